/*
 * Defines the event_venue table of the local SQLite cache, keyed by venue_id and tagged with an
 * event_id, with locale-aware and byte-order sorts over the nick name, the read projection and
 * CREATE and DROP statements.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Event venues
 */
public class EventVenueContract implements BaseContract{

    public static abstract class EventVenue implements BaseColumns {
        public static final String TABLE_NAME = "event_venue";

        /**
         * The stored column is venue_id; event_location refers to it through its own
         * event_venue_id column.
         */
        public static final String COLUMN_NAME_EVENT_VENUE_ID = "venue_id";
        public static final String COLUMN_NAME_EVENT_VENUE_NAME = "venue_name";
        public static final String COLUMN_NAME_EVENT_VENUE_NICK_NAME = "venue_nick_name";
        public static final String COLUMN_NAME_EVENT_VENUE_DETAILS = "venue_details";
        public static final String COLUMN_NAME_EVENT_ID = "event_id";

        /** the sort order  */
        public static final String VENUE_SORT_ORDER = COLUMN_NAME_EVENT_VENUE_NICK_NAME + " ASC";
        /**
         * Byte order puts "Zebra" before "apple"; COLLATE LOCALIZED applies the current locale's
         * collator registered by Android, placing "apple" first.
         */
        public static final String VENUE_SORT_ORDER_INCLUDE_SPECIAL_CHARACTERS =
                COLUMN_NAME_EVENT_VENUE_NICK_NAME + " COLLATE LOCALIZED ASC";


        public static final String[] DEFAULT_PROJECTION = new String[]{
                COLUMN_NAME_EVENT_VENUE_ID,
                COLUMN_NAME_EVENT_VENUE_NAME,
                COLUMN_NAME_EVENT_VENUE_NICK_NAME,
                COLUMN_NAME_EVENT_VENUE_DETAILS,
                COLUMN_NAME_EVENT_ID
        };

        /**
         * venue_id INTEGER PRIMARY KEY aliases the rowid, so a repeated venue id fails the key
         * constraint.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + TABLE_NAME + " (" +
                        EventVenue._ID + INTEGER_TYPE + COMMA_SEP +
                        EventVenue.COLUMN_NAME_EVENT_VENUE_ID + INTEGER_TYPE + " PRIMARY KEY ," +
                        EventVenue.COLUMN_NAME_EVENT_VENUE_NAME + TEXT_TYPE + COMMA_SEP +
                        EventVenue.COLUMN_NAME_EVENT_VENUE_NICK_NAME + TEXT_TYPE + COMMA_SEP +
                        EventVenue.COLUMN_NAME_EVENT_VENUE_DETAILS + TEXT_TYPE + COMMA_SEP +
                        EventVenue.COLUMN_NAME_EVENT_ID + INTEGER_TYPE + " )";

        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;
    }
}
