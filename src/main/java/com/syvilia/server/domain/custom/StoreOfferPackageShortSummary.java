/*
 * Holds the ids and package count that link an offer to one package, plus short summaries of that
 * package's parts. Parts are appended through addPartSummary into a list the constructor creates
 * empty. toString renders the fields and then each part summary's own text.
 */
package com.syvilia.server.domain.custom;

import java.util.ArrayList;
import java.util.List;

public class StoreOfferPackageShortSummary {

	private Integer storeOfferPackageId = null;
	private Integer storeOfferId = null;
	private Integer storePackageId = null;
	/**
	 * Left null until set, and toString then prints it as [null].
	 */
	private Integer countPackages = null;
	
	private List<StorePackagePartShortSummary> shortPartSummaries = null;
	
	public StoreOfferPackageShortSummary(){
		this.shortPartSummaries = new ArrayList<StorePackagePartShortSummary>(); 
	}
	
	public Integer getStoreOfferPackageId() {
		return storeOfferPackageId;
	}


	public void setStoreOfferPackageId(Integer storeOfferPackageId) {
		this.storeOfferPackageId = storeOfferPackageId;
	}


	public Integer getStoreOfferId() {
		return storeOfferId;
	}


	public void setStoreOfferId(Integer storeOfferId) {
		this.storeOfferId = storeOfferId;
	}


	public Integer getStorePackageId() {
		return storePackageId;
	}


	public void setStorePackageId(Integer storePackageId) {
		this.storePackageId = storePackageId;
	}


	public Integer getCountPackages() {
		return countPackages;
	}


	public void setCountPackages(Integer countPackages) {
		this.countPackages = countPackages;
	}


	public List<StorePackagePartShortSummary> getShortPartSummaries() {
		// Returns the live list, so changes made by a caller show up here and in
		// countPartSummaries.
		return shortPartSummaries;
	}


	public void addPartSummary(StorePackagePartShortSummary shortPartSummary) {
		// Appends in call order with no duplicate or null check, so the same part summary can
		// appear twice.
		this.shortPartSummaries.add(shortPartSummary);
	}


	public int countPartSummaries()
	{
		int count = this.shortPartSummaries.size();
		return ( count );
	}

	
	/**
	 * Builds a multi-line block framed by begin and end marker lines. Each field is shown in
	 * square brackets, so an unset field reads [null]. After the list size, every part summary's
	 * toString is appended in list order.
	 */
	public String toString() {
		
    	StringBuilder sb = new StringBuilder();
    	
    	sb.append("\n");
    	sb.append("> StoreOfferPackageShortSummary.toString() begins...\n");
    	sb.append("\n");
    	sb.append("> storeOfferPackageId---------["+this.storeOfferPackageId+"]\n");
    	sb.append("> storeOfferId----------------["+this.storeOfferId+"]\n");
    	sb.append("> storePackageId--------------["+this.storePackageId+"]\n");
    	sb.append("> countPackages---------------["+this.countPackages+"]\n");

    	sb.append("> shortPartSummaries.size()---["+this.shortPartSummaries.size()+"]\n");
    	
    	sb.append("\n");
    	sb.append("> LISTING shortPartSummaries...\n");
    	sb.append("\n");
    	
    	for ( StorePackagePartShortSummary shortPartSummary : this.shortPartSummaries ) {
    		sb.append(shortPartSummary.toString());
    	}
    	
    	sb.append("\n");
    	sb.append("> StoreOfferPackageShortSummary.toString() ends!\n");
    	sb.append("\n");
    	sb.append("\n");
    	
		return sb.toString();
	}

	
		
	
}
