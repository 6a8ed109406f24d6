package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.InitLiveContract;
import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.helpers.CustomQuestionAnswerHelper;
import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;
import com.syvilia.server.domain.custom.lean.EventUserAccountShiftCheckInSummary;
import com.syvilia.server.dto.EventRoleSkillIdDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountSummaryDto;
import com.syvilia.server.dto.gen.EventRoleTextDto;
import java.util.ArrayList;
import java.util.List;

/**
 * Each save runs in one SQLite transaction. On SQLiteException the error is logged and
 * setTransactionSuccessful is never reached, so endTransaction rolls back every change made in
 * that call. The caller gets no signal of the failure.
 */
public class CacheHelper {
    public static final String TAG;

    private DbHelper mDbHelper;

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

    public void saveStaffUserImage(Integer eventUserAccountId, Integer eventId, byte[] image) {
        if (image == null || eventId == null) {
            return;
        }

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The same values serve for the update and, if nothing matched, for the insert, so
            // they must include the user and event ids.
            ContentValues values = CacheParser.staffUserImageToContentValuesUpdate(eventUserAccountId, eventId, image);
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
}
