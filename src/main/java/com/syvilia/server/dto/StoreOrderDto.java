/*
 * Carries a store order: a map from store offer price id to quantity, which JSON names purchases,
 * and a tax amount. addStoreOfferPriceId creates the map on first use and keeps the first quantity
 * given for each id.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

public class StoreOrderDto {


	private Map<Integer, Integer> storeOfferPriceQuantityMap;


	@JsonProperty("taxAmount")
	private Double taxAmount;


	/**
	 * The JSON name comes from this getter's annotation; the field itself carries none.
	 */
	@JsonProperty("purchases")
	public Map<Integer, Integer> getStoreOfferPriceQuantityMap() {
		return storeOfferPriceQuantityMap;
	}

	public void setStoreOfferPriceQuantityMap(
			Map<Integer, Integer> storeOfferPriceQuantityMap) {
		this.storeOfferPriceQuantityMap = storeOfferPriceQuantityMap;
	}
	
	

	public Double getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(Double taxAmount) {
		this.taxAmount = taxAmount;
	}

	public boolean addStoreOfferPriceId (int storeOfferPriceId, int quantity) {
		boolean wasAdded = false;
		
		if (storeOfferPriceQuantityMap == null)
			storeOfferPriceQuantityMap = new HashMap<Integer, Integer>();

		// An id that is already present keeps its quantity and the call returns false. Example:
		// adding id 5 with quantity 2 and then with quantity 3 leaves id 5 mapped to 2.
		if (!storeOfferPriceQuantityMap.containsKey (storeOfferPriceId)) {
			storeOfferPriceQuantityMap.put (storeOfferPriceId, quantity);
			wasAdded = true;
		}
		
		return wasAdded;
	}
	
	
	public void dumpToConsole () {
		if (storeOfferPriceQuantityMap != null) {
			for (Map.Entry<Integer, Integer> entry : storeOfferPriceQuantityMap.entrySet()) {
			    Integer key = entry.getKey();
			    Integer value = entry.getValue();
			}	
		}
	}
}
