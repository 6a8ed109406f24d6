/*
 * Describes the SQLite table caching a user's profile, one row per user account. Each row holds
 * address, birth date, emergency contact, phone, privacy flags, language choices, image and resume
 * fields. SQL_INIT_ENTRIES creates the table and SQL_DELETE_ENTRIES drops it. DEFAULT_PROJECTION
 * is the column list for reading a profile back.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class UserProfileContract implements BaseContract{
    /**
     * The abstract nested class groups the table and column name constants; BaseColumns supplies
     * the _ID name used in the create string.
     */
    public static abstract class UserProfile implements BaseColumns {
        public static final String TABLE_NAME = "user_profile";

        public static final String COLUMN_NAME_ADDRESS_1 = "address_1";
        public static final String COLUMN_NAME_ADDRESS_2 = "address_2";
        public static final String COLUMN_NAME_ADDRESS_ID = "address_id";
        public static final String COLUMN_NAME_USER_ACCOUNT_ID = "user_account_id";
        public static final String COLUMN_NAME_CITY_NAME = "city_name";
        public static final String COLUMN_NAME_CITY_ID = "city_id";
        public static final String COLUMN_NAME_PROVINCE_ID = "province_id";
        public static final String COLUMN_NAME_COUNTRY_ID = "country_id";
        /**
         * The date of birth goes in an INTEGER column, so it is stored and compared as a number
         * rather than a formatted string.
         */
        public static final String COLUMN_NAME_DATE_OF_BIRTH = "date_of_birth";
        public static final String COLUMN_NAME_EMERGENCY_CONTACT_NAME = "emergency_contact_name";
        public static final String COLUMN_NAME_EMERGENCY_CONTACT_PHONE_PREFIX = "emergency_contact_phone_prefix";
        public static final String COLUMN_NAME_EMERGENCY_CONTACT_PHONE_EXTENSION = "emergency_contact_phone_extension";
        /**
         * Country ids for the emergency contact phone are declared TEXT, while the nationality and
         * address country ids below are INTEGER. Values bound to each column are stored with that
         * column's affinity.
         */
        public static final String COLUMN_NAME_EMERGENCY_CONTACT_PHONE_COUNTRY_ID = "emergency_contact_phone_country_id";
        public static final String COLUMN_NAME_EMERGENCY_CONTACT_PHONE = "emergency_contact_phone";
        public static final String COLUMN_NAME_FIRST_NAME = "first_name";
        public static final String COLUMN_NAME_USER_NAME = "user_name";
        public static final String COLUMN_NAME_GENDER = "gender";
        /**
         * The geo, nationality-declined, anonymity and privacy flags use INTEGER columns because
         * SQLite has no boolean type.
         */
        public static final String COLUMN_NAME_GEO_AUTHORIZED = "is_geo_authorized";
        public static final String COLUMN_NAME_NATIONALITY_DECLINED = "is_nationality_declined";
        public static final String COLUMN_NAME_PERSON_ANONYMOUS = "is_person_anonymous";
        public static final String COLUMN_NAME_PERSON_PRIVATE = "is_person_private";
        public static final String COLUMN_NAME_PROFILE_DETAIL_PRIVATE = "is_profile_detail_private";
        public static final String COLUMN_NAME_LAST_NAME = "last_name";
        public static final String COLUMN_NAME_MOBILE_PHONE_PREFIX = "mobile_phone_extension";
        public static final String COLUMN_NAME_MOBILE_PHONE_EXTENSION = "mobile_phone_prefix";
        public static final String COLUMN_NAME_MOBILE_PHONE_COUNTRY_ID = "mobile_phone_country";
        public static final String COLUMN_NAME_MOBILE_PHONE = "mobile_phone";
        public static final String COLUMN_NAME_NATIONALITY_COUNTRY_ID = "nationality_country_id";
        public static final String COLUMN_NAME_PERSONAL_PROFILE_ID = "personal_profile_id";
        public static final String COLUMN_NAME_PERSON_ID = "person_id";
        public static final String COLUMN_NAME_T_SHIRT_SIZE = "t_shirt_size";
        public static final String COLUMN_NAME_POSTAL_CODE = "postal_code";
        public static final String COLUMN_NAME_PROFILE_LANGUAGE_ID = "profile_language_id";
        public static final String COLUMN_NAME_PREFER_LANGUAGE_ID = "prefer_language_id";
        public static final String COLUMN_NAME_PICTURE_PATH = "picture_path";
        public static final String COLUMN_NAME_PROFILE_IMAGE_URL = "image_url";
        /**
         * The profile image is a BLOB of raw bytes, stored alongside the TEXT image URL and
         * picture path columns.
         */
        public static final String COLUMN_NAME_PROFILE_IMAGE = "profile_image";
        public static final String COLUMN_NAME_PERSONAL_PROFILE_DETAILS = "personal_profile_detail";
        public static final String COLUMN_NAME_RESUME_URL = "resume_url";


        /**
         * Every column of the table except _id appears here. The order differs from the constant
         * declarations, and cursor indexes follow this array: user_account_id is index 0 and
         * user_name the last index.
         */
        public static final String[] DEFAULT_PROJECTION = {
                COLUMN_NAME_USER_ACCOUNT_ID,
                COLUMN_NAME_ADDRESS_1,
                COLUMN_NAME_ADDRESS_2,
                COLUMN_NAME_ADDRESS_ID,
                COLUMN_NAME_CITY_ID,
                COLUMN_NAME_CITY_NAME,
                COLUMN_NAME_COUNTRY_ID,
                COLUMN_NAME_DATE_OF_BIRTH,
                COLUMN_NAME_EMERGENCY_CONTACT_NAME,
                COLUMN_NAME_EMERGENCY_CONTACT_PHONE_COUNTRY_ID,
                COLUMN_NAME_EMERGENCY_CONTACT_PHONE_PREFIX,
                COLUMN_NAME_EMERGENCY_CONTACT_PHONE_EXTENSION,
                COLUMN_NAME_EMERGENCY_CONTACT_PHONE,
                COLUMN_NAME_FIRST_NAME,
                COLUMN_NAME_GENDER,
                COLUMN_NAME_GEO_AUTHORIZED,
                COLUMN_NAME_NATIONALITY_DECLINED,
                COLUMN_NAME_PERSON_ANONYMOUS,
                COLUMN_NAME_PERSON_PRIVATE,
                COLUMN_NAME_PROFILE_DETAIL_PRIVATE,
                COLUMN_NAME_LAST_NAME,
                COLUMN_NAME_MOBILE_PHONE_COUNTRY_ID,
                COLUMN_NAME_MOBILE_PHONE_PREFIX,
                COLUMN_NAME_MOBILE_PHONE_EXTENSION,
                COLUMN_NAME_MOBILE_PHONE,
                COLUMN_NAME_NATIONALITY_COUNTRY_ID,
                COLUMN_NAME_PERSON_ID,
                COLUMN_NAME_PERSONAL_PROFILE_DETAILS,
                COLUMN_NAME_PERSONAL_PROFILE_ID,
                COLUMN_NAME_PICTURE_PATH,
                COLUMN_NAME_POSTAL_CODE,
                COLUMN_NAME_PREFER_LANGUAGE_ID,
                COLUMN_NAME_PROFILE_LANGUAGE_ID,
                COLUMN_NAME_PROFILE_IMAGE_URL,
                COLUMN_NAME_PROFILE_IMAGE,
                COLUMN_NAME_PROVINCE_ID,
                COLUMN_NAME_RESUME_URL,
                COLUMN_NAME_T_SHIRT_SIZE,
                COLUMN_NAME_USER_NAME
        };

        /**
         * user_account_id is the INTEGER PRIMARY KEY and so aliases the SQLite rowid, allowing one
         * profile row per account. Writing a profile for an account already cached fails unless
         * the insert replaces on conflict or an update is used. _id is a plain INTEGER and stays
         * NULL unless set explicitly.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME +" (" +
                _ID + " INTEGER," +
                COLUMN_NAME_USER_ACCOUNT_ID + " INTEGER PRIMARY KEY," +
                COLUMN_NAME_ADDRESS_1 + " TEXT," +
                COLUMN_NAME_ADDRESS_2 + " TEXT," +
                COLUMN_NAME_ADDRESS_ID + " INTEGER," +
                COLUMN_NAME_CITY_ID + " INTEGER,"+
                COLUMN_NAME_CITY_NAME + " TEXT," +
                COLUMN_NAME_COUNTRY_ID + " INTEGER,"+
                COLUMN_NAME_DATE_OF_BIRTH + " INTEGER," +
                COLUMN_NAME_EMERGENCY_CONTACT_NAME + " TEXT," +
                COLUMN_NAME_EMERGENCY_CONTACT_PHONE_COUNTRY_ID + " TEXT," +
                COLUMN_NAME_EMERGENCY_CONTACT_PHONE_PREFIX + " TEXT," +
                COLUMN_NAME_EMERGENCY_CONTACT_PHONE_EXTENSION + " TEXT," +
                COLUMN_NAME_EMERGENCY_CONTACT_PHONE + " TEXT," +
                COLUMN_NAME_FIRST_NAME + " TEXT," +
                COLUMN_NAME_GENDER + " TEXT," +
                COLUMN_NAME_GEO_AUTHORIZED + " INTEGER," +
                COLUMN_NAME_NATIONALITY_DECLINED + " INTEGER," +
                COLUMN_NAME_PERSON_ANONYMOUS + " INTEGER," +
                COLUMN_NAME_PERSON_PRIVATE + " INTEGER," +
                COLUMN_NAME_PROFILE_DETAIL_PRIVATE+ " INTEGER," +
                COLUMN_NAME_LAST_NAME + " TEXT," +
                COLUMN_NAME_MOBILE_PHONE_COUNTRY_ID + " TEXT," +
                COLUMN_NAME_MOBILE_PHONE_PREFIX + " TEXT," +
                COLUMN_NAME_MOBILE_PHONE_EXTENSION + " TEXT," +
                COLUMN_NAME_MOBILE_PHONE + " TEXT," +
                COLUMN_NAME_NATIONALITY_COUNTRY_ID + " INTEGER,"+
                COLUMN_NAME_PERSON_ID + " INTEGER,"+
                COLUMN_NAME_PERSONAL_PROFILE_DETAILS + " TEXT," +
                COLUMN_NAME_PERSONAL_PROFILE_ID + " INTEGER,"+
                COLUMN_NAME_PICTURE_PATH + " TEXT," +
                COLUMN_NAME_POSTAL_CODE + " TEXT," +
                COLUMN_NAME_PREFER_LANGUAGE_ID + " INTEGER," +
                COLUMN_NAME_PROFILE_LANGUAGE_ID + " INTEGER," +
                COLUMN_NAME_PROFILE_IMAGE_URL + " TEXT," +
                COLUMN_NAME_PROFILE_IMAGE + " BLOB," +
                COLUMN_NAME_PROVINCE_ID + " INTEGER," +
                COLUMN_NAME_RESUME_URL + " TEXT," +
                COLUMN_NAME_T_SHIRT_SIZE + " TEXT," +
                COLUMN_NAME_USER_NAME + " TEXT" +
                ")";

        /**
         * IF EXISTS lets this run when the table was never created. Run it before SQL_INIT_ENTRIES
         * when rebuilding, since the CREATE TABLE fails on an existing table.
         */
        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + TABLE_NAME;


    }
}
