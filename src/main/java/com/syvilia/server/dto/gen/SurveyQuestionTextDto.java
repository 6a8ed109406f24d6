/*
 * Maps one language-specific text of a survey question between its entity and a JSON object. The
 * question and the language culture are held as plain int ids. The entity constructor reads both
 * links without a check, so a text must always have both. asSurveyQuestionText rebuilds each link
 * as a new domain object that holds only that id.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SurveyQuestionText;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "SurveyQuestionText")
public class SurveyQuestionTextDto extends InitLiveBaseDto {

    @JsonProperty(value = "languageCultureDto")
    private com.syvilia.server.dto.gen.LanguageCultureDto languageCultureDto;
    @JsonProperty(value = "surveyQuestionDto")
    private com.syvilia.server.dto.gen.SurveyQuestionDto surveyQuestionDto;
    /**
     * Boxed so a text with no id yet can be sent as null; asSurveyQuestionText copies it only when
     * present.
     */
    @JsonProperty(value = "surveyQuestionTextId")        
    private java.lang.Integer surveyQuestionTextId;
    /**
     * A primitive id that reads 0 when unset. It is always turned into a question reference on the
     * way back to the entity.
     */
    @JsonProperty(value = "surveyQuestionId")
    @NotNull(message = "surveyQuestionId: must be provided")        
    private int surveyQuestionId;
    /**
     * Like surveyQuestionId, a primitive that reads 0 if JSON leaves it out, and it always becomes
     * a language culture reference.
     */
    @JsonProperty(value = "languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")        
    private int languageCultureId;
    @JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private java.util.Date dateCreated;
    @JsonProperty(value = "dateModified")
    private java.util.Date dateModified;
    /**
     * Both null and any length over 1000 are rejected when Bean Validation runs on this object.
     */
    @JsonProperty(value = "surveyQuestionDetails")
    @NotNull(message = "surveyQuestionDetails: must be provided")
    @Size(max = 1000, message = "surveyQuestionDetails: maximum length is 1000")        
    private java.lang.String surveyQuestionDetails;

    public java.lang.Integer getSurveyQuestionTextId() { return this.surveyQuestionTextId;}
    public void setSurveyQuestionTextId(java.lang.Integer surveyQuestionTextId) {this.surveyQuestionTextId = surveyQuestionTextId;}
    public com.syvilia.server.dto.gen.SurveyQuestionDto getSurveyQuestionDto() { return this.surveyQuestionDto;}
    public void setSurveyQuestionDto(com.syvilia.server.dto.gen.SurveyQuestionDto surveyQuestionDto) {this.surveyQuestionDto = surveyQuestionDto;}
    public int getSurveyQuestionId() { return this.surveyQuestionId;}
    public void setSurveyQuestionId(int surveyQuestionId) {this.surveyQuestionId = surveyQuestionId;}
    public com.syvilia.server.dto.gen.LanguageCultureDto getLanguageCultureDto() { return this.languageCultureDto;}
    public void setLanguageCultureDto(com.syvilia.server.dto.gen.LanguageCultureDto languageCultureDto) {this.languageCultureDto = languageCultureDto;}
    public int getLanguageCultureId() { return this.languageCultureId;}
    public void setLanguageCultureId(int languageCultureId) {this.languageCultureId = languageCultureId;}
    public java.util.Date getDateCreated() { return this.dateCreated;}
    public void setDateCreated(java.util.Date dateCreated) {this.dateCreated = dateCreated;}
    public java.util.Date getDateModified() { return this.dateModified;}
    public void setDateModified(java.util.Date dateModified) {this.dateModified = dateModified;}
    public java.lang.String getSurveyQuestionDetails() { return this.surveyQuestionDetails;}
    public void setSurveyQuestionDetails(java.lang.String surveyQuestionDetails) {this.surveyQuestionDetails = surveyQuestionDetails;}

    /**
     * Reads the ids through getSurveyQuestion and getLanguageCulture without null checks, so a
     * text missing either link throws a NullPointerException. SurveyQuestionDto's four-argument
     * constructor depends on this.
     */
    public SurveyQuestionTextDto(SurveyQuestionText surveyQuestionText) {
        this.surveyQuestionTextId = surveyQuestionText.getSurveyQuestionTextId();
        this.surveyQuestionId = surveyQuestionText.getSurveyQuestion().getSurveyQuestionId();
        this.languageCultureId = surveyQuestionText.getLanguageCulture().getLanguageCultureId();
        this.dateCreated = surveyQuestionText.getDateCreated();
        this.dateModified = surveyQuestionText.getDateModified();
        this.surveyQuestionDetails = surveyQuestionText.getSurveyQuestionDetails();
    }

    /**
     * A no-argument constructor so Jackson can create the object before setting its fields.
     */
    public SurveyQuestionTextDto() {
    }

    /**
     * Both the question and the language culture are rebuilt as new objects that hold only their
     * ids, even when an id is 0. The text id is set only when it is non-null.
     */
    public SurveyQuestionText asSurveyQuestionText() {
        SurveyQuestionText targetSurveyQuestionText = new SurveyQuestionText();
        if (this.surveyQuestionTextId != null){
            targetSurveyQuestionText.setSurveyQuestionTextId(this.surveyQuestionTextId);
        }
        com.syvilia.server.domain.gen.SurveyQuestion amSurveyQuestion = new com.syvilia.server.domain.gen.SurveyQuestion();
        amSurveyQuestion.setSurveyQuestionId(this.surveyQuestionId);
        targetSurveyQuestionText.setSurveyQuestion(amSurveyQuestion);
        com.syvilia.server.domain.gen.LanguageCulture amLanguageCulture = new com.syvilia.server.domain.gen.LanguageCulture();
        amLanguageCulture.setLanguageCultureId(this.languageCultureId);
        targetSurveyQuestionText.setLanguageCulture(amLanguageCulture);
        targetSurveyQuestionText.setDateCreated(this.dateCreated);
        targetSurveyQuestionText.setDateModified(this.dateModified);
        targetSurveyQuestionText.setSurveyQuestionDetails(this.surveyQuestionDetails);
        return targetSurveyQuestionText;
    }
}
