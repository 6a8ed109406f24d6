/*
 * Sends the app's HTTP requests to two server bases, a main one and a second "node" one, and hands
 * back results either through a ServiceCallback or as return values. Spring RestTemplate with a
 * Jackson converter talks to the main base and to the node base, and OkHttp talks to the node base
 * as well. Credentials live in static fields set by authenticate, verify and setPassword; when
 * both are set they win over the account stored by AuthManager, and both request builders apply
 * that same order. performRestOperation runs each exchange on a new thread and reports to the
 * callback, and it posts a maintenance toast or an upgrade dialog to the activity's UI thread. The
 * NoThread methods block the caller and turn errors into a ResponseEntity that carries only a
 * status, and the OkHttp methods return the body text or null. Base URLs are static and mutable,
 * so changing one affects every later request.
 */
package com.syvilia.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syvilia.R;
import com.syvilia.client.domain.Event;
import com.syvilia.client.domain.ShiftRole;
import com.syvilia.client.domain.Staff;
import com.syvilia.client.manager.AuthManager;
import com.syvilia.dialogs.CustomDialog;
import com.syvilia.server.domain.custom.UserAccountEmail;
import com.syvilia.server.dto.EventShiftRoleUserDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;
import com.syvilia.server.dto.SimpleMessageDto;
import com.syvilia.server.dto.SimpleMessageRecipientDto;
import com.syvilia.server.dto.SimpleUserSessionDto;
import com.syvilia.utility.DateUtility;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.impl.cookie.DateUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.StringUtils;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Singleton reached through sharedChannel(); credentials and base URLs are static, so the shared
 * instance carries no state of its own.
 */
public class InitLiveServiceChannel {

	/**
	 * Created lazily on the first sharedChannel() call and reused after that.
	 */
	private static InitLiveServiceChannel sharedChannel;
	private final static String TAG = InitLiveServiceChannel.class.getSimpleName();
	/**
	 * Value that resetBaseURLtoOrigin copies back into baseURL; it starts equal to the production
	 * main URL.
	 */
	public static String baseURLOrigin = InitLiveServiceChannel.PROD_CHANNEL_URL;
	/**
	 * Prefix for performRestOperation and the RestTemplate NoThread methods on the main server;
	 * changeBaseURL replaces it, and requests read it when they run, not when they are queued.
	 */
	public static String baseURL = InitLiveServiceChannel.PROD_CHANNEL_URL;
	/**
	 * Prefix for performNodeOperationNoThread and every OkHttp request; nothing in this class
	 * reassigns it.
	 */
	public static String baseNodeURL = InitLiveServiceChannel.PROD_NODE_CHANNEL_URL;
	/**
	 * Main-server bases for other environments; this class only reads the production one, so any
	 * other must be applied through changeBaseURL.
	 */
	public static final String DEV_CHANNEL_URL = "https://app-dev.eventdesk.example";
	public static final String GERMANY_CHANNEL_URL = "https://www-frankfurt.eventdesk.example";
	public static final String LOCAL_CHANNEL_URL = "http:// 192.168.86.40:8080";
	public static final String LOCAL_NODE_CHANNEL_URL = "http:// 192.168.86.40:3000";

	/**
	 * Node-server counterparts to the main environment URLs; only the production one is referenced
	 * here.
	 */
	public static final String DEV_NODE_CHANNEL_URL = "https://api-dev.eventdesk.example";
	public static final String MIGRATION_CHANNEL_URL = "https://app-migration.eventdesk.example";
	public static final String SINGAPORE_CHANNEL_URL = "https://www-singapore.eventdesk.example";
	public static final String STAGING_CHANNEL_URL = "https://app-staging.eventdesk.example";
	public static final String MIGRATION_NODE_CHANNEL_URL = "https://api-migration.eventdesk.example";
	public static final String STAGING_NODE_CHANNEL_URL = "https://api-staging.eventdesk.example";
	public static final String PROD_CHANNEL_URL = "https://app.eventdesk.example";
	public static final String PROD_NODE_CHANNEL_URL = "https://api.eventdesk.example";
	public static final String NIGHTLY_CHANNEL_URL = "https://app-nightly.eventdesk.example"; 
	public static final String NIGHTLY_NODE_CHANNEL_URL = "https://api-nightly.eventdesk.example"; 

	
	
private static final String GARY_IP = "10.126.200.167";
private static final String LOCAL_IP = "10.126.115.100";
private static final String SCOTT_WORK_IP = "10.126.115.80";
private static final String SCOTT_HOME_IP = "192.168.209.221";
private static final String THERESE_IP = " 192.168.86.40";
private static final String LENA_IP = "10.126.115.104";

	
	
	/**
	 * Static, so they are shared by every caller and thread; when both are non-null they take
	 * precedence over AuthManager's stored account in setupRequestEntity and
	 * createAuthenticatedRequest.
	 */
	private static String username;
	private static String password;

	/**
	 * Private so that instances come only from sharedChannel().
	 */
	private InitLiveServiceChannel() {
	}

	/**
	 * Returns the shared instance, creating it on the first call.
	 */
	public static InitLiveServiceChannel sharedChannel() {
		if (sharedChannel == null) {
			sharedChannel = new InitLiveServiceChannel();
		}
		return sharedChannel;
	}

	/**
	 * A new template is built for each request. The no-argument RestTemplate starts with no
	 * converters, so the Jackson converter added here is the only one.
	 */
	private RestTemplate setupRestTemplate() {
		RestTemplate template = new RestTemplate();
		MappingJackson2HttpMessageConverter jackson = new MappingJackson2HttpMessageConverter();
		ObjectMapper mapper = jackson.getObjectMapper();
		// Unknown JSON properties are skipped, so a response carrying extra fields still maps onto
		// the DTO instead of failing the whole call.
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		jackson.setObjectMapper(mapper);
		template.getMessageConverters().add(jackson);
		return template;
	}

	/**
	 * Builds the Basic auth header from the static username and password if both are set, else
	 * from the stored account's username and token, else sends no Authorization header;
	 * app-version is always added. A null body gives a headers-only entity, which suits GET and
	 * DELETE.
	 */
	private <T> HttpEntity<T> setupRequestEntity(T body, Context context) {
		//Authenticate
		HttpHeaders authHeader = new HttpHeaders();
		AuthManager authManager = new AuthManager();

		if(username != null && password != null) {
			HttpAuthentication authorization = new HttpBasicAuthentication(username, password);
			authHeader.setAuthorization(authorization);
		} else if (authManager.hasStoredCredentials(context)){
			// The stored account supplies a token in place of a password, so Basic auth carries
			// username:token here.
			HttpAuthentication authorization = new HttpBasicAuthentication(authManager.getStoredAccount(context).username, authManager.getStoredAccount(context).token);
			authHeader.setAuthorization(authorization);
		}

		// Add the current App Version to request headers
		authHeader.add("app-version", "2.1");

		//Setup the request headers and body with Auth
		if (body != null) {
			return new HttpEntity<T>(body,authHeader);
		} else {
			return new HttpEntity<T>(authHeader);
		}
	}

	/**
	 * Returns at once; the exchange runs on a fresh thread, so serviceCallback methods are invoked
	 * on that background thread and must post to the UI thread themselves. Only the toast and the
	 * upgrade dialog are moved to the UI thread here.
	 */
	private <T, S> void performRestOperation(final HttpMethod methodType, final String urlPart, final S body, final Class<T> expectedReturn, final ServiceCallback serviceCallback, final Activity context) {

		Thread myThread = new Thread(new Runnable(){
			@Override
			public void run() {
				// Catches failures that happen while building the template or entity, for example
				// in AuthManager lookups, and reports them as operationFailed(null).
				try {
					RestTemplate template = setupRestTemplate();
					HttpEntity<S> requestEntity = setupRequestEntity(body, context);
					// Logs only whether an Authorization header exists, never its value.
					Log.d(TAG, "Authorization : " + (requestEntity.getHeaders().getAuthorization() != null ? "set" : "none"));
					//send the request
					try {
						Log.d(TAG, "expectedReturn: " + expectedReturn.getCanonicalName());
						// baseURL is read on the worker thread, so a changeBaseURL between the
						// call and the thread starting changes where this request goes.
						ResponseEntity<T> response = template.exchange(baseURL + urlPart, methodType, requestEntity, expectedReturn);
						// The server announces planned downtime through this header; only its
						// first value is parsed as an HTTP date and shown as HH:mm in the default
						// locale. The toast is skipped when there is no activity.
						if (response.getHeaders().containsKey("x-maintenance")) {
							Date time = DateUtils.parseDate(response.getHeaders().get("x-maintenance").get(0));
							final DateFormat df = new SimpleDateFormat(DateUtility.formatTime("HH:mm", context), Locale.getDefault());
							if (context != null) {
								context.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(context, "EventDesk will be down for maintenance at " + df.format(time), Toast.LENGTH_LONG).show();
									}
								});
							}
						}
						// The default RestTemplate error handler throws on 4xx and 5xx, so the
						// else branch is reached only for non-error, non-2xx codes such as a 3xx,
						// which are then wrapped as a client error for the callback.
						if (response.getStatusCode().value() >= 200 && response.getStatusCode().value() < 300) {
							if (serviceCallback != null) {
								serviceCallback.operationSuccess(response);
							}
						} else {
							HttpClientErrorException failed = new HttpClientErrorException(response.getStatusCode(), response.getStatusCode().getReasonPhrase());
							serviceCallback.operationFailed(failed);
						}
					} catch (HttpClientErrorException e) {
						Log.d(TAG, e.getResponseBodyAsString(), e);

						// 426 means the server rejects this app version: the dialog offers a
						// button that opens the app's store listing, and the callback is
						// deliberately not told.
						if (e.getStatusCode().value() == 426) {
							System.err.println("----- REQUIRED UPGRADE -----");

							if (context != null) {
								context.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										CustomDialog dialog = new CustomDialog();
										dialog.setContent(android.R.drawable.ic_dialog_alert,
												context.getString(R.string.update_required_title),
												context.getString(R.string.update_required),
												null, null, context.getString(R.string.update),
												new View.OnClickListener() {
													@Override
													public void onClick(View v) {
														// Opens the store listing for this app's package
														// through an ACTION_VIEW intent started from the
														// activity.
														Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.syvilia"));
														context.startActivity(browse);
													}
												});
										// Showing a dialog fragment needs the UI thread and the
										// activity's fragment manager, which is why this runs
										// inside runOnUiThread.
										dialog.show(context.getFragmentManager(), "Custom Dialog");
									}
								});
							}
						} else {
							e.printStackTrace();
						}

						//If an upgrade is required don't inform the service callback
						if (serviceCallback != null && e.getStatusCode().value() != 426) {
							serviceCallback.operationFailed(e);
						}
					} catch (Exception e) {
						e.printStackTrace();
						if (serviceCallback != null) {
							serviceCallback.operationFailed(null);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (serviceCallback != null) {
						serviceCallback.operationFailed(null);
					}
				}
			}
		});
		// No reference to the thread is kept, so a request cannot be cancelled or joined.
		myThread.start();
	}

	/**
	 * Blocking call to the node base; on Android it must run off the main thread. Failures come
	 * back as a bodyless ResponseEntity: a 404 gives status 404 with a null body, and network or
	 * unreadable-body errors give 408. Callers should check the status before using the body.
	 */
	public <T, S> ResponseEntity<T> performNodeOperationNoThread(HttpMethod methodType, String urlPart, S body, Class<T> expectedReturn, Context context) {
		Log.i(TAG, "Web Call : " + urlPart);
		RestTemplate template = setupRestTemplate();
		HttpEntity<S> requestEntity = setupRequestEntity(body, context);
		Log.i(TAG, "expectedReturn: " + expectedReturn.getCanonicalName());
		//Send request
		try {
			Log.i(TAG, "baseUrl: " + InitLiveServiceChannel.baseNodeURL+urlPart);
			ResponseEntity<T> response = template.exchange(InitLiveServiceChannel.baseNodeURL + urlPart, methodType, requestEntity, expectedReturn);
			Log.i(TAG, "Completed Request " + urlPart);
			return response;
		} catch (final ResourceAccessException e) {
			// Connection or I/O failures are reported as 408 rather than thrown.
			return new ResponseEntity(HttpStatus.REQUEST_TIMEOUT);
		} catch (final HttpServerErrorException e) {
			return new ResponseEntity(e.getStatusCode());
		} catch (final HttpClientErrorException e) {
			return new ResponseEntity(e.getStatusCode());
		} catch (final HttpMessageNotReadableException e) {
			return new ResponseEntity(HttpStatus.REQUEST_TIMEOUT);
		} catch (final RestClientException e) {
			return new ResponseEntity(HttpStatus.REQUEST_TIMEOUT);
		}
	}

	/**
	 * Same contract as performNodeOperationNoThread, but against baseURL, so changeBaseURL applies
	 * here too.
	 */
	public <T, S> ResponseEntity<T> performRestOperationNoThread(HttpMethod methodType, String urlPart, S body, Class<T> expectedReturn, Context context) {
		Log.i(TAG, "Web Call : " + urlPart);
		RestTemplate template = setupRestTemplate();
		HttpEntity<S> requestEntity = setupRequestEntity(body, context);
		Log.i(TAG, "expectedReturn: " + expectedReturn.getCanonicalName());
		//Send request
		try {
			Log.i(TAG, "baseUrl: " + InitLiveServiceChannel.baseURL+urlPart);
			ResponseEntity<T> response = template.exchange(InitLiveServiceChannel.baseURL + urlPart, methodType, requestEntity, expectedReturn);
			Log.i(TAG, "Completed Request " + urlPart);
			return response;
		} catch (final ResourceAccessException e) {
			return new ResponseEntity(HttpStatus.REQUEST_TIMEOUT);
		} catch (final HttpServerErrorException e) {
			return new ResponseEntity(e.getStatusCode());
		} catch (final HttpClientErrorException e) {
			return new ResponseEntity(e.getStatusCode());
		} catch (final HttpMessageNotReadableException e) {
			return new ResponseEntity(HttpStatus.REQUEST_TIMEOUT);
		} catch (final RestClientException e) {
			return new ResponseEntity(HttpStatus.REQUEST_TIMEOUT);
		}
	}
	/**
	 * Uses a template to which only a String converter is added, and no Jackson one, so it suits
	 * String results and bodies. Unlike the other NoThread methods it does not catch
	 * unreadable-body or other RestClientException errors, and those reach the caller.
	 */
	public <T, S> ResponseEntity<T> performRestOperationNoThread2(HttpMethod methodType, String urlPart, S body, Class<T> expectedReturn, Context context) {
		Log.i(TAG, "Web Call : " + urlPart);
		RestTemplate template = new RestTemplate();
		template.getMessageConverters().add(new StringHttpMessageConverter());
		HttpEntity<S> requestEntity = setupRequestEntity(body, context);
		Log.i(TAG, "expectedReturn: " + expectedReturn.getCanonicalName());
		//Send request
		try {
			ResponseEntity<T> response = template.exchange(InitLiveServiceChannel.baseURL+urlPart, methodType, requestEntity, expectedReturn);
			Log.i(TAG, "Completed Request " + urlPart);
			return response;
		} catch (final ResourceAccessException e) {
			return new ResponseEntity(HttpStatus.REQUEST_TIMEOUT);
		} catch (final HttpServerErrorException e) {
			return new ResponseEntity(e.getStatusCode());
		} catch (final HttpClientErrorException e) {
			return new ResponseEntity(e.getStatusCode());
		}
	}

	/**
	 * Stores the credentials statically before the request is sent, so later calls use them even
	 * if this authentication fails. It then posts a session description of the device to the
	 * authenticate endpoint.
	 */
	public void authenticate(String username, String password, String pushToken, int screenHeight, int screenWidth, Class<?> expectedReturn, ServiceCallback serviceCallback, Activity context) {
		InitLiveServiceChannel.username = username;
		InitLiveServiceChannel.password = password;

		SimpleUserSessionDto userSessionDto = new SimpleUserSessionDto();
		userSessionDto.setOsType("Android");
		userSessionDto.setAppType("EventDesk Android App");
		userSessionDto.setAppVersion("3.2.2");
		userSessionDto.setHardwareVersion(Build.MANUFACTURER + " "+ Build.MODEL);
		userSessionDto.setPushToken(pushToken);
		// For example, a release build on Android 13 gives "REL (13)", since CODENAME is "REL" on
		// release builds.
		userSessionDto.setSoftwareVersion(Build.VERSION.CODENAME + " (" + Build.VERSION.RELEASE + ")");	
		userSessionDto.setScreeHeight(screenHeight);
		userSessionDto.setScreeWidth(screenWidth);

		performRestOperation(HttpMethod.POST, "/authenticate", userSessionDto, expectedReturn, serviceCallback, context);
	}
	
	/**
	 * A null or empty session id skips the network and reports success with a null response,
	 * synchronously on the caller's thread.
	 */
	public void logout(String sessionId, Class<?> expectedReturn, ServiceCallback serviceCallback, Activity context) {
		System.err.println(sessionId);
		if (sessionId != null && sessionId.length() > 0) performRestOperation(HttpMethod.GET, "/authenticate/logout?session_id=" + sessionId, null, expectedReturn, serviceCallback, context);
		else serviceCallback.operationSuccess(null);
	}

	/**
	 * Passes no callback, so the only visible effects are the maintenance toast or the upgrade
	 * dialog that performRestOperation may raise; the String body is discarded.
	 */
	public void maintenanceCheck(Activity context) {

		performRestOperation(HttpMethod.GET,"/maintenance/check", null, String.class, null, context);
	}
	
	/**
	 * Affects every later main-server request from any caller, including requests already queued
	 * on threads that have not yet read baseURL.
	 */
	public void changeBaseURL(String url){
		baseURL = url;
	}
	
	public void resetBaseURLtoOrigin(){
		baseURL = baseURLOrigin;
	}
	
	/**
	 * Legacy code
	 */


	@Deprecated
	private <T, S> void performRestOperation(HttpMethod methodType, String urlPart, S body, Class<T> expectedReturn, ServiceCallback serviceCallback) {
		// With a null activity, the maintenance toast and upgrade dialog are skipped, and
		// AuthManager is handed a null context when no static credentials are set.
		performRestOperation(methodType, urlPart, body, expectedReturn, serviceCallback, null);
	}

	@Deprecated
	public void verify(String username, String password, Class<?> expectedReturn, ServiceCallback serviceCallback) {
		// Overwrites the shared credentials, then issues a GET to the authenticate endpoint with
		// no session body.
		InitLiveServiceChannel.username = username;
		InitLiveServiceChannel.password = password;
		performRestOperation(HttpMethod.GET, "/authenticate", null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getManagerStats(Integer eventId , Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPath = "/Events/" + eventId + "/dashboardstats";
		performRestOperation(HttpMethod.GET, urlPath, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getMyEvents(Long sessionUserAccountId, Class<?> expectedReturn, ServiceCallback serviceCallback) {
		Log.d(TAG,"Account ID: "+sessionUserAccountId);
		// The language culture is fixed in the query string, so results are requested in that
		// culture whatever the device locale.
		performRestOperation(HttpMethod.GET,"/Events/search/live/localized?userAccountId="+ sessionUserAccountId +"&requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=1",null,expectedReturn,serviceCallback);
	}

	@Deprecated
	public void getAllBroadcastForEvent(Integer eventId, Class<SimpleMessageDto[]> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/broadcasts/events/" + eventId + "/all";
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getEventMasterSchedule(Event event, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventShiftRoles/search/master/localized?eventId="+ event.getDetails().getEventId()+"&requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=1";
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getEventShiftRolesByEventId(int eventId, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventShiftRoles/search/details/localized?eventId="+ eventId +"&requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=1";
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getStaffById(Integer eventUserAccountId, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventUserAccounts/" + eventUserAccountId;
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getShiftSupervisors(Integer eventId, Integer userId, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventUserAccounts/events/" + eventId + "/shiftsupervisors/" + userId;
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getStaffByIds(List<Integer> ids, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		// The ids are joined with commas, e.g. [3, 7, 9] gives "?id=3,7,9"; an empty or null list
		// gives "?id=" with nothing after it.
		String urlPart = "/EventUserAccounts/?id=" + StringUtils.collectionToCommaDelimitedString(ids);
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);

	}

	@Deprecated
	public void getStaffIdsByStatus(Event event, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventUserAccounts/list/status/ids/event/" + event.getDetails().getEventId();
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getShiftRolesById(List<Integer> ids, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		// Same comma-joined id list as getStaffByIds, plus the fixed language-culture parameters.
		String urlPart = "/EventShiftRoles/list/details/localized?id=" + StringUtils.collectionToCommaDelimitedString(ids) + "&requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=1";
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getShiftRolesIdsWithStaffForEvent(Event event, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventShiftRoles/search/master/ids/localized?eventId=" + event.getDetails().getEventId();
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getCurrentProblemsForEvent(Event event, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventShiftRoles/v2/problems/all/report/events/" + event.getDetails().getEventId();
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void sendBroadcastToAll(Event event, SimpleMessageDto broadcastMessage, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/broadcasts/events/" + event.getDetails().getEventId() + "/all";
		performRestOperation(HttpMethod.POST, urlPart, broadcastMessage, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void sendBroadcastToRecipients(Event event, SimpleMessageRecipientDto dtoMessage, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/broadcasts/events/" + event.getDetails().getEventId();
		performRestOperation(HttpMethod.POST, urlPart, dtoMessage, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void submitIssue(Event event, SimpleMessageDto message, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/issues/events/" + event.getDetails().getEventId() + "/eventplanners";
		performRestOperation(HttpMethod.POST, urlPart, message, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void submitIssueToShiftSupervisors(Event event, Integer shiftRoleId, SimpleMessageDto message, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/issues/events/" + event.getDetails().getEventId() + "/shiftsupervisors/" + shiftRoleId;
		performRestOperation(HttpMethod.POST, urlPart, message, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getShiftRolesByStaff(Integer eventUserAccountId, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventShiftRoleUserAccounts/search/details/localized?requestedLanguageCultureEnum=eng_can&useDefaultLanguageCulture=true&eventUserAccountId="+eventUserAccountId;
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getStaffByShiftRole(ShiftRole shiftRole, Class<?> expectedReturn, ServiceCallback serviceCallback) {
		// Not implemented
		throw new UnsupportedOperationException("getStaffByShiftRole(ShiftRole shiftRole, Class<?> expectedReturn, ServiceCallback serviceCallback) NOT IMPLEMENTED");
	}

	/** Updates the checked-in status of a staff member on the server
	 * @param staff : Staff object containing data to be checked in
	 * @param checkedIn : boolean true = checked in; false = checked out
	 * @param expectedReturn : Class Type expected by restTemplate
	 * @param serviceCallback : Service callback
	 */
	@Deprecated
	public void updateStaffCheckIn(Staff staff, boolean checkedIn, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		// Check-in state travels as a GET query flag, e.g. "checkedIn=true" for a check-in and
		// "checkedIn=false" for a check-out.
		String urlPart = "/EventUserAccounts/checkin?eventUserAccountId=" + staff.getDetails().getEventUserAccountId() + "&checkedIn=" + checkedIn;
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getSuggestedStaffByShiftRoleId(int shiftRoleId, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventUserAccounts/suggested/ids/eventshiftrole/" + shiftRoleId;
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void scheduleStaff(Staff staff, ShiftRole shiftRole, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		// The shift-role id and event user-account id pair identifies one schedule entry;
		// unscheduleStaff sends the same pair.
		EventShiftRoleUserDto body = new EventShiftRoleUserDto();
		body.setEventShiftRoleId(shiftRole.getDetails().getEventShiftRoleId());
		body.setEventUserId(staff.getDetails().getEventUserAccountId());
		performRestOperation(HttpMethod.POST, "/EventShiftRoleUserAccounts", body, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void unscheduleStaff(Staff staff, ShiftRole shiftRole, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		EventShiftRoleUserDto body = new EventShiftRoleUserDto();
		body.setEventShiftRoleId(shiftRole.getDetails().getEventShiftRoleId());
		body.setEventUserId(staff.getDetails().getEventUserAccountId());
		// Removal is a POST to a /delete path rather than an HTTP DELETE, using the same body as
		// scheduleStaff.
		performRestOperation(HttpMethod.POST, "/EventShiftRoleUserAccounts/delete", body, expectedReturn, serviceCallback);
	}

	/**
	 * Fetches the count of new broadcast messages for an event
	 * 
	 * @param event Event of which to fetch broadcasts
	 * @param sessionUserAccountId User account ID
	 * @param expectedReturn Class Type expected by restTemplate
	 * @param serviceCallback Service callback
	 */
	@Deprecated
	public void getNewMesasgeCount(Event event, Long sessionUserAccountId,
								   Class<?> expectedReturn, ServiceCallback serviceCallback) {
		// The user account id is sent as a query parameter so the server can count messages that
		// are new for that user.
		String urlPart = "/broadcasts/events/" + event.getDetails().getEventId() + "/new/count?userAccountId="+ sessionUserAccountId;
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void removeFromEvent(Integer eventUserAccountId,
								Class<?> expectedReturn, ServiceCallback serviceCallback) {

		// Uses HTTP DELETE with no body; the id in the path selects the record.
		performRestOperation(HttpMethod.DELETE,"/EventUserAccounts/"+ eventUserAccountId, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void addUserToEvent(Integer eventId, EventUserAccountSummaryDto staffMember, Class<?> expectedReturn, ServiceCallback serviceCallback){

		String urlPart = "/EventUserAccounts/events/" + eventId;
		performRestOperation(HttpMethod.POST, urlPart, staffMember, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void forgotPassword(String email,Class<?> expectedReturn, ServiceCallback serviceCallback) {

		// The email is wrapped in a DTO so Jackson sends it as a JSON object rather than a bare
		// string.
		UserAccountEmail userAccountEmail = new UserAccountEmail();
		userAccountEmail.setEmail(email);
		performRestOperation(HttpMethod.POST, "/forgot/password", userAccountEmail, expectedReturn, serviceCallback);

	}

	@Deprecated
	public void getStaffByShiftId(Integer shiftId, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventUserAccounts/list/EventShift/"+shiftId;
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	@Deprecated
	public void getStaffByEvent(int eventId, Class<?> expectedReturn, ServiceCallback serviceCallback) {

		String urlPart = "/EventUserAccounts/events/"+eventId+"/list";
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);

	}

	@Deprecated
    public void getVolunteersForEventShiftRole(int eventShiftRoleId, Class<?> expectedReturn, ServiceCallback serviceCallback){
		String urlPart = "/EventUserAccounts/search/eventshiftroles/" + eventShiftRoleId;
		performRestOperation(HttpMethod.GET, urlPart, null, expectedReturn, serviceCallback);
	}

	/**
	 * Returns the static password shared by all callers, which may be null if no one has set it.
	 */
	public String getPassword() {
		return password;
	}
	
	/**
	 * Changes only the password; the static credentials win over stored ones only while username
	 * is also non-null.
	 */
	public void setPassword(String in) {
		password = in;
	}
	
	/**
	 * Node related Service Calls
	 */

	public JSONArray createJSONArray(String json){
		JSONArray res = new JSONArray();
		if (json != null) {
			try {
				res = new JSONArray(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return res;
	}

	/**
	 * Same contract as createJSONArray: null or unparsable input yields an empty JSONObject
	 * instead of null.
	 */
	public JSONObject createJSONObject(String json) {
		JSONObject res = new JSONObject();
		if (json != null) {
			try {
				res = new JSONObject(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return res;
	}

	/**
	 * Blocking OkHttp GET against baseNodeURL; it returns the body text on a 2xx, and null on any
	 * other status or on an I/O error.
	 */
	public String performNodeGetOperationNoThread(String urlPart, Context context) {
		OkHttpClient client = new OkHttpClient();
		setupRequestEntity(null, context);
		// A builder with no method set defaults to GET.
		Request request2 = createAuthenticatedRequest(urlPart, context).build();
		try {
			Response response = client.newCall(request2).execute();
			if (!response.isSuccessful()) {
				// Closing the unsuccessful response releases its connection, since its body is
				// never read.
				response.close();
				return null;
			}
			// string() reads the whole body into memory and closes it.
			return response.body().string();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Blocking OkHttp POST with the same success and null rules as the GET; OkHttp rejects a null
	 * body for POST, so the caller must supply one.
	 */
	public String performNodePostOperationNoThread(String urlPart, RequestBody body, Context context) {
		OkHttpClient client = new OkHttpClient();
		Request request = createAuthenticatedRequest(urlPart, context)
				.post(body)
				.build();
		try {
			Response response = client.newCall(request).execute();
			if (!response.isSuccessful()) {
				response.close();
				return null;
			}
			return response.body().string();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Applies the same credential order as setupRequestEntity, but through OkHttp's Basic header,
	 * which encodes "user:secret" in Base64. It does not add the app-version header.
	 */
	private Request.Builder createAuthenticatedRequest(String urlPart, Context context) {
		Request.Builder request = new Request.Builder()
				.url(InitLiveServiceChannel.baseNodeURL+urlPart);
		AuthManager authManager = new AuthManager();
		if(username != null && password != null) {
			request.addHeader("Authorization",Credentials.basic(username,password));
		} else if (authManager.hasStoredCredentials(context)){
			request.addHeader("Authorization",Credentials.basic(authManager.getStoredAccount(context).username, authManager.getStoredAccount(context).token));
		}
		return request;
	}



}
