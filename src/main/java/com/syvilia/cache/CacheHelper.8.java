package com.syvilia.cache;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.syvilia.cache.contract.DashboardContract;
import com.syvilia.cache.contract.EventLocationContract;
import com.syvilia.cache.contract.EventVenueContract;
import com.syvilia.cache.contract.InitLiveContract;
import com.syvilia.cache.contract.VolunteerSupervisorsContract;
import com.syvilia.cache.data.EventShiftRoleDetail;
import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.client.domain.Offsets;
import com.syvilia.custom.VolunteerSupervisorsDto;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventVenueLocationDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.NotificationsDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventLocationTextDto;
import com.syvilia.server.dto.gen.EventVenueTextDto;
import com.syvilia.utility.DateUtility;
import com.syvilia.views.listview.EntryItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SQLite cache for per-event data. Every SQLiteException is logged and swallowed, so readers
 * return an empty list or null and writers leave the database as it was before the call.
 */
public class CacheHelper
{
	public final static String TAG;

	private DbHelper mDbHelper;

	public List<VolunteerSupervisorsDto> getAllSupervisorsOfVolunteer(Integer eventId)
	{
		Cursor c = null;
		List<VolunteerSupervisorsDto> volunteerSupervisorsList = new ArrayList<VolunteerSupervisorsDto>();

		String EVENT_ID_SPECIFIER = "event_id=? ";

		// The boxed id is concatenated, so a null eventId becomes the text "null" and matches no
		// rows.
		String[] selectionArgs = { eventId + "" };
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			// Rows come back in display_sequence order, and the list keeps that order.
			c = db.query("event_volunteer_supervisors", VolunteerSupervisorsContract.Staff.DEFAULT_PROJECTION,
					EVENT_ID_SPECIFIER, selectionArgs, null, null,
					"display_sequence ASC");

			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				volunteerSupervisorsList.add(CacheParser
						.parseVolunteerSupervisorsDtoForVolunteerSupervisors(c));
			}
		}
		catch (SQLiteException se)
		{
			Log.e(TAG, se.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}
		// After an exception mid-read, the supervisors parsed so far are still returned.
		return volunteerSupervisorsList;
	}

	public ManagerDashboardStatsDto getManagerDashboard(int mEventId)
	{
		Cursor c = null;
		ManagerDashboardStatsDto dashboardDto = null;

		String selection = "event_id=?";
		String[] selectionArgs = { mEventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("dashboard", DashboardContract.Dashboard.DEFAULT_PROJECTION, selection, selectionArgs,
					null, null, null);
			// Only the first matching row is read. With no row, or on an error, null is returned.
			if (c.moveToFirst())
				dashboardDto = CacheParser.parseManagerDashboardStatsDto(c);
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return dashboardDto;
	}

	public void saveManagerDashboard(final ManagerDashboardStatsDto managerDashboardDto, int mEventId)
	{
		//Save Manager Dashboard
		if (managerDashboardDto != null)
		{
			SQLiteDatabase db = mDbHelper.getWritableDatabase();
			// The transaction begins before try, so the finally block never ends a transaction
			// that was not started.
			db.beginTransaction();
			ContentValues valuesDashboard = CacheParser.ManagerDashbaordStatsDtoToContentValues(
					managerDashboardDto, mEventId);
			try
			{
				// On a unique-key conflict, REPLACE deletes the old row and inserts this one, so
				// columns missing from these values are not carried over. The volunteer save
				// writes to the same table.
				db.insertWithOnConflict("dashboard", null, valuesDashboard, SQLiteDatabase.CONFLICT_REPLACE);
				// Without this call, endTransaction rolls the write back.
				db.setTransactionSuccessful();
			}
			catch (SQLiteException se)
			{
				Log.e(TAG, se.getMessage());
			}
			finally
			{
				db.endTransaction();
			}
		}
	}

	public Integer getVolunteerDashboard(int mEventId)
	{
		Cursor c = null;
		// Stays null when the event has no dashboard row or the query fails.
		Integer unReadMessageCount = null;

		String selection = "event_id=?";

		String[] selectionArgs = { mEventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("dashboard", DashboardContract.Dashboard.DEFAULT_PROJECTION, selection, selectionArgs,
					null, null, null);
			if (c.moveToFirst())
				unReadMessageCount = CacheParser.parseUnReadMessageCount(c);
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return unReadMessageCount;
	}

	public void saveVolunteerDashboard(final NotificationsDto notificationsDto, int mEventId)
	{
		if (notificationsDto != null)
		{
			SQLiteDatabase db = mDbHelper.getWritableDatabase();
			db.beginTransaction();
			ContentValues valuesNotificationDto = CacheParser.NotificationsDtoToContentValues(
					notificationsDto, mEventId);
			try
			{
				db.insertWithOnConflict("dashboard", null, valuesNotificationDto, SQLiteDatabase.CONFLICT_REPLACE);
				db.setTransactionSuccessful();
			}
			catch (SQLiteException se)
			{
				Log.e(TAG, se.getMessage());
			}
			finally
			{
				db.endTransaction();
			}
		}
	}

	public void saveEventUserCheckInDetail(boolean eventUserCheckIn, int mEventId)
	{
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		ContentValues values = CacheParser.CheckInToContentValues(eventUserCheckIn);
		try
		{
			// Update only. If the event row does not exist yet, the flag is not stored.
			db.update("event", values,
					"event_id=?", new String[] { mEventId + "" });
			db.setTransactionSuccessful();
		}
		catch (SQLiteException se)
		{
			Log.e(TAG, se.getMessage());
		}
		finally
		{
			db.endTransaction();
		}
	}

	public List<EventShiftRoleDetailedDto> getSchedule(int eventId)
	{
		List<EventShiftRoleDetailedDto> result = new ArrayList<EventShiftRoleDetailedDto>();
		Cursor c = null;

		String selection = "event_id=?";
		String[] selectionArgs = { eventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("event_shift_role",
					InitLiveContract.EventShiftRole.DEFAULT_PROJECTION, selection, selectionArgs, null,
					null, null);
			// The query has no ORDER BY, so the order of the list is whatever SQLite returns.
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				result.add(CacheParser.parseEventShiftRole(c));
			}
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return result;
	}

	/**
	 * Rebuilds the shared MasterScheduleItemList from the cached shift rows. Everything is
	 * gathered into local collections first, so a failed query leaves the previous contents
	 * untouched.
	 */
	public void reloadScheduleWithDateText(int eventId)
	{
		Cursor c = null;

		String selection = "event_id=?";

		String[] selectionArgs = { eventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();

		EventShiftRoleDetail eventShiftRoleDetail = null;

		MasterScheduleItemList masterScheduleItemList = MasterScheduleItemList.getInstance();

		HashMap<Integer, EventShiftRoleDetail> shiftMap = new HashMap<Integer, EventShiftRoleDetail>(); //Key by EventShiftRoleId
		List<String> headList = new ArrayList<String>();
		HashMap<String, ArrayList<EntryItem>> headMap = new HashMap<String, ArrayList<EntryItem>>();
		List roleList = new ArrayList();
		HashMap<Integer, Boolean> isRoleAdded = new HashMap<Integer, Boolean>();
		List locationList = new ArrayList();
		HashMap<Integer, Boolean> isLocationAdded = new HashMap<Integer, Boolean>();
		List<String> shiftTitleList = new ArrayList<String>();
		HashMap<String, Boolean> isShiftTitleAdded = new HashMap<String, Boolean>();

		try
		{
			Log.d("!!!!!!!!!!!!!!!a", "db");
			c = db.query("event_shift_role",
					InitLiveContract.EventShiftRole.DEFAULT_PROJECTION, selection, selectionArgs, null,
					null, null);
			Log.d("!!!!!!!!!!!!!!!b", "db");
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				eventShiftRoleDetail = CacheParser.parseEventShiftRoleWithDateText(c);

				shiftMap.put(eventShiftRoleDetail.getEventShiftRoleId(), eventShiftRoleDetail);

				// Shifts with no start text are grouped under the section title "-".
				String[] dateString = new String[] { "", "" };

				if (eventShiftRoleDetail.getDateStartText() != null)
				{
					// The start text uses the "yyyyMMdd - EEE d MMM - HH:mm" pattern from
					// updateScheduleItem. The title joins its first two parts, so shifts are
					// grouped by day and the time is dropped.
					dateString = eventShiftRoleDetail.getDateStartText().split(" - ");
				}

				String sectionTitle = dateString[0] + "-" + dateString[1];

				ArrayList<EntryItem> list = headMap.get(sectionTitle);

				// The first shift seen for a day creates its section. headList therefore keeps
				// sections in cursor order.
				if (list == null)
				{
					list = new ArrayList<EntryItem>();
					headList.add(sectionTitle);
					headMap.put(sectionTitle, list);
				}

				list.add(new EntryItem(eventShiftRoleDetail
						.getEventShiftRoleId()));

				if (isRoleAdded.get(eventShiftRoleDetail.getEventRole().getEventRoleId()) != null
						&& isRoleAdded.get(eventShiftRoleDetail.getEventRole().getEventRoleId()) == false)
				{
					isRoleAdded.put(eventShiftRoleDetail.getEventRole().getEventRoleId(), true);
					roleList.add(eventShiftRoleDetail
							.getEventRole());
				}

				if (isLocationAdded.get(eventShiftRoleDetail.getEventLocation()
						.getEventLocationId()) != null
						&& isLocationAdded.get(eventShiftRoleDetail.getEventLocation()
								.getEventLocationId()) == false)
				{
					isLocationAdded.put(eventShiftRoleDetail.getEventLocation()
							.getEventLocationId(), true);
					locationList.add(eventShiftRoleDetail
							.getEventLocation());
				}

				String shiftTitle = eventShiftRoleDetail.getEventShift().getShiftTitle();
				if (shiftTitle != null && !shiftTitle.isEmpty()
						&& isShiftTitleAdded.get(shiftTitle) != null && isShiftTitleAdded.get(shiftTitle) == false)
				{
					isShiftTitleAdded.put(shiftTitle, true);
					shiftTitleList.add(shiftTitle);
				}
			}
			Log.d("!!!!!!!!!!!!!!!c", "db");
			// Each collection is cleared and refilled in place rather than replaced, because
			// callers may hold references to these instances.
			masterScheduleItemList.getShiftMap().clear();
			masterScheduleItemList.getHeadList().clear();
			masterScheduleItemList.getHeadMap().clear();
			masterScheduleItemList.getRoles().clear();
			masterScheduleItemList.getLocations().clear();
			masterScheduleItemList.getShiftTitles().clear();

			masterScheduleItemList.getShiftMap().putAll(shiftMap);
			masterScheduleItemList.getHeadList().addAll(headList);
			masterScheduleItemList.getHeadMap().putAll(headMap);
			masterScheduleItemList.getRoles().addAll(roleList);
			masterScheduleItemList.getLocations().addAll(locationList);
			masterScheduleItemList.getShiftTitles().addAll(shiftTitleList);
			Log.d("!!!!!!!!!!!!!!!d", "db");
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}
	}

	public ArrayList<Integer> getScheduleIdByEventId(int eventId)
	{
		ArrayList<Integer> result = new ArrayList<Integer>();
		Cursor c = null;

		String EVENT_ID_SPECIFIER = "event_id=?";

		String[] selectionArgs = { "" + eventId, };

		String[] projection = { "event_shift_role_id" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("event_shift_role", projection,
					EVENT_ID_SPECIFIER, selectionArgs, null, null,
					null);
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				result.add(CacheParser.parseScheduleId(c));
			}
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return result;
	}

	/**
	 * Upserts venues and their locations in one transaction. Any SQLiteException rolls back the
	 * whole batch.
	 */
	public void saveEventVenueLocationDtos(List<EventVenueLocationDto> eventVenueLocationDtos)
	{
		if (eventVenueLocationDtos != null)
		{
			SQLiteDatabase db = mDbHelper.getWritableDatabase();
			db.beginTransaction();
			try
			{
				for (EventVenueLocationDto eventVenueLocationDto : eventVenueLocationDtos)
				{
					// Venues with a null name are skipped together with all of their locations.
					if (eventVenueLocationDto.getEventVenue().getEventVenueName() != null)
					{
						String EVENT_VENUE_ID_SPECIFIER = "venue_id=?";
						String[] eventVenueIdSelectionArgs = { eventVenueLocationDto
								.getEventVenueId() + "" };

						ContentValues eventVenueValues = CacheParser
								.eventVenueToContentValues(eventVenueLocationDto);

						int update = db.update("event_venue",
								eventVenueValues, EVENT_VENUE_ID_SPECIFIER,
								eventVenueIdSelectionArgs);
						// No row matched the id, so the venue is new and gets inserted.
						if (update == 0)
						{
							db.insert("event_venue", null,
									eventVenueValues);
						}

						for (EventLocationTextDto eventLocationTextDto : eventVenueLocationDto
								.getEventLocations())
						{
							// Each location is stored under its venue's event id, which is the key
							// getAllLocations later filters on.
							ContentValues eventLocationValues = CacheParser
									.eventLocationToContentValues(eventLocationTextDto,
											eventVenueLocationDto.getEventVenue().getEventId());

							// The same variables are reused, now keyed on the location id.
							EVENT_VENUE_ID_SPECIFIER = "event_location_id=?";
							eventVenueIdSelectionArgs = new String[] { eventLocationTextDto
									.getEventLocationId()
									+ "" };
							int update1 = db.update("event_location",
									eventLocationValues, EVENT_VENUE_ID_SPECIFIER,
									eventVenueIdSelectionArgs);
							if (update1 == 0)
							{
								db.insert("event_location", null,
										eventLocationValues);
							}
						}
					}
				}
				db.setTransactionSuccessful();
			}
			catch (SQLiteException se)
			{
				Log.e(TAG, se.getMessage());
			}
			finally
			{
				db.endTransaction();
			}
		}
	}

	public List<EventVenueTextDto> getAllVenues(int eventId)
	{
		List<EventVenueTextDto> result = new ArrayList<EventVenueTextDto>();
		Cursor c = null;

		String EVENT_ID_SPECIFIER = "event_id=?";

		String[] selectionArgs = { eventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("event_venue",
					EventVenueContract.EventVenue.DEFAULT_PROJECTION, EVENT_ID_SPECIFIER,
					selectionArgs, null, null,
					"venue_nick_name COLLATE LOCALIZED ASC");
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				result.add(CacheParser.parseEventVenue(c));
			}
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return result;
	}

	public List<EventLocationDto> getAllLocations(int eventId)
	{
		List<EventLocationDto> result = new ArrayList<EventLocationDto>();
		Cursor c = null;

		String EVENT_ID_SPECIFIER = "event_id=?";

		String[] selectionArgs = { eventId + "" };

		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try
		{
			c = db.query("event_location",
					EventLocationContract.EventLocation.DEFAULT_PROJECTION, EVENT_ID_SPECIFIER,
					selectionArgs, null, null,
					"event_location_nick_name COLLATE LOCALIZED ASC");
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
			{
				result.add(CacheParser.parseEventLocation(c));
			}
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			if (c != null)
				c.close();
		}

		return result;
	}

	public void clearAllScheduleItem(int eventId)
	{
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		db.beginTransaction();
		try
		{
			// Deletes every cached shift row for the event.
			db.delete("event_shift_role",
					"event_id=?", new String[] { eventId + "" });

			db.setTransactionSuccessful();

			// The in-memory copy is cleared only if the delete did not throw. The delete itself
			// commits at endTransaction.
			MasterScheduleItemList.getInstance().clearData();
		}
		catch (SQLiteException e)
		{
			Log.e(TAG, e.getMessage());
		}
		finally
		{
			db.endTransaction();
		}
	}

	/**
	 * Applies server shift changes to the cache and to the shared shift map. Active items are
	 * upserted and inactive ones are deleted.
	 */
	public void updateScheduleItem(int eventId,
			List<EventShiftRoleDetailedDto> eventShiftRoleDetailedDtos, Activity activity)
	{
		if (eventShiftRoleDetailedDtos != null)
		{
			SQLiteDatabase db = mDbHelper.getWritableDatabase();

			ConcurrentHashMap<Integer, EventShiftRoleDetail> shiftMap = MasterScheduleItemList.getInstance().getShiftMap();

			db.beginTransaction();
			try
			{
				Offsets offsets = Offsets.getInstance(activity, false);
				for (EventShiftRoleDetailedDto eventShiftRoleDto : eventShiftRoleDetailedDtos)
				{
					EventShiftRoleDetail eventShiftRoleDetail = new EventShiftRoleDetail(
							eventShiftRoleDto);
					if (eventShiftRoleDetail.getIsActive())
					{
						// millis is taken before the text is formatted because the offset branch
						// below needs the raw instant.
						Long millis = eventShiftRoleDetail.getEventShift().getDateStart().getTime();
						// format date text with time zone
						String dateStartText = DateUtility.formatDateTextInUTC(eventShiftRoleDetail.getEventShift().getDateStart(), "yyyyMMdd - EEE d MMM - HH:mm", activity);

						EventRelativeUtcOffsetDto offset = offsets.getOffsetAt(eventId, eventShiftRoleDetail.getEventShift().getDateStart().getTime());
						if (offset != null)
						{
							// The offset gives the event day's epoch and the UTC offsets at
							// midnight and noon. getDate combines these to shift the instant into
							// event-local time before it is formatted.
							dateStartText = DateUtility.formatDateTextInUTC(DateUtility.getDate(offset.getEventDayEpochTime(), millis, offset.getRelativeUtcOffsetMillisAtMidnight(), offset.getRelativeUtcOffsetMillisAtNoon(), false), "yyyyMMdd - EEE d MMM - HH:mm", activity);
						}
						eventShiftRoleDetail.setDateStartText(dateStartText);

						// The end time goes through the same steps, with its own offset lookup,
						// because the end can fall under a different offset than the start.
						millis = eventShiftRoleDetail.getEventShift().getDateEnd().getTime();
						// format date text with time zone
						String dateEndText = DateUtility.formatDateTextInUTC(eventShiftRoleDetail.getEventShift().getDateEnd(), "yyyyMMdd - EEE d MMM - HH:mm", activity);

						offset = offsets.getOffsetAt(eventId, eventShiftRoleDetail.getEventShift().getDateEnd().getTime());
						if (offset != null)
						{
							dateEndText = DateUtility.formatDateTextInUTC(DateUtility.getDate(offset.getEventDayEpochTime(), millis, offset.getRelativeUtcOffsetMillisAtMidnight(), offset.getRelativeUtcOffsetMillisAtNoon(), false), "yyyyMMdd - EEE d MMM - HH:mm", activity);
						}
						eventShiftRoleDetail.setDateEndText(dateEndText);

						ContentValues values = CacheParser.eventShiftRoleToContentValues(eventShiftRoleDetail, dateStartText, dateEndText);

						int update = db.update("event_shift_role",
								values, "event_shift_role_id=?",
								new String[] { eventShiftRoleDetail.getEventShiftRoleId() + "" });

						// Zero rows updated means this shift is not cached yet.
						if (update == 0)
						{
							// Only new rows get the 0 default. The update path above writes the
							// values unchanged.
							if (values.getAsInteger("total_staff_count") == null)
								values.put("total_staff_count", 0);
							db.insert("event_shift_role",
									null, values);
						}
						// The map entry carries the computed start and end texts, matching the row
						// just written.
						shiftMap.put(eventShiftRoleDetail.getEventShiftRoleId(), eventShiftRoleDetail);
					}
					else
					{
						db.delete("event_shift_role",
								"event_shift_role_id=?",
								new String[] { eventShiftRoleDetail.getEventShiftRoleId() + "" });
						// Removing an id that is not in the map leaves the map unchanged.
						shiftMap.remove(eventShiftRoleDetail.getEventShiftRoleId());
					}
				}
				db.setTransactionSuccessful();
			}
			catch (SQLiteException se)
			{
				Log.e(TAG, se.getMessage());
			}
			finally
			{
				db.endTransaction();
			}
		}
	}
}
