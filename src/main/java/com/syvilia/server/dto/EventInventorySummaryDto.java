/*
 * Carries an event's inventory picture as four lists (required part types, available part types,
 * part types and inventory levels) for JSON output. Getter annotations set the JSON names, so the
 * part-type and level lists appear as storePartTypes and inventoryLevels rather than under their
 * getter names. sortForStoreDisplay hands each list to a sorter in StoreUtility or
 * EventInventoryLevelDto and keeps the list each sorter returns. It must run before serialization
 * for the output to come out in display order.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.dto.gen.EventInventoryAvailableDto;
import com.syvilia.server.dto.gen.EventInventoryRequiredDto;
import com.syvilia.server.dto.gen.StorePartTypeDto;
import com.syvilia.server.util.custom.StoreUtility;

import java.util.List;

public class EventInventorySummaryDto  {
	
	List<EventInventoryRequiredDto> requiredStorePartTypes;
	List<EventInventoryAvailableDto> availableStorePartTypes;
	List<StorePartTypeDto> storePartTypeDtos;
	List<EventInventoryLevelDto> eventInventoryLevelDtos;
	
	public EventInventorySummaryDto() {
		
	}
	
	/**
	 * The parameters come in a different order from the field declarations: part types, then
	 * available, required and levels. Each list is stored as given, not copied, so later changes
	 * the caller makes to a list show up here.
	 */
	public EventInventorySummaryDto(List<StorePartTypeDto> storePartTypeDtos, List<EventInventoryAvailableDto> availableStorePartTypes,
			List<EventInventoryRequiredDto> requiredStorePartTypes, List<EventInventoryLevelDto> eventInventoryLevelDtos) {
		this.requiredStorePartTypes = requiredStorePartTypes;
		this.availableStorePartTypes = availableStorePartTypes;
		this.storePartTypeDtos = storePartTypeDtos;
		this.eventInventoryLevelDtos = eventInventoryLevelDtos;
	}

	@JsonProperty("requiredStorePartTypes")
	public List<EventInventoryRequiredDto> getRequiredStorePartTypes() {
		return requiredStorePartTypes;
	}

	public void setRequiredStorePartTypes(List<EventInventoryRequiredDto> requiredStorePartTypes) {
		this.requiredStorePartTypes = requiredStorePartTypes;
	}

	@JsonProperty("availableStorePartTypes")
	public List<EventInventoryAvailableDto> getAvailableStorePartTypes() {
		return availableStorePartTypes;
	}

	public void setAvailableStorePartTypes(List<EventInventoryAvailableDto> availableStorePartTypes) {
		this.availableStorePartTypes = availableStorePartTypes;
	}	
	
	@JsonProperty("storePartTypes")
	public List<StorePartTypeDto> getStorePartTypeDtos() {
		return storePartTypeDtos;
	}

	public void setStorePartTypeDtos(List<StorePartTypeDto> storePartTypeDtos) {
		this.storePartTypeDtos = storePartTypeDtos;
	}

	@JsonProperty("inventoryLevels")
	public List<EventInventoryLevelDto> getEventInventoryLevelDtos() {
		return eventInventoryLevelDtos;
	}

	public void setEventInventoryLevelDtos(List<EventInventoryLevelDto> eventInventoryLevelDtos) {
		this.eventInventoryLevelDtos = eventInventoryLevelDtos;
	}

	/**
	 * A null or empty list is skipped and left as it was, so no sorter ever receives one. Each
	 * non-empty field is replaced by whatever list its sorter returns. A caller still holding the
	 * old list reference does not see the new order unless the sorter reordered that same list.
	 */
	public void sortForStoreDisplay() {
		// sort each non-empty list for store display
		if (requiredStorePartTypes!=null && requiredStorePartTypes.size()>0) {
			this.requiredStorePartTypes = StoreUtility.sortEventInventoryRequiredDtoForStoreDisplay(this.requiredStorePartTypes);
		}
		if (availableStorePartTypes!=null && availableStorePartTypes.size()>0) {
			this.availableStorePartTypes = StoreUtility.sortEventInventoryAvailableDtoForStoreDisplay(this.availableStorePartTypes);
		}
		if (storePartTypeDtos!=null && storePartTypeDtos.size()>0) {
			this.storePartTypeDtos = StoreUtility.sortStorePartTypeDtoForStoreDisplay(this.storePartTypeDtos);
		}
		if (eventInventoryLevelDtos!=null && eventInventoryLevelDtos.size()>0) {
			this.eventInventoryLevelDtos = EventInventoryLevelDto.sortForStoreDisplay(this.eventInventoryLevelDtos);
		}

	}
	
}
