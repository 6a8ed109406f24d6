/*
 * Holds the display text of one store package in one language culture: its id, code, short and
 * long names, and details. The class only stores values. Setters and getters copy them in and out,
 * and Jackson reads and writes the fields under the names in their annotations. toString prints
 * each field on its own bracketed line. StoreOfferSummaryWrapperDto collects these in its package
 * list, and its toString calls this toString for each entry.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POJO class
 *
 */
public class StorePackageSummaryDto {

	/**
	 * Every field is a wrapper type left null until set, so an unset value prints as null in
	 * toString.
	 */
	@JsonProperty("languageCultureId")
	private Integer languageCultureId = null;

	@JsonProperty("storePackageId")
	private Integer storePackageId = null;

	@JsonProperty("storePackageCode")
	private String storePackageCode = null;

	@JsonProperty("storePackageShortName")
	private String storePackageShortName = null;

	@JsonProperty("storePackageName")
	private String storePackageName = null;

	@JsonProperty("storePackageDetails")
	private String storePackageDetails = null;


	/**
	 * Setters
	 */
	public void setLanguageCultureId( Integer languageCultureId ) {
		this.languageCultureId = languageCultureId;
	}

	public void setStorePackageId( Integer storePackageId ) {
		this.storePackageId = storePackageId;
	}

	public void setStorePackageCode( String storePackageCode ) {
		this.storePackageCode = storePackageCode;
	}

	public void setStorePackageShortName( String storePackageShortName ) {
		this.storePackageShortName = storePackageShortName;
	}

	public void setStorePackageName( String storePackageName ) {
		this.storePackageName = storePackageName;
	}

	public void setStorePackageDetails( String storePackageDetails ) {
		this.storePackageDetails = storePackageDetails;
	}


	/**
	 * Getters
	 */
	public Integer getLanguageCultureId() { return languageCultureId; }
	public Integer getStorePackageId() { return storePackageId; }
	public String getStorePackageCode() { return storePackageCode; }
	public String getStorePackageShortName() { return storePackageShortName; }
	public String getStorePackageName() { return storePackageName; }
	public String getStorePackageDetails() { return storePackageDetails; }


	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		// The output starts and ends with a blank line, so consecutive entries stay visually apart
		// when the wrapper joins them one after another.
		sb.append( "\n" );
		sb.append( "> StoreOfferPackageSummaryDto.toString() begins...\n" );
		sb.append( "> storePackageId----------[" + storePackageId + "]\n" );
		sb.append( "> languageCultureId-------[" + languageCultureId + "]\n" );		
		sb.append( "> storePackageName--------[" + storePackageName + "]\n" );
		sb.append( "> storePackageShortName---[" + storePackageShortName + "]\n" );
		sb.append( "> storePackageDetails-----[" + storePackageDetails + "]\n" );
		sb.append( "> storePackageCode--------[" + storePackageCode + "]\n" );
		sb.append( "> StoreOfferPackageSummaryDto.toString() ends!\n" );
		sb.append( "\n" );
		
		return sb.toString();		
	}
}
