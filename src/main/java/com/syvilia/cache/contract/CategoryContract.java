/*
 * Defines the org_categories table of the local SQLite cache: the nested Category class names its
 * columns, a sort order and the read projection, and builds the CREATE and DROP statements from
 * them. To rebuild the table, run SQL_DELETE_ENTRIES before SQL_INIT_ENTRIES, since the CREATE has
 * no IF NOT EXISTS and fails when the table already exists.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Category table that contains org categories
 */
public class CategoryContract implements BaseContract {
    /**
     * Constructor: to prevent anyone construct this class.
     */
    private CategoryContract() {

    }

    /**
     * Category table columns and SQL statements.
     */
    public static abstract class Category implements BaseColumns {
        public static final String TABLE_NAME = "org_categories";


        /**
         * Resolves to "category_name ASC"; the qualified name lets this line use a constant
         * declared below it. SQLite's default binary collation puts "Zoo" before "apple".
         */
        public static final String SORT_ORDER = Category.COLUMN_NAME_CATEGORY_NAME + " ASC";
        public static final String COLUMN_CATEGORY_ID = "category_id";
        public static final String COLUMN_ORG_ID = "org_id";
        public static final String COLUMN_EVENT_ID = "event_id";
        public static final String COLUMN_NAME_CATEGORY_NAME = "category_name";
        public static final String COLUMN_NAME_CATEGORY_NICK_NAME = "category_nick_name";
        public static final String COLUMN_NAME_CATEGORY_TYPE = "category_type";
        /**
         * SQLite has no boolean type, so this flag is kept in an INTEGER column.
         */
        public static final String COLUMN_NAME_IS_ORG_CATEGORY = "is_org_category";
        public static final String COLUMN_NAME_CATEGORY_VISIBILITY = "category_visibility";

        /**
         * Because category_id is declared INTEGER PRIMARY KEY it aliases SQLite's rowid, so
         * inserting a second row with the same category_id fails the key constraint, while _id is
         * a plain column with no uniqueness.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + Category.TABLE_NAME + " (" +
                        Category._ID + INTEGER_TYPE + COMMA_SEP +
                        Category.COLUMN_CATEGORY_ID + INTEGER_TYPE + " PRIMARY KEY" + COMMA_SEP +
                        Category.COLUMN_ORG_ID + INTEGER_TYPE + COMMA_SEP +
                        Category.COLUMN_EVENT_ID + INTEGER_TYPE + COMMA_SEP +
                        Category.COLUMN_NAME_CATEGORY_NAME + TEXT_TYPE + COMMA_SEP +
                        Category.COLUMN_NAME_CATEGORY_NICK_NAME + TEXT_TYPE + COMMA_SEP +
                        Category.COLUMN_NAME_CATEGORY_TYPE + TEXT_TYPE + COMMA_SEP +
                        Category.COLUMN_NAME_IS_ORG_CATEGORY + INTEGER_TYPE + COMMA_SEP +
                        Category.COLUMN_NAME_CATEGORY_VISIBILITY + TEXT_TYPE +
                        ")";

        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;

        /**
         * Default projection to return all the column that specify here.
         *
         * <p> These are the default projection we should applied to every query
         */
        public static final String[] DEFAULT_PROJECTION = new String[]{
                COLUMN_CATEGORY_ID,
                COLUMN_ORG_ID,
                COLUMN_EVENT_ID,
                COLUMN_NAME_CATEGORY_NAME,
                COLUMN_NAME_CATEGORY_NICK_NAME,
                COLUMN_NAME_CATEGORY_TYPE,
                COLUMN_NAME_IS_ORG_CATEGORY,
                COLUMN_NAME_CATEGORY_VISIBILITY
        };
    }
}
