/*
 * Describes one store part with nullable ids, code, name, details and subtype code, set by plain
 * accessors. Identity is storePartId alone: equals compares it and hashCode returns it. Every
 * other field, language culture included, is ignored when summaries are compared or used as keys.
 */
package com.syvilia.server.domain.custom;

import java.util.Objects;

public class StorePartSummary {
	
	private Integer languageCultureId = null;
	private Integer storePartId = null;
	private Integer storePartTypeId = null;
	private String storePartCode = null;	
	private String storePartName = null;	
	private String storePartDetails = null;
	/**
	 * Held and exposed by its accessors but never printed by toString.
	 */
	private String storePartSubtypeCode = null;
	
	
	public Integer getLanguageCultureId() {
		return languageCultureId;
	}

	public void setLanguageCultureId(Integer languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

	public Integer getStorePartId() {
		return storePartId;
	}

	public void setStorePartId(Integer storePartId) {
		this.storePartId = storePartId;
	}

	public Integer getStorePartTypeId() {
		return storePartTypeId;
	}

	public void setStorePartTypeId(Integer storePartTypeId) {
		this.storePartTypeId = storePartTypeId;
	}
	
	public String getStorePartCode() {
		return storePartCode;
	}

	public void setStorePartCode(String storePartCode) {
		this.storePartCode = storePartCode;
	}

	public String getStorePartName() {
		return storePartName;
	}

	public void setStorePartName(String storePartName) {
		this.storePartName = storePartName;
	}

	public String getStorePartDetails() {
		return storePartDetails;
	}

	public void setStorePartDetails(String storePartDetails) {
		this.storePartDetails = storePartDetails;
	}
	
	public String getStorePartSubtypeCode() {
		return storePartSubtypeCode;
	}

	public void setStorePartSubtypeCode(String storePartSubtypeCode) {
		this.storePartSubtypeCode = storePartSubtypeCode;
	}

	/**
	 * Prints six of the seven fields in brackets between marker lines, with languageCultureId
	 * first. Null fields show as [null].
	 */
	public String toString() {
		String s = "> languageCultureId----["+this.languageCultureId+"]\n";
		String s2 = "> storePartCode--------["+this.storePartCode+"]\n"; 
		String s3 = "> storePartDetails-----["+this.storePartDetails+"]\n"; 
		String s4 = "> storePartId----------["+this.storePartId+"]\n"; 
		String s5 = "> storePartTypeId------["+this.storePartTypeId+"]\n"; 
		String s6 = "> storePartName--------["+this.storePartName+"]\n";
		
		
		String out = "\n\n" +
				"> StorePackagePartSummary.toString() begins...\n"+"\n" +
				s +
				s2 + 
				s3 + 
				s4 + 
				s5 +
				s6 +
				"\n" +
				"> StorePackagePartSummary.toString() ends!\n" + 
				"\n"+
				"\n";
		
		return (out);
	}

	/**
	 * Returns storePartId directly, e.g. 7 for part 7, which matches equals so equal summaries
	 * hash alike. A null storePartId makes intValue() throw NullPointerException, so the id must
	 * be set before the object goes into a hash collection.
	 */
	public int hashCode() {
		return this.storePartId.intValue();
	}
	
	
    public boolean equals(Object obj) {
    	if (obj == null) {
    		return false; 
    	}

    	if (this == obj) {
    		return true;
    	}
    	
        // An exact class match is required, so a subclass instance is never equal to a plain
        // StorePartSummary.
        if (getClass() != obj.getClass())
            return false;

        final StorePartSummary other = (StorePartSummary) obj;

        if (!Objects.equals(this.storePartId, other.storePartId))
            return false;
            	
        return true;    		
    }	

}
