package com.syvilia.cache;

import android.database.sqlite.SQLiteDatabase;

/**
 * Owns the shape of the local SQLite cache. clearDatabase discards every cached row by rebuilding
 * the tables it lists.
 */
public class CacheHelper {

    /** Drops all tables and then recreates them to their original state */
    public void clearDatabase() {
        // mDbHelper must be set before this call. It opens or creates the database for writing,
        // and the whole rebuild runs on this one handle.
        final SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Every table is dropped before any is created because the CREATE statements have no IF
        // NOT EXISTS and would fail on a table that still exists. IF EXISTS lets the drops succeed
        // on a fresh or partly built schema. The drop list and the create list name the same 33
        // tables, so a table added to one list must be added to the other. Tables not named here
        // are left untouched. No transaction wraps these statements, so each one takes effect on
        // its own. An exception partway through leaves the earlier drops and creates in place.
        db.execSQL("DROP TABLE IF EXISTS event");
        db.execSQL("DROP TABLE IF EXISTS event_shift_role");
        db.execSQL("DROP TABLE IF EXISTS message");
        db.execSQL("DROP TABLE IF EXISTS event_staff");
        db.execSQL("DROP TABLE IF EXISTS dashboard");
        db.execSQL("DROP TABLE IF EXISTS staffschedule");
        db.execSQL("DROP TABLE IF EXISTS suggested_staff");
        db.execSQL("DROP TABLE IF EXISTS problems");
        db.execSQL("DROP TABLE IF EXISTS offsets");
        db.execSQL("DROP TABLE IF EXISTS countries");
        db.execSQL("DROP TABLE IF EXISTS provinces");
        db.execSQL("DROP TABLE IF EXISTS documents");
        db.execSQL("DROP TABLE IF EXISTS event_role");
        db.execSQL("DROP TABLE IF EXISTS staff_role");
        db.execSQL("DROP TABLE IF EXISTS user_profile");
        db.execSQL("DROP TABLE IF EXISTS t_shirt_size");
        db.execSQL("DROP TABLE IF EXISTS internal_notes");
        db.execSQL("DROP TABLE IF EXISTS event_access");
        db.execSQL("DROP TABLE IF EXISTS event_supervisor_manager");
        db.execSQL("DROP TABLE IF EXISTS supervisor_event_shift_role");
        db.execSQL("DROP TABLE IF EXISTS event_volunteer_supervisors");
        db.execSQL("DROP TABLE IF EXISTS event_staff_image");
        db.execSQL("DROP TABLE IF EXISTS event_venue");
        db.execSQL("DROP TABLE IF EXISTS event_location");
        db.execSQL("DROP TABLE IF EXISTS updates");
        db.execSQL("DROP TABLE IF EXISTS event_group");
        db.execSQL("DROP TABLE IF EXISTS staff_group");
        db.execSQL("DROP TABLE IF EXISTS schedule_group");
        db.execSQL("DROP TABLE IF EXISTS eventKey");
        db.execSQL("DROP TABLE IF EXISTS org_categories");
        db.execSQL("DROP TABLE IF EXISTS tags");
        db.execSQL("DROP TABLE IF EXISTS staff_tags");
        db.execSQL("DROP TABLE IF EXISTS shift_tags");
        // event_id is an INTEGER PRIMARY KEY, which in SQLite makes it the rowid. That gives one
        // row per event, and inserting a null event_id assigns a new number. _id carries no
        // constraint, so it is not unique. SQLite has no boolean type, so the permission and
        // enable flags are INTEGER columns.
        db.execSQL("CREATE TABLE event ("
                + "_id INTEGER ,"
                + "event_id INTEGER PRIMARY KEY,"
                + "organization_id INTEGER,"
                + "name TEXT,"
                + "start_date INTEGER,"
                + "end_date INTEGER,"
                + "is_event_planner INTEGER,"
                + "has_checkcin_permission INTEGER,"
                + "has_supervise_permission INTEGER,"
                + "has_role_manager_permission INTEGER,"
                + "event_planner_id INTEGER,"
                + "is_allowed_view_staff_list INTEGER,"
                + "retrieving_user_id INTEGER,"
                + "retrieving_user_checkedin INTEGER,"
                + "is_allow_self_checkin INTEGER,"
                + "allow_supervisors_add_internal_notes INTEGER,"
                + "allow_checkin_admins_add_internal_notes INTEGER,"
                + "allow_role_managers_add_internal_notes INTEGER,"
                + "allow_supervisor_view_others_internal_notes INTEGER,"
                + "allow_checkin_admins_view_others_internal_notes INTEGER,"
                + "allow_role_managers_view_others_internal_notes INTEGER,"
                + "is_allow_remove_self_from_schedule INTEGER,"
                + "event_description TEXT,"
                + "user_id INTEGER,"
                + "timezone TEXT,"
                + "address_id INTEGER,"
                + "event_logo_path TEXT,"
                + "event_logo BLOB,"
                + "event_status TEXT,"
                + "enable_i_cant_make_it_button INTEGER,"
                + "enable_event_check_in INTEGER,"
                + "enable_shift_check_in INTEGER,"
                + "enable_staff_shift_check_in INTEGER,"
                + "event_key TEXT" + " )");
        // The leading space in " role_name" is ignored by SQLite, so the column is named
        // role_name. The same holds in supervisor_event_shift_role. Rows are unique by
        // event_shift_role_id alone, not by event.
        db.execSQL("CREATE TABLE event_shift_role ("
                + "_id INTEGER ,"
                + " role_name TEXT,"
                + "location_id INTEGER,"
                + "start_time INTEGER,"
                + "end_time INTEGER,"
                + "start_time_text TEXT,"
                + "end_time_text TEXT,"
                + "descrioption TEXT,"
                + "role_additional_details TEXT,"
                + "event_role_id INTEGER,"
                + "event_role_code TEXT,"
                + "event_shift_role_id INTEGER PRIMARY KEY ,"
                + "event_shift_title TEXT,"
                + "event_shift_description TEXT,"
                + "event_venue_name TEXT,"
                + "event_venue_alias TEXT,"
                + "event_venue_detail TEXT,"
                + "event_loc_name TEXT,"
                + "event_loc_alias TEXT,"
                + "event_loc_detail TEXT,"
                + "event_shift_id INTEGER,"
                + "event_id INTEGER,"
                + "total_staff_count INTEGER,"
                + "min_staff_limit INTEGER,"
                + "venue_address_1 TEXT,"
                + "venue_address_2 TEXT,"
                + "venue_city TEXT,"
                + "venue_province TEXT,"
                + "venue_country TEXT,"
                + "venue_postal_code TEXT,"
                + "event_shift_is_published INTEGER" + " )");
        db.execSQL("CREATE TABLE message ("
                + "_id INTEGER,"
                + "message_id INTEGER PRIMARY KEY ,"
                + "sender_id INTEGER,"
                + "sender_user_id INTEGER,"
                + "message TEXT,"
                + "sender_name TEXT,"
                + "date_received INTEGER,"
                + "date_sent INTEGER,"
                + "is_seen INTEGER,"
                + "event_id INTEGER,"
                + "user_id INTEGER" + " )");
        // user_account_id, event_id, full_name and email are NOT NULL, so an insert without them
        // fails here. The same columns are nullable in event_supervisor_manager and
        // event_volunteer_supervisors.
        db.execSQL("CREATE TABLE event_staff ("
                + "_id INTEGER ,"
                + "event_user_account_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER NOT NULL,"
                + "event_id INTEGER NOT NULL,"
                + "full_name TEXT NOT NULL,"
                + "first_name TEXT,"
                + "last_name TEXT,"
                + "is_checked_in INTEGER,"
                + "phone_number TEXT,"
                + "phone_number_country_id TEXT,"
                + "phone_number_prefix TEXT,"
                + "phone_number_extension TEXT,"
                + "email TEXT NOT NULL,"
                + "profile_image BLOB,"
                + "profile_image_url TEXT,"
                + "preferred_language_id INTEGER" + " )");
        // Keyed by event_id, so each event holds one row of counts.
        db.execSQL("CREATE TABLE dashboard ("
                + "_id INTEGER,"
                + "event_id INTEGER PRIMARY KEY ,"
                + "checkin_count INTEGER,"
                + "checkin_totoal INTEGER,"
                + "clockin_count INTEGER,"
                + "clockin_totoal INTEGER,"
                + "problems_count INTEGER,"
                + "problems_total INTEGER,"
                + "unseen_message_count INTEGER" + " )");
        // There is no primary key, so the same event_user_id and shift_role_id pair can be stored
        // more than once. The same applies to suggested_staff, problems, offsets, countries,
        // provinces, staff_role, t_shirt_size, internal_notes and staff_group.
        db.execSQL("CREATE TABLE staffschedule ("
                + "_id INTEGER,"
                + "event_user_id INTEGER,"
                + "shift_role_id INTEGER,"
                + "is_signed_in INTEGER" + " )");
        db.execSQL("CREATE TABLE suggested_staff ("
                + "_id INTEGER ,"
                + "shift_role_id INTEGER,"
                + "event_user_id INTEGER,"
                + "group_id INTEGER,"
                + "is_checked_in INTEGER,"
                + "is_floater INTEGER,"
                + "is_in_role INTEGER,"
                + "is_in_venue INTEGER,"
                + "is_qualified INTEGER,"
                + "is_scheduled_during_shift INTEGER,"
                + "user_id INTEGER" + " )");
        db.execSQL("CREATE TABLE problems ("
                + "_id INTEGER,"
                + "shift_role_id INTEGER,"
                + "checked_in_count INTEGER,"
                + "event_id INTEGER" + " )");
        db.execSQL("CREATE TABLE offsets ("
                + "_id INTEGER,"
                + "event_id INTEGER,"
                + "event_day_id INTEGER,"
                + "relative_offset_at_midnight INTEGER,"
                + "relative_offset_at_noon INTEGER,"
                + "timezone_id INTEGER,"
                + "timezone_enum TEXT,"
                + "event_day_epoch_time INTEGER,"
                + "current_utc_offset_at_midnight INTEGER,"
                + "current_utc_offset_at_noon INTEGER" + " )");
        // country_id is not a key, so the same country can appear twice.
        db.execSQL("CREATE TABLE countries ("
                + "_id INTEGER,"
                + "country_id INTEGER,"
                + "country_name TEXT,"
                + "country_iso_alpha2_code TEXT,"
                + "country_iso_alpha3_code TEXT" + ")");
        db.execSQL("CREATE TABLE provinces ("
                + "_id INTEGER,"
                + "province_id INTEGER,"
                + "province_name TEXT,"
                + "country_id INTEGER" + ")");
        db.execSQL("CREATE TABLE documents ("
                + "_id INTEGER,"
                + "event_id INTEGER,"
                + "document_id INTEGER PRIMARY KEY,"
                + "document_type TEXT,"
                + "document_size INTEGER,"
                + "document_url TEXT,"
                + "document_description TEXT,"
                + "document_display_name TEXT,"
                + "document_original_name TEXT,"
                + "date_create INTEGER,"
                + "date_modified INTEGER" + ")");
        db.execSQL("CREATE TABLE event_role ("
                + "_id INTEGER,"
                + "event_role_id INTEGER PRIMARY KEY,"
                + "event_role_name TEXT,"
                + "event_role_code TEXT,"
                + "event_role_detail TEXT,"
                + "event_id INTEGER" + ")");
        db.execSQL("CREATE TABLE staff_role ("
                + "_id INTEGER,"
                + "event_user_id INTEGER,"
                + "event_role_id INTEGER,"
                + "event_role_name TEXT" + " )");
        db.execSQL("CREATE TABLE user_profile ("
                + "_id INTEGER,"
                + "user_account_id INTEGER PRIMARY KEY,"
                + "address_1 TEXT,"
                + "address_2 TEXT,"
                + "address_id INTEGER,"
                + "city_id INTEGER,"
                + "city_name TEXT,"
                + "country_id INTEGER,"
                + "date_of_birth INTEGER,"
                + "emergency_contact_name TEXT,"
                + "emergency_contact_phone_country_id TEXT,"
                + "emergency_contact_phone_prefix TEXT,"
                + "emergency_contact_phone_extension TEXT,"
                + "emergency_contact_phone TEXT,"
                + "first_name TEXT,"
                + "gender TEXT,"
                + "is_geo_authorized INTEGER,"
                + "is_nationality_declined INTEGER,"
                + "is_person_anonymous INTEGER,"
                + "is_person_private INTEGER,"
                + "is_profile_detail_private INTEGER,"
                + "last_name TEXT,"
                + "mobile_phone_country TEXT,"
                + "mobile_phone_extension TEXT,"
                + "mobile_phone_prefix TEXT,"
                + "mobile_phone TEXT,"
                + "nationality_country_id INTEGER,"
                + "person_id INTEGER,"
                + "personal_profile_detail TEXT,"
                + "personal_profile_id INTEGER,"
                + "picture_path TEXT,"
                + "postal_code TEXT,"
                + "prefer_language_id INTEGER,"
                + "profile_language_id INTEGER,"
                + "image_url TEXT,"
                + "profile_image BLOB,"
                + "province_id INTEGER,"
                + "resume_url TEXT,"
                + "t_shirt_size TEXT,"
                + "user_name TEXT" + ")");
        // user_account_id has TEXT affinity, so numeric ids written here are stored as text.
        db.execSQL("CREATE TABLE t_shirt_size ("
                + "_id INTEGER,"
                + "user_account_id TEXT" + ")");
        db.execSQL("CREATE TABLE internal_notes ("
                + "_id INTEGER,"
                + "internal_note_id INTEGER,"
                + "organization_id INTEGER,"
                + "event_id INTEGER,"
                + "event_name TEXT,"
                + "admin_user_account_id INTEGER,"
                + "admin_event_user_account_id INTEGER,"
                + "staff_user_account_id INTEGER,"
                + "staff_event_user_account_id INTEGER,"
                + "first_name TEXT,"
                + "last_name TEXT,"
                + "event_role TEXT,"
                + "note_description TEXT,"
                + "star_rating INTEGER,"
                + "recommend_user_be_banned INTEGER,"
                + "date_created INTEGER,"
                + "date_modified INTEGER" + ")");
        // Keyed by event_id only, so each event holds at most one access row whatever
        // user_account_id it carries. A second user's row for the same event conflicts with the
        // first.
        db.execSQL("CREATE TABLE event_access ("
                + "_id INTEGER,"
                + "event_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "is_active INTEGER,"
                + "is_agreed INTEGER" + ")");
        db.execSQL("CREATE TABLE event_supervisor_manager ("
                + "_id INTEGER ,"
                + "event_user_account_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "event_id INTEGER,"
                + "full_name TEXT,"
                + "first_name TEXT,"
                + "last_name TEXT,"
                + "is_checked_in INTEGER,"
                + "phone_number TEXT,"
                + "phone_number_country_id TEXT,"
                + "phone_number_prefix TEXT,"
                + "phone_number_extension TEXT,"
                + "email TEXT,"
                + "profile_image BLOB,"
                + "profile_image_url TEXT,"
                + "is_manager INTEGER,"
                + "is_supervisor INTEGER,"
                + "preferred_language_id INTEGER" + " )");
        db.execSQL("CREATE TABLE supervisor_event_shift_role ("
                + "_id INTEGER ,"
                + " role_name TEXT,"
                + "location_id INTEGER,"
                + "start_time INTEGER,"
                + "end_time INTEGER,"
                + "description TEXT,"
                + "role_additional_details TEXT,"
                + "event_role_id INTEGER,"
                + "event_role_code TEXT,"
                + "event_shift_role_id INTEGER PRIMARY KEY ,"
                + "event_shift_title TEXT,"
                + "event_shift_description TEXT,"
                + "event_venue_name TEXT,"
                + "event_venue_alias TEXT,"
                + "event_venue_detail TEXT,"
                + "event_loc_name TEXT,"
                + "event_loc_alias TEXT,"
                + "event_loc_detail TEXT,"
                + "event_shift_id INTEGER,"
                + "event_id INTEGER,"
                + "total_staff_count INTEGER,"
                + "min_staff_limit INTEGER,"
                + "venue_address_1 TEXT,"
                + "venue_address_2 TEXT,"
                + "venue_city TEXT,"
                + "venue_province TEXT,"
                + "venue_country TEXT,"
                + "venue_postal_code TEXT,"
                + "event_shift_is_published INTEGER" + " )");
        db.execSQL("CREATE TABLE event_volunteer_supervisors ("
                + "_id INTEGER ,"
                + "event_user_account_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "event_id INTEGER,"
                + "full_name TEXT,"
                + "phone_number TEXT,"
                + "phone_number_country_id TEXT,"
                + "phone_number_prefix TEXT,"
                + "phone_number_extension TEXT,"
                + "email TEXT,"
                + "profile_image BLOB,"
                + "profile_image_url TEXT,"
                + "is_manager INTEGER,"
                + "is_supervisor INTEGER,"
                + "role_code TEXT,"
                + "display_sequence INTEGER" + " )");
        
        // Images are kept apart from event_staff and keyed by event_user_account_id, so each staff
        // entry holds at most one image here.
        db.execSQL("CREATE TABLE event_staff_image ("
                + "_id INTEGER ,"
                + "event_user_account_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "profile_image BLOB )");
        db.execSQL("CREATE TABLE event_venue ("
                + "_id INTEGER,"
                + "venue_id INTEGER PRIMARY KEY ,"
                + "venue_name TEXT,"
                + "venue_nick_name TEXT,"
                + "venue_details TEXT,"
                + "event_id INTEGER" + " )");
        db.execSQL("CREATE TABLE event_location ("
                + "_id INTEGER,"
                + "event_location_id INTEGER PRIMARY KEY ,"
                + "event_location_name TEXT,"
                + "event_location_nick_name TEXT,"
                + "event_location_details TEXT,"
                + "event_venue_id INTEGER,"
                + "event_id INTEGER" + " )");
        // One row per event, holding the staff and schedule update times as INTEGER values.
        db.execSQL("CREATE TABLE updates ("
                + "_id INTEGER,"
                + "event_id INTEGER PRIMARY KEY,"
                + "staff_date_updated INTEGER,"
                + "schedule_date_updated INTEGER" + ")");
        db.execSQL("CREATE TABLE event_group ("
                + "_id INTEGER,"
                + "group_id INTEGER PRIMARY KEY,"
                + "event_id INTEGER,"
                + "is_private INTEGER,"
                + "group_name TEXT" + ")");
        db.execSQL("CREATE TABLE staff_group ("
                + "_id INTEGER,"
                + "event_user_id INTEGER,"
                + "group_id INTEGER,"
                + "is_leader INTEGER,"
                + "is_anonymous INTEGER,"
                + "is_in_group INTEGER" + " )");
        // shift_role_id is the key, so each shift role maps to at most one group_id and count.
        // Storing a second group for the same shift role conflicts.
        db.execSQL("CREATE TABLE schedule_group ("
                + "_id INTEGER,"
                + "shift_role_id INTEGER PRIMARY KEY,"
                + "shift_id INTEGER,"
                + "group_id INTEGER,"
                + "count INTEGER" + ")");
        // SQLite table names are case-insensitive, so this table also answers to "eventkey". It is
        // keyed by event_id, one key per event.
        db.execSQL("CREATE TABLE eventKey ("
                + "_id INTEGER ,"
                + "event_id INTEGER PRIMARY KEY,"
                + "event_key TEXT )");
        db.execSQL("CREATE TABLE org_categories ("
                + "_id INTEGER,"
                + "category_id INTEGER PRIMARY KEY,"
                + "org_id INTEGER,"
                + "event_id INTEGER,"
                + "category_name TEXT,"
                + "category_nick_name TEXT,"
                + "category_type TEXT,"
                + "is_org_category INTEGER,"
                + "category_visibility TEXT" + ")");
        db.execSQL("CREATE TABLE tags ("
                + "_id INTEGER,"
                + "tag_id INTEGER PRIMARY KEY,"
                + "category_id INTEGER,"
                + "org_id INTEGER,"
                + "tag_name TEXT" + ")");
        db.execSQL("CREATE TABLE staff_tags ("
                + "_id INTEGER,"
                + "user_account_tag_id INTEGER PRIMARY KEY,"
                + "user_account_id INTEGER,"
                + "tag_id INTEGER,"
                + "organization_id INTEGER,"
                + "event_id INTEGER,"
                + "is_org INTEGER" + ")");
        db.execSQL("CREATE TABLE shift_tags ("
                + "_id INTEGER,"
                + "shift_tag_id INTEGER PRIMARY KEY,"
                + "shift_id INTEGER,"
                + "tag_id INTEGER,"
                + "organization_id INTEGER,"
                + "event_id INTEGER,"
                + "is_org INTEGER" + ")");
        
    }

    /** Throws the given throwable as is, without wrapping it in an unchecked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it cannot fail here. At a call
        // site the compiler infers T as RuntimeException, so a checked exception can leave the
        // caller without a throws clause. This line always throws and the method never returns
        // normally. The RuntimeException return type exists only so callers can write "throw
        // rethrow$(e)" and the compiler treats that path as ended. Passing null throws a
        // NullPointerException instead.
        throw (T) thrown;
    }

    /**
     * Source of the writable database that clearDatabase rebuilds.
     */
    private DbHelper mDbHelper;

}
