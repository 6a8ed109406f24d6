/*
 * Defines the SQLite table caching custom question answers per event user account. Each row
 * repeats the question's id, text, nickname, type and subject along with the answer. The create
 * and drop strings build and remove it, and QUERY fetches the rows of one event user account.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

public class UserCustomQuestionAnswerContract implements BaseContract{
    public static abstract class UserQuestionAnswer implements BaseColumns {
        public static final String TABLE_NAME = "user_question_answer";

        public static final String COLUMN_NAME_USER_ACCOUNT_ID = "user_account_id";
        public static final String COLUMN_NAME_EVENT_USER_ACCOUNT_ID = "event_user_account_id";
        public static final String COLUMN_NAME_EVENT_ID = "event_id";
        public static final String COLUMN_NAME_QUESTION_ID = "question_id";
        public static final String COLUMN_NAME_QUESTION_STRING = "question_string";
        public static final String COLUMN_NAME_QUESTION_NICK_NAME = "question_nick_name";
        public static final String COLUMN_NAME_QUESTION_TYPE = "question_type";
        public static final String COLUMN_NAME_SUBJECT_OF_QUESTION_ID = "subject_of_question_id";
        /**
         * The answer is stored as TEXT whatever the question type, so typed values are read back
         * as strings.
         */
        public static final String COLUMN_NAME_ANSWER = "answer";

        /**
         * Column indexes in a cursor read with this projection follow this order, which matches
         * the table order after _id.
         */
        public static final String[] DEFAULT_PROJECTION = {
                COLUMN_NAME_USER_ACCOUNT_ID,
                COLUMN_NAME_EVENT_USER_ACCOUNT_ID,
                COLUMN_NAME_EVENT_ID,
                COLUMN_NAME_QUESTION_ID,
                COLUMN_NAME_QUESTION_STRING,
                COLUMN_NAME_QUESTION_NICK_NAME,
                COLUMN_NAME_QUESTION_TYPE,
                COLUMN_NAME_SUBJECT_OF_QUESTION_ID,
                COLUMN_NAME_ANSWER
        };

        /**
         * No column is a primary key or unique, so one event user account can hold many answer
         * rows, and re-inserting the same answer duplicates it.
         */
        public static final String SQL_INIT_ENTRIES = "CREATE TABLE " + TABLE_NAME +" (" +
                _ID + " INTEGER," +
                COLUMN_NAME_USER_ACCOUNT_ID + " INTEGER," +
                COLUMN_NAME_EVENT_USER_ACCOUNT_ID + " INTEGER," +
                COLUMN_NAME_EVENT_ID + " INTEGER," +
                COLUMN_NAME_QUESTION_ID + " INTEGER," +
                COLUMN_NAME_QUESTION_STRING + " TEXT," +
                COLUMN_NAME_QUESTION_NICK_NAME + " TEXT," +
                COLUMN_NAME_QUESTION_TYPE + " TEXT," +
                COLUMN_NAME_SUBJECT_OF_QUESTION_ID + " INTEGER," +
                COLUMN_NAME_ANSWER + " TEXT" +
                " )";

        public static final String SQL_DELETE_ENTRIES = "DROP TABLE IF EXISTS " + TABLE_NAME;
        /**
         * Bind the ? to an event_user_account_id through selection arguments, for example new
         * String[]{"42"}. Every answer row of that account is returned, _id included, in no
         * guaranteed order since there is no ORDER BY.
         */
        public static final String QUERY = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_NAME_EVENT_USER_ACCOUNT_ID + " = ?" ;
    }
}
