/*
 * Defines a cached province lookup table of province ID, name and country ID. It provides lookups
 * from name to ID, from ID to name, and of all provinces in a country.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class ProvinceContract implements BaseContract {
    public ProvinceContract() {}

    public static abstract class Provinces implements BaseColumns {
        public static final String TABLE_NAME = "provinces";
        public static final String PROVINCE_ID = "province_id";
        public static final String PROVINCE_NAME = "province_name";
        public static final String COUNTRY_ID = "country_id";
        public static final String[] DEFAULT_PROJECTION = {PROVINCE_ID, PROVINCE_NAME, COUNTRY_ID};
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE "
                + TABLE_NAME + " ("
                + _ID + " INTEGER,"
                + PROVINCE_ID + " INTEGER,"
                + PROVINCE_NAME + " TEXT,"
                + COUNTRY_ID + " INTEGER"
                + ")";
        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + TABLE_NAME;
        /**
         * Selects only province_id, so the caller reads the result at cursor index 0; an unknown
         * name yields an empty cursor. The = comparison uses SQLite's default BINARY collation, so
         * "abc" does not match "ABC".
         */
        public static final String QUERY_BY_NAME           = "SELECT " + PROVINCE_ID + " FROM " + TABLE_NAME +
                " WHERE "  + PROVINCE_NAME + " = ?";
        /**
         * The reverse lookup, also returning a single column: the province_name for one
         * province_id.
         */
        public static final String QUERY_BY_ID             = "SELECT " + PROVINCE_NAME + " FROM " + TABLE_NAME +
                " WHERE "  + PROVINCE_ID + " = ?";
        /**
         * Returns every column of all provinces whose country_id equals the single argument.
         */
        public static final String QUERY_BY_COUNTRY             = "SELECT * FROM " + TABLE_NAME +
                " WHERE "  + COUNTRY_ID + " = ?";

    }
}
