/*
 * Carries a customer report type to and from JSON, optionally with its localized text for one
 * language. The two entity constructors differ only in the text: one wraps a text entity into a
 * CustomerReportTypeTextDto, and the other leaves the localized text null. Both store the
 * requested language code and the default-language flag exactly as given. asCustomerReportType
 * converts back using only the id, the enum and the dates, so the localized text and language
 * fields never reach the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.CustomerReportType;
import com.syvilia.server.domain.gen.CustomerReportTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

// CustomerReportType
@JsonRootName(value = "CustomerReportType")
public class CustomerReportTypeDto extends InitLiveBaseDto {

    /**
     * Null when the dto is built by the three-argument constructor, or when no text was given
     * through the setter or JSON.
     */
    @JsonProperty(value = "localizedCustomerReportTypeText")
    private CustomerReportTypeTextDto localizedCustomerReportTypeText;

    /**
     * Stored as the caller passes it; neither constructor checks it against the language of the
     * text.
     */
    @JsonProperty(value = "requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;

    @JsonProperty(value = "useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;


    /**
     * Boxed, unlike the ids in CustomerReportTypeTextDto, so null marks a type not yet stored, and
     * asCustomerReportType then leaves the entity id unset.
     */
    @JsonProperty(value = "customerReportTypeId")
    private Integer customerReportTypeId;

    /**
     * A null value, or one over 100 characters, is rejected only when a validator runs on this
     * dto.
     */
    @NotNull(message = "customerReportTypeEnum: must be provided")
    @Size(max = 100, message = "customerReportTypeEnum: maximum length is 100")
    @JsonProperty(value = "customerReportTypeEnum")
    private String customerReportTypeEnum;

    @NotNull(message = "dateCreated: must be provided")
    @JsonProperty(value = "dateCreated")
    private Date dateCreated;

    @JsonProperty(value = "dateModified")
    private Date dateModified;

    public CustomerReportTypeTextDto getLocalizedCustomerReportTypeText() {
        return localizedCustomerReportTypeText;
    }

    public void setLocalizedCustomerReportTypeText(CustomerReportTypeTextDto localizedCustomerReportTypeText) {
        this.localizedCustomerReportTypeText = localizedCustomerReportTypeText;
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

    public void setuseDefaultLanguageCulture(Boolean lookupLanguageCulture) {
        this.useDefaultLanguageCulture = lookupLanguageCulture;
    }

    public Integer getCustomerReportTypeId() {
        return customerReportTypeId;
    }

    public void setCustomerReportTypeId( Integer customerReportTypeId ) {
        this.customerReportTypeId = customerReportTypeId;
    }

    public String getCustomerReportTypeEnum() {
        return customerReportTypeEnum;
    }

    public void setCustomerReportTypeEnum( String customerReportTypeEnum ) {
        this.customerReportTypeEnum = customerReportTypeEnum;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated( Date dateCreated ) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified( Date dateModified ) {
        this.dateModified = dateModified;
    }

    /**
     * Wraps the text through the CustomerReportTypeTextDto entity constructor, which dereferences
     * the text's language culture and report type. A null text, or a text missing either link,
     * therefore throws NullPointerException; the three-argument constructor covers the case with
     * no text.
     */
    public CustomerReportTypeDto(   CustomerReportType customerReportType,
                                    CustomerReportTypeText customerReportTypeText,
                                    String requestedLanguageCultureEnum,
                                    Boolean useDefaultLanguageCulture) {

        this.localizedCustomerReportTypeText = new CustomerReportTypeTextDto( customerReportTypeText );
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        this.customerReportTypeId = customerReportType.getCustomerReportTypeId();
        this.customerReportTypeEnum = customerReportType.getCustomerReportTypeEnum();
        this.dateCreated = customerReportType.getDateCreated();
        this.dateModified = customerReportType.getDateModified();
    } //constructor

    /**
     * Same as the four-argument form, but the localized text is left null and no text entity is
     * needed.
     */
    public CustomerReportTypeDto(CustomerReportType customerReportType,
                                 String requestedLanguageCultureEnum,
                                 Boolean useDefaultLanguageCulture) {

        this.localizedCustomerReportTypeText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        this.customerReportTypeId = customerReportType.getCustomerReportTypeId();
        this.customerReportTypeEnum = customerReportType.getCustomerReportTypeEnum();
        this.dateCreated = customerReportType.getDateCreated();
        this.dateModified = customerReportType.getDateModified();
    } //constructor

    /**
     * Used for JSON deserialization; every field starts null.
     */
    public CustomerReportTypeDto() {

    } //constructor

    /**
     * Builds a new entity on each call. For example, a dto with id 3 and a localized text yields
     * an entity with id 3, its enum and its dates, and nothing from the text or language fields.
     */
    public CustomerReportType asCustomerReportType() {

        CustomerReportType customerReportType = new CustomerReportType();
        if ( this.customerReportTypeId != null) {

            customerReportType.setCustomerReportTypeId( this.customerReportTypeId );
        } //if
        customerReportType.setCustomerReportTypeEnum( this.customerReportTypeEnum );
        customerReportType.setDateCreated( this.dateCreated );
        customerReportType.setDateModified( this.dateModified );
        return customerReportType;

    } //asCustomerReportType

} //class
