/*
 * Reports, for one store part type, how many parts an event needs and how many it has. It also
 * provides a static sort that orders such reports by each part type's code for store display.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.util.KeyValuePairList;
import com.syvilia.server.util.data.StorePartTypeUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventInventoryLevelDto {

    @JsonProperty("storePartTypeId") private int storePartTypeId;
    @JsonProperty("totalPartsRequired") private int totalPartsRequired;
    @JsonProperty("totalPartsAvailable") private int totalPartsAvailable;

    public int getStorePartTypeId() {
        return storePartTypeId;
    }

    public void setStorePartTypeId(int storePartTypeId) {
        this.storePartTypeId = storePartTypeId;
    }

    public int getTotalPartsRequired() {
        return totalPartsRequired;
    }

    public void setTotalPartsRequired(int totalPartsRequired) {
        this.totalPartsRequired = totalPartsRequired;
    }

    public int getTotalPartsAvailable() {
        return totalPartsAvailable;
    }

    public void setTotalPartsAvailable(int totalPartsAvailable) {
        this.totalPartsAvailable = totalPartsAvailable;
    }

    /**
     * Returns a new list with the entries grouped by the code of their store part type, codes in
     * ascending string order, keeping the input order within each group; the input list is not
     * modified, and empty input gives an empty list. Example: entries with codes "B", "A", "B"
     * come back as the "A" entry followed by both "B" entries in their original order. Codes
     * compare as text, so "10" sorts before "9".
     */
    public static List<EventInventoryLevelDto> sortForStoreDisplay(List<EventInventoryLevelDto> eventInventoryLevelDtos) {
        KeyValuePairList storePartTypeForPosition = new KeyValuePairList();
        List<String> partCodes = new ArrayList<>();
        for (EventInventoryLevelDto eventInventoryLevelDto : eventInventoryLevelDtos) {
            // Every entry's part type id must resolve to a part type, since its code is read with
            // no null check.
            StorePartType storePartType = StorePartTypeUtility.getStorePartType(eventInventoryLevelDto.getStorePartTypeId());
            String partPosition = storePartType.getStorePartTypeCode();
            // Collects each code once, so the second loop below visits each group only once and
            // does not emit duplicate entries.
            if (!partCodes.contains(partPosition)) partCodes.add(partPosition);
            storePartTypeForPosition.add(partPosition, storePartType);
        }
        Collections.sort(partCodes);
        List<EventInventoryLevelDto> sorted = new ArrayList<>();
        for (String partCode : partCodes) {
            for (EventInventoryLevelDto eventInventoryLevelDto : eventInventoryLevelDtos) {
                // Selects the entries whose part type id matches the part type recorded for this
                // code; each pass over the input is linear, so the sort costs the number of codes
                // times the number of entries.
                if(((StorePartType) storePartTypeForPosition.getValue(partCode)).getStorePartTypeId() == eventInventoryLevelDto.getStorePartTypeId()){
                    sorted.add(eventInventoryLevelDto);
                }
            }
        }
        return sorted;
    }


    public EventInventoryLevelDto() {
    }

    public void displayOnConsole(){
    }

}
