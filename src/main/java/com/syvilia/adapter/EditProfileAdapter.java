/*
 * Supplies a view pager with the two fragments its caller built: the details fragment at position
 * 0 and the contact fragment at 1. The page count is whatever tab count is passed in, so any page
 * past index 1 gets null from getItem. The context argument is accepted but not stored.
 */
package com.syvilia.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syvilia.fragment.EditProfileContactFragment;
import com.syvilia.fragment.EditProfileDetailsFragment;

public class EditProfileAdapter extends FragmentStatePagerAdapter{
	
	private int mNumOfTabs;
	
	private EditProfileDetailsFragment mEditProfileDetailsFrag;
	private EditProfileContactFragment mEditProfileContactFrag;
	
	/**
	 * Fragments are kept and handed back as given, so the caller owns their state.
	 */
	public EditProfileAdapter (FragmentManager fm, int NumOfTabs, Context context,EditProfileDetailsFragment mEditProfileDetailsFrag, EditProfileContactFragment mEditProfileContactFrag) {
		super(fm);
		this.mNumOfTabs = NumOfTabs;
		this.mEditProfileDetailsFrag = mEditProfileDetailsFrag;
		this.mEditProfileContactFrag = mEditProfileContactFrag;
	}

	@Override
	public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return mEditProfileDetailsFrag;
            case 1:
                return mEditProfileContactFrag;
            default:
                return null;
        }
	}
    @Override
    public CharSequence getPageTitle(int position) {
		// No page has a title.
		return null;
    }
    
    @Override
    public int getCount() {
        return mNumOfTabs;
	}
}
