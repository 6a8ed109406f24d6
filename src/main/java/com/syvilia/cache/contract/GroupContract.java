package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Group table that contains the groups of each event.
 */
public class GroupContract implements BaseContract {


    /**
     * Constructor: to prevent anyone construct this class.
     */
    private GroupContract() {

    }

    /**
     * Group table columns and SQL statements.
     */
    public static abstract class Groups implements BaseColumns {
        public static final String TABLE_NAME = "event_group";

        /**
         * below are basic info of the group
         */
        public static final String COLUMN_GROUP_ID = "group_id";
        public static final String COLUMN_EVENT_ID = "event_id";
        public static final String COLUMN_NAME_GROUP_NAME = "group_name";
        /**
         * Stored as INTEGER like the other flags. The schema does not limit it to 0 or 1.
         */
        public static final String COLUMN_NAME_IS_PRIVATE = "is_private";

        /**
         * the default columns returned by a query
         */
        public static final String[] DEFAULT_PROJECTION = new String[]{
                COLUMN_GROUP_ID,
                COLUMN_EVENT_ID,
                COLUMN_NAME_IS_PRIVATE,
                COLUMN_NAME_GROUP_NAME
        };


        /**
         * group_id is the INTEGER PRIMARY KEY, while event_id repeats across the groups of one
         * event.
         */
        public static final String SQL_INIT_ENTRIES =
            "CREATE TABLE " + Groups.TABLE_NAME + " (" +
                    Groups._ID + INTEGER_TYPE + COMMA_SEP +
                    Groups.COLUMN_GROUP_ID + INTEGER_TYPE + " PRIMARY KEY" + COMMA_SEP +
                    Groups.COLUMN_EVENT_ID + INTEGER_TYPE + COMMA_SEP +
                    Groups.COLUMN_NAME_IS_PRIVATE + INTEGER_TYPE + COMMA_SEP +
                    Groups.COLUMN_NAME_GROUP_NAME + TEXT_TYPE + ")";

        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;
    }
}
