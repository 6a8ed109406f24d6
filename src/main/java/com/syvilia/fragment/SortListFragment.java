package com.syvilia.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.adapter.SortListAdapter;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnRefreshSortListListener;
import com.syvilia.sort.SortList;
import com.syvilia.toolbar.ToolbarHelper;

/**
 * Shows the possible variables to sort a list
 * <p/>
 * Use the {@link SortListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SortListFragment extends Fragment implements View.OnClickListener, View.OnKeyListener {
    /**
     * Lets the user pick a sort option for the list named by page, then returns to the previous
     * fragment.
     */
    public static final String TAG = SortListFragment.class.getName();
    private static final String PAGE = "PAGE";
    private static final String COLOR = "COLOR";
    private OnRefreshSortListListener mEventSortListener;
    private String page;
    private int color;
    private SortList mSortList;
    private TrackerHelper mTrackerHelper;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param page
     * @return A new instance of fragment SortListFragment.
     */
    public static SortListFragment newInstance(final String page, final OnRefreshSortListListener listener, final int color) {

        final SortListFragment fragment = new SortListFragment();
        final Bundle args = new Bundle();
        args.putString(PAGE, page);
        args.putInt(COLOR, color);
        fragment.setArguments(args);
        // The listener is held in a field, not in the arguments. A fragment rebuilt from its
        // arguments has none, so every use checks for null.
        fragment.mEventSortListener = listener;

        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public SortListFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTrackerHelper = new TrackerHelper(getActivity());

        if (getArguments() != null) {
            page = getArguments().getString(PAGE, "");
            // With no color argument, the orange checkbox drawable is used.
            color = getArguments().getInt(COLOR, R.drawable.checkbox_orange);
        }
        // Get sorting options
        this.mSortList = SortList.getInstance();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the view for this fragment
        final View v = inflater.inflate(R.layout.fragment_sort_list, container, false);

        final ToolbarHelper mToolbarHelper;

        // Init Toolbar
        mToolbarHelper = new ToolbarHelper(v, getActivity());
        mToolbarHelper.setTitle(R.string.sort_title);
        mToolbarHelper.setMenuAsDoneBtn(this);
        mToolbarHelper.hideBackBtn();

        final ListView empEventSortListView;
        // Retrieve list view
        empEventSortListView = (ListView) v.findViewById(R.id.sortList);
        // Retrieve sort indicator
        final TextView sortIndicator = (TextView) v.findViewById(R.id.sortIndicator);
        sortIndicator.setText(getString(this.mSortList.getSortIndicator(page)));

        // Set sort database
        final SortListAdapter empEventsListAdapter = new SortListAdapter(getActivity(), this.mSortList.getSortList(page), page, color);
        empEventSortListView.setAdapter(empEventsListAdapter);

        // The root view has to be focusable in touch mode and focused to receive the BACK key
        // through onKey.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(this);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        mTrackerHelper.sendScreen("Sort Schedule Problems List");
    }

    @Override
    public void onClick(View v) {
        // Catch the 'Menu' case
        if (v.getId() == R.id.btnMenu) {
            // Call to refresh the list
            if (mEventSortListener != null)
                mEventSortListener.refreshSortedList();
            //Remove the current fragment
            getActivity().getFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP is handled, so one press pops once. Returning true keeps the activity
        // from also handling BACK.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            // Call to refresh the list
            if (mEventSortListener != null)
                mEventSortListener.refreshSortedList();
            //Remove the current fragment
            getActivity().getFragmentManager().popBackStack();

            return true;
        }
        return false;
    }
}
