/*
 * Holds view references for one staff row: name, check-in icon, background image, back layout.
 */
package com.syvilia;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StaffHolder{

	public TextView staffName;
	public ImageView checkedIn;
	public ImageView backgroundAction;
	public RelativeLayout back;
	
}
