package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.custom.StaffTagDto;

import java.util.Date;

/**
 * Maps cache rows to DTOs and DTOs to ContentValues. Each parse method looks columns up by name,
 * so it works on any projection: a column that is absent (index -1) or NULL leaves that DTO field
 * at its default instead of throwing. Column names here must stay in step with the ones the
 * matching ContentValues methods write.
 */
public class CacheParser {

    /**
     * Returns null rather than 0 when tag_id is absent or NULL, so callers can tell "no tag" from
     * a real id.
     */
    public static Integer parseTagId(Cursor cursor) {
        int tagIdIndex = cursor.getColumnIndex("tag_id");
        return (tagIdIndex != -1 && !cursor.isNull(tagIdIndex)) ?
                cursor.getInt(tagIdIndex) : null;
    }

    /**
     * Always attaches a CategoryTagDto, even when no category column is present, so getCategory()
     * on the result is never null. TagDtoToContentValues depends on that, because it reads
     * getCategory() without a check.
     */
    public static com.syvilia.custom.TagDto parseTagDto(Cursor cursor) {
        com.syvilia.custom.TagDto tagDto = new com.syvilia.custom.TagDto();
        com.syvilia.custom.CategoryTagDto categoryTagDto = new com.syvilia.custom.CategoryTagDto();

        int tagIdIndex = cursor.getColumnIndex("tag_id");
        if (tagIdIndex != -1 && !cursor.isNull(tagIdIndex))
            tagDto.setTagId(cursor.getInt(tagIdIndex));

        int categoryIdIndex = cursor.getColumnIndex("category_id");
        if (categoryIdIndex != -1 && !cursor.isNull(categoryIdIndex))
            categoryTagDto.setCategoryId(cursor.getInt(categoryIdIndex));

        int categoryNameIndex = cursor.getColumnIndex("category_name");
        if (categoryNameIndex != -1 && !cursor.isNull(categoryNameIndex))
            categoryTagDto.setCategoryName(cursor.getString(categoryNameIndex));

        int categoryNickNameIndex = cursor.getColumnIndex("category_nick_name");
        if (categoryNickNameIndex != -1 && !cursor.isNull(categoryNickNameIndex))
            categoryTagDto.setCategoryNickName(cursor.getString(categoryNickNameIndex));

        int categoryTypeIndex = cursor.getColumnIndex("category_type");
        if (categoryTypeIndex != -1 && !cursor.isNull(categoryTypeIndex))
            categoryTagDto.setCategoryType(cursor.getString(categoryTypeIndex));

        int categoryVisibilityIndex = cursor.getColumnIndex("category_visibility");
        if (categoryVisibilityIndex != -1 && !cursor.isNull(categoryVisibilityIndex))
            categoryTagDto.setCategoryVisibility(cursor.getString(categoryVisibilityIndex));

        int isOrgCategoryIndex = cursor.getColumnIndex("is_org_category");
        if (isOrgCategoryIndex != -1 && !cursor.isNull(isOrgCategoryIndex))
            categoryTagDto.setIsOrgCategory(cursor.getInt(isOrgCategoryIndex) == 1);

        int tagNameIndex = cursor.getColumnIndex("tag_name");
        if (tagNameIndex != -1 && !cursor.isNull(tagNameIndex))
            tagDto.setTagName(cursor.getString(tagNameIndex));

        tagDto.setCategory(categoryTagDto);
        return tagDto;
    }

    public static com.syvilia.custom.ShiftTagDto parseShiftTagDto(Cursor cursor) {
        com.syvilia.custom.ShiftTagDto dto = new com.syvilia.custom.ShiftTagDto();

        int shiftIdIndex = cursor.getColumnIndex("shift_id");
        if (shiftIdIndex != -1 && !cursor.isNull(shiftIdIndex))
            dto.setShiftId(cursor.getInt(shiftIdIndex));

        int shiftTagIdIndex = cursor.getColumnIndex("shift_tag_id");
        if (shiftTagIdIndex != -1 && !cursor.isNull(shiftTagIdIndex))
            dto.setShiftTagId(cursor.getInt(shiftTagIdIndex));

        int tagIdIndex = cursor.getColumnIndex("tag_id");
        if (tagIdIndex != -1 && !cursor.isNull(tagIdIndex))
            dto.setTagId(cursor.getInt(tagIdIndex));

        int orgIdIndex = cursor.getColumnIndex("organization_id");
        if (orgIdIndex != -1 && !cursor.isNull(orgIdIndex))
            dto.setOrgId(cursor.getInt(orgIdIndex));

        int eventIdIndex = cursor.getColumnIndex("event_id");
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex))
            dto.setEventId(cursor.getInt(eventIdIndex));

        return dto;
    }

    public static com.syvilia.custom.StaffTagDto parseStaffTagDto(Cursor cursor) {
        com.syvilia.custom.StaffTagDto dto = new StaffTagDto();
        int userAccountIdIndex = cursor.getColumnIndex("user_account_id");
        if (userAccountIdIndex != -1 && !cursor.isNull(userAccountIdIndex))
            dto.setUserAccountId(cursor.getInt(userAccountIdIndex));

        int userAccountTagIdIndex = cursor.getColumnIndex("user_account_tag_id");
        // The column user_account_tag_id maps to staffTagId, the same pairing that
        // StaffTagDtoToContentValues writes.
        if (userAccountTagIdIndex != -1 && !cursor.isNull(userAccountTagIdIndex))
            dto.setStaffTagId(cursor.getInt(userAccountTagIdIndex));

        int tagIdIndex = cursor.getColumnIndex("tag_id");
        if (tagIdIndex != -1 && !cursor.isNull(tagIdIndex))
            dto.setTagId(cursor.getInt(tagIdIndex));

        int orgIdIndex = cursor.getColumnIndex("organization_id");
        if (orgIdIndex != -1 && !cursor.isNull(orgIdIndex))
            dto.setOrgId(cursor.getInt(orgIdIndex));

        int eventIdIndex = cursor.getColumnIndex("event_id");
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex))
            dto.setEventId(cursor.getInt(eventIdIndex));

        int isOrg = cursor.getColumnIndex("is_org");
        if (isOrg != -1 && !cursor.isNull(isOrg))
            dto.setIsOrgTag(cursor.getInt(isOrg));

        return dto;
    }

    public static com.syvilia.server.dto.OrganizationEventInternalNotesDto parseInternalNote(Cursor cursor) {
        com.syvilia.server.dto.OrganizationEventInternalNotesDto dto = new com.syvilia.server.dto.OrganizationEventInternalNotesDto();

        int internalNoteId = cursor.getColumnIndex("internal_note_id");
        if (internalNoteId != -1 && !cursor.isNull(internalNoteId))
            dto.setOrganizationInternalNotesId(cursor.getInt(internalNoteId));

        int orgIdIndex = cursor.getColumnIndex("organization_id");
        if (orgIdIndex != -1 && !cursor.isNull(orgIdIndex))
            dto.setOrganizationId(cursor.getInt(orgIdIndex));

        int eventIdIndex = cursor.getColumnIndex("event_id");
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex))
            dto.setEventId(cursor.getInt(eventIdIndex));

        int eventNameIndex = cursor.getColumnIndex("event_name");
        if (eventNameIndex != -1 && !cursor.isNull(eventNameIndex))
            dto.setEventName(cursor.getString(eventNameIndex));

        int staffUserAccountIdIndex = cursor.getColumnIndex("staff_user_account_id");
        if (staffUserAccountIdIndex != -1 && !cursor.isNull(staffUserAccountIdIndex))
            dto.setStaffUserAccountId(cursor.getInt(staffUserAccountIdIndex));

        int staffEventUserAccountIdIndex = cursor.getColumnIndex("staff_event_user_account_id");
        if (staffEventUserAccountIdIndex != -1 && !cursor.isNull(staffEventUserAccountIdIndex))
            dto.setStaffEventUserAccountId(cursor.getInt(staffEventUserAccountIdIndex));

        int adminUserAccountIdIndex = cursor.getColumnIndex("admin_user_account_id");
        if (adminUserAccountIdIndex != -1 && !cursor.isNull(adminUserAccountIdIndex))
            dto.setAdminUserAccountId(cursor.getInt(adminUserAccountIdIndex));

        int adminEventUserAccountIdIndex = cursor.getColumnIndex("admin_event_user_account_id");
        if (adminEventUserAccountIdIndex != -1 && !cursor.isNull(adminEventUserAccountIdIndex))
            dto.setAdminEventUserAccountId(cursor.getInt(adminEventUserAccountIdIndex));

        int eventRoleIndex = cursor.getColumnIndex("event_role");
        if (eventRoleIndex != -1 && !cursor.isNull(eventRoleIndex))
            dto.setEventRole(cursor.getString(eventRoleIndex));

        int firstNameIndex = cursor.getColumnIndex("first_name");
        if (firstNameIndex != -1 && !cursor.isNull(firstNameIndex))
            dto.setFirstName(cursor.getString(firstNameIndex));

        int lastNameIndex = cursor.getColumnIndex("last_name");
        if (lastNameIndex != -1 && !cursor.isNull(lastNameIndex))
            dto.setLastName(cursor.getString(lastNameIndex));

        int recommendBannedIndex = cursor.getColumnIndex("recommend_user_be_banned");
        if (recommendBannedIndex != -1 && !cursor.isNull(recommendBannedIndex))
            dto.setRecommendUserBeBanned(cursor.getInt(recommendBannedIndex) == 1);

        int noteDescriptionIndex = cursor.getColumnIndex("note_description");
        if (noteDescriptionIndex != -1 && !cursor.isNull(noteDescriptionIndex))
            dto.setNotes(cursor.getString(noteDescriptionIndex));

        int starRatingIndex = cursor.getColumnIndex("star_rating");
        // star_rating is read as a double, so fractional ratings survive the round trip.
        if (starRatingIndex != -1 && !cursor.isNull(starRatingIndex))
            dto.setStarRating(cursor.getDouble(starRatingIndex));

        int dateCreatedIndex = cursor.getColumnIndex("date_created");
        // Dates are cached as milliseconds since the epoch and rebuilt with new Date(long);
        // writers must store getTime() values, not seconds.
        if (dateCreatedIndex != -1 && !cursor.isNull(dateCreatedIndex))
            dto.setDateCreated(new Date(cursor.getLong(dateCreatedIndex)));

        int dateModifiedIndex = cursor.getColumnIndex("date_modified");
        if (dateModifiedIndex != -1 && !cursor.isNull(dateModifiedIndex))
            dto.setDateModified(new Date(cursor.getLong(dateModifiedIndex)));

        return dto;
    }

    /**
     * Flags are stored as 1/0 so that parseEventAccess, which tests for == 1, reads them back.
     */
    public static ContentValues eventAccessToContentValues(int eventId, int userAccountId, boolean isActive, boolean isAgreed) {
        ContentValues values = new ContentValues();

        values.put("event_id", eventId);
        values.put("user_account_id", userAccountId);
        values.put("is_active", isActive ? 1 : 0);
        values.put("is_agreed", isAgreed ? 1 : 0);

        return values;
    }

    /**
     * Decides whether the user may proceed for this event: true when the access row is not active,
     * or when it is active and agreed. A missing column or NULL counts as 0, so a cursor with
     * neither column gives true. For example, is_active=1 with is_agreed=0 gives false;
     * is_active=0 with is_agreed=0 gives true.
     */
    public static boolean parseEventAccess(Cursor cursor) {
        boolean isActive = false;
        boolean isAgreed = false;

        int isActiveIndex = cursor.getColumnIndex("is_active");
        if (isActiveIndex != -1 && !cursor.isNull(isActiveIndex) && cursor.getInt(isActiveIndex) == 1)
            isActive = true;

        int isAgreedIndex = cursor.getColumnIndex("is_agreed");
        if (isAgreedIndex != -1 && !cursor.isNull(isAgreedIndex) && cursor.getInt(isAgreedIndex) == 1)
            isAgreed = true;

        // Only an active row that is not agreed blocks access; any value other than 1 counts as
        // not set.
        return !isActive || isAgreed;
    }

    /**
     * Writes only event_id and staff_date_updated, so an update through these values leaves
     * schedule_date_updated unchanged.
     */
    public static ContentValues staffDateUpdatedToContentValue(int eventId, long dateUpdated) {
        ContentValues values = new ContentValues();

        values.put("event_id", eventId);
        values.put("staff_date_updated", dateUpdated);

        return values;
    }

    /**
     * Writes only event_id and schedule_date_updated, so an update through these values leaves
     * staff_date_updated unchanged.
     */
    public static ContentValues scheduleDateUpdatedToContentValue(int eventId, long dateUpdated) {
        ContentValues values = new ContentValues();

        values.put("event_id", eventId);
        values.put("schedule_date_updated", dateUpdated);

        return values;
    }

    /**
     * Either timestamp may be null; a null Long is written as SQL NULL, which the parse methods
     * below then read back as 0.
     */
    public static ContentValues staffScheduleDateUpdatedToContentValue(int eventId, Long staffD, Long scheduleD) {
        ContentValues values = new ContentValues();

        values.put("event_id", eventId);
        values.put("staff_date_updated", staffD);
        values.put("schedule_date_updated", scheduleD);

        return values;
    }

    /**
     * Returns 0 when the column is absent or NULL, so callers cannot tell "no row value" apart
     * from a stored 0.
     */
    public static long parseStaffDateUpdated(Cursor cursor) {
        long dateUpdated = 0;
        int dateUpdatedIndex = cursor.getColumnIndex("staff_date_updated");
        if (dateUpdatedIndex != -1 && !cursor.isNull(dateUpdatedIndex)) {
            dateUpdated = cursor.getLong(dateUpdatedIndex);
        }
        return dateUpdated;
    }

    public static long parseScheduleDateUpdated(Cursor cursor) {
        long dateUpdated = 0;
        int dateUpdatedIndex = cursor.getColumnIndex("schedule_date_updated");
        if (dateUpdatedIndex != -1 && !cursor.isNull(dateUpdatedIndex)) {
            dateUpdated = cursor.getLong(dateUpdatedIndex);
        }

        return dateUpdated;
    }

    public static ContentValues nodeStaffDtoToContentValues(int eventId, com.syvilia.custom.NodeStaffDto rowNodeStaffDto) {
        ContentValues values = new ContentValues();

        values.put("event_user_account_id", rowNodeStaffDto.getEventUserAccountId());
        values.put("user_account_id", rowNodeStaffDto.getUserAccountId());
        values.put("event_id", eventId);
        // full_name is built by Java string concatenation, so a null first or last name becomes
        // the text "null" here. With "Ana" and "Ruiz" the stored value is "Ana Ruiz".
        values.put("full_name", rowNodeStaffDto.getFirstName() + " " + rowNodeStaffDto.getLastName());
        values.put("first_name", rowNodeStaffDto.getFirstName());
        values.put("last_name", rowNodeStaffDto.getLastName());
        values.put("is_checked_in", rowNodeStaffDto.isSignedIn() ? 1 : 0);
        values.put("phone_number", rowNodeStaffDto.getPhoneNumber());
        values.put("email", rowNodeStaffDto.getEmail());
        values.put("preferred_language_id", rowNodeStaffDto.getPreferredLanguageId());

        return values;
    }

    /**
     * Same columns as nodeStaffDtoToContentValues, plus the two role flags. A null flag leaves its
     * key out of the values, so an update keeps the stored is_supervisor or is_manager, and an
     * insert falls back to the column's default.
     */
    public static ContentValues nodeStaffDtoToContentValuesForSupervisor(int eventId, com.syvilia.custom.NodeStaffDto row, Boolean isSupervisor, Boolean isManager) {
        ContentValues values = new ContentValues();

        values.put("event_user_account_id", row.getEventUserAccountId());
        values.put("user_account_id", row.getUserAccountId());
        values.put("event_id", eventId);
        values.put("full_name", row.getFirstName() + " " + row.getLastName());
        values.put("first_name", row.getFirstName());
        values.put("last_name", row.getLastName());
        values.put("is_checked_in", row.isSignedIn() ? 1 : 0);
        values.put("phone_number", row.getPhoneNumber());
        values.put("email", row.getEmail());
        if (isSupervisor != null) {
            values.put("is_supervisor", isSupervisor ? 1 : 0);
        }

        if (isManager != null) {
            values.put("is_manager", isManager ? 1 : 0);
        }
        values.put("preferred_language_id", row.getPreferredLanguageId());

        return values;
    }

    /**
     * The full name is read back from full_name only; first_name and last_name are written by the
     * ContentValues methods but not read here.
     */
    public static com.syvilia.custom.NodeStaffDto parseNodeStaffDto(Cursor cursor) {
        com.syvilia.custom.NodeStaffDto dto = new NodeStaffDto();

        int eventUserAccountIdIndex = cursor.getColumnIndex("event_user_account_id");
        if (eventUserAccountIdIndex != -1 && !cursor.isNull(eventUserAccountIdIndex))
            dto.setEventUserAccountId(cursor.getInt(eventUserAccountIdIndex));

        int userAccountIdIndex = cursor.getColumnIndex("user_account_id");
        // user_account_id is the one id read as a long here; the others are read with getInt.
        if (userAccountIdIndex != -1 && !cursor.isNull(userAccountIdIndex))
            dto.setUserAccountId(cursor.getLong(userAccountIdIndex));

        int eventIdIndex = cursor.getColumnIndex("event_id");
        if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex))
            dto.setEventId(cursor.getInt(eventIdIndex));

        int fullNameIndex = cursor.getColumnIndex("full_name");
        if (fullNameIndex != -1 && !cursor.isNull(fullNameIndex))
            dto.setFullName(cursor.getString(fullNameIndex));

        int isCheckedInIndex = cursor.getColumnIndex("is_checked_in");
        if (isCheckedInIndex != -1 && !cursor.isNull(isCheckedInIndex))
            dto.setSignedIn(cursor.getInt(isCheckedInIndex) == 1);

        int phoneNumberIndex = cursor.getColumnIndex("phone_number");
        if (phoneNumberIndex != -1 && !cursor.isNull(phoneNumberIndex))
            dto.setPhoneNumber(cursor.getString(phoneNumberIndex));

        int emailIndex = cursor.getColumnIndex("email");
        if (emailIndex != -1 && !cursor.isNull(emailIndex))
            dto.setEmail(cursor.getString(emailIndex));

        int profileUrlIndex = cursor.getColumnIndex("profile_image_url");
        if (profileUrlIndex != -1 && !cursor.isNull(profileUrlIndex))
            dto.setImagePath(cursor.getString(profileUrlIndex));

        int preferredLanguageIndex = cursor.getColumnIndex("preferred_language_id");
        if (preferredLanguageIndex != -1 && !cursor.isNull(preferredLanguageIndex))
            dto.setPreferredLanguageId(cursor.getInt(preferredLanguageIndex));

        return dto;
    }

    public static com.syvilia.custom.GroupDto parseGroupDto(Cursor cursor) {
        com.syvilia.custom.GroupDto dto = new com.syvilia.custom.GroupDto();

        int groupIdIndex = cursor.getColumnIndex("group_id");
        if (groupIdIndex != -1 && !cursor.isNull(groupIdIndex))
            dto.setGroupId(cursor.getInt(groupIdIndex));

        int isPrivateIndex = cursor.getColumnIndex("is_private");
        if (isPrivateIndex != -1 && !cursor.isNull(isPrivateIndex))
            dto.setPrivate(cursor.getInt(isPrivateIndex) == 1);

        int groupNameIndex = cursor.getColumnIndex("group_name");
        if (groupNameIndex != -1 && !cursor.isNull(groupNameIndex))
            dto.setName(cursor.getString(groupNameIndex));

        return dto;
    }

    /**
     * The row is keyed by shift role, group and shift; count is the value stored for that
     * combination.
     */
    public static ContentValues groupScheduleCountDtoToContentValues(com.syvilia.custom.GroupScheduleCountDto rowGroupScheduleCountDto, int eventId) {
        ContentValues values = new ContentValues();

        values.put("shift_role_id", rowGroupScheduleCountDto.getEventShiftRoleId());
        values.put("group_id", rowGroupScheduleCountDto.getGroupId());
        values.put("shift_id", rowGroupScheduleCountDto.getEventShiftId());
        values.put("count", rowGroupScheduleCountDto.getCount());

        return values;
    }

    public static ContentValues CategoryTagDtoToContentValues(com.syvilia.custom.CategoryTagDto row) {
        ContentValues values = new ContentValues();

        values.put("category_id", row.getCategoryId());
        values.put("org_id", row.getOrgId());
        values.put("event_id", row.getEventId());
        values.put("category_name", row.getCategoryName());
        values.put("category_nick_name", row.getCategoryNickName());
        values.put("category_type", row.getCategoryType());
        values.put("is_org_category", row.getIsOrgCategory() ? 1 : 0);
        values.put("category_visibility", row.getCategoryVisibility());

        return values;
    }

    /**
     * is_org is written from getIsOrgTag() as is; parseStaffTagDto reads that column back with
     * getInt.
     */
    public static ContentValues shiftTagDtoToContentValues(com.syvilia.custom.ShiftTagDto row) {
        ContentValues values = new ContentValues();
        values.put("shift_tag_id", row.getShiftTagId());
        values.put("tag_id", row.getTagId());
        values.put("shift_id", row.getShiftId());
        values.put("organization_id", row.getOrgId());
        values.put("event_id", row.getEventId());
        values.put("is_org", row.getIsOrgTag());
        return values;
    }

    public static ContentValues StaffTagDtoToContentValues(com.syvilia.custom.StaffTagDto row) {
        ContentValues values = new ContentValues();
        values.put("user_account_tag_id", row.getStaffTagId());
        values.put("tag_id", row.getTagId());
        values.put("user_account_id", row.getUserAccountId());
        values.put("organization_id", row.getOrgId());
        values.put("event_id", row.getEventId());
        values.put("is_org", row.getIsOrgTag());
        return values;
    }

    /**
     * Requires getCategory() to be non-null; category_id and org_id both come from the category.
     */
    public static ContentValues TagDtoToContentValues(com.syvilia.custom.TagDto row) {
        ContentValues values = new ContentValues();
        values.put("tag_id", row.getTagId());
        values.put("category_id", row.getCategory().getCategoryId());
        values.put("org_id", row.getCategory().getOrgId());
        values.put("tag_name", row.getTagName());
        return values;
    }

    public static com.syvilia.custom.GroupScheduleCountDto parseGroupScheduleCountDto(Cursor cursor) {
        com.syvilia.custom.GroupScheduleCountDto dto = new com.syvilia.custom.GroupScheduleCountDto();

        int shiftRoleIdIndex = cursor.getColumnIndex("shift_role_id");
        if (shiftRoleIdIndex != -1 && !cursor.isNull(shiftRoleIdIndex))
            dto.setEventShiftRoleId(cursor.getInt(shiftRoleIdIndex));

        int groupIdIndex = cursor.getColumnIndex("group_id");
        if (groupIdIndex != -1 && !cursor.isNull(groupIdIndex))
            dto.setGroupId(cursor.getInt(groupIdIndex));

        int shiftIdIndex = cursor.getColumnIndex("shift_id");
        if (shiftIdIndex != -1 && !cursor.isNull(shiftIdIndex))
            dto.setEventShiftId(cursor.getInt(shiftIdIndex));

        int countIndex = cursor.getColumnIndex("count");
        if (countIndex != -1 && !cursor.isNull(countIndex))
            dto.setCount(cursor.getInt(countIndex));

        return dto;
    }

    public static ContentValues groupDtoToContentValues(com.syvilia.custom.GroupDto rowGroupDto, int eventId) {
        ContentValues values = new ContentValues();

        values.put("group_id", rowGroupDto.getGroupId());
        values.put("event_id", eventId);
        // is_private is put as a Boolean rather than an explicit 1/0; parseGroupDto reads it back
        // by comparing the integer to 1.
        values.put("is_private", rowGroupDto.isPrivate());
        values.put("group_name", rowGroupDto.getName());

        return values;
    }

    public static com.syvilia.custom.StaffGroupDto parseStaffGroupDto(Cursor cursor) {
        com.syvilia.custom.StaffGroupDto dto = new com.syvilia.custom.StaffGroupDto();

        int eventUserIdIndex = cursor.getColumnIndex("event_user_id");
        if (eventUserIdIndex != -1 && !cursor.isNull(eventUserIdIndex))
            dto.setEventUserAccountId(cursor.getInt(eventUserIdIndex));

        int isLeaderIndex = cursor.getColumnIndex("is_leader");
        if (isLeaderIndex != -1 && !cursor.isNull(isLeaderIndex))
            dto.setLeader(cursor.getInt(isLeaderIndex) == 1);

        int isAnonymousIndex = cursor.getColumnIndex("is_anonymous");
        if (isAnonymousIndex != -1 && !cursor.isNull(isAnonymousIndex))
            dto.setAnonymous(cursor.getInt(isAnonymousIndex) == 1);

        int isInGroupIndex = cursor.getColumnIndex("is_in_group");
        if (isInGroupIndex != -1 && !cursor.isNull(isInGroupIndex))
            dto.setInGroup(cursor.getInt(isInGroupIndex) == 1);

        return dto;
    }

    /**
     * Requires getGroupDto() to be non-null, since group_id is taken from it.
     */
    public static ContentValues staffGroupDtoToContentValues(com.syvilia.custom.StaffGroupDto rowStaffGroupDto) {
        ContentValues values = new ContentValues();

        values.put("event_user_id", rowStaffGroupDto.getEventUserAccountId());
        values.put("group_id", rowStaffGroupDto.getGroupDto().getGroupId());
        // These flags are put as Booleans; parseStaffGroupDto reads each one back by comparing the
        // integer to 1.
        values.put("is_leader", rowStaffGroupDto.isLeader());
        values.put("is_anonymous", rowStaffGroupDto.isAnonymous());
        values.put("is_in_group", rowStaffGroupDto.isInGroup());

        return values;
    }
}
