package com.syvilia.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;
import com.syvilia.custom.VolunteerSupervisorsDto;
import com.syvilia.server.dto.EventSupervisorDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountSummaryDto;
import com.syvilia.server.dto.SimpleMessageDto;

import java.util.Date;

/**
 * Converts database cursor rows into DTO objects and converts DTO objects into
 * ContentValues for storage.
 */
public class CacheParser {

    /**
     * Log tag for the byte-length debug lines in the image converters.
     */
    public static final String TAG = "com.syvilia.cache.CacheParser";

    /**
     * Builds a message from the cursor's current row. A column absent from the projection, or
     * holding SQL NULL, is skipped and leaves that field at the DTO's default. Queries may
     * therefore select any subset of columns.
     */
    public static SimpleMessageDto parseMessage(Cursor cursor) {
        SimpleMessageDto message = new SimpleMessageDto();
        int index = cursor.getColumnIndex("message_id");
        if (index != -1 && !cursor.isNull(index)) {
            message.setMessageId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("message");
        if (index != -1 && !cursor.isNull(index)) {
            message.setMessage(cursor.getString(index));
        }

        index = cursor.getColumnIndex("sender_id");
        if (index != -1 && !cursor.isNull(index)) {
            message.setSender(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("sender_user_id");
        if (index != -1 && !cursor.isNull(index)) {
            message.setSenderUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("sender_name");
        if (index != -1 && !cursor.isNull(index)) {
            message.setSenderName(cursor.getString(index));
        }

        // date_sent holds epoch milliseconds. A stored 0 comes back as the epoch itself, not as an
        // absent date.
        index = cursor.getColumnIndex("date_sent");
        if (index != -1 && !cursor.isNull(index)) {
            Date date = new Date();
            date.setTime(cursor.getLong(index));
            message.setDate(date);
        }

        index = cursor.getColumnIndex("is_seen");
        if (index != -1 && !cursor.isNull(index)) {
            // Only the value 1 counts as seen; 0, 2 or any other integer reads as false.
            message.setSeen(cursor.getInt(index) == 1);
        }

        return message;
    }

    /**
     * eventId and eventUserAccountId are not taken from the message. They tag the row with the
     * event and account it is cached under.
     */
    public static ContentValues messageToContentValues(SimpleMessageDto message, int eventId, int eventUserAccountId) {

        ContentValues values = new ContentValues();
        values.put("message_id", message.getMessageId());
        values.put("message", message.getMessage());
        values.put("sender_id", message.getSender());
        values.put("sender_user_id", message.getSenderUserAccountId());
        // The date must not be null. It is stored as milliseconds since the epoch, the form
        // parseMessage turns back into a Date.
        values.put("date_sent", message.getDate().getTime());
        values.put("sender_name", message.getSenderName());
        // Stored as a Boolean; parseMessage reads it back as seen only when the column holds 1.
        values.put("is_seen", message.isSeen());
        values.put("event_id", eventId);
        values.put("user_id", eventUserAccountId);
        return values;
    }

    /**
     * Maps one row of event user account details. As in parseMessage, absent or NULL columns leave
     * fields unset; is_checked_in is true only when it holds 1.
     */
    public static EventUserAccountDetailsDto parseEventUserAccountDetailsDto(Cursor cursor) {

        EventUserAccountDetailsDto event = new EventUserAccountDetailsDto();
        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventUserAccountId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("event_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("full_name");
        if (index != -1 && !cursor.isNull(index)) {
            event.setFullName(cursor.getString(index));
        }

        index = cursor.getColumnIndex("is_checked_in");
        if (index != -1 && !cursor.isNull(index)) {
            event.setIsCheckedIn((cursor.getInt(index) == 1));
        }

        index = cursor.getColumnIndex("phone_number");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_country_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberCountryId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("phone_number_prefix");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberPrefix(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_extension");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberExtension(cursor.getString(index));
        }

        index = cursor.getColumnIndex("email");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEmail(cursor.getString(index));
        }
        index = cursor.getColumnIndex("profile_image_url");
        if (index != -1 && !cursor.isNull(index)) {
            event.setImagePath(cursor.getString(index));
        }
        return event;
    }

    /**
     * Returns -1 when the column is absent or NULL, never null. Callers test for -1.
     */
    public static Integer parseEventUserAccountId(Cursor cursor) {
        Integer eventUserAccountId = -1;

        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventUserAccountId = cursor.getInt(index);
        }

        return eventUserAccountId;
    }

    /**
     * Reads the same event_user_account_id column as parseEventUserAccountId, with the same -1
     * result when it is absent or NULL.
     */
    public static Integer parseSupervisorManagerAccountId(Cursor cursor) {
        Integer eventUserAccountId = -1;

        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventUserAccountId = cursor.getInt(index);
        }

        return eventUserAccountId;
    }

    /**
     * Same field mapping as parseEventUserAccountDetailsDto, including is_checked_in.
     */
    public static EventUserAccountDetailsDto parseEventUserAccountDetailsDtoForShiftSupervisor(Cursor cursor) {

        EventUserAccountDetailsDto event = new EventUserAccountDetailsDto();
        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventUserAccountId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("event_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("full_name");
        if (index != -1 && !cursor.isNull(index)) {
            event.setFullName(cursor.getString(index));
        }


        index = cursor.getColumnIndex("is_checked_in");
        if (index != -1 && !cursor.isNull(index)) {
            event.setIsCheckedIn((cursor.getInt(index) == 1));
        }

        index = cursor.getColumnIndex("phone_number");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_country_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberCountryId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("phone_number_prefix");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberPrefix(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_extension");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberExtension(cursor.getString(index));
        }

        index = cursor.getColumnIndex("email");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEmail(cursor.getString(index));
        }
        index = cursor.getColumnIndex("profile_image_url");
        if (index != -1 && !cursor.isNull(index)) {
            event.setImagePath(cursor.getString(index));
        }
        return event;
    }


    /**
     * Like the detail parsers, plus the role columns written by
     * eachVolunteerSupervisorAccountSummaryToContentValues. Each flag is true only when its column
     * holds 1.
     */
    public static VolunteerSupervisorsDto parseVolunteerSupervisorsDtoForVolunteerSupervisors(Cursor cursor) {

        VolunteerSupervisorsDto eventDetails = new VolunteerSupervisorsDto();
        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setEventUserAccountId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("event_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setEventId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("full_name");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setFullName(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setPhoneNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_country_id");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setPhoneNumberCountryId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("phone_number_prefix");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setPhoneNumberPrefix(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_extension");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setPhoneNumberExtension(cursor.getString(index));
        }

        index = cursor.getColumnIndex("email");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setEmail(cursor.getString(index));
        }
        index = cursor.getColumnIndex("profile_image_url");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setImagePath(cursor.getString(index));
        }
        index = cursor.getColumnIndex("is_supervisor");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setSupervisor((cursor.getInt(index) == 1));
        }
        index = cursor.getColumnIndex("is_manager");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setManager((cursor.getInt(index) == 1));
        }
        index = cursor.getColumnIndex("role_code");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setRoleCode((cursor.getString(index)));
        }
        index = cursor.getColumnIndex("display_sequence");
        if (index != -1 && !cursor.isNull(index)) {
            eventDetails.setDisplaySequence(cursor.getInt(index));
        }

        return eventDetails;
    }

    /**
     * Same mapping as parseEventUserAccountDetailsDto except that is_checked_in is never read, so
     * that field stays at the DTO's default.
     */
    public static EventUserAccountDetailsDto parseVolunteerSupervisorsDtoToEventUserAccountForSupervisorsList(Cursor cursor) {

        EventUserAccountDetailsDto event = new EventUserAccountDetailsDto();
        int index = cursor.getColumnIndex("event_user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventUserAccountId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("user_account_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setUserAccountId(cursor.getLong(index));
        }

        index = cursor.getColumnIndex("event_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEventId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("full_name");
        if (index != -1 && !cursor.isNull(index)) {
            event.setFullName(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_country_id");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberCountryId(cursor.getInt(index));
        }

        index = cursor.getColumnIndex("phone_number_prefix");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberPrefix(cursor.getString(index));
        }

        index = cursor.getColumnIndex("phone_number_extension");
        if (index != -1 && !cursor.isNull(index)) {
            event.setPhoneNumberExtension(cursor.getString(index));
        }

        index = cursor.getColumnIndex("email");
        if (index != -1 && !cursor.isNull(index)) {
            event.setEmail(cursor.getString(index));
        }
        index = cursor.getColumnIndex("profile_image_url");
        if (index != -1 && !cursor.isNull(index)) {
            event.setImagePath(cursor.getString(index));
        }

        return event;
    }

    /**
     * Returns null when the row has no profile_image column or its value is NULL.
     */
    public static byte[] parseUserImage(Cursor cursor) {
        byte[] userImage = null;

        int index = cursor.getColumnIndex("profile_image");
        if (index != -1 && !cursor.isNull(index)) {
            userImage = cursor.getBlob(index);
        }

        return userImage;
    }

    /**
     * Same column and null result as parseUserImage.
     */
    public static byte[] parseStaffUserImage(Cursor cursor) {
        byte[] userImage = null;

        int index = cursor.getColumnIndex("profile_image");
        if (index != -1 && !cursor.isNull(index)) {
            userImage = cursor.getBlob(index);
        }

        return userImage;
    }

    /**
     * Returns null when event_logo is absent or NULL.
     */
    public static byte[] parseEventLogo(Cursor cursor) {
        byte[] eventLogo = null;

        int index = cursor.getColumnIndex("event_logo");
        if (index != -1 && !cursor.isNull(index)) {
            eventLogo = cursor.getBlob(index);
        }

        return eventLogo;
    }

    /**
     * Returns null when event_key is absent or NULL.
     */
    public static String parseEventKey(Cursor cursor) {
        String eventKey = null;

        int index = cursor.getColumnIndex("event_key");
        if (index != -1 && !cursor.isNull(index)) {
            eventKey = cursor.getString(index);
        }

        return eventKey;
    }

    public static ContentValues staffUserImageToContentValues(byte[] userImage) {
        ContentValues values = new ContentValues();
        // The image must not be null: its length is read for the debug log before anything is put.
        Log.d(TAG, "Byte length :" + userImage.length);
        values.put("profile_image", userImage);
        return values;
    }

    public static ContentValues userImageToContentValues(byte[] userImage) {
        ContentValues values = new ContentValues();
        Log.d(TAG, "Byte length :" + userImage.length);
        values.put("profile_image", userImage);
        return values;
    }

    public static ContentValues supervisorsImageToContentValues(byte[] supervisorsImage) {
        ContentValues values = new ContentValues();
        Log.d(TAG, "Byte length :" + supervisorsImage.length);
        values.put("profile_image", supervisorsImage);
        return values;
    }

    public static ContentValues eventLogoToContentValues(byte[] eventLogo) {
        ContentValues values = new ContentValues();
        // As with the profile images, a null logo fails at the length read before anything is
        // stored.
        Log.d(TAG, "Byte length :" + eventLogo.length);
        values.put("event_logo", eventLogo);
        return values;
    }

    /**
     * Pairs an event id with its key; parseEventKey reads the key column back.
     */
    public static ContentValues EventKeysToContentValues(int eventId, String key) {
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("event_key", key);
        return values;
    }

    /**
     * Maps the DTO back to the columns parseEventUserAccountDetailsDto reads. A null String field
     * is stored as SQL NULL, which that parser then skips.
     */
    public static ContentValues eventUserAccountDetailsToContentValues(EventUserAccountDetailsDto event) {

        ContentValues values = new ContentValues();
        values.put("event_user_account_id", event.getEventUserAccountId());
        values.put("user_account_id", event.getUserAccountId());
        values.put("event_id", event.getEventId());
        values.put("full_name", event.getFullName());
        // A null check-in state leaves the key out entirely. An insert then takes the column
        // default, and an update keeps the stored value instead of overwriting it.
        if (event.getIsCheckedIn() != null)
            values.put("is_checked_in", (event.getIsCheckedIn() ? 1 : 0));
        values.put("phone_number", event.getPhoneNumber());
        values.put("phone_number_country_id", event.getPhoneNumberCountryId());
        values.put("phone_number_prefix", event.getPhoneNumberPrefix());
        values.put("phone_number_extension", event.getPhoneNumberExtension());
        values.put("email", event.getEmail());
        values.put("profile_image_url", event.getImagePath());

        return values;
    }

    public static ContentValues eventUserAccountSummaryToContentValues(int loggedInUserId, EventUserAccountSummaryDto event) {

        ContentValues values = new ContentValues();
        values.put("event_user_account_id", event.getEventUserAccountId());
        values.put("user_account_id", event.getUserAccountId());
        values.put("event_id", loggedInUserId);
        // Java string concatenation writes a null part as the text "null". A null first name with
        // last name "Smith" stores "null Smith".
        values.put("full_name", event.getFirstName() + " " + event.getLastName());
        values.put("first_name", event.getFirstName());
        values.put("last_name", event.getLastName());
        values.put("is_checked_in", event.getIsSignedIn() ? 1 : 0);
        values.put("phone_number", event.getPhoneNumber());
        values.put("phone_number_country_id", event.getPhoneNumberCountryId());
        values.put("phone_number_prefix", event.getPhoneNumberPrefix());
        values.put("phone_number_extension", event.getPhoneExtension());
        values.put("email", event.getEmail());

        return values;
    }

    /**
     * Holds only the check-in flag, as 1 or 0, so an update with it changes no other column.
     */
    public static ContentValues staffEventCheckInToContentValues(boolean isCheckedIn) {
        ContentValues values = new ContentValues();
        values.put("is_checked_in", isCheckedIn ? 1 : 0);
        return values;
    }

    /**
     * Unlike staffUserImageToContentValues, this also sets both account ids, so an insert with it
     * fills the key columns along with the image.
     */
    public static ContentValues staffUserImageToContentValuesUpdate(int Eventuseraccountid, int Useraccountid, byte[] profileImage) {
        ContentValues values = new ContentValues();
        values.put("event_user_account_id", Eventuseraccountid);
        values.put("user_account_id", Useraccountid);
        values.put("profile_image", profileImage);
        return values;
    }

    /**
     * Unlike eventUserAccountSummaryToContentValues, no phone country id, prefix or extension is
     * written.
     */
    public static ContentValues shiftSupervisorEventUserAccountSummaryToContentValues(int loggedInUserId, ShiftSupervisorEventUserAccountSummaryDto event) {

        ContentValues values = new ContentValues();
        values.put("event_user_account_id", event.getEventUserAccountId());
        values.put("user_account_id", event.getUserAccountId());
        values.put("event_id", loggedInUserId);
        // Same concatenation as the summary converter: a null name part becomes the text "null" in
        // full_name.
        values.put("full_name", event.getFirstname() + " " + event.getLastname());
        values.put("first_name", event.getFirstname());
        values.put("last_name", event.getLastname());
        values.put("is_checked_in", event.getIsSignedIn() ? 1 : 0);
        values.put("phone_number", event.getPhoneNumber());
        values.put("email", event.getEmail());

        return values;
    }

    /**
     * The profile image url is stored here, but the image bytes are written separately through
     * supervisorsImageToContentValues.
     */
    public static ContentValues eachVolunteerSupervisorAccountSummaryToContentValues(EventSupervisorDetailsDto event) {

        ContentValues values = new ContentValues();
        values.put("event_user_account_id", event.getEventUserAccountId());
        values.put("user_account_id", event.getUserAccountId());
        values.put("event_id", event.getEventId());
        values.put("full_name", event.getFullName());
        values.put("phone_number", event.getPhoneNumber());
        values.put("phone_number_prefix", event.getPhoneNumberPrefix());
        values.put("phone_number_extension", event.getPhoneExtension());
        values.put("email", event.getEmail());
        values.put("profile_image_url", event.getProfileImageUrl());
        // The role flags come from the suffix of the role code. For "x_event_planner", is_manager
        // is 1 and is_supervisor is 0. Neither suffix ends the other, so at most one flag is 1. A
        // null or unmatched code gives 0 for both.
        values.put("is_manager", ((event.getSupervisorRoleCode() != null) && (event.getSupervisorRoleCode().endsWith("event_planner")) ? 1 : 0));
        values.put("is_supervisor", ((event.getSupervisorRoleCode() != null) && (event.getSupervisorRoleCode().endsWith("shift_supervisor")) ? 1 : 0));
        // The raw role code is kept beside the derived flags, so
        // parseVolunteerSupervisorsDtoForVolunteerSupervisors gets back the exact code as well as
        // the two booleans.
        values.put("role_code", (event.getSupervisorRoleCode()));
        values.put("display_sequence", (event.getDisplaySequence()));

        return values;
    }


}
