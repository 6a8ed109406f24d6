package com.syvilia.cache;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.InitLiveContract;
import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.client.domain.Offsets;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftCheckInSummary;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.utility.DateUtility;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for when dealing with the SQLiteDatabase
 */
public class CacheHelper {

	public static final String TAG;
	private DbHelper mDbHelper;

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

}
