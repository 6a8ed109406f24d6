package com.syvilia.cache;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.DocumentContract;
import com.syvilia.cache.contract.InternalNoteContract;
import com.syvilia.cache.contract.RoleContract;
import com.syvilia.cache.contract.TShirtSizeContact;
import com.syvilia.cache.contract.UserProfileContract;
import com.syvilia.server.dto.EventDocumentDto;
import com.syvilia.server.dto.EventNotificationsDto;
import com.syvilia.server.dto.EventRoleSkillTextDto;
import com.syvilia.server.dto.EventUserAccountNameDto;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import java.util.ArrayList;
import java.util.List;

/**
 * Read and write access to the local SQLite cache. Every method catches SQLiteException and only
 * logs it. A failed read returns an empty list, an empty array or null. A failed write rolls back
 * its whole transaction, so the tables keep their earlier contents.
 */
public class CacheHelper {
    public static final String TAG;

    private DbHelper mDbHelper;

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
}
