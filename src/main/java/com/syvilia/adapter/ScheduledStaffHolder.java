/*
 * Deprecated holder for one staff row's views: status image, position and name text, and back
 * action and layout.
 */
package com.syvilia.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@Deprecated
public class ScheduledStaffHolder {
	public ImageView status;
	public TextView position;
	public TextView name;
	public ImageView backAction;
	public RelativeLayout back;
}
