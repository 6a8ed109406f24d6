package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.custom.StaffCheckInDto;
import com.syvilia.helpers.CustomQuestionAnswerHelper;
import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;
import com.syvilia.server.dto.EventDocumentDto;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventRoleSkillTextDto;
import com.syvilia.server.dto.ScheduleReplacementDto;
import com.syvilia.server.dto.gen.CountryDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.server.dto.gen.ProvinceDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;

import java.util.Date;

/**
 * Converts between SQLite rows and DTOs. Every parser looks columns up by name, so it works with
 * any projection. A column that is missing from the cursor or NULL leaves the field at its default
 * instead of throwing. The column names written by each *ToContentValue(s) method must match the
 * names its parse method reads, or round trips silently lose data.
 */
public class CacheParser {

	public static Integer parseScheduleId(Cursor cursor) {
		// Returns -1 when the column is missing from the projection or NULL, so "no id" stays
		// distinct from a real id. The result is never null despite the boxed type.
		Integer event_shift_role_id = -1;
		int nameIndex = cursor.getColumnIndex("event_shift_role_id");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			event_shift_role_id = Integer.valueOf(cursor.getInt(nameIndex));
		}
		return event_shift_role_id;
	}
	
	public static String parseStaffId(Cursor cursor) {
		String staffId = "";
		int nameIndex = cursor.getColumnIndex("event_user_id");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			// The id is read as text, so SQLite returns a stored integer in its text form. An
			// empty string means the column is missing or NULL.
			staffId = cursor.getString(nameIndex);
		}
		return staffId;
	}
	
	public static StaffCheckInDto parseShiftCheckIn(Cursor cursor){
		int eventUserID = 0;
		Boolean isSignedIn = null;
		
		int eventUserNameIndex = cursor.getColumnIndex("event_user_id");
		if (eventUserNameIndex != -1 && !cursor.isNull(eventUserNameIndex)) {
			eventUserID = cursor.getInt(eventUserNameIndex);
		}
		
		int isSignedInNameIndex = cursor.getColumnIndex("is_signed_in");
		if (isSignedInNameIndex != -1 && !cursor.isNull(isSignedInNameIndex)) {
			// Only a stored 1 counts as signed in, and any other integer gives false. isSignedIn
			// stays null when the column is absent or NULL, so the DTO carries three states.
			isSignedIn = (cursor.getInt(isSignedInNameIndex) == 1) ? true : false;
		}
		
		return new StaffCheckInDto(eventUserID, isSignedIn);
	}
	
	public static ShiftCheckInDto parseUserShiftCheckIn(Cursor cursor){
		int shiftRoleId = 0;
		Boolean isSignedIn = null;
		
		int shiftRoleIdNameIndex = cursor.getColumnIndex("shift_role_id");
		if (shiftRoleIdNameIndex != -1 && !cursor.isNull(shiftRoleIdNameIndex)) {
			shiftRoleId = cursor.getInt(shiftRoleIdNameIndex);
		}
		
		int isSignedInNameIndex = cursor.getColumnIndex("is_signed_in");
		if (isSignedInNameIndex != -1 && !cursor.isNull(isSignedInNameIndex)) {
			isSignedIn = (cursor.getInt(isSignedInNameIndex) == 1) ? true : false;
		}
		
		return new ShiftCheckInDto(shiftRoleId, isSignedIn);
	}
	
	public static ContentValues suggestedStaffToContentValues(ScheduleReplacementDto staff, int event_shift_role_id) {
		ContentValues cv2 = new ContentValues();
		cv2.put("event_user_id", staff.getEventUserAccountId());
		cv2.put("group_id", staff.getGroupId());
		// Flags are written as 1 and 0 because parseScheduleReplacementsDto treats only 1 as true.
		cv2.put("is_checked_in", staff.getIsCheckedIn() ? 1 : 0);
		cv2.put("is_floater", staff.getIsFloater() ? 1 : 0);
		cv2.put("is_in_role", staff.getIsInRole() ? 1 : 0);
		cv2.put("is_in_venue", staff.getIsInVenue() ? 1 : 0);
		cv2.put("is_qualified", staff.getIsQualified() ? 1 : 0);
		cv2.put("is_scheduled_during_shift", staff.getIsScheduledDuringShift() ? 1 : 0);
		cv2.put("user_id", staff.getUserAccountId());
		// The shift role id comes from the argument, not from staff.
		cv2.put("shift_role_id", event_shift_role_id);
		return cv2;
	}

	
	public static ScheduleReplacementDto parseScheduleReplacementsDto(
			Cursor cursor) {
		// Each field is copied only when its column is present and not NULL. Otherwise it keeps
		// the value a new ScheduleReplacementDto starts with.
		ScheduleReplacementDto staff = new ScheduleReplacementDto();

		int attrValueIndex = cursor.getColumnIndex("event_user_id");
		if (attrValueIndex != -1 && !cursor.isNull(attrValueIndex)) {
			staff.setEventUserAcccountId(cursor.getInt(attrValueIndex));
		}

		int group_idIndex = cursor.getColumnIndex("group_id");
		if (group_idIndex != -1 && !cursor.isNull(group_idIndex)) {
			staff.setGroupId(cursor.getInt(group_idIndex));
		}

		int is_checked_inIndex = cursor.getColumnIndex("is_checked_in");
		if (is_checked_inIndex != -1 && !cursor.isNull(is_checked_inIndex)) {
			staff.setIsCheckedIn((cursor.getInt(is_checked_inIndex) == 1) ? true
					: false);

		}

		int is_floaterIndex = cursor.getColumnIndex("is_floater");
		if (is_floaterIndex != -1 && !cursor.isNull(is_floaterIndex)) {
			staff
					.setIsFloater((cursor.getInt(is_floaterIndex) == 1) ? true
							: false);

		}

		int is_in_roleIndex = cursor.getColumnIndex("is_in_role");
		if (is_in_roleIndex != -1 && !cursor.isNull(is_in_roleIndex)) {
			staff.setIsInRole((cursor.getInt(is_in_roleIndex) == 1) ? true
					: false);

		}

		int is_in_venueIndex = cursor.getColumnIndex("is_in_venue");
		if (is_in_venueIndex != -1 && !cursor.isNull(is_in_venueIndex)) {
			staff
					.setIsInVenue((cursor.getInt(is_in_venueIndex) == 1) ? true
							: false);

		}

		int is_qualifiedIndex = cursor.getColumnIndex("is_qualified");
		if (is_qualifiedIndex != -1 && !cursor.isNull(is_qualifiedIndex)) {
			staff.setIsQualified((cursor.getInt(is_qualifiedIndex) == 1) ? true
					: false);

		}

		int is_scheduled_during_shiftIndex = cursor.getColumnIndex("is_scheduled_during_shift");
		if (is_scheduled_during_shiftIndex != -1 && !cursor.isNull(is_scheduled_during_shiftIndex)) {
			staff .setIsScheduledDuringShift((cursor.getInt(is_scheduled_during_shiftIndex) == 1) ? true : false);
		}

		int user_idIndex = cursor.getColumnIndex("user_id");
		if (user_idIndex != -1 && !cursor.isNull(user_idIndex)) {
			// user_id is read as a long, while event_user_id above is read as an int.
			staff.setUserAccountId(cursor.getLong(user_idIndex));
		}

		return staff;
	}

	/**
	 * Behaves like parseStaffId: the id is read as text, and "" is returned when the column is
	 * missing or NULL.
	 */
	public static String parseEventUserIdFromSuggestion(Cursor cursor) {
		String userId = "";
		int userIdIndex = cursor.getColumnIndex("event_user_id");
		if (userIdIndex != -1 && !cursor.isNull(userIdIndex)) {
			userId = cursor.getString(userIdIndex);
		}
		return userId;
	}
	
	public static ContentValues ShiftStatsToContentValue (EventShiftRoleSigninStat eva, int eventId) {
		ContentValues cv2 = new ContentValues();
		cv2.put("shift_role_id", eva.getEventShiftRoleId());
		cv2.put("checked_in_count", eva.getSigninCount());
		// event_id comes from the argument, not from the stat.
		cv2.put("event_id", eventId);
		return cv2;
	}

	public static ContentValues offsetsToContentValue(EventRelativeUtcOffsetDto eva) {
		ContentValues cv2 = new ContentValues();
		cv2.put("event_id", eva.getEventId());
		cv2.put("event_day_id", eva.getEventDayId());
		// Both offsets are in milliseconds and parseOffsets reads them back with getLong.
		// timezone_enum is stored as text and timezone_id as a number, matching how they are
		// parsed.
		cv2.put("relative_offset_at_midnight",eva.getRelativeUtcOffsetMillisAtMidnight());
		cv2.put("relative_offset_at_noon", eva.getRelativeUtcOffsetMillisAtNoon());
		cv2.put("event_day_epoch_time", eva.getEventDayEpochTime());
		cv2.put("timezone_enum",eva.getTimezoneEnum());
		cv2.put("timezone_id",eva.getTimezoneId());

		return cv2;
	}

	public static ContentValues countriesToContentValue(CountryTextDto ctd) {
		ContentValues cv2 = new ContentValues();
		cv2.put("country_id", ctd.getCountryId());
		cv2.put("country_name", ctd.getCountryName());
		// ctd must carry a CountryDto, since the ISO codes are read from it without a null check.
		cv2
				.put("country_iso_alpha2_code", ctd.getCountryDto()
						.getIsoAlpha2CountryCode());
		cv2.put("country_iso_alpha3_code", ctd.getCountryDto()
				.getIsoAlpha3CountryCode());
		return cv2;
	}

	public static CountryTextDto parseCountry(Cursor cursor) {
		CountryTextDto country = new CountryTextDto();
		CountryDto countryDto = new CountryDto();

		int countryIdNameIndex = cursor.getColumnIndex("country_id");
		if (countryIdNameIndex != -1 && !cursor.isNull(countryIdNameIndex)) {
			country.setCountryId(cursor.getInt(countryIdNameIndex));
		}

		int countryNameIndex = cursor.getColumnIndex("country_name");
		if (countryNameIndex != -1 && !cursor.isNull(countryNameIndex)) {
			country.setCountryName(cursor.getString(countryNameIndex));
		}

		int isoAlpha2Index = cursor.getColumnIndex("country_iso_alpha2_code");
		if (isoAlpha2Index != -1 && !cursor.isNull(isoAlpha2Index)) {
			countryDto.setIsoAlpha2CountryCode(cursor.getString(isoAlpha2Index));
		}

		int isoAlpha3Index = cursor.getColumnIndex("country_iso_alpha3_code");
		if (isoAlpha3Index != -1 && !cursor.isNull(isoAlpha3Index)) {
			countryDto.setIsoAlpha3CountryCode(cursor.getString(isoAlpha3Index));
		}

		// The CountryDto is always attached, even when neither ISO column was present, so callers
		// get a non-null nested object from this method.
		country.setCountryDto(countryDto);

		return country;
	}

	public static String parseCountryName(Cursor cursor) {
		String name = "";
		int nameIndex = cursor.getColumnIndex("country_name");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			name = cursor.getString(nameIndex);
		}
		return name;
	}

	public static String parseCountryISO2(Cursor cursor) {

		String iso = "";
		int isoAlpha2Index = cursor.getColumnIndex("country_iso_alpha2_code");
		if (isoAlpha2Index != -1 && !cursor.isNull(isoAlpha2Index)) {
			iso = cursor.getString(isoAlpha2Index);
		}
		return iso;
	}

	/**
	 * The id is returned as text, and "" means the column is missing or NULL.
	 */
	public static String parseCountryId(Cursor cursor) {
		String id = "";
		int nameIndex = cursor.getColumnIndex("country_id");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			id = cursor.getString(nameIndex);
		}
		return id;
	}

	public static ContentValues provincesToContentValue(ProvinceDto pd) {
		ContentValues cv2 = new ContentValues();
		cv2.put("province_id", pd.getProvinceId());
		// The name is taken from the localized text, which must be set on pd.
		cv2.put("province_name", pd.getLocalizedProvinceText()
				.getProvinceName());
		cv2.put("country_id", pd.getCountryId());
		return cv2;
	}

	/**
	 * Reads back only the province id and name. The country_id written by provincesToContentValue
	 * is not restored here.
	 */
	public static ProvinceTextDto parseProvince(Cursor cursor) {
		ProvinceTextDto p = new ProvinceTextDto();

		int provinceIdNameIndex = cursor.getColumnIndex("province_id");
		if (provinceIdNameIndex != -1 && !cursor.isNull(provinceIdNameIndex)) {
			p.setProvinceId(cursor.getInt(provinceIdNameIndex));
		}

		int provinceNameIndex = cursor.getColumnIndex("province_name");
		if (provinceNameIndex != -1 && !cursor.isNull(provinceNameIndex)) {
			p.setProvinceName(cursor.getString(provinceNameIndex));
		}

		return p;
	}

	public static String parseProvinceName(Cursor cursor) {
		String name = "";
		int nameIndex = cursor.getColumnIndex("province_name");
		if (nameIndex != -1 && !cursor.isNull(nameIndex)) {
			name = cursor.getString(nameIndex);
		}
		return name;
	}

	/**
	 * The id is returned as text, and "" means the column is missing or NULL.
	 */
	public static String parseProvinceId(Cursor cursor) {
		String id = "";
		int provinceIdIndex = cursor.getColumnIndex("province_id");
		if (provinceIdIndex != -1 && !cursor.isNull(provinceIdIndex)) {
			id = cursor.getString(provinceIdIndex);
		}
		return id;
	}

	public static ContentValues documentToContentValue(EventDocumentDto ded) {
		ContentValues cv2 = new ContentValues();

		cv2.put("event_id", ded.getEventId());
		cv2.put("document_id", ded.getEventDocumentId());
		cv2.put("document_type", ded.getEventDocumentType());
		cv2.put("document_size", ded.getFileSizeBytes());
		cv2.put("document_url", ded.getUrl());
		cv2.put("document_description", ded.getDescription());
		cv2.put("document_display_name", ded.getDisplayFilename());
		cv2.put("document_original_name", ded.getOriginalFilename());
		// Dates are stored as epoch milliseconds, and parseDocument rebuilds each Date from that
		// long. Both dates must be set, since getTime() is called on them directly. The column is
		// spelled "date_create", as parseDocument reads it.
		cv2.put("date_create", ded.getDateCreated().getTime());
		cv2.put("date_modified", ded.getDateModified().getTime());

		return cv2;
	}

	public static EventDocumentDto parseDocument(Cursor cursor) {
		EventDocumentDto d = new EventDocumentDto();

		int eventIdIndex = cursor.getColumnIndex("event_id");
		if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
			d.setEventId(cursor.getInt(eventIdIndex));
		}

		int documentIdIndex = cursor.getColumnIndex("document_id");
		if (documentIdIndex != -1 && !cursor.isNull(documentIdIndex)) {
			d.setEventDocumentId(cursor.getInt(documentIdIndex));
		}

		int documentTypeIndex = cursor.getColumnIndex("document_type");
		if (documentTypeIndex != -1 && !cursor.isNull(documentTypeIndex)) {
			d.setEventDocumentType(cursor.getString(documentTypeIndex));
		}

		int documentSizeIndex = cursor.getColumnIndex("document_size");
		if (documentSizeIndex != -1 && !cursor.isNull(documentSizeIndex)) {
			d.setFileSizeBytes(cursor.getLong(documentSizeIndex));
		}

		int documentUrlIndex = cursor.getColumnIndex("document_url");
		if (documentUrlIndex != -1 && !cursor.isNull(documentUrlIndex)) {
			d.setUrl(cursor.getString(documentUrlIndex));
		}

		int descriptionIndex = cursor.getColumnIndex("document_description");
		if (descriptionIndex != -1 && !cursor.isNull(descriptionIndex)) {
			d.setDescription(cursor.getString(descriptionIndex));
		}

		int displayNameIndex = cursor.getColumnIndex("document_display_name");
		if (displayNameIndex != -1 && !cursor.isNull(displayNameIndex)) {
			d.setDisplayFilename(cursor.getString(displayNameIndex));
		}

		int originalNameIndex = cursor.getColumnIndex("document_original_name");
		if (originalNameIndex != -1 && !cursor.isNull(originalNameIndex)) {
			d.setOriginalFilename(cursor.getString(originalNameIndex));
		}

		int dateCreateIndex = cursor.getColumnIndex("date_create");
		if (dateCreateIndex != -1 && !cursor.isNull(dateCreateIndex)) {
			d.setDateCreated(new Date(cursor.getLong(dateCreateIndex)));
		}

		int dateModifiedCodeIndex = cursor.getColumnIndex("date_modified");
		if (dateModifiedCodeIndex != -1 && !cursor.isNull(dateModifiedCodeIndex)) {
			d.setDateModified(new Date(cursor.getLong(dateModifiedCodeIndex)));
		}

		return d;
	}

	public static int parseCheckedInCount(Cursor cursor) {
		// -1 means the column is absent or NULL, which keeps it apart from a real count of zero.
		int checkedInCount = -1;
		int checkedInCountIndex = cursor.getColumnIndex("checked_in_count");
		if (checkedInCountIndex != -1 && !cursor.isNull(checkedInCountIndex)) {
			checkedInCount = cursor.getInt(checkedInCountIndex);
		}
		return checkedInCount;
	}

	/**
	 * Holds only checked_in_count, so an update with these values leaves the row's other columns
	 * untouched.
	 */
	public static ContentValues checkedInCountToContentValues(int checkedInCount) {
		ContentValues cv2 = new ContentValues();
		cv2.put("checked_in_count", checkedInCount);
		return cv2;
	}

	public static int parseTotalStaffCount(Cursor cursor) {
		// Uses the same -1 convention as parseCheckedInCount.
		int totalStaffCount = -1;
		int totalStaffCountIndex = cursor.getColumnIndex("total_staff_count");
		if (totalStaffCountIndex != -1 && !cursor.isNull(totalStaffCountIndex)) {
			totalStaffCount = cursor.getInt(totalStaffCountIndex);
		}
		return totalStaffCount;
	}

	/**
	 * Holds only total_staff_count, so an update with these values leaves the row's other columns
	 * untouched.
	 */
	public static ContentValues totalStaffCountToContentValues(int totalStaffCount) {
		ContentValues cv2 = new ContentValues();
		cv2.put("total_staff_count", totalStaffCount);
		return cv2;
	}

	public static EventRelativeUtcOffsetDto parseOffsets(Cursor cursor) {
		EventRelativeUtcOffsetDto ero = new EventRelativeUtcOffsetDto();

		int eventIdIndex = cursor.getColumnIndex("event_id");
		if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
			ero.setEventId(cursor.getInt(eventIdIndex));
		}

		int eventDayIdIndex = cursor.getColumnIndex("event_day_id");
		if (eventDayIdIndex != -1 && !cursor.isNull(eventDayIdIndex)) {
			ero.setEventDayId(cursor.getInt(eventDayIdIndex));
		}

		int rOATMIndex = cursor.getColumnIndex("relative_offset_at_midnight");
		if (rOATMIndex != -1 && !cursor.isNull(rOATMIndex)) {
			ero.setRelativeUtcOffsetMillisAtMidnight(cursor.getLong(rOATMIndex));
		}

		int rOATNIndex = cursor.getColumnIndex("relative_offset_at_noon");
		if (rOATNIndex != -1 && !cursor.isNull(rOATNIndex)) {
			ero.setRelativeUtcOffsetMillisAtNoon(cursor.getLong(rOATNIndex));
		}

		int edayETIndex = cursor.getColumnIndex("event_day_epoch_time");
		if (edayETIndex != -1 && !cursor.isNull(edayETIndex)) {
			ero.setEventDayEpochTime(cursor.getLong(edayETIndex));
		}

		int timezoneIdIndex = cursor.getColumnIndex("timezone_id");
		if (timezoneIdIndex != -1 && !cursor.isNull(timezoneIdIndex)) {
			ero.setTimezoneId(cursor.getInt(timezoneIdIndex));
		}

		int timezoneEnumIndex = cursor.getColumnIndex("timezone_enum");
		if (timezoneEnumIndex != -1 && !cursor.isNull(timezoneEnumIndex)) {
			ero.setTimezoneEnum(cursor.getString(timezoneEnumIndex));
		}

		return ero;
	}

	public static ContentValues eventRoleToContentValue(EventRoleSkillTextDto ert) {
		ContentValues cv2 = new ContentValues();
		cv2.put("event_role_id", ert.getEventRoleId());
		cv2.put("event_role_name", ert.getEventRoleName());
		// The role code is read from the nested EventRoleDto, which must not be null.
		// "event_role_detail" is singular, matching the column parseEventRole reads.
		cv2.put("event_role_code", ert.getEventRoleDto().getEventRoleCode());
		cv2.put("event_role_detail", ert.getEventRoleDetails());
		cv2.put("event_id", ert.getEventId());
		return cv2;
	}

	public static ContentValues customQuestionAnswersToContentValues(
			int eventUserAccountId, CustomQuestionAnswerHelper cqah) {
		ContentValues cv2 = new ContentValues();

		// The event user account id comes from the argument, not from cqah.
		// parseCustomQuestionAnswer does not read this column back.
		cv2.put("event_user_account_id", eventUserAccountId);
		cv2.put("user_account_id", cqah.getUserAccountId());
		cv2.put("event_id", cqah.getEventId());
		cv2.put("question_id", cqah.getQuestionId());
		cv2.put("question_string", cqah.getQuestionString());
		cv2.put("question_nick_name", cqah.getQuestionNickName());
		cv2.put("question_type", cqah.getQuestionType());
		cv2.put("subject_of_question_id", cqah.getSubjectOfQuestionId());
		cv2.put("answer", cqah.getAnswer());

		return cv2;
	}

	public static CustomQuestionAnswerHelper parseCustomQuestionAnswer(
			Cursor cursor) {
		CustomQuestionAnswerHelper cqah = new CustomQuestionAnswerHelper();

		int userAccountIdIndex = cursor.getColumnIndex("user_account_id");
		if (userAccountIdIndex != -1 && !cursor.isNull(userAccountIdIndex)) {
			cqah.setUserAccountId(cursor.getInt(userAccountIdIndex));
		}

		int eventIdIndex = cursor.getColumnIndex("event_id");
		if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
			cqah.setEventId(cursor.getInt(eventIdIndex));
		}

		int questionIdIndex = cursor.getColumnIndex("question_id");
		if (questionIdIndex != -1 && !cursor.isNull(questionIdIndex)) {
			cqah.setQuestionId(cursor.getInt(questionIdIndex));
		}

		int questionStringIndex = cursor.getColumnIndex("question_string");
		if (questionStringIndex != -1 && !cursor.isNull(questionStringIndex)) {
			cqah.setQuestionString(cursor.getString(questionStringIndex));
		}

		int questionNickNameIndex = cursor.getColumnIndex("question_nick_name");
		if (questionNickNameIndex != -1 && !cursor.isNull(questionNickNameIndex)) {
			cqah.setQuestionNickName(cursor.getString(questionNickNameIndex));
		}

		int questionTypeIndex = cursor.getColumnIndex("question_type");
		if (questionTypeIndex != -1 && !cursor.isNull(questionTypeIndex)) {
			cqah.setQuestionType(cursor.getString(questionTypeIndex));
		}

		int subjectOfQuestionIdIndex = cursor.getColumnIndex("subject_of_question_id");
		if (subjectOfQuestionIdIndex != -1 && !cursor.isNull(subjectOfQuestionIdIndex)) {
			cqah.setSubjectOfQuestionId(cursor.getInt(subjectOfQuestionIdIndex));
		}

		int answerIndex = cursor.getColumnIndex("answer");
		if (answerIndex != -1 && !cursor.isNull(answerIndex)) {
			cqah.setAnswer(cursor.getString(answerIndex));
		}

		return cqah;
	}
	
	public static EventRoleDto parseEventRole(Cursor cursor) {
		EventRoleDto ert = new EventRoleDto();
		// The localized text object is attached before any column is read because the role name
		// and detail are written through getLocalizedEventRoleText(). It is attached even when
		// both of those columns are absent.
		ert.setLocalizedEventRoleText(new EventRoleSkillTextDto());

		int eventRoleIdIndex = cursor.getColumnIndex("event_role_id");
		if (eventRoleIdIndex != -1 && !cursor.isNull(eventRoleIdIndex)) {
			ert.setEventRoleId(cursor.getInt(eventRoleIdIndex));
		}

		int eventRoleNameIndex = cursor.getColumnIndex("event_role_name");
		if (eventRoleNameIndex != -1 && !cursor.isNull(eventRoleNameIndex)) {
			ert.getLocalizedEventRoleText().setEventRoleName(cursor.getString(eventRoleNameIndex));
		}

		int eventRoleCodeIndex = cursor.getColumnIndex("event_role_code");
		if (eventRoleCodeIndex != -1 && !cursor.isNull(eventRoleCodeIndex)) {
			ert.setEventRoleCode(cursor.getString(eventRoleCodeIndex));
		}

		int eventRoleDetailsIndex = cursor.getColumnIndex("event_role_detail");
		if (eventRoleDetailsIndex != -1 && !cursor.isNull(eventRoleDetailsIndex)) {
			ert.getLocalizedEventRoleText().setEventRoleDetails(cursor.getString(eventRoleDetailsIndex));
		}

		int eventIdIndex = cursor.getColumnIndex("event_id");
		if (eventIdIndex != -1 && !cursor.isNull(eventIdIndex)) {
			ert.setEventId(cursor.getInt(eventIdIndex));
		}

		return ert;
	}
}
