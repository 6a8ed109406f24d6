/*
 * Maps one row of the public.language_culture table, pairing a Language with a Country under a
 * unique code of at most seven characters. Because @Id sits on a getter, JPA uses property access
 * and reads and writes state through the getter and setter pairs rather than the fields. The
 * language and country references own their foreign keys. Each Set is the inverse side of a
 * one-to-many whose key lives on the child entity, so it reflects the database only after loading.
 * All associations load lazily and need an open persistence context when first touched. Identity,
 * equality and hashing all rest on the database-generated integer id.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "language_culture", schema = "public", uniqueConstraints = {
        @UniqueConstraint(columnNames = "language_culture_enum")})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class LanguageCulture implements Serializable {

    // The primary key is a primitive int, so an instance that has not been inserted reports 0
    // rather than null. getId, hashCode and equals all read this one field.
    private int                                              languageCultureId;
    // This reference owns the language_id foreign key. After a load it may hold an uninitialized
    // lazy proxy rather than a fully read Language.
    private Language                                         language;
    // This reference owns the country_id foreign key and loads lazily like language. Only the code
    // column is declared unique, not the language and country pair, so two rows may share both
    // references if their codes differ.
    private Country                                          country;
    // The code must be unique across all rows, fit seven characters and never be null; nothing in
    // the class checks any of these, so a breach shows up only as a database error.
    private String                                           languageCultureEnum;
    // Only its setter and the full constructor write this field, so on a new instance it stays
    // null unless the caller supplies a value.
    private Date                                             dateModified;
    // Every child collection starts as an empty HashSet, so a new instance returns an empty set
    // rather than null until a setter or the full constructor replaces it. When Hibernate loads
    // the entity, it installs its own lazy collection through the matching setter, replacing this
    // initial set.
    private Set<SystemVersionText>                           systemVersionTexts                           = new HashSet<SystemVersionText>(0);
    private Set<StorePartText>                               storePartTexts                               = new HashSet<StorePartText>(0);
    private Set<EventActivityText>                           eventActivityTexts                           = new HashSet<EventActivityText>(0);
    private Set<EventLocationText>                           eventLocationTexts                           = new HashSet<EventLocationText>(0);
    private Set<AccountFamilyText>                           accountFamilyTexts                           = new HashSet<AccountFamilyText>(0);
    private Set<PreDefinedMessageText>                       preDefinedMessageTexts                       = new HashSet<PreDefinedMessageText>(0);
    private Set<UiFeatureText>                               uiFeatureTexts                               = new HashSet<UiFeatureText>(0);
    private Set<MessageTypeText>                             messageTypeTexts                             = new HashSet<MessageTypeText>(0);
    private Set<TimezoneText>                                timezoneTexts                                = new HashSet<TimezoneText>(0);
    private Set<SurveyQuestionText>                          surveyQuestionTexts                          = new HashSet<SurveyQuestionText>(0);
    private Set<CountryText>                                 countryTexts                                 = new HashSet<CountryText>(0);
    private Set<MessageBatchText>                            messageBatchTexts                            = new HashSet<MessageBatchText>(0);
    private Set<UserAccessLogEntryTypeText>                  userAccessLogEntryTypeTexts                  = new HashSet<UserAccessLogEntryTypeText>(0);
    private Set<UiAuthorityText>                             uiAuthorityTexts                             = new HashSet<UiAuthorityText>(0);
    private Set<UiFeatureCollectionText>                     uiFeatureCollectionTexts                     = new HashSet<UiFeatureCollectionText>(0);
    private Set<LanguageCultureText>                         languageCultureTextsForLocalizedIntoLanguageCultureId = new HashSet<LanguageCultureText>(
            0);
    private Set<EventUserStatusTypeText>                     eventUserStatusTypeTexts                     = new HashSet<EventUserStatusTypeText>(
            0);
    private Set<UiControlText>                               uiControlTexts                               = new HashSet<UiControlText>(0);
    private Set<LocalizedContentText>                        localizedContentTexts                        = new HashSet<LocalizedContentText>(
            0);
    private Set<LanguageCultureText>                         languageCultureTextsForLanguageCultureId     = new HashSet<LanguageCultureText>(
            0);
    private Set<UiScreenText>                                uiScreenTexts                                = new HashSet<UiScreenText>(0);
    private Set<EventDayText>                                eventDayTexts                                = new HashSet<EventDayText>(0);
    private Set<UiMenuText>                                  uiMenuTexts                                  = new HashSet<UiMenuText>(0);
    private Set<DeviceTypeText>                              deviceTypeTexts                              = new HashSet<DeviceTypeText>(0);
    private Set<SurveyAnswerText>                            surveyAnswerTexts                            = new HashSet<SurveyAnswerText>(0);
    private Set<TaxRateText>                                 taxRateTexts                                 = new HashSet<TaxRateText>(0);
    private Set<EventRentalCategoryText>                     eventRentalCategoryTexts                     = new HashSet<EventRentalCategoryText>(
            0);
    private Set<DeviceOsTypeText>                            deviceOsTypeTexts                            = new HashSet<DeviceOsTypeText>(0);
    private Set<StoreOfferTypeText>                          storeOfferTypeTexts                          = new HashSet<StoreOfferTypeText>(0);
    private Set<UiControlPanelText>                          uiControlPanelTexts                          = new HashSet<UiControlPanelText>(0);
    private Set<EventSkillText>                              eventSkillTexts                              = new HashSet<EventSkillText>(0);
    private Set<CustomerReportTypeText>                      customerReportTypeTexts                      = new HashSet<CustomerReportTypeText>(
            0);
    private Set<StoreOfferText>                              storeOfferTexts                              = new HashSet<StoreOfferText>(0);
    private Set<MessageResponseTriggerText>                  messageResponseTriggerTexts                  = new HashSet<MessageResponseTriggerText>(
            0);
    private Set<UiTypeText>                                  uiTypeTexts                                  = new HashSet<UiTypeText>(0);
    private Set<AccountSkillText>                            accountSkillTexts                            = new HashSet<AccountSkillText>(0);
    private Set<StorePartTypeText>                           storePartTypeTexts                           = new HashSet<StorePartTypeText>(0);
    private Set<PersonalProfileText>                         personalProfileTexts                         = new HashSet<PersonalProfileText>(
            0);
    // This set holds survey response entities rather than text rows, but it is mapped the same
    // way, through the response's own languageCulture property.
    private Set<SurveyCustomerResponse>                      surveyCustomerResponses                      = new HashSet<SurveyCustomerResponse>(
            0);
    private Set<CityText>                                    cityTexts                                    = new HashSet<CityText>(0);
    private Set<StorePackageText>                            storePackageTexts                            = new HashSet<StorePackageText>(0);
    private Set<UiMenuItemText>                              uiMenuItemTexts                              = new HashSet<UiMenuItemText>(0);
    private Set<PersonalLanguageCulture>                     personalLanguageCultures                     = new HashSet<PersonalLanguageCulture>(
            0);
    private Set<SocialMediaTypeText>                         socialMediaTypeTexts                         = new HashSet<SocialMediaTypeText>(
            0);
    private Set<UserSessionClosureTypeText>                  userSessionClosureTypeTexts                  = new HashSet<UserSessionClosureTypeText>(
            0);
    private Set<UserCaslConsentTypeText>                     userCaslConsentTypeTexts                     = new HashSet<UserCaslConsentTypeText>(
            0);
    private Set<MessageDataFormatText>                       messageDataFormatTexts                       = new HashSet<MessageDataFormatText>(
            0);
    private Set<AccountVenueText>                            accountVenueTexts                            = new HashSet<AccountVenueText>(0);
    private Set<UiAccessLogEntryTypeText>                    uiAccessLogEntryTypeTexts                    = new HashSet<UiAccessLogEntryTypeText>(
            0);
    private Set<EventVenueText>                              eventVenueTexts                              = new HashSet<EventVenueText>(0);
    private Set<MessageResponseCodeText>                     messageResponseCodeTexts                     = new HashSet<MessageResponseCodeText>(
            0);
    private Set<StoreVoucherTypeText>                        storeVoucherTypeTexts                        = new HashSet<StoreVoucherTypeText>(
            0);
    private Set<EventRoleText>                               eventRoleTexts                               = new HashSet<EventRoleText>(0);
    private Set<OrderPaymentTypeText>                        orderPaymentTypeTexts                        = new HashSet<OrderPaymentTypeText>(
            0);
    private Set<StoreReferralText>                           storeReferralTexts                           = new HashSet<StoreReferralText>(0);
    private Set<LanguageText>                                languageTexts                                = new HashSet<LanguageText>(0);
    private Set<AccountLocationText>                         accountLocationTexts                         = new HashSet<AccountLocationText>(
            0);
    private Set<ProvinceText>                                provinceTexts                                = new HashSet<ProvinceText>(0);
    private Set<MessageTaskTypeText>                         messageTaskTypeTexts                         = new HashSet<MessageTaskTypeText>(
            0);
    private Set<DeviceApplicationText>                       deviceApplicationTexts                       = new HashSet<DeviceApplicationText>(
            0);
    private Set<StorePartSubtypeText>                        storePartSubtypeTexts                        = new HashSet<StorePartSubtypeText>(
            0);
    // This set holds Person entities rather than text rows. Each person picks its culture through
    // its own languageCulture property, and this set only mirrors that choice.
    private Set<Person>                                      persons                                      = new HashSet<Person>(0);
    private Set<MessageStatusTypeText>                       messageStatusTypeTexts                       = new HashSet<MessageStatusTypeText>(
            0);
    private Set<CurrencyText>                                currencyTexts                                = new HashSet<CurrencyText>(0);
    private Set<PersonCultureFormat>                         personCultureFormats                         = new HashSet<PersonCultureFormat>(
            0);
    private Set<UserContactTypeText>                         userContactTypeTexts                         = new HashSet<UserContactTypeText>(
            0);
    private Set<EventText>                                   eventTexts                                   = new HashSet<EventText>(0);
    private Set<EventAuthorityText>                          eventAuthorityTexts                          = new HashSet<EventAuthorityText>(
            0);
    private Set<OrganizationText>                            organizationTexts                            = new HashSet<OrganizationText>(
            0);
    private Set<EventRentalItemText>                         eventRentalItemTexts                         = new HashSet<EventRentalItemText>(
            0);
    private Set<AccountRoleText>                             accountRoleTexts                             = new HashSet<AccountRoleText>(0);
    private Set<EventAdditionalDetails>                      eventAdditionalDetails                       = new HashSet<EventAdditionalDetails>(
            0);

    // JPA needs a no-argument constructor to instantiate entities when it reads rows. It leaves
    // the id at 0, both references and the date null, and every collection empty.
    public LanguageCulture() {
    }

    // It covers the three not-null columns that a caller must supply; the id is left to the
    // database at insert, dateModified stays null and every collection stays empty. Language and
    // Country should already be managed or persisted, since no cascade is declared on either
    // reference.
    public LanguageCulture(
            Language language,
            Country country,
            String languageCultureEnum) {
        this.language = language;
        this.country = country;
        this.languageCultureEnum = languageCultureEnum;
    }

    // Each argument is stored by reference without copying or null checks, so a null Set argument
    // replaces the default empty set and later getter calls return null. Two parameters share the
    // type Set<LanguageCultureText>, so swapping them compiles silently and puts each set behind
    // the wrong inverse mapping. Filling these inverse sets writes no foreign key: each child must
    // reference this instance through its own property for the link to persist.
    public LanguageCulture(
            Language language,
            Country country,
            String languageCultureEnum,
            Date dateModified,
            Set<SystemVersionText> systemVersionTexts,
            Set<StorePartText> storePartTexts,
            Set<EventActivityText> eventActivityTexts,
            Set<EventLocationText> eventLocationTexts,
            Set<AccountFamilyText> accountFamilyTexts,
            Set<PreDefinedMessageText> preDefinedMessageTexts,
            Set<UiFeatureText> uiFeatureTexts,
            Set<MessageTypeText> messageTypeTexts,
            Set<TimezoneText> timezoneTexts,
            Set<SurveyQuestionText> surveyQuestionTexts,
            Set<CountryText> countryTexts,
            Set<MessageBatchText> messageBatchTexts,
            Set<UserAccessLogEntryTypeText> userAccessLogEntryTypeTexts,
            Set<UiAuthorityText> uiAuthorityTexts,
            Set<UiFeatureCollectionText> uiFeatureCollectionTexts,
            Set<LanguageCultureText> languageCultureTextsForLocalizedIntoLanguageCultureId,
            Set<EventUserStatusTypeText> eventUserStatusTypeTexts,
            Set<UiControlText> uiControlTexts,
            Set<LocalizedContentText> localizedContentTexts,
            Set<LanguageCultureText> languageCultureTextsForLanguageCultureId,
            Set<UiScreenText> uiScreenTexts,
            Set<EventDayText> eventDayTexts,
            Set<UiMenuText> uiMenuTexts,
            Set<DeviceTypeText> deviceTypeTexts,
            Set<SurveyAnswerText> surveyAnswerTexts,
            Set<TaxRateText> taxRateTexts,
            Set<EventRentalCategoryText> eventRentalCategoryTexts,
            Set<DeviceOsTypeText> deviceOsTypeTexts,
            Set<StoreOfferTypeText> storeOfferTypeTexts,
            Set<UiControlPanelText> uiControlPanelTexts,
            Set<EventSkillText> eventSkillTexts,
            Set<CustomerReportTypeText> customerReportTypeTexts,
            Set<StoreOfferText> storeOfferTexts,
            Set<MessageResponseTriggerText> messageResponseTriggerTexts,
            Set<UiTypeText> uiTypeTexts,
            Set<AccountSkillText> accountSkillTexts,
            Set<StorePartTypeText> storePartTypeTexts,
            Set<PersonalProfileText> personalProfileTexts,
            Set<SurveyCustomerResponse> surveyCustomerResponses,
            Set<CityText> cityTexts,
            Set<StorePackageText> storePackageTexts,
            Set<UiMenuItemText> uiMenuItemTexts,
            Set<PersonalLanguageCulture> personalLanguageCultures,
            Set<SocialMediaTypeText> socialMediaTypeTexts,
            Set<UserSessionClosureTypeText> userSessionClosureTypeTexts,
            Set<UserCaslConsentTypeText> userCaslConsentTypeTexts,
            Set<MessageDataFormatText> messageDataFormatTexts,
            Set<AccountVenueText> accountVenueTexts,
            Set<UiAccessLogEntryTypeText> uiAccessLogEntryTypeTexts,
            Set<EventVenueText> eventVenueTexts,
            Set<MessageResponseCodeText> messageResponseCodeTexts,
            Set<StoreVoucherTypeText> storeVoucherTypeTexts,
            Set<EventRoleText> eventRoleTexts,
            Set<OrderPaymentTypeText> orderPaymentTypeTexts,
            Set<StoreReferralText> storeReferralTexts,
            Set<LanguageText> languageTexts,
            Set<AccountLocationText> accountLocationTexts,
            Set<ProvinceText> provinceTexts,
            Set<MessageTaskTypeText> messageTaskTypeTexts,
            Set<DeviceApplicationText> deviceApplicationTexts,
            Set<StorePartSubtypeText> storePartSubtypeTexts,
            Set<Person> persons,
            Set<MessageStatusTypeText> messageStatusTypeTexts,
            Set<CurrencyText> currencyTexts,
            Set<PersonCultureFormat> personCultureFormats,
            Set<UserContactTypeText> userContactTypeTexts,
            Set<EventText> eventTexts,
            Set<EventAuthorityText> eventAuthorityTexts,
            Set<OrganizationText> organizationTexts,
            Set<EventRentalItemText> eventRentalItemTexts,
            Set<AccountRoleText> accountRoleTexts,
            Set<EventAdditionalDetails> eventAdditionalDetails) {
        this.language = language;
        this.country = country;
        this.languageCultureEnum = languageCultureEnum;
        this.dateModified = dateModified;
        this.systemVersionTexts = systemVersionTexts;
        this.storePartTexts = storePartTexts;
        this.eventActivityTexts = eventActivityTexts;
        this.eventLocationTexts = eventLocationTexts;
        this.accountFamilyTexts = accountFamilyTexts;
        this.preDefinedMessageTexts = preDefinedMessageTexts;
        this.uiFeatureTexts = uiFeatureTexts;
        this.messageTypeTexts = messageTypeTexts;
        this.timezoneTexts = timezoneTexts;
        this.surveyQuestionTexts = surveyQuestionTexts;
        this.countryTexts = countryTexts;
        this.messageBatchTexts = messageBatchTexts;
        this.userAccessLogEntryTypeTexts = userAccessLogEntryTypeTexts;
        this.uiAuthorityTexts = uiAuthorityTexts;
        this.uiFeatureCollectionTexts = uiFeatureCollectionTexts;
        // This argument must be the set of rows that reference this culture through
        // languageCultureByLocalizedIntoLanguageCultureId; the compiler cannot tell it apart from
        // the one assigned a few lines below.
        this.languageCultureTextsForLocalizedIntoLanguageCultureId =
                languageCultureTextsForLocalizedIntoLanguageCultureId;
        this.eventUserStatusTypeTexts = eventUserStatusTypeTexts;
        this.uiControlTexts = uiControlTexts;
        this.localizedContentTexts = localizedContentTexts;
        this.languageCultureTextsForLanguageCultureId = languageCultureTextsForLanguageCultureId;
        this.uiScreenTexts = uiScreenTexts;
        this.eventDayTexts = eventDayTexts;
        this.uiMenuTexts = uiMenuTexts;
        this.deviceTypeTexts = deviceTypeTexts;
        this.surveyAnswerTexts = surveyAnswerTexts;
        this.taxRateTexts = taxRateTexts;
        this.eventRentalCategoryTexts = eventRentalCategoryTexts;
        this.deviceOsTypeTexts = deviceOsTypeTexts;
        this.storeOfferTypeTexts = storeOfferTypeTexts;
        this.uiControlPanelTexts = uiControlPanelTexts;
        this.eventSkillTexts = eventSkillTexts;
        this.customerReportTypeTexts = customerReportTypeTexts;
        this.storeOfferTexts = storeOfferTexts;
        this.messageResponseTriggerTexts = messageResponseTriggerTexts;
        this.uiTypeTexts = uiTypeTexts;
        this.accountSkillTexts = accountSkillTexts;
        this.storePartTypeTexts = storePartTypeTexts;
        this.personalProfileTexts = personalProfileTexts;
        this.surveyCustomerResponses = surveyCustomerResponses;
        this.cityTexts = cityTexts;
        this.storePackageTexts = storePackageTexts;
        this.uiMenuItemTexts = uiMenuItemTexts;
        this.personalLanguageCultures = personalLanguageCultures;
        this.socialMediaTypeTexts = socialMediaTypeTexts;
        this.userSessionClosureTypeTexts = userSessionClosureTypeTexts;
        this.userCaslConsentTypeTexts = userCaslConsentTypeTexts;
        this.messageDataFormatTexts = messageDataFormatTexts;
        this.accountVenueTexts = accountVenueTexts;
        this.uiAccessLogEntryTypeTexts = uiAccessLogEntryTypeTexts;
        this.eventVenueTexts = eventVenueTexts;
        this.messageResponseCodeTexts = messageResponseCodeTexts;
        this.storeVoucherTypeTexts = storeVoucherTypeTexts;
        this.eventRoleTexts = eventRoleTexts;
        this.orderPaymentTypeTexts = orderPaymentTypeTexts;
        this.storeReferralTexts = storeReferralTexts;
        this.languageTexts = languageTexts;
        this.accountLocationTexts = accountLocationTexts;
        this.provinceTexts = provinceTexts;
        this.messageTaskTypeTexts = messageTaskTypeTexts;
        this.deviceApplicationTexts = deviceApplicationTexts;
        this.storePartSubtypeTexts = storePartSubtypeTexts;
        this.persons = persons;
        this.messageStatusTypeTexts = messageStatusTypeTexts;
        this.currencyTexts = currencyTexts;
        this.personCultureFormats = personCultureFormats;
        this.userContactTypeTexts = userContactTypeTexts;
        this.eventTexts = eventTexts;
        this.eventAuthorityTexts = eventAuthorityTexts;
        this.organizationTexts = organizationTexts;
        this.eventRentalItemTexts = eventRentalItemTexts;
        this.accountRoleTexts = accountRoleTexts;
        this.eventAdditionalDetails = eventAdditionalDetails;
    }

    // Putting @Id on this getter selects property access for the whole entity. With IDENTITY
    // generation the database assigns the key during the INSERT, so Hibernate must run that
    // statement as soon as persist is called to learn the value, and it cannot batch inserts of
    // this entity.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "language_culture_id", nullable = false, unique = true)
    public int getLanguageCultureId() {
        return this.languageCultureId;
    }

    // Hibernate calls this setter with the generated key after insert and when reading a row.
    // hashCode and equals read this value, so changing it on an instance already stored in a
    // hash-based collection leaves the instance under its old hash, where contains and remove no
    // longer find it.
    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    // The returned object may be a proxy whose state loads on first method call, which needs an
    // open session. The join column is declared not null, so a null reference fails at insert or
    // update.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_id", nullable = false)
    public Language getLanguage() {
        return this.language;
    }

    // Changing this reference rewrites language_id on the next flush, because this side owns the
    // foreign key. Nothing else in this object changes with it.
    public void setLanguage(Language language) {
        this.language = language;
    }

    // This mapping works like language, but on country_id. This single reference is unrelated to
    // the countryTexts collection further down.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "country_id", nullable = false)
    public Country getCountry() {
        return this.country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    // length = 7 bounds the column in generated schema. The setter checks neither length nor
    // uniqueness, so an overlong or duplicate code fails only when the flush reaches the database.
    @Column(name = "language_culture_enum", unique = true, nullable = false, length = 7)
    public String getLanguageCultureEnum() {
        return this.languageCultureEnum;
    }

    // No trimming, case folding or validation happens here. equals ignores this code and compares
    // ids only, so two instances with the same code but different ids are unequal.
    public void setLanguageCultureEnum(String languageCultureEnum) {
        this.languageCultureEnum = languageCultureEnum;
    }

    // TemporalType.TIMESTAMP keeps both date and time of day. The getter returns the stored Date
    // itself, so mutating that object changes this entity's state without a setter call.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    // The caller's Date is kept by reference, so any later change the caller makes to that same
    // object also changes this entity.
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // This is the inverse side of SystemVersionText's languageCulture property. The set is filled
    // from the child table on first access within a session, and adding or removing elements here
    // writes nothing to the database. No cascade is declared, so persisting or deleting this
    // culture does nothing to these rows.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<SystemVersionText> getSystemVersionTexts() {
        return this.systemVersionTexts;
    }

    // Hibernate calls this setter to install its own collection when loading. Replacing that
    // collection from application code discards the loaded contents, while the foreign keys on the
    // children stay exactly as they were.
    public void setSystemVersionTexts(Set<SystemVersionText> systemVersionTexts) {
        this.systemVersionTexts = systemVersionTexts;
    }

    // To move a StorePartText to another culture, change the child's languageCulture reference.
    // Removing it from this set alone leaves its foreign key unchanged, and with no orphan removal
    // the row is not deleted either.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<StorePartText> getStorePartTexts() {
        return this.storePartTexts;
    }

    public void setStorePartTexts(Set<StorePartText> storePartTexts) {
        this.storePartTexts = storePartTexts;
    }

    // Even size() or isEmpty() on this set initializes it by loading every matching child row,
    // because no extra-lazy collection setting is declared.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventActivityText> getEventActivityTexts() {
        return this.eventActivityTexts;
    }

    public void setEventActivityTexts(Set<EventActivityText> eventActivityTexts) {
        this.eventActivityTexts = eventActivityTexts;
    }

    // First access outside an open session throws Hibernate's LazyInitializationException. Load or
    // fetch-join this set beforehand when the entity will be read after its transaction ends.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventLocationText> getEventLocationTexts() {
        return this.eventLocationTexts;
    }

    public void setEventLocationTexts(Set<EventLocationText> eventLocationTexts) {
        this.eventLocationTexts = eventLocationTexts;
    }

    // Whether two AccountFamilyText elements count as duplicates here depends on that class's own
    // equals and hashCode, as for any HashSet.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<AccountFamilyText> getAccountFamilyTexts() {
        return this.accountFamilyTexts;
    }

    public void setAccountFamilyTexts(Set<AccountFamilyText> accountFamilyTexts) {
        this.accountFamilyTexts = accountFamilyTexts;
    }

    // The entity is cached but this collection is not, so even when the culture itself comes from
    // the second-level cache, first reading this set still queries the database.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<PreDefinedMessageText> getPreDefinedMessageTexts() {
        return this.preDefinedMessageTexts;
    }

    public void setPreDefinedMessageTexts(Set<PreDefinedMessageText> preDefinedMessageTexts) {
        this.preDefinedMessageTexts = preDefinedMessageTexts;
    }

    // A new UiFeatureText added to this set is not saved by persisting or merging the culture,
    // since no cascade is declared; it must be persisted on its own with its languageCulture set.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiFeatureText> getUiFeatureTexts() {
        return this.uiFeatureTexts;
    }

    public void setUiFeatureTexts(Set<UiFeatureText> uiFeatureTexts) {
        this.uiFeatureTexts = uiFeatureTexts;
    }

    // No batch size or fetch mode is declared, so touching this set on many loaded cultures issues
    // one query per culture.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<MessageTypeText> getMessageTypeTexts() {
        return this.messageTypeTexts;
    }

    public void setMessageTypeTexts(Set<MessageTypeText> messageTypeTexts) {
        this.messageTypeTexts = messageTypeTexts;
    }

    // Within one session, a child row appears here as the same object instance it has in any other
    // loaded association, because Hibernate keeps one instance per id per persistence context.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<TimezoneText> getTimezoneTexts() {
        return this.timezoneTexts;
    }

    public void setTimezoneTexts(Set<TimezoneText> timezoneTexts) {
        this.timezoneTexts = timezoneTexts;
    }

    // mappedBy names a Java property on SurveyQuestionText, not a column, so renaming that
    // property requires changing this string to match.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<SurveyQuestionText> getSurveyQuestionTexts() {
        return this.surveyQuestionTexts;
    }

    public void setSurveyQuestionTexts(Set<SurveyQuestionText> surveyQuestionTexts) {
        this.surveyQuestionTexts = surveyQuestionTexts;
    }

    // This set holds the CountryText rows that point at this culture. It is a different thing from
    // the single country reference above, which records which country this culture belongs to.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<CountryText> getCountryTexts() {
        return this.countryTexts;
    }

    public void setCountryTexts(Set<CountryText> countryTexts) {
        this.countryTexts = countryTexts;
    }

    // The elements have no order; because no @OrderBy is declared, any display order must be
    // imposed by the caller.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<MessageBatchText> getMessageBatchTexts() {
        return this.messageBatchTexts;
    }

    public void setMessageBatchTexts(Set<MessageBatchText> messageBatchTexts) {
        this.messageBatchTexts = messageBatchTexts;
    }

    // The getter returns the live collection, not a copy. Additions made through it change what
    // this entity holds in memory until the next reload, but not the child rows.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UserAccessLogEntryTypeText> getUserAccessLogEntryTypeTexts() {
        return this.userAccessLogEntryTypeTexts;
    }

    public void setUserAccessLogEntryTypeTexts(Set<UserAccessLogEntryTypeText> userAccessLogEntryTypeTexts) {
        this.userAccessLogEntryTypeTexts = userAccessLogEntryTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiAuthorityText> getUiAuthorityTexts() {
        return this.uiAuthorityTexts;
    }

    public void setUiAuthorityTexts(Set<UiAuthorityText> uiAuthorityTexts) {
        this.uiAuthorityTexts = uiAuthorityTexts;
    }

    // The collection is lazy like its neighbours. Serializing a detached culture whose set was
    // never initialized, and then reading the set, fails with a lazy-initialization error instead
    // of returning an empty set.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiFeatureCollectionText> getUiFeatureCollectionTexts() {
        return this.uiFeatureCollectionTexts;
    }

    public void setUiFeatureCollectionTexts(Set<UiFeatureCollectionText> uiFeatureCollectionTexts) {
        this.uiFeatureCollectionTexts = uiFeatureCollectionTexts;
    }

    // mappedBy points at languageCultureByLocalizedIntoLanguageCultureId rather than
    // languageCulture, because LanguageCultureText holds two references to this table. This getter
    // follows the first of them.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCultureByLocalizedIntoLanguageCultureId")
    public Set<LanguageCultureText> getLanguageCultureTextsForLocalizedIntoLanguageCultureId() {
        return this.languageCultureTextsForLocalizedIntoLanguageCultureId;
    }

    // This setter must receive rows linked through
    // languageCultureByLocalizedIntoLanguageCultureId. It shares its element type with the second
    // LanguageCultureText setter, so mixing them up compiles without complaint.
    public void setLanguageCultureTextsForLocalizedIntoLanguageCultureId(Set<LanguageCultureText> languageCultureTextsForLocalizedIntoLanguageCultureId) {
        this.languageCultureTextsForLocalizedIntoLanguageCultureId = languageCultureTextsForLocalizedIntoLanguageCultureId;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventUserStatusTypeText> getEventUserStatusTypeTexts() {
        return this.eventUserStatusTypeTexts;
    }

    public void setEventUserStatusTypeTexts(Set<EventUserStatusTypeText> eventUserStatusTypeTexts) {
        this.eventUserStatusTypeTexts = eventUserStatusTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiControlText> getUiControlTexts() {
        return this.uiControlTexts;
    }

    public void setUiControlTexts(Set<UiControlText> uiControlTexts) {
        this.uiControlTexts = uiControlTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<LocalizedContentText> getLocalizedContentTexts() {
        return this.localizedContentTexts;
    }

    public void setLocalizedContentTexts(Set<LocalizedContentText> localizedContentTexts) {
        this.localizedContentTexts = localizedContentTexts;
    }

    // This getter follows the second reference, languageCultureByLanguageCultureId. A
    // LanguageCultureText whose two references both name this culture appears both here and in the
    // set above.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCultureByLanguageCultureId")
    public Set<LanguageCultureText> getLanguageCultureTextsForLanguageCultureId() {
        return this.languageCultureTextsForLanguageCultureId;
    }

    public void setLanguageCultureTextsForLanguageCultureId(Set<LanguageCultureText> languageCultureTextsForLanguageCultureId) {
        this.languageCultureTextsForLanguageCultureId = languageCultureTextsForLanguageCultureId;
    }

    // Deleting this culture with rows still in this set leaves those rows pointing at it, since
    // neither cascade nor orphan removal is declared. What happens next is up to the database's
    // foreign key rules.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiScreenText> getUiScreenTexts() {
        return this.uiScreenTexts;
    }

    public void setUiScreenTexts(Set<UiScreenText> uiScreenTexts) {
        this.uiScreenTexts = uiScreenTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventDayText> getEventDayTexts() {
        return this.eventDayTexts;
    }

    public void setEventDayTexts(Set<EventDayText> eventDayTexts) {
        this.eventDayTexts = eventDayTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiMenuText> getUiMenuTexts() {
        return this.uiMenuTexts;
    }

    public void setUiMenuTexts(Set<UiMenuText> uiMenuTexts) {
        this.uiMenuTexts = uiMenuTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<DeviceTypeText> getDeviceTypeTexts() {
        return this.deviceTypeTexts;
    }

    public void setDeviceTypeTexts(Set<DeviceTypeText> deviceTypeTexts) {
        this.deviceTypeTexts = deviceTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<SurveyAnswerText> getSurveyAnswerTexts() {
        return this.surveyAnswerTexts;
    }

    public void setSurveyAnswerTexts(Set<SurveyAnswerText> surveyAnswerTexts) {
        this.surveyAnswerTexts = surveyAnswerTexts;
    }

    // The set is loaded in full on first access. Filtering, for example to one tax rate, happens
    // in memory afterwards, because no query restriction is attached to the mapping.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<TaxRateText> getTaxRateTexts() {
        return this.taxRateTexts;
    }

    public void setTaxRateTexts(Set<TaxRateText> taxRateTexts) {
        this.taxRateTexts = taxRateTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventRentalCategoryText> getEventRentalCategoryTexts() {
        return this.eventRentalCategoryTexts;
    }

    public void setEventRentalCategoryTexts(Set<EventRentalCategoryText> eventRentalCategoryTexts) {
        this.eventRentalCategoryTexts = eventRentalCategoryTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<DeviceOsTypeText> getDeviceOsTypeTexts() {
        return this.deviceOsTypeTexts;
    }

    public void setDeviceOsTypeTexts(Set<DeviceOsTypeText> deviceOsTypeTexts) {
        this.deviceOsTypeTexts = deviceOsTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<StoreOfferTypeText> getStoreOfferTypeTexts() {
        return this.storeOfferTypeTexts;
    }

    public void setStoreOfferTypeTexts(Set<StoreOfferTypeText> storeOfferTypeTexts) {
        this.storeOfferTypeTexts = storeOfferTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiControlPanelText> getUiControlPanelTexts() {
        return this.uiControlPanelTexts;
    }

    public void setUiControlPanelTexts(Set<UiControlPanelText> uiControlPanelTexts) {
        this.uiControlPanelTexts = uiControlPanelTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventSkillText> getEventSkillTexts() {
        return this.eventSkillTexts;
    }

    public void setEventSkillTexts(Set<EventSkillText> eventSkillTexts) {
        this.eventSkillTexts = eventSkillTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<CustomerReportTypeText> getCustomerReportTypeTexts() {
        return this.customerReportTypeTexts;
    }

    public void setCustomerReportTypeTexts(Set<CustomerReportTypeText> customerReportTypeTexts) {
        this.customerReportTypeTexts = customerReportTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<StoreOfferText> getStoreOfferTexts() {
        return this.storeOfferTexts;
    }

    public void setStoreOfferTexts(Set<StoreOfferText> storeOfferTexts) {
        this.storeOfferTexts = storeOfferTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<MessageResponseTriggerText> getMessageResponseTriggerTexts() {
        return this.messageResponseTriggerTexts;
    }

    public void setMessageResponseTriggerTexts(Set<MessageResponseTriggerText> messageResponseTriggerTexts) {
        this.messageResponseTriggerTexts = messageResponseTriggerTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiTypeText> getUiTypeTexts() {
        return this.uiTypeTexts;
    }

    public void setUiTypeTexts(Set<UiTypeText> uiTypeTexts) {
        this.uiTypeTexts = uiTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<AccountSkillText> getAccountSkillTexts() {
        return this.accountSkillTexts;
    }

    public void setAccountSkillTexts(Set<AccountSkillText> accountSkillTexts) {
        this.accountSkillTexts = accountSkillTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<StorePartTypeText> getStorePartTypeTexts() {
        return this.storePartTypeTexts;
    }

    public void setStorePartTypeTexts(Set<StorePartTypeText> storePartTypeTexts) {
        this.storePartTypeTexts = storePartTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<PersonalProfileText> getPersonalProfileTexts() {
        return this.personalProfileTexts;
    }

    public void setPersonalProfileTexts(Set<PersonalProfileText> personalProfileTexts) {
        this.personalProfileTexts = personalProfileTexts;
    }

    // A response chooses its culture through its own languageCulture property, so this set changes
    // only when responses are saved with a different reference and then reloaded.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<SurveyCustomerResponse> getSurveyCustomerResponses() {
        return this.surveyCustomerResponses;
    }

    public void setSurveyCustomerResponses(Set<SurveyCustomerResponse> surveyCustomerResponses) {
        this.surveyCustomerResponses = surveyCustomerResponses;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<CityText> getCityTexts() {
        return this.cityTexts;
    }

    public void setCityTexts(Set<CityText> cityTexts) {
        this.cityTexts = cityTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<StorePackageText> getStorePackageTexts() {
        return this.storePackageTexts;
    }

    public void setStorePackageTexts(Set<StorePackageText> storePackageTexts) {
        this.storePackageTexts = storePackageTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiMenuItemText> getUiMenuItemTexts() {
        return this.uiMenuItemTexts;
    }

    public void setUiMenuItemTexts(Set<UiMenuItemText> uiMenuItemTexts) {
        this.uiMenuItemTexts = uiMenuItemTexts;
    }

    // This set holds PersonalLanguageCulture entities rather than text rows, and it is mapped like
    // the others as the inverse of the child's languageCulture property.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<PersonalLanguageCulture> getPersonalLanguageCultures() {
        return this.personalLanguageCultures;
    }

    public void setPersonalLanguageCultures(Set<PersonalLanguageCulture> personalLanguageCultures) {
        this.personalLanguageCultures = personalLanguageCultures;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<SocialMediaTypeText> getSocialMediaTypeTexts() {
        return this.socialMediaTypeTexts;
    }

    public void setSocialMediaTypeTexts(Set<SocialMediaTypeText> socialMediaTypeTexts) {
        this.socialMediaTypeTexts = socialMediaTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UserSessionClosureTypeText> getUserSessionClosureTypeTexts() {
        return this.userSessionClosureTypeTexts;
    }

    public void setUserSessionClosureTypeTexts(Set<UserSessionClosureTypeText> userSessionClosureTypeTexts) {
        this.userSessionClosureTypeTexts = userSessionClosureTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UserCaslConsentTypeText> getUserCaslConsentTypeTexts() {
        return this.userCaslConsentTypeTexts;
    }

    public void setUserCaslConsentTypeTexts(Set<UserCaslConsentTypeText> userCaslConsentTypeTexts) {
        this.userCaslConsentTypeTexts = userCaslConsentTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<MessageDataFormatText> getMessageDataFormatTexts() {
        return this.messageDataFormatTexts;
    }

    public void setMessageDataFormatTexts(Set<MessageDataFormatText> messageDataFormatTexts) {
        this.messageDataFormatTexts = messageDataFormatTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<AccountVenueText> getAccountVenueTexts() {
        return this.accountVenueTexts;
    }

    public void setAccountVenueTexts(Set<AccountVenueText> accountVenueTexts) {
        this.accountVenueTexts = accountVenueTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UiAccessLogEntryTypeText> getUiAccessLogEntryTypeTexts() {
        return this.uiAccessLogEntryTypeTexts;
    }

    public void setUiAccessLogEntryTypeTexts(Set<UiAccessLogEntryTypeText> uiAccessLogEntryTypeTexts) {
        this.uiAccessLogEntryTypeTexts = uiAccessLogEntryTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventVenueText> getEventVenueTexts() {
        return this.eventVenueTexts;
    }

    public void setEventVenueTexts(Set<EventVenueText> eventVenueTexts) {
        this.eventVenueTexts = eventVenueTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<MessageResponseCodeText> getMessageResponseCodeTexts() {
        return this.messageResponseCodeTexts;
    }

    public void setMessageResponseCodeTexts(Set<MessageResponseCodeText> messageResponseCodeTexts) {
        this.messageResponseCodeTexts = messageResponseCodeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<StoreVoucherTypeText> getStoreVoucherTypeTexts() {
        return this.storeVoucherTypeTexts;
    }

    public void setStoreVoucherTypeTexts(Set<StoreVoucherTypeText> storeVoucherTypeTexts) {
        this.storeVoucherTypeTexts = storeVoucherTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventRoleText> getEventRoleTexts() {
        return this.eventRoleTexts;
    }

    public void setEventRoleTexts(Set<EventRoleText> eventRoleTexts) {
        this.eventRoleTexts = eventRoleTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<OrderPaymentTypeText> getOrderPaymentTypeTexts() {
        return this.orderPaymentTypeTexts;
    }

    public void setOrderPaymentTypeTexts(Set<OrderPaymentTypeText> orderPaymentTypeTexts) {
        this.orderPaymentTypeTexts = orderPaymentTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<StoreReferralText> getStoreReferralTexts() {
        return this.storeReferralTexts;
    }

    public void setStoreReferralTexts(Set<StoreReferralText> storeReferralTexts) {
        this.storeReferralTexts = storeReferralTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<LanguageText> getLanguageTexts() {
        return this.languageTexts;
    }

    public void setLanguageTexts(Set<LanguageText> languageTexts) {
        this.languageTexts = languageTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<AccountLocationText> getAccountLocationTexts() {
        return this.accountLocationTexts;
    }

    public void setAccountLocationTexts(Set<AccountLocationText> accountLocationTexts) {
        this.accountLocationTexts = accountLocationTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<ProvinceText> getProvinceTexts() {
        return this.provinceTexts;
    }

    public void setProvinceTexts(Set<ProvinceText> provinceTexts) {
        this.provinceTexts = provinceTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<MessageTaskTypeText> getMessageTaskTypeTexts() {
        return this.messageTaskTypeTexts;
    }

    public void setMessageTaskTypeTexts(Set<MessageTaskTypeText> messageTaskTypeTexts) {
        this.messageTaskTypeTexts = messageTaskTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<DeviceApplicationText> getDeviceApplicationTexts() {
        return this.deviceApplicationTexts;
    }

    public void setDeviceApplicationTexts(Set<DeviceApplicationText> deviceApplicationTexts) {
        this.deviceApplicationTexts = deviceApplicationTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<StorePartSubtypeText> getStorePartSubtypeTexts() {
        return this.storePartSubtypeTexts;
    }

    public void setStorePartSubtypeTexts(Set<StorePartSubtypeText> storePartSubtypeTexts) {
        this.storePartSubtypeTexts = storePartSubtypeTexts;
    }

    // Loading a culture never loads its people; only iterating this set does. Nothing here limits
    // or pages that load, so a widely used culture yields one query returning every matching
    // Person.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<Person> getPersons() {
        return this.persons;
    }

    public void setPersons(Set<Person> persons) {
        this.persons = persons;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<MessageStatusTypeText> getMessageStatusTypeTexts() {
        return this.messageStatusTypeTexts;
    }

    public void setMessageStatusTypeTexts(Set<MessageStatusTypeText> messageStatusTypeTexts) {
        this.messageStatusTypeTexts = messageStatusTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<CurrencyText> getCurrencyTexts() {
        return this.currencyTexts;
    }

    public void setCurrencyTexts(Set<CurrencyText> currencyTexts) {
        this.currencyTexts = currencyTexts;
    }

    // Like persons, this set holds entities rather than text rows. It mirrors each
    // PersonCultureFormat's own languageCulture reference and is never written from this side.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<PersonCultureFormat> getPersonCultureFormats() {
        return this.personCultureFormats;
    }

    public void setPersonCultureFormats(Set<PersonCultureFormat> personCultureFormats) {
        this.personCultureFormats = personCultureFormats;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<UserContactTypeText> getUserContactTypeTexts() {
        return this.userContactTypeTexts;
    }

    public void setUserContactTypeTexts(Set<UserContactTypeText> userContactTypeTexts) {
        this.userContactTypeTexts = userContactTypeTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventText> getEventTexts() {
        return this.eventTexts;
    }

    public void setEventTexts(Set<EventText> eventTexts) {
        this.eventTexts = eventTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventAuthorityText> getEventAuthorityTexts() {
        return this.eventAuthorityTexts;
    }

    public void setEventAuthorityTexts(Set<EventAuthorityText> eventAuthorityTexts) {
        this.eventAuthorityTexts = eventAuthorityTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<OrganizationText> getOrganizationTexts() {
        return this.organizationTexts;
    }

    public void setOrganizationTexts(Set<OrganizationText> organizationTexts) {
        this.organizationTexts = organizationTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventRentalItemText> getEventRentalItemTexts() {
        return this.eventRentalItemTexts;
    }

    public void setEventRentalItemTexts(Set<EventRentalItemText> eventRentalItemTexts) {
        this.eventRentalItemTexts = eventRentalItemTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<AccountRoleText> getAccountRoleTexts() {
        return this.accountRoleTexts;
    }

    public void setAccountRoleTexts(Set<AccountRoleText> accountRoleTexts) {
        this.accountRoleTexts = accountRoleTexts;
    }

    // This is the last inverse collection and takes the final position in the full constructor.
    // Its property name is singular, while the value is a set.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "languageCulture")
    public Set<EventAdditionalDetails> getEventAdditionalDetails() {
        return this.eventAdditionalDetails;
    }

    public void setEventAdditionalDetails(Set<EventAdditionalDetails> eventAdditionalDetails) {
        this.eventAdditionalDetails = eventAdditionalDetails;
    }

    // The getter is an alias for the primary key. @Transient on it keeps property-access mapping
    // from treating id as a second persistent property. It returns 0 before the row is inserted.
    @Transient
    public int getId() {
        return languageCultureId;
    }

    // It writes the same field as setLanguageCultureId, so the hashing rule described there
    // applies here too.
    @Transient
    public void setId(int _id) {
        this.languageCultureId = _id;
    }

    // The hash is the id itself, so every unsaved instance hashes to 0 and the value changes once
    // the database assigns a key. For example, an instance added to a HashSet before insert sits
    // in the bucket for 0, and after insert gives id 5, contains finds nothing.
    @Override
    public int hashCode() {
        return languageCultureId;
    }

    // Two instances are equal when their exact classes match and their ids match, which keeps this
    // method consistent with hashCode. Because every unsaved instance has id 0, any two new
    // cultures compare equal, so adding several to one HashSet before insert keeps only the first.
    @Override
    public boolean equals(Object object) {
        // Returning false for null here matters, because the getClass() call on the argument
        // further down would otherwise throw.
        if (object == null) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // Comparing with getClass() rather than instanceof means any subclass instance never
        // equals a plain instance, even when both carry the same id. Hibernate's lazy proxies are
        // subclasses, so this includes a proxy compared with the loaded object it stands for.
        if (getClass() != object.getClass()) {
            return false;
        }
        final LanguageCulture that = (LanguageCulture) object;
        // The field is read directly on the other instance rather than through
        // getLanguageCultureId; both classes are already known to match when this line runs.
        return this.languageCultureId == that.languageCultureId;
    }
}
