/*
 * Flattens one offer price and its offer into nullable fields. It also collects short summaries of
 * the offer's packages in a list the constructor creates. Identity rests only on the pair
 * storeOfferPriceId and storeOfferId: equals compares those two and hashCode mixes them. Two
 * summaries with the same pair therefore match however their other fields differ. toString renders
 * every field and then each package summary's own text.
 */
package com.syvilia.server.domain.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ===
 * StoreOfferPriceSummary
 * ===
 * A flattened summary of a StoreOfferPrice and its StoreOffer, together with
 * short summaries of the packages belonging to the offer.
 */

public class StoreOfferPriceSummary {
	
	// StoreOfferPrice fields		
	private Integer languageCultureId = null;  
	private Integer storeOfferPriceId = null;
	private Integer storeOfferId = null;
	private String storeOfferName = null;
	private String storeOfferCode = null;
	private String storeOfferShortName = null;
	private String isoAlpha3CurrencyCode = null;
	private String currencyName = null;
	private Integer storeOfferPriceCents = null;
	/**
	 * The flags are boxed Booleans, so each has three states: null means it was never set, and
	 * toString prints it as [null].
	 */
	private Boolean isExclusive = null;
	private Boolean isRegional = null;
	private Boolean isReferral = null;
	private Boolean isOneTimeUse = null;
	private Boolean isNewCustomerOnly = null;
	private String storeOfferDetails = null;
	
	/**
	 * Never null after construction, because the constructor creates it empty and no setter
	 * replaces it.
	 */
	private List<StoreOfferPackageShortSummary> shortPackageSummaries = null;
	
	
	// getters 'n' setters
	
	public Integer getLanguageCultureId() {
		return languageCultureId;
	}
	public void setLanguageCultureId(Integer languageCultureId) {
		this.languageCultureId = languageCultureId;
	}
	public Integer getStoreOfferPriceId() {
		return storeOfferPriceId;
	}
	public void setStoreOfferPriceId(Integer storeOfferPriceId) {
		this.storeOfferPriceId = storeOfferPriceId;
	}
	public Integer getStoreOfferId() {
		return storeOfferId;
	}
	public void setStoreOfferId(Integer storeOfferId) {
		this.storeOfferId = storeOfferId;
	}
	public String getStoreOfferName() {
		return storeOfferName;
	}
	public void setStoreOfferName(String storeOfferName) {
		this.storeOfferName = storeOfferName;
	}
	public String getStoreOfferCode() {
		return storeOfferCode;
	}
	public void setStoreOfferCode(String storeOfferCode) {
		this.storeOfferCode = storeOfferCode;
	}
	public String getStoreOfferShortName() {
		return storeOfferShortName;
	}
	public void setStoreOfferShortName(String storeOfferShortName) {
		this.storeOfferShortName = storeOfferShortName;
	}
	
	public String getIsoAlpha3CurrencyCode() {
		return isoAlpha3CurrencyCode;
	}
	public void setIsoAlpha3CurrencyCode(String isoAlpha3CurrencyCode) {
		this.isoAlpha3CurrencyCode = isoAlpha3CurrencyCode;
	}
	public String getCurrencyName() {
		return currencyName;
	}
	public void setCurrencyName(String currencyName) {
		this.currencyName = currencyName;
	}
	public Integer getStoreOfferPriceCents() {
		return storeOfferPriceCents;
	}
	public void setStoreOfferPriceCents(Integer storeOfferPriceCents) {
		this.storeOfferPriceCents = storeOfferPriceCents;
	}
	public Boolean getIsExclusive() {
		return isExclusive;
	}
	public void setIsExclusive(Boolean isExclusive) {
		this.isExclusive = isExclusive;
	}
	public Boolean getIsRegional() {
		return isRegional;
	}
	public void setIsRegional(Boolean isRegional) {
		this.isRegional = isRegional;
	}
	public Boolean getIsReferral() {
		return isReferral;
	}
	public void setIsReferral(Boolean isReferral) {
		this.isReferral = isReferral;
	}
	public Boolean getIsOneTimeUse() {
		return isOneTimeUse;
	}
	public void setIsOneTimeUse(Boolean isOneTimeUse) {
		this.isOneTimeUse = isOneTimeUse;
	}
	public Boolean getIsNewCustomerOnly() {
		return isNewCustomerOnly;
	}
	public void setIsNewCustomerOnly(Boolean isNewCustomerOnly) {
		this.isNewCustomerOnly = isNewCustomerOnly;
	}
	public String getStoreOfferDetails() {
		return storeOfferDetails;
	}
	public void setStoreOfferDetails(String storeOfferDetails) {
		this.storeOfferDetails = storeOfferDetails;
	}
	
	
	/**
	 * Returns the live list, so edits by a caller change what countPackageSummaries and toString
	 * see.
	 */
	public List<StoreOfferPackageShortSummary> getShortPackageSummaries() {
		return shortPackageSummaries;
	}
	
	public void addShortPackageSummary(StoreOfferPackageShortSummary shortPackageSummary)
	{
		// Appends in call order with no duplicate check.
		this.shortPackageSummaries.add(shortPackageSummary);
	}
		
	/**
	 * Counts every added package summary, repeats included.
	 */
	public int countPackageSummaries()
	{
		int count = this.shortPackageSummaries.size();
		return ( count );
	}
	
	
	
	
	
	// constructor 
	public StoreOfferPriceSummary() {
		// Creating the list here lets addShortPackageSummary and toString work on a fresh instance
		// without a null check.
		this.shortPackageSummaries = new ArrayList<StoreOfferPackageShortSummary>();
	}	
	
	/**
	 * Emits a block framed by marker lines. Fields appear in brackets in an order that differs
	 * from their declaration. Then come the list size and every package summary's toString in list
	 * order, and each of those in turn nests its own part summaries.
	 */
	public String toString() {
		
    	StringBuilder sb = new StringBuilder();
		    	
    	sb.append("\n");
    	sb.append("\n");
    	sb.append("> createStoreOfferPriceSummary.toString() begins...\n");
    	sb.append("\n");
    	sb.append("> storeOfferPriceId---------------["+this.storeOfferPriceId+"]\n");
    	sb.append("> storeOfferId--------------------["+this.storeOfferId+"]\n");
    	sb.append("> languageCultureId---------------["+this.languageCultureId+"]\n");
    	sb.append("> isoAlpha3CurrencyCode-----------["+this.isoAlpha3CurrencyCode+"]\n");
    	sb.append("> currencyName--------------------["+this.currencyName+"]\n");
    	sb.append("> isExclusive---------------------["+this.isExclusive+"]\n");
    	sb.append("> isReferral----------------------["+this.isReferral+"]\n");
    	sb.append("> isRegional----------------------["+this.isRegional+"]\n");
    	sb.append("> isOneTimeUse--------------------["+this.isOneTimeUse+"]\n");
    	sb.append("> isNewCustomerOnly---------------["+this.isNewCustomerOnly+"]\n");
    	sb.append("> storeOfferName------------------["+this.storeOfferName+"]\n");
    	sb.append("> storeOfferDetails---------------["+this.storeOfferDetails+"]\n");
    	sb.append("> storeOfferShortName-------------["+this.storeOfferShortName+"]\n");
    	sb.append("> storeOfferCode------------------["+this.storeOfferCode+"]\n");
    	sb.append("> storeOfferPriceCents------------["+this.storeOfferPriceCents+"]\n");
    	
    	sb.append("> shortPackageSummaries.size()----["+this.shortPackageSummaries.size()+"]\n");
    	
    	sb.append("\n");
    	sb.append("> LISTING storePackageSummaries...\n");
    	sb.append("\n");
    	
    	for ( StoreOfferPackageShortSummary shortPackageSummary : this.shortPackageSummaries ) {
    		sb.append(shortPackageSummary.toString());
    	}
    	
    	sb.append("\n");
    	sb.append("> createStoreOfferPriceSummary.toString() ends!\n");
    	sb.append("\n");
    	sb.append("\n");
    	
		return sb.toString();
	}
	
	
	/**
	 * Combines both ids as storeOfferPriceId * 10000 + storeOfferId; for ids 3 and 17 this gives
	 * 30017. Equal summaries share both ids, so they always hash alike. Distinct pairs can
	 * collide, e.g. (1, 10000) and (2, 0) both give 20000, and large ids wrap around in int
	 * arithmetic. Both ids must be set, because intValue() on a null id throws
	 * NullPointerException.
	 */
	public int hashCode() {
		return this.storeOfferPriceId.intValue() * 10000 + storeOfferId.intValue();
	}
	
	
    /**
     * Compares only storeOfferPriceId and storeOfferId. Objects.equals counts two null ids as
     * equal. Every descriptive field, flag and the package list are ignored.
     */
    public boolean equals(Object obj) {
    	if (obj == null) {
    		return false; 
    	}

    	if (this == obj) {
    		return true;
    	}
    	
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // StoreOfferPriceSummary.
        if (getClass() != obj.getClass())
            return false;

        final StoreOfferPriceSummary other = (StoreOfferPriceSummary) obj;

        if (!Objects.equals(this.storeOfferPriceId, other.storeOfferPriceId)) {
            return false;
        }
 
        if (!Objects.equals(this.storeOfferId, other.storeOfferId)) {
            return false;
        }
        
        return (true);    		
    }
    
}
