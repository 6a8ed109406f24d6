package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Language;
import com.syvilia.server.domain.gen.LanguageText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses this name as the wrapping key only when the mapper has root wrapping enabled.
 */
@JsonRootName("Language")
public class LanguageDto
    extends InitLiveBaseDto
{

    /**
     * Returns the language text
     *
     * @return LanguageTextDto
     */
    public LanguageTextDto getLocalizedLanguageText( ) {
        return localizedLanguageText;
    }

    /**
     * Sets the language text
     *
     * @param localizedLanguageText
     */
    public void setLocalizedLanguageText( LanguageTextDto localizedLanguageText ) {
        this.localizedLanguageText = localizedLanguageText;
    }

    /**
     * Returns the language culture of the retrieved language by id request object
     *
     * @return String
     */
    public String getRequestedLanguageCultureEnum( ) {
        return requestedLanguageCultureEnum;
    }

    /**
     * Sets the language culture of the retrieved language by id request object
     *
     * @param requestedLanguageCultureEnum
     */
    public void setRequestedLanguageCultureEnum( String requestedLanguageCultureEnum ) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    /**
     * Returns the flag that indicates if the default language culture is used to retrieve the language by id requested object
     *
     * @return Boolean
     */
    public Boolean getuseDefaultLanguageCulture( ) {
        return useDefaultLanguageCulture;
    }

    /**
     * Sets the flag that indicates if the default language culture is used to retrieve the language by id requested object
     *
     * @param useDefaultLanguageCulture
     */
    public void setuseDefaultLanguageCulture( Boolean useDefaultLanguageCulture ) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }

    /**
     * language id 
     *
     * @return Integer
     */
    public Integer getLanguageId( ) {
        return languageId;
    }

    /**
     * Sets languageId
     *
     * @param languageId
     */
    public void setLanguageId( Integer languageId ) {
        this.languageId = languageId;
    }

    /**
     * ISO alpha 2 language code 
     *
     * @return String
     */
    public String getIsoAlpha2LanguageCode( ) {
        return isoAlpha2LanguageCode;
    }

    /**
     * Sets isoAlpha2LanguageCode
     *
     * @param isoAlpha2LanguageCode
     */
    public void setIsoAlpha2LanguageCode( String isoAlpha2LanguageCode ) {
        this.isoAlpha2LanguageCode = isoAlpha2LanguageCode;
    }

    /**
     * ISO alpha 3 language code 
     *
     * @return String
     */
    public String getIsoAlpha3LanguageCode( ) {
        return isoAlpha3LanguageCode;
    }

    /**
     * Sets isoAlpha3LanguageCode
     *
     * @param isoAlpha3LanguageCode
     */
    public void setIsoAlpha3LanguageCode( String isoAlpha3LanguageCode ) {
        this.isoAlpha3LanguageCode = isoAlpha3LanguageCode;
    }

    /**
     * date modified 
     *
     * @return Date
     */
    public Date getDateModified( ) {
        return dateModified;
    }

    /**
     * Sets dateModified
     *
     * @param dateModified
     */
    public void setDateModified( Date dateModified ) {
        this.dateModified = dateModified;
    }

    /**
     * date created 
     *
     * @return Date
     */
    public Date getDateCreated( ) {
        return dateCreated;
    }

    /**
     * Sets dateCreated
     *
     * @param dateCreated
     */
    public void setDateCreated( Date dateCreated ) {
        this.dateCreated = dateCreated;
    }

    /**
     * Builds the response form with its localized text. language must be non-null. languageText
     * must also be non-null, because it is passed straight to the LanguageTextDto constructor. Use
     * the three-argument form when there is no localized text.
     */
    public LanguageDto(
        Language language,
        LanguageText languageText, 
        String requestedLanguageCultureEnum,
        Boolean useDefaultLanguageCulture) {
        
            this.localizedLanguageText = new LanguageTextDto( languageText );
            this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
            this.useDefaultLanguageCulture = useDefaultLanguageCulture;
            this.languageId = language.getLanguageId();
            this.isoAlpha2LanguageCode = language.getIsoAlpha2LanguageCode();
            this.isoAlpha3LanguageCode = language.getIsoAlpha3LanguageCode();
            this.dateModified = language.getDateModified();
            this.dateCreated = language.getDateCreated();
    }
    
    /**
     * Same as the four-argument form, but localizedLanguageText stays null. language must still be
     * non-null.
     */
    public LanguageDto(
        Language language,
        String requestedLanguageCultureEnum,
        Boolean useDefaultLanguageCulture) {
        
            this.localizedLanguageText = null;
            this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
            this.useDefaultLanguageCulture = useDefaultLanguageCulture;
            this.languageId = language.getLanguageId();
            this.isoAlpha2LanguageCode = language.getIsoAlpha2LanguageCode();
            this.isoAlpha3LanguageCode = language.getIsoAlpha3LanguageCode();
            this.dateModified = language.getDateModified();
            this.dateCreated = language.getDateCreated();
    }
    

    public LanguageDto( ) {
        // EMPTY 
    }

    /**
     * Builds a detached Language from the stored fields only. The localized text, the requested
     * culture and the default flag describe the request, so they are not copied.
     */
    public Language asLanguage()  {
        Language language = new Language();

        // The id is copied only when present, so a DTO for a new record leaves the entity's own id
        // untouched.
        if (this.languageId != null)
            language.setLanguageId(this.languageId);

        language.setIsoAlpha2LanguageCode(this.isoAlpha2LanguageCode);
        language.setIsoAlpha3LanguageCode(this.isoAlpha3LanguageCode);
        language.setDateModified(this.dateModified);
        language.setDateCreated(this.dateCreated);
        return language;
    }
    
   @JsonProperty( "localizedLanguageText")
   private LanguageTextDto localizedLanguageText;
   /**
    * Kept exactly as the caller passed it. Nothing here checks it against the language codes.
    */
   @JsonProperty( "requestedLanguageCultureEnum")
   private String requestedLanguageCultureEnum;
   @JsonProperty( "useDefaultLanguageCulture")
   private Boolean useDefaultLanguageCulture;
   @JsonProperty( "languageId")
       private Integer languageId;
   /**
    * Holds the two-letter code, for example "en". The field below holds the three-letter form, for
    * example "eng". Both codes are required.
    */
   @JsonProperty( "isoAlpha2LanguageCode")
       @NotNull( message = "isoAlpha2LanguageCode: must be provided")
       @Size( max = 2, message = "isoAlpha2LanguageCode: maximum length is 2")
       private String isoAlpha2LanguageCode;
   @JsonProperty( "isoAlpha3LanguageCode")
       @NotNull( message = "isoAlpha3LanguageCode: must be provided")
       @Size( max = 3, message = "isoAlpha3LanguageCode: maximum length is 3")
       private String isoAlpha3LanguageCode;
   @JsonProperty( "dateModified")
       private Date dateModified;
   @JsonProperty( "dateCreated")
       private Date dateCreated;
}
