/*
 * Is itself a list of event inventory stock entries and also carries a separate eventStock list.
 */
package com.syvilia.server.dto;

import java.util.ArrayList;
import java.util.List;

public class EventInventoryListDto extends ArrayList<EventInventoryStockDto> {

    /**
     * Independent of the elements this object holds as an ArrayList; setting it does not add
     * anything to the list itself.
     */
    private List<EventInventoryStockDto> eventStock;

    public List<EventInventoryStockDto> getEventStock() {
        return eventStock;
    }

    public void setEventStock(List<EventInventoryStockDto> eventStock) {
        this.eventStock = eventStock;
    }
}
