/*
 * Provides the pages of the dashboard pager. The page count and titles come from
 * GridViewActivity1.FRAGMENT_SET, and positions 0 to 2 map to the dashboard, school diary and
 * alert fragments.
 */
package com.sydabex.myschool.parentsapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

public class DashboardPagerAdapter extends FragmentPagerAdapter {

   public DashboardPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // getItem returns null for positions past 2, so FRAGMENT_SET must hold at most three
        // titles.
        return GridViewActivity1.FRAGMENT_SET.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Bundle bundle;
        switch (position) {
            case 0:
                fragment = new DashboardFragment();
                break;
            case 1:
                fragment = new SchoolDiaryFragment();
                break;
            case 2:
                // The alert page receives the same keys that the alert screens take as intent
                // extras.
                bundle = new Bundle();
                bundle.putString("ACTIVITY_NAME", "Alert_Activity");
                bundle.putString("CALL_TYPE", "RECENT");
                fragment = new AlertFragment();
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return GridViewActivity1.FRAGMENT_SET[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed after notifyDataSetChanged, so
        // the pages are rebuilt.
        return PagerAdapter.POSITION_NONE;

    }
}
