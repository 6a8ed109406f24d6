package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SurveyAnswer;
import com.syvilia.server.domain.gen.SurveyAnswerText;
import com.syvilia.server.domain.gen.SurveyQuestion;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Wire form of SurveyAnswer plus request context: one localized SurveyAnswerTextDto, the language
 * culture that was requested, and whether the default culture was used. asSurveyAnswer carries
 * none of these three, nor surveyQuestionDto, back into the entity.
 */
@JsonRootName(value="SurveyAnswer")

public class SurveyAnswerDto extends InitLiveBaseDto 
{	

	/**
	* Returns object (of type SurveyAnswerTextDto)
	*/
	public SurveyAnswerTextDto getLocalizedSurveyAnswerText() {
	  return this.localizedSurveyAnswerText;
	}
	/**
	* Takes object (of type SurveyAnswerTextDto) as argument and sets the object
	*/
	public void setLocalizedSurveyAnswerText(SurveyAnswerTextDto localizedSurveyAnswerText) {
	  this.localizedSurveyAnswerText = localizedSurveyAnswerText;
	}
	/**
	* This is carried object (of type SurveyAnswerTextDto)
	*/
	@JsonProperty(value="localizedSurveyAnswerText")
	private SurveyAnswerTextDto localizedSurveyAnswerText;
	/**
	* Requested language culture that was used to request this object
	* Returns property (of type String)
	*/
	public String getRequestedLanguageCultureEnum() {
	  return this.requestedLanguageCultureEnum;
	}
	/**
	* Takes argument and sets the property requestedLanguageCultureEnum
	*/
	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
	  this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}
	/**
	* Requested language culture that was used to request this object
	* This is carried property (of type String)
	*/
	@JsonProperty(value="requestedLanguageCultureEnum")	
	private String requestedLanguageCultureEnum;
	/**
	* Indicates whether default language culture was used
	* Returns Boolean
	*/
	public Boolean getuseDefaultLanguageCulture() {
	  return useDefaultLanguageCulture;
	}
	/**
	* Takes argument
	*  and sets the property
	* useDefaultLanguageCulture
	*/
	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
	  this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}
	/**
	* Indicates whether default language culture was used
	*
	* This is carried Boolean
	*/
	@JsonProperty(value="useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
	/**
	* This is get method for property surveyAnswerId
	*/
	public Integer getSurveyAnswerId() 
	{
		return this.surveyAnswerId;
	}
	/**
	* Takes argument, and sets property surveyAnswerId
	*/
	public void setSurveyAnswerId(Integer surveyAnswerId) 
	{
		this.surveyAnswerId = surveyAnswerId;
	}
	/**
	* This is hold property surveyAnswerId
	*/
	@JsonProperty(value="surveyAnswerId")
	private Integer surveyAnswerId;
	/**
	* Returns object (of type SurveyQuestionDto)
	*/
	public SurveyQuestionDto getSurveyQuestionDto() 
	{
	  return this.surveyQuestionDto;
	}
	/**
	* Takes object (of type SurveyQuestionDto) as argument and sets the object
	*/
	public void setSurveyQuestionDto(SurveyQuestionDto surveyQuestionDto) 
	{
	  this.surveyQuestionDto = surveyQuestionDto;
	}
	/**
	* This is carried object (of type SurveyQuestionDto)
	*/
	@JsonProperty(value="surveyQuestionDto")
	private SurveyQuestionDto surveyQuestionDto;
	/**
	* This is get method for property surveyQuestionId
	*/
	public int getSurveyQuestionId() 
	{
		return this.surveyQuestionId;
	}
	/**
	* Takes argument, and sets property surveyQuestionId
	*/
	public void setSurveyQuestionId(int surveyQuestionId) 
	{
		this.surveyQuestionId = surveyQuestionId;
	}
	/**
	* This is hold property surveyQuestionId
	*/
	@JsonProperty(value="surveyQuestionId")
	@NotNull(message="surveyQuestionId: must be provided")	
	private int surveyQuestionId;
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
	* This is get method for property sequence
	*/
	public int getSequence() 
	{
		return this.sequence;
	}
	/**
	* Takes argument, and sets property sequence
	*/
	public void setSequence(int sequence) 
	{
		this.sequence = sequence;
	}
	/**
	* This is hold property sequence
	*/
	@JsonProperty(value="sequence")
	@NotNull(message="sequence: must be provided")	
	private int sequence;
	/**
	* This is get method for property isActive
	*/
	public boolean getIsActive() 
	{
		return this.isActive;
	}
	/**
	* Takes argument, and sets property isActive
	*/
	public void setIsActive(boolean isActive) 
	{
		this.isActive = isActive;
	}
	/**
	* This is hold property isActive
	*/
	@JsonProperty(value="isActive")
	@NotNull(message="isActive: must be provided")	
	private boolean isActive;

	/**
	 * Use this when a localized text exists. The text is passed straight to the
	 * SurveyAnswerTextDto constructor, which dereferences it, so a null text throws; use the
	 * three-argument overload instead. getSurveyQuestion() must also be non-null.
	 */
	public SurveyAnswerDto(SurveyAnswer surveyAnswer, SurveyAnswerText localizedSurveyAnswerText, String localizedSurveyAnswerTextRequestedLanguageCultureEnum, Boolean localizedSurveyAnswerTextUseDefaultLanguageCulture)
	{
		this.localizedSurveyAnswerText = new SurveyAnswerTextDto(localizedSurveyAnswerText);
		this.requestedLanguageCultureEnum = localizedSurveyAnswerTextRequestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = localizedSurveyAnswerTextUseDefaultLanguageCulture;

		this.surveyAnswerId = surveyAnswer.getSurveyAnswerId();
	
		this.surveyQuestionId = surveyAnswer.getSurveyQuestion().getSurveyQuestionId();

		this.dateCreated = surveyAnswer.getDateCreated();

		this.dateModified = surveyAnswer.getDateModified();

		this.sequence = surveyAnswer.getSequence();

		this.isActive = surveyAnswer.isIsActive();

	}

	/**
	 * Use this when no localized text was found. localizedSurveyAnswerText stays null, while the
	 * requested culture and the default-culture flag are still recorded. It copies the same
	 * columns as the four-argument constructor, so both must change together when a column is
	 * added or removed.
	 */
	public SurveyAnswerDto(SurveyAnswer surveyAnswer, String localizedSurveyAnswerTextRequestedLanguageCultureEnum, Boolean localizedSurveyAnswerTextUseDefaultLanguageCulture)
	{
		this.localizedSurveyAnswerText = null;
		this.requestedLanguageCultureEnum = localizedSurveyAnswerTextRequestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = localizedSurveyAnswerTextUseDefaultLanguageCulture;
		this.surveyAnswerId = surveyAnswer.getSurveyAnswerId();
	
		this.surveyQuestionId = surveyAnswer.getSurveyQuestion().getSurveyQuestionId();

		this.dateCreated = surveyAnswer.getDateCreated();

		this.dateModified = surveyAnswer.getDateModified();

		this.sequence = surveyAnswer.getSequence();

		this.isActive = surveyAnswer.isIsActive();

	}

	/**
	 * No-argument constructor, needed by Jackson to create the object before filling it from JSON.
	 */
	public SurveyAnswerDto()
	{
	}

	/**
	 * Builds a new entity from the answer's own columns and a question place-holder that holds
	 * only the id. The id is copied only when present.
	 */
	public SurveyAnswer asSurveyAnswer()
	{
		SurveyAnswer asSurveyAnswer = new SurveyAnswer();		
		if(this.surveyAnswerId != null) { asSurveyAnswer.setSurveyAnswerId(this.surveyAnswerId); }
		// create a place holding object and add it
		SurveyQuestion surveyQuestion = new SurveyQuestion();
		// surveyQuestionId is a primitive, so an omitted value arrives as 0 and the place-holder
		// is attached with id 0.
		surveyQuestion.setSurveyQuestionId(this.surveyQuestionId);
		asSurveyAnswer.setSurveyQuestion(surveyQuestion);		
		asSurveyAnswer.setDateCreated(this.dateCreated);
		asSurveyAnswer.setDateModified(this.dateModified);
		// sequence and isActive are primitives too, so an omitted sequence becomes 0 and an
		// omitted isActive becomes false.
		asSurveyAnswer.setSequence(this.sequence);
		asSurveyAnswer.setIsActive(this.isActive);
		
		return asSurveyAnswer;
	}
	
}
