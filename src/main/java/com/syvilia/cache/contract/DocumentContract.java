/*
 * Defines the documents table of the local SQLite cache, keyed by document_id and tagged with the
 * owning event_id, with the read projection, a sort order on the lowercased display name, and
 * CREATE and DROP statements built from the column names.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Document table that contains document info for each event
 */
public class DocumentContract implements BaseContract {

    public static abstract class Documents implements BaseColumns {
        public static final String TABLE_NAME = "documents";
        public static final String DOCUMENT_ID = "document_id";
        // id of the event this document belongs to
        public static final String EVENT_ID = "event_id";

        public static final String DOCUMENT_TYPE = "document_type";
        public static final String DOCUMENT_SIZE = "document_size";
        public static final String DOCUMENT_URL = "document_url";
        public static final String DOCUMENT_DESCRIPTION = "document_description";
        public static final String DOCUMENT_DISPLAY_NAME = "document_display_name";
        public static final String DOCUMENT_ORIGINAL_NAME = "document_original_name";
        public static final String DATE_CREATED = "date_create";
        public static final String DATE_MODIFIED = "date_modified";

        /**
         * Lists event_id first; cursor column indexes follow this order, not the table's, so index
         * 0 is event_id and index 1 is document_id.
         */
        public static final String[] DEFAULT_PROJECTION = new String[]{
                EVENT_ID,
                DOCUMENT_ID,
                DOCUMENT_TYPE,
                DOCUMENT_SIZE,
                DOCUMENT_URL,
                DOCUMENT_DESCRIPTION,
                DOCUMENT_DISPLAY_NAME,
                DOCUMENT_ORIGINAL_NAME,
                DATE_CREATED,
                DATE_MODIFIED
        };

        /**
         * document_id INTEGER PRIMARY KEY aliases the rowid, so document ids are unique across all
         * events, while event_id may repeat; the size and both date columns are INTEGER.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + TABLE_NAME + " (" +
                        _ID + INTEGER_TYPE + COMMA_SEP +
                        EVENT_ID + INTEGER_TYPE + COMMA_SEP +
                        DOCUMENT_ID + INTEGER_TYPE + " PRIMARY KEY" + COMMA_SEP +
                        DOCUMENT_TYPE + TEXT_TYPE + COMMA_SEP +
                        DOCUMENT_SIZE + INTEGER_TYPE + COMMA_SEP +
                        DOCUMENT_URL + TEXT_TYPE + COMMA_SEP +
                        DOCUMENT_DESCRIPTION + TEXT_TYPE + COMMA_SEP +
                        DOCUMENT_DISPLAY_NAME + TEXT_TYPE + COMMA_SEP +
                        DOCUMENT_ORIGINAL_NAME + TEXT_TYPE + COMMA_SEP +
                        DATE_CREATED + INTEGER_TYPE + COMMA_SEP +
                        DATE_MODIFIED + INTEGER_TYPE + ")";

        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;

        /**
         * Sorts on the lowercased display name, so "Report" and "report" order together instead of
         * all capitalised names coming first.
         */
        public static final String DEFAULT_SORT_ORDER = "LOWER(" + DOCUMENT_DISPLAY_NAME + ") ASC";
    }
}
