/*
 * Defines a cached table of which event users are scheduled to which shift roles, with an integer
 * signed-in flag. Its query joins those rows to event_shift_role to return one user's schedule.
 * SuggestedStaff in StaffContract also reads this table through its event_user_id and
 * shift_role_id columns.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class StaffScheduleContract implements BaseContract {
    public StaffScheduleContract() {}

    public static abstract class StaffSchedule implements BaseColumns {
        public static final String TABLE_NAME = "staffschedule";
        public static final String EVENT_USER_ID      = "event_user_id";
        public static final String SHIFT_ROLE_ID      = "shift_role_id";
        public static final String IS_SIGNED_IN       = "is_signed_in";
        /**
         * Inner-joins on a.shift_role_id = b.event_shift_role_id, so schedule rows whose shift
         * role is missing from event_shift_role are dropped. The single parameter is the
         * event_user_id.
         */
        public static final String QUERY             = "SELECT * FROM " + TABLE_NAME + " a INNER JOIN " +
                "event_shift_role b ON a." +
                SHIFT_ROLE_ID + " = b.event_shift_role_id" +
                " WHERE a." + EVENT_USER_ID + "=?";
        /**
         * Named INIT_SQL_ENTRIES. Renaming event_user_id or shift_role_id here would break
         * SuggestedStaff.QUERY, which joins on these column names.
         */
        public static final String INIT_SQL_ENTRIES = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                EVENT_USER_ID + " INTEGER," +
                SHIFT_ROLE_ID + " INTEGER," +
                IS_SIGNED_IN + " INTEGER " +
                ")";
        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + StaffSchedule.TABLE_NAME;
        public static final String[] DEFAULT_PROJECTION =   {EVENT_USER_ID, SHIFT_ROLE_ID, IS_SIGNED_IN};

    }
}
