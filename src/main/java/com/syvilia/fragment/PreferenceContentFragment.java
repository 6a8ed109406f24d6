/*
 * Shows a given PreferenceFragment under a toolbar that carries a title string resource and a back
 * button. On first creation it adds the preference fragment into content_preference. After
 * recreation it takes the instance the fragment manager saved in onSaveInstanceState instead of
 * adding another. Back, from the toolbar or the key, leaves the activity when this is the only
 * back stack entry; otherwise it pops the stack and removes the preference fragment.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;

import com.syvilia.R;
import com.syvilia.toolbar.ToolbarHelper;

public class PreferenceContentFragment extends Fragment implements OnClickListener, OnKeyListener
{
	public static final String TAG = "com.syvilia.fragment.PreferenceContentFragment";
	private static final String ARG_TITLE = "title";
	private static final String STATE_PREFERENCE_FRAGMENT = "preferenceFragment";

	/**
	 * A string resource id that is restored from the arguments in onCreate.
	 */
	private int title;
	/**
	 * Set only by newInstance and not stored in the arguments, so after recreation it must come
	 * from saved state.
	 */
	private PreferenceFragment preferenceFragment;
	
	public static PreferenceContentFragment newInstance(final int menuTitle, final PreferenceFragment fragment)
	{
		final PreferenceContentFragment frag = new PreferenceContentFragment();
		frag.title = menuTitle;
		final Bundle args = new Bundle();
		args.putInt(ARG_TITLE, menuTitle);
		frag.setArguments(args);
		frag.preferenceFragment = fragment;
		return frag;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Using the current field value as the default keeps the value set by newInstance if
			// the key is absent.
			title = getArguments().getInt(ARG_TITLE, title);
		}
		if (savedInstanceState != null) {
			// The fragment manager restores the preference fragment itself.
			preferenceFragment = (PreferenceFragment) getFragmentManager().getFragment(savedInstanceState, STATE_PREFERENCE_FRAGMENT);
			return;
		}
		
		// Runs only on a fresh creation; repeating the add after recreation would place a second
		// copy in the container.
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.add(R.id.content_preference, preferenceFragment);
		transaction.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.fragment_preference_content, container, false);
		
		ToolbarHelper toolbarHelper = new ToolbarHelper(view, getActivity());
		toolbarHelper.setTitle(title);
		toolbarHelper.setBackBtnOnClickListener(this);
		toolbarHelper.hideMenuBtn();
		
		view.setFocusableInTouchMode(true);
    	view.requestFocus();
    	view.setOnKeyListener(this);
		
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// putFragment needs a fragment that the manager currently holds, hence the isAdded check.
		if (preferenceFragment != null && preferenceFragment.isAdded()) {
			getFragmentManager().putFragment(outState, STATE_PREFERENCE_FRAGMENT, preferenceFragment);
		}
	}

	@Override
	public void onClick(View view) 
	{
		// With one entry left, this screen is the last one, so the activity's own back handling
		// takes over. Otherwise the stack is popped and the preference fragment is removed
		// separately, because its add transaction was never put on the back stack.
		if(getFragmentManager().getBackStackEntryCount() == 1)
		{
			getActivity().onBackPressed();
		}
		else
		{
			getFragmentManager().popBackStack();
			if(preferenceFragment != null) {
				// remove fragment
				getFragmentManager().beginTransaction().remove(preferenceFragment).commit();
			}
		}
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) 
	{
		// Same handling as the toolbar back button, run once on key release; returning true
		// consumes the key.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&&(event.getAction() == KeyEvent.ACTION_UP)) 
		{
			if(getFragmentManager().getBackStackEntryCount() == 1)
			{
				getActivity().onBackPressed();
			}
			else
			{
				getFragmentManager().popBackStack();
				if(preferenceFragment != null) {
					// remove fragment
					getFragmentManager().beginTransaction().remove(preferenceFragment).commit();
				}
			}
			return true;
		}
		return false;
	}
}
