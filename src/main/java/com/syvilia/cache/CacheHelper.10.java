package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.InitLiveContract;
import com.syvilia.cache.contract.RoleContract;
import com.syvilia.cache.contract.StaffContract;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.custom.StaffCheckInDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.ScheduleReplacementDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.utility.DateUtility;
import com.syvilia.utility.Debug;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helper class for other classes to get data from SQLite Database.
 */
public class CacheHelper {

    public static final String TAG;

    private DbHelper mDbHelper;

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

}
