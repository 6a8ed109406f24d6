/*
 * Carries a timezone's name in one language culture between JSON and the TimezoneText entity. The
 * entity constructor reduces both the LanguageCulture and Timezone references to ids, and
 * asTimezoneText rebuilds them as new stubs holding only those ids. TimezoneDto's four-argument
 * constructor uses this class to wrap a localized text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("TimezoneText")
public class TimezoneTextDto extends InitLiveBaseDto {
    /**
     * These nested views are filled only through their setters; both conversions use the id fields
     * instead.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;

    @JsonProperty("timezoneDto")
    private TimezoneDto timezoneDto;

    public Integer getTimezoneTextId() {
        return timezoneTextId;
    }

    public void setTimezoneTextId(Integer value) {
        this.timezoneTextId = value;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return languageCultureDto;
    }

    public void setLanguageCultureDto(LanguageCultureDto value) {
        this.languageCultureDto = value;
    }

    public int getLanguageCultureId() {
        return this.languageCultureId;
    }

    public void setLanguageCultureId(int value) {
        this.languageCultureId = value;
    }

    public TimezoneDto getTimezoneDto() {
        return timezoneDto;
    }

    public void setTimezoneDto(TimezoneDto value) {
        this.timezoneDto = value;
    }

    public int getTimezoneId() {
        return this.timezoneId;
    }

    public void setTimezoneId(int value) {
        this.timezoneId = value;
    }

    public String getTimezoneName() {
        return this.timezoneName;
    }

    public void setTimezoneName(String value) {
        this.timezoneName = value;
    }

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date value) {
        this.dateModified = value;
    }

    /**
     * Null for text not yet stored; asTimezoneText copies it only when it is set.
     */
    @JsonProperty("timezoneTextId")
    private Integer timezoneTextId;

    /**
     * A primitive like timezoneId, so an omitted value becomes 0 and then becomes the id of a stub
     * on conversion.
     */
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;

    @JsonProperty("timezoneId")
    @NotNull(message = "timezoneId: must be provided")
    private int timezoneId;

    /**
     * Both constraints apply here: null fails NotNull, and a string over 100 characters, such as
     * one of 120, fails Size.
     */
    @JsonProperty("timezoneName")
    @NotNull(message = "timezoneName: must be provided")
    @Size(max = 100, message = "timezoneName: maximum length is 100")
    private String timezoneName;

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * Constructor to build a TimezoneTextDto.
     *
     * @param entity TimezoneText object.
     */
    public TimezoneTextDto(TimezoneText entity) {
        // Reads through both references without checks, so the entity needs a non-null
        // LanguageCulture and Timezone, or a NullPointerException is thrown.
        this.timezoneTextId = entity.getTimezoneTextId();
        this.languageCultureId = entity.getLanguageCulture().getLanguageCultureId();
        this.timezoneId = entity.getTimezone().getTimezoneId();
        this.timezoneName = entity.getTimezoneName();
        this.dateCreated = entity.getDateCreated();
        this.dateModified = entity.getDateModified();
    }

    public TimezoneTextDto() {
    }

    /**
     * Convert the current model into TimezoneText entity.
     *
     * @return new TimezoneText object.
     */
    public TimezoneText asTimezoneText() {
        // Builds a new, detached entity, and the id stays unset when timezoneTextId is null.
        TimezoneText entity = new TimezoneText();
        if (this.timezoneTextId != null) {
            entity.setTimezoneTextId(this.timezoneTextId);
        }
        
        // The stubs carry only ids. For example, languageCultureId 3 and timezoneId 42 give a
        // LanguageCulture with id 3 and a Timezone with id 42, with nothing else set by this
        // method.
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        entity.setLanguageCulture(languageCulture);
        
        Timezone timezone = new Timezone();
        timezone.setTimezoneId(this.timezoneId);
        entity.setTimezone(timezone);
        // The name and dates are copied without checks, so the NotNull and size limits hold on the
        // entity only if the DTO was validated first.
        entity.setTimezoneName(this.timezoneName);
        entity.setDateCreated(this.dateCreated);
        entity.setDateModified(this.dateModified);
        return entity;
    }

}
