/*
 * Carries a country–currency link between JSON and the domain layer, with Jackson mapping each
 * field by its @JsonProperty name under the root name CountryCurrency. The entity constructor
 * copies four values from a CountryCurrency into flat fields: its own id, the ids of its Currency
 * and its Country, and its modification date. asCountryCurrency goes the other way and builds an
 * entity whose Currency and Country are new objects holding only those ids. The nested countryDto
 * and currencyDto are set only through their setters and take no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.CountryCurrency;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "CountryCurrency")
public class CountryCurrencyDto extends InitLiveBaseDto {

    @JsonProperty("countryDto")
    private CountryDto countryDto;
    @JsonProperty("currencyDto")
    private CurrencyDto currencyDto;
    /**
     * Boxed so that a link not yet stored can arrive without an id. When it is null,
     * asCountryCurrency skips the id setter.
     */
    @JsonProperty("countryCurrencyId")
    private Integer countryCurrencyId;
    /**
     * Being a primitive int, this field is never null and holds 0 when the JSON omits it.
     * countryId behaves the same way.
     */
    @JsonProperty("currencyId")
    @NotNull(message="currencyId: must be provided")
    private int currencyId;
    @JsonProperty("countryId")
    @NotNull(message="countryId: must be provided")
    private int countryId;
    @JsonProperty("dateModified")
    private Date dateModified;

    public Integer getCountryCurrencyId() {
        return this.countryCurrencyId;
    }

    public void setCountryCurrencyId(Integer countryCurrencyId) {
        this.countryCurrencyId = countryCurrencyId;
    }

    public CurrencyDto getCurrencyDto() {
        return this.currencyDto;
    }

    public void setCurrencyDto(CurrencyDto currencyDto) {
        this.currencyDto = currencyDto;
    }

    public int getCurrencyId() {
        return this.currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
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

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * countryCurrency must be non-null, and so must its getCurrency() and getCountry() results, or
     * a NullPointerException is thrown. Only ids and the date are copied, so countryDto and
     * currencyDto stay null.
     */
    public CountryCurrencyDto(CountryCurrency countryCurrency) {
        super();
        this.countryCurrencyId = countryCurrency.getCountryCurrencyId();
        this.currencyId = countryCurrency.getCurrency().getCurrencyId();
        this.countryId = countryCurrency.getCountry().getCountryId();
        this.dateModified = countryCurrency.getDateModified();
    }

    public CountryCurrencyDto() {
        super();
    }

    /**
     * Return's a CountryCurrency from this DTO.
     * @return CountryCurrency
     */
    public CountryCurrency asCountryCurrency() {
        // Example: currencyId 5, countryId 3 and a null countryCurrencyId give a CountryCurrency
        // whose id setter is never called. It is linked to a new Currency with id 5 and a new
        // Country with id 3, and neither carries any other data.
        CountryCurrency countryCurrency = new CountryCurrency();
        if (this.countryCurrencyId != null) {
            countryCurrency.setCountryCurrencyId(this.countryCurrencyId);
        }
        Currency currency = new Currency();
        currency.setCurrencyId(this.currencyId);
        countryCurrency.setCurrency(currency);
        Country country = new Country();
        country.setCountryId(this.countryId);
        countryCurrency.setCountry(country);
        countryCurrency.setDateModified(this.dateModified);
        return countryCurrency;
    }

}
