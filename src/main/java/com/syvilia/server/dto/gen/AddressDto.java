/*
 * Carries an address as JSON. It is either filled from the entity by the second constructor or
 * built by Jackson from a request through the no-argument one. Associations leave the entity as
 * bare ids, while the nested city, province and country objects stay null until a setter fills
 * them. addressId, the three association ids and phone have no accessors, so Jackson reaches them
 * only through their field annotations, and no other class can read them directly.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.dto.InitLiveBaseDto;

/**
 * Contains properties from [Address] to support the JPA entity [Address]. Associations travel as
 * ids; the entity constructor never fills cityDto, provinceDto or countryDto, which the app fills
 * from its cache.
 */
@JsonRootName(value = "Address")
public class AddressDto extends InitLiveBaseDto {

    /**
     * Serialized as null after the entity constructor, since only the setters below fill it.
     */
    @JsonProperty("cityDto")
    private CityDto cityDto;

    @JsonProperty("provinceDto")
    private ProvinceDto provinceDto;

    @JsonProperty("countryDto")
    private CountryDto countryDto;

    /**
     * Boxed, so an absent id serializes as null instead of 0.
     */
    @JsonProperty("addressId")
    private Long addressId;

    @JsonProperty("cityId")
    private Integer cityId;

    @JsonProperty("provinceId")
    private Integer provinceId;

    @JsonProperty("countryId")
    private Integer countryId;

    @JsonProperty("address1")
    private String address1;

    @JsonProperty("address2")
    private String address2;

    @JsonProperty("cityName")
    private String cityName;

    @JsonProperty("postalCode")
    private String postalCode;

    @JsonProperty("phone")
    private String phone;

    /**
     * Jackson uses this constructor to build the object from a request body, then sets the
     * annotated fields directly.
     */
    public AddressDto() {
    }

    /**
     * Each optional id is null unless the matching association is present on the entity.
     */
    public AddressDto(Address address) {
        // The entity must be non-null. Each association is checked before its id is read, so a row
        // with no province gets provinceId null while the other values still copy.
        this.addressId = address.getAddressId();
        if (address.getCity() != null) {
            this.cityId = address.getCity().getCityId();
        }
        if (address.getProvince() != null) {
            this.provinceId = address.getProvince().getProvinceId();
        }
        if (address.getCountry() != null) {
            this.countryId = address.getCountry().getCountryId();
        }
        this.address1 = address.getAddress1();
        this.address2 = address.getAddress2();
        this.cityName = address.getCityName();
        this.postalCode = address.getPostalCode();
        this.phone = address.getPhone();
    }

    public CityDto getCityDto() {
        return this.cityDto;
    }

    public void setCityDto(CityDto cityDto) {
        this.cityDto = cityDto;
    }

    public ProvinceDto getProvinceDto() {
        return this.provinceDto;
    }

    public void setProvinceDto(ProvinceDto provinceDto) {
        this.provinceDto = provinceDto;
    }

    public CountryDto getCountryDto() {
        return this.countryDto;
    }

    public void setCountryDto(CountryDto countryDto) {
        this.countryDto = countryDto;
    }

    public String getAddress1() {
        return this.address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

}
