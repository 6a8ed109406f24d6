/*
 * Describes a cached table of timezone offsets per event day. Each row stores an event and
 * event-day ID, the day's epoch time, relative and current UTC offsets at noon and at midnight, a
 * numeric timezone ID and a text timezone enum. The nested Offsets class holds the column names
 * that the CREATE, DROP and projection strings are built from.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class OffsetContract implements BaseContract {
    public OffsetContract() {}

    public static abstract class Offsets implements BaseColumns {
        public static final String TABLE_NAME = "offsets";
        public static final String EVENT_ID = "event_id";
        public static final String EVENT_DAY_ID = "event_day_id";
        public static final String EVENT_DAY_EPOCH_TIME = "event_day_epoch_time";
        public static final String RELATIVE_OFFSET_AT_NOON = "relative_offset_at_noon";
        public static final String RELATIVE_OFFSET_AT_MIDNIGHT = "relative_offset_at_midnight";
        public static final String CURRENT_UTC_OFFSET_AT_NOON = "current_utc_offset_at_noon";
        public static final String CURRENT_UTC_OFFSET_AT_MIDNIGHT = "current_utc_offset_at_midnight";
        public static final String TIMEZONE_ID = "timezone_id";
        public static final String TIMEZONE_ENUM = "timezone_enum";

        /**
         * Cursor columns are looked up by name, so this order does not have to match the CREATE
         * statement; _ID is not included.
         */
        public static final String[] DEFAULT_PROJECTION = {EVENT_ID, EVENT_DAY_ID, RELATIVE_OFFSET_AT_NOON,
                RELATIVE_OFFSET_AT_MIDNIGHT, CURRENT_UTC_OFFSET_AT_NOON, CURRENT_UTC_OFFSET_AT_MIDNIGHT, TIMEZONE_ID,
                TIMEZONE_ENUM, EVENT_DAY_EPOCH_TIME};

        /**
         * Named INIT_SQL_ENTRIES here, not SQL_INIT_ENTRIES, so table-creation code must use this
         * name. With no key or uniqueness constraint, several rows for the same event_day_id can
         * coexist.
         */
        public static final String INIT_SQL_ENTRIES = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                EVENT_ID + " INTEGER," +
                EVENT_DAY_ID + " INTEGER," +
                RELATIVE_OFFSET_AT_MIDNIGHT + " INTEGER," +
                RELATIVE_OFFSET_AT_NOON + " INTEGER," +
                TIMEZONE_ID + " INTEGER," +
                TIMEZONE_ENUM + " TEXT," +
                EVENT_DAY_EPOCH_TIME + " INTEGER," +
                CURRENT_UTC_OFFSET_AT_MIDNIGHT + " INTEGER," +
                CURRENT_UTC_OFFSET_AT_NOON + " INTEGER " +
                ")";

        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
