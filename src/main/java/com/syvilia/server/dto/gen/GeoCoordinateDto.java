/*
 * Carries a geographic point between the GeoCoordinate entity and JSON. Latitude, longitude,
 * optional elevation, an active flag and a modification date are copied field for field in both
 * directions. The class has no links to other entities, so both conversions are plain copies.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.GeoCoordinate;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "GeoCoordinate")
public class GeoCoordinateDto extends InitLiveBaseDto {

	

	/**
	 * A boxed Long, unlike the Integer ids of the other DTOs here; null means the built entity
	 * gets no id copied in.
	 */
	@JsonProperty("geoCoordinateId")
	private Long geoCoordinateId;

	/**
	 * A primitive double, so it reads 0.0 until set; no range is checked here or in the setter.
	 */
	@JsonProperty("latitude")
	@NotNull(message = "latitude: must be provided")
	private double latitude;

	@JsonProperty("longitude")
	@NotNull(message = "longitude: must be provided")
	private double longitude;

	/**
	 * The only optional coordinate: null passes through both conversions unchanged.
	 */
	@JsonProperty("elevation")
	private Double elevation;

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;

	/**
	 * Optional, with no creation date alongside it.
	 */
	@JsonProperty("dateModified")
	private Date dateModified;



    /**
     * Builds object from the single entity.
     *
     * @param geoCoordinateEntity Entity used to create object.
     */
    public GeoCoordinateDto(GeoCoordinate geoCoordinateEntity) {

			geoCoordinateId = geoCoordinateEntity.getGeoCoordinateId();
			latitude = geoCoordinateEntity.getLatitude();
			longitude = geoCoordinateEntity.getLongitude();
			elevation = geoCoordinateEntity.getElevation();
			isActive = geoCoordinateEntity.isIsActive();
			dateModified = geoCoordinateEntity.getDateModified();

    }
    
    public GeoCoordinateDto() {
    }
    
    /**
     * Used to set dto properties onto entity.
     * 
     * @return the GeoCoordinate built from this dto.
     */
    public GeoCoordinate asGeoCoordinate() {
    	
    	GeoCoordinate geoCoordinate = new GeoCoordinate();
    	

		// A null id is skipped rather than copied.
		if (this.geoCoordinateId != null) {
			geoCoordinate.setGeoCoordinateId(this.geoCoordinateId);
		}		

		geoCoordinate.setLatitude(this.latitude);
		geoCoordinate.setLongitude(this.longitude);
		// Elevation may be null and is handed over as it is.
		geoCoordinate.setElevation(this.elevation);
		geoCoordinate.setIsActive(this.isActive);
		geoCoordinate.setDateModified(this.dateModified);

    	return geoCoordinate;
    			
    }		



	public Long getGeoCoordinateId() {
		return geoCoordinateId;
	}

	public void setGeoCoordinateId(Long geoCoordinateId) {
		this.geoCoordinateId = geoCoordinateId;
	}

    

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

    

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

    

	public Double getElevation() {
		return elevation;
	}

	/**
	 * Null is a valid value here and means no elevation.
	 */
	public void setElevation(Double elevation) {
		this.elevation = elevation;
	}

    

	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

    

	public Date getDateModified() {
		return dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

    


}
