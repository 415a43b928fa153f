/*
 * Shows a single TextView whose text is the School Diary tab title.
 */
package com.sydabex.myschool.parentsapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The School Diary tab: it shows its title.
 */
public class SchoolDiaryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(getActivity());
        // Index 1 of FRAGMENT_SET is "School Diary"; reordering that array changes this title.
        title.setText(GridViewActivity1.FRAGMENT_SET[1]);
        return title;
    }
}
