/*
 * Defines the SQLite table of tags, keyed by tag id and carrying a category id, an organization id
 * and a name. The create and drop strings build and remove it.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class TagContract implements BaseContract {
    /**
     * A private constructor prevents instantiating the outer class; only the nested constants are
     * used.
     */
    private TagContract() {}

    public static abstract class Tag implements BaseColumns {
        public static final String TABLE_NAME = "tags";
        public static final String COLUMN_TAG_ID = "tag_id";
        public static final String COLUMN_CATEGORY_ID = "category_id";
        public static final String COLUMN_ORG_ID = "org_id";
        public static final String COLUMN_NAME_TAG_NAME = "tag_name";

        public static final String[] DEFAULT_PROJECTION = {
            COLUMN_TAG_ID ,
            COLUMN_CATEGORY_ID ,
            COLUMN_ORG_ID,
            COLUMN_NAME_TAG_NAME
        };

        /**
         * tag_id is the INTEGER PRIMARY KEY, so each tag id appears once. Re-inserting a known tag
         * fails unless the insert replaces on conflict.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME +" (" +
            _ID + " INTEGER," +
            COLUMN_TAG_ID + " INTEGER PRIMARY KEY," +
            COLUMN_CATEGORY_ID + " INTEGER," +
            COLUMN_ORG_ID + " INTEGER," +
            COLUMN_NAME_TAG_NAME + " TEXT" +
        ")";

        public static final String SQL_DELETE_ENTRIES= "DROP TABLE IF EXISTS " + TABLE_NAME;
    }



}
