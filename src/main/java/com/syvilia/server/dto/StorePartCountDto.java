/*
 * Counts how many of one store part are needed. Identity is the part id alone: equals and hashCode
 * ignore the count. That lets list lookups in StoreOfferPriceSummaryDto find an existing entry for
 * the same part and fold a new count into it through add.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.util.ExceptionHandler;

import java.util.Objects;

/**
 * POJO class
 *
 */
public class StorePartCountDto {

	@JsonProperty("storePartId")
	private Integer storePartId = null;

	@JsonProperty("countParts")
	private Integer countParts = null;

	/**
	 * Default constructor
	 */
	public StorePartCountDto() { }
	
	
	/**
	 * Overloaded constructor that uses primitive int types
	 */
	public StorePartCountDto( int storePartId, int countParts ) { 
		// The primitive arguments box into the Integer fields, so this constructor never leaves
		// them null.
		this.storePartId = storePartId;
		this.countParts = countParts;
	}
	

	/**
	 * Getters
	 */
	public Integer getStorePartId() { return storePartId; }
	public Integer getCountParts() { return countParts; }


	/**
	 * Setters
	 */
	public void setStorePartId( Integer storePartId ) {
		this.storePartId = storePartId;
	}

	public void setCountParts( Integer countParts ) {
		this.countParts = countParts;
	}


	/**
	 * Adds the part count of another dto to this one; a mismatching part is reported but still added.
	 * @param storePartCountDto
	 */
	public void add ( StorePartCountDto storePartCountDto ) {
		
		//Check for equality...
		if ( !equals( storePartCountDto ) ) {
			Exception e = new Exception( "parts don't match" );
			ExceptionHandler.displayOnConsole( e );
		}
		
		// Both counts must be non-null, or unboxing throws NullPointerException. Example: a count
		// of 2 plus an added count of 3 stores 5.
		countParts = countParts + storePartCountDto.countParts;
	}
	
	
	@Override
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb.append( "\n" );
		sb.append( "> StorePackagePartShortSummaryDto.toString() begins...\n" );
		sb.append( "> storePartId----------[" + storePartId + "]\n" );
		sb.append( "> countParts-----------[" + countParts + "]\n" );
		sb.append( "> StorePackagePartShortSummaryDto.toString() ends!\n" );
		sb.append( "\n" );
		
		return sb.toString();
	}

	
	@Override
	public int hashCode() {
	// Unboxes the id, so a DTO without an id throws NullPointerException when hashed. Like equals,
	// the hash looks only at the id.
	return ( int ) storePartId;
	}
	
	@Override
	public boolean equals( Object obj ) {
		if ( obj == null ) { 
		    return false; 
		} 
	
		if ( this == obj ) {
			return true;
		}
		
		if ( getClass() != obj.getClass() ) {
			return false;
		}
		
		StorePartCountDto other = ( StorePartCountDto ) obj;
		
		// Objects.equals makes two DTOs whose ids are both null compare equal.
		return Objects.equals( storePartId, other.storePartId );
	}
}
