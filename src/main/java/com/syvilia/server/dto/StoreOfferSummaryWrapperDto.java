/*
 * Bundles the three result lists of a store listing: offer price summaries, package summaries and
 * part summaries, each serialized under its own JSON key. The constructor creates all three lists
 * empty and the add methods append to them. The getters hand out those same lists, so callers may
 * fill them either way. toString prints every element through its own toString in list order
 * (offers, then packages, then parts) and ends with the three list sizes.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class StoreOfferSummaryWrapperDto {

	@JsonProperty("storeOfferPriceSummaryDtos")
	private ArrayList<StoreOfferPriceSummaryDto> storeOfferPriceSummaryDtos = null;

	@JsonProperty("storeOfferPackageSummaryDtos")
	private ArrayList<StorePackageSummaryDto> storeOfferPackageSummaryDtos = null;
	
	@JsonProperty("storePackagePartSummaryDtos")
	private ArrayList<StorePartSummaryDto> storePackagePartSummaryDtos = null;
		
		
   /*******************************************************************************************************
    * Default Constructor
    *******************************************************************************************************
    */
	public StoreOfferSummaryWrapperDto () {
		// Each list starts empty, so the adders and toString can use them without null checks.
		storeOfferPriceSummaryDtos = new ArrayList<StoreOfferPriceSummaryDto>();
		storeOfferPackageSummaryDtos = new ArrayList<StorePackageSummaryDto>();
		storePackagePartSummaryDtos = new ArrayList<StorePartSummaryDto>();
	}
	
	
   
	/*******************************************************************************************************
	 * Getters
	 *******************************************************************************************************
	 */
	public ArrayList<StoreOfferPriceSummaryDto> getStoreOfferPriceSummaryDtos() { return storeOfferPriceSummaryDtos; }
	/**
	 * These return the live lists, not copies; changes made through them show up in toString and
	 * in serialization.
	 */
	public ArrayList<StorePackageSummaryDto> getStoreOfferPackageSummaryDtos() { return storeOfferPackageSummaryDtos; }
	public ArrayList<StorePartSummaryDto> getStorePackagePartSummaryDtos() { return storePackagePartSummaryDtos; }

	
	/*******************************************************************************************************
	 * Adders 
	 *******************************************************************************************************
	 */
	public void addStoreOfferPriceSummaryDto ( StoreOfferPriceSummaryDto storeOfferPriceSummaryDto ) {
		// Appends as given, with no duplicate check. Entries must be non-null, because toString
		// calls each element's toString.
		storeOfferPriceSummaryDtos.add( storeOfferPriceSummaryDto );
	}
	
	public void addStoreOfferPackageSummaryDto( StorePackageSummaryDto storeOfferPackageSummaryDto ){
		storeOfferPackageSummaryDtos.add( storeOfferPackageSummaryDto );
	}
	
	public void addStorePackagePartSummaryDto( StorePartSummaryDto storePackagePartSummaryDto ){
		storePackagePartSummaryDtos.add( storePackagePartSummaryDto );
	}
   
	
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		for ( StoreOfferPriceSummaryDto offerPriceDto : storeOfferPriceSummaryDtos ) {
			sb.append( offerPriceDto.toString() );
		}
		
		for ( StorePackageSummaryDto packageDto : storeOfferPackageSummaryDtos ) {
			sb.append( packageDto.toString() );
		}
		
		for ( StorePartSummaryDto partDto : storePackagePartSummaryDtos ) {
			sb.append( partDto.toString() );
		}
		
		sb.append( "\n" );
		// The sizes come after all the element dumps, so they appear at the end of the output.
		sb.append( "> storeOfferPriceSummaryDtos.size()-----[" + storeOfferPriceSummaryDtos.size() + "]\n" );
		sb.append( "> storeOfferPackageSummaryDtos.size()---[" + storeOfferPackageSummaryDtos.size() + "]\n" );
		sb.append( "> storePackagePartSummaryDtos.size()----[" + storePackagePartSummaryDtos.size() + "]\n" );
		
		return sb.toString();
	}
	
	
}
