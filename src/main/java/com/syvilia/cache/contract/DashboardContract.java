/*
 * Defines the dashboard table of the local SQLite cache, one row per event keyed by event_id and
 * holding integer counts and totals, with the read projection and the CREATE and DROP statements
 * built from the column names.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Dashboard table that contains the dashboard counts for each event
 */
public class DashboardContract implements BaseContract {

    public static abstract class Dashboard implements BaseColumns {
        public static final String TABLE_NAME = "dashboard";
        public static final String COLUMN_NAME_EVENT_ID = "event_id";
        public static final String COLUMN_NAME_CHECKIN_COUNT = "checkin_count";
        public static final String COLUMN_NAME_CHECKIN_TOTAL = "checkin_totoal";
        public static final String COLUMN_NAME_CLOCKIN_COUNT = "clockin_count";
        public static final String COLUMN_NAME_CLOCKIN_TOTAL = "clockin_totoal";
        public static final String COLUMN_NAME_PROBLEMS_COUNT = "problems_count";
        public static final String COLUMN_NAME_PROBLEMS_TOTAL = "problems_total";
        public static final String COLUMN_NAME_UNSEEN_MSG_COUNT = "unseen_message_count";

        /**
         * Leaves out event_id and _id, so a cursor from this projection cannot tell which event a
         * row belongs to; the event has to be chosen through the selection instead.
         */
        public static final String[] DEFAULT_PROJECTION = new String[]{
                COLUMN_NAME_CHECKIN_COUNT,
                COLUMN_NAME_CHECKIN_TOTAL,
                COLUMN_NAME_CLOCKIN_COUNT,
                COLUMN_NAME_CLOCKIN_TOTAL,
                COLUMN_NAME_PROBLEMS_COUNT,
                COLUMN_NAME_PROBLEMS_TOTAL,
                COLUMN_NAME_UNSEEN_MSG_COUNT
        };

        /**
         * event_id INTEGER PRIMARY KEY aliases the rowid, so each event has at most one row and a
         * second insert for the same event fails the constraint; the literal " PRIMARY KEY ,"
         * supplies the separator that COMMA_SEP gives on the other lines.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + TABLE_NAME + " (" +
                        _ID + INTEGER_TYPE + COMMA_SEP +
                        COLUMN_NAME_EVENT_ID + INTEGER_TYPE + " PRIMARY KEY ," +
                        COLUMN_NAME_CHECKIN_COUNT + INTEGER_TYPE + COMMA_SEP +
                        COLUMN_NAME_CHECKIN_TOTAL + INTEGER_TYPE + COMMA_SEP +
                        COLUMN_NAME_CLOCKIN_COUNT + INTEGER_TYPE + COMMA_SEP +
                        COLUMN_NAME_CLOCKIN_TOTAL + INTEGER_TYPE + COMMA_SEP +
                        COLUMN_NAME_PROBLEMS_COUNT + INTEGER_TYPE + COMMA_SEP +
                        COLUMN_NAME_PROBLEMS_TOTAL + INTEGER_TYPE + COMMA_SEP +
                        COLUMN_NAME_UNSEEN_MSG_COUNT + INTEGER_TYPE + " )";

        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;
    }
}
