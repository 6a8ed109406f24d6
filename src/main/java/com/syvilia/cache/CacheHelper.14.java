package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.syvilia.cache.contract.CategoryContract;
import com.syvilia.cache.data.GroupScheduleCountMap;
import com.syvilia.cache.data.StaffGroupMap;
import com.syvilia.custom.CategoryTagDto;
import com.syvilia.custom.GroupDto;
import com.syvilia.custom.GroupScheduleCountDto;
import com.syvilia.custom.StaffGroupDto;
import com.syvilia.custom.TagDto;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CacheHelper {

	public static final String TAG;
	
	private DbHelper mDbHelper;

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
	public void updateScheduleGroupCount(JSONObject scheduledCounts, final int eventId) {
		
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
			db.delete("schedule_group", whereClause, new String[] { eventId + "" });
			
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
						
						final GroupScheduleCountDto grouptSchedCountDto = new GroupScheduleCountDto(eventId, count, eventShiftId, eventShiftRoleId);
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
}
