package com.syvilia.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.StaffContract;
import com.syvilia.cache.contract.SupervisorManagerContract;
import com.syvilia.cache.contract.VolunteerSupervisorsContract;
import com.syvilia.custom.VolunteerSupervisorsDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import java.util.ArrayList;
import java.util.List;

public class CacheHelper {

    public static final String TAG;
    private DbHelper mDbHelper;

	// Returns the event staff not yet scheduled on the given shift role, narrowed by whichever filters are non-null.
	public List<EventUserAccountDetailsDto> getFilteredReplacementStaffsForShiftRole(int eventId, int shiftRole, 
			String roleCode, 
			Boolean isCurrentlyOnShift, 
			Boolean isCheckedInForEvent, 
			Boolean isShiftRoleSignedInAt,
			List<String> locationFilters,
			List<String> rolesFilters,
			List<String> languageFilters,
			List<String> tagFilters) {
		
		List<EventUserAccountDetailsDto> listEventUserAccount = new ArrayList<EventUserAccountDetailsDto>();
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		Cursor c = null;
		
		try{
			// With no filter given, the plain event query is used without joins, so each staff row
			// comes back once.
			if (roleCode == null && isCurrentlyOnShift==null && isCheckedInForEvent==null &&  isShiftRoleSignedInAt==null && locationFilters == null && tagFilters==null && rolesFilters==null && languageFilters==null){
				
				List<String> selectionArgs = new ArrayList<String>();
				
				// Both ids are sent as strings because rawQuery binds every argument as a String.
				selectionArgs.add(eventId+"");// event_id = ?,
				selectionArgs.add(shiftRole+"");//NOT IN (SELECT event_user_id FROM staffschedule WHERE shift_role_id = ?)
				
				c = db.rawQuery(
						"SELECT * FROM event_staff " +
						"WHERE event_id = ? AND " +
						"event_user_account_id NOT IN (SELECT event_user_id FROM staffschedule WHERE shift_role_id = ?)", 
						
						selectionArgs.toArray(new String[selectionArgs.size()]));

				
				// An empty location, tag or role list can match nothing, so the result is empty
				// without a query. Not being on shift conflicts with any signed-in filter: that
				// filter needs a shift running now, which the not-on-shift clause excludes.
				c.moveToFirst();  
			}else if(  ((locationFilters != null && locationFilters.size()==0) || (tagFilters != null && tagFilters.size()==0) || (rolesFilters !=null && rolesFilters.size()==0))  || (isCurrentlyOnShift!=null && !isCurrentlyOnShift.equals(true) && isShiftRoleSignedInAt!=null) )  {
					
					//if the list is 0 then there is no point to search again
					//if the item has been selected and is not on shift, there is no point to search again
					return listEventUserAccount;
			
			}else if(languageFilters !=null && languageFilters.size()==0) {
				//if the language filter is a non-null and size = 0 then there is no point to search.
				return listEventUserAccount;
			
			}else {
			
				List<String> selectionArgs = new ArrayList<String>();
				
				// In this base query alias c is event_role. The shift query built below reuses c
				// for event_shift_role and moves event_role to e, so role columns are prefixed
				// differently per branch.
				String queryString2 ="SELECT a.* FROM event_staff a LEFT JOIN staff_role b " +
						"ON a.event_user_account_id = b.event_user_id LEFT JOIN event_role c " +
						"ON b.event_role_id = c.event_role_id";  
						
						// This branch handles any shift, location or sign-in filter, or no role
						// filter at all. The else branch below is reached only with a role code or
						// role list and none of those filters.
						if ( (roleCode==null && rolesFilters==null) || isShiftRoleSignedInAt!=null || isCurrentlyOnShift!=null || locationFilters!=null ){      
							
							// Only the not-on-shift case reaches this path; a subquery handles it,
							// so the outer query joins shift tables only when a role filter needs
							// the role joins.
							if (isCurrentlyOnShift!=null && !isCurrentlyOnShift.equals(true) && locationFilters==null && isShiftRoleSignedInAt==null){
								
								// staff that is not on any shift right now; the role joins are only used when filtering on roles
								String staffQuery = "SELECT a.* FROM event_staff a ";
								String roleQuery = queryString2;
								
								// Tag joins go on both base strings because which base is used is
								// decided only after the role filters are checked.
								if(tagFilters != null){
									staffQuery = staffQuery + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " +
										" LEFT JOIN tags t on t.tag_id = st.tag_id ";
									roleQuery = roleQuery + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " +
										" LEFT JOIN tags t on t.tag_id = st.tag_id ";
								}
								
								String whereClause = " WHERE a.event_id = ? " +
										"AND a.event_user_account_id " +
										"NOT IN (SELECT event_user_id FROM staffschedule WHERE shift_role_id = ?) " +
										"AND a.event_user_account_id";
								String notOnShiftClause = " NOT IN( SELECT a.event_user_account_id FROM event_staff a " +
										" LEFT JOIN staffschedule b " +
										" ON a.event_user_account_id = b.event_user_id " +
										"LEFT JOIN event_shift_role c " +
										" ON b.shift_role_id = c.event_shift_role_id " +
										"WHERE a.event_id = ? AND c.start_time < ? AND c.end_time > ? )";
								
								// Arguments must be added in the same order as their placeholders
								// appear: event, shift role, inner event, then the two
								// current-time bounds.
								selectionArgs.add(eventId+"");//a.event_id = ?
								selectionArgs.add(shiftRole+"");//shift_role_id = ?
								selectionArgs.add(eventId+"");//inner a.event_id = ?
								// Times are compared as epoch milliseconds. Each bound reads the
								// clock separately, so the two values can differ slightly.
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.start_time < ?
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.end_time > ?
								
								String notOnShiftQuery = staffQuery + whereClause + notOnShiftClause;
								
								// The query is rebuilt on the role-join base so the role code
								// condition can reference c, and its argument comes after the five
								// already added.
								if(roleCode!=null){
									notOnShiftQuery = roleQuery + whereClause + notOnShiftClause + " AND c.event_role_code = ?";
									selectionArgs.add(roleCode+"");
								}
								
								if(rolesFilters != null){
									// When a role code was given, the role base is already in
									// place and is kept so the role code condition stays.
									if(roleCode==null){
										notOnShiftQuery = roleQuery + whereClause + notOnShiftClause;
									}
									notOnShiftQuery = notOnShiftQuery + " AND c.event_role_id IN (" + makePlaceholders( rolesFilters.size()) + ")";
									selectionArgs.addAll(rolesFilters);
								}
								
								// A null check-in flag leaves check-in state unfiltered; true and
								// false select 1 and 0.
								if(isCheckedInForEvent!=null && isCheckedInForEvent.equals(true)){
									notOnShiftQuery += " AND a.is_checked_in = 1";
				
								}else if (isCheckedInForEvent!=null && !isCheckedInForEvent.equals(true)){
									notOnShiftQuery += " AND a.is_checked_in = 0";
								}
								
								if(languageFilters != null) {
									notOnShiftQuery = notOnShiftQuery + " AND a.preferred_language_id" +
													" IN (" + makePlaceholders( languageFilters.size()) + ")";
									selectionArgs.addAll(languageFilters);
								}
								
								if(tagFilters != null) {
									notOnShiftQuery = notOnShiftQuery +
												   " AND t.tag_id IN (" + makePlaceholders( tagFilters.size()) + ")";
									selectionArgs.addAll(tagFilters);
								}
								
								String[] args = selectionArgs.toArray(new String[selectionArgs.size()]);
								Log.i("ttm_StaffFilter Query", notOnShiftQuery);
								c = db.rawQuery(notOnShiftQuery, args);
								
								c.moveToFirst();
								
							}else{
							
							// Staff with no schedule still survive the left joins. Any shift or
							// sign-in condition added later needs non-null c columns, which drops
							// them.
							queryString2 =	"SELECT a.* FROM event_staff a " +
									"LEFT JOIN staffschedule b " +
									"ON a.event_user_account_id = b.event_user_id " +
									"LEFT JOIN event_shift_role c " +
									"ON b.shift_role_id = c.event_shift_role_id " +
									"LEFT JOIN staff_role d " +
									"ON a.event_user_account_id = d.event_user_id " +
									"LEFT JOIN event_role e " +
									"ON d.event_role_id = e.event_role_id";
	
							if(tagFilters != null){
								
								queryString2 =	queryString2 +" LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " +
									" LEFT JOIN tags t on t.tag_id = st.tag_id ";
							}
							
							queryString2 = queryString2 + " WHERE a.event_id = ? " +
									"AND a.event_user_account_id " +
									"NOT IN (SELECT event_user_id FROM staffschedule WHERE shift_role_id = ?)";
							
							
							selectionArgs.add(eventId+"");
							selectionArgs.add(shiftRole+"");
							
							if(roleCode!=null){
								queryString2 += " AND e.event_role_code = ?";
								selectionArgs.add(roleCode+"");
								
							}
							
							if(isCheckedInForEvent!=null && isCheckedInForEvent.equals(true)){
								queryString2 += " AND a.is_checked_in = 1";
			
							}else if (isCheckedInForEvent!=null && !isCheckedInForEvent.equals(true)){
								queryString2 += " AND a.is_checked_in = 0";
							}
							
							if(rolesFilters != null && locationFilters != null){
								// With both location and roles, the role is matched on the shift's
								// event_role_id (c), not the staff's assigned role (e). Location
								// placeholders come first, so location arguments are added first.
								queryString2 =	queryString2 + " AND c.location_id IN (" + makePlaceholders( locationFilters.size()) + ")"+
												" AND c.event_role_id IN (" + makePlaceholders( rolesFilters.size()) + ")";
								
								selectionArgs.addAll(locationFilters);
								selectionArgs.addAll(rolesFilters);
								
							}else if (rolesFilters != null){
								queryString2 =	queryString2 + " AND e.event_role_id IN (" + makePlaceholders( rolesFilters.size()) + ")";
								selectionArgs.addAll(rolesFilters);
								
							}else if(locationFilters !=null){
								queryString2 =	queryString2 + " AND c.location_id IN (" + makePlaceholders( locationFilters.size()) + ")";
											
								selectionArgs.addAll(locationFilters);
							}
							
							// A staff row passes only if one of its scheduled shifts started
							// before now and ends after now.
							if (isCurrentlyOnShift!=null && isCurrentlyOnShift.equals(true)){
								queryString2 +=	" AND c.start_time < ? " +
												"AND c.end_time > ?";
																							
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.start_time < ?
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.end_time > ?
	
							}else if (isCurrentlyOnShift!=null && !isCurrentlyOnShift.equals(true)){
								// The subquery reuses aliases a, b and c, which refer to its own
								// tables, not the outer ones.
								queryString2 +=	" AND a.event_user_account_id NOT IN (" +
												"SELECT a.event_user_account_id " +
												"FROM event_staff a " +
												"LEFT JOIN staffschedule b " +
												"ON a.event_user_account_id = b.event_user_id " +
												"LEFT JOIN event_shift_role c " +
												"ON b.shift_role_id = c.event_shift_role_id " +
												"WHERE a.event_id = ? " +
												"AND c.start_time < ? " +
												"AND c.end_time > ?" +
												")";										  
								
								selectionArgs.add(eventId+"");//a.event_id = ?
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.start_time < ?
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.end_time > ?
								
							}
							
							// Signed-in filters add their own current-time bounds, so only the
							// shift running now decides the sign-in state.
							if(isShiftRoleSignedInAt!=null && isShiftRoleSignedInAt.equals(true)){
								queryString2 +=	" AND c.start_time < ? " +
												"AND c.end_time > ? " +
												"AND b.is_signed_in = 1";
																	
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.start_time < ?
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.end_time > ?
	
	
							}else if(isShiftRoleSignedInAt!=null && isShiftRoleSignedInAt.equals(false)){
								// A null is_signed_in, from a missing or unset schedule row,
								// counts as not signed in.
								queryString2 +=	" AND c.start_time < ? " +
												"AND c.end_time > ?" +
												"AND (b.is_signed_in = 0 or b.is_signed_in is null)";
								
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.start_time < ?
								selectionArgs.add(System.currentTimeMillis()+"");//AND c.end_time > ?
							}
							
							
							if(languageFilters != null) {
								queryString2 = queryString2 +	" AND a.preferred_language_id" +
												" IN (" + makePlaceholders( languageFilters.size()) + ")";
								
								selectionArgs.addAll(languageFilters);// a.preferred_language_id IN (?)
							}
							
							
							// Tag placeholders are appended last, matching the order in which tag
							// arguments are added.
							if(tagFilters != null) {
								queryString2 = queryString2 +
											   " AND t.tag_id IN (" + makePlaceholders( tagFilters.size()) + ")";
								selectionArgs.addAll(tagFilters);
								
							}
							
							c = db.rawQuery(
									queryString2
									,selectionArgs.toArray(new String[selectionArgs.size()]));
							
							c.moveToFirst();  
							
		                    Log.i("Staff List Filter Query", queryString2);
							
							}
						
						}else{ 
							
							if(tagFilters != null){
								queryString2 =	queryString2 +" LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " +
									" LEFT JOIN tags t on t.tag_id = st.tag_id ";
							}
							
							queryString2 = queryString2 + " WHERE a.event_id = ? " +
									"AND a.event_user_account_id " +
									"NOT IN (SELECT event_user_id FROM staffschedule WHERE shift_role_id = ?)";
							
							selectionArgs.add(eventId+"");
							selectionArgs.add(shiftRole+"");
							
							if(roleCode!=null){
								queryString2 += " AND c.event_role_code = ?";
								selectionArgs.add(roleCode+"");
							}
							
							if(isCheckedInForEvent!=null && isCheckedInForEvent.equals(true)){
								queryString2 += " AND a.is_checked_in = 1";
			
							}else if (isCheckedInForEvent!=null && !isCheckedInForEvent.equals(true)){
								queryString2 += " AND a.is_checked_in = 0";
							}
							
							if(rolesFilters != null){
								queryString2 =	queryString2 + " AND c.event_role_id IN (" + makePlaceholders( rolesFilters.size()) + ")";
								selectionArgs.addAll(rolesFilters);
							}
							
							if(languageFilters != null) {
								queryString2 = queryString2 +	" AND a.preferred_language_id" +
												" IN (" + makePlaceholders( languageFilters.size()) + ")";
								selectionArgs.addAll(languageFilters);
							}
							
							if(tagFilters != null) {
								queryString2 = queryString2 +
											   " AND t.tag_id IN (" + makePlaceholders( tagFilters.size()) + ")";
								selectionArgs.addAll(tagFilters);
							}
							
							c = db.rawQuery(
									queryString2
									,selectionArgs.toArray(new String[selectionArgs.size()]));
							
							c.moveToFirst();  
							
		                    Log.i("Staff List Filter Query", queryString2);
						}									

			}

			// Every path that reaches this loop has assigned c, and the early returns skip it.
			while ( !c.isAfterLast() ){
				EventUserAccountDetailsDto obj = CacheParser.parseEventUserAccountDetailsDto(c);
				listEventUserAccount.add(obj);
				c.moveToNext();
			}
			
		}catch(SQLiteException e){
			// On a query error, the error is logged and the rows collected so far are returned.
			// The result is never null.
			Log.e(TAG, e.getMessage());
		}finally{
			if(c != null) c.close();
		}
		
		return listEventUserAccount;
	}

    public List<EventUserAccountDetailsDto> getStaffForEvent(int eventId) {
        List<EventUserAccountDetailsDto> staff = new ArrayList<EventUserAccountDetailsDto>();
        String selection = "event_id=?";
        String[] selectionArgs = new String[]{eventId+""};
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
                
        Cursor c = null;
        try {
            // Rows are sorted by full name, then by check-in state.
            c = db.query("event_staff", StaffContract.Staff.DEFAULT_PROJECTION, selection, selectionArgs, null, null, "full_name ASC, is_checked_in ASC");
            c.moveToFirst();
            
            while ( !c.isAfterLast() ){
                EventUserAccountDetailsDto obj = CacheParser.parseEventUserAccountDetailsDto(c);
                staff.add(obj);
                c.moveToNext();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (c != null) c.close();
        }
        
        return staff;
    }
	
    public EventUserAccountDetailsDto getStaffMember(int eventUserId) {        
        EventUserAccountDetailsDto obj = null;
        String selection = "event_user_account_id=?";
        String[] selectionArgs = new String[]{eventUserId+""};
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
                
        Cursor c = null;
        try {
            c = db.query("event_staff", StaffContract.Staff.DEFAULT_PROJECTION, selection, selectionArgs, null, null, null);
            // Null is returned when no row matches; if several match, only the first is parsed.
            if(c.moveToFirst()){
                obj = CacheParser.parseEventUserAccountDetailsDto(c);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (c!=null) c.close();
        }
        
        return obj;
    }
    
	public EventUserAccountDetailsDto getSupervisorEventUserAccount(int eventUserId) {
        EventUserAccountDetailsDto obj = null;
        String selection = "event_user_account_id=?";
        String[] selectionArgs = new String[]{eventUserId+""};
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
                
        Cursor c = null;
        try {
            c = db.query(
                    "event_volunteer_supervisors", 
            		VolunteerSupervisorsContract.Staff.DEFAULT_PROJECTION, 
                    selection, selectionArgs, 
                    null, 
                    null, 
                    null);
            if(c.moveToFirst()){
                obj = CacheParser.parseVolunteerSupervisorsDtoToEventUserAccountForSupervisorsList(c);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (c!=null) c.close();
        }
        
        return obj;
    }
	
	public VolunteerSupervisorsDto getEachSupervisorContact(int eventUserId) {
		VolunteerSupervisorsDto obj = null;
        String selection = "event_user_account_id=?";
        String[] selectionArgs = new String[]{eventUserId+""};
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
                
        Cursor c = null;
        try {
            c = db.query(
                    "event_volunteer_supervisors", 
            		VolunteerSupervisorsContract.Staff.DEFAULT_PROJECTION, 
                    selection, selectionArgs, 
                    null, 
                    null, 
                    null);
            if(c.moveToFirst()){
                obj = CacheParser.parseVolunteerSupervisorsDtoForVolunteerSupervisors(c);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (c!=null) c.close();
        }
        
        return obj;
	}
	
	public EventUserAccountDetailsDto getStaffMemberForShiftSupervisor(int eventUserAccountId) {
		
		 EventUserAccountDetailsDto obj = null;
	        String selection = "event_user_account_id=?";
	        String[] selectionArgs = new String[]{eventUserAccountId+""};
	        SQLiteDatabase db = mDbHelper.getReadableDatabase();
	                
	        Cursor c = null;
	        try {
	            c = db.query(
	            		"event_supervisor_manager", 
	            		SupervisorManagerContract.Staff.DEFAULT_PROJECTION, 
	                    selection, selectionArgs, 
	                    null, 
	                    null, 
	                    null);
	            if(c.moveToFirst()){
	                obj = CacheParser.parseEventUserAccountDetailsDtoForShiftSupervisor(c);
	            }
	        } catch (SQLiteException e) {
	            Log.e(TAG, e.getMessage());
	        } finally {
	            if (c!=null) c.close();
	        }
	        
	        return obj;
		
	}

}
