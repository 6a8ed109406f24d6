package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.dto.gen.CityTextDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;

import java.util.List;

/**
 * A DTO to share address searchable text values
 */
public class AddressFieldsDto {
	/**
	 * The lists are kept by reference exactly as passed in. Any of them may be null or empty.
	 */
	@JsonProperty("cities")
	private List<CityTextDto> cities;
	@JsonProperty("provinces")
	private List<ProvinceTextDto> provinces;
	@JsonProperty("countries")
	private List<CountryTextDto> countries;
	
	/**
	 * This is the only constructor, so every instance starts with all three lists given at once.
	 * Each list can still be replaced through its setter.
	 */
	public AddressFieldsDto(List<CityTextDto> cities,
			List<ProvinceTextDto> provinces, List<CountryTextDto> countries) {
		this.cities = cities;
		this.provinces = provinces;
		this.countries = countries;
	}
	
	/**
	 * @return the cities
	 */
	public List<CityTextDto> getCities() {
		return cities;
	}
	
	/**
	 * @param cities the cities to set
	 */
	public void setCities(List<CityTextDto> cities) {
		this.cities = cities;
	}
	
	/**
	 * @return the provinces
	 */
	public List<ProvinceTextDto> getProvinces() {
		return provinces;
	}
	
	/**
	 * @param provinces the provinces to set
	 */
	public void setProvinces(List<ProvinceTextDto> provinces) {
		this.provinces = provinces;
	}

	/**
	 * @return the countries
	 */
	public List<CountryTextDto> getCountries() {
		return countries;
	}

	/**
	 * @param countries the countries to set
	 */
	public void setCountries(List<CountryTextDto> countries) {
		this.countries = countries;
	}
}
