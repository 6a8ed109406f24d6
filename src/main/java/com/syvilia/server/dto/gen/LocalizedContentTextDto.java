/*
 * Carries one translation text of a content item, for one language culture, between its entity
 * form and JSON. The entity constructor flattens the content and language-culture associations to
 * their ids. asLocalizedContentText rebuilds them as new entities that hold only those ids.
 * Neither conversion reads or sets the nested languageCultureDto and localizedContentDto fields.
 * Unlike the other DTOs here, the two timestamps carry no constraint, so they may be null.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LocalizedContent;
import com.syvilia.server.domain.gen.LocalizedContentText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "LocalizedContentText")
public class LocalizedContentTextDto extends InitLiveBaseDto{
	
	/**
	 * Filled only by the setter or by deserialization.
	 */
	@JsonProperty(value = "languageCultureDto")
	private LanguageCultureDto languageCultureDto;

	@JsonProperty(value = "localizedContentDto")
	private LocalizedContentDto localizedContentDto;

	@JsonProperty(value = "localizedContentTextId")
	private Integer localizedContentTextId;

	/**
	 * Primitive, so an id absent from the JSON stays 0, and that 0 becomes the id of the content
	 * that asLocalizedContentText creates.
	 */
	@NotNull(message = "localizedContentId: must be provided")
	@JsonProperty(value = "localizedContentId")
	private int localizedContentId;

	@NotNull(message = "languageCultureId: must be provided")
	@JsonProperty(value = "languageCultureId")
	private int languageCultureId;

	/**
	 * When validated, the text is required and may be at most 4000 characters.
	 */
	@NotNull(message = "localizedContentDetails: must be provided")
	@Size(max = 4000, message = "localizedContentDetails: maximum length is 4000")
	@JsonProperty(value = "localizedContentDetails")
	private String localizedContentDetails;

	/**
	 * The getter name getIsTextActive implies the same JSON name as the annotation, so it maps to
	 * a single property.
	 */
	@NotNull(message = "isTextActive: must be provided")
	@JsonProperty(value = "isTextActive")
	private boolean isTextActive;

	
	@JsonProperty(value = "dateModified")
	private Date dateModified;
	
	@JsonProperty(value = "dateCreated")
	private Date dateCreated;

	/**
	 * Optional: null passes validation, but a value longer than 200 characters fails it.
	 */
	@Size(max = 200, message = "contextForTranslator: maximum length is 200")
	@JsonProperty(value = "contextForTranslator")
	private String contextForTranslator;

	/**
	 * Primitive, so a value absent from the JSON leaves it false.
	 */
	@NotNull(message = "isMasterContent: must be provided")
	@JsonProperty(value = "isMasterContent")
	private boolean isMasterContent;

	public Integer getLocalizedContentTextId() {
		return localizedContentTextId;
	}

	public void setLocalizedContentTextId(Integer localizedContentTextId) {
		this.localizedContentTextId = localizedContentTextId;
	}

	public LocalizedContentDto getLocalizedContentDto() {
		return localizedContentDto;
	}

	public void setLocalizedContentDto(LocalizedContentDto localizedContentDto) {
		this.localizedContentDto = localizedContentDto;
	}

	public int getLocalizedContentId() {
		return localizedContentId;
	}

	public void setLocalizedContentId(int localizedContentId) {
		this.localizedContentId = localizedContentId;
	}

	public LanguageCultureDto getLanguageCultureDto() {
		return languageCultureDto;
	}

	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
		this.languageCultureDto = languageCultureDto;
	}

	public int getLanguageCultureId() {
		return languageCultureId;
	}

	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

	public String getLocalizedContentDetails() {
		return localizedContentDetails;
	}

	public void setLocalizedContentDetails(String localizedContentDetails) {
		this.localizedContentDetails = localizedContentDetails;
	}

	public boolean getIsTextActive() {
		return isTextActive;
	}

	public void setIsTextActive(boolean isTextActive) {
		this.isTextActive = isTextActive;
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

	public String getContextForTranslator() {
		return contextForTranslator;
	}

	public void setContextForTranslator(String contextForTranslator) {
		this.contextForTranslator = contextForTranslator;
	}

	public boolean getIsMasterContent() {
		return isMasterContent;
	}

	public void setIsMasterContent(boolean isMasterContent) {
		this.isMasterContent = isMasterContent;
	}

	// Entity-----> Dto
	public LocalizedContentTextDto(LocalizedContentText localizedContentText) {
		// The entity, its content and its language culture must all be non-null; a null at any of
		// these throws NullPointerException.
		this.localizedContentTextId = localizedContentText.getLocalizedContentTextId();
		this.localizedContentId = localizedContentText.getLocalizedContent().getLocalizedContentId();
		this.languageCultureId = localizedContentText.getLanguageCulture().getLanguageCultureId();
		this.localizedContentDetails = localizedContentText.getLocalizedContentDetails();
		this.isTextActive = localizedContentText.isIsTextActive();
		this.dateModified = localizedContentText.getDateModified();
		this.dateCreated = localizedContentText.getDateCreated();
		this.contextForTranslator = localizedContentText.getContextForTranslator();
		this.isMasterContent = localizedContentText.isIsMasterContent();
		
	}
	
	public LocalizedContentTextDto() {
		
	}

	// Dto----> Entity
	public LocalizedContentText asLocalizedContentText() {
		// A new entity on every call, with associated objects that carry only an id.
		LocalizedContentText localizedContentText = new LocalizedContentText();

		// A null id skips the setter, so no id is assigned to the entity here.
		if (localizedContentTextId!= null) {
			localizedContentText.setLocalizedContentTextId(localizedContentTextId);
		}
		
		// Example: with localizedContentId 12 and languageCultureId 4, the text entity points to a
		// new content with id 12 and a new language culture with id 4, and all their other fields
		// are empty.
		LocalizedContent localizedContent = new LocalizedContent();
		localizedContent.setLocalizedContentId(this.localizedContentId);
		localizedContentText.setLocalizedContent(localizedContent);
		
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(this.languageCultureId);
		localizedContentText.setLanguageCulture(languageCulture);

		// Copied as they are; length limits are checked only by validation, not by this copy.
		localizedContentText.setLocalizedContentDetails(this.localizedContentDetails);
		localizedContentText.setIsTextActive(this.isTextActive);
		localizedContentText.setDateModified(this.dateModified);
		localizedContentText.setDateCreated(this.dateCreated);
		localizedContentText.setContextForTranslator(this.contextForTranslator);
		localizedContentText.setIsMasterContent(this.isMasterContent);

		return localizedContentText;
	}

}
