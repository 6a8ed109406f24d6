/*
 * Carries a content item, optionally with one text translation, between its entity form and JSON.
 * The two entity constructors differ only in whether they wrap a text entity into a
 * LocalizedContentTextDto. The requested language culture and the default-culture flag come from
 * the caller's arguments, not from the entity. asLocalizedContent copies back only the content's
 * own scalar fields, dropping the text and both request fields.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LocalizedContent;
import com.syvilia.server.domain.gen.LocalizedContentText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "LocalizedContent")
public class LocalizedContentDto extends InitLiveBaseDto{
	
	/**
	 * Null when the object is built by the three-argument constructor or the no-argument
	 * constructor.
	 */
	@JsonProperty(value = "localizedLocalizedContentText")
	private LocalizedContentTextDto localizedLocalizedContentText;
	
	/**
	 * Set from a constructor argument or from JSON; never read from or written to the entity.
	 */
	@JsonProperty(value = "requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum; 
	
	@JsonProperty(value = "useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
	
	@JsonProperty(value = "localizedContentId")
	private Integer localizedContentId;
	
	/**
	 * When validated, the value is required and may be at most 100 characters.
	 */
	@NotNull(message = "localizedContentEnum: must be provided")
	@Size(max = 100, message = "localizedContentEnum: maximum length is 100")
	@JsonProperty(value = "localizedContentEnum")
	private String localizedContentEnum;
	
	@NotNull(message = "isActive: must be provided")
	@JsonProperty(value = "isActive")
	private boolean isActive;
	
	
	/**
	 * Required when validated; the two constructors that take an entity copy it from the entity
	 * unchanged.
	 */
	@NotNull(message = "dateModified: must be provided")
	@JsonProperty(value = "dateModified")
	private Date dateModified;
	
	@NotNull(message = "dateCreated: must be provided")
	@JsonProperty(value = "dateCreated")
	private Date dateCreated;

	public LocalizedContentTextDto getLocalizedLocalizedContentText() {
		return localizedLocalizedContentText;
	}

	public void setLocalizedLocalizedContentText(
			LocalizedContentTextDto localizedLocalizedContentText) {
		this.localizedLocalizedContentText = localizedLocalizedContentText;
	}

	public String getRequestedLanguageCultureEnum() {
		return requestedLanguageCultureEnum;
	}

	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}

	public Boolean getuseDefaultLanguageCulture() {
		return useDefaultLanguageCulture;
	}

	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}

	public Integer getLocalizedContentId() {
		return localizedContentId;
	}

	public void setLocalizedContentId(Integer localizedContentId) {
		this.localizedContentId = localizedContentId;
	}

	public String getLocalizedContentEnum() {
		return localizedContentEnum;
	}

	public void setLocalizedContentEnum(String localizedContentEnum) {
		this.localizedContentEnum = localizedContentEnum;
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

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	// Entity-----> Dto

	public LocalizedContentDto(LocalizedContent localizedContent,LocalizedContentText localizedContentText,
			String requestedLanguageCultureEnum,Boolean useDefaultLanguageCulture) {
		// Wrapping calls methods on the text entity and on its content and language culture, so a
		// null text throws NullPointerException; use the three-argument constructor when there is
		// no text.
		this.localizedLocalizedContentText = new LocalizedContentTextDto(localizedContentText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		
		// The content entity must be non-null, since each field below is read through it.
		this.localizedContentId = localizedContent.getLocalizedContentId();
		this.localizedContentEnum = localizedContent.getLocalizedContentEnum();
		this.isActive = localizedContent.isIsActive();
		this.dateModified = localizedContent.getDateModified();
		this.dateCreated = localizedContent.getDateCreated();
	}
	
	/**
	 * Same copy as the four-argument constructor, but the text field is left null for callers that
	 * have no text entity.
	 */
	public LocalizedContentDto(LocalizedContent localizedContent,
			String requestedLanguageCultureEnum,Boolean useDefaultLanguageCulture) {
		this.localizedLocalizedContentText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		
		this.localizedContentId = localizedContent.getLocalizedContentId();
		this.localizedContentEnum = localizedContent.getLocalizedContentEnum();
		this.isActive = localizedContent.isIsActive();
		this.dateModified = localizedContent.getDateModified();
		this.dateCreated = localizedContent.getDateCreated();
	}
	
	public LocalizedContentDto() {
		
	}
	
	// Dto----> Entity
	public LocalizedContent asLocalizedContent() {
		// A new entity on each call; the translation text and the request fields are not carried
		// over.
		LocalizedContent localizedContent = new LocalizedContent();

		// A null id skips the setter, so no id is assigned to the entity here.
		if (localizedContentId!= null) {
			localizedContent.setLocalizedContentId(localizedContentId);
		}

		localizedContent.setLocalizedContentEnum(this.localizedContentEnum);
		localizedContent.setIsActive(this.isActive);
		localizedContent.setDateModified(this.dateModified);
		localizedContent.setDateCreated(this.dateCreated);

		return localizedContent;
	}

	

}
