package com.syvilia.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syvilia.R;

/**
 * Fragment class which will be used to display no permission screen.
 */

public class NoPermissionViewFragment extends Fragment {

	/**
	 * attachToRoot is false because the fragment manager attaches the returned view to the
	 * container.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.no_permission_view, container, false);

	}
}
