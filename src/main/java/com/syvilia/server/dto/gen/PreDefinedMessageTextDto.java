/*
 * Carries one localized subject, content and public phrase of a predefined message between the
 * JSON API and the PreDefinedMessageText entity. The entity constructor flattens the linked
 * language culture, parent message and organization to their ids. asPreDefinedMessageText reverses
 * this, building a fresh entity whose links are stub objects holding only those ids.
 * PreDefinedMessageDto wraps an instance of this class as its localized text, so a change to the
 * constructor here also affects that DTO's four-argument constructor.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.PreDefinedMessage;
import com.syvilia.server.domain.gen.PreDefinedMessageText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value="PreDefinedMessageText")
public class PreDefinedMessageTextDto extends InitLiveBaseDto {
	
	/**
	 * Null means no id was supplied; asPreDefinedMessageText copies it only when it is non-null.
	 */
	@JsonProperty("preDefinedMessageTextId")
	private Integer preDefinedMessageTextId;

	/**
	 * A primitive int, so it reads 0 until set, and that 0 then goes to the LanguageCulture stub.
	 */
	@JsonProperty("languageCultureId")
	@NotNull(message="languageCultureId: must be provided")
	private int languageCultureId;
	@JsonProperty("languageCultureDto")
	private LanguageCultureDto languageCultureDto;

	/**
	 * Primitive too; an unset value becomes a PreDefinedMessage stub with id 0.
	 */
	@JsonProperty("preDefinedMessageId")
	@NotNull(message="preDefinedMessageId: must be provided")
	private int preDefinedMessageId;
	@JsonProperty("preDefinedMessageDto")
	private PreDefinedMessageDto preDefinedMessageDto;

	/**
	 * Carried on the text as well as on the parent message; the two are copied independently, and
	 * nothing here checks that they match.
	 */
	@JsonProperty("organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;
	@JsonProperty("organizationDto")
	private OrganizationDto organizationDto;

	@JsonProperty("dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty("dateModified")
	@NotNull(message="dateModified: must be provided")
	private Date dateModified;

	@JsonProperty("messageSubject")
	@NotNull(message="messageSubject: must be provided")
	@Size(max=100,message="messageSubject: maximum length is 100")
	private String messageSubject;

	/**
	 * Required, up to 4000 characters.
	 */
	@JsonProperty("messageContent")
	@NotNull(message="messageContent: must be provided")
	@Size(max=4000,message="messageContent: maximum length is 4000")
	private String messageContent;

	@JsonProperty("messagePublicPhrase")
	@Size(max=50,message="messagePublicPhrase: maximum length is 50")
	private String messagePublicPhrase;
	
	public PreDefinedMessageTextDto() {
		super();
	}

    /**
     * Each link is dereferenced directly, so a text entity lacking its language culture, message
     * or organization throws NullPointerException; the nested DTO fields are not filled.
     */
    public PreDefinedMessageTextDto(PreDefinedMessageText preDefinedMessageText) {
        this.preDefinedMessageTextId = preDefinedMessageText. getPreDefinedMessageTextId ();
        this.languageCultureId = preDefinedMessageText.getLanguageCulture().getLanguageCultureId();
        this.preDefinedMessageId = preDefinedMessageText. getPreDefinedMessage ().getPreDefinedMessageId();
        this.organizationId = preDefinedMessageText.getOrganization().getOrganizationId();
        this.dateCreated = preDefinedMessageText.getDateCreated();
        this.dateModified = preDefinedMessageText.getDateModified();
        this.messageSubject = preDefinedMessageText.getMessageSubject();
        this.messageContent = preDefinedMessageText.getMessageContent();
        this.messagePublicPhrase = preDefinedMessageText.getMessagePublicPhrase();
    }

    /**
     * Example: preDefinedMessageTextId 9, languageCultureId 1, preDefinedMessageId 4 and
     * organizationId 2 yield an entity with id 9 and stubs carrying 1, 4 and 2. The two dates and
     * three strings are copied unchanged.
     */
    public PreDefinedMessageText asPreDefinedMessageText() {
        PreDefinedMessageText preDefinedMessageText = new PreDefinedMessageText ();
        if (preDefinedMessageTextId != null)
        	preDefinedMessageText.setPreDefinedMessageTextId(preDefinedMessageTextId);
        	
        // Each stub is a new object with only its id set.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        preDefinedMessageText.setLanguageCulture(languageCulture);

        PreDefinedMessage preDefinedMessage = new PreDefinedMessage();
        preDefinedMessage.setPreDefinedMessageId(this.preDefinedMessageId);
        preDefinedMessageText.setPreDefinedMessage(preDefinedMessage);

        Organization organization = new Organization();
        organization.setOrganizationId(this.organizationId);
        preDefinedMessageText.setOrganization(organization);

        preDefinedMessageText.setDateCreated(this.dateCreated);
        preDefinedMessageText.setDateModified(this.dateModified);
        preDefinedMessageText.setMessageSubject(this.messageSubject);
        preDefinedMessageText.setMessageContent(this.messageContent);
        preDefinedMessageText.setMessagePublicPhrase(this.messagePublicPhrase);
        return preDefinedMessageText;
    }

	public Integer getPreDefinedMessageTextId() {
		return this.preDefinedMessageTextId;
	}
	public void setPreDefinedMessageTextId(Integer preDefinedMessageTextId) {
		this.preDefinedMessageTextId = preDefinedMessageTextId;
	}

	public LanguageCultureDto getLanguageCultureDto() {
		return this.languageCultureDto;
	}
	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
		this.languageCultureDto = languageCultureDto;
	}

	public int getLanguageCultureId() {
		return this.languageCultureId;
	}
	public void setLanguageCultureId(int languageCultureId) {
		this.languageCultureId = languageCultureId;
	}

	public PreDefinedMessageDto getPreDefinedMessageDto() {
		return this.preDefinedMessageDto;
	}
	public void setPreDefinedMessageDto(PreDefinedMessageDto preDefinedMessageDto) {
		this.preDefinedMessageDto = preDefinedMessageDto;
	}

	public int getPreDefinedMessageId() {
		return this.preDefinedMessageId;
	}
	public void setPreDefinedMessageId(int preDefinedMessageId) {
		this.preDefinedMessageId = preDefinedMessageId;
	}

	public OrganizationDto getOrganizationDto() {
		return this.organizationDto;
	}
	public void setOrganizationDto(OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}

	public int getOrganizationId() {
		return this.organizationId;
	}
	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return this.dateModified;
	}
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public String getMessageSubject() {
		return this.messageSubject;
	}
	public void setMessageSubject(String messageSubject) {
		this.messageSubject = messageSubject;
	}

	public String getMessageContent() {
		return this.messageContent;
	}
	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public String getMessagePublicPhrase() {
		return this.messagePublicPhrase;
	}
	public void setMessagePublicPhrase(String messagePublicPhrase) {
		this.messagePublicPhrase = messagePublicPhrase;
	}
	
}
