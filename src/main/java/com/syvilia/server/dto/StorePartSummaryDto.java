/*
 * Holds the display text of one store part in one language culture: ids for the part and its type,
 * a code, a name, details and a subtype code. Fields are set and read through plain accessors and
 * mapped to JSON under their annotated names. The static sortForStoreDisplay returns a new list
 * that groups parts by part code in ascending string order. Parts that share a code keep their
 * input order. toString prints the id, culture, name, details and code, but not the type id or the
 * subtype code.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;

/**
 * POJO class
 *
 */
public class StorePartSummaryDto {

	@JsonProperty("languageCultureId")
	private Integer languageCultureId = null;

	@JsonProperty("storePartId")
	private Integer storePartId = null;

	@JsonProperty("storePartTypeId")
	private Integer storePartTypeId = null;

	@JsonProperty("storePartCode")
	private String storePartCode = null;

	@JsonProperty("storePartName")
	private String storePartName = null;

	@JsonProperty("storePartDetails")
	private String storePartDetails = null;

	@JsonProperty("storePartSubtypeCode")
	private String storePartSubtypeCode = null;

	
	
	
	/**
	 * Setters
	 * @param languageCultureId
	 */
	public void setLanguageCultureId( Integer languageCultureId ) {
		this.languageCultureId = languageCultureId;
	}

	public void setStorePartId( Integer storePartId ) {
		this.storePartId = storePartId;
	}

	public void setStorePartTypeId( Integer storePartTypeId ) {
		this.storePartTypeId = storePartTypeId;
	}

	public void setStorePartCode( String storePartCode ) {
		this.storePartCode = storePartCode;
	}

	public void setStorePartName( String storePartName ) {
		this.storePartName = storePartName;
	}

	public void setStorePartDetails( String storePartDetails ) {
		this.storePartDetails = storePartDetails;
	}

	public void setStorePartSubtypeCode( String storePartSubtypeCode ) {
		this.storePartSubtypeCode = storePartSubtypeCode;
	}

	
	/**
	 * Getters
	 */
	public Integer getLanguageCultureId() { return languageCultureId; }
	public Integer getStorePartId() { return storePartId; }
	public Integer getStorePartTypeId() { return storePartTypeId; }
	public String getStorePartCode() { return storePartCode; }
	public String getStorePartName() { return storePartName;	}
	public String getStorePartDetails() { return storePartDetails; }
	public String getStorePartSubtypeCode() { return storePartSubtypeCode; }
	
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append( "\n" );
		sb.append( "> StorePackagePartSummaryDto.toString() begins...\n" );
		sb.append( "> storePartId----------[" + storePartId + "]\n" );
		sb.append( "> languageCultureId----[" + languageCultureId + "]\n" );
		sb.append( "> storePartName--------[" + storePartName + "]\n" );
		sb.append( "> storePartDetails-----[" + storePartDetails + "]\n" );
		sb.append( "> storePartCode--------[" + storePartCode + "]\n" );
		sb.append( "> StorePackagePartSummaryDto.toString() ends!\n" );
		sb.append( "\n" );
		
		return sb.toString();
		
	}
	
	
	/**
	 * This static method sorts a collection by store part code.
	 * @param storePartSummaryList
	 * @return
	 */
	public static ArrayList<StorePartSummaryDto> sortForStoreDisplay( ArrayList <StorePartSummaryDto> storePartSummaryList ) {
		
		//Create list of alpha sorted store part codes
		ArrayList<String> partialSortedCodeList = new ArrayList<String>();
		
		for ( StorePartSummaryDto dto : storePartSummaryList ) {
			// Removes duplicate codes before sorting, so the loop below visits each code once; the
			// contains check makes this step grow with the square of the list size.
			if ( !partialSortedCodeList.contains( dto.getStorePartCode() ) ) {
				partialSortedCodeList.add( dto.getStorePartCode() );
			}
		}
		
		// Uses natural String order, so upper case sorts before lower case. A null code throws
		// NullPointerException, either here or at the equals call below.
		Collections.sort( partialSortedCodeList );
		
		//Traverse sorted list of codes and build new list of dto's
		ArrayList<StorePartSummaryDto> fullSortedList = new ArrayList<StorePartSummaryDto>();
		
		for ( String partialCode : partialSortedCodeList ) {
			// Each distinct code scans the whole input, so parts that share a code keep their
			// input order. Example: codes P2, P1, P2 give P1's part first, then the first and
			// third parts.
			for ( StorePartSummaryDto dto : storePartSummaryList ) {
				if ( partialCode.equals( dto.getStorePartCode() ) ) {
					fullSortedList.add( dto );
				}
			}
		}
		
		// The input list is left unchanged.
		return fullSortedList;
	}
}
