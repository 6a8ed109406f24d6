/*
 * Carries one AccountVenueText row between the entity layer and JSON, with its related objects
 * held as plain int ids. The entity constructor flattens each relation to its id, and
 * asAccountVenueText goes the other way, building a fresh entity and wrapping each id in a new
 * related object that has only its id set. Jackson reads and writes the annotated fields. The
 * javax.validation constraints apply only when a validator is run over an instance, and neither
 * conversion checks them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.AccountVenueText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("WeakerAccess")
@JsonRootName("AccountVenueText")
public class AccountVenueTextDto extends InitLiveBaseDto {

  /**
   * Integer rather than int, so a missing id stays null and asAccountVenueText then leaves the
   * entity's id untouched.
   */
  @JsonProperty("accountVenueTextId")
  private Integer accountVenueTextId;

  public Integer getAccountVenueTextId() {
    return accountVenueTextId;
  }

  public void setAccountVenueTextId(Integer accountVenueTextId) {
    this.accountVenueTextId = accountVenueTextId;
  }

  /**
   * Neither the entity constructor nor asAccountVenueText fills or reads this field or the
   * organizationDto and accountVenueDto fields. They change only through their setters or JSON,
   * and the relations travel through the matching id fields.
   */
  @JsonProperty("languageCultureDto")
  private LanguageCultureDto languageCultureDto;

  public LanguageCultureDto getLanguageCultureDto() {
    return languageCultureDto;
  }

  public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
    this.languageCultureDto = languageCultureDto;
  }

  /**
   * As a primitive int this holds 0 until set, and asAccountVenueText passes that 0 on as the
   * related id. organizationId and accountVenueId behave the same way.
   */
  @JsonProperty("languageCultureId")
  @NotNull(message = "languageCultureId: must be provided")
  private int languageCultureId;

  public int getLanguageCultureId() {
    return languageCultureId;
  }

  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
  }

  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;

  public OrganizationDto getOrganizationDto() {
    return organizationDto;
  }

  public void setOrganizationDto(OrganizationDto organizationDto) {
    this.organizationDto = organizationDto;
  }

  @JsonProperty("organizationId")
  @NotNull(message = "organizationId: must be provided")
  private int organizationId;

  public int getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(int organizationId) {
    this.organizationId = organizationId;
  }

  @JsonProperty("accountVenueDto")
  private AccountVenueDto accountVenueDto;

  public AccountVenueDto getAccountVenueDto() {
    return accountVenueDto;
  }

  public void setAccountVenueDto(AccountVenueDto accountVenueDto) {
    this.accountVenueDto = accountVenueDto;
  }

  @JsonProperty("accountVenueId")
  @NotNull(message = "accountVenueId: must be provided")
  private int accountVenueId;

  public int getAccountVenueId() {
    return accountVenueId;
  }

  public void setAccountVenueId(int accountVenueId) {
    this.accountVenueId = accountVenueId;
  }

  /**
   * Required and at most 100 characters when validated: a null name or a 101-character name fails,
   * while a 100-character name passes.
   */
  @JsonProperty("accountVenueName")
  @NotNull(message = "accountVenueName: must be provided")
  @Size(max = 100, message = "accountVenueName: maximum length is 100")
  private String accountVenueName;

  public String getAccountVenueName() {
    return accountVenueName;
  }

  public void setAccountVenueName(String accountVenueName) {
    this.accountVenueName = accountVenueName;
  }

  @JsonProperty("accountVenueDetails")
  @Size(max = 4000, message = "accountVenueDetails: maximum length is 4000")
  private String accountVenueDetails;

  public String getAccountVenueDetails() {
    return accountVenueDetails;
  }

  public void setAccountVenueDetails(String accountVenueDetails) {
    this.accountVenueDetails = accountVenueDetails;
  }

  @JsonProperty("accountVenueNickname")
  @Size(max = 20, message = "accountVenueNickname: maximum length is 20")
  private String accountVenueNickname;

  public String getAccountVenueNickname() {
    return accountVenueNickname;
  }

  public void setAccountVenueNickname(String accountVenueNickname) {
    this.accountVenueNickname = accountVenueNickname;
  }

  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;

  public Date getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }

  @JsonProperty("dateModified")
  private Date dateModified;

  public Date getDateModified() {
    return dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  /**
   * Requires the entity's LanguageCulture, Organization and AccountVenue to be non-null, because
   * each is dereferenced without a check and a null one throws NullPointerException. Only their
   * ids are kept, and the nested Dto fields stay null.
   */
  public AccountVenueTextDto(AccountVenueText accountVenueText) {
    this.accountVenueTextId = accountVenueText.getAccountVenueTextId();

    this.languageCultureId = accountVenueText.getLanguageCulture().getLanguageCultureId();

    this.organizationId = accountVenueText.getOrganization().getOrganizationId();

    this.accountVenueId = accountVenueText.getAccountVenue().getAccountVenueId();

    this.accountVenueName = accountVenueText.getAccountVenueName();

    this.accountVenueDetails = accountVenueText.getAccountVenueDetails();

    this.accountVenueNickname = accountVenueText.getAccountVenueNickname();

    this.dateCreated = accountVenueText.getDateCreated();

    this.dateModified = accountVenueText.getDateModified();
  }

  public AccountVenueTextDto() {
  }

  /**
   * Builds a new entity on every call instead of updating an existing one, and copies the text and
   * date fields as they are, nulls included. For example, languageCultureId 3 becomes a new
   * LanguageCulture whose only field set here is id 3.
   */
  public AccountVenueText asAccountVenueText() {
    AccountVenueText accountVenueText = new AccountVenueText();
    // Skipped when null, so the new entity keeps whatever id it starts with. A non-null id carries
    // the row identity across.
    if (this.accountVenueTextId != null) {
      accountVenueText.setAccountVenueTextId(this.accountVenueTextId);
    }
    LanguageCulture languageCultureNavigationProperty = new LanguageCulture();
    languageCultureNavigationProperty.setLanguageCultureId(this.languageCultureId);
    accountVenueText.setLanguageCulture(languageCultureNavigationProperty);
    Organization organizationNavigationProperty = new Organization();
    organizationNavigationProperty.setOrganizationId(this.organizationId);
    accountVenueText.setOrganization(organizationNavigationProperty);
    AccountVenue accountVenueNavigationProperty = new AccountVenue();
    accountVenueNavigationProperty.setAccountVenueId(this.accountVenueId);
    accountVenueText.setAccountVenue(accountVenueNavigationProperty);
    accountVenueText.setAccountVenueName(this.accountVenueName);
    accountVenueText.setAccountVenueDetails(this.accountVenueDetails);
    accountVenueText.setAccountVenueNickname(this.accountVenueNickname);
    accountVenueText.setDateCreated(this.dateCreated);
    accountVenueText.setDateModified(this.dateModified);
    return accountVenueText;
  }

}
