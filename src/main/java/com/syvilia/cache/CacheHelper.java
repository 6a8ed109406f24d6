package com.syvilia.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.InitLiveContract;
import com.syvilia.cache.contract.MessageContract;
import com.syvilia.cache.contract.OffsetContract;
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.SimpleMessageDto;
import com.syvilia.utility.DateUtility;
import com.syvilia.utility.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import com.syvilia.server.dto.EventSupervisorDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsWithRoleDto;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountSummaryDto;
import com.syvilia.cache.contract.StaffContract;
import java.util.HashMap;
import com.syvilia.cache.contract.SupervisorManagerContract;
import com.syvilia.cache.contract.VolunteerSupervisorsContract;
import com.syvilia.custom.VolunteerSupervisorsDto;
import android.app.Activity;
import com.syvilia.cache.contract.DashboardContract;
import com.syvilia.cache.contract.EventLocationContract;
import com.syvilia.cache.contract.EventVenueContract;
import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.client.domain.Offsets;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventVenueLocationDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.NotificationsDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventLocationTextDto;
import com.syvilia.server.dto.gen.EventVenueTextDto;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftCheckInSummary;
import com.syvilia.cache.contract.RoleContract;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.custom.StaffCheckInDto;
import com.syvilia.server.dto.ScheduleReplacementDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import java.util.Collections;
import java.util.Comparator;
import com.syvilia.helpers.CustomQuestionAnswerHelper;
import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;
import com.syvilia.server.dto.EventRoleSkillIdDto;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;
import com.syvilia.server.dto.gen.EventRoleTextDto;
import com.syvilia.cache.contract.CountryContract;
import com.syvilia.server.dto.EventDocumentDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.ProvinceDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syvilia.cache.contract.DocumentContract;
import com.syvilia.cache.contract.InternalNoteContract;
import com.syvilia.cache.contract.TShirtSizeContact;
import com.syvilia.cache.contract.UserProfileContract;
import com.syvilia.server.dto.EventNotificationsDto;
import com.syvilia.server.dto.EventRoleSkillTextDto;
import com.syvilia.server.dto.EventUserAccountNameDto;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.cache.contract.CategoryContract;
import com.syvilia.cache.data.GroupScheduleCountMap;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.CategoryTagDto;
import com.syvilia.custom.GroupDto;
import com.syvilia.custom.GroupScheduleCountDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.custom.TagDto;
import java.util.Iterator;
import java.util.Map;
import com.syvilia.cache.contract.StaffTagContract;
import com.syvilia.custom.ShiftTagDto;
import com.syvilia.custom.StaffTagDto;

/**
 * Wraps the shared SQLite cache. Each write method runs in one transaction, and none of them
 * throws SQLiteException: errors are logged, and reads return whatever was collected before the
 * failure.
 */
public class CacheHelper {
	public static final String TAG = CacheHelper.class.getName();
	
	private DbHelper mDbHelper;
	
	/**
	 * Hidden so that every instance gets its database helper from a Context.
	 */
	@SuppressWarnings("unused")
	private CacheHelper() {		
	}
	
	public CacheHelper(Context context) {
		mDbHelper = DbHelper.getInstance(context);
	}
	
	/**
	 * Get readable db
	 * @return readable database
	 */
	public SQLiteDatabase getReadableDb() {
		return mDbHelper.getReadableDatabase();
	}
	
	/**
	 * Get writable db
	 * @return writable database
	 */
	public SQLiteDatabase getWritableDb() {
		return mDbHelper.getWritableDatabase();
	}
	
	/**
	 * Make comma separated placeholders
	 * @param len number of ?s to create
	 * @return placeholder string
	 */
    private String makePlaceholders(int len) {
        // A zero length would give "IN()", which is not valid SQL, so callers must check for an
        // empty argument list first.
        if (len < 1) {
            // It will lead to an invalid query anyway ..
            throw new RuntimeException("No placeholders");
        } else {
            // Builds len question marks with len - 1 commas, so the capacity is exact. For
            // example, len 3 gives "?,?,?", which is 5 chars.
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

	/**
	 * Save event to db
	 * @param eventList
	 */
	public synchronized void saveEvent(List<EventWithCheckInDto> eventList, int userId) {
		if(eventList == null)
			return;
		
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
            // delete old list
			String whereClause = "user_id=?";
			String[] whereArgs = new String[] {""+ userId};
			db.delete("event", whereClause, whereArgs);
	
			for(EventWithCheckInDto event : eventList) {
				ContentValues values = CacheParser.eventToContentValues(event, userId);
				// A row that collides on a unique constraint is replaced, not duplicated.
				db.insertWithOnConflict("event", null, values, SQLiteDatabase.CONFLICT_REPLACE);
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}

	}
	
	public void saveOffsets(List<EventRelativeUtcOffsetDto> offsetList) {
		// An empty list returns early, so an empty list from the caller never clears the cached
		// offsets.
		if(offsetList == null || offsetList.size() <=0 )
			return;
				
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
            // delete old list
			db.delete("offsets", null, null);
					
			for(EventRelativeUtcOffsetDto eventOffset : offsetList) {
				ContentValues values = CacheParser.offsetsToContentValue(eventOffset);
				db.insert("offsets", null, values);
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}
	
	/**
	 * Save event shift offsets
	 * @param eventId
	 * @param eventRelativeUtcOffsetDtos
	 */
	public void saveEventOffset(int eventId, List<EventRelativeUtcOffsetDto> eventRelativeUtcOffsetDtos) {
		if(eventRelativeUtcOffsetDtos == null || eventRelativeUtcOffsetDtos.size() <=0 )
			return;
				
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
            // delete old list
			String whereClause = "event_id=?";
			String whereArgs[] = new String[] { ""+eventId };
			db.delete("offsets", whereClause, whereArgs);
					
			for(EventRelativeUtcOffsetDto eventOffset : eventRelativeUtcOffsetDtos) {
				ContentValues values = CacheParser.offsetsToContentValue(eventOffset);
				db.insert("offsets", null, values);
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}
	
	public List<EventRelativeUtcOffsetDto> getOffsets() {
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		Cursor c = null;
		List<EventRelativeUtcOffsetDto> eventUtcOffsetList = new ArrayList<EventRelativeUtcOffsetDto>();
		
		try {
			c = db.query("offsets", OffsetContract.Offsets.DEFAULT_PROJECTION, null, null, null, null, null);
			c.moveToFirst();
			while(!c.isAfterLast()) {
				EventRelativeUtcOffsetDto eventRelativeUtcOffspAccount = CacheParser.parseOffsets(c);
				eventUtcOffsetList.add(eventRelativeUtcOffspAccount);
				c.moveToNext();
			}
		} catch(SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if(c != null)
				c.close();
		}
		return eventUtcOffsetList;
	}
	
	/**
	 * Save event
	 * @param event
	 */
	public void saveEvent(EventWithCheckInDto event, int userId) {
		if(event == null)
			return;

		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			ContentValues values = CacheParser.eventToContentValues(event, userId);
			db.insertWithOnConflict("event", null, values, SQLiteDatabase.CONFLICT_REPLACE);
			
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}
	
	/**
	 * Get all events of a user from the database, with their unseen message count
	 * @return events of the user
	 */
	public List<EventWithCheckInDto> getEvents(int userId) {
		Cursor c = null;
		List<EventWithCheckInDto> eventList = new ArrayList<EventWithCheckInDto>();
		String[] selectionArgs = {"" + userId};
		// With the LEFT JOIN, an event without a dashboard row is still returned, with a NULL
		// unseen_message_count.
		String selection = "SELECT a.*, b.unseen_message_count FROM event a LEFT JOIN dashboard b ON a.event_id = b.event_id WHERE a.user_id=?";
		
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		
		try {
			c = db.rawQuery(selection, selectionArgs);
			
			Debug.d(TAG, " events Cursor Count " + c.getCount());
			
			c.moveToFirst();
			
			while(!c.isAfterLast()) {
				EventWithCheckInDto event = CacheParser.parseEventWithNotification(c);
				eventList.add(event);
				c.moveToNext();
			}
		} catch(SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if(c != null)				
				c.close();
		}
		
		return eventList;
	}
	
	/**
	 * Get single event
	 * @param eventId
	 * @return the event, or null if not found
	 */
	public EventWithCheckInDto getEvent(int eventId) {
		EventWithCheckInDto event;
		String[] selectionArgs = {"" + eventId};
		String selection = "event_id=?";
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		Cursor c = null;
		try {
			c = db.query("event", 
						InitLiveContract.Event.DEFAULT_PROJECTION, 
						selection, selectionArgs, null, null, null);
			
			Debug.d(TAG, "cursor row count " + c.getCount());
			
			// An early return inside try still runs finally, so the cursor is closed. Null means
			// either no row or a logged SQLiteException.
			if(!c.moveToFirst()) {
				return null;
			}

			event = CacheParser.parseEvent(c);
			return event;
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if(c != null)
				c.close();
		}
		return null;
	}
	
	public void deleteEvent(int eventId) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			String whereClause = "event_id=?";
			String[] whereArgs = new String[] {""+ eventId};
			db.delete("event", whereClause, whereArgs);
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}
	
	private void saveEventShiftRoleSchedule(int eventId, List<EventShiftRoleUserAccountDetailedDto> eventShiftRoleUserAccountDetailedDtos) {
		if(eventShiftRoleUserAccountDetailedDtos == null)
			return;
		
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			for(EventShiftRoleUserAccountDetailedDto eshr: eventShiftRoleUserAccountDetailedDtos) {
				ContentValues values = CacheParser.eventShiftRoleToContentValues(eshr);
				// This overrides any event_id the parser put in, so the row is always filed under
				// the caller's event.
				values.put("event_id", eventId);
				
				// try to update row
				int rowsUpdated = db.update("event_shift_role", 
											 values, 
											 "event_shift_role_id=?", 
											 new String[] {"" + eshr.getEventShiftRole().getEventShiftRoleId()});
				// Update-then-insert works as an upsert keyed on event_shift_role_id. The default
				// count is only added on insert, so an update never resets an existing
				// total_staff_count.
				if(rowsUpdated == 0) {
					// No row updated, go ahead and insert
					if(values.getAsInteger("total_staff_count") == null) {
						values.put("total_staff_count", 0);
					}
					
					db.insert("event_shift_role", null, values);
				}
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}		
	}
	
	private void saveEventShiftRoleScheduleForShiftSupervisor(int eventId, List<EventShiftRoleUserAccountDetailedDto> eventShiftRoleUserAccountDetailedDtos) {
		if(eventShiftRoleUserAccountDetailedDtos == null)
			return;
		
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			for(EventShiftRoleUserAccountDetailedDto eshr: eventShiftRoleUserAccountDetailedDtos) {
				ContentValues values = CacheParser.eventShiftRoleToContentValuesForSupervisor(eshr);
				values.put("event_id", eventId);
				
				// try to update row
				int rowsUpdated = db.update("supervisor_event_shift_role", 
											 values, 
											 "event_shift_role_id=?", 
											 new String[] {"" + eshr.getEventShiftRole().getEventShiftRoleId()});
				// Same upsert as the staff schedule, but against the supervisor table and its own
				// parser.
				if(rowsUpdated == 0) {
					// No row updated, go ahead and insert
					if(values.getAsInteger("total_staff_count") == null) {
						values.put("total_staff_count", 0);
					}
					
					db.insert("supervisor_event_shift_role", null, values);
				}
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}
	
	public void saveMessages(List<SimpleMessageDto> list, int eventId, int userId) {
		if(list == null)
			return;

		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			for(SimpleMessageDto message : list) {
				ContentValues values = CacheParser.messageToContentValues(message, eventId, userId);
				db.insertWithOnConflict("message", 
						null, 
						values, 
						SQLiteDatabase.CONFLICT_REPLACE);
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}
	
	public void setMessagesToSeen(List<Integer> messageList, int eventId, int userId) {
		if(messageList == null)
			return;

		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			ContentValues values = new ContentValues();
			// Ids with no matching row are skipped silently. An empty list commits a transaction
			// that changes nothing.
			values.put("is_seen", true);
			
			for(int index=0; index<messageList.size(); index++) {
				String messageId = String.valueOf(messageList.get(index));
				String selection = "user_id=? AND event_id=? AND message_id=?";
	 			String[] selectionArgs = new String[]{""+userId, ""+eventId, "" + messageId};
	 			db.update("message", values, selection, selectionArgs);
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}
	
	public void deleteMessages(List<Integer> messageList, int eventId, int userId) {
		if(messageList == null)
			return;

		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			for(int index=0; index<messageList.size(); index++) {
				String messageId = String.valueOf(messageList.get(index));
				String selection = "user_id=? AND event_id=? AND message_id=?";
	 			String[] selectionArgs = new String[]{""+userId, ""+eventId, "" + messageId};
	 			// Each id is deleted only within this user and event, so a matching message_id
	 			// under another event is left alone.
	 			db.delete("message", selection, selectionArgs);
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}
	
	public void deleteAllMessagesForEvent(int eventId, int userId) {

		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			String selection = "user_id=? AND event_id=?";
 			String[] selectionArgs = new String[]{""+userId, ""+eventId};
 			db.delete("message", selection, selectionArgs);
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}
	
	public List<SimpleMessageDto> getMessages(int eventId, int userId) {
		Cursor c = null;
        List<SimpleMessageDto> messageList = new ArrayList<SimpleMessageDto>();
		String selection = "event_id =? AND user_id =?";
		String[] selectionArgs = new String[]{Integer.toString(eventId), Integer.toString(userId)};
		Debug.d(TAG, " selection " + selection);
		Debug.d(TAG, " selection args : " + selectionArgs[0] + " " + selectionArgs[1]);
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try {
			
			c = db.query(
					"message",
                    MessageContract.Message.DEFAULT_PROJECTION,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    "date_sent DESC" //Sort in descending order
			);
			
			c.moveToFirst();
			
			while(!c.isAfterLast()) {
				SimpleMessageDto message = CacheParser.parseMessage(c);
				messageList.add(message);
				c.moveToNext();
			}
			
		} catch(SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if(c != null) 
				c.close();
		}
		return messageList;
	}
	
	public void deleteEventShiftRoleUser(int eventShiftRoleUserAccountId) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
				// The id is matched against event_shift_role_id.
				db.delete("event_shift_role", 
					"event_shift_role_id=?", 
					new String[] {""+eventShiftRoleUserAccountId});
				db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}	
	
	public List<EventShiftRoleUserAccountDetailedDto> getEventUserCurrentSchedule(int eventUserAccountId) {
		SQLiteDatabase readDb = mDbHelper.getReadableDatabase();
		Cursor cursor = null;
		List<EventShiftRoleUserAccountDetailedDto> eventUserAccountScheduleList = new ArrayList<EventShiftRoleUserAccountDetailedDto>();
		
		try {	
			String[] scheduleArgs = getScheduleIdsForStaff(eventUserAccountId);
			System.out.println("ttm size " + scheduleArgs.length);
			// Guards makePlaceholders, which throws when there are no ids. With no ids the result
			// is an empty list.
			if(scheduleArgs.length > 0) {
				String placeholders = makePlaceholders(scheduleArgs.length);
				// Only the ids go in as bound arguments. A row matches only if its start_time is
				// at or before the current time and its end_time is at or after it.
				String selection = "event_shift_role_id IN("+ placeholders +")" + " AND " 
						+ "start_time <= " + DateUtility.getTodayInMilli()
						+ " AND " + "end_time >= " + DateUtility.getTodayInMilli();
				cursor = readDb.query("event_shift_role", 
						InitLiveContract.EventShiftRole.DEFAULT_PROJECTION, 
						selection, 
						scheduleArgs,
						null,
						null,
						null);
			
				cursor.moveToFirst();
			
				while(!cursor.isAfterLast()) {
					EventShiftRoleUserAccountDetailedDto eventUserAccountSchedule = CacheParser.parseEventShiftRoleUserAccount(cursor);
					eventUserAccountScheduleList.add(eventUserAccountSchedule);
					cursor.moveToNext();
				}
			}
			
		} catch(SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if(cursor != null)
				cursor.close();
		}
		return eventUserAccountScheduleList;
	}	
	
	/**
	 * Get current schedule 
	 * @param eventUserAccountId
	 * @return the current schedule
	 */
	public List<EventShiftRoleUserAccountDetailedDto> getCurrentScheduleForStaffV2(int eventUserAccountId) {
		Cursor cursor = null;
		List<EventShiftRoleUserAccountDetailedDto> eventUserAccountScheduleList = new ArrayList<EventShiftRoleUserAccountDetailedDto>();
		
		SQLiteDatabase readDb = mDbHelper.getReadableDatabase();
		
		try {			
			// The time conditions on b are NULL for staffschedule rows that have no matching
			// event_shift_role, so those rows are dropped.
			String query = "SELECT b.*, a.is_signed_in FROM staffschedule a LEFT JOIN event_shift_role b ON b.event_shift_role_id = a.shift_role_id"
					+ " WHERE a.event_user_id = ?" 
					+ " AND b.start_time <= " + DateUtility.getTodayInMilli()
					+ " AND b.end_time >= " + DateUtility.getTodayInMilli() + " ;";
			cursor = readDb.rawQuery(query, new String[]{"" + eventUserAccountId});
			cursor.moveToFirst();
			
			while(!cursor.isAfterLast()) {
				EventShiftRoleUserAccountDetailedDto eventShiftRole = CacheParser.parseEventShiftRoleUserAccount(cursor);
				// The caller's id is applied to every row, because the event_shift_role columns
				// are parsed here, not the staffschedule owner.
				eventShiftRole.setEventUserAccountId(eventUserAccountId);
				// The index check guards against a missing column. A NULL is_signed_in leaves the
				// DTO's flag as the parser set it.
				int isSignedInIndex = cursor.getColumnIndex("is_signed_in");
				if(isSignedInIndex != -1 && !cursor.isNull(isSignedInIndex)) {
					eventShiftRole.setIsSignedIn(cursor.getInt(isSignedInIndex)==1);
				}
				eventUserAccountScheduleList.add(eventShiftRole);
				cursor.moveToNext();
			}
			
		} catch(SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if(cursor != null) 
				cursor.close();
		}
		return eventUserAccountScheduleList;
	}
	
	public synchronized void saveStaffMembers(List<EventUserAccountDetailsDto> staffList) {
		if(staffList == null)
			return;
		
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {			
			for(EventUserAccountDetailsDto staff: staffList) {
				ContentValues values = CacheParser.eventUserAccountDetailsToContentValues(staff);
				// try to update row
				try {
					int rowsUpdated = db.update("event_staff", 
							 values, 
							 "event_user_account_id=?", 
							 new String[]{"" + staff.getEventUserAccountId()});
					if(rowsUpdated == 0) {
						// No row updated, go ahead and insert
						db.insert("event_staff", null, values);
					}
				} catch(SQLiteException e) {
					Log.e(TAG, e.getMessage());
				}
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}	
	}
	
	public synchronized void saveStaffMembers(int eventId, List<EventUserAccountSummaryDto> staffList) {
		if(staffList == null)
			return;
		
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {			
			for(EventUserAccountSummaryDto staff: staffList) {
				ContentValues values = CacheParser.eventUserAccountSummaryToContentValues(eventId, staff);
				// try to update row
				try {
					int rowsUpdated = db.update("event_staff", 
							 values, 
							 "event_user_account_id=?", 
							 new String[]{"" + staff.getEventUserAccountId()});
					if(rowsUpdated == 0) {
						// No row updated, go ahead and insert
						db.insert("event_staff", null, values);
					}
				} catch(SQLiteException e) {
					Log.e(TAG, e.getMessage());
				}
			}
			db.setTransactionSuccessful();
			
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}	
	}
	
	public synchronized void saveEventStaffCheckIn(int eventId, boolean isSignedIn) {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();		
		// This is the process-wide staff map, not a database table. It gets changed even if the
		// database update below fails.
		ConcurrentHashMap<Integer, NodeStaffDto> staffMap = StaffItemList.getInstance().getStaffMap();
		db.beginTransaction();
		try {
			ContentValues values = CacheParser.staffEventCheckInToContentValues(isSignedIn);
			try {
				// Sets the check-in state on every staff and supervisor row of the event in one
				// step. The inner catch lets the in-memory update still run if either update
				// throws.
				db.update("event_staff", values, "event_id=?",  new String[]{"" + eventId});
				db.update("event_supervisor_manager", values, "event_id=?", new String[]{"" + eventId});
			} catch (SQLiteException e) {
				Log.e(TAG, e.getMessage());
			}
			
			Set<Integer> staffKeySet = staffMap.keySet();
			// Every entry in the map is changed, not only staff of eventId.
			for(Integer key : staffKeySet) {
				NodeStaffDto staff = staffMap.get(key);
				staff.setSignedIn(isSignedIn);
			}
			db.setTransactionSuccessful();
		}catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			db.endTransaction();
		}
	}





    /**
     * Updates the check-in flag in both event_staff and event_supervisor_manager for each id, then
     * mirrors it into the shared in-memory staff map. A null list does nothing.
     */
    public synchronized void saveEventStaffCheckIn(final int eventId, final List<Integer> eventUserAccountIds, final boolean checkedIn) {
        if (eventUserAccountIds != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            final ConcurrentHashMap<Integer, NodeStaffDto> staffList = StaffItemList.getInstance().getStaffMap();
            db.beginTransaction();
            try {
                for (final Integer eventUserAccountId : eventUserAccountIds) {
                    final ContentValues cv = CacheParser.staffEventCheckInToContentValues(checkedIn);
                    // Each row update has its own catch, so one failing row is logged and skipped,
                    // and the other rows still commit.
                    try {
                        // A zero-row update is fine here: this method only changes rows that
                        // already exist and never inserts.
                        db.update("event_staff", cv, "event_id=? AND event_user_account_id=?",
                                new String[] {eventId + "", eventUserAccountId + ""});
                        db.update("event_supervisor_manager", cv, "event_id=? AND event_user_account_id=?",
                                new String[] {eventId + "", eventUserAccountId + ""});
                    } catch (SQLiteException ex) {
                        Log.e(TAG, ex.getMessage());
                    }
                    // Every id must be in the shared staff map. A missing one throws out of the
                    // loop before setTransactionSuccessful, so endTransaction rolls back all row
                    // updates, while entries already flagged in memory stay flagged.
                    final NodeStaffDto nodeStaffDto = staffList.get(eventUserAccountId);
                    // The map flag is set even when the SQL updates above failed and were only
                    // logged.
                    nodeStaffDto.setSignedIn(checkedIn);
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * The role id is used only to find its shift. The check-in flag is then written for the
     * staffschedule rows of every role in that shift, not just the role passed in.
     */
    public synchronized void saveShiftRoleStaffCheckIn(final int eventShiftRoleId, final boolean checkedIn) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // The WHERE filter on b discards rows with no matching b, so this LEFT JOIN returns only
        // schedules whose role belongs to the shift.
        final String query = "SELECT a.* FROM staffschedule a LEFT JOIN event_shift_role b ON b.event_shift_role_id = a.shift_role_id WHERE b.event_shift_id = ?;";
        db.beginTransaction();
        Cursor c = null;
        try {
            // get the shift id of the specified shift role.
            c = db.query("event_shift_role", new String[] {"event_shift_id"}, "event_shift_role_id=?",
                    new String[] {eventShiftRoleId + ""}, null, null, null);
            c.moveToFirst();
            final int shiftIdIndex = c.getColumnIndex("event_shift_id");
            // A null or absent event_shift_id column turns into -1 and is used as the shift id in
            // the next query.
            final int shiftId = shiftIdIndex != -1 && !c.isNull(shiftIdIndex) ? c.getInt(shiftIdIndex) : -1;
            // Closed here because c is reassigned below. The finally block closes only the second
            // cursor.
            c.close();

            // get all the staff member schedules for the shift and update
            // them accordingly.
            c = db.rawQuery(query, new String[] {shiftId + ""});
            c.moveToFirst();
            while (!c.isAfterLast()) {
                final int eventShiftRoleIdIndex = c.getColumnIndex("shift_role_id");
                if (eventShiftRoleIdIndex != -1 && !c.isNull(eventShiftRoleIdIndex)) {
                    final int shiftRoleId = c.getInt(eventShiftRoleIdIndex);
                    final ContentValues cv = CacheParser.staffShiftCheckInToContentValues(checkedIn);
                    // The update matches on shift_role_id alone. Several schedule rows with the
                    // same role repeat the same update, which changes nothing further.
                    db.update("staffschedule", cv, "shift_role_id=?", new String[] {shiftRoleId + ""});
                }
                c.moveToNext();
            }
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            // The transaction ends before the cursor is closed. Both happen on success and on a
            // logged SQLiteException.
            db.endTransaction();
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Writes to event_staff. The overload below with sign-in flags writes to
     * event_supervisor_manager instead.
     */
    public synchronized void saveStaffMembersForShiftSupervisor(final int eventId, final List<ShiftSupervisorEventUserAccountSummaryDto> staffMembers) {
            if (staffMembers != null) {
                final SQLiteDatabase db = mDbHelper.getWritableDatabase();
                db.beginTransaction();
                try {
                    for (final ShiftSupervisorEventUserAccountSummaryDto staffMember : staffMembers) {
                        final ContentValues cv = CacheParser.shiftSupervisorEventUserAccountSummaryToContentValues(eventId, staffMember);
                        try {
                            // The upsert matches on event_user_account_id only and ignores
                            // event_id. A row for that account under any event gets overwritten,
                            // and a new row is inserted only when none matched.
                            final int rows = db.update("event_staff", cv, "event_user_account_id=?", new String[] {staffMember.getEventUserAccountId()
                                    + ""});
                            if (rows == 0) {
                                db.insert("event_staff", null, cv);
                            }
                        } catch (SQLiteException ex) {
                            Log.e(TAG, ex.getMessage());
                        }
                    }
                    db.setTransactionSuccessful();
                } catch (SQLiteException ex) {
                    Log.e(TAG, ex.getMessage());
                } finally {
                    db.endTransaction();
                }
            }
        }

    /**
     * Upserts one supervisor into event_volunteer_supervisors, keyed only by
     * event_user_account_id. A null argument is not checked here.
     */
    public synchronized void saveVolunteerSupervisor(final EventSupervisorDetailsDto volunteerSupervisor) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            final ContentValues cv = CacheParser.eachVolunteerSupervisorAccountSummaryToContentValues(volunteerSupervisor);
            try {
                final int rows = db.update("event_volunteer_supervisors", cv, "event_user_account_id=?",
                        new String[] {volunteerSupervisor.getEventUserAccountId() + ""});
                if (rows == 0) {
                    db.insert("event_volunteer_supervisors", null, cv);
                }
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            }
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same upsert as the event_staff overload, but it targets event_supervisor_manager and passes
     * the signedIn and signedOut flags to the parser.
     */
    public synchronized void saveStaffMembersForShiftSupervisor(final int eventId, final List<ShiftSupervisorEventUserAccountSummaryDto> staffMembers,
            final Boolean signedIn, final Boolean signedOut) {
                if (staffMembers != null) {
                final SQLiteDatabase db = mDbHelper.getWritableDatabase();
                db.beginTransaction();
                try {
                    for (final ShiftSupervisorEventUserAccountSummaryDto staffMember : staffMembers) {
                        final ContentValues cv = CacheParser.shiftSupervisorEventUserAccountSummaryToContentValues(eventId, staffMember, signedIn, signedOut);
                        try {
                            final int rows = db.update("event_supervisor_manager", cv, "event_user_account_id=?", new String[] {staffMember
                                    .getEventUserAccountId() + ""});
                            if (rows == 0) {
                                db.insert("event_supervisor_manager", null, cv);
                            }
                        } catch (SQLiteException ex) {
                            Log.e(TAG, ex.getMessage());
                        }
                    }
                    db.setTransactionSuccessful();
                } catch (SQLiteException ex) {
                    Log.e(TAG, ex.getMessage());
                } finally {
                    db.endTransaction();
                }
            }
        }

    /**
     * Upserts picture data into event_staff. When no row matches, the insert uses the same values,
     * so the new row has only the columns CacheParser put in cv.
     */
    public synchronized void saveStaffMemberImages(final int eventId, final List<EventUserAccountPictureSummaryDto> eventUserAccountPictures) {
        if (eventUserAccountPictures != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (final EventUserAccountPictureSummaryDto eventUserAccountPicture : eventUserAccountPictures) {
                    final ContentValues cv = CacheParser.eventUserAccountPictureSummaryToContentValues(eventId, eventUserAccountPicture);
                    try {
                        final int rows = db.update("event_staff", cv, "event_user_account_id=?",
                                new String[] {eventUserAccountPicture.getEventUserAccountId() + ""});
                        if (rows == 0) {
                            db.insert("event_staff", null, cv);
                        }
                    } catch (SQLiteException ex) {
                        Log.e(TAG, ex.getMessage());
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Same picture upsert as saveStaffMemberImages, aimed at event_volunteer_supervisors.
     */
    public synchronized void saveStaffMemberImagesForVolunteerSupervisors(final int eventId,
            final List<EventUserAccountPictureSummaryDto> eventUserAccountPictures) {
        if (eventUserAccountPictures != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (final EventUserAccountPictureSummaryDto eventUserAccountPicture : eventUserAccountPictures) {
                    final ContentValues cv = CacheParser.eventUserAccountPictureSummaryToContentValuesForVolunteerSupervisors(eventId, eventUserAccountPicture);
                    try {
                        final int rows = db.update("event_volunteer_supervisors", cv, "event_user_account_id=?",
                                new String[] {eventUserAccountPicture.getEventUserAccountId() + ""});
                        if (rows == 0) {
                            db.insert("event_volunteer_supervisors", null, cv);
                        }
                    } catch (SQLiteException ex) {
                        Log.e(TAG, ex.getMessage());
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Same picture upsert as saveStaffMemberImages, aimed at event_supervisor_manager.
     */
    public synchronized void saveStaffMemberImagesForShiftSupervisor(final int eventId, final List<EventUserAccountPictureSummaryDto> eventUserAccountPictures) {
        if (eventUserAccountPictures != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (final EventUserAccountPictureSummaryDto eventUserAccountPicture : eventUserAccountPictures) {
                    final ContentValues cv = CacheParser.eventUserAccountPictureSummaryToContentValuesForShiftSupervisor(eventId, eventUserAccountPicture);
                    try {
                        final int rows = db.update("event_supervisor_manager", cv, "event_user_account_id=?",
                                new String[] {eventUserAccountPicture.getEventUserAccountId() + ""});
                        if (rows == 0) {
                            db.insert("event_supervisor_manager", null, cv);
                        }
                    } catch (SQLiteException ex) {
                        Log.e(TAG, ex.getMessage());
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Single-member form of saveStaffMembersForShiftSupervisor. It writes to event_staff with the
     * same account-id-only match.
     */
    public synchronized void saveShiftSupervisorStaffMember(final int eventId, final ShiftSupervisorEventUserAccountSummaryDto staffMember) {
        if (staffMember != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                final ContentValues cv = CacheParser.shiftSupervisorEventUserAccountSummaryToContentValues(eventId, staffMember);
                try {
                    final int rows = db.update("event_staff", cv, "event_user_account_id=?",
                            new String[] {staffMember.getEventUserAccountId() + ""});
                    if (rows == 0) {
                        db.insert("event_staff", null, cv);
                    }
                } catch (SQLiteException ex) {
                    Log.e(TAG, ex.getMessage());
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Replaces the member's staff_role rows: it deletes all of them, then inserts one row per role
     * id. An empty role list leaves the member with no roles.
     */
    public void saveShiftSupervisorStaffRole(final ShiftSupervisorEventUserAccountSummaryDto staffMember) {
        if (staffMember != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            // The delete and the inserts share one transaction. An SQLiteException thrown between
            // them rolls back the delete, so the old roles survive.
            try {
                // delete existing staff user roles
                db.delete("staff_role", "event_user_id=?", new String[] {staffMember.getEventUserAccountId() + ""});
                // insert new staff user roles.
                for (final Integer roleId : staffMember.getEventRoleIds()) {
                    db.insert("staff_role", null, CacheParser.staffRoleToContentValues(staffMember.getEventUserAccountId(), roleId));
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Single-item form of saveStaffMemberImages.
     */
    public synchronized void saveSingleStaffMemberImage(final int eventId, final EventUserAccountPictureSummaryDto eventUserAccountPicture) {
        if (eventUserAccountPicture != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                final ContentValues cv = CacheParser.eventUserAccountPictureSummaryToContentValues(eventId, eventUserAccountPicture);
                try {
                    final int rows = db.update("event_staff", cv, "event_user_account_id=?",
                            new String[] {eventUserAccountPicture.getEventUserAccountId() + ""});
                    if (rows == 0) {
                        db.insert("event_staff", null, cv);
                    }
                } catch (SQLiteException ex) {
                    Log.e(TAG, ex.getMessage());
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public synchronized void saveSupervisorStaffMembers(final List<EventUserAccountDetailsWithRoleDto> staffMembers) {
        if (staffMembers != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Elements are handled as their base type, so only what
                // eventUserAccountDetailsToContentValues reads is stored. Role data is not written
                // here.
                for (final EventUserAccountDetailsDto staffMember : staffMembers) {
                    final ContentValues cv = CacheParser.eventUserAccountDetailsToContentValues(staffMember);
                    try {
                        final int rows = db.update("event_staff", cv, "event_user_account_id=?",
                                new String[] {staffMember.getEventUserAccountId() + ""});
                        if (rows == 0) {
                            db.insert("event_staff", null, cv);
                        }
                    } catch (SQLiteException ex) {
                        Log.e(TAG, ex.getMessage());
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Drops every event_staff row for the event. The single delete runs in a transaction so it
     * commits or rolls back as one statement.
     */
    public synchronized void clearStaffForEvent(final int eventId) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("event_staff", "event_id=?", new String[] {eventId + ""});
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void clearRoleSkillsForEvent(final int eventId) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("role_skill", "event_id=?", new String[] {eventId + ""});
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    public synchronized void clearOrgSkills(final int organizationId) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("org_skill", "organization_id=?", new String[] {organizationId + ""});
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same as clearStaffForEvent, for event_supervisor_manager.
     */
    public synchronized void clearStaffForEventShiftSupervisor(final int eventId) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("event_supervisor_manager", "event_id=?", new String[] {eventId + ""});
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same as clearStaffForEvent, for event_volunteer_supervisors.
     */
    public synchronized void clearStaffForEventVolunteerSupervisors(final int eventId) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("event_volunteer_supervisors", "event_id=?", new String[] {eventId + ""});
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes by account id only, so rows for that account are removed whatever their event_id.
     */
    public void removeStaffFromEvent(final int eventUserAccountId) {
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("event_staff", "event_user_account_id=?", new String[] {eventUserAccountId + ""});
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * There is no per-row catch here. An exception from update or insert skips
     * setTransactionSuccessful, so the write is rolled back.
     */
    public void saveStaffMember(final EventUserAccountDetailsDto eventUserAccount) {
        if (eventUserAccount != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                final ContentValues cv = CacheParser.eventUserAccountDetailsToContentValues(eventUserAccount);
                final int rows = db.update("event_staff", cv, "event_user_account_id=?", new String[] {eventUserAccount.getEventUserAccountId() + ""});
                if (rows == 0) {
                    db.insert("event_staff", null, cv);
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Same upsert as saveStaffMember, but into event_supervisor_manager.
     */
    public void saveStaffMemberForShiftSupervisor(final EventUserAccountDetailsDto eventUserAccount) {
        if (eventUserAccount != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                final ContentValues cv = CacheParser.eventUserAccountDetailsToContentValues(eventUserAccount);
                final int rows = db.update("event_supervisor_manager", cv, "event_user_account_id=?",
                        new String[] {eventUserAccount.getEventUserAccountId() + ""});
                if (rows == 0) {
                    db.insert("event_supervisor_manager", null, cv);
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Values come from eventSupervisorDetailsToContentValues, but the target table is still
     * event_staff.
     */
    public void saveStaffMember(final EventSupervisorDetailsDto eventUserAccount) {
        if (eventUserAccount != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            final ContentValues cv = CacheParser.eventSupervisorDetailsToContentValues(eventUserAccount);
            try {
                final int rows = db.update("event_staff", cv, "event_user_account_id=?",
                        new String[] {eventUserAccount.getEventUserAccountId() + ""});
                if (rows == 0) {
                    db.insert("event_staff", null, cv);
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Passes eventId to the parser. The match still ignores event_id.
     */
    public void saveStaffMember(final EventUserAccountDetailsDto eventUserAccount, final int eventId) {
        if (eventUserAccount != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            final ContentValues cv = CacheParser.eventUserAccountDetailsToContentValues(eventUserAccount, eventId);
            try {
                final int rows = db.update("event_staff", cv, "event_user_account_id=?",
                        new String[] {eventUserAccount.getEventUserAccountId() + ""});
                if (rows == 0) {
                    db.insert("event_staff", null, cv);
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Returns an empty list, never null, when the event has no rows or the query fails. The
     * failure is only logged, so callers cannot tell these two cases apart.
     */
    public List<Integer> getEventUserIds(final int eventId) {
        final List<Integer> eventUserAccountIds = new ArrayList<Integer>();
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor c = null;
        final String query = "SELECT event_user_account_id FROM event_staff WHERE event_id = ?";
        try {
            final List<String> selectionArgs = new ArrayList<String>();
            selectionArgs.add(eventId + "");
            // The one-element list becomes a String[] holding only the event id as text.
            c = db.rawQuery(query, selectionArgs.toArray(new String[selectionArgs.size()]));
            c.moveToFirst();
            while (!c.isAfterLast()) {
                eventUserAccountIds.add(CacheParser.parseEventUserAccountId(c));
                c.moveToNext();
            }
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return eventUserAccountIds;
    }

    /**
     * Same contract as getEventUserIds, read from event_supervisor_manager.
     */
    public List<Integer> getEventSupervisorManagerIds(final int eventId) {
        final List<Integer> eventUserAccountIds = new ArrayList<Integer>();
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor c = null;
        final String query = "SELECT event_user_account_id FROM event_supervisor_manager WHERE event_id = ?";
        try {
            final List<String> selectionArgs = new ArrayList<String>();
            selectionArgs.add(eventId + "");
            c = db.rawQuery(query, selectionArgs.toArray(new String[selectionArgs.size()]));
            c.moveToFirst();
            while (!c.isAfterLast()) {
                eventUserAccountIds.add(CacheParser.parseSupervisorManagerAccountId(c));
                c.moveToNext();
            }
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return eventUserAccountIds;
    }


    /*
     * Reads and writes event staff data in the local SQLite database. The staff write methods also
     * keep the shared StaffItemList map in step with event_staff, keyed by event user account id.
     */


    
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
                    cursor.close();
                    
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
                    cursor.close();
                    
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
            // Any filter, tags included, selects the filtered queries. Only when no filter is set
            // is the unfiltered, sorted query below used.
            if (roleCode != null 
                || onShift != null 
                || checkedIn != null 
                || signedIn != null
                || tags != null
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



    /*
     * Builds staff queries against the local cache database held by mDbHelper.
     */



    /*
        Return a list of event user account ids based on the multiple filter criteria

     */
    public ArrayList<Integer> getFilteredStaffItemIds (int mEventId, String roleCode,
                                                       Boolean onShift, Boolean checkedIn, Boolean signedIn,
                                                       List<String> locationIds,
                                                       List<String> roleIds,
                                                       List<String> languageIds,
                                                       List<String> tagIds) {
      try {

        ArrayList<Integer> items = new ArrayList<>();
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;

        try {

            // With no filter at all, this returns every staff member of the event. It is the only
            // branch with an ORDER BY: full name first, then check-in state.
            if (roleCode == null && onShift == null && checkedIn == null && signedIn == null && locationIds == null && tagIds == null && roleIds == null
                    && languageIds == null) {
                System.out.println("TTM_FIRST IF");
                String[] selectionArgs = {mEventId + ""};
                cursor = db.query(
                        "event_staff",
                        StaffContract.Staff.EVENT_USER_ACCOUNT_ID_PROJECTION,
                        "event_id=?",
                        selectionArgs, null, null, "full_name ASC, is_checked_in ASC");
                // On an empty cursor moveToFirst leaves it after the last row, so the read loop
                // below adds nothing.
                cursor.moveToFirst();

            } else if ((locationIds != null && locationIds.size() == 0)
                    || (roleIds != null && roleIds.size() == 0)
                    || (onShift != null && !onShift.equals(true) && signedIn != null)
                    || (languageIds != null && languageIds.size() == 0)
                    || (tagIds != null && tagIds.size() == 0)) {
                // These filter combinations cannot match anyone
                System.out.println("TTM_SECOND IF");
                // An empty id list means no value can match. A signedIn filter only counts signing
                // in during a shift that covers now, so it can't hold for someone not on shift.
                // Either way the result is known to be empty, and no query is run.
                return items;

            } else if (onShift != null && !onShift.equals(true) && signedIn == null) {
                // Staff who are not on a shift right now
                System.out.println("TTM_FOURTH IF");


                // Placeholders bind by position. args holds values in the order their clauses are
                // appended. argsTime holds the values for the NOT IN subquery, which is always
                // appended last.
                List<String> args = new ArrayList<String>();
                List<String> argsTime = new ArrayList<String>();

                // Used unchanged only when neither a location nor a role filter is given. The
                // later clauses then touch only a and, with tags, t.
                String sql =  "SELECT DISTINCT a.event_user_account_id FROM event_staff a ";
                String sqlRoleFilterOnly = "SELECT DISTINCT a.event_user_account_id FROM event_staff a " +
                        "LEFT JOIN " +
                        "staff_role b " +
                        "ON a.event_user_account_id = b.event_user_id " +
                        "LEFT JOIN " +
                        "event_role c " +
                        "ON b.event_role_id = c.event_role_id";
                String sqlShiftFilters = "SELECT DISTINCT a.event_user_account_id FROM event_staff a " +
                        "LEFT JOIN staffschedule b " +
                        "ON a.event_user_account_id = b.event_user_id " +
                        "LEFT JOIN event_shift_role c " +
                        "ON b.shift_role_id = c.event_shift_role_id";

                // The tag joins go on all three variants so that alias t exists in whichever one
                // ends up in sql.
                if (tagIds != null) {
                    sql =  "SELECT DISTINCT a.event_user_account_id FROM event_staff a " + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " + " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                    sqlRoleFilterOnly =  "SELECT DISTINCT a.event_user_account_id FROM event_staff a " +
                            "LEFT JOIN " +
                            "staff_role b " +
                            "ON a.event_user_account_id = b.event_user_id " +
                            "LEFT JOIN " +
                            "event_role c " +
                            "ON b.event_role_id = c.event_role_id" + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " + " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                    sqlShiftFilters = "SELECT DISTINCT a.event_user_account_id FROM event_staff a " +
                            "LEFT JOIN staffschedule b " +
                            "ON a.event_user_account_id = b.event_user_id " +
                            "LEFT JOIN event_shift_role c " +
                            "ON b.shift_role_id = c.event_shift_role_id" + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " + " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                }

                sql += " WHERE a.event_id = ?";
                sqlRoleFilterOnly += " WHERE a.event_id = ?";
                sqlShiftFilters += " WHERE a.event_id = ?";

                // The event id is needed twice: once for the outer WHERE and once for the
                // subquery's own a.event_id.
                args.add(mEventId + "");
                argsTime.add(mEventId + "");


                if (locationIds != null) {
                    //WHERE IN
                    sql = sqlShiftFilters + " AND c.location_id IN (" + makePlaceholders(locationIds.size()) + ")";

                    for (String id: locationIds){
                        args.add(id);
                    }
                }
                if (roleCode != null) {
                    // With a location filter, c is already event_shift_role, so the role code is
                    // checked on the shift role. Without one, the staff_role/event_role join is
                    // used.
                    if (locationIds != null) {
                        sql += " AND c.event_role_code = ?";
                    } else {
                        sql = sqlRoleFilterOnly + " AND c.event_role_code = ?";
                    }
                    args.add(roleCode + "");
                } else if ( roleIds != null ) {
                    if (locationIds != null) {
                        sql += " AND c.event_role_id IN (" + makePlaceholders(roleIds.size()) + ")";
                    } else {
                        sql = sqlRoleFilterOnly + " AND c.event_role_id IN (" + makePlaceholders(roleIds.size()) + ")";
                    }


                    for (String id: roleIds){
                        args.add(id);
                    }
                }
                // Each Boolean filter has three states: null adds no clause, true and false each
                // add their own clause.
                if (checkedIn != null && checkedIn.equals(true)) {
                    sql += " AND a.is_checked_in = 1";
                } else if (checkedIn != null && !checkedIn.equals(true)) {
                    sql += " AND a.is_checked_in = 0";
                }
                if (languageIds != null) {
                    sql += " AND a.preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
                    for (String id: languageIds){
                        args.add(id);
                    }
                }
                if (tagIds != null) {
                    sql += " AND t.tag_id IN (" + makePlaceholders(tagIds.size()) + ")";
                    for (String id: tagIds){
                        args.add(id);
                    }
                }

                // This excludes anyone with a shift role whose window strictly contains now. For a
                // shift from 1000 to 2000, a now of 1500 excludes the person, but a now of exactly
                // 2000 or 1000 does not.
                sql += " AND a.event_user_account_id NOT IN (SELECT a.event_user_account_id FROM event_staff a " +
                        " LEFT JOIN staffschedule b " +
                        " ON a.event_user_account_id = b.event_user_id " +
                        "LEFT JOIN event_shift_role c " +
                        " ON b.shift_role_id = c.event_shift_role_id" +
                        " WHERE a.event_id = ? AND c.start_time < ? AND c.end_time > ?)";

                // The times are epoch milliseconds read separately for the start and end
                // comparison. They follow the event id already in argsTime.
                argsTime.add(System.currentTimeMillis() + "");
                argsTime.add(System.currentTimeMillis() + "");

                // This must come after every filter's values, because the subquery is the last
                // clause in sql.
                args.addAll(argsTime);

                String [] arrArgs = new String[args.size()];
                arrArgs = args.toArray(arrArgs);

                System.out.println("TTM_FOURTH IF " + sql);

                cursor = db.rawQuery(sql, arrArgs);
                cursor.moveToFirst();

                Log.i("Staff List Filter Query", sql);

            } else if ((roleCode != null || roleIds != null) && signedIn == null && onShift == null && locationIds == null) {
                // event_staff join staff_role where event_id = <event_id> and event_role_id = <roleId>
                System.out.println("TTM_THIRD IF");

                String sql = "";

                if (tagIds != null) {
                    sql = "SELECT DISTINCT a.event_user_account_id FROM event_staff a " +
                            "LEFT JOIN " +
                            "staff_role b " +
                            "ON a.event_user_account_id = b.event_user_id " +
                            "LEFT JOIN " +
                            "event_role c " +
                            "ON b.event_role_id = c.event_role_id" + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " + " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                } else {
                    sql = "SELECT DISTINCT a.event_user_account_id FROM event_staff a " +
                            "LEFT JOIN " +
                            "staff_role b " +
                            "ON a.event_user_account_id = b.event_user_id " +
                            "LEFT JOIN " +
                            "event_role c " +
                            "ON b.event_role_id = c.event_role_id";
                }


                sql += " WHERE a.event_id = ?";

                List<String> args = new ArrayList<String>();
                args.add(mEventId + "");

                // The role code is matched on event_role, reached through staff_role rather than
                // through shifts.
                if (roleCode != null) {
                    sql = sql + " AND c.event_role_code = ?";
                    args.add(roleCode + "");
                }

                if (checkedIn != null && checkedIn.equals(true)) {
                    sql = sql + " AND a.is_checked_in = 1";
                } else if (checkedIn != null && !checkedIn.equals(true)) {
                    sql = sql + " AND a.is_checked_in = 0";
                }

                if (roleIds != null) {
                    sql = sql + " AND c.event_role_id IN (" + makePlaceholders(roleIds.size()) + ")";

                    for (String id : roleIds) {
                        args.add(id);
                    }
                }

                if (languageIds != null) {
                    sql = sql + " AND a.preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
                    for (String id : languageIds) {
                        args.add(id);
                    }
                }

                if (tagIds != null) {
                    sql = sql + " AND t.tag_id IN (" + makePlaceholders(tagIds.size()) + ")";
                    for (String id : tagIds) {
                        args.add(id);
                    }
                }

                String[] arrArgs = new String[args.size()];
                arrArgs = args.toArray(arrArgs);

                System.out.println("TTM_THIRD IF " + sql);

                cursor = db.rawQuery(sql, arrArgs);
                cursor.moveToFirst();

                Log.i("Staff List Filter Query", sql);


            } else {
                // Any remaining mix goes through the shift join. Every c filter here, location,
                // role, and time window, refers to event_shift_role.
                System.out.println("TTM_LAST IF");

                String sql = "";

                if (tagIds != null) {
                    sql = "SELECT DISTINCT a.event_user_account_id FROM event_staff a " +
                            "LEFT JOIN staffschedule b " +
                            "ON a.event_user_account_id = b.event_user_id " +
                            "LEFT JOIN event_shift_role c " +
                            "ON b.shift_role_id = c.event_shift_role_id" + " LEFT JOIN staff_tags st on st.user_account_id = a.user_account_id " + " LEFT JOIN tags t on t.tag_id = st.tag_id ";
                } else {
                    sql = "SELECT DISTINCT a.event_user_account_id FROM event_staff a " +
                            "LEFT JOIN staffschedule b " +
                            "ON a.event_user_account_id = b.event_user_id " +
                            "LEFT JOIN event_shift_role c " +
                            "ON b.shift_role_id = c.event_shift_role_id";
                }

                sql += " WHERE a.event_id = ?";

                List<String> args = new ArrayList<String>();
                args.add(mEventId + "");

                if (roleCode != null) {
                    sql = sql + " AND c.event_role_code = ?";
                    args.add(roleCode + "");
                }

                if (checkedIn != null && checkedIn.equals(true)) {
                    sql = sql + " AND a.is_checked_in = 1";
                } else if (checkedIn != null && !checkedIn.equals(true)) {
                    sql = sql + " AND a.is_checked_in = 0";
                }

                if (roleIds != null) {
                    sql = sql + " AND c.event_role_id IN (" + makePlaceholders(roleIds.size()) + ")";

                    for (String id : roleIds) {
                        args.add(id);
                    }
                }

                if (locationIds != null) {
                    //WHERE IN
                    sql = sql + " AND c.location_id IN (" + makePlaceholders(locationIds.size()) + ")";

                    for (String id : locationIds) {
                        args.add(id);
                    }
                }

                if (tagIds != null) {
                    sql = sql + " AND t.tag_id IN (" + makePlaceholders(tagIds.size()) + ")";
                    for (String id : tagIds) {
                        args.add(id);
                    }
                }

                // On shift means a shift role that started before now and ends after now. Both
                // bounds are strict.
                if (onShift != null && onShift.equals(true)) {
                    sql += " AND c.start_time < ? AND c.end_time > ?";
                    args.add(System.currentTimeMillis() + "");
                    args.add(System.currentTimeMillis() + "");
                }


                // Signed-in filters repeat the current-window check, so they only consider a shift
                // happening now. A missing staffschedule sign-in value counts as not signed in.
                if (signedIn != null && signedIn.equals(true)) {
                    sql = sql + " AND c.start_time < ? AND c.end_time > ? AND b.is_signed_in = 1";
                    args.add(System.currentTimeMillis() + "");
                    args.add(System.currentTimeMillis() + "");
                } else if (signedIn != null && signedIn.equals(false)) {
                    sql = sql + " AND c.start_time < ? AND c.end_time > ? AND (b.is_signed_in = 0 or b.is_signed_in is null)";
                    args.add(System.currentTimeMillis() + "");
                    args.add(System.currentTimeMillis() + "");
                }

                // Language ids go last, after the time values, matching where their placeholders
                // sit in sql.
                if (languageIds != null) {
                    sql = sql + " AND a.preferred_language_id IN (" + makePlaceholders(languageIds.size()) + ")";
                    for (String id : languageIds) {
                        args.add(id);
                    }
                }

                String[] arrArgs = new String[args.size()];
                arrArgs = args.toArray(arrArgs);

                System.out.println("TTM_LAST IF " + sql);

                cursor = db.rawQuery(sql, arrArgs);
                cursor.moveToFirst();

                Log.i("Staff List Filter Query", sql);
            }


            // Each row holds one distinct event user account id. DISTINCT removes the duplicates
            // the joins would give.
            while (!cursor.isAfterLast()) {

                Integer itemId = CacheParser.parseEventUserAccountId(cursor);
                items.add(itemId);
                cursor.moveToNext();

            }

        } catch (SQLiteException e) {

            // On a database error the ids read so far are returned, which may be none, instead of
            // throwing.
            Log.e(TAG, e.getMessage());

        } finally {
            // The cursor is still null if the branch returned early or the query threw before
            // assignment.
            if (cursor != null) {

                cursor.close();

            }

        }

        return items;
      } catch (Throwable thrown) {
        throw rethrow$(thrown);
      }
    }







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


    /*
     * CacheHelper provides helper methods to cache responses to DB.
     *
     */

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


    /*
     * SQLite cache for per-event data. Every SQLiteException is logged and swallowed, so readers
     * return an empty list or null and writers leave the database as it was before the call.
     */


	public List<VolunteerSupervisorsDto> getAllSupervisorsOfVolunteer(Integer eventId)
	{
		Cursor c = null;
		List<VolunteerSupervisorsDto> volunteerSupervisorsList = new ArrayList<VolunteerSupervisorsDto>();

		String EVENT_ID_SPECIFIER = "event_id=? ";

		// The boxed id is concatenated, so a null eventId becomes the text "null" and matches no
		// rows.
		String[] selectionArgs = { eventId + "" };
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			// Rows come back in display_sequence order, and the list keeps that order.
			c = db.query("event_volunteer_supervisors", VolunteerSupervisorsContract.Staff.DEFAULT_PROJECTION,
					EVENT_ID_SPECIFIER, selectionArgs, null, null,
					"display_sequence ASC");

			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				volunteerSupervisorsList.add(CacheParser
						.parseVolunteerSupervisorsDtoForVolunteerSupervisors(c));
			}
		}
		catch (SQLiteException se)
		{
			Log.e(TAG, se.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}
		// After an exception mid-read, the supervisors parsed so far are still returned.
		return volunteerSupervisorsList;
	}

	public ManagerDashboardStatsDto getManagerDashboard(int mEventId)
	{
		Cursor c = null;
		ManagerDashboardStatsDto dashboardDto = null;

		String selection = "event_id=?";
		String[] selectionArgs = { mEventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("dashboard", DashboardContract.Dashboard.DEFAULT_PROJECTION, selection, selectionArgs,
					null, null, null);
			// Only the first matching row is read. With no row, or on an error, null is returned.
			if (c.moveToFirst())
				dashboardDto = CacheParser.parseManagerDashboardStatsDto(c);
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return dashboardDto;
	}

	public void saveManagerDashboard(final ManagerDashboardStatsDto managerDashboardDto, int mEventId)
	{
		//Save Manager Dashboard
		if (managerDashboardDto != null)
		{
			SQLiteDatabase db = mDbHelper.getWritableDatabase();
			// The transaction begins before try, so the finally block never ends a transaction
			// that was not started.
			db.beginTransaction();
			ContentValues valuesDashboard = CacheParser.ManagerDashbaordStatsDtoToContentValues(
					managerDashboardDto, mEventId);
			try
			{
				// On a unique-key conflict, REPLACE deletes the old row and inserts this one, so
				// columns missing from these values are not carried over. The volunteer save
				// writes to the same table.
				db.insertWithOnConflict("dashboard", null, valuesDashboard, SQLiteDatabase.CONFLICT_REPLACE);
				// Without this call, endTransaction rolls the write back.
				db.setTransactionSuccessful();
			}
			catch (SQLiteException se)
			{
				Log.e(TAG, se.getMessage());
			}
			finally
			{
				db.endTransaction();
			}
		}
	}

	public Integer getVolunteerDashboard(int mEventId)
	{
		Cursor c = null;
		// Stays null when the event has no dashboard row or the query fails.
		Integer unReadMessageCount = null;

		String selection = "event_id=?";

		String[] selectionArgs = { mEventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("dashboard", DashboardContract.Dashboard.DEFAULT_PROJECTION, selection, selectionArgs,
					null, null, null);
			if (c.moveToFirst())
				unReadMessageCount = CacheParser.parseUnReadMessageCount(c);
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return unReadMessageCount;
	}

	public void saveVolunteerDashboard(final NotificationsDto notificationsDto, int mEventId)
	{
		if (notificationsDto != null)
		{
			SQLiteDatabase db = mDbHelper.getWritableDatabase();
			db.beginTransaction();
			ContentValues valuesNotificationDto = CacheParser.NotificationsDtoToContentValues(
					notificationsDto, mEventId);
			try
			{
				db.insertWithOnConflict("dashboard", null, valuesNotificationDto, SQLiteDatabase.CONFLICT_REPLACE);
				db.setTransactionSuccessful();
			}
			catch (SQLiteException se)
			{
				Log.e(TAG, se.getMessage());
			}
			finally
			{
				db.endTransaction();
			}
		}
	}

	public void saveEventUserCheckInDetail(boolean eventUserCheckIn, int mEventId)
	{
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		ContentValues values = CacheParser.CheckInToContentValues(eventUserCheckIn);
		try
		{
			// Update only. If the event row does not exist yet, the flag is not stored.
			db.update("event", values,
					"event_id=?", new String[] { mEventId + "" });
			db.setTransactionSuccessful();
		}
		catch (SQLiteException se)
		{
			Log.e(TAG, se.getMessage());
		}
		finally
		{
			db.endTransaction();
		}
	}

	public List<EventShiftRoleDetailedDto> getSchedule(int eventId)
	{
		List<EventShiftRoleDetailedDto> result = new ArrayList<EventShiftRoleDetailedDto>();
		Cursor c = null;

		String selection = "event_id=?";
		String[] selectionArgs = { eventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("event_shift_role",
					InitLiveContract.EventShiftRole.DEFAULT_PROJECTION, selection, selectionArgs, null,
					null, null);
			// The query has no ORDER BY, so the order of the list is whatever SQLite returns.
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				result.add(CacheParser.parseEventShiftRole(c));
			}
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return result;
	}

	/**
	 * Rebuilds the shared MasterScheduleItemList from the cached shift rows. Everything is
	 * gathered into local collections first, so a failed query leaves the previous contents
	 * untouched.
	 */
	public void reloadScheduleWithDateText(int eventId)
	{
		Cursor c = null;

		String selection = "event_id=?";

		String[] selectionArgs = { eventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();

		EventShiftRoleDetail eventShiftRoleDetail = null;

		MasterScheduleItemList masterScheduleItemList = MasterScheduleItemList.getInstance();

		HashMap<Integer, EventShiftRoleDetail> shiftMap = new HashMap<Integer, EventShiftRoleDetail>(); //Key by EventShiftRoleId
		List<String> headList = new ArrayList<String>();
		HashMap<String, ArrayList<Item>> headMap = new HashMap<String, ArrayList<Item>>();
		List roleList = new ArrayList();
		HashMap<Integer, Boolean> isRoleAdded = new HashMap<Integer, Boolean>();
		List locationList = new ArrayList();
		HashMap<Integer, Boolean> isLocationAdded = new HashMap<Integer, Boolean>();
		List<String> shiftTitleList = new ArrayList<String>();
		HashMap<String, Boolean> isShiftTitleAdded = new HashMap<String, Boolean>();

		try
		{
			Log.d("!!!!!!!!!!!!!!!a", "db");
			c = db.query("event_shift_role",
					InitLiveContract.EventShiftRole.DEFAULT_PROJECTION, selection, selectionArgs, null,
					null, null);
			Log.d("!!!!!!!!!!!!!!!b", "db");
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				eventShiftRoleDetail = CacheParser.parseEventShiftRoleWithDateText(c);

				shiftMap.put(eventShiftRoleDetail.getEventShiftRoleId(), eventShiftRoleDetail);

				// Shifts with no start text are grouped under the section title "-".
				String[] dateString = new String[] { "", "" };

				if (eventShiftRoleDetail.getDateStartText() != null)
				{
					// The start text uses the "yyyyMMdd - EEE d MMM - HH:mm" pattern from
					// updateScheduleItem. The title joins its first two parts, so shifts are
					// grouped by day and the time is dropped.
					dateString = eventShiftRoleDetail.getDateStartText().split(" - ");
				}

				String sectionTitle = dateString[0] + "-" + dateString[1];

				ArrayList<Item> list = headMap.get(sectionTitle);

				// The first shift seen for a day creates its section. headList therefore keeps
				// sections in cursor order.
				if (list == null)
				{
					list = new ArrayList<Item>();
					headList.add(sectionTitle);
					headMap.put(sectionTitle, list);
				}

				list.add(new EntryItem(eventShiftRoleDetail
						.getEventShiftRoleId()));

				if (isRoleAdded.get(eventShiftRoleDetail.getEventRole().getEventRoleId()) == null)
				{
					isRoleAdded.put(eventShiftRoleDetail.getEventRole().getEventRoleId(), true);
					roleList.add(eventShiftRoleDetail
							.getEventRole());
				}

				if (isLocationAdded.get(eventShiftRoleDetail.getEventLocation()
						.getEventLocationId()) == null)
				{
					isLocationAdded.put(eventShiftRoleDetail.getEventLocation()
							.getEventLocationId(), true);
					locationList.add(eventShiftRoleDetail
							.getEventLocation());
				}

				String shiftTitle = eventShiftRoleDetail.getEventShift().getShiftTitle();
				if (shiftTitle != null && !shiftTitle.isEmpty()
						&& isShiftTitleAdded.get(shiftTitle) == null)
				{
					isShiftTitleAdded.put(shiftTitle, true);
					shiftTitleList.add(shiftTitle);
				}
			}
			Log.d("!!!!!!!!!!!!!!!c", "db");
			// Each collection is cleared and refilled in place rather than replaced, because
			// callers may hold references to these instances.
			masterScheduleItemList.getShiftMap().clear();
			masterScheduleItemList.getHeadList().clear();
			masterScheduleItemList.getHeadMap().clear();
			masterScheduleItemList.getRoles().clear();
			masterScheduleItemList.getLocations().clear();
			masterScheduleItemList.getShiftTitles().clear();

			masterScheduleItemList.getShiftMap().putAll(shiftMap);
			masterScheduleItemList.getHeadList().addAll(headList);
			masterScheduleItemList.getHeadMap().putAll(headMap);
			masterScheduleItemList.getRoles().addAll(roleList);
			masterScheduleItemList.getLocations().addAll(locationList);
			masterScheduleItemList.getShiftTitles().addAll(shiftTitleList);
			Log.d("!!!!!!!!!!!!!!!d", "db");
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}
	}

	public ArrayList<Integer> getScheduleIdByEventId(int eventId)
	{
		ArrayList<Integer> result = new ArrayList<Integer>();
		Cursor c = null;

		String EVENT_ID_SPECIFIER = "event_id=?";

		String[] selectionArgs = { "" + eventId, };

		String[] projection = { "event_shift_role_id" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("event_shift_role", projection,
					EVENT_ID_SPECIFIER, selectionArgs, null, null,
					null);
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				result.add(CacheParser.parseScheduleId(c));
			}
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return result;
	}

	/**
	 * Upserts venues and their locations in one transaction. Any SQLiteException rolls back the
	 * whole batch.
	 */
	public void saveEventVenueLocationDtos(List<EventVenueLocationDto> eventVenueLocationDtos)
	{
		if (eventVenueLocationDtos != null)
		{
			SQLiteDatabase db = mDbHelper.getWritableDatabase();
			db.beginTransaction();
			try
			{
				for (EventVenueLocationDto eventVenueLocationDto : eventVenueLocationDtos)
				{
					// Venues with a null name are skipped together with all of their locations.
					if (eventVenueLocationDto.getEventVenue().getEventVenueName() != null)
					{
						String EVENT_VENUE_ID_SPECIFIER = "venue_id=?";
						String[] eventVenueIdSelectionArgs = { eventVenueLocationDto
								.getEventVenueId() + "" };

						ContentValues eventVenueValues = CacheParser
								.eventVenueToContentValues(eventVenueLocationDto);

						int update = db.update("event_venue",
								eventVenueValues, EVENT_VENUE_ID_SPECIFIER,
								eventVenueIdSelectionArgs);
						// No row matched the id, so the venue is new and gets inserted.
						if (update == 0)
						{
							db.insert("event_venue", null,
									eventVenueValues);
						}

						for (EventLocationTextDto eventLocationTextDto : eventVenueLocationDto
								.getEventLocations())
						{
							// Each location is stored under its venue's event id, which is the key
							// getAllLocations later filters on.
							ContentValues eventLocationValues = CacheParser
									.eventLocationToContentValues(eventLocationTextDto,
											eventVenueLocationDto.getEventVenue().getEventId());

							// The same variables are reused, now keyed on the location id.
							EVENT_VENUE_ID_SPECIFIER = "event_location_id=?";
							eventVenueIdSelectionArgs = new String[] { eventLocationTextDto
									.getEventLocationId()
									+ "" };
							int update1 = db.update("event_location",
									eventLocationValues, EVENT_VENUE_ID_SPECIFIER,
									eventVenueIdSelectionArgs);
							if (update1 == 0)
							{
								db.insert("event_location", null,
										eventLocationValues);
							}
						}
					}
				}
				db.setTransactionSuccessful();
			}
			catch (SQLiteException se)
			{
				Log.e(TAG, se.getMessage());
			}
			finally
			{
				db.endTransaction();
			}
		}
	}

	public List<EventVenueTextDto> getAllVenues(int eventId)
	{
		List<EventVenueTextDto> result = new ArrayList<EventVenueTextDto>();
		Cursor c = null;

		String EVENT_ID_SPECIFIER = "event_id=?";

		String[] selectionArgs = { eventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("event_venue",
					EventVenueContract.EventVenue.DEFAULT_PROJECTION, EVENT_ID_SPECIFIER,
					selectionArgs, null, null,
					"venue_nick_name COLLATE LOCALIZED ASC");
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				result.add(CacheParser.parseEventVenue(c));
			}
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return result;
	}

	public List<EventLocationDto> getAllLocations(int eventId)
	{
		List<EventLocationDto> result = new ArrayList<EventLocationDto>();
		Cursor c = null;

		String EVENT_ID_SPECIFIER = "event_id=?";

		String[] selectionArgs = { eventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("event_location",
					EventLocationContract.EventLocation.DEFAULT_PROJECTION, EVENT_ID_SPECIFIER,
					selectionArgs, null, null,
					"event_location_nick_name COLLATE LOCALIZED ASC");
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				result.add(CacheParser.parseEventLocation(c));
			}
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return result;
	}

	public void clearAllScheduleItem(int eventId)
	{
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		try
		{
			// Deletes every cached shift row for the event.
			db.delete("event_shift_role",
					"event_id=?", new String[] { eventId + "" });

			db.setTransactionSuccessful();

			// The in-memory copy is cleared only if the delete did not throw. The delete itself
			// commits at endTransaction.
			MasterScheduleItemList.getInstance().clearData();
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			db.endTransaction();
		}
	}

	/**
	 * Applies server shift changes to the cache and to the shared shift map. Active items are
	 * upserted and inactive ones are deleted.
	 */
	public void updateScheduleItem(int eventId,
			List<EventShiftRoleDetailedDto> eventShiftRoleDetailedDtos, Activity activity)
	{
		if (eventShiftRoleDetailedDtos != null)
		{
			SQLiteDatabase db = mDbHelper.getWritableDatabase();

			ConcurrentHashMap<Integer, EventShiftRoleDetail> shiftMap = MasterScheduleItemList.getInstance().getShiftMap();

			db.beginTransaction();
			try
			{
				Offsets offsets = Offsets.getInstance(activity, false);
				for (EventShiftRoleDetailedDto eventShiftRoleDto : eventShiftRoleDetailedDtos)
				{
					EventShiftRoleDetail eventShiftRoleDetail = new EventShiftRoleDetail(
							eventShiftRoleDto);
					if (eventShiftRoleDetail.getIsActive())
					{
						// millis is taken before the text is formatted because the offset branch
						// below needs the raw instant.
						Long millis = eventShiftRoleDetail.getEventShift().getDateStart().getTime();
						// format date text with time zone
						String dateStartText = DateUtility.formatDateTextInUTC(eventShiftRoleDetail.getEventShift().getDateStart(), "yyyyMMdd - EEE d MMM - HH:mm", activity);

						EventRelativeUtcOffsetDto offset = offsets.getOffsetAt(eventId, eventShiftRoleDetail.getEventShift().getDateStart().getTime());
						if (offset != null)
						{
							// The offset gives the event day's epoch and the UTC offsets at
							// midnight and noon. getDate combines these to shift the instant into
							// event-local time before it is formatted.
							dateStartText = DateUtility.formatDateTextInUTC(DateUtility.getDate(offset.getEventDayEpochTime(), millis, offset.getRelativeUtcOffsetMillisAtMidnight(), offset.getRelativeUtcOffsetMillisAtNoon(), false), "yyyyMMdd - EEE d MMM - HH:mm", activity);
						}
						eventShiftRoleDetail.setDateStartText(dateStartText);

						// The end time goes through the same steps, with its own offset lookup,
						// because the end can fall under a different offset than the start.
						millis = eventShiftRoleDetail.getEventShift().getDateEnd().getTime();
						// format date text with time zone
						String dateEndText = DateUtility.formatDateTextInUTC(eventShiftRoleDetail.getEventShift().getDateEnd(), "yyyyMMdd - EEE d MMM - HH:mm", activity);

						offset = offsets.getOffsetAt(eventId, eventShiftRoleDetail.getEventShift().getDateEnd().getTime());
						if (offset != null)
						{
							dateEndText = DateUtility.formatDateTextInUTC(DateUtility.getDate(offset.getEventDayEpochTime(), millis, offset.getRelativeUtcOffsetMillisAtMidnight(), offset.getRelativeUtcOffsetMillisAtNoon(), false), "yyyyMMdd - EEE d MMM - HH:mm", activity);
						}
						eventShiftRoleDetail.setDateEndText(dateEndText);

						ContentValues values = CacheParser.eventShiftRoleToContentValues(eventShiftRoleDetail, dateStartText, dateEndText);

						int update = db.update("event_shift_role",
								values, "event_shift_role_id=?",
								new String[] { eventShiftRoleDetail.getEventShiftRoleId() + "" });

						// Zero rows updated means this shift is not cached yet.
						if (update == 0)
						{
							// Only new rows get the 0 default. The update path above writes the
							// values unchanged.
							if (values.getAsInteger("total_staff_count") == null)
								values.put("total_staff_count", 0);
							db.insert("event_shift_role",
									null, values);
						}
						// The map entry carries the computed start and end texts, matching the row
						// just written.
						shiftMap.put(eventShiftRoleDetail.getEventShiftRoleId(), eventShiftRoleDetail);
					}
					else
					{
						db.delete("event_shift_role",
								"event_shift_role_id=?",
								new String[] { eventShiftRoleDetail.getEventShiftRoleId() + "" });
						// Removing an id that is not in the map leaves the map unchanged.
						shiftMap.remove(eventShiftRoleDetail.getEventShiftRoleId());
					}
				}
				db.setTransactionSuccessful();
			}
			catch (SQLiteException se)
			{
				Log.e(TAG, se.getMessage());
			}
			finally
			{
				db.endTransaction();
			}
		}
	}

    /*
     * Helper class for when dealing with the SQLiteDatabase
     */


	/**
	 * Replaces each role's staff rows as a whole. An active role's rows are deleted and rebuilt
	 * from its check-in summaries, and an inactive role's rows are only deleted. A null list does
	 * nothing.
	 */
	public void updateStaffSchedule(List<EventShiftRoleDetailedDto> eventShiftRoles) {
		if (eventShiftRoles != null) {
			SQLiteDatabase database = mDbHelper.getWritableDatabase();
			database.beginTransaction();
			try {
				for (EventShiftRoleDetailedDto role : eventShiftRoles) {
					if (role.getIsActive()) {
						database.delete("staffschedule", "shift_role_id=?",
						        new String[] { role.getEventShiftRoleId() + "" });
						for (EventUserAccountShiftCheckInSummary checkin : role
						        .getStaffWithCheckIn()) {
							ContentValues values = CacheParser
							        .shiftCheckInToContentValues(
							                role.getEventShiftRoleId(),
							                checkin.getEventUserAccountId(),
							                checkin.getIsClockedIn());
							database.insert("staffschedule", null, values);
						}
					} else {
						database.delete("staffschedule", "shift_role_id=?",
						        new String[] { role.getEventShiftRoleId() + "" });
					}
				}
				database.setTransactionSuccessful();
			} catch (SQLiteException e) {
				Log.e(TAG, e.getMessage());
			} finally {
				database.endTransaction();
			}
		}
	}

	/**
	 * Upserts one event_shift_role row per dto, keyed by event_shift_role_id. The start and end
	 * texts are stored precomputed in the "yyyyMMdd - EEE d MMM - HH:mm" pattern.
	 */
	public void saveSchedule(List<EventShiftRoleDetailedDto> eventShiftRoles, int eventId, Activity activity) {
		if (eventShiftRoles != null) {
			SQLiteDatabase database = mDbHelper.getWritableDatabase();
			database.beginTransaction();
			try {
				Offsets offsetObject = Offsets.getInstance(activity, false);
				for (EventShiftRoleDetailedDto dto : eventShiftRoles) {
					EventShiftRoleDetail role = new EventShiftRoleDetail(dto);
					Long startTimeEpochMillis = role.getEventShift().getDateStart().getTime();
					String startTimeText = DateUtility.formatDateTextInUTC(role
							.getEventShift().getDateStart(), "yyyyMMdd - EEE d MMM - HH:mm", activity);
					// The plain UTC text is kept as the fallback. It is replaced only when an
					// offset is known for this event at the shift's start instant.
					EventRelativeUtcOffsetDto offsetDto = offsetObject.getOffsetAt(
							eventId, role.getEventShift().getDateStart().getTime());
					if (offsetDto != null) {
						startTimeText = DateUtility.formatDateTextInUTC(
								DateUtility
										.getDate(
												offsetDto.getEventDayEpochTime(),
												startTimeEpochMillis,
												offsetDto.getRelativeUtcOffsetMillisAtMidnight(),
												offsetDto.getRelativeUtcOffsetMillisAtNoon(), false),
								"yyyyMMdd - EEE d MMM - HH:mm", activity);
					}
					role.setDateStartText(startTimeText);

					Long endTimeEpochMillis = role.getEventShift().getDateEnd().getTime();
					String endTimeText = DateUtility.formatDateTextInUTC(role
							.getEventShift().getDateEnd(), "yyyyMMdd - EEE d MMM - HH:mm", activity);
					// The end is looked up separately because the offset at the end instant can
					// differ from the offset at the start.
					offsetDto = offsetObject.getOffsetAt(eventId, role.getEventShift()
					        .getDateEnd().getTime());
					if (offsetDto != null) {
						endTimeText = DateUtility.formatDateTextInUTC(
								DateUtility
										.getDate(
												offsetDto.getEventDayEpochTime(),
												endTimeEpochMillis,
												offsetDto.getRelativeUtcOffsetMillisAtMidnight(),
												offsetDto.getRelativeUtcOffsetMillisAtNoon(), false),
								"yyyyMMdd - EEE d MMM - HH:mm", activity);
					}
					role.setDateEndText(endTimeText);
					// Roles without an event role or localized role text are never written. They
					// are dropped silently, not stored with blank text.
					if (role.getEventRole() != null && role.getEventRole().getLocalizedEventRoleText() != null) {
						ContentValues values = CacheParser.eventShiftRoleToContentValues(
								role, startTimeText, endTimeText);
						int row = database.update("event_shift_role", values,
						        "event_shift_role_id=?",
						        new String[] { role.getEventShiftRoleId() + "" });
						// Zero rows updated means the id is new. The insert then gets a
						// total_staff_count of 0 when the parser left it absent or null. An update
						// keeps whatever count the parsed values carry.
						if (row == 0) {
							if (values.getAsInteger("total_staff_count") == null)
								values.put("total_staff_count", 0);
							database.insert("event_shift_role", null, values);
						}
					}
				}
				database.setTransactionSuccessful();
			} catch (SQLiteException e) {
				Log.e(TAG, e.getMessage());
			} finally {
				database.endTransaction();
			}
		}
	}

	public void clearScheduleForEvent(int eventId) {
		SQLiteDatabase database = mDbHelper.getWritableDatabase();
		database.beginTransaction();
		try {
			database.delete("event_shift_role", "event_id=?", new String[] { eventId + "" });
			database.setTransactionSuccessful();
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			database.endTransaction();
		}
	}

	public void clearVenuesForEvent(int eventId) {
		SQLiteDatabase database = mDbHelper.getWritableDatabase();
		database.beginTransaction();
		try {
			database.delete("event_venue", "event_id=?", new String[] { eventId + "" });
			database.setTransactionSuccessful();
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			database.endTransaction();
		}
	}

	public void clearLocationsForEvent(int eventId) {
		SQLiteDatabase database = mDbHelper.getWritableDatabase();
		database.beginTransaction();
		try {
			database.delete("event_location", "event_id=?", new String[] { eventId + "" });
			database.setTransactionSuccessful();
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * The LEFT JOIN keeps staffschedule rows whose shift role is not cached, so the parser can see
	 * null event_shift_role columns. The list is empty when nothing matches or a SQLiteException
	 * is logged.
	 */
	public List<EventShiftRoleUserAccountDetailedDto> getScheduleForStaff(int eventUserId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		List<EventShiftRoleUserAccountDetailedDto> schedules = new ArrayList<EventShiftRoleUserAccountDetailedDto>();
		Cursor cursor = null;
		try {
			String sql = "SELECT b.*, a.is_signed_in FROM staffschedule a LEFT JOIN event_shift_role b"
					+ " ON b.event_shift_role_id = a.shift_role_id WHERE a.event_user_id = ?;";
			cursor = database.rawQuery(sql, new String[] { eventUserId + "" });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				EventShiftRoleUserAccountDetailedDto dto = CacheParser
						.parseEventShiftRoleUserAccount(cursor);
				dto.setEventUserAccountId(eventUserId);
				// A null is_signed_in leaves the dto's sign-in value unchanged instead of reading
				// it as false.
				int signInColumn = cursor.getColumnIndex("is_signed_in");
				if (signInColumn != -1 && !cursor.isNull(signInColumn))
					dto.setIsSignedIn(cursor.getInt(signInColumn) == 1);
				schedules.add(dto);
				cursor.moveToNext();
			}
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return schedules;
	}

	/**
	 * Returns only the first matching row. Returns null when there is no row or a SQLiteException
	 * was logged.
	 */
	public EventShiftRoleUserAccountDetailedDto queryShiftRole(int shiftRoleId, int eventUserId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		EventShiftRoleUserAccountDetailedDto dto = null;
		Cursor cursor = null;
		try {
			String sql = "SELECT b.*, a.is_signed_in FROM staffschedule a LEFT JOIN event_shift_role b"
					+ " ON b.event_shift_role_id = a.shift_role_id WHERE a.event_user_id = ?"
					+ " and a.shift_role_id = ?;";
			cursor = database.rawQuery(sql, new String[] { eventUserId + "", shiftRoleId + "" });
			if (cursor.moveToFirst()) {
				dto = CacheParser.parseEventShiftRoleUserAccount(cursor);
				dto.setEventUserAccountId(eventUserId);
				int signInColumn = cursor.getColumnIndex("is_signed_in");
				if (signInColumn != -1 && !cursor.isNull(signInColumn))
					dto.setIsSignedIn(cursor.getInt(signInColumn) == 1);
			}
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return dto;
	}

	/**
	 * Same shape as queryShiftRole, but joins against supervisor_event_shift_role and parses it
	 * with the supervisor parser.
	 */
	public EventShiftRoleUserAccountDetailedDto getOtherShiftDetailsForSupervisor(int shiftRoleId, int eventUserId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		EventShiftRoleUserAccountDetailedDto dto = null;
		Cursor cursor = null;
		try {
			String sql = "SELECT b.*, a.is_signed_in FROM staffschedule a LEFT JOIN supervisor_event_shift_role b"
					+ " ON b.event_shift_role_id = a.shift_role_id WHERE a.event_user_id = ?"
					+ " and a.shift_role_id = ?;";
			cursor = database.rawQuery(sql, new String[] { eventUserId + "", shiftRoleId + "" });
			if (cursor.moveToFirst()) {
				dto = CacheParser.parseEventShiftRoleUserAccountForSupervisor(cursor);
				dto.setEventUserAccountId(eventUserId);
				int signInColumn = cursor.getColumnIndex("is_signed_in");
				if (signInColumn != -1 && !cursor.isNull(signInColumn))
					dto.setIsSignedIn(cursor.getInt(signInColumn) == 1);
			}
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return dto;
	}

	public List<EventShiftRoleUserAccountDetailedDto> getScheduleForStaffForSupervisor(int eventUserId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		List<EventShiftRoleUserAccountDetailedDto> schedules = new ArrayList<EventShiftRoleUserAccountDetailedDto>();
		Cursor cursor = null;
		try {
			String sql = "SELECT b.*, a.is_signed_in FROM staffschedule a LEFT JOIN supervisor_event_shift_role b"
					+ " ON b.event_shift_role_id = a.shift_role_id WHERE a.event_user_id = ?;";
			cursor = database.rawQuery(sql, new String[] { eventUserId + "" });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				EventShiftRoleUserAccountDetailedDto dto = CacheParser
						.parseEventShiftRoleUserAccountForSupervisor(cursor);
				dto.setEventUserAccountId(eventUserId);
				int signInColumn = cursor.getColumnIndex("is_signed_in");
				if (signInColumn != -1 && !cursor.isNull(signInColumn))
					dto.setIsSignedIn(cursor.getInt(signInColumn) == 1);
				schedules.add(dto);
				cursor.moveToNext();
			}
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return schedules;
	}

	public void removeScheduleForStaff(int eventUserId, EventShiftRoleUserAccountDetailedDto shiftRole) {
		int shiftId = shiftRole.getEventShiftRole().getEventShiftRoleId();
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		database.beginTransaction();
		try {
			String where = "event_user_id=? AND shift_role_id=?";
			database.delete("staffschedule", where, new String[] { eventUserId
					+ "", shiftId + "" });
			database.setTransactionSuccessful();
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			database.endTransaction();
		}
	}

	public void removeScheduleForStaff(int eventUserId, int shiftRoleId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		database.beginTransaction();
		try {
			String where = "event_user_id=? AND shift_role_id=?";
			database.delete("staffschedule", where, new String[] { eventUserId
					+ "", shiftRoleId + "" });
			database.setTransactionSuccessful();
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * All deletes share one transaction. One SQLiteException rolls back every user's removal.
	 */
	public void removeScheduleForStaffs(List<Integer> eventUserIds, int shiftRoleId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		database.beginTransaction();
		try {
			for (int i = 0; i < eventUserIds.size(); i++) {
				String where = "event_user_id=? AND shift_role_id=?";
				database.delete("staffschedule", where, new String[] { eventUserIds.get(i)
						+ "", shiftRoleId + "" });
			}
			database.setTransactionSuccessful();
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * The ids are returned as strings so they can be passed straight in as selection arguments.
	 * The array is empty when the user has no rows or the query failed.
	 */
	public String[] getScheduleIdsForStaff(int eventUserId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		List<String> scheduleIds = new ArrayList<String>();
		Cursor cursor = null;
		try {
			cursor = database.query("staffschedule", new String[] { "shift_role_id" },
					"event_user_id=?",
					new String[] { eventUserId + "" }, null, null, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				scheduleIds.add(CacheParser.parseShiftRoleId(cursor));
				cursor.moveToNext();
			}
			cursor.close();
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return scheduleIds.toArray(new String[scheduleIds.size()]);
	}

	/**
	 * Check-then-insert keeps a single row per user and shift role pair. It does not run in a
	 * transaction.
	 */
	public void saveScheduleForStaff(int eventUserId, int shiftRoleId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			String where = "event_user_id=? AND shift_role_id=?";
			cursor = database.rawQuery("SELECT * FROM staffschedule"
					+ " WHERE " + where, new String[] { eventUserId + "", shiftRoleId + "" });
			cursor.moveToFirst();
			if (cursor.isAfterLast()) {
				ContentValues values = CacheParser.eventShiftRoleToContentValues(
						shiftRoleId, eventUserId);
				database.insert("staffschedule", null, values);
			}
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	public void saveScheduleForStaffs(List<Integer> eventUserIds, int shiftRoleId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			// Each cursor is closed before the next query replaces it. The finally block covers
			// the cursor left open when an exception breaks the loop.
			for (int i = 0; i < eventUserIds.size(); i++) {
				String where = "event_user_id=? AND shift_role_id=?";
				cursor = database.rawQuery("SELECT * FROM staffschedule"
						+ " WHERE " + where, new String[] { eventUserIds.get(i) + "", shiftRoleId
						+ "" });
				cursor.moveToFirst();
				if (cursor.isAfterLast()) {
					ContentValues values = CacheParser.eventShiftRoleToContentValues(
							shiftRoleId, eventUserIds.get(i).intValue());
					database.insert("staffschedule", null, values);
				}
				cursor.close();
			}
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	public List<EventShiftRoleUserAccountDetailedDto> getFutureScheduleForStaff(int eventUserId) {
		SQLiteDatabase database = mDbHelper.getReadableDatabase();
		List<EventShiftRoleUserAccountDetailedDto> schedules = new ArrayList<EventShiftRoleUserAccountDetailedDto>();
		Cursor cursor = null;
		try {
			String[] scheduleIds = getScheduleIdsForStaff(eventUserId);
			// An empty id list skips the query and returns an empty list.
			if (scheduleIds.length > 0) {
				// makePlaceholders must produce exactly scheduleIds.length placeholders because
				// scheduleIds is the bind argument array. For example, 3 ids need 3 placeholders.
				// The time bound is a number built in code, not a bound argument.
				String where = "event_shift_role_id IN("
						+ makePlaceholders(scheduleIds.length) + ") AND "
						+ "start_time >= "
						+ DateUtility.getTodayInMilli();
				cursor = database.query("event_shift_role", InitLiveContract.EventShiftRole.DEFAULT_PROJECTION, where,
						scheduleIds, null, null, "start_time ASC");
				cursor.moveToFirst();
				// Unlike getScheduleForStaff, these dtos get no event user id or sign-in state set
				// here.
				while (!cursor.isAfterLast()) {
					EventShiftRoleUserAccountDetailedDto dto = CacheParser
							.parseEventShiftRoleUserAccount(cursor);
					schedules.add(dto);
					cursor.moveToNext();
				}
			}
		} catch (SQLiteException e) {
			Log.e(TAG, e.getMessage());
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return schedules;
	}


    /*
     * Helper class for other classes to get data from SQLite Database.
     */



    public List<EventShiftRoleUserAccountDetailedDto> getNextScheduleForStaff(int staffUserAccountId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        List<EventShiftRoleUserAccountDetailedDto> schedules = new ArrayList<EventShiftRoleUserAccountDetailedDto>();
        try {
            String[] shiftRoleIds = getScheduleIdsForStaff(staffUserAccountId);
            // With no scheduled ids no query runs and an empty list is returned.
            if (shiftRoleIds.length > 0) {
                // The shift-role ids are bound as the selection arguments, so there must be
                // exactly one placeholder per id. For example, three ids bind to three "?" inside
                // IN(). Only shifts starting after today's millisecond value are kept, earliest
                // first.
                String selection = "event_shift_role_id IN(" +
                        makePlaceholders(shiftRoleIds.length) + ") AND start_time > " +
                        DateUtility.getTodayInMilli();
                cursor = db.query("event_shift_role", InitLiveContract.EventShiftRole.DEFAULT_PROJECTION, selection,
                        shiftRoleIds, null, null, "start_time ASC");
                // On an empty cursor moveToFirst fails and isAfterLast is already true, so the
                // loop body never runs.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    schedules.add(CacheParser.parseEventShiftRoleUserAccount(cursor));
                    cursor.moveToNext();
                }
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return schedules;
    }

    public void saveScheduleForStaff(int staffUserAccountId, int eventId, List<EventShiftRoleUserAccountDetailedDto> schedules) {
        if (schedules != null) {
            // The shift-role rows are written by a separate call before this transaction starts. A
            // rollback of the staffschedule writes below does not undo them.
            saveEventShiftRoleSchedule(eventId, schedules);
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Delete-then-insert replaces every cached schedule row of this staff member. An
                // empty list clears them all, while a null list leaves the cache untouched.
                db.delete("staffschedule",
                        "event_user_id=?",
                        new String[]{staffUserAccountId + ""});
                for (EventShiftRoleUserAccountDetailedDto schedule : schedules) {
                    ContentValues cv = CacheParser.eventShiftRoleToContentValues(schedule,
                            staffUserAccountId);
                    db.insert("staffschedule", null, cv);
                }
                // On SQLiteException this line is skipped, so endTransaction rolls back the delete
                // and every insert and the old rows stay. The exception is only logged and the
                // caller gets no signal.
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
            // The count is the size of the input list, and it is logged even when the transaction
            // was rolled back.
            Debug.d(TAG, "count saved schedule " + schedules.size());
        }
    }

    /**
     * Same as saveScheduleForStaff, except that the shift-role rows are written through the
     * shift-supervisor variant.
     */
    public void saveScheduleForStaffForShiftSupervisor(int staffUserAccountId, int eventId,
                                                       List<EventShiftRoleUserAccountDetailedDto> schedules) {
        if (schedules != null) {
            saveEventShiftRoleScheduleForShiftSupervisor(eventId, schedules);
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete("staffschedule",
                        "event_user_id=?",
                        new String[]{staffUserAccountId + ""});
                for (EventShiftRoleUserAccountDetailedDto schedule : schedules) {
                    ContentValues cv = CacheParser.eventShiftRoleToContentValues(schedule,
                            staffUserAccountId);
                    db.insert("staffschedule", null, cv);
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
            Debug.d(TAG, "count saved schedule " + schedules.size());
        }
    }

    /**
     * Returns an empty string when the event is absent, its name is null, or the query fails.
     */
    public String getEventName(int eventId) {
        String[] projection = {
                "name"
        };
        String[] selArgs = {
                eventId + ""
        };
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        String eventName = "";
        try {
            cursor = db.query("event", projection, "event_id=?",
                    selArgs, null, null, null);
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("name");
                if (columnIndex != -1) {
                    if (!cursor.isNull(columnIndex)) {
                        eventName = cursor.getString(columnIndex);
                    }
                }
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return eventName;
    }

    /**
     * Returns null when no row matches or the query fails.
     */
    public EventShiftRoleDetailedDto getShiftRole(int shiftRoleId) {
        EventShiftRoleDetailedDto data = null;
        Cursor cursor = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        try {
            cursor = db.query("event_shift_role", InitLiveContract.EventShiftRole.DEFAULT_PROJECTION,
                    "event_shift_role_id=?",
                    new String[]{shiftRoleId+""}, null, null, null);
            if (cursor.moveToFirst()) {
                data = CacheParser.parseEventShiftRole(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Returns null when no role matches or the query fails.
     */
    public EventRoleDto getEventRoleName(String eventRoleId) {
        EventRoleDto eventRole = null;
        Cursor cursor = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        try {
            cursor = db.query("event_role", RoleContract.Roles.DEFAULT_PROJECTION,
                    "event_role_id=?",
                    new String[]{eventRoleId+""}, null, null, null);
            if (cursor.moveToFirst()) {
                eventRole = CacheParser.parseEventRole(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return eventRole;
    }

    /**
     * A null or empty list leaves existing suggestions untouched. This differs from the schedule
     * savers, where an empty list clears the rows.
     */
    public void saveSuggestments(List<ScheduleReplacementDto> suggestedStaffs, int shiftRoleId) {
        if (suggestedStaffs != null && suggestedStaffs.size() > 0) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete("suggested_staff", "shift_role_id=?",
                        new String[]{shiftRoleId+""});
                for (ScheduleReplacementDto scheduleReplacement : suggestedStaffs) {
                    ContentValues cv = CacheParser.suggestedStaffToContentValues(scheduleReplacement,
                            shiftRoleId);
                    db.insert("suggested_staff", null, cv);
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
     * Returns an empty list when there are no suggestions or the query fails.
     */
    public List<ScheduleReplacementDto> getSuggestments(int shiftRoleId) {
        Cursor cursor = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<ScheduleReplacementDto> data = new ArrayList<ScheduleReplacementDto>();
        try {
            cursor = db.query("suggested_staff", StaffContract.SuggestedStaff.DEFAULT_PROJECTION,
                    "shift_role_id=?",
                    new String[]{shiftRoleId+""}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                data.add(CacheParser.parseScheduleReplacementsDto(cursor));
                cursor.moveToNext();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return data;
    }

    public List<EventUserAccountDetailsDto> getSuggestedStaffGroup(int shiftRoleId, int groupId) {
        List<EventUserAccountDetailsDto> data = new ArrayList<EventUserAccountDetailsDto>();
        Cursor cursor = null;
        // suggested staff of the group who are not yet scheduled for this shift role
        String query = "SELECT a.event_user_id FROM suggested_staff a " +
                "LEFT JOIN staffschedule b ON a.event_user_id = b.event_user_id " +
                "AND a.shift_role_id = b.shift_role_id " +
                "WHERE a.shift_role_id = ? AND a.group_id = ? AND b.event_user_id IS NULL";
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        try {
            cursor = db.rawQuery(query, new String[]{shiftRoleId + "", groupId + ""});
            cursor.moveToFirst();
            List<String> idList = new ArrayList<String>();
            while (!cursor.isAfterLast()) {
                idList.add(CacheParser.parseEventUserIdFromSuggestion(cursor));
                cursor.moveToNext();
            }
            // The first cursor is closed before the variable is reused for the per-id lookups. The
            // finally block only sees the last cursor assigned.
            cursor.close();
            // One event_staff query runs per suggested id.
            for (String id : idList) {
                cursor = db.query("event_staff", StaffContract.Staff.DEFAULT_PROJECTION,
                        "event_user_account_id=?", new String[]{id + ""},
                        null, null, null);
                // Ids with no event_staff row are skipped, so the result can be shorter than the
                // id list. If a query fails midway, the rows gathered so far are returned.
                if (cursor.moveToFirst()) {
                    data.add(CacheParser.parseEventUserAccountDetailsDto(cursor));
                }
                cursor.close();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return data;
    }

    public List<EventUserAccountDetailsDto> getStaffForShift(int shiftRoleId) {
        Cursor cursor = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<EventUserAccountDetailsDto> data = new ArrayList<EventUserAccountDetailsDto>();
        try {
            cursor = db.query("staffschedule", new String[]{"event_user_id"},
                    "shift_role_id=?",
                    new String[]{shiftRoleId+""}, null, null, null);
            cursor.moveToFirst();
            List<String> staffIds = new ArrayList<String>();
            while (!cursor.isAfterLast()) {
                staffIds.add(CacheParser.parseStaffId(cursor));
                cursor.moveToNext();
            }
            cursor.close();
            for (String staffId : staffIds) {
                cursor = db.query("event_staff", StaffContract.Staff.DEFAULT_PROJECTION,
                        "event_user_account_id=?", new String[]{staffId + ""},
                        null, null, null);
                // Scheduled ids missing from event_staff are left out of the result.
                if (cursor.moveToFirst()) {
                    EventUserAccountDetailsDto eventStaff = CacheParser.parseEventUserAccountDetailsDto(cursor);
                    data.add(eventStaff);
                }
                cursor.close();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Staff with a null full name sort before named staff within the same check-in group.
        if (data.size() > 1) {
            // checked-in staff first, then by full name
            Collections.sort(data, new Comparator<EventUserAccountDetailsDto>() {
                @Override
                public int compare(EventUserAccountDetailsDto lhs, EventUserAccountDetailsDto rhs) {
                    if (lhs.getIsCheckedIn() != rhs.getIsCheckedIn()) {
                        // Boolean.compareTo orders false before true, so the result is negated to
                        // put checked-in staff (true) ahead of the rest.
                        return -(lhs.getIsCheckedIn().compareTo(rhs.getIsCheckedIn()));
                    } else if (lhs.getFullName() == null) {
                        // Two null names compare equal, so their relative order comes from the
                        // stable list sort.
                        return rhs.getFullName() == null ? 0 : -1;
                    } else if (rhs.getFullName() == null) {
                        return 1;
                    } else {
                        return lhs.getFullName().compareTo(rhs.getFullName());
                    }
                }
            });
        }
        return data;
    }

    /**
     * Only rows flagged is_signed_in=1 are returned, so a staff member with no check-ins yields an
     * empty list.
     */
    public List<ShiftCheckInDto> getShiftCheckInForEventUserAccount(int eventUserAccountId) {
        Cursor cursor = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<ShiftCheckInDto> data = new ArrayList<ShiftCheckInDto>();
        try {
            cursor = db.query("staffschedule",
                    new String[] {
                            "shift_role_id",
                            "is_signed_in"
                    } ,
                    "event_user_id=? AND is_signed_in=1",
                    new String[]{eventUserAccountId+""}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                data.add(CacheParser.parseUserShiftCheckIn(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Like getStaffForShift, but each staff member's check-in state comes from their staffschedule
     * row for this shift role.
     */
    public List<EventUserAccountDetailsDto> getStaffWithShiftCheckInForShift(int shiftRoleId) {
        Cursor cursor = null;
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<EventUserAccountDetailsDto> data = new ArrayList<EventUserAccountDetailsDto>();
        try {
            cursor = db.query("staffschedule",
                    new String[] {
                            "event_user_id",
                            "is_signed_in"
                    } ,
                    "shift_role_id=?",
                    new String[]{shiftRoleId+""}, null, null, null);
            cursor.moveToFirst();
            List<StaffCheckInDto> staffCheckInDtos = new ArrayList<StaffCheckInDto>();
            while (!cursor.isAfterLast()) {
                staffCheckInDtos.add(CacheParser.parseShiftCheckIn(cursor));
                cursor.moveToNext();
            }
            cursor.close();
            for (StaffCheckInDto staffCheckInDto : staffCheckInDtos) {
                cursor = db.query("event_staff", StaffContract.Staff.DEFAULT_PROJECTION,
                        "event_user_account_id=?", new String[]{staffCheckInDto.getEventUserAccountId() + ""},
                        null, null, null);
                if (cursor.moveToFirst()) {
                    EventUserAccountDetailsDto eventStaff = CacheParser.parseEventUserAccountDetailsDto(cursor);
                    // The check-in flag from staffschedule replaces the one parsed from
                    // event_staff, and a null flag counts as not checked in. The sort below orders
                    // by this replaced flag.
                    if (staffCheckInDto.getIsSignedIn() == null) {
                        eventStaff.setIsCheckedIn(false);
                    } else {
                        eventStaff.setIsCheckedIn(staffCheckInDto.getIsSignedIn());
                    }
                    data.add(eventStaff);
                }
                cursor.close();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (data.size() > 1) {
            // checked-in staff first, then by full name
            Collections.sort(data, new Comparator<EventUserAccountDetailsDto>() {
                @Override
                public int compare(EventUserAccountDetailsDto lhs, EventUserAccountDetailsDto rhs) {
                    if (lhs.getIsCheckedIn() != rhs.getIsCheckedIn()) {
                        return -(lhs.getIsCheckedIn().compareTo(rhs.getIsCheckedIn()));
                    } else if (lhs.getFullName() == null) {
                        return rhs.getFullName() == null ? 0 : -1;
                    } else if (rhs.getFullName() == null) {
                        return 1;
                    } else {
                        return lhs.getFullName().compareTo(rhs.getFullName());
                    }
                }
            });
        }
        return data;
    }

    /**
     * Replaces the whole staff list of the shift role. An empty list removes every staffschedule
     * row for it, and null changes nothing.
     */
    public void saveScheduledStaff(int shiftRoleId, List<EventUserAccountDetailsDto> staffList) {
        if (staffList != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete("staffschedule",
                        "shift_role_id=?",
                        new String[]{shiftRoleId + ""});
                for (EventUserAccountDetailsDto eventUserAccount : staffList) {
                    ContentValues cv = CacheParser.eventShiftRoleToContentValues(shiftRoleId,
                            eventUserAccount.getEventUserAccountId().intValue());
                    db.insert("staffschedule", null, cv);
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
     * Same replacement as saveScheduledStaff, taking bare account ids.
     */
    public void saveScheduledStaffId(int shiftRoleId, List<Integer> staffIds) {
        if (staffIds != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete("staffschedule",
                        "shift_role_id=?",
                        new String[]{shiftRoleId + ""});
                // A null element throws NullPointerException here. The transaction is rolled back
                // by the finally block and the exception propagates.
                for (Integer eventUserAccountId : staffIds) {
                    ContentValues cv = CacheParser.eventShiftRoleToContentValues(shiftRoleId,
                            eventUserAccountId.intValue());
                    db.insert("staffschedule", null, cv);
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
     * Rows are only updated, never inserted. A check-in entry with no existing staffschedule row
     * for this shift role and user is dropped, so the scheduled staff must be saved before their
     * check-in state.
     */
    public void saveScheduledStaffCheckIn(int shiftRoleId, List<StaffCheckInDto> staffCheckInData) {
        if (staffCheckInData != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (StaffCheckInDto staffCheckInDto : staffCheckInData) {
                    ContentValues cv = CacheParser.shiftCheckInToContentValues(shiftRoleId,
                            staffCheckInDto);
                    // Matching on both shift role and user limits each update to that one schedule
                    // row.
                    db.update("staffschedule", cv,
                            "shift_role_id=? and event_user_id=?", new String[] {
                                            shiftRoleId + "",
                                            staffCheckInDto.getEventUserAccountId() + ""
                                    });
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }


    /*
     * Each save runs in one SQLite transaction. On SQLiteException the error is logged and
     * setTransactionSuccessful is never reached, so endTransaction rolls back every change made in
     * that call. The caller gets no signal of the failure.
     */


    /**
     * Writes each check-in's signed-in flag onto every staffschedule row that this user holds in
     * that check-in's shift. A null list does nothing; an empty list commits an empty transaction.
     */
    public void saveScheduledStaffCheckIn(List<ShiftCheckInDto> shiftCheckIns, int eventUserAccountId) {
        if (shiftCheckIns != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            Cursor cursor = null;
            try {
                for (ShiftCheckInDto dto : shiftCheckIns) {
                    // The LEFT JOIN acts as an inner join here: a schedule row with no matching
                    // event_shift_role has a null event_shift_id and never equals the shift id, so
                    // it is not updated.
                    String staffsWithSameShiftRolesQuery = "SELECT a.* FROM staffschedule a LEFT JOIN event_shift_role b ON b.event_shift_role_id = a.shift_role_id WHERE a.event_user_id = ? AND b.event_shift_id = ?;";
                    String[] staffsWithSameShiftRolesQueryArgs = new String[]{eventUserAccountId + "", dto.getShiftId() + ""};
                    cursor = db.rawQuery(staffsWithSameShiftRolesQuery, staffsWithSameShiftRolesQueryArgs);

                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        int columnIndex = cursor.getColumnIndex("shift_role_id");
                        // Rows without a usable shift_role_id cannot be matched by the update
                        // below, so they are skipped.
                        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
                            int sRoleId = cursor.getInt(columnIndex);
                            ContentValues values = CacheParser.shiftCheckInToContentValues(sRoleId, eventUserAccountId, dto.getIsSignedIn());
                            String where = "shift_role_id=? and event_user_id=?";
                            String[] whereArgs = new String[]{sRoleId + "", eventUserAccountId + ""};
                            db.update("staffschedule", values, where, whereArgs);
                        }
                        cursor.moveToNext();
                    }
                    // The cursor is closed for each shift; the close in finally covers an
                    // exception thrown part way through a shift.
                    cursor.close();
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Update only: if the user has no schedule row for this role, no row is added.
     */
    public void saveStaffShiftCheckIn(int eventShiftRoleId, int eventUserAccountId, boolean isSignedIn) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = CacheParser.shiftCheckInToContentValues(eventShiftRoleId, eventUserAccountId, isSignedIn);
            db.update("staffschedule", values, "shift_role_id=? and event_user_id=?",
                    new String[]{eventShiftRoleId + "", eventUserAccountId + ""});
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    public void saveScheduledStaff(List<EventShiftRoleDetailedDto> eventShiftRoles) {
        if (eventShiftRoles != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (EventShiftRoleDetailedDto dto : eventShiftRoles) {
                    // Replaces the role's whole roster. A DTO with null staff leaves the role with
                    // no schedule rows; each staff entry adds one row, so a repeated id is
                    // inserted again.
                    db.delete("staffschedule", "shift_role_id=?",
                            new String[]{dto.getEventShiftRoleId() + ""});
                    if (dto.getStaff() != null) {
                        for (Integer id : dto.getStaff()) {
                            ContentValues values = CacheParser.eventShiftRoleToContentValues(dto.getEventShiftRoleId(), id.intValue());
                            db.insert("staffschedule", null, values);
                        }
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public void clearTableAndSaveScheduledStaff(List<EventShiftRoleDetailedDto> eventShiftRoles) {
        if (eventShiftRoles != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Wipes every schedule row, including roles absent from eventShiftRoles; an empty
                // list leaves the table empty. Any SQLiteException rolls the wipe back together
                // with the inserts.
                db.execSQL("delete from staffschedule");
                for (EventShiftRoleDetailedDto dto : eventShiftRoles) {
                    if (dto.getStaffWithCheckIn() != null) {
                        for (EventUserAccountShiftCheckInSummary staff : dto.getStaffWithCheckIn()) {
                            ContentValues values = CacheParser.shiftCheckInToContentValues(dto.getEventShiftRoleId(),
                                    staff.getEventUserAccountId(), staff.getIsClockedIn());
                            db.insert("staffschedule", null, values);
                        }
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public void saveStaffRole(List<EventUserAccountSummaryDto> staff) {
        if (staff != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (EventUserAccountSummaryDto dto : staff) {
                    db.delete("staff_role", "event_user_id=?",
                            new String[]{dto.getEventUserAccountId() + ""});
                    // getEventRoleIds() is iterated without a null check, so every DTO must carry
                    // a list. An empty list clears the user's roles.
                    for (Integer role : dto.getEventRoleIds()) {
                        ContentValues cv = CacheParser.staffRoleToContentValues(dto.getEventUserAccountId(), role);
                        db.insert("staff_role", null, cv);
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public void saveStaffSkill(List<EventUserAccountSummaryDto> staff) {
        if (staff != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (EventUserAccountSummaryDto dto : staff) {
                    db.delete("staff_skill", "event_user_id=?",
                            new String[]{dto.getEventUserAccountId() + ""});
                    // A null skill list still clears the user's skills, because the delete has
                    // already run.
                    if (dto.getEventSkillIds() != null) {
                        for (Integer skill : dto.getEventSkillIds()) {
                            ContentValues cv = CacheParser.staffSkillToContentValues(dto.getEventUserAccountId(), skill);
                            db.insert("staff_skill", null, cv);
                        }
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public void saveRoleSkill(List<EventRoleSkillIdDto> roleSkills, int eventId) {
        if (roleSkills != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (EventRoleSkillIdDto dto : roleSkills) {
                    // The delete matches on role id alone, so skills stored for this role under
                    // any event id are replaced. eventId is only written into the new rows.
                    db.delete("role_skill", "event_role_id=?",
                            new String[]{dto.getEventRoleId() + ""});
                    for (Integer skill : dto.getEventSkillIds()) {
                        ContentValues cv = CacheParser.roleSkillToContentValues(dto.getEventRoleId(), skill, eventId);
                        db.insert("role_skill", null, cv);
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public void saveOrgSkillsSetting(List<OrgAndEventSkillSettingDto> orgSkillSettings) {
        if (orgSkillSettings != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (OrgAndEventSkillSettingDto dto : orgSkillSettings) {
                    // Only org-level qualifications are cached. Other entries are ignored, and
                    // rows already stored for them are left in place.
                    if (dto.getIsOrgQual()) {
                        db.delete("org_skill", "org_skill_id=?",
                                new String[]{dto.getEventSkillId() + ""});
                        ContentValues cv = CacheParser.orgSkillToContentValues(dto);
                        db.insert("org_skill", null, cv);
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Writes the same staff_role table as saveStaffRole(List), so whichever runs last decides a
     * user's cached roles.
     */
    public void saveStaffRoleForShiftSupervisor(List<ShiftSupervisorEventUserAccountSummaryDto> staff) {
        if (staff != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (ShiftSupervisorEventUserAccountSummaryDto dto : staff) {
                    db.delete("staff_role", "event_user_id=?",
                            new String[]{dto.getEventUserAccountId() + ""});
                    for (Integer role : dto.getEventRoleIds()) {
                        ContentValues cv = CacheParser.staffRoleToContentValues(dto.getEventUserAccountId(), role);
                        db.insert("staff_role", null, cv);
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Never returns null: no rows or a SQLiteException both give an empty list.
     */
    public List<CustomQuestionAnswerHelper> getStaffCustomQuestionAnswers(int eventUserAccountId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<CustomQuestionAnswerHelper> questions = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM user_question_answer WHERE event_user_account_id = ?";
            String[] queryArgs = new String[]{eventUserAccountId + ""};
            cursor = db.rawQuery(query, queryArgs);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                questions.add(CacheParser.parseCustomQuestionAnswer(cursor));
                cursor.moveToNext();
            }
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return questions;
    }

    public void saveStaffCustomQuestionAnswers(int eventUserAccountId, List<CustomQuestionAnswerHelper> questions) {
        if (questions != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                String whereClause = "event_user_account_id=?";
                String[] whereArgs = new String[]{eventUserAccountId + ""};
                // Replaces all of the user's answers; an empty list removes them all.
                db.delete("user_question_answer", whereClause, whereArgs);
                for (CustomQuestionAnswerHelper question : questions) {
                    ContentValues cv = CacheParser.customQuestionAnswersToContentValues(eventUserAccountId, question);
                    db.insert("user_question_answer", null, cv);
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Replaces the user's roles with id and name pairs; an empty list clears them.
     */
    public void saveStaffRole(int eventUserId, List<EventRoleTextDto> eventRole) {
        if (eventRole != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete("staff_role", "event_user_id=?",
                        new String[]{eventUserId + ""});
                for (EventRoleTextDto dto : eventRole) {
                    ContentValues cv = CacheParser.staffRoleToContentValuesUpdated(eventUserId, dto.getEventRoleId(), dto.getEventRoleName());
                    db.insert("staff_role", null, cv);
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public void saveShiftProblems(List<EventShiftRoleSigninStat> shiftStats, int eventId) {
        if (shiftStats != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // All problems for the event are deleted first, so a problem missing from
                // shiftStats disappears from the cache.
                db.delete("problems", "event_id=?",
                        new String[]{eventId + ""});
                for (EventShiftRoleSigninStat stats : shiftStats) {
                    ContentValues cv = CacheParser.ShiftStatsToContentValue(stats, eventId);
                    db.insert("problems", null, cv);

                    // Overwrites the role's cached total with the server's scheduled count. If the
                    // role is not in event_shift_role, nothing is updated and no error is raised.
                    ContentValues cvTotal = CacheParser.totalStaffCountToContentValues((int) stats.getScheduledCount());
                    db.update("event_shift_role", cvTotal, "event_shift_role_id=?",
                            new String[]{stats.getEventShiftRoleId() + ""});
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException ex) {
                Log.e(TAG, ex.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * The inner join drops any problem whose shift role is not cached in event_shift_role.
     */
    public List<EventShiftRoleDetail> getShiftProblemsV2(int eventId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<EventShiftRoleDetail> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM problems a INNER JOIN event_shift_role b ON a.shift_role_id = b.event_shift_role_id WHERE a.event_id = ?";
            String[] queryArgs = new String[]{eventId + ""};
            cursor = db.rawQuery(query, queryArgs);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                result.add(CacheParser.parseEventShiftRoleWithDateText(cursor));
                cursor.moveToNext();
            }
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Same query as getShiftProblemsV2 but parsed into a different type; each returns an empty
     * list when nothing matches or on error.
     */
    public List<EventShiftRoleDetailedDto> getShiftProblems(int eventId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<EventShiftRoleDetailedDto> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "SELECT * FROM problems a INNER JOIN event_shift_role b ON a.shift_role_id = b.event_shift_role_id WHERE a.event_id = ?";
            String[] queryArgs = new String[]{eventId + ""};
            cursor = db.rawQuery(query, queryArgs);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                result.add(CacheParser.parseEventShiftRole(cursor));
                cursor.moveToNext();
            }
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Adds or subtracts one from the cached checked-in count. If no problems row exists for the
     * role, nothing changes.
     */
    public void updateProblemCheckedInCount(int eventShiftRoleId, boolean isCheckedIn) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            String[] projection = new String[]{"checked_in_count"};
            String selection = "shift_role_id=?";
            String[] selectionArgs = new String[]{eventShiftRoleId + ""};
            cursor = db.query("problems", projection, selection,
                    selectionArgs, null, null, null);
            // Only the first matching problems row is read, but the update below writes the new
            // count to every row with this shift_role_id.
            if (cursor.moveToFirst()) {
                int checkedInCount = CacheParser.parseCheckedInCount(cursor);
                if (isCheckedIn) {
                    checkedInCount++;
                } else {
                    checkedInCount--;
                }

                // A check-out from a count of 0 gives -1, which is not written, so the stored
                // count stays at 0 rather than going negative.
                if (checkedInCount >= 0) {
                    SQLiteDatabase writableDb = mDbHelper.getWritableDatabase();
                    writableDb.beginTransaction();
                    ContentValues values = CacheParser.checkedInCountToContentValues(checkedInCount);
                    try {
                        writableDb.update("problems", values,
                                "shift_role_id=?", new String[]{eventShiftRoleId + ""});
                        writableDb.setTransactionSuccessful();
                    } finally {
                        writableDb.endTransaction();
                    }
                }
            }
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Adds or subtracts one from the role's cached total staff count. If the role is not cached,
     * nothing changes.
     */
    public void updateShiftTotalStaffCount(int eventShiftRoleId, boolean isAdded) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            String[] projection = InitLiveContract.EventShiftRole.DEFAULT_PROJECTION;
            String selection = "event_shift_role_id=?";
            String[] selectionArgs = new String[]{eventShiftRoleId + ""};
            cursor = db.query("event_shift_role", projection, selection,
                    selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                int totalStaff = CacheParser.parseTotalStaffCount(cursor);
                if (isAdded) {
                    totalStaff++;
                } else {
                    totalStaff--;
                }

                // Removing staff from a total of 0 gives -1, which is skipped, so the stored total
                // never goes below zero.
                if (totalStaff >= 0) {
                    SQLiteDatabase writableDb = mDbHelper.getWritableDatabase();
                    writableDb.beginTransaction();
                    ContentValues values = CacheParser.totalStaffCountToContentValues(totalStaff);
                    try {
                        writableDb.update("event_shift_role", values,
                                "event_shift_role_id=?", new String[]{eventShiftRoleId + ""});
                        writableDb.setTransactionSuccessful();
                    } finally {
                        writableDb.endTransaction();
                    }
                }
            }
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Update only: if no event_staff row exists for the user, the image is not stored.
     */
    public void saveUserImage(Integer eventUserAccountId, byte[] image) {
        if (image == null || eventUserAccountId == null) {
            return;
        }

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = CacheParser.userImageToContentValues(image);
            String where = "event_user_account_id=?";
            String[] whereArgs = new String[]{eventUserAccountId + ""};
            db.update("event_staff", values, where, whereArgs);
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }

    }

    public void saveStaffUserImage(Integer eventUserAccountId, Long userAccountId, byte[] image) {
        if (image == null || userAccountId == null) {
            return;
        }

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The same values serve for the update and, if nothing matched, for the insert, so
            // they must include the user and event ids.
            ContentValues values = CacheParser.staffUserImageToContentValuesUpdate(eventUserAccountId, userAccountId, image);
            String where = "event_user_account_id=?";
            String[] whereArgs = new String[]{eventUserAccountId + ""};
            int rowUpdated = db.update("event_staff_image", values, where, whereArgs);
            // no existing row for this user, so add one
            if (rowUpdated == 0) {
                db.insert("event_staff_image", null, values);
            }
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Update only: unlike saveStaffUserImage, no row is inserted when none matches.
     */
    public void updateStaffUserImage(Integer eventUserAccountId, byte[] image) {
        if (image == null || eventUserAccountId == null) {
            return;
        }

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = CacheParser.staffUserImageToContentValues(image);
            String where = "event_user_account_id=?";
            String[] whereArgs = new String[]{eventUserAccountId + ""};
            db.update("event_staff_image", values, where, whereArgs);
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same as saveUserImage but writes to event_supervisor_manager; a missing row means nothing is
     * stored.
     */
    public void saveUserImageForShiftSupervisor(Integer eventUserAccountId, byte[] image) {
        if (image == null || eventUserAccountId == null) {
            return;
        }

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = CacheParser.userImageToContentValues(image);
            String where = "event_user_account_id=?";
            String[] whereArgs = new String[]{eventUserAccountId + ""};
            db.update("event_supervisor_manager", values, where, whereArgs);
            db.setTransactionSuccessful();
        } catch (SQLiteException ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            db.endTransaction();
        }

    }

    /*
     * This class provides methods to read and store data in the database.
     */



    /**
     * Updates only an existing supervisor row and never inserts one. If the account is not yet
     * cached, zero rows change and the image is dropped. Null arguments do nothing.
     */
    public void saveUserImageForVolunteerSupervisors(Integer eventUserAccountId, byte[] userImage) {
        if (userImage != null && eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            // endTransaction in the finally block commits only when setTransactionSuccessful was
            // reached. Otherwise it rolls back.
            db.beginTransaction();
            try {
                ContentValues contentValue = CacheParser.supervisorsImageToContentValues(userImage);
                db.update("event_volunteer_supervisors", contentValue,
                        "event_user_account_id=?", new String[] {eventUserAccountId + ""});
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Like the supervisor image, the logo is written only onto an event row that already exists.
     */
    public void saveEventLogo(Integer eventId, byte[] eventLogo) {
        if (eventLogo != null && eventId != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                ContentValues contentValue = CacheParser.eventLogoToContentValues(eventLogo);
                db.update("event", contentValue,
                        "event_id=?", new String[] {eventId + ""});
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Synchronized so two refreshes cannot interleave their delete-and-insert passes. A null array
     * leaves the table untouched, while an empty array clears every cached key and commits.
     */
    public synchronized void updatePublicEventKey(JSONArray jsonArray) {

        if (jsonArray != null) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Every key is dropped before the new set is written, so the table holds only
                // events in this array. The delete is rolled back with everything else if the
                // transaction is not marked successful.
                db.delete("eventKey", null, null);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optJSONObject yields null for entries that are not objects, and those
                    // entries are skipped.
                    JSONObject eventUserAccountJsonObj = jsonArray.optJSONObject(i);
                    if (eventUserAccountJsonObj != null) {
                        // A missing "event", "id" or "publicEventKey" throws JSONException, which
                        // skips setTransactionSuccessful. The whole batch then rolls back and the
                        // previous keys stay in place.
                        JSONObject eventJsonObj = eventUserAccountJsonObj.getJSONObject("event");
                        int eventId = eventJsonObj.getInt("id");
                        String eventKey = eventJsonObj.getString("publicEventKey");
                        // insert reports failure by returning -1 rather than throwing, so a
                        // rejected row does not stop the commit.
                        db.insert("eventKey", null,
                                CacheParser.EventKeysToContentValues(eventId, eventKey));
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Reads from event_staff. getStaffUserImage reads the separate event_staff_image table with
     * its own parser.
     */
    public byte[] getUserImage(Integer eventUserAccountId) {
        if (eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event_staff", new String[]{"profile_image"},
                        "event_user_account_id=?", new String[]{eventUserAccountId + ""}, null, null, null);
                // If several rows share the account id, only the first one returned is used.
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseUserImage(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // null means a null id, no matching row, or a query error.
            return userImage;

        }
        return null;
    }

    public byte[] getStaffUserImage(Integer eventUserAccountId) {
        if (eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event_staff_image", new String[]{"profile_image"},
                        "event_user_account_id=?", new String[]{eventUserAccountId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseStaffUserImage(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userImage;

        }
        return null;
    }

    //shiftSupervisor, Volunteer managers
    public byte[] getUserImageForShiftSupervisor(Integer eventUserAccountId) {
        if (eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event_supervisor_manager", new String[]{"profile_image"},
                        "event_user_account_id=?", new String[]{eventUserAccountId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseUserImage(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userImage;

        }
        return null;
    }

    //Volunteer Supervisors
    public byte[] getUserImageForVolunteerSupervisors(Integer eventUserAccountId) {
        if (eventUserAccountId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event_volunteer_supervisors", new String[]{"profile_image"},
                        "event_user_account_id=?", new String[]{eventUserAccountId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseUserImage(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userImage;

        }
        return null;
    }

    /**
     * This method parses via the provided {@code eventId}
     * and retrieves the public key of the event.
     *
     * @param eventId the id of an event.
     * @return the public event key as String.
     */
    public String getEventPublicKey(Integer eventId) {
        String eventKey = null;
        if (eventId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            try {
                cursor = db.query("eventKey", new String[]{"event_key"},
                        "event_id=?", new String[]{eventId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    eventKey = CacheParser.parseEventKey(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // null when the id is null, the event has no cached key, or the query failed.
        return eventKey;
    }

    /**
     * This method parses via the provided {@code eventId}
     * and retrieves the logo of the event.
     *
     * @param eventId the id of an event.
     * @return the logo of the event as byte array.
     */
    public byte[] getEventLogo(Integer eventId) {
        // null is returned for a null id, an unknown event or a failed query.
        if (eventId != null) {
            final SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;
            byte[] userImage = null;
            try {
                cursor = db.query("event", new String[]{"event_logo"},
                        "event_id=?", new String[]{eventId + ""}, null, null, null);
                if (cursor.moveToFirst()) {
                    userImage = CacheParser.parseEventLogo(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return userImage;

        }
        return null;
    }

    public void saveCountries(List<CountryTextDto> countryList) {
        if (countryList != null && countryList.size() > 0) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Replace-all only happens for a non-empty list, so a null or empty download never
                // wipes the cached countries.
                db.delete("countries", null, null);
                for (CountryTextDto listCountry : countryList) {
                    db.insert("countries", null, CacheParser.countriesToContentValue(listCountry));
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public List<CountryTextDto> getCountries() {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        List<CountryTextDto> listCountries = new ArrayList<CountryTextDto>();
        try {
            cursor = db.query("countries",
                    CountryContract.Countries.DEFAULT_PROJECTION, null, null, null, null, null);
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                CountryTextDto oCountry = CacheParser.parseCountry(cursor);
                listCountries.add(oCountry);
                cursor.moveToNext();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Sorting happens after the cursor is closed and on an error yields whatever rows were
        // read. Every parsed country needs a non-null name here, or compareTo throws.
        Collections.sort(listCountries, new Comparator<CountryTextDto>() {
            @Override
            public int compare(CountryTextDto cl, CountryTextDto cl1) {
                return cl.getCountryName().compareTo(cl1.getCountryName());
            }
        });
        return listCountries;
    }

    public CountryTextDto getCountry(Integer countryId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        // Starts as an empty DTO, so callers get a non-null object even when the id is unknown or
        // the query fails.
        CountryTextDto oCountryTextDto = new CountryTextDto();
        try {
            // A null countryId is concatenated into the text "null", which is bound as the
            // argument and matches no row.
            cursor = db.rawQuery("SELECT * FROM countries WHERE country_id = ?", new String[]{countryId + ""});
            if (cursor.moveToFirst()) {
                oCountryTextDto = CacheParser.parseCountry(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return oCountryTextDto;
    }

    public String getCountryName(Integer countryId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        // The empty string is returned when no row matches or the query fails, so callers cannot
        // tell the two apart.
        String country = "";
        try {
            cursor = db.rawQuery("SELECT country_name FROM countries WHERE country_id = ?", new String[]{countryId + ""});
            if (cursor.moveToFirst()) {
                country = CacheParser.parseCountryName(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return country;
    }

    public String getCountryISO(Integer countryId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        String iso2 = "";
        try {
            cursor = db.rawQuery("SELECT country_iso_alpha2_code FROM countries WHERE country_id = ?", new String[]{countryId + ""});
            if (cursor.moveToFirst()) {
                iso2 = CacheParser.parseCountryISO2(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return iso2;
    }

    /**
     * The id comes back as a String, and "" means no country has exactly this name. A null name is
     * bound as the text "null".
     */
    public String getCountryId(String countryName) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        String listCountries = "";
        try {
            cursor = db.rawQuery("SELECT country_id FROM countries WHERE country_name = ?", new String[]{countryName + ""});
            if (cursor.moveToFirst()) {
                listCountries = CacheParser.parseCountryId(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listCountries;
    }

    public void saveProvinces(List<ProvinceDto> provinceList) {
        if (provinceList != null && provinceList.size() > 0) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Same rule as countries: the province table is replaced only when the list has at
                // least one entry.
                db.delete("provinces", null, null);
                for (ProvinceDto listProvince : provinceList) {
                    db.insert("provinces", null, CacheParser.provincesToContentValue(listProvince));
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
     * A null countryId is bound as the text "null" and returns an empty list.
     */
    public List<ProvinceTextDto> getProvinces(Integer countryId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        List<ProvinceTextDto> listProvinces = new ArrayList<ProvinceTextDto>();
        try {
            cursor = db.rawQuery("SELECT * FROM provinces WHERE country_id = ?", new String[]{countryId + ""});
            // Same empty-cursor behaviour as getCountries: no rows gives an empty list, not null.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listProvinces.add(CacheParser.parseProvince(cursor));
                cursor.moveToNext();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listProvinces;
    }

    public String getProvinceName(Integer provinceId) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        String listProvinces = "";
        try {
            cursor = db.rawQuery("SELECT province_name FROM provinces WHERE province_id = ?", new String[]{provinceId + ""});
            if (cursor.moveToFirst()) {
                listProvinces = CacheParser.parseProvinceName(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listProvinces;
    }

    /**
     * Name matching is exact, and "" is returned when nothing matches.
     */
    public String getProvinceId(String provinceName) {
        final SQLiteDatabase db = mDbHelper.getReadableDatabase();
        Cursor cursor = null;
        String listProvinces = "";
        try {
            cursor = db.rawQuery("SELECT province_id FROM provinces WHERE province_name = ?", new String[]{provinceName + ""});
            if (cursor.moveToFirst()) {
                listProvinces = CacheParser.parseProvinceId(cursor);
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listProvinces;
    }

    public void saveDocuments(List<EventDocumentDto> documentsList, int eventId) {
        if (documentsList != null && documentsList.size() > 0) {
            final SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Only this event's documents are replaced. An empty list leaves its old documents
                // cached rather than clearing them.
                db.delete("documents", "event_id=?", new String[]{eventId + ""});
                for (EventDocumentDto listProvince : documentsList) {
                    db.insert("documents", null, CacheParser.documentToContentValue(listProvince));
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }


    /*
     * Read and write access to the local SQLite cache. Every method catches SQLiteException and only
     * logs it. A failed read returns an empty list, an empty array or null. A failed write rolls back
     * its whole transaction, so the tables keep their earlier contents.
     */


    public List<EventDocumentDto> getDocuments(int eventId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<EventDocumentDto> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            // LOWER makes the sort ignore case. Without it, all upper-case names would sort before
            // lower-case ones.
            String sortOrder = "LOWER(document_display_name) ASC";

            cursor = db.query("documents", DocumentContract.Documents.DEFAULT_PROJECTION, "event_id=?",
                    new String[] {"" + eventId}, null, null, sortOrder);

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseDocument(cursor));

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
     * Removes only event_role rows. The staff_role and role_skill rows that point at those roles
     * are not touched here.
     */
    public void clearRoleForEvent(int eventId) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            db.delete("event_role", "event_id=?", new String[]{"" + eventId});

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * A null or empty list returns before the database is opened. Rows for the event that are
     * missing from the list stay in the table, because nothing is deleted here.
     */
    public void saveEventRoles(List<EventRoleSkillTextDto> list) {
        if (list != null && list.size() > 0) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();

            try {
                for (EventRoleSkillTextDto eventRole : list) {
                    // CONFLICT_REPLACE deletes any row that clashes on a unique or primary key and
                    // inserts the new one. Columns not set in the values therefore fall back to
                    // their defaults.
                    db.insertWithOnConflict(
                            "event_role",
                            null,
                            CacheParser.eventRoleToContentValue(eventRole),
                            SQLiteDatabase.CONFLICT_REPLACE
                    );
                }

                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public List<EventRoleDto> getEventRoles(int eventId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<EventRoleDto> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            // COLLATE LOCALIZED is Android's locale-aware collation. LOWER is applied first, so
            // names differing only in case sort together.
            String sortOrder = "LOWER(event_role_name) COLLATE LOCALIZED ASC";

            cursor = db.query("event_role", RoleContract.Roles.DEFAULT_PROJECTION,
                    "event_id=?", new String[] {"" + eventId}, null, null, sortOrder);

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseEventRole(cursor));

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

    public List<EventRoleDto> getStaffEventRoles(int userAccountEventId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<EventRoleDto> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            // The LEFT JOIN keeps a staff_role row even with no matching event_role row. All b.*
            // columns are then null for that row and still go to parseEventRole. There is no ORDER
            // BY, so the result order is whatever SQLite returns.
            String sql = "SELECT b.* FROM staff_role a " +
                    "LEFT JOIN event_role b " +
                    "ON a.event_role_id = b.event_role_id " +
                    "WHERE a.event_user_id = ?";
            cursor = db.rawQuery(sql, new String[]{"" + userAccountEventId});

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseEventRole(cursor));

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
     * Reads staff_role directly and sorts on its own event_role_name column. Unlike
     * getStaffEventRoles, this needs no event_role row to exist.
     */
    public List<EventRoleDto> getStaffEventRolesUpdated(int eventUserId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<EventRoleDto> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            String sql = "SELECT * FROM staff_role " +
                    " WHERE event_user_id = ? order by LOWER(event_role_name) COLLATE LOCALIZED ASC";
            cursor = db.rawQuery(sql, new String[]{"" + eventUserId});

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseEventRoleUpdated(cursor));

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

    public List<Integer> getStaffEventSkillIds(int eventUserId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<Integer> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            String sql = "SELECT * FROM staff_skill " +
                    " WHERE event_user_id = ? order by LOWER(event_skill_name) COLLATE LOCALIZED ASC";
            cursor = db.rawQuery(sql, new String[]{"" + eventUserId});

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseEventSkillIdForStaff(cursor));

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

    public List<OrgAndEventSkillSettingDto> getOrgSkillSettings(int orgId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<OrgAndEventSkillSettingDto> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            String sql = "SELECT * FROM org_skill " +
                    " WHERE organization_id = ? ";
            cursor = db.rawQuery(sql, new String[]{"" + orgId});

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseOrgSkillSetting(cursor));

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

    public List<Integer> getOrgSkillSettingsNotAllowedToAdd(int orgId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<Integer> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            // A row whose is_allowed_to_add is NULL is not matched, because NULL = 0 is not true
            // in SQL.
            String sql = "SELECT * FROM org_skill " +
                    " WHERE organization_id = ? and " +
                    "is_allowed_to_add = 0 ";
            cursor = db.rawQuery(sql, new String[]{"" + orgId});

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseOrgSkillId(cursor));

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

    public List<Integer> getRoleSkills(int eventRoleId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<Integer> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            String sql = "SELECT * FROM role_skill " +
                    " WHERE event_role_id = ? ";
            // There is no ORDER BY, so the skill ids come back in whatever order SQLite returns.
            cursor = db.rawQuery(sql, new String[]{"" + eventRoleId});

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseEventSkillId(cursor));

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
     * A null list leaves the table untouched. An empty list still runs the delete, which clears
     * all staff for the role. The delete and inserts share one transaction, so an exception in
     * either undoes both.
     */
    public void saveStaffInEventRole(List<EventUserAccountNameDto> staff, int eventRoleId) {
        if (staff != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();

            try {
                db.delete("staff_role", "event_role_id=?", new String[]{"" + eventRoleId});

                for (EventUserAccountNameDto eventRole : staff) {
                    db.insert(
                            "staff_role",
                            null,
                            CacheParser.eventUserAccountNameDtoToContentValues(eventRole, eventRoleId)
                    );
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
     * Tries an update first and inserts only when no row matched. An update changes only the
     * columns in the values, so other stored columns of an existing row, such as the image, are
     * kept. An insert-or-replace would drop the old row instead.
     */
    public void saveUserProfile(UserProfileDto userProfile) {
        if (userProfile != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();

            try {
                ContentValues userprofileValues = CacheParser.userProfileToContentValue(userProfile);
                int update = db.update("user_profile", userprofileValues
                        , "user_account_id=?", new String[]{"" + userProfile.getUserAccountId()});

                if (update == 0) {
                    db.insert("user_profile", null, userprofileValues);
                }
                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public UserProfileDto getUserProfile(Integer userAccountId) {
        if (userAccountId != null) {
            SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;

            try {
                cursor = db.query(
                        "user_profile",
                        UserProfileContract.UserProfile.DEFAULT_PROJECTION,
                        "user_account_id=?",
                        new String[]{"" + userAccountId},
                        null,
                        null,
                        null);

                // Returning inside the try still runs the finally block, so the cursor is closed
                // before the profile is handed back.
                if (cursor.moveToFirst()) {
                    return CacheParser.parseUserProfile(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Only updates. If no user_profile row exists for the id, nothing is stored, so the profile
     * has to be saved first.
     */
    public void saveUserProfileImage(Integer userAccountId, byte[] imageBytes) {
        if (imageBytes != null && userAccountId != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();

            try {
                db.update("user_profile", CacheParser.userProfileImageToContentValues(imageBytes)
                        , "user_account_id=?", new String[]{"" + userAccountId});

                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public byte[] getUserProfileImage(Integer userAccountId) {
        if (userAccountId != null) {
            SQLiteDatabase db = mDbHelper.getReadableDatabase();
            Cursor cursor = null;

            try {
                cursor = db.query(
                        "user_profile",
                        new String[] {"profile_image"},
                        "user_account_id=?",
                        new String[]{"" + userAccountId},
                        null,
                        null,
                        null);

                // On a fresh cursor moveToNext moves from before the first row to the first row,
                // the same as moveToFirst. Only the first match is used.
                if (cursor.moveToNext()) {
                    return CacheParser.parseUserProfileImage(cursor);
                }
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * A null or empty array keeps the stored sizes. Otherwise the whole table is replaced inside
     * one transaction.
     */
    public void saveTShirtSizes(String[] sizes) {
        if (sizes != null && sizes.length > 0) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();

            try {
                db.delete("t_shirt_size", null, null);

                for (String size : sizes) {
                    db.insert("t_shirt_size", null, CacheParser.tShirtSizeToContentValue(size));
                }

                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    public String[] getTShirtSizes() {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<String> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            // There is no sort order, so SQL does not guarantee that sizes come back in the order
            // they were saved.
            cursor = db.query("t_shirt_size", TShirtSizeContact.TShirtSize.DEFAULT_PROJECTION, null, null, null, null, null);

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseTShirtSize(cursor));

                cursor.moveToNext();
            }
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Returns an empty array, never null, when the table is empty or the query fails.
        return list.toArray(new String[list.size()]);
    }

    /**
     * This is a per-event upsert keyed on event_id, like saveUserProfile. Events not in the list
     * keep their existing dashboard rows. An empty list opens and commits a transaction that
     * writes nothing.
     */
    public void saveEventNotifications(List<EventNotificationsDto> eventNotificationsList) {
        if (eventNotificationsList != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();

            try {
                for (EventNotificationsDto eventNotifications : eventNotificationsList) {
                    ContentValues dashboardValues = CacheParser.eventNotificationsDtoToContentValue(eventNotifications);
                    int update = db.update("dashboard", dashboardValues
                            , "event_id=?", new String[]{"" + eventNotifications.getEventId()});

                    if (update == 0) {
                        db.insert("dashboard", null, dashboardValues);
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

    public List<OrganizationEventInternalNotesDto> getInternalNotes(int staffEventUserId) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<OrganizationEventInternalNotesDto> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            // Sorted newest first on date_created.
            cursor = db.query("internal_notes", InternalNoteContract.InternalNotes.DEFAULT_PROJECTION,
                    "staff_event_user_account_id=?",
                    new String[]{"" + staffEventUserId}, null, null, "date_created DESC");

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                list.add(CacheParser.parseInternalNote(cursor));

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
     * A null list leaves the notes untouched. An empty list deletes every note for the staff id.
     * The parameter is used only to choose the rows to delete. The inserted rows carry whatever
     * the parsed values hold.
     */
    public void saveInternalNoteList(List<OrganizationEventInternalNotesDto> internalNotes, int staffEventUserId) {
        if (internalNotes != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();

            try {
                db.delete("internal_notes", "staff_event_user_account_id=?",
                        new String[]{"" + staffEventUserId});

                for (OrganizationEventInternalNotesDto note : internalNotes) {
                    db.insert("internal_notes", null, CacheParser.internalNoteToContentValue(note));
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
     * Appends a single note without deleting anything. Duplicates are limited only by the table's
     * own constraints.
     */
    public void saveInternalNote(OrganizationEventInternalNotesDto eventInternalNote) {
        if (eventInternalNote != null) {
            SQLiteDatabase db = mDbHelper.getWritableDatabase();
            db.beginTransaction();

            try {
                db.insert("internal_notes", null, CacheParser.internalNoteToContentValue(eventInternalNote));

                db.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * CONFLICT_REPLACE overwrites any existing access row that clashes on a key with the new one.
     */
    public void saveEventAccess(int eventId, int userAccountId, boolean allowError, boolean allowEdit) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();

        try {
            db.insertWithOnConflict("event_access", null,
                    CacheParser.eventAccessToContentValues(eventId, userAccountId, allowError, allowEdit), SQLiteDatabase.CONFLICT_REPLACE);

            db.setTransactionSuccessful();
        } catch (SQLiteException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            db.endTransaction();
        }
    }


	

	/*
	 * Event Contract functions
	 */
	public boolean getEventAccess(final int eventId, final int userId) {
		
		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		
		Cursor cursor = null;

		try {
			cursor = db.query(
					"event_access",
					new String[] { "is_active", "is_agreed" },
					"event_id=? AND user_account_id=?",
					new String[] { eventId + "", userId + "" }, null, null, null);

			if (cursor.moveToFirst()) {

				return CacheParser.parseEventAccess(cursor);
			} 

		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}
		
		return false;
	}
	
	/**
	 * Removes the timestamps for every event, so the date getters return 0 for every event until
	 * new values are saved.
	 */
	public void clearDateUpdated() {

		final SQLiteDatabase db = mDbHelper.getWritableDatabase();
		
		db.beginTransaction();
		
		try {

			db.delete("updates", null, null);

			db.setTransactionSuccessful();
		} catch (final SQLiteException e) {
			
			Log.e(TAG, e.getMessage());
		} finally {
			
			db.endTransaction();
		}
	}

	public void saveStaffDateUpdated(final int eventId, final long dateUpdated) {

		final SQLiteDatabase db = mDbHelper.getWritableDatabase();

		db.beginTransaction();
		
		try {

			final ContentValues values = CacheParser.staffDateUpdatedToContentValue(eventId, dateUpdated);

			// Update, then insert if nothing matched, keeps one "updates" row per event. The
			// insert passes null for the schedule timestamp, so only the staff timestamp is set on
			// a new row.
			final int rowsUpdated = db.update("updates", values,
					"event_id=?", 
					new String[] { eventId + "" });

			if (rowsUpdated == 0) {

				final ContentValues attr = CacheParser.staffScheduleDateUpdatedToContentValue(eventId, dateUpdated, null);
				
				db.insert("updates", null, attr);
			}

			db.setTransactionSuccessful();
		} catch (final SQLiteException e) {
			
			Log.e(TAG, e.getMessage());
		} finally {
			
			db.endTransaction();
		}

	}

	public long getStaffDateUpdated(final int eventId) {
		
		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		
		Cursor cursor = null;

		try {
			cursor = db.query(
					"updates",
					new String[] { "staff_date_updated" },
					"event_id=?",
					new String[] { eventId + "" }, 
					null, null, null);

			if (cursor.moveToFirst()) {

				// Returns 0 when the event has no row, the query fails, or the value comes from
				// CacheParser.
				return CacheParser.parseStaffDateUpdated(cursor);
			} 

		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}
		
		return 0;

	}

	public void saveScheduleDateUpdated(final int eventId, final long dateUpdated) {

		final SQLiteDatabase db = mDbHelper.getWritableDatabase();

		db.beginTransaction();
		
		try {

			final ContentValues values = CacheParser.scheduleDateUpdatedToContentValue(eventId, dateUpdated);

			// This is the same update-or-insert as for staff dates. A new row gets only the
			// schedule timestamp, with the staff one left null.
			final int rowsUpdated = db.update("updates", values,
					"event_id=?", 
					new String[] { eventId + "" });

			if (rowsUpdated == 0) {

				final ContentValues attr = CacheParser.staffScheduleDateUpdatedToContentValue(eventId, null, dateUpdated);
				
				db.insert("updates", null, attr);
			}

			db.setTransactionSuccessful();
		} catch (final SQLiteException e) {
			
			Log.e(TAG, e.getMessage());
		} finally {
			
			db.endTransaction();
		}

	}

	public long getScheduleDateUpdated(final int eventId) {
		
		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		
		Cursor cursor = null;

		try {
			cursor = db.query(
					"updates",
					new String[] { "schedule_date_updated" },
					"event_id=?",
					new String[] { eventId + "" }, 
					null, null, null);

			if (cursor.moveToFirst()) {

				return CacheParser.parseScheduleDateUpdated(cursor);
			} 

		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}
		
		return 0;
		
	}

	/*
	 * Schedule Contract functions
	 */
	public void updateScheduleGroupCount(JSONObject scheduledCounts, final int groupId) {
		
		if (scheduledCounts == null) {
			
			return;
		}
		
		final Map<Integer, GroupScheduleCountDto> scheduleGroupCountMap = new HashMap<Integer, GroupScheduleCountDto>();
		final Map<Integer, Integer> shiftMap = new HashMap<Integer, Integer>();
		
		final GroupScheduleCountMap groupSchedCountMap = GroupScheduleCountMap.getInstance();
		
		final SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			
			String whereClause = "group_id=?";
			// Existing rows are cleared before reinsertion so repeated calls do not accumulate.
			// The delete is inside the transaction, so a failure restores them.
			db.delete("schedule_group", whereClause, new String[] { groupId + "" });
			
			Iterator<?> iterator = scheduledCounts.keys();
			while (iterator.hasNext()) {

				final String date = (String) iterator.next();
				final JSONArray counts = scheduledCounts.getJSONArray(date);
				
				for (int j = 0; j < counts.length(); j++) {
					
					final JSONObject data = counts.optJSONObject(j);
					if (data != null) {
						
						final int count = data.getInt("count");
						final int eventShiftId = data.getInt("event_shift_id");
						final int eventShiftRoleId = data.getInt("event_shift_role_id");
						
						final GroupScheduleCountDto grouptSchedCountDto = new GroupScheduleCountDto(groupId, count, eventShiftId, eventShiftRoleId);
						final ContentValues values = CacheParser.groupScheduleCountDtoToContentValues(grouptSchedCountDto, eventShiftRoleId);
						
						db.insert("schedule_group", null, values);
						// Keyed by role id, so a role id that appears under two dates keeps only
						// the later entry, while the shift total above still adds both counts.
						scheduleGroupCountMap.put(eventShiftRoleId, grouptSchedCountDto);
						
						// Counts are summed per shift across its roles. For example, role 1 with
						// count 2 and role 2 with count 3, both on shift 7, store 5 under shift 7.
						if (shiftMap.containsKey(grouptSchedCountDto.getEventShiftId())) {
							
							int scheduleCount = shiftMap.get(grouptSchedCountDto.getEventShiftId());
							scheduleCount += count;
							
							shiftMap.put(grouptSchedCountDto.getEventShiftId(), scheduleCount);
						} else {
							
							shiftMap.put(grouptSchedCountDto.getEventShiftId(), count);
						}
					}
				}
			}
			
			// The shared maps are replaced only after every entry has parsed. A JSONException
			// mid-loop skips this and setTransactionSuccessful, so the table rolls back and the
			// in-memory counts keep their previous contents.
			groupSchedCountMap.getGroupScheduleCountMap().clear();
			groupSchedCountMap.getGroupScheduleCountMap().putAll(scheduleGroupCountMap);
			
			groupSchedCountMap.getGroupShiftScheduleCountMap().clear();
			groupSchedCountMap.getGroupShiftScheduleCountMap().putAll(shiftMap);
			
			db.setTransactionSuccessful();
		} catch (final JSONException e) {
			
			e.printStackTrace();
		} catch (final SQLiteException e) {
			
			Log.e(TAG, e.getMessage());
		} finally {
			
			db.endTransaction();
		}
	}

	public GroupScheduleCountDto reloadScheduledGroupCount(final int roleId) {
		
		GroupScheduleCountDto scheduleGroupCountDto = null;
		
		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		
		Cursor cursor = null;

		try {
			
			cursor = db.rawQuery(
					"SELECT * FROM schedule_group WHERE shift_role_id = ?",
					new String[] { roleId + "" });

			// Only the first matching row is returned. The method returns null when no row matches
			// or the query fails.
			if (cursor.moveToFirst()) {

				scheduleGroupCountDto = CacheParser.parseGroupScheduleCountDto(cursor);
				
				return scheduleGroupCountDto;
			}

		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}
		
		return null;
	}
	
	/**
	 * This fills the shared GroupScheduleCountMap from the table and returns nothing. Totals are
	 * built the same way as in updateScheduleGroupCount.
	 */
	public void getScheduledGroupCount(final int eventId) {

		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		
		final Map<Integer, GroupScheduleCountDto> scheduleGroupCountMap = new HashMap<Integer, GroupScheduleCountDto>();
		final Map<Integer, Integer> shiftMap = new HashMap<Integer, Integer>();
		
		final GroupScheduleCountMap groupSchedCountMap = GroupScheduleCountMap.getInstance();
		
		Cursor cursor = null;

		try {
			
			cursor = db.rawQuery(
					"SELECT * FROM schedule_group WHERE group_id = ?",
					new String[] { eventId + "" });

			cursor.moveToFirst();
			
			while (!cursor.isAfterLast()) {

				final GroupScheduleCountDto grouptSchedCountDto = CacheParser.parseGroupScheduleCountDto(cursor);
				
				scheduleGroupCountMap.put(grouptSchedCountDto.getEventShiftRoleId(), grouptSchedCountDto);
				if (shiftMap.containsKey(grouptSchedCountDto.getEventShiftId())) {
					
					int scheduleCount = shiftMap.get(grouptSchedCountDto.getEventShiftId());
					scheduleCount += grouptSchedCountDto.getCount();
					
					shiftMap.put(grouptSchedCountDto.getEventShiftId(), scheduleCount);
				} else {
					
					shiftMap.put(grouptSchedCountDto.getEventShiftId(), grouptSchedCountDto.getCount());
				}
				
				cursor.moveToNext();
			}
			
			// An event with no rows clears the shared maps. On an empty cursor moveToFirst fails
			// and isAfterLast is true, so the loop never runs.
			groupSchedCountMap.getGroupScheduleCountMap().clear();
			groupSchedCountMap.getGroupScheduleCountMap().putAll(scheduleGroupCountMap);
			groupSchedCountMap.getGroupShiftScheduleCountMap().clear();
			groupSchedCountMap.getGroupShiftScheduleCountMap().putAll(shiftMap);
			
		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}
	}

	/*
	 * Group Contract functions
	 */
	public void updateStaffGroup(JSONArray groups, final int eventId) {
		
		if (groups == null) {
			
			return;
		}
		
		final Map<Integer, GroupDto> groupsMap = new HashMap<Integer, GroupDto>();
		final Map<Integer, StaffGroupDto> staffGroupMap = new HashMap<Integer, StaffGroupDto>();
		
		final StaffGroupMap staffGrpMap = StaffGroupMap.getInstance();
		
		final SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		
		try {
			
			String whereClause = "event_id=?";
			db.delete("event_group", whereClause,  new String[] { eventId + "" });
		
			for (int i = 0; i < groups.length(); i++) {

				final JSONObject jsonObj = groups.optJSONObject(i);
				if (jsonObj != null) {
					
					// Load the staff groups
					final int groupId = jsonObj.getInt("group_id");
					final boolean isPrivate = jsonObj.getBoolean("is_private");
					
					final JSONObject groupJso = jsonObj.getJSONObject("group_name");
					// Only the entry under the first key returned by keys() is read for the group
					// name. An empty "group_name" object throws NoSuchElementException, which the
					// JSON and SQLite catches below do not handle.
					final JSONObject groupJson = groupJso.getJSONObject((String) groupJso.keys().next());
					final String groupName = groupJson.getString("group_name");
					
					final GroupDto groupDto = new GroupDto(groupId, isPrivate, groupName);
					
					ContentValues values = CacheParser.groupDtoToContentValues(groupDto, eventId);
					db.insert("event_group", null, values);
					
					groupsMap.put(groupId, groupDto);
					
					// Load the staff in group
					db.delete("staff_group", "group_id=?", new String[] { groupDto.getGroupId() + "" });
					
					final List<Integer> staffGroupIds = new ArrayList<Integer>();
					final JSONObject users = jsonObj.getJSONObject("users");
					
					final Iterator<?> iterator = users.keys();
					while (iterator.hasNext()) {

						final JSONObject userObject = users.getJSONObject((String) iterator.next());					
						final int userEventId = userObject.getInt("event_user_id");
						final boolean isLeader = userObject.getBoolean("is_leader");
						final boolean isAnonymous = userObject.getBoolean("is_anonymous");
						final boolean isInGroup = userObject.getBoolean("is_in_group");
						final boolean isActive = userObject.getBoolean("is_active");
						
						// Inactive users get no row and no map entry, and are not counted in the
						// group's number.
						if (isActive) {
							
							final StaffGroupDto staffGroupDto = new StaffGroupDto(userEventId, groupDto, isLeader, isAnonymous, isInGroup);
							values = CacheParser.staffGroupDtoToContentValues(staffGroupDto);
							db.insert("staff_group", null,
									values);
							
							staffGroupIds.add(userEventId);
							// Keyed by event user id, so a user listed in several groups maps to
							// the last group processed.
							staffGroupMap.put(userEventId, staffGroupDto);
						}
					}
					
					groupDto.setNumber(staffGroupIds.size());
					groupDto.setStaffIds(staffGroupIds);
				}
			}
			
			// The maps are swapped only after the whole array has parsed. A JSONException leaves
			// both the rolled-back tables and the shared maps as they were before the call.
			staffGrpMap.getGroups().clear();
			staffGrpMap.getGroups().putAll(groupsMap);
			
			staffGrpMap.getMap().clear();
			staffGrpMap.getMap().putAll(staffGroupMap);
			
			db.setTransactionSuccessful();
		} catch (final JSONException e) {
			
			e.printStackTrace();
		} catch (final SQLiteException e) {
			
			Log.e(TAG, e.getMessage());
		} finally {
			
			db.endTransaction();
		}
	}
	
	public void reloadStaffGroup(final int eventId) {

		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		
		final Map<Integer, GroupDto> groupsMap = new HashMap<Integer, GroupDto>();
		final Map<Integer, StaffGroupDto> staffGroupMap = new HashMap<Integer, StaffGroupDto>();
		
		final StaffGroupMap staffGrpMap = StaffGroupMap.getInstance();
		
		Cursor cursor = null;

		try {
			
			// The join yields one row per group member. Rows for the same group share one
			// GroupDto, so its staff ids accumulate across rows.
			cursor = db.rawQuery(
					"SELECT * FROM staff_group a INNER JOIN event_group b ON b.group_id = a.group_id WHERE b.event_id = ?;",
					new String[] { eventId + "" });

			cursor.moveToFirst();
			
			while (!cursor.isAfterLast()) {

				GroupDto groupDto = CacheParser.parseGroupDto(cursor);
				List<Integer> staffGroupIds = null;
				
				if (groupsMap.containsKey(groupDto.getGroupId())) {
					
					groupDto = groupsMap.get(groupDto.getGroupId());
					staffGroupIds = groupDto.getStaffIds();
				} else {
					
					groupsMap.put(groupDto.getGroupId(), groupDto);
					staffGroupIds = new ArrayList<Integer>();
					
					groupDto.setStaffIds(staffGroupIds);
				}
				
				final StaffGroupDto staffGroupDto = CacheParser.parseStaffGroupDto(cursor);
				staffGroupDto.setGroupDto(groupDto);
				
				// A user found in several groups keeps the last row's group.
				staffGroupMap.put(staffGroupDto.getEventUserAccountId(), staffGroupDto);
				
				staffGroupIds.add(staffGroupDto.getEventUserAccountId());
				// The number is refreshed on every row and ends equal to the member count for that
				// group.
				groupDto.setNumber(staffGroupIds.size());
				
				cursor.moveToNext();
			}
			
			// An empty result clears both shared maps rather than leaving old entries.
			staffGrpMap.getGroups().clear();
			staffGrpMap.getGroups().putAll(groupsMap);
			
			staffGrpMap.getMap().clear();
			staffGrpMap.getMap().putAll(staffGroupMap);
			
		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}
	}
	
	/*
	 * Staff Contract functions
	 */
	public int getStaffsCheckInCount(final List<Integer> userIds) {
		
		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		Cursor cursor = null;
		int count = 0;

		try {

			// userIds must not be null. A user is counted once if any checked-in row exists, and
			// an id listed twice is counted twice.
			for (final Integer userId : userIds) {

				cursor = db.query("event_staff",
						new String[] { "event_user_account_id" },
						"is_checked_in=1 AND event_user_account_id=?",
						new String[] { userId + "" }, null, null, null);

				if (cursor.moveToFirst()) {

					count++;
				}

				// Close each per-user cursor before opening the next one
				cursor.close();
				// This is nulled so the finally block does not close an already closed cursor.
				cursor = null;
			}

		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}
		
		return count;
	}
	
	/*
	 * Category Contract functions
	 */
	public List<CategoryTagDto> getAllCategories(final int orgId) {
		
		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		final List<CategoryTagDto> categories = new ArrayList<CategoryTagDto>();
		
		Cursor cursor = null;
		
		try {

			// Results are sorted by category name. An org with no rows returns an empty list, and
			// so does a query that fails.
			cursor = db.query("org_categories",
					CategoryContract.Category.DEFAULT_PROJECTION,
					"org_id=?",
					new String[] { orgId + "" }, null, null, 
					"category_name ASC");

			cursor.moveToFirst(); 

			while (!cursor.isAfterLast()) { 

				final CategoryTagDto category = CacheParser.parseCategoryTag(cursor);
				categories.add(category);
				
				cursor.moveToNext();
			}

		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}
    
		return categories;
	}
	
	/*
	 * Shift Tag functions
	 */
	public List<TagDto> getShiftTags(final int shiftId) {

		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		final List<TagDto> eventTags = new ArrayList<TagDto>();
		
		Cursor cursor = null;
		
		try {

			// The LEFT JOINs keep a shift_tags row whose tag is missing, with its tag columns
			// null. Results are sorted by tag name.
			cursor = db.rawQuery(
					"SELECT t.*, tc.* FROM shift_tags st LEFT JOIN tags t ON t.tag_id  = st.tag_id  LEFT JOIN org_categories tc ON tc.category_id = t.category_id WHERE st.shift_id = ? order by t.tag_name ASC",
					new String[] { shiftId + "" });

			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				eventTags.add(CacheParser.parseTagDto(cursor));

				cursor.moveToNext();
			}

		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}

		return eventTags;
	}
	
	public List<TagDto> getEventShiftTags(final int shiftId, final int eventId) {

		final SQLiteDatabase db = mDbHelper.getReadableDatabase();
		final List<TagDto> eventTags = new ArrayList<TagDto>();
		
		Cursor cursor = null;
		
		try {

			// This uses the same joins as getShiftTags but also filters by event, with no
			// ordering.
			cursor = db.rawQuery(
					"SELECT t.*, tc.* FROM shift_tags st LEFT JOIN tags t ON t.tag_id  = st.tag_id  LEFT JOIN org_categories tc ON tc.category_id = t.category_id WHERE st.event_id = ? AND st.shift_id = ?",
					new String[] { eventId + "", shiftId + "" });

			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				eventTags.add(CacheParser.parseTagDto(cursor));

				cursor.moveToNext();
			}

		} catch (final SQLiteException e) {

			Log.e(TAG, e.getMessage());
		} finally {

			if (cursor != null) {

				cursor.close();
			}
		}

		return eventTags;
	}

    /*
     * Tag and check-in access to the local SQLite cache. Reads never throw on SQLite errors: they log
     * and return whatever was collected, often an empty list. Each write runs in a single transaction,
     * so any SQLite or JSON failure rolls back the whole call, including its deletes.
     */


  /* ******************************
  ************* TAG FUNCTIONS
  ******************************* */

  public List<TagDto> getUserAssignedEventTags(long userAccountId, int organizationId, int eventId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    // The order must match the placeholders: organization, user, event.
    String[] parms = {organizationId + "", userAccountId + "", eventId + ""};
    Cursor cursor = null;
    List<TagDto> tags = new ArrayList<>();
    try {
      String query =
          "SELECT t.*, tc.* FROM staff_tags uat LEFT JOIN tags t ON t.tag_id  = uat.tag_id "
              + " LEFT JOIN org_categories tc ON tc.category_id = t.category_id"
              + " WHERE uat.organization_id = ? AND uat.user_account_id = ? AND uat.event_id = ? ";
      cursor = db.rawQuery(query, parms);
      // On an empty result, moveToFirst leaves the cursor after last, so the loop is skipped and
      // an empty list is returned.
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        tags.add(CacheParser.parseTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return tags;
  }

  public List<TagDto> getUserAssignedOrgTags(long userAccountId, int organizationId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    // "1" matches is_org as stored by the update methods, which write 1 for true and 0 for false.
    String[] parms = {organizationId + "", userAccountId + "", "1"};
    Cursor cursor = null;
    List<TagDto> tags = new ArrayList<>();
    try {
      String query =
          "SELECT t.*, tc.* FROM staff_tags uat LEFT JOIN tags t ON t.tag_id  = uat.tag_id "
              + " LEFT JOIN org_categories tc ON tc.category_id = t.category_id"
              + " WHERE uat.organization_id = ? AND uat.user_account_id = ? AND uat.is_org = ? ";
      cursor = db.rawQuery(query, parms);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        tags.add(CacheParser.parseTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return tags;
  }

  public List<StaffTagDto> getUserAssignedTags(int userAccountId, int organizationId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    String whereClause = "user_account_id=? AND organization_id=?";
    String[] whereClauseArgs = new String[] {
        userAccountId + "", organizationId + ""
    };
    Cursor cursor = null;
    List<StaffTagDto> tags = new ArrayList<>();
    try {
      // Returns the raw staff_tags rows, not joined with tags or categories.
      cursor = db.query("staff_tags", StaffTagContract.StaffTag.DEFAULT_PROJECTION, whereClause, whereClauseArgs, null, null, null);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        tags.add(CacheParser.parseStaffTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return tags;
  }

  /**
   * Get the tags by category
   */
  public List<Integer> getTagIdsByCategory(int orgId, int categoryId){
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    String[] parms = {"" + orgId, "" + categoryId};
    Cursor cursor = null;
    List<Integer> results = new ArrayList<>();
    try {
      // The WHERE on c.org_id excludes tags without a category, despite the LEFT JOIN.
      String query = "SELECT  t.tag_id" +
              " FROM tags t LEFT JOIN org_categories c ON" +
              " c.category_id = t.category_id" +
              " WHERE c.org_id = ? and c.category_id = ? order by " +
              "t.tag_name asc ";
      cursor = db.rawQuery(query, parms);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        results.add(CacheParser.parseTagId(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return results;
  }

  /**
   * Gets all the tags at level
   */
  public List<TagDto> getAllTagsAtLevel(int orgId, int isOrgCategory) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    // isOrgCategory is compared to is_org_category as text-bound input. Callers pass the stored
    // integer form.
    String[] parms = {"" + orgId, "" + isOrgCategory};
    Cursor cursor = null;
    List<TagDto> results = new ArrayList<>();
    try {
      String query = "SELECT * FROM tags t LEFT JOIN " +
              "org_categories c ON" +
              " c.category_id = t.category_id" +
              " WHERE c.org_id = ? and c.is_org_category = ?" +
              " order by t.tag_name asc ";
      cursor = db.rawQuery(query, parms);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        results.add(CacheParser.parseTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return results;
  }

  /**
   * Gets all the tags for an organization
   */
  public List<TagDto> getAllTags(int orgId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    String[] parms = {"" + orgId};
    Cursor cursor = null;
    List<TagDto> results = new ArrayList<>();
    try {
      // Only tags whose category belongs to orgId are returned, sorted by name.
      String query =
              "SELECT * FROM tags t LEFT JOIN " +
                      "org_categories c ON c.category_id" +
                      " = t.category_id WHERE c.org_id = ? " +
                      "order by t.tag_name asc ";
      cursor = db.rawQuery(query, parms);
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        results.add(CacheParser.parseTagDto(cursor));
        cursor.moveToNext();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return results;
  }
  public void updateShiftTags(int organizationId, int eventId, JSONArray kvp) {
    if (kvp == null) return;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      String whereClause = "organization_id=?AND event_id=? ";
      String[] whereClauseArgs = new String[] { organizationId + "", eventId + "" };
      // Clears this event's shift tags and all org-level shift tags for the organization. Every
      // entry in kvp is then inserted, with no event filter.
      db.delete("shift_tags", whereClause, whereClauseArgs);
      whereClause = "organization_id=?AND is_org=? ";
      whereClauseArgs = new String[] { organizationId + "", "1" };
      db.delete("shift_tags", whereClause, whereClauseArgs);

      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);
        int eventShiftTagId = obj.getInt("event_shift_tag_id");
        int tagId = obj.getInt("tag_id");
        int eventShiftId = obj.getInt("event_shift_id");
        int tagEventId = obj.getInt("tag_event_id");
        // Booleans are stored as 1/0, which is what the "1" filters in the deletes and reads rely
        // on.
        int isOrg = obj.getBoolean("is_org") ? 1 : 0;
        ContentValues cv =
            CacheParser.shiftTagDtoToContentValues(new ShiftTagDto(eventShiftTagId, tagId,
                eventShiftId, organizationId, tagEventId, isOrg));

        db.insert("shift_tags", null, cv);
      }
      db.setTransactionSuccessful();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }
  }

  public void updateStaffTags(int organizationId, int eventId, JSONArray kvp) {
    if (kvp == null) return;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      String whereClause = "organization_id=?AND event_id=? ";
      String[] whereClauseArgs = new String[] { organizationId + "", eventId + "" };

      // Deleting and reinserting must stay in the same transaction. Otherwise a malformed entry
      // would leave this event's tags deleted with nothing put back.
      db.delete("staff_tags", whereClause, whereClauseArgs);
      whereClause = "organization_id=?AND is_org=? ";
      whereClauseArgs = new String[] { organizationId + "", "1" };
      db.delete("staff_tags", whereClause, whereClauseArgs);
      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);
        int userAccountTagId = obj.getInt("user_account_tag_id");
        int tagId = obj.getInt("tag_id");
        int userAccountId = obj.getInt("user_account_id");
        int tagEventId = obj.getInt("tag_event_id");
        int isOrg = obj.getBoolean("is_org") ? 1 : 0;
        // Rows for other events are dropped, but org-level rows are always kept. This matches the
        // two deletes above: only rows this call can delete are written back. For example, with
        // eventId 12, a row with tag_event_id 12 or is_org true is inserted, and a row with
        // tag_event_id 15 and is_org false is not.
        if (tagEventId == eventId || isOrg == 1) {
          ContentValues cv =
              CacheParser.StaffTagDtoToContentValues(new StaffTagDto(userAccountTagId, tagId,
                  userAccountId, organizationId, tagEventId, isOrg));

          db.insert("staff_tags", null, cv);
        }
      }
      db.setTransactionSuccessful();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Same replace-all as updateStaffTags, but limited to one user. The user id comes from userId,
   * not from the JSON entries.
   */
  public void updateStaffTag(int organizationId, int userId, int eventId, JSONArray kvp) {
    if (kvp == null) return;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      String whereClause =
          "organization_id=? AND user_account_id=? AND "
              + "event_id=? ";
      String[] whereClauseArgs =
          new String[] { organizationId + "", userId + "", eventId + "" };

      db.delete("staff_tags", whereClause, whereClauseArgs);
      whereClause =
          "organization_id=? AND user_account_id=?  AND "
              + "is_org=? ";
      whereClauseArgs = new String[] { organizationId + "", userId + "", "1" };
      db.delete("staff_tags", whereClause, whereClauseArgs);
      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);

        int userAccountTagId = obj.getInt("user_account_tag_id");
        int tagId = obj.getInt("tag_id");
        int tagEventId = obj.getInt("tag_event_id");
        int isOrg = obj.getBoolean("is_org") ? 1 : 0;
        ContentValues cv =
            CacheParser.StaffTagDtoToContentValues(new StaffTagDto(userAccountTagId, tagId,
                userId, organizationId, tagEventId, isOrg));
        db.insert("staff_tags", null, cv);
      }
      db.setTransactionSuccessful();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      db.endTransaction();
    }
  }

  public void updateOrgCategories(int organizationId, List<CategoryTagDto> categories,
      List<TagDto> tags) {
    if (categories == null) return;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    try {
      String whereClause = "org_id=?";
      String[] whereClauseArgs = new String[] { organizationId + "" };
      db.delete("org_categories", whereClause, whereClauseArgs);
      whereClause = "org_id=?";
      whereClauseArgs = new String[] { organizationId + "" };
      // Categories and tags are cleared together, so tags of a removed category cannot outlive it.
      db.delete("tags", whereClause, whereClauseArgs);

      for (int i = 0; i < categories.size(); i++) {
        ContentValues values = CacheParser.CategoryTagDtoToContentValues(categories.get(i));
        db.insert("org_categories", null, values);
      }

      // tags is not null-checked, unlike categories.
      for (int i = 0; i < tags.size(); i++) {
        ContentValues values = CacheParser.TagDtoToContentValues(tags.get(i));
        db.insert("tags", null, values);
      }
      db.setTransactionSuccessful();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Counts users with at least one signed-in schedule row on the shift. A user with several such
   * rows still counts once. For example, ids [5, 7, 9] where 5 and 9 are signed in gives 2. An
   * empty list gives 0.
   */
  public int getStaffsClockInCount(int eventShiftId, List<Integer> usersEventId) {
    SQLiteDatabase db = mDbHelper.getReadableDatabase();
    Cursor cursor = null;
    int count = 0;
    try {
      for (Integer id : usersEventId) {
        String query =
            "SELECT a.* FROM staffschedule a LEFT JOIN "
                + "event_shift_role b ON b.event_shift_role_id = a."
                + "shift_role_id WHERE a.event_user_id"
                + " = ? AND b.event_shift_id = ? AND a."
                + "is_signed_in = 1;";
        String params[] = new String[] { id + "", eventShiftId + "" };
        cursor = db.rawQuery(query, params);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
          count++;
        }
        // Each per-user cursor is closed before the next query reuses the variable.
        cursor.close();
      }
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return count;
  }

  /**
   * Returns null when kvp is null or no entry matches userAccountId. If several entries match, the
   * last one wins. Non-object entries are skipped.
   */
  public Boolean updateStaffCheckIn(JSONArray kvp, int userAccountId) {
    if (kvp == null) return null;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    Boolean result = null;
    try {

      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);
        if (obj == null) continue;
        int userEventAccountId = obj.getInt("event_user_account_id");
        boolean isCheckedIn = obj.getBoolean("is_signed_in");
        if (userEventAccountId == userAccountId) {
          result = isCheckedIn;
        }
        ContentValues cv = CacheParser.staffEventCheckInToContentValues(isCheckedIn);
        String whereClause = "event_user_account_id=?";
        String[] whereClauseArgs = new String[] { userEventAccountId + "" };

        db.update("event_staff", cv, whereClause, whereClauseArgs);
      }
      db.setTransactionSuccessful();
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      db.endTransaction();
    }
    return result;
  }

  /**
   * Unlike updateStaffCheckIn, this returns false rather than null when no entry matches
   * userAccountId. It returns null only for a null kvp.
   */
  public Boolean updateStaffClockIn(JSONArray kvp, int eventShiftId, int userAccountId) {
    if (kvp == null) return null;
    SQLiteDatabase db = mDbHelper.getWritableDatabase();
    db.beginTransaction();
    Boolean result = false;
    Cursor cursor = null;
    try {
      for (int i = 0; i < kvp.length(); i++) {
        JSONObject obj = kvp.optJSONObject(i);
        if (obj == null) continue;
        int userEventAccountId = obj.getInt("event_user_account_id");
        boolean isClockIn = obj.getBoolean("is_signed_in");
        if (userEventAccountId == userAccountId) {
          result = isClockIn;
        }
        // The WHERE on b.event_shift_id makes this LEFT JOIN behave like an inner join. Schedule
        // rows with no matching event_shift_role are never updated.
        String query =
            "SELECT a.* FROM staffschedule a LEFT JOIN "
                + "event_shift_role b ON b.event_shift_role_id = a."
                + "shift_role_id WHERE a.event_user_id"
                + " = ? AND b.event_shift_id = ?;";
        String params[] = new String[] { userEventAccountId + "", eventShiftId + "" };
        cursor = db.rawQuery(query, params);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          int columnIndex = cursor.getColumnIndex("shift_role_id");
          // Rows with a null shift_role_id cannot be targeted by the update below, so they are
          // skipped.
          if(columnIndex != -1 && !cursor.isNull(columnIndex)){
            final int EventShiftRoleId = cursor.getInt(columnIndex);
            ContentValues cv = CacheParser.staffShiftCheckInToContentValues(isClockIn);
            String whereClause = "shift_role_id=? and event_user_id=?";
            String[] whereClauseArgs = new String[] { EventShiftRoleId + "", userEventAccountId + "" };
            // Every schedule row of this user on the shift gets the same signed-in state.
            db.update("staffschedule", cv, whereClause, whereClauseArgs);
          }
          cursor.moveToNext();
        }
        cursor.close();
      }
      db.setTransactionSuccessful();
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (SQLiteException e) {
      Log.e(TAG, e.getMessage());
    } finally {
      db.endTransaction();
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }

    /*
     * Owns the shape of the local SQLite cache. clearDatabase discards every cached row by rebuilding
     * the tables it lists.
     */

    /** Drops all tables and then recreates them to their original state */
    public void clearDatabase() {
        // mDbHelper must be set before this call. It opens or creates the database for writing,
        // and the whole rebuild runs on this one handle.
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Every table is dropped before any is created because the CREATE statements have no IF
        // NOT EXISTS and would fail on a table that still exists. IF EXISTS lets the drops succeed
        // on a fresh or partly built schema. The drop list and the create list name the same 33
        // tables, so a table added to one list must be added to the other. Tables not named here
        // are left untouched. No transaction wraps these statements, so each one takes effect on
        // its own. An exception partway through leaves the earlier drops and creates in place.
        db.execSQL("DROP TABLE IF EXISTS event");
        db.execSQL("DROP TABLE IF EXISTS event_shift_role");
        db.execSQL("DROP TABLE IF EXISTS message");
        db.execSQL("DROP TABLE IF EXISTS event_staff");
        db.execSQL("DROP TABLE IF EXISTS dashboard");
        db.execSQL("DROP TABLE IF EXISTS staffschedule");
        db.execSQL("DROP TABLE IF EXISTS suggested_staff");
        db.execSQL("DROP TABLE IF EXISTS problems");
        db.execSQL("DROP TABLE IF EXISTS offsets");
        db.execSQL("DROP TABLE IF EXISTS countries");
        db.execSQL("DROP TABLE IF EXISTS provinces");
        db.execSQL("DROP TABLE IF EXISTS documents");
        db.execSQL("DROP TABLE IF EXISTS event_role");
        db.execSQL("DROP TABLE IF EXISTS staff_role");
        db.execSQL("DROP TABLE IF EXISTS user_profile");
        db.execSQL("DROP TABLE IF EXISTS t_shirt_size");
        db.execSQL("DROP TABLE IF EXISTS internal_notes");
        db.execSQL("DROP TABLE IF EXISTS event_access");
        db.execSQL("DROP TABLE IF EXISTS event_supervisor_manager");
        db.execSQL("DROP TABLE IF EXISTS supervisor_event_shift_role");
        db.execSQL("DROP TABLE IF EXISTS event_volunteer_supervisors");
        db.execSQL("DROP TABLE IF EXISTS event_staff_image");
        db.execSQL("DROP TABLE IF EXISTS event_venue");
        db.execSQL("DROP TABLE IF EXISTS event_location");
        db.execSQL("DROP TABLE IF EXISTS updates");
        db.execSQL("DROP TABLE IF EXISTS event_group");
        db.execSQL("DROP TABLE IF EXISTS staff_group");
        db.execSQL("DROP TABLE IF EXISTS schedule_group");
        db.execSQL("DROP TABLE IF EXISTS eventKey");
        db.execSQL("DROP TABLE IF EXISTS org_categories");
        db.execSQL("DROP TABLE IF EXISTS tags");
        db.execSQL("DROP TABLE IF EXISTS staff_tags");
        db.execSQL("DROP TABLE IF EXISTS shift_tags");
        // event_id is an INTEGER PRIMARY KEY, which in SQLite makes it the rowid. That gives one
        // row per event, and inserting a null event_id assigns a new number. _id carries no
        // constraint, so it is not unique. SQLite has no boolean type, so the permission and
        // enable flags are INTEGER columns.
        db.execSQL("CREATE TABLE event ("
                + "_id INTEGER ,"
                + "event_id INTEGER PRIMARY KEY,"
                + "organization_id INTEGER,"
                + "name TEXT,"
                + "start_date INTEGER,"
                + "end_date INTEGER,"
                + "is_event_planner INTEGER,"
                + "has_checkcin_permission INTEGER,"
                + "has_supervise_permission INTEGER,"
                + "has_role_manager_permission INTEGER,"
                + "event_planner_id INTEGER,"
                + "is_allowed_view_staff_list INTEGER,"
                + "retrieving_user_id INTEGER,"
                + "retrieving_user_checkedin INTEGER,"
                + "is_allow_self_checkin INTEGER,"
                + "allow_supervisors_add_internal_notes INTEGER,"
                + "allow_checkin_admins_add_internal_notes INTEGER,"
                + "allow_role_managers_add_internal_notes INTEGER,"
                + "allow_supervisor_view_others_internal_notes INTEGER,"
                + "allow_checkin_admins_view_others_internal_notes INTEGER,"
                + "allow_role_managers_view_others_internal_notes INTEGER,"
                + "is_allow_remove_self_from_schedule INTEGER,"
                + "event_description TEXT,"
                + "user_id INTEGER,"
                + "timezone TEXT,"
                + "address_id INTEGER,"
                + "event_logo_path TEXT,"
                + "event_logo BLOB,"
                + "event_status TEXT,"
                + "enable_i_cant_make_it_button INTEGER,"
                + "enable_event_check_in INTEGER,"
                + "enable_shift_check_in INTEGER,"
                + "enable_staff_shift_check_in INTEGER,"
                + "event_key TEXT" + " )");
        // The leading space in " role_name" is ignored by SQLite, so the column is named
        // role_name. The same holds in supervisor_event_shift_role. Rows are unique by
        // event_shift_role_id alone, not by event.
        db.execSQL("CREATE TABLE event_shift_role ("
                + "_id INTEGER ,"
                + " role_name TEXT,"
                + "location_id INTEGER,"
                + "start_time INTEGER,"
                + "end_time INTEGER,"
                + "start_time_text TEXT,"
                + "end_time_text TEXT,"
                + "descrioption TEXT,"
                + "role_additional_details TEXT,"
                + "event_role_id INTEGER,"
                + "event_role_code TEXT,"
                + "event_shift_role_id INTEGER PRIMARY KEY ,"
                + "event_shift_title TEXT,"
                + "event_shift_description TEXT,"
                + "event_venue_name TEXT,"
                + "event_venue_alias TEXT,"
                + "event_venue_detail TEXT,"
                + "event_loc_name TEXT,"
                + "event_loc_alias TEXT,"
                + "event_loc_detail TEXT,"
                + "event_shift_id INTEGER,"
                + "event_id INTEGER,"
                + "total_staff_count INTEGER,"
                + "min_staff_limit INTEGER,"
                + "venue_address_1 TEXT,"
                + "venue_address_2 TEXT,"
                + "venue_city TEXT,"
                + "venue_province TEXT,"
                + "venue_country TEXT,"
                + "venue_postal_code TEXT,"
                + "event_shift_is_published INTEGER" + " )");
        db.execSQL("CREATE TABLE message ("
                + "_id INTEGER,"
                + "message_id INTEGER PRIMARY KEY ,"
                + "sender_id INTEGER,"
                + "sender_user_id INTEGER,"
                + "message TEXT,"
                + "sender_name TEXT,"
                + "date_received INTEGER,"
                + "date_sent INTEGER,"
                + "is_seen INTEGER,"
                + "event_id INTEGER,"
                + "user_id INTEGER" + " )");
        // user_account_id, event_id, full_name and email are NOT NULL, so an insert without them
        // fails here. The same columns are nullable in event_supervisor_manager and
        // event_volunteer_supervisors.
        db.execSQL("CREATE TABLE event_staff ("
                + "_id INTEGER ,"
                + "event_user_account_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER NOT NULL,"
                + "event_id INTEGER NOT NULL,"
                + "full_name TEXT NOT NULL,"
                + "first_name TEXT,"
                + "last_name TEXT,"
                + "is_checked_in INTEGER,"
                + "phone_number TEXT,"
                + "phone_number_country_id TEXT,"
                + "phone_number_prefix TEXT,"
                + "phone_number_extension TEXT,"
                + "email TEXT NOT NULL,"
                + "profile_image BLOB,"
                + "profile_image_url TEXT,"
                + "preferred_language_id INTEGER" + " )");
        // Keyed by event_id, so each event holds one row of counts.
        db.execSQL("CREATE TABLE dashboard ("
                + "_id INTEGER,"
                + "event_id INTEGER PRIMARY KEY ,"
                + "checkin_count INTEGER,"
                + "checkin_totoal INTEGER,"
                + "clockin_count INTEGER,"
                + "clockin_totoal INTEGER,"
                + "problems_count INTEGER,"
                + "problems_total INTEGER,"
                + "unseen_message_count INTEGER" + " )");
        // There is no primary key, so the same event_user_id and shift_role_id pair can be stored
        // more than once. The same applies to suggested_staff, problems, offsets, countries,
        // provinces, staff_role, t_shirt_size, internal_notes and staff_group.
        db.execSQL("CREATE TABLE staffschedule ("
                + "_id INTEGER,"
                + "event_user_id INTEGER,"
                + "shift_role_id INTEGER,"
                + "is_signed_in INTEGER" + " )");
        db.execSQL("CREATE TABLE suggested_staff ("
                + "_id INTEGER ,"
                + "shift_role_id INTEGER,"
                + "event_user_id INTEGER,"
                + "group_id INTEGER,"
                + "is_checked_in INTEGER,"
                + "is_floater INTEGER,"
                + "is_in_role INTEGER,"
                + "is_in_venue INTEGER,"
                + "is_qualified INTEGER,"
                + "is_scheduled_during_shift INTEGER,"
                + "user_id INTEGER" + " )");
        db.execSQL("CREATE TABLE problems ("
                + "_id INTEGER,"
                + "shift_role_id INTEGER,"
                + "checked_in_count INTEGER,"
                + "event_id INTEGER" + " )");
        db.execSQL("CREATE TABLE offsets ("
                + "_id INTEGER,"
                + "event_id INTEGER,"
                + "event_day_id INTEGER,"
                + "relative_offset_at_midnight INTEGER,"
                + "relative_offset_at_noon INTEGER,"
                + "timezone_id INTEGER,"
                + "timezone_enum TEXT,"
                + "event_day_epoch_time INTEGER,"
                + "current_utc_offset_at_midnight INTEGER,"
                + "current_utc_offset_at_noon INTEGER" + " )");
        // country_id is not a key, so the same country can appear twice.
        db.execSQL("CREATE TABLE countries ("
                + "_id INTEGER,"
                + "country_id INTEGER,"
                + "country_name TEXT,"
                + "country_iso_alpha2_code TEXT,"
                + "country_iso_alpha3_code TEXT" + ")");
        db.execSQL("CREATE TABLE provinces ("
                + "_id INTEGER,"
                + "province_id INTEGER,"
                + "province_name TEXT,"
                + "country_id INTEGER" + ")");
        db.execSQL("CREATE TABLE documents ("
                + "_id INTEGER,"
                + "event_id INTEGER,"
                + "document_id INTEGER PRIMARY KEY,"
                + "document_type TEXT,"
                + "document_size INTEGER,"
                + "document_url TEXT,"
                + "document_description TEXT,"
                + "document_display_name TEXT,"
                + "document_original_name TEXT,"
                + "date_create INTEGER,"
                + "date_modified INTEGER" + ")");
        db.execSQL("CREATE TABLE event_role ("
                + "_id INTEGER,"
                + "event_role_id INTEGER PRIMARY KEY,"
                + "event_role_name TEXT,"
                + "event_role_code TEXT,"
                + "event_role_detail TEXT,"
                + "event_id INTEGER" + ")");
        db.execSQL("CREATE TABLE staff_role ("
                + "_id INTEGER,"
                + "event_user_id INTEGER,"
                + "event_role_id INTEGER,"
                + "event_role_name TEXT" + " )");
        db.execSQL("CREATE TABLE user_profile ("
                + "_id INTEGER,"
                + "user_account_id INTEGER PRIMARY KEY,"
                + "address_1 TEXT,"
                + "address_2 TEXT,"
                + "address_id INTEGER,"
                + "city_id INTEGER,"
                + "city_name TEXT,"
                + "country_id INTEGER,"
                + "date_of_birth INTEGER,"
                + "emergency_contact_name TEXT,"
                + "emergency_contact_phone_country_id TEXT,"
                + "emergency_contact_phone_prefix TEXT,"
                + "emergency_contact_phone_extension TEXT,"
                + "emergency_contact_phone TEXT,"
                + "first_name TEXT,"
                + "gender TEXT,"
                + "is_geo_authorized INTEGER,"
                + "is_nationality_declined INTEGER,"
                + "is_person_anonymous INTEGER,"
                + "is_person_private INTEGER,"
                + "is_profile_detail_private INTEGER,"
                + "last_name TEXT,"
                + "mobile_phone_country TEXT,"
                + "mobile_phone_extension TEXT,"
                + "mobile_phone_prefix TEXT,"
                + "mobile_phone TEXT,"
                + "nationality_country_id INTEGER,"
                + "person_id INTEGER,"
                + "personal_profile_detail TEXT,"
                + "personal_profile_id INTEGER,"
                + "picture_path TEXT,"
                + "postal_code TEXT,"
                + "prefer_language_id INTEGER,"
                + "profile_language_id INTEGER,"
                + "image_url TEXT,"
                + "profile_image BLOB,"
                + "province_id INTEGER,"
                + "resume_url TEXT,"
                + "t_shirt_size TEXT,"
                + "user_name TEXT" + ")");
        // user_account_id has TEXT affinity, so numeric ids written here are stored as text.
        db.execSQL("CREATE TABLE t_shirt_size ("
                + "_id INTEGER,"
                + "user_account_id TEXT" + ")");
        db.execSQL("CREATE TABLE internal_notes ("
                + "_id INTEGER,"
                + "internal_note_id INTEGER,"
                + "organization_id INTEGER,"
                + "event_id INTEGER,"
                + "event_name TEXT,"
                + "admin_user_account_id INTEGER,"
                + "admin_event_user_account_id INTEGER,"
                + "staff_user_account_id INTEGER,"
                + "staff_event_user_account_id INTEGER,"
                + "first_name TEXT,"
                + "last_name TEXT,"
                + "event_role TEXT,"
                + "note_description TEXT,"
                + "star_rating INTEGER,"
                + "recommend_user_be_banned INTEGER,"
                + "date_created INTEGER,"
                + "date_modified INTEGER" + ")");
        // Keyed by event_id only, so each event holds at most one access row whatever
        // user_account_id it carries. A second user's row for the same event conflicts with the
        // first.
        db.execSQL("CREATE TABLE event_access ("
                + "_id INTEGER,"
                + "event_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "is_active INTEGER,"
                + "is_agreed INTEGER" + ")");
        db.execSQL("CREATE TABLE event_supervisor_manager ("
                + "_id INTEGER ,"
                + "event_user_account_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "event_id INTEGER,"
                + "full_name TEXT,"
                + "first_name TEXT,"
                + "last_name TEXT,"
                + "is_checked_in INTEGER,"
                + "phone_number TEXT,"
                + "phone_number_country_id TEXT,"
                + "phone_number_prefix TEXT,"
                + "phone_number_extension TEXT,"
                + "email TEXT,"
                + "profile_image BLOB,"
                + "profile_image_url TEXT,"
                + "is_manager INTEGER,"
                + "is_supervisor INTEGER,"
                + "preferred_language_id INTEGER" + " )");
        db.execSQL("CREATE TABLE supervisor_event_shift_role ("
                + "_id INTEGER ,"
                + " role_name TEXT,"
                + "location_id INTEGER,"
                + "start_time INTEGER,"
                + "end_time INTEGER,"
                + "description TEXT,"
                + "role_additional_details TEXT,"
                + "event_role_id INTEGER,"
                + "event_role_code TEXT,"
                + "event_shift_role_id INTEGER PRIMARY KEY ,"
                + "event_shift_title TEXT,"
                + "event_shift_description TEXT,"
                + "event_venue_name TEXT,"
                + "event_venue_alias TEXT,"
                + "event_venue_detail TEXT,"
                + "event_loc_name TEXT,"
                + "event_loc_alias TEXT,"
                + "event_loc_detail TEXT,"
                + "event_shift_id INTEGER,"
                + "event_id INTEGER,"
                + "total_staff_count INTEGER,"
                + "min_staff_limit INTEGER,"
                + "venue_address_1 TEXT,"
                + "venue_address_2 TEXT,"
                + "venue_city TEXT,"
                + "venue_province TEXT,"
                + "venue_country TEXT,"
                + "venue_postal_code TEXT,"
                + "event_shift_is_published INTEGER" + " )");
        db.execSQL("CREATE TABLE event_volunteer_supervisors ("
                + "_id INTEGER ,"
                + "event_user_account_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "event_id INTEGER,"
                + "full_name TEXT,"
                + "phone_number TEXT,"
                + "phone_number_country_id TEXT,"
                + "phone_number_prefix TEXT,"
                + "phone_number_extension TEXT,"
                + "email TEXT,"
                + "profile_image BLOB,"
                + "profile_image_url TEXT,"
                + "is_manager INTEGER,"
                + "is_supervisor INTEGER,"
                + "role_code TEXT,"
                + "display_sequence INTEGER" + " )");
        
        // Images are kept apart from event_staff and keyed by event_user_account_id, so each staff
        // entry holds at most one image here.
        db.execSQL("CREATE TABLE event_staff_image ("
                + "_id INTEGER ,"
                + "event_user_account_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "profile_image BLOB )");
        db.execSQL("CREATE TABLE event_venue ("
                + "_id INTEGER,"
                + "venue_id INTEGER PRIMARY KEY ,"
                + "venue_name TEXT,"
                + "venue_nick_name TEXT,"
                + "venue_details TEXT,"
                + "event_id INTEGER" + " )");
        db.execSQL("CREATE TABLE event_location ("
                + "_id INTEGER,"
                + "event_location_id INTEGER PRIMARY KEY ,"
                + "event_location_name TEXT,"
                + "event_location_nick_name TEXT,"
                + "event_location_details TEXT,"
                + "event_venue_id INTEGER,"
                + "event_id INTEGER" + " )");
        // One row per event, holding the staff and schedule update times as INTEGER values.
        db.execSQL("CREATE TABLE updates ("
                + "_id INTEGER,"
                + "event_id INTEGER PRIMARY KEY,"
                + "staff_date_updated INTEGER,"
                + "schedule_date_updated INTEGER" + ")");
        db.execSQL("CREATE TABLE event_group ("
                + "_id INTEGER,"
                + "group_id INTEGER PRIMARY KEY,"
                + "event_id INTEGER,"
                + "is_private INTEGER,"
                + "group_name TEXT" + ")");
        db.execSQL("CREATE TABLE staff_group ("
                + "_id INTEGER,"
                + "event_user_id INTEGER,"
                + "group_id INTEGER,"
                + "is_leader INTEGER,"
                + "is_anonymous INTEGER,"
                + "is_in_group INTEGER" + " )");
        // shift_role_id is the key, so each shift role maps to at most one group_id and count.
        // Storing a second group for the same shift role conflicts.
        db.execSQL("CREATE TABLE schedule_group ("
                + "_id INTEGER,"
                + "shift_role_id INTEGER PRIMARY KEY,"
                + "shift_id INTEGER,"
                + "group_id INTEGER,"
                + "count INTEGER" + ")");
        // SQLite table names are case-insensitive, so this table also answers to "eventkey". It is
        // keyed by event_id, one key per event.
        db.execSQL("CREATE TABLE eventKey ("
                + "_id INTEGER ,"
                + "event_id INTEGER PRIMARY KEY,"
                + "event_key TEXT )");
        db.execSQL("CREATE TABLE org_categories ("
                + "_id INTEGER,"
                + "category_id INTEGER PRIMARY KEY,"
                + "org_id INTEGER,"
                + "event_id INTEGER,"
                + "category_name TEXT,"
                + "category_nick_name TEXT,"
                + "category_type TEXT,"
                + "is_org_category INTEGER,"
                + "category_visibility TEXT" + ")");
        db.execSQL("CREATE TABLE tags ("
                + "_id INTEGER,"
                + "tag_id INTEGER PRIMARY KEY,"
                + "category_id INTEGER,"
                + "org_id INTEGER,"
                + "tag_name TEXT" + ")");
        db.execSQL("CREATE TABLE staff_tags ("
                + "_id INTEGER,"
                + "user_account_tag_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "tag_id INTEGER,"
                + "organization_id INTEGER,"
                + "event_id INTEGER,"
                + "is_org INTEGER" + ")");
        db.execSQL("CREATE TABLE shift_tags ("
                + "_id INTEGER,"
                + "shift_tag_id INTEGER PRIMARY KEY,"
                + "shift_id INTEGER,"
                + "tag_id INTEGER,"
                + "organization_id INTEGER,"
                + "event_id INTEGER,"
                + "is_org INTEGER" + ")");
        
    }

    /** Throws the given throwable as is, without wrapping it in an unchecked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it cannot fail here. At a call
        // site the compiler infers T as RuntimeException, so a checked exception can leave the
        // caller without a throws clause. This line always throws and the method never returns
        // normally. The RuntimeException return type exists only so callers can write "throw
        // rethrow$(e)" and the compiler treats that path as ended. Passing null throws a
        // NullPointerException instead.
        throw (T) thrown;
    }


}
