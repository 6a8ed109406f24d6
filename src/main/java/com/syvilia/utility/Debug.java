/*
 * Forwards to Log.e and Log.d only when isDebug is true; while it is false, both calls do nothing.
 */
package com.syvilia.utility;

import android.util.Log;

public class Debug {

	private static final boolean isDebug = false;

	private Debug() {

	}
	
	public static final void e(String tag, String message) {
		if (isDebug)
			Log.e(tag, message);
	}
	
	public static final void d(String tag, String message) {
		if (isDebug)
			Log.d(tag, message);
	}
	
}
