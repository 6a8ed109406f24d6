/*
 * Defines the SQLite table layout for cached messages: sender IDs and name, message text, sent and
 * received times, a seen flag, and event and user IDs. Private type fragments declared in the
 * outer class are concatenated into the CREATE TABLE string of the nested Message class. That
 * class also carries the projection, the sort order and the DROP statement.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Column definition for messages
 */
public class MessageContract {
    /**
     * These constants are private to the outer class, yet Message can read them because Java lets
     * nested classes use their enclosing class's private members.
     */
    private static final String COMMA_SEP = ",";
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
    /**
     * Each type fragment begins with a space so that it can follow a column name directly.
     */
    private static final String TEXT_TYPE = " TEXT";
    private static final String INTEGER_TYPE = " INTEGER";
    /**
     * SQLite has no separate boolean storage class, so flag columns are declared INTEGER; this
     * constant only marks the intent of is_seen.
     */
    private static final String BOOLEAN_TYPE = " INTEGER";

    public static abstract class Message implements BaseColumns {
        public static final String TABLE_NAME = "message";
        public static final String COLUMN_NAME_MESSAGE_ID           = "message_id";
        public static final String COLUMN_NAME_SENDER_ID            = "sender_id";
        public static final String COLUMN_NAME_SENDER_USER_ID       = "sender_user_id";
        public static final String COLUMN_NAME_MESSAGE              = "message";
        public static final String COLUMN_NAME_SENDER_NAME          = "sender_name";
        public static final String COLUMN_NAME_DATE_RECEIVED        = "date_received";
        public static final String COLUMN_NAME_DATE_SENT            = "date_sent";
        public static final String COLUMN_NAME_IS_SEEN              = "is_seen";
        public static final String COLUMN_NAME_EVENT_ID             = "event_id";
        public static final String COLUMN_NAME_USER_ID              = "user_id";
        /**
         * Lists the most recently sent message first, since date_sent is stored as an integer and
         * sorted descending.
         */
        public static final String SORT_ORDER                       = COLUMN_NAME_DATE_SENT + " DESC";
        /**
         * Leaves out _ID and event_id, so cursors built from this projection lack both columns
         * even though the table stores them.
         */
        public static final String[] DEFAULT_PROJECTION             = {COLUMN_NAME_MESSAGE_ID,
                COLUMN_NAME_SENDER_ID, COLUMN_NAME_SENDER_USER_ID, COLUMN_NAME_MESSAGE, COLUMN_NAME_SENDER_NAME,
                COLUMN_NAME_DATE_SENT, COLUMN_NAME_DATE_RECEIVED, COLUMN_NAME_IS_SEEN, COLUMN_NAME_USER_ID};
        /**
         * message_id INTEGER PRIMARY KEY makes that column SQLite's rowid alias. Message IDs are
         * therefore unique: re-inserting an existing ID fails with a constraint error unless a
         * replace conflict strategy is used, and a null ID is given a fresh rowid.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME + " (" +
                Message._ID + INTEGER_TYPE + COMMA_SEP +
                COLUMN_NAME_MESSAGE_ID + INTEGER_TYPE + " PRIMARY KEY " + COMMA_SEP +
                COLUMN_NAME_SENDER_ID + INTEGER_TYPE + COMMA_SEP +
                COLUMN_NAME_SENDER_USER_ID + INTEGER_TYPE + COMMA_SEP +
                COLUMN_NAME_MESSAGE + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_SENDER_NAME + TEXT_TYPE + COMMA_SEP +
                COLUMN_NAME_DATE_RECEIVED + INTEGER_TYPE + COMMA_SEP +
                COLUMN_NAME_DATE_SENT + INTEGER_TYPE + COMMA_SEP +
                COLUMN_NAME_IS_SEEN + BOOLEAN_TYPE + COMMA_SEP +
                COLUMN_NAME_EVENT_ID + INTEGER_TYPE + COMMA_SEP +
                COLUMN_NAME_USER_ID + INTEGER_TYPE + " " +
                // END
                ")";
        public static final String SQL_DELETE_ENTRIES = DROP_TABLE + Message.TABLE_NAME;
    }

}
