/*
 * Carries one SystemVersionText record between the domain entity and JSON. The entity constructor
 * copies the text fields and keeps only the ids of the related system version and language
 * culture. asSystemVersionText goes the other way: it builds a new entity whose two references are
 * fresh objects holding just those ids. The nested systemVersionDto and languageCultureDto fields
 * are never filled by the constructor or read by the conversion, so they travel only if a caller
 * sets them. The validation annotations take effect only when a javax.validation validator is run
 * on the object.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SystemVersion;
import com.syvilia.server.domain.gen.SystemVersionText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * DTO For SystemVersionText
 *
 */

@JsonRootName("SystemVersionText")
public class SystemVersionTextDto extends InitLiveBaseDto
{ 
    /**
     * Null means the record has no id yet; asSystemVersionText then skips the id setter, so the
     * new entity keeps whatever id it starts with.
     */
    @JsonProperty("systemVersionTextId")
    private Integer systemVersionTextId = null;
    public Integer getSystemVersionTextId() { return (this.systemVersionTextId); }
    public void setSystemVersionTextId(Integer systemVersionTextId) { this.systemVersionTextId = systemVersionTextId; }
    
    @JsonProperty("systemVersionDto")
    private SystemVersionDto systemVersionDto;
    public SystemVersionDto getSystemVersionDto() { return (this.systemVersionDto); }
    public void setSystemVersionDto(SystemVersionDto systemVersionDto) { this.systemVersionDto = systemVersionDto; }
    
    @JsonProperty("systemVersionId")
    @NotNull(message = "systemVersionId: must be provided")
    private int systemVersionId;
    public int getSystemVersionId() { return (this.systemVersionId); }
    public void setSystemVersionId(int systemVersionId) { this.systemVersionId = systemVersionId; }

    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    public LanguageCultureDto getLanguageCultureDto() { return (this.languageCultureDto); }
    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) { this.languageCultureDto = languageCultureDto; }
    
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;
    public int getLanguageCultureId() { return (this.languageCultureId); }
    public void setLanguageCultureId(int languageCultureId) { this.languageCultureId = languageCultureId; }

    /**
     * Required on input, while dateModified below may stay null.
     */
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    public Date getDateCreated() { return (this.dateCreated); }
    public void setDateCreated(Date dateCreated) { this.dateCreated = dateCreated; }

    @JsonProperty("dateModified")
    private Date dateModified;
    public Date getDateModified() { return (this.dateModified); }
    public void setDateModified(Date dateModified) { this.dateModified = dateModified; }

    @JsonProperty("publicReleaseNotes")
    @Size(max = 4000, message = "publicReleaseNotes: maximum length is 4000")
    private String publicReleaseNotes;
    public String getPublicReleaseNotes() { return (this.publicReleaseNotes); }
    public void setPublicReleaseNotes(String publicReleaseNotes) { this.publicReleaseNotes = publicReleaseNotes; }

    @JsonProperty("privateReleaseNotes")
    @Size(max = 4000, message = "privateReleaseNotes: maximum length is 4000")
    private String privateReleaseNotes;
    public String getPrivateReleaseNotes() { return (this.privateReleaseNotes); }
    public void setPrivateReleaseNotes(String privateReleaseNotes) { this.privateReleaseNotes = privateReleaseNotes; }

    @JsonProperty("privacyPolicy")
    @Size(max = 4000, message = "privacyPolicy: maximum length is 4000")
    private String privacyPolicy;
    public String getPrivacyPolicy() { return (this.privacyPolicy); }
    public void setPrivacyPolicy(String privacyPolicy) { this.privacyPolicy = privacyPolicy; }

    @JsonProperty("eula")
    @Size(max = 4000, message = "eula: maximum length is 4000")
    private String eula;
    public String getEula() { return (this.eula); }
    public void setEula(String eula) { this.eula = eula; }

    /**
     * Reads the related system version and language culture through their getters, so the entity
     * and both references must be non-null or this throws NullPointerException. The nested DTO
     * fields stay null.
     */
    public SystemVersionTextDto(SystemVersionText systemVersionText)
    {
        this.systemVersionTextId = systemVersionText.getSystemVersionTextId();
        // Only the referenced id is kept; the rest of the related entity is not copied.
        this.systemVersionId = systemVersionText.getSystemVersion().getSystemVersionId();
        this.languageCultureId = systemVersionText.getLanguageCulture().getLanguageCultureId();
        this.dateCreated = systemVersionText.getDateCreated();
        this.dateModified = systemVersionText.getDateModified();
        this.publicReleaseNotes = systemVersionText.getPublicReleaseNotes();
        this.privateReleaseNotes = systemVersionText.getPrivateReleaseNotes();
        this.privacyPolicy = systemVersionText.getPrivacyPolicy();
        this.eula = systemVersionText.getEula();
    }
    
    // Default constructor
    public SystemVersionTextDto() {}

    /**
     * A round trip of entity, DTO and entity keeps ids and text but loses every other field of the
     * referenced objects. For example, systemVersionId 7 becomes a new SystemVersion with id 7 and
     * all else at its defaults.
     */
    public SystemVersionText asSystemVersionText()
    {
        SystemVersionText systemVersionText = new SystemVersionText();
        // Setting the id only when present keeps a new record distinct from an existing one.
        if (this.systemVersionTextId != null)
        {
            systemVersionText.setSystemVersionTextId(this.systemVersionTextId);
        }
        // These are new objects carrying only an id, not copies of the loaded references.
        SystemVersion systemVersion = new SystemVersion();
        systemVersion.setSystemVersionId(systemVersionId);
        systemVersionText.setSystemVersion(systemVersion);
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(languageCultureId);
        systemVersionText.setLanguageCulture(languageCulture);
        systemVersionText.setDateCreated(dateCreated);
        systemVersionText.setDateModified(dateModified);
        systemVersionText.setPublicReleaseNotes(publicReleaseNotes);
        systemVersionText.setPrivateReleaseNotes(privateReleaseNotes);
        systemVersionText.setPrivacyPolicy(privacyPolicy);
        systemVersionText.setEula(eula);

        return (systemVersionText);
    }
}
