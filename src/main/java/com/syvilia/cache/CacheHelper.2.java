package com.syvilia.cache;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.server.dto.EventSupervisorDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsWithRoleDto;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountSummaryDto;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CacheHelper {

    public static final String TAG;

    private DbHelper mDbHelper;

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

}
