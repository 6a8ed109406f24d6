/*
 * Relative URL paths for pages of the web admin app. Most pages also have a /api/v1/autologin path
 * whose url query value names the same page fragment.
 */
package com.syvilia.constants;

public class Constants {

	/**
	 * The fields are not final, so any class can reassign them at run time, and every later reader
	 * sees the new value.
	 */
	public static String MY_HOURS_URL="/web-admin/app/#/service-time";
	public static String MY_SHIFTS_URL="/web-admin/app/#/shifts";
	public static String VIEW_HOURS_URL="/web-admin/app/#/hours-worked-log";
	public static String ADD_HOURS_URL="/web-admin/app/#/add-hours-page";
	public static String SEARCH_OPPS_URL="/web-admin/app/#/mobile_opportunities";
	/**
	 * SEARCH_OPPS_AUTOLOGIN_URL_RET carries the same url query under the web-admin app fragment
	 * instead of the API path.
	 */
	public static String SEARCH_OPPS_AUTOLOGIN_URL="/api/v1/autologin?url=mobile_opportunities";
	public static String SEARCH_OPPS_AUTOLOGIN_URL_RET="/web-admin/app/#/autologin?url=mobile_opportunities";
	
	
	
	public static String MY_HOURS_AUTOLOGIN_URL="/api/v1/autologin?url=service-time";
	public static String MY_SHIFTS_AUTOLOGIN_URL="/api/v1/autologin?url=shifts";
	public static String VIEW_HOURS_AUTOLOGIN_URL="/api/v1/autologin?url=hours-worked-log";
	public static String ADD_HOURS_AUTOLOGIN_URL="/api/v1/autologin?url=add-hours-page";
	/**
	 * Ends with k= and no value, so a key has to be appended to complete the query.
	 */
	public static String SIGNUP_SHIFTS_URL="/web-admin/app/#/shift-selection?k=";
	
}
