package app.common.country;

import shared.core.country.SearchFilter;

/** The learn search box takes what the country home's search box takes: a country name. */
public class CountryNameFilter extends SearchFilter {
    public static final CountryNameFilter INSTANCE = new CountryNameFilter();
}
