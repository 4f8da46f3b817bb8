/*
 * Static lookup tables for the dictionary's languages. Four parallel 42-entry arrays (three-letter
 * codes, two-letter codes, display names and help pages) are meant to be read at a shared index.
 * Small groups mix both code forms, and there is a part-of-speech list and a map of view ids per
 * relation type. Callers find a position with indexOf and then read the other arrays at that
 * position; for example, index 2 holds "Español" in languageNames, "es" in isoCodes2 and "esp" in
 * iso3Codes. Every field is a public array or map, so any caller can change these shared tables.
 */
package dictionary.ui;

import java.util.HashMap;
import java.util.Map;

import jalrotec.dictionary.R;
import grammar.PartOfSpeech;
import grammar.RelationType;

public abstract class Languages
{
	// Three-letter language codes, in the same order as isoCodes2 and languageNames
	public static final String[] iso3Codes =
	{
		"eng",
		"fra",
		"esp",
		"deu",
		"rus",
		"por",
		"ita",
		"ara",
		"hin",
		"sin",
		"jap",
		"kor",
		"ind",
		"gre",
		"heb",
		"vie",
		"tha",
		"fil",
		"dan",
		"nor",
		"swe",
		"fin",
		"ser",
		"ned",
		"far",
		"bng",
		"tur",
		"pol",
		"che",
		"slo",
		"hun",
		"rom",
		"bol",
		"azb",
		"arm",
		"geo",
		"bel",
		"ukr",
		"uzb",
		"lit",
		"lat",
		"est"
	};

	// Groups of language codes, three- and two-letter forms
	public static final String[] vietnameseGroup =
	{
		"vi",
		"tl",
		"th",
		"tha",
		"vie",
		"fil"
	};
	/**
	 * Each group holds both code forms, so a single indexOf(group, code) >= 0 test accepts a
	 * three-letter or a two-letter code; the position it returns is not a language index.
	 */
	public static final String[] danishNorwegianGroup =
	{
		"dan",
		"nor",
		"da",
		"no"
	};
	public static final String[] serbianGroup =
	{
		"ser",
		"sr"
	};
	public static final String[] czechSlovakGroup =
	{
		"che",
		"slo",
		"cs",
		"sk"
	};
	public static final String[] hungarianBulgarianGroup =
	{
		"hun",
		"bol",
		"hu",
		"bg"
	};
	public static final String[] persianBengaliTurkishGroup =
	{
		"far",
		"bng",
		"tur",
		"fa",
		"bn",
		"tr"
	};
	public static final String[] caucasianGroup =
	{
		"azb",
		"arm",
		"geo",
		"az",
		"hy",
		"ka"
	};
	/**
	 * Java allows the trailing comma after the last entry, and it adds no element, so this group
	 * has six codes.
	 */
	public static final String[] belarusianUkrainianGroup =
	{
		"bel",
		"ukr",
		"uzb",
		"be",
		"uk",
		"uz",
	};
	public static final String[] balticGroup =
	{
		"lit",
		"lat",
		"est",
		"lt",
		"lv",
		"et"
	};

	/**
	 * Two-letter codes at the same positions as iso3Codes. Neither array is derived from the
	 * other, so adding a language means appending to iso3Codes, isoCodes2, languageNames and
	 * helpUrls together to keep the 42-entry alignment.
	 */
	public static final String[] isoCodes2 =
	{
		"en",
		"fr",
		"es",
		"de",
		"ru",
		"pt",
		"it",
		"ar",
		"hi",
		"zh",
		"ja",
		"ko",
		"id",
		"el",
		"he",
		"vi",
		"th",
		"tl",
		"da",
		"no",
		"sv",
		"fi",
		"sr",
		"nl",
		"fa",
		"bn",
		"tr",
		"pl",
		"cs",
		"sk",
		"hu",
		"ro",
		"bg",
		"az",
		"hy",
		"ka",
		"be",
		"uk",
		"uz",
		"lt",
		"lv",
		"et"
	};

	/**
	 * Display names in each language's own script. indexOf compares with equals, so a lookup must
	 * use exactly these spellings; for example, "Español" gives 2.
	 */
	public static final String[] languageNames =
	{
		"English",
		"Français",
		"Español",
		"Deutsch",
		"Русский",
		"Português",
		"Italiano",
		"العربية",
		"हिन्दी",
		"中文",
		"日本語",
		"한국어",
		"Indonesia",
		"Ελληνικά",
		"עברית",
		"Tiếng Việt",
		"ภาษาไทย",
		"Tagalog",
		"Dansk",
		"Norsk",
		"Svenska",
		"Suomi",
		"Српски",
		"Nederlands",
		"فارسی",
		"বাংলা",
		"Türkçe",
		"Polski",
		"Čeština",
		"Slovenčina",
		"Magyar",
		"Română",
		"Български",
		"Azərbaycanca",
		"Հայերեն",
		"ქართული",
		"Беларуская",
		"Українська",
		"Oʻzbekcha",
		"Lietuvių",
		"Latviešu",
		"Eesti"
	};

	/**
	 * Five parts of speech in a fixed order, from NOUN to MISC; a position in this array
	 * identifies a part of speech only as long as that order holds.
	 */
	public static final PartOfSpeech[] partOfSpeechTypes =
	{
		PartOfSpeech.NOUN,
		PartOfSpeech.VERB,
		PartOfSpeech.ADJECTIVE,
		PartOfSpeech.ADVERB,
		PartOfSpeech.MISC
	};

	/**
	 * One help page per language, at the same index as languageNames; the non-ASCII path segments
	 * are stored percent-encoded.
	 */
	public static final String[] helpUrls =
	{
		"https://help.example/view/sample-site/dictionary-help",
		"https://help.example/view/sample-site/dictionary-help/aide-dictionnaire",
		"https://help.example/view/sample-site/dictionary-help/ayuda-de-diccionario",
		"https://help.example/view/sample-site/dictionary-help/w%C3%B6rterbuch-hilfe",
		"https://help.example/view/sample-site/dictionary-help/справка",
		"https://help.example/view/sample-site/dictionary-help/ajuda-do-dicion%C3%A1rio",
		"https://help.example/view/sample-site/dictionary-help/dizionario-aiuto",
		"https://help.example/view/sample-site/dictionary-help/%D8%AA%D8%B9%D9%84%D9%8A%D9%85%D8%A7%D8%AA-%D8%A7%D9%84%D9%82%D8%A7%D9%85%D9%88%D8%B3",
		"https://help.example/view/sample-site/dictionary-help/%E0%A4%B6%E0%A4%AC%E0%A4%A6%E0%A4%95%E0%A4%B6-%E0%A4%B8%E0%A4%B9%E0%A4%AF%E0%A4%A4",
		"https://help.example/view/sample-site/dictionary-help/%E5%AD%97%E5%85%B8%E5%B8%AE%E5%8A%A9",
		"https://help.example/view/sample-site/dictionary-help/%E8%BE%9E%E6%9B%B8%E3%83%98%E3%83%AB%E3%83%97",
		"https://help.example/view/sample-site/dictionary-help/%EC%82%AC%EC%A0%84-%EB%8F%84%EC%9B%80%EB%A7%90",
		"https://help.example/view/sample-site/dictionary-help/bantuan-kamus",
		"https://help.example/view/sample-site/dictionary-help/%CE%B2%CE%BF%CE%AE%CE%B8%CE%B5%CE%B9%CE%B1-%CE%BB%CE%B5%CE%BE%CE%B9%CE%BA%CE%BF%CF%8D",
		"https://help.example/view/sample-site/dictionary-help/%D7%A2%D7%96%D7%A8%D7%94-%D7%91%D7%9E%D7%99%D7%9C%D7%95%D7%9F",
		"https://help.example/view/sample-site/dictionary-help/tr%E1%BB%A3-gi%C3%BAp-t%E1%BB%AB-%C4%91i%E1%BB%83n",
		"https://help.example/view/sample-site/dictionary-help/%E0%B8%A7%E0%B8%98%E0%B9%83%E0%B8%8A%E0%B8%9E%E0%B8%88%E0%B8%99%E0%B8%B2%E0%B8%99%E0%B8%81%E0%B8%A3%E0%B8%A1",
		"https://help.example/view/sample-site/dictionary-help/tulong-sa-diksyunaryo",
		"https://help.example/view/sample-site/dictionary-help/ordbog-hj%C3%A6lp",
		"https://help.example/view/sample-site/dictionary-help/ordbok-hjelp",
		"https://help.example/view/sample-site/dictionary-help/ordbokshj%C3%A4lp",
		"https://help.example/view/sample-site/dictionary-help/sanakirjan-ohje",
		"https://help.example/view/sample-site/dictionary-help/%D0%B4%D0%B8%D1%86%D1%82%D0%B8%D0%BE%D0%BD%D0%B0%D1%80%D0%B8-%D1%85%D0%B5%D0%BB%D0%BF",
		"https://help.example/view/sample-site/dictionary-help/woordenboek-help",
		"https://help.example/view/sample-site/dictionary-help/%D8%B1%D8%A7%D9%87%D9%86%D9%85%D8%A7%DB%8C-%D9%81%D8%B1%D9%87%D9%86%DA%AF-%D9%84%D8%BA%D8%AA",
		"https://help.example/view/sample-site/dictionary-help/%E0%A6%85%E0%A6%AD%E0%A6%A7%E0%A6%A8-%E0%A6%B8%E0%A6%B9%E0%A6%AF%E0%A6%AF",
		"https://help.example/view/sample-site/dictionary-help/s%C3%B6zl%C3%BCk-yard%C4%B1m%C4%B1",
		"https://help.example/view/sample-site/dictionary-help/pomoc-do-s%C5%82ownika",
		"https://help.example/view/sample-site/dictionary-help/n%C3%A1pov%C4%9Bda-slovn%C3%ADku",
		"https://help.example/view/sample-site/dictionary-help/pomocn%C3%ADk-slovn%C3%ADka",
		"https://help.example/view/sample-site/dictionary-help/sz%C3%B3t%C3%A1r-s%C3%BAg%C3%B3",
		"https://help.example/view/sample-site/dictionary-help/dic%C8%9Bionar-ajutor",
		"https://help.example/view/sample-site/dictionary-help/%D0%BF%D0%BE%D0%BC%D0%BE%D1%89-%D0%B7%D0%B0-%D1%80%D0%B5%D1%87%D0%BD%D0%B8%D0%BA%D0%B0",
		"https://help.example/view/sample-site/dictionary-help/s%C3%B6zl%C3%BCk-k%C3%B6m%C9%99k",
		"https://help.example/view/sample-site/dictionary-help/%D5%A2%D5%A1%D5%BC%D5%A1%D6%80%D5%A1%D5%B6%D5%AB-%D6%85%D5%A3%D5%B6%D5%B8%D6%82%D5%A9%D5%B5%D5%B8%D6%82%D5%B6",
		"https://help.example/view/sample-site/dictionary-help/%E1%83%9A%E1%83%94%E1%83%A5%E1%83%A1%E1%83%98%E1%83%99%E1%83%9D%E1%83%9C%E1%83%98-%E1%83%93%E1%83%90%E1%83%AE%E1%83%9B%E1%83%90%E1%83%A0%E1%83%94%E1%83%91%E1%83%90",
		"https://help.example/view/sample-site/dictionary-help/%D0%B4%D0%B0%D0%B2%D0%B5%D0%B4%D0%BA%D0%B0-%D0%BF%D0%B0-%D1%81%D0%BB%D0%BE%D1%9E%D0%BD%D1%96%D0%BA%D1%83",
		"https://help.example/view/sample-site/dictionary-help/%D0%B4%D0%BE%D0%B2%D1%96%D0%B4%D0%BA%D0%B0-%D0%B7%D0%B0-%D1%81%D0%BB%D0%BE%D0%B2%D0%BD%D0%B8%D0%BA%D0%BE%D0%BC",
		"https://help.example/view/sample-site/dictionary-help/lugat-yordami",
		"https://help.example/view/sample-site/dictionary-help/%C5%BEodyno-pagalba",
		"https://help.example/view/sample-site/dictionary-help/v%C4%81rdn%C4%ABcas-pal%C4%ABdz%C4%ABba",
		"https://help.example/view/sample-site/dictionary-help/s%C3%B5nastiku-abi"
	};

	/**
	 * Filled once by the static initializer when the class loads. It is a plain HashMap, so any
	 * later writes from several threads are unsynchronized, and get returns null for a relation
	 * with no entry.
	 */
	public static final Map<RelationType, Integer[]> resourceIdsByRelation = new HashMap<>();

	// View ids per relation type; -1 where a relation has no view
	static
	{
		// Each array has ten entries whose positions follow the view-id suffixes eng, fra, deu,
		// esp, ita, rus, por, pol, swe, tha. That differs from the iso3Codes order (deu and esp
		// are swapped, and pol is at position 7), so an iso3Codes index can't be used here
		// directly.
		resourceIdsByRelation.put(RelationType.SYNONYM, new Integer[]{R.id.syn_eng, R.id.syn_fra, R.id.syn_deu, R.id.syn_esp, R.id.syn_ita, R.id.syn_rus, R.id.syn_por, R.id.syn_pol, R.id.syn_swe, R.id.syn_tha});
		resourceIdsByRelation.put(RelationType.ANTONYM, new Integer[]{R.id.ant_eng, R.id.ant_fra, R.id.ant_deu, R.id.ant_esp, R.id.ant_ita, R.id.ant_rus, R.id.ant_por, R.id.ant_pol, R.id.ant_swe, R.id.ant_tha});
		resourceIdsByRelation.put(RelationType.HYPERNYM, new Integer[]{R.id.hyp_eng, R.id.hyp_fra, R.id.hyp_deu, R.id.hyp_esp, R.id.hyp_ita, R.id.hyp_rus, R.id.hyp_por, R.id.hyp_pol, R.id.hyp_swe, R.id.hyp_tha});
		resourceIdsByRelation.put(RelationType.HYPONYM, new Integer[]{R.id.hyo_eng, R.id.hyo_fra, R.id.hyo_deu, R.id.hyo_esp, R.id.hyo_ita, R.id.hyo_rus, R.id.hyo_por, R.id.hyo_pol, R.id.hyo_swe, R.id.hyo_tha});
		// Only the first two positions have views for this relation, so callers must check for -1
		// before looking up a view.
		resourceIdsByRelation.put(RelationType.MERONYM, new Integer[]{R.id.mer_eng, R.id.mer_fra, -1, -1, -1, -1, -1, -1, -1, -1});
		resourceIdsByRelation.put(RelationType.SEE_ALSO, new Integer[]{R.id.see_eng, R.id.see_fra, R.id.see_deu, R.id.see_esp, R.id.see_ita, R.id.see_rus, R.id.see_por, R.id.see_pol, R.id.see_swe, R.id.see_tha});
		resourceIdsByRelation.put(RelationType.CTS, new Integer[]{R.id.cts_eng, R.id.cts_fra, R.id.cts_deu, R.id.cts_esp, R.id.cts_ita, R.id.cts_rus, R.id.cts_por, R.id.cts_pol, R.id.cts_swe, R.id.cts_tha});
		resourceIdsByRelation.put(RelationType.DTS, new Integer[]{R.id.dts_eng, R.id.dts_fra, R.id.dts_deu, R.id.dts_esp, R.id.dts_ita, R.id.dts_rus, R.id.dts_por, R.id.dts_pol, R.id.dts_swe, R.id.dts_tha});
		resourceIdsByRelation.put(RelationType.RTS, new Integer[]{R.id.rts_eng, R.id.rts_fra, R.id.rts_deu, R.id.rts_esp, R.id.rts_ita, R.id.rts_rus, R.id.rts_por, R.id.rts_pol, R.id.rts_swe, R.id.rts_tha});
	}

	/**
	 * A linear scan that returns the first index whose entry equals string, or -1 if none does; a
	 * null string gives -1, and a null array entry throws. The method is synchronized on the
	 * Languages class, so concurrent lookups run one at a time. Example: indexOf(isoCodes2, "de")
	 * returns 3.
	 */
	public static synchronized int indexOf(String[] array, String string)
	{
		for (int i = 0; i < array.length; ++i) if (array[i].equals(string)) return i;
		return -1;
	}
}
