/*
 * Holds the app-wide choice of sort key for five named lists in one lazily created instance.
 * Callers identify a list by one of the public String names. getSortList supplies the allowed keys
 * for that list, getSortBy and setSortBy read and store the current key, and getSortIndicator
 * gives the label resource for the list. Sort keys are Android string resource ids, so a key is
 * also its own display label. Every lookup switches on the name, so a null name throws
 * NullPointerException, while an unrecognized name falls through to a default.
 */
package com.syvilia.sort;

import com.syvilia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortList {
	
	// EVENT SORT BY
	public static final Integer EVENT_NAME = R.string.sort_by_event_name;
	public static final Integer EVENT_START_DATE = R.string.sort_by_event_start_date;
	public static final Integer EVENT_END_DATE = R.string.sort_by_event_end_date;

	// MASTER SCHEDULE SORT BY
	public static final Integer SHIFT_START_TIME = R.string.sort_by_shift_start_time;
	public static final Integer SHIFT_END_TIME = R.string.sort_by_shift_end_time;
	public static final Integer ROLE_TITLE = R.string.sort_by_role_title;
	public static final Integer LOCATION = R.string.sort_by_location;
	public static final Integer SHIFT_TITLE = R.string.sort_by_shift_title;

	// STAFF LIST SORT BY
	public static final Integer FIRST_NAME = R.string.first_name;
	public static final Integer LAST_NAME = R.string.last_name;
	public static final Integer EMAIL_ADDRESS = R.string.sort_by_email_address;

	/**
	 * List names accepted by every lookup method below; String switch matching uses equals, so the
	 * text must match exactly.
	 */
	public static final String EVENT_LIST = "EVENT_LIST";
	public static final String MASTER_SCHEDULE = "MASTER_SCHEDULE";
	public static final String SCHEDULE_PROBLEMS = "SCHEDULE_PROBLEMS";
	public static final String REPLACEMENT_STAFF_LIST = "REPLACEMENT_STAFF_LIST";
	public static final String STAFF_LIST = "STAFF_LIST";
	
	/**
	 * Label resources returned by getSortIndicator; there is none for the replacement staff list,
	 * which reuses the staff list label.
	 */
	private static final Integer EVENT_LIST_INDICATOR = R.string.sort_event_list;
	private static final Integer MASTER_SCHEDULE_INDICATOR = R.string.sort_master_schedule;
	private static final Integer SCHEDULE_PROBLEMS_INDICATOR = R.string.sort_schedule_problems;
	private static final Integer STAFF_LIST_INDICATOR = R.string.sort_staff_list;
	
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static SortList sort;
	private Integer sortEventListBy;
	private Integer sortMasterScheduleBy;
	private Integer sortScheduleProblemsBy;
	private Integer sortStaffListBy;
	private Integer sortReplacementStaffListBy;
	
	/**
	 * Allowed keys per list, in the order getSortList returns them; the first entry of each array
	 * equals the default that setDefault assigns to that list.
	 */
	private final static Integer[] EVENT_SORT_LIST = {EVENT_START_DATE, EVENT_END_DATE, EVENT_NAME};
	private final static Integer[] MASTER_SCHEDULE_SORT_LIST = {SHIFT_START_TIME, SHIFT_END_TIME, ROLE_TITLE, LOCATION, SHIFT_TITLE};
	private final static Integer[] SCHEDULE_PROBLEMS_SORT_LIST = {SHIFT_START_TIME, SHIFT_END_TIME, ROLE_TITLE, LOCATION, SHIFT_TITLE};
	private final static Integer[] REPLACEMENT_LIST_SORT_LIST = {FIRST_NAME, LAST_NAME};
	private final static Integer[] STAFF_LIST_SORT_LIST = {FIRST_NAME, LAST_NAME, EMAIL_ADDRESS};
	
	private SortList() {}
	
	/**
	 * Applies setDefault only when creating the instance, so selections made later persist for the
	 * life of the process.
	 */
	public static SortList getInstance() {
		if (sort == null) {
			sort = new SortList();
			sort.setDefault();
		}
		return sort;
	}
	
	public void setDefault() {
		sortEventListBy = EVENT_START_DATE;
		sortMasterScheduleBy = SHIFT_START_TIME;
		sortScheduleProblemsBy = SHIFT_START_TIME;
		sortStaffListBy = FIRST_NAME;
		sortReplacementStaffListBy = FIRST_NAME;
	}
	
	/**
	 * Resets only the replacement staff list and leaves the other four selections unchanged.
	 */
	public void setReplacementStaffListToDefault() {
		sortReplacementStaffListBy = FIRST_NAME;
	}
	
	/**
	 * REPLACEMENT_STAFF_LIST shares STAFF_LIST_INDICATOR, and an unknown name returns null.
	 */
	public Integer getSortIndicator(String listName) {
		switch(listName) {
		case MASTER_SCHEDULE:
			return MASTER_SCHEDULE_INDICATOR;
		case SCHEDULE_PROBLEMS:
			return SCHEDULE_PROBLEMS_INDICATOR;
		case REPLACEMENT_STAFF_LIST:
			return STAFF_LIST_INDICATOR;
		case EVENT_LIST:
			return EVENT_LIST_INDICATOR;
		case STAFF_LIST:
			return STAFF_LIST_INDICATOR;
		}
		return null;
	}
	
	/**
	 * Arrays.asList returns a fixed-size view backed by the static array, so add or remove on the
	 * result throws UnsupportedOperationException, and set would change the options for every
	 * later caller.
	 */
	public List<Integer> getSortList(String listName) {
		switch(listName) {
		case MASTER_SCHEDULE:
			return Arrays.asList(MASTER_SCHEDULE_SORT_LIST);
		case SCHEDULE_PROBLEMS:
			return Arrays.asList(SCHEDULE_PROBLEMS_SORT_LIST);
		case REPLACEMENT_STAFF_LIST:
			return Arrays.asList(REPLACEMENT_LIST_SORT_LIST);
		case EVENT_LIST:
			return Arrays.asList(EVENT_SORT_LIST);
		case STAFF_LIST:
			return Arrays.asList(STAFF_LIST_SORT_LIST);
		}
		// Unknown names get a new, empty, modifiable list rather than null.
		return new ArrayList<Integer>();
	}
	
	public Integer getSortBy(String listName) {
		switch(listName) {
		case EVENT_LIST:
			return sortEventListBy;
		case MASTER_SCHEDULE:
			return sortMasterScheduleBy;
		case SCHEDULE_PROBLEMS:
			return sortScheduleProblemsBy;
		case STAFF_LIST:
			return sortStaffListBy;
		case REPLACEMENT_STAFF_LIST:
			return sortReplacementStaffListBy;
		}
		return null;
	}
	
	/**
	 * Stores the key without checking it against getSortList, so any Integer, including null, is
	 * kept; unknown list names are ignored.
	 */
	public void setSortBy(String listName, Integer sortBy) {
		switch(listName) {
		case EVENT_LIST:
			sortEventListBy = sortBy;
			break;
		case MASTER_SCHEDULE:
			sortMasterScheduleBy = sortBy;
			break;
		case SCHEDULE_PROBLEMS:
			sortScheduleProblemsBy = sortBy;
			break;
		case STAFF_LIST:
			sortStaffListBy = sortBy;
			break;
		case REPLACEMENT_STAFF_LIST:
			sortReplacementStaffListBy = sortBy;
			break;		}
	}
}
