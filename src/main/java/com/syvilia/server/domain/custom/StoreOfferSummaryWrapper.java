/*
 * Collects three independent lists of offer-price, package and part summaries. The constructor
 * creates each list empty, and each is filled through its own add method. Nothing links entries
 * across the lists. toString reports only marker text and the three list sizes.
 */
package com.syvilia.server.domain.custom;

import java.util.ArrayList;

public class StoreOfferSummaryWrapper {

	private ArrayList<StoreOfferPriceSummary> storeOfferPriceSummaries = null;
	/**
	 * Holds StorePackageSummary objects. Its setter can swap in another list, including null.
	 */
	private ArrayList<StorePackageSummary> storeOfferPackageSummaries = null;
	private ArrayList<StorePartSummary> storePackagePartSummaries = null;

	
	public StoreOfferSummaryWrapper() {
		super();
		this.storeOfferPriceSummaries = new ArrayList<StoreOfferPriceSummary>();
		this.storeOfferPackageSummaries = new ArrayList<StorePackageSummary>();
		this.storePackagePartSummaries = new ArrayList<StorePartSummary>();
	}

	/**
	 * Returns the live list. No setter exists for it, so it is always the list made in the
	 * constructor.
	 */
	public ArrayList<StoreOfferPriceSummary> getStoreOfferPriceSummaries() {
		return storeOfferPriceSummaries;
	}


	public ArrayList<StorePackageSummary> getStoreOfferPackageSummaries() {
		return storeOfferPackageSummaries;
	}
	
	public void setStoreOfferPackageSummaries(
			ArrayList<StorePackageSummary> _storeOfferPackageSummaries) {
		// Stores the caller's list itself, so later changes the caller makes show up here. Passing
		// null makes addStoreOfferPackageSummary and toString throw NullPointerException.
		this.storeOfferPackageSummaries = _storeOfferPackageSummaries;
	}

	public ArrayList<StorePartSummary> getStorePackagePartSummaries() {
		return storePackagePartSummaries;
	}

	public void setStorePackagePartSummaries(
			ArrayList<StorePartSummary> _storePackagePartSummaries) {
		this.storePackagePartSummaries = _storePackagePartSummaries;
	}


	public void addStoreOfferPriceSummary(StoreOfferPriceSummary storeOfferPriceSummary){
		
		this.storeOfferPriceSummaries.add(storeOfferPriceSummary);
	}


	public void addStoreOfferPackageSummary(StorePackageSummary storeOfferPackageSummary){
		
		this.storeOfferPackageSummaries.add(storeOfferPackageSummary);
	}


	public void addStorePackagePartSummary(StorePartSummary storePackagePartSummary){
		
		this.storePackagePartSummaries.add(storePackagePartSummary);
	}
	
	/**
	 * Output is a begin and end marker for each list, then the three sizes. No newline is
	 * appended, so everything runs together on one line. With 2, 1 and 0 entries the text ends in
	 * [2]> storeOfferPackageSummaries.size()---[1]> storePackagePartSummaries.size()----[0].
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();

		
		sb.append("> === !@# storeOfferPriceSummary begins...");
		
		for ( StoreOfferPriceSummary storeOfferPriceSummary : storeOfferPriceSummaries) {
			
			
			
		}
		
		sb.append("> === !@# storeOfferPriceSummary ends!");
		
		sb.append("> === !@# storeOfferPackageSummaries begins...");

		for ( StorePackageSummary storeOfferPackageSummary : storeOfferPackageSummaries) {
					
			
			
		}

		sb.append("> === !@# storeOfferPackageSummaries ends!");
		
		sb.append("> === !@# storePackagePartSummaries begins...");
		
		for ( StorePartSummary storePackagePartSummary : storePackagePartSummaries) {
					
			
			
		}

		sb.append("> === !@# storePackagePartSummaries ends!");
		
		sb.append("> storeOfferPriceSummaries.size()-----["+storeOfferPriceSummaries.size()+"]");
		sb.append("> storeOfferPackageSummaries.size()---["+storeOfferPackageSummaries.size()+"]");
		sb.append("> storePackagePartSummaries.size()----["+storePackagePartSummaries.size()+"]");
		
		return sb.toString();
	}
	
	
}
