/*
 * Adapts a list of teacher comments to personal_commentlist rows, keeping a ViewHolder in each
 * row's tag. The row count comes from the list size, while getItem and getItemId both return the
 * position rather than a comment. getView stripes the background and shows the staff name. It
 * loads the staff photo with Picasso into a 60 by 60 image or falls back to the no-photo drawable,
 * and it splits getAddedon1 into a date and a time.
 */
package com.sydabex.myschool.parentsapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.squareup.picasso.Picasso;

import java.util.List;

import models.TeacherCommentBean;

public class CustomPersonallistAdapter<T> extends BaseAdapter {

    String listType;
    List<TeacherCommentBean.TableBean> tableBeanList;
    AQuery aque;
    Typeface mTypeFace;
    private Activity activity;
    private LayoutInflater inflater = null;

    public CustomPersonallistAdapter(Activity activity, String listType, List<TeacherCommentBean.TableBean> tableBeanList) {

        this.activity = activity;
        this.listType = listType;
        this.tableBeanList = tableBeanList;
        aque = new AQuery(this.activity);
        Log.e("in customTimetableAdapter", "kk");
        inflater = (LayoutInflater) this.activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return tableBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers get the boxed position back, not the TableBean, so they must index tableBeanList
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only for new rows; recycled rows take their holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.personal_commentlist, null);
            holder = new ViewHolder();
            holder.rel = (LinearLayout) convertView.findViewById(R.id.lid);
            holder.title = (TextView) convertView.findViewById(R.id.tv_seen1);
            holder.addedOn = (TextView) convertView.findViewById(R.id.tv_date);
            holder.ivcalpic = (ImageView) convertView.findViewById(R.id.ivcalPic);
            holder.thumb_image = (ImageView) convertView.findViewById(R.id.list_image);
            holder.tv_category = (TextView) convertView.findViewById(R.id.tv_category);
            holder.tv_date_new = (TextView) convertView.findViewById(R.id.tv_date_new);
            holder.bell = (ImageView) convertView.findViewById(R.id.ivUserchat);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Odd positions are light grey and even ones white.
        if (position % 2 == 1) {
            holder.rel.setBackgroundColor(Color.rgb(236, 236, 236));
        } else {
            holder.rel.setBackgroundColor(Color.WHITE);
        }

        holder.tv_category.setText(tableBeanList.get(position).getStaffname());
        String photoUri = tableBeanList.get(position).getPhotoURL();
        // A recycled row may still be loading the photo of the comment it showed before.
        Picasso.with(activity).cancelRequest(holder.thumb_image);
        try {
            // A null photo URL makes equals throw, and the catch below turns that into the
            // no-photo bitmap, the same result as an empty URL.
            if (!photoUri.equals("")) {
                // Picasso shows no_photo_icon while loading and on failure, and resizes the result
                // to 60 by 60 pixels.
                Picasso.with(activity)
                        .load(photoUri)
                        .placeholder(R.drawable.no_photo_icon) // optional
                        .error(R.drawable.no_photo_icon)         // optional
                        .resize(60, 60)
                        .into(holder.thumb_image);
            } else {
                // With no URL the no-photo image is set directly, which replaces any image left
                // from the row's previous use.
                Bitmap image = BitmapFactory.decodeResource(activity.getResources(),
                        R.drawable.no_photo_icon);
                holder.thumb_image.setImageBitmap(image);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Bitmap image = BitmapFactory.decodeResource(activity.getResources(),
                    R.drawable.no_photo_icon);
            holder.thumb_image.setImageBitmap(image);
        }
        // The first four space-separated tokens become the date and the last eight characters
        // become the time, so getAddedon1 needs at least four tokens.
        String[] arrDateTime = tableBeanList.get(position).getAddedon1().split(" ");
        holder.tv_date_new.setText(arrDateTime[0] + " " + arrDateTime[1] + " " + arrDateTime[2] + " " + arrDateTime[3]);
        holder.addedOn.setText(tableBeanList.get(position).getAddedon1().substring(tableBeanList.get(position).getAddedon1().length() - 8, tableBeanList.get(position).getAddedon1().length()));
        holder.title.setText("Comment from");
        // thumb_image is made visible on every call, whatever state a reused row was in.
        holder.thumb_image.setVisibility(View.VISIBLE);

        return convertView;
    }

    private class ViewHolder {

        LinearLayout rel;
        TextView title;
        TextView time;
        ImageView thumb_image;
        ImageView ivcalpic, bell;
        TextView addedOn, tv_category, tv_date_new;

    }
}
