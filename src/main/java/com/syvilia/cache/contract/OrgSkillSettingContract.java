/*
 * Holds the schema for a cached table of organization skill settings. Each row pairs an
 * org_skill_id and organization ID with integer flags that allow viewing and adding, and a query
 * string looks rows up by skill ID.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Column definition for org skill settings
 */
public class OrgSkillSettingContract implements BaseContract {

    public static abstract class OrgSkill implements BaseColumns {
        public static final String TABLE_NAME                           = "org_skill";
        public static final String COLUMN_NAME_IS_ALLOWED_TO_VIEW       = "is_allowed_to_view";
        public static final String COLUMN_NAME_IS_ALLOWED_TO_ADD        = "is_allowed_to_add";
        public static final String COLUMN_NAME_ORG_SKILL_ID             = "org_skill_id";
        public static final String COLUMN_NAME_ORG_ID                   = "organization_id";
        public static final String[] DEFAULT_PROJECTION                 = {COLUMN_NAME_ORG_SKILL_ID,
                COLUMN_NAME_IS_ALLOWED_TO_VIEW, COLUMN_NAME_IS_ALLOWED_TO_ADD, COLUMN_NAME_ORG_ID};
        /**
         * org_skill_id carries no key constraint, so duplicate rows for one skill are possible;
         * QUERY_BY_SKILL_ID would then return each of them.
         */
        public static final String SQL_INIT_ENTRIES                     = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                COLUMN_NAME_ORG_SKILL_ID + " INTEGER," +
                COLUMN_NAME_IS_ALLOWED_TO_VIEW + " INTEGER," +
                COLUMN_NAME_IS_ALLOWED_TO_ADD + " INTEGER," +
                COLUMN_NAME_ORG_ID + " INTEGER " +
                // END
                ")";
        public static final String SQL_DELETE_ENTRIES                   = "DROP TABLE IF EXISTS " + OrgSkill.TABLE_NAME;
        /**
         * Takes a single selection argument, the org_skill_id. SELECT * returns all five columns,
         * including _id.
         */
        public static final String QUERY_BY_SKILL_ID                    = "SELECT * FROM " + TABLE_NAME +
                " WHERE "  + COLUMN_NAME_ORG_SKILL_ID + " = ?";
    }

}
