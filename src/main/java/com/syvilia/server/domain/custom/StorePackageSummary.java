/*
 * Describes one store package through nullable id, code, name and detail fields set by plain
 * accessors. Identity is storePackageId alone: equals compares that id and hashCode returns it.
 * Summaries of the same package in different language cultures are therefore equal. toString
 * renders every field as a bracketed text block.
 */
package com.syvilia.server.domain.custom;

import java.util.Objects;

public class StorePackageSummary {
	
	/**
	 * Not part of equality, so two entries that differ only here count as one in sets and maps.
	 */
	private Integer languageCultureId = null;
	private Integer storePackageId = null;
	private String storePackageCode = null;
	private String storePackageShortName = null;
	private String storePackageName = null;
	private String storePackageDetails = null;
	
	
	public Integer getLanguageCultureId() {
		return languageCultureId;
	}
	public void setLanguageCultureId(Integer languageCultureId) {
		this.languageCultureId = languageCultureId;
	}
	public Integer getStorePackageId() {
		return storePackageId;
	}
	public void setStorePackageId(Integer storePackageId) {
		this.storePackageId = storePackageId;
	}
	public String getStorePackageCode() {
		return storePackageCode;
	}
	public void setStorePackageCode(String storePackageCode) {
		this.storePackageCode = storePackageCode;
	}
	public String getStorePackageShortName() {
		return storePackageShortName;
	}
	public void setStorePackageShortName(String storePackageShortName) {
		this.storePackageShortName = storePackageShortName;
	}
	public String getStorePackageName() {
		return storePackageName;
	}
	public void setStorePackageName(String storePackageName) {
		this.storePackageName = storePackageName;
	}
	public String getStorePackageDetails() {
		return storePackageDetails;
	}
	public void setStorePackageDetails(String storePackageDetails) {
		this.storePackageDetails = storePackageDetails;
	}

	
	/**
	 * Field lines come in a fixed order starting with storePackageId, placed between marker lines,
	 * and a null field shows as [null].
	 */
	public String toString() {
		String s = "> storePackageId----------["+this.storePackageId+"]\n";
		
		String s2 = "> languageCultureId-------["+this.languageCultureId+"]\n"; 
		String s3 = "> storePackageName--------["+this.storePackageName+"]\n"; 
		String s4 = "> storePackageShortName---["+this.storePackageShortName+"]\n"; 
		String s5 = "> storePackageDetails-----["+this.storePackageDetails+"]\n"; 
		String s6 = "> storePackageCode--------["+this.storePackageCode+"]\n";
		
		String out = "\n" +
				"> StoreOfferPackageSummary.toString() begins...\n" +
				"\n" + 
				s + 
				s2 + 
				s3 + 
				s4 + 
				s5 +
				s6 +
				"\n" +
				"> StoreOfferPackageSummary.toString() ends!\n" + 
				"\n" +
				"\n";
		
		return(out);
	}
	
    /**
     * Returns the id itself, e.g. 42 for package 42, which keeps equal summaries hashing alike.
     * The id must be set, because intValue() on null throws NullPointerException.
     */
    public int hashCode() {
		return this.storePackageId.intValue();
	}
	
	
    public boolean equals(Object obj) {
    	if (obj == null) {
    		return false; 
    	}

    	if (this == obj) {
    		return true;
    	}
    	
        if (getClass() != obj.getClass())
            return false;

        final StorePackageSummary other = (StorePackageSummary) obj;

        // Objects.equals treats two null ids as equal and one null against a value as unequal.
        if (!Objects.equals(this.storePackageId, other.storePackageId))
            return false;

       	
        return true;    		
    }	
}
