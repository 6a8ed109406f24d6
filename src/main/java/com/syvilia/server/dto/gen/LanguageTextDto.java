/*
 * Carries a language name linked to one language culture and one language, and converts between
 * that JSON form and the LanguageText domain entity. The entity constructor reduces the linked
 * LanguageCulture and Language to their ids. asLanguageText rebuilds the entity around new objects
 * holding only those ids. LanguageDto's four-argument constructor builds one of these as its
 * localized text. The nested LanguageCultureDto and LanguageDto fields are filled only by setters
 * or JSON and take no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Language;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("LanguageText")
public class LanguageTextDto
    extends InitLiveBaseDto
{

    /**
     * language text id 
     *
     * @return Integer
     */
    public Integer getLanguageTextId( ) {
        return languageTextId;
    }

    /**
     * Sets languageTextId
     *
     * @param languageTextId
     */
    public void setLanguageTextId( Integer languageTextId ) {
        this.languageTextId = languageTextId;
    }

    public LanguageCultureDto getLanguageCultureDto( ) {
        return languageCultureDto;
    }

    public void setLanguageCultureDto( LanguageCultureDto languageCultureDto ) {
        this.languageCultureDto = languageCultureDto;
    }

    /**
     * language culture id 
     *
     * @return int
     */
    public int getLanguageCultureId( ) {
        return languageCultureId;
    }

    /**
     * Sets languageCultureId
     *
     * @param languageCultureId
     */
    public void setLanguageCultureId( int languageCultureId ) {
        this.languageCultureId = languageCultureId;
    }

    public LanguageDto getLanguageDto( ) {
        return languageDto;
    }

    public void setLanguageDto( LanguageDto languageDto ) {
        this.languageDto = languageDto;
    }

    /**
     * language id 
     *
     * @return int
     */
    public int getLanguageId( ) {
        return languageId;
    }

    /**
     * Sets languageId
     *
     * @param languageId
     */
    public void setLanguageId( int languageId ) {
        this.languageId = languageId;
    }

    /**
     * language name 
     *
     * @return String
     */
    public String getLanguageName( ) {
        return languageName;
    }

    /**
     * Sets languageName
     *
     * @param languageName
     */
    public void setLanguageName( String languageName ) {
        this.languageName = languageName;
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
     * languageText must be non-null, and so must its getLanguageCulture() and getLanguage(), since
     * each is dereferenced for its id; otherwise NullPointerException is thrown.
     */
    public LanguageTextDto( LanguageText languageText ) {
        this.languageTextId = languageText.getLanguageTextId();
        this.languageCultureId = languageText.getLanguageCulture().getLanguageCultureId();
        this.languageId = languageText.getLanguage().getLanguageId();
        this.languageName = languageText.getLanguageName();
        this.dateModified = languageText.getDateModified();
        this.dateCreated = languageText.getDateCreated();
    }

    /**
     * Lets Jackson create the object before binding the annotated fields.
     */
    public LanguageTextDto( ) {
        // EMPTY 
    }

    /**
     * Rebuilds the entity from the flat fields. For example, languageCultureId 2 and languageId 5
     * give an entity whose LanguageCulture holds only id 2 and whose Language holds only id 5,
     * with their other fields unset.
     */
    public LanguageText asLanguageText()  {
        LanguageText languageText = new LanguageText();

        // Skips the setter for a null id, as for text not yet stored, so the entity keeps its own
        // default id.
        if (this.languageTextId != null)
            languageText.setLanguageTextId(this.languageTextId);

        // The int field defaults to 0, so a JSON body that omitted languageCultureId yields a
        // culture link with id 0.
        LanguageCulture langCult = new LanguageCulture();
        langCult.setLanguageCultureId(this.languageCultureId);
        languageText.setLanguageCulture(langCult);

        Language lang = new Language();
        lang.setLanguageId(this.languageId);
        languageText.setLanguage(lang);

        languageText.setLanguageName(this.languageName);
        languageText.setDateModified(this.dateModified);
        languageText.setDateCreated(this.dateCreated);
        return languageText;
    }
    
    /**
     * Boxed so a new text can arrive without an id and leave it null.
     */
    @JsonProperty( "languageTextId")
       private Integer languageTextId;
   @JsonProperty( "languageCultureDto")
       private LanguageCultureDto languageCultureDto;
   @JsonProperty( "languageCultureId")
       @NotNull( message = "languageCultureId: must be provided")
       private int languageCultureId;
   @JsonProperty( "languageDto")
       private LanguageDto languageDto;
   /**
    * Primitive, so an omitted JSON value becomes 0 rather than null, as with languageCultureId.
    */
   @JsonProperty( "languageId")
       @NotNull( message = "languageId: must be provided")
       private int languageId;
   /**
    * Required and at most 50 characters when the DTO is validated.
    */
   @JsonProperty( "languageName")
       @NotNull( message = "languageName: must be provided")
       @Size( max = 50, message = "languageName: maximum length is 50")
       private String languageName;
   @JsonProperty( "dateModified")
       private Date dateModified;
   @JsonProperty( "dateCreated")
       private Date dateCreated;
}
