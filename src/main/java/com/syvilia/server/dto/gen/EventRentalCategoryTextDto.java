/*
 * Carries one localized name and description of a rental category between the
 * EventRentalCategoryText entity and JSON. The entity constructor flattens the linked category and
 * language culture to their ids. asEventRentalCategoryText rebuilds an entity whose
 * EventRentalCategory and LanguageCulture are new objects holding only those ids.
 * EventRentalCategoryDto nests an instance of this class as its localized text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.EventRentalCategory;
import com.syvilia.server.domain.gen.EventRentalCategoryText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The wrapper name is used only when the Jackson mapper wraps root values.
 */
@JsonRootName("EventRentalCategoryText")
public class EventRentalCategoryTextDto extends InitLiveBaseDto {

  /**
   * The entity constructor does not fill this field and asEventRentalCategoryText does not read
   * it; the same holds for languageCultureDto, so both arrive only through setters or JSON.
   */
  @JsonProperty("eventRentalCategoryDto")
  private EventRentalCategoryDto eventRentalCategoryDto;

  @JsonProperty("languageCultureDto")
  private LanguageCultureDto languageCultureDto;

  /**
   * Null means no id is known, and asEventRentalCategoryText then leaves the entity's id unset.
   */
  @JsonProperty("eventRentalCategoryTextId")
  private Integer eventRentalCategoryTextId;

  /**
   * Primitive, so an unset value reads as 0 rather than null, as does languageCultureId.
   */
  @JsonProperty("eventRentalCategoryId")
  @NotNull(message = "eventRentalCategoryId: must be provided")
  private int eventRentalCategoryId;

  @JsonProperty("languageCultureId")
  @NotNull(message = "languageCultureId: must be provided")
  private int languageCultureId;

  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;

  @JsonProperty("dateModified")
  private Date dateModified;

  @JsonProperty("eventRentalCategoryName")
  @Size(max = 100, message = "eventRentalCategoryName: maximum length is 100")
  private String eventRentalCategoryName;

  /**
   * Allows up to 4000 characters, against the name's 100; null is accepted here too.
   */
  @JsonProperty("eventRentalCategoryDescription")
  @Size(max = 4000, message = "eventRentalCategoryDescription: maximum length is 4000")
  private String eventRentalCategoryDescription;



  public Integer getEventRentalCategoryTextId() {
    return eventRentalCategoryTextId;
  }


  public void setEventRentalCategoryTextId(Integer value) {
    this.eventRentalCategoryTextId = value;
  }


  public EventRentalCategoryDto getEventRentalCategoryDto()
  {
    return eventRentalCategoryDto;
  }

  public void setEventRentalCategoryDto(EventRentalCategoryDto value )
  {
    this.eventRentalCategoryDto = value;
  }

  public int getEventRentalCategoryId() {
    return eventRentalCategoryId;
  }


  public void setEventRentalCategoryId(int value) {
    this.eventRentalCategoryId = value;
  }


  public LanguageCultureDto getLanguageCultureDto()
  {
    return languageCultureDto;
  }

  public void setLanguageCultureDto(LanguageCultureDto value )
  {
    this.languageCultureDto = value;
  }

  public int getLanguageCultureId() {
    return languageCultureId;
  }


  public void setLanguageCultureId(int value) {
    this.languageCultureId = value;
  }


  public Date getDateCreated() {
    return dateCreated;
  }


  public void setDateCreated(Date value) {
    this.dateCreated = value;
  }


  public Date getDateModified() {
    return dateModified;
  }


  public void setDateModified(Date value) {
    this.dateModified = value;
  }


  public String getEventRentalCategoryName() {
    return eventRentalCategoryName;
  }


  public void setEventRentalCategoryName(String value) {
    this.eventRentalCategoryName = value;
  }


  public String getEventRentalCategoryDescription() {
    return eventRentalCategoryDescription;
  }


  public void setEventRentalCategoryDescription(String value) {
    this.eventRentalCategoryDescription = value;
  }


  /**
   * Each line dereferences the argument, so a null text, or a text whose category or language
   * culture is null, throws NullPointerException. EventRentalCategoryDto's four-argument
   * constructor passes its text straight in, so it inherits this requirement.
   */
  public EventRentalCategoryTextDto(EventRentalCategoryText eventRentalCategoryText)
  {
    this.eventRentalCategoryTextId = eventRentalCategoryText.getEventRentalCategoryTextId();
    this.eventRentalCategoryId = eventRentalCategoryText.getEventRentalCategory().getEventRentalCategoryId();
    this.languageCultureId = eventRentalCategoryText.getLanguageCulture().getLanguageCultureId();
    this.dateCreated = eventRentalCategoryText.getDateCreated();
    this.dateModified = eventRentalCategoryText.getDateModified();
    this.eventRentalCategoryName = eventRentalCategoryText.getEventRentalCategoryName();
    this.eventRentalCategoryDescription = eventRentalCategoryText.getEventRentalCategoryDescription();
  }


  public EventRentalCategoryTextDto() {}


  /**
   * Returns a fresh entity on each call and never modifies this DTO.
   */
  public EventRentalCategoryText asEventRentalCategoryText()
  {
    EventRentalCategoryText eventRentalCategoryText = new EventRentalCategoryText();
    if( this.eventRentalCategoryTextId != null ) {
      eventRentalCategoryText.setEventRentalCategoryTextId( this.eventRentalCategoryTextId );
    }

    // A placeholder carrying only the id: eventRentalCategoryId 12 gives an EventRentalCategory
    // whose sole set field is id 12. The LanguageCulture below is built the same way.
    EventRentalCategory eventRentalCategory = new EventRentalCategory();
    eventRentalCategory.setEventRentalCategoryId(this.eventRentalCategoryId);
    eventRentalCategoryText.setEventRentalCategory(eventRentalCategory);

    LanguageCulture languageCulture = new LanguageCulture();
    languageCulture.setLanguageCultureId(this.languageCultureId);
    eventRentalCategoryText.setLanguageCulture(languageCulture);
    // Dates and strings are passed over as they are, nulls included.
    eventRentalCategoryText.setDateCreated(this.dateCreated);
    eventRentalCategoryText.setDateModified(this.dateModified);
    eventRentalCategoryText.setEventRentalCategoryName(this.eventRentalCategoryName);
    eventRentalCategoryText.setEventRentalCategoryDescription(this.eventRentalCategoryDescription);

    return eventRentalCategoryText;
  }

}
