/*
 * Maps one row of the public.country table, identified by a generated integer key and by a
 * two-letter and a three-letter ISO code, each declared unique, with a use-provinces flag and a
 * modification timestamp. Twelve collections of related entities hang off it, each the inverse
 * side of a lazily loaded one-to-many whose foreign key belongs to the child's country property.
 * Rows go into Hibernate's second-level cache under the NONSTRICT_READ_WRITE strategy, which takes
 * no locks on entries, so a read just after an update made elsewhere can briefly return the old
 * row. Equality and hashing rest only on the generated key, which getId and setId also expose
 * without being mapped.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Entity class to model the 'Country' DB table.
 */
@Entity
@Table(
    name = "country",
    schema = "public",
    uniqueConstraints = {
            @UniqueConstraint(columnNames = "iso_alpha3_country_code"),
            @UniqueConstraint(columnNames = "iso_alpha2_country_code")
            }
    )
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class Country  implements Serializable {


    // Reads 0 on a new Country until the database generates the key on insert.
    private int countryId;
    // Each collection starts as an empty HashSet, so a Country built with the no-argument or
    // three-argument constructor returns an empty set, not null, until a setter or the full
    // constructor supplies something else.
    private Set<CountryText> countryTexts = new HashSet<CountryText>(0);
    private Set<City> cities = new HashSet<City>(0);
    private Set<Address> addresses = new HashSet<Address>(0);
    private Set<UserContact> userContacts = new HashSet<UserContact>(0);
    private Set<CountryCurrency> countryCurrencies = new HashSet<CountryCurrency>(0);
    private Set<TaxRate> taxRates = new HashSet<TaxRate>(0);
    private Set<StoreRegionalOfferRegion> storeRegionalOfferRegions = new HashSet<StoreRegionalOfferRegion>(0);
    private Set<UserCountryProfile> userCountryProfiles = new HashSet<UserCountryProfile>(0);
    private Set<Province> provinces = new HashSet<Province>(0);
    private Set<LanguageCulture> languageCultures = new HashSet<LanguageCulture>(0);
    private Set<PersonalProfile> personalProfiles = new HashSet<PersonalProfile>(0);
    private Set<Timezone> timezones = new HashSet<Timezone>(0);
    private String isoAlpha2CountryCode;
    private String isoAlpha3CountryCode;
    private boolean useProvinces;
    private Date dateModified;

    public Country() {
    }

    // Sets only the columns declared nullable=false; dateModified stays null and every collection
    // stays empty.
    public Country(String isoAlpha2CountryCode, String isoAlpha3CountryCode, boolean useProvinces) {
        this.isoAlpha2CountryCode = isoAlpha2CountryCode;
        this.isoAlpha3CountryCode = isoAlpha3CountryCode;
        this.useProvinces = useProvinces;
    }
    // Stores each given set by reference in place of the empty default, so a null argument leaves
    // that collection null.
    public Country(String isoAlpha2CountryCode, String isoAlpha3CountryCode, boolean useProvinces, Date dateModified, Set<CountryText> countryTexts, Set<City> cities, Set<Address> addresses, Set<UserContact> userContacts, Set<CountryCurrency> countryCurrencies, Set<TaxRate> taxRates, Set<StoreRegionalOfferRegion> storeRegionalOfferRegions, Set<UserCountryProfile> userCountryProfiles, Set<Province> provinces, Set<LanguageCulture> languageCultures, Set<PersonalProfile> personalProfiles, Set<Timezone> timezones) {
        this.isoAlpha2CountryCode = isoAlpha2CountryCode;
        this.isoAlpha3CountryCode = isoAlpha3CountryCode;
        this.useProvinces = useProvinces;
        this.dateModified = dateModified;
        this.countryTexts = countryTexts;
        this.cities = cities;
        this.addresses = addresses;
        this.userContacts = userContacts;
        this.countryCurrencies = countryCurrencies;
        this.taxRates = taxRates;
        this.storeRegionalOfferRegions = storeRegionalOfferRegions;
        this.userCountryProfiles = userCountryProfiles;
        this.provinces = provinces;
        this.languageCultures = languageCultures;
        this.personalProfiles = personalProfiles;
        this.timezones = timezones;
    }

    @Column(name = "country_id", unique = true, nullable=false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getCountryId() {
        return this.countryId;
    }

    public void setCountryId(final int countryId) {
        this.countryId = countryId;
    }

    // Declared unique here and again in the table-level constraints above; the length limits it to
    // two characters, as the alpha-3 column below is limited to three.
    @Column(name = "iso_alpha2_country_code", unique = true, nullable=false, length=2)
    public String getIsoAlpha2CountryCode() {
        return this.isoAlpha2CountryCode;
    }

    public void setIsoAlpha2CountryCode(final String isoAlpha2CountryCode) {
        this.isoAlpha2CountryCode = isoAlpha2CountryCode;
    }

    @Column(name = "iso_alpha3_country_code", unique = true, nullable=false, length=3)
    public String getIsoAlpha3CountryCode() {
        return this.isoAlpha3CountryCode;
    }

    public void setIsoAlpha3CountryCode(final String isoAlpha3CountryCode) {
        this.isoAlpha3CountryCode = isoAlpha3CountryCode;
    }

    // Stored on its own; nothing in this class checks the flag against the provinces collection.
    @Column(name = "use_provinces", nullable=false)
    public boolean isUseProvinces() {
        return this.useProvinces;
    }

    public void setUseProvinces(final boolean useProvinces) {
        this.useProvinces = useProvinces;
    }

    @Column(name = "date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    // mappedBy names the country property of CountryText as the owner of the join column, so
    // adding an element to this set alone writes nothing to the database and the child's country
    // must be set for the link to be stored. The same holds for every collection below.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<CountryText> getCountryTexts() {
        return this.countryTexts;
    }

    // Swaps the set reference; the children's own country links are what the database stores.
    public void setCountryTexts(final Set<CountryText> countryTexts) {
        this.countryTexts = countryTexts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<City> getCities() {
        return this.cities;
    }

    public void setCities(final Set<City> cities) {
        this.cities = cities;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<Address> getAddresses() {
        return this.addresses;
    }

    public void setAddresses(final Set<Address> addresses) {
        this.addresses = addresses;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<UserContact> getUserContacts() {
        return this.userContacts;
    }

    public void setUserContacts(final Set<UserContact> userContacts) {
        this.userContacts = userContacts;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<CountryCurrency> getCountryCurrencies() {
        return this.countryCurrencies;
    }

    public void setCountryCurrencies(final Set<CountryCurrency> countryCurrencies) {
        this.countryCurrencies = countryCurrencies;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<TaxRate> getTaxRates() {
        return this.taxRates;
    }

    public void setTaxRates(final Set<TaxRate> taxRates) {
        this.taxRates = taxRates;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<StoreRegionalOfferRegion> getStoreRegionalOfferRegions() {
        return this.storeRegionalOfferRegions;
    }

    public void setStoreRegionalOfferRegions(final Set<StoreRegionalOfferRegion> storeRegionalOfferRegions) {
        this.storeRegionalOfferRegions = storeRegionalOfferRegions;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<UserCountryProfile> getUserCountryProfiles() {
        return this.userCountryProfiles;
    }

    public void setUserCountryProfiles(final Set<UserCountryProfile> userCountryProfiles) {
        this.userCountryProfiles = userCountryProfiles;
    }

    // Mapped independently of useProvinces, so this set's contents are not tied to the flag's
    // value.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<Province> getProvinces() {
        return this.provinces;
    }

    public void setProvinces(final Set<Province> provinces) {
        this.provinces = provinces;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<LanguageCulture> getLanguageCultures() {
        return this.languageCultures;
    }

    public void setLanguageCultures(final Set<LanguageCulture> languageCultures) {
        this.languageCultures = languageCultures;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<PersonalProfile> getPersonalProfiles() {
        return this.personalProfiles;
    }

    public void setPersonalProfiles(final Set<PersonalProfile> personalProfiles) {
        this.personalProfiles = personalProfiles;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "country")
    public Set<Timezone> getTimezones() {
        return this.timezones;
    }

    public void setTimezones(final Set<Timezone> timezones) {
        this.timezones = timezones;
    }


    // Marked @Transient so the generic id alias is not mapped; it reads the same countryId as
    // getCountryId.
    @Transient
    public int getId() {
        return countryId;
    }


    // Assigns the same countryId field as setCountryId, so it changes the result of equals and
    // hashCode too.
    @Transient
    public void setId(int id) {
        this.countryId = id;
    }


    // Uses the key as the hash, so all unsaved countries share hash 0 and a country's hash changes
    // when it is saved.
    @Override
    public int hashCode() {
        return this.countryId;
    }


    // Compares only runtime class and key; codes, flag, timestamp and collections play no part, so
    // two unsaved countries with different codes compare equal.
    @Override
    public boolean equals(final Object o) {

        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Country even with the same key.
        if (this.getClass() != o.getClass()) {
            return false;
        }

        Country that = (Country) o;

        return this.countryId == that.countryId;
    }

}
