package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.StaffContract;
import com.syvilia.cache.contract.SupervisorManagerContract;
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CacheHelper {

    public static final String TAG;

    private DbHelper mDbHelper;

    /**
     * Filters event_staff for one event; each filter applies only when its argument is non-null.
     * An empty location or tag list returns an empty list.
     */
    public List<EventUserAccountDetailsDto> getFilteredInShiftStaffsForEventShiftSupervisor(int eventId,
                                                                                            String role,
                                                                                            Boolean inShift,
                                                                                            Boolean checkedIn,
                                                                                            Boolean signedIn,
                                                                                            List<String> locationIds,
                                                                                            List<String> languageIds,
                                                                                            List<String> tagsIds) {

        List<EventUserAccountDetailsDto> result = new ArrayList<EventUserAccountDetailsDto>();
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // An empty location or tag filter can never match anything
        if ((locationIds != null && locationIds.size() == 0) || (tagsIds != null && tagsIds.size() == 0)) return result;
        if (inShift != null) {
            // A false inShift combined with any signedIn filter returns nothing without querying.
            // Both signedIn clauses require a shift running now, and a false inShift removes
            // everyone who has one.
            if (!inShift.equals(true) && signedIn != null) {
                return result;
            }
        }
        Cursor c = null;
        try {
            // The simple query has no schedule or shift-role joins. It is used only when no filter
            // needs shift data: inShift, locationIds and signedIn all null.
            if (inShift == null && locationIds == null && signedIn == null) {
                String sql = "SELECT a.* FROM event_staff a LEFT JOIN event_supervisor_manager b ON a.event_user_account_id = b.event_user_account_id";
                // The tag tables are joined only when filtering by tag, because the tag condition
                // below refers to t.
                if(tagsIds != null){
                    sql = sql + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " +
                            " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                }
                sql = sql + " WHERE a.event_id = ?";
                List<String> whereArgsList = new ArrayList<String>();
                // The event id is always the first bind argument. Every later argument must be
                // appended in the same order as its placeholder in sql, or values bind to the
                // wrong columns.
                whereArgsList.add("" + eventId);
                if (role != null && role.equals("shift_supervisor")) {
                    sql += " AND b.is_supervisor = 1";
                } else if (role != null && role.equals("event_planner")) {
                    sql += " AND b.is_manager = 1";
                }
                if (checkedIn != null && checkedIn.equals(true)) {
                    sql += " AND a.is_checked_in = 1";
                } else if (checkedIn!=null && !checkedIn.equals(true)) {
                    sql += " AND a.is_checked_in = 0";
                }
                if (languageIds != null) {
                    // The number of placeholders must equal the number of ids added to
                    // whereArgsList just after.
                    sql += " AND a.preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
                    whereArgsList.addAll(languageIds);
                }
                if (tagsIds != null) {
                    sql += " AND t.tag_id IN (" + makePlaceholders(tagsIds.size()) + ")";
                    whereArgsList.addAll(tagsIds);
                }
                c = db.rawQuery(sql, whereArgsList.toArray(new String[whereArgsList.size()]));
                // On an empty cursor isAfterLast is already true, so the loop below adds nothing.
                c.moveToFirst();
                Log.i("Staff List Filter Query", sql);
            } else {
                // Each staff row is repeated once for every joined schedule entry and tag that
                // passes the filters.
                String sql = "SELECT a.* FROM event_staff a" +
                        " LEFT JOIN event_supervisor_manager d ON a.event_user_account_id = d.event_user_account_id" +
                        " LEFT JOIN staffschedule b ON a.event_user_account_id = b.event_user_id" +
                        " LEFT JOIN event_shift_role c ON b.shift_role_id = c.event_shift_role_id";
                if(tagsIds!=null){
                    sql = sql + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " +
                            " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                }
                sql+= " WHERE a.event_id = ?";
                List<String> whereArgsList = new ArrayList<String>();
                whereArgsList.add("" + eventId);
                if (role != null && role.equals("shift_supervisor")) {
                    sql += " AND d.is_supervisor = 1";
                } else if (role != null && role.equals("event_planner")) {
                    sql += " AND d.is_manager = 1";
                }
                if (checkedIn != null && checkedIn.equals(true)) {
                    sql += " AND a.is_checked_in = 1";
                } else if (checkedIn!=null && !checkedIn.equals(true)) {
                    sql += " AND a.is_checked_in = 0";
                }
                if (locationIds != null) {
                    sql += " AND c.location_id IN (" + makePlaceholders(locationIds.size()) + ")";
                    whereArgsList.addAll(locationIds);
                }
                // A shift counts as running when now lies strictly between start_time and
                // end_time, compared as epoch milliseconds.
                if (inShift != null && inShift.equals(true)) {
                    sql += " AND c.start_time < ? AND c.end_time > ?";
                    whereArgsList.add("" + System.currentTimeMillis());
                    whereArgsList.add("" + System.currentTimeMillis());
                } else if (inShift!=null && !inShift.equals(true)){
                    // Not in shift is tested per person, not per joined row. Anyone with any
                    // running shift in this event is removed, even if their other schedule rows
                    // are past or future.
                    sql += " AND a.event_user_account_id NOT IN (SELECT a.event_user_account_id FROM event_staff a" +
                            " LEFT JOIN staffschedule b ON a.event_user_account_id = b.event_user_id" +
                            " LEFT JOIN event_shift_role c  ON b.shift_role_id = c.event_shift_role_id" +
                            " WHERE a.event_id = ? AND c.start_time < ? AND c.end_time > ?)";
                    // The subquery has its own event id placeholder. It must be added before the
                    // two times so the arguments keep the order of the "?" marks in sql.
                    whereArgsList.add("" + eventId);
                    whereArgsList.add("" + System.currentTimeMillis());
                    whereArgsList.add("" + System.currentTimeMillis());
                }
                // Both signedIn filters look only at schedule rows whose shift is running now. A
                // null is_signed_in counts as not signed in.
                if (signedIn != null && signedIn.equals(true)) {
                    sql += " AND c.start_time < ? AND c.end_time > ? AND b.is_signed_in = 1";
                    whereArgsList.add("" + System.currentTimeMillis());
                    whereArgsList.add("" + System.currentTimeMillis());
                } else if (signedIn != null && signedIn.equals(false)) {
                    sql += " AND c.start_time < ? AND c.end_time > ? AND (b.is_signed_in = 0 or b.is_signed_in is null)";
                    whereArgsList.add("" + System.currentTimeMillis());
                    whereArgsList.add("" + System.currentTimeMillis());
                }
                if (languageIds != null) {
                    sql += " AND a.preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
                    whereArgsList.addAll(languageIds);
                }
                if(tagsIds!=null){
                    sql+= " AND t.tag_id IN (" + makePlaceholders(tagsIds.size()) + ")";
                    whereArgsList.addAll(tagsIds);
                }
                c = db.rawQuery(sql, whereArgsList.toArray(new String[whereArgsList.size()]));
                c.moveToFirst();
                Log.i("Staff List Filter Query", sql);
            }
            while (!c.isAfterLast()) {
                result.add(CacheParser.parseEventUserAccountDetailsDtoForShiftSupervisor(c));
                c.moveToNext();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if(c!=null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * Lists supervisor and manager rows for the event whose account has no row in event_staff. The
     * filters match the staff query but use this table's columns.
     */
    public List<EventUserAccountDetailsDto> getFilteredNotInShiftStaffsForEventShiftSupervisor(int eventId,
                                                                                                String role,
                                                                                                Boolean inShift,
                                                                                                Boolean checkedIn,
                                                                                                Boolean signedIn,
                                                                                                List<String> locationIds,
                                                                                                List<String> languageIds,
                                                                                                List<String> tagsIds) {

        List<EventUserAccountDetailsDto> result = new ArrayList<EventUserAccountDetailsDto>();
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // An empty location or tag filter can never match anything
        if ((locationIds != null && locationIds.size() == 0) || (tagsIds != null && tagsIds.size() == 0)) return result;
        // Same early return as for staff: not in shift excludes every signed-in filter.
        if (inShift != null) {
            if (!inShift.equals(true) && signedIn != null) {
                return result;
            }
        }
        Cursor c = null;
        try {
            if (inShift == null && locationIds == null && signedIn == null) {
                String sql = "SELECT * FROM event_supervisor_manager a ";
                if(tagsIds!=null){
                    sql = sql + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " +
                            " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                }
                // The NOT IN subquery reads event_staff for every event. An account listed as
                // staff in any event is left out here.
                sql = sql + " WHERE a.event_id = ? AND a.event_user_account_id NOT IN (SELECT event_user_account_id FROM event_staff)";
                List<String> whereArgsList = new ArrayList<String>();
                whereArgsList.add("" + eventId);
                if (role != null && role.equals("shift_supervisor")) {
                    sql += " AND is_supervisor = 1";
                } else if (role != null && role.equals("event_planner")) {
                    sql += " AND is_manager = 1";
                }
                if (checkedIn != null && checkedIn.equals(true)) {
                    sql += " AND is_checked_in = 1";
                } else if (checkedIn!=null && !checkedIn.equals(true)) {
                    sql += " AND is_checked_in = 0";
                }
                if (languageIds != null) {
                    sql += " AND preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
                    whereArgsList.addAll(languageIds);
                }
                if(tagsIds!=null){
                    sql+= " AND t.tag_id IN (" + makePlaceholders(tagsIds.size()) + ")";
                    whereArgsList.addAll(tagsIds);
                }
                c = db.rawQuery(sql, whereArgsList.toArray(new String[whereArgsList.size()]));
                c.moveToFirst();
                Log.i("Staff List Filter Query", sql);
            } else {
                String sql = "SELECT a.* FROM event_supervisor_manager a" +
                        " LEFT JOIN staffschedule b ON a.event_user_account_id = b.event_user_id" +
                        " LEFT JOIN event_shift_role c ON b.shift_role_id = c.event_shift_role_id";
                if(tagsIds!=null){
                    sql = sql + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " +
                            " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                }
                sql+= " WHERE a.event_id = ? AND a.event_user_account_id NOT IN (SELECT event_user_account_id FROM event_staff)";
                List<String> whereArgsList = new ArrayList<String>();
                whereArgsList.add("" + eventId);
                if (role != null && role.equals("shift_supervisor")) {
                    sql += " AND a.is_supervisor = 1";
                } else if (role != null && role.equals("event_planner")) {
                    sql += " AND a.is_manager = 1";
                }
                if (checkedIn != null && checkedIn.equals(true)) {
                    sql += " AND a.is_checked_in = 1";
                } else if (checkedIn!=null && !checkedIn.equals(true)) {
                    sql += " AND a.is_checked_in = 0";
                }
                if (locationIds != null) {
                    sql += " AND c.location_id IN (" + makePlaceholders(locationIds.size()) + ")";
                    whereArgsList.addAll(locationIds);
                }
                // Here the tag filter is added before the time filters, unlike the staff query.
                // Its arguments are added at the same point, so binding still lines up.
                if(tagsIds!=null){
                    sql+= " AND t.tag_id IN (" + makePlaceholders(tagsIds.size()) + ")";
                    whereArgsList.addAll(tagsIds);
                }
                if (inShift != null && inShift.equals(true)) {
                    sql += " AND c.start_time < ? AND c.end_time > ?";
                    whereArgsList.add("" + System.currentTimeMillis());
                    whereArgsList.add("" + System.currentTimeMillis());
                } else if (inShift!=null && !inShift.equals(true)){
                    sql += " AND a.event_user_account_id NOT IN (SELECT a.event_user_account_id FROM event_supervisor_manager a" +
                            " LEFT JOIN staffschedule b ON a.event_user_account_id = b.event_user_id" +
                            " LEFT JOIN event_shift_role c  ON b.shift_role_id = c.event_shift_role_id" +
                            " WHERE a.event_id = ? AND c.start_time < ? AND c.end_time > ?)";
                    whereArgsList.add("" + eventId);
                    whereArgsList.add("" + System.currentTimeMillis());
                    whereArgsList.add("" + System.currentTimeMillis());
                }
                if (signedIn != null && signedIn.equals(true)) {
                    sql += " AND c.start_time < ? AND c.end_time > ? AND b.is_signed_in = 1";
                    whereArgsList.add("" + System.currentTimeMillis());
                    whereArgsList.add("" + System.currentTimeMillis());
                } else if (signedIn != null && signedIn.equals(false)) {
                    sql += " AND c.start_time < ? AND c.end_time > ? AND (b.is_signed_in = 0 or b.is_signed_in is null)";
                    whereArgsList.add("" + System.currentTimeMillis());
                    whereArgsList.add("" + System.currentTimeMillis());
                }
                if (languageIds != null) {
                    sql += " AND a.preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
                    whereArgsList.addAll(languageIds);
                }
                c = db.rawQuery(sql, whereArgsList.toArray(new String[whereArgsList.size()]));
                c.moveToFirst();
                Log.i("Staff List Filter Query", sql);

            }
            while (!c.isAfterLast()) {
                result.add(CacheParser.parseEventUserAccountDetailsDtoForShiftSupervisor(c));
                c.moveToNext();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if(c!=null) {
                c.close();
            }
        }
        return result;
    }

    public void clearAllStaffItemForSupervisor(int eventId) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            String where = "event_id=?";
            String[] args = {"" + eventId};
            // Both tables are cleared in one transaction, so either both deletes apply or neither
            // does.
            db.delete("event_staff", where, args);
            db.delete("event_supervisor_manager", where, args);
            db.setTransactionSuccessful();
            // The in-memory list is cleared only after both deletes succeed. An exception skips
            // this, leaving memory and table in step.
            StaffItemList.getInstance().clearData();
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * A null list does nothing. The database writes share one transaction, but the in-memory map
     * is changed entry by entry and is not restored if the transaction rolls back.
     */
    public void updateStaffItemForSupervisor(int eventId, List<NodeStaffDto> staffList, Boolean isSupervisor, Boolean isManager) {
        if (staffList != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            ConcurrentHashMap<Integer, NodeStaffDto> staffMap = StaffItemList.getInstance().getStaffMap();
            db.beginTransaction();
            try {
                for (NodeStaffDto entry : staffList) {
                    // Only an explicit false counts as inactive; a null active flag is treated as
                    // active. The delete matches on event_user_account_id alone, without the event
                    // id.
                    if (entry.getActive() != null && !entry.getActive()) {
                        String where = "event_user_account_id=?";
                        String[] args = {"" + entry.getEventUserAccountId()};
                        db.delete("event_supervisor_manager", where, args);
                        staffMap.remove(entry.getEventUserAccountId());
                    } else {
                        // String concatenation turns a null first or last name into the text
                        // "null".
                        entry.setFullName(entry.getFirstName() + " " + entry.getLastName());
                        ContentValues cv = CacheParser.nodeStaffDtoToContentValuesForSupervisor(eventId, entry, isSupervisor, isManager);
                        String where = "event_user_account_id=?";
                        String[] args = {"" + entry.getEventUserAccountId()};
                        // Update first and insert only when no row matched, so each account keeps
                        // a single row.
                        int affected = db.update("event_supervisor_manager", cv, where, args);
                        if (affected == 0) {
                            db.insert("event_supervisor_manager", null, cv);
                        }
                        staffMap.put(entry.getEventUserAccountId(), entry);
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Both tables are read into a local map first, so an SQLite error leaves the shared map as it
     * was. The clear and putAll that follow are two separate steps on the shared map.
     */
    public void reloadStaffItemForSupervisor(int eventId) {
        String selection = "event_id=?";
        String[] selectionArgs = {"" + eventId};
        // The sort only sets the order in which rows are read. HashMap does not keep insertion
        // order, so it does not carry into the map.
        String sortOrder = "full_name ASC, is_checked_in ASC";
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor c = null;
        HashMap<Integer, NodeStaffDto> tempMap = new HashMap<Integer, NodeStaffDto>();
        ConcurrentHashMap<Integer, NodeStaffDto> staffMap = StaffItemList.getInstance().getStaffMap();
        try {
            c = db.query("event_staff",
                    StaffContract.Staff.DEFAULT_PROJECTION,
                    selection, selectionArgs, null, null, sortOrder);
            c.moveToFirst();
            while (!c.isAfterLast()) {
                NodeStaffDto dto = CacheParser.parseNodeStaffDto(c);
                // Every row still cached is marked active, because inactive entries are deleted on
                // update.
                dto.setActive(true);
                tempMap.put(dto.getEventUserAccountId(), dto);
                c.moveToNext();
            }
            // The first cursor is closed here because c is reused. The finally block closes only
            // the cursor c points to last.
            c.close();

            // Supervisors and managers are added only where no staff entry exists yet
            c = db.query("event_supervisor_manager",
                    SupervisorManagerContract.Staff.DEFAULT_PROJECTION,
                    selection, selectionArgs, null, null, sortOrder);
            c.moveToFirst();
            while (!c.isAfterLast()) {
                NodeStaffDto dto = CacheParser.parseNodeStaffDto(c);
                dto.setActive(true);
                if (tempMap.get(dto.getEventUserAccountId()) == null) {
                    tempMap.put(dto.getEventUserAccountId(), dto);
                }
                c.moveToNext();
            }
            staffMap.clear();
            staffMap.putAll(tempMap);
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if(c!=null) {
                c.close();
            }
        }
    }

}
