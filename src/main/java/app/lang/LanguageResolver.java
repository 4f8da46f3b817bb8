/*
 * Maps between the app's three-letter language codes, two-letter codes, locales and native
 * language names, and scores how a user's language relates to a dictionary file. The static
 * lookups localeFromIso3 and localeFromNativeName build a Locale, and toIso3Code goes the other
 * way. Every code toIso3Code returns is a case in localeFromIso3, so a round trip such as "nor" to
 * nb_NO and back to "nor" holds. computeRank combines group membership, read from Languages
 * through the group predicates, with the flags of a FileInfo and a per-code offset from
 * scoreByCode. The index-based converters rely on the Languages arrays being aligned by position,
 * and areCompatibleLanguages compares entries of familyByCode.
 */
package app.lang;

import dictionary.ui.Languages;
import app.lexicon.FileInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LanguageResolver {

    /**
     * Offset added to the computed proficiency at the end of computeRank, keyed by lower-case
     * two-letter code. Only codes listed here get a computed rank; every other code either hits a
     * fixed rank or returns 0. Norwegian is stored as "no" because computeRank rewrites "nb" to
     * "no" before the lookup.
     */
    private static final Map<String, Integer> scoreByCode = new HashMap<>();

    static {
        scoreByCode.put("th", 1);
        scoreByCode.put("vi", 2);
        scoreByCode.put("tl", 3);
        scoreByCode.put("da", 1);
        scoreByCode.put("no", 2);
        scoreByCode.put("sr", 1);
        scoreByCode.put("fa", 1);
        scoreByCode.put("bn", 2);
        scoreByCode.put("tr", 3);
        scoreByCode.put("cs", 1);
        scoreByCode.put("sk", 2);
        scoreByCode.put("hu", 1);
        scoreByCode.put("bg", 2);
        scoreByCode.put("az", 1);
        scoreByCode.put("hy", 2);
        scoreByCode.put("ka", 3);
        scoreByCode.put("be", 1);
        scoreByCode.put("uk", 2);
        scoreByCode.put("uz", 3);
        scoreByCode.put("lt", 1);
        scoreByCode.put("lv", 2);
        scoreByCode.put("et", 3);
    }

    /**
     * Returns the locale for one of the app's three-letter codes, or null for any other string.
     * Matching is exact and case-sensitive, so "FRA" gives null, and a null argument throws
     * NullPointerException because the switch is on a String. Being static synchronized,
     * concurrent calls lock on the class.
     */
    public static synchronized Locale localeFromIso3(String iso3) {
        switch (iso3) {
            case "fra":
                return Locale.FRANCE;
            case "deu":
                return Locale.GERMANY;
            case "ita":
                return Locale.ITALY;
            case "por":
                return new Locale("pt", "PT");
            case "rus":
                return new Locale("ru", "RU");
            case "esp":
                return new Locale("es", "ES");
            case "eng":
                return Locale.US;
            case "ara":
                return new Locale("ar", "SA");
            case "hin":
                return new Locale("hi", "IN");
            case "sin":
                return Locale.CHINA;
            case "far":
                return new Locale("fa", "IR");
            case "heb":
                return new Locale("he", "IL");
            case "tur":
                return new Locale("tr", "TR");
            case "bng":
                return new Locale("bn", "BD");
            case "pol":
                return new Locale("pl", "PL");
            case "che":
                return new Locale("cs", "CZ");
            case "slo":
                return new Locale("sk", "SK");
            case "hun":
                return new Locale("hu", "HU");
            case "rom":
                return new Locale("ro", "RO");
            case "bol":
                return new Locale("bg", "BG");
            case "azb":
                return new Locale("az", "AZ");
            case "arm":
                return new Locale("hy", "AM");
            case "geo":
                return new Locale("ka", "GE");
            case "bel":
                return new Locale("be", "BY");
            case "ukr":
                return new Locale("uk", "UA");
            case "uzb":
                return new Locale("uz", "UZ");
            case "lit":
                return new Locale("lt", "LT");
            case "lat":
                return new Locale("lv", "LV");
            case "est":
                return new Locale("et", "EE");
            case "ned":
                return new Locale("nl", "NL");
            case "gre":
                return new Locale("el", "GR");
            case "ser":
                return new Locale("sr", "RS");
            case "ind":
                return new Locale("id", "ID");
            case "jap":
                return Locale.JAPAN;
            case "kor":
                return Locale.KOREA;
            case "vie":
                return new Locale("vi", "VN");
            case "fil":
                // Filipino is built with "tl", the same code that scoreByCode and familyByCode
                // use.
                return new Locale("tl", "PH");
            case "tha":
                return new Locale("th", "TH");
            case "dan":
                return new Locale("da", "DK");
            case "nor":
                // Norwegian is built as Bokmål "nb", which toIso3Code maps back to "nor" and
                // computeRank treats as "no".
                return new Locale("nb", "NO");
            case "swe":
                return new Locale("sv", "SE");
            case "fin":
                return new Locale("fi", "FI");
            default:
                return null;
        }
    }

    /**
     * Builds the same locales as localeFromIso3, keyed by each language's name written in that
     * language. The match is exact, including case and diacritics, so "francais" without the
     * cedilla returns null. A null argument throws from the String switch.
     */
    public static synchronized Locale localeFromNativeName(String nativeName) {
        switch (nativeName) {
            case "Français":
                return Locale.FRANCE;
            case "Deutsch":
                return Locale.GERMANY;
            case "Italiano":
                return Locale.ITALY;
            case "Português":
                return new Locale("pt", "PT");
            case "Русский":
                return new Locale("ru", "RU");
            case "Español":
                return new Locale("es", "ES");
            case "English":
                return Locale.US;
            case "العربية":
                return new Locale("ar", "SA");
            case "हिन्दी":
                return new Locale("hi", "IN");
            case "中文":
                return Locale.CHINA;
            case "فارسی":
                return new Locale("fa", "IR");
            case "עברית":
                return new Locale("he", "IL");
            case "Türkçe":
                return new Locale("tr", "TR");
            case "বাংলা":
                return new Locale("bn", "BD");
            case "Polski":
                return new Locale("pl", "PL");
            case "Čeština":
                return new Locale("cs", "CZ");
            case "Slovenčina":
                return new Locale("sk", "SK");
            case "Magyar":
                return new Locale("hu", "HU");
            case "Română":
                return new Locale("ro", "RO");
            case "Български":
                return new Locale("bg", "BG");
            case "Azərbaycanca":
                return new Locale("az", "AZ");
            case "Հայերեն":
                return new Locale("hy", "AM");
            case "ქართული":
                return new Locale("ka", "GE");
            case "Беларуская": // Belorussian
                return new Locale("be", "BY");
            case "Українська": // Ukrainian
                return new Locale("uk", "UA");
            case "Oʻzbekcha": // Uzbek
                return new Locale("uz", "UZ");
            case "Lietuvių": // Lithuanian
                return new Locale("lt", "LT");
            case "Latviešu": // Latvian
                return new Locale("lv", "LV");
            case "Eesti": // Estonian
                return new Locale("et", "EE");
            case "Nederlands":
                return new Locale("nl", "NL");
            case "Ελληνικά":
                return new Locale("el", "GR");
            case "Српски":
                return new Locale("sr", "RS");
            case "Indonesia":
                return new Locale("id", "ID");
            case "日本語":
                return Locale.JAPAN;
            case "한국어":
                return Locale.KOREA;
            case "Tiếng Việt":
                return new Locale("vi", "VN");
            case "Tagalog":
                return new Locale("tl", "PH");
            case "ภาษาไทย":
                return new Locale("th", "TH");
            case "Dansk":
                return new Locale("da", "DK");
            case "Norsk":
                return new Locale("nb", "NO");
            case "Svenska":
                return new Locale("sv", "SE");
            case "Suomi":
                return new Locale("fi", "FI");
            default:
                return null;
        }
    }

    /**
     * Tests the branches from top to bottom and returns on the first match. Apart from the Locale
     * constants, it compares only the language subtag, case-insensitively, so the region is
     * ignored: pt_BR gives "por" and es_MX gives "esp". Any language not listed falls back to
     * "eng", and a null locale throws NullPointerException.
     */
    public String toIso3Code(Locale locale) {
        // The language test makes every English variant, such as en_AU, give "eng", not only the
        // four constants.
        if (locale.equals(Locale.ENGLISH) || locale.equals(Locale.CANADA) || locale.equals(Locale.UK) || locale.equals(Locale.US) || locale.getLanguage().equalsIgnoreCase("en"))
            return "eng";
        else if (locale.equals(Locale.CANADA_FRENCH) || locale.equals(Locale.FRANCE) || locale.equals(Locale.FRENCH) || locale.getLanguage().equalsIgnoreCase("fr"))
            return "fra";
        else if (locale.getLanguage().equalsIgnoreCase("es"))
            return "esp";
        else if (locale.equals(Locale.GERMANY) || locale.equals(Locale.GERMAN) || locale.getLanguage().equalsIgnoreCase("de"))
            return "deu";
        else if (locale.getLanguage().equalsIgnoreCase("ru"))
            return "rus";
        else if (locale.equals(Locale.ITALY) || locale.equals(Locale.ITALIAN) || locale.getLanguage().equalsIgnoreCase("it"))
            return "ita";
        else if (locale.getLanguage().equalsIgnoreCase("pt"))
            return "por";
        else if (locale.getLanguage().equalsIgnoreCase("hi"))
            return "hin";
        else if (locale.getLanguage().equalsIgnoreCase("zh"))
            return "sin";
        else if (locale.getLanguage().equalsIgnoreCase("ar"))
            return "ara";
        else if (locale.getLanguage().equalsIgnoreCase("ja"))
            return "jap";
        else if (locale.getLanguage().equalsIgnoreCase("ko"))
            return "kor";
        else if (locale.getLanguage().equalsIgnoreCase("id"))
            return "ind";
        else if (locale.getLanguage().equalsIgnoreCase("da"))
            return "dan";
        else if (locale.getLanguage().equalsIgnoreCase("nb") || locale.getLanguage().equalsIgnoreCase("no"))
            return "nor";
        else if (locale.getLanguage().equalsIgnoreCase("sv"))
            return "swe";
        else if (locale.getLanguage().equalsIgnoreCase("fi"))
            return "fin";
        else if (locale.getLanguage().equalsIgnoreCase("el"))
            return "gre";
        else if (locale.getLanguage().equalsIgnoreCase("nl"))
            return "ned";
        else if (locale.getLanguage().equalsIgnoreCase("fa"))
            return "far";
        else if (locale.getLanguage().equalsIgnoreCase("he"))
            return "heb";
        else if (locale.getLanguage().equalsIgnoreCase("tr"))
            return "tur";
        else if (locale.getLanguage().equalsIgnoreCase("pl"))
            return "pol";
        else if (locale.getLanguage().equalsIgnoreCase("cs"))
            return "che";
        else if (locale.getLanguage().equalsIgnoreCase("hu"))
            return "hun";
        else if (locale.getLanguage().equalsIgnoreCase("sk"))
            return "slo";
        else if (locale.getLanguage().equalsIgnoreCase("ro"))
            return "rom";
        else if (locale.getLanguage().equalsIgnoreCase("bg"))
            return "bol";
        else if (locale.getLanguage().equalsIgnoreCase("az"))
            return "azb";
        else if (locale.getLanguage().equalsIgnoreCase("hy"))
            return "arm";
        else if (locale.getLanguage().equalsIgnoreCase("ka"))
            return "geo";
        else if (locale.getLanguage().equalsIgnoreCase("be"))
            return "bel";
        else if (locale.getLanguage().equalsIgnoreCase("uk"))
            return "ukr";
        else if (locale.getLanguage().equalsIgnoreCase("uz"))
            return "uzb";
        else if (locale.getLanguage().equalsIgnoreCase("lt"))
            return "lit";
        else if (locale.getLanguage().equalsIgnoreCase("lv"))
            return "lat";
        else if (locale.getLanguage().equalsIgnoreCase("et"))
            return "est";
        else if (locale.getLanguage().equalsIgnoreCase("vi"))
            return "vie";
        else if (locale.getLanguage().equalsIgnoreCase("tl"))
            return "fil";
        else if (locale.getLanguage().equalsIgnoreCase("th"))
            return "tha";
        else if (locale.getLanguage().equalsIgnoreCase("sr"))
            return "ser";
        else if (locale.getLanguage().equalsIgnoreCase("bn"))
            return "bng";
        else
            return "eng";
    }

    /**
     * Returns a rank for the user's language against one file. Nineteen languages (fr, es, de, ru,
     * it, pt, hi, zh, ar, ja, ko, id, el, he, pl, nl, sv, fi, ro) get a fixed rank from 1 to 19
     * whatever the file. Codes in scoreByCode get the computed proficiency plus their offset.
     * Everything else, English included, gets 0.
     */
    public int computeRank(Locale userLang, FileInfo info) {
        // Lower-casing makes the group lookups and the string comparisons below case-insensitive.
        String code = userLang.getLanguage().toLowerCase();
        // Norwegian Bokmål ("nb", as localeFromIso3 builds it) ranks as "no".
        if (code.equals("nb")) code = "no";

        // Each flag is true when the code is in one Languages group.
        boolean balticRegion = isInBalticGroup(code);
        boolean caucasianRegion = isInCaucasianGroup(code);
        boolean belarusianUkrainianRegion = isInBelarusianUkrainianGroup(code);
        boolean hungarianBulgarianRegion = isInHungarianBulgarianGroup(code);
        boolean czechSlovakRegion = isInCzechSlovakGroup(code);
        boolean persianBengaliTurkishRegion = isInPersianBengaliTurkishGroup(code);
        boolean serbianAreal = isInSerbianGroup(code);
        boolean danishNorwegianAreal = isInDanishNorwegianGroup(code);

        int fileFormatProficiency;

        // Base value is 22 when the file is oriental and the code is in any of the eight groups,
        // otherwise 19.
        if (info.isOriental() && (danishNorwegianAreal || serbianAreal || persianBengaliTurkishRegion || czechSlovakRegion || hungarianBulgarianRegion || caucasianRegion || belarusianUkrainianRegion || balticRegion)) {
            fileFormatProficiency = 22;
        } else {
            fileFormatProficiency = 19;
        }

        // The bonuses below add up, and each one admits a narrower set of groups than the one
        // before it. This one leaves out the Danish-Norwegian group, the next leaves out the
        // Serbian group, and so on until only the Baltic group can earn the isUSSR bonus. A code
        // in balticGroup with every flag set reaches 22+2+1+3+2+2+3+3 = 38. A code in
        // danishNorwegianGroup tops out at 22.
        if (info.isScandinavian() && (serbianAreal || persianBengaliTurkishRegion || czechSlovakRegion || hungarianBulgarianRegion || caucasianRegion || belarusianUkrainianRegion || balticRegion)) {
            fileFormatProficiency += 2;
        }

        if (info.isEuropean() && (persianBengaliTurkishRegion || czechSlovakRegion || hungarianBulgarianRegion || caucasianRegion || belarusianUkrainianRegion || balticRegion)) {
            fileFormatProficiency += 1;
        }

        if (info.isAsiatic() && (czechSlovakRegion || hungarianBulgarianRegion || caucasianRegion || belarusianUkrainianRegion || balticRegion)) {
            fileFormatProficiency += 3;
        }

        if (info.isEasternEuropean() && (hungarianBulgarianRegion || caucasianRegion || belarusianUkrainianRegion || balticRegion)) {
            fileFormatProficiency += 2;
        }

        if (info.isSouthEasternEuropean() && (caucasianRegion || belarusianUkrainianRegion || balticRegion)) {
            fileFormatProficiency += 2;
        }

        if (info.isCaucasus() && (belarusianUkrainianRegion || balticRegion)) {
            fileFormatProficiency += 3;
        }


        if (info.isUSSR() && balticRegion) {
            fileFormatProficiency += 3;
        }

        // The proficiency built above is used only by the scoreByCode branch; for the fixed-rank
        // languages it is discarded. Ranks do not follow the order of the checks: Italian is
        // tested before Portuguese but ranks 6, while Portuguese ranks 5. For a code with offset 2
        // that is in none of the eight groups, every bonus is skipped, so any file gives 19 + 2 =
        // 21.
        if (userLang.equals(Locale.CANADA_FRENCH) || userLang.equals(Locale.FRANCE) || userLang.equals(Locale.FRENCH) || code.equals("fr"))
            return 1;
        else if (code.equals("es"))
            return 2;
        else if (userLang.equals(Locale.GERMANY) || userLang.equals(Locale.GERMAN) || code.equals("de"))
            return 3;
        else if (code.equalsIgnoreCase("ru"))
            return 4;
        else if (userLang.equals(Locale.ITALY) || userLang.equals(Locale.ITALIAN) || code.equals("it"))
            return 6;
        else if (code.equals("pt"))
            return 5;
        else if (code.equals("hi"))
            return 7;
        else if (code.equals("zh"))
            return 9;
        else if (code.equals("ar"))
            return 8;
        else if (code.equals("ja"))
            return 10;
        else if (code.equals("ko"))
            return 11;
        else if (code.equals("id"))
            return 12;
        else if (code.equals("el"))
            return 13;
        else if (code.equals("he"))
            return 14;
        else if (code.equals("pl"))
            return 15;
        else if (code.equals("nl"))
            return 16;
        else if (code.equals("sv"))
            return 17;
        else if (code.equals("fi"))
            return 18;
        else if (code.equals("ro"))
            return 19;
        else if (scoreByCode.containsKey(code))
            return fileFormatProficiency + scoreByCode.get(code);
        else
            return 0;

    }

    /**
     * Each group predicate reports whether Languages.indexOf finds the string in the named
     * Languages array, treating a negative index as not found. The comparison uses the string
     * exactly as passed, which is why computeRank lower-cases the code first.
     */
    public boolean isInCzechSlovakGroup(String language) {
        return Languages.indexOf(Languages.czechSlovakGroup, language) > -1;
    }

    public boolean isInBalticGroup(String language) {
        return Languages.indexOf(Languages.balticGroup, language) > -1;
    }

    public boolean isInBelarusianUkrainianGroup(String language) {
        return Languages.indexOf(Languages.belarusianUkrainianGroup, language) > -1;
    }

    public boolean isInCaucasianGroup(String language) {
        return Languages.indexOf(Languages.caucasianGroup, language) > -1;
    }

    public boolean isInPersianBengaliTurkishGroup(String language) {
        return Languages.indexOf(Languages.persianBengaliTurkishGroup, language) > -1;
    }

    public boolean isInSerbianGroup(String language) {
        return Languages.indexOf(Languages.serbianGroup, language) > -1;
    }

    public boolean isInDanishNorwegianGroup(String language) {
        return Languages.indexOf(Languages.danishNorwegianGroup, language) > -1;
    }

    public boolean isInVietnameseGroup(String language) {
        return Languages.indexOf(Languages.vietnameseGroup, language) > -1;
    }

    public boolean isInHungarianBulgarianGroup(String language) {
        return Languages.indexOf(Languages.hungarianBulgarianGroup, language) > -1;
    }

    /**
     * Finds the two-letter code's position in isoCodes2 and returns the three-letter code at the
     * same position, so the two arrays must stay aligned entry for entry.
     */
    public String iso2ToIso3(String code) {
        int ind = Languages.indexOf(Languages.isoCodes2, code);
        // A miss is replaced by index 0, so an unknown two-letter code yields the first
        // three-letter code instead of throwing or returning null.
        if (ind < 0) ind = 0;
        return Languages.iso3Codes[ind];
    }

    /**
     * Looks up a language name in languageNames and returns the three-letter code at the same
     * index. Unlike iso2ToIso3 there is no fallback, so the name must be spelled exactly as
     * listed. This method locks on the instance.
     */
    public synchronized String iso3CodeOf(String language) {
        int ind = Languages.indexOf(Languages.languageNames, language);
        return Languages.iso3Codes[ind];
    }

    /**
     * Same lookup as iso3CodeOf but returns the two-letter code. The name must be present in
     * languageNames.
     */
    public String codeOf(String language) {
        int ind = Languages.indexOf(Languages.languageNames, language);
        return Languages.isoCodes2[ind];
    }

    /**
     * Opposite direction to iso2ToIso3: three-letter code to two-letter code. Unknown codes
     * fall back to the first entry of isoCodes2.
     */
    public String iso3ToIso2(String iso3Code) {
        int ind = Languages.indexOf(Languages.iso3Codes, iso3Code);
        if (ind < 0) ind = 0;
        return Languages.isoCodes2[ind];
    }


    /**
     * Both codes are looked up in familyByCode, which holds two- and three-letter forms in one
     * map, so the two forms can be mixed. For example, "lt" and "lat" are both BALTIC and match,
     * "lt" and "uk" (BALTIC, USSR) do not, and "fra" with "uk" matches because "fra" is BASE. A
     * code missing from the map gives false, and a null code throws because ConcurrentHashMap
     * rejects null keys.
     */
    public synchronized boolean areCompatibleLanguages(String userLangCode, String fileLangCode) {
        LanguageFamily userFamily = familyByCode.get(userLangCode);
        LanguageFamily fileFamily = familyByCode.get(fileLangCode);
        return isCompatibleFamily(userFamily, fileFamily);
    }

    /**
     * The null check comes before the BASE rule, so an unmapped code never matches, not even a
     * BASE one. Otherwise two families match only when they are the same constant.
     */
    private synchronized boolean isCompatibleFamily(LanguageFamily userFamily, LanguageFamily fileFamily) {
        if (userFamily == null || fileFamily == null)
            return false;

        // BASE pairs with any family
        if (LanguageFamily.BASE.equals(userFamily) || LanguageFamily.BASE.equals(fileFamily))
            return true;

        return userFamily.equals(fileFamily);
    }

    /**
     * Compatibility classes stored in familyByCode. In isCompatibleFamily, BASE matches every
     * family, and each other constant matches only itself.
     */
    private enum LanguageFamily {
        BASE, ASIAN, EUROPEAN, ORIENTAL, SCANDINAVIAN, EE, SEE, CAUCASUS, USSR, BALTIC
    }

    /**
     * Keys are the three-letter codes accepted by localeFromIso3 together with the two-letter
     * codes, mostly added in pairs that share a family.
     */
    public static final Map<String, LanguageFamily> familyByCode = new ConcurrentHashMap<>();

    static {
        familyByCode.put("fra", LanguageFamily.BASE);
        familyByCode.put("deu", LanguageFamily.BASE);
        familyByCode.put("ita", LanguageFamily.BASE);
        familyByCode.put("por", LanguageFamily.BASE);
        familyByCode.put("rus", LanguageFamily.BASE);
        familyByCode.put("esp", LanguageFamily.BASE);
        familyByCode.put("eng", LanguageFamily.BASE);
        familyByCode.put("ara", LanguageFamily.BASE);
        familyByCode.put("hin", LanguageFamily.BASE);
        familyByCode.put("sin", LanguageFamily.BASE);
        familyByCode.put("fr", LanguageFamily.BASE);
        familyByCode.put("de", LanguageFamily.BASE);
        familyByCode.put("it", LanguageFamily.BASE);
        familyByCode.put("pt", LanguageFamily.BASE);
        familyByCode.put("ru", LanguageFamily.BASE);
        familyByCode.put("es", LanguageFamily.BASE);
        familyByCode.put("en", LanguageFamily.BASE);
        familyByCode.put("ar", LanguageFamily.BASE);
        familyByCode.put("hi", LanguageFamily.BASE);
        familyByCode.put("zh", LanguageFamily.BASE);

        familyByCode.put("far", LanguageFamily.ASIAN);
        // Hebrew, Polish, Romanian, Dutch, Greek, Indonesian, Japanese, Korean, Finnish and
        // Swedish are BASE rather than grouped, so they pair with any mapped code.
        familyByCode.put("heb", LanguageFamily.BASE);
        familyByCode.put("tur", LanguageFamily.ASIAN);
        familyByCode.put("fa", LanguageFamily.ASIAN);
        familyByCode.put("he", LanguageFamily.BASE);
        familyByCode.put("tr", LanguageFamily.ASIAN);

        familyByCode.put("bng", LanguageFamily.ASIAN);
        familyByCode.put("bn", LanguageFamily.ASIAN);
        familyByCode.put("pol", LanguageFamily.BASE);

        familyByCode.put("che", LanguageFamily.EE);
        familyByCode.put("slo", LanguageFamily.EE);
        familyByCode.put("pl", LanguageFamily.BASE);

        familyByCode.put("cs", LanguageFamily.EE);
        familyByCode.put("sk", LanguageFamily.EE);


        familyByCode.put("hun", LanguageFamily.SEE);
        familyByCode.put("rom", LanguageFamily.BASE);
        familyByCode.put("bol", LanguageFamily.SEE);
        familyByCode.put("hu", LanguageFamily.SEE);
        familyByCode.put("ro", LanguageFamily.BASE);
        familyByCode.put("bg", LanguageFamily.SEE);

        familyByCode.put("azb", LanguageFamily.CAUCASUS);
        familyByCode.put("arm", LanguageFamily.CAUCASUS);
        familyByCode.put("geo", LanguageFamily.CAUCASUS);
        familyByCode.put("az", LanguageFamily.CAUCASUS);
        familyByCode.put("ka", LanguageFamily.CAUCASUS);
        familyByCode.put("hy", LanguageFamily.CAUCASUS);

        familyByCode.put("uzb", LanguageFamily.USSR);
        familyByCode.put("ukr", LanguageFamily.USSR);
        familyByCode.put("bel", LanguageFamily.USSR);
        familyByCode.put("uz", LanguageFamily.USSR);
        familyByCode.put("uk", LanguageFamily.USSR);
        familyByCode.put("be", LanguageFamily.USSR);

        familyByCode.put("lit", LanguageFamily.BALTIC);
        familyByCode.put("lat", LanguageFamily.BALTIC);
        familyByCode.put("est", LanguageFamily.BALTIC);
        familyByCode.put("lt", LanguageFamily.BALTIC);
        familyByCode.put("lv", LanguageFamily.BALTIC);
        familyByCode.put("et", LanguageFamily.BALTIC);

        familyByCode.put("ned", LanguageFamily.BASE);
        familyByCode.put("gre", LanguageFamily.BASE);
        familyByCode.put("nl", LanguageFamily.BASE);
        familyByCode.put("el", LanguageFamily.BASE);

        // Serbian alone is EUROPEAN, so it matches only other Serbian codes and BASE codes.
        familyByCode.put("sr", LanguageFamily.EUROPEAN);
        familyByCode.put("ser", LanguageFamily.EUROPEAN);

        familyByCode.put("ind", LanguageFamily.BASE);
        familyByCode.put("jap", LanguageFamily.BASE);
        familyByCode.put("kor", LanguageFamily.BASE);
        familyByCode.put("id", LanguageFamily.BASE);
        familyByCode.put("ko", LanguageFamily.BASE);
        familyByCode.put("ja", LanguageFamily.BASE);

        familyByCode.put("vie", LanguageFamily.ORIENTAL);
        familyByCode.put("fil", LanguageFamily.ORIENTAL);
        familyByCode.put("tha", LanguageFamily.ORIENTAL);
        familyByCode.put("vi", LanguageFamily.ORIENTAL);
        familyByCode.put("tl", LanguageFamily.ORIENTAL);
        familyByCode.put("th", LanguageFamily.ORIENTAL);

        // Danish and Norwegian share SCANDINAVIAN, while Swedish and Finnish sit in BASE.
        familyByCode.put("dan", LanguageFamily.SCANDINAVIAN);
        familyByCode.put("fin", LanguageFamily.BASE);
        familyByCode.put("nor", LanguageFamily.SCANDINAVIAN);
        familyByCode.put("swe", LanguageFamily.BASE);
        familyByCode.put("da", LanguageFamily.SCANDINAVIAN);
        familyByCode.put("fi", LanguageFamily.BASE);
        familyByCode.put("no", LanguageFamily.SCANDINAVIAN);
        familyByCode.put("sv", LanguageFamily.BASE);
    }
}
