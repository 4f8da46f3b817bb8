/*
 * Runs word searches over loaded dictionary arrays and builds per-word details: forms, glosses,
 * grammatical gender and relation lists such as synonyms and hypernyms. Data reaches the fields
 * only through the public setters, loadFromSource, swapVariant and clear; the constructor and the
 * load methods ask the DictionaryCache to load files for the base name or the variant. A search
 * turns the query into either a plain prefix test or an anchored regex, collects matching entry
 * indices, and updateResults wraps them as WordEntry rows that are posted to the activity on the
 * UI thread. The altMode flag selects the candidate-id search path and the alternate language
 * groups. Detail lookups poll the cache-ready checks before reading arrays, and several scratch
 * fields are shared between helper calls.
 */
package app.lexicon;

import android.util.Pair;

import grammar.Gender;
import grammar.PartOfSpeech;
import app.index.IndexLookup;
import app.lang.LanguageResolver;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jalrotec.dictionary.MainActivity;

public class DictionarySearch implements Serializable {
    /**
     * Set by resolveRelation and read by buildRelations right after it, so the two calls must stay
     * paired with no other resolveRelation call between them.
     */
    private int matchIndex;
    private final LanguageResolver languageResolver = new LanguageResolver();
    /**
     * Scratch lists: posList and relatedWordLists are cleared and refilled by collectRelatedWords,
     * then read by fillWordResult in the same call chain.
     */
    private final List posList = new ArrayList();
    private final List tempList = new ArrayList();
    private final List relatedWordLists = new ArrayList();
    /**
     * Scratch for buildRelations: both are cleared at the start of each call, so their contents
     * only ever describe the relation being built right now.
     */
    private final List selectedIndices = new ArrayList();
    private final Map tagMap = new HashMap();
    private String query = "";
    /**
     * entries/displayWords/formIndex/synonymIndex/posFlags/posTags/genderFlags/mainFlags describe
     * the base side; keys/extraWords and the alt-prefixed fields describe the other side.
     * swapVariant exchanges each pair.
     */
    private volatile String[] displayWords = null;
    private volatile String[] entries = null;
    private volatile String[] keys = null;
    private String[] extraWords = null;
    private volatile int[][] formIndex = null;
    private volatile int[][] altFormIndex = null;
    private volatile int[][] synonymIndex = null;
    private volatile int[][] altSynonymIndex = null;
    /**
     * Stays null until loadFromSource or clear assigns a TreeSet; while it is null, findMatches
     * returns no matches. Iteration over the TreeSet gives ascending ids.
     */
    private volatile Set candidateIds = null;
    /**
     * Replaced by a new list on each update rather than emptied, so a ResultsPoster already queued
     * keeps the list it was given.
     */
    private volatile List results = new ArrayList();
    /**
     * Rows are read as row[0][0] for the id that loadFromSource adds to candidateIds, row[1] for
     * the related ids and an optional row[2] for tags, all found through resolveRelation.
     */
    private volatile int[][][] entryForms = null;
    private volatile int[][][] keyForms = null;
    private volatile int[][][] synonymRelations = null;
    private volatile int[][][] antonymRelations = null;
    private volatile int[][][] hypernymRelations = null;
    private volatile int[][][] hyponymRelations = null;
    private volatile int[][][] meronymRelations = null;
    private volatile int[][][] seeAlsoRelations = null;
    private volatile int[][][] dtsRelations = null;
    private volatile int[][][] ctsRelations = null;
    private volatile int[][][] rtsRelations = null;
    /**
     * One bit per entry, used as the image flag of WordEntry and WordDetails; altFlags plays the
     * same role for keys.
     */
    private volatile BitSet mainFlags = null;
    private volatile BitSet altFlags = null;
    /**
     * Five bits per word starting at index * 5, in the order noun, verb, adjective, adverb, misc;
     * read by getPartsOfSpeech and getPos.
     */
    private volatile BitSet posFlags = null;
    private volatile BitSet posTags = null;
    private volatile BitSet altPosTags = null;
    private volatile BitSet altPosFlags = null;
    private volatile BitSet excludedFlags = null;
    /**
     * Two bits per word starting at 2 * index, decoded by getGender.
     */
    private volatile BitSet genderFlags = null;
    private volatile BitSet altGenderFlags = null;
    private FileInfo languageGroups = new FileInfo();
    private FileInfo altLanguageGroups = new FileInfo();
    private String baseName;
    private final MainActivity activity;
    private final DictionaryCache store;
    private boolean extraLoaded = false;
    /**
     * True after a variant is selected; search then uses findMatches over candidateIds instead of
     * scanning every entry, and getActiveLanguageGroups returns the alternate groups.
     */
    private boolean altMode = false;
    private String variantName = "";

    /**
     * Only starts loads here; fields stay null until data arrives, which is why the lookup methods
     * poll the cache-ready checks before use.
     */
    public DictionarySearch(String baseName, MainActivity activity) {
        this.activity = activity;
        // The store is given this instance along with the activity's data source.
        this.store = new DictionaryCache(activity.getDataSource(), this);
        this.baseName = baseName;
        // languageGroups describe the groups of baseName; altLanguageGroups are filled in when a
        // variant is chosen.
        this.languageGroups = new FileInfo(languageResolver.isInVietnameseGroup(baseName), languageResolver.isInDanishNorwegianGroup(baseName), languageResolver.isInSerbianGroup(baseName), languageResolver.isInPersianBengaliTurkishGroup(baseName), languageResolver.isInCzechSlovakGroup(baseName), languageResolver.isInHungarianBulgarianGroup(baseName), languageResolver.isInCaucasianGroup(baseName), languageResolver.isInBelarusianUkrainianGroup(baseName), languageResolver.isInBalticGroup(baseName));
        // Only the base name is loaded at this point; relation files and translation data follow
        // later, through reloadBase or switchVariant.
        store.loadIndexes(baseName, true);
        store.loadInvertedIndex(baseName, true);
        store.loadWords(baseName, false);
        store.loadEmptyGlosses(baseName, false);
    }

    /**
     * Synchronized so that two searches cannot interleave their writes to results. When mainFlags
     * is still null it polls until the store reports images cached, then turns each entry index
     * into a numbered WordEntry.
     */
    private synchronized void updateResults(List matches) {
        try {
            if (mainFlags == null) {
                while (!store.isImagesCached()) {
                    waitMillis(1);
                }
            }
            results = new ArrayList();
            int count = 0;
            // Image-only mode keeps just the entries whose mainFlags bit is set and numbers them
            // 1, 2, 3 in the order kept. For matches [4, 9, 12] where only 9 and 12 are flagged,
            // the rows are "1" for entry 9 and "2" for entry 12.
            if (activity.isImageOnly()) {
                for (int i = 0; i < matches.size(); i++) {
                    int entryIndex = (int) matches.get(i);
                    try {
                        // An exception here (null flags, or an index outside entries) drops the
                        // entry silently in this branch.
                        boolean status = mainFlags.get(entryIndex);
                        if (status) {
                            results.add(new WordEntry(Integer.toString(count + 1), entries[entryIndex], status));
                            count++;
                        }
                    } catch (Throwable throwable) {
                    }
                }

            } else {
                for (int i = 0; i < matches.size(); i++) {
                    int entryIndex = (int) matches.get(i);
                    try {
                        // Numbers follow the match position, so row labels stay 1..n even when an
                        // entry has no image.
                        results.add(new WordEntry(Integer.toString(i + 1), entries[entryIndex], mainFlags.get(entryIndex)));

                    } catch (Throwable throwable) {
                        // If reading the flag throws, for example because mainFlags is null, the
                        // row is still added with the image flag false.
                        results.add(new WordEntry(Integer.toString(i + 1), entries[entryIndex], false));
                    }
                }
            }
            // Posting happens only after the list is complete, so the UI never sees a half-built
            // list.
            notifyResults();
            activity.setCompactMode(false);
        } catch (Throwable e) {
            // Any failure frees the activity's image cache and is reported to Crashlytics instead
            // of being thrown.
            if (activity != null) activity.trimImageCache();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Gate for getWordDetails: every store flag listed must be true before forms and translated
     * glosses are read.
     */
    private synchronized boolean isReady() {
        return store.isWordSynsetCached()
                && store.isTranslatedWordCached()
                && store.isTranslatedWordSynsetCached()
                && store.isTranslatedSynsetWordCached()
                && store.isImagesCached()
                && store.isTranslatedImagesCached()
                && store.isWordPosCached()
                && store.isGlossPosCached()
                && store.isTranslatedGlossesCached()
                && store.isTranslatedWordsCached()
                && store.isGenderCached()
                && store.isTranslatedGenderCached()
                && store.isTranslatedGlossCached()
                && store.isSynsetWordCached();
    }

    /**
     * Returns every part of speech whose bit is set for the word, in contrast to getPos, which
     * picks one. For index 3 it reads bits 15 to 19, so bits 15 and 17 set give {NOUN, ADJECTIVE}.
     */
    private Set getPartsOfSpeech(int index, boolean reversed) {
        Set result = new TreeSet();
        // reversed selects the keys-side flags, matching indexOf's choice of keys.
        BitSet set = reversed ? altPosFlags : posFlags;
        boolean b0 = set.get(index * 5);
        boolean b1 = set.get(index * 5 + 1);
        boolean b2 = set.get(index * 5 + 2);
        boolean b3 = set.get(index * 5 + 3);
        boolean b4 = set.get(index * 5 + 4);
        if (b0) result.add(PartOfSpeech.NOUN);
        if (b1) result.add(PartOfSpeech.VERB);
        if (b2) result.add(PartOfSpeech.ADJECTIVE);
        if (b3) result.add(PartOfSpeech.ADVERB);
        if (b4) result.add(PartOfSpeech.MISC);
        return result;
    }

    /**
     * Runs the startsWith scan (endsWith for a trailing letter run) first and applies the full
     * pattern only to its hits.
     */
    private void filterByAffix(int letters, Pattern pattern, List results, boolean atStart) {
        // Indices pass the cheap prefix or suffix test first and only those go through the regex,
        // so the pattern runs on fewer entries.
        List matches = new ArrayList();
        if (atStart) {
            collectPrefixMatches(query.substring(0, letters), matches);
        } else {
            // For query "*ing" with letters 3 this takes "ing" and keeps the entries ending with
            // it that are not excluded.
            String suffix = query.substring(query.length() - letters);
            for (int i = 0; i < entries.length; i++) {
                if (!excludedFlags.get(i) && entries[i].endsWith(suffix)) matches.add(i);
            }
        }
        // The full anchored pattern still decides, so "*ing" keeps only words that fully match
        // "^.*ing".
        filterMatches(matches, pattern, results);
    }

    /**
     * Only "?" and "*" count as wildcards; every other character is matched literally.
     */
    private boolean hasWildcard() {
        return query.contains("?") || query.contains("*");
    }

    private synchronized boolean isExtraReady() {
        return store.isWordCached() && store.isEmptyGlossCached();
    }

    /**
     * Gate for lookupWord: the relation arrays and the per-word pos, gloss and gender data must
     * all be cached.
     */
    private synchronized boolean isCoreReady() {
        return store.isGlossCached()
                && store.isWordSynsetCached()
                && store.isSynsetWordCached()
                && store.isHypernymCached()
                && store.isHyponymCached()
                && store.isMeronymCached()
                && store.isSynonymCached()
                && store.isAntonymCached()
                && store.isWordPosCached()
                && store.isGlossPosCached()
                && store.isSeeAlsoCached()
                && store.isDtsCached()
                && store.isCtsCached()
                && store.isRtsCached()
                && store.isGenderCached();
    }

    /**
     * Gate used by loadFromSource before it reads keyForms to build candidateIds.
     */
    private synchronized boolean isIndexReady() {
        return store.isTranslationWordsCached();
    }

    /**
     * Keeps the order of source; each entry must match the whole pattern, because matches() is
     * used rather than find().
     */
    private void filterMatches(List source, Pattern pattern, List target) {
        for (Integer entryIndex : (List<Integer>) source) {
            if (pattern.matcher(entries[entryIndex]).matches()) {
                target.add(entryIndex);
            }
        }
    }

    /**
     * Loads data for name; relation files always come from name, while the base-side per-word data
     * comes from baseName.
     */
    private void loadDictionary(String name, boolean useVariant) {
        // For an incompatible pair, an empty list is posted so the UI clears, and nothing is
        // loaded.
        if (!languageResolver.areCompatibleLanguages(baseName, name)) {
            results = new ArrayList();
            notifyResults();
            return;
        }
        // Compact mode loads only the base images, skipping word pos, gloss set, genders and
        // glosses.
        if (activity.isCompactMode()) {
            store.loadImages(baseName, false);
        } else {
            store.loadWordPos(baseName, true);
            store.loadGlossSet(baseName, true);
            store.loadGenders(baseName, true);
            store.loadGlosses(baseName, true);
            store.loadImages(baseName, false);
            if (useVariant) {
                store.loadTranslatedGlosses(name, true);
            }
        }
        // Set before the relation loads, so that search already picks its path by the new mode.
        altMode = useVariant;
        store.loadSynonyms(name, true);
        store.loadAntonyms(name, true);
        store.loadHyponyms(name, true);
        store.loadMeronyms(name, true);
        store.loadHypernyms(name, true);
        store.loadSeeAlso(name, true);
        store.loadCts(name, true);
        store.loadDts(name, true);
        store.loadRts(name, true);
    }

    /**
     * Alternate-mode full regex scan over candidate ids; ids past the end of entries are skipped
     * rather than throwing.
     */
    private void collectMatches(List target, Pattern pattern) {
        for (Integer index : (Set<Integer>) candidateIds) {
            if (index < entries.length && pattern.matcher(entries[index]).matches()) {
                target.add(index);
            }
        }
    }

    /**
     * Fills one WordDetails from the arrays of one side, chosen by lookupWord, and the shared
     * relation arrays.
     */
    private void fillWordResult(WordDetails result, int wordIndex, String[] words, int[][] indices, int[][] synonymRel, BitSet posFlagsLocal, BitSet genderFlagsLocal, String[] display, boolean reversed) {
        result.setGender(getGender(genderFlagsLocal, wordIndex));
        // Must run before the next two lines: it refills posList and relatedWordLists, which those
        // lines hand over.
        result.setWords(collectRelatedWords(indices, wordIndex, words, synonymRel, posFlagsLocal, display));
        // One annotation list per kept related word, in the same order as the words set on the
        // line above.
        result.setAnnotations(relatedWordLists);
        result.indexWords(posList, words);
        Set allowedPos = result.getAllowedPos();
        // Each buildRelations call runs before its add method, so that add sees the tagMap filled
        // for its own relation; the next buildRelations clears it.
        result.addSynonyms(buildRelations(synonymRelations, words, wordIndex, allowedPos, posFlagsLocal, reversed), tagMap, this, words);
        result.addAntonyms(buildRelations(antonymRelations, words, wordIndex, allowedPos, posFlagsLocal, reversed), tagMap, this, words);
        result.addHypernyms(buildRelations(hypernymRelations, words, wordIndex, allowedPos, posFlagsLocal, reversed), tagMap, this, words);
        result.addHyponyms(buildRelations(hyponymRelations, words, wordIndex, allowedPos, posFlagsLocal, reversed), tagMap, this, words);
        result.addMeronyms(buildRelations(meronymRelations, words, wordIndex, allowedPos, posFlagsLocal, reversed), tagMap, this, words);
        result.addSeeAlso(buildRelations(seeAlsoRelations, words, wordIndex, allowedPos, posFlagsLocal, reversed), tagMap, this, words);
        result.addDts(buildRelations(dtsRelations, words, wordIndex, allowedPos, posFlagsLocal, reversed), tagMap, this, words);
        result.addCts(buildRelations(ctsRelations, words, wordIndex, allowedPos, posFlagsLocal, reversed), tagMap, this, words);
        result.addRts(buildRelations(rtsRelations, words, wordIndex, allowedPos, posFlagsLocal, reversed), tagMap, this, words);
    }

    private void notifyResults() {
        // The runnable captures the current list, so later replacement of results does not change
        // what this posting shows.
        ResultsPoster poster = new ResultsPoster(results);
        activity.runOnUiThread(poster);
    }

    /**
     * Base-mode full regex scan: every entry that is not excluded and matches the whole pattern,
     * in index order.
     */
    private void collectRegexMatches(List target, Pattern pattern) {
        for (int i = 0; i < entries.length; i++) {
            Matcher matcher = pattern.matcher(entries[i]);
            if (!excludedFlags.get(i) && matcher.matches()) {
                target.add(i);
            }
        }
    }

    /**
     * Alternate-mode counterpart of searchWords: candidates come from candidateIds rather than all
     * entries, and excludedFlags is not consulted.
     */
    private List findMatches(boolean isRegex, String pattern, int lettersAround, boolean trailing) {
        List results = new ArrayList();
        // Only a non-wildcard empty query makes this true, since a regex pattern always begins
        // with "^"; every candidate within entries then matches.
        boolean allMatch = pattern.isEmpty();
        try {
            // Returns an empty list until loadFromSource has built candidateIds and entries are
            // set.
            if (candidateIds != null && entries != null) {
                if (isRegex) {
                    Pattern compiled = Pattern.compile(pattern);
                    if (lettersAround > 0) {
                        List candidates = new ArrayList();
                        // trailing here is the atStart flag from the caller: true means the
                        // leading letter run is used as a prefix filter, false means the trailing
                        // run is used as a suffix filter.
                        if (trailing) {
                            collectPrefixCandidates(candidates, allMatch, query.substring(0, lettersAround));
                        } else {
                            collectSuffixMatches(candidates, allMatch, query.substring(query.length() - lettersAround));
                        }
                        filterMatches(candidates, compiled, results);
                    } else {
                        collectMatches(results, compiled);
                    }
                } else {
                    // Without wildcards the stored query is a plain prefix test against each
                    // candidate.
                    collectPrefixCandidates(results, allMatch, query);
                }
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return results;
    }

    /**
     * Base-mode search over every entry; returns nothing while entries is null.
     */
    private List searchWords(String query, boolean isRegex, String pattern, int lettersAround, boolean trailing) {
        List results = new ArrayList();
        if (this.entries != null) {
            if (isRegex) {
                Pattern compiled = Pattern.compile(pattern);
                if (lettersAround > 0) {
                    filterByAffix(lettersAround, compiled, results, trailing);
                } else {
                    collectRegexMatches(results, compiled);
                }
            } else {
                // A prefix scan, so an empty query returns every entry that is not excluded.
                collectPrefixMatches(query, results);
            }
        }
        return results;
    }

    /**
     * Keeps indices in ascending order and skips entries whose excludedFlags bit is set.
     */
    private void collectPrefixMatches(String query, List target) {
        for (int i = 0; i < entries.length; i++) {
            if (!excludedFlags.get(i) && entries[i].startsWith(query)) {
                target.add(i);
            }
        }
    }

    /**
     * No excludedFlags check here, unlike collectPrefixMatches.
     */
    private void collectSuffixMatches(List target, boolean allMatch, String query) {
        for (Integer index : (Set<Integer>) candidateIds) {
            if (index < entries.length) {
                String word = entries[index];
                if (allMatch || word.endsWith(query)) {
                    target.add(index);
                }
            }
        }
    }

    /**
     * Returns null for an empty set or for two or more parts of speech; callers treat null as
     * undecided.
     */
    private PartOfSpeech singlePos(Set posSet) {
        if (posSet.size() == 1) return (PartOfSpeech) posSet.iterator().next();
        return null;
    }

    // Two bits per word; both set means neuter.
    private Gender getGender(BitSet genderFlagsLocal, int index) {
        boolean feminine = genderFlagsLocal.get(2 * index);
        boolean masculine = genderFlagsLocal.get(2 * index + 1);
        if (feminine && masculine) return Gender.NEUTRAL;
        if (feminine) return Gender.FEMININE;
        if (masculine) return Gender.MASCULINE;
        return Gender.UNDEFINED;
    }

    /**
     * Lists the display forms of the word's related indices, collects their pos into posList and
     * up to three synonyms each into relatedWordLists. An exception stops the loop and returns
     * what has been gathered so far.
     */
    private List collectRelatedWords(int[][] indices, int wordIndex, String[] words, int[][] synonymRel, BitSet posFlagsLocal, String[] display) {
        List result = new ArrayList();
        try {
            // Cleared first so that the three lists stay parallel: the n-th word, pos and synonym
            // list always belong together.
            posList.clear();
            relatedWordLists.clear();
            int[] related = indices[wordIndex];
            if (related != null) {
                for (int relatedIndex : related) {
                    String word = display[relatedIndex];
                    // Empty display strings are skipped in all three lists, keeping them aligned.
                    if (!word.isEmpty()) {
                        result.add(word);
                        posList.add(getPos(posFlagsLocal, relatedIndex));
                        Set synonyms = new LinkedHashSet();
                        if (synonymRel != null) {
                            int[] synonymIndices = synonymRel[relatedIndex];
                            if (synonymIndices != null) {
                                for (int synonymIndex : synonymIndices) {
                                    // The size is checked before adding, and the LinkedHashSet
                                    // drops repeats, so each list holds at most three distinct
                                    // words, never counting the one at wordIndex.
                                    if (synonymIndex != wordIndex && synonyms.size() < 3) {
                                        synonyms.add(words[synonymIndex]);
                                    }
                                }
                            }
                        }
                        // Added even when empty, so every kept word has a matching annotation
                        // list.
                        relatedWordLists.add(new ArrayList(synonyms));
                    }
                }
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    /**
     * Length of the letter run at the start; "ab?c" gives 2 and "?ab" gives 0, which makes callers
     * fall back to countTrailingLetters.
     */
    private int countLeadingLetters(String text) {
        char[] chars = text.toCharArray();
        int count = 0;
        for (char ch : chars) {
            if (Character.isLetter(ch)) count++;
            else break;
        }
        return count;
    }

    /**
     * Length of the letter run at the end; "*ing" gives 3 and "ab*" gives 0. An all-letter string
     * gives its full length.
     */
    private int countTrailingLetters(String text) {
        char[] chars = text.toCharArray();
        int count = 0;
        for (int i = chars.length - 1; i > -1; i--) {
            if (Character.isLetter(text.charAt(i))) count++;
            else break;
        }
        return count;
    }

    /**
     * Builds a part-of-speech to (word, image flag) map for one relation of wordIndex, plus tags
     * in tagMap. At most the first 100 related ids are read, and repeats or the word itself are
     * skipped.
     */
    private Map buildRelations(int[][][] source, String[] words, int wordIndex, Set allowedPos, BitSet posFlagsLocal, boolean reversed) {
        Map relations = new HashMap();
        try {
            BitSet flags = reversed ? altFlags : mainFlags;
            selectedIndices.clear();
            tagMap.clear();
            PartOfSpeech forcedPos = singlePos(allowedPos);
            Set seen = new LinkedHashSet();
            if (source != null) {
                // Also sets matchIndex, which the next line relies on; a miss gives an empty array
                // and a negative matchIndex.
                int[] entries = resolveRelation(source, wordIndex);
                int[][] sourceRow = (matchIndex >= 0) ? source[matchIndex] : null;
                int[] tags = null;
                // Tags are used only when the row has exactly three parts and its third part is
                // present.
                boolean hasTags = (sourceRow != null && sourceRow.length == 3 && sourceRow[2] != null);
                if (hasTags) tags = sourceRow[2];
                int limit = Math.min(entries.length, 100);
                for (int j = 0; j < limit; j++) {
                    int entry = entries[j];
                    // Duplicates are judged by the word string, so two ids with the same spelling
                    // yield one entry.
                    if (seen.contains(words[entry]) || words[wordIndex].equals(words[entry])) continue;
                    // Pos choice: a single allowed pos wins outright. Otherwise, with allowed
                    // {NOUN, VERB}, an entry that is {VERB, ADJECTIVE} narrows to VERB; an entry
                    // that is {ADVERB} alone is not allowed and stays undecided.
                    PartOfSpeech currentPos = forcedPos;
                    if (currentPos == null) {
                        Set entryPos = getPartsOfSpeech(entry, reversed);
                        if (entryPos.size() != 1) {
                            entryPos.retainAll(allowedPos);
                            currentPos = singlePos(entryPos);
                        } else if (allowedPos.containsAll(entryPos)) {
                            currentPos = (PartOfSpeech) entryPos.iterator().next();
                        }
                    }
                    boolean hasTag = false;
                    if (hasTags) {
                        int[] tagRow = sourceRow[2];
                        // A tag value of -1 or below means no tag for this position; a tag can
                        // supply the pos when none was decided yet.
                        if (tagRow[j] > -1) {
                            if (currentPos == null) {
                                currentPos = getPos(posFlagsLocal, tagRow[j]);
                            }
                            selectedIndices.add(tags[j]);
                            hasTag = true;
                        }
                    }
                    // Last resort: the first element of allowedPos. With an empty allowedPos the
                    // pos stays null and null becomes the map key.
                    if (currentPos == null && !allowedPos.isEmpty()) {
                        currentPos = (PartOfSpeech) allowedPos.iterator().next();
                    }
                    // The image flag comes from the flags of the side being searched, looked up by
                    // the related id.
                    addPairForPos(words[entry], flags.get(entry), relations, currentPos);
                    // Records -1 when there is no tag, so tagMap lists follow the same pos keys as
                    // relations.
                    addValueForPos(hasTag ? selectedIndices.get(selectedIndices.size() - 1) : -1, tagMap, currentPos);
                    seen.add(words[entry]);
                }
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return relations;
    }

    /**
     * Picks a single pos by priority noun, verb, adjective, adverb; with none of these bits set
     * the result is MISC, and the fifth bit is never read. Bits 0 and 2 set give NOUN.
     */
    private PartOfSpeech getPos(BitSet posFlagsLocal, int index) {
        PartOfSpeech result = PartOfSpeech.MISC;
        boolean b0 = posFlagsLocal.get(index * 5);
        boolean b1 = posFlagsLocal.get(index * 5 + 1);
        boolean b2 = posFlagsLocal.get(index * 5 + 2);
        boolean b3 = posFlagsLocal.get(index * 5 + 3);
        if (b0) return PartOfSpeech.NOUN;
        if (b1) return PartOfSpeech.VERB;
        if (b2) return PartOfSpeech.ADJECTIVE;
        if (b3) return PartOfSpeech.ADVERB;
        return result;
    }

    /**
     * reversed looks the word up in keys, otherwise in entries.
     */
    private int indexOf(String word, boolean reversed) {
        if (reversed) return findIndex(word, keys);
        return findIndex(word, entries);
    }

    /**
     * A binary search hit is returned directly; on a miss a linear scan follows. If both miss, the
     * negative insertion point from binarySearch is returned, so callers test for < 0 rather than
     * == -1.
     */
    private int findIndex(String key, String[] array) {
        int index = Arrays.binarySearch(array, key);
        if (index < 0) {
            for (int i = 0; i < array.length; i++) {
                if (array[i].equals(key)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    // Called by the polling loops while the cache is still loading.
    private synchronized void waitMillis(long millis) {
    }

    /**
     * Returns the related-id row for index and leaves matchIndex set for buildRelations; a miss
     * gives an empty array, never null.
     */
    private int[] resolveRelation(int[][][] source, int index) {
        matchIndex = IndexLookup.find(source, index);
        if (matchIndex >= 0) return source[matchIndex][1];
        return new int[0];
    }

    /**
     * Shared by the non-regex path and the leading-letters regex path; allMatch bypasses the
     * prefix test.
     */
    private void collectPrefixCandidates(List target, boolean allMatch, String query) {
        for (Integer index : (Set<Integer>) candidateIds) {
            if (index < entries.length) {
                String word = entries[index];
                if (allMatch || word.startsWith(query)) {
                    target.add(index);
                }
            }
        }
    }

    /**
     * Chooses the groups of the active side: the variant's groups after switchVariant or
     * swapVariant, the base groups otherwise.
     */
    public FileInfo getActiveLanguageGroups() {
        if (altMode) return altLanguageGroups;
        return languageGroups;
    }

    public String getVariantName() {
        return variantName;
    }

    /**
     * Gathers, for each form of the word, its translated glosses that are also aliases of the
     * word, with each gloss's pos and image flag, and hands them to WordDetails grouped by pos.
     */
    public WordDetails getWordDetails(String word) {
        while (!isReady()) waitMillis(1);
        tempList.clear();
        Map wordGlosses = new LinkedHashMap();
        Map glossFlags = new HashMap();
        Map wordPos = new LinkedHashMap();
        List displayForms = new ArrayList();
        // Searched only in entries; a word found only in keys gives a negative index and an empty
        // result.
        int index = findIndex(word, entries);
        // aliasIds are the key-side ids tied to this word; later, only translations among them are
        // kept.
        int[] aliasIds = resolveRelation(keyForms, index);
        HashSet aliasSet = new HashSet();
        if (aliasIds != null) {
            for (int aliasId : aliasIds) aliasSet.add(aliasId);
        }
        WordDetails result = new WordDetails();
        // Only words whose index is among the candidate ids get glosses. Any other word yields an
        // empty WordDetails.
        if (candidateIds.contains(index)) {
            if (mainFlags != null) {
                result.setHasImage(mainFlags.get(index));
            }
            boolean processed = false;
            // The loop variable below shadows the formIndex field, so inside the loop it is a
            // single form id.
            if (formIndex[index] != null) {
                int[] forms = formIndex[index];
                String currentForm = "";
                for (int formIndex : forms) {
                    try {
                        // When displayWords is null, currentForm keeps its previous value,
                        // starting from "".
                        if (displayWords != null) {
                            currentForm = displayWords[formIndex];
                            displayForms.add(currentForm);
                        }
                        int[] translations = resolveRelation(entryForms, formIndex);
                        // A form's own pos wins; when it is MISC the alias's pos is used instead.
                        PartOfSpeech basePos = getPos(posTags, formIndex);
                        Set uniqueWords = new LinkedHashSet();
                        List posList = new ArrayList();
                        if (translations != null) {
                            for (int translationIndex : translations) {
                                // Ids past the end of keys and translations that are not aliases
                                // of this word are both dropped.
                                if (translationIndex < keys.length && aliasSet.contains(translationIndex)) {
                                    String value = keys[translationIndex];
                                    PartOfSpeech aliasPos = getPos(altPosFlags, translationIndex);
                                    PartOfSpeech actualPos = basePos.equals(PartOfSpeech.MISC) ? aliasPos : basePos;
                                    // Only the first occurrence of a gloss records its flag and
                                    // pos, so values and pos stay parallel.
                                    if (uniqueWords.add(value)) {
                                        glossFlags.put(value, altFlags.get(translationIndex));
                                        posList.add(actualPos);
                                    }
                                }
                            }
                        }
                        if (!uniqueWords.isEmpty()) {
                            wordGlosses.put(currentForm, uniqueWords);
                            wordPos.put(currentForm, posList);
                            processed = true;
                        }
                    } catch (Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
            // When no form produced a kept translation, all aliases within keys are filed under the
            // first display form. With no display forms, nothing is filed.
            if (!processed) {
                Set set = new LinkedHashSet();
                List list = new ArrayList();
                // aliasIds is never null here, since resolveRelation returns an empty array on a
                // miss.
                if (aliasIds != null) {
                    for (int aliasIndex : aliasIds) {
                        if (aliasIndex >= keys.length) continue;
                        set.add(keys[aliasIndex]);
                        list.add(getPos(altPosFlags, aliasIndex));
                        glossFlags.put(keys[aliasIndex], altFlags.get(aliasIndex));
                    }
                }
                if (!displayForms.isEmpty()) {
                    wordGlosses.put(displayForms.get(0), set);
                    wordPos.put(displayForms.get(0), list);
                }
            }
            result.setPosByWord(wordPos);
            // entries and the per-gloss image flags are passed so WordDetails can build its pos
            // groups.
            result.groupByPos(wordGlosses, entries, glossFlags);
        }
        return result;
    }

    /**
     * reversed chooses the keys side with its alternate arrays; a word missing from the chosen
     * side returns an empty WordDetails.
     */
    public WordDetails lookupWord(String word, boolean reversed) {
        WordDetails result = new WordDetails();
        try {
            while (!isCoreReady()) waitMillis(1);
            int wordIndex = indexOf(word, reversed);
            if (wordIndex < 0) return result;
            // Set first because fillWordResult reads it back through getAllowedPos to decide
            // relation pos.
            result.setAllowedPos(getPartsOfSpeech(wordIndex, reversed));
            if (!reversed) {
                if (mainFlags != null) result.setHasImage(mainFlags.get(wordIndex));
                fillWordResult(result, wordIndex, entries, formIndex, synonymIndex, posTags, genderFlags, displayWords, reversed);
            } else {
                // On the keys side the image flag comes from altFlags, using the keys index.
                if (altFlags != null) result.setHasImage(altFlags.get(wordIndex));
                fillWordResult(result, wordIndex, keys, altFormIndex, altSynonymIndex, altPosTags, altGenderFlags, extraWords, reversed);
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    /**
     * No bounds or null checks; wordIndex must have a synonymIndex row, or this throws.
     */
    public List getSynonyms(int wordIndex) {
        List result = new ArrayList();
        for (int index : synonymIndex[wordIndex]) {
            result.add(entries[index]);
        }
        return result;
    }

    /**
     * Clears the variant name and reloads relations from the base name with altMode turned off.
     */
    public void reloadBase() {
        variantName = "";
        loadDictionary(baseName, false);
    }

    /**
     * Loads data for variant name against the base. name is a two-letter code turned into a
     * three-letter code for the translated loads; useAltWords adds the translated word, gloss,
     * gender and image files.
     */
    public void switchVariant(String name, boolean useAltWords) {
        // The same compatibility check as loadDictionary, done first so that no state changes when
        // it fails.
        if (!languageResolver.areCompatibleLanguages(baseName, name)) {
            results = new ArrayList();
            notifyResults();
            return;
        }
        // Set before any load starts, so a search meanwhile already takes the candidate-id path.
        altMode = true;
        variantName = name;
        altLanguageGroups = new FileInfo(languageResolver.isInVietnameseGroup(name), languageResolver.isInDanishNorwegianGroup(name), languageResolver.isInSerbianGroup(name), languageResolver.isInPersianBengaliTurkishGroup(name), languageResolver.isInCzechSlovakGroup(name), languageResolver.isInHungarianBulgarianGroup(name), languageResolver.isInCaucasianGroup(name), languageResolver.isInBelarusianUkrainianGroup(name), languageResolver.isInBalticGroup(name));
        if (!activity.isCompactMode()) {
            // Translation file names use the raw variant name, while the translated-side loads
            // below use its three-letter code.
            store.loadTranslation(baseName, name + ".bin", false);
            store.loadTranslationWords(baseName, name + ".binw", false);
        }
        String variantIso3 = languageResolver.iso2ToIso3(name);
        if (useAltWords) {
            store.loadTranslatedWord(variantIso3, true);
            store.loadTranslatedWordSynset(variantIso3, true);
            store.loadTranslatedInvertedIndex(variantIso3, true);
            store.loadTranslatedGlossSet(variantIso3, true);
            store.loadTranslatedWords(variantIso3, true);
            store.loadTranslatedGenders(variantIso3, true);
            store.loadTranslatedImages(variantIso3, true);
        }
        // Loads relations for the variant's three-letter code and keeps altMode true.
        loadDictionary(variantIso3, true);
    }

    /**
     * Posts a finished result list to the activity's list fragment and hides the loading state;
     * errors are reported rather than thrown on the UI thread.
     */
    private class ResultsPoster implements Runnable {
        private final List results;

        public ResultsPoster(List results) {
            this.results = results;
        }

        @Override
        public void run() {
            try {
                activity.getStringFragment().updateAdapter(results);
                activity.hideLoading(true);
            } catch (Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public void setAntonymRelations(int[][][] wordRelations) {
        this.antonymRelations = wordRelations;
    }

    public void setCtsRelations(int[][][] wordRelations) {
        this.ctsRelations = wordRelations;
    }

    public void setDtsRelations(int[][][] wordRelations) {
        this.dtsRelations = wordRelations;
    }

    public void setExcludedFlags(BitSet data) {
        this.excludedFlags = data;
    }

    public void setGenderFlags(BitSet genderFlags) {
        this.genderFlags = genderFlags;
    }

    public void setDisplayWords(String[] displayWords) {
        this.displayWords = displayWords;
    }

    public void setPosTags(BitSet posTags) {
        this.posTags = posTags;
    }

    public void setHypernymRelations(int[][][] wordRelations) {
        this.hypernymRelations = wordRelations;
    }

    public void setHyponymRelations(int[][][] wordRelations) {
        this.hyponymRelations = wordRelations;
    }

    /**
     * Rerunning the query when base-mode flags arrive lets results pick up image flags; in
     * alternate mode no rerun happens here.
     */
    public void setMainFlags(BitSet mainFlags) {
        this.mainFlags = mainFlags;
        if (!altMode) {
            refreshResults();
        }
    }

    /**
     * Appends value to the list under pos, dropping an exact repeat while keeping first-seen
     * order; the list is rebuilt and replaced on each call.
     */
    public void addValueForPos(Object value, Map map, PartOfSpeech pos) {
        List existing = (List) map.get(pos);
        Set values = new LinkedHashSet(existing == null ? new ArrayList() : existing);
        values.add(value);
        map.put(pos, new ArrayList(values));
    }

    public void setMeronymRelations(int[][][] wordRelations) {
        this.meronymRelations = wordRelations;
    }

    /**
     * Same as addValueForPos for (word, flag) pairs; a pair repeats only when both word and flag
     * are equal.
     */
    public void addPairForPos(String word, boolean flag, Map map, PartOfSpeech pos) {
        List existing = (List) map.get(pos);
        Set values = new LinkedHashSet(existing == null ? new ArrayList() : existing);
        values.add(new Pair<>(word, flag));
        map.put(pos, new ArrayList(values));
    }

    public void setRtsRelations(int[][][] wordRelations) {
        this.rtsRelations = wordRelations;
    }

    public void setSeeAlsoRelations(int[][][] wordRelations) {
        this.seeAlsoRelations = wordRelations;
    }

    /**
     * Stores the query, picks the base or alternate search path by altMode, and posts the results;
     * any failure trims the image cache and is reported.
     */
    public void search(String query) {
        try {
            this.query = query;
            boolean isRegex = hasWildcard();
            // Wildcards become regex: "?" matches one char and "*" matches any run, and every other
            // character matches itself, so "ca?*" works as "^ca..*". Without a wildcard the query
            // is used unchanged as a plain prefix.
            String pattern = isRegex ? "^" + Pattern.quote(this.query).replace("?", "\\E.\\Q").replace("*", "\\E.*\\Q") : this.query;
            // The leading letter run is preferred; only when there is none is the trailing run
            // used, with atStart false. For "?*" both are 0 and the regex scans all entries.
            int lettersAround = countLeadingLetters(this.query);
            boolean atStart = true;
            if (lettersAround == 0) {
                lettersAround = countTrailingLetters(this.query);
                atStart = false;
            }
            List matches;
            if (altMode) {
                // Alternate mode searches only candidateIds.
                matches = findMatches(isRegex, pattern, lettersAround, atStart);
            } else {
                matches = searchWords(query, isRegex, pattern, lettersAround, atStart);
            }
            updateResults(matches);
            // The store is reset after each search, once the results are posted.
            store.reset();
            System.gc();
        } catch (Throwable e) {
            activity.trimImageCache();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setSynonymRelations(int[][][] wordRelations) {
        this.synonymRelations = wordRelations;
    }

    public void setSynonymIndex(int[][] synonymIndex) {
        this.synonymIndex = synonymIndex;
    }

    public void setAltGenderFlags(BitSet genderFlags) {
        this.altGenderFlags = genderFlags;
    }

    /**
     * Drops every loaded array and flag set; candidateIds becomes an empty set rather than null.
     * altMode, variantName, query and results are left as they are.
     */
    public void clear() {
        displayWords = null;
        entries = null;
        keys = null;
        extraWords = null;
        formIndex = null;
        synonymIndex = null;
        altFormIndex = null;
        altSynonymIndex = null;
        entryForms = null;
        keyForms = null;
        synonymRelations = null;
        antonymRelations = null;
        hypernymRelations = null;
        hyponymRelations = null;
        meronymRelations = null;
        seeAlsoRelations = null;
        ctsRelations = null;
        dtsRelations = null;
        rtsRelations = null;
        mainFlags = null;
        altFlags = null;
        excludedFlags = null;
        posFlags = null;
        posTags = null;
        altPosFlags = null;
        altPosTags = null;
        genderFlags = null;
        altGenderFlags = null;
        this.candidateIds = new TreeSet();
        System.gc();
    }

    public void setExtraWords(String[] extraWords) {
        this.extraWords = extraWords;
    }

    public void setAltPosTags(BitSet altPosTags) {
        this.altPosTags = altPosTags;
    }

    public void setAltFlags(BitSet altFlags) {
        this.altFlags = altFlags;
    }

    /**
     * An index past the end returns the last display word; with 10 words, index 12 gives
     * displayWords[9]. Negative indices throw.
     */
    public String getDisplayWord(int index) {
        if (index >= displayWords.length) {
            return displayWords[displayWords.length - 1];
        }
        return displayWords[index];
    }

    public void setAltSynonymIndex(int[][] altSynonymIndex) {
        this.altSynonymIndex = altSynonymIndex;
    }

    public void setAltPosFlags(BitSet altPosFlags) {
        this.altPosFlags = altPosFlags;
    }

    public FileInfo getLanguageGroups() {
        return languageGroups;
    }

    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    /**
     * Also pushes the stored query back to the activity as a side effect.
     */
    public List getResults() {
        activity.setQueryText(query);
        return results;
    }

    public void setAltFormIndex(int[][] altFormIndex) {
        this.altFormIndex = altFormIndex;
    }

    public LanguageResolver getLanguageResolver() {
        return languageResolver;
    }

    /**
     * Takes new entry-form data, rebuilds candidateIds from keyForms, then reruns the activity's
     * current query on the alternate path.
     */
    public void loadFromSource(int[][][] data) {
        // null clears the translation data until the new load hands it on.
        if (data == null) { this.entryForms = null; return; }
        try {
            // The query is emptied while the candidate set is being rebuilt and is restored from
            // the activity once the extra data is ready.
            query = "";
            this.entryForms = data;
            // A fresh set rather than a cleared one, so any ongoing iteration over the old set is
            // not disturbed.
            this.candidateIds = new TreeSet();
            while (!isIndexReady()) waitMillis(1);
            if (keyForms != null) {
                for (int[][] keyForm : keyForms) {
                    // Each keyForms row contributes its first id; repeated ids collapse in the
                    // set.
                    this.candidateIds.add(keyForm[0][0]);
                }
            }
            while (!isExtraReady()) waitMillis(1);
            query = activity.getQueryText();
            if (entries != null) {
                // Built even without wildcards; findMatches then ignores it and uses the stored
                // query as a prefix.
                String pattern = "^" + Pattern.quote(query).replace("?", "\\E.\\Q").replace("*", "\\E.*\\Q");
                int affix = countLeadingLetters(query);
                boolean coreFilter;
                if (affix == 0) {
                    affix = countTrailingLetters(query);
                    coreFilter = false;
                } else {
                    coreFilter = true;
                }
                // Runs only after entries is set; otherwise nothing is posted.
                updateResults(findMatches(hasWildcard(), pattern, affix, coreFilter));
                store.reset();
            }
        } catch (Throwable e) {
            activity.trimImageCache();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void setKeyForms(int[][][] keyForms) {
        this.keyForms = keyForms;
    }

    public void setEntries(String[] entries) {
        this.entries = entries;
        if (!variantName.isEmpty() && !extraLoaded) {
            extraLoaded = true;
        }
    }

    public void setPosFlags(BitSet data) {
        this.posFlags = data;
    }

    public void setFormIndex(int[][] formIndex) {
        this.formIndex = formIndex;
        if (!variantName.isEmpty() && !extraLoaded) {
            extraLoaded = true;
        }
    }

    /**
     * Reruns the activity's current query over all entries on the base path, whatever altMode is.
     * Nothing happens until entries and excludedFlags are both present.
     */
    public void refreshResults() {
        try {
            while (!isExtraReady()) waitMillis(1);
            if (entries == null || excludedFlags == null) return;
            List matches = new ArrayList();
            query = activity.getQueryText();
            // Same wildcard and letter-run rules as search: a leading run gives a prefix filter
            // and a trailing run gives a suffix filter.
            if (hasWildcard()) {
                String pattern = "^" + Pattern.quote(query).replace("?", "\\E.\\Q").replace("*", "\\E.*\\Q");
                int affix = countLeadingLetters(query);
                boolean coreFilter;
                if (affix == 0) {
                    affix = countTrailingLetters(query);
                    coreFilter = false;
                } else {
                    coreFilter = true;
                }
                Pattern compiled = Pattern.compile(pattern);
                if (affix > 0) {
                    filterByAffix(affix, compiled, matches, coreFilter);
                } else {
                    collectRegexMatches(matches, compiled);
                }
            } else {
                // Without wildcards this is a plain prefix scan, so an empty query lists every
                // entry that is not excluded.
                collectPrefixMatches(query, matches);
            }
            updateResults(matches);
            store.reset();
            System.gc();
        } catch (Throwable e) {
            activity.trimImageCache();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public String getBaseName() {
        return baseName;
    }

    /**
     * Hands this instance to the store's clear call.
     */
    public void persist() {
        store.clear(this);
    }

    public String getQuery() {
        return query;
    }

    /**
     * Exchanges every base/alt pair so the variant side becomes the base. baseName becomes the
     * variant's three-letter code, variantName becomes the code of the old base, and both group
     * sets are rebuilt from the new names.
     */
    public void swapVariant() {
        System.gc();
        // Each temp variable holds one side while the pair is exchanged; relation arrays,
        // entryForms, keyForms and candidateIds are not swapped.
        String[] tmpEntries = entries;
        entries = keys;
        keys = tmpEntries;
        String[] tmpExtra = displayWords;
        displayWords = extraWords;
        extraWords = tmpExtra;
        int[][] tmpIndex = formIndex;
        formIndex = altFormIndex;
        altFormIndex = tmpIndex;
        int[][] tmpSynonym = synonymIndex;
        synonymIndex = altSynonymIndex;
        altSynonymIndex = tmpSynonym;
        BitSet tmpPosTags = altPosTags;
        altPosTags = posTags;
        posTags = tmpPosTags;
        BitSet tmpPosFlags = altPosFlags;
        altPosFlags = posFlags;
        posFlags = tmpPosFlags;
        BitSet tmpFlags = altFlags;
        altFlags = mainFlags;
        mainFlags = tmpFlags;
        BitSet tmpGender = altGenderFlags;
        altGenderFlags = genderFlags;
        genderFlags = tmpGender;
        // Kept so the old base's three-letter code can be turned into the new variant's two-letter
        // name.
        String previousName = baseName;
        baseName = languageResolver.iso2ToIso3(variantName);
        languageGroups = new FileInfo(languageResolver.isInVietnameseGroup(baseName), languageResolver.isInDanishNorwegianGroup(baseName), languageResolver.isInSerbianGroup(baseName), languageResolver.isInPersianBengaliTurkishGroup(baseName), languageResolver.isInCzechSlovakGroup(baseName), languageResolver.isInHungarianBulgarianGroup(baseName), languageResolver.isInCaucasianGroup(baseName), languageResolver.isInBelarusianUkrainianGroup(baseName), languageResolver.isInBalticGroup(baseName));
        variantName = languageResolver.iso3ToIso2(previousName);
        altLanguageGroups = new FileInfo(languageResolver.isInVietnameseGroup(variantName), languageResolver.isInDanishNorwegianGroup(variantName), languageResolver.isInSerbianGroup(variantName), languageResolver.isInPersianBengaliTurkishGroup(variantName), languageResolver.isInCzechSlovakGroup(variantName), languageResolver.isInHungarianBulgarianGroup(variantName), languageResolver.isInCaucasianGroup(variantName), languageResolver.isInBelarusianUkrainianGroup(variantName), languageResolver.isInBalticGroup(variantName));
        // On an incompatible pair the swap has already happened; only empty results are posted and
        // no new data is loaded.
        if (!languageResolver.areCompatibleLanguages(baseName, variantName)) {
            results = new ArrayList();
            notifyResults();
            return;
        }
        store.loadEmptyGlosses(baseName, false);
        // Set just before the translation loads so that searches use the alternate path.
        altMode = true;
        // Translation files are named after the new base and the new variant name, as in
        // switchVariant.
        store.loadTranslation(baseName, variantName + ".bin", false);
        store.loadTranslationWords(baseName, variantName + ".binw", false);
    }
}
