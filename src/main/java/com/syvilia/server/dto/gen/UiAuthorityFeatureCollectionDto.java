/*
 * Moves a link row between a UI authority and a UI feature collection to and from JSON. The
 * constructor flattens the domain object to its own id, the two related ids, its two dates and its
 * active flag. asUiAuthorityFeatureCollection then rebuilds a domain object whose UiAuthority and
 * UiFeatureCollection are new objects carrying only those ids. The nested uiAuthorityDto and
 * uiFeatureCollectionDto fields are neither filled by the constructor nor read by the conversion,
 * so they hold data only when set directly or supplied in JSON.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.domain.gen.UiAuthorityFeatureCollection;
import com.syvilia.server.domain.gen.UiFeatureCollection;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("UiAuthorityFeatureCollection")
public class UiAuthorityFeatureCollectionDto extends InitLiveBaseDto
{
	@JsonProperty("uiAuthorityDto")
	private UiAuthorityDto uiAuthorityDto;


	@JsonProperty("uiFeatureCollectionDto")
	private UiFeatureCollectionDto uiFeatureCollectionDto;


	/**
	 * Integer so that a new link can arrive without an id, which the conversion back then leaves
	 * off the entity.
	 */
	@JsonProperty("uiAuthorityFeatureCollectionId")
	private Integer uiAuthorityFeatureCollectionId;
	public Integer getUiAuthorityFeatureCollectionId()
	{
		return this.uiAuthorityFeatureCollectionId;
	}

	public void setUiAuthorityFeatureCollectionId(Integer uiAuthorityFeatureCollectionId)
	{
		this.uiAuthorityFeatureCollectionId = uiAuthorityFeatureCollectionId;
	}


	public UiAuthorityDto getUiAuthorityDto()
	{
		return this.uiAuthorityDto;
	}

	public void setUiAuthorityDto(UiAuthorityDto uiAuthorityDto)
	{
		this.uiAuthorityDto = uiAuthorityDto;
	}

	/**
	 * Primitive int: if JSON omits it the value is 0, and asUiAuthorityFeatureCollection links the
	 * row to authority id 0.
	 */
	@JsonProperty("uiAuthorityId")
	@NotNull(message = "uiAuthorityId: must be provided")
	private int uiAuthorityId;
	public int getUiAuthorityId()
	{
		return this.uiAuthorityId;
	}

	public void setUiAuthorityId(int uiAuthorityId)
	{
		this.uiAuthorityId = uiAuthorityId;
	}


	public UiFeatureCollectionDto getUiFeatureCollectionDto()
	{
		return this.uiFeatureCollectionDto;
	}

	public void setUiFeatureCollectionDto(UiFeatureCollectionDto uiFeatureCollectionDto)
	{
		this.uiFeatureCollectionDto = uiFeatureCollectionDto;
	}

	/**
	 * Same as uiAuthorityId: an omitted value becomes 0 and is passed on as the feature collection
	 * id.
	 */
	@JsonProperty("uiFeatureCollectionId")
	@NotNull(message = "uiFeatureCollectionId: must be provided")
	private int uiFeatureCollectionId;
	public int getUiFeatureCollectionId()
	{
		return this.uiFeatureCollectionId;
	}

	public void setUiFeatureCollectionId(int uiFeatureCollectionId)
	{
		this.uiFeatureCollectionId = uiFeatureCollectionId;
	}

	@JsonProperty("dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	public Date getDateCreated()
	{
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	@JsonProperty("dateModified")
	private Date dateModified;
	public Date getDateModified()
	{
		return this.dateModified;
	}

	public void setDateModified(Date dateModified)
	{
		this.dateModified = dateModified;
	}

	@JsonProperty("isActive")
	@NotNull(message = "isActive: must be provided")
	private boolean isActive;
	public boolean getIsActive()
	{
		return this.isActive;
	}

	public void setIsActive(boolean isActive)
	{
		this.isActive = isActive;
	}


	/**
	 * Convert 'UiAuthorityFeatureCollection' objects to 'UiAuthorityFeatureCollectionDto' objects.
	 */
	public UiAuthorityFeatureCollectionDto(UiAuthorityFeatureCollection uiAuthorityFeatureCollection)
	{
		this.uiAuthorityFeatureCollectionId = uiAuthorityFeatureCollection.getUiAuthorityFeatureCollectionId();
		// Both related objects are dereferenced, so a link whose authority or feature collection
		// is null throws here.
		this.uiAuthorityId = uiAuthorityFeatureCollection.getUiAuthority().getUiAuthorityId();
		this.uiFeatureCollectionId = uiAuthorityFeatureCollection.getUiFeatureCollection().getUiFeatureCollectionId();
		this.dateCreated = uiAuthorityFeatureCollection.getDateCreated();
		this.dateModified = uiAuthorityFeatureCollection.getDateModified();
		this.isActive = uiAuthorityFeatureCollection.isIsActive();
	}

	/**
	 * Empty constructor that Jackson uses to create the object before setting each property.
	 */
	public UiAuthorityFeatureCollectionDto()
	{
	}


	/**
	 * Convert 'UiAuthorityFeatureCollectionDto' objects to 'UiAuthorityFeatureCollection' objects.
	 */
	public UiAuthorityFeatureCollection asUiAuthorityFeatureCollection()
	{
		UiAuthorityFeatureCollection uiAuthorityFeatureCollection = new UiAuthorityFeatureCollection();
		// Left unset for a new link, so the entity's id keeps its own default.
		if(uiAuthorityFeatureCollectionId != null)
		{
			uiAuthorityFeatureCollection.setUiAuthorityFeatureCollectionId(uiAuthorityFeatureCollectionId);
		}

		// Each relation is a new object holding only its id; for example, uiAuthorityId 7 and
		// uiFeatureCollectionId 12 give an entity pointing at authority 7 and collection 12, with
		// every other field of those two objects unset.
		UiAuthority uiAuthority = new UiAuthority();
		uiAuthority.setUiAuthorityId(uiAuthorityId);
		uiAuthorityFeatureCollection.setUiAuthority(uiAuthority);
		UiFeatureCollection uiFeatureCollection = new UiFeatureCollection();
		uiFeatureCollection.setUiFeatureCollectionId(uiFeatureCollectionId);
		uiAuthorityFeatureCollection.setUiFeatureCollection(uiFeatureCollection);
		uiAuthorityFeatureCollection.setDateCreated(dateCreated);
		uiAuthorityFeatureCollection.setDateModified(dateModified);
		uiAuthorityFeatureCollection.setIsActive(isActive);
		return uiAuthorityFeatureCollection;
	}
}
