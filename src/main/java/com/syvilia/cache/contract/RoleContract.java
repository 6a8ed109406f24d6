/*
 * Defines the cached event role table: role ID, name, code, detail text and event ID. It also
 * defines two name-based sort orders, one of which uses the locale-aware LOCALIZED collation.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class RoleContract implements BaseContract {
    public RoleContract() {}

    public static abstract class Roles implements BaseColumns {
        public static final String COLUMN_NAME_EVENT_ID                 = "event_id";
        public static final String TABLE_NAME                           = "event_role";
        public static final String COLUMN_NAME_EVENT_ROLE_ID            = "event_role_id";
        public static final String COLUMN_NAME_EVENT_ROLE_NAME          = "event_role_name";
        public static final String COLUMN_NAME_EVENT_ROLE_CODE          = "event_role_code";
        public static final String COLUMN_NAME_EVENT_ROLE_DETAIL        = "event_role_detail";
        /**
         * LOWER makes the sort ignore letter case. Under plain byte order "Beta" comes before
         * "alpha", because 'B' is 66 and 'a' is 97; after LOWER, "alpha" comes first.
         */
        public static final String DEFAULT_SORT_ORDER                   = "LOWER(" + COLUMN_NAME_EVENT_ROLE_NAME + ") ASC";
        /**
         * Also applies Android's LOCALIZED collation, which orders the lowered names by the device
         * locale's rules instead of by raw byte values; this matters for accented and other
         * non-ASCII names.
         */
        public static final String DEFAULT_SORT_ORDER_INCLUDE_SPECIAL_CHARACTERS = "LOWER(" + COLUMN_NAME_EVENT_ROLE_NAME
                + ") COLLATE LOCALIZED ASC";
        public static final String[] DEFAULT_PROJECTION                 = {COLUMN_NAME_EVENT_ROLE_ID,
                COLUMN_NAME_EVENT_ROLE_NAME, COLUMN_NAME_EVENT_ROLE_CODE, COLUMN_NAME_EVENT_ROLE_DETAIL,
                COLUMN_NAME_EVENT_ID};
        /**
         * event_role_id INTEGER PRIMARY KEY is the rowid alias, so each role ID is stored once and
         * a repeated insert fails unless it replaces the row. _ID is an ordinary column.
         */
        public static final String SQL_INIT_ENTRIES                     = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                COLUMN_NAME_EVENT_ROLE_ID + " INTEGER PRIMARY KEY," +
                COLUMN_NAME_EVENT_ROLE_NAME + " TEXT," +
                COLUMN_NAME_EVENT_ROLE_CODE + " TEXT," +
                COLUMN_NAME_EVENT_ROLE_DETAIL + " TEXT," +
                COLUMN_NAME_EVENT_ID + " INTEGER" +
                // END
                ")";
        public static final String SQL_DELETE_ENTRIES                   = "DROP TABLE IF EXISTS " + Roles.TABLE_NAME;
    }

}
