/*
 * Carries a survey question between its entity form and JSON. It can also carry one localized text
 * for the question plus the language request that produced it. Two constructors differ only in
 * whether that text is included. The language fields and the text are supplied by the caller and
 * exist only on this object. asSurveyQuestion writes back just the question's own columns and
 * drops the text and language fields.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SurveyQuestion;
import com.syvilia.server.domain.gen.SurveyQuestionText;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Used as the wrapper key when Jackson is configured to wrap root values.
 */
@JsonRootName(value = "SurveyQuestion")
public class SurveyQuestionDto extends InitLiveBaseDto {
    
    /**
     * Filled by the four-argument constructor and null after the three-argument one.
     * asSurveyQuestion does not read it, so changes to it are not written back to the entity.
     */
    @JsonProperty(value = "localizedSurveyQuestionText")
    private com.syvilia.server.dto.gen.SurveyQuestionTextDto localizedSurveyQuestionText;
    /**
     * Echoes the caller's language request. Neither constructor looks it up, and neither it nor
     * useDefaultLanguageCulture is copied into the entity.
     */
    @JsonProperty(value = "requestedLanguageCultureEnum")       
    private String requestedLanguageCultureEnum;
    @JsonProperty(value = "useDefaultLanguageCulture")       
    private Boolean useDefaultLanguageCulture;
    /**
     * Boxed so null can mean no id; asSurveyQuestion sets the entity id only when it is present.
     */
    @JsonProperty(value = "surveyQuestionId")        
    private java.lang.Integer surveyQuestionId;
    @JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private java.util.Date dateCreated;
    @JsonProperty(value = "dateModified")
    private java.util.Date dateModified;
    @JsonProperty(value = "surveyQuestionSetCode")
    @Size(max = 100, message = "surveyQuestionSetCode: maximum length is 100")        
    private java.lang.String surveyQuestionSetCode;
    @JsonProperty(value = "surveyQuestionCode")
    @Size(max = 100, message = "surveyQuestionCode: maximum length is 100")        
    private java.lang.String surveyQuestionCode;
    /**
     * A primitive, so it is 0 when JSON omits it.
     */
    @JsonProperty(value = "sequence")
    @NotNull(message = "sequence: must be provided")        
    private int sequence;
    /**
     * Like isActive below, this is a primitive boolean and reads false when not provided.
     */
    @JsonProperty(value = "isOtherResponseOffered")
    @NotNull(message = "isOtherResponseOffered: must be provided")        
    private boolean isOtherResponseOffered;
    @JsonProperty(value = "isActive")
    @NotNull(message = "isActive: must be provided")        
    private boolean isActive;

    public com.syvilia.server.dto.gen.SurveyQuestionTextDto getLocalizedSurveyQuestionText() { return this.localizedSurveyQuestionText;}
    public void setLocalizedSurveyQuestionText(com.syvilia.server.dto.gen.SurveyQuestionTextDto localizedSurveyQuestionText) {this.localizedSurveyQuestionText = localizedSurveyQuestionText;}
    public String getRequestedLanguageCultureEnum() { return this.requestedLanguageCultureEnum;}
    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;}
    public Boolean getuseDefaultLanguageCulture() { return this.useDefaultLanguageCulture;}
    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {this.useDefaultLanguageCulture = useDefaultLanguageCulture;}
    public java.lang.Integer getSurveyQuestionId() { return this.surveyQuestionId;}
    public void setSurveyQuestionId(java.lang.Integer surveyQuestionId) {this.surveyQuestionId = surveyQuestionId;}
    public java.util.Date getDateCreated() { return this.dateCreated;}
    public void setDateCreated(java.util.Date dateCreated) {this.dateCreated = dateCreated;}
    public java.util.Date getDateModified() { return this.dateModified;}
    public void setDateModified(java.util.Date dateModified) {this.dateModified = dateModified;}
    public java.lang.String getSurveyQuestionSetCode() { return this.surveyQuestionSetCode;}
    public void setSurveyQuestionSetCode(java.lang.String surveyQuestionSetCode) {this.surveyQuestionSetCode = surveyQuestionSetCode;}
    public java.lang.String getSurveyQuestionCode() { return this.surveyQuestionCode;}
    public void setSurveyQuestionCode(java.lang.String surveyQuestionCode) {this.surveyQuestionCode = surveyQuestionCode;}
    public int getSequence() { return this.sequence;}
    public void setSequence(int sequence) {this.sequence = sequence;}
    public boolean getIsOtherResponseOffered() { return this.isOtherResponseOffered;}
    public void setIsOtherResponseOffered(boolean isOtherResponseOffered) {this.isOtherResponseOffered = isOtherResponseOffered;}
    public boolean getIsActive() { return this.isActive;}
    public void setIsActive(boolean isActive) {this.isActive = isActive;}

    /**
     * Copies the question's columns and wraps the given text. The text must not be null, because
     * SurveyQuestionTextDto reads it immediately. Its question id comes from the text's own
     * question link, so the caller has to pass the text belonging to this question for the two ids
     * to agree.
     */
    public SurveyQuestionDto(SurveyQuestion surveyQuestion, SurveyQuestionText surveyQuestionText,
                             String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedSurveyQuestionText = new SurveyQuestionTextDto(surveyQuestionText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.surveyQuestionId = surveyQuestion.getSurveyQuestionId();
        this.dateCreated = surveyQuestion.getDateCreated();
        this.dateModified = surveyQuestion.getDateModified();
        this.surveyQuestionSetCode = surveyQuestion.getSurveyQuestionSetCode();
        this.surveyQuestionCode = surveyQuestion.getSurveyQuestionCode();
        this.sequence = surveyQuestion.getSequence();
        this.isOtherResponseOffered = surveyQuestion.isIsOtherResponseOffered();
        this.isActive = surveyQuestion.isIsActive();
    }

    /**
     * Same copy as the constructor above, but no localized text is attached, so
     * localizedSurveyQuestionText stays null.
     */
    public SurveyQuestionDto(SurveyQuestion surveyQuestion, String requestedLanguageCultureEnum,
                             Boolean useDefaultLanguageCulture) {
        this.localizedSurveyQuestionText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.surveyQuestionId = surveyQuestion.getSurveyQuestionId();
        this.dateCreated = surveyQuestion.getDateCreated();
        this.dateModified = surveyQuestion.getDateModified();
        this.surveyQuestionSetCode = surveyQuestion.getSurveyQuestionSetCode();
        this.surveyQuestionCode = surveyQuestion.getSurveyQuestionCode();
        this.sequence = surveyQuestion.getSequence();
        this.isOtherResponseOffered = surveyQuestion.isIsOtherResponseOffered();
        this.isActive = surveyQuestion.isIsActive();
    }

    /**
     * Needed by Jackson to create the object before it fills the fields from JSON.
     */
    public SurveyQuestionDto() {
    }

    /**
     * Rebuilds only the entity's scalar columns. The localized text and both language fields are
     * not carried over, so a round trip through this object loses them.
     */
    public SurveyQuestion asSurveyQuestion() {
        SurveyQuestion targetSurveyQuestion = new SurveyQuestion();
        if (this.surveyQuestionId != null){
            targetSurveyQuestion.setSurveyQuestionId(this.surveyQuestionId);
        }
        targetSurveyQuestion.setDateCreated(this.dateCreated);
        targetSurveyQuestion.setDateModified(this.dateModified);
        targetSurveyQuestion.setSurveyQuestionSetCode(this.surveyQuestionSetCode);
        targetSurveyQuestion.setSurveyQuestionCode(this.surveyQuestionCode);
        targetSurveyQuestion.setSequence(this.sequence);
        targetSurveyQuestion.setIsOtherResponseOffered(this.isOtherResponseOffered);
        targetSurveyQuestion.setIsActive(this.isActive);
        return targetSurveyQuestion;
    }
}
