/*
 * Maps one row of the public.province table to an object that Hibernate loads and saves through
 * its getters and setters. The row keeps a database-generated int key, a province code that is
 * unique across the whole table, and a lazily loaded many-to-one link to its Country. Six lazily
 * loaded one-to-many sets expose the child rows that point back here. Instances sit in Hibernate's
 * second-level cache, and equality and hashing rest on the generated key alone.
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

/**
 * The unique constraint covers province_code by itself, so two provinces in different countries
 * can never share a code. NONSTRICT_READ_WRITE caching takes no locks, so a cached copy can be
 * briefly stale after another session updates the row.
 */
@Table(name = "province", schema = "public", uniqueConstraints = { @UniqueConstraint(columnNames = "province_code") })
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class Province implements Serializable {

	private int provinceId;
	private Country country;
	private String provinceCode;
	private Date dateModified;
	// Each set starts empty rather than null, so code can iterate the collections of a newly built
	// Province at once.
	private Set<Timezone> timezones = new HashSet<Timezone>(0);
	private Set<City> cities = new HashSet<City>(0);
	private Set<TaxRate> taxRates = new HashSet<TaxRate>(0);
	private Set<ProvinceText> provinceTexts = new HashSet<ProvinceText>(0);
	private Set<StoreRegionalOfferRegion> storeRegionalOfferRegions = new HashSet<StoreRegionalOfferRegion>(0);
	private Set<Address> addresses = new HashSet<Address>(0);

	public Province() {
	}

	// Sets just the two columns declared not null; the key stays 0 until the database assigns it
	// on insert.
	public Province(Country country, String provinceCode) {
		this.country = country;
		this.provinceCode = provinceCode;
	}

	// The sets passed in are stored as they are, replacing the empty defaults, so a null argument
	// leaves that collection null.
	public Province(Country country, String provinceCode, Date dateModified,
			Set<Timezone> timezones, Set<City> cities, Set<TaxRate> taxRates,
			Set<ProvinceText> provinceTexts, Set<StoreRegionalOfferRegion> storeRegionalOfferRegions,
			Set<Address> addresses) {
		this.country = country;
		this.provinceCode = provinceCode;
		this.dateModified = dateModified;
		this.timezones = timezones;
		this.cities = cities;
		this.taxRates = taxRates;
		this.provinceTexts = provinceTexts;
		this.storeRegionalOfferRegions = storeRegionalOfferRegions;
		this.addresses = addresses;
	}

	// Mapping annotations sit on getters, so Hibernate uses property access and reads and writes
	// state only through these methods. With IDENTITY the database generates the key during
	// insert, and Hibernate then stores it through the setter.
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "province_id", unique = true, nullable = false)
	public int getProvinceId() {
		return this.provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	// The Country is fetched on first access and needs an open session at that moment.
	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "country_id", nullable = false)
	public Country getCountry() {
		return this.country;
	}

	public void setCountry(Country country) {
		this.country = country;
	}

	@Column(name = "province_code", unique = true, nullable = false, length = 10)
	public String getProvinceCode() {
		return this.provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	// mappedBy makes this the inverse side: the province field of Timezone owns the foreign key,
	// so adding to this set alone writes nothing. The same holds for the other five sets below.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "province")
	public Set<Timezone> getTimezones() {
		return this.timezones;
	}

	public void setTimezones(Set<Timezone> timezones) {
		this.timezones = timezones;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "province")
	public Set<City> getCities() {
		return this.cities;
	}

	public void setCities(Set<City> cities) {
		this.cities = cities;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "province")
	public Set<TaxRate> getTaxRates() {
		return this.taxRates;
	}

	public void setTaxRates(Set<TaxRate> taxRates) {
		this.taxRates = taxRates;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "province")
	public Set<ProvinceText> getProvinceTexts() {
		return this.provinceTexts;
	}

	public void setProvinceTexts(Set<ProvinceText> provinceTexts) {
		this.provinceTexts = provinceTexts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "province")
	public Set<StoreRegionalOfferRegion> getStoreRegionalOfferRegions() {
		return this.storeRegionalOfferRegions;
	}

	public void setStoreRegionalOfferRegions(Set<StoreRegionalOfferRegion> storeRegionalOfferRegions) {
		this.storeRegionalOfferRegions = storeRegionalOfferRegions;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "province")
	public Set<Address> getAddresses() {
		return this.addresses;
	}

	public void setAddresses(Set<Address> addresses) {
		this.addresses = addresses;
	}

	// Not mapped; it reads and writes the same key as getProvinceId under a generic name.
	@Transient
    public int getId() {
		return this.provinceId;
    }

	@Transient
    public void setId(int id) {
    	this.provinceId = id;
    }	
	
	// The hash is the key itself, for example id 42 hashes to 42; every unsaved instance still
	// holds 0, so all of them hash alike.
	@Override
	public int hashCode() {
		return this.provinceId;
	}

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Classes must match exactly, so an instance of a subclass never equals a Province.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
    	final Province other = (Province) obj;
        // Only the keys are compared: two objects with id 7 are equal even if their codes differ,
        // and two unsaved objects (both 0) are equal too.
        return this.provinceId == other.provinceId;
    }
}
