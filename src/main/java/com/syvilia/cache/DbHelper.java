/*
 * Builds and owns the schema of a local SQLite cache: onCreate issues one CREATE TABLE per cached
 * entity. Any change in the stored schema version, up or down, drops every table and rebuilds them
 * empty, so cached rows are discarded rather than migrated. A shared helper comes from a
 * synchronized lazy accessor. SQLiteOpenHelper compares the file's version with DATABASE_VERSION
 * on the first open and picks which callback runs.
 */
package com.syvilia.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

	/**
	 * File name in the app's database directory; a different name leaves the old file behind and
	 * starts a fresh, empty one.
	 */
	public static final String DATABASE_NAME = "initlive.db";
	/**
	 * Raising this runs onUpgrade on existing installs and lowering it runs onDowngrade; both wipe
	 * all cached data.
	 */
	public static final int DATABASE_VERSION = 95;
	/**
	 * Written and read only inside the synchronized getInstance, so the class lock guards it.
	 */
	private static DbHelper mInstance = null;

	/**
	 * The first call fixes the instance, and later calls return it without using ctx at all.
	 * Creating the helper does not open the database; that happens on the first
	 * getReadableDatabase or getWritableDatabase call.
	 */
	public static synchronized DbHelper getInstance(Context ctx) {

		// Use the application context, which will ensure that you
		// don't accidentally leak an Activity's context.
		if (mInstance == null) {
			mInstance = new DbHelper(ctx.getApplicationContext());
		}
		return mInstance;
	}

	/**
	 * Public, so direct construction yields a separate helper over the same file, outside the
	 * shared instance. The null factory selects the default cursor factory.
	 */
	public DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Runs only when the database file has no schema yet; SQLiteOpenHelper runs it inside a
	 * transaction, so if one statement fails the whole schema rolls back.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// event_id is declared INTEGER PRIMARY KEY, so in SQLite it is the rowid and inserting an
		// existing event_id fails unless a conflict clause replaces or ignores it. _id here and in
		// every other table is a plain nullable column, not the key.
		String CREATE_EVENT_TABLE = "CREATE TABLE event (_id INTEGER ,event_id INTEGER PRIMARY KEY,organization_id INTEGER,name TEXT,start_date INTEGER,end_date INTEGER,is_event_planner INTEGER,has_checkcin_permission INTEGER,has_supervise_permission INTEGER,has_role_manager_permission INTEGER,event_planner_id INTEGER,is_allowed_view_staff_list INTEGER,retrieving_user_id INTEGER,retrieving_user_checkedin INTEGER,is_allow_self_checkin INTEGER,allow_supervisors_add_internal_notes INTEGER,allow_checkin_admins_add_internal_notes INTEGER,allow_role_managers_add_internal_notes INTEGER,allow_supervisor_view_others_internal_notes INTEGER,allow_checkin_admins_view_others_internal_notes INTEGER,allow_role_managers_view_others_internal_notes INTEGER,is_allow_remove_self_from_schedule INTEGER,event_description TEXT,user_id INTEGER,timezone TEXT,address_id INTEGER,event_logo_path TEXT,event_logo BLOB,event_status TEXT,enable_i_cant_make_it_button INTEGER,enable_event_check_in INTEGER,enable_shift_check_in INTEGER,enable_staff_shift_check_in INTEGER,event_key TEXT )";

		// Keyed by event_shift_role_id; times are held both as INTEGER values and as ready-made
		// text, and this table spells its description column descrioption.
		String CREATE_EVENT_SHIFT_ROLE_TABLE = "CREATE TABLE event_shift_role (_id INTEGER , role_name TEXT,location_id INTEGER,start_time INTEGER,end_time INTEGER,start_time_text TEXT,end_time_text TEXT,descrioption TEXT,role_additional_details TEXT,event_role_id INTEGER,event_role_code TEXT,event_shift_role_id INTEGER PRIMARY KEY ,event_shift_title TEXT,event_shift_description TEXT,event_venue_name TEXT,event_venue_alias TEXT,event_venue_detail TEXT,event_loc_name TEXT,event_loc_alias TEXT,event_loc_detail TEXT,event_shift_id INTEGER,event_id INTEGER,total_staff_count INTEGER,min_staff_limit INTEGER,venue_address_1 TEXT,venue_address_2 TEXT,venue_city TEXT,venue_province TEXT,venue_country TEXT,venue_postal_code TEXT,event_shift_is_published INTEGER )";

		String CREATE_MESSAGE_TABLE = "CREATE TABLE message (_id INTEGER,message_id INTEGER PRIMARY KEY ,sender_id INTEGER,sender_user_id INTEGER,message TEXT,sender_name TEXT,date_received INTEGER,date_sent INTEGER,is_seen INTEGER,event_id INTEGER,user_id INTEGER )";

		// Unlike event_supervisor_manager, four columns are NOT NULL here: user_account_id,
		// event_id, full_name and email. An insert that omits any of them fails.
		String CREATE_STAFF_LIST_TABLE = "CREATE TABLE event_staff (_id INTEGER ,event_user_account_id INTEGER PRIMARY KEY,user_account_id INTEGER NOT NULL,event_id INTEGER NOT NULL,full_name TEXT NOT NULL,first_name TEXT,last_name TEXT,is_checked_in INTEGER,phone_number TEXT,phone_number_country_id TEXT,phone_number_prefix TEXT,phone_number_extension TEXT,email TEXT NOT NULL,profile_image BLOB,profile_image_url TEXT,preferred_language_id INTEGER )";

		// One counters row per event, keyed by event_id.
		String CREATE_DASHBOARD_TABLE = "CREATE TABLE dashboard (_id INTEGER,event_id INTEGER PRIMARY KEY ,checkin_count INTEGER,checkin_totoal INTEGER,clockin_count INTEGER,clockin_totoal INTEGER,problems_count INTEGER,problems_total INTEGER,unseen_message_count INTEGER )";

		// No primary key on this table, so writing the same rows twice leaves duplicates. The same
		// holds for suggested_staff, problems, offsets, countries, provinces, staff_role,
		// t_shirt_size, internal_notes, user_question_answer, staff_skill, role_skill, org_skill
		// and staff_group, which need clearing before a reload.
		String CREATE_STAFFSCHEDULE_TABLE = "CREATE TABLE staffschedule (_id INTEGER,event_user_id INTEGER,shift_role_id INTEGER,is_signed_in INTEGER )";

		String CREATE_SUGGESTE_STAFF_TABLE = "CREATE TABLE suggested_staff (_id INTEGER ,shift_role_id INTEGER,event_user_id INTEGER,group_id INTEGER,is_checked_in INTEGER,is_floater INTEGER,is_in_role INTEGER,is_in_venue INTEGER,is_qualified INTEGER,is_scheduled_during_shift INTEGER,user_id INTEGER )";

		String CREATE_PROBLEM_TABLE = "CREATE TABLE problems (_id INTEGER,shift_role_id INTEGER,checked_in_count INTEGER,event_id INTEGER )";

		// Per event day, offsets at midnight and at noon are stored both relative and as current
		// UTC values.
		String CREATE_OFFSET_TABLE = "CREATE TABLE offsets (_id INTEGER,event_id INTEGER,event_day_id INTEGER,relative_offset_at_midnight INTEGER,relative_offset_at_noon INTEGER,timezone_id INTEGER,timezone_enum TEXT,event_day_epoch_time INTEGER,current_utc_offset_at_midnight INTEGER,current_utc_offset_at_noon INTEGER )";

		String CREATE_COUNTRY_TABLE = "CREATE TABLE countries (_id INTEGER,country_id INTEGER,country_name TEXT,country_iso_alpha2_code TEXT,country_iso_alpha3_code TEXT)";

		String CRETAE_PROVINCES_TABLE = "CREATE TABLE provinces (_id INTEGER,province_id INTEGER,province_name TEXT,country_id INTEGER)";

		String CREATE_DOCUMENT_TABLE = "CREATE TABLE documents (_id INTEGER,event_id INTEGER,document_id INTEGER PRIMARY KEY,document_type TEXT,document_size INTEGER,document_url TEXT,document_description TEXT,document_display_name TEXT,document_original_name TEXT,date_create INTEGER,date_modified INTEGER)";

		String CREATE_STAFF_EVENT_ROLE_TABLE = "CREATE TABLE event_role (_id INTEGER,event_role_id INTEGER PRIMARY KEY,event_role_name TEXT,event_role_code TEXT,event_role_detail TEXT,event_id INTEGER)";

		String CREATE_STAFF_ROLE_TABLE = "CREATE TABLE staff_role (_id INTEGER,event_user_id INTEGER,event_role_id INTEGER,event_role_name TEXT )";

		String CREATE_USER_PROFILE_TABLE = "CREATE TABLE user_profile (_id INTEGER,user_account_id INTEGER PRIMARY KEY,address_1 TEXT,address_2 TEXT,address_id INTEGER,city_id INTEGER,city_name TEXT,country_id INTEGER,date_of_birth INTEGER,emergency_contact_name TEXT,emergency_contact_phone_country_id TEXT,emergency_contact_phone_prefix TEXT,emergency_contact_phone_extension TEXT,emergency_contact_phone TEXT,first_name TEXT,gender TEXT,is_geo_authorized INTEGER,is_nationality_declined INTEGER,is_person_anonymous INTEGER,is_person_private INTEGER,is_profile_detail_private INTEGER,last_name TEXT,mobile_phone_country TEXT,mobile_phone_extension TEXT,mobile_phone_prefix TEXT,mobile_phone TEXT,nationality_country_id INTEGER,person_id INTEGER,personal_profile_detail TEXT,personal_profile_id INTEGER,picture_path TEXT,postal_code TEXT,prefer_language_id INTEGER,profile_language_id INTEGER,image_url TEXT,profile_image BLOB,province_id INTEGER,resume_url TEXT,t_shirt_size TEXT,user_name TEXT)";

		// user_account_id is declared TEXT here, whereas every other user_account_id column in
		// this schema is INTEGER.
		String CREATE_T_SHIRT_SIZE_TABLE_TABLE = "CREATE TABLE t_shirt_size (_id INTEGER,user_account_id TEXT)";

		String CREATE_INTERNAL_NOTES_TABLE = "CREATE TABLE internal_notes (_id INTEGER,internal_note_id INTEGER,organization_id INTEGER,event_id INTEGER,event_name TEXT,admin_user_account_id INTEGER,admin_event_user_account_id INTEGER,staff_user_account_id INTEGER,staff_event_user_account_id INTEGER,first_name TEXT,last_name TEXT,event_role TEXT,note_description TEXT,star_rating INTEGER,recommend_user_be_banned INTEGER,date_created INTEGER,date_modified INTEGER)";

		// Keyed by event_id, so it holds at most one access row per event, whatever
		// user_account_id it carries.
		String CREATE_EVENT_ACCESS_TABLE = "CREATE TABLE event_access (_id INTEGER,event_id INTEGER PRIMARY KEY,user_account_id INTEGER,is_active INTEGER,is_agreed INTEGER)";

		String CREATE_EVENT_SUPERVISOR_TABLE = "CREATE TABLE event_supervisor_manager (_id INTEGER ,event_user_account_id INTEGER PRIMARY KEY,user_account_id INTEGER,event_id INTEGER,full_name TEXT,first_name TEXT,last_name TEXT,is_checked_in INTEGER,phone_number TEXT,phone_number_country_id TEXT,phone_number_prefix TEXT,phone_number_extension TEXT,email TEXT,profile_image BLOB,profile_image_url TEXT,is_manager INTEGER,is_supervisor INTEGER,preferred_language_id INTEGER )";

		// Same layout as event_shift_role except that it has no start_time_text or end_time_text
		// columns and spells its column description. Queries shared between the two tables must
		// allow for this.
		String CREATE_SUPERVISOR_EVENT_SHIFT_ROLE_TABLE = "CREATE TABLE supervisor_event_shift_role (_id INTEGER , role_name TEXT,location_id INTEGER,start_time INTEGER,end_time INTEGER,description TEXT,role_additional_details TEXT,event_role_id INTEGER,event_role_code TEXT,event_shift_role_id INTEGER PRIMARY KEY ,event_shift_title TEXT,event_shift_description TEXT,event_venue_name TEXT,event_venue_alias TEXT,event_venue_detail TEXT,event_loc_name TEXT,event_loc_alias TEXT,event_loc_detail TEXT,event_shift_id INTEGER,event_id INTEGER,total_staff_count INTEGER,min_staff_limit INTEGER,venue_address_1 TEXT,venue_address_2 TEXT,venue_city TEXT,venue_province TEXT,venue_country TEXT,venue_postal_code TEXT,event_shift_is_published INTEGER )";

		String CREATE_EVENT_VOLUNTEER_SUPERVISORS_TABLE = "CREATE TABLE event_volunteer_supervisors (_id INTEGER ,event_user_account_id INTEGER PRIMARY KEY,user_account_id INTEGER,event_id INTEGER,full_name TEXT,phone_number TEXT,phone_number_country_id TEXT,phone_number_prefix TEXT,phone_number_extension TEXT,email TEXT,profile_image BLOB,profile_image_url TEXT,is_manager INTEGER,is_supervisor INTEGER,role_code TEXT,display_sequence INTEGER )";

		// Holds images by event_user_account_id apart from event_staff, whose profile_image BLOB
		// is a separate column.
		String CREATE_EVENT_STAFF_IMAGE_TABLE = "CREATE TABLE event_staff_image (_id INTEGER ,event_user_account_id INTEGER PRIMARY KEY,user_account_id INTEGER,profile_image BLOB )";

		String CREATE_EVENT_VENUE_TABLE = "CREATE TABLE event_venue (_id INTEGER,venue_id INTEGER PRIMARY KEY ,venue_name TEXT,venue_nick_name TEXT,venue_details TEXT,event_id INTEGER )";

		String CREATE_EVENT_LOCATION_TABLE = "CREATE TABLE event_location (_id INTEGER,event_location_id INTEGER PRIMARY KEY ,event_location_name TEXT,event_location_nick_name TEXT,event_location_details TEXT,event_venue_id INTEGER,event_id INTEGER )";

		String CREATE_USER_QUESTION_ANSWER_TABLE = "CREATE TABLE user_question_answer (_id INTEGER,user_account_id INTEGER,event_user_account_id INTEGER,event_id INTEGER,question_id INTEGER,question_string TEXT,question_nick_name TEXT,question_type TEXT,subject_of_question_id INTEGER,answer TEXT )";

		String CREATE_STAFF_SKILL_TABLE = "CREATE TABLE staff_skill (_id INTEGER,event_user_id INTEGER,event_skill_id INTEGER,event_skill_name TEXT )";

		String CREATE_ROLR_EVENT_SKILL_TABLE = "CREATE TABLE role_skill (_id INTEGER,event_role_id INTEGER,event_skill_id INTEGER,event_id INTEGER )";

		String CREATE_ORG_SKILL_TABLE = "CREATE TABLE org_skill (_id INTEGER,org_skill_id INTEGER,is_allowed_to_view INTEGER,is_allowed_to_add INTEGER,organization_id INTEGER )";

		// One row per event holding the last update times for staff and schedule data.
		String CREATE_UPDATES_TABLE = "CREATE TABLE updates (_id INTEGER,event_id INTEGER PRIMARY KEY,staff_date_updated INTEGER,schedule_date_updated INTEGER)";

		String CREATE_EVENT_GROUP_TABLE = "CREATE TABLE event_group (_id INTEGER,group_id INTEGER PRIMARY KEY,event_id INTEGER,is_private INTEGER,group_name TEXT)";

		// shift_role_id is the key, so each shift role maps to at most one group row here.
		String CREATE_SCHEDULE_GROUP_TABLE = "CREATE TABLE schedule_group (_id INTEGER,shift_role_id INTEGER PRIMARY KEY,shift_id INTEGER,group_id INTEGER,count INTEGER)";

		String CREATE_STAFF_GROUP_TABLE = "CREATE TABLE staff_group (_id INTEGER,event_user_id INTEGER,group_id INTEGER,is_leader INTEGER,is_anonymous INTEGER,is_in_group INTEGER )";

		// One key per event; event also has an event_key column.
		String CREATE_EVENT_KEY_TABLE = "CREATE TABLE eventKey (_id INTEGER ,event_id INTEGER PRIMARY KEY,event_key TEXT )";

		String CREATE_ORGANIZATION_CATEGORY_TABLE = "CREATE TABLE org_categories (_id INTEGER,category_id INTEGER PRIMARY KEY,org_id INTEGER,event_id INTEGER,category_name TEXT,category_nick_name TEXT,category_type TEXT,is_org_category INTEGER,category_visibility TEXT)";

		String CREATE_TAGS_TABLE = "CREATE TABLE tags (_id INTEGER,tag_id INTEGER PRIMARY KEY,category_id INTEGER,org_id INTEGER,tag_name TEXT)";

		String CREATE_STAFF_TAGS_TABLE = "CREATE TABLE staff_tags (_id INTEGER,user_account_tag_id INTEGER PRIMARY KEY,user_account_id INTEGER,tag_id INTEGER,organization_id INTEGER,event_id INTEGER,is_org INTEGER)";

		String CREATE_SHIFT_TAGS_TABLE = "CREATE TABLE shift_tags (_id INTEGER,shift_tag_id INTEGER PRIMARY KEY,shift_id INTEGER,tag_id INTEGER,organization_id INTEGER,event_id INTEGER,is_org INTEGER)";

		// No table declares foreign keys, so the order of these statements carries no dependency.
		// CREATE TABLE without IF NOT EXISTS fails if a table already exists, which is why
		// onUpgrade must drop all of them first.
		db.execSQL(CREATE_EVENT_TABLE);
		db.execSQL(CREATE_EVENT_SHIFT_ROLE_TABLE);
		db.execSQL(CREATE_MESSAGE_TABLE);
		db.execSQL(CREATE_STAFF_LIST_TABLE);
		db.execSQL(CREATE_DASHBOARD_TABLE);
		db.execSQL(CREATE_STAFFSCHEDULE_TABLE);
		db.execSQL(CREATE_SUGGESTE_STAFF_TABLE);
		db.execSQL(CREATE_PROBLEM_TABLE);
		db.execSQL(CREATE_OFFSET_TABLE);
		db.execSQL(CREATE_COUNTRY_TABLE);
		db.execSQL(CRETAE_PROVINCES_TABLE);
		db.execSQL(CREATE_DOCUMENT_TABLE);
		db.execSQL(CREATE_STAFF_EVENT_ROLE_TABLE);
		db.execSQL(CREATE_STAFF_ROLE_TABLE);
		db.execSQL(CREATE_USER_PROFILE_TABLE);
		db.execSQL(CREATE_T_SHIRT_SIZE_TABLE_TABLE);
		db.execSQL(CREATE_INTERNAL_NOTES_TABLE);
		db.execSQL(CREATE_EVENT_ACCESS_TABLE);
		db.execSQL(CREATE_EVENT_SUPERVISOR_TABLE);
		db.execSQL(CREATE_SUPERVISOR_EVENT_SHIFT_ROLE_TABLE);
		db.execSQL(CREATE_EVENT_VOLUNTEER_SUPERVISORS_TABLE);
		db.execSQL(CREATE_EVENT_STAFF_IMAGE_TABLE);
		db.execSQL(CREATE_EVENT_VENUE_TABLE);
		db.execSQL(CREATE_EVENT_LOCATION_TABLE);
		db.execSQL(CREATE_USER_QUESTION_ANSWER_TABLE);
		db.execSQL(CREATE_STAFF_SKILL_TABLE);
		db.execSQL(CREATE_ROLR_EVENT_SKILL_TABLE);
		db.execSQL(CREATE_ORG_SKILL_TABLE);
		db.execSQL(CREATE_UPDATES_TABLE);
		db.execSQL(CREATE_EVENT_GROUP_TABLE);
		db.execSQL(CREATE_SCHEDULE_GROUP_TABLE);
		db.execSQL(CREATE_STAFF_GROUP_TABLE);
		db.execSQL(CREATE_EVENT_KEY_TABLE);
		db.execSQL(CREATE_ORGANIZATION_CATEGORY_TABLE);
		db.execSQL(CREATE_TAGS_TABLE);
		db.execSQL(CREATE_STAFF_TAGS_TABLE);
		db.execSQL(CREATE_SHIFT_TAGS_TABLE);
	}

	/**
	 * Runs on any version change upward, whatever the old version. It discards all data instead of
	 * migrating it.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// This list must name each table onCreate makes (37 in both today). A table added to
		// onCreate but not dropped here would make the next version change fail in onCreate with a
		// table-exists error.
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
		db.execSQL("DROP TABLE IF EXISTS staff_skill");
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
		db.execSQL("DROP TABLE IF EXISTS user_question_answer");
		db.execSQL("DROP TABLE IF EXISTS role_skill");
		db.execSQL("DROP TABLE IF EXISTS org_skill");
		db.execSQL("DROP TABLE IF EXISTS updates");
		db.execSQL("DROP TABLE IF EXISTS event_group");
		db.execSQL("DROP TABLE IF EXISTS schedule_group");
		db.execSQL("DROP TABLE IF EXISTS staff_group");
		db.execSQL("DROP TABLE IF EXISTS eventKey");
		db.execSQL("DROP TABLE IF EXISTS org_categories");
		db.execSQL("DROP TABLE IF EXISTS tags");
		db.execSQL("DROP TABLE IF EXISTS staff_tags");
		db.execSQL("DROP TABLE IF EXISTS shift_tags");

		// Rebuilds the current schema on the now-empty file, in the same transaction as the drops.
		onCreate(db);
	}

	/**
	 * SQLiteOpenHelper's default onDowngrade throws; this override lets a lower DATABASE_VERSION
	 * open the file by wiping it.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Reuses the upgrade path. onUpgrade ignores both version numbers, so drop-and-recreate
		// behaves the same in both directions.
		onUpgrade(db, oldVersion, newVersion);
	}

}
