/*
 * Wraps an organization's average star rating as a boxed Float under the key averageStarRating.
 * The rating may be null when no value is supplied.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OrganizationAverageRatingDto {
	
	@JsonProperty(value = "averageStarRating")
	private Float averageStarRating;
	
	public Float getAverageStarRating() {
		return averageStarRating;
	}

	public void setAverageStarRating(Float averageStarRating) {
		this.averageStarRating = averageStarRating;
	}


	public OrganizationAverageRatingDto(Float averageStarRating) {
		super();
		this.averageStarRating = averageStarRating;
	}

	public OrganizationAverageRatingDto() {
		super();
	}
	
}
