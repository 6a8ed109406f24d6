/*
 * Defines a cached table of staff profile image BLOBs, keyed by event user account ID and also
 * carrying the user account ID.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Contract class (column definition) for staff images
 */
public class StaffImageContract implements BaseContract {

    public static abstract class StaffImage implements BaseColumns {
        public static final String TABLE_NAME = "event_staff_image";
        public static final String COLUMN_NAME_EVENT_USER_ACCOUNT_ID = "event_user_account_id";
        public static final String COLUMN_NAME_USER_ACCOUNT_ID       = "user_account_id";
        public static final String COLUMN_NAME_STAFF_IMAGE           = "profile_image";
        /**
         * Orders images by event_user_account_id ascending.
         */
        public static final String DEFAULT_SORT_ORDER                = COLUMN_NAME_EVENT_USER_ACCOUNT_ID + " ASC";
        public static final String[] DEFAULT_PROJECTION   = {COLUMN_NAME_EVENT_USER_ACCOUNT_ID,
                COLUMN_NAME_USER_ACCOUNT_ID, COLUMN_NAME_STAFF_IMAGE};
        /**
         * event_user_account_id is the INTEGER PRIMARY KEY, so each event user has at most one
         * stored image; a second insert fails unless it replaces the row.
         */
        public static final String SQL_INIT_ENTRIES       = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER ," +
                COLUMN_NAME_EVENT_USER_ACCOUNT_ID + " INTEGER PRIMARY KEY," +
                COLUMN_NAME_USER_ACCOUNT_ID + " INTEGER," +
                COLUMN_NAME_STAFF_IMAGE + " BLOB " +
                // END
                ")";
        public static final String SQL_DELETE_ENTRIES     = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
