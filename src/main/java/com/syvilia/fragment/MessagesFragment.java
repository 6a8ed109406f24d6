/*
 * Shows the cached messages for one event and event user in a list, and refreshes them through
 * background sync threads that report progress as local broadcasts. onCreate resolves the event id
 * and event user id, then registers three receivers whose filter actions are built from those ids;
 * onDestroy unregisters them. onResume starts a message sync and draws from the cache straight
 * away, and the message receiver redraws when the sync completes. Tapping a row toggles between a
 * collapsed and an expanded display, and for an unseen message it starts a read request; the read
 * ids gathered in readMessageIds are written to the cache as seen by updateView. Delete-all calls
 * the server first and clears the cache only if that call succeeds.
 */
package com.syvilia.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvilia.R;
import com.syvilia.adapter.MessagesAdapter;
import com.syvilia.cache.CacheHelper;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.helpers.ServiceHelper;
import com.syvilia.helpers.TrackerHelper;
import com.syvilia.listener.OnMessageReadListener;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.SimpleMessageDto;
import com.syvilia.thread.AllDashboardThread;
import com.syvilia.thread.BaseThread;
import com.syvilia.thread.MessageCountThread;
import com.syvilia.thread.MessageDeleteThread;
import com.syvilia.thread.MessageReadThread;
import com.syvilia.thread.MessageThread;
import com.syvilia.toolbar.ToolbarHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Represents the Message Fragment which is used to show all the staff (or admin etc) messages that have been sent to
 * this user.
 */
public class MessagesFragment extends Fragment implements AdapterView.OnItemClickListener,
		OnMessageReadListener {

	public static final String TAG = MessagesFragment.class.getName();
	/**
	 * Argument key for the event id; a value of -1 means no event was given.
	 */
	private static final String EVENT_ID = "EVENT_ID";

	private MessagesAdapter mAdapter;
	private CacheHelper mCacheHelper;
	private ToolbarHelper mToolbarHelper;
	private ListView lvMessages;
	private TextView emptyList;
	/**
	 * Set to -1 when newInstance received null, or left at 0 when the fragment has no arguments at
	 * all.
	 */
	private int eventId;
	/**
	 * Taken from the cached event, or -1 when no event with eventId is cached.
	 */
	private int eventUserId;
	/**
	 * Ids reported read through onMessageReadFinished. The same list is handed to the adapter, and
	 * updateView marks these ids as seen in the cache.
	 */
	private List<Integer> readMessageIds;
	private TrackerHelper mTrackerHelper;

	/**
	 * Factory method to create a MessagesFragment
	 * 
	 * @param eventId
	 *            the event to show messages for (null is stored as -1)
	 * @return the fragment to show the messages
	 */
	public static MessagesFragment newInstance(Integer eventId) {
		MessagesFragment messagesFragment = new MessagesFragment();
		Bundle args = new Bundle();
		// A Bundle int cannot hold null, so null is stored as -1. For example, newInstance(null)
		// stores EVENT_ID = -1, and onCreate then reads eventId = -1.
		if (eventId != null) {
			args.putInt(EVENT_ID, eventId);
		} else {
			args.putInt(EVENT_ID, -1);
		}
		messagesFragment.setArguments(args);
		return messagesFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCacheHelper = new CacheHelper(getActivity());
		mTrackerHelper = new TrackerHelper(getActivity());
		if (getArguments() != null) {
			eventId = getArguments().getInt(EVENT_ID, -1);
		}
		// The event is looked up in the cache only; a miss gives eventUserId = -1, which then
		// flows into every thread call and cache query below.
		EventWithCheckInDto event = mCacheHelper.getEvent(eventId);
		if (event != null) {
			eventUserId = event.getRetrievingEventUser();
		} else {
			eventUserId = -1;
		}
		readMessageIds = new ArrayList<Integer>();

		// The filter actions are built from eventId and eventUserId, so these registrations must
		// come after both are assigned above.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
				new IntentFilter(MessageThread.getTag("com.initLive.sync.action.message", eventId, eventUserId)));
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				mMessageCountReceiver,
				new IntentFilter(MessageCountThread.getTag("com.initLive.sync.action.messageCount", eventId,
						eventUserId)));
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				mMessageDeleteReceiver,
				new IntentFilter(MessageDeleteThread.getTag("com.initLive.sync.action.messageDelete", eventId,
						eventUserId)));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_messages, container, false);

		// Toolbar
		mToolbarHelper = new ToolbarHelper(view, getActivity());
		mToolbarHelper.setTitle(R.string.messages);
		mToolbarHelper.setDropdownMenu(getActivity());
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.ic_refresh,
				R.string.dropdown_refresh, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						mToolbarHelper.dismissDropdown();
						refresh();
						mTrackerHelper.sendEvent("Messages", "Refresh Messages", "Refresh Messages page");
					}
				});
		
		mToolbarHelper.addDropdownItem(getActivity().getLayoutInflater(), R.drawable.trash_grey,
				R.string.delete_all_messages, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mToolbarHelper.dismissDropdown();
						// The connection is checked before the confirmation dialog is shown; when
						// offline, only a toast appears and nothing is deleted.
						if (ServiceHelper.checkConnectionWithoutToast(getActivity())) {
							final CustomDialog customDialog = new CustomDialog();
							customDialog.setContent(android.R.drawable.ic_delete,
									getString(R.string.delete_all_messages),
									getString(R.string.delete_all_messages_msg),
									getString(R.string.no_msg),
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											customDialog.dismiss();
										}
									},
									getString(R.string.yes_msg),
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											// The task starts only after the user picks "yes";
											// "no" just dismisses the dialog.
											DeleteAllMessagesTask deleteAllMessagesTask;
											deleteAllMessagesTask = new DeleteAllMessagesTask();
											deleteAllMessagesTask.execute();
											customDialog.dismiss();
											mTrackerHelper.sendEvent("Messages", "Delete All Messages", "Delete all messages for event");
										}
									});
							customDialog.show(getActivity().getFragmentManager(), "Custom Dialog");
						} else {
							Toast.makeText(getActivity(), getString(R.string.no_connection_warning),
									Toast.LENGTH_SHORT)
									.show();
						}
					}
				});

		lvMessages = (ListView) view.findViewById(R.id.messages_list);
		emptyList = (TextView) view.findViewById(R.id.noMessage);
		lvMessages.setOnItemClickListener(this);
		// The list shows emptyList whenever the adapter is empty, and showProgress switches its
		// text between loading and no-messages.
		lvMessages.setEmptyView(emptyList);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The sync runs in the background, so updateView below first draws what is already cached;
		// the completion broadcast redraws with the synced data.
		MessageThread.run(getActivity(), eventId, eventUserId, false);
		updateView();
		mTrackerHelper.sendScreen("Messages");
	}

	@Override
	public void onPause() {
		super.onPause();
		if (readMessageIds != null) {
			// Leaving the screen starts a dashboard refresh for this event.
			AllDashboardThread.run(getActivity(), eventId);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageCountReceiver);
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageDeleteReceiver);
	}

	/**
	 * Called when the user taps a message in the list
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageView isReadImg = (ImageView) view.findViewById(R.id.is_read_icon);
		ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		TextView senderTextView = (TextView) view.findViewById(R.id.sender);
		TextView timeTextView = (TextView) view.findViewById(R.id.time);
		TextView messageTextView = (TextView) view.findViewById(R.id.message);
		RelativeLayout expandedLayout = (RelativeLayout) view.findViewById(R.id.isExpended);

		SimpleMessageDto messgae = mAdapter.getItem(position);
		// The row's message_clicked tag holds its display state and must be a Boolean, because a
		// null would fail on unboxing. When it is false the row collapses to two lines and the tag
		// becomes true; when it is true the row expands and the tag goes back to false.
		if (!(Boolean) view.getTag(R.id.message_clicked)) {
			// if not clicked, change text to display
			senderTextView.setTextColor(getResources().getColor(R.color.initlive_black));
			long tempDate = messgae.getDate().getTime();
			// Today's messages show only the time. For example, "hh:mm aa" gives "09:05 PM", which
			// the replaces turn into "09:05pm"; in locales whose markers are not AM or PM the
			// replaces change nothing.
			if (DateUtils.isToday(messgae.getDate().getTime())) {
				SimpleDateFormat sf = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
				Date showDate = new Date(tempDate);
				String dateString = sf.format(showDate);
				dateString = dateString.replace(" AM", "am");
				dateString = dateString.replace(" PM", "pm");
				timeTextView.setText(dateString);
			} else {
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(messgae.getDate().getTime());
				Calendar currentCalendar = Calendar.getInstance();
				// Messages from earlier in the current year show month and day only; messages from
				// older years also show the year.
				if (currentCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
					SimpleDateFormat sf = new SimpleDateFormat("MMM dd", Locale.getDefault());
					Date showDate = new Date(tempDate);
					String dateString = sf.format(showDate);
					timeTextView.setText(dateString);
				} else {
					SimpleDateFormat sf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
					Date showDate = new Date(tempDate);
					String dateString = sf.format(showDate);
					timeTextView.setText(dateString);
				}
			}

			messageTextView.setTextColor(getResources().getColor(R.color.initlive_gray));
			messageTextView.setMaxLines(2);
			expandedLayout.setVisibility(View.GONE);
			view.setTag(R.id.message_clicked, true);
		} else {
			senderTextView.setTextColor(getResources().getColor(R.color.initlive_gray));
			long tempDate = messgae.getDate().getTime();
			// The expanded state always shows month, day and time, however old the message is,
			// with the same am/pm shortening.
			SimpleDateFormat sf = new SimpleDateFormat("MMM dd hh:mm aa", Locale.getDefault());
			Date showDate = new Date(tempDate);
			String dateString = sf.format(showDate);
			dateString = dateString.replace(" AM", "am");
			dateString = dateString.replace(" PM", "pm");
			timeTextView.setText(dateString);
			
			messageTextView.setTextColor(getResources().getColor(R.color.initlive_black));
			// Integer.MAX_VALUE lifts the two-line limit that the collapsed state sets.
			messageTextView.setMaxLines(Integer.MAX_VALUE);
			expandedLayout.setVisibility(View.VISIBLE);
			view.setTag(R.id.message_clicked, false);
		}

		// A read request is sent only for unseen messages. The thread gets this row's icon and
		// progress bar, plus this fragment as the listener that receives onMessageReadFinished.
		if (!messgae.isSeen()) {
			MessageReadThread.run(getActivity(), eventId, eventUserId, isReadImg, progressBar, messgae, this);
		}
		mTrackerHelper.sendEvent("Message List", "Select A Message", "Choice a message");
	}

	/* (non-Javadoc)
	 * @see com.syvilia.listener.OnMessageReadListener#onMessageReadFinished(int)
	 */
	@Override
	public void onMessageReadFinished(int messageId) {
		// The list is recreated if it is null, so ids are never lost.
		if (readMessageIds == null) {
			readMessageIds = new ArrayList<Integer>();
		}
		readMessageIds.add(messageId);
	}

	/**
	 * Simple method to show the progress of a certain operation.
	 * 
	 * Shows loading message, and start progress on toolbar
	 * 
	 * @param visible
	 *            true if the progress should be visible, otherwise false
	 */
	private void showProgress(boolean visible) {
		// Shows the loading text and toolbar progress while visible is true, and otherwise the
		// no-messages text, which the empty view shows when the list has no rows.
		if (visible) {
			emptyList.setText(R.string.loading_message);
			mToolbarHelper.startProgress();
		} else {
			emptyList.setText(R.string.messages_none);
			mToolbarHelper.stopProgress();
		}
	}

	/**
	 * Forces a refresh of the list of messages
	 */
	private void refresh() {
		MessageThread.run(getActivity(), eventId, eventUserId, false);
	}

	/**
	 * Updates the view with the latest messages stored in the database
	 */
	private void updateView() {
		Log.d(TAG, "messages sync complete");
		// Reads only from the cache; refresh and the sync threads are what update the cache.
		List<SimpleMessageDto> messages = mCacheHelper.getMessages(eventId, eventUserId);
		Log.d(TAG, "messages " + messages.size());
		// The first call builds the adapter around the shared readMessageIds list. Later calls
		// reuse it and turn off notify-on-change so that clear and addAll do not each redraw the
		// list; the single notifyDataSetChanged then redraws it once.
		if (mAdapter == null) {
			if (readMessageIds == null) {
				readMessageIds = new ArrayList<Integer>();
			}
			mAdapter = new MessagesAdapter(getActivity(), messages, readMessageIds, eventId, eventUserId);
			lvMessages.setAdapter(mAdapter);
		} else {
			mAdapter.setNotifyOnChange(false);
			mAdapter.clear();
			mAdapter.addAll(messages);
			mAdapter.notifyDataSetChanged();
			// onCreateView inflates a new ListView each time the view is recreated while mAdapter
			// survives, so the new list has to be attached to the existing adapter.
			if (lvMessages.getAdapter() != mAdapter) {
				lvMessages.setAdapter(mAdapter);
			}
		}
		// readMessageIds is never cleared, so every update writes all ids read so far as seen
		// again.
		if (readMessageIds != null && readMessageIds.size() > 0) {
			// Now save all the read messages to database
			mCacheHelper.setMessagesToSeen(readMessageIds, eventId, eventUserId);
		}
	}

	/**
	 * The BroadcastReceiver that handles the actual broadcast intents for message
	 * operations
	 */
	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Integer syncStatus = null;
			if (intent.getExtras() != null) {
				// getInt returns 0 when the key is missing, so syncStatus stays null only when the
				// intent has no extras at all.
				syncStatus = intent.getExtras().getInt("SYNC_STATUS");
			}
			// 200: sync finished, 100: sync started
			if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED) {
				Log.d(TAG, "messages sync ended");

				// The list is redrawn only while the fragment is visible, but the progress
				// indicator is stopped either way.
				if (isVisible()) {
					updateView();
				}
				showProgress(false);
			} else if (syncStatus != null && syncStatus == BaseThread.CODE_STARTED) {
				Log.d(TAG, "messages sync started");
				showProgress(true);
			}
		}
	};

	/*
	 * Broadcast receiver for the unread message count
	 */
	private BroadcastReceiver mMessageCountReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Integer syncStatus = null;
			if (intent.getExtras() != null) {
				syncStatus = intent.getExtras().getInt("SYNC_STATUS");
			}
			// A changed unread count starts a full message sync, and its completion comes back
			// through mMessageReceiver.
			if (syncStatus != null && syncStatus == MessageCountThread.COUNT_DIFFERENT && isVisible()) {
				MessageThread.run(getActivity(), eventId, eventUserId, false);
			}
		}
	};

	/*
	 * Broadcast receiver for message delete
	 */
	private BroadcastReceiver mMessageDeleteReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Integer syncStatus = null;
			if (intent.getExtras() != null) {
				syncStatus = intent.getExtras().getInt("SYNC_STATUS");
			}
			// A finished delete redraws the list from the cache.
			if (syncStatus != null && syncStatus == BaseThread.CODE_COMPLETED && isVisible()) {
				if (isVisible()) {
					updateView();
				}
			}
		}
	};

	/**
	 * DeleteAllMessagesTask class used to delete all messages for this event
	 */
	public class DeleteAllMessagesTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the network call, so the loading text and toolbar
			// progress appear at once.
			showProgress(true);
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			// Runs off the UI thread and returns the server result that onPostExecute branches on.
			return ServiceHelper.deleteAllMessagesForEvent(eventId, getActivity());
		}

		@Override
		protected void onPostExecute(Boolean success) {
			// The cache is cleared only after the server confirms the delete, so a failed call
			// leaves the cached messages in place. The toasts check getActivity because the
			// fragment may have detached while the task ran.
			if (success) {
				mCacheHelper.deleteAllMessagesForEvent(eventId, eventUserId);
				if (isVisible()) {
					updateView();
				}
				if (getActivity() != null) {
					Toast.makeText(getActivity(), getString(R.string.delete_all_messages_success),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				if (getActivity() != null) {
					Toast.makeText(getActivity(), getString(R.string.delete_all_messages_fail), Toast.LENGTH_SHORT)
							.show();
				}
			}
			// Progress stops on both success and failure.
			showProgress(false);
		}
	}
}
