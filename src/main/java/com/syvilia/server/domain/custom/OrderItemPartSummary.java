/*
 * Tallies a count for one store part together with its type and subtype, so repeated occurrences
 * of the same part can be merged into one summary line.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.domain.gen.StorePartSubtype;
import com.syvilia.server.domain.gen.StorePartType;

public class OrderItemPartSummary {
	
	private StorePart storePart;
	private StorePartType storePartType;
	private StorePartSubtype storePartSubtype;
	private Integer countParts;
	
	public StorePart getStorePart() {
		return storePart;
	}
	public void setStorePart(StorePart storePart) {
		this.storePart = storePart;
	}
	public StorePartType getStorePartType() {
		return storePartType;
	}
	public void setStorePartType(StorePartType storePartType) {
		this.storePartType = storePartType;
	}
	public StorePartSubtype getStorePartSubtype() {
		return storePartSubtype;
	}
	public void setStorePartSubtype(StorePartSubtype storePartSubtype) {
		this.storePartSubtype = storePartSubtype;
	}
	public Integer getCountParts() {
		return countParts;
	}
	public void setCountParts(int countParts) {
		this.countParts = countParts;
	}	
	
	
	
	
	public OrderItemPartSummary() {
		this.setStorePart(null);
		this.setStorePartType(null);
		this.setStorePartSubtype(null);
		this.countParts = null;
	}		
	
	/**
	 * countParts is unboxed by setCountParts(int), so a null count throws NullPointerException.
	 */
	public OrderItemPartSummary(StorePart storePart, StorePartType storePartType, StorePartSubtype storePartSubtype, Integer countParts) {
		this.setStorePart(storePart);
		this.setStorePartType(storePartType);
		this.setStorePartSubtype(storePartSubtype);
		this.setCountParts(countParts);
	}	
	
	
	/**
	 * Adds the other summary's count into this one and returns this, allowing chained calls. Parts
	 * are matched with StorePart.equals only, type and subtype are not compared, and a mismatch
	 * throws IllegalStateException.
	 */
	public OrderItemPartSummary add(OrderItemPartSummary addPart) {
		if ( ! this.storePart.equals(addPart.storePart) ) {
			throw new IllegalStateException("parts don't match");
		}
		this.countParts += addPart.countParts;
		return this;
	}
	
	
}
