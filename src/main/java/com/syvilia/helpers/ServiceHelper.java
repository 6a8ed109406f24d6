/*
 * Static wrappers that turn app actions into HTTP requests on the shared InitLiveServiceChannel
 * and turn the replies into DTOs, lists, JSON or booleans. Each method that talks to the server
 * first runs checkConnection and returns null or false when no network is active. It then builds a
 * path by concatenating ids and calls the channel, waiting for the reply. The channel call is
 * either a typed REST or Node operation returning a ResponseEntity, or a raw Node GET or POST
 * returning JSON text. Typed replies usually go through ServiceResponseHelper.handleResponseCode
 * before the body is read, and array bodies are copied into a new LinkedList. Besides the network,
 * the only shared state touched is the password held by the channel, which changePassword,
 * forgotPassword and createAccount change.
 */
package com.syvilia.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.syvilia.custom.BulkStaffCheckInDto;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.custom.NodeSupervisorStaffDto;
import com.syvilia.custom.PreConditionDto;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.custom.ShiftRoleUserDto;
import com.syvilia.custom.StaffCheckInDto;
import com.syvilia.server.domain.custom.UserAccountEmail;
import com.syvilia.server.dto.AllEventShiftRoleSigninProblemsReportV2Dto;
import com.syvilia.server.dto.EventAccessRequirementDto;
import com.syvilia.server.dto.EventAdditionalDetailsDto;
import com.syvilia.server.dto.EventDocumentDto;
import com.syvilia.server.dto.EventNotificationsDto;
import com.syvilia.server.dto.EventQuestionnaireDto;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventRoleSkillIdDto;
import com.syvilia.server.dto.EventRoleSkillTextDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserDto;
import com.syvilia.server.dto.EventSupervisorDetailsDto;
import com.syvilia.server.dto.EventUserAccessRequirementsDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsWithRoleDto;
import com.syvilia.server.dto.EventUserAccountNameDto;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;
import com.syvilia.server.dto.EventVenueLocationDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.EventWithOffsetDto;
import com.syvilia.server.dto.LeanSimpleMessageDto;
import com.syvilia.server.dto.LocalizedAddressDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.MasterScheduleDto;
import com.syvilia.server.dto.NotificationsDto;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;
import com.syvilia.server.dto.OrganizationAverageRatingDto;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;
import com.syvilia.server.dto.PersonEventsDto;
import com.syvilia.server.dto.PersonUserAccountDto;
import com.syvilia.server.dto.ProfilePictureUploadDto;
import com.syvilia.server.dto.ScheduleReplacementDto;
import com.syvilia.server.dto.ShiftReminderSettingDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountFullSummaryDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.SimpleMessageDto;
import com.syvilia.server.dto.SimpleMessageRecipientWebDto;
import com.syvilia.server.dto.SimpleMessageWithSubjectDto;
import com.syvilia.server.dto.UserProfileChangePasswordDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.EventDto;
import com.syvilia.server.dto.gen.EventRoleTextDto;
import com.syvilia.server.dto.gen.EventSkillTextDto;
import com.syvilia.server.dto.gen.EventUserAccountDto;
import com.syvilia.server.dto.gen.EventWaiverUserAccountDto;
import com.syvilia.server.dto.gen.ProvinceDto;
import com.syvilia.server.dto.gen.UserAccountDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.utility.Debug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.util.support.Base64;

/**
 * Helper class that provides wrapper operations for remote service operations.
 */
public class ServiceHelper {

    /**
     * Canonical class name, "com.syvilia.helpers.ServiceHelper", used as the tag for every Log and
     * Debug call in this class.
     */
    public static final String TAG = ServiceHelper.class.getCanonicalName();

    /**
     * Returns null rather than false when there is no connection, so a caller can tell an offline
     * attempt apart from the boolean that handleResponseCode gives for the server's reply. The DTO
     * pairs the literal "set" with the given terms version.
     */
    public static Boolean acceptPreCondition(
            String tosVersion,
            Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        } else {
            PreConditionDto pctDto = new PreConditionDto("set", tosVersion);
            ResponseEntity<String> response;
            // Goes to the Node side of the channel; most helpers below use
            // performRestOperationNoThread instead. Both return the ResponseEntity directly, so
            // this method waits here for the reply before checking it.
            response = InitLiveServiceChannel.sharedChannel()
                    .performNodeOperationNoThread(HttpMethod.POST,
                            "/api/v1/user/upsertPrivacyPolicyAcceptance",
                            pctDto,
                            String.class,
                            activity);

            return ServiceResponseHelper.handleResponseCode(activity, response);
        }
    }

    /**
     * Reports whether the system's active network is connected or connecting. A null context is
     * logged and counts as offline. It takes a Context rather than an Activity so the background
     * variants further down can call it without an Activity.
     */
    public static Boolean checkConnection(Context activity) {
        if (activity == null) {
            Log.e(TAG, "Unable to check because activity is null");
            return false;
        } else {
            ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, which this test turns
            // into false. isConnectedOrConnecting also accepts a network that is still being set
            // up, so true does not promise that a request will get through.
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Runs the same null check and active-network test as checkConnection but accepts only an
     * Activity. Like checkConnection, it only logs when the argument is null and shows nothing to
     * the user.
     */
    public static Boolean checkConnectionWithoutToast(Activity activity) {
        if (activity == null) {
            Log.e(TAG, "Unable to check because activity is null");
            return false;
        } else {
            ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Fetches full staff details for every user in one shift role from the "/v2" search path; for
     * example, id 42 gives "/EventUserAccounts/search/eventshiftroles/42/v2". Returns null when
     * offline or when handleResponseCode rejects the reply.
     */
    public static List<EventUserAccountDetailsDto> getVolunteersForEventShiftRole(int eventShiftRoleId, Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/search/eventshiftroles/".concat(String.valueOf(eventShiftRoleId)).concat("/v2");
        ResponseEntity<EventUserAccountDetailsDto[]> response;

        // GET requests throughout this class pass null as the body, so only the path and the
        // expected reply type shape the call.
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventUserAccountDetailsDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            // Arrays.asList only gives a fixed-size view of the array, and wrapping it in a
            // LinkedList makes the returned list resizable and independent of that array. Callers
            // may therefore add or remove entries.
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }

    /**
     * Uses the same shift-role lookup as getVolunteersForEventShiftRole but calls the "ids" path
     * with no version suffix, and the body maps to Integer[]. For example, role 42 hits
     * "/EventUserAccounts/search/ids/eventshiftroles/42" and returns only user ids.
     */
    public static List<Integer> getVolunteerIdsForEventShiftRole(int eventShiftRoleId, Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/search/ids/eventshiftroles/".concat(String.valueOf(eventShiftRoleId));
        ResponseEntity<Integer[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, Integer[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }

    /**
     * Reads per-user check-in rows for one shift role from the Node side. bulkShiftRoleCheckIn
     * POSTs to this same path, so only the HTTP method separates reading from updating.
     */
    public static List<StaffCheckInDto> getShiftCheckInForEventShiftRole(int eventShiftRoleId, Activity activity) {

         /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

         /* operation */
        String uri = "/api/v1/shiftCheckin/eventShiftRole/".concat(String.valueOf(eventShiftRoleId));
        ResponseEntity<StaffCheckInDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performNodeOperationNoThread(HttpMethod.GET,
                        uri, null, StaffCheckInDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }

    /**
     * Lists the shift check-ins of one event user account across its shifts, again from the Node
     * side. The body type here is ShiftCheckInDto, not the StaffCheckInDto used by the per-role
     * lookup.
     */
    public static List<ShiftCheckInDto> getShiftCheckInForEventUserAccount(int eventUserAccountId, Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/api/v1/shiftCheckin/eventUserAccount/".concat(String.valueOf(eventUserAccountId));
        ResponseEntity<ShiftCheckInDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performNodeOperationNoThread(HttpMethod.GET,
                        uri, null, ShiftCheckInDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }

    /**
     * Checks every user of an event in or out at once: the path gets the "/all" suffix, and the
     * DTO carries null in place of an id list while checkIn gives the direction. The caller sees
     * one of three outcomes: the server's Boolean body on success, or null when offline or
     * rejected.
     */
    public static Boolean bulkEventCheckIn(int eventId, boolean checkIn, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/api/v1/eventCheckin/event/".concat(String.valueOf(eventId)).concat("/all");
        ResponseEntity<Boolean> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performNodeOperationNoThread(HttpMethod.POST,
                        uri,
                        new BulkStaffCheckInDto(null, checkIn),
                        Boolean.class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Overload for a chosen subset of users. The ids travel inside the DTO and the path drops
     * "/all"; for example, event 9 posts to "/api/v1/eventCheckin/event/9". The list is sent as
     * given, with no null or duplicate check here.
     */
    public static Boolean bulkEventCheckIn(int eventId, List<Integer> eventUserAccountIds, boolean checkIn, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/api/v1/eventCheckin/event/".concat(String.valueOf(eventId));
        ResponseEntity<Boolean> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performNodeOperationNoThread(HttpMethod.POST,
                        uri,
                        new BulkStaffCheckInDto(eventUserAccountIds, checkIn),
                        Boolean.class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Bulk check-in for every user of one shift role. It mirrors the event-wide call with a null
     * id list but posts to the shift-role check-in path.
     */
    public static Boolean bulkShiftRoleCheckIn(int eventShiftRoleId, boolean checkIn, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/api/v1/shiftCheckin/eventShiftRole/".concat(String.valueOf(eventShiftRoleId));
        ResponseEntity<Boolean> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performNodeOperationNoThread(HttpMethod.POST,
                        uri,
                        new BulkStaffCheckInDto(null, checkIn),
                        Boolean.class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Gets the sign-in problems report for a whole event from the "/v3" endpoint. eventId is an
     * Integer, so String.valueOf writes a null id into the path as the text "null" rather than
     * failing here.
     */
    public static AllEventShiftRoleSigninProblemsReportV2Dto getProblemsForEvent(Integer eventId,
                                                                                 Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventShiftRoles/problems/all/events/". concat(String.valueOf(eventId)).
                concat("/v3");
        ResponseEntity<AllEventShiftRoleSigninProblemsReportV2Dto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, AllEventShiftRoleSigninProblemsReportV2Dto.class, activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Same report from the "/v4" endpoint. The body still maps to
     * AllEventShiftRoleSigninProblemsReportV2Dto, so the replies of both versions have to fit that
     * one type.
     */
    public static AllEventShiftRoleSigninProblemsReportV2Dto getProblemsForEventV4(Integer eventId,
                                                                                 Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventShiftRoles/problems/all/events/". concat(String.valueOf(eventId)).
                concat("/v4");
        ResponseEntity<AllEventShiftRoleSigninProblemsReportV2Dto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, AllEventShiftRoleSigninProblemsReportV2Dto.class, activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }


    /**
     * Shift-supervisor view of the problems report, version 4, using the singular "event" segment.
     * For example, event 5 gives "/EventShiftRoles/problems/all/event/5/shiftSupervisor/v4".
     */
    public static AllEventShiftRoleSigninProblemsReportV2Dto getProblemsForShiftSupervisorV4(
            Integer eventId,
            Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventShiftRoles/problems/all/event/". concat(String.valueOf(eventId)).
                concat("/shiftSupervisor/v4");
        ResponseEntity<AllEventShiftRoleSigninProblemsReportV2Dto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, AllEventShiftRoleSigninProblemsReportV2Dto.class, activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Shift-supervisor problems report from the "/v3" path. It is identical to the V4 method apart
     * from the version suffix.
     */
    public static AllEventShiftRoleSigninProblemsReportV2Dto getProblemsForShiftSupervisor(
                                                                                Integer eventId,
                                                                                Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventShiftRoles/problems/all/event/". concat(String.valueOf(eventId)).
                concat("/shiftSupervisor/v3");
        ResponseEntity<AllEventShiftRoleSigninProblemsReportV2Dto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                                      uri, null, AllEventShiftRoleSigninProblemsReportV2Dto.class, activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Fetches one event user account by id with GET on "/EventUserAccounts/{id}". callBack is
     * passed as the third argument of handleResponseCode, and this method uses only the boolean
     * that call returns.
     */
    public static EventUserAccountDetailsDto getStaffDetail(int eventUserId, Activity activity,
                                                            boolean callBack) {

        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/".concat(String.valueOf(eventUserId));
        ResponseEntity<EventUserAccountDetailsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                                              uri, null, EventUserAccountDetailsDto.class, activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response, callBack)) {
            return response.getBody();
        }

        return null;
    }


    /**
     * Loads the master schedule with the culture fixed to "eng_can" and
     * useDefaultLanguageCulture=1. For example, event 3 gives
     * "/EventShiftRoles/search/master/localized?eventId=3&requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=1".
     */
    public static MasterScheduleDto getMasterSchedule(int eventId, Activity activity) {

         /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

       /* operation */
        //TODO: Change the language
        String uri = "/EventShiftRoles/search/master/localized?eventId="
                .concat(String.valueOf(eventId))
                .concat("&requestedLanguageCultureEnum=")
                .concat("eng_can")
                .concat("&useDefaultLanguageCulture=1");
        ResponseEntity<MasterScheduleDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, MasterScheduleDto.class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Lists the shift-role assignments of one event user account. showError goes to the
     * three-argument handleResponseCode, and a rejected reply returns null whatever its value.
     */
    public static List<EventShiftRoleUserAccountDetailedDto> getScheduleForStaff(
            int eventUserAccountId,
            Activity activity,
            boolean showError) {

        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventShiftRoleUserAccounts/eventUserAccount/"
                .concat(String.valueOf(eventUserAccountId));
        ResponseEntity<EventShiftRoleUserAccountDetailedDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventShiftRoleUserAccountDetailedDto[].class, activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response, showError)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;


    }

    /**
     * Returns the same kind of assignment list through the shift-supervisor search path, checked
     * with the two-argument handleResponseCode.
     */
    public static List<EventShiftRoleUserAccountDetailedDto> getScheduleOfStaffForShiftSupervisor(
            int eventUserAccountId,
            Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventShiftRoleUserAccounts/searchForShiftSupervisor/"
                .concat(String.valueOf(eventUserAccountId));
        ResponseEntity<EventShiftRoleUserAccountDetailedDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventShiftRoleUserAccountDetailedDto[].class, activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;


    }

    /**
     * Removes one user from the shift role named in scheduleDto, with the user id supplied
     * separately. scheduleDto and its event shift role must be non-null, because both are read
     * before any request is made. Returns false when offline, otherwise the handleResponseCode
     * result for the delete POST.
     */
    public static boolean unscheduleStaff(EventShiftRoleUserAccountDetailedDto scheduleDto
            , int eventUserAccountId
            , Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }

        /* get eventShiftRoleUser */
        EventShiftRoleUserDto eventShiftRoleUserDto = new EventShiftRoleUserDto();
        eventShiftRoleUserDto.setEventShiftRoleId(scheduleDto.getEventShiftRole().getEventShiftRoleId());
        eventShiftRoleUserDto.setEventUserId(eventUserAccountId);


        Log.d(TAG,"eventShiftRoleId : "+  eventShiftRoleUserDto.getEventShiftRoleId());
        Log.d(TAG,"EventUserId : "+ eventShiftRoleUserDto.getEventUserId());
        /* operation */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        "/EventShiftRoleUserAccounts/delete",
                        eventShiftRoleUserDto,
                        String.class,
                        activity);

        /* response */
        return ServiceResponseHelper.handleResponseCode(activity, response);

    }

    /**
     * Same removal, but the event user account id also comes from scheduleDto, so that single
     * object identifies the whole assignment.
     */
    public static boolean unscheduleStaff(EventShiftRoleUserAccountDetailedDto scheduleDto, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }

        /* get eventShiftRoleUser */
        EventShiftRoleUserDto eventShiftRoleUserDto = new EventShiftRoleUserDto();
        eventShiftRoleUserDto.setEventShiftRoleId(scheduleDto.getEventShiftRole().getEventShiftRoleId());
        eventShiftRoleUserDto.setEventUserId(scheduleDto.getEventUserAccountId());

        Log.d(TAG,"eventShiftRoleId : "+  eventShiftRoleUserDto.getEventShiftRoleId());
        Log.d(TAG,"EventUserId : "+ eventShiftRoleUserDto.getEventUserId());
        /* operation */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        "/EventShiftRoleUserAccounts/delete",
                        eventShiftRoleUserDto,
                        String.class,
                        activity);

        /* response */
        return ServiceResponseHelper.handleResponseCode(activity, response);

    }

    /**
     * Removes an event user account from its event by sending DELETE with no body to
     * "/EventUserAccounts/{id}", the same path getStaffDetail reads with GET.
     */
    public static boolean unscheduleStaffFromEvent(int eventUserAccountId, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }

        /* operation */
        String uri = "/EventUserAccounts/".concat(String.valueOf(eventUserAccountId));

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.DELETE,
                        uri, null, String.class, activity);

        /* response */
        return ServiceResponseHelper.handleResponseCode(activity, response);
    }

    /**
     * Removal by raw ids. It builds the same EventShiftRoleUserDto that unscheduleStaff derives
     * from a schedule DTO and posts it to the delete path.
     */
    public static boolean unscheduleStaffFromShiftRole(int eventUserAccountId, int eventShiftRoleId, Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }

        /* get eventShiftRoleUser */
        EventShiftRoleUserDto eventShiftRoleUserDto = new EventShiftRoleUserDto();
        eventShiftRoleUserDto.setEventShiftRoleId(eventShiftRoleId);
        eventShiftRoleUserDto.setEventUserId(eventUserAccountId);

        /* operation */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        "/EventShiftRoleUserAccounts/delete",
                        eventShiftRoleUserDto,
                        String.class,
                        activity);

        /* response */
        return ServiceResponseHelper.handleResponseCode(activity, response);
    }

    /**
     * Adds a user to a shift role by posting the id pair to "/EventShiftRoleUserAccounts".
     * unscheduleStaffFromShiftRole undoes this by posting the same DTO shape to ".../delete".
     */
    public static boolean scheduleStaffToShiftRole(int eventUserAccountId,
                                                   int eventShiftRoleId,
                                                   Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }

        /* get eventShiftRoleUser */
        EventShiftRoleUserDto eventShiftRoleUserDto = new EventShiftRoleUserDto();
        eventShiftRoleUserDto.setEventShiftRoleId(eventShiftRoleId);
        eventShiftRoleUserDto.setEventUserId(eventUserAccountId);

        /* operation */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        "/EventShiftRoleUserAccounts",
                        eventShiftRoleUserDto,
                        String.class,
                        activity);

        /* response */
        return ServiceResponseHelper.handleResponseCode(activity, response);

    }

    /**
     * Same assignment through the supervisor-specific endpoint. The DTO is built identically and
     * only the path differs.
     */
    public static boolean scheduleStaffToShiftRoleByShiftSupervisor(int eventUserAccountId,
                                                                    int eventShiftRoleId,
                                                                    Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }

        /* get eventShiftRoleUser */
        EventShiftRoleUserDto eventShiftRoleUserDto = new EventShiftRoleUserDto();
        eventShiftRoleUserDto.setEventShiftRoleId(eventShiftRoleId);
        eventShiftRoleUserDto.setEventUserId(eventUserAccountId);

        /* operation */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        "/EventShiftRoleUserAccounts/addToShiftByShiftSupervisor",
                        eventShiftRoleUserDto,
                        String.class,
                        activity);

        /* response */
        return ServiceResponseHelper.handleResponseCode(activity, response);
    }

    /**
     * Lists full details for all staff of an event, e.g. "/EventUserAccounts/search/event/6" for
     * event 6.
     */
    public static List<EventUserAccountDetailsDto> getStaffForEvent(int eventId, Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/search/event/"
                .concat(String.valueOf(eventId));
        ResponseEntity<EventUserAccountDetailsDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventUserAccountDetailsDto [].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;

    }

    /**
     * Reads all broadcast messages of an event from "/broadcasts/events/{id}/messages". The same
     * path takes a POST of ids in updateMessagesReadForEvent and a DELETE in
     * deleteAllMessagesForEvent.
     */
    public static List<SimpleMessageDto> getAllBroadcastMessagesForEvent(int eventId, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */

        String uri = "/broadcasts/events/"
                .concat(String.valueOf(eventId))
                .concat("/messages");
        ResponseEntity<SimpleMessageDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, SimpleMessageDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }

    /**
     * Fetches detailed shift roles for several ids in one request.
     * StringUtils.collectionToCommaDelimitedString joins the list, so [3, 7] gives "id=3,7", an
     * empty list gives "id=", and the fixed culture parameters follow either way.
     */
    public static List<EventShiftRoleDetailedDto> getShiftRolesByIds(List<Integer> eventShiftRoleIds,
                                                                     Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventShiftRoles/list/details/localized?id="
                    .concat(StringUtils.collectionToCommaDelimitedString(eventShiftRoleIds))
                    .concat("&requestedLanguageCultureEnum=")
                    .concat("eng_can")
                    .concat("&useDefaultLanguageCulture=1");

        ResponseEntity<EventShiftRoleDetailedDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventShiftRoleDetailedDto[].class, activity);

       // The body is logged before handleResponseCode runs, so this line is written for rejected
       // replies as well.
       Log.d(TAG, "Response body" + response.getBody());
        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }



        return null;

    }

    /**
     * Marks messages as read by posting the id list as the request body to the event's messages
     * path. The list is sent as given, without a copy or any check.
     */
    public static boolean updateMessagesReadForEvent(List<Integer> messageIds,
                                                     Integer eventId,
                                                     Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }


        String uri = "/broadcasts/events/"
                .concat(String.valueOf(eventId))
                .concat("/messages");

        /* update message */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri, messageIds, String.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }

        return false;

    }

    /**
     * Single-message form of updateMessagesReadForEvent. It wraps messageId in a one-element list
     * so the same endpoint receives the same body shape.
     */
    public static boolean updateMessageReadForEvent(int messageId,
                                                    int eventId,
                                                    Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }


        String uri = "/broadcasts/events/"
                    .concat(String.valueOf(eventId))
                    .concat("/messages");
        List<Integer> messageIds = new ArrayList<Integer>();
        messageIds.add(messageId);

        /* update message */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri, messageIds, String.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }

        return false;
    }


    /**
     * Deletes one message by posting a one-element id list to ".../messages/delete". This is a
     * POST; deleteAllMessagesForEvent uses an HTTP DELETE on the plain messages path instead.
     */
    public static boolean deleteMessageForEvent(int messageId,
                                             int eventId,
                                             Activity activity)
    {
        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/broadcasts/events/"
                    .concat(String.valueOf(eventId))
                    .concat("/messages/delete");
        List<Integer> messageIds = new ArrayList<Integer>();
        messageIds.add(messageId);

       /* delete the message for event */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri, messageIds, String.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }

        return false;
    }


    /**
     * Deletes every message of the event by sending DELETE with no body to the same path that
     * lists them.
     */
    public static boolean deleteAllMessagesForEvent(int eventId, Activity activity)
    {

        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/broadcasts/events/"
                .concat(String.valueOf(eventId))
                .concat("/messages");

        /* delete all messages for event */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.DELETE,
                                            uri, null, String.class,activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }

        return false;
    }


    /**
     * Fetches one shift role by reusing getShiftRolesByIds with a one-element list, so the
     * connection is checked here and again inside that call. Returns the first element; an empty
     * list and a null list both end as null.
     */
    public static EventShiftRoleDetailedDto getShiftRoleById(Integer eventShiftRoleId,
                                                             Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        List<Integer> eventShiftRoleIds = new ArrayList<>();
        eventShiftRoleIds.add(eventShiftRoleId);

        List<EventShiftRoleDetailedDto> shiftRoles = getShiftRolesByIds(eventShiftRoleIds, activity);
        if (shiftRoles != null && shiftRoles.size() > 0 )
        {
            Log.d(TAG, "returning shift roles, shiftRoles size = " + shiftRoles.size() );
            return shiftRoles.get(0);
        }
        else
        {
            Log.d(TAG, "shift roles is null");
        }

        return null;
    }


    /**
     * Obtains the list of suggested user for a particular shift role.
     * @param eventShiftRoleId the indicated shift role.
     * @param activity the task activity
     * @return list of suggested users for a shift role, otherwise null.
     */
    public static List<EventUserAccountDetailsDto> getReplacementsForShiftRole(Integer eventShiftRoleId,
                                                                               Activity activity)
    {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/suggested/eventshiftrole/"
                .concat(String.valueOf(eventShiftRoleId));
        // Suggestions come from "/EventUserAccounts/suggested/eventshiftrole/{id}".
        // getSuggestments reads the ".../replacements/{id}" child path, which returns
        // ScheduleReplacementDto entries instead of staff details.
        ResponseEntity<EventUserAccountDetailsDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventUserAccountDetailsDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }

    /**
     * Lists the live events of a user account, with the culture fixed to "eng_can" and the
     * default-culture flag set to 1.
     */
    public static List<EventWithCheckInDto> getEvents(int userAccountId, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */

        /* TODO: Change the Languagecultureenum */
        String uri = "/Events/search/live/localized?userAccountId="
                .concat(String.valueOf(userAccountId))
                .concat("&requestedLanguageCultureEnum=")
                .concat("eng_can")
                .concat("&useDefaultLanguageCulture=1");
        ResponseEntity<EventWithCheckInDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventWithCheckInDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }



    /**
     * Fetches one event with its check-in state. Unlike getEvents, this localized search sends no
     * culture parameter, only the event id.
     */
    public static EventWithCheckInDto getEventWithCheckIn(int eventId, Activity activity) {
          /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */

        String uri = "/Events/search/event/localized?eventId="
                    .concat(String.valueOf(eventId));
        ResponseEntity<EventWithCheckInDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventWithCheckInDto.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Fetches the additional-details record of an event from
     * "/Events/{id}/eventAdditionalDetails".
     */
    public static EventAdditionalDetailsDto getEventAdditionalDetail(int eventid, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */

        String uri = "/Events/".concat(String.valueOf(eventid)).concat("/eventAdditionalDetails");
        ResponseEntity<EventAdditionalDetailsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventAdditionalDetailsDto.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Reads an event from the Node v4 organization path, e.g. "/api/v4/organizations/2/events/5",
     * and hands the raw JSON text to createJSONArray. No ServiceResponseHelper check runs, so the
     * result for a failed request depends on what the channel's GET and createJSONArray produce.
     */
    public static JSONArray getEventDetails(int organizationId, int eventId, Activity activity) {
        if(!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v4/organizations/".concat(String.valueOf(organizationId)).concat("/events/").concat(String.valueOf(eventId));

        // This channel method returns the reply text rather than a ResponseEntity, so no status
        // code is available at this level.
        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri, activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);
    }

    /**
     * Manager dashboard counts from the unversioned endpoint, checked with the two-argument
     * handleResponseCode.
     */
    public static ManagerDashboardStatsDto getManagerDashStats(Integer eventId, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                    .concat("/dashboardstats");
        ResponseEntity<ManagerDashboardStatsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ManagerDashboardStatsDto.class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Dashboard counts from the "/v2" endpoint, with showMessage forwarded to handleResponseCode.
     * It uses the same DTO type as the unversioned and "/v3" calls.
     */
    public static ManagerDashboardStatsDto getManagerDashStatsV2(Integer eventId,
                                                                 Activity activity,
                                                                 boolean showMessage) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                .concat("/dashboardstats/v2");

        ResponseEntity<ManagerDashboardStatsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ManagerDashboardStatsDto.class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response, showMessage)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Version 3 of the dashboard counts. It is identical to getManagerDashStatsV2 apart from the
     * path suffix.
     */
    public static ManagerDashboardStatsDto getManagerDashStatsV3(Integer eventId,
                                                                 Activity activity,
                                                                 boolean showMessage) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                .concat("/dashboardstats/v3");

        ResponseEntity<ManagerDashboardStatsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ManagerDashboardStatsDto.class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response, showMessage)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Background form of the v3 dashboard call that takes any Context, so it can run where no
     * Activity exists. The Context overload of handleResponseCode returns a code: only
     * ServiceResponseHelper.CODE_OK yields the body, and any other code gives null.
     */
    public static ManagerDashboardStatsDto getManagerDashStatsV3InBackground(Integer eventId,
                                                                 Context context) {
        /* check settings */
        if (!checkConnection(context)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                .concat("/dashboardstats/v3");

        ResponseEntity<ManagerDashboardStatsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ManagerDashboardStatsDto.class,
                        context);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
            return response.getBody();
        }

        return null;

    }


    /**
     * Background form of the v2 dashboard call, with the same CODE_OK comparison as the v3
     * background method.
     */
    public static ManagerDashboardStatsDto getManagerDashStatsV2InBackground(Integer eventId,
                                                                             Context context) {
        /* check settings */
        if (!checkConnection(context)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                .concat("/dashboardstats/v2");

        ResponseEntity<ManagerDashboardStatsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ManagerDashboardStatsDto.class,
                        context);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
            return response.getBody();
        }

        return null;

    }


    /**
     * Shift-supervisor dashboard counts, version 2, reusing ManagerDashboardStatsDto as the reply
     * type. showError goes to handleResponseCode.
     */
    public static ManagerDashboardStatsDto getShiftSupervisorDashStatsV2(Integer eventId,
                                                                         Activity activity,
                                                                         boolean showError) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                .concat("/shiftSupervisorDashboardStats")
                .concat("/v2");

        ResponseEntity<ManagerDashboardStatsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ManagerDashboardStatsDto.class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response, showError)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Background form of the v2 supervisor dashboard. It takes a Context instead of an Activity
     * and tests success against CODE_OK.
     */
    public static ManagerDashboardStatsDto getShiftSupervisorDashStatsV2InBackground(Integer eventId,
                                                                                    Context context) {
        /* check settings */
        if (!checkConnection(context)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                .concat("/shiftSupervisorDashboardStats")
                .concat("/v2");

        ResponseEntity<ManagerDashboardStatsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ManagerDashboardStatsDto.class,
                        context);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
            return response.getBody();
        }

        return null;

    }


    /**
     * Shift-supervisor dashboard counts from the "/v3" path, otherwise the same as the v2 method.
     */
    public static ManagerDashboardStatsDto getShiftSupervisorDashStatsV3(Integer eventId,
                                                                         Activity activity,
                                                                         boolean showError) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                .concat("/shiftSupervisorDashboardStats")
                .concat("/v3");

        ResponseEntity<ManagerDashboardStatsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ManagerDashboardStatsDto.class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response, showError)) {
            return response.getBody();
        }

        return null;

    }


    /**
     * Background v3 supervisor dashboard. It returns the body only when handleResponseCode reports
     * CODE_OK.
     */
    public static ManagerDashboardStatsDto getShiftSupervisorDashStatsV3InBackground(Integer eventId,
                                                                                    Context context) {
        /* check settings */
        if (!checkConnection(context)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                .concat("/shiftSupervisorDashboardStats")
                .concat("/v3");

        ResponseEntity<ManagerDashboardStatsDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ManagerDashboardStatsDto.class,
                        context);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
            return response.getBody();
        }

        return null;

    }


        /**
         * The method sends a non person specific message.
         */

    public static boolean sendBroadcast(int eventId, SimpleMessageRecipientWebDto messageDto,
                                            Activity activity)
    {
        /* check settings */
        if (!checkConnection(activity)) {
            // When offline, nothing is sent. Otherwise the recipient DTO is posted as-is to
            // "/broadcasts/events/v2/{eventId}" and the handleResponseCode result is returned.
            return false;
        }

        /* operation */
        String uri = "/broadcasts/events/v2/"
                    .concat(String.valueOf(eventId));


        /* JSON body for SimpleMessageRecipientWebDto */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri,
                        messageDto,
                        String.class,
                        activity);

        /* response */
        return ServiceResponseHelper.handleResponseCode(activity, response);

    }

    /**
     * Posts a broadcast DTO through the supervisor path built from eventStaffId. For example, 12
     * gives "/broadcasts/event/12/shiftSupervisor".
     */
    public static boolean sendBroadcastForShiftSupervisor(int eventStaffId,
                                                          SimpleMessageRecipientWebDto messageDto,
                                                          Activity activity)
    {
        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }

        /* operation */
        String uri = "/broadcasts/event/"
                    .concat(String.valueOf(eventStaffId))
                    .concat("/shiftSupervisor");

        /* JSON body for SimpleMessageRecipientWebDto */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri,
                        messageDto,
                        String.class,
                        activity);

        /* response */
        return ServiceResponseHelper.handleResponseCode(activity, response);

    }

    /**
     * Lists the supervisors of one shift of an event; for example, event 4 and shift 10 give
     * "/EventUserAccounts/events/4/shiftsupervisors/10". Both ids are Integer, so a null id
     * appears in the path as "null".
     */
    public static List<EventSupervisorDetailsDto> getShiftSupervisors(Integer eventId, Integer shiftId, Activity activity) {

           /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/events/"
                .concat(String.valueOf(eventId))
                .concat("/shiftsupervisors")
                .concat("/")
                .concat(String.valueOf(shiftId));

        ResponseEntity<EventSupervisorDetailsDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventSupervisorDetailsDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;

    }

    /**
     * Lists all supervisors of an event from the "/v2" path. This path and V3 use the singular
     * "shiftsupervisor", while V4 and getShiftSupervisors use "shiftsupervisors", so each spelling
     * has to be kept exactly.
     */
    public static List<EventSupervisorDetailsDto> getAllShiftSupervisors(Integer eventId, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/events/"
                .concat(String.valueOf(eventId))
                .concat("/shiftsupervisor")
                .concat("/v2");

        ResponseEntity<EventSupervisorDetailsDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                                             uri,
                                            null,
                                EventSupervisorDetailsDto[].class,
                                             activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;

    }

    /**
     * Version 3 of the all-supervisors list, with the same singular segment and DTO as version 2.
     */
    public static List<EventSupervisorDetailsDto> getAllShiftSupervisorsV3(Integer eventId, Activity activity) {

           /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/events/"
                .concat(String.valueOf(eventId))
                .concat("/shiftsupervisor")
                .concat("/v3");

        ResponseEntity<EventSupervisorDetailsDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventSupervisorDetailsDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;

    }

    /**
     * Version 4 of the all-supervisors list, using the plural "shiftsupervisors" segment.
     */
    public static List<EventSupervisorDetailsDto> getAllShiftSupervisorsV4(Integer eventId, Activity activity) {

           /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/events/"
                .concat(String.valueOf(eventId))
                .concat("/shiftsupervisors")
                .concat("/v4");

        ResponseEntity<EventSupervisorDetailsDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventSupervisorDetailsDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;

    }


    /**
     * Lists the event managers of an event as full staff detail DTOs from
     * "/Events/{id}/eventManagers".
     */
    public static List<EventUserAccountDetailsDto> getEventManagersForEvent(Integer eventId,
                                                                         Activity activity) {

           /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/Events/".concat(String.valueOf(eventId))
                                .concat("/eventManagers");

        ResponseEntity<EventUserAccountDetailsDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventUserAccountDetailsDto[].class,
                        activity);

        /* response */
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;


    }

    /**
     * Posts a summary DTO to "/EventUserAccounts/events/{userAccountId}" and returns the details
     * the server sends back. Unlike most helpers here, the reply does not pass through
     * handleResponseCode; its body is returned directly.
     */
    public static EventUserAccountDetailsDto addUserToEvent(int userAccountId,
                                                            EventUserAccountSummaryDto summaryDto,
                                                            Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        /* operation */
        String uri = "/EventUserAccounts/events/"
                .concat(String.valueOf(userAccountId));

        ResponseEntity<EventUserAccountDetailsDto> response
                = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                                              uri,
                                              summaryDto,
                                              EventUserAccountDetailsDto.class,
                                              activity);

        return response.getBody();

    }

    /**
     * Sets an event user's check-in flag with a GET that carries the id and the boolean in the
     * query. For example, 15 and true give
     * "/EventUserAccounts/checkin?eventUserAccountId=15&checkedIn=true". Returns false when
     * offline or rejected, and true otherwise.
     */
    public static Boolean updateStaffCheckIn(int eventUserAccountId,
                                             boolean checkedIn,
                                             Activity activity) {

         /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }


        String uri = "/EventUserAccounts/checkin?eventUserAccountId="
                .concat(String.valueOf(eventUserAccountId)).concat("&")
                .concat("checkedIn=").concat(String.valueOf(checkedIn));

        /* update the check-in state */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, String.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }

        return false;
    }

    /**
     * Sets the check-in flag of one user in one shift role with a POST whose path holds all three
     * values and whose body is empty. For example, 15, 8 and false give
     * "/EventUserAccounts/checkinShift/eventUserAccount/15/eventShiftRole/8/false".
     */
    public static Boolean updateShiftCheckIn(int eventUserAccountId,
                                             int eventShiftRoleId,
                                             boolean checkedIn,
                                             Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }


        String uri = "/EventUserAccounts/checkinShift/eventUserAccount/"
                .concat(String.valueOf(eventUserAccountId)).concat("/")
                 .concat("eventShiftRole/")
                 .concat(String.valueOf(eventShiftRoleId)).concat("/").concat(String.valueOf(checkedIn));

        /* update the shift check-in state */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri, null, String.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }

        return false;
    }

    /**
     * Check-in with a location: the same GET as updateStaffCheckIn plus latitude and longitude
     * parameters. The coordinates are Double objects, so a null one goes into the query as the
     * text "null", e.g. "&latitude=null".
     */
    public static Boolean updateStaffCheckInGeo(int eventUserAccountId,
                                                boolean checkedIn, Double latitude, Double longitude,
                                                Activity activity) {

         /* check settings */
        if (!checkConnection(activity)) {
            return false;
        }


        String uri = "/EventUserAccounts/checkin?eventUserAccountId="
                .concat(String.valueOf(eventUserAccountId)).concat("&")
                .concat("checkedIn=").concat(String.valueOf(checkedIn))
        .concat("&latitude=").concat(String.valueOf(latitude))
                .concat("&longitude=").concat(String.valueOf(longitude));



        /* update the check-in state with location */
        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, String.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }

        return false;
    }

    /**
     * Counts new broadcast messages of an event, sending eventUserId as the userAccountId query
     * value. showMsg goes to handleResponseCode, and the count DTO is returned only on success.
     */
    public static NotificationsDto getNewMessageCount(int eventId, int eventUserId, Activity act, boolean showMsg) {

        if (!checkConnection(act)) {
            return null;
        }

        String uri = "/broadcasts/events/".concat(String.valueOf(eventId))
                .concat("/new/count?userAccountId=").concat(String.valueOf(eventUserId));

        ResponseEntity<NotificationsDto> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,null,NotificationsDto.class,
                        act);

        if (ServiceResponseHelper.handleResponseCode(act, response, showMsg)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Background form of getNewMessageCount. It accepts any Context and requires
     * handleResponseCode to return CODE_OK before reading the body.
     */
    public static NotificationsDto getNewMessageCountInBackground(int eventId, int eventUserId, Context act) {

        if (!checkConnection(act)) {
            return null;
        }

        String uri = "/broadcasts/events/".concat(String.valueOf(eventId))
                .concat("/new/count?userAccountId=").concat(String.valueOf(eventUserId));

        ResponseEntity<NotificationsDto> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,null,NotificationsDto.class,
                        act);

        if (ServiceResponseHelper.handleResponseCode(act, response) == ServiceResponseHelper.CODE_OK) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Sends an issue to the event planners. The text is wrapped in a new SimpleMessageDto with
     * only the message set, then posted.
     */
    public static boolean submitIssue(int eventId, String message, Activity act) {
        if (!checkConnection(act)) {
            return false;
        }

        String uri = "/issues/events/".concat(String.valueOf(eventId))
                .concat("/eventplanners");

        SimpleMessageDto dto = new SimpleMessageDto();

        dto.setMessage(message);

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri,dto,String.class,
                        act);

        return ServiceResponseHelper.handleResponseCode(act, response);
    }

    /**
     * Sends an issue to one event user. The nested concat builds "/eventuser/{id}" first, so event
     * 7 and user 3 give "/issues/events/7/eventuser/3".
     */
    public static boolean submitIssueToMember(int eventId, int eventUserAccountId, String message, Activity act) {
        if (!checkConnection(act)) {
            return false;
        }

        String uri = "/issues/events/".concat(String.valueOf(eventId))
                .concat("/eventuser/".concat(String.valueOf(eventUserAccountId)));

        SimpleMessageDto dto = new SimpleMessageDto();

        dto.setMessage(message);

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri,dto,String.class,
                        act);

        return ServiceResponseHelper.handleResponseCode(act, response);
    }


    /**
     * Broadcasts a message through the event's "broadcastSupervisors" path, using a
     * LeanSimpleMessageDto that carries an id list and the message body.
     */
    public static boolean sendBroadcastToSupervisors(int eventId,
                                                     List<Integer> eventShiftRoleIds,
                                                     String message,
                                                     Activity activity)
    {

        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/broadcasts/events/".concat(String.valueOf(eventId))
                    .concat("/broadcastSupervisors");

        LeanSimpleMessageDto dto = new LeanSimpleMessageDto();
        dto.setEventUserAccountIds(eventShiftRoleIds);
        dto.setMessageBody(message);


        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                    .performRestOperationNoThread(HttpMethod.POST,
                            uri, dto, String.class,
                            activity);

        return ServiceResponseHelper.handleResponseCode(activity, response);
    }


    /**
     * Broadcasts to the listed users. The ids fill the DTO's event user account id list and the
     * text fills its message body.
     */
    public static boolean sendBroadcastToUsers(int eventId,
                                               List<Integer> roleUserAccountIds,
                                               String message,
                                               Activity activity) {

        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/broadcasts/events/".concat(String.valueOf(eventId))
                .concat("/broadcastUsers");

        LeanSimpleMessageDto dto = new LeanSimpleMessageDto();
        dto.setEventUserAccountIds(roleUserAccountIds);
        dto.setMessageBody(message);

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri, dto, String.class,
                        activity);

        return ServiceResponseHelper.handleResponseCode(activity, response);

    }

    /**
     * Broadcasts to everyone in one shift role, e.g. "/broadcasts/event/5/eventShiftRole/9". The
     * DTO carries only the text because the path names the role.
     */
    public static boolean sendBroadcastToRoleUsers(int eventId,
                                               int eventShiftRoleId,
                                               String message,
                                               Activity activity) {

        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/broadcasts/event/".concat(String.valueOf(eventId))
                .concat("/eventShiftRole/")
                .concat(String.valueOf(eventShiftRoleId));


        LeanSimpleMessageDto dto = new LeanSimpleMessageDto();
        dto.setMessageBody(message);

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri, dto, String.class,
                        activity);

        return ServiceResponseHelper.handleResponseCode(activity, response);

    }


    /**
     * Broadcasts to all users of one shift, addressed by
     * "/broadcasts/event/{eventId}/eventShift/{shiftId}", with a text-only DTO.
     */
    public static boolean sendBroadcastToShiftUsers(int eventId,
                                                   int eventShiftId,
                                                   String message,
                                                   Activity activity) {

        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/broadcasts/event/".concat(String.valueOf(eventId))
                .concat("/eventShift/")
                .concat(String.valueOf(eventShiftId));


        LeanSimpleMessageDto dto = new LeanSimpleMessageDto();
        dto.setMessageBody(message);

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri, dto, String.class,
                        activity);

        return ServiceResponseHelper.handleResponseCode(activity, response);

    }


    /**
     * Lists the staff of one event shift together with their role information.
     */
    public static List<EventUserAccountDetailsWithRoleDto> getStaffByShift(int eventShiftId,
                                                                           Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventUserAccounts/list/EventShift/".concat(String.valueOf(eventShiftId));

        ResponseEntity<EventUserAccountDetailsWithRoleDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventUserAccountDetailsWithRoleDto [].class,
                        activity);


        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }


    /**
     * Fetches replacement suggestions for a shift role as ScheduleReplacementDto entries, a
     * different shape from the staff details that getReplacementsForShiftRole returns.
     */
    public static List<ScheduleReplacementDto> getSuggestments(int eventShiftRoleId,
                                                               Activity activity) {

        if (!checkConnection (activity)) {
            return null;
        }

        String uri = "/EventUserAccounts/suggested/eventshiftrole/replacements/"
                .concat(String.valueOf(eventShiftRoleId));

        ResponseEntity<ScheduleReplacementDto[]> response;

        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, ScheduleReplacementDto [].class,
                        activity);


        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }

    /**
     * Deprecated event-scoped photo download. The reply body is Base64 text, which is decoded to
     * bytes and then to a Bitmap.
     */
    @Deprecated
    public static Bitmap getProfileImage(long eventId, long eventUserId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventUserAccounts/".concat(String.valueOf(eventId)).concat("/photo/").concat(
                String.valueOf(eventUserId));

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,null,String.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {

            String imageData = response.getBody();

            // A successful reply with no body returns null before any decoding.
            if (imageData == null)
                return null;
            Log.d(TAG, imageData);
            try {
                // Base64.decode reports bad input through the IOException caught below, which
                // returns null. BitmapFactory.decodeByteArray itself returns null when the bytes
                // are not an image, so null can come from either step.
                byte[] imageByteArr = Base64.decode(imageData);
                return BitmapFactory.decodeByteArray(imageByteArr, 0, imageByteArr.length);


            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            }


        }

        return null;

    }

    /**
     * Downloads a user's profile photo from "/UserProfiles/{id}/photo" and decodes it like the
     * deprecated overload: Base64 text to bytes, bytes to Bitmap. It returns null on a null body
     * or a decoding failure.
     */
    public static Bitmap getProfileImage(long userAccountId, Activity activity)
    {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/UserProfiles/".concat(String.valueOf(userAccountId)).concat("/photo");

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                                            uri,null,String.class,
                                            activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {

            String imageData = response.getBody();

            if (imageData == null)
                return null;
            Log.d(TAG, imageData);
            try {
                byte[] imageByteArr = Base64.decode(imageData);
                return BitmapFactory.decodeByteArray(imageByteArr, 0, imageByteArr.length);


            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            }


        }
        return null;

    }

    /**
     * Uploads a photo for an event user: the Bitmap is encoded as PNG, the bytes are
     * Base64-encoded, and they are posted in a ProfilePictureUploadDto typed "png". image must be
     * non-null. Returns the reply body as text, or null when offline or rejected.
     */
    public static String uploadProfileImage (long eventId, long eventUserId, Bitmap image, Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventUserAccounts/".concat(String.valueOf(eventId)).concat("/photo/").concat(
                String.valueOf(eventUserId));

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output. Bitmap.compress
        // writes the whole encoded image into the in-memory stream.
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        String imgString = Base64.encodeBytes(stream.toByteArray());
        ProfilePictureUploadDto pictureUloadObject = new ProfilePictureUploadDto();
        pictureUloadObject.setData(imgString);
        pictureUloadObject.setType("png");
        // toByteArray has already copied the bytes out, so flushing and closing the in-memory
        // stream does not affect the upload. An IOException here is only printed.
        try {
            stream.flush();
            stream.close();
        } catch (IOException ex) {
            ex.printStackTrace();

        }

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri,pictureUloadObject,String.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Profile-level photo upload to "/UserProfiles/{id}/photo". It uses the same encoding steps as
     * the event overload, but writes the type as upper-case "PNG".
     */
    public static String uploadProfileImage (long eventUserId, Bitmap image, Activity activity) {

        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/UserProfiles/"
                .concat(String.valueOf(eventUserId))
                .concat("/photo");

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        String imgString = Base64.encodeBytes(stream.toByteArray());
        ProfilePictureUploadDto pictureUloadObject = new ProfilePictureUploadDto();
        pictureUloadObject.setData(imgString);
        pictureUloadObject.setType("PNG");
        try {
            stream.flush();
            stream.close();
        } catch (IOException ex) {
            ex.printStackTrace();

        }

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri, pictureUloadObject, String.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;

    }


    /**
     * Sends the whole profile with PUT to "/UserProfiles/update" and reports only success; the
     * UserProfileDto in the reply is dropped. uploadAndReceiveUserProfile returns it instead.
     */
    public static boolean uploadUserProfile(UserProfileDto profile, Activity activity) {

        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/UserProfiles/update";

        ResponseEntity<UserProfileDto> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.PUT,
                                              uri,
                                              profile,
                                              UserProfileDto.class,
                                              activity);
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }

        return false;

    }


    /**
     * Same PUT as uploadUserProfile, but returns the profile from the reply body, or null when
     * offline or rejected.
     */
    public static UserProfileDto uploadAndReceiveUserProfile(UserProfileDto profile, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/UserProfiles/update";

        ResponseEntity<UserProfileDto> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.PUT,
                        uri,
                        profile,
                        UserProfileDto.class,
                        activity);
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Sends the user id and the old and new passwords with PUT to "/UserProfiles/changePassword".
     * The Boolean body of the reply is not read; only the handleResponseCode result decides the
     * outcome.
     */
    public static boolean changePassword(long userId, String oldPassword, String newPassword, Activity activity) {

        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/UserProfiles/changePassword";
        UserProfileChangePasswordDto changePasswordBody = new UserProfileChangePasswordDto();
        changePasswordBody.setUserAccountId(userId);
        changePasswordBody.setOldPassword(oldPassword);
        changePasswordBody.setNewPassword(newPassword);
        ResponseEntity<Boolean> response;
        response = InitLiveServiceChannel.sharedChannel().
                performRestOperationNoThread(HttpMethod.PUT,
                        uri,
                        changePasswordBody,
                        Boolean.class,
                        activity);
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            // The new password is stored in the shared channel only after the reply is accepted,
            // so a failed change leaves the previously stored password in place.
            InitLiveServiceChannel.sharedChannel().setPassword(newPassword);
            return true;
        }

        return false;
    }

    /**
     * Requests a password reset for the given email through "/forgot/password/v2". Returns null
     * when offline, otherwise the code described below.
     */
    public static Integer forgotPassword(String email, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/forgot/password/v2";
        UserAccountEmail body = new UserAccountEmail();

        body.setEmail(email);
        // Clears the password held by the shared channel before the request. Because this runs
        // first, it stays cleared whatever the outcome.
        InitLiveServiceChannel.sharedChannel().setPassword(null);
        ResponseEntity<Boolean> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri,
                        body,
                        Boolean.class,
                        activity);
        // Casting to Context selects the handleResponseCode overload that returns an Integer code,
        // not the boolean form used elsewhere. That code is returned to the caller unchanged.
        return ServiceResponseHelper.handleResponseCode((Context) activity, response);

    }

    /**
     * Registers a new account and returns the Integer code from the Context overload of
     * handleResponseCode, or null when offline. The PersonEventsDto body of the reply is not
     * returned.
     */
    public static Integer createAccount(String firstname, String lastname, String username, 
                                final String password, String phoneNumber, Activity activity) {
        /* check settings */
        if (!checkConnection(activity)) {
            return null;
        }

		/* construct parameters and send request */
        String uri = "/registration";
		/* send the phone's current UTC offset to the server */
        PersonUserAccountDto body = new PersonUserAccountDto();
        UserAccountDto userAccountDto = new UserAccountDto();
        userAccountDto.setUsername(username);
        body.setFirstname(firstname);
        body.setLastname(lastname);
        body.setUserAccountDto(userAccountDto);
        body.setPassword(password);
        body.setPrimaryPhoneNumer(phoneNumber);
        // TimeZone.getOffset at the current instant includes any daylight saving in effect. For
        // example, a zone five hours behind UTC outside daylight time gives -18000000 ms, and the
        // int is widened to long for the DTO.
        body.setCurrentUTCOffsetMillis((long) TimeZone.getDefault().getOffset(new Date().getTime()));
        // As in forgotPassword, the channel's stored password is cleared before registering. The
        // new password travels only inside the request body.
        InitLiveServiceChannel.sharedChannel().setPassword(null);
        ResponseEntity<PersonEventsDto> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri,
                        body,
                        PersonEventsDto.class,
                        activity);

		/* return the response code from server */
        return ServiceResponseHelper.handleResponseCode((Context) activity, response);
    }

    /**
     * Loads the country list as CountryTextDto entries from "/Countries" and returns it as a new
     * LinkedList.
     */
    public static List<CountryTextDto> getCountryList(Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/Countries";

        ResponseEntity<CountryTextDto []> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,
                        null,
                        CountryTextDto [].class,
                        activity);



		/* process and return result from server */
        if (ServiceResponseHelper.handleResponseCode(activity, response)){
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;
    }

    /**
     * Loads the province list from "/Provinces", with the same null-on-failure rule as the country
     * list.
     */
    public static List<ProvinceDto> getProvinceList(Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/Provinces";

        ResponseEntity<ProvinceDto []> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,
                        null,
                        ProvinceDto [].class,
                        activity);
		/* process and return result from server */
        if (ServiceResponseHelper.handleResponseCode(activity, response)){
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;
    }

    /**
     * Loads the T-shirt size labels and returns the String array itself rather than a list copy.
     */
    public static String [] getTShirtSizeList(Activity activity) {
            if (!checkConnection(activity)) {
                return null;
            }
            String uri = "/UserProfiles/tShirtSize/listByLanguageCultureEnum";

            ResponseEntity<String []> response;
            response = InitLiveServiceChannel.sharedChannel()
                    .performRestOperationNoThread(HttpMethod.GET,
                            uri,
                            null,
                            String [].class,
                            activity);
		/* process and return result from server */
            if (ServiceResponseHelper.handleResponseCode(activity, response)){
                return response.getBody();
            }
            return null;
    }

    /**
     * Sends a message with a subject to one event staff member. The concat chain runs before the
     * "+", which still yields "/broadcasts/sendMessageToEventStaff/7/eventuser/3" for event 7 and
     * user 3.
     */
    public static boolean sendEmail(int eventId, int userId,SimpleMessageWithSubjectDto dto, Activity act) {
        if (!checkConnection(act)) {
            return false;
        }

        String uri = "/broadcasts/" +
                "sendMessageToEventStaff/".concat(String.valueOf(eventId))
                        .concat("/eventuser/".concat(String.valueOf(userId)));

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                                              uri,
                                              dto,
                                              String.class,
                                              act);

        if (ServiceResponseHelper.handleResponseCode(act, response)) {
            return true;                              };
        return false;
    }

    /**
     * Version 2 of sendEmail. The "/v2" suffix is concatenated onto the user segment inside the
     * nested call, giving ".../eventuser/3/v2".
     */
    public static boolean sendEmailV2(int eventId, int userId,SimpleMessageWithSubjectDto dto, Activity act) {
        if (!checkConnection(act)) {
            return false;
        }

        String uri = "/broadcasts/" +
                "sendMessageToEventStaff/".concat(String.valueOf(eventId))
                        .concat("/eventuser/".concat(String.valueOf(userId))
                        .concat("/v2"));

        ResponseEntity<String> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.POST,
                        uri,
                        dto,
                        String.class,
                        act);

        if (ServiceResponseHelper.handleResponseCode(act, response)) {
            return true;                              };
        return false;
    }

    /**
     * Fetches a localized address with the culture fixed to "eng_can". The split literal
     * "&language" + "CultureEnum=" is joined at compile time into "&languageCultureEnum=".
     */
    public static LocalizedAddressDto getLocalizedEventAddress(long eventId,
                                                               Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        //TODO: change the language
        String uri = "/Addresses/selectLocalizedAddress/localized?addressId=".concat(String.valueOf(eventId))
                                                                                .concat("&language"
                                                                                +
                                                                                "CultureEnum=")
                        .concat("eng_can");

        ResponseEntity<LocalizedAddressDto> response;
        response = InitLiveServiceChannel.sharedChannel()
                                             .performRestOperationNoThread
                                                                (HttpMethod.GET,
                                                                            uri,null,
                                                                LocalizedAddressDto.class,
                                                                            activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Fetches the plain generated EventDto from "/Events/{id}", without check-in or localization
     * data.
     */
    public static EventDto getEvent(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/Events/"
                    .concat(String.valueOf(eventId));
        ResponseEntity<EventDto> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,
                        null,
                        EventDto.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;


    }

    /**
     * Sets whether SMS is billable for an event with a GET whose last path segment holds the flag,
     * "1" for true and "0" for false. For example, event 8 and true give "/Events/8/sms/1".
     * Returns the EventDto from the reply.
     */
    public static EventDto setSMSConfigurationForEvent(int eventId, boolean smsBillable, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/Events/"
                .concat(String.valueOf(eventId)).concat("/sms").concat("/").
                concat(smsBillable ? "1" : "0");
        ResponseEntity<EventDto> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,
                        null,
                        EventDto.class,
                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Lists the documents of an event, with the path built by "+", e.g. "/Events/6/documents". A
     * successful reply without a body returns null, the same as a failure.
     */
    public static List<EventDocumentDto> getEventDocuments(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/Events/"+ eventId + "/documents";

        ResponseEntity<EventDocumentDto[]> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventDocumentDto[].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
                return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;
    }

    /**
     * Asks for the URL of one document, e.g. "/Events/6/documents/2/url", and returns it as the
     * plain text body.
     */
    public static String getDocumentUrl(int eventId, int documentId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/Events/"+ eventId + "/documents/" + documentId + "/url";

        ResponseEntity<String> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,null, String.class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }
        return null;

    }

    /**
     * Fetches the UTC offsets of several events in one request by joining their ids into the
     * eventIds query value. keyset must be non-null, since its size is read straight away.
     */
    public static List<EventRelativeUtcOffsetDto> getOffsetsForEvents(List<EventWithCheckInDto> keyset,
                                                                      Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String commaSeparated = "";

        // The first id is appended bare and each later one with a leading comma, so events 5, 9
        // and 12 give "5,9,12". An empty keyset leaves the string empty and sends "eventIds=" with
        // nothing after it.
        for (int i = 0; i < keyset.size(); i++) {
            if (i != 0) {
                commaSeparated = commaSeparated + "," + keyset.get(i).getEventId();
            }
            else {
                commaSeparated = commaSeparated + keyset.get(i).getEventId();
            }
        }


        String uri = "/Events/timezone/offsets?eventIds=".concat(commaSeparated);
        ResponseEntity<EventRelativeUtcOffsetDto [] > response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,null,EventRelativeUtcOffsetDto[].class,activity);
        // The body is logged through Debug before the response check, so rejected replies are
        // logged too.
        Debug.e(TAG, " object " + response.getBody());
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
           return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        Debug.e(TAG, "null offsets");

        return null;

    }

    /**
     * Reads the profile of the session's user, localized with "eng_can". The path carries no user
     * id.
     */
    public static final UserProfileDto getUserProfile(Activity activity) {

        if (!checkConnection(activity)) {
            return null;

        }

        String uri = "/UserProfiles/session/localized/".concat("eng_can");
        ResponseEntity<UserProfileDto> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,null,UserProfileDto.class,activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }
        return null;
    }

    /**
     * Reads a user's profile as it stands in one event; for example, user 4 and event 9 give
     * "/UserProfiles/eventProfile/4/event/9/localized/eng_can".
     */
    public static final UserProfileDto getUserProfile(int userId, int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;

        }

        String uri = "/UserProfiles/eventProfile/"
                    .concat(String.valueOf(userId))
                    .concat("/event/")
                    .concat(String.valueOf(eventId))
                    .concat("/localized/").concat("eng_can");

        ResponseEntity<UserProfileDto> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,null,UserProfileDto.class,activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }
        return null;

    }

    /**
     * Same lookup as getUserProfile with ids, but keyed by event user id through the
     * "eventStaffProfile" path.
     */
    public static final UserProfileDto getEventUserProfile(int eventUserId, int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;

        }

        String uri = "/UserProfiles/eventStaffProfile/"
                .concat(String.valueOf(eventUserId))
                .concat("/event/")
                .concat(String.valueOf(eventId))
                .concat("/localized/").concat("eng_can");

        ResponseEntity<UserProfileDto> response;
        response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,null,UserProfileDto.class,activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }
        return null;

    }

    /**
     * Fetches the access requirements defined for an event from "/Events/{id}/accessRequirement".
     */
    public static final EventAccessRequirementDto getEventAccessRequirements(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }
        String uri = "/Events/".concat(String.valueOf(eventId)).concat("/accessRequirement");
        ResponseEntity<EventAccessRequirementDto> response;

        response = InitLiveServiceChannel.sharedChannel()
                                            .performRestOperationNoThread
                                                (HttpMethod.GET,
                                                        uri, null, EventAccessRequirementDto.class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;


    }


    /**
     * Fetches the per-user access requirement record of an event from
     * "/Events/{id}/userAccessRequirement".
     */
    public static final EventUserAccessRequirementsDto getEventUserAccessRequirements(int eventId, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }
        String uri = "/Events/".concat(String.valueOf(eventId)).concat("/userAccessRequirement");
        ResponseEntity<EventUserAccessRequirementsDto> response = InitLiveServiceChannel.sharedChannel()
                                                                                        .performRestOperationNoThread
                        (HttpMethod.GET, uri, null, EventUserAccessRequirementsDto.class, activity);
        if (ServiceResponseHelper.handleResponseCode(activity, response)){
            return response.getBody();
        }
        return null;
    }


    /**
     * Reads one user's record for one event waiver, with all three ids in the path, e.g.
     * "/Events/3/userAccount/8/eventWaiver/2".
     */
    public static final EventWaiverUserAccountDto getEventWaiverUserAccount(int eventId, int eventUserId, int waiverId,  Activity activity) {

       if (!checkConnection(activity)) {
           return null;
       }
        String uri = "/Events/".concat(String.valueOf(eventId)).concat("/userAccount")
                .concat("/").concat(String.valueOf(eventUserId)).concat("/eventWaiver").concat("/").concat(String.valueOf(waiverId));
        ResponseEntity<EventWaiverUserAccountDto> response = InitLiveServiceChannel.sharedChannel()
                                                                                            .performRestOperationNoThread
                                                                (HttpMethod.GET, uri, null, EventWaiverUserAccountDto.class, activity);
            if(ServiceResponseHelper.handleResponseCode(activity, response)) {
                return response.getBody();
            }
        return null;
    }

    /**
     * Updates that waiver record with PUT on the same path and reports only success. The returned
     * DTO is not read.
     */
    public static final boolean saveEventWaiverUserAccount(int eventId, int eventUserId, int waiverId, EventWaiverUserAccountDto dto, Activity activity) {

        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/Events/".concat(String.valueOf(eventId)).concat("/userAccount")
                .concat("/").concat(String.valueOf(eventUserId)).concat("/eventWaiver").concat("/").concat(String.valueOf(waiverId));

        ResponseEntity<EventWaiverUserAccountDto> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.PUT, uri, dto, EventWaiverUserAccountDto.class, activity);

        if(ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }
        return false;
    }

    /**
     * Creates the waiver record with POST on the same path that the read and the PUT update use.
     */
    public static final boolean createEventWaiverUserAccount(int eventId, int eventUserId, int waiverId, EventWaiverUserAccountDto dto, Activity activity) {

        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/Events/".concat(String.valueOf(eventId)).concat("/userAccount")
                .concat("/").concat(String.valueOf(eventUserId)).concat("/eventWaiver").concat("/").concat(String.valueOf(waiverId));

        ResponseEntity<EventWaiverUserAccountDto> response = InitLiveServiceChannel.sharedChannel()
                                                                        .performRestOperationNoThread
                                                                        (HttpMethod.POST, uri, dto, EventWaiverUserAccountDto.class, activity);

        if(ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }
        return false;
    }

    /**
     * Fetches the generated EventUserAccountDto for one event user through the event-scoped path,
     * e.g. "/Events/3/userAccount/8".
     */
    public static final EventUserAccountDto getEventUserAccount(int eventId, int eventUserId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }
        String uri = "/Events/".concat(String.valueOf(eventId)).concat("/userAccount").concat("/").concat(String.valueOf(eventUserId));
        ResponseEntity<EventUserAccountDto> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET, uri, null, EventUserAccountDto.class, activity);

        if(ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;
    }

    /**
     * Removes an event user after a decline by sending DELETE with Void as the reply type. Nothing
     * is returned and the reply is not checked, so the caller learns neither success nor failure.
     */
    public static final void removeEventUserAccountOnDecline(int eventUserId, Activity activity) {
        if (!checkConnection(activity)) {
            return;
        }
        String uri = "/EventUserAccounts/removeOnDecline".concat("/").concat(String.valueOf(eventUserId));
        InitLiveServiceChannel.sharedChannel()
                                                                                        .performRestOperationNoThread
                                                                   (HttpMethod.DELETE, uri, null, Void.class, activity);
        return;
    }

    /**
     * Lists the roles of an event with their skill text, localized with "eng_can". A successful
     * reply without a body gives null.
     */
    public static List<EventRoleSkillTextDto> getEventRoles (int eventId, Activity activity ) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventRoles/listEventRoles/localized/?eventId=".concat(String.valueOf(eventId)).concat("&languageCultureEnum=").concat("eng_can");
        ResponseEntity<EventRoleSkillTextDto[]> response =InitLiveServiceChannel.sharedChannel()
                                            .performRestOperationNoThread
                                                (HttpMethod.GET,uri,null, EventRoleSkillTextDto[].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
                return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;

    }

    /**
     * Lists the event roles a shift supervisor sees. This path takes the event id in the path
     * rather than a query and sends no culture.
     */
    public static List<EventRoleSkillTextDto> getEventShiftSupervisorRoles(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }


        String uri = "/EventRoles/listEventRolesForShiftSupervisor/".concat(String.valueOf(eventId));
        ResponseEntity<EventRoleSkillTextDto[]> response =InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread
                        (HttpMethod.GET,uri,null, EventRoleSkillTextDto[].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;
    }

    /**
     * Lists the names of the staff in one event role, keyed by eventRoleId in the query.
     */
    public static List<EventUserAccountNameDto> getStaffInEventRole(int eventRoleId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }
        String uri = "/EventUserAccounts/listEventUserAccountsByEventRole?eventRoleId=".concat(String.valueOf(eventRoleId));
        ResponseEntity<EventUserAccountNameDto[]> response =InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread
                        (HttpMethod.GET,uri,null, EventUserAccountNameDto[].class, activity);
        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;
    }

    /**
     * Lists all qualifications of an event user, localized with "eng_can".
     */
    public static List<EventSkillTextDto> getAllQualificationsForStaff(int eventUserId, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventSkills/listEventSkillTextsByEventUserAccount/localized/?eventUserAccountId=".
                                            concat(String.valueOf(eventUserId))
                                            .concat("&languageCultureEnum=")
                                            .concat("eng_can");
        ResponseEntity<EventSkillTextDto[]> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                                                    uri, null, EventSkillTextDto[].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;

    }

    /**
     * Lists the organization-level and event-level qualifications of an event user through the
     * "listOrgAndEventSkillTextsByEventUserAccount" path.
     */
    public static List<EventSkillTextDto> getOrgAndEventQualificationsForStaff(int eventUserId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventSkills/listOrgAndEventSkillTextsByEventUserAccount/localized/?eventUserAccountId=".
                                        concat(String.valueOf(eventUserId))
        .concat("&languageCultureEnum=")
        .concat("eng_can");

        ResponseEntity<EventSkillTextDto []> response = InitLiveServiceChannel.sharedChannel()
            .performRestOperationNoThread(HttpMethod.GET,
                                                    uri,null,EventSkillTextDto [].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;

    }


        /**
         * Lists every event and organization skill setting for an event. The query always sends
         * isPublic=false; this method has no way to ask for the public view.
         */
        public static List<OrgAndEventSkillSettingDto> listEventAndOrgSkillTextsByEvent(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

                String uri = "/EventSkills/listEventAndOrgSkillTextsByEvent/localized/?eventId=".
            concat(String.valueOf(eventId))
                                        .concat("&languageCultureEnum=")
                                        .concat("eng_can")
                                        .concat("&isPublic=false");

                ResponseEntity<OrgAndEventSkillSettingDto []> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri,null,OrgAndEventSkillSettingDto [].class, activity);

                if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
                            return new LinkedList<>(Arrays.asList(response.getBody()));
                }
                return null;

        }

    /**
     * Gets all the private and non-private qualifications for a specific user.
     */
    public static List<EventSkillTextDto> getNotHiddenQualificationsForStaff(int eventUserAccountId,
                                                                             Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        // These qualifications come from the "/Qualifications" resource rather than "/EventSkills"
        // like the other qualification lookups, though the body still maps to EventSkillTextDto.
        String uri = "/Qualifications/eventUserAccount/".
                concat(String.valueOf(eventUserAccountId))
        .concat("/publicPrivateQualifications");

        ResponseEntity<EventSkillTextDto []> response = InitLiveServiceChannel.sharedChannel()
                .performRestOperationNoThread(HttpMethod.GET,
                        uri, null, EventSkillTextDto [].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;
    }

    /**
     * Lists lightweight summaries of every event user in an event.
     */
    public static List<EventUserAccountSummaryDto> getSummaryStaffListByEvent(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }
        String uri = "/EventUserAccounts/listEventUserAccountSummaryByEvent/".
                            concat(String.valueOf(eventId));

        ResponseEntity<EventUserAccountSummaryDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                                            .performRestOperationNoThread
                                            (HttpMethod.GET, uri,null,EventUserAccountSummaryDto[].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;



    }

    /**
     * Fetches the staff of an event changed since time, from the Node v2 path. time is written as
     * a decimal in the modifiedsince query; for example, organization 2, event 5 and time 1000
     * give "/api/v2/organizations/2/events/5/users/?modifiedsince=1000".
     */
    public static List<NodeStaffDto> getDeltaStaffByEvent(int organizationId,
                                                          int eventId, long time, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v2/organizations/".concat(String.valueOf(organizationId))
                .concat("/events/").concat(String.valueOf(eventId))
                .concat("/users/?modifiedsince=").concat(String.valueOf(time));

        ResponseEntity<NodeStaffDto []> response =
                InitLiveServiceChannel.sharedChannel()
                        .performNodeOperationNoThread
                                (HttpMethod.GET, uri,null,NodeStaffDto[].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {

            // A successful reply with no body becomes an empty list. A successful call therefore
            // always yields a list, and null keeps meaning offline or rejected.
            if (response.getBody() != null) {
                return new LinkedList<>(Arrays.asList(response.getBody()));
            }
            else {
                return new LinkedList<>();
            }
        }
        return null;

    }


    /**
     * Lists staff picture summaries for an event. A successful reply without a body gives null.
     */
    public static List<EventUserAccountPictureSummaryDto> getSummaryStaffImageListByEvent(
                                                            int eventId,
                                                            Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventUserAccounts/listEventUserAccountPictureSummaryByEvent/".
                concat(String.valueOf(eventId));

        ResponseEntity<EventUserAccountPictureSummaryDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET, uri,null,EventUserAccountPictureSummaryDto [].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;



    }


    /**
     * Fetches, in one DTO, the staff summaries a shift supervisor sees, from the path ending
     * "/withAllSupervisorsManagers".
     */
    public static ShiftSupervisorEventUserAccountFullSummaryDto getSummaryStaffListByShiftSupervisor (int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventUserAccounts/listEventUserAccountSummaryByEventForShiftSupervisor/".
                concat(String.valueOf(eventId)).concat("/withAllSupervisorsManagers");

        ResponseEntity<ShiftSupervisorEventUserAccountFullSummaryDto> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.GET,
                                uri,
                                null,
                                ShiftSupervisorEventUserAccountFullSummaryDto.class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return response.getBody();
        }
        return null;



    }

    /**
     * Supervisor delta of event staff from the Node v2 "supervisor" path, using the same
     * modifiedsince query as getDeltaStaffByEvent.
     */
    public static NodeSupervisorStaffDto getDeltaStaffByEventForSupervisor(int organizationId,
                                                                   int eventId,
                                                                   long time,
                                                                   Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v2/organizations/".concat(String.valueOf(organizationId))
                                             .concat("/events/").concat(String.valueOf(eventId))
                                             .concat("/supervisor/?modifiedsince=")
                                             .concat(String.valueOf(time));

        ResponseEntity<NodeSupervisorStaffDto> response =
                InitLiveServiceChannel.sharedChannel()
                        .performNodeOperationNoThread
                                (HttpMethod.GET,
                                        uri,
                                        null,
                                        NodeSupervisorStaffDto.class,
                                        activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {

            if (response.getBody()!= null) {
                return response.getBody();
            }
            else {
                // On a successful reply with no body, builds a DTO holding three new empty
                // LinkedLists, so callers can walk its lists without null checks. null stays
                // reserved for offline or rejected calls.
                NodeSupervisorStaffDto nodedto = new NodeSupervisorStaffDto(new LinkedList<>(),
                                                                            new LinkedList<>(),
                                                                            new LinkedList<>());

                return nodedto;
            }
        }


        return null;
    }



    /**
     * Picture-summary counterpart of getSummaryStaffListByShiftSupervisor, returned as one DTO.
     */
    public static ShiftSupervisorEventUserAccountPictureSummaryDto getSummaryStaffImageListByShiftSupervisor(int eventId, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventUserAccounts/listEventUserAccountPictureSummaryByShiftSupervisor/".
                concat(String.valueOf(eventId)).concat("/withAllSupervisorsManagers");

        ResponseEntity<ShiftSupervisorEventUserAccountPictureSummaryDto> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET,
                                        uri,
                                        null,
                                        ShiftSupervisorEventUserAccountPictureSummaryDto.class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody()!= null) {
            return response.getBody();
        }
        return null;

    }



    /**
     * Asks the server whether a session id is still valid. Returns null when offline, rejected or
     * without a body, so false only ever comes from the server's own answer.
     */
    public static Boolean validateUserCurrentSession(String currentSessionId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        // The session id is appended with "+", so a null id becomes the text "null" in the query.
        String uri = "/authenticate_session?session_id=" + currentSessionId;

        ResponseEntity<Boolean> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET, uri, null,Boolean.class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return response.getBody();
        }
        return null;
    }

    /**
     * Lists the detailed shift roles of an event from the "/v2" path.
     */
    public static List<EventShiftRoleDetailedDto> getEventShiftRoleDetailedListByEvent(int eventId,
                                                                                       Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventShiftRoles/listEventShiftRoleDetailedByEvent/".
                            concat(String.valueOf(eventId))
                            .concat("/v2");


        ResponseEntity<EventShiftRoleDetailedDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                                             .performRestOperationNoThread
                                                            (HttpMethod.GET,
                                                                        uri, null,
                                                                    EventShiftRoleDetailedDto [].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;

    }

    /**
     * This two-argument overload requests exactly the same path as
     * getEventShiftRoleDetailedListByEvent and has no modified-since filter. The five-argument
     * overload is the Node delta call.
     */
    public static List<EventShiftRoleDetailedDto> getDeltaScheduleByEvent(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventShiftRoles/listEventShiftRoleDetailedByEvent/".
                concat(String.valueOf(eventId))
                .concat("/v2");


        ResponseEntity<EventShiftRoleDetailedDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET,
                                        uri, null,
                                        EventShiftRoleDetailedDto [].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;
    }

    /**
     * Delta schedule from the Node v2 shifts path, including users, locations, roles and presence.
     * For organization 2, event 5, time 1000 and "eng_can", the path is
     * "/api/v2/organizations/2/events/5/shifts?includeShiftUsers=true&includeShiftLocations=true&includeShiftRoles=true&languageCultureEnum=eng_can&includeUsersPresence=true&modifiedsince=1000".
     */
    public static List<EventShiftRoleDetailedDto> getDeltaScheduleByEvent(int organizationId, int eventId, long time, String languageCulture, Activity activity) {


        if (!checkConnection(activity)) {
            return null;
        }

       String uri = "/api/v2/organizations/".concat(String.valueOf(organizationId))
                .concat("/events/").concat(String.valueOf(eventId))
                .concat("/shifts?")
                .concat("includeShiftUsers=true&includeShiftLocations=true&").concat("includeShiftRoles=true&").
                        concat("languageCultureEnum=").concat(String.valueOf(languageCulture)).
                                concat("&includeUsersPresence=true&modifiedsince=")
               .concat(String.valueOf(time));

        ResponseEntity<EventShiftRoleDetailedDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performNodeOperationNoThread
                                (HttpMethod.GET,
                                        uri,
                                        null,
                                        EventShiftRoleDetailedDto[].class, activity);
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {

            // As in the staff delta, a successful reply without a body returns an empty list,
            // keeping null for offline or rejected calls.
            if (response.getBody() != null) {
                return new LinkedList<>(Arrays.asList(response.getBody()));
            }
            else {
                return  new LinkedList<>();
            }
        }

        return null;
    }


    /**
     * Lists the skill ids tied to each role of an event.
     */
    public static List<EventRoleSkillIdDto> listEventRoleSkillIdSummary(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventRoles/listEventRoleSkillIdSummary?eventId=".
                concat(String.valueOf(eventId));


        ResponseEntity<EventRoleSkillIdDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET,
                                        uri, null,
                                        EventRoleSkillIdDto [].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;

    }

    /**
     * Lists an event's venues and locations, localized with "eng_can".
     */
    public static List<EventVenueLocationDto> getEventVenueLocationDtoByEvent(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventVenues/listEventVenuesAndLocations/localized?eventId=".
                            concat(String.valueOf(eventId))
                .concat("&languageCultureEnum=").concat("eng_can");

        ResponseEntity<EventVenueLocationDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET,
                                        uri, null,
                                        EventVenueLocationDto[].class, activity);
        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return  new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;

    }


    /**
     * Lists the detailed shift roles of an event as seen through the shift-supervisor path.
     */
    public static List<EventShiftRoleDetailedDto> getEventShiftRoleDetailedListByShiftSupervisor(int eventId,
                                                                                                 Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventShiftRoles/listEventShiftRoleDetailedByShiftSupervisor/".
                concat(String.valueOf(eventId));

        ResponseEntity<EventShiftRoleDetailedDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET,
                                        uri, null,
                                        EventShiftRoleDetailedDto[].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;
    }

    /**
     * Uses the same path as getEventShiftRoleDetailedListByShiftSupervisor. The five-argument
     * overload below is the Node delta form.
     */
    public static List<EventShiftRoleDetailedDto> getDeltaScheduleByEventForSupervisor(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventShiftRoles/listEventShiftRoleDetailedByShiftSupervisor/".
                concat(String.valueOf(eventId));

        ResponseEntity<EventShiftRoleDetailedDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET,
                                        uri, null,
                                        EventShiftRoleDetailedDto [].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;
    }


    /**
     * Supervisor delta schedule: the same Node query as getDeltaScheduleByEvent with
     * "supervisor=true&" placed first, giving
     * ".../shifts?supervisor=true&includeShiftUsers=true&..." followed by the same parameters.
     */
    public static List<EventShiftRoleDetailedDto> getDeltaScheduleByEventForSupervisor(int organizationId, int eventId, long time, String languageCulture, Activity activity) {


        if (!checkConnection(activity)) {
            return null;
        }


        String uri = "/api/v2/organizations/".concat(String.valueOf(organizationId))
                .concat("/events/").concat(String.valueOf(eventId))
                .concat("/shifts?")
                .concat("supervisor=true&").concat("includeShiftUsers=true&includeShiftLocations=true&").
                        concat("includeShiftRoles=true&").
                        concat("languageCultureEnum=").concat(String.valueOf(languageCulture)).
                        concat("&includeUsersPresence=true&modifiedsince=")
                .concat(String.valueOf(time));


        ResponseEntity<EventShiftRoleDetailedDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performNodeOperationNoThread
                                (HttpMethod.GET,
                                        uri,
                                        null,
                                        EventShiftRoleDetailedDto[].class, activity);
        if (ServiceResponseHelper.handleResponseCode(activity, response)) {

            // A successful reply without a body gives an empty list, as in the non-supervisor
            // delta.
            if (response.getBody() != null) {
                return new LinkedList<>(Arrays.asList(response.getBody()));
            }
            else {
                return  new LinkedList<>();
            }
        }

        return null;
    }


    /**
     * Lists a user's events that have not ended, using the simplified localized search path.
     */
    public static List<EventWithCheckInDto> getNotEndedEvents(int userAccountId, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }


        String uri = "/Events/listNotEndedEvent/simplify/localized?userAccountId=".
                concat(String.valueOf(userAccountId));


        ResponseEntity<EventWithCheckInDto []> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                            (HttpMethod.GET, uri, null,
                                        EventWithCheckInDto [].class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) ) {
                return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;
    }

    /**
     * Returns the same not-ended events inside one EventWithOffsetDto together with per-day
     * offsets, from the "withEventDayOffsets" path.
     */
    public static EventWithOffsetDto getNotEndedEventsWithOffset(int userAccountId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/Events/listNotEndedEvent/withEventDayOffsets/localized?userAccountId=".
                concat(String.valueOf(userAccountId));


        ResponseEntity<EventWithOffsetDto> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET, uri, null,
                                        EventWithOffsetDto.class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }
        return null;

    }

    /**
     * Resolves an event icon path to a URL string. The path is appended with "+" exactly as the
     * caller passes it.
     */
    public static String getEventIconUrl(String eventIconPath, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }


        String uri = "/Events/getEventIcon?eventIconPath=" + eventIconPath;


        ResponseEntity<String> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread
                                (HttpMethod.GET, uri, null,
                                        String.class, activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Lists the custom questions a staff member has answered, from the ".../answered/lean" path.
     */
    public static List<EventQuestionnaireDto> getCustomQuestionsAnswersByEventUserAccountId(int eventUserAccountId, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/CustomQuestions/eventUserAccount/".
                concat(String.valueOf(eventUserAccountId))
                .concat("/answered/lean");

        ResponseEntity<EventQuestionnaireDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.GET,
                                uri,
                                null,
                                EventQuestionnaireDto[].class,
                                activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
                return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;

    }


    /**
     * Lists the roles assigned to one event user account.
     */
    public static List<EventRoleTextDto> getEventRoleByEventUserAccountId(int eventUserAccountId,
                                                                          Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/EventRoles/listEventRolesByEventUserAccountId/".
                concat(String.valueOf(eventUserAccountId));

        ResponseEntity<EventRoleTextDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.GET,
                                uri,
                                null,
                                EventRoleTextDto[].class,
                                activity);

                if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
                    return new LinkedList<>(Arrays.asList(response.getBody()));
                }
        return null;

    }


    /**
     * Reads the shift reminder settings from "/UserProfiles/shiftReminder". A successful reply
     * without a body gives null.
     */
    public static ShiftReminderSettingDto getShiftReminderSettings(Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/UserProfiles/shiftReminder";

        ResponseEntity<ShiftReminderSettingDto> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.GET,
                                uri,
                                null,
                                ShiftReminderSettingDto.class,
                                activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return response.getBody();
        }

        return null;

    }


    /**
     * Saves the reminder flag and time in the path with a body-less PUT; for example, true and 30
     * give "/UserProfiles/shiftReminder/true/30". Returns true when the reply is accepted and has
     * a body, without reading the Boolean's own value.
     */
    public static boolean setShiftReminderSettings(boolean setting, int time, Activity activity) {
        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/UserProfiles/shiftReminder/".
                concat(String.valueOf(setting)).concat("/").concat(String.valueOf(time));

        ResponseEntity<Boolean> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.PUT,
                                uri,
                                null,
                                Boolean.class,
                                activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return true;
        }
        return false;
    }


    /**
     * Lists notifications for the user's events that have not ended.
     */
    public static List<EventNotificationsDto> getEventNotifications(int userAccountId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/Events/getNotEndedEventNotifications/localized?userAccountId=".
                concat(String.valueOf(userAccountId));


        ResponseEntity<EventNotificationsDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.GET,
                                uri,
                                null,
                                EventNotificationsDto [].class,
                                activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }
        return null;


    }

    /**
     * @param eventId specifies the eventId of the current logged in user.
     * @param activity the calling activity
     * @return the list of internal notes for the event, otherwise null.
     */
    public static List<OrganizationEventInternalNotesDto> getInternalNotes(int eventId,
                                                                           Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        // Internal notes are read per event from
        // "/OrganizationInternalNotes/listOrganizationEventInternalNotes/{eventId}". A successful
        // reply without a body gives null.
        String uri = "/OrganizationInternalNotes/listOrganizationEventInternalNotes/".
                concat(String.valueOf(eventId));


        ResponseEntity<OrganizationEventInternalNotesDto[]> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.GET,
                                uri,
                                null,
                                OrganizationEventInternalNotesDto [].class,
                                activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response) && response.getBody() != null) {
            return new LinkedList<>(Arrays.asList(response.getBody()));
        }

        return null;

    }

    /**
     * Creates an internal note by posting the DTO and returns the created note from the body. As
     * in addUserToEvent, the reply does not pass through handleResponseCode.
     */
    public static OrganizationEventInternalNotesDto addInternalNote(OrganizationEventInternalNotesDto eventInternalNote,
                                                                    Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/OrganizationInternalNotes/createOrganizationEventInternalNotes";

        ResponseEntity<OrganizationEventInternalNotesDto> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.POST,
                                uri,
                                eventInternalNote,
                                OrganizationEventInternalNotesDto.class,
                                activity);

        return response.getBody();
    }


    /**
     * Fetches the average rating across an event's internal notes.
     */
    public static OrganizationAverageRatingDto getAverageRating(int eventId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/OrganizationInternalNotes/getOrganizationEventInternalNotesAverageRating/".
                concat(String.valueOf(eventId));

        ResponseEntity<OrganizationAverageRatingDto> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.GET,
                                uri,
                                null,
                                OrganizationAverageRatingDto.class,
                                activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return response.getBody();
        }

        return null;

    }

    /**
     * Reads, through the raw Node GET for one user, a JSON array whose fields are limited by the f
     * query to user ids, events and each event's public key.
     */
    public static JSONArray getAllEventsPublicKey(int userAccountId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v4/organizations/all/events/all/users/".concat(String.valueOf(userAccountId))
                .concat("?f=users.id,users.event,event.id, event.publicEventKey");

        String jsonArrayBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonArrayBody);
    }

    /**
     * Reads the user's upcoming shifts from the universal home path and returns the JSON as an
     * array. The reply passes through no ServiceResponseHelper check.
     */
    public static JSONArray getAllUpcomingShiftsCount(int userId, Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v1/universalhome/myshifts?user_account_id=".concat(String.valueOf(userId));

        String jsonArrayBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonArrayBody);
    }

    /**
     * Reads the active staff groups of an event (the path ends "/groups/?active=true") as a JSON
     * array.
     */
    public static JSONArray getStaffGroupEvent(int organizationId, int eventId, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v1/organizations/".
                        concat(String.valueOf(organizationId)).
                        concat("/events/").
                        concat(String.valueOf(eventId)).
                        concat("/groups/?active=true");

        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);
    }


    /**
     * Reads the clock-in status of every group in an event and parses it as a JSON object, not an
     * array.
     */
    public static JSONObject getAllGroupClockInStatusInShift(int organizationId, int eventId, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v1/organizations/".
                concat(String.valueOf(organizationId)).
                concat("/events/").
                concat(String.valueOf(eventId)).
                concat("/groups/getAllGroupClockinStatus");

        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONObject(jsonBody);
    }


    /**
     * Reads the scheduled counts of one group as a JSON object, e.g.
     * ".../groups/4/getGroupScheduledCounts".
     */
    public static JSONObject getGroupScheduledCounts(int organizationId, int eventId, int groupId, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v1/organizations/".
                concat(String.valueOf(organizationId)).
                concat("/events/").
                concat(String.valueOf(eventId)).
                concat("/groups/").
                concat((String.valueOf(groupId))).
                concat("/getGroupScheduledCounts");


        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONObject(jsonBody);
    }

    /**
     * Reads one group's event check-in status as a JSON array.
     */
    public static JSONArray getGroupCheckIn(int organizationId, int eventId, int groupId, Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v1/organizations/".
                concat(String.valueOf(organizationId)).
                concat("/events/").
                concat(String.valueOf(eventId)).
                concat("/groups/").
                concat((String.valueOf(groupId))).
                concat("/getEventCheckInStatus");


        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);
    }


    /**
     * Sets a group's checked-in head count. totalcheckedin is sent as the form field "number" in a
     * Node POST to ".../checkInGroup", and the reply text is parsed as a JSON array.
     */
    public static JSONArray updateGroupCheckIn(int organizationId,
                                                int eventId,
                                                int groupId,
                                               int totalcheckedin,
                                                Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v1/organizations/".
                concat(String.valueOf(organizationId)).
                concat("/events/").
                concat(String.valueOf(eventId)).
                concat("/groups/").
                concat((String.valueOf(groupId))).
                concat("/checkInGroup");



        FormBody body = new FormBody.Builder().add("number", String.valueOf(totalcheckedin)).build();

        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodePostOperationNoThread(uri,body,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);
    }


    /**
     * Reads a group's clock-in status for one shift. The shift id travels as the form field
     * "shift_id" of a Node POST rather than in the path.
     */
    public static JSONArray getGroupClockIn(int organizationId,
                                            int eventId,
                                            int groupId,
                                            int shiftId,
                                            Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v1/organizations/".
                concat(String.valueOf(organizationId)).
                concat("/events/").
                concat(String.valueOf(eventId)).
                concat("/groups/").
                concat((String.valueOf(groupId))).
                concat("/getClockinStatus");


        FormBody body = new FormBody.Builder().add("shift_id", String.valueOf(shiftId)).build();


        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodePostOperationNoThread(uri,body,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);
    }


    /**
     * Sets a group's clocked-in count for a shift, sending the form fields "number" and
     * "event_shift_id" to ".../clockInGroup".
     */
    public static JSONArray updateGroupClockIn(int organizationId,
                                               int eventId,
                                               int groupId,
                                               int shiftId,
                                               int totalclockedin,
                                               Activity activity) {


        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/v1/organizations/".
                concat(String.valueOf(organizationId)).
                concat("/events/").
                concat(String.valueOf(eventId)).
                concat("/groups/").
                concat((String.valueOf(groupId))).
                concat("/clockInGroup");

        FormBody body = new FormBody.Builder().add("number", String.valueOf(totalclockedin))
                                                .add("event_shift_id", String.valueOf(shiftId)).build();

        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodePostOperationNoThread(uri,body,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);

    }

    /**
     * Assigns users at an event to a shift role.
     */
    public static boolean addStaffsToShiftRoles(int orgId, int eventId, List<Integer> staffs,
                                                int schdeduleId,
                                                Activity activity) {

        if(!checkConnection(activity)) {
            return false;
        }

        // The single shift role id goes at index 0 and each user id at its own index. For example,
        // schedule 20 and staff [11, 14] give eventShiftRoleIds[0]=20, eventUserAccountIds[0]=11
        // and eventUserAccountIds[1]=14. staffs must be non-null; an empty list sends only the
        // role id.
        String url = "/api/v1/organizations/".concat(String.valueOf(orgId)).concat("/events/").concat(String.valueOf(eventId)).concat("/shiftRoles");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("eventShiftRoleIds" + "[" + 0 + "]", String.valueOf(schdeduleId));
        for (int i = 0; i < staffs.size(); i++) {

            String currentParam = "eventUserAccountIds" + "[" + i + "]";
            builder.add(currentParam, staffs.get(i).toString());
        }

        FormBody body = builder.build();
        // The reply text is not read, so the true below reports only that the connection check
        // passed and the call returned.
        InitLiveServiceChannel.sharedChannel()
                .performNodePostOperationNoThread(url, body, activity);
        return true;
    }

    /**
     * Removes several users from one shift role in a single POST, sending an array with one
     * ShiftRoleUserDto per user as the body. An empty list posts an empty array.
     */
    public static final boolean removeStaffsFromShiftRoles(List<Integer> selectedStaffs, int scheduleId, Activity activity) {

       if (!checkConnection(activity)) {
           return false;
       }

        ShiftRoleUserDto [] shiftUserIds = new ShiftRoleUserDto[selectedStaffs.size()];

        // Each DTO pairs a staff id with the shared scheduleId, so index i of the array matches
        // index i of selectedStaffs.
        for (int i = 0; i < selectedStaffs.size(); i++) {
             shiftUserIds[i] = new ShiftRoleUserDto(selectedStaffs.get(i), scheduleId);
        }

        ResponseEntity<String> response =
                InitLiveServiceChannel.sharedChannel()
                        .performRestOperationNoThread(HttpMethod.POST,
                                "/EventShiftRoleUserAccounts/delete/bulk",
                                shiftUserIds,
                                String.class,
                                activity);

        if (ServiceResponseHelper.handleResponseCode(activity, response)) {
            return true;
        }
       return false;
    }

    /**
     * Clears a group's allocation in a shift role by posting number=0, with the role id as
     * "shift_role_id", to the group's updateShiftCount path. Returns true once connected, without
     * reading the reply.
     */
    public static boolean deleteGroupMembersFromShiftRoles(int orgId, int eventId, int groupId,int schdeduleId,
                                                Activity activity) {

        if(!checkConnection(activity)) {
            return false;
        }

        String url = "/api/v1/organizations/".
                concat(String.valueOf(orgId)).
                concat("/events/").
                concat(String.valueOf(eventId)).
                concat("/groups/").
                concat(String.valueOf(groupId)).
                concat("/updateShiftCount");

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("shift_role_id", String.valueOf(schdeduleId));
        builder.add("number", String.valueOf(0));

        FormBody body = builder.build();
        InitLiveServiceChannel.sharedChannel()
                .performNodePostOperationNoThread(url, body, activity);
        return true;
    }


    /**
     * Reads an organization's categories with their tags. isPublic adds "&visibility=visible",
     * joined with "&" because "?includeTags=true" already opened the query. The ":apiVersion"
     * segment is part of the literal path and is not replaced in this method.
     */
    public static JSONArray getAllOrgCategories(int organizationId,
                                                boolean isPublic,
                                                Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/:apiVersion/organization/"
                .concat(String.valueOf(organizationId))
                .concat("/categories")
                .concat("?includeTags=true");

        if (isPublic) {
            uri = uri.concat("&visibility=visible");
        }

        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);
    }


    /**
     * Event-level categories with tags, built and filtered the same way as getAllOrgCategories.
     */
    public static JSONArray getEventCategories(int organizationId,
                                               int eventId,
                                                boolean isPublic,
                                                Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/:apiVersion/organization/"
                .concat(String.valueOf(organizationId))
                .concat("/event/")
                .concat(String.valueOf(eventId))
                .concat("/categories")
                .concat("?includeTags=true");

        if (isPublic) {
            uri = uri.concat("&visibility=visible");
        }

        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);

    }

    /**
     * The information of tags inside an event.
     */
    public static JSONArray getUserTagsInEvent(int organizationId,
                                               int eventId,
                                               boolean isPublic,
                                               Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        // This path has no query yet, so the public filter starts with "?", unlike the category
        // calls that append with "&".
        String uri = "/api/:apiVersion/organization/"
                .concat(String.valueOf(organizationId))
                .concat("/event/")
                .concat(String.valueOf(eventId))
                .concat("/assignedtags/usertags");

        if (isPublic) {
            uri = uri.concat("?visibility=visible");
        }


        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);
    }

    /**
     * Reads the tags assigned to one event user at organization level, e.g.
     * ".../organization/2/assignedtags/usertags/15"; isPublic adds "?visibility=visible". The
     * built URI is logged at info level.
     */
    public static JSONArray getUserTagsinOrg(int organizationId,
                                             int eventUserId,
                                             boolean isPublic,
                                            Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/:apiVersion/organization/"
                .concat(String.valueOf(organizationId))
                .concat("/assignedtags/usertags/")
                .concat(String.valueOf(eventUserId));

        if (isPublic) {
            uri = uri + "?visibility=visible";
        }

        Log.i(TAG, "getUserTagsinOrg" + uri);

        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);

    }

    /**
     * Event-scoped form of the user tag lookup for one event user, with the same "?" public
     * filter.
     */
    public static JSONArray getUserTagsInEvent(int organizationId,
                                               int eventId,
                                               int eventUserId,
                                               boolean isPublic,
                                               Activity activity) {
        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/:apiVersion/organization/"
                .concat(String.valueOf(organizationId))
                .concat("/event/")
                .concat(String.valueOf(eventId))
                .concat("/assignedtags/usertags/")
                .concat(String.valueOf(eventUserId));

        if (isPublic) {
            uri = uri + "?visibility=visible";
        }

        Log.i(TAG, "getUserTagsInEvent" + uri);

        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);

    }

    /**
     * Assigns tags to one event user: the user id goes at user_account_ids[0] and each tag at
     * tag_ids[i], so tags [4, 6] give tag_ids[0]=4 and tag_ids[1]=6. A null tag list sends only
     * the user id. Returns true once connected; the reply is not read.
     */
    public static boolean addUserTags(Activity activity,
                                      int organizationId,
                                      int eventId,
                                      int eventUserAccountId, List<Integer> tags) {

        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/api/v4/organization/"
                .concat(String.valueOf(organizationId))
                .concat("/event/")
                .concat(String.valueOf(eventId))
                .concat("/usertags/assign");


        FormBody.Builder builder = new FormBody.Builder();
        builder.add("user_account_ids" + "[" + 0 + "]", String.valueOf(eventUserAccountId));

        if (tags != null) {
            for (int i = 0; i< tags.size(); i++) {
                String currentParam = "tag_ids" + "[" + i + "]";
                builder.add(currentParam, tags.get(i).toString());
            }
        }



        FormBody body = builder.build();

        Log.i(TAG,"addUserTags" + uri + " formbody " + body);
        InitLiveServiceChannel.sharedChannel()
                .performNodePostOperationNoThread(uri, body, activity);
        return true;
    }

    /**
     * Mirror of addUserTags that posts the same form to the "/usertags/unassign" path and likewise
     * returns true without reading the reply.
     */
    public static boolean removeUserTags(Activity activity,
                                      int organizationId,
                                      int eventId,
                                      int eventUserAccountId, List<Integer> tags) {
        if (!checkConnection(activity)) {
            return false;
        }

        String uri = "/api/v4/organization/"
                .concat(String.valueOf(organizationId))
                .concat("/event/")
                .concat(String.valueOf(eventId))
                .concat("/usertags/unassign");

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("user_account_ids" + "[" + 0 + "]", String.valueOf(eventUserAccountId));
        if (tags != null) {
            for (int i = 0; i< tags.size(); i++) {
                String currentParam = "tag_ids" + "[" + i + "]";
                builder.add(currentParam, tags.get(i).toString());
            }
        }


        FormBody body = builder.build();

        Log.i(TAG,"removeUserTags" + uri + " formbody " + body );

        InitLiveServiceChannel.sharedChannel()
                .performNodePostOperationNoThread(uri, body, activity);
        return true;

    }


    /**
     * Reads the organization's shift tags; isPublic appends "?visibility=visible" because the path
     * has no query yet.
     */
    public static JSONArray getOrgShiftTags(int organizationId,
                                            boolean isPublic,
                                            Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/:apiVersion/organization/"
                .concat(String.valueOf(organizationId))
                .concat("/assignedtags/eventshifttags");



        if (isPublic) {
            uri = uri.concat("?visibility=visible");
        }


        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);
    }


    /**
     * Event-level shift tags, with the same optional "?visibility=visible" filter as the
     * organization-level call.
     */
    public static JSONArray getEventShiftTags(int organizationId,
                                               int eventId,
                                               boolean isPublic,
                                               Activity activity) {

        if (!checkConnection(activity)) {
            return null;
        }

        String uri = "/api/:apiVersion/organization/"
                .concat(String.valueOf(organizationId))
                .concat("/event/")
                .concat(String.valueOf(eventId))
                .concat("/assignedtags/eventshifttags");


        if (isPublic) {
            uri = uri.concat("?visibility=visible");
        }

        String jsonBody = InitLiveServiceChannel.sharedChannel()
                .performNodeGetOperationNoThread(uri,activity);

        return InitLiveServiceChannel.sharedChannel()
                .createJSONArray(jsonBody);

    }






}
