/*
 * Backs a list of replacement staff for one event, shown as section-header rows and staff rows,
 * each staff row with a check-in checkbox when the event has check-in turned on. The constructor
 * and addAll drop staff whose group is anonymous into allObjects, then sort them into items.
 * getView renders from items, getFilter rebuilds items from allObjects, and onCheckInOutFinished
 * may drop a staff member once a check-in thread reports back. Group data comes from the shared
 * StaffGroupMap singleton, and filters from every instance share one static queue so they run one
 * at a time.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvilia.R;
import com.syvilia.cache.CacheHelper;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.filter.ReplacementStaffFilter;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.sort.SortList;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.BitmapsDownloader.ImageLoader;
import com.syvilia.thread.BitmapsDownloader.ListImageView;
import com.syvilia.thread.StaffCheckInOutThread;
import com.syvilia.thread.SyncHelper;
import com.syvilia.utility.StaffListUtility;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ReplacementStaffAdapter extends ArrayAdapter<EventUserAccountDetailsDto> implements OnCheckInOutListener {
	public static final String TAG = ReplacementStaffAdapter.class.getName();

	/**
	 * Source the filter searches and removals edit; holds staff only, never section rows.
	 */
	private List<EventUserAccountDetailsDto> allObjects;
	/**
	 * Rows actually displayed, mixing SectionItem headers and EntryItem staff; getCount, getItem
	 * and getView read this rather than the list passed to super.
	 */
	private List<Item> items;
	private Activity mActivity;
	private TrackerHelper mTrackerHelper;
	private CacheHelper mCacheHelper;
	private EventWithCheckInDto event;

	public ReplacementStaffAdapter(Activity activity, int eventId, List<EventUserAccountDetailsDto> data) {
		super(activity, 0, data);
		this.mActivity = activity;
		this.mTrackerHelper = new TrackerHelper(mActivity);
		this.mCacheHelper = new CacheHelper(activity);
		// The event is read once here; getView reads its check-in flag and onClick its
		// organization and event ids.
		this.event = new CacheHelper(activity).getEvent(eventId);
		this.allObjects = removeAnonymousGroup(activity, eventId, data);
		// items is sorted from allObjects, which the filter searches, so both leave out
		// anonymous-group entries.
		this.items = StaffListUtility.sortToListOfSortedItems(allObjects, SortList.getInstance().getSortBy("REPLACEMENT_STAFF_LIST"));
	}

	@Override
	public int getCount() {
		// A null items, as left by a filter run with a null constraint, shows as an empty list.
		return (items != null) ? items.size() : 0;
	}

	@Override
	public EventUserAccountDetailsDto getItem(int position) {
		// Header rows have no staff behind them, so they map to null here and to id 0 in
		// getItemId.
		if (!items.get(position).isSection()) {
			return (EventUserAccountDetailsDto) ((EntryItem) items.get(position)).object;
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		if (!items.get(position).isSection()) {
			return ((EventUserAccountDetailsDto) ((EntryItem) items.get(position)).object).getEventUserAccountId();
		} else {
			return 0;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item item = items.get(position);
		LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (item.isSection()) {
			SectionItem sectionItem = (SectionItem) item;
			// The "title" and "content" tags tell a recycled header view from a recycled staff
			// view, so a view is inflated again whenever its kind does not match the row.
			if (convertView == null || !convertView.getTag().equals("title")) {
				convertView = inflater.inflate(R.layout.sectionheader_item, parent, false);
				convertView.setTag("title");
			}

			TextView headerTitle = (TextView) convertView.findViewById(R.id.headerTitle);
			headerTitle.setText(sectionItem.getTitle());

			return convertView;
		}

		final EventUserAccountDetailsDto staff = (EventUserAccountDetailsDto) ((EntryItem) item).object;
		final StaffGroupDto staffGroupDto;

		if (convertView == null || !convertView.getTag().equals("content")) {
			convertView = inflater.inflate(R.layout.replacement_staff_list_item, parent, false);
			convertView.setTag("content");
		}

		ListImageView staffImage = (ListImageView) convertView.findViewById(R.id.staffImage);
		final CheckBox staffStatus = (CheckBox) convertView.findViewById(R.id.staffStatus);
		final ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
		TextView staffName = (TextView) convertView.findViewById(R.id.staffName);
		TextView staffEmail = (TextView) convertView.findViewById(R.id.staffEmail);
		TextView staffGroup = null;

		staffName.setText(staff.getFullName());
		staffEmail.setText(staff.getEmail());
		// Records which staff this row shows, so the waiting thread below can tell if the view was
		// recycled for another row before it finished.
		convertView.setTag(R.id.staffStatus, staff);

		staffGroupDto = StaffGroupMap.getInstance().getMap().get(staff.getEventUserAccountId());
		// Only private groups show a group line; with a group number of 5, "$[num]" becomes "5".
		if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
			convertView.findViewById(R.id.staffGroup).setVisibility(View.VISIBLE);
			String message = mActivity.getString(R.string.x_group_members).replace("$[num]", String.valueOf(staffGroupDto.getGroupDto().getNumber()));
			staffGroup = (TextView) convertView.findViewById(R.id.staffGroupInfo);
			staffGroup.setText(message);
		} else {
			convertView.findViewById(R.id.staffGroup).setVisibility(View.GONE);
		}

		ImageLoader.loadImage(mActivity, staffImage, staff);

		if (event.getEnableEventCheckIn() != null && event.getEnableEventCheckIn()) {
			// A check-in/out sync for this staff still running swaps the checkbox for the progress
			// bar until it ends.
			if (SyncHelper.getInstance().isProcessing(BaseThread.getTag("com.initLive.sync.action.staffCheckInOut", staff.getEventUserAccountId()))) {
				staffStatus.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				final View view = convertView;
				// Wait until the pending check-in/out sync finishes, then refresh the row
				new Thread(new Runnable() {

					@Override
					public void run() {
						// Spins on the sync flag off the UI thread, then posts the view update
						// back to the UI thread.
						while (SyncHelper.getInstance().isProcessing(BaseThread.getTag("com.initLive.sync.action.staffCheckInOut", staff.getEventUserAccountId())))
							;
						mActivity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								// The view now shows a different staff, so this stale result is
								// dropped.
								if (view.getTag(R.id.staffStatus) != staff) {
									return;
								}
								staffStatus.setVisibility(View.VISIBLE);
								progressBar.setVisibility(View.GONE);
								// Staff without a private group show their own check-in status
								if (staffGroupDto == null || !staffGroupDto.getGroupDto().isPrivate()) {
									staffStatus.setChecked(staff.getIsCheckedIn());
								} else {
									List<Integer> staffIds = staffGroupDto.getGroupDto().getStaffIds();
									int checkedInValues = mCacheHelper.getStaffsCheckInCount(staffIds);
									String message = mActivity.getString(R.string.x_group_members_checked_in).replace("$[num]", String.valueOf(checkedInValues))
											.replace("$[total]", String.valueOf(staffIds.size()));
									TextView staffGroup = (TextView) view.findViewById(R.id.staffGroupInfo);
									staffGroup.setText(message);
									// For a private group the box shows checked when any member is
									// in, e.g. 2 of 5 members in gives "2" and "5" in the message
									// and a checked box.
									staffStatus.setChecked(checkedInValues > 0 ? true : false);
								}
							}
						});
					}
				}).start();
			} else {
				staffStatus.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				if (staffGroupDto == null || !staffGroupDto.getGroupDto().isPrivate()) {
					staffStatus.setChecked(staff.getIsCheckedIn());
				} else {
					List<Integer> staffIds = staffGroupDto.getGroupDto().getStaffIds();
					int checkedInValues = mCacheHelper.getStaffsCheckInCount(staffIds);
					String message = mActivity.getString(R.string.x_group_members_checked_in).replace("$[num]", String.valueOf(checkedInValues))
							.replace("$[total]", String.valueOf(staffIds.size()));
					staffGroup.setText(message);
					staffStatus.setChecked(checkedInValues > 0 ? true : false);
				}
			}

			final View view = convertView;
			staffStatus.setOnClickListener(new View.OnClickListener() {
				public void onClick(View clickedView) {
					// By the time onClick runs the checkbox has already toggled, so isChecked() is
					// the state being requested, and the same value picks the tracker label.
					if (ServiceHelper.checkConnectionWithoutToast(mActivity)) {
						StaffCheckInOutThread.run(mActivity, staffStatus, (TextView) view.findViewById(R.id.staffGroupInfo), progressBar, staff, staffStatus.isChecked(),
								ReplacementStaffAdapter.this, event.getOrganizationId(), event.getEventId(), staffGroupDto);

						if (staffStatus.isChecked()) {
							mTrackerHelper.sendEvent("Replacement Staff List", "Check In A Staff", "Check a staff in");
						} else {
							mTrackerHelper.sendEvent("Replacement Staff List", "Check Out A Staff", "Check a staff out");
						}
					} else {
						// Offline, the toggle is undone by restoring the staff's stored status.
						staffStatus.setChecked(staff.getIsCheckedIn());
						Toast.makeText(mActivity, mActivity.getString(R.string.no_connection_warning), Toast.LENGTH_SHORT).show();
					}
				}
			});
		} else {
			staffStatus.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Static, so it orders filters across every adapter instance.
	 */
	private static Queue<Filter> FILTER_BLOCKER = new ConcurrentLinkedQueue<Filter>();

	@Override
	public Filter getFilter() {
		Filter f = new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// Filters run one at a time, in the order they were started
				FILTER_BLOCKER.add(this);
				// Spins until this filter reaches the head of the queue; publishResults removes
				// the head, letting the next filter run.
				while (this != FILTER_BLOCKER.peek())
					;

				FilterResults results = new FilterResults();

				List<EventUserAccountDetailsDto> filteredList = new ArrayList<EventUserAccountDetailsDto>();
				ConcurrentHashMap<Integer, StaffGroupDto> staffGroupMap = StaffGroupMap.getInstance().getMap();

				// A null constraint leaves values null and count 0, so publishResults sets items
				// to null.
				if (constraint != null) {
					String searchPrefix = constraint.toString().toLowerCase();
					for (EventUserAccountDetailsDto staff : allObjects) {
						// Case-insensitive substring match, e.g. "ann" matches a full name
						// "Joanna", an email or the name of the staff's group.
						if (staff.getFullName().toLowerCase().contains(searchPrefix) /* Full name */
								|| staff.getEmail().toLowerCase().contains(searchPrefix) /* Email */
								|| (staffGroupMap.containsKey(staff.getEventUserAccountId()) && staffGroupMap.get(staff.getEventUserAccountId()).getGroupDto().getName().toLowerCase()
										.contains(searchPrefix)) /* Group name */
						) {
							filteredList.add(staff);
						}
					}

					results.values = StaffListUtility.sortToListOfSortedItems(filteredList, SortList.getInstance().getSortBy("REPLACEMENT_STAFF_LIST"));
					// Counts matching staff only, not the header rows added by sorting.
					results.count = filteredList.size();
				}
				return results;
			}

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				items = (List<Item>) results.values;
				// A non-zero count refreshes the list; zero invalidates it.
				if (results.count > 0) {
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}

				FILTER_BLOCKER.remove();
			}
		};
		return f;
	}

	@Override
	public void onCheckInOutFinished(Object object) {
		// "BOTH" means the list is not narrowed by check-in status, so nothing leaves it.
		if (!ReplacementStaffFilter.getInstance().getCheckInStatus().equals("BOTH")) {
			// Filter list
			boolean filter = false;
			StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap().get(((EventUserAccountDetailsDto) object).getEventUserAccountId());
			if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
				if (staffGroupDto.getGroupDto().isPrivate()) {
					int checkedInValues = mCacheHelper.getStaffsCheckInCount(staffGroupDto.getGroupDto().getStaffIds());
					// A private group leaves a "CHECKED_IN" list once no member is in, and a
					// "CHECKED_OUT" list once every member is in, e.g. 4 of a group numbered 4.
					if ((ReplacementStaffFilter.getInstance().getCheckInStatus().equals("CHECKED_IN") && checkedInValues == 0)
							|| (ReplacementStaffFilter.getInstance().getCheckInStatus().equals("CHECKED_OUT") && checkedInValues == staffGroupDto.getGroupDto().getNumber())) {
						filter = true;
					}
				}
			} else {
				// Staff without a private group are removed whenever a status filter is active.
				filter = true;
			}

			if (filter) {
				allObjects.remove(object);
				// Re-sorting rebuilds the section headers from the remaining staff.
				items = StaffListUtility.sortToListOfSortedItems(allObjects, SortList.getInstance().getSortBy("REPLACEMENT_STAFF_LIST"));
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * super.addAll appends to the backing list, but allObjects and items are rebuilt from this
	 * batch only, without its anonymous-group entries.
	 */
	public void addAll(int eventId, List<EventUserAccountDetailsDto> data) {
		super.addAll(data);
		this.allObjects = removeAnonymousGroup(mActivity, eventId, data);
		this.items = StaffListUtility.sortToListOfSortedItems(allObjects, SortList.getInstance().getSortBy("REPLACEMENT_STAFF_LIST"));
	}

	/**
	 * Position is a row index in items, counting headers.
	 */
	public void removeStaff(int position) {
		if (items != null && position >= 0 && position < items.size()) {
			EventUserAccountDetailsDto staff = getItem(position);
			allObjects.remove(staff);
			items.remove(position);
			// Drop the section header if its section is now empty
			if (items.get(position - 1).isSection() && (position >= items.size() || items.get(position).isSection())) {
				items.remove(position - 1);
			}
			notifyDataSetChanged();
		}
	}

	private List<EventUserAccountDetailsDto> removeAnonymousGroup(Context context, int eventId, List<EventUserAccountDetailsDto> data) {
		// An empty or null group map is reloaded from the cache first, since the filtering below
		// reads it.
		if (StaffGroupMap.getInstance().getMap() == null || StaffGroupMap.getInstance().getMap().isEmpty()) {
			CacheHelper cacheHelper = new CacheHelper(context);
			cacheHelper.reloadStaffGroup(eventId);
		}
		List<EventUserAccountDetailsDto> list = new ArrayList<EventUserAccountDetailsDto>();
		for (int i = 0; i < data.size(); i++) {
			// Staff with no group entry are kept; grouped staff are kept only if their group is
			// not anonymous.
			if (StaffGroupMap.getInstance().getMap().containsKey(data.get(i).getEventUserAccountId())) {
				if (!StaffGroupMap.getInstance().getMap().get(data.get(i).getEventUserAccountId()).isAnonymous()) {
					list.add(data.get(i));
				}
			} else {
				list.add(data.get(i));
			}
		}
		return list;
	}
}
