package app.lexicon;

/**
 * One row of the result list: its number, the word, and whether the word has an image.
 */
public class WordEntry {
    public final String number;
    public final String word;
    public final boolean hasImage;

    public WordEntry(String number, String word, boolean hasImage) {
        this.number = number;
        this.word = word;
        this.hasImage = hasImage;
    }
}
