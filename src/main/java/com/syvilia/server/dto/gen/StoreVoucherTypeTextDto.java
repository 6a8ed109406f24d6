package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StoreVoucherType;
import com.syvilia.server.domain.gen.StoreVoucherTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wire form of StoreVoucherTypeText, named StoreVoucherTypeText when Jackson wraps the root value.
 * Related rows travel as plain ids. The nested languageCultureDto and storeVoucherTypeDto are
 * filled only through their setters or JSON. The entity constructor never fills them, and
 * asStoreVoucherTypeText never reads them.
 */
@JsonRootName(value="StoreVoucherTypeText")

public class StoreVoucherTypeTextDto extends InitLiveBaseDto 
{	

	/**
	* Returns object (of type LanguageCultureDto)
	*/
	public LanguageCultureDto getLanguageCultureDto() 
	{
	  return this.languageCultureDto;
	}
	/**
	* Takes object (of type LanguageCultureDto) as argument and sets the object
	*/
	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) 
	{
	  this.languageCultureDto = languageCultureDto;
	}
	/**
	* This is carried object (of type LanguageCultureDto)
	*/
	@JsonProperty(value="languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	/**
	* Returns object (of type StoreVoucherTypeDto)
	*/
	public StoreVoucherTypeDto getStoreVoucherTypeDto() 
	{
	  return this.storeVoucherTypeDto;
	}
	/**
	* Takes object (of type StoreVoucherTypeDto) as argument and sets the object
	*/
	public void setStoreVoucherTypeDto(StoreVoucherTypeDto storeVoucherTypeDto) 
	{
	  this.storeVoucherTypeDto = storeVoucherTypeDto;
	}
	/**
	* This is carried object (of type StoreVoucherTypeDto)
	*/
	@JsonProperty(value="storeVoucherTypeDto")
	private StoreVoucherTypeDto storeVoucherTypeDto;
	/**
	* This is get method for property storeVoucherTypeTextId
	*/
	public Integer getStoreVoucherTypeTextId() 
	{
		return this.storeVoucherTypeTextId;
	}
	/**
	* Takes argument, and sets property storeVoucherTypeTextId
	*/
	public void setStoreVoucherTypeTextId(Integer storeVoucherTypeTextId) 
	{
		this.storeVoucherTypeTextId = storeVoucherTypeTextId;
	}
	/**
	* This is hold property storeVoucherTypeTextId
	*/
	@JsonProperty(value="storeVoucherTypeTextId")
	private Integer storeVoucherTypeTextId;
	/**
	* This is get method for property languageCultureId
	*/
	public int getLanguageCultureId() 
	{
		return this.languageCultureId;
	}
	/**
	* Takes argument, and sets property languageCultureId
	*/
	public void setLanguageCultureId(int languageCultureId) 
	{
		this.languageCultureId = languageCultureId;
	}
	/**
	* This is hold property languageCultureId
	*/
	@JsonProperty(value="languageCultureId")
	@NotNull(message="languageCultureId: must be provided")	
	private int languageCultureId;
	/**
	* This is get method for property storeVoucherTypeId
	*/
	public int getStoreVoucherTypeId() 
	{
		return this.storeVoucherTypeId;
	}
	/**
	* Takes argument, and sets property storeVoucherTypeId
	*/
	public void setStoreVoucherTypeId(int storeVoucherTypeId) 
	{
		this.storeVoucherTypeId = storeVoucherTypeId;
	}
	/**
	* This is hold property storeVoucherTypeId
	*/
	@JsonProperty(value="storeVoucherTypeId")
	@NotNull(message="storeVoucherTypeId: must be provided")	
	private int storeVoucherTypeId;
	/**
	* This is get method for property dateModified
	*/
	public Date getDateModified() 
	{
		return this.dateModified;
	}
	/**
	* Takes argument, and sets property dateModified
	*/
	public void setDateModified(Date dateModified) 
	{
		this.dateModified = dateModified;
	}
	/**
	* This is hold property dateModified
	*/
	@JsonProperty(value="dateModified")
	private Date dateModified;
	/**
	* This is get method for property storeVoucherTypeName
	*/
	public String getStoreVoucherTypeName() 
	{
		return this.storeVoucherTypeName;
	}
	/**
	* Takes argument, and sets property storeVoucherTypeName
	*/
	public void setStoreVoucherTypeName(String storeVoucherTypeName) 
	{
		this.storeVoucherTypeName = storeVoucherTypeName;
	}
	/**
	* This is hold property storeVoucherTypeName
	*/
	@JsonProperty(value="storeVoucherTypeName")
	@NotNull(message="storeVoucherTypeName: must be provided")	
	@Size(min=0,max=100, message="storeVoucherTypeName: maximum length is 100")
	private String storeVoucherTypeName;
	/**
	* This is get method for property storeVoucherTypeDescription
	*/
	public String getStoreVoucherTypeDescription() 
	{
		return this.storeVoucherTypeDescription;
	}
	/**
	* Takes argument, and sets property storeVoucherTypeDescription
	*/
	public void setStoreVoucherTypeDescription(String storeVoucherTypeDescription) 
	{
		this.storeVoucherTypeDescription = storeVoucherTypeDescription;
	}
	/**
	* This is hold property storeVoucherTypeDescription
	*/
	@JsonProperty(value="storeVoucherTypeDescription")
	@NotNull(message="storeVoucherTypeDescription: must be provided")	
	@Size(min=0,max=4000, message="storeVoucherTypeDescription: maximum length is 4000")
	private String storeVoucherTypeDescription;

	/**
	 * Copies the entity's columns and reduces both associations to their ids. getLanguageCulture()
	 * and getStoreVoucherType() are dereferenced without a check, so neither may be null, and a
	 * null storeVoucherTypeText throws at the first line.
	 */
	public StoreVoucherTypeTextDto(StoreVoucherTypeText storeVoucherTypeText)
	{
		this.storeVoucherTypeTextId = storeVoucherTypeText.getStoreVoucherTypeTextId();
	
		this.languageCultureId = storeVoucherTypeText.getLanguageCulture().getLanguageCultureId();

		this.storeVoucherTypeId = storeVoucherTypeText.getStoreVoucherType().getStoreVoucherTypeId();

		this.dateModified = storeVoucherTypeText.getDateModified();

		this.storeVoucherTypeName = storeVoucherTypeText.getStoreVoucherTypeName();

		this.storeVoucherTypeDescription = storeVoucherTypeText.getStoreVoucherTypeDescription();

	}

	/**
	 * No-argument constructor, needed by Jackson to create the object before filling it from JSON.
	 */
	public StoreVoucherTypeTextDto()
	{
	}

	/**
	 * Builds a new entity from this DTO. Each association becomes a place-holder object that holds
	 * only an id, so its other fields stay unset.
	 */
	public StoreVoucherTypeText asStoreVoucherTypeText()
	{
		StoreVoucherTypeText asStoreVoucherTypeText = new StoreVoucherTypeText();		
		// The id is copied only when present. A DTO without one yields an entity whose id is left
		// as the entity's constructor sets it.
		if(this.storeVoucherTypeTextId != null) { asStoreVoucherTypeText.setStoreVoucherTypeTextId(this.storeVoucherTypeTextId); }
		// create a place holding object and add it
		LanguageCulture languageCulture = new LanguageCulture();
		// languageCultureId is a primitive, so a JSON body that omits it arrives here as 0. The
		// place-holder is then attached with id 0 rather than left out.
		languageCulture.setLanguageCultureId(this.languageCultureId);
		asStoreVoucherTypeText.setLanguageCulture(languageCulture);		
		// create a place holding object and add it
		StoreVoucherType storeVoucherType = new StoreVoucherType();
		// The same holds for storeVoucherTypeId: the place-holder is always attached, with id 0
		// when no value was supplied.
		storeVoucherType.setStoreVoucherTypeId(this.storeVoucherTypeId);
		asStoreVoucherTypeText.setStoreVoucherType(storeVoucherType);		
		asStoreVoucherTypeText.setDateModified(this.dateModified);
		asStoreVoucherTypeText.setStoreVoucherTypeName(this.storeVoucherTypeName);
		asStoreVoucherTypeText.setStoreVoucherTypeDescription(this.storeVoucherTypeDescription);
		
		return asStoreVoucherTypeText;
	}
	
}
