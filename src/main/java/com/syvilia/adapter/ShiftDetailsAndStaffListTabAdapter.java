/*
 * Feeds a pager two caller-made fragments: position 0 gives the staff list and position 1 the
 * shift details. The page count is the tab count given to the constructor, and each call returns
 * the same fragment instances.
 */
package com.syvilia.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.database.DataSetObserver;

import androidx.legacy.app.FragmentStatePagerAdapter;

/**
 * Adapter for managing shift details and associated staff list with swipe tabs
 */
public class ShiftDetailsAndStaffListTabAdapter extends FragmentStatePagerAdapter {

    private int mNumOfTabs;
    private Fragment mScheduledStaffListFrag;
    private Fragment mShiftDetailsFrag;

    public ShiftDetailsAndStaffListTabAdapter(FragmentManager fm, int NumOfTabs, Fragment mScheduledStaffListFrag, Fragment mShiftDetailsFrag) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.mScheduledStaffListFrag = mScheduledStaffListFrag;
        this.mShiftDetailsFrag = mShiftDetailsFrag;
    }

    public int getItemPosition() {
        return POSITION_UNCHANGED;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No page has a title.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null, so a tab count above 2 reaches the null case.
        switch (position) {
            case 0:
                System.out.println("staff list frag");
                return mScheduledStaffListFrag;
            case 1:
                System.out.println("shift details frag");
                return mShiftDetailsFrag;

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Only a non-null observer is passed on to the superclass.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

}
