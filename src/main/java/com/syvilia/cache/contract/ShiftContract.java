/*
 * Defines a "problems" table that stores a checked-in count per shift role and event. Its query
 * joins that table to the event_shift_role table to fetch the problems of one event together with
 * their shift role details.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public final class ShiftContract implements BaseContract {
    public static abstract class Problems implements BaseColumns {
        public static final String TABLE_NAME                   = "problems";
        public static final String SHIFT_ROLE_ID                = "shift_role_id";
        public static final String EVENT_ID                     = "event_id";
        public static final String CHECKED_IN_COUNT             = "checked_in_count";
        /**
         * Joins problems.shift_role_id to event_shift_role.event_shift_role_id, so the query fails
         * with a no-such-table error unless event_shift_role exists in the same database. The
         * inner join drops problem rows that have no matching shift role. The single parameter
         * filters on the problems row's event_id.
         */
        public static final String QUERY                        = "SELECT * FROM problems a INNER JOIN " +
                "event_shift_role b ON a." + SHIFT_ROLE_ID +
                " = b.event_shift_role_id" +
                " WHERE a.event_id = ?";

        public static final String[] DEFAULT_PROJECTION         = {SHIFT_ROLE_ID, CHECKED_IN_COUNT, EVENT_ID};

        /**
         * Named INIT_SQL_ENTRIES, like the offset contract and unlike most others. No column is
         * keyed, so one shift role may have several rows.
         */
        public static final String INIT_SQL_ENTRIES             = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                SHIFT_ROLE_ID + " INTEGER," +
                CHECKED_IN_COUNT + " INTEGER," +
                EVENT_ID + " INTEGER " +
                ")";
        public static final String SQL_DELETE_ENTRIES           = "DROP TABLE IF EXISTS " + Problems.TABLE_NAME;

    }
}
