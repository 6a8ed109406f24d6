/*
 * Carries four nullable Integers that link a part to a package, plus a countParts value, all set
 * through plain accessors with no checks. toString renders them as a block framed by marker lines,
 * which StoreOfferPackageShortSummary.toString nests inside its own output.
 */
package com.syvilia.server.domain.custom;

public class StorePackagePartShortSummary {
	
	private Integer storePackagePartId = null;
	private Integer storePackageId = null;
	private Integer storePartId = null;
	private Integer countParts = null;
	
	public Integer getStorePackagePartId() {
		return storePackagePartId;
	}
	public void setStorePackagePartId(Integer storePackagePartId) {
		this.storePackagePartId = storePackagePartId;
	}
	public Integer getStorePackageId() {
		return storePackageId;
	}
	public void setStorePackageId(Integer storePackageId) {
		this.storePackageId = storePackageId;
	}
	public Integer getStorePartId() {
		return storePartId;
	}
	public void setStorePartId(Integer storePartId) {
		this.storePartId = storePartId;
	}
	public Integer getCountParts() {
		return countParts;
	}
	public void setCountParts(Integer countParts) {
		this.countParts = countParts;
	}
	
	/**
	 * Builds each field line separately and joins them between blank lines and the begin and end
	 * markers. An unset field prints as, e.g., "> countParts-----------[null]".
	 */
	public String toString() {
		String s = "> storePackagePartId---["+this.storePackagePartId+"]\n";
		
		String s2 = "> storePackageId-------["+this.storePackageId+"]\n"; 
		
		String s3 = "> storePartId----------["+this.storePartId+"]\n"; 
		
		String s4 = "> countParts-----------["+this.countParts+"]\n"; 
		
		String out = "\n\n" +
				"> StorePackagePartShortSummary.toString() begins...\n" +
				"\n" + 
				s + 				
				s2 + 				
				s3 +
				s4 +
				"\n" +
				"> StorePackagePartShortSummary.toString() ends!\n" + 
				"\n" +
				"\n";
		
		return(out);
	}
	
	
	
}
