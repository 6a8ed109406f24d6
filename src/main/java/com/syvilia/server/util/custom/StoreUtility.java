package com.syvilia.server.util.custom;

import com.syvilia.server.dto.gen.EventInventoryAvailableDto;
import com.syvilia.server.dto.gen.EventInventoryRequiredDto;
import com.syvilia.server.dto.gen.StorePartTypeDto;
import com.syvilia.server.util.data.StorePartTypeUtility;
import com.syvilia.server.util.data.gen.StorePartUtility;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Orders inventory lists the way the store shows them: by store part type code, ascending
 * (String order), as EventInventoryLevelDto.sortForStoreDisplay does; equal codes keep their
 * order. Each returns a new list.
 */
public class StoreUtility {

	public static List<EventInventoryRequiredDto> sortEventInventoryRequiredDtoForStoreDisplay(List<EventInventoryRequiredDto> dtos) {
		List<EventInventoryRequiredDto> sorted = new ArrayList<EventInventoryRequiredDto>(dtos);
		sorted.sort(Comparator.comparing(dto -> typeCode(dto.getStorePartTypeId())));
		return sorted;
	}

	/**
	 * By the type code of each DTO's store part.
	 */
	public static List<EventInventoryAvailableDto> sortEventInventoryAvailableDtoForStoreDisplay(List<EventInventoryAvailableDto> dtos) {
		List<EventInventoryAvailableDto> sorted = new ArrayList<EventInventoryAvailableDto>(dtos);
		sorted.sort(Comparator.comparing(dto -> typeCode(StorePartUtility.selectStorePart(dto.getStorePartId()).getStorePartType().getStorePartTypeId())));
		return sorted;
	}

	public static List<StorePartTypeDto> sortStorePartTypeDtoForStoreDisplay(List<StorePartTypeDto> dtos) {
		List<StorePartTypeDto> sorted = new ArrayList<StorePartTypeDto>(dtos);
		sorted.sort(Comparator.comparing(StorePartTypeDto::getStorePartTypeCode));
		return sorted;
	}

	private static String typeCode(int storePartTypeId) {
		return StorePartTypeUtility.getStorePartType(storePartTypeId).getStorePartTypeCode();
	}
}
