package app.lexicon;

/**
 * One row of the result list: its number, the word, and whether the word has an image.
 */
public class WordEntry {
    public final String text;
    public final String imageName;
    public final boolean hasImage;

    public WordEntry(String text, String imageName, boolean hasImage) {
        this.text = text;
        this.imageName = imageName;
        this.hasImage = hasImage;
    }
}
