/*
 * Shows the category tags for one staff member in a filterable list, lets the user toggle which
 * ones are assigned, and sends the additions and removals to the server when the toolbar's done
 * button is pressed. onCreate reads the staff id from the arguments, loads the staff record and
 * the selected org and event, and registers a receiver for category tag sync broadcasts. onResume
 * starts a CategoryTagThread sync and builds the list through updateView, and the receiver
 * rebuilds it again when the sync reports completion. Each tap changes the TagPopupDisplayDto
 * objects held by the adapter and copies the change into the adapter's selected and unselected id
 * lists. UpdateTagsTask reads those lists off the main thread to make the service calls.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.R;
import com.syvilia.adapter.AddTagListAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.CategoryTagItemList;
import com.syvilia.custom.TagDto;
import com.syvilia.custom.TagPopupDisplayDto;
import com.syvilia.helpers.PreferenceHelper;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.CategoryTagThread;
import com.syvilia.toolbar.ToolbarHelper;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Add Tags page
 */
public class AddTagsFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = AddTagsFragment.class.getName();

    // parameters
    private static final String STAFF_ID = "STAFF_ID";

    private PreferenceHelper mPreferenceHelper;
    private ToolbarHelper mToolbarHelper;

    private CacheHelper mCacheHelper;

    // cached objects
    private int staffId;
    /**
     * Looked up from CacheHelper by staffId in onCreate; onCreateView, updateView and
     * UpdateTagsTask all dereference it without a null check, so the fragment relies on it being
     * found.
     */
    private EventUserAccountDetailsDto staff;
    /**
     * Pending additions and removals; both fields are re-read from the adapter before use, so the
     * adapter's lists hold the real pending state.
     */
    private List<Integer> selectedTagIds;
    private List<Integer> unSelectedTagIds;
    /**
     * Keyed by category id of single-choice categories, listing the tag ids in that category that
     * were switched off when another tag was chosen; replaced with the adapter's map on each
     * single-choice tap.
     */
    private HashMap<Integer, List<Integer>> disabledCatTagIdMap;
    /**
     * Both ids are read once in onCreate and used for the broadcast filter, the sync thread and
     * the service calls, while updateView reads the preferences again.
     */
    private int eventId;
    private int orgId;

    // UI
    private LinearLayout lySearch;
    private EditText etSearch;

    //UI
    private RelativeLayout noTagsLayout;
    private RecyclerView lvTags;

    private TextView emptyList;

    private AddTagListAdapter mAdapter;
    private TrackerHelper mTrackerHelper;

    /**
     * The id is stored as a primitive int under STAFF_ID, and onCreate reads it back with -1 as
     * the default.
     */
    public static AddTagsFragment newInstance(Integer staffId) {
        AddTagsFragment fragment = new AddTagsFragment();
        Bundle args = new Bundle();
        args.putInt(STAFF_ID, staffId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCacheHelper = new CacheHelper(getActivity());
        mPreferenceHelper = new PreferenceHelper(getActivity());
        mTrackerHelper = new TrackerHelper(getActivity());

        this.selectedTagIds = new ArrayList<>();
        this.unSelectedTagIds = new ArrayList<>();
        this.disabledCatTagIdMap = new HashMap<>();

        if (getArguments() != null) {
            staffId = getArguments().getInt(STAFF_ID, -1);
            staff = mCacheHelper.getStaffMember(staffId);
        }

        // orgId has to be loaded before registering, because the receiver's action string is built
        // from it by BaseThread.getTag.
        eventId = mPreferenceHelper.getSelectedEvent();
        orgId = mPreferenceHelper.getSelectedOrg();

        // listen for category tag sync broadcasts
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mMessageReceiver, new IntentFilter(BaseThread.getTag("com.initLive.sync.action.categoryTags", orgId)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(
                R.layout.fragment_add_tags, container, false);

        // setup toolbar
        mToolbarHelper = new ToolbarHelper(rootView, getActivity());
        mToolbarHelper.setTitle(this.staff.getFullName());
        // This fragment is passed as the click listener, and onClick treats the R.id.btnMenu id as
        // the done action that saves the changes.
        mToolbarHelper.setMenuAsDoneBtn(this);

        // locate ui
        lySearch = (LinearLayout) rootView.findViewById(R.id.search);

        etSearch = (EditText) rootView.findViewById(R.id.etSearch);
        RelativeLayout btnCancel = (RelativeLayout) rootView.findViewById(R.id.btnCancel);
        noTagsLayout = (RelativeLayout) rootView.findViewById(R.id.noTagsLayout);
        emptyList = (TextView) rootView.findViewById(R.id.noTags);

        lvTags = (RecyclerView) rootView.findViewById(R.id.lvTags);

        // Every edit refilters the list, including the setText("") in cancelSearch, so clearing
        // the search also runs search() and sends a tracker event.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                search();
                mTrackerHelper.sendEvent("Add Tags List", "Search  Tags", "Search Tags");
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                cancelSearch();
                mTrackerHelper.sendEvent("Add Tags List", "Cancel Search Bar", "Cancel search bar in Add Tags List page");
            }
        });

        // A fixed size lets the RecyclerView skip relaying itself out when the adapter's contents
        // change.
        lvTags.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        // The divider uses the layout manager's own orientation, which is vertical by default.
        RecyclerView.ItemDecoration itemDecoration = new
                DividerItemDecoration(lvTags.getContext(), ((LinearLayoutManager) mLayoutManager).getOrientation());

        lvTags.addItemDecoration(itemDecoration);
        lvTags.setLayoutManager(mLayoutManager);
        // With no item animator, the notifyDataSetChanged calls after each toggle redraw rows
        // without change animations.
        lvTags.setItemAnimator(null);

        return rootView;
    }

    @Override
    public void onResume() {
        // Each resume starts a tag sync and also builds the list right away from data already
        // stored; the receiver rebuilds it once the sync broadcasts completion.
        super.onResume();

        // ready all tags
        CategoryTagThread.run(getActivity(), orgId, eventId, false);

        // populate the lists
        updateView();
        mTrackerHelper.sendScreen("Add Tags List");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so the receiver outlives
        // view recreation but not the fragment.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    /* Receiver */

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        // Any broadcast first turns progress on, and only CODE_COMPLETED turns it off again. Every
        // other status leaves the spinner running. If extras are present but lack SYNC_STATUS,
        // getInt returns 0.
        public void onReceive(Context paramContext, Intent paramIntent) {

            Integer syncStatus = null;

            if (paramIntent.getExtras() != null) {
                syncStatus = paramIntent.getExtras().getInt("SYNC_STATUS");
            }

            showProgress(true);

            if ((syncStatus != null) && (syncStatus == BaseThread.CODE_COMPLETED)) {

                Log.d(TAG, "add Tags  sync ended");

                // The list is rebuilt only while the fragment is visible; otherwise the next
                // onResume rebuilds it.
                if (isVisible())
                    updateView();

                showProgress(false);
            } else if ((syncStatus != null) && (syncStatus == BaseThread.CODE_STARTED)) {
                Log.d(TAG, "add tags started");

                showProgress(true);
            }
        }
    };

    /*
     * UI methods
     */

    private void showProgress(boolean show) {
        // The toolbar helper exists only after onCreateView, so broadcasts that arrive earlier
        // change no progress indicator.
        if (mToolbarHelper != null) {
            if (show)
                mToolbarHelper.startProgress();
            else
                mToolbarHelper.stopProgress();
        }
    }

    private void goBack() {
        // This finishes the whole host activity rather than popping a fragment.
        if (getActivity() != null)
            getActivity().finish();
    }

    // load tags into Add Tags list
    @SuppressWarnings("unchecked")
    private void updateView() {
        Log.d(TAG, "Add Tags sync complete again");

        // rebuild the tag item list
        CategoryTagItemList.getInstance().clearData();
        // CategoryTagItemList is a shared singleton; it is cleared and refilled for this staff
        // member's user account before the adapter is created or told to updateList.
        CategoryTagItemList.getInstance().updateItemList(getActivity(), mPreferenceHelper.getSelectedOrg(), mPreferenceHelper.getSelectedEvent(), staff.getUserAccountId().intValue());

        List<Item> tagItems = CategoryTagItemList.getInstance().getItems();

        // Org-level tags come first, then event-level ones. The merged list reaches the adapter
        // only when it is first created, and later refreshes rely on updateList.
        List<TagDto> assignedTags = new ArrayList<TagDto>();
        List<TagDto> orgTags = mCacheHelper.getUserAssignedOrgTags(staff.getUserAccountId(), mPreferenceHelper.getSelectedOrg());
        List<TagDto> eventTags = mCacheHelper.getUserAssignedEventTags(staff.getUserAccountId(), mPreferenceHelper.getSelectedOrg(), mPreferenceHelper.getSelectedEvent());
        assignedTags.addAll(orgTags);
        assignedTags.addAll(eventTags);
        // if there are no tags, show the empty message, otherwise show the tag list
        if (tagItems.isEmpty()) {
            emptyList.setVisibility(View.VISIBLE);
            lvTags.setVisibility(View.GONE);
        } else {
            emptyList.setVisibility(View.GONE);
            lvTags.setVisibility(View.VISIBLE);
        }

        if (mAdapter == null) {// create if first run
            mAdapter = new AddTagListAdapter(getActivity(), mPreferenceHelper.getSelectedOrg(), mPreferenceHelper.getSelectedEvent(), this, assignedTags);
            lvTags.setAdapter(mAdapter);
        } else {
            mAdapter.updateList();
            mAdapter.notifyDataSetChanged();
        }
        // The current query is applied again so that a sync-driven refresh keeps the user's
        // filter.
        search();
    }

    /**
     * Picks the empty-list message first: the general no-tags text when the search bar is hidden
     * or the query is empty, else the no-results text. It then filters the adapter by the current
     * query.
     */
    private void search() {
        // set the dialog info text messages
        if ((lySearch.getVisibility() == View.GONE) || (etSearch.getText().toString().equals(""))) {
            emptyList.setText(R.string.search_tags_empty_list);
        } else {
            emptyList.setText(R.string.search_notes_no_results);
        }

        // Before the first updateView there is no adapter; text typed then is applied by the
        // search() call at the end of updateView.
        if (mAdapter != null)
            mAdapter.getFilter().filter(etSearch.getText());

    }

    /**
     * Clears the query, resets the empty message and hides the keyboard. setText("") also fires
     * the TextWatcher, so the filtering runs through search() as well as through the explicit
     * filter("") below.
     */
    private void cancelSearch() {
        etSearch.setText("");
        emptyList.setText(R.string.search_tags_empty_list);

        if (mAdapter != null) {
            mAdapter.getFilter().filter("");
        }

        View view = getView();

        // getView is null once the view is destroyed, and then there is no window token to hide
        // the keyboard from.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * START Tags Listview listeners
     */

    @Override
    public void onClick(View v) {
        // Clicks that arrive before updateView has created the adapter are ignored, including the
        // done button.
        if (mAdapter == null) {
            return;
        }

        int id = v.getId();

        if (id == R.id.btnMenu) {

            // The adapter's pending lists are copied into the fields and passed to the task as
            // params 0 and 1, the order doInBackground expects.
            selectedTagIds = mAdapter.getSelectedTagIds();
            unSelectedTagIds = mAdapter.getUnSelectedTagIds();

            // initiate async to do api calls and update
            new UpdateTagsTask().execute(selectedTagIds, unSelectedTagIds);


        } else if (id == R.id.item_layout) {
            // The position is looked up in getFilteredItems rather than the full list, because the
            // rows on screen show the filtered items.
            int position = lvTags.getChildLayoutPosition(v);
            List<Item> tagItemList = mAdapter.getFilteredItems();

            Item item = tagItemList.get(position);

            // Section headers are not toggled, but the list is still redrawn below.
            if (!item.isSection()) {
                TagPopupDisplayDto tagDto = (TagPopupDisplayDto) ((EntryItem) item).object;

                boolean currentAssignedStatus = tagDto.getAssignedStatus();
                Integer catId = tagDto.getCategory().getCategoryId();
                String type = tagDto.getCategory().getCategoryType();
                // A null tag id marks the category's NA row.
                Boolean isNA = false;
                if (tagDto != null && tagDto.getTagId() == null) {
                    isNA = true;
                }

                // In a multiple-choice category, tapping NA sets every row of that category, NA
                // included, to the opposite of NA's old status. For example, NA off with tags A on
                // and B off makes NA, A and B all on.
                if (type.equals("multiple")) {
                    if (isNA) {
                        for (int i = 0; i < tagItemList.size(); i++) {

                            if (!tagItemList.get(i).isSection()) {
                                TagPopupDisplayDto tagItem = (TagPopupDisplayDto) ((EntryItem) tagItemList.get(i)).object;
                                if (tagItem.getCategory().getCategoryId().equals(catId)) {
                                    tagItem.setAssignedStatus(!currentAssignedStatus);
                                    updateSelectedUnselectedTagIds(!currentAssignedStatus, tagItem);
                                }
                            }


                        }
                    } else {
                        // Tapping a regular tag flips only that tag; the counting below then
                        // decides the NA row's status.
                        tagDto.setAssignedStatus(!currentAssignedStatus);
                        updateSelectedUnselectedTagIds(!currentAssignedStatus, tagDto);

                        // Counts assigned ("true") and unassigned ("false") tags in the category.
                        // The tapped tag is seeded here and counted again in the loop, and only
                        // whether the "false" count is zero is used.
                        Map<String, Integer> objMap = new HashMap<>();
                        objMap.put("true", 0);
                        objMap.put("false", 0);

                        if (tagDto.getAssignedStatus()) {
                            objMap.put("true", 1);
                        } else {
                            objMap.put("false", 1);
                        }
                        // Records where the category's NA row sits in the filtered list.
                        Integer naPos = -1;
                        for (int i = 0; i < tagItemList.size(); i++) {
                            if (!tagItemList.get(i).isSection()) {
                                TagPopupDisplayDto tagItem = (TagPopupDisplayDto) ((EntryItem) tagItemList.get(i)).object;

                                if (tagItem.getCategory().getCategoryId().equals(catId)) {
                                    if (tagItem.getTagId() == null) {
                                        naPos = i;
                                    } else if (tagItem.getTagId() != null) {
                                        if (tagItem.getAssignedStatus()) {
                                            objMap.put("true", objMap.get("true") + 1);
                                        } else {
                                            objMap.put("false", objMap.get("false") + 1);
                                        }
                                    }
                                }
                            }
                        }
                        // NA is switched on exactly when no real tag in the category is
                        // unassigned. With tags A on and B off, tapping B gives false count 0 and
                        // NA on; tapping A again makes the count 1 and NA off. The NA change is
                        // not passed to updateSelectedUnselectedTagIds, which ignores null ids
                        // anyway.
                        TagPopupDisplayDto naTagDto = (TagPopupDisplayDto) ((EntryItem) tagItemList.get(naPos)).object;
                        if (naTagDto.getTagId() == null) {
                            if (objMap.get("false") == 0) {
                                naTagDto.setAssignedStatus(true);
                            } else {
                                naTagDto.setAssignedStatus(false);
                            }
                        }
                    }
                } else if (type.equals("single")) {

                    // An empty list is created for the category if the map has no entry, so
                    // disabledCatTagIds is non-null below. This includes the case where an entry
                    // was set to null by an earlier deselect.
                    disabledCatTagIdMap = mAdapter.getDisabledCatTagIds();
                    if (disabledCatTagIdMap != null && disabledCatTagIdMap.get(tagDto.getCategory().getCategoryId()) == null) {
                        disabledCatTagIdMap.put(tagDto.getCategory().getCategoryId(), new ArrayList<Integer>());
                    }

                    List<Integer> disabledCatTagIds = disabledCatTagIdMap.get(catId);
                    Boolean isItemChangeTo = false;
                    for (int i = 0; i < tagItemList.size(); i++) {
                        if (!tagItemList.get(i).isSection()) {
                            TagPopupDisplayDto tagItem = (TagPopupDisplayDto) ((EntryItem) tagItemList.get(i)).object;

                            if (tagItem.getCategory().getCategoryId().equals(catId)) {
                                // The row is compared by tag id, which assumes every row of a
                                // single-choice category has a non-null id.
                                if (!tagItem.getTagId().equals(tagDto.getTagId())) {

                                    tagItem.setAssignedStatus(false);
                                    updateSelectedUnselectedTagIds(false, tagItem);
                                    // When a tag is being chosen, its siblings are recorded as
                                    // disabled. With tags 1, 2 and 3, tapping 2 while it is off
                                    // turns 2 on and 1 and 3 off, and stores [1, 3] for the
                                    // category.
                                    if (!currentAssignedStatus && !disabledCatTagIds.contains(tagItem.getTagId())) {
                                        disabledCatTagIds.add(tagItem.getTagId());
                                        disabledCatTagIdMap.put(catId, disabledCatTagIds);
                                    }
                                } else {

                                    // Choosing a tag removes it from the disabled list;
                                    // deselecting the current choice is flagged through
                                    // isItemChangeTo.
                                    if (!currentAssignedStatus) {
                                        if (disabledCatTagIds.contains(tagItem.getTagId())) {
                                            disabledCatTagIds.remove(tagItem.getTagId());
                                            disabledCatTagIdMap.put(catId, disabledCatTagIds);
                                        }
                                    } else {
                                        isItemChangeTo = true;
                                    }
                                    tagItem.setAssignedStatus(!currentAssignedStatus);
                                    updateSelectedUnselectedTagIds(!currentAssignedStatus, tagItem);
                                }
                            }
                        }
                    }
                    // Deselecting the chosen tag leaves nothing chosen, so the category's entry
                    // becomes null. Tapping tag 2 again in the example gives null instead of [1,
                    // 3], and the next tap recreates an empty list.
                    if (isItemChangeTo) {
                        disabledCatTagIdMap.put(tagDto.getCategory().getCategoryId(), null);
                    }

                }
                mTrackerHelper.sendEvent("AddTagsFragment List", "Select Tag ", "Choice a staff");
            }
            // All rows are redrawn because one tap can change several rows in the category.
            mAdapter.notifyDataSetChanged();
            System.out.println("ttm_" + "AddTagsFragment ");
        }

    }

    /**
     * The flag is the row's new status. The method re-reads both adapter lists, creates empty ones
     * if either is null, and moves the tag id so that it sits in at most one list. Setting tag 7
     * on removes 7 from the unselected list and adds it once to the selected list. Because
     * getTagId returns an Integer, remove deletes by value, not by index. Rows with null ids
     * change nothing, but both lists are still written back to the adapter.
     */
    private void updateSelectedUnselectedTagIds(boolean currentAssignedStatus, TagPopupDisplayDto obj) {
        selectedTagIds = mAdapter.getSelectedTagIds();
        unSelectedTagIds = mAdapter.getUnSelectedTagIds();

        if (unSelectedTagIds == null) {
            unSelectedTagIds = new ArrayList<Integer>();
        }

        if (selectedTagIds == null) {
            selectedTagIds = new ArrayList<Integer>();
        }

        if (obj.getTagId() != null) {
            if (currentAssignedStatus) {
                if (unSelectedTagIds.contains(obj.getTagId())) {
                    unSelectedTagIds.remove(obj.getTagId());
                }

                if (!selectedTagIds.contains(obj.getTagId())) {
                    selectedTagIds.add(obj.getTagId());
                }
            } else {

                if (!unSelectedTagIds.contains(obj.getTagId())) {
                    unSelectedTagIds.add(obj.getTagId());
                }

                if (selectedTagIds.contains(obj.getTagId())) {
                    selectedTagIds.remove(obj.getTagId());
                }
            }
        }

        this.mAdapter.setSelectedTagIds(selectedTagIds);
        this.mAdapter.setUnSelectedTagIds(unSelectedTagIds);
    }

    private void setViewsEnabled(boolean enable) {
        // Only the RecyclerView's enabled flag changes here.
        lvTags.setEnabled(enable);
    }

    /* AsyncTasks */

    public class UpdateTagsTask extends AsyncTask<List<Integer>, Void, Boolean> {
        private List<Integer> selectedTagIds;
        private List<Integer> unSelectedTagIds;

        @Override
        protected void onPreExecute() {

            showProgress(true);
            setViewsEnabled(false);
        }

        @Override
        protected Boolean doInBackground(List<Integer>... params) {
            selectedTagIds = params[0];
            unSelectedTagIds = params[1];

            Boolean isSelectSuccess = false;
            Boolean isUnSelectSuccess = false;

            // Removals are sent before additions. An empty or null list counts as success without
            // a call, and the result is true only when both parts succeed. For example, a failed
            // removal with successful additions returns false.
            if (this.unSelectedTagIds != null && this.unSelectedTagIds.size() > 0) {
                isUnSelectSuccess = ServiceHelper.removeUserTags(getActivity(), orgId, eventId, staff.getUserAccountId().intValue(), unSelectedTagIds);
            } else {
                isUnSelectSuccess = true;
            }

            if (this.selectedTagIds != null && this.selectedTagIds.size() > 0) {
                isSelectSuccess = ServiceHelper.addUserTags(getActivity(), orgId, eventId, staff.getUserAccountId().intValue(), selectedTagIds);
            } else {
                isSelectSuccess = true;
            }

            return (isUnSelectSuccess && isSelectSuccess);
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {

            // On success a toast is shown and the activity finishes; on failure the user stays on
            // the page with a service-unavailable toast. The getActivity checks skip both when the
            // fragment is detached, and progress and the list are reset either way.
            if (isSuccess) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.tags_update_success, Toast.LENGTH_SHORT).show();
                    goBack();
                }
            } else {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.service_unavailable, Toast.LENGTH_SHORT).show();
                }
            }
            showProgress(false);
            setViewsEnabled(true);
        }
    }

}
