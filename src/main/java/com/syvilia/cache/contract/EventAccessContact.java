/*
 * Defines the event_access table of the local SQLite cache, holding a user account id and two
 * INTEGER flags per event, with the read projection and CREATE and DROP statements.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Event access table that contains the user's access state for each event.
 */
public class EventAccessContact implements BaseContract {


    /**
     * Constructor: to prevent anyone construct this class.
     */
    private EventAccessContact() {

    }

    /**
     * Event access table columns and SQL statements.
     */
    public static abstract class EventAccesses implements BaseColumns {
        public static final String TABLE_NAME = "event_access";

        public static final String COLUMN_EVENT_ID = "event_id";
        public static final String COLUMN_NAME_IS_AGREED = "is_agreed";
        public static final String COLUMN_NAME_USER_ACCOUNT_ID = "user_account_id";
        public static final String COLUMN_NAME_IS_ACTIVE = "is_active";

        /**
         * Cursor column order follows this array: event_id, user_account_id, is_active, is_agreed;
         * _id is left out.
         */
        public static final String[] DEFAULT_PROJECTION = new String[]{
                COLUMN_EVENT_ID,
                COLUMN_NAME_USER_ACCOUNT_ID,
                COLUMN_NAME_IS_ACTIVE,
                COLUMN_NAME_IS_AGREED
        };

        /**
         * event_id is the INTEGER PRIMARY KEY, so the table keeps at most one row per event
         * whatever user_account_id holds; storing a second account for the same event fails the
         * key constraint, or with a replace conflict strategy overwrites the first.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + EventAccesses.TABLE_NAME + " (" +
                        EventAccesses._ID + INTEGER_TYPE + COMMA_SEP +
                        EventAccesses.COLUMN_EVENT_ID + INTEGER_TYPE + " PRIMARY KEY" + COMMA_SEP +
                        EventAccesses.COLUMN_NAME_USER_ACCOUNT_ID + INTEGER_TYPE + COMMA_SEP +
                        EventAccesses.COLUMN_NAME_IS_ACTIVE + INTEGER_TYPE + COMMA_SEP +
                        EventAccesses.COLUMN_NAME_IS_AGREED + INTEGER_TYPE + ")";

        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;

    }
}
