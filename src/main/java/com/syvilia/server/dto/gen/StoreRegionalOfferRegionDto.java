/*
 * Carries one store regional offer region record between the JSON layer and the
 * StoreRegionalOfferRegion domain entity. The entity constructor flattens the linked user account,
 * offer and country, and the optional province and city, into plain ids.
 * asStoreRegionalOfferRegion reverses this by building fresh linked objects that hold only those
 * ids. Neither conversion fills or reads the nested DTO fields, so they stay null unless a caller
 * sets them. The validation annotations list the fields that incoming JSON must supply.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.City;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.StoreRegionalOffer;
import com.syvilia.server.domain.gen.StoreRegionalOfferRegion;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Jackson uses this name as the wrapper key when root-value wrapping is enabled; otherwise it does
 * not change the JSON.
 */
@JsonRootName("StoreRegionalOfferRegion")
public class StoreRegionalOfferRegionDto extends InitLiveBaseDto {
    /**
     * The five nested DTOs are filled only through their setters; neither the entity constructor
     * nor asStoreRegionalOfferRegion reads or writes them, so a round trip through the entity
     * drops them.
     */
    @JsonProperty("cityDto")
    private CityDto cityDto;
    @JsonProperty("countryDto")
    private CountryDto countryDto;
    @JsonProperty("provinceDto")
    private ProvinceDto provinceDto;
    @JsonProperty("storeRegionalOfferDto")
    private StoreRegionalOfferDto storeRegionalOfferDto;
    @JsonProperty("userAccountDto")
    private UserAccountDto userAccountDto;
    /**
     * Boxed so that a new record can leave it null; asStoreRegionalOfferRegion then skips setting
     * the entity id.
     */
    @JsonProperty("storeRegionalOfferRegionId")
    private Integer storeRegionalOfferRegionId;
    @JsonProperty("userAccountId")
    @NotNull(message="userAccountId: must be provided")
    private long userAccountId;
    /**
     * Null means the region is not narrowed to a province; province and city ids are boxed for
     * that reason, while countryId is a required int.
     */
    @JsonProperty("provinceId")
    private Integer provinceId;
    @JsonProperty("storeRegionalOfferId")
    @NotNull(message="storeRegionalOfferId: must be provided")
    private int storeRegionalOfferId;
    @JsonProperty("cityId")
    private Integer cityId;
    @JsonProperty("countryId")
    @NotNull(message="countryId: must be provided")
    private int countryId;
    @JsonProperty("dateCreated")
    @NotNull(message="dateCreated: must be provided")
    private Date dateCreated;
    @JsonProperty("dateModified")
    private Date dateModified;
    @JsonProperty("isInsideRegion")
    @NotNull(message="isInsideRegion: must be provided")
    private boolean isInsideRegion;
    @JsonProperty("isActive")
    @NotNull(message="isActive: must be provided")
    private boolean isActive;

    public Integer getStoreRegionalOfferRegionId() {
        return this.storeRegionalOfferRegionId;
    }

    public void setStoreRegionalOfferRegionId(Integer storeRegionalOfferRegionId) {
        this.storeRegionalOfferRegionId = storeRegionalOfferRegionId;
    }

    public UserAccountDto getUserAccountDto() {
        return this.userAccountDto;
    }

    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    public long getUserAccountId() {
        return this.userAccountId;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public ProvinceDto getProvinceDto() {
        return this.provinceDto;
    }

    public void setProvinceDto(ProvinceDto provinceDto) {
        this.provinceDto = provinceDto;
    }

    public Integer getProvinceId() {
        return this.provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public StoreRegionalOfferDto getStoreRegionalOfferDto() {
        return this.storeRegionalOfferDto;
    }

    public void setStoreRegionalOfferDto(StoreRegionalOfferDto storeRegionalOfferDto) {
        this.storeRegionalOfferDto = storeRegionalOfferDto;
    }

    public int getStoreRegionalOfferId() {
        return this.storeRegionalOfferId;
    }

    public void setStoreRegionalOfferId(int storeRegionalOfferId) {
        this.storeRegionalOfferId = storeRegionalOfferId;
    }

    public CityDto getCityDto() {
        return this.cityDto;
    }

    public void setCityDto(CityDto cityDto) {
        this.cityDto = cityDto;
    }

    public Integer getCityId() {
        return this.cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public CountryDto getCountryDto() {
        return this.countryDto;
    }

    public void setCountryDto(CountryDto countryDto) {
        this.countryDto = countryDto;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    public boolean getIsInsideRegion() {
        return this.isInsideRegion;
    }

    public void setIsInsideRegion(boolean isInsideRegion) {
        this.isInsideRegion = isInsideRegion;
    }

    public boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * The entity must carry its user account, offer and country, because these three are
     * dereferenced without a null check and a missing one throws NullPointerException. Province
     * and city may be absent.
     */
    public StoreRegionalOfferRegionDto(StoreRegionalOfferRegion storeRegionalOfferRegion) {
        this.storeRegionalOfferRegionId = storeRegionalOfferRegion.getStoreRegionalOfferRegionId();
        this.userAccountId = storeRegionalOfferRegion.getUserAccount().getUserAccountId();
        // Stays null when the entity has no province. For example, a region with country 4, no
        // province and city 12 gives countryId 4, provinceId null and cityId 12.
        this.provinceId = null;
        if (storeRegionalOfferRegion.getProvince() != null) {
            this.provinceId = storeRegionalOfferRegion.getProvince().getProvinceId();
        }
        this.storeRegionalOfferId = storeRegionalOfferRegion.getStoreRegionalOffer().getStoreRegionalOfferId();
        this.cityId = null;
        if (storeRegionalOfferRegion.getCity() != null) {
            this.cityId = storeRegionalOfferRegion.getCity().getCityId();
        }
        this.countryId = storeRegionalOfferRegion.getCountry().getCountryId();
        this.dateCreated = storeRegionalOfferRegion.getDateCreated();
        this.dateModified = storeRegionalOfferRegion.getDateModified();
        this.isInsideRegion = storeRegionalOfferRegion.isIsInsideRegion();
        this.isActive = storeRegionalOfferRegion.isIsActive();
    }

    /**
     * Used by Jackson and by callers that fill the fields through setters; every field starts
     * null, 0 or false.
     */
    public StoreRegionalOfferRegionDto() {
    }

    /**
     * Builds a new entity whose linked user account, offer and country are new objects carrying
     * only their id, not loaded records. With countryId 4, provinceId null and cityId 12, the
     * result holds a Country with id 4, no Province and a City with id 12.
     */
    public StoreRegionalOfferRegion asStoreRegionalOfferRegion() {
        StoreRegionalOfferRegion storeRegionalOfferRegion = new StoreRegionalOfferRegion();
        if (this.storeRegionalOfferRegionId != null) {
            storeRegionalOfferRegion.setStoreRegionalOfferRegionId(this.storeRegionalOfferRegionId);
        }
        // Always attached, even when userAccountId is 0 because the JSON omitted it.
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId(this.userAccountId);
        storeRegionalOfferRegion.setUserAccount(userAccount);
        // Set only when an id is present, so a null province id leaves the entity's province unset
        // rather than linking an empty object; the city below follows the same rule.
        if (this.provinceId != null) {
            Province province = new Province();
            province.setProvinceId(this.provinceId);
            storeRegionalOfferRegion.setProvince(province);
        }
        StoreRegionalOffer storeRegionalOffer = new StoreRegionalOffer();
        storeRegionalOffer.setStoreRegionalOfferId(this.storeRegionalOfferId);
        storeRegionalOfferRegion.setStoreRegionalOffer(storeRegionalOffer);
        if (this.cityId != null) {
            City city = new City();
            city.setCityId(this.cityId);
            storeRegionalOfferRegion.setCity(city);
        }
        Country country = new Country();
        country.setCountryId(this.countryId);
        storeRegionalOfferRegion.setCountry(country);
        storeRegionalOfferRegion.setDateCreated(this.dateCreated);
        storeRegionalOfferRegion.setDateModified(this.dateModified);
        storeRegionalOfferRegion.setIsInsideRegion(this.isInsideRegion);
        storeRegionalOfferRegion.setIsActive(this.isActive);
        return storeRegionalOfferRegion;
    }
}
