/*
 * Describes the SQLite table that caches shift roles, one row per event shift role. Each row holds
 * the role, the shift and the venue and location text together, so a shift role is read without
 * joins. SQL_INIT_ENTRIES builds the table and SQL_DELETE_ENTRIES removes it. Reads use
 * DEFAULT_PROJECTION with DEFAULT_SORT_ORDER, which gives the rows by start time.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class SupervisorEventShiftRoleContract implements BaseContract{
    /**
     * The abstract nested class only carries constants; BaseColumns contributes the _ID column
     * name used in the create string.
     */
    public static abstract class EventShiftRole implements BaseColumns {
        public static final String TABLE_NAME = "supervisor_event_shift_role";
        public static final String COLUMN_NAME_ROLE_NAME = "role_name";
        public static final String COLUMN_NAME_LOCATION_ID = "location_id";
        /**
         * Start and end times are stored in INTEGER columns, so comparisons and ordering on them
         * are numeric.
         */
        public static final String COLUMN_NAME_START_TIME = "start_time";
        public static final String COLUMN_NAME_END_TIME = "end_time";
        public static final String COLUMN_NAME_DESCRIPTION = "description";
        public static final String COLUMN_NAME_ROLE_ADDITIONAL_DETAILS = "role_additional_details";
        public static final String COLUMN_NAME_EVENT_ROLE_ID = "event_role_id";
        public static final String COLUMN_NAME_EVENT_ROLE_CODE = "event_role_code";
        public static final String COLUMN_NAME_EVENT_SHIFTROLE_ID = "event_shift_role_id";
        public static final String COLUMN_NAME_EVENT_SHIFT_TITLE = "event_shift_title";
        public static final String COLUMN_NAME_EVENT_SHIFT_DESCRIPTION = "event_shift_description";
        public static final String COLUMN_NAME_EVENT_VENUE_NAME = "event_venue_name";
        public static final String COLUMN_NAME_EVENT_VENUE_ALIAS = "event_venue_alias";
        public static final String COLUMN_NAME_EVENT_VENUE_DETAIL = "event_venue_detail";
        public static final String COLUMN_NAME_EVENT_LOC_NAME = "event_loc_name";
        public static final String COLUMN_NAME_EVENT_LOC_ALIAS = "event_loc_alias";
        public static final String COLUMN_NAME_EVENT_LOC_DETAIL = "event_loc_detail";
        public static final String COLUMN_NAME_EVENT_SHIFT_ID = "event_shift_id";
        public static final String COLUMN_NAME_EVENT_ID = "event_id";
        /**
         * Minimum staff limit and total staff count are separate INTEGER columns; nothing in the
         * schema relates one to the other.
         */
        public static final String COLUMN_NAME_MIN_STAFF_LIMIT = "min_staff_limit";
        public static final String COLUMN_NAME_TOTAL_STAFF_COUNT = "total_staff_count";
        public static final String COLUMN_NAME_EVENT_VENUE_ADDRESS1 = "venue_address_1";
        public static final String COLUMN_NAME_EVENT_VENUE_ADDRESS2 = "venue_address_2";
        public static final String COLUMN_NAME_EVENT_VENUE_CITY = "venue_city";
        public static final String COLUMN_NAME_EVENT_VENUE_PROVINCE = "venue_province";
        public static final String COLUMN_NAME_EVENT_VENUE_COUNTRY = "venue_country";
        public static final String COLUMN_NAME_EVENT_VENUE_POSTAL_CODE = "venue_postal_code";
        /**
         * SQLite has no boolean type, so the published flag lives in an INTEGER column.
         */
        public static final String COLUMN_NAME_EVENT_SHIFT_IS_PUBLISHED = "event_shift_is_published";

        /**
         * Cursor column indexes follow this array, not the table order. For example, location_id
         * is at index 20 here but is the third column of the table. Likewise min_staff_limit comes
         * before total_staff_count here but after it in the table. Reading by index therefore has
         * to use this order, and _id is not included.
         */
        public static final String[] DEFAULT_PROJECTION = {
                COLUMN_NAME_ROLE_NAME ,
                COLUMN_NAME_START_TIME ,
                COLUMN_NAME_END_TIME ,
                COLUMN_NAME_DESCRIPTION ,
                COLUMN_NAME_ROLE_ADDITIONAL_DETAILS ,
                COLUMN_NAME_EVENT_ROLE_ID ,
                COLUMN_NAME_EVENT_ROLE_CODE,
                COLUMN_NAME_EVENT_SHIFTROLE_ID,
                COLUMN_NAME_EVENT_SHIFT_TITLE,
                COLUMN_NAME_EVENT_SHIFT_DESCRIPTION,
                COLUMN_NAME_EVENT_VENUE_NAME,
                COLUMN_NAME_EVENT_VENUE_ALIAS,
                COLUMN_NAME_EVENT_VENUE_DETAIL,
                COLUMN_NAME_EVENT_LOC_NAME,
                COLUMN_NAME_EVENT_LOC_ALIAS,
                COLUMN_NAME_EVENT_LOC_DETAIL,
                COLUMN_NAME_EVENT_SHIFT_ID,
                COLUMN_NAME_EVENT_ID,
                COLUMN_NAME_MIN_STAFF_LIMIT,
                COLUMN_NAME_TOTAL_STAFF_COUNT,
                COLUMN_NAME_LOCATION_ID,
                COLUMN_NAME_EVENT_VENUE_ADDRESS1,
                COLUMN_NAME_EVENT_VENUE_ADDRESS2,
                COLUMN_NAME_EVENT_VENUE_CITY,
                COLUMN_NAME_EVENT_VENUE_PROVINCE,
                COLUMN_NAME_EVENT_VENUE_COUNTRY,
                COLUMN_NAME_EVENT_VENUE_POSTAL_CODE,
                COLUMN_NAME_EVENT_SHIFT_IS_PUBLISHED
        };
        /**
         * event_shift_role_id is the INTEGER PRIMARY KEY, so it aliases the SQLite rowid and
         * allows one row per shift role. _id is declared plain INTEGER, so it is not filled in
         * automatically and stays NULL unless the insert sets it.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME +" (" +
                _ID + " INTEGER , " +
                COLUMN_NAME_ROLE_NAME + " TEXT," +
                COLUMN_NAME_LOCATION_ID + " INTEGER," +
                COLUMN_NAME_START_TIME + " INTEGER," +
                COLUMN_NAME_END_TIME + " INTEGER," +
                COLUMN_NAME_DESCRIPTION + " TEXT," +
                COLUMN_NAME_ROLE_ADDITIONAL_DETAILS + " TEXT," +
                COLUMN_NAME_EVENT_ROLE_ID + " INTEGER," +
                COLUMN_NAME_EVENT_ROLE_CODE + " TEXT," +
                COLUMN_NAME_EVENT_SHIFTROLE_ID + " INTEGER PRIMARY KEY ," +
                COLUMN_NAME_EVENT_SHIFT_TITLE + " TEXT," +
                COLUMN_NAME_EVENT_SHIFT_DESCRIPTION + " TEXT," +
                COLUMN_NAME_EVENT_VENUE_NAME + " TEXT," +
                COLUMN_NAME_EVENT_VENUE_ALIAS + " TEXT," +
                COLUMN_NAME_EVENT_VENUE_DETAIL + " TEXT," +
                COLUMN_NAME_EVENT_LOC_NAME + " TEXT," +
                COLUMN_NAME_EVENT_LOC_ALIAS + " TEXT," +
                COLUMN_NAME_EVENT_LOC_DETAIL + " TEXT," +
                COLUMN_NAME_EVENT_SHIFT_ID + " INTEGER," +
                COLUMN_NAME_EVENT_ID + " INTEGER," +
                COLUMN_NAME_TOTAL_STAFF_COUNT + " INTEGER," +
                COLUMN_NAME_MIN_STAFF_LIMIT + " INTEGER," +
                COLUMN_NAME_EVENT_VENUE_ADDRESS1 + " TEXT," +
                COLUMN_NAME_EVENT_VENUE_ADDRESS2 + " TEXT," +
                COLUMN_NAME_EVENT_VENUE_CITY + " TEXT," +
                COLUMN_NAME_EVENT_VENUE_PROVINCE + " TEXT," +
                COLUMN_NAME_EVENT_VENUE_COUNTRY + " TEXT," +
                COLUMN_NAME_EVENT_VENUE_POSTAL_CODE + " TEXT," +
                COLUMN_NAME_EVENT_SHIFT_IS_PUBLISHED + " INTEGER" +
                " )";
        /**
         * IF EXISTS makes the drop do nothing on a missing table. It must run before
         * SQL_INIT_ENTRIES when rebuilding, because CREATE TABLE has no IF NOT EXISTS and fails
         * when the table is already there.
         */
        public static final String SQL_DELETE_ENTRIES= "DROP TABLE IF EXISTS " + TABLE_NAME;
        /**
         * Because start_time has INTEGER affinity, numeric text is stored as a number and sorted
         * numerically: 900 comes before 1000, where text order would put "1000" first.
         */
        public static final String DEFAULT_SORT_ORDER = COLUMN_NAME_START_TIME + " ASC";

    }
}
