/*
 * Groups part summaries for one order item and merges any that name the same StorePart into one
 * entry. The list keeps distinct parts in the order they were first seen. The map finds the
 * existing entry for a part. Either constructor has initialize create both empty.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.domain.gen.OrderItem;
import com.syvilia.server.domain.gen.StorePart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderItemSummary {
	
	private OrderItem orderItem; 
	private List<OrderItemPartSummary> orderItemPartSummaryList;
	/**
	 * Index from part to the single entry for that part in orderItemPartSummaryList.
	 */
	private HashMap<StorePart, OrderItemPartSummary> partSummaryMap;
	
	
	public OrderItem getOrderItem() {
		return orderItem;
	}
	/**
	 * @param orderItem the orderItem to set
	 */
	public void setOrderItem(OrderItem orderItem) {
		this.orderItem = orderItem;
	}
	/**
	 * @return the orderItemPartSummaryList
	 */
	public List<OrderItemPartSummary> getOrderItemPartSummaryList() {
		return orderItemPartSummaryList;
	}
	/**
	 * @param orderItemPartSummaryList the orderItemPartSummaryList to set
	 */
	public void setOrderItemPartSummaryList(List<OrderItemPartSummary> orderItemPartSummaryList) {
		// Only the list is replaced: partSummaryMap keeps its old entries, so later adds of a
		// known part still merge into those objects.
		this.orderItemPartSummaryList = orderItemPartSummaryList;
	}


	public OrderItemSummary() {					
		initialize(null);
	}
	
	/**
	 * @param orderItem
	 */
	public OrderItemSummary(OrderItem orderItem) {					
		initialize(orderItem);
	}
	
	public void addOrderItemPartSummary(OrderItemPartSummary ops) {
		StorePart storePart = ops.getStorePart();
		// The lookup relies on StorePart's equals and hashCode. A repeat of a known part is folded
		// into the existing entry through its add method instead of being appended, so
		// countDistinctParts does not grow.
		OrderItemPartSummary opsExisting = partSummaryMap.get(storePart);
		if ( opsExisting == null ) {
			partSummaryMap.put(storePart, ops);
			orderItemPartSummaryList.add(ops);
		} else {
			opsExisting.add(ops);
		}
	}
	
    public int countDistinctParts() {
		return orderItemPartSummaryList.size();
	}
	
	/**
	 * @param orderItem
	 */
	private void initialize(OrderItem orderItem) {					
		this.orderItem = orderItem;
		this.orderItemPartSummaryList = new ArrayList<OrderItemPartSummary>();
		this.partSummaryMap = new HashMap<StorePart, OrderItemPartSummary>();
	}
		
}
