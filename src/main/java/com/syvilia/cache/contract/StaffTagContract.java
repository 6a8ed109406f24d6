/*
 * Defines the SQLite table that links user accounts to tags, carrying organization and event ids
 * and an org flag. The create and drop strings build and remove it, and the projection lists the
 * columns to read.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class StaffTagContract implements BaseContract {
    /**
     * The private constructor keeps the outer class from being instantiated, so only its static
     * constants are used.
     */
    private StaffTagContract() {}

    public static abstract class StaffTag implements BaseColumns {
        public static final String TABLE_NAME = "staff_tags";
        public static final String COLUMN_USER_TAG_ID = "user_account_tag_id";
        public static final String COLUMN_USER_ID = "user_account_id";
        public static final String COLUMN_TAG_ID = "tag_id";
        public static final String COLUMN_ORG_ID = "organization_id";
        public static final String COLUMN_EVENT_ID = "event_id";
        public static final String COLUMN_IS_ORG_TAG = "is_org";

        public static final String[] DEFAULT_PROJECTION = {
            COLUMN_USER_TAG_ID ,
            COLUMN_USER_ID ,
            COLUMN_TAG_ID ,
            COLUMN_ORG_ID ,
            COLUMN_EVENT_ID ,
            COLUMN_IS_ORG_TAG
        };

        /**
         * user_account_tag_id is the INTEGER PRIMARY KEY, so a second insert with the same id
         * fails unless the insert uses a conflict strategy such as replace; _id is a plain column
         * and stays NULL unless set.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME +" (" +
            _ID + " INTEGER," +
            COLUMN_USER_TAG_ID + " INTEGER PRIMARY KEY," +
            COLUMN_USER_ID + " INTEGER," +
            COLUMN_TAG_ID + " INTEGER," +
            COLUMN_ORG_ID + " INTEGER," +
            COLUMN_EVENT_ID + " INTEGER," +
            COLUMN_IS_ORG_TAG + " INTEGER" +
        ")";

        public static final String SQL_DELETE_ENTRIES= "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
