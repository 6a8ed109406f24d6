/*
 * Turns a flat list of per-day time-zone offset records into sorted day entries per event id, then
 * formats or converts instants using the entry that applies. newInstance groups and sorts the
 * records. getInstance keeps one shared copy built from the cache and rebuilds it on request or
 * after clearOffsets. getOffsetAt picks the entry for an instant, and the formatting and date
 * methods pass that entry's day time and its midnight and noon offsets to DateUtility.
 */
package com.syvilia.client.domain;

import android.content.Context;
import android.util.Log;

import com.syvilia.cache.CacheHelper;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.utility.DateUtility;
import com.syvilia.utility.Debug;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TimeZone;
import java.util.TreeSet;

public class Offsets {
	public static final String TAG = Offsets.class.getName();

	private static Offsets offsets;
	/**
	 * Holds each event's entries ordered by day epoch time; the sets are built only by
	 * newInstance, so every stored set holds at least one entry.
	 */
	private HashMap<Integer, NavigableSet<EventRelativeUtcOffsetDto>> offsetMap = 
			new HashMap<Integer, NavigableSet<EventRelativeUtcOffsetDto>>();

	
	public static final Offsets newInstance(List<EventRelativeUtcOffsetDto> offsetSet){
		Offsets off = new Offsets();
		for (int i = 0; i < offsetSet.size(); i++) {
			if(!off.offsetMap.containsKey(offsetSet.get(i).getEventId())){
				// The comparator looks only at the day epoch time, so a second record for the same
				// event and day is not added and the first one stays.
				off.offsetMap.put(offsetSet.get(i).getEventId(), new TreeSet<EventRelativeUtcOffsetDto>(
						new Comparator<EventRelativeUtcOffsetDto>() {
							@Override
							public int compare(EventRelativeUtcOffsetDto first,
									EventRelativeUtcOffsetDto second) {
								return first.getEventDayEpochTime().compareTo(second.getEventDayEpochTime());
							}
							
						}));
			}
			off.offsetMap.get(offsetSet.get(i).getEventId()).add(offsetSet.get(i));
		}
		return off;
	}
	
	public static final Offsets getInstance(final Context context, boolean reload){
		
		// Rebuilds from the cache when nothing is held yet or when reload is true; otherwise the
		// held copy is returned and context is not read.
		if (offsets == null || reload){
			offsets = Offsets.newInstance(new CacheHelper(context).getOffsets());
		}
		return offsets;
	}
	
	public int getSize() {
		return this.offsetMap.size();
	}
	
	/**
	 * Returns the time zone offset data for a given event at a given time
	 * @return EventRelativeUtcOffsetDto
	 */
	public EventRelativeUtcOffsetDto getOffsetAt(int eventId, Long epochTime){
		if(offsetMap.get(eventId) == null){
			return null;
		}
		NavigableSet<EventRelativeUtcOffsetDto> treeSet = offsetMap.get(eventId);
		// Before the first day, the first entry is used; otherwise floor gives the latest day at
		// or before the instant. E.g. with days 1000, 2000 and 3000, instant 2500 gives 2000,
		// instant 500 gives 1000 and instant 3500 gives 3000.
		if (treeSet.first().getEventDayEpochTime() > epochTime){
			return treeSet.first();
		}
		// A probe holding only the day time is enough, because the comparator reads nothing else.
		EventRelativeUtcOffsetDto off = new EventRelativeUtcOffsetDto();
		off.setEventDayEpochTime(epochTime);
		return treeSet.floor(off);
	}
	
	public String formatStartDate(int eventId, Long epochTime, String format, Context context){
		EventRelativeUtcOffsetDto offset = getOffsetAt(eventId, epochTime);
		if (offset == null) {
			Log.e(TAG,"Offset is Null");
			return "";
		}
		String time = DateUtility.formatDateText(	offset.getEventDayEpochTime(),
													epochTime,
													offset.getRelativeUtcOffsetMillisAtMidnight(),
													offset.getRelativeUtcOffsetMillisAtNoon(),
													false,
													format,
													context);
		Debug.d("OFFSETS", "epoch time " + epochTime);
		Debug.d("OFFSETS", "midnight offset "+offset.getRelativeUtcOffsetMillisAtMidnight());
		Debug.d("OFFSETS", "noon offset " + offset.getRelativeUtcOffsetMillisAtNoon());
		Debug.d("OFFSETS", "TIME " + time);
		return time;
	}
	
	public String formatStartDate(Long epochTime, String format, Context context){
		// Applies no event offsets and formats the instant in UTC with the pattern that
		// DateUtility derives from format.
		SimpleDateFormat dateFormat = new SimpleDateFormat(DateUtility.formatTime(format, context),Locale.getDefault());
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		return dateFormat.format(new Date(epochTime));
	}

	public Long getDateAt(int eventId, Long epochTime){
		EventRelativeUtcOffsetDto offset = getOffsetAt(eventId, epochTime);
		if (offset == null) {
			Log.e(TAG,"Offset is null");
			// Returns zero, not null, when the event has no offsets.
			return new Long(0);
		}
		Date date = DateUtility.getDate(offset.getEventDayEpochTime(),
                										epochTime,
                										offset.getRelativeUtcOffsetMillisAtMidnight(),
                										offset.getRelativeUtcOffsetMillisAtNoon(),
                										false);
		return date.getTime();
	}
	
	public List<String> getDatesForEvent(int eventId, String format, Context context){
		List<String> ret = new ArrayList<String>();
		if(offsetMap.get(eventId) == null){
			return ret;
		}
		// Produces one string per stored day, in ascending order, passing each day's own epoch
		// time as both the day and the instant.
		for (EventRelativeUtcOffsetDto dto : offsetMap.get(eventId)) {
			String formatted =  DateUtility.formatDateText(	dto.getEventDayEpochTime(),
															dto.getEventDayEpochTime(),
															dto.getRelativeUtcOffsetMillisAtMidnight(),
															dto.getRelativeUtcOffsetMillisAtNoon(),
															false, format, context);
			ret.add(formatted);
		}
		return ret;
	}
	
	public static void clearOffsets() {
		offsets = null;
	}

}
