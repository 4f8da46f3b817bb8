package grammar;

/**
 * Parts of speech in the order of the five bits each word and sense carries in word.set and
 * gloss.set.
 */
public enum PartOfSpeech {
    NOUN, VERB, ADJECTIVE, ADVERB, MISC
}
