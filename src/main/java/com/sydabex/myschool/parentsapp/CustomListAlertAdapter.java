/*
 * Builds list_row_alert rows for student alerts and caches each row's views in a ViewHolder stored
 * as the row's tag, so recycled rows skip findViewById. Each row shows the alert comment and
 * category, a date and time cut from getAddedOn1, a posted-by line rendered from HTML, and a read
 * or unread icon from the seen flag. Odd rows get a grey background and even rows white.
 */
package com.sydabex.myschool.parentsapp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import models.StudentAlertBean;

public class CustomListAlertAdapter extends ArrayAdapter<StudentAlertBean.TableBean> {
    String listType = "";
    Context context;
    List<StudentAlertBean.TableBean> studentAlertBeanList;

    /**
     * The inflater is static, so all instances share one, and each new adapter replaces it with
     * one from its own context.
     */
    private static LayoutInflater inflater = null;
    DatabaseManager mDbMgr;
    DataSynchronizer m_dataSynchronizer;

    public CustomListAlertAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<StudentAlertBean.TableBean> studentAlertBeanList) {
        super(context, resource, studentAlertBeanList);
        this.context = context;
        this.studentAlertBeanList = studentAlertBeanList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    Typeface mTypeFace;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row builds and tags its holder, and a recycled row reads it back; this relies on
        // every row here having been inflated in this branch.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_row_alert, null);
            holder = new ViewHolder();
            holder.rel = (LinearLayout) convertView.findViewById(R.id.lid);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.postedBy = (TextView) convertView.findViewById(R.id.tv_posted_by);
            holder.category = (TextView) convertView.findViewById(R.id.tv_category);
            holder.addedOn = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.bell = (ImageView) convertView.findViewById(R.id.ivUserPic);
            holder.seenUnseenImageView = (ImageView) convertView.findViewById(R.id.seenUnseenImageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position % 2 == 1) {
            holder.rel.setBackgroundColor(Color.rgb(236, 236, 236));
        } else {
            holder.rel.setBackgroundColor(Color.WHITE);
        }

        holder.title.setText(studentAlertBeanList.get(position).getComment());
        holder.category.setText(studentAlertBeanList.get(position).getCategoryname());
        // getAddedOn1 must hold at least four space-separated tokens and at least eight
        // characters. For tokens A B C D followed by a final hh:mm:ss, the date shows "A B C D"
        // and the time shows the last eight characters.
        String[] arrDateTime = studentAlertBeanList.get(position).getAddedOn1().split(" ");
        holder.addedOn.setText(arrDateTime[0] + " " + arrDateTime[1] + " " + arrDateTime[2] + " " + arrDateTime[3]);
        holder.tv_time.setText(studentAlertBeanList.get(position).getAddedOn1().substring(studentAlertBeanList.get(position).getAddedOn1().length() - 8, studentAlertBeanList.get(position).getAddedOn1().length()));
        // Html.fromHtml renders the prefix in black, while the poster's name keeps the TextView's
        // own colour.
        String postedBy = "<font color=\"black\">Posted by </font>" + studentAlertBeanList.get(position).getPostedBy();
        holder.postedBy.setText(Html.fromHtml(postedBy));


        // Only the exact string "0" counts as unseen; any other value shows the read icon.
        if (studentAlertBeanList.get(position).getIsseen().equals("0")) {
            holder.seenUnseenImageView.setImageResource(R.drawable.unread);
        } else {
            holder.seenUnseenImageView.setImageResource(R.drawable.read);
        }
        return convertView;
    }

    /**
     * Holds the view references looked up once when a row is inflated.
     */
    public class ViewHolder {

        LinearLayout rel;
        TextView title;
        TextView postedBy;
        TextView time;
        TextView tv_time;
        ImageView thumb_image;
        TextView category;
        TextView addedOn;
        ImageView bell;
        ImageView seenUnseenImageView;
    }
}
