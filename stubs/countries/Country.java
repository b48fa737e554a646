package countries;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the ISO 3166-1 country code enum that the app carries relocated as
 * countries.Country (nv-i18n's CountryCode, not served here): only getCountryByCode and the
 * alpha-2 {@link #name}, which AddressView hands to the country picker as name codes. The codes
 * come from java.util.Locale's ISO country list.
 */
public final class Country {
    private static final Map<String, Country> BY_ALPHA2 = new HashMap<>();
    private static final Map<String, Country> BY_ALPHA3 = new HashMap<>();

    static {
        for (String code : Locale.getISOCountries()) {
            Country country = new Country(code);
            BY_ALPHA2.put(code, country);
            try {
                BY_ALPHA3.put(new Locale("", code).getISO3Country(), country);
            } catch (java.util.MissingResourceException ignored) {
                // A code without an alpha-3 form is found by its alpha-2 code only.
            }
        }
    }

    /** The alpha-2 code, e.g. "GB". */
    public final String name;

    /** Left null: the stand-in has no province data (equal keys keep their stored order in a stable sort). */
    public final String province = null;

    private Country(String name) {
        this.name = name;
    }

    /**
     * The country of an alpha-2 or alpha-3 code, or null for any other code. Without
     * {@code caseSensitive} the code is uppercased first.
     */
    public static Country getCountryByCode(String code, boolean caseSensitive) {
        if (code == null) {
            return null;
        }
        String key = caseSensitive ? code : code.toUpperCase(Locale.ROOT);
        switch (key.length()) {
            case 2:
                return BY_ALPHA2.get(key);
            case 3:
                return BY_ALPHA3.get(key);
            default:
                return null;
        }
    }
}
