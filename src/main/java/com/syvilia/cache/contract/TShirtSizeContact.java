/*
 * Defines a small SQLite table with one TEXT data column plus _id, with strings to create and drop
 * it and a one-column projection.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class TShirtSizeContact implements BaseContract {
    public static abstract class TShirtSize implements BaseColumns {
        public static final String TABLE_NAME = "t_shirt_size";

        public static final String COLUMN_NAME_T_SHIRT_SIZE = "user_account_id";

        public static final String[] DEFAULT_PROJECTION = {
                COLUMN_NAME_T_SHIRT_SIZE
        };

        /**
         * Neither column is a primary key or unique, so identical rows can be inserted repeatedly.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                COLUMN_NAME_T_SHIRT_SIZE + " TEXT" +
                ")";

        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
