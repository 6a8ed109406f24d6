/*
 * Defines three tables of the local SQLite cache, event, eventKey and event_shift_role, each as a
 * nested class holding its column names, a read projection and CREATE and DROP statements. The
 * statements are assembled from the type strings declared at the top of this class, which hide
 * BaseContract's copies of the same names, plus BaseContract's BLOB_TYPE. Each CREATE lacks IF NOT
 * EXISTS, so rebuilding a table means running its SQL_DELETE_ENTRIES first. The three classes
 * share no state beyond those constants and the "event_id" column name they each use.
 */
package com.syvilia.cache.contract;

import android.provider.BaseColumns;

/**
 * Contract class for InitLive event cache. It defines the database
 * table column information.
 */
public final class InitLiveContract implements BaseContract {
    /**
     * These private constants hide the BaseContract fields of the same names throughout this class
     * and its nested classes, so the statements below use these copies; BLOB_TYPE is not
     * redeclared and still comes from BaseContract. Editing a value here changes only these three
     * tables.
     */
    private static final String TEXT_TYPE = " TEXT";
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String BOOLEAN_TYPE = " INTEGER";
    private static final String COMMA_SEP = ",";
    /**
     * Concatenated with a table name it gives, for example, "DROP TABLE IF EXISTS event".
     */
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS ";


    /**
     * Event table columns and SQL statements.
     */
    public static abstract class Event implements BaseColumns {
        /**
         * Both SQL_INIT_ENTRIES and SQL_DELETE_ENTRIES are built from this name.
         */
        public static final String TABLE_NAME = "event";

        /**
         * below are basic info of the event
         */
        public static final String COLUMN_NAME_ORG_ID = "organization_id";
        /**
         * Serves as the INTEGER PRIMARY KEY, so at most one cached row exists per event id.
         */
        public static final String COLUMN_NAME_EVENT_ID = "event_id";
        public static final String COLUMN_NAME_EVENT_NAME = "name";
        /**
         * Stored as INTEGER, not TEXT, so start and end dates compare and sort numerically.
         */
        public static final String COLUMN_NAME_START_DATE = "start_date";
        public static final String COLUMN_NAME_END_DATE = "end_date";

        /**
         * below are the user's permissions for the event
         */

        public static final String COLUMN_NAME_IS_EVENT_PLANNER = "is_event_planner";
        public static final String COLUMN_NAME_HAS_CHECKIN_PERMISSION = "has_checkcin_permission";
        public static final String COLUMN_NAME_HAS_SUPERVISE_PERMISSION = "has_supervise_permission";
        /**
         * This and the permission columns above are INTEGER columns, since SQLite has no boolean
         * type.
         */
        public static final String COLUMN_NAME_HAS_ROLE_MANAGER_PERMISSION = "has_role_manager_permission";

        public static final String COLUMN_NAME_EVENT_PLANNER_ID = "event_planner_id";
        public static final String COLUMN_NAME_IS_ALLOWED_VIEW_STAFF_LIST = "is_allowed_view_staff_list";

        /**
         * Both retrieving_user columns are INTEGER; the projection returns them next to each other
         * at cursor indexes 11 and 12.
         */
        public static final String COLUMN_NAME_RETRIEVING_USER_ID = "retrieving_user_id";
        public static final String COLUMN_NAME_RETRIEVING_USER_CHECKEDIN = "retrieving_user_checkedin";

        /**
         * below are all the event setting
         */
        public static final String COLUMN_NAME_IS_ALLOW_SELF_CHECKIN = "is_allow_self_checkin";
        /**
         * In the CREATE statement this column comes after the six internal-notes columns, but
         * DEFAULT_PROJECTION lists it right after self check-in, at index 14; cursor indexes
         * follow the projection, not the table.
         */
        public static final String COLUMN_NAME_ALLOW_REMOVE_SELF_FROM_SCHEDULE = "is_allow_remove_self_from_schedule";

        /**
         * These six notes settings are each a separate INTEGER column in the event row, at
         * projection indexes 15 to 20.
         */
        public static final String COLUMN_NAME_IS_ALLOW_ADD_INTERNAL_NOTES_FOR_SUPERVISORS = "allow_supervisors_add_internal_notes";
        public static final String COLUMN_NAME_IS_ALLOW_ADD_INTERNAL_NOTES_FOR_CHECKIN = "allow_checkin_admins_add_internal_notes";
        public static final String COLUMN_NAME_IS_ALLOW_ADD_INTERNAL_NOTES_FOR_ROLE_MANAGERS = "allow_role_managers_add_internal_notes";

        public static final String COLUMN_NAME_IS_ALLOW_VIEW_INTERNAL_NOTES_FOR_SUPERVISORS = "allow_supervisor_view_others_internal_notes";
        public static final String COLUMN_NAME_IS_ALLOW_VIEW_INTERNAL_NOTES_FOR_CHECKIN = "allow_checkin_admins_view_others_internal_notes";
        public static final String COLUMN_NAME_IS_ALLOW_VIEW_INTERNAL_NOTES_FOR_ROLE_MANAGERS = "allow_role_managers_view_others_internal_notes";

        /**
         * below Extra info
         */
        public static final String COLUMN_NAME_EVENT_DESCRIPTION = "event_description";
        /**
         * Stored as INTEGER and kept apart from retrieving_user_id; the table holds both.
         */
        public static final String COLUMN_NAME_USER_ID = "user_id";
        /**
         * Kept as TEXT; the table does no conversion, so the value is whatever string was written.
         */
        public static final String COLUMN_NAME_TIME_ZONE = "timezone";
        public static final String COLUMN_NAME_ADDRESS_ID = "address_id";
        /**
         * The logo path is TEXT while the logo in the next column is a BLOB, so one row can hold
         * both a path string and raw image bytes.
         */
        public static final String COLUMN_NAME_EVENT_LOGO_PATH = "event_logo_path";
        /**
         * Declared BLOB through BaseContract's BLOB_TYPE; because DEFAULT_PROJECTION includes it,
         * each default read of an event row also loads these bytes into the cursor.
         */
        public static final String COLUMN_NAME_EVENT_LOGO = "event_logo";
        /**
         * Stored as TEXT, unlike the INTEGER flags around it.
         */
        public static final String COLUMN_NAME_EVENT_STATUS = "event_status";

        /**
         * system config to toggle different check in configuration
         */
        public static final String COLUMN_NAME_ENABLE_I_CANT_MAKE_IT_BUTTON = "enable_i_cant_make_it_button";
        /**
         * With the column above and the two below, these INTEGER flags sit at projection indexes
         * 28 to 31.
         */
        public static final String COLUMN_NAME_ENABLE_EVENT_CHECK_IN = "enable_event_check_in";
        public static final String COLUMN_NAME_ENABLE_SHIFT_CHECK_IN = "enable_shift_check_in";
        public static final String COLUMN_NAME_ENABLE_STAFF_SHIFT_CHECK_IN = "enable_staff_shift_check_in";
        /**
         * Uses the same "event_key" column name as EventKey, so a key can live both in the event
         * row and in the eventKey table; no constraint here ties the two together.
         */
        public static final String COLUMN_NAME_PUBLIC_EVENT_KEY = "event_key";

        /**
         * Resolves to "name DESC", so names come out in reverse order: "Zeta" before "Alpha".
         */
        public static final String SORT_ORDER = COLUMN_NAME_EVENT_NAME + " DESC";


        /**
         * Holds all 33 event columns but not _id; a cursor built from it has exactly these columns
         * in this order, which differs from the table's, so read values by column name rather than
         * table position.
         */
        public static final String[] DEFAULT_PROJECTION = new String[]{
                COLUMN_NAME_EVENT_ID,
                COLUMN_NAME_ORG_ID,
                COLUMN_NAME_EVENT_NAME,
                COLUMN_NAME_START_DATE,
                COLUMN_NAME_END_DATE,
                COLUMN_NAME_IS_EVENT_PLANNER,
                COLUMN_NAME_HAS_CHECKIN_PERMISSION,
                COLUMN_NAME_HAS_SUPERVISE_PERMISSION,
                COLUMN_NAME_HAS_ROLE_MANAGER_PERMISSION,
                COLUMN_NAME_EVENT_PLANNER_ID,
                COLUMN_NAME_IS_ALLOWED_VIEW_STAFF_LIST,
                COLUMN_NAME_RETRIEVING_USER_ID,
                COLUMN_NAME_RETRIEVING_USER_CHECKEDIN,
                COLUMN_NAME_IS_ALLOW_SELF_CHECKIN,
                COLUMN_NAME_ALLOW_REMOVE_SELF_FROM_SCHEDULE,
                COLUMN_NAME_IS_ALLOW_ADD_INTERNAL_NOTES_FOR_SUPERVISORS,
                COLUMN_NAME_IS_ALLOW_ADD_INTERNAL_NOTES_FOR_CHECKIN,
                COLUMN_NAME_IS_ALLOW_ADD_INTERNAL_NOTES_FOR_ROLE_MANAGERS,
                COLUMN_NAME_IS_ALLOW_VIEW_INTERNAL_NOTES_FOR_SUPERVISORS,
                COLUMN_NAME_IS_ALLOW_VIEW_INTERNAL_NOTES_FOR_CHECKIN,
                COLUMN_NAME_IS_ALLOW_VIEW_INTERNAL_NOTES_FOR_ROLE_MANAGERS,
                COLUMN_NAME_EVENT_DESCRIPTION,
                COLUMN_NAME_USER_ID,
                COLUMN_NAME_TIME_ZONE,
                COLUMN_NAME_ADDRESS_ID,
                COLUMN_NAME_EVENT_LOGO_PATH,
                COLUMN_NAME_EVENT_LOGO,
                COLUMN_NAME_EVENT_STATUS,
                COLUMN_NAME_ENABLE_I_CANT_MAKE_IT_BUTTON,
                COLUMN_NAME_ENABLE_EVENT_CHECK_IN,
                COLUMN_NAME_ENABLE_SHIFT_CHECK_IN,
                COLUMN_NAME_ENABLE_STAFF_SHIFT_CHECK_IN,
                COLUMN_NAME_PUBLIC_EVENT_KEY
        };



        /**
         * Produces "CREATE TABLE event (_id INTEGER ,event_id INTEGER PRIMARY KEY,organization_id
         * INTEGER,...)"; the extra space before the comma is harmless. event_id as INTEGER PRIMARY
         * KEY aliases the rowid, so a duplicate event id fails the key constraint, while _id is a
         * plain column that stays NULL unless a value is supplied.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + Event.TABLE_NAME + " (" +
                        Event._ID + INTEGER_TYPE + " " + COMMA_SEP +
                        Event.COLUMN_NAME_EVENT_ID + INTEGER_TYPE + " PRIMARY KEY" + COMMA_SEP +
                        Event.COLUMN_NAME_ORG_ID + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_EVENT_NAME + TEXT_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_START_DATE + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_END_DATE + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_IS_EVENT_PLANNER + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_HAS_CHECKIN_PERMISSION + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_HAS_SUPERVISE_PERMISSION + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_HAS_ROLE_MANAGER_PERMISSION + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_EVENT_PLANNER_ID + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_IS_ALLOWED_VIEW_STAFF_LIST + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_RETRIEVING_USER_ID + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_RETRIEVING_USER_CHECKEDIN + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_IS_ALLOW_SELF_CHECKIN + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_IS_ALLOW_ADD_INTERNAL_NOTES_FOR_SUPERVISORS + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_IS_ALLOW_ADD_INTERNAL_NOTES_FOR_CHECKIN + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_IS_ALLOW_ADD_INTERNAL_NOTES_FOR_ROLE_MANAGERS + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_IS_ALLOW_VIEW_INTERNAL_NOTES_FOR_SUPERVISORS + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_IS_ALLOW_VIEW_INTERNAL_NOTES_FOR_CHECKIN + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_IS_ALLOW_VIEW_INTERNAL_NOTES_FOR_ROLE_MANAGERS + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_ALLOW_REMOVE_SELF_FROM_SCHEDULE + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_EVENT_DESCRIPTION + TEXT_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_USER_ID + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_TIME_ZONE + TEXT_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_ADDRESS_ID + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_EVENT_LOGO_PATH + TEXT_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_EVENT_LOGO + BLOB_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_EVENT_STATUS + TEXT_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_ENABLE_I_CANT_MAKE_IT_BUTTON + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_ENABLE_EVENT_CHECK_IN + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_ENABLE_SHIFT_CHECK_IN + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_ENABLE_STAFF_SHIFT_CHECK_IN + INTEGER_TYPE + COMMA_SEP +
                        Event.COLUMN_NAME_PUBLIC_EVENT_KEY + TEXT_TYPE + " )";

        /**
         * IF EXISTS keeps this from failing on a database where the event table was never created.
         */
        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;
    }


    /**
     * Maps each event id to one event_key string in a separate table named eventKey.
     */
    public static abstract class EventKey implements BaseColumns {
        public static final String TABLE_NAME = "eventKey";

        /**
         * below are the public key of each event
         */
        public static final String COLUMN_NAME_PUBLIC_EVENT_KEY = "event_key";
        /**
         * The INTEGER PRIMARY KEY, so the table holds at most one key per event.
         */
        public static final String COLUMN_NAME_EVENT_ID = "event_id";

        /**
         * Cursor index 0 is event_id and index 1 is event_key; _id is left out.
         */
        public static final String[] DEFAULT_PROJECTION = new String[]{
                COLUMN_NAME_EVENT_ID,
                COLUMN_NAME_PUBLIC_EVENT_KEY
        };

        /**
         * Yields "CREATE TABLE eventKey (_id INTEGER ,event_id INTEGER PRIMARY KEY,event_key TEXT
         * )"; inserting a second key for an event fails the constraint unless the insert uses a
         * replace conflict strategy.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + EventKey.TABLE_NAME + " (" +
                        EventKey._ID + INTEGER_TYPE + " " + COMMA_SEP +
                        EventKey.COLUMN_NAME_EVENT_ID+ INTEGER_TYPE + " PRIMARY KEY" + COMMA_SEP +
                        EventKey.COLUMN_NAME_PUBLIC_EVENT_KEY + TEXT_TYPE + " )";

        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;
    }

    /**
     * One row per event shift role, keyed by event_shift_role_id, carrying times, role and shift
     * text, staff counts and its own copies of venue and location names, details and address
     * fields, separate from the event_venue and event_location tables.
     */
    public static abstract class EventShiftRole implements BaseColumns {
        public static final String TABLE_NAME = "event_shift_role";

        /**
         * below are basic info of the event shift role.
         */
        public static final String COLUMN_NAME_ROLE_NAME = "role_name";
        /**
         * start_time and end_time are INTEGER, while the _TEXT columns below keep a TEXT form
         * beside them; nothing in the table keeps the two forms consistent.
         */
        public static final String COLUMN_NAME_START_TIME = "start_time";
        public static final String COLUMN_NAME_END_TIME = "end_time";
        public static final String COLUMN_NAME_START_TIME_TEXT = "start_time_text";
        public static final String COLUMN_NAME_END_TIME_TEXT = "end_time_text";
        public static final String COLUMN_NAME_DESCRIPTION = "descrioption";

        public static final String COLUMN_NAME_ROLE_ADDITIONAL_DETAILS = "role_additional_details";
        /**
         * event_role_id is INTEGER while event_role_code beside it is TEXT.
         */
        public static final String COLUMN_NAME_EVENT_ROLE_ID = "event_role_id";
        public static final String COLUMN_NAME_EVENT_ROLE_CODE = "event_role_code";
        /**
         * The table's INTEGER PRIMARY KEY, so each shift-role id appears once, whereas
         * event_shift_id and event_id below may repeat across rows.
         */
        public static final String COLUMN_NAME_EVENT_SHIFTROLE_ID= "event_shift_role_id";
        public static final String COLUMN_NAME_EVENT_SHIFT_TITLE= "event_shift_title";
        public static final String COLUMN_NAME_EVENT_SHIFT_DESCRIPTION= "event_shift_description";
        /**
         * These six venue and location columns are TEXT copies stored in the row itself, not ids
         * into event_venue or event_location.
         */
        public static final String COLUMN_NAME_EVENT_VENUE_NAME= "event_venue_name";
        public static final String COLUMN_NAME_EVENT_VENUE_ALIAS= "event_venue_alias";
        public static final String COLUMN_NAME_EVENT_VENUE_DETAIL= "event_venue_detail";
        public static final String COLUMN_NAME_EVENT_LOC_NAME= "event_loc_name";
        public static final String COLUMN_NAME_EVENT_LOC_ALIAS= "event_loc_alias";
        public static final String COLUMN_NAME_EVENT_LOC_DETAIL= "event_loc_detail";

        /**
         * event_shift_id and event_id are plain INTEGER columns, so several shift roles can share
         * a shift or an event.
         */
        public static final String COLUMN_NAME_EVENT_SHIFT_ID= "event_shift_id";
        public static final String COLUMN_NAME_EVENT_ID= "event_id";
        /**
         * Both staff numbers are INTEGER; the CREATE statement puts total_staff_count before
         * min_staff_limit, the reverse of the projection, which matters only when reading by table
         * position such as after SELECT *.
         */
        public static final String COLUMN_NAME_MIN_STAFF_LIMIT= "min_staff_limit";
        public static final String COLUMN_NAME_TOTAL_STAFF_COUNT= "total_staff_count";
        /**
         * An INTEGER flag, last in both the projection and the CREATE statement.
         */
        public static final String COLUMN_NAME_EVENT_SHIFT_IS_PUBLISHED= "event_shift_is_published";

        /**
         * location_id is INTEGER and the third column in the table, after _id and role_name, while
         * the projection puts it at index 22.
         */
        public static final String COLUMN_NAME_LOCATION_ID= "location_id";
        /**
         * The six address columns are TEXT copies held in each shift-role row, at projection
         * indexes 23 to 28.
         */
        public static final String COLUMN_NAME_EVENT_VENUE_ADDRESS1= "venue_address_1";
        public static final String COLUMN_NAME_EVENT_VENUE_ADDRESS2= "venue_address_2";
        public static final String COLUMN_NAME_EVENT_VENUE_CITY= "venue_city";
        public static final String COLUMN_NAME_EVENT_VENUE_PROVINCE= "venue_province";
        public static final String COLUMN_NAME_EVENT_VENUE_COUNTRY= "venue_country";
        public static final String COLUMN_NAME_EVENT_VENUE_POSTAL_CODE= "venue_postal_code";

        /** the sort order  */
        public static final String DEFAULT_SORT_ORDER = COLUMN_NAME_START_TIME + " ASC";


        /**
         * Lists all 30 shift-role columns except _id; cursor indexes follow this order, for
         * example event_shift_role_id at 9 and event_id at 19.
         */
        public static final String[] DEFAULT_PROJECTION = new String[] {
                COLUMN_NAME_ROLE_NAME,
                COLUMN_NAME_START_TIME,
                COLUMN_NAME_END_TIME,
                COLUMN_NAME_START_TIME_TEXT,
                COLUMN_NAME_END_TIME_TEXT,
                COLUMN_NAME_DESCRIPTION,
                COLUMN_NAME_ROLE_ADDITIONAL_DETAILS,
                COLUMN_NAME_EVENT_ROLE_ID,
                COLUMN_NAME_EVENT_ROLE_CODE,
                COLUMN_NAME_EVENT_SHIFTROLE_ID,
                COLUMN_NAME_EVENT_SHIFT_TITLE,
                COLUMN_NAME_EVENT_SHIFT_DESCRIPTION,
                COLUMN_NAME_EVENT_VENUE_NAME,
                COLUMN_NAME_EVENT_VENUE_ALIAS,
                COLUMN_NAME_EVENT_VENUE_DETAIL,
                COLUMN_NAME_EVENT_LOC_NAME,
                COLUMN_NAME_EVENT_LOC_ALIAS,
                COLUMN_NAME_EVENT_LOC_DETAIL,
                COLUMN_NAME_EVENT_SHIFT_ID,
                COLUMN_NAME_EVENT_ID,
                COLUMN_NAME_MIN_STAFF_LIMIT,
                COLUMN_NAME_TOTAL_STAFF_COUNT,
                COLUMN_NAME_LOCATION_ID,
                COLUMN_NAME_EVENT_VENUE_ADDRESS1,
                COLUMN_NAME_EVENT_VENUE_ADDRESS2,
                COLUMN_NAME_EVENT_VENUE_CITY,
                COLUMN_NAME_EVENT_VENUE_PROVINCE,
                COLUMN_NAME_EVENT_VENUE_COUNTRY,
                COLUMN_NAME_EVENT_VENUE_POSTAL_CODE,
                COLUMN_NAME_EVENT_SHIFT_IS_PUBLISHED};



        /**
         * Produces "CREATE TABLE event_shift_role (_id INTEGER , role_name TEXT,..."; the extra
         * spaces are harmless. The " PRIMARY KEY ," literal on event_shift_role_id ends its
         * definition and supplies the separator, so moving that line must keep the comma.
         */
        public static final String SQL_INIT_ENTRIES =
                "CREATE TABLE " + EventShiftRole.TABLE_NAME + " (" +
                        EventShiftRole._ID + INTEGER_TYPE + " " + COMMA_SEP + " " +
                        EventShiftRole.COLUMN_NAME_ROLE_NAME + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_LOCATION_ID + INTEGER_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_START_TIME + INTEGER_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_END_TIME + INTEGER_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_START_TIME_TEXT + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_END_TIME_TEXT + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_DESCRIPTION + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_ROLE_ADDITIONAL_DETAILS + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_ROLE_ID + INTEGER_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_ROLE_CODE + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_SHIFTROLE_ID + INTEGER_TYPE + " PRIMARY KEY ," +
                        EventShiftRole.COLUMN_NAME_EVENT_SHIFT_TITLE + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_SHIFT_DESCRIPTION + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_VENUE_NAME + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_VENUE_ALIAS + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_VENUE_DETAIL + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_LOC_NAME + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_LOC_ALIAS + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_LOC_DETAIL + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_SHIFT_ID + INTEGER_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_ID + INTEGER_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_TOTAL_STAFF_COUNT + INTEGER_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_MIN_STAFF_LIMIT + INTEGER_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_VENUE_ADDRESS1 + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_VENUE_ADDRESS2 + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_VENUE_CITY + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_VENUE_PROVINCE + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_VENUE_COUNTRY + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_VENUE_POSTAL_CODE + TEXT_TYPE + COMMA_SEP +
                        EventShiftRole.COLUMN_NAME_EVENT_SHIFT_IS_PUBLISHED + INTEGER_TYPE + " )";

        /**
         * IF EXISTS keeps this from failing when the table was never created; every cached shift
         * role is lost when it runs.
         */
        public static final String SQL_DELETE_ENTRIES =
                DROP_TABLE + TABLE_NAME;
    }
}
