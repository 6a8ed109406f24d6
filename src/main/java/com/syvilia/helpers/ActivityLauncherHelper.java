/*
 * Static helpers that start another activity from a given activity with an explicit intent and
 * then apply an enter/exit transition pair; the overloads differ only in whether they add extras
 * or intent flags. launchInitialActivity asks EventManager for the user's events and, when the
 * load succeeds, picks the next screen from the event list and selected event held in the shared
 * InitLiveData model. More than one event opens the event list, an empty list shows a message, and
 * otherwise an event is selected if needed and the dashboard opens only for an event planner. A
 * failed load shows a retry message on the UI thread.
 */
package com.syvilia.helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.syvilia.DashBoardActivity;
import com.syvilia.R;
import com.syvilia.activity.EventListActivity;
import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.domain.Event;
import com.syvilia.client.manager.EventManager;
import com.syvilia.client.manager.ManagerCallback;

import java.util.List;

public class ActivityLauncherHelper {

	/**
	 * Launches only when the shared model already holds a selected event and otherwise does
	 * nothing; the event itself is not passed to the next activity.
	 */
	@Deprecated
	public static void startActivityForEvent(Activity activity,
			Class<?> nextActivity, int leftToRightAnim, int rightToleftAnim) {
		Event e = InitLiveData.sharedModel().getSelectedEvent();
		if (e != null)
			startActivityWithAnim(activity, nextActivity, leftToRightAnim,
					rightToleftAnim);
	}

	public static void startActivityWithAnim(final Activity activity,
			Class<?> nextActivity, int leftToRightAnim, int rightToleftAnim,
			Bundle bundle) {
		Intent intent = new Intent(activity, nextActivity);
		// A null bundle is allowed and simply starts the activity without extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.startActivity(intent);
		// overridePendingTransition must follow startActivity so that the given animations replace
		// the default transition for this launch.
		activity.overridePendingTransition(leftToRightAnim, rightToleftAnim);
	}

	public static void startActivityWithAnim(final Activity activity,
			Class<?> nextActivity, int leftToRightAnim, int rightToleftAnim) {

		Intent intent = new Intent(activity, nextActivity);
		activity.startActivity(intent);
		activity.overridePendingTransition(leftToRightAnim, rightToleftAnim);
	}

	public static void startActivityWithAnimFlags(Activity activity,
			Class<?> nextActivity, int leftToRightAnim, int rightToleftAnim) {
		Intent intent = new Intent(activity, nextActivity);
		// NO_HISTORY drops the launched activity from the back stack once the user leaves it, and
		// EXCLUDE_FROM_RECENTS keeps its task out of the recent apps list.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		activity.startActivity(intent);
		activity.overridePendingTransition(leftToRightAnim, rightToleftAnim);
	}

	public static void startActivityWithAnimFlags(Activity activity,
			Class<?> nextActivity, int leftToRightAnim, int rightToleftAnim,
			int flagOpt) {
		Intent intent = new Intent(activity, nextActivity);
		// setFlags replaces any existing flags rather than adding to them, so callers combine
		// several flags with bitwise OR in flagOpt.
		intent.setFlags(flagOpt);
		activity.startActivity(intent);
		activity.overridePendingTransition(leftToRightAnim, rightToleftAnim);
	}

	/**
	 * Loads the user's events, then opens the event list when there are
	 * several, or the dashboard when the user plans the selected event.
	 */
	public static void launchInitialActivity(final Activity activity) {

		EventManager eManager = new EventManager();
		eManager.getMyEvents(new ManagerCallback() {

			@Override
			public <T> void success(T data) {

				// The callback's data argument is not used; the list is read back from the shared
				// model instead.
				List<Event> myEventl = InitLiveData.sharedModel().getEventList();
				// For example, three events open EventListActivity and no event is auto-selected.
				if (myEventl != null && myEventl.size() > 1) {
					ActivityLauncherHelper.startActivityWithAnim(activity,
							EventListActivity.class, R.anim.anim_in_up,
							R.anim.anim_out_up);
				} else if (myEventl != null && myEventl.size() == 0) {
					// user is not part of any event

					Toast.makeText(activity,
							"You are not part of an event",
							Toast.LENGTH_LONG).show();

				} else {

					// Reached when the list is null or holds exactly one event.
					Event e = InitLiveData.sharedModel().getSelectedEvent();
					// With the cases above, size() > 0 here means exactly one event, so
					// pickNextEvent selects from that single entry.
					if (e == null && myEventl != null && myEventl.size() > 0) {
						// no event selected pick from event that user
						// is part of
						InitLiveData.sharedModel().pickNextEvent();
						e = InitLiveData.sharedModel().getSelectedEvent();
					}
					// When there is no event or the user is not its planner, nothing is launched
					// and no message is shown.
					if (e != null && e.getDetails().getIsEventPlanner()) {
						// user is planner for this event...
						ActivityLauncherHelper.startActivityWithAnim(activity,
								DashBoardActivity.class, R.anim.anim_in_down,
								R.anim.anim_in_down);
					}

				}
			}

			@Override
			public void failed(Exception e) {
				// Toast needs the main thread, so the message is posted with runOnUiThread instead
				// of being shown directly from the callback.
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(activity,
								"Could not load your events, please try again",
								Toast.LENGTH_LONG).show();

					}
				});
			}

		});

	}

}
