/*
 * Defines two cached tables. event_staff holds one row per event user account, with name, check-in
 * flag, phone, email, language and profile image data. suggested_staff pairs event users with
 * shift roles and groups, along with candidate flags. SuggestedStaff.QUERY left-joins
 * suggested_staff against StaffScheduleContract's staffschedule table to find suggested users not
 * yet scheduled for a given shift role and group, so both tables must exist for it to run.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Column definition for staffs in an event
 */
public class StaffContract implements BaseContract {

    public static abstract class Staff implements BaseColumns {
        public static final String TABLE_NAME = "event_staff";
        public static final String COLUMN_NAME_EVENT_USER_ACCOUNT_ID = "event_user_account_id";
        public static final String COLUMN_NAME_USER_ACCOUNT_ID       = "user_account_id";
        public static final String COLUMN_NAME_EVENT_ID              = "event_id";
        public static final String COLUMN_NAME_FULL_NAME             = "full_name";
        public static final String COLUMN_NAME_FIRST_NAME            = "first_name";
        public static final String COLUMN_NAME_LAST_NAME             = "last_name";
        public static final String COLUMN_NAME_IS_CHECKED_IN         = "is_checked_in";
        public static final String COLUMN_NAME_PHONE_NUMBER          = "phone_number";
        public static final String COLUMN_NAME_PHONE_NUMBER_EXTENSION  = "phone_number_extension";
        public static final String COLUMN_NAME_PHONE_NUMBER_COUNTRY_ID  = "phone_number_country_id";
        public static final String COLUMN_NAME_PHONE_NUMBER_PREFIX  = "phone_number_prefix";
        public static final String COLUMN_NAME_EMAIL                 = "email";
        public static final String COLUMN_NAME_STAFF_IMAGE_URL       = "profile_image_url";
        public static final String COLUMN_NAME_STAFF_IMAGE           = "profile_image";
        public static final String COLUMN_NAME_PREFERRED_LANGUAGE_ID = "preferred_language_id";
        /**
         * Orders by full_name; staff with the same full name are then ordered by is_checked_in
         * ascending, lower values first.
         */
        public static final String DEFAULT_SORT_ORDER                = COLUMN_NAME_FULL_NAME + " ASC, " +
                COLUMN_NAME_IS_CHECKED_IN + " ASC";
        /**
         * Includes the BLOB profile_image, so every cursor built from this projection reads the
         * image bytes; _ID is not included.
         */
        public static final String[] DEFAULT_PROJECTION =   {COLUMN_NAME_EVENT_USER_ACCOUNT_ID,
                COLUMN_NAME_USER_ACCOUNT_ID, COLUMN_NAME_EVENT_ID,
                COLUMN_NAME_FULL_NAME, COLUMN_NAME_FIRST_NAME, COLUMN_NAME_LAST_NAME,
                COLUMN_NAME_IS_CHECKED_IN, COLUMN_NAME_PHONE_NUMBER, COLUMN_NAME_PHONE_NUMBER_COUNTRY_ID,
                COLUMN_NAME_PHONE_NUMBER_PREFIX, COLUMN_NAME_PHONE_NUMBER_EXTENSION, COLUMN_NAME_EMAIL,
                COLUMN_NAME_STAFF_IMAGE, COLUMN_NAME_STAFF_IMAGE_URL, COLUMN_NAME_PREFERRED_LANGUAGE_ID};
        /**
         * event_user_account_id is the rowid alias and so is unique. user_account_id, event_id,
         * full_name and email are NOT NULL, so an insert missing any of them fails with a
         * constraint error. The phone country ID is declared TEXT, not INTEGER.
         */
        public static final String SQL_INIT_ENTRIES   = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER ," +
                Staff.COLUMN_NAME_EVENT_USER_ACCOUNT_ID + " INTEGER PRIMARY KEY," +
                Staff.COLUMN_NAME_USER_ACCOUNT_ID + " INTEGER NOT NULL," +
                Staff.COLUMN_NAME_EVENT_ID + " INTEGER NOT NULL," +
                Staff.COLUMN_NAME_FULL_NAME + " TEXT NOT NULL," +
                Staff.COLUMN_NAME_FIRST_NAME + " TEXT," +
                Staff.COLUMN_NAME_LAST_NAME + " TEXT," +
                Staff.COLUMN_NAME_IS_CHECKED_IN + " INTEGER," +
                Staff.COLUMN_NAME_PHONE_NUMBER + " TEXT," +
                Staff.COLUMN_NAME_PHONE_NUMBER_COUNTRY_ID + " TEXT," +
                Staff.COLUMN_NAME_PHONE_NUMBER_PREFIX + " TEXT," +
                Staff.COLUMN_NAME_PHONE_NUMBER_EXTENSION + " TEXT," +
                Staff.COLUMN_NAME_EMAIL + " TEXT NOT NULL," +
                Staff.COLUMN_NAME_STAFF_IMAGE + " BLOB," +
                Staff.COLUMN_NAME_STAFF_IMAGE_URL + " TEXT," +
                Staff.COLUMN_NAME_PREFERRED_LANGUAGE_ID + " INTEGER " +
                ")";
        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + Staff.TABLE_NAME;
        /**
         * A key-only projection, so a query built with it does not read the image BLOB.
         */
        public static final String[] EVENT_USER_ACCOUNT_ID_PROJECTION = {COLUMN_NAME_EVENT_USER_ACCOUNT_ID};
    }

    /**
     * One row per suggestion of an event user for a shift role within a group, with integer flags
     * for checked-in, floater, in-role, in-venue, qualified and scheduled-during-shift status.
     */
    public static abstract class SuggestedStaff implements BaseColumns {
        public static final String TABLE_NAME = "suggested_staff";
        public static final String SHIFT_ROLE_ID    = "shift_role_id";
        public static final String EVENT_USER_ID      = "event_user_id";
        public static final String GROUP_ID           = "group_id";
        public static final String USER_ID            = "user_id";
        public static final String IS_CHECKED_IN      = "is_checked_in";
        public static final String IS_FLOATER         = "is_floater";
        public static final String IS_IN_ROLE         = "is_in_role";
        public static final String IS_IN_VENUE        = "is_in_venue";
        public static final String IS_QUALIFIED       = "is_qualified";
        public static final String IS_SCHEDULED_DURING_SHIFT       = "is_scheduled_during_shift";

        /**
         * Staff._ID resolves to the same "_id" string from BaseColumns. No key is defined, so one
         * event user may appear for many shift roles.
         */
        public static final String SQL_INIT_ENTRIES   = "CREATE TABLE " + TABLE_NAME + " (" +
                Staff._ID + " INTEGER ," +
                SHIFT_ROLE_ID + " INTEGER," +
                EVENT_USER_ID + " INTEGER," +
                GROUP_ID + " INTEGER," +
                IS_CHECKED_IN + " INTEGER," +
                IS_FLOATER + " INTEGER," +
                IS_IN_ROLE + " INTEGER," +
                IS_IN_VENUE + " INTEGER," +
                IS_QUALIFIED + " INTEGER," +
                IS_SCHEDULED_DURING_SHIFT + " INTEGER," +
                USER_ID + " INTEGER " +
                // END
                ")";
        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + TABLE_NAME;

        /**
         * An anti-join: the LEFT JOIN attaches any staffschedule row for the same event user and
         * shift role, and "IS NULL" keeps only suggestions with no such row. The parameters are,
         * in order, shift_role_id and group_id. Example: with arguments (9, 3), user 5 has a
         * staffschedule row for shift role 9 and is excluded, while user 6 has none and is
         * returned. "b." + SHIFT_ROLE_ID works only because both tables name that column
         * "shift_role_id".
         */
        public static final String QUERY = "SELECT a." + EVENT_USER_ID +
                " FROM " + TABLE_NAME + " a LEFT JOIN " + StaffScheduleContract.StaffSchedule.TABLE_NAME + " b ON a." + EVENT_USER_ID +
                " = b." + StaffScheduleContract.StaffSchedule.EVENT_USER_ID + " AND a." + SHIFT_ROLE_ID + " = b." +
                SHIFT_ROLE_ID + " WHERE a." + SHIFT_ROLE_ID + " = ? AND a." + GROUP_ID + " = ? AND b." +
                StaffScheduleContract.StaffSchedule.EVENT_USER_ID + " IS NULL";
        /**
         * Leaves out shift_role_id and _ID, so rows read through it cannot tell which shift role
         * they belong to.
         */
        public static final String[] DEFAULT_PROJECTION =   {EVENT_USER_ID, GROUP_ID, IS_CHECKED_IN,
                IS_FLOATER, IS_IN_ROLE, IS_IN_VENUE, IS_QUALIFIED, IS_SCHEDULED_DURING_SHIFT, USER_ID};
    }
}
