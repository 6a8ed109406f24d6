/*
 * Defines the event_location table of the local SQLite cache, keyed by event_location_id and
 * linked to a venue and an event by id, with two sort orders over the nick name, the read
 * projection and CREATE and DROP statements.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Shift Locations
 */
public class EventLocationContract implements BaseContract{

    public static abstract class EventLocation implements BaseColumns {
        public static final String TABLE_NAME = "event_location";

        public static final String COLUMN_NAME_EVENT_LOCATION_ID = "event_location_id";
        public static final String COLUMN_NAME_EVENT_LOCATION_NICK_NAME = "event_location_nick_name";
        public static final String COLUMN_NAME_EVENT_LOCATION_NAME = "event_location_name";
        public static final String COLUMN_NAME_EVENT_LOCATION_DETAILS = "event_location_details";
        /**
         * Named event_venue_id here, while the venue table's key column is venue_id, so a join
         * must name both columns explicitly.
         */
        public static final String COLUMN_NAME_EVENT_VENUE_ID = "event_venue_id";
        public static final String COLUMN_NAME_EVENT_ID = "event_id";

        /** the sort order  */
        public static final String LOCATION_SORT_ORDER = COLUMN_NAME_EVENT_LOCATION_NICK_NAME + " ASC";
        /**
         * COLLATE LOCALIZED uses the collator Android registers on its SQLite databases for the
         * current locale, so "école" sorts near "ecole", whereas the byte order of
         * LOCATION_SORT_ORDER places it after "zoo".
         */
        public static final String LOCATION_SORT_ORDER_INCLUDE_SPECIAL_CHARACTERS =
                COLUMN_NAME_EVENT_LOCATION_NICK_NAME + " COLLATE LOCALIZED ASC";


        public static final String[] DEFAULT_PROJECTION = new String[]{
                COLUMN_NAME_EVENT_LOCATION_ID,
                COLUMN_NAME_EVENT_LOCATION_NAME,
                COLUMN_NAME_EVENT_LOCATION_NICK_NAME,
                COLUMN_NAME_EVENT_LOCATION_DETAILS,
                COLUMN_NAME_EVENT_VENUE_ID,
                COLUMN_NAME_EVENT_ID
        };

        /**
         * The PRIMARY KEY on event_location_id makes it the rowid alias, so each location id
         * appears once; the literal " PRIMARY KEY ," also supplies the separator.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + TABLE_NAME + " (" +
                        EventLocation._ID + INTEGER_TYPE + COMMA_SEP +
                        EventLocation.COLUMN_NAME_EVENT_LOCATION_ID + INTEGER_TYPE + " PRIMARY KEY ," +
                        EventLocation.COLUMN_NAME_EVENT_LOCATION_NAME + TEXT_TYPE + COMMA_SEP +
                        EventLocation.COLUMN_NAME_EVENT_LOCATION_NICK_NAME + TEXT_TYPE + COMMA_SEP +
                        EventLocation.COLUMN_NAME_EVENT_LOCATION_DETAILS + TEXT_TYPE + COMMA_SEP +
                        EventLocation.COLUMN_NAME_EVENT_VENUE_ID + INTEGER_TYPE + COMMA_SEP +
                        EventLocation.COLUMN_NAME_EVENT_ID + INTEGER_TYPE + " )";

        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;
    }
}
