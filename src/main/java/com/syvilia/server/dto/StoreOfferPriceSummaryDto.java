/*
 * Carries one priced store offer for JSON output: its identity, names, currency, price in cents
 * and flags, plus the packages it contains and a merged tally of their parts. Callers add package
 * summaries with addShortPackageSummaryDto and then call convertPackageSummariesToPartCounts once.
 * That call multiplies each package's part counts by its package count and merges the results by
 * part id into storePartCountDtos. Merging relies on StorePartCountDto equality, which compares
 * only storePartId. The static sortForStoreDisplay groups a list of these DTOs by store offer code
 * in ascending order.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreOfferPriceSummaryDto {
	
	@JsonProperty("languageCultureId")
	private Integer languageCultureId = null;

	@JsonProperty("storeOfferPriceId")
	private Integer storeOfferPriceId = null;

	@JsonProperty("storeOfferId")
	private Integer storeOfferId = null;

	@JsonProperty("storeOfferName")
	private String storeOfferName = null;

	@JsonProperty("storeOfferCode")
	private String storeOfferCode = null;

	@JsonProperty("storeOfferShortName")
	private String storeOfferShortName = null;

	@JsonProperty("isoAlpha3CurrencyCode")
	private String isoAlpha3CurrencyCode = null;

	@JsonProperty("currencyName")
	private String currencyName = null;

	@JsonProperty("storeOfferPriceCents")
	private Integer storeOfferPriceCents = null;

	/**
	 * Unlike the other scalar fields, this one starts at 0 rather than null, so an unset quantity
	 * reads as 0.
	 */
	@JsonProperty("autoQuantity")
	private Integer autoQuantity = 0;

	@JsonProperty("isExclusive")
	private Boolean isExclusive = null;

	@JsonProperty("isRegional")
	private Boolean isRegional = null;

	@JsonProperty("isReferral")
	private Boolean isReferral = null;

	@JsonProperty("isOneTimeUse")
	private Boolean isOneTimeUse = null;

	@JsonProperty("isNewCustomerOnly")
	private Boolean isNewCustomerOnly = null;

	@JsonProperty("storeOfferDetails")
	private String storeOfferDetails = null;

	/**
	 * Set to null by convertPackageSummariesToPartCounts; toString copes with that, but
	 * addShortPackageSummaryDto and countShortPackageSummaries dereference it.
	 */
	@JsonProperty("shortPackageSummaries")
	private List<StoreOfferPackageShortSummaryDto> shortPackageSummaries = null;

	/**
	 * Holds at most one entry per storePartId when it is filled only through addStorePartCounts,
	 * because that method merges equal ids instead of appending.
	 */
	@JsonProperty("storePartCountDtos")
	private List<StorePartCountDto> storePartCountDtos = null;


   /**
    * Default constructor
    */	
	public StoreOfferPriceSummaryDto() {
		// Both lists start empty, so the adders and the conversion can append without null checks.
		shortPackageSummaries = new ArrayList<StoreOfferPackageShortSummaryDto>();
		storePartCountDtos = new ArrayList<StorePartCountDto>();
	}

	
   /**
    * Setters
    */
	public void setLanguageCultureId(Integer languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

	public void setStoreOfferPriceId(Integer storeOfferPriceId) {
		this.storeOfferPriceId = storeOfferPriceId;
	}

	public void setStoreOfferId(Integer storeOfferId) {
		this.storeOfferId = storeOfferId;
	}

	public void setStoreOfferName(String storeOfferName) {
		this.storeOfferName = storeOfferName;
	}

	public void setStoreOfferCode(String storeOfferCode) {
		this.storeOfferCode = storeOfferCode;
	}

	public void setStoreOfferShortName(String storeOfferShortName) {
		this.storeOfferShortName = storeOfferShortName;
	}

	public void setIsoAlpha3CurrencyCode(String isoAlpha3CurrencyCode) {
		this.isoAlpha3CurrencyCode = isoAlpha3CurrencyCode;
	}

	public void setCurrencyName(String currencyName) {
		this.currencyName = currencyName;
	}

	public void setStoreOfferPriceCents(Integer storeOfferPriceCents) {
		this.storeOfferPriceCents = storeOfferPriceCents;
	}

	public void setAutoQuantity(Integer autoQuantity) { 
		this.autoQuantity = autoQuantity; 
	}
	
	public void setIsExclusive(Boolean isExclusive) { 
		this.isExclusive = isExclusive; 
	}
	
	public void setIsRegional(Boolean isRegional) { 
		this.isRegional = isRegional;
	}

	public void setIsReferral(Boolean isReferral) { 
		this.isReferral = isReferral; 
	}
	
	public void setIsOneTimeUse(Boolean isOneTimeUse) { 
		this.isOneTimeUse = isOneTimeUse;
	}
	
	public void setIsNewCustomerOnly(Boolean isNewCustomerOnly) { 
		this.isNewCustomerOnly = isNewCustomerOnly;
	}
	
	public void setStoreOfferDetails(String storeOfferDetails) { 
		this.storeOfferDetails = storeOfferDetails;
	}
	

	/**
	 * Getters
	 * @return values for single data-members
	 */
	public Integer getLanguageCultureId() { return languageCultureId; }
	public Integer getStoreOfferPriceId() { return storeOfferPriceId; }
	public Integer getStoreOfferId() { return storeOfferId; }
	public String getStoreOfferName() { return storeOfferName;}
	public String getStoreOfferCode() { return storeOfferCode; }	
	public String getStoreOfferShortName() { return storeOfferShortName; }	
	public String getIsoAlpha3CurrencyCode() { return isoAlpha3CurrencyCode; }
	public String getCurrencyName() { return currencyName; }
	public Integer getStoreOfferPriceCents() { return storeOfferPriceCents; }
	public Integer getStoreAutoQuantity() { return autoQuantity; }
	public Boolean getIsExclusive() { return isExclusive; }
	public Boolean getIsRegional() { return isRegional; }
	public Boolean getIsReferral() { return isReferral; }
	public Boolean getIsOneTimeUse() { return isOneTimeUse; }
	public Boolean getIsNewCustomerOnly() { return isNewCustomerOnly; }
	public String getStoreOfferDetails() { return storeOfferDetails; }

	
	/**
	 * Getters 
	 * @return values collections data-members
	 */
	public List<StoreOfferPackageShortSummaryDto> getShortPackageSummaries() { return shortPackageSummaries; }
	/**
	 * Returns the live list, not a copy, so a caller that adds to it bypasses the merge in
	 * addStorePartCounts.
	 */
	public List<StorePartCountDto> getStorePartCountDtos() { return storePartCountDtos; }

	   
   /**
    * Adders for collections
    */
	public void addShortPackageSummaryDto( StoreOfferPackageShortSummaryDto storeOfferPackageShortSummaryDto ) {
		// Appends without a duplicate check; the same package added twice is counted twice by the
		// conversion.
		shortPackageSummaries.add( storeOfferPackageShortSummaryDto );
	}
	
	public int countShortPackageSummaries() {
		// Throws NullPointerException once convertPackageSummariesToPartCounts has set the list to
		// null.
		return shortPackageSummaries.size();
	}
	
	public void addStorePartCounts( StorePartCountDto storePartCountDto ) {
		// indexOf uses StorePartCountDto.equals, so a match means the same storePartId, whatever
		// the count.
		int index = storePartCountDtos.indexOf( storePartCountDto );
		
		//Add to existing
		if ( index >= 0 ) {
			// Merges into the stored object, which is changed in place, and the argument itself is
			// not kept. Example: a stored part 7 with count 2, plus an incoming part 7 with count
			// 3, leaves one entry for part 7 with count 5.
			storePartCountDtos.get( index ).add( storePartCountDto );
		} else {
			// The first time a part id appears, the argument object itself becomes the stored
			// entry, so later merges change that object.
			storePartCountDtos.add( storePartCountDto );
		}
	}
	

	
	/**
	 * This converts 1 or more package dtos into storePartCountDtos such that
	 * multiple counts of the same part are combined.
	 */
	public void convertPackageSummariesToPartCounts( ) {
	
		// Call this only once, after all packages are added. It ends by setting the package list
		// to null, so a second call would fail when it loops over that null list.
		for ( StoreOfferPackageShortSummaryDto packageSummary : shortPackageSummaries ) {
			int countPackages = packageSummary.getCountPackages();
			List<StorePartCountDto> storePartCounts = packageSummary.getStorePartCountDtos();
		
			for ( StorePartCountDto storePartCount : storePartCounts ) {
				// These getters return Integer, so a null count or part id throws
				// NullPointerException when it is unboxed to int here.
				int countParts = storePartCount.getCountParts();
				int storePartId = storePartCount.getStorePartId();
				
				// Builds a new DTO instead of passing the package's own part entry, so merging
				// never changes the package data. Example: a package with count 2 holding part 7
				// ×3 gives part 7 a count of 6. A second package with count 1 holding part 7 ×4
				// then raises it to 10.
				StorePartCountDto newStorePartCountDto = new StorePartCountDto( storePartId, ( countParts * countPackages ) );
				this.addStorePartCounts( newStorePartCountDto );
			}
		}
		
		//Cleanup and return
		shortPackageSummaries = null;
	}
	
	
	@Override
	public String toString() {
		// Prints each scalar field on its own bracketed line, then the size and the toString of
		// each element in both lists.
		StringBuilder sb = new StringBuilder();
		
		sb.append( "\n" );
		sb.append( "> createStoreOfferPriceSummaryDto.toString() begins...\n" );
		sb.append( "> currencyName--------------------[" + currencyName + "]\n" );
		sb.append( "> isExclusive---------------------[" + isExclusive + "]\n" );
		sb.append( "> isNewCustomerOnly---------------[" + isNewCustomerOnly + "]\n" );
		sb.append( "> isoAlpha3CurrencyCode-----------[" + isoAlpha3CurrencyCode + "]\n" );
		sb.append( "> isOneTimeUse--------------------[" + isOneTimeUse + "]\n" );
		sb.append( "> isReferral----------------------[" + isReferral + "]\n" );
		sb.append( "> isRegional----------------------[" + isRegional + "]\n" );
		sb.append( "> languageCultureId---------------[" + languageCultureId + "]\n" );
		sb.append( "> storeOfferCode------------------[" + storeOfferCode + "]\n" );
		sb.append( "> storeOfferDetails---------------[" + storeOfferDetails + "]\n" );
		sb.append( "> storeOfferId--------------------[" + storeOfferId + "]\n" );
		sb.append( "> storeOfferName------------------[" + storeOfferName + "]\n" );
		sb.append( "> storeOfferPriceCents------------[" + storeOfferPriceCents + "]\n" );
		sb.append( "> storeOfferPriceId---------------[" + storeOfferPriceId + "]\n" );
		sb.append( "> storeOfferShortName-------------[" + storeOfferShortName + "]\n" );

		// The list is null only after the conversion; in that case its size is printed as 0.
		if ( shortPackageSummaries != null ) {
			sb.append( "> shortPackageSummaries.size()----[" + shortPackageSummaries.size() + "]\n" );
						
			sb.append( "> LISTING shortPackageSummaries...\n" );
			sb.append( "\n" );
			
			for ( StoreOfferPackageShortSummaryDto dto : shortPackageSummaries ) {
				sb.append( dto.toString() );
			}
			
			sb.append( "\n" );
			
		} else {
			sb.append( "> shortPackageSummaries.size()----[0]\n" );
		}
		
		if ( storePartCountDtos != null ) {
			sb.append( "> storePartCountDtos--------------[" + storePartCountDtos.size() + "]" );
						
			sb.append( "> LISTING storePartCountDtos...\n" );
			sb.append( "\n" );
			
			for ( StorePartCountDto dto : storePartCountDtos ) {
				sb.append( dto.toString() );
			}
			
			sb.append( "\n" );
			
		} else {
			sb.append( "> storePartCountDtos--------------[0]" );
		}
		
		sb.append( "> createStoreOfferPriceSummaryDto.toString() ends!\n" );
		sb.append( "\n" );
		
		return sb.toString();
	}
	

	
	
	/**
	 * This static method sorts a collection by store offer code.
	 * @param storeOfferPriceList
	 * @return
	 */
	public static ArrayList<StoreOfferPriceSummaryDto> sortForStoreDisplay( ArrayList <StoreOfferPriceSummaryDto> storeOfferPriceList ) {
		
		//Create list of alpha sorted store offer codes
		ArrayList<String> partialSortedCodeList = new ArrayList<String>();
		
		// Duplicate codes are kept here; the loop below skips repeats once the list is sorted.
		for ( StoreOfferPriceSummaryDto dto : storeOfferPriceList ) {
			partialSortedCodeList.add( dto.getStoreOfferCode() );
		}
		
		// Uses natural String order, so upper-case letters sort before lower case. A null code
		// throws NullPointerException, either here or at the equals call below.
		Collections.sort( partialSortedCodeList );
		
		//Traverse sorted list of codes and build new list of dto's
		ArrayList<StoreOfferPriceSummaryDto> fullSortedList = new ArrayList<StoreOfferPriceSummaryDto>();
		
		String previousCode = null;
		for ( String partialCode : partialSortedCodeList ) {
			// Skips a code that was already handled, because the inner loop already added every
			// DTO with that code. Example: codes B, A, B sort to A, B, B. A adds the second DTO,
			// the first B adds the first and third, and the second B is skipped.
			if ( partialCode.equals( previousCode ) ) {
				continue;
			}
			previousCode = partialCode;
			// Scans the whole input for each distinct code, so DTOs that share a code keep their
			// input order; the work grows with distinct codes times entries.
			for ( StoreOfferPriceSummaryDto dto : storeOfferPriceList ) {
				if ( partialCode.equals( dto.getStoreOfferCode() ) ) {
					fullSortedList.add( dto );
				}
			}
		}
		
		// Returns a new list and leaves the input list unchanged.
		return fullSortedList;
	}
}
