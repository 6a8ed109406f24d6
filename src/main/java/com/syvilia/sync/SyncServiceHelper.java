/*
 * Wraps the app's REST reads as blocking static calls, and each follows one pattern. It checks
 * connectivity, builds a path for the shared InitLiveServiceChannel, calls
 * performRestOperationNoThread with the expected body type, and passes the response to
 * ServiceResponseHelper.handleResponseCode, returning the body only when that yields CODE_OK.
 * Every fetch method returns null both when offline and when the code check fails, so callers
 * cannot tell the two apart from the return value. Array bodies come back as Arrays.asList views
 * that reject add and remove, except the staff schedule, which is copied into a LinkedList.
 * Methods marked synchronized share the class lock, so one call in flight holds up the others.
 */
package com.syvilia.sync;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.syvilia.helpers.ServiceResponseHelper;
import com.syvilia.server.dto.AllEventShiftRoleSigninProblemsReportV2Dto;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.MasterScheduleDto;
import com.syvilia.server.dto.SimpleMessageDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.gen.EventDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.utility.Debug;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

@Deprecated
public class SyncServiceHelper {

	private static final String TAG = "SyncServiceHelper";

	//get user profile
	public static final UserProfileDto getUserProfile(Context context){
		// Fetches the profile for the current session; the path fixes the eng_can language
		// culture.
		if (!checkConnection(context)) {
			return null;
		}
		ResponseEntity<UserProfileDto> response = InitLiveServiceChannel
				.sharedChannel()
				.performRestOperationNoThread(
						HttpMethod.GET,"/UserProfiles/session/localized/eng_can",null, UserProfileDto.class,context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return response.getBody();
		} else {
			return null;
		}
	}
	
	//get all events for account
	public static final List<EventWithCheckInDto> getEvents(int accountId,Context context){
		if (!checkConnection(context)) {
			return null;
		}
		// The array result becomes a fixed-size list; getStringEvents hits the same URL but
		// returns the raw text.
		String url = "/Events/search/live/localized?userAccountId="+accountId+"&requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=1";
		ResponseEntity<EventWithCheckInDto[]> response = InitLiveServiceChannel
				.sharedChannel()
				.performRestOperationNoThread(
						HttpMethod.GET,url,null, EventWithCheckInDto[].class,context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return Arrays.asList(response.getBody());
		} else {
			return null;
		}
	}
	
	//get event details
	public static final EventDto getEvent(int eventId, Context context){
		if (!checkConnection(context)) {
			return null;
		}
		// Returns the event in the generated EventDto type from the staff path.
		String url = "/Events/staff/"+eventId;
		ResponseEntity<EventDto> response = InitLiveServiceChannel
				.sharedChannel()
				.performRestOperationNoThread(
						HttpMethod.GET,url,null, EventDto.class,context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return response.getBody();
		} else {
			return null;
		}
	}
	
	/**
	 * Same query as getEvents, but sent through performRestOperationNoThread2 and returned as the
	 * unparsed body string, leaving parsing to the caller.
	 */
	public static final String getStringEvents(int accountId,Context context){
		if (!checkConnection(context)) {
			return null;
		}
		String url = "/Events/search/live/localized?userAccountId="+accountId+"&requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=1";
		ResponseEntity<String> response = InitLiveServiceChannel
				.sharedChannel()
				.performRestOperationNoThread2(
						HttpMethod.GET,url,null, String.class,context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return response.getBody();
		} else {
			return null;
		}
	}
	
	//Retrieves the staff of an event
	public static final List<EventUserAccountDetailsDto> getStaffForEvent(int eventId,Context context){
		if (!checkConnection(context)) {
			return null;
		}
		// The id here is the event id, unlike getStaffDetail, which takes an event user account
		// id.
		String url = "/EventUserAccounts/search/event/"+eventId;
		ResponseEntity<EventUserAccountDetailsDto[]> response = InitLiveServiceChannel
				.sharedChannel()
				.performRestOperationNoThread(
						HttpMethod.GET,url,null, EventUserAccountDetailsDto[].class,context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return Arrays.asList(response.getBody());
		} else {
			return null;
		}
	}
	
	//Gets a staff member's details by their event user account id
	public static EventUserAccountDetailsDto getStaffDetail(int eventUserAccId,Context context){
		if (!checkConnection(context)) {
			return null;
		}
		// Looks up one record by event user account id, the same id getScheduleForStaff takes.
		String url = "/EventUserAccounts/"+eventUserAccId;
		ResponseEntity<EventUserAccountDetailsDto> response = InitLiveServiceChannel
				.sharedChannel()
				.performRestOperationNoThread(
						HttpMethod.GET,url,null, EventUserAccountDetailsDto.class,context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return response.getBody();
		} else {
			return null;
		}
	}
	
	public static List<EventShiftRoleUserAccountDetailedDto> getScheduleForStaff(int eventUserAccId,Context context){
		if (!checkConnection(context)) {
			return null;
		}
		// Passes the event user account id as a query parameter alongside the fixed eng_can
		// culture.
		String url = "/EventShiftRoleUserAccounts/search/details/localized?requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=true&eventUserAccountId="+eventUserAccId;
		ResponseEntity<EventShiftRoleUserAccountDetailedDto[]> response = InitLiveServiceChannel
				.sharedChannel()
				.performRestOperationNoThread(
						HttpMethod.GET,url,null, EventShiftRoleUserAccountDetailedDto[].class,context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			// Copies into a LinkedList so callers can add or remove shifts, unlike the other list
			// results.
			return new LinkedList<EventShiftRoleUserAccountDetailedDto>(Arrays.asList(response.getBody()));
		} else {
			return null;
		}
	}
	
	/**
	 * Sends all event ids in one request: events with ids 4, 9 and 12 give eventIds=4,9,12, and an
	 * empty list sends the parameter with no value.
	 */
	public static synchronized List<EventRelativeUtcOffsetDto> getOffsetsForEvents(
			List<EventWithCheckInDto> events, Context context) {
		if (!checkConnection(context)) {
			return null;
		}
		String url = "/Events/timezone/offsets?eventIds=";
		String eventIds = "";
		// Only the first id is written without a leading comma.
		for (int i = 0; i < events.size(); i++) {
			if (i != 0) {
				eventIds += "," + events.get(i).getEventId();
			} else {
				eventIds += events.get(i).getEventId();
			}
		}
		url += eventIds;
		ResponseEntity<EventRelativeUtcOffsetDto[]> entity = InitLiveServiceChannel
				.sharedChannel().performRestOperationNoThread(HttpMethod.GET,
						url, null, EventRelativeUtcOffsetDto[].class, context);
		// Logs the body before the response code is checked.
		Debug.e(TAG, " object " + entity.getBody());
		if (ServiceResponseHelper.handleResponseCode(context, entity) == ServiceResponseHelper.CODE_OK) {
			return Arrays.asList(entity.getBody());
		} else {
			Debug.e(TAG, "null offsets");
			return null;
		}
	}
	
	/**
	 * Holds the class lock for the whole request, as getOffsetsForEvents and getManagerDashStats
	 * do.
	 */
	public synchronized static List<EventShiftRoleDetailedDto> getScheduledShiftRolesForEvent(
			int eventId, Context context) {
		if (!checkConnection(context)) {
			return null;
		}
		String url = "/EventShiftRoles/search/details/localized?eventId="
				+ eventId
				+ "&requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=1";
		ResponseEntity<EventShiftRoleDetailedDto[]> entity = InitLiveServiceChannel
				.sharedChannel().performRestOperationNoThread(HttpMethod.GET,
						url, null, EventShiftRoleDetailedDto[].class, context);
		if (ServiceResponseHelper.handleResponseCode(context, entity) == ServiceResponseHelper.CODE_OK) {
			return Arrays.asList(entity.getBody());
		} else {
			return null;
		}
	}
	
	public static MasterScheduleDto getMasterSchedule(int eventId,
			Context context) {
		if (!checkConnection(context)) {
			return null;
		}
		// Uses the master search path instead of the details path used by
		// getScheduledShiftRolesForEvent, and returns a single MasterScheduleDto instead of a
		// list.
		String url = "/EventShiftRoles/search/master/localized?eventId="
				+ eventId
				+ "&requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=1";
		ResponseEntity<MasterScheduleDto> entity = InitLiveServiceChannel
				.sharedChannel().performRestOperationNoThread(HttpMethod.GET,
						url, null, MasterScheduleDto.class, context);
		if (ServiceResponseHelper.handleResponseCode(context, entity) == ServiceResponseHelper.CODE_OK) {
			return entity.getBody();
		} else {
			return null;
		}
	}
	
	public static List<SimpleMessageDto> getAllBroadcastMessagesForEvent(
			int eventId, Context context) {
		if (!checkConnection(context)) {
			return null;
		}
		// Reads the messages path under the event's broadcasts.
		String url = "/broadcasts/events/" + eventId + "/messages";
		ResponseEntity<SimpleMessageDto[]> response = InitLiveServiceChannel
				.sharedChannel().performRestOperationNoThread(HttpMethod.GET,
						url, null, SimpleMessageDto[].class, context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return Arrays.asList(response.getBody());
		} else {
			return null;
		}
	}
	
	public static List<SimpleMessageDto> getShiftRoleIdsForMember(int eventId,
			Context context) {
		if (!checkConnection(context)) {
			return null;
		}
		// Reads the all path under the event's broadcasts and returns the same SimpleMessageDto
		// type as getAllBroadcastMessagesForEvent.
		String url = "/broadcasts/events/" + eventId + "/all";
		ResponseEntity<SimpleMessageDto[]> response = InitLiveServiceChannel
				.sharedChannel().performRestOperationNoThread(HttpMethod.GET,
						url, null, SimpleMessageDto[].class, context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return Arrays.asList(response.getBody());
		} else {
			return null;
		}
	}
	
	public static AllEventShiftRoleSigninProblemsReportV2Dto getProblemsForEvent(
			Integer eventId, Context context) {
		if (!checkConnection(context)) {
			return null;
		}
		// A null eventId is concatenated into the path as the text null.
		String url = "/EventShiftRoles/v2/problems/all/report/events/"+eventId;
		ResponseEntity<AllEventShiftRoleSigninProblemsReportV2Dto> response = InitLiveServiceChannel
				.sharedChannel().performRestOperationNoThread(HttpMethod.GET,
						url, null, AllEventShiftRoleSigninProblemsReportV2Dto.class,
						context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return response.getBody();
		} else {
			return null;
		}
	}
	
	public synchronized static ManagerDashboardStatsDto getManagerDashStats(
			Integer eventId, Context context) {
		if (!checkConnection(context)) {
			return null;
		}
		// Requests the event's dashboardstats path and returns the body as
		// ManagerDashboardStatsDto.
		String url = "/Events/" + eventId + "/dashboardstats";
		ResponseEntity<ManagerDashboardStatsDto> response = InitLiveServiceChannel
				.sharedChannel().performRestOperationNoThread(HttpMethod.GET,
						url, null, ManagerDashboardStatsDto.class, context);
		if (ServiceResponseHelper.handleResponseCode(context, response) == ServiceResponseHelper.CODE_OK) {
			return response.getBody();
		} else {
			return null;
		}
	}
	
	/**
	 * Called first by every fetch here; Java monitors are reentrant, so synchronized callers can
	 * invoke it while already holding the class lock.
	 */
	public synchronized static Boolean checkConnection(Context act) {
		if (act == null) {
			Log.e(TAG, "Unable to check because activity is null");
			return false;
		}
		ConnectivityManager conManager = (ConnectivityManager) act
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		NetworkInfo active = conManager.getActiveNetworkInfo();
		// Counts a network that is still connecting as online, and no active network as offline.
		boolean isOnline = (active != null && active.isConnectedOrConnecting());
		if (!isOnline) {
			Log.e(TAG, "No Connection");
		}
		return isOnline;
	}
}
