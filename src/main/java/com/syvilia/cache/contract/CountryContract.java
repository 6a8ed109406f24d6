/*
 * Defines the countries table of the local SQLite cache, with its column names, four ready-made
 * SELECT statements that each bind one ? argument, the read projection, and CREATE and DROP
 * statements. Run SQL_DELETE_ENTRIES before SQL_INIT_ENTRIES to rebuild, because the CREATE fails
 * on an existing table.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Country table that contains the list of countries
 */
public class CountryContract implements BaseContract {

    /**
     * Country table columns, queries and SQL statements.
     */
    public static abstract class Countries implements BaseColumns {
        public static final String TABLE_NAME = "countries";

        public static final String COUNTRY_ID = "country_id";
        public static final String COUNTRY_NAME = "country_name";
        public static final String COUNTRY_ISO_ALPHA2_CODE = "country_iso_alpha2_code";
        public static final String COUNTRY_ISO_ALPHA3_CODE = "country_iso_alpha3_code";

        /**
         * SELECT * also returns the _id column, which DEFAULT_PROJECTION leaves out.
         */
        public static final String QUERY_FOR_COUNTRY = "SELECT * FROM " + TABLE_NAME + " WHERE country_id = ?";
        public static final String QUERY_FOR_ISO2 = "SELECT country_iso_alpha2_code FROM " + TABLE_NAME + " WHERE country_id = ?";

        /**
         * Matches the name with =, which under SQLite's default collation is exact and
         * case-sensitive, so "canada" finds no row stored as "Canada".
         */
        public static final String QUERY_BY_NAME = "SELECT " +
                                                            COUNTRY_ID +
                                                        " FROM " +
                                                            TABLE_NAME +
                                                        " WHERE " +
                                                            COUNTRY_NAME + " = ?";
        public static final String QUERY_BY_ID = "SELECT " +
                                                            COUNTRY_NAME +
                                                        " FROM " +
                                                            TABLE_NAME +
                                                        " WHERE " +
                                                            COUNTRY_ID + " = ?";
        /**
         * country_id is a plain INTEGER with no PRIMARY KEY or UNIQUE, so the table does not stop
         * duplicate ids and each lookup by country_id can return more than one row.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + Countries.TABLE_NAME + " (" +
                        Countries._ID + INTEGER_TYPE + COMMA_SEP +
                        Countries.COUNTRY_ID + INTEGER_TYPE + COMMA_SEP +
                        Countries.COUNTRY_NAME + TEXT_TYPE + COMMA_SEP +
                        Countries.COUNTRY_ISO_ALPHA2_CODE + TEXT_TYPE + COMMA_SEP +
                        Countries.COUNTRY_ISO_ALPHA3_CODE + TEXT_TYPE +
                        ")";

        /**
         * IF EXISTS turns this into a no-op, instead of an error, on a database that lacks the
         * table.
         */
        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;

        /**
         * Default projection to return all the column that specify here.
         *
         * <p> These are the default projection we should applied to every query
         */
        public static final String[] DEFAULT_PROJECTION = new String[] {
                COUNTRY_ID,
                COUNTRY_NAME,
                COUNTRY_ISO_ALPHA2_CODE,
                COUNTRY_ISO_ALPHA3_CODE
        };
    }
}
