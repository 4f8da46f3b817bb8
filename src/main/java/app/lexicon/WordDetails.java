/*
 * Turns a word list and its dictionary relations into lookup structures. After setWords, the
 * optional setAnnotations and setAllowedPos, indexWords normalizes each word, appends its
 * annotations, files it in one of five part-of-speech sets and records its index under the part of
 * speech it landed in. Each add method keeps the caller's result map and fills the matching
 * relation index from DictionarySearch display words, also storing each word's synonyms in
 * resolvedWords. groupByPos, which needs setPosByWord first, pairs search results with image flags
 * under normalized keys in five result maps. Failures in fillIndex and normalize go to Crashlytics
 * instead of being thrown.
 */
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
 * read them. The hasImage flag changes only through setHasImage.
 */
public class WordDetails {

    /**
     * Entry i lines up with annotations entry i and with entry i of the part-of-speech list given
     * to indexWords.
     */
    private List<String> words = new ArrayList<>();
    /**
     * May be shorter than words or empty, in which case the extra words get no annotation suffix.
     */
    private List<List<String>> annotations = new ArrayList<>();
    private final LinkedHashSet<String> nounSet = new LinkedHashSet<>();
    private final LinkedHashSet<String> verbSet = new LinkedHashSet<>();
    private final LinkedHashSet<String> adjectiveSet = new LinkedHashSet<>();
    private final LinkedHashSet<String> adverbSet = new LinkedHashSet<>();
    private final LinkedHashSet<String> miscSet = new LinkedHashSet<>();
    private final Map<PartOfSpeech, List<String>> synonymIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> antonymIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> hypernymIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> hyponymIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> meronymIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> seeAlsoIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> dtsIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> ctsIndex = new HashMap<>();
    private final Map<PartOfSpeech, List<String>> rtsIndex = new HashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> nounResults = new LinkedHashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> verbResults = new LinkedHashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> adjectiveResults = new LinkedHashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> adverbResults = new LinkedHashMap<>();
    private final Map<String, List<Pair<String, Boolean>>> miscResults = new LinkedHashMap<>();
    /**
     * Stays null until setPosByWord runs, and groupByPos dereferences it, so that setter must come
     * first.
     */
    private Map<String, List<PartOfSpeech>> posByWord;
    private boolean hasImage = false;
    /**
     * Maps each part of speech to the indexes in words that were filed under it, after any MISC
     * redirection.
     */
    private final Map<PartOfSpeech, List<Integer>> positions = new HashMap<>();
    /**
     * Keyed by normalized display word, so a later position whose word normalizes the same
     * overwrites the earlier synonym list.
     */
    private final Map<String, List<String>> resolvedWords = new HashMap<>();
    private Gender gender;
    /**
     * Each of these stays null until its add method runs, so the matching getter returns null
     * before then.
     */
    private Map<PartOfSpeech, List<Pair<String, Boolean>>> hypernyms, hyponyms, meronyms, seeAlso, rts, dts, synonyms, antonyms, cts;
    /**
     * Read only when a MISC word is filed, so a word list without MISC entries works while this is
     * null.
     */
    private Set<PartOfSpeech> allowedPos;
    /**
     * Fetches or creates the list, appends, then stores it back, so a new list is in the map after
     * the first call for a part of speech.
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
     * Walks each part of speech in selected and adds the normalized display word of each
     * dictionary position to searchIndex under that part of speech.
     */
    private void fillIndex(Map<PartOfSpeech, List<Integer>> selected, DictionarySearch dictSearch, String[] wordList, Map<PartOfSpeech, List<String>> searchIndex) {
        try {
            for (PartOfSpeech pos: selected.keySet()) {
                List<Integer> posWords = selected.get(pos);
                if (posWords != null) {
                    for (Integer wordPos: posWords) {
                        // Zero counts as a real position, so only negative values take the
                        // placeholder branch.
                        if (wordPos > -1) {
                            String word = normalize(dictSearch.getDisplayWord(wordPos), wordList);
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
            // A failure abandons the remaining positions, while entries added before it stay in
            // searchIndex and resolvedWords.
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Returns the part of speech actually used, so positions record where the word landed rather
     * than what was asked. allowedPos must be set before any MISC word arrives.
     */
    private PartOfSpeech addByPos(final String word, final PartOfSpeech pos) {
        switch (pos) {
            case ADJECTIVE: adjectiveSet.add(word); break;
            case VERB: verbSet.add(word); break;
            case NOUN: nounSet.add(word); break;
            case ADVERB: adverbSet.add(word); break;
            case MISC:
                // When MISC is not allowed, the word goes to the first allowed type instead
                if (!allowedPos.contains(PartOfSpeech.MISC) && !allowedPos.isEmpty()) {
                    // Which type counts as first follows the iteration order of the Set passed to
                    // setAllowedPos, for example insertion order for a LinkedHashSet.
                    final PartOfSpeech targetPos = allowedPos.iterator().next();
                    // The recursion ends after one step because targetPos is never MISC in this
                    // branch.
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
     * posForWords must have at least words.size() entries, or get(i) throws for the missing
     * indexes.
     */
    private void addWords(List<PartOfSpeech> posForWords, final String[] wordList) {
        for (int i = 0; i < words.size(); i++) {
            String word = normalize(words.get(i), wordList);
            // An annotation list of ["old"] for word "Big" stores "Big (old)" in the set, so set
            // entries can differ from the plain normalized word.
            if (!annotations.isEmpty() && annotations.size() > i) {
                word += formatAnnotations(annotations.get(i));
            }
            final PartOfSpeech pos = posForWords.get(i);
            final PartOfSpeech actualPos = addByPos(word, pos);
            // Recording actualPos rather than pos keeps positions in step with the set that really
            // received the word.
            recordPosition(i, actualPos);
        }
    }

    /**
     * Builds " (a, b)" with a leading space, for example ["old", "rare"] gives " (old, rare)",
     * ["x"] gives " (x)", and an empty list gives "".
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
     * After TextFilter.filter, strips non-letters from both ends, capitalizes the first letter and
     * drops every parenthesis. For a filtered value "-big (adj).", the ends trim to "big (adj",
     * which becomes "Big (adj" and then "Big adj". Being static and synchronized, calls from all
     * instances run one at a time.
     */
    public static synchronized String normalize(final String srcWord, final String[] wordList) {
        try {
            if (srcWord == null) {
                return "";
            }
            String word = TextFilter.filter(srcWord, wordList);
            // Trim non-letter characters from both ends
            while (!word.isEmpty() && !Character.isLetter(word.charAt(0))) {
                word = word.substring(1).trim();
            }
            while (!word.isEmpty() && !Character.isLetter(word.charAt(word.length() - 1))) {
                word = word.substring(0, word.length() - 1).trim();
            }
            // A string with no letters at all trims down to empty and is returned here before
            // charAt(0) would fail.
            if (word.isEmpty()) {
                return word;
            }
            char firstLetter = word.charAt(0);
            if (Character.isLowerCase(firstLetter)) {
                firstLetter = Character.toUpperCase(firstLetter);
                word = firstLetter + word.substring(1);
            }
            // Parentheses at the ends were already trimmed as non-letters, so this only removes
            // inner ones, and trim clears the space left behind.
            return word.replace("(", "").replace(")", "").trim();
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
        // Reached only after an exception was recorded, so failures look the same as a null input.
        return "";
    }

    /**
     * Each getter hands out the live field, so callers that change the returned collection change
     * this object's state.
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

    public Set<PartOfSpeech> getAllowedPos() {
        return allowedPos;
    }

    public boolean hasImage() {
        return hasImage;
    }

    /**
     * Keeps the given antonyms map by reference and fills the antonym index from antonymIndex
     * positions; the other add methods follow the same pattern for their relation.
     */
    public void addAntonyms(Map<PartOfSpeech, List<Pair<String, Boolean>>> antonyms, Map<PartOfSpeech, List<Integer>> antonymIndex, DictionarySearch dictSearch, String[] wordList) {
        this.antonyms = antonyms;
        fillIndex(antonymIndex, dictSearch, wordList, this.antonymIndex);
    }

    public void addCts(Map<PartOfSpeech, List<Pair<String, Boolean>>> cts, Map<PartOfSpeech, List<Integer>> ctsIndex, DictionarySearch dictSearch, String[] wordList) {
        this.cts = cts;
        fillIndex(ctsIndex, dictSearch, wordList, this.ctsIndex);
    }

    public void addDts(Map<PartOfSpeech, List<Pair<String, Boolean>>> dts, Map<PartOfSpeech, List<Integer>> dtsIndex, DictionarySearch dictSearch, String[] wordList) {
        this.dts = dts;
        fillIndex(dtsIndex, dictSearch, wordList, this.dtsIndex);
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void addHypernyms(Map<PartOfSpeech, List<Pair<String, Boolean>>> hypernyms, Map<PartOfSpeech, List<Integer>> hypernymIndex, DictionarySearch dictSearch, String[] wordList) {
        this.hypernyms = hypernyms;
        fillIndex(hypernymIndex, dictSearch, wordList, this.hypernymIndex);
    }

    public void addHyponyms(Map<PartOfSpeech, List<Pair<String, Boolean>>> hyponyms, Map<PartOfSpeech, List<Integer>> hyponymIndex, DictionarySearch dictSearch, String[] wordList) {
        this.hyponyms = hyponyms;
        fillIndex(hyponymIndex, dictSearch, wordList, this.hyponymIndex);
    }

    public void addMeronyms(Map<PartOfSpeech, List<Pair<String, Boolean>>> meronyms, Map<PartOfSpeech, List<Integer>> meronymIndex, DictionarySearch dictSearch, String[] wordList) {
        this.meronyms = meronyms;
        fillIndex(meronymIndex, dictSearch, wordList, this.meronymIndex);
    }

    /**
     * Needs setWords, and allowedPos whenever a MISC word is present, before it runs.
     * Annotations are optional.
     */
    public void indexWords(List<PartOfSpeech> posForWords, String[] wordList) {
        // Calling this again appends: the sets ignore words already present, but positions gets
        // the same indexes a second time.
        addWords(posForWords, wordList);
    }

    public void addRts(Map<PartOfSpeech, List<Pair<String, Boolean>>> rts, Map<PartOfSpeech, List<Integer>> rtsIndex, DictionarySearch dictSearch, String[] wordList) {
        this.rts = rts;
        fillIndex(rtsIndex, dictSearch, wordList, this.rtsIndex);
    }

    public void addSeeAlso(Map<PartOfSpeech, List<Pair<String, Boolean>>> seeAlso, Map<PartOfSpeech, List<Integer>> seeAlsoIndex, DictionarySearch dictSearch, String[] wordList) {
        this.seeAlso = seeAlso;
        fillIndex(seeAlsoIndex, dictSearch, wordList, this.seeAlsoIndex);
    }

    public void addSynonyms(Map<PartOfSpeech, List<Pair<String, Boolean>>> synonyms, Map<PartOfSpeech, List<Integer>> synonymIndex, DictionarySearch dictSearch, String[] wordList) {
        this.synonyms = synonyms;
        fillIndex(synonymIndex, dictSearch, wordList, this.synonymIndex);
    }

    public void setAnnotations(List<List<String>> annotations) {
        this.annotations = annotations;
    }

    /**
     * For each word key with a non-null set, builds a list of result pairs and files it in one
     * result map by the first part of speech that posByWord lists for the word. imageFlags must be
     * non-null.
     */
    public void groupByPos(Map<String, Set<String>> wordsToClassify, String[] wordList, Map<String, Boolean> imageFlags) {
        for (String word: wordsToClassify.keySet()) {
            Set<String> wordSet = wordsToClassify.get(word);
            if (wordSet != null) {
                List<Pair<String, Boolean>> classified = new ArrayList<>();
                for (String searchResult: wordSet) {
                    // The flag is whatever imageFlags holds for the result and may be null.
                    Pair<String, Boolean> pair = new Pair<>(searchResult, imageFlags.get(searchResult));
                    classified.add(pair);
                }
                List<PartOfSpeech> posList = posByWord.get(word);
                // A word missing from posByWord, or with an empty list, lands in MISC. Unlike
                // addByPos, MISC is not redirected to allowedPos here.
                PartOfSpeech pos = PartOfSpeech.MISC;
                if (posList != null && !posList.isEmpty()) {
                    pos = posList.get(0);
                }
                // Two keys that normalize to the same string overwrite each other, and the later
                // list wins while the map keeps the first key's position.
                final String wordKey = normalize(word, wordList);
                switch (pos) {
                    // Each map gets its own copy of the pair list.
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

    /**
     * Holds the caller's Set, so later changes to it affect where MISC words go in addByPos.
     */
    public void setAllowedPos(Set<PartOfSpeech> allowedPos) {
        this.allowedPos = allowedPos;
    }

    public LinkedHashSet<String> getAdjectiveSet() {
        return adjectiveSet;
    }

    public LinkedHashSet<String> getAdverbSet() {
        return adverbSet;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getAntonyms() {
        return antonyms;
    }

    public Map<PartOfSpeech, List<String>> getAntonymIndex() {
        return antonymIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getCts() {
        return cts;
    }

    public Map<PartOfSpeech, List<String>> getCtsIndex() {
        return ctsIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getDts() {
        return dts;
    }

    public Map<PartOfSpeech, List<String>> getDtsIndex() {
        return dtsIndex;
    }

    public Gender getGender() {
        return gender;
    }

    public Map<String, List<String>> getResolvedWords() {
        return resolvedWords;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getHypernyms() {
        return hypernyms;
    }

    public Map<PartOfSpeech, List<String>> getHypernymIndex() {
        return hypernymIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getHyponyms() {
        return hyponyms;
    }

    public Map<PartOfSpeech, List<String>> getHyponymIndex() {
        return hyponymIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getMeronyms() {
        return meronyms;
    }

    public Map<PartOfSpeech, List<String>> getMeronymIndex() {
        return meronymIndex;
    }

    public LinkedHashSet<String> getMiscSet() {
        return miscSet;
    }

    public LinkedHashSet<String> getNounSet() {
        return nounSet;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getRts() {
        return rts;
    }

    public Map<PartOfSpeech, List<String>> getRtsIndex() {
        return rtsIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getSeeAlso() {
        return seeAlso;
    }

    public Map<PartOfSpeech, List<String>> getSeeAlsoIndex() {
        return seeAlsoIndex;
    }

    public Map<PartOfSpeech, List<Pair<String, Boolean>>> getSynonyms() {
        return synonyms;
    }

    public Map<PartOfSpeech, List<String>> getSynonymIndex() {
        return synonymIndex;
    }
}
