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
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		return db;
	}
	
	/**
	 * Get writable db
	 * @return writable database
	 */
	public SQLiteDatabase getWritableDb() {
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		return db;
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

}
