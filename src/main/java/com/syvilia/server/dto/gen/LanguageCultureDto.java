/*
 * Carries one language culture record across the JSON boundary and converts between it and the
 * LanguageCulture domain entity. The two entity constructors copy the entity's scalar fields and
 * reduce its nested Language and Country to their ids. asLanguageCulture goes the other way,
 * rebuilding the entity around new Language and Country objects that hold only those ids.
 * Alongside the record, the DTO carries an optional localized text plus the culture enum and
 * default-culture flag of the request it answered, and asLanguageCulture writes none of these
 * back.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Language;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageCultureText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("LanguageCulture")
public class LanguageCultureDto
    extends InitLiveBaseDto
{

    /**
     * Returns the language culture text
     *
     * @return LanguageCultureTextDto
     */
    public LanguageCultureTextDto getLocalizedLanguageCultureText( ) {
        return localizedLanguageCultureText;
    }

    /**
     * Sets the language culture text
     *
     * @param localizedLanguageCultureText
     */
    public void setLocalizedLanguageCultureText( LanguageCultureTextDto localizedLanguageCultureText ) {
        this.localizedLanguageCultureText = localizedLanguageCultureText;
    }

    /**
     * Returns the language culture of the retrieved language culture by id request object
     *
     * @return String
     */
    public String getRequestedLanguageCultureEnum( ) {
        return requestedLanguageCultureEnum;
    }

    /**
     * Sets the language culture of the retrieved language culture by id request object
     *
     * @param requestedLanguageCultureEnum
     */
    public void setRequestedLanguageCultureEnum( String requestedLanguageCultureEnum ) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    /**
     * Returns the flag that indicates if the default language culture is used to retrieve the language culture by id requested object
     *
     * @return Boolean
     */
    public Boolean getuseDefaultLanguageCulture( ) {
        return useDefaultLanguageCulture;
    }

    /**
     * Sets the flag that indicates if the default language culture is used to retrieve the language culture by id requested object
     *
     * @param useDefaultLanguageCulture
     */
    public void setuseDefaultLanguageCulture( Boolean useDefaultLanguageCulture ) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }

    /**
     * language culture id 
     *
     * @return Integer
     */
    public Integer getLanguageCultureId( ) {
        return languageCultureId;
    }

    /**
     * Sets languageCultureId
     *
     * @param languageCultureId
     */
    public void setLanguageCultureId( Integer languageCultureId ) {
        this.languageCultureId = languageCultureId;
    }

    public LanguageDto getLanguageDto( ) {
        return languageDto;
    }

    public void setLanguageDto( LanguageDto languageDto ) {
        this.languageDto = languageDto;
    }

    public int getLanguageId( ) {
        return languageId;
    }

    public void setLanguageId( int languageId ) {
        this.languageId = languageId;
    }

    public CountryDto getCountryDto( ) {
        return countryDto;
    }

    public void setCountryDto( CountryDto countryDto ) {
        this.countryDto = countryDto;
    }

    public int getCountryId( ) {
        return countryId;
    }

    public void setCountryId( int countryId ) {
        this.countryId = countryId;
    }

    /**
     * language culture enum
     *
     * @return String
     */
    public String getLanguageCultureEnum( ) {
        return languageCultureEnum;
    }

    /**
     * Sets languageCultureEnum
     *
     * @param languageCultureEnum
     */
    public void setLanguageCultureEnum( String languageCultureEnum ) {
        this.languageCultureEnum = languageCultureEnum;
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
     * Builds the response form with a localized text. languageCultureText must be non-null,
     * because LanguageCultureTextDto's constructor reads its fields at once and would throw
     * NullPointerException; a caller without text uses the three-argument constructor instead.
     * languageCulture and its getLanguage() and getCountry() must also be non-null. languageDto
     * and countryDto stay null here; only setters or JSON binding fill them.
     */
    public LanguageCultureDto(
        LanguageCulture languageCulture,
        LanguageCultureText languageCultureText, 
        String requestedLanguageCultureEnum,
        Boolean useDefaultLanguageCulture) {
        
            this.localizedLanguageCultureText = new LanguageCultureTextDto( languageCultureText );
            this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
            this.useDefaultLanguageCulture = useDefaultLanguageCulture;
            this.languageCultureId = languageCulture.getLanguageCultureId();
            this.languageId = languageCulture.getLanguage().getLanguageId();
            this.countryId = languageCulture.getCountry().getCountryId();
            this.languageCultureEnum = languageCulture.getLanguageCultureEnum();
            this.dateModified = languageCulture.getDateModified();
    }
    
    /**
     * Performs the same copy as the four-argument constructor but takes no text, so
     * localizedLanguageCultureText is left null.
     */
    public LanguageCultureDto(
        LanguageCulture languageCulture,
        String requestedLanguageCultureEnum,
        Boolean useDefaultLanguageCulture) {
        
            this.localizedLanguageCultureText = null;
            this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
            this.useDefaultLanguageCulture = useDefaultLanguageCulture;
            this.languageCultureId = languageCulture.getLanguageCultureId();
            this.languageId = languageCulture.getLanguage().getLanguageId();
            this.countryId = languageCulture.getCountry().getCountryId();
            this.languageCultureEnum = languageCulture.getLanguageCultureEnum();
            this.dateModified = languageCulture.getDateModified();
    }
    

    /**
     * Lets Jackson create the object before binding the annotated fields; without a no-argument
     * constructor or a creator annotation, deserialization would fail.
     */
    public LanguageCultureDto( ) {
        // EMPTY 
    }

    /**
     * Rebuilds a LanguageCulture from the flat fields. For example, languageCultureId 12,
     * languageId 3 and countryId 7 give an entity with id 12 whose Language holds only id 3 and
     * whose Country holds only id 7. The request fields, the localized text and the nested DTOs
     * are ignored.
     */
    public LanguageCulture asLanguageCulture()  {
        LanguageCulture languageCulture = new LanguageCulture();

        // The setter is skipped for a null id, as for a culture not yet stored, so the entity
        // keeps its own default id rather than being handed null.
        if (this.languageCultureId != null)
            languageCulture.setLanguageCultureId(this.languageCultureId);

        // The new Language carries only the id, so its codes and dates on the result stay unset.
        Language language = new Language();
        language.setLanguageId(this.languageId);
        languageCulture.setLanguage(language);

        // Country is rebuilt the same way and holds only countryId.
        Country country = new Country();
        country.setCountryId(this.countryId);
        languageCulture.setCountry(country);

        languageCulture.setLanguageCultureEnum(this.languageCultureEnum);
        languageCulture.setDateModified(this.dateModified);
        return languageCulture;
    }
    
   /**
    * Null when the three-argument constructor built the DTO.
    */
   @JsonProperty( "localizedLanguageCultureText")
   private LanguageCultureTextDto localizedLanguageCultureText;
   @JsonProperty( "requestedLanguageCultureEnum")
   private String requestedLanguageCultureEnum;
   @JsonProperty( "useDefaultLanguageCulture")
   private Boolean useDefaultLanguageCulture;
   /**
    * Boxed, so a JSON body without an id, as for a new culture, leaves it null; asLanguageCulture
    * checks for that case.
    */
   @JsonProperty( "languageCultureId")
       private Integer languageCultureId;
   @JsonProperty( "languageDto")
       private LanguageDto languageDto;
   /**
    * Primitive, so a JSON body without languageId leaves it 0 rather than null; the same holds for
    * countryId.
    */
   @JsonProperty( "languageId")
       @NotNull( message = "languageId: must be provided")
       private int languageId;
   @JsonProperty( "countryDto")
       private CountryDto countryDto;
   @JsonProperty( "countryId")
       @NotNull( message = "countryId: must be provided")
       private int countryId;
   /**
    * Required and at most seven characters when the DTO is validated.
    */
   @JsonProperty( "languageCultureEnum")
       @NotNull( message = "languageCultureEnum: must be provided")
       @Size( max = 7, message = "languageCultureEnum: maximum length is 7")
       private String languageCultureEnum;
   @JsonProperty( "dateModified")
       private Date dateModified;
}
