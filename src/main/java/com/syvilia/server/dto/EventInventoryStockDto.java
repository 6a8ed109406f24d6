package com.syvilia.server.dto;

/**
 * Element of EventInventoryListDto. Nothing fills or reads one, so it carries no fields.
 */
public class EventInventoryStockDto extends InitLiveBaseDto {
}
