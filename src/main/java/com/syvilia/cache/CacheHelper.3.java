package com.syvilia.cache;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.StaffContract;
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads and writes event staff data in the local SQLite database. The staff write methods also
 * keep the shared StaffItemList map in step with event_staff, keyed by event user account id.
 */
public class CacheHelper {

    public static final String TAG = CacheHelper.class.getSimpleName();

    private DbHelper mDbHelper;
    
    /**
     * Removes the given staff rows of an event from the event_staff table.
     * 
     * @param listOfStaff
     * @param eventId
     */
    public void removeInactiveStaff(List<Integer> listOfStaff, Integer eventId) {   

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        
        Cursor cursor = null;

        try {       
            
            // A null list deletes nothing. Each id is deleted only within the given event.
            if (listOfStaff != null) {
                for (Integer staffId : listOfStaff) {
                    List<String> selectionArgs = new ArrayList<String>();
                    String query;

                    selectionArgs.add("" + staffId);
                    selectionArgs.add("" + eventId);
                    query = "DELETE FROM event_staff WHERE event_user_account_id = ? AND event_id = ?";
                    // rawQuery only prepares the DELETE. The moveToFirst call below steps the
                    // statement and performs the delete, so without it no row would be removed.
                    cursor = db.rawQuery(query, selectionArgs.toArray(new String[selectionArgs.size()]));
                    cursor.moveToFirst();
                    
                    Log.i("Staff List Filter Query", query);
                }
            }
            
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }    
        
    }    
    
    /**
     * Exactly the same as removeInactiveStaff(), but it is used for supervisor/manager.
     * We use different table for it.
     * 
     * @param listOfStaff
     * @param eventId
     */
    public void removeInactiveSupervisorManagerStaff(List<Integer> listOfStaff, 
                                                            Integer eventId) {   

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        
        Cursor cursor = null;

        try {       
            
            // A null list deletes nothing. Each id is deleted only within the given event.
            if (listOfStaff != null) {
                for (Integer staffId : listOfStaff) {
                    List<String> selectionArgs = new ArrayList<String>();
                    String query;

                    selectionArgs.add("" + staffId);
                    selectionArgs.add("" + eventId);
                    query = "DELETE FROM event_supervisor_manager WHERE event_user_account_id = ? AND event_id = ?";
                    // As above, the DELETE runs only when moveToFirst steps the cursor.
                    cursor = db.rawQuery(query, selectionArgs.toArray(new String[selectionArgs.size()]));
                    cursor.moveToFirst();
                    
                    Log.i("Staff List Filter Query", query);                 
                }
            }
            
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }  
        
    }  

    /**
     * Returns the staff of an event, filtered by the given conditions.
     * 
     * @param eventId
     * @return
     */
    public List<EventUserAccountDetailsDto> getFilteredStaffsForEvent(int eventId,
                                                        String roleCode,
                                                        Boolean onShift,
                                                        Boolean checkedIn,
                                                        Boolean signedIn,
                                                        List<String> locations,
                                                        List<String> roles,
                                                        List<String> prefLanguages,
                                                        List<String> tags) {
        List<EventUserAccountDetailsDto> list = new ArrayList<EventUserAccountDetailsDto>();
        
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        
        Cursor cursor = null;
        
        try {
            // tags alone does not count as a filter here. When only tags is set, the unfiltered,
            // sorted query below is used.
            if (roleCode != null 
                || onShift != null 
                || checkedIn != null 
                || signedIn != null
                || locations != null 
                || roles != null 
                || prefLanguages != null) 
            {
                // If a selected filter list is empty, or "not on shift" is combined with a signed-in filter,
                // immediately return an empty list to prevent it from undergoing any query.
                if ((locations != null && locations.size() == 0)
                    || (tags != null && tags.size() == 0)
                    || (roles != null && roles.size() == 0)
                    || (onShift != null && !onShift.equals(true) && signedIn != null)
                    || (prefLanguages != null && prefLanguages.size() == 0) ) { 
                    // An empty list leaves its IN clause with nothing to match. The signed-in
                    // clauses require a current shift, which contradicts "not on shift". Either
                    // way the result is known to be empty.
                    return list;
                }
                
                String queryTableJoinForRole = "SELECT a.* FROM event_staff a LEFT JOIN staff_role b ON a.event_user_account_id = b.event_user_id LEFT JOIN event_role c ON b.event_role_id = c.event_role_id";
                String queryTableJoinForShift = "SELECT a.* FROM event_staff a LEFT JOIN staffschedule b ON a.event_user_account_id = b.event_user_id LEFT JOIN event_shift_role c ON b.shift_role_id = c.event_shift_role_id";

                // Neither role code nor roles are selected, or locations, on shift or signed in conditions are set.
                if ((roleCode == null && roles == null) || signedIn != null || onShift != null || locations != null) {
                    String queryTableJoin = queryTableJoinForShift;
                    String query;
                    
                    // onShift false without signedIn takes the "not on shift" path below, which
                    // builds its own query and returns directly. onShift true, or any signedIn
                    // value, uses the shared shift query built after this block.
                    if (onShift != null) {
                        if (onShift.equals(true) || signedIn != null) {
                            queryTableJoin = queryTableJoinForShift;
                        } else {

                                String stringQuery;
                                
                                List<String> selectionArgs = new ArrayList<String>();
                                List<String> selectionArgsTemp = new ArrayList<String>();
                                
                                stringQuery = "SELECT a.* FROM event_staff a ";

                                if (tags != null) {
                                    stringQuery += " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id "
                                            + " LEFT JOIN tags t on t.tag_id = st.tag_id ";

                                    // Tag joins are added to both join strings before their WHERE,
                                    // so the joins stay valid when either string is swapped in
                                    // below for locations or roles.
                                    queryTableJoinForRole += " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id "
                                            + " LEFT JOIN tags t on t.tag_id = st.tag_id ";

                                    queryTableJoinForShift += " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id "
                                            + " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                                }

                                // The WHERE is appended to all three candidate queries, so
                                // whichever one is swapped into stringQuery below carries exactly
                                // one a.event_id placeholder. The single event id added next fills
                                // it.
                                stringQuery += " WHERE a.event_id = ?";
                                queryTableJoinForRole += " WHERE a.event_id = ?";
                                queryTableJoinForShift += " WHERE a.event_id = ?";

                                selectionArgs.add("" + eventId);

                                selectionArgsTemp.add("" + eventId);
                                // Both timestamps are the current epoch milliseconds, bound as
                                // "now" for start_time < ? and end_time > ?. A shift counts as
                                // current only while now lies strictly between its start and end.
                                selectionArgsTemp.add("" + System.currentTimeMillis());
                                selectionArgsTemp.add("" + System.currentTimeMillis());

                                if (locations != null) {
                                    // With locations set, the shift join replaces the plain query,
                                    // and later role conditions are appended to this same join.
                                    stringQuery = queryTableJoinForShift;
                                    stringQuery += " AND c.location_id IN (" + makePlaceholders(locations.size()) + ")";

                                    selectionArgs.addAll(locations);
                                }

                                if (roleCode != null) {
                                    if (locations == null) {
                                        // The role join replaces the query only when no location
                                        // filter is set. Otherwise the role code condition is
                                        // added to the shift join already chosen.
                                        stringQuery = queryTableJoinForRole;
                                    }

                                    stringQuery += " AND c.event_role_code = ?";

                                    selectionArgs.add("" + roleCode);
                                } else if (roles != null) {
                                    if (locations == null) {
                                        stringQuery = queryTableJoinForRole + " AND c.event_role_id IN (" + makePlaceholders(roles.size()) + ")";
                                    } else {
                                        stringQuery += " AND c.event_role_id IN (" + makePlaceholders(roles.size()) + ")";
                                    }

                                    selectionArgs.addAll(roles);
                                }

                                if (checkedIn != null && checkedIn.equals(true)) {
                                    stringQuery += " AND a.is_checked_in = 1";
                                } else if (checkedIn != null && !checkedIn.equals(true)) {
                                    stringQuery += " AND a.is_checked_in = 0";
                                }

                                if (prefLanguages != null) {
                                    stringQuery += " AND a.preferred_language_id IN (" + makePlaceholders(prefLanguages.size()) + ")";

                                    selectionArgs.addAll(prefLanguages);
                                }

                                if (tags != null) {
                                    stringQuery += " AND t.tag_id IN (" + makePlaceholders(tags.size()) + ")";

                                    selectionArgs.addAll(tags);
                                }

                                // Exclude staff that are currently on a shift
                                String nested = "SELECT a.event_user_account_id FROM event_staff a "
                                        + " LEFT JOIN staffschedule b "
                                        + " ON a.event_user_account_id = b.event_user_id "
                                        + "LEFT JOIN event_shift_role c "
                                        + " ON b.shift_role_id = c.event_shift_role_id"
                                        + " WHERE a.event_id = ? AND c.start_time < ? AND c.end_time > ?";

                                stringQuery += " AND a.event_user_account_id NOT IN (" + nested + ")";

                                // The nested NOT IN subquery's three placeholders come last in the
                                // SQL, so its event id and two timestamps must be appended after
                                // every filter value. Any new condition must go before this point,
                                // in both the text and the arguments.
                                selectionArgs.addAll(selectionArgsTemp);

                                cursor = db.rawQuery(stringQuery, selectionArgs.toArray(new String[selectionArgs.size()]));

                                cursor.moveToFirst();
                                
                                Log.i("Staff List Filter Query", stringQuery);

                                while (!cursor.isAfterLast()) {
                                    list.add(CacheParser
                                            .parseEventUserAccountDetailsDto(cursor));
                                    cursor.moveToNext();
                                }
                            
                            // Returning from inside try still runs the finally block, so the
                            // cursor is closed.
                            return list;
                        }
                    }
                    // On Shift condition is not checked.
                    else {
                        queryTableJoin = queryTableJoinForShift;
                    }
                    
                    query = queryTableJoin;

                    if (tags != null) {
                        query += " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id "
                                + " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                    }

                    // From here on, placeholders and arguments are appended in the same order.
                    // Each condition adds as many values as it adds "?" marks, one per list
                    // element for IN clauses.
                    query += " WHERE a.event_id = ?";

                    List<String> selectionArgs = new ArrayList<String>();

                    selectionArgs.add("" + eventId);
                    
                    if (roleCode != null) {
                        query += " AND c.event_role_code = ?";
                        
                        selectionArgs.add("" + roleCode);
                    }
                    
                    if (checkedIn != null && checkedIn.equals(true)) {
                        query += " AND a.is_checked_in = 1";
                    } else if (checkedIn != null && !checkedIn.equals(true)) {
                        query += " AND a.is_checked_in = 0";
                    }
                    
                    if (roles != null) {
                        query += " AND c.event_role_id IN (" + makePlaceholders(roles.size()) + ")";
                        
                        selectionArgs.addAll(roles);
                    }
                    
                    if (locations != null) {
                        query += " AND c.location_id IN (" + makePlaceholders(locations.size()) + ")";
                        
                        selectionArgs.addAll(locations);
                    }
                    
                    if (tags != null) {
                        query += " AND t.tag_id IN (" + makePlaceholders(tags.size()) + ")";

                        selectionArgs.addAll(tags);
                    }
                    
                    if (onShift != null ) {
                        if (onShift.equals(true)) {
                            // onShift and signedIn time conditions can both be appended, and each
                            // adds its own pair of timestamps.
                            query += " AND c.start_time < ? AND c.end_time > ?";

                            selectionArgs.add("" + System.currentTimeMillis());
                            selectionArgs.add("" + System.currentTimeMillis());

                        }
                    }

                    if (signedIn != null ) {
                        if (signedIn.equals(true)) {
                            query += " AND c.start_time < ? AND c.end_time > ? AND b.is_signed_in = 1";

                            selectionArgs.add("" + System.currentTimeMillis());
                            selectionArgs.add("" + System.currentTimeMillis());

                        } else if (signedIn.equals(false)) {
                            // A null is_signed_in is treated the same as 0.
                            query += " AND c.start_time < ? AND c.end_time > ? AND (b.is_signed_in = 0 or b.is_signed_in is null)";

                            selectionArgs.add("" + System.currentTimeMillis());
                            selectionArgs.add("" + System.currentTimeMillis());
                        }
                    }
                    
                    if (prefLanguages != null) {
                        query += " AND a.preferred_language_id IN (" + makePlaceholders(prefLanguages.size()) + ")";
                        
                        selectionArgs.addAll(prefLanguages);
                    }
                    
                    cursor = db.rawQuery(query, selectionArgs.toArray(new String[selectionArgs.size()]));
                    
                    cursor.moveToFirst();
                    
                    Log.i("Staff List Filter Query", query);
                } else {
                    // Only roleCode or roles reach here, possibly with checkedIn, prefLanguages or
                    // tags. The role join is therefore enough, and no time condition applies.
                    String query = queryTableJoinForRole;
                    
                    if (tags != null) {
                        query += " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id "
                                + " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                    }

                    query += " WHERE a.event_id = ?";
                    
                    List<String> selectionArgs = new ArrayList<String>();
                    
                    selectionArgs.add("" + eventId);
                    
                    if (roleCode != null) {
                        query += " AND c.event_role_code = ?";
                        
                        selectionArgs.add("" + roleCode);
                    }
                    
                    if (checkedIn != null && checkedIn.equals(true)) {
                        query += " AND a.is_checked_in = 1";
                    } else if (checkedIn != null && !checkedIn.equals(true)) {
                        query += " AND a.is_checked_in = 0";
                    }
                    
                    if (roles != null) {
                        query += " AND c.event_role_id IN (" + makePlaceholders(roles.size()) + ")";
                        
                        selectionArgs.addAll(roles);
                    }

                    if (prefLanguages != null) {
                        query += " AND a.preferred_language_id IN (" + makePlaceholders(prefLanguages.size()) + ")";
                        
                        selectionArgs.addAll(prefLanguages);
                    }

                    if (tags != null) {
                        query += " AND t.tag_id IN (" + makePlaceholders(tags.size()) + ")";

                        selectionArgs.addAll(tags);
                    }

                    cursor = db.rawQuery(query, selectionArgs.toArray(new String[selectionArgs.size()]));
                    
                    cursor.moveToFirst();
                    
                    Log.i("Staff List Filter Query", query);
                }
            } else {
                
      String eventIdStr=""+eventId;
				String[] selectionArgs = {eventIdStr};

                // Only the unfiltered path sorts. The filtered queries have no ORDER BY.
                String sortOrder = "full_name ASC, is_checked_in ASC";

                cursor = db.query("event_staff", 
                        StaffContract.Staff.DEFAULT_PROJECTION,
                        "event_id=?", 
                        selectionArgs,
                        null,
                        null,
                        sortOrder);
                
                cursor.moveToFirst();
            }

        
            // Every branch that reaches here has assigned cursor. An empty result leaves it after
            // the last row, so the list stays empty.
            while (!cursor.isAfterLast()) {
                list.add(CacheParser
                        .parseEventUserAccountDetailsDto(cursor));
                cursor.moveToNext();
            }
            
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }    
        
        return list;
    }

    /**
     * Removes all staff of an event from the database and clears the local cache.
     * 
     * @param eventId
     */
    public void clearAllStaffItem(int eventId) {
        
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        
        db.beginTransaction();
        
        try {
            db.delete("event_staff", 
                    "event_id=?", 
                    new String[] { "" + eventId });
            
            db.setTransactionSuccessful();
            
            // The in-memory cache is cleared only after the delete has succeeded. If the delete
            // throws, the cache is left as it was.
            StaffItemList.getInstance().clearData();
            
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            // The delete is committed only if setTransactionSuccessful was reached; otherwise it
            // is rolled back here.
            db.endTransaction();
        }         
    }
    
    /**
     * Inserts or updates the given staff in the database and local cache;
     * inactive staff are removed from both.
     * 
     * @param list
     */
    public void updateStaffItem(int eventId, List<NodeStaffDto> list) {
        
        // A null list is ignored. All rows are written in one transaction, so a SQLiteException
        // rolls back every database change from this list.
        if (list != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            
            ConcurrentHashMap<Integer, NodeStaffDto> staffItemListCache 
                    = StaffItemList.getInstance().getStaffMap();
            
            db.beginTransaction();
            
            try {
                
                for (NodeStaffDto staff: list) {
                    
                    // A null active flag counts as active, so only an explicit false deletes.
                    if (staff.getActive() != null && !staff.getActive() ) {
                        // The delete matches on event_user_account_id alone, so the row is removed
                        // whichever event it belongs to.
                        db.delete("event_staff", 
                                "event_user_account_id=?", 
                                new String[] { "" + staff.getEventUserAccountId() });
                        
                        staffItemListCache.remove( staff.getEventUserAccountId() );
                    } else {
                        // String concatenation turns a null first or last name into the text
                        // "null".
                        staff.setFullName(staff.getFirstName() 
                                        + " " 
                                        + staff.getLastName());
                        
                        ContentValues values = 
                                CacheParser.nodeStaffDtoToContentValues(eventId, staff);
                        
                        // Update first and insert only when no row has this event_user_account_id,
                        // so repeated syncs of the same staff do not add rows.
                        int i = db.update("event_staff", values, 
                                "event_user_account_id=?", 
                                new String[] { "" + staff.getEventUserAccountId() });
                        
                        if (i == 0) {
                            db.insert("event_staff", null, values);
                        }
                        
                        // The cache holds the same DTO that was written, with its full name set.
                        staffItemListCache.put( staff.getEventUserAccountId(), staff );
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
     * Single-item form of updateStaffItem(int, List), with the same delete, upsert and cache rules
     * for one staff member. A null staff is ignored.
     */
    public void updateStaffItem(int eventId, NodeStaffDto staff) {
        
        if (staff != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            
            ConcurrentHashMap<Integer, NodeStaffDto> staffItemListCache 
                                    = StaffItemList.getInstance().getStaffMap();
            
            db.beginTransaction();

            try {
                // As in the list form, only an explicit false counts as inactive, and the delete
                // ignores the event id.
                if (staff.getActive() != null && !staff.getActive() ) {
                    db.delete("event_staff", 
                            "event_user_account_id=?", 
                            new String[] { "" + staff.getEventUserAccountId() });
                    
                    staffItemListCache.remove( staff.getEventUserAccountId() );
                } else {
                    staff.setFullName(staff.getFirstName() 
                                        + " " 
                                        + staff.getLastName());
                    
                    ContentValues values = CacheParser.nodeStaffDtoToContentValues(eventId, staff);
                    
                    int i = db.update("event_staff", values, 
                            "event_user_account_id=?", 
                            new String[] { "" + staff.getEventUserAccountId() });
                    
                    if (i == 0) {
                        db.insert("event_staff", null, values);
                    }

                    staffItemListCache.put( staff.getEventUserAccountId(), staff );                    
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
     * Replaces the stored roles of the given staff; inactive staff only have their roles removed.
     * 
     * @param list
     */
    public void updateStaffRole(List<NodeStaffDto> list) {

        if (list != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            
            db.beginTransaction();

            try {
                
                for (NodeStaffDto staff: list) {
                    
                    // A null active flag counts as active. Inactive staff only lose their roles.
                    if (staff.getActive() != null && !staff.getActive() ) {
                        db.delete("staff_role", 
                                "event_user_id=?", 
                                new String[] { "" + staff.getEventUserAccountId() }); 
                    } else {

                        // Existing roles are deleted before reinserting, so the stored set matches
                        // getEventRoleIds() exactly. getEventRoleIds() must be non-null for active
                        // staff.
                        db.delete("staff_role", 
                                "event_user_id=?", 
                                new String[] { "" + staff.getEventUserAccountId() });                      
                        
                        for (Integer roleId: staff.getEventRoleIds()) {
                            ContentValues values = 
                                    CacheParser.staffRoleToContentValues(staff.getEventUserAccountId(), roleId);
                            
                            db.insert("staff_role", null, values);
                        }
                    }
                    
                }
                
                // All role changes for the list commit together. A SQLiteException rolls back
                // every staff member in it.
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            } 
        }
        
    }
    
    /**
     * Replaces the stored skills of the given staff; inactive staff only have their skills removed.
     * 
     * @param list
     */
    public void updateStaffSkill(List<NodeStaffDto> list) {

        if (list != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            
            db.beginTransaction();

            try {
                
                for (NodeStaffDto staff: list) {
                    
                    // A null active flag counts as active. Inactive staff only lose their skills.
                    if (staff.getActive() != null && !staff.getActive() ) {
                        db.delete("staff_skill", 
                                "event_user_id=?", 
                                new String[] { "" + staff.getEventUserAccountId() }); 
                    } else {

                        // Existing skills are deleted before reinserting, so the stored set
                        // matches getEventSkillIds() exactly. getEventSkillIds() must be non-null
                        // for active staff.
                        db.delete("staff_skill", 
                                "event_user_id=?", 
                                new String[] { "" + staff.getEventUserAccountId() });                      
                        
                        for (Integer skillId: staff.getEventSkillIds()) {
                            ContentValues values = 
                                    CacheParser.staffSkillToContentValues(staff.getEventUserAccountId(), skillId);
                            
                            db.insert("staff_skill", null, values);
                        }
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
     * Reload staff from database to local cache
     *
     * @param eventId
     */
    public void reloadStaffItem(int eventId) {
      String eventIdStr=""+eventId;
			String[] selectionArgs = {eventIdStr};
			
			SQLiteDatabase db = mDbHelper.getReadableDatabase();
			
			// Rows are collected in a separate map first, so a failed query leaves the shared
			// cache untouched. The cache is replaced only after the whole cursor has been read.
			HashMap<Integer, NodeStaffDto> tempMap = new HashMap<Integer, NodeStaffDto>();
			
			ConcurrentHashMap<Integer, NodeStaffDto> staffMap 
			        = StaffItemList.getInstance().getStaffMap();
			
			Cursor cursor = null;
			
			try {
			
			        String sortOrder = "full_name ASC, is_checked_in ASC";
			
			        cursor = db.query("event_staff", 
			                StaffContract.Staff.DEFAULT_PROJECTION,
			                "event_id=?", 
			                selectionArgs,
			                null,
			                null,
			                sortOrder);
			        
			        cursor.moveToFirst();
			
			        while (!cursor.isAfterLast()) {
			        		NodeStaffDto staff = CacheParser.parseNodeStaffDto(cursor);      		
			        		// Rows are marked active because the write methods delete inactive
			        		// staff from event_staff instead of storing them.
			        		staff.setActive(true);
			        		
			            // A duplicate id keeps the last row read.
			            tempMap.put(staff.getEventUserAccountId(), staff);
			            cursor.moveToNext();
			        }
			
				// Clearing and refilling the shared map replaces all cached staff with this
				// event's rows.
				staffMap.clear();
				staffMap.putAll(tempMap);
				
			} catch (SQLiteException e) {
			    Log.e(TAG, e.getMessage());
			} finally {
			    if (cursor != null) {
			        cursor.close();
			    }
			} 
            
    }


}
