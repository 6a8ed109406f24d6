/*
 * Shows the staff of one event as a role-sectioned list with a check-in checkbox per person. The
 * constructor turns the given staff list into section headers and entries. getCount, getItemId,
 * getView and the two counting methods all read that sectioned list rather than the list handed to
 * the superclass. getView binds each entry from its staff DTO and the shared StaffGroupMap, and
 * shows a spinner while a check-in/out for that account is still syncing. A checkbox click hands
 * the new state to StaffCheckInOutThread, together with the listener and the org and event ids.
 */
package com.syvilia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.listener.OnCheckInOutListener;
import com.syvilia.server.dto.EventUserAccountDetailsWithRoleDto;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.BitmapsDownloader.ImageLoader;
import com.syvilia.thread.BitmapsDownloader.ListImageView;
import com.syvilia.thread.StaffCheckInOutThread;
import com.syvilia.thread.SyncHelper;
import com.syvilia.utility.StaffListUtility;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.views.listview.SectionItem;

import java.util.List;

public class ShiftSupervisorAdapter extends ArrayAdapter<EventUserAccountDetailsWithRoleDto> {

	public static final String TAG = ShiftSupervisorAdapter.class.getName();

	private OnCheckInOutListener mListener;

	private int orgId;

	private int eventId;

	/**
	 * Holds SectionItem headers and EntryItem rows whose object is an
	 * EventUserAccountDetailsWithRoleDto. Every override indexes this list, so there are more
	 * positions than staff whenever a header is present.
	 */
	private List<Item> items;

	public ShiftSupervisorAdapter(Context context, List<EventUserAccountDetailsWithRoleDto> list, OnCheckInOutListener listener, int orgId, int eventId) {
		super(context, 0, list);
		this.mListener = listener;
		this.orgId = orgId;
		this.eventId = eventId;
		items = StaffListUtility.sortStaffSectionedItemsByRole(list);
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	/**
	 * Header rows all share id 0 and entry rows use their event user account id, so ids are
	 * distinct only among entries.
	 */
	@Override
	public long getItemId(int position) {
		if (!items.get(position).isSection()) {
			EventUserAccountDetailsWithRoleDto u = (EventUserAccountDetailsWithRoleDto) ((EntryItem) items
					.get(position)).object;
			return u.getEventUserAccountId();
		}
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = null;

		final Item i = items.get(position);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		if (i.isSection()) {

			SectionItem si = (SectionItem) i;

			// Two layouts are in use, told apart by the view tag "title" or "content". A recycled
			// view is reused only if its tag matches the row kind; otherwise a fresh view is
			// inflated and tagged.
			if (convertView == null || !convertView.getTag().equals("title")) {
				view = inflater.inflate(R.layout.sectionheader_item, parent, false);
				view.setTag("title");
			} else {
				view = convertView;
			}
			TextView headerTitle = (TextView) view.findViewById(R.id.headerTitle);
			headerTitle.setText(si.getTitle());

		} else {
			final EventUserAccountDetailsWithRoleDto staff = (EventUserAccountDetailsWithRoleDto) ((EntryItem) i).object;
			if (convertView == null || !convertView.getTag().equals("content")) {
				view = inflater.inflate(R.layout.staff_list_item, parent, false);
				view.setTag("content");
			} else {
				view = convertView;
			}
			final ListImageView staffImage = (ListImageView) view.findViewById(R.id.staffImage);
			final CheckBox staffStatus = (CheckBox) view.findViewById(R.id.staffStatus);
			final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
			final TextView itemName = (TextView) view.findViewById(R.id.staffName);
			final TextView itemInfo = (TextView) view.findViewById(R.id.staffEmail);

			itemName.setText(staff.getFullName());
			itemInfo.setText(staff.getEmail());

			// The group map is keyed by event user account id. Only a private group shows the
			// member line, with $[num] replaced by the group's number, e.g. 5.
			final StaffGroupDto staffGroupDto = StaffGroupMap.getInstance().getMap()
					.get(staff.getEventUserAccountId());
			if (staffGroupDto != null && staffGroupDto.getGroupDto().isPrivate()) {
				view.findViewById(R.id.staffGroup).setVisibility(View.VISIBLE);
				String groupInfo = getContext().getString(R.string.x_group_members)
						.replace("$[num]", String.valueOf(staffGroupDto.getGroupDto().getNumber()));
				TextView staffGroupInfo = (TextView) view.findViewById(R.id.staffGroupInfo);
				staffGroupInfo.setText(groupInfo);
			} else {
				view.findViewById(R.id.staffGroup).setVisibility(View.GONE);
			}

			// getContext() is cast to Activity here and in the click and wait code, so the adapter
			// must be built with an Activity context.
			ImageLoader.loadImage((Activity) getContext(), staffImage, staff);
			// The checkbox carries the staff it was last bound to, so the delayed UI update can
			// tell whether the row has since been recycled for another person.
			staffStatus.setTag(R.id.staffStatus, staff);

			// While a check-in/out for this account is still syncing, the spinner replaces the
			// checkbox. A helper thread loops until the sync tag is no longer processing, then
			// posts the refresh to the UI thread.
			if (SyncHelper.getInstance().isProcessing(
					BaseThread.getTag("com.initLive.sync.action.staffCheckInOut", staff.getEventUserAccountId()))) {
				staffStatus.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				// Wait in the background until the pending check-in/out finishes, then refresh the row
				new Thread(new Runnable() {
					@Override
					public void run() {
						while (SyncHelper.getInstance().isProcessing(
								BaseThread.getTag("com.initLive.sync.action.staffCheckInOut",
										staff.getEventUserAccountId()))) {
						}
						((Activity) getContext()).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Stops if the row now shows a different staff member, so a
								// finished wait cannot overwrite another person's checkbox.
								if (staffStatus.getTag(R.id.staffStatus) != staff) {
									return;
								}
								staffStatus.setVisibility(View.VISIBLE);
								staffStatus.setChecked(staff.getIsCheckedIn());
								progressBar.setVisibility(View.GONE);
							}
						});
					}
				}).start();
			} else {
				staffStatus.setVisibility(View.VISIBLE);
				staffStatus.setChecked(staff.getIsCheckedIn());
				progressBar.setVisibility(View.GONE);
			}

			// The listener is replaced on every bind. isChecked() already reflects the user's
			// toggle when onClick runs, so the thread receives the requested new state.
			staffStatus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StaffCheckInOutThread.run((Activity) getContext(), staffStatus, progressBar, staff,
							staffStatus.isChecked(), mListener, orgId, eventId, staffGroupDto);
				}
			});
		}

		return view;
	}

	/**
	 * Counts entry rows whose staff is checked in and skips headers. For example, [header, A
	 * checked, B, header, C checked] gives 2, while getTotalCount gives 3. A null list gives 0.
	 */
	public int getCheckedInCount() {
		int count = 0;
		if (items != null) {
			for (Item item : items) {
				if (!item.isSection() && ((EventUserAccountDetailsWithRoleDto) ((EntryItem) item).object).getIsCheckedIn()) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Counts entry rows only, so the result equals the number of staff however many headers the
	 * sort added.
	 */
	public int getTotalCount() {
		int count = 0;
		if (items != null) {
			for (Item item : items) {
				if (!item.isSection()) {
					count++;
				}
			}
		}
		return count;
	}

}
