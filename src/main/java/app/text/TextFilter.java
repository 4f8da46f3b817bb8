package app.text;

/**
 * Cleans the text of a word or sense before it is shown.
 */
public abstract class TextFilter {

    /**
     * Folds line breaks and runs of white space into one space and trims the ends; letters stay as
     * they are. words is the word list of the side the text comes from.
     */
    public static String filter(String text, String[] words) {
        return text.replaceAll("\\s+", " ").trim();
    }
}
