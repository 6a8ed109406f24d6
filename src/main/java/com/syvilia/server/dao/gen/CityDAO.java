/*
 * Declares persistence operations for City records and their CityText entries, keyed by int ids. A
 * city can also be found by name, and text insert and update take the owning City along with the
 * text.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.City;
import com.syvilia.server.domain.gen.CityText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

public interface CityDAO {
    public City insertCity(City city);

    public City selectCity(int cityId);

    public City selectCity(String name);

    public Set<City> selectCityList();

    public void updateCity(City city);

    public void deleteCity(int cityId);

    public void deleteCity(City city);

    public CityText insertCityText(City city, CityText cityText);

    /**
     * Returns one text, not a set, per city and language.
     */
    public CityText selectCityText(City city, LanguageCulture languageCulture);

    public CityText selectCityText(int cityTextId);

    public Set<CityText> selectCityTextList(City city);

    public void updateCityText(City city, CityText cityText);

    public void deleteCityText(int cityTextId);

    public void deleteCityText(CityText cityText);
}
