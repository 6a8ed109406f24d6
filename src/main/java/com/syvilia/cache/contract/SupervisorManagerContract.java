/*
 * Describes the SQLite table caching an event's supervisors and managers, one row per event user
 * account, with names, check-in state, contact details, a profile image and role flags. The create
 * and drop strings build and remove it. Reads use DEFAULT_PROJECTION and DEFAULT_SORT_ORDER to
 * list people by name.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class SupervisorManagerContract implements BaseContract{

    public static abstract class Staff implements BaseColumns {
        public static final String TABLE_NAME = "event_supervisor_manager";

        public static final String COLUMN_NAME_USER_ACCOUNT_ID = "user_account_id";
        public static final String COLUMN_NAME_EVENT_USER_ACCOUNT_ID = "event_user_account_id";
        public static final String COLUMN_NAME_EVENT_ID = "event_id";

        public static final String COLUMN_NAME_FULL_NAME = "full_name";
        public static final String COLUMN_NAME_FIRST_NAME = "first_name";
        public static final String COLUMN_NAME_LAST_NAME = "last_name";
        /**
         * The check-in state, like the manager and supervisor flags below, is stored as INTEGER
         * because SQLite has no boolean type.
         */
        public static final String COLUMN_NAME_IS_CHECKED_IN = "is_checked_in";

        public static final String COLUMN_NAME_PHONE_NUMBER = "phone_number";
        public static final String COLUMN_NAME_PHONE_NUMBER_COUNTRY_ID = "phone_number_country_id";
        public static final String COLUMN_NAME_PHONE_NUMBER_PREFIX = "phone_number_prefix";
        public static final String COLUMN_NAME_PHONE_NUMBER_EXTENSION = "phone_number_extension";
        public static final String COLUMN_NAME_EMAIL = "email";

        /**
         * The profile image column is a BLOB holding image bytes, kept next to a TEXT column for
         * the image URL.
         */
        public static final String COLUMN_NAME_STAFF_IMAGE = "profile_image";
        public static final String COLUMN_NAME_STAFF_IMAGE_URL = "profile_image_url";

        public static final String COLUMN_NAME_IS_MANAGER = "is_manager";
        public static final String COLUMN_NAME_IS_SUPERVISOR = "is_supervisor";

        public static final String COLUMN_NAME_PREFERRED_LANGUAGE_ID = "preferred_language_id";

        /**
         * Cursor indexes follow this order rather than the table's. Here event_user_account_id is
         * index 0 and user_account_id index 1, and _id is not included.
         */
        public static final String[] DEFAULT_PROJECTION = {
                COLUMN_NAME_EVENT_USER_ACCOUNT_ID,
                COLUMN_NAME_USER_ACCOUNT_ID,
                COLUMN_NAME_EVENT_ID,
                COLUMN_NAME_FULL_NAME,
                COLUMN_NAME_FIRST_NAME,
                COLUMN_NAME_LAST_NAME,
                COLUMN_NAME_IS_CHECKED_IN,
                COLUMN_NAME_PHONE_NUMBER,
                COLUMN_NAME_PHONE_NUMBER_COUNTRY_ID,
                COLUMN_NAME_PHONE_NUMBER_PREFIX,
                COLUMN_NAME_PHONE_NUMBER_EXTENSION,
                COLUMN_NAME_EMAIL,
                COLUMN_NAME_STAFF_IMAGE,
                COLUMN_NAME_STAFF_IMAGE_URL,
                COLUMN_NAME_IS_MANAGER,
                COLUMN_NAME_IS_SUPERVISOR,
                COLUMN_NAME_PREFERRED_LANGUAGE_ID
        };

        /**
         * event_user_account_id is the INTEGER PRIMARY KEY, giving one row per event user account.
         * user_account_id has no constraint, so the same account may appear in rows for several
         * events.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME +" (" +
                _ID + " INTEGER ," +
                COLUMN_NAME_EVENT_USER_ACCOUNT_ID + " INTEGER PRIMARY KEY," +
                COLUMN_NAME_USER_ACCOUNT_ID + " INTEGER,"+
                COLUMN_NAME_EVENT_ID + " INTEGER," +
                COLUMN_NAME_FULL_NAME + " TEXT," +
                COLUMN_NAME_FIRST_NAME + " TEXT," +
                COLUMN_NAME_LAST_NAME + " TEXT," +
                COLUMN_NAME_IS_CHECKED_IN + " INTEGER," +
                COLUMN_NAME_PHONE_NUMBER + " TEXT," +
                COLUMN_NAME_PHONE_NUMBER_COUNTRY_ID + " TEXT," +
                COLUMN_NAME_PHONE_NUMBER_PREFIX + " TEXT," +
                COLUMN_NAME_PHONE_NUMBER_EXTENSION + " TEXT," +
                COLUMN_NAME_EMAIL + " TEXT," +
                COLUMN_NAME_STAFF_IMAGE + " BLOB," +
                COLUMN_NAME_STAFF_IMAGE_URL + " TEXT," +
                COLUMN_NAME_IS_MANAGER +" INTEGER," +
                COLUMN_NAME_IS_SUPERVISOR +" INTEGER," +
                COLUMN_NAME_PREFERRED_LANGUAGE_ID + " INTEGER" +
                " )";

        /**
         * The is_checked_in ordering only breaks ties between equal full names. Two rows named
         * "Ann" with flags 1 and 0 come back as 0 then 1. The default BINARY collation is
         * case-sensitive, so "Zed" sorts before "ann".
         */
        public static final String DEFAULT_SORT_ORDER = COLUMN_NAME_FULL_NAME + " ASC, " + COLUMN_NAME_IS_CHECKED_IN + " ASC";

        /**
         * Dropping with IF EXISTS does nothing when the table is absent; run it before
         * SQL_INIT_ENTRIES when rebuilding the table.
         */
        public static final String SQL_DELETE_ENTRIES= "DROP TABLE IF EXISTS " + TABLE_NAME;
    }


}
