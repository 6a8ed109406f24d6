/*
 * Defines a cached membership table that links event users to groups, with integer leader,
 * anonymous and in-group flags. Its query fetches memberships for one event by joining each group
 * to an event_group table.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class StaffGroupContract implements BaseContract {
    public StaffGroupContract() {}

    public static abstract class StaffGroup implements BaseColumns {
        public static final String TABLE_NAME       = "staff_group";
        public static final String EVENT_USER_ID    = "event_user_id";
        public static final String GROUP_ID         = "group_id";
        public static final String IS_LEADER        = "is_leader";
        public static final String IS_ANONYMOUS     = "is_anonymous";
        public static final String IS_IN_GROUP      = "is_in_group";

        /**
         * staff_group has no event column, so the event is reached only through
         * event_group.event_id; group rows absent from event_group are dropped by the inner join.
         * The single parameter is the event ID, and the query needs event_group to exist in the
         * same database.
         */
        public static final String QUERY         = "SELECT * FROM " + TABLE_NAME + " a INNER JOIN " +
                "event_group b ON b.group_id" +
                " = a." + GROUP_ID + " WHERE b.event_id = ?;";

        public static final String[] DEFAULT_PROJECTION   = {EVENT_USER_ID, GROUP_ID,
                IS_LEADER, IS_ANONYMOUS, IS_IN_GROUP};

        /**
         * No key is defined, so the same event user and group pair may be stored more than once.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                EVENT_USER_ID + " INTEGER," +
                GROUP_ID + " INTEGER," +
                IS_LEADER + " INTEGER," +
                IS_ANONYMOUS + " INTEGER," +
                IS_IN_GROUP + " INTEGER " +
                ")";

        public static final String SQL_DELETE_ENTRIES       = "DROP TABLE IF EXISTS " + TABLE_NAME;

    }
}
