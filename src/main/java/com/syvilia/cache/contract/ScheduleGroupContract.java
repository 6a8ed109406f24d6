/*
 * Defines a cached table that records, for each shift role, its shift, its group and a scheduled
 * count, plus queries by shift role and by group.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Column definition for schedule groups
 */
public class ScheduleGroupContract implements BaseContract {
    /**
     * The private constructor prevents instantiation from outside, so callers use only the nested
     * constants.
     */
    private ScheduleGroupContract() {}

    public static abstract class ScheduleGroups implements BaseColumns {
        public static final String TABLE_NAME                   = "schedule_group";
        public static final String COLUMN_SHIFT_ROLE_ID         = "shift_role_id";
        public static final String COLUMN_SHIFT_ID              = "shift_id";
        public static final String COLUMN_GROUP_ID              = "group_id";
        /**
         * The Java name differs from the stored column name, "count"; raw SQL and cursor lookups
         * must use the stored string.
         */
        public static final String COLUMN_SCHEDULED_COUNT       = "count";
        public static final String[] DEFAULT_PROJECTION         = {COLUMN_SHIFT_ROLE_ID, COLUMN_SHIFT_ID,
                COLUMN_GROUP_ID, COLUMN_SCHEDULED_COUNT};
        /**
         * shift_role_id is the INTEGER PRIMARY KEY, so the table holds at most one group and count
         * per shift role; a second insert for the same shift role fails unless it replaces the
         * row.
         */
        public static final String SQL_INIT_ENTRIES             = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                COLUMN_SHIFT_ROLE_ID + " INTEGER PRIMARY KEY," +
                COLUMN_SHIFT_ID + " INTEGER," +
                COLUMN_GROUP_ID + " INTEGER," +
                COLUMN_SCHEDULED_COUNT + " INTEGER" +
                // END
                ")";
        public static final String SQL_DELETE_ENTRIES           = "DROP TABLE IF EXISTS " + ScheduleGroups.TABLE_NAME;
        public static final String QUERY_BY_SHIFT_ROLE_ID           = "SELECT * FROM " + TABLE_NAME +
                " WHERE "  + COLUMN_SHIFT_ROLE_ID + " = ?";
        /**
         * Returns all rows for one group_id, which may cover several shift roles.
         */
        public static final String QUERY_GROUP_ID           = "SELECT * FROM " + TABLE_NAME +
                " WHERE "  + COLUMN_GROUP_ID + " = ?";
    }

}
