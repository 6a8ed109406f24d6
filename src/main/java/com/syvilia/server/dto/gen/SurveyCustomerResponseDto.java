/*
 * Converts a survey-response entity to a JSON-facing object and back. The entity's related
 * question, answer, user account, organization, language culture and event user account are
 * reduced to their id fields. asSurveyCustomerResponse rebuilds each link as a new domain object
 * that carries only that id. Question, answer and user account are treated as required: the entity
 * constructor dereferences them without a check, and the reverse conversion always builds them.
 * Organization, language culture and event user account are optional and travel as nullable
 * Integer ids.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SurveyCustomerResponse;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * When Jackson is set to wrap root values, this object is written under the key
 * SurveyCustomerResponse instead of as a bare object.
 */
@JsonRootName(value = "SurveyCustomerResponse")
public class SurveyCustomerResponseDto extends InitLiveBaseDto {

    @JsonProperty(value = "eventUserAccountDto")
    private com.syvilia.server.dto.gen.EventUserAccountDto eventUserAccountDto;
    @JsonProperty(value = "languageCultureDto")
    private com.syvilia.server.dto.gen.LanguageCultureDto languageCultureDto;
    @JsonProperty(value = "organizationDto")
    private com.syvilia.server.dto.gen.OrganizationDto organizationDto;
    @JsonProperty(value = "surveyAnswerDto")
    private com.syvilia.server.dto.gen.SurveyAnswerDto surveyAnswerDto;
    @JsonProperty(value = "surveyQuestionDto")
    private com.syvilia.server.dto.gen.SurveyQuestionDto surveyQuestionDto;
    @JsonProperty(value = "userAccountDto")
    private com.syvilia.server.dto.gen.UserAccountDto userAccountDto;
    /**
     * A boxed Integer so that null can mean no id has been given; asSurveyCustomerResponse copies
     * it only when it is non-null.
     */
    @JsonProperty(value = "surveyCustomerResponseId")        
    private java.lang.Integer surveyCustomerResponseId;
    /**
     * As a primitive this holds 0 whenever no value is set. The entity constructor fills it from
     * the required question link.
     */
    @JsonProperty(value = "surveyQuestionId")
    @NotNull(message = "surveyQuestionId: must be provided")        
    private int surveyQuestionId;
    /**
     * A null value means the entity had no organization, and asSurveyCustomerResponse then
     * attaches none. The same null rule applies to languageCultureId and eventUserAccountId.
     */
    @JsonProperty(value = "organizationId")        
    private java.lang.Integer organizationId;
    @JsonProperty(value = "languageCultureId")        
    private java.lang.Integer languageCultureId;
    @JsonProperty(value = "surveyAnswerId")
    @NotNull(message = "surveyAnswerId: must be provided")        
    private int surveyAnswerId;
    @JsonProperty(value = "eventUserAccountId")        
    private java.lang.Integer eventUserAccountId;
    /**
     * Kept as a long to match the user account id type passed to UserAccount.setUserAccountId.
     * Like the other primitive ids, it reads 0 when unset.
     */
    @JsonProperty(value = "userAccountId")
    @NotNull(message = "userAccountId: must be provided")        
    private long userAccountId;
    @JsonProperty(value = "dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private java.util.Date dateCreated;
    @JsonProperty(value = "dateModified")
    private java.util.Date dateModified;
    @JsonProperty(value = "otherResponse")
    @Size(max = 4000, message = "otherResponse: maximum length is 4000")        
    private java.lang.String otherResponse;

    public java.lang.Integer getSurveyCustomerResponseId() { return this.surveyCustomerResponseId;}
    public void setSurveyCustomerResponseId(java.lang.Integer surveyCustomerResponseId) {this.surveyCustomerResponseId = surveyCustomerResponseId;}
    public com.syvilia.server.dto.gen.SurveyQuestionDto getSurveyQuestionDto() { return this.surveyQuestionDto;}
    public void setSurveyQuestionDto(com.syvilia.server.dto.gen.SurveyQuestionDto surveyQuestionDto) {this.surveyQuestionDto = surveyQuestionDto;}
    public int getSurveyQuestionId() { return this.surveyQuestionId;}
    public void setSurveyQuestionId(int surveyQuestionId) {this.surveyQuestionId = surveyQuestionId;}
    public com.syvilia.server.dto.gen.OrganizationDto getOrganizationDto() { return this.organizationDto;}
    public void setOrganizationDto(com.syvilia.server.dto.gen.OrganizationDto organizationDto) {this.organizationDto = organizationDto;}
    public java.lang.Integer getOrganizationId() { return this.organizationId;}
    public void setOrganizationId(java.lang.Integer organizationId) {this.organizationId = organizationId;}
    public com.syvilia.server.dto.gen.LanguageCultureDto getLanguageCultureDto() { return this.languageCultureDto;}
    public void setLanguageCultureDto(com.syvilia.server.dto.gen.LanguageCultureDto languageCultureDto) {this.languageCultureDto = languageCultureDto;}
    public java.lang.Integer getLanguageCultureId() { return this.languageCultureId;}
    public void setLanguageCultureId(java.lang.Integer languageCultureId) {this.languageCultureId = languageCultureId;}
    public com.syvilia.server.dto.gen.SurveyAnswerDto getSurveyAnswerDto() { return this.surveyAnswerDto;}
    public void setSurveyAnswerDto(com.syvilia.server.dto.gen.SurveyAnswerDto surveyAnswerDto) {this.surveyAnswerDto = surveyAnswerDto;}
    public int getSurveyAnswerId() { return this.surveyAnswerId;}
    public void setSurveyAnswerId(int surveyAnswerId) {this.surveyAnswerId = surveyAnswerId;}
    public com.syvilia.server.dto.gen.EventUserAccountDto getEventUserAccountDto() { return this.eventUserAccountDto;}
    public void setEventUserAccountDto(com.syvilia.server.dto.gen.EventUserAccountDto eventUserAccountDto) {this.eventUserAccountDto = eventUserAccountDto;}
    public java.lang.Integer getEventUserAccountId() { return this.eventUserAccountId;}
    public void setEventUserAccountId(java.lang.Integer eventUserAccountId) {this.eventUserAccountId = eventUserAccountId;}
    public com.syvilia.server.dto.gen.UserAccountDto getUserAccountDto() { return this.userAccountDto;}
    public void setUserAccountDto(com.syvilia.server.dto.gen.UserAccountDto userAccountDto) {this.userAccountDto = userAccountDto;}
    public long getUserAccountId() { return this.userAccountId;}
    public void setUserAccountId(long userAccountId) {this.userAccountId = userAccountId;}
    public java.util.Date getDateCreated() { return this.dateCreated;}
    public void setDateCreated(java.util.Date dateCreated) {this.dateCreated = dateCreated;}
    public java.util.Date getDateModified() { return this.dateModified;}
    public void setDateModified(java.util.Date dateModified) {this.dateModified = dateModified;}
    public java.lang.String getOtherResponse() { return this.otherResponse;}
    public void setOtherResponse(java.lang.String otherResponse) {this.otherResponse = otherResponse;}

    /**
     * Reads the entity's own scalar fields and each linked entity's id. getSurveyQuestion,
     * getSurveyAnswer and getUserAccount are dereferenced directly, so the entity must have all
     * three, or a NullPointerException is thrown. The nested Dto fields are not filled here.
     */
    public SurveyCustomerResponseDto(SurveyCustomerResponse surveyCustomerResponse) {
        this.surveyCustomerResponseId = surveyCustomerResponse.getSurveyCustomerResponseId();
        this.surveyQuestionId = surveyCustomerResponse.getSurveyQuestion().getSurveyQuestionId();
        // The null assignment followed by a guarded read turns a missing organization into a null
        // id rather than a failure. For example, an entity with no organization gives
        // organizationId null, and one with organization 7 gives 7.
        this.organizationId = null;
        if (surveyCustomerResponse.getOrganization() != null) {
            this.organizationId = surveyCustomerResponse.getOrganization().getOrganizationId();
        }
        this.languageCultureId = null;
        if (surveyCustomerResponse.getLanguageCulture() != null) {
            this.languageCultureId = surveyCustomerResponse.getLanguageCulture().getLanguageCultureId();
        }
        // The answer link is treated as required, in the same way as the question link above.
        this.surveyAnswerId = surveyCustomerResponse.getSurveyAnswer().getSurveyAnswerId();
        this.eventUserAccountId = null;
        if (surveyCustomerResponse.getEventUserAccount() != null) {
            this.eventUserAccountId = surveyCustomerResponse.getEventUserAccount().getEventUserAccountId();
        }
        // The user account link is required too, and its id fills the primitive long.
        this.userAccountId = surveyCustomerResponse.getUserAccount().getUserAccountId();
        this.dateCreated = surveyCustomerResponse.getDateCreated();
        this.dateModified = surveyCustomerResponse.getDateModified();
        this.otherResponse = surveyCustomerResponse.getOtherResponse();
    }

    /**
     * Gives Jackson a no-argument constructor to create the object before setting fields from
     * JSON.
     */
    public SurveyCustomerResponseDto() {
    }

    /**
     * Builds a new entity whose links are fresh domain objects that hold only an id. They carry no
     * other data from storage, so code that reads more than the id from them gets whatever those
     * new objects default to.
     */
    public SurveyCustomerResponse asSurveyCustomerResponse() {
        SurveyCustomerResponse targetSurveyCustomerResponse = new SurveyCustomerResponse();
        // Skipping a null id leaves the new entity's id at its own default, which is what lets
        // this method build a record with no id yet.
        if (this.surveyCustomerResponseId != null){
            targetSurveyCustomerResponse.setSurveyCustomerResponseId(this.surveyCustomerResponseId);
        }
        // The question reference is always created, even when surveyQuestionId is still 0 because
        // it was never set.
        com.syvilia.server.domain.gen.SurveyQuestion amSurveyQuestion = new com.syvilia.server.domain.gen.SurveyQuestion();
        amSurveyQuestion.setSurveyQuestionId(this.surveyQuestionId);
        targetSurveyCustomerResponse.setSurveyQuestion(amSurveyQuestion);
        // An optional link is attached only when its id is present. With organizationId null,
        // setOrganization is never called and the new entity keeps its default.
        if (this.organizationId != null) {
            com.syvilia.server.domain.gen.Organization amOrganization = new com.syvilia.server.domain.gen.Organization();
            amOrganization.setOrganizationId(this.organizationId);
            targetSurveyCustomerResponse.setOrganization(amOrganization);
        }
        if (this.languageCultureId != null) {
            com.syvilia.server.domain.gen.LanguageCulture amLanguageCulture = new com.syvilia.server.domain.gen.LanguageCulture();
            amLanguageCulture.setLanguageCultureId(this.languageCultureId);
            targetSurveyCustomerResponse.setLanguageCulture(amLanguageCulture);
        }
        com.syvilia.server.domain.gen.SurveyAnswer amSurveyAnswer = new com.syvilia.server.domain.gen.SurveyAnswer();
        amSurveyAnswer.setSurveyAnswerId(this.surveyAnswerId);
        targetSurveyCustomerResponse.setSurveyAnswer(amSurveyAnswer);
        if (this.eventUserAccountId != null) {
            com.syvilia.server.domain.gen.EventUserAccount amEventUserAccount = new com.syvilia.server.domain.gen.EventUserAccount();
            amEventUserAccount.setEventUserAccountId(this.eventUserAccountId);
            targetSurveyCustomerResponse.setEventUserAccount(amEventUserAccount);
        }
        // Always built like the question and answer references, using the primitive long id as it
        // stands.
        com.syvilia.server.domain.gen.UserAccount amUserAccount = new com.syvilia.server.domain.gen.UserAccount();
        amUserAccount.setUserAccountId(this.userAccountId);
        targetSurveyCustomerResponse.setUserAccount(amUserAccount);
        // The dates and free text are passed through as they are. A null dateCreated is not
        // replaced with the current time here.
        targetSurveyCustomerResponse.setDateCreated(this.dateCreated);
        targetSurveyCustomerResponse.setDateModified(this.dateModified);
        targetSurveyCustomerResponse.setOtherResponse(this.otherResponse);
        return targetSurveyCustomerResponse;
    }
}
