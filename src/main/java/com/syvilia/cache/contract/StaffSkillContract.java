/*
 * Holds the SQLite schema and query strings for a local table of skill rows, each tying an event
 * skill id and name to an event user id. Callers run SQL_INIT_ENTRIES to build the table and
 * SQL_DELETE_ENTRIES to drop it, then read with the projection, sort order and lookup string.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class StaffSkillContract implements BaseContract{
    public StaffSkillContract() {}

    public static abstract class StaffSkill implements BaseColumns {
        public static final String TABLE_NAME = "staff_skill";
        public static final String COLUMN_NAME_EVENT_SKILL_ID = "event_skill_id";
        public static final String COLUMN_NAME_EVENT_SKILL_NAME = "event_skill_name";
        public static final String COLUMN_NAME_EVENT_USER_ID = "event_user_id";
        public static final String[] DEFAULT_PROJECTION = { COLUMN_NAME_EVENT_USER_ID , COLUMN_NAME_EVENT_SKILL_ID , COLUMN_NAME_EVENT_SKILL_NAME };

        /**
         * LOWER folds case and COLLATE LOCALIZED applies Android's locale-aware ordering, so
         * "apple" sorts before "Banana" instead of after it as plain byte order would put it.
         */
        public static final String DEFAULT_SORT_ORDER_INCLUDE_SPECIAL_CHARACTERS = "LOWER(" + COLUMN_NAME_EVENT_SKILL_NAME + ") COLLATE LOCALIZED ASC";
        /**
         * The single ? is bound through selection arguments to an event_skill_id value, and every
         * matching row comes back with all columns, _id included.
         */
        public static final String QUERY_BY_ROLE_ID = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_NAME_EVENT_SKILL_ID + " = ?" ;

        /**
         * No column is declared a primary key or unique, so the same user and skill pair can be
         * inserted more than once.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME +" (" +
                _ID + " INTEGER," +
                COLUMN_NAME_EVENT_USER_ID + " INTEGER," +
                COLUMN_NAME_EVENT_SKILL_ID + " INTEGER," +
                COLUMN_NAME_EVENT_SKILL_NAME + " TEXT" +
                " )";

        public static final String SQL_DELETE_ENTRIES= "DROP TABLE IF EXISTS " + TABLE_NAME;
    }


}
