/*
 * Defines the SQLite schema and query strings for a cached table of internal notes. Each note ties
 * an admin's and a staff member's account and event-user IDs to an organization and event, with
 * the admin's name and role, a note text, a star rating and a ban recommendation flag. Every SQL
 * string in the nested InternalNotes class is concatenated from its column constants, so renaming
 * a constant changes the CREATE, DROP, projection, sort order and query together.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class InternalNoteContract implements BaseContract {
    public InternalNoteContract() {}

    /**
     * Extends BaseColumns only to gain the _ID name "_id"; the class is abstract and serves purely
     * as a holder of constants.
     */
    public static abstract class InternalNotes implements BaseColumns {
        public static final String TABLE_NAME                    = "internal_notes";
        public static final String INTERNAL_NOTE_ID              = "internal_note_id";
        public static final String ORGANIZATION_ID               = "organization_id";
        public static final String EVENT_ID                      = "event_id";
        public static final String EVENT_NAME                    = "event_name";
        public static final String ADMIN_USER_ACCOUNT_ID         = "admin_user_account_id";
        public static final String ADMIN_EVENT_USER_ACCOUNT_ID   = "admin_event_user_account_id";
        public static final String STAFF_USER_ACCOUNT_ID         = "staff_user_account_id";
        public static final String STAFF_EVENT_USER_ACCOUNT_ID   = "staff_event_user_account_id";
        public static final String ADMIN_USER_FIRST_NAME         = "first_name";
        public static final String ADMIN_USER_LAST_NAME          = "last_name";
        public static final String ADMIN_USER_EVENT_ROLE         = "event_role";
        public static final String NOTE_DESCRIPTION              = "note_description";
        public static final String STAR_RATING                   = "star_rating";
        public static final String RECOMMEND_USER_BE_BANNED      = "recommend_user_be_banned";
        public static final String DATE_CREATED                  = "date_created";
        public static final String DATE_MODIFIED                 = "date_modified";
        /**
         * Sorts on the integer date_created descending, so a note created at 200 is listed before
         * one created at 100.
         */
        public static final String SORT_ORDER                    = DATE_CREATED + " DESC";
        /**
         * Names every schema column except _ID, so cursors built with this projection carry no _id
         * column.
         */
        public static final String[] DEFAULT_PROJECTION          = {INTERNAL_NOTE_ID,
                ORGANIZATION_ID, EVENT_ID, EVENT_NAME, ADMIN_USER_ACCOUNT_ID, ADMIN_EVENT_USER_ACCOUNT_ID,
                STAFF_USER_ACCOUNT_ID, STAFF_EVENT_USER_ACCOUNT_ID, ADMIN_USER_FIRST_NAME, ADMIN_USER_LAST_NAME,
                ADMIN_USER_EVENT_ROLE, NOTE_DESCRIPTION, STAR_RATING, RECOMMEND_USER_BE_BANNED, DATE_CREATED, DATE_MODIFIED};
        /**
         * No column has a PRIMARY KEY, UNIQUE or NOT NULL constraint, so SQLite accepts repeated
         * internal_note_id values and nulls in any field. _ID here is an ordinary integer column,
         * not an alias for the rowid.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME + " (" +
                _ID + " INTEGER," +
                INTERNAL_NOTE_ID + " INTEGER," +
                ORGANIZATION_ID + " INTEGER," +
                EVENT_ID + " INTEGER," +
                EVENT_NAME + " TEXT," +
                ADMIN_USER_ACCOUNT_ID + " INTEGER," +
                ADMIN_EVENT_USER_ACCOUNT_ID + " INTEGER," +
                STAFF_USER_ACCOUNT_ID + " INTEGER," +
                STAFF_EVENT_USER_ACCOUNT_ID + " INTEGER," +
                ADMIN_USER_FIRST_NAME + " TEXT," +
                ADMIN_USER_LAST_NAME + " TEXT," +
                ADMIN_USER_EVENT_ROLE + " TEXT," +
                NOTE_DESCRIPTION + " TEXT," +
                STAR_RATING + " INTEGER," +
                RECOMMEND_USER_BE_BANNED + " INTEGER," +
                DATE_CREATED + " INTEGER," +
                DATE_MODIFIED + " INTEGER" +
                ")";
        /**
         * IF EXISTS keeps the drop from failing when the table was never created.
         */
        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + TABLE_NAME;
        /**
         * Takes two positional parameters, bound in order: the first selection argument is matched
         * against event_id and the second against staff_event_user_account_id. For example, the
         * arguments {"7", "42"} return every note about staff event-user 42 in event 7. There is
         * no ORDER BY, so the rows come back in no guaranteed order unless the caller sorts them.
         */
        public static final String QUERY = "SELECT * FROM " + TABLE_NAME + " WHERE " +
                EVENT_ID + " = ? " + "AND " + STAFF_EVENT_USER_ACCOUNT_ID + " = ? ";

    }
}
