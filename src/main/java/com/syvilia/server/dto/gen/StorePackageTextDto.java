/*
 * Carries one localized name-and-details record for a store package between JSON and the domain
 * layer. The constructor taking a StorePackageText copies its columns and reduces its
 * LanguageCulture and StorePackage links to integer ids. asStorePackageText goes the other way,
 * rebuilding those links as new objects that hold only the ids. Jackson reads and writes the
 * fields under their @JsonProperty names, and the javax.validation constraints take effect only
 * when a validator is run over an instance. The nested languageCultureDto and storePackageDto are
 * filled only through their setters and play no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackageText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The root name is used only when Jackson's root-value wrapping is enabled.
 */
@JsonRootName("StorePackageText")
public class StorePackageTextDto extends InitLiveBaseDto {

    /**
     * Set only through setLanguageCultureDto; neither constructor fills it, and asStorePackageText
     * reads languageCultureId instead, so changing this object does not change the converted link.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    /**
     * Nullable key; when it is null, asStorePackageText leaves the domain object's id unset.
     */
    @JsonProperty("storePackageTextId")
    private Integer storePackageTextId;

    /**
     * Held as a primitive, so a JSON body that omits it leaves the value 0, which
     * asStorePackageText passes on as the LanguageCulture id.
     */
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    @JsonProperty("storePackageDto")
    private StorePackageDto storePackageDto;

    @JsonProperty("storePackageId")
    @NotNull(message = "storePackageId: must be provided")
    private int storePackageId;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * Non-null and at most 100 characters when validated; neither conversion checks the length
     * itself.
     */
    @JsonProperty("storePackageName")
    @NotNull(message = "storePackageName: must be provided")
    @Size(max = 100, message = "storePackageName: maximum length is 100")
    private String storePackageName;

    @JsonProperty("storePackageDetails")
    @NotNull(message = "storePackageDetails: must be provided")
    @Size(max = 4000, message = "storePackageDetails: maximum length is 4000")
    private String storePackageDetails;

    @JsonProperty("isActive")
    @NotNull(message = "isActive: must be provided")
    private boolean isActive;

    public Integer getStorePackageTextId() {
        return this.storePackageTextId;
    }

    public void setStorePackageTextId(Integer storePackageTextId) {
        this.storePackageTextId = storePackageTextId;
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

    public StorePackageDto getStorePackageDto() {
        return this.storePackageDto;
    }

    public void setStorePackageDto(StorePackageDto storePackageDto) {
        this.storePackageDto = storePackageDto;
    }

    public int getStorePackageId() {
        return this.storePackageId;
    }

    public void setStorePackageId(int storePackageId) {
        this.storePackageId = storePackageId;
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

    public String getStorePackageName() {
        return this.storePackageName;
    }

    public void setStorePackageName(String storePackageName) {
        this.storePackageName = storePackageName;
    }

    public String getStorePackageDetails() {
        return this.storePackageDetails;
    }

    public void setStorePackageDetails(String storePackageDetails) {
        this.storePackageDetails = storePackageDetails;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Builds the DTO from a loaded entity. obj, its LanguageCulture and its StorePackage must all
     * be non-null because each is dereferenced, and the nested DTO fields stay null.
     */
    public StorePackageTextDto(StorePackageText obj) {
        super();
        this.storePackageTextId = obj.getStorePackageTextId();
        this.languageCultureId = obj.getLanguageCulture().getLanguageCultureId();
        this.storePackageId = obj.getStorePackage().getStorePackageId();
        this.dateCreated = obj.getDateCreated();
        this.dateModified = obj.getDateModified();
        this.storePackageName = obj.getStorePackageName();
        this.storePackageDetails = obj.getStorePackageDetails();
        this.isActive = obj.isIsActive();
    }

    /**
     * Leaves every field at its default, as Jackson needs in order to instantiate the class before
     * setting properties from JSON.
     */
    public StorePackageTextDto() {
    }

    
    /**
     * Produces a new StorePackageText. For example, storePackageTextId null, languageCultureId 3
     * and storePackageId 7 give an entity with no id set, a LanguageCulture holding only id 3 and
     * a StorePackage holding only id 7.
     */
    public StorePackageText asStorePackageText() {
        StorePackageText obj = new StorePackageText();
        if (this.storePackageTextId != null
        ) { obj.setStorePackageTextId(this.storePackageTextId); }

        // The link is a fresh LanguageCulture carrying only the id, so its other properties stay
        // unset.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        obj.setLanguageCulture(languageCulture);

        StorePackage storePackage = new StorePackage();
        storePackage.setStorePackageId(this.storePackageId);
        obj.setStorePackage(storePackage);

        obj.setDateCreated(this.dateCreated);

        obj.setDateModified(this.dateModified);

        obj.setStorePackageName(this.storePackageName);

        obj.setStorePackageDetails(this.storePackageDetails);

        obj.setIsActive(this.isActive);

        return obj;
    }
}
