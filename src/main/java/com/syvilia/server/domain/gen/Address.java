/*
 * Maps one row of the address table for JPA. The key is assigned by the database on insert. City,
 * province and country are lazy many-to-one links held through their id columns, and the remaining
 * values are plain strings. Because @Id sits on a getter, the provider reads and writes every
 * mapped value through the getter and setter pairs, so renaming either half of a pair changes or
 * breaks the mapping.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Entity class to model the 'Address' DB table.
 *
 * No Address DTO exists; the columns are the ones the native SQL reads
 * (address1, address2, city_name, postal_code, city_id, province_id, country_id) and phone.
 */
@Entity
@Table(name = "address", schema = "public")
public class Address implements Serializable {

    /**
     * Stays 0, the primitive default, until the provider copies in the identity value the database
     * produced on insert; being primitive, it can never be null.
     */
    private long addressId;
    private City city;
    private Province province;
    private Country country;
    private String address1;
    private String address2;
    private String cityName;
    private String postalCode;
    private String phone;

    public Address() {
    }

    @Column(name = "address_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public long getAddressId() {
        return this.addressId;
    }

    public void setAddressId(final long addressId) {
        this.addressId = addressId;
    }

    /**
     * Lazy fetch lets the provider defer loading the City until first use, so reading it after the
     * loading persistence context has closed may fail; the same holds for province and country
     * below.
     */
    @JoinColumn(name = "city_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public City getCity() {
        return this.city;
    }

    public void setCity(final City city) {
        this.city = city;
    }

    @JoinColumn(name = "province_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Province getProvince() {
        return this.province;
    }

    public void setProvince(final Province province) {
        this.province = province;
    }

    @JoinColumn(name = "country_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Country getCountry() {
        return this.country;
    }

    public void setCountry(final Country country) {
        this.country = country;
    }

    /**
     * Lengths such as 256 here and 20 for postal_code are declared only in the mapping; the
     * setters accept text of any length, and null, without checking.
     */
    @Column(name = "address1", length = 256)
    public String getAddress1() {
        return this.address1;
    }

    public void setAddress1(final String address1) {
        this.address1 = address1;
    }

    @Column(name = "address2", length = 256)
    public String getAddress2() {
        return this.address2;
    }

    public void setAddress2(final String address2) {
        this.address2 = address2;
    }

    @Column(name = "city_name", length = 100)
    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    @Column(name = "postal_code", length = 20)
    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    @Column(name = "phone", length = 256)
    public String getPhone() {
        return this.phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones: id 5 hashes to 5, and id
        // 4294967296 (2^32) hashes to 1.
        return Long.hashCode(this.addressId);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact runtime classes means an instance of a subclass is never equal to an
        // Address, even with the same addressId.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.addressId == ((Address) o).addressId;
    }

}
