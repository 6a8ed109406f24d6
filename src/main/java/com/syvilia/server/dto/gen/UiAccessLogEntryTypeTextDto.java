/*
 * Carries one localized name of a UI access log entry type between JSON and the
 * UiAccessLogEntryTypeText entity. The constructor flattens the entity and reduces its language
 * culture and entry type to their ids. asUiAccessLogEntryTypeText rebuilds a new entity with new
 * LanguageCulture and UiAccessLogEntryType objects that hold only those ids. Both links are
 * required in each direction: the constructor dereferences them without a null check, and the
 * reverse method always attaches them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.UiAccessLogEntryType;
import com.syvilia.server.domain.gen.UiAccessLogEntryTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("UiAccessLogEntryTypeText")
public class UiAccessLogEntryTypeTextDto extends InitLiveBaseDto 
{	
    // proxy DTO properties
    @JsonProperty("languageCultureDto")        private LanguageCultureDto languageCultureDto;        
    @JsonProperty("uiAccessLogEntryTypeDto")  	private UiAccessLogEntryTypeDto uiAccessLogEntryTypeDto;   

    // DTO and proxy Id fields
    @JsonProperty("uiAccessLogEntryTypeTextId") private Integer uiAccessLogEntryTypeTextId;  
    /**
     * Both link ids are primitive ints, so neither can be null; a JSON payload without them leaves
     * 0, which asUiAccessLogEntryTypeText then places on the new link objects.
     */
    @JsonProperty("languageCultureId")        	@NotNull(message="languageCultureId: must be provided") private int languageCultureId;
    @JsonProperty("uiAccessLogEntryTypeId")  	@NotNull(message="uiAccessLogEntryTypeId: must be provided") private int uiAccessLogEntryTypeId;  

    // DTO properties
    @JsonProperty("uiAccessLogEntryTypeName")       @Size(max=50, message ="uiAccessLogEntryTypeName: maximum length is 50")     														private String uiAccessLogEntryTypeName;
    @JsonProperty("dateModified")                                                                                                                                         			private Date dateModified;

	// DTO proxy getters/setters    
	public Integer getUiAccessLogEntryTypeTextId() { return uiAccessLogEntryTypeTextId; }
	public void setUiAccessLogEntryTypeTextId(Integer uiAccessLogEntryTypeTextId) { this.uiAccessLogEntryTypeTextId = uiAccessLogEntryTypeTextId; }
	
	public LanguageCultureDto getLanguageCultureDto() { return languageCultureDto; }
	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) { this.languageCultureDto = languageCultureDto; }
	public int getLanguageCultureId() { return languageCultureId; }
	public void setLanguageCultureId(int languageCultureId) { this.languageCultureId = languageCultureId; }
	
	public UiAccessLogEntryTypeDto getUiAccessLogEntryTypeDto() { return uiAccessLogEntryTypeDto; }
	public void setUiAccessLogEntryTypeDto(UiAccessLogEntryTypeDto uiAccessLogEntryTypeDto) { this.uiAccessLogEntryTypeDto = uiAccessLogEntryTypeDto; }
	public int getUiAccessLogEntryTypeId() { return uiAccessLogEntryTypeId; }
	public void setUiAccessLogEntryTypeId(int uiAccessLogEntryTypeId) { this.uiAccessLogEntryTypeId = uiAccessLogEntryTypeId; }

    // DTO regular getters/setters
    public String getUiAccessLogEntryTypeName() { return uiAccessLogEntryTypeName; }
    public void setUiAccessLogEntryTypeName(String uiAccessLogEntryTypeName) { this.uiAccessLogEntryTypeName = uiAccessLogEntryTypeName; }

    public Date getDateModified() { return dateModified; }
    public void setDateModified(Date dateModified) { this.dateModified = dateModified; }

    // DTO constructor
    public UiAccessLogEntryTypeTextDto(UiAccessLogEntryTypeText uiAccessLogEntryTypeText)
    {
    	// set DTO id
        uiAccessLogEntryTypeTextId =	uiAccessLogEntryTypeText.getUiAccessLogEntryTypeTextId();

        // set bridge keys
        languageCultureId = uiAccessLogEntryTypeText.getLanguageCulture().getLanguageCultureId();
        // There are no null guards, so the text entity must have both its language culture and its
        // entry type set, or one of these calls throws NullPointerException.
        uiAccessLogEntryTypeId = uiAccessLogEntryTypeText.getUiAccessLogEntryType().getUiAccessLogEntryTypeId();

        // set DTO regular properties
        uiAccessLogEntryTypeName = uiAccessLogEntryTypeText.getUiAccessLogEntryTypeName();
        dateModified = uiAccessLogEntryTypeText.getDateModified();
    }

    // Jackson empty constructor
    public UiAccessLogEntryTypeTextDto() {}

    // method to set DTO properties to objects of mapped entity class and return this entity object
    public UiAccessLogEntryTypeText asUiAccessLogEntryTypeText()
    {
    	// Builds a new entity instead of loading one, so the only state it gets is what this DTO
    	// holds.
    	UiAccessLogEntryTypeText uiAccessLogEntryTypeText = new UiAccessLogEntryTypeText();
    	
        // set DTO id
    	if (uiAccessLogEntryTypeTextId != null)
    	{
            // The id is left unset when the DTO has none, for example a DTO read from JSON that
            // omits uiAccessLogEntryTypeTextId.
            uiAccessLogEntryTypeText.setUiAccessLogEntryTypeTextId(uiAccessLogEntryTypeTextId);
    	}

        // set a bridge proxy properties
        LanguageCulture languageCulture = new LanguageCulture(); 
        // Example: languageCultureId 3 gives a LanguageCulture with id 3 and nothing else set
        // here; the entry type below follows the same pattern.
        languageCulture.setLanguageCultureId(languageCultureId);
        uiAccessLogEntryTypeText.setLanguageCulture(languageCulture);
        
        UiAccessLogEntryType uiAccessLogEntryType = new UiAccessLogEntryType();
        uiAccessLogEntryType.setUiAccessLogEntryTypeId(uiAccessLogEntryTypeId);
        uiAccessLogEntryTypeText.setUiAccessLogEntryType(uiAccessLogEntryType);
        
        // set DTO regular properties
    	uiAccessLogEntryTypeText.setUiAccessLogEntryTypeName(uiAccessLogEntryTypeName);
    	// The name and the date pass through as they are, null included.
    	uiAccessLogEntryTypeText.setDateModified(dateModified);
    
    	// return the mapped entity object
        return uiAccessLogEntryTypeText;
    } 
}
