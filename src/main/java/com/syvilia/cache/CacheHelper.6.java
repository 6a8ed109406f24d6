package com.syvilia.cache;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * CacheHelper provides helper methods to cache responses to DB.
 * 
 */
public class CacheHelper {
	public static final String TAG;
	private DbHelper mDbHelper;

	/**
	 * Get the filtered event staff account ids of the specified event.
	 * 
	 * @param supervisorId id of the event to filter
	 * @return A list of event user account ids.
	 */
	public ArrayList<Integer> getFilteredInShiftStaffItemIdsForSupervisor(
			int supervisorId, String role, Boolean isSignIn,
			Boolean isCheckedIn, Boolean isForceSignIn, List<String> locationIds, List<String> languageIds, 
			List<String> tagIds) {
		// Each filter left null is not applied. An empty list matches nothing. Role values other
		// than "shift_supervisor" and "event_planner" add no role condition.
		Cursor staffs = null;
		ArrayList<Integer> staffList = new ArrayList<Integer>();
		SQLiteDatabase mDb = mDbHelper.getReadableDatabase();
		// An empty filter list can match no row, so the empty result is returned without running a
		// query.
		if(locationIds != null && locationIds.size() == 0)
			return staffList;
		if(tagIds != null && tagIds.size() == 0)
			return staffList;
		// Not signed in keeps only staff with no shift running now. Both force-sign-in filters
		// need a running shift, so together they can never match anything.
		if(isSignIn != null && !isSignIn.equals(true) && isForceSignIn != null)
			return staffList;
		if(languageIds != null && languageIds.size() == 0)
			return staffList;
		try {
			String query = "";
			List<String> args = new ArrayList<String>();
			// This branch has no schedule joins, so it can only be used when no sign-in, location
			// or force-sign-in filter is set.
			if(isSignIn == null && locationIds == null && isForceSignIn == null)
			{
				// The tag joins can give one row per tag, and DISTINCT folds those back to one id
				// each.
				if(tagIds != null){
					query = "SELECT DISTINCT a.event_user_account_id FROM "
							+ "event_staff"
							+ " a LEFT JOIN " + "event_supervisor_manager"
							+ " b ON a.event_user_account_id = b.event_user_account_id" 
							+ " LEFT JOIN " + "staff_tags" + " st on st.user_account_id = a.user_account_id " +
							" LEFT JOIN " + "tags" + " t on t.tag_id = st.tag_id ";
				}
				else{
					query = "SELECT DISTINCT a.event_user_account_id FROM "
							+ "event_staff"
							+ " a LEFT JOIN " + "event_supervisor_manager"
							+ " b ON a.event_user_account_id = b.event_user_account_id";
				}
				query = query + " WHERE a.event_id = ?";
				// Values must be added to args in the same order as their placeholders appear in
				// the query, so each filter appends its text and its values together.
				args.add(supervisorId + "");
				if (role != null && role.equals("shift_supervisor"))
					query = query + " AND b.is_supervisor = 1";
				else if (role != null && role.equals("event_planner"))
					query = query + " AND b.is_manager = 1";
				if(isCheckedIn != null && isCheckedIn.equals(true))
					query=query + " AND a.is_checked_in = 1";
				else if(isCheckedIn != null && !isCheckedIn.equals(true))
					query=query + " AND a.is_checked_in = 0";
				if(languageIds != null){
					query = query + " AND a.preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
					args.addAll(languageIds);
				}
				if(tagIds != null){
					query = query + " AND t.tag_id IN (" + makePlaceholders(tagIds.size()) + ")";
					args.addAll(tagIds);
				}
				
				// moveToFirst on an empty cursor leaves it after the last row, so the read loop
				// below does nothing.
				staffs = mDb.rawQuery(query, args.toArray(new String[args.size()]));
				staffs.moveToFirst();

			}
			else{
				// The schedule joins can give one row per shift. A schedule condition therefore
				// holds if any one shift of the account meets it.
				if(tagIds != null){
					query = "SELECT DISTINCT a.event_user_account_id FROM "
							+ "event_staff"
							+ " a"  
							+ " LEFT JOIN "
							+ "event_supervisor_manager"
							+ " d ON " + "a.event_user_account_id = d.event_user_account_id"
							+ " LEFT JOIN " + "staffschedule" + " b ON "
							+ "a.event_user_account_id = b.event_user_id LEFT JOIN "
							+ "event_shift_role"
							+ " c ON b.shift_role_id = c.event_shift_role_id"
							+ " LEFT JOIN " + "staff_tags" + " st on st.user_account_id = a.user_account_id " +
							" LEFT JOIN " + "tags" + " t on t.tag_id = st.tag_id ";
				}
				else{
					query = "SELECT DISTINCT a.event_user_account_id FROM "
							+ "event_staff"
							+ " a"
							+ " LEFT JOIN "
							+ "event_supervisor_manager"
							+ " d ON " + "a.event_user_account_id = d.event_user_account_id"
							+ " LEFT JOIN " + "staffschedule" + " b ON "
							+ "a.event_user_account_id = b.event_user_id LEFT JOIN "
							+ "event_shift_role"
							+ " c ON b.shift_role_id = c.event_shift_role_id";
				}
				query = query + " WHERE a.event_id = ?";
				args.add(supervisorId + "");
				if(role != null && role.equals("shift_supervisor"))
					query = query + " AND d.is_supervisor = 1";
				else if(role != null && role.equals("event_planner"))
					query = query + " AND d.is_manager = 1";
				if(isCheckedIn != null && isCheckedIn.equals(true))
					query=query + " AND a.is_checked_in = 1";
				else if(isCheckedIn != null && !isCheckedIn.equals(true))
					query=query + " AND a.is_checked_in = 0";
				if(locationIds != null){
					query = query + " AND c.location_id IN ("
							+ makePlaceholders(locationIds.size()) + ")";
					args.addAll(locationIds);
				}
				if(tagIds != null){
					query = query + " AND t.tag_id IN (" + makePlaceholders(tagIds.size()) + ")";
					args.addAll(tagIds);
				}
				
				if(isSignIn != null && isSignIn.equals(true))
				{
					// start_time and end_time are compared with System.currentTimeMillis(), so
					// they are treated as epoch milliseconds. A shift is current only strictly
					// between the two.
					query=query + " AND c.start_time < ? " + "AND c.end_time > ?";
					args.add(System.currentTimeMillis() + "");
					args.add(System.currentTimeMillis() + "");
				}
				else if(isSignIn != null && !isSignIn.equals(true)){
					// The subquery has its own a, b and c, and it binds its own event id and two
					// time values. These follow any location and tag values in args.
					query=query + " AND a.event_user_account_id NOT IN" + " (SELECT a.event_user_account_id FROM "
							+ "event_staff" + " a LEFT JOIN "
							+ "staffschedule"
							+ " b ON a.event_user_account_id = b.event_user_id LEFT JOIN "
							+ "event_shift_role"
							+ " c "
							+ " ON b.shift_role_id = c.event_shift_role_id WHERE a.event_id = ? AND c.start_time < ? AND "
							+ "c.end_time > ?)";
					args.add(supervisorId + "");
					args.add(System.currentTimeMillis() + "");
					args.add(System.currentTimeMillis() + "");	
				}
				
				// Force sign-in true keeps accounts with a current shift marked signed in. False
				// keeps accounts with a current shift that is unmarked or has no schedule value.
				if(isForceSignIn != null && isForceSignIn.equals(true))
				{
					query=query + " AND c.start_time < ? " + "AND c.end_time > ? AND b.is_signed_in = 1";
					args.add(System.currentTimeMillis() + "");
					args.add(System.currentTimeMillis() + "");
				}
				else if(isForceSignIn != null && isForceSignIn.equals(false)){
					query=query + " AND c.start_time < ? " + "AND c.end_time > ? AND (b.is_signed_in = 0 or b.is_signed_in is null)";
					args.add(System.currentTimeMillis() + "");
					args.add(System.currentTimeMillis() + "");
				}
				if(languageIds != null){
					query = query + " AND a.preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
					args.addAll(languageIds);
				}
				
				staffs = mDb.rawQuery(query, args.toArray(new String[args.size()]));
				staffs.moveToFirst();
			}
			Log.i("Staff List Filter Query", query);
			// The same loop reads the rows for both branches, so each SELECT must return
			// event_user_account_id as its column.
			while (!staffs.isAfterLast()) {
				int eventUserAccountId = CacheParser.parseSupervisorManagerAccountId(staffs);
				staffList.add(eventUserAccountId);
				staffs.moveToNext();
			}
		} catch (SQLiteException ex) {
			// Rows read before the failure stay in the list that is returned.
			Log.e(TAG, ex.getMessage());
		} finally {
			// The cursor is closed on every path, including after an exception.
			if (staffs != null) {
				staffs.close();
			}
		}
		return staffList;
	}

	/**
	 * Get the filtered supervisor manager account ids of the specified event
	 * that are not in the event staff.
	 * 
	 * @param supervisorId id of the event to filter
	 * @return A list of event user account ids.
	 */
	public ArrayList<Integer> getFilteredNotInShiftStaffItemIdsForSupervisor(
			int supervisorId, String role, Boolean isSignIn, Boolean isCheckedIn, Boolean isForceSignIn, List<String> locationIds, 
			List<String> languageIds, List<String> tagIds) {
		
		
		Cursor staffs = null;
		ArrayList<Integer> staffList = new ArrayList<Integer>();
		SQLiteDatabase mDb = mDbHelper.getReadableDatabase();
		if(locationIds != null && locationIds.size() == 0)
			return staffList;
		if(tagIds != null && tagIds.size() == 0)
			return staffList;
		// Same rule as for in-shift staff: not signed in, together with any force-sign-in filter,
		// matches nothing.
		if(isSignIn != null && !isSignIn.equals(true) && isForceSignIn != null)
			return staffList;
		if(languageIds != null && languageIds.size() == 0)
			return staffList;
		
		try {
			String query = "";
			List<String> args = new ArrayList<String>();
			// Supervisors and managers are read from event_supervisor_manager here, not from
			// event_staff.
			if(isSignIn == null && locationIds == null && isForceSignIn == null){
				if(tagIds != null){
					query = "SELECT DISTINCT event_user_account_id FROM "
							+ "event_supervisor_manager" + " a " +
							" LEFT JOIN " + "staff_tags" + " st on st.user_account_id = a.user_account_id " +
							" LEFT JOIN " + "tags" + " t on t.tag_id = st.tag_id " ;
				}
				else{
					query = "SELECT DISTINCT event_user_account_id FROM "
							+ "event_supervisor_manager" + " a ";
				}
				// The subquery has no event filter, so an account that is in event_staff for any
				// event is left out.
				query = query + " WHERE a.event_id = ?" +
						" AND a.event_user_account_id NOT IN" + " (SELECT event_user_account_id FROM "
						+ "event_staff" + ")";
				
				args.add(supervisorId + "");
				// These unqualified columns are meant to resolve against event_supervisor_manager,
				// alias a.
				if (role != null && role.equals("shift_supervisor"))
					query = query + " AND is_supervisor = 1";
				else if (role != null && role.equals("event_planner"))
					query = query + " AND is_manager = 1";
				if(isCheckedIn != null && isCheckedIn.equals(true))
					query=query + " AND is_checked_in = 1";
				else if(isCheckedIn != null && !isCheckedIn.equals(true))
					query=query + " AND is_checked_in = 0";
				if(languageIds != null){
					query = query + " AND preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
					args.addAll(languageIds);
				}
				if(tagIds != null){
					query = query + " AND t.tag_id IN (" + makePlaceholders(tagIds.size()) + ")";
					args.addAll(tagIds);
				}
				
				staffs = mDb.rawQuery(query, args.toArray(new String[args.size()]));
				staffs.moveToFirst();
			}
			else{
				if(tagIds != null){
					query = "SELECT DISTINCT a.event_user_account_id FROM "
							+ "event_supervisor_manager" + " a LEFT JOIN "
							+ "staffschedule" + " b ON "
							+ "a.event_user_account_id = b.event_user_id LEFT JOIN "
							+ "event_shift_role"
							+ " c ON b.shift_role_id = c.event_shift_role_id" +
							" LEFT JOIN " + "staff_tags" + " st on st.user_account_id = a.user_account_id " +
							" LEFT JOIN " + "tags" + " t on t.tag_id = st.tag_id " ;
				}
				else{
				query = "SELECT DISTINCT a.event_user_account_id FROM "
						+ "event_supervisor_manager" + " a LEFT JOIN "
						+ "staffschedule" + " b ON "
						+ "a.event_user_account_id = b.event_user_id LEFT JOIN "
						+ "event_shift_role"
						+ " c ON b.shift_role_id = c.event_shift_role_id";
				}
				query = query + " WHERE a.event_id = ?" +
						" AND a.event_user_account_id NOT IN" + " (SELECT event_user_account_id FROM "
						+ "event_staff" + ")";
				
				// The arg order is event id, locations, tags, sign-in values, force-sign-in times,
				// then languages, matching the placeholder order.
				args.add(supervisorId + "");
				if(role != null && role.equals("shift_supervisor"))
					query = query + " AND a.is_supervisor = 1";
				else if(role != null && role.equals("event_planner"))
					query = query + " AND a.is_manager = 1";
				if(isCheckedIn != null && isCheckedIn.equals(true))
					query=query + " AND a.is_checked_in = 1";
				else if(isCheckedIn != null && !isCheckedIn.equals(true))
					query=query + " AND a.is_checked_in = 0";
				if(locationIds != null){
					query = query + " AND c.location_id IN ("
							+ makePlaceholders(locationIds.size()) + ")";
					args.addAll(locationIds);
				}
				if(tagIds != null){
					query = query + " AND t.tag_id IN (" + makePlaceholders(tagIds.size()) + ")";
					args.addAll(tagIds);
				}
				if(isSignIn != null && isSignIn.equals(true))
				{
					query=query + " AND c.start_time < ? " + "AND c.end_time > ?";
					args.add(System.currentTimeMillis() + "");
					args.add(System.currentTimeMillis() + "");
				}
				else if(isSignIn != null && !isSignIn.equals(true)){
					// The not-signed-in subquery checks the event_supervisor_manager table instead
					// of event_staff.
					query=query + " AND a.event_user_account_id NOT IN" + " (SELECT a.event_user_account_id FROM "
							+ "event_supervisor_manager" + " a LEFT JOIN "
							+ "staffschedule"
							+ " b ON a.event_user_account_id = b.event_user_id LEFT JOIN "
							+ "event_shift_role"
							+ " c "
							+ " ON b.shift_role_id = c.event_shift_role_id WHERE a.event_id = ? AND c.start_time < ? AND "
							+ "c.end_time > ?)";	
					args.add(supervisorId + "");
					args.add(System.currentTimeMillis() + "");
					args.add(System.currentTimeMillis() + "");
				}
				// Force-sign-in uses the same current-shift window as sign-in. is_signed_in is
				// checked on the joined schedule row.
				if(isForceSignIn != null && isForceSignIn.equals(true))
				{
					query=query + " AND c.start_time < ? " + "AND c.end_time > ? AND b.is_signed_in = 1";
					args.add(System.currentTimeMillis() + "");
					args.add(System.currentTimeMillis() + "");
				}
				else if(isForceSignIn != null && isForceSignIn.equals(false)){
					query=query + " AND c.start_time < ? " + "AND c.end_time > ? AND (b.is_signed_in = 0 or b.is_signed_in is null)";
					args.add(System.currentTimeMillis() + "");
					args.add(System.currentTimeMillis() + "");
				}
				if(languageIds != null){
					query = query + " AND a.preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
					args.addAll(languageIds);
				}
				
				staffs = mDb.rawQuery(query, args.toArray(new String[args.size()]));
				staffs.moveToFirst();
			}
			Log.i("Staff List Filter Query", query);
			while (!staffs.isAfterLast()) {
				int eventUserAccountId = CacheParser.parseSupervisorManagerAccountId(staffs);
				staffList.add(eventUserAccountId);
				staffs.moveToNext();
			}
		} catch (SQLiteException ex) {
			Log.e(TAG, ex.getMessage());
		} finally {
			if (staffs != null) {
				staffs.close();
			}
		}
		
		return staffList;
	}
}
