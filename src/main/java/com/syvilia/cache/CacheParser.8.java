package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;
import com.syvilia.custom.CategoryTagDto;
import com.syvilia.server.dto.EventNotificationsDto;
import com.syvilia.server.dto.EventRoleSkillTextDto;
import com.syvilia.server.dto.EventUserAccountNameDto;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.server.dto.gen.EventSkillDto;
import com.syvilia.server.dto.gen.EventSkillTextDto;

import java.util.Date;

/**
 * Converts between cursor rows and DTOs, and between DTOs and ContentValues for the cache tables.
 * Parsers look columns up by name, so a missing column or a SQL NULL leaves that DTO field at its
 * default instead of throwing. A column renamed on only the writing or only the reading side
 * therefore fails silently: the field just stays unset.
 */
public class CacheParser {
 public static final String TAG;

 /**
  * The localized text object is created before any column is read, so the name setter always has a
  * target. The returned DTO carries a non-null localized text even when event_role_name is absent
  * or NULL.
  */
 public static EventRoleDto parseEventRoleUpdated(Cursor rowCursor) {
     EventRoleDto eventRoleDto = new EventRoleDto();
     eventRoleDto.setLocalizedEventRoleText(new EventRoleSkillTextDto());
     int eventRole_id_coulmn = rowCursor.getColumnIndex(
             "event_role_id");
     // Projections may leave out columns; getColumnIndex returns -1 for those, and that case must
     // be checked before isNull, which would fail on -1.
     if (eventRole_id_coulmn != -1 && !rowCursor.isNull(eventRole_id_coulmn)) {
         eventRoleDto.setEventRoleId(rowCursor.getInt(eventRole_id_coulmn));
     }
     int eventRoleName_id_coulmn = rowCursor.getColumnIndex(
             "event_role_name");
     if (eventRoleName_id_coulmn != -1 && !rowCursor.isNull(eventRoleName_id_coulmn)) {
         eventRoleDto.getLocalizedEventRoleText().setEventRoleName(rowCursor.getString(eventRoleName_id_coulmn));
     }
     return eventRoleDto;
 }

 /**
  * org_skill_id goes into the DTO's event skill id field. orgSkillToContentValues reads that same
  * field back into org_skill_id, so the pair round-trips as long as both sides keep this mapping.
  */
 public static OrgAndEventSkillSettingDto parseOrgSkillSetting(
         Cursor rowCursor) {
     OrgAndEventSkillSettingDto orgSkillSetting = new OrgAndEventSkillSettingDto();
     int orgSkillId = rowCursor
             .getColumnIndex("org_skill_id");
     if (orgSkillId != -1 && !rowCursor.isNull(orgSkillId)) {
         orgSkillSetting.setEventSkillId(rowCursor.getInt(orgSkillId));
     }
     int allowedToViewId = rowCursor
             .getColumnIndex("is_allowed_to_view");
     if (allowedToViewId != -1 && !rowCursor.isNull(allowedToViewId)) {
         // Flags are stored as integers, and only exactly 1 reads as true. A stored 2 or -1 would
         // come back false.
         orgSkillSetting
                 .setIsAllowedToView(rowCursor.getInt(allowedToViewId) == 1);
     }
     int allowedToAddId = rowCursor
             .getColumnIndex("is_allowed_to_add");
     if (allowedToAddId != -1 && !rowCursor.isNull(allowedToAddId)) {
         orgSkillSetting.setIsAllowedToAdd(rowCursor.getInt(allowedToAddId) == 1);
     }
     int orgId = rowCursor
             .getColumnIndex("organization_id");
     if (orgId != -1 && !rowCursor.isNull(orgId)) {
         orgSkillSetting.setOrganizationId(rowCursor.getInt(orgId));
     }
     return orgSkillSetting;
    }

    /**
     * As with roles, the localized text object always exists on the result, even if
     * event_skill_name is absent or NULL.
     */
    public static EventSkillDto parseEventSkill(Cursor rowCursor){
     EventSkillDto eventSkillDto = new EventSkillDto();
     eventSkillDto.setLocalizedEventSkillText(new EventSkillTextDto());
     int eventSkillId = rowCursor.getColumnIndex(
             "event_skill_id");
     if (eventSkillId != -1 && !rowCursor.isNull(eventSkillId)) {
         eventSkillDto.setEventSkillId(rowCursor.getInt(eventSkillId));
     }
     int eventSkillName = rowCursor.getColumnIndex(
             "event_skill_name");
     if (eventSkillName != -1 && !rowCursor.isNull(eventSkillName)) {
         eventSkillDto.getLocalizedEventSkillText().setEventSkillName(rowCursor.getString(eventSkillName));
     }
     return eventSkillDto;
    }

    /**
     * Returns null rather than 0 so a caller can tell "no skill id in this row" from a real id of
     * 0.
     */
    public static Integer parseEventSkillIdForStaff(Cursor rowCursor) {
        int eventSkillId = rowCursor
                .getColumnIndex("event_skill_id");
        if (eventSkillId != -1 && !rowCursor.isNull(eventSkillId)) {
            return rowCursor.getInt(eventSkillId);
        } else {
            return null;
        }
    }
    public static Integer parseEventSkillId(Cursor rowCursor) {
        int eventSkillIdColumn = rowCursor.getColumnIndex("event_skill_id");
        if(eventSkillIdColumn != -1 && !rowCursor.isNull(eventSkillIdColumn)){
            return rowCursor.getInt(eventSkillIdColumn);
        } else {
            return null;
        }
    }
    /**
     * Null when org_skill_id is absent or NULL, mirroring parseEventSkillId.
     */
    public static Integer parseOrgSkillId(Cursor rowCursor) {
        int eventSkillIdColumn = rowCursor.getColumnIndex("org_skill_id");
        if(eventSkillIdColumn != -1 && !rowCursor.isNull(eventSkillIdColumn)){
            return (rowCursor.getInt(eventSkillIdColumn));
        } else {
            return null;
        }
    }
    /**
     * user must be non-null; only its event user account id is stored, next to the given role id.
     */
    public static ContentValues eventUserAccountNameDtoToContentValues(EventUserAccountNameDto user,
                                                                       int eventRoleId){
        ContentValues content = new ContentValues();
        content.put("event_role_id", eventRoleId);
        content.put("event_user_id", user.getEventUserAccountId());
        return content;
    }

    public static ContentValues staffRoleToContentValues(int eventUserId, int eventRoleId){
        ContentValues content = new ContentValues();
        content.put("event_role_id", eventRoleId);
        content.put("event_user_id", eventUserId);
        return content;
    }
    public static ContentValues staffSkillToContentValues(int eventUserId, int eventSkillId){
        ContentValues content = new ContentValues();
        content.put("event_skill_id", eventSkillId);
        content.put("event_user_id", eventUserId);
        return content;
    }
    /**
     * One row links a role to a skill within a single event; all three ids are written together.
     */
    public static ContentValues roleSkillToContentValues(int eventRoleId, int eventSkillId, int eventId){
        ContentValues content = new ContentValues();
        content.put("event_role_id", eventRoleId);
        content.put("event_skill_id", eventSkillId);
        content.put("event_id", eventId);
        return content;
    }
    /**
     * The flags are written as 1 or 0, which is exactly what parseOrgSkillSetting reads back as
     * true or false.
     */
    public static ContentValues orgSkillToContentValues(OrgAndEventSkillSettingDto orgAndEventSkillSettingDto){
        ContentValues contentValues = new ContentValues();
        contentValues.put("org_skill_id", orgAndEventSkillSettingDto.getEventSkillId());
        contentValues.put("is_allowed_to_view", orgAndEventSkillSettingDto.getIsAllowedToView() ? 1 : 0);
        contentValues.put("is_allowed_to_add", orgAndEventSkillSettingDto.getIsAllowedToAdd() ? 1 : 0);
        contentValues.put("organization_id", orgAndEventSkillSettingDto.getOrganizationId());
        return contentValues;
    }
    /**
     * A null eventRoleName is stored as SQL NULL, and parseEventRoleUpdated then leaves the role
     * name unset.
     */
    public static ContentValues staffRoleToContentValuesUpdated(int eventUserId, int eventRoleId, String eventRoleName){
        ContentValues content = new ContentValues();
        content.put("event_role_id", eventRoleId);
        content.put("event_user_id", eventUserId);
        content.put("event_role_name", eventRoleName);
        return content;
    }

    /**
     * Every column is put, nulls included, so using these values in an update overwrites existing
     * cached columns with NULL wherever the DTO field is null. Boolean fields are bound by SQLite
     * as 1 or 0, which parseUserProfile reads back with == 1.
     */
    public static ContentValues userProfileToContentValue(UserProfileDto userProfileDto){
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_account_id", userProfileDto.getUserAccountId());
        contentValues.put("address_1", userProfileDto.getAddress1());
        contentValues.put("address_2", userProfileDto.getAddress2());
        contentValues.put("address_id", userProfileDto.getAddressId());
        contentValues.put("city_id", userProfileDto.getCityId());
        contentValues.put("city_name", userProfileDto.getCityName());
        contentValues.put("country_id", userProfileDto.getCountryId());
        // The date is stored as epoch milliseconds, and a null date stays SQL NULL. For example, a
        // Date whose getTime() is 86400000 is stored as 86400000, and parseUserProfile rebuilds
        // the same instant from it.
        contentValues.put("date_of_birth", userProfileDto.getDateOfBirth() == null ? null : userProfileDto.getDateOfBirth().getTime());
        contentValues.put("emergency_contact_name", userProfileDto.getEmergencyContactName());
        contentValues.put("emergency_contact_phone", userProfileDto.getEmergencyContactPhone());
        contentValues.put("emergency_contact_phone_country_id", userProfileDto.getEmergencyContactCountryId());
        contentValues.put("emergency_contact_phone_prefix", userProfileDto.getEmergencyPhonePrefix());
        contentValues.put("emergency_contact_phone_extension", userProfileDto.getEmergencyPhoneExtension());
        contentValues.put("first_name", userProfileDto.getFirstname());
        contentValues.put("gender", userProfileDto.getGender());
        contentValues.put("is_geo_authorized", userProfileDto.getIsGeoAuthorizedForUse());
        contentValues.put("is_nationality_declined", userProfileDto.getIsNationalityDeclined());
        contentValues.put("is_person_anonymous", userProfileDto.getIsPersonAnonymous());
        contentValues.put("is_person_private", userProfileDto.getIsPersonPrivate());
        contentValues.put("is_profile_detail_private", userProfileDto.getIsPersonalProfileDetailsPrivate());
        contentValues.put("last_name", userProfileDto.getLastname());
        contentValues.put("mobile_phone", userProfileDto.getMobilePhone());
        contentValues.put("mobile_phone_country", userProfileDto.getMobileContactCountryId());
        contentValues.put("mobile_phone_extension", userProfileDto.getMobilePhonePrefix());
        contentValues.put("mobile_phone_prefix", userProfileDto.getMobilePhoneExtension());
        contentValues.put("nationality_country_id", userProfileDto.getNationalityCountryId());
        contentValues.put("person_id", userProfileDto.getPersonId());
        contentValues.put("personal_profile_detail", userProfileDto.getPersonalProfileDetails());
        contentValues.put("personal_profile_id", userProfileDto.getPersonalProfileId());
        contentValues.put("picture_path", userProfileDto.getPicturePath());
        contentValues.put("postal_code", userProfileDto.getPostalCode());
        contentValues.put("prefer_language_id", userProfileDto.getPreferedLanguageCultureId());
        contentValues.put("profile_language_id", userProfileDto.getProfileDetailsLanguageCultureId());
        contentValues.put("image_url", userProfileDto.getProfileImageUrl());
        contentValues.put("province_id", userProfileDto.getProvinceId());
        contentValues.put("resume_url", userProfileDto.getResumeUrl());
        contentValues.put("t_shirt_size", userProfileDto.getTshirtSize());
        contentValues.put("user_name", userProfileDto.getUsername());
        return contentValues;
    }

    /**
     * Columns are read by name, so their order here does not matter. Each absent or NULL column
     * leaves the matching field unset.
     */
    public static UserProfileDto parseUserProfile(Cursor rowCursor){
     UserProfileDto userProfileDto = new UserProfileDto();
     int user_account_id = rowCursor.getColumnIndex
             ("user_account_id");
     if(user_account_id !=-1 && !rowCursor.isNull(user_account_id)){
         // The value is read as int and then widened, so only ids within the 32-bit range come
         // back unchanged. The same holds for address_id, person_id and personal_profile_id.
         userProfileDto.setUserAccountId((long) rowCursor.getInt(user_account_id));
     }
     int address_1 = rowCursor.getColumnIndex
             ("address_1");
     if(address_1 !=-1 && !rowCursor.isNull(address_1)){
         userProfileDto.setAddress1(rowCursor.getString(address_1));
     }
     int address_2 = rowCursor.getColumnIndex
             ("address_2");
     if(address_2 !=-1 && !rowCursor.isNull(address_2)){
         userProfileDto.setAddress2(rowCursor.getString(address_2));
     }
     int address_id = rowCursor.getColumnIndex
             ("address_id");
     if(address_id !=-1 && !rowCursor.isNull(address_id)){
         userProfileDto.setAddressId((long) rowCursor.getInt(address_id));
     }
     int city_id = rowCursor.getColumnIndex
             ("city_id");
     if(city_id !=-1 && !rowCursor.isNull(city_id)){
         userProfileDto.setCityId(rowCursor.getInt(city_id));
     }
     int city_name = rowCursor.getColumnIndex
             ("city_name");
     if(city_name !=-1 && !rowCursor.isNull(city_name)){
         userProfileDto.setCityName(rowCursor.getString(city_name));
     }
     int country_id = rowCursor.getColumnIndex
             ("country_id");
     if(country_id !=-1 && !rowCursor.isNull(country_id)){
         userProfileDto.setCountryId(rowCursor.getInt(country_id));
     }
     int date_of_birth = rowCursor.getColumnIndex
             ("date_of_birth");
     if(date_of_birth !=-1 && !rowCursor.isNull(date_of_birth)){
         // getLong is required here because epoch milliseconds do not fit in an int.
         userProfileDto.setDateOfBirth(new Date(rowCursor.getLong(date_of_birth)));
     }
     int emergency_contact_name = rowCursor.getColumnIndex
             ("emergency_contact_name");
     if(emergency_contact_name !=-1 && !rowCursor.isNull(emergency_contact_name)){
         userProfileDto.setEmergencyContactName(rowCursor.getString(emergency_contact_name));
     }
     int emergency_contact_phone_country_id = rowCursor.getColumnIndex
             ("emergency_contact_phone_country_id");
     if(emergency_contact_phone_country_id !=-1 && !rowCursor.isNull(emergency_contact_phone_country_id)){
         userProfileDto.setEmergencyContactCountryId(rowCursor.getInt(emergency_contact_phone_country_id));
     }
     int emergency_contact_phone_prefix = rowCursor.getColumnIndex
             ("emergency_contact_phone_prefix");
     if(emergency_contact_phone_prefix !=-1 && !rowCursor.isNull(emergency_contact_phone_prefix)){
         userProfileDto.setEmergencyPhonePrefix(rowCursor.getString(emergency_contact_phone_prefix));
     }
     int emergency_contact_phone_extension = rowCursor.getColumnIndex
             ("emergency_contact_phone_extension");
     if(emergency_contact_phone_extension !=-1 && !rowCursor.isNull(emergency_contact_phone_extension)){
         userProfileDto.setEmergencyPhoneExtension(rowCursor.getString(emergency_contact_phone_extension));
     }
     int emergency_contact_phone = rowCursor.getColumnIndex
             ("emergency_contact_phone");
     if(emergency_contact_phone !=-1 && !rowCursor.isNull(emergency_contact_phone)){
         userProfileDto.setEmergencyContactPhone(rowCursor.getString(emergency_contact_phone));
     }
     int first_name = rowCursor.getColumnIndex
             ("first_name");
     if(first_name !=-1 && !rowCursor.isNull(first_name)){
         userProfileDto.setFirstname(rowCursor.getString(first_name));
     }
     int gender = rowCursor.getColumnIndex
             ("gender");
     if(gender !=-1 && !rowCursor.isNull(gender)){
         userProfileDto.setGender(rowCursor.getString(gender));
     }
     int is_geo_authorized = rowCursor.getColumnIndex
             ("is_geo_authorized");
     if(is_geo_authorized !=-1 && !rowCursor.isNull(is_geo_authorized)){
         // Written as a Boolean, which is stored as 1 or 0, so == 1 restores the original value.
         userProfileDto.setIsGeoAuthorizedForUse(rowCursor.getInt(is_geo_authorized) == 1);
     }
     int is_nationality_declined = rowCursor.getColumnIndex
             ("is_nationality_declined");
     if(is_nationality_declined !=-1 && !rowCursor.isNull(is_nationality_declined)){
         userProfileDto.setIsNationalityDeclined(rowCursor.getInt(is_nationality_declined) == 1);
     }
     int is_person_anonymous = rowCursor.getColumnIndex
             ("is_person_anonymous");
     if(is_person_anonymous !=-1 && !rowCursor.isNull(is_person_anonymous)){
         userProfileDto.setIsPersonAnonymous(rowCursor.getInt(is_person_anonymous) == 1);
     }
     int is_person_private = rowCursor.getColumnIndex
             ("is_person_private");
     if(is_person_private !=-1 && !rowCursor.isNull(is_person_private)){
         userProfileDto.setIsPersonPrivate(rowCursor.getInt(is_person_private) == 1);
     }
     int is_profile_detail_private = rowCursor.getColumnIndex
             ("is_profile_detail_private");
     if(is_profile_detail_private !=-1 && !rowCursor.isNull(is_profile_detail_private)){
         userProfileDto.setIsPersonalProfileDetailsPrivate(rowCursor.getInt(is_profile_detail_private) == 1);
     }
     int last_name = rowCursor.getColumnIndex
             ("last_name");
     if(last_name !=-1 && !rowCursor.isNull(last_name)){
         userProfileDto.setLastname(rowCursor.getString(last_name));
     }
     int mobile_phone_country = rowCursor.getColumnIndex
             ("mobile_phone_country");
     if(mobile_phone_country !=-1 && !rowCursor.isNull(mobile_phone_country)){
         userProfileDto.setMobileContactCountryId(rowCursor.getInt(mobile_phone_country));
     }
     int mobile_phone_extension = rowCursor.getColumnIndex
             ("mobile_phone_extension");
     if(mobile_phone_extension !=-1 && !rowCursor.isNull(mobile_phone_extension)){
         userProfileDto.setMobilePhonePrefix(rowCursor.getString(mobile_phone_extension));
     }
     int mobile_phone_prefix = rowCursor.getColumnIndex
             ("mobile_phone_prefix");
     if(mobile_phone_prefix !=-1 && !rowCursor.isNull(mobile_phone_prefix)){
         userProfileDto.setMobilePhoneExtension(rowCursor.getString(mobile_phone_prefix));
     }
     int mobile_phone = rowCursor.getColumnIndex
             ("mobile_phone");
     if(mobile_phone !=-1 && !rowCursor.isNull(mobile_phone)){
         userProfileDto.setMobilePhone(rowCursor.getString(mobile_phone));
     }
     int nationality_country_id = rowCursor.getColumnIndex
             ("nationality_country_id");
     if(nationality_country_id !=-1 && !rowCursor.isNull(nationality_country_id)){
         userProfileDto.setNationalityCountryId(rowCursor.getInt(nationality_country_id));
     }
     int person_id = rowCursor.getColumnIndex
             ("person_id");
     if(person_id !=-1 && !rowCursor.isNull(person_id)){
         userProfileDto.setPersonId((long) rowCursor.getInt(person_id));
     }
     int personal_profile_detail = rowCursor.getColumnIndex
             ("personal_profile_detail");
     if(personal_profile_detail !=-1 && !rowCursor.isNull(personal_profile_detail)){
         userProfileDto.setPersonalProfileDetails(rowCursor.getString(personal_profile_detail));
     }
     int personal_profile_id = rowCursor.getColumnIndex
             ("personal_profile_id");
     if(personal_profile_id !=-1 && !rowCursor.isNull(personal_profile_id)){
         userProfileDto.setPersonalProfileId((long) rowCursor.getInt(personal_profile_id));
     }
     int picture_path = rowCursor.getColumnIndex
             ("picture_path");
     if(picture_path !=-1 && !rowCursor.isNull(picture_path)){
         userProfileDto.setPicturePath(rowCursor.getString(picture_path));
     }
     int postal_code = rowCursor.getColumnIndex
             ("postal_code");
     if(postal_code !=-1 && !rowCursor.isNull(postal_code)){
         userProfileDto.setPostalCode(rowCursor.getString(postal_code));
     }
     int prefer_language_id = rowCursor.getColumnIndex
             ("prefer_language_id");
     if(prefer_language_id !=-1 && !rowCursor.isNull(prefer_language_id)){
         userProfileDto.setPreferedLanguageCultureId(rowCursor.getInt(prefer_language_id));
     }
     int profile_language_id = rowCursor.getColumnIndex
             ("profile_language_id");
     if(profile_language_id !=-1 && !rowCursor.isNull(profile_language_id)){
         userProfileDto.setProfileDetailsLanguageCultureId(rowCursor.getInt(profile_language_id));
     }
     int image_url = rowCursor.getColumnIndex
             ("image_url");
     if(image_url !=-1 && !rowCursor.isNull(image_url)){
         userProfileDto.setProfileImageUrl(rowCursor.getString(image_url));
     }
     int province_id = rowCursor.getColumnIndex
             ("province_id");
     if(province_id !=-1 && !rowCursor.isNull(province_id)){
         userProfileDto.setProvinceId(rowCursor.getInt(province_id));
     }
     int resume_url = rowCursor.getColumnIndex
             ("resume_url");
     if(resume_url !=-1 && !rowCursor.isNull(resume_url)){
         userProfileDto.setResumeUrl(rowCursor.getString(resume_url));
     }
     int t_shirt_size = rowCursor.getColumnIndex
             ("t_shirt_size");
     if(t_shirt_size !=-1 && !rowCursor.isNull(t_shirt_size)){
         userProfileDto.setTshirtSize(rowCursor.getString(t_shirt_size));
     }
     int user_name = rowCursor.getColumnIndex
             ("user_name");
     if(user_name !=-1 && !rowCursor.isNull(user_name)){
         userProfileDto.setUsername(rowCursor.getString(user_name));
     }
     return userProfileDto;
    }

    /**
     * profileImage must be non-null: reading its length for the log throws before anything is
     * stored.
     */
    public static ContentValues userProfileImageToContentValues(byte[] profileImage){
     ContentValues contentValues = new ContentValues();
     Log.d(TAG,"Byte length :"+profileImage.length);
     contentValues.put("profile_image",profileImage);
     return contentValues;
    }

    /**
     * Returns null when the column is absent or NULL, so callers must handle a missing image.
     */
    public static byte[] parseUserProfileImage(Cursor rowCursor){
     byte[] bytes = null;
     int column = rowCursor.getColumnIndex("profile_image");
     if(column != -1 && !rowCursor.isNull(column)){
         bytes = rowCursor.getBlob(column);
     }
     return bytes;
    }
    public static ContentValues tShirtSizeToContentValue(String tShirtSize){
     ContentValues contentValues = new ContentValues();
     contentValues.put("user_account_id",tShirtSize);
     return contentValues;
    }

    public static String parseTShirtSize(Cursor rowCursor){
     String size = "";
     int column = rowCursor.getColumnIndex("user_account_id");
     if(column != -1 && !rowCursor.isNull(column)){
         size = rowCursor.getString(column);
     }
     return size;
    }

    /**
     * Maps the DTO's notification count onto the unseen_message_count column for that event.
     */
    public static ContentValues eventNotificationsDtoToContentValue(EventNotificationsDto notificationsDto){
        ContentValues contentValues = new ContentValues();
        contentValues.put("event_id",notificationsDto.getEventId());
        contentValues.put("unseen_message_count",notificationsDto.getNotifications());
        return contentValues;
    }

    /**
     * Both the creation date and the modification date must be non-null; getTime() is called on
     * each without a check. The other fields may be null and are then stored as SQL NULL.
     */
    public static ContentValues internalNoteToContentValue(OrganizationEventInternalNotesDto internalNote){
     ContentValues contentValues = new ContentValues();
     contentValues.put("internal_note_id",internalNote.getOrganizationInternalNotesId());
     contentValues.put("organization_id",internalNote.getOrganizationId());
     contentValues.put("event_id",internalNote.getEventId());
     contentValues.put("event_name",internalNote.getEventName());
     contentValues.put("staff_user_account_id",internalNote.getStaffUserAccountId());
     contentValues.put("staff_event_user_account_id",internalNote.getStaffEventUserAccountId());
        contentValues.put("admin_user_account_id",internalNote.getAdminUserAccountId());
        contentValues.put("admin_event_user_account_id",internalNote.getAdminEventUserAccountId());
        contentValues.put("event_role",internalNote.getEventRole());
        contentValues.put("first_name",internalNote.getFirstName());
        contentValues.put("last_name",internalNote.getLastName());
        contentValues.put("note_description",internalNote.getNotes());
        contentValues.put("star_rating",internalNote.getStarRating());
        contentValues.put("recommend_user_be_banned",internalNote.getRecommendUserBeBanned());
        // Dates are stored as epoch milliseconds, the same encoding used for date_of_birth.
        contentValues.put("date_created",internalNote.getDateCreated().getTime());
        contentValues.put("date_modified",internalNote.getDateModified().getTime());
        return contentValues;
    }

    /**
     * Every column is optional, as in the other parsers. An absent or NULL column leaves that
     * field at the CategoryTagDto default.
     */
    public static CategoryTagDto parseCategoryTag(Cursor c){
        CategoryTagDto categoryTagDto = new CategoryTagDto();
        int categoryTagId = c.getColumnIndex("category_id");
        if(categoryTagId != -1 && !c.isNull(categoryTagId)){
            categoryTagDto.setCategoryId(c.getInt(categoryTagId));
        }
        int orgId = c.getColumnIndex("org_id");
        if(orgId != -1 && !c.isNull(orgId)){
            categoryTagDto.setOrgId(c.getInt(orgId));
        }
        int eventId = c.getColumnIndex("event_id");
        if(eventId != -1 && !c.isNull(eventId)){
            categoryTagDto.setEventId(c.getInt(eventId));
        }
        int categoryName = c.getColumnIndex("category_name");
        if(categoryName != -1 && !c.isNull(categoryName)){
            categoryTagDto.setCategoryName(c.getString(categoryName));
        }
        int categoryNickName = c.getColumnIndex("category_nick_name");
        if(categoryNickName != -1 && !c.isNull(categoryNickName)){
            categoryTagDto.setCategoryNickName(c.getString(categoryNickName));
        }
        int categoryType = c.getColumnIndex("category_type");
        if(categoryType != -1 && !c.isNull(categoryType)){
            categoryTagDto.setCategoryType(c.getString(categoryType));
        }
        int categoryVisibility = c.getColumnIndex("category_visibility");
        if(categoryVisibility != -1 && !c.isNull(categoryVisibility)){
            categoryTagDto.setCategoryVisibility(c.getString(categoryVisibility));
        }
        int isOrgCategory = c.getColumnIndex("is_org_category");
        if(isOrgCategory != -1 && !c.isNull(isOrgCategory)){
            // Only a stored 1 marks an organization category; any other value reads as false.
            categoryTagDto.setIsOrgCategory(c.getInt(isOrgCategory)==1);
        }
        return categoryTagDto;
    }
}
