/*
 * Defines a cached table of the roles each event user holds: event user ID, role ID and a copy of
 * the role name. It provides a locale-aware name sort and a lookup by role ID.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Column definition for staff roles in an event
 */
public class StaffRoleContract implements BaseContract {

    public static abstract class StaffRole implements BaseColumns {
        public static final String TABLE_NAME = "staff_role";
        public static final String COLUMN_NAME_EVENT_USER_ID            = "event_user_id";
        public static final String COLUMN_NAME_EVENT_ROLE_ID            = "event_role_id";
        public static final String COLUMN_NAME_EVENT_ROLE_NAME          = "event_role_name";

        /**
         * Orders role names case-insensitively with Android's LOCALIZED collation, matching the
         * role contract's ordering of the same name column.
         */
        public static final String DEFAULT_SORT_ORDER_INCLUDE_SPECIAL_CHARACTERS = "LOWER(" +
                COLUMN_NAME_EVENT_ROLE_NAME + ") COLLATE LOCALIZED ASC";
        public static final String[] DEFAULT_PROJECTION   = {COLUMN_NAME_EVENT_USER_ID,
                COLUMN_NAME_EVENT_ROLE_ID, COLUMN_NAME_EVENT_ROLE_NAME};
        /**
         * Neither ID column is keyed, so the same user–role pair may appear twice. The role name
         * is stored on each row and can diverge from the event_role table.
         */
        public static final String SQL_INIT_ENTRIES       = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                COLUMN_NAME_EVENT_USER_ID + " INTEGER," +
                COLUMN_NAME_EVENT_ROLE_ID + " INTEGER," +
                COLUMN_NAME_EVENT_ROLE_NAME + " TEXT " +
                // END
                ")";
        public static final String SQL_DELETE_ENTRIES     = "DROP TABLE IF EXISTS " + TABLE_NAME;

        /**
         * Returns every event user row holding the given event_role_id.
         */
        public static final String QUERY_BY_ROLE_ID   = "SELECT * FROM " + TABLE_NAME + " WHERE " +
                COLUMN_NAME_EVENT_ROLE_ID + " = ?";
    }

}
