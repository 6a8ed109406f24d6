/*
 * Carries one profile text between the JSON API and the PersonalProfileText entity. The entity
 * constructor flattens the linked language culture and profile to their ids. asPersonalProfileText
 * goes the other way, building an entity whose links are new stub objects holding only those ids.
 * The two ids are stored boxed, so a missing value can fail @NotNull while the getters still hand
 * out 0 for it.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.PersonalProfile;
import com.syvilia.server.domain.gen.PersonalProfileText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value="PersonalProfileText")
public class PersonalProfileTextDto extends InitLiveBaseDto {
	
	@JsonProperty("personalProfileTextId")
	private Integer personalProfileTextId;

	@JsonProperty("languageCultureId")
	@NotNull(message="languageCultureId: must be provided")
	private Integer languageCultureId;
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

	@JsonProperty("personalProfileId")
	@NotNull(message="personalProfileId: must be provided")
	private Long personalProfileId;
	@JsonProperty("personalProfileDto")
	private PersonalProfileDto personalProfileDto;

	@JsonProperty("dateModified")
	private Date dateModified;

	@JsonProperty("personalProfileDetails")
	@NotNull(message="personalProfileDetails: must be provided")
	@Size(max=40000,message="personalProfileDetails: maximum length is 40000")
	private String personalProfileDetails;
	
	public PersonalProfileTextDto() {
		super();
	}

	/**
	 * Dereferences getLanguageCulture() and getPersonalProfile() directly, so an entity lacking
	 * either link throws NullPointerException; the nested DTO fields are left null.
	 */
	public PersonalProfileTextDto(PersonalProfileText personalProfileText) {
        this.personalProfileTextId = personalProfileText. getPersonalProfileTextId ();
        this.languageCultureId = personalProfileText.getLanguageCulture().getLanguageCultureId();
        this.personalProfileId = personalProfileText. getPersonalProfile ().getPersonalProfileId();
        this.dateModified = personalProfileText.getDateModified();
        this.personalProfileDetails = personalProfileText.getPersonalProfileDetails();
    }

    /**
     * Example: with personalProfileTextId null, languageCultureId 3 and personalProfileId 42, no
     * id is copied to the new entity, and its links are stubs carrying ids 3 and 42.
     */
    public PersonalProfileText asPersonalProfileText() {
        PersonalProfileText personalProfileText = new PersonalProfileText ();
        if (personalProfileTextId != null)
        	personalProfileText.setPersonalProfileTextId(personalProfileTextId);
        	
        // Reads through the getter rather than the field, so an unset culture id reaches the stub
        // as 0.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(getLanguageCultureId());
        personalProfileText.setLanguageCulture(languageCulture);

        PersonalProfile personalProfile = new PersonalProfile();
        personalProfile.setPersonalProfileId(getPersonalProfileId());
        personalProfileText.setPersonalProfile(personalProfile);

        personalProfileText.setDateModified(this.dateModified);
        personalProfileText.setPersonalProfileDetails(this.personalProfileDetails);
        return personalProfileText;
    }

	public Integer getPersonalProfileTextId() {
		return this.personalProfileTextId;
	}
	public void setPersonalProfileTextId(Integer personalProfileTextId) {
		this.personalProfileTextId = personalProfileTextId;
	}

	public LanguageCultureDto getLanguageCultureDto() {
		return this.languageCultureDto;
	}
	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
		this.languageCultureDto = languageCultureDto;
	}

	/**
	 * Returns 0 for a null id and the stored value otherwise, so callers never receive null.
	 */
	public int getLanguageCultureId() {
		return this.languageCultureId == null ? 0 : this.languageCultureId;
	}
	/**
	 * Takes a primitive, so the field cannot be set back to null through this setter.
	 */
	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

	public PersonalProfileDto getPersonalProfileDto() {
		return this.personalProfileDto;
	}
	public void setPersonalProfileDto(PersonalProfileDto personalProfileDto) {
		this.personalProfileDto = personalProfileDto;
	}

	/**
	 * Same null-to-0 rule as getLanguageCultureId, widened to long.
	 */
	public long getPersonalProfileId() {
		return this.personalProfileId == null ? 0 : this.personalProfileId;
	}
	public void setPersonalProfileId(long personalProfileId) {
		this.personalProfileId = personalProfileId;
	}

	public Date getDateModified() {
		return this.dateModified;
	}
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getPersonalProfileDetails() {
		return this.personalProfileDetails;
	}
	public void setPersonalProfileDetails(String personalProfileDetails) {
		this.personalProfileDetails = personalProfileDetails;
	}
	
}
