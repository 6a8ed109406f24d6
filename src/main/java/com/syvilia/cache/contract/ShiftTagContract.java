/*
 * Defines a cached table linking shifts to tags. Each row carries a shift tag ID, shift, tag,
 * organization and event IDs and an integer is_org flag.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Column definition for shift tags
 */
public class ShiftTagContract implements BaseContract {
    /**
     * The private constructor keeps the contract class from being instantiated outside itself.
     */
    private ShiftTagContract() {}

    public static abstract class ShiftTag implements BaseColumns {
        public static final String TABLE_NAME                   = "shift_tags";
        public static final String COLUMN_SHIFT_TAG_ID          = "shift_tag_id";
        public static final String COLUMN_ORG_ID                = "organization_id";
        public static final String COLUMN_SHIFT_ID              = "shift_id";
        public static final String COLUMN_TAG_ID                = "tag_id";
        public static final String COLUMN_EVENT_ID              = "event_id";
        /**
         * The stored column name is "is_org"; this is a flag held as an INTEGER.
         */
        public static final String COLUMN_IS_ORG_TAG            = "is_org";
        public static final String[] DEFAULT_PROJECTION         = {COLUMN_SHIFT_TAG_ID, COLUMN_SHIFT_ID,
                COLUMN_TAG_ID, COLUMN_ORG_ID, COLUMN_EVENT_ID, COLUMN_IS_ORG_TAG};
        /**
         * shift_tag_id is the INTEGER PRIMARY KEY, so each shift tag ID appears once; the other
         * columns accept nulls.
         */
        public static final String SQL_INIT_ENTRIES             = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                COLUMN_SHIFT_TAG_ID + " INTEGER PRIMARY KEY," +
                COLUMN_SHIFT_ID + " INTEGER," +
                COLUMN_TAG_ID + " INTEGER," +
                COLUMN_ORG_ID + " INTEGER," +
                COLUMN_EVENT_ID + " INTEGER," +
                COLUMN_IS_ORG_TAG + " INTEGER" +
                // END
                ")";
        public static final String SQL_DELETE_ENTRIES           = "DROP TABLE IF EXISTS " + ShiftTag.TABLE_NAME;
    }

}
