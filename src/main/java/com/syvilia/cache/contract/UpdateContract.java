/*
 * Defines a SQLite table storing, per event, two INTEGER update markers, one for staff data and
 * one for schedule data, with create and drop strings.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class UpdateContract implements BaseContract {

    public static abstract class Updates implements BaseColumns {
        public static final String TABLE_NAME = "updates";
        public static final String EVENT_ID = "event_id";
        public static final String SCHEDULE_DATE_UPDATED = "schedule_date_updated";
        public static final String STAFF_DATE_UPDATED = "staff_date_updated";

        public static final String[] DEFAULT_PROJECTION = {
            EVENT_ID,
            STAFF_DATE_UPDATED,
            SCHEDULE_DATE_UPDATED
        };

        /**
         * event_id is the INTEGER PRIMARY KEY, so each event has at most one row holding both
         * markers. Updating one marker means writing that event's existing row.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME + " (" +
            _ID + " INTEGER," +
            EVENT_ID + " INTEGER PRIMARY KEY," +
            STAFF_DATE_UPDATED + " INTEGER," +
            SCHEDULE_DATE_UPDATED + " INTEGER" +
            ")";

        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
