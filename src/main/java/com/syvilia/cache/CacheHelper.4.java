package com.syvilia.cache;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.StaffContract;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds staff queries against the local cache database held by mDbHelper.
 */
public class CacheHelper {

    public static final String TAG;

    private DbHelper mDbHelper;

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



}
