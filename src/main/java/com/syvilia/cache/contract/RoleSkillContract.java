/*
 * Maps event roles to event skills within an event in a cached table, with one row per role–skill
 * pair. QUERY_BY_ROLE_ID returns every skill row for one role.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class RoleSkillContract implements BaseContract {
    public RoleSkillContract() {}

    public static abstract class RoleSkill implements BaseColumns {
        public static final String COLUMN_NAME_EVENT_ROLE_ID            = "event_role_id";
        public static final String COLUMN_NAME_EVENT_SKILL_ID           = "event_skill_id";
        public static final String COLUMN_NAME_EVENT_ID                 = "event_id";
        /**
         * Uses the qualified RoleSkill.TABLE_NAME because TABLE_NAME is declared further down; a
         * simple-name forward reference inside this initializer would not compile. Because
         * TABLE_NAME is a compile-time constant, the result still reads "SELECT * FROM role_skill
         * WHERE event_role_id = ?".
         */
        public static final String QUERY_BY_ROLE_ID                     = "SELECT * FROM " + RoleSkill.TABLE_NAME +
                " WHERE " + COLUMN_NAME_EVENT_ROLE_ID + " = ?";
        public static final String TABLE_NAME                           = "role_skill";
        public static final String[] DEFAULT_PROJECTION                 = {COLUMN_NAME_EVENT_ROLE_ID,
                COLUMN_NAME_EVENT_SKILL_ID, COLUMN_NAME_EVENT_ID};
        /**
         * No key is defined, so the same role–skill pair can be stored twice and would then be
         * returned twice.
         */
        public static final String SQL_INIT_ENTRIES                     = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                COLUMN_NAME_EVENT_ROLE_ID + " INTEGER," +
                COLUMN_NAME_EVENT_SKILL_ID + " INTEGER," +
                COLUMN_NAME_EVENT_ID + " INTEGER " +
                // END
                ")";
        public static final String SQL_DELETE_ENTRIES                   = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

}
