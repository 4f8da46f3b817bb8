/*
 * Loads dictionary data sets through a private WordStore and reports whether each one is currently
 * cached. A base data set takes its flags from search.getLanguageGroups(). Translated counterparts
 * and the relation sets, such as synonyms and hypernyms, use getActiveLanguageGroups(), and the
 * two translation loads merge both. Every load and setter is synchronized on this object, so loads
 * run one at a time, while the is...Cached queries take no lock and read the volatile ids
 * directly. reset and clear act on the store and leave every id untouched.
 */
package app.lexicon;

import data.DataSource;

import store.WordStore;

import java.util.UUID;

/**
 * Holds one store id per data set loaded through wordStore. Each load method builds a FileInfo
 * from the search's flags, usually nulls the matching search value, then stores the id
 * wordStore returns for a fixed key.
 */
public class DictionaryCache {
    /**
     * Each id stays null until its load first returns, then holds what wordStore returned for the
     * latest load. The fields are volatile so that the unlocked is...Cached readers see a value
     * written under the lock.
     */
    private volatile UUID glossId = null;
    private volatile UUID wordId = null;
    private volatile UUID translatedWordId = null;
    private volatile UUID translatedGlossId = null;
    private volatile UUID wordSynsetId = null;
    private volatile UUID synsetWordId = null;
    private volatile UUID translatedWordSynsetId = null;
    private volatile UUID translatedSynsetWordId = null;
    private volatile UUID imagesId = null;
    private volatile UUID translatedImagesId = null;
    private volatile UUID wordPosId = null;
    private volatile UUID glossPosId = null;
    private volatile UUID translatedGlossesId = null;
    private volatile UUID translatedWordsId = null;
    private volatile UUID emptyGlossId = null;
    private volatile UUID genderId = null;
    private volatile UUID translatedGenderId = null;
    private volatile UUID translationId = null;
    private volatile UUID translationWordsId = null;
    private volatile UUID synonymId = null;
    private volatile UUID antonymId = null;
    private volatile UUID hyponymId = null;
    private volatile UUID meronymId = null;
    private volatile UUID hypernymId = null;
    private volatile UUID seeAlsoId = null;
    private volatile UUID dtsId = null;
    private volatile UUID ctsId = null;
    private volatile UUID rtsId = null;

    /**
     * Built by the constructor and never exposed, so reset and clear reach only this cache's
     * store.
     */
    private final WordStore wordStore;
    /**
     * Supplies the flags for every load and receives the null writes before each load; it is not
     * replaced after construction.
     */
    private final DictionarySearch search;

    /**
     * search must be non-null before any load runs, because every load method reads its flags.
     */
    public DictionaryCache(DataSource dataSource, DictionarySearch search) {
        this.wordStore = new WordStore(dataSource);
        this.search = search;
    }

    /**
     * Each setter is synchronized like the loads. When called from a load, it re-enters the
     * monitor the load already holds, since Java monitors are reentrant. Every setter passes its
     * own string key, which matters because FileInfos for different files compare equal when their
     * flags match.
     */
    private synchronized void setWordId(FileInfo fileInfo, boolean forceReload) {
        wordId = wordStore.loadEntries("WORD", fileInfo, forceReload);
    }

    private synchronized void setAntonymId(FileInfo fileInfo, boolean forceReload) {
        antonymId = wordStore.loadRelations("ANTONYM", fileInfo, forceReload);
    }

    private synchronized void setCtsId(FileInfo fileInfo, boolean forceReload) {
        ctsId = wordStore.loadRelations("CTS", fileInfo, forceReload);
    }

    /**
     * Stored under WORD_SYNSET through loadIndex and called only by loadIndexes.
     */
    private synchronized void setWordSynsetId(FileInfo fileInfo, boolean forceReload) {
        wordSynsetId = wordStore.loadIndex("WORD_SYNSET", fileInfo, forceReload);
    }

    private synchronized void setDtsId(FileInfo fileInfo, boolean forceReload) {
        dtsId = wordStore.loadRelations("DTS", fileInfo, forceReload);
    }

    private synchronized void setEmptyGlossId(FileInfo fileInfo, boolean forceReload) {
        emptyGlossId = wordStore.loadSet("EMPTY_GLOSS", fileInfo, forceReload);
    }

    private synchronized void setGenderId(FileInfo fileInfo, boolean forceReload) {
        genderId = wordStore.loadSet("GENDER", fileInfo, forceReload);
    }

    private synchronized void setGlossId(FileInfo fileInfo, boolean forceReload) {
        glossId = wordStore.loadEntries("GLOSS", fileInfo, forceReload);
    }

    private synchronized void setGlossPosId(FileInfo fileInfo, boolean forceReload) {
        glossPosId = wordStore.loadSet("GLOSS_POS", fileInfo, forceReload);
    }

    private synchronized void setHypernymId(FileInfo fileInfo, boolean forceReload) {
        this.hypernymId = wordStore.loadRelations("HYPERNYM", fileInfo, forceReload);
    }

    private synchronized void setHyponymId(FileInfo fileInfo, boolean forceReload) {
        hyponymId = wordStore.loadRelations("HYPONYM", fileInfo, forceReload);
    }

    private synchronized void setImagesId(FileInfo fileInfo, boolean forceReload) {
        imagesId = wordStore.loadSet("IMAGES", fileInfo, forceReload);
    }

    private synchronized void setMeronymId(FileInfo fileInfo, boolean forceReload) {
        meronymId = wordStore.loadRelations("MERONYM", fileInfo, forceReload);
    }

    private synchronized void setRtsId(FileInfo fileInfo, boolean forceReload) {
        rtsId = wordStore.loadRelations("RTS", fileInfo, forceReload);
    }

    private synchronized void setSeeAlsoId(FileInfo fileInfo, boolean forceReload) {
        seeAlsoId = wordStore.loadRelations("SEE_ALSO", fileInfo, forceReload);
    }

    private synchronized void setSynonymId(FileInfo fileInfo, boolean forceReload) {
        synonymId = wordStore.loadRelations("SYNONYM", fileInfo, forceReload);
    }

    /**
     * Called only by loadInvertedIndex.
     */
    private synchronized void setSynsetWordId(FileInfo fileInfo, boolean forceReload) {
        synsetWordId = wordStore.loadIndex("SYNSET_WORD", fileInfo, forceReload);
    }

    private synchronized void setTranslatedGenderId(FileInfo fileInfo, boolean forceReload) {
        translatedGenderId = wordStore.loadSet("TRANSLATED_GENDER", fileInfo, forceReload);
    }

    private synchronized void setTranslatedGlossId(FileInfo fileInfo, boolean forceReload) {
        translatedGlossId = wordStore.loadEntries("TRANSLATED_GLOSS", fileInfo, forceReload);
    }

    private synchronized void setTranslatedGlossesId(FileInfo fileInfo, boolean forceReload) {
        translatedGlossesId = wordStore.loadSet("TRANSLATED_GLOSSES", fileInfo, forceReload);
    }

    private synchronized void setTranslatedImagesId(FileInfo fileInfo, boolean forceReload) {
        translatedImagesId = wordStore.loadSet("TRANSLATED_IMAGES", fileInfo, forceReload);
    }

    private synchronized void setTranslatedSynsetWordId(FileInfo fileInfo, boolean forceReload) {
        translatedSynsetWordId = wordStore.loadIndex("TRANSLATED_SYNSET_WORD", fileInfo, forceReload);
    }

    private synchronized void setTranslatedWordId(FileInfo fileInfo, boolean forceReload) {
        translatedWordId = wordStore.loadEntries("TRANSLATED_WORD", fileInfo, forceReload);
    }

    private synchronized void setTranslatedWordsId(FileInfo fileInfo, boolean forceReload) {
        translatedWordsId = wordStore.loadSet("TRANSLATED_WORDS", fileInfo, forceReload);
    }

    private synchronized void setTranslatedWordSynsetId(FileInfo fileInfo, boolean forceReload) {
        translatedWordSynsetId = wordStore.loadIndex("TRANSLATED_WORD_SYNSET", fileInfo, forceReload);
    }

    private synchronized void setTranslationId(FileInfo fileInfo, boolean forceReload) {
        translationId = wordStore.loadRelations("TRANSLATION", fileInfo, forceReload);
    }

    private synchronized void setTranslationWordsId(FileInfo fileInfo, boolean forceReload) {
        translationWordsId = wordStore.loadRelations("TRANSLATION_WORDS", fileInfo, forceReload);
    }

    private synchronized void setWordPosId(FileInfo fileInfo, boolean forceReload) {
        wordPosId = wordStore.loadSet("WORD_POS", fileInfo, forceReload);
    }

    /**
     * Takes no lock. The volatile read returns the id from the last completed setter, so a query
     * made while a load is running still passes the previous id, or null before the first load.
     */
    public boolean isWordCached() {
        return wordStore.isCached(wordId);
    }

    /**
     * forceReload is passed unchanged to wordStore; this class makes no check of its own before
     * loading.
     */
    public synchronized void loadWords(String nextPrefix, boolean forceReload) {
        // Only the flags of getLanguageGroups are copied into the new FileInfo; name and prefix
        // come from here.
        FileInfo fileInfo = new FileInfo("wordss.bin", nextPrefix, search.getLanguageGroups());
        // Nulled before loading, so the search never keeps words from an earlier load; if the
        // load throws, it stays null and wordId keeps its old value.
        search.setEntries(null);
        setWordId(fileInfo, forceReload);
    }

    public synchronized void loadAntonyms(String nextPrefix, boolean forceReload) {
        // Relation sets use the active language groups rather than getLanguageGroups; so do cts,
        // dts, hypernyms, hyponyms, meronyms, rts, see-also and synonyms.
        FileInfo fileInfo = new FileInfo("antonyms.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setAntonymRelations(null);
        setAntonymId(fileInfo, forceReload);
    }

    public synchronized void loadWordPos(String nextPrefix, boolean forceReload) {
        // Shares the name word.set with loadTranslatedWords; the two differ in flag source, key
        // and id field.
        FileInfo fileInfo = new FileInfo("word.set", nextPrefix, search.getLanguageGroups());
        search.setPosFlags(null);
        setWordPosId(fileInfo, forceReload);
    }

    public synchronized void loadCts(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("cts.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setCtsRelations(null);
        setCtsId(fileInfo, forceReload);
    }

    public synchronized void loadIndexes(String nextPrefix, boolean forceReload) {
        // indexes.bin with native flags fills wordSynsetId under WORD_SYNSET.
        // loadTranslatedWordSynset reads the same name with active flags.
        FileInfo fileInfo = new FileInfo("indexes.bin", nextPrefix, search.getLanguageGroups());
        search.setFormIndex(null);
        setWordSynsetId(fileInfo, forceReload);
    }

    /**
     * Only the store is reset. The ids and the search keep their values, so a later is...Cached
     * call hands wordStore an id from before the reset.
     */
    public synchronized void reset() {
        wordStore.reset();
    }

    public synchronized void loadDts(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("dts.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setDtsRelations(null);
        setDtsId(fileInfo, forceReload);
    }

    /**
     * The argument may differ from the search given to the constructor, and it is the one
     * cleared here.
     */
    public synchronized void clear(DictionarySearch dictionarySearch) {
        // The ids are left as they are here as well.
        wordStore.clear();
        dictionarySearch.clear();
    }

    public synchronized void loadEmptyGlosses(String nextPrefix, boolean forceReload) {
        // Nulls the search's excluded flags, then stores the result under EMPTY_GLOSS through
        // loadSet, in the same way as genders and the POS sets.
        FileInfo fileInfo = new FileInfo("emptyglosses.set", nextPrefix, search.getLanguageGroups());
        search.setExcludedFlags(null);
        setEmptyGlossId(fileInfo, forceReload);
    }

    public synchronized void loadGenders(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("gender.set", nextPrefix, search.getLanguageGroups());
        search.setGenderFlags(null);
        setGenderId(fileInfo, forceReload);
    }

    public synchronized void loadGlosses(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("glosses.bin", nextPrefix, search.getLanguageGroups());
        // For glosses, the search value nulled is the one set by setDisplayWords. The id goes
        // under GLOSS through loadEntries, the same store call used for words.
        search.setDisplayWords(null);
        setGlossId(fileInfo, forceReload);
    }

    public synchronized void loadGlossSet(String nextPrefix, boolean forceReload) {
        // gloss.set with native flags nulls the search's POS tags and fills glossPosId.
        // loadTranslatedGlossSet reads the same name with active flags.
        FileInfo fileInfo = new FileInfo("gloss.set", nextPrefix, search.getLanguageGroups());
        search.setPosTags(null);
        setGlossPosId(fileInfo, forceReload);
    }

    public synchronized void loadHypernyms(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("hypernyms.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setHypernymRelations(null);
        setHypernymId(fileInfo, forceReload);
    }

    public synchronized void loadHyponyms(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("hyponyms.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setHyponymRelations(null);
        setHyponymId(fileInfo, forceReload);
    }

    public synchronized void loadImages(String nextPrefix, boolean forceReload) {
        // This load sets no search value to null, and loadTranslatedImages does the same.
        FileInfo fileInfo = new FileInfo("image.set", nextPrefix, search.getLanguageGroups());
        setImagesId(fileInfo, forceReload);
    }

    public synchronized void loadMeronyms(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("meronyms.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setMeronymRelations(null);
        setMeronymId(fileInfo, forceReload);
    }

    public synchronized void loadRts(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("rts.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setRtsRelations(null);
        setRtsId(fileInfo, forceReload);
    }

    public boolean isAntonymCached() {
        return wordStore.isCached(antonymId);
    }

    public synchronized void loadSeeAlso(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("seeAlso.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setSeeAlsoRelations(null);
        setSeeAlsoId(fileInfo, forceReload);
    }

    public boolean isCtsCached() {
        return wordStore.isCached(ctsId);
    }

    public boolean isDtsCached() {
        return wordStore.isCached(dtsId);
    }

    public synchronized void loadSynonyms(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("synonyms.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setSynonymRelations(null);
        setSynonymId(fileInfo, forceReload);
    }

    public boolean isEmptyGlossCached() {
        return wordStore.isCached(emptyGlossId);
    }

    public boolean isGenderCached() {
        return wordStore.isCached(genderId);
    }

    public synchronized void loadInvertedIndex(String nextPrefix, boolean forceReload) {
        // invertedindex.bin with native flags fills synsetWordId under SYNSET_WORD, the reverse of
        // what loadIndexes fills.
        FileInfo fileInfo = new FileInfo("invertedindex.bin", nextPrefix, search.getLanguageGroups());
        search.setSynonymIndex(null);
        setSynsetWordId(fileInfo, forceReload);
    }

    public boolean isGlossPosCached() {
        return wordStore.isCached(glossPosId);
    }

    public boolean isGlossCached() {
        return wordStore.isCached(glossId);
    }

    public synchronized void loadTranslatedGenders(String nextPrefix, boolean forceReload) {
        // Uses the same file name as loadGenders; the active flags and the key TRANSLATED_GENDER
        // keep its result in translatedGenderId.
        FileInfo fileInfo = new FileInfo("gender.set", nextPrefix, search.getActiveLanguageGroups());
        search.setAltGenderFlags(null);
        setTranslatedGenderId(fileInfo, forceReload);
    }

    public boolean isHypernymCached() {
        return wordStore.isCached(hypernymId);
    }

    public boolean isHyponymCached() {
        return wordStore.isCached(hyponymId);
    }

    /**
     * Counterpart of loadGlosses with active flags; it nulls setExtraWords and stores under
     * TRANSLATED_GLOSS.
     */
    public synchronized void loadTranslatedGlosses(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("glosses.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setExtraWords(null);
        setTranslatedGlossId(fileInfo, forceReload);
    }

    public boolean isImagesCached() {
        return wordStore.isCached(imagesId);
    }

    public boolean isMeronymCached() {
        return wordStore.isCached(meronymId);
    }

    /**
     * Fills translatedGlossesId under TRANSLATED_GLOSSES, whereas loadTranslatedGlosses fills
     * translatedGlossId from glosses.bin. The two names differ by one letter but come from
     * different files.
     */
    public synchronized void loadTranslatedGlossSet(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("gloss.set", nextPrefix, search.getActiveLanguageGroups());
        search.setAltPosTags(null);
        setTranslatedGlossesId(fileInfo, forceReload);
    }

    public boolean isRtsCached() {
        return wordStore.isCached(rtsId);
    }

    public synchronized void loadTranslatedImages(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("image.set", nextPrefix, search.getActiveLanguageGroups());
        setTranslatedImagesId(fileInfo, forceReload);
    }

    public boolean isSeeAlsoCached() {
        return wordStore.isCached(seeAlsoId);
    }

    /**
     * Counterpart of loadInvertedIndex: same file name, active flags, key TRANSLATED_SYNSET_WORD.
     */
    public synchronized void loadTranslatedInvertedIndex(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("invertedindex.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setAltSynonymIndex(null);
        setTranslatedSynsetWordId(fileInfo, forceReload);
    }

    public boolean isSynonymCached() {
        return wordStore.isCached(synonymId);
    }

    public boolean isSynsetWordCached() {
        return wordStore.isCached(synsetWordId);
    }

    public synchronized void loadTranslatedWord(String nextPrefix, boolean forceReload) {
        // Example: with native flags of only european and active flags of only baltic, loadWords
        // and this method build FileInfos for wordss.bin that are unequal, one with european set
        // and one with baltic set.
        FileInfo fileInfo = new FileInfo("wordss.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setKeys(null);
        setTranslatedWordId(fileInfo, forceReload);
    }

    public boolean isTranslatedGenderCached() {
        return wordStore.isCached(translatedGenderId);
    }

    public boolean isTranslatedGlossesCached() {
        return wordStore.isCached(translatedGlossesId);
    }

    /**
     * Reads word.set through loadSet, whereas loadTranslatedWord reads wordss.bin through
     * loadEntries.
     */
    public synchronized void loadTranslatedWords(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("word.set", nextPrefix, search.getActiveLanguageGroups());
        search.setAltPosFlags(null);
        setTranslatedWordsId(fileInfo, forceReload);
    }

    public boolean isTranslatedGlossCached() {
        return wordStore.isCached(translatedGlossId);
    }

    public boolean isTranslatedImagesCached() {
        return wordStore.isCached(translatedImagesId);
    }

    /**
     * Counterpart of loadIndexes: same indexes.bin name, active flags, key TRANSLATED_WORD_SYNSET.
     */
    public synchronized void loadTranslatedWordSynset(String nextPrefix, boolean forceReload) {
        FileInfo fileInfo = new FileInfo("indexes.bin", nextPrefix, search.getActiveLanguageGroups());
        search.setAltFormIndex(null);
        setTranslatedWordSynsetId(fileInfo, forceReload);
    }

    public boolean isTranslatedSynsetWordCached() {
        return wordStore.isCached(translatedSynsetWordId);
    }

    public boolean isTranslatedWordsCached() {
        return wordStore.isCached(translatedWordsId);
    }

    /**
     * The caller picks the file name; the flags combine both sides. Example: native groups with
     * only southEasternEuropean set and active groups with only caucasus set give a FileInfo with
     * both set.
     */
    public synchronized void loadTranslation(String nextPrefix, String fileName, boolean forceReload) {
        // mergeWith returns a FileInfo whose name and prefix are null, so it is the outer
        // constructor that attaches fileName and nextPrefix.
        FileInfo fileInfo = new FileInfo(fileName, nextPrefix, search.getLanguageGroups().mergeWith(search.getActiveLanguageGroups()));
        search.loadFromSource(null);
        setTranslationId(fileInfo, forceReload);
    }

    public boolean isTranslatedWordCached() {
        return wordStore.isCached(translatedWordId);
    }

    public boolean isTranslatedWordSynsetCached() {
        return wordStore.isCached(translatedWordSynsetId);
    }

    public boolean isTranslationWordsCached() {
        return wordStore.isCached(translationWordsId);
    }

    /**
     * Uses the same flag merge as loadTranslation; the caller's fileName is used unchanged, and
     * the result goes under TRANSLATION_WORDS through loadRelations.
     */
    public synchronized void loadTranslationWords(String nextPrefix, String fileName, boolean forceReload) {
        FileInfo fileInfo = new FileInfo(fileName, nextPrefix, search.getLanguageGroups().mergeWith(search.getActiveLanguageGroups()));
        search.setKeyForms(null);
        setTranslationWordsId(fileInfo, forceReload);
    }

    public boolean isWordPosCached() {
        return wordStore.isCached(wordPosId);
    }

    public boolean isWordSynsetCached() {
        return wordStore.isCached(wordSynsetId);
    }
}
