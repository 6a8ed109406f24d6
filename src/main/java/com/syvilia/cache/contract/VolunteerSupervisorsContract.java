/*
 * Describes the SQLite table caching an event's volunteer supervisors, one row per event user
 * account, with name, contact details, profile image, role flags, a role code and a display
 * sequence. The create and drop strings build and remove it. DEFAULT_SORT_ORDER lists rows by
 * display sequence.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class VolunteerSupervisorsContract implements BaseContract {

    /**
     * The public constructor allows creating the outer class, though it holds no state; only the
     * static constants carry data.
     */
    public VolunteerSupervisorsContract() {}

    public static abstract class Staff implements BaseColumns {
        public static final String TABLE_NAME = "event_volunteer_supervisors";

        public static final String COLUMN_NAME_USER_ACCOUNT_ID = "user_account_id";
        public static final String COLUMN_NAME_EVENT_USER_ACCOUNT_ID = "event_user_account_id";
        public static final String COLUMN_NAME_EVENT_ID = "event_id";

        public static final String COLUMN_NAME_FULL_NAME = "full_name";

        public static final String COLUMN_NAME_PHONE_NUMBER = "phone_number";
        public static final String COLUMN_NAME_PHONE_NUMBER_COUNTRY_ID = "phone_number_country_id";
        public static final String COLUMN_NAME_PHONE_NUMBER_PREFIX = "phone_number_prefix";
        public static final String COLUMN_NAME_PHONE_NUMBER_EXTENSION = "phone_number_extension";
        public static final String COLUMN_NAME_EMAIL = "email";

        public static final String COLUMN_NAME_STAFF_IMAGE = "profile_image";
        public static final String COLUMN_NAME_STAFF_IMAGE_URL = "profile_image_url";

        public static final String COLUMN_NAME_IS_MANAGER = "is_manager";
        public static final String COLUMN_NAME_IS_SUPERVISOR = "is_supervisor";
        /**
         * The role code is TEXT, and the display sequence is INTEGER so that it sorts numerically.
         */
        public static final String COLUMN_NAME_ROLE_CODE = "role_code";
        public static final String COLUMN_NAME_DISPLAY_SEQUENCE = "display_sequence";

        /**
         * The projection omits _id, and cursor indexes follow this order, with display_sequence as
         * the last index.
         */
        public static final String[] DEFAULT_PROJECTION = {
                COLUMN_NAME_EVENT_USER_ACCOUNT_ID,
                COLUMN_NAME_USER_ACCOUNT_ID,
                COLUMN_NAME_EVENT_ID,
                COLUMN_NAME_FULL_NAME,
                COLUMN_NAME_PHONE_NUMBER,
                COLUMN_NAME_PHONE_NUMBER_COUNTRY_ID,
                COLUMN_NAME_PHONE_NUMBER_PREFIX,
                COLUMN_NAME_PHONE_NUMBER_EXTENSION,
                COLUMN_NAME_EMAIL,
                COLUMN_NAME_STAFF_IMAGE,
                COLUMN_NAME_STAFF_IMAGE_URL,
                COLUMN_NAME_IS_MANAGER,
                COLUMN_NAME_IS_SUPERVISOR,
                COLUMN_NAME_ROLE_CODE,
                COLUMN_NAME_DISPLAY_SEQUENCE
        };

        /**
         * event_user_account_id is the INTEGER PRIMARY KEY, so each event user account has one
         * row. user_account_id is unconstrained and may repeat across events.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME +" (" +
                _ID + " INTEGER ," +
                COLUMN_NAME_EVENT_USER_ACCOUNT_ID + " INTEGER PRIMARY KEY," +
                COLUMN_NAME_USER_ACCOUNT_ID + " INTEGER,"+
                COLUMN_NAME_EVENT_ID + " INTEGER," +
                COLUMN_NAME_FULL_NAME + " TEXT," +
                COLUMN_NAME_PHONE_NUMBER + " TEXT," +
                COLUMN_NAME_PHONE_NUMBER_COUNTRY_ID + " TEXT," +
                COLUMN_NAME_PHONE_NUMBER_PREFIX + " TEXT," +
                COLUMN_NAME_PHONE_NUMBER_EXTENSION + " TEXT," +
                COLUMN_NAME_EMAIL + " TEXT," +
                COLUMN_NAME_STAFF_IMAGE + " BLOB," +
                COLUMN_NAME_STAFF_IMAGE_URL + " TEXT," +
                COLUMN_NAME_IS_MANAGER +" INTEGER," +
                COLUMN_NAME_IS_SUPERVISOR +" INTEGER," +
                COLUMN_NAME_ROLE_CODE + " TEXT," +
                COLUMN_NAME_DISPLAY_SEQUENCE + " INTEGER" +
                " )";

        /**
         * With ASC, SQLite puts NULL sequences first, then numbers ascending, so sequences 2, NULL
         * and 10 come back as NULL, 2, 10.
         */
        public static final String DEFAULT_SORT_ORDER = COLUMN_NAME_DISPLAY_SEQUENCE + " ASC";

        /**
         * The drop is a no-op on a missing table. Run it before SQL_INIT_ENTRIES when rebuilding,
         * because the create statement fails if the table already exists.
         */
        public static final String SQL_DELETE_ENTRIES= "DROP TABLE IF EXISTS " + TABLE_NAME;
    }


}
