/*
 * Carries one language's name and details for a customer report type between the domain entity and
 * JSON. The entity constructor reduces the linked language culture and report type to their ids.
 * asCustomerReportTypeText rebuilds both links as new objects holding only those ids.
 * CustomerReportTypeDto's four-argument constructor builds its localized text through this
 * constructor. The nested customerReportTypeDto and languageCultureDto fields are carried only by
 * setters and JSON, and both conversions ignore them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.CustomerReportType;
import com.syvilia.server.domain.gen.CustomerReportTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

// CustomerReportTypeText
@JsonRootName(value = "CustomerReportTypeText")
public class CustomerReportTypeTextDto extends InitLiveBaseDto {

    /**
     * Not touched by either conversion, like languageCultureDto; the report type reaching the
     * entity comes from customerReportTypeId only.
     */
    @JsonProperty(value = "customerReportTypeDto")
    private CustomerReportTypeDto customerReportTypeDto;

    @JsonProperty(value = "languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    /**
     * Null for a text not yet stored; asCustomerReportTypeText then leaves the entity id unset.
     */
    @JsonProperty(value = "customerReportTypeTextId")
    private Integer customerReportTypeTextId;

    /**
     * A primitive, so an unset value stays 0, and asCustomerReportTypeText then links the text to
     * a language culture with id 0.
     */
    @NotNull(message = "languageCultureId: must be provided")
    @JsonProperty(value = "languageCultureId")
    private int languageCultureId;

    /**
     * Also primitive, so the report type link is always built, even when the id was never set.
     */
    @NotNull(message = "customerReportTypeId: must be provided")
    @JsonProperty(value = "customerReportTypeId")
    private int customerReportTypeId;

    /**
     * These limits are enforced only when a Bean Validation validator runs. A 101-character name
     * or a 4001-character details string is then rejected, and both must be non-null.
     */
    @NotNull(message = "customerReportTypeName: must be provided")
    @Size(max = 100, message = "customerReportTypeName: maximum length is 100")
    @JsonProperty(value = "customerReportTypeName")
    private String customerReportTypeName;

    @NotNull(message = "customerReportTypeDetails: must be provided")
    @Size(max = 4000, message = "customerReportTypeDetails: maximum length is 4000")
    @JsonProperty(value = "customerReportTypeDetails")
    private String customerReportTypeDetails;

    @NotNull(message = "dateCreated: must be provided")
    @JsonProperty(value = "dateCreated")
    private Date dateCreated;

    @JsonProperty(value = "dateModified")
    private Date dateModified;

    public Integer getCustomerReportTypeTextId() {
        return customerReportTypeTextId;
    }

    public void setCustomerReportTypeTextId( Integer customerReportTypeTextId ) {
        this.customerReportTypeTextId = customerReportTypeTextId;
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

    public void setLanguageCultureId( int languageCultureId ) {
        this.languageCultureId = languageCultureId;
    }

    public CustomerReportTypeDto getCustomerReportTypeDto() {
        return customerReportTypeDto;
    }

    public void setCustomerReportTypeDto(CustomerReportTypeDto customerReportTypeDto) {
        this.customerReportTypeDto = customerReportTypeDto;
    }

    public int getCustomerReportTypeId() {
        return customerReportTypeId;
    }

    public void setCustomerReportTypeId( int customerReportTypeId ) {
        this.customerReportTypeId = customerReportTypeId;
    }

    public String getCustomerReportTypeName() {
        return customerReportTypeName;
    }

    public void setCustomerReportTypeName( String customerReportTypeName ) {
        this.customerReportTypeName = customerReportTypeName;
    }

    public String getCustomerReportTypeDetails() {
        return customerReportTypeDetails;
    }

    public void setCustomerReportTypeDetails( String customerReportTypeDetails ) {
        this.customerReportTypeDetails = customerReportTypeDetails;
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
     * getLanguageCulture() and getCustomerReportType() are both dereferenced without a check, so a
     * null text, or a text missing either link, throws NullPointerException.
     */
    public CustomerReportTypeTextDto(CustomerReportTypeText customerReportTypeText ) {

        this.customerReportTypeTextId = customerReportTypeText.getCustomerReportTypeTextId();
        this.languageCultureId = customerReportTypeText.getLanguageCulture().getLanguageCultureId();
        this.customerReportTypeId = customerReportTypeText.getCustomerReportType().getCustomerReportTypeId();
        this.customerReportTypeName = customerReportTypeText.getCustomerReportTypeName();
        this.customerReportTypeDetails = customerReportTypeText.getCustomerReportTypeDetails();
        this.dateCreated = customerReportTypeText.getDateCreated();
        this.dateModified = customerReportTypeText.getDateModified();
    } //constructor

    /**
     * Used for JSON deserialization; object fields start null and the two int ids 0.
     */
    public CustomerReportTypeTextDto() {

    } //constructor

    /**
     * Builds a new entity on each call. For example, languageCultureId 2 and customerReportTypeId
     * 5 give an entity linked to a new LanguageCulture with id 2 and a new CustomerReportType with
     * id 5, each otherwise as its own constructor left it.
     */
    public CustomerReportTypeText asCustomerReportTypeText() {

        CustomerReportTypeText customerReportTypeText = new CustomerReportTypeText();
        if ( this.customerReportTypeTextId != null) {

            customerReportTypeText.setCustomerReportTypeTextId( this.customerReportTypeTextId );
        } //if
        // populate LanguageCulture navigation property skeleton with PK id
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId( this.languageCultureId );
        customerReportTypeText.setLanguageCulture( languageCulture );
        // populate CustomerReportType navigation property skeleton with PK id
        CustomerReportType customerReportType = new CustomerReportType();
        customerReportType.setCustomerReportTypeId( this.customerReportTypeId );
        customerReportTypeText.setCustomerReportType( customerReportType );
        // Name, details and dates pass through unchanged, nulls included, and no length limits are
        // checked here.
        customerReportTypeText.setCustomerReportTypeName( this.customerReportTypeName );
        customerReportTypeText.setCustomerReportTypeDetails( this.customerReportTypeDetails );
        customerReportTypeText.setDateCreated( this.dateCreated );
        customerReportTypeText.setDateModified( this.dateModified );
        return customerReportTypeText;

    } //asCustomerReportTypeText


} //class
