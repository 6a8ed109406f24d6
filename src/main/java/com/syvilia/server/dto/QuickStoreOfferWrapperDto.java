/*
 * Bundles the offer price summaries and part summaries for a quick store view. The constructor
 * starts both lists empty. buildFromStoreOfferSummaryWrapper then adopts another wrapper's lists
 * and post-processes each offer summary. sortForStoreDisplay replaces both lists with the lists
 * returned by the summary classes' static sorts.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class QuickStoreOfferWrapperDto {
	
	
	@JsonProperty("storeOfferPriceSummaryDtos")
	private ArrayList<StoreOfferPriceSummaryDto> storeOfferPriceSummaryDtos = null; 

	
	@JsonProperty("storePartSummaryDtos")
	private ArrayList<StorePartSummaryDto> storePartSummaryDtos = null;

	
	//
	// constructor.
	//
	public QuickStoreOfferWrapperDto()
	{
		this.storeOfferPriceSummaryDtos = new ArrayList<StoreOfferPriceSummaryDto>();
		this.storePartSummaryDtos       = new ArrayList<StorePartSummaryDto>();
	}

	
	public ArrayList<StoreOfferPriceSummaryDto> getStoreOfferPriceSummaryDtos()
	{
		return this.storeOfferPriceSummaryDtos;
	}

	
	public ArrayList<StorePartSummaryDto> getStorePackagePartSummaryDtos()
	{
		return this.storePartSummaryDtos;
	}


	public void addStoreOfferPriceSummaryDto(StoreOfferPriceSummaryDto dto)
	{
		this.storeOfferPriceSummaryDtos.add(dto);
	}
	
	
	
	public void addStorePackagePartSummaryDto(StorePartSummaryDto dto)
	{
		this.storePartSummaryDtos.add(dto);
	}

	
	
	
	/**
	 * Replaces both lists with whatever the source returns, dropping anything added earlier
	 * through the add methods. A null offer list from the source makes the loop below throw
	 * NullPointerException.
	 */
	public void buildFromStoreOfferSummaryWrapper(StoreOfferSummaryWrapperDto dto)
	{
		this.storeOfferPriceSummaryDtos = dto.getStoreOfferPriceSummaryDtos();
		this.storePartSummaryDtos       = dto.getStorePackagePartSummaryDtos();
		
		
		//
		// post processing.  
		//
		for(StoreOfferPriceSummaryDto osummary: this.storeOfferPriceSummaryDtos)
		{
			// Runs per offer, in list order, after adoption, so the summaries converted are the
			// ones this wrapper now holds.
			osummary.convertPackageSummariesToPartCounts();
			osummary.getShortPackageSummaries();
		}
		
	}
	
	@Override
	public String toString()
	{
		
		StringBuilder sb = new StringBuilder();
		
		for(StoreOfferPriceSummaryDto dto: this.storeOfferPriceSummaryDtos)
		{
			sb.append(dto.toString());
		}
		
		for(StorePartSummaryDto dto: this.storePartSummaryDtos)
		{
			sb.append(dto.toString());
		}

		// The counts go last, so the totals follow the per-item dumps.
		sb.append("\n")
		  .append("> storeOfferPriceSummaryDtos.size()-----[" + this.storeOfferPriceSummaryDtos.size() + "]\n")
		  .append("> storePackagePartSummaryDtos.size()----[" + this.storePartSummaryDtos.size() + "]\n");
		return sb.toString();
	}
	
	
	public void sortForStoreDisplay()
	{
		// The fields are pointed at the lists the static sorts return, not at the lists held
		// before the call.
		this.storeOfferPriceSummaryDtos = StoreOfferPriceSummaryDto.sortForStoreDisplay(this.storeOfferPriceSummaryDtos);
		this.storePartSummaryDtos       = StorePartSummaryDto.sortForStoreDisplay(this.storePartSummaryDtos);
	}

}
