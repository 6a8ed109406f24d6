/*
 * Carries a language culture name linked to two language cultures, one through
 * languageCultureByLanguageCultureId and one through
 * languageCultureByLocalizedIntoLanguageCultureId. It converts between that JSON form and the
 * LanguageCultureText domain entity. The entity constructor reduces both linked LanguageCulture
 * objects to their ids, and asLanguageCultureText rebuilds the entity around two new
 * LanguageCulture objects holding only those ids. LanguageCultureDto's four-argument constructor
 * builds one of these for its localized text. The nested LanguageCultureDto fields are filled only
 * by setters or JSON and take no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageCultureText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("LanguageCultureText")
public class LanguageCultureTextDto
    extends InitLiveBaseDto
{

    /**
     * language culture text id 
     *
     * @return Integer
     */
    public Integer getLanguageCultureTextId( ) {
        return languageCultureTextId;
    }

    /**
     * Sets languageCultureTextId
     *
     * @param languageCultureTextId
     */
    public void setLanguageCultureTextId( Integer languageCultureTextId ) {
        this.languageCultureTextId = languageCultureTextId;
    }

    public LanguageCultureDto getLanguageCultureByLanguageCultureDto( ) {
        return languageCultureByLanguageCultureDto;
    }

    public void setLanguageCultureByLanguageCultureDto( LanguageCultureDto languageCultureByLanguageCultureDto ) {
        this.languageCultureByLanguageCultureDto = languageCultureByLanguageCultureDto;
    }

    /**
     * language culture id 
     *
     * @return int
     */
    public int getLanguageCultureByLanguageCultureId( ) {
        return languageCultureByLanguageCultureId;
    }

    /**
     * Sets languageCultureByLanguageCultureId
     *
     * @param languageCultureByLanguageCultureId
     */
    public void setLanguageCultureByLanguageCultureId( int languageCultureByLanguageCultureId ) {
        this.languageCultureByLanguageCultureId = languageCultureByLanguageCultureId;
    }

    public LanguageCultureDto getLanguageCultureByLocalizedIntoLanguageCultureDto( ) {
        return languageCultureByLocalizedIntoLanguageCultureDto;
    }

    public void setLanguageCultureByLocalizedIntoLanguageCultureDto( LanguageCultureDto languageCultureByLocalizedIntoLanguageCultureDto ) {
        this.languageCultureByLocalizedIntoLanguageCultureDto = languageCultureByLocalizedIntoLanguageCultureDto;
    }

    /**
     * localized into language culture id 
     *
     * @return int
     */
    public int getLanguageCultureByLocalizedIntoLanguageCultureId( ) {
        return languageCultureByLocalizedIntoLanguageCultureId;
    }

    /**
     * Sets languageCultureByLocalizedIntoLanguageCultureId
     *
     * @param languageCultureByLocalizedIntoLanguageCultureId
     */
    public void setLanguageCultureByLocalizedIntoLanguageCultureId( int languageCultureByLocalizedIntoLanguageCultureId ) {
        this.languageCultureByLocalizedIntoLanguageCultureId = languageCultureByLocalizedIntoLanguageCultureId;
    }

    /**
     * language culture name 
     *
     * @return String
     */
    public String getLanguageCultureName( ) {
        return languageCultureName;
    }

    /**
     * Sets languageCultureName
     *
     * @param languageCultureName
     */
    public void setLanguageCultureName( String languageCultureName ) {
        this.languageCultureName = languageCultureName;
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
     * languageCultureText must be non-null, and so must both of its LanguageCulture links, since
     * each is dereferenced for its id; a missing link throws NullPointerException.
     */
    public LanguageCultureTextDto( LanguageCultureText languageCultureText ) {
        this.languageCultureTextId = languageCultureText.getLanguageCultureTextId();
        this.languageCultureByLanguageCultureId = languageCultureText.getLanguageCultureByLanguageCultureId().getLanguageCultureId();
        this.languageCultureByLocalizedIntoLanguageCultureId = languageCultureText.getLanguageCultureByLocalizedIntoLanguageCultureId().getLanguageCultureId();
        this.languageCultureName = languageCultureText.getLanguageCultureName();
        this.dateModified = languageCultureText.getDateModified();
    }

    /**
     * Lets Jackson create the object before binding the annotated fields.
     */
    public LanguageCultureTextDto( ) {
        // EMPTY 
    }

    /**
     * Rebuilds the entity from the flat fields. For example, culture ids 4 and 9 give an entity
     * whose two links are new LanguageCulture objects holding only ids 4 and 9, with their other
     * fields unset. The nested DTOs are ignored.
     */
    public LanguageCultureText asLanguageCultureText()  {
        LanguageCultureText languageCultureText = new LanguageCultureText();

        // Skips the setter for a null id, as for text not yet stored, so the entity keeps its own
        // default id.
        if (this.languageCultureTextId != null)
            languageCultureText.setLanguageCultureTextId(this.languageCultureTextId);

        // The int field defaults to 0, so a JSON body that omitted the id yields a link with id 0
        // here.
        LanguageCulture langCultByLangCultId = new LanguageCulture();
        langCultByLangCultId.setLanguageCultureId(this.languageCultureByLanguageCultureId);
        languageCultureText.setLanguageCultureByLanguageCultureId(langCultByLangCultId);

        // Builds a separate LanguageCulture for the second link, holding only its id.
        LanguageCulture langIntoLangCultId = new LanguageCulture();
        langIntoLangCultId.setLanguageCultureId(this.languageCultureByLocalizedIntoLanguageCultureId);
        languageCultureText.setLanguageCultureByLocalizedIntoLanguageCultureId(langIntoLangCultId);

        languageCultureText.setLanguageCultureName(this.languageCultureName);
        languageCultureText.setDateModified(this.dateModified);
        return languageCultureText;
    }
    
    /**
     * Boxed so a new text can arrive without an id and leave it null.
     */
    @JsonProperty( "languageCultureTextId")
       private Integer languageCultureTextId;
   @JsonProperty( "languageCultureByLanguageCultureDto")
       private LanguageCultureDto languageCultureByLanguageCultureDto;
   /**
    * Primitive, so an omitted JSON value becomes 0 rather than null; the same holds for the
    * localized-into id.
    */
   @JsonProperty( "languageCultureByLanguageCultureId")
       @NotNull( message = "languageCultureByLanguageCultureId: must be provided")
       private int languageCultureByLanguageCultureId;
   @JsonProperty( "languageCultureByLocalizedIntoLanguageCultureDto")
       private LanguageCultureDto languageCultureByLocalizedIntoLanguageCultureDto;
   @JsonProperty( "languageCultureByLocalizedIntoLanguageCultureId")
       @NotNull( message = "languageCultureByLocalizedIntoLanguageCultureId: must be provided")
       private int languageCultureByLocalizedIntoLanguageCultureId;
   /**
    * Required and at most 50 characters when the DTO is validated.
    */
   @JsonProperty( "languageCultureName")
       @NotNull( message = "languageCultureName: must be provided")
       @Size( max = 50, message = "languageCultureName: maximum length is 50")
       private String languageCultureName;
   @JsonProperty( "dateModified")
       private Date dateModified;
}
