package com.syvilia.cache;

import android.content.ContentValues;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;

/*
 * Static helpers that convert an event shift role DTO into ContentValues rows for the cache,
 * in two variants: one for general use and one for supervisors.
 */
public class CacheParser {

	/**
	 * Builds a cache row for one shift role. Role, location and venue text columns are always
	 * filled, falling back to empty strings. Address columns and total_staff_count may be absent
	 * from the result.
	 */
	public static ContentValues eventShiftRoleToContentValues(EventShiftRoleUserAccountDetailedDto ed){
		
		ContentValues cv = new ContentValues();
		cv.put("event_shift_role_id", ed.getEventShiftRole().getEventShiftRoleId());
		
		// A null shift title is stored as an empty string, so event_shift_title is never null in
		// the row.
		if(ed.getEventShiftRole().getEventShift().getShiftTitle() == null)
			cv.put("event_shift_title", "");
		else
			cv.put("event_shift_title", ed.getEventShiftRole().getEventShift().getShiftTitle());
			
		cv.put("event_shift_description", ed.getEventShiftRole().getEventShiftDescription());
		cv.put("event_shift_is_published", ed.getEventShiftRole().getEventShift().getIsPublished());
		
		// A missing role or missing localized role text stores empty strings for all three role
		// columns, so those keys are always present.
		if(ed.getEventShiftRole().getEventRole() != null && ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText() != null){
			cv.put("role_name", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName());
			cv.put("descrioption", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleDetails());
			cv.put("role_additional_details", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleAdditionalDetails());
		} else {
			cv.put("role_name", "");
			cv.put("descrioption", "");
			cv.put("role_additional_details", "");
		}
		
		// The shift's start and end dates must both be non-null. Each is stored as the long
		// returned by getTime().
		cv.put("start_time", ed.getEventShiftRole().getEventShift().getDateStart().getTime());
		cv.put("end_time", ed.getEventShiftRole().getEventShift().getDateEnd().getTime());
		
		// The location text columns follow the same rule: all three are empty strings when either
		// the location or its localized text is null.
		if(ed.getEventShiftRole().getEventLocation() != null && ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText() != null){
			cv.put("event_loc_name", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationName());
			cv.put("event_loc_alias", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationNickname());
			cv.put("event_loc_detail", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationDetails());
		} else {
			cv.put("event_loc_name", "");
			cv.put("event_loc_alias", "");
			cv.put("event_loc_detail", "");
		}
		
		// The venue text columns are empty strings when any link from location to localized venue
		// text is null.
		if(ed.getEventShiftRole().getEventLocation() != null 
		&& ed.getEventShiftRole().getEventLocation().getEventVenueDto() != null 
		&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText() != null){
			cv.put("event_venue_name", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueName());
			cv.put("event_venue_alias", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname());
			cv.put("event_venue_detail", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueDetails());
		} else {
			cv.put("event_venue_name", "");
			cv.put("event_venue_alias", "");
			cv.put("event_venue_detail", "");
		}
		
		// The address keys are put only when location, venue and address all exist. Otherwise they
		// are absent from cv rather than empty, so an insert leaves those columns at their table
		// default and an update leaves them unchanged.
		if(ed.getEventShiftRole().getEventLocation() != null 
			&& ed.getEventShiftRole().getEventLocation().getEventVenueDto() != null
			&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto() != null){
			
			cv.put("venue_address_1", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getAddress1());
			cv.put("venue_address_2", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getAddress2());
			// Prefers the localized city name. Without a city DTO or its localized text, it falls
			// back to the plain city name on the address, which may itself be null.
			if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto() != null
				&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText() != null )
				cv.put("venue_city", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText().getCityName());
			else
				cv.put("venue_city", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityName());
			
			cv.put("venue_postal_code", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getPostalCode());
			
			// Province and country have no fallback. Without localized text their keys are simply
			// not put, unlike venue_city.
			if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto() != null 
				&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText() != null)
				cv.put("venue_province", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().getProvinceName());
			if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto() != null
			&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText() != null){
				cv.put("venue_country", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().getCountryName());
			}
		}
		
		cv.put("event_shift_id", ed.getEventShiftRole().getEventShift().getEventShiftId());
		
		// A null staff list leaves total_staff_count out of cv instead of storing 0. An empty list
		// stores 0.
		if(ed.getEventShiftRole().getStaff() != null)
			cv.put("total_staff_count", ed.getEventShiftRole().getStaff().size());
		
		cv.put("event_role_id", ed.getEventShiftRole().getEventRole().getEventRoleId());
		cv.put("event_role_code", ed.getEventShiftRole().getEventRole().getEventRoleCode());
		cv.put("location_id", ed.getEventShiftRole().getEventLocation().getEventLocationId());
		cv.put("event_id", ed.getEventShiftRole().getEventRole().getEventId());
		cv.put("min_staff_limit", ed.getEventShiftRole().getMinShiftRoleResources());
		
		return cv;
	}
	
	/**
	 * Unlike the general variant, this assumes the role, its localized text, the location, the
	 * location's localized text, the venue and the venue's localized text are all non-null. Any of
	 * them missing throws a NullPointerException instead of storing empty strings.
	 */
	public static ContentValues eventShiftRoleToContentValuesForSupervisor(EventShiftRoleUserAccountDetailedDto ed){
		
		ContentValues cv = new ContentValues();
		cv.put("event_shift_role_id", ed.getEventShiftRole().getEventShiftRoleId());
		
		if(ed.getEventShiftRole().getEventShift().getShiftTitle() == null)
			cv.put("event_shift_title", "");
		else
			cv.put("event_shift_title", ed.getEventShiftRole().getEventShift().getShiftTitle());
			
		cv.put("event_shift_is_published", ed.getEventShiftRole().getEventShift().getIsPublished());
		
		cv.put("event_shift_description", ed.getEventShiftRole().getEventShiftDescription());
		
		cv.put("role_name", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleName());
		cv.put("description", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleDetails());
		cv.put("role_additional_details", ed.getEventShiftRole().getEventRole().getLocalizedEventRoleText().getEventRoleAdditionalDetails());
		
		cv.put("start_time", ed.getEventShiftRole().getEventShift().getDateStart().getTime());
		cv.put("end_time", ed.getEventShiftRole().getEventShift().getDateEnd().getTime());
		
		cv.put("event_loc_name", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationName());
		cv.put("event_loc_alias", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationNickname());
		cv.put("event_loc_detail", ed.getEventShiftRole().getEventLocation().getLocalizedEventLocationText().getEventLocationDetails());
		
		cv.put("event_venue_name", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueName());
		cv.put("event_venue_alias", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueNickname());
		cv.put("event_venue_detail", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getLocalizedEventVenueText().getEventVenueDetails());
		
		cv.put("event_shift_id", ed.getEventShiftRole().getEventShift().getEventShiftId());
		
		// Only the venue and address are checked here. The location itself must already be
		// non-null, because it was dereferenced above.
		if(ed.getEventShiftRole().getEventLocation().getEventVenueDto() != null 
				&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto() != null){
				
				cv.put("venue_address_1", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getAddress1());
				cv.put("venue_address_2", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getAddress2());
				if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto() != null
					&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText() != null )
					cv.put("venue_city", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityDto().getLocalizedCityText().getCityName());
				else
					cv.put("venue_city", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCityName());
				
				cv.put("venue_postal_code", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getPostalCode());
				
				if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto() != null 
					&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText() != null)
					cv.put("venue_province", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getProvinceDto().getLocalizedProvinceText().getProvinceName());
				if(ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto() != null
				&& ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText() != null){
					cv.put("venue_country", ed.getEventShiftRole().getEventLocation().getEventVenueDto().getAddressDto().getCountryDto().getLocalizedCountryText().getCountryName());
				}
			}
		
		if(ed.getEventShiftRole().getStaff() != null)
			cv.put("total_staff_count", ed.getEventShiftRole().getStaff().size());
		
		cv.put("event_role_id", ed.getEventShiftRole().getEventRole().getEventRoleId());
		cv.put("event_role_code", ed.getEventShiftRole().getEventRole().getEventRoleCode());
		cv.put("location_id", ed.getEventShiftRole().getEventLocation().getEventLocationId());
		cv.put("event_id", ed.getEventShiftRole().getEventRole().getEventId());
		cv.put("min_staff_limit", ed.getEventShiftRole().getMinShiftRoleResources());
		
		return cv;
	}
}
