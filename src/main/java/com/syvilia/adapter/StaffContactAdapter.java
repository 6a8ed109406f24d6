/*
 * Serves three fragments, built by the caller, to a ViewPager as the staff contact tabs. The pager
 * takes the page count from getCount and each page from getItem.
 */
package com.syvilia.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class StaffContactAdapter extends FragmentStatePagerAdapter {

    private int mNumOfTabs;

    private Fragment mStaffContactContactFrag;

    private Fragment mStaffContactScheduleFrag;

    private Fragment mStaffContactDetailFrag;

    public StaffContactAdapter(FragmentManager fm, int numOfTabs, Fragment staffContactContactFrag,
                               Fragment staffContactScheduleFrag, Fragment staffContactDetailFrag) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
        this.mStaffContactContactFrag = staffContactContactFrag;
        this.mStaffContactScheduleFrag = staffContactScheduleFrag;
        this.mStaffContactDetailFrag = staffContactDetailFrag;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 map to the contact, schedule and detail fragments. Any other
        // position returns null, so numOfTabs must not exceed 3.
        switch (position) {
            case 0:
                return mStaffContactContactFrag;
            case 1:
                return mStaffContactScheduleFrag;
            case 2:
                return mStaffContactDetailFrag;
        }
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    /**
     * Returns no titles, so the pager gets no tab labels from this adapter.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

}
