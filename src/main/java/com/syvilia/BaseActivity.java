/*
 * Gives activities a cached action bar reference plus thin wrappers that forward activity
 * launching to ActivityLauncherHelper and logout to AuthManager. A subclass that supplies its own
 * toolbar calls setToolBar after onCreate, so that the show, hide and home-up helpers act on that
 * toolbar instead of doing nothing on a null reference.
 */
package com.syvilia;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syvilia.client.manager.AuthManager;
import com.syvilia.helpers.ActivityLauncherHelper;

import java.util.Timer;

@Deprecated
public class BaseActivity extends Activity {
	public static final String TAG = BaseActivity.class.getName();

	private ActionBar actionbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read here; a toolbar installed later through setToolBar refreshes this
		// cached value, which is null until then when the window has no action bar.
		actionbar = getActionBar();
	}

	/**
	 * Installs the toolbar as the window's action bar, then re-reads it so the cached field points
	 * at the toolbar-backed action bar.
	 */
	protected void setToolBar(Toolbar toolBar) {
		setActionBar(toolBar);
		actionbar = getActionBar();
	}

	protected void setDisplayAsHomeUpEnabled(boolean bool) {
		if(actionbar != null)
			actionbar.setDisplayHomeAsUpEnabled(bool);
	}

	public ActionBar getBaseActionBar() {
			return actionbar;
	}

	public void hideActionBar() {
		if(actionbar != null) {
			actionbar.hide();
			}

	}



	protected void startActivityForEvent(Activity activity, Class<?> cls, int enter, int exit) {
		ActivityLauncherHelper.startActivityForEvent(activity, cls, enter, exit);
	}

	protected void startActivityWithAnim(Activity activity, Class<?> cls, int enter, int exit) {
		ActivityLauncherHelper.startActivityWithAnim(activity, cls, enter, exit);
	}

	protected void logout(Activity activity, DrawerLayout drawer, AuthManager authManager, Timer aliveTimer) {
		// The activity, drawer, manager and timer are passed through unchanged, and the third
		// argument is always null.
		AuthManager.logout(activity, drawer, null, authManager, aliveTimer);
	}

}
