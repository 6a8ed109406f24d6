package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.SurveyAnswer;
import com.syvilia.server.domain.gen.SurveyAnswerText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wire form of SurveyAnswerText. The links to the language culture and the survey answer travel as
 * ids. The nested languageCultureDto and surveyAnswerDto are filled only through setters or JSON,
 * and asSurveyAnswerText never reads them.
 */
@JsonRootName(value="SurveyAnswerText")

public class SurveyAnswerTextDto extends InitLiveBaseDto 
{	

	/**
	* Returns object (of type LanguageCultureDto)
	*/
	public LanguageCultureDto getLanguageCultureDto() 
	{
	  return this.languageCultureDto;
	}
	/**
	* Takes object (of type LanguageCultureDto) as argument and sets the object
	*/
	public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) 
	{
	  this.languageCultureDto = languageCultureDto;
	}
	/**
	* This is carried object (of type LanguageCultureDto)
	*/
	@JsonProperty(value="languageCultureDto")
	private LanguageCultureDto languageCultureDto;
	/**
	* Returns object (of type SurveyAnswerDto)
	*/
	public SurveyAnswerDto getSurveyAnswerDto() 
	{
	  return this.surveyAnswerDto;
	}
	/**
	* Takes object (of type SurveyAnswerDto) as argument and sets the object
	*/
	public void setSurveyAnswerDto(SurveyAnswerDto surveyAnswerDto) 
	{
	  // SurveyAnswerDto in turn holds a SurveyAnswerTextDto. The constructors never set this back
	  // link, so a pair built from entities refers only from answer to text.
	  this.surveyAnswerDto = surveyAnswerDto;
	}
	/**
	* This is carried object (of type SurveyAnswerDto)
	*/
	@JsonProperty(value="surveyAnswerDto")
	private SurveyAnswerDto surveyAnswerDto;
	/**
	* This is get method for property surveyAnswerTextId
	*/
	public Integer getSurveyAnswerTextId() 
	{
		return this.surveyAnswerTextId;
	}
	/**
	* Takes argument, and sets property surveyAnswerTextId
	*/
	public void setSurveyAnswerTextId(Integer surveyAnswerTextId) 
	{
		this.surveyAnswerTextId = surveyAnswerTextId;
	}
	/**
	* This is hold property surveyAnswerTextId
	*/
	@JsonProperty(value="surveyAnswerTextId")
	private Integer surveyAnswerTextId;
	/**
	* This is get method for property languageCultureId
	*/
	public int getLanguageCultureId() 
	{
		return this.languageCultureId;
	}
	/**
	* Takes argument, and sets property languageCultureId
	*/
	public void setLanguageCultureId(int languageCultureId) 
	{
		this.languageCultureId = languageCultureId;
	}
	/**
	* This is hold property languageCultureId
	*/
	@JsonProperty(value="languageCultureId")
	@NotNull(message="languageCultureId: must be provided")	
	private int languageCultureId;
	/**
	* This is get method for property surveyAnswerId
	*/
	public int getSurveyAnswerId() 
	{
		return this.surveyAnswerId;
	}
	/**
	* Takes argument, and sets property surveyAnswerId
	*/
	public void setSurveyAnswerId(int surveyAnswerId) 
	{
		this.surveyAnswerId = surveyAnswerId;
	}
	/**
	* This is hold property surveyAnswerId
	*/
	@JsonProperty(value="surveyAnswerId")
	@NotNull(message="surveyAnswerId: must be provided")	
	private int surveyAnswerId;
	/**
	* This is get method for property dateCreated
	*/
	public Date getDateCreated() 
	{
		return this.dateCreated;
	}
	/**
	* Takes argument, and sets property dateCreated
	*/
	public void setDateCreated(Date dateCreated) 
	{
		this.dateCreated = dateCreated;
	}
	/**
	* This is hold property dateCreated
	*/
	@JsonProperty(value="dateCreated")
	@NotNull(message="dateCreated: must be provided")	
	private Date dateCreated;
	/**
	* This is get method for property dateModified
	*/
	public Date getDateModified() 
	{
		return this.dateModified;
	}
	/**
	* Takes argument, and sets property dateModified
	*/
	public void setDateModified(Date dateModified) 
	{
		this.dateModified = dateModified;
	}
	/**
	* This is hold property dateModified
	*/
	@JsonProperty(value="dateModified")
	private Date dateModified;
	/**
	* This is get method for property surveyAnswerDetails
	*/
	public String getSurveyAnswerDetails() 
	{
		return this.surveyAnswerDetails;
	}
	/**
	* Takes argument, and sets property surveyAnswerDetails
	*/
	public void setSurveyAnswerDetails(String surveyAnswerDetails) 
	{
		this.surveyAnswerDetails = surveyAnswerDetails;
	}
	/**
	* This is hold property surveyAnswerDetails
	*/
	@JsonProperty(value="surveyAnswerDetails")
	@NotNull(message="surveyAnswerDetails: must be provided")	
	@Size(min=0,max=1000, message="surveyAnswerDetails: maximum length is 1000")
	private String surveyAnswerDetails;

	/**
	 * getLanguageCulture() and getSurveyAnswer() are dereferenced without a check, so neither may
	 * be null, and a null surveyAnswerText throws at the first line.
	 */
	public SurveyAnswerTextDto(SurveyAnswerText surveyAnswerText)
	{
		this.surveyAnswerTextId = surveyAnswerText.getSurveyAnswerTextId();
	
		this.languageCultureId = surveyAnswerText.getLanguageCulture().getLanguageCultureId();

		this.surveyAnswerId = surveyAnswerText.getSurveyAnswer().getSurveyAnswerId();

		this.dateCreated = surveyAnswerText.getDateCreated();

		this.dateModified = surveyAnswerText.getDateModified();

		this.surveyAnswerDetails = surveyAnswerText.getSurveyAnswerDetails();

	}

	/**
	 * No-argument constructor, needed by Jackson to create the object before filling it from JSON.
	 */
	public SurveyAnswerTextDto()
	{
	}

	/**
	 * Builds a new entity from this DTO. Both links become place-holders holding only an id, and
	 * both are always attached.
	 */
	public SurveyAnswerText asSurveyAnswerText()
	{
		SurveyAnswerText asSurveyAnswerText = new SurveyAnswerText();		
		// The id is copied only when present. Otherwise it is left as the new entity's constructor
		// sets it.
		if(this.surveyAnswerTextId != null) { asSurveyAnswerText.setSurveyAnswerTextId(this.surveyAnswerTextId); }
		// create a place holding object and add it
		LanguageCulture languageCulture = new LanguageCulture();
		// languageCultureId and surveyAnswerId are primitives, so a JSON body that omits either
		// one attaches a place-holder with id 0.
		languageCulture.setLanguageCultureId(this.languageCultureId);
		asSurveyAnswerText.setLanguageCulture(languageCulture);		
		// create a place holding object and add it
		SurveyAnswer surveyAnswer = new SurveyAnswer();
		surveyAnswer.setSurveyAnswerId(this.surveyAnswerId);
		asSurveyAnswerText.setSurveyAnswer(surveyAnswer);		
		asSurveyAnswerText.setDateCreated(this.dateCreated);
		asSurveyAnswerText.setDateModified(this.dateModified);
		asSurveyAnswerText.setSurveyAnswerDetails(this.surveyAnswerDetails);
		
		return asSurveyAnswerText;
	}
	
}
