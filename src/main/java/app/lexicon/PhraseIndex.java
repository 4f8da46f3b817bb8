package app.lexicon;

import android.util.Pair;

import grammar.Gender;
import grammar.PartOfSpeech;
import app.text.TextFilter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds a word list bucketed by part of speech, the per-kind lookup indexes filled from
 * DictionarySearch, and per-part-of-speech result maps. Setters must run before the methods that
 * read them. The built flag changes only through setBuilt.
 */
public class PhraseIndex {

    private List<String> words = new ArrayList<>();
    private List<List<String>> annotations = new ArrayList<>();
    private final LinkedHashSet<String> nounSet = new LinkedHashSet<>();
    private final LinkedHashSet<String> verbSet = new LinkedHashSet<>();
    private final LinkedHashSet<String> adjectiveSet = new LinkedHashSet<>();
    private final LinkedHashSet<String> adverbSet = new LinkedHashSet<>();
    private final LinkedHashSet<String> miscSet = new LinkedHashSet<>();
    private final Map<PartOfSpeech, List<String>> aliasIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> exactIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> compoundIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> abbrevIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> suffixIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> pluralIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> stemIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> hyphenIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> contractionIndex = new HashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> nounResults = new LinkedHashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> verbResults = new LinkedHashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> adjectiveResults = new LinkedHashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> adverbResults = new LinkedHashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> miscResults = new LinkedHashMap<>();
    private Map<String, List<PartOfSpeech>> posByWord;
    private boolean built = false;
    private final Map<PartOfSpeech, List<Integer>> positions = new HashMap<>();
    private final Map<String, List<String>> resolvedWords = new HashMap<>();
    private Gender options;
    private Map<PartOfSpeech, List<Pair<String, Boolean>>> compounds, abbreviations, suffixes, plurals, contractions, stems, aliases, exactMatches, hyphenated;
    private Set<PartOfSpeech> allowedMiscTypes;
    /**
     * Positions accumulate and are never cleared. Calling indexWords twice records every index
     * twice.
     */
    private void recordPosition(final int index, final PartOfSpeech pos) {
        List<Integer> posList = positions.get(pos);
        if (posList == null) {
            posList = new ArrayList<>();
        }
        posList.add(index);
        positions.put(pos, posList);
    }
    /**
     * The first Throwable is recorded and ends the whole fill, so entries added before it stay and
     * the index can be left partial. resolvedWords is shared by every index kind and keyed by
     * normalized word, so a later word that normalizes the same replaces the earlier synonyms.
     */
    private void fillIndex(Map<PartOfSpeech, List<Integer>> selected, DictionarySearch dictSearch, String[] openingConfession, Map<PartOfSpeech, List<String>> searchIndex) {
        try {
            for (PartOfSpeech pos: selected.keySet()) {
                List<Integer> posWords = selected.get(pos);
                if (posWords != null) {
                    for (Integer wordPos: posWords) {
                        // Zero is a real position. Only negative values get the placeholder.
                        if (wordPos > -1) {
                            String word = normalize(dictSearch.getDisplayWord(wordPos), openingConfession);
                            dictSearch.addValueForPos(word, searchIndex, pos);
                            resolvedWords.put(word, dictSearch.getSynonyms(wordPos));
                        } else {
                            // Negative positions are stored under a placeholder value
                            dictSearch.addValueForPos("!!!", searchIndex, pos);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Returns the part of speech actually used, so positions record where the word landed rather
     * than what was asked. allowedMiscTypes must be set before any MISC word arrives.
     */
    private PartOfSpeech addByPos(final String word, final PartOfSpeech pos) {
        switch (pos) {
            case ADJECTIVE: adjectiveSet.add(word); break;
            case VERB: verbSet.add(word); break;
            case NOUN: nounSet.add(word); break;
            case ADVERB: adverbSet.add(word); break;
            case MISC:
                // When MISC is not allowed, the word goes to the first allowed type instead
                if (!allowedMiscTypes.contains(PartOfSpeech.MISC) && !allowedMiscTypes.isEmpty()) {
                    // The pick follows the set's own iteration order. The target is never MISC
                    // here, so the recursion goes at most one level deep.
                    final PartOfSpeech targetPos = allowedMiscTypes.iterator().next();
                    addByPos(word, targetPos);
                    return targetPos;
                }
                miscSet.add(word); break;
            default:
                break;
        }
        return pos;
    }

    /**
     * posForWords needs at least words.size() entries or get(i) throws. Nothing here catches that.
     * An annotation list shorter than words leaves the later words unannotated. Sets drop a
     * repeated word, but its position is still recorded.
     */
    private void addWords(List<PartOfSpeech> posForWords, final String[] openingConfession) {
        for (int i = 0; i < words.size(); i++) {
            String word = normalize(words.get(i), openingConfession);
            if (!annotations.isEmpty() && annotations.size() > i) {
                // This is appended after normalize, so set entries keep parentheses that normalize
                // would have stripped.
                word += formatAnnotations(annotations.get(i));
            }
            final PartOfSpeech pos = posForWords.get(i);
            final PartOfSpeech actualPos = addByPos(word, pos);
            recordPosition(i, actualPos);
        }
    }

    /**
     * ["a", "b"] gives " (a, b)", ["x"] gives " (x)", and an empty list gives "".
     */
    private String formatAnnotations(List<String> annotations) {
        String formatted = annotations.isEmpty() ? "" : " (";
        for (int i = 0; i < annotations.size(); i++) {
            if (i < annotations.size() - 1) {
                formatted += annotations.get(i) + ", ";
            } else {
                formatted += annotations.get(i) + ")";
            }
        }
        return formatted;
    }

    /**
     * Static synchronized, so calls from every instance share one class-level lock. Null input and
     * any failure both return "". If the filtered text is "2nd!", the edge trimming leaves "nd"
     * and the result is "Nd".
     */
    public static synchronized String normalize(final String srcWord, final String[] openingConfession) {
        try {
            if (srcWord == null) {
                return "";
            }
            String word = TextFilter.filter(srcWord, openingConfession);
            // Trim non-letter characters from both ends
            while (!word.isEmpty() && !Character.isLetter(word.charAt(0))) {
                word = word.substring(1).trim();
            }
            while (!word.isEmpty() && !Character.isLetter(word.charAt(word.length() - 1))) {
                word = word.substring(0, word.length() - 1).trim();
            }
            if (word.isEmpty()) {
                return word;
            }
            char firstLetter = word.charAt(0);
            // Only a lowercase first letter changes. Titlecase and uncased letters stay as they
            // are.
            if (Character.isLowerCase(firstLetter)) {
                firstLetter = Character.toUpperCase(firstLetter);
                word = firstLetter + word.substring(1);
            }
            // Inner parentheses are removed as well, so "a(b)c" becomes "Abc". The first character
            // is already a letter, so it still starts with one.
            return word.replace("(", "").replace(")", "").trim();
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
        return "";
    }

    /**
     * These getters return the live internal collections, not copies. Changes made by callers show
     * up here.
     */
    public Map<String, List<Pair<String, Boolean>>> getAdjectiveResults() {
        return adjectiveResults;
    }

    public Map<String, List<Pair<String, Boolean>>> getAdverbResults() {
        return adverbResults;
    }

    public Map<String, List<Pair<String, Boolean>>> getMiscResults() {
        return miscResults;
    }

    public Map<String, List<Pair<String, Boolean>>> getNounResults() {
        return nounResults;
    }

    public Map<String, List<Pair<String, Boolean>>> getVerbResults() {
        return verbResults;
    }

    public LinkedHashSet<String> getVerbSet() {
        return verbSet;
    }

    public Set<PartOfSpeech> getAllowedMiscTypes() {
        return allowedMiscTypes;
    }

    public boolean isBuilt() {
        return built;
    }

    /**
     * Keeps the caller's map by reference and fills the matching string index. The other add
     * methods follow the same pattern with their own index.
     */
    public void addExactMatches(Map<PartOfSpeech, List<Pair<String, Boolean>>> exactMatches, Map<PartOfSpeech, List<Integer>> exactIndex, DictionarySearch dictSearch, String[] newLines) {
        this.exactMatches = exactMatches;
        fillIndex(exactIndex, dictSearch, newLines, this.exactIndex);
    }

    public void addHyphenated(Map<PartOfSpeech, List<Pair<String, Boolean>>> hyphenated, Map<PartOfSpeech, List<Integer>> hyphenIndex, DictionarySearch dictSearch, String[] newLines) {
        this.hyphenated = hyphenated;
        fillIndex(hyphenIndex, dictSearch, newLines, this.hyphenIndex);
    }

    public void addStems(Map<PartOfSpeech, List<Pair<String, Boolean>>> stems, Map<PartOfSpeech, List<Integer>> stemIndex, DictionarySearch dictSearch, String[] newLines) {
        this.stems = stems;
        fillIndex(stemIndex, dictSearch, newLines, this.stemIndex);
    }

    public void setOptions(Gender options) {
        this.options = options;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    public void setBuilt(boolean built) {
        this.built = built;
    }

    public void addCompounds(Map<PartOfSpeech, List<Pair<String, Boolean>>> compounds, Map<PartOfSpeech, List<Integer>> compoundIndex, DictionarySearch dictSearch, String[] openingConfession) {
        this.compounds = compounds;
        fillIndex(compoundIndex, dictSearch, openingConfession, this.compoundIndex);
    }

    public void addAbbreviations(Map<PartOfSpeech, List<Pair<String, Boolean>>> abbreviations, Map<PartOfSpeech, List<Integer>> abbrevIndex, DictionarySearch dictSearch, String[] openingConfession) {
        this.abbreviations = abbreviations;
        fillIndex(abbrevIndex, dictSearch, openingConfession, this.abbrevIndex);
    }

    public void addSuffixes(Map<PartOfSpeech, List<Pair<String, Boolean>>> suffixes, Map<PartOfSpeech, List<Integer>> suffixIndex, DictionarySearch dictSearch, String[] openingConfession) {
        this.suffixes = suffixes;
        fillIndex(suffixIndex, dictSearch, openingConfession, this.suffixIndex);
    }

    /**
     * Needs setWords, and allowedMiscTypes whenever a MISC word is present, before it runs.
     * Annotations are optional.
     */
    public void indexWords(List<PartOfSpeech> posForWords, String[] newLines) {
        addWords(posForWords, newLines);
    }

    public void addContractions(Map<PartOfSpeech, List<Pair<String, Boolean>>> contractions, Map<PartOfSpeech, List<Integer>> contractionIndex, DictionarySearch dictSearch, String[] newLines) {
        this.contractions = contractions;
        fillIndex(contractionIndex, dictSearch, newLines, this.contractionIndex);
    }

    public void addPlurals(Map<PartOfSpeech, List<Pair<String, Boolean>>> plurals, Map<PartOfSpeech, List<Integer>> pluralIndex, DictionarySearch dictSearch, String[] openingConfession) {
        this.plurals = plurals;
        fillIndex(pluralIndex, dictSearch, openingConfession, this.pluralIndex);
    }

    public void addAliases(Map<PartOfSpeech, List<Pair<String, Boolean>>> aliases, Map<PartOfSpeech, List<Integer>> aliasIndex, DictionarySearch dictSearch, String[] newLines) {
        this.aliases = aliases;
        fillIndex(aliasIndex, dictSearch, newLines, this.aliasIndex);
    }

    public void setAnnotations(List<List<String>> annotations) {
        this.annotations = annotations;
    }

    /**
     * Needs setPosByWord first. posByWord is looked up with the raw word, but results are keyed by
     * the normalized one, so two words that normalize the same leave only the later entry.
     */
    public void groupByPos(Map<String, Set<String>> wordsToClassify, String[] openingConfession, Map<String, Boolean> findings) {
        for (String word: wordsToClassify.keySet()) {
            Set<String> wordSet = wordsToClassify.get(word);
            if (wordSet != null) {
                List<Pair<String, Boolean>> classified = new ArrayList<>();
                for (String searchResult: wordSet) {
                    // The flag is whatever findings holds for the result and may be null.
                    Pair<String, Boolean> pair = new Pair<>(searchResult, findings.get(searchResult));
                    classified.add(pair);
                }
                List<PartOfSpeech> posList = posByWord.get(word);
                // A word missing from posByWord, or with an empty list, lands in MISC. Unlike
                // addByPos, MISC is not redirected to allowedMiscTypes here.
                PartOfSpeech pos = PartOfSpeech.MISC;
                if (posList != null && !posList.isEmpty()) {
                    pos = posList.get(0);
                }
                final String wordKey = normalize(word, openingConfession);
                switch (pos) {
                    case VERB: verbResults.put(wordKey, new ArrayList<>(classified)); break;
                    case NOUN: nounResults.put(wordKey, new ArrayList<>(classified)); break;
                    case ADJECTIVE: adjectiveResults.put(wordKey, new ArrayList<>(classified)); break;
                    case ADVERB: adverbResults.put(wordKey, new ArrayList<>(classified)); break;
                    case MISC: miscResults.put(wordKey, new ArrayList<>(classified)); break;
                    default: break;
                }
            }
        }
    }

    public void setPosByWord(Map<String, List<PartOfSpeech>> posByWord) {
        this.posByWord = posByWord;
    }

    public void setAllowedMiscTypes(Set<PartOfSpeech> allowedMiscTypes) {
        this.allowedMiscTypes = allowedMiscTypes;
    }

    public LinkedHashSet<String> getAdjectiveSet() {
        return adjectiveSet;
    }

    public LinkedHashSet<String> getAdverbSet() {
        return adverbSet;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getExactMatches() {
        return exactMatches;
    }

    public Map<PartOfSpeech, List<String>> getExactIndex() {
        return exactIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getHyphenated() {
        return hyphenated;
    }

    public Map<PartOfSpeech, List<String>> getHyphenIndex() {
        return hyphenIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getStems() {
        return stems;
    }

    public Map<PartOfSpeech, List<String>> getStemIndex() {
        return stemIndex;
    }

    public Gender getOptions() {
        return options;
    }

    public Map<String, List<String>> getResolvedWords() {
        return resolvedWords;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getCompounds() {
        return compounds;
    }

    public Map<PartOfSpeech, List<String>> getCompoundIndex() {
        return compoundIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getAbbreviations() {
        return abbreviations;
    }

    public Map<PartOfSpeech, List<String>> getAbbrevIndex() {
        return abbrevIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getSuffixes() {
        return suffixes;
    }

    public Map<PartOfSpeech, List<String>> getSuffixIndex() {
        return suffixIndex;
    }

    public LinkedHashSet<String> getMiscSet() {
        return miscSet;
    }

    public LinkedHashSet<String> getNounSet() {
        return nounSet;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getContractions() {
        return contractions;
    }

    public Map<PartOfSpeech, List<String>> getContractionIndex() {
        return contractionIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getPlurals() {
        return plurals;
    }

    public Map<PartOfSpeech, List<String>> getPluralIndex() {
        return pluralIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getAliases() {
        return aliases;
    }

    public Map<PartOfSpeech, List<String>> getAliasIndex() {
        return aliasIndex;
    }
}
