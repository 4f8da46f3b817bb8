/*
 * Holds the user's dictionary settings: source and target language, sound and image switches, and
 * nine language-group flags. One constructor copies the flags from a FileInfo, and toSettings
 * turns them back into one. The other rebuilds every field from a map of string values, such as
 * the name/value cache PropertyStore loads from the database. PropertyStore.saveState writes each
 * field back under the keys the map constructor reads, so the two key lists must stay identical.
 */
package app.dictionary;

import app.lexicon.FileInfo;

import java.util.Map;

public class DbState {
    private String sourceLanguage;
    private String targetLanguage;
    private boolean sound;
    private boolean image;

    /**
     * Group flags start false; both constructors assign every one of them, and the map constructor
     * falls back to false when a key is absent.
     */
    private boolean orientalSet = false;
    private boolean asianSet = false;
    private boolean europeanSet = false;
    private boolean easternEuropeanSet = false;
    private boolean southEasternEuropeanSet = false;
    private boolean scandinavianSet = false;
    private boolean caucasusSet = false;
    private boolean ussrSet = false;
    private boolean balticSet = false;

    /**
     * Each flag is copied from the FileInfo getter of its language group; asianSet takes isAsiatic
     * and ussrSet takes isUSSR. Keep this mapping in step with toSettings.
     */
    public DbState(String sourceLanguage, String targetLanguage, boolean sound, boolean image, FileInfo fileInfo) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.sound = sound;
        this.image = image;

        orientalSet = fileInfo.isOriental();
        scandinavianSet = fileInfo.isScandinavian();
        europeanSet = fileInfo.isEuropean();
        easternEuropeanSet = fileInfo.isEasternEuropean();
        southEasternEuropeanSet = fileInfo.isSouthEasternEuropean();
        asianSet = fileInfo.isAsiatic();
        caucasusSet = fileInfo.isCaucasus();
        ussrSet = fileInfo.isUSSR();
        balticSet = fileInfo.isBaltic();
    }

    /**
     * Builds a new FileInfo from the nine group flags only; languages, sound and image are not
     * part of it, so they are lost in a round trip through FileInfo.
     */
    public FileInfo toSettings() {
        return new FileInfo(this.isOrientalSet(), this.isScandinavianSet(), this.isEuropeanSet(), this.isAsianSet(), this.isEasternEuropeanSet(),
                this.isSouthEasternEuropeanSet(), this.isCaucasusSet(), this.isUssrSet(), this.isBalticSet());
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public boolean isAsianSet() {
        return asianSet;
    }

    public boolean isBalticSet() {
        return balticSet;
    }

    public boolean isCaucasusSet() {
        return caucasusSet;
    }

    public boolean isEasternEuropeanSet() {
        return easternEuropeanSet;
    }

    public boolean isEuropeanSet() {
        return europeanSet;
    }

    public boolean isImage() {
        return image;
    }

    public boolean isOrientalSet() {
        return orientalSet;
    }

    public boolean isScandinavianSet() {
        return scandinavianSet;
    }

    public boolean isSound() {
        return sound;
    }

    public boolean isSouthEasternEuropeanSet() {
        return southEasternEuropeanSet;
    }

    public boolean isUssrSet() {
        return ussrSet;
    }

    @Override
    public String toString() {
        // Prints only the languages, sound and orientalSet; image and the other group flags are
        // left out.
        return "DbState{" +
                "sourceLanguage='" + sourceLanguage + '\'' +
                ", targetLanguage='" + targetLanguage + '\'' +
                ", sound=" + sound +
                ", orientalSet=" + orientalSet +
                '}';
    }

    /**
     * Each value is expected as a String, as stored in the properties table. Defaults are assigned
     * first, so any missing key keeps them: empty languages, sound on, image and all groups off.
     */
    public DbState(Map map){
        try {
            sourceLanguage = "";
            targetLanguage = "";
            sound = true;
            image = false;

            orientalSet = false;
            asianSet = false;
            europeanSet = false;
            easternEuropeanSet = false;
            southEasternEuropeanSet = false;
            scandinavianSet = false;
            caucasusSet = false;
            ussrSet = false;
            balticSet = false;

            // Example: a map holding only sound="false" and USSRSet="TRUE" yields sound false,
            // ussrSet true, and every other field at its default.
            if (map.containsKey("sourceLanguage")) {
                sourceLanguage = (String) map.get("sourceLanguage");
            }
            if (map.containsKey("targetLanguage")) {
                targetLanguage = (String) map.get("targetLanguage");
            }
            if (map.containsKey("sound")) {
                // Boolean.parseBoolean returns true only for "true" in any letter case; null or
                // any other text becomes false, even for sound, whose default is true.
                sound = Boolean.parseBoolean((String) map.get("sound"));
            }
            if (map.containsKey("image")) {
                image = Boolean.parseBoolean((String) map.get("image"));
            }
            if (map.containsKey("orientalSet")) {
                orientalSet = Boolean.parseBoolean((String) map.get("orientalSet"));
            }
            if (map.containsKey("scandinavianSet")) {
                scandinavianSet = Boolean.parseBoolean((String) map.get("scandinavianSet"));
            }
            if (map.containsKey("europeanSet")) {
                europeanSet = Boolean.parseBoolean((String) map.get("europeanSet"));
            }
            if (map.containsKey("easternEuropeanSet")) {
                easternEuropeanSet = Boolean.parseBoolean((String) map.get("easternEuropeanSet"));
            }
            if (map.containsKey("southEasternEuropeanSet")) {
                southEasternEuropeanSet = Boolean.parseBoolean((String) map.get("southEasternEuropeanSet"));
            }
            if (map.containsKey("asianSet")) {
                asianSet = Boolean.parseBoolean((String) map.get("asianSet"));
            }
            if (map.containsKey("caucasusSet")) {
                caucasusSet = Boolean.parseBoolean((String) map.get("caucasusSet"));
            }
            // These two keys start with capitals and differ from the field names; they match what
            // PropertyStore.saveState writes.
            if (map.containsKey("USSRSet")) {
                ussrSet = Boolean.parseBoolean((String) map.get("USSRSet"));
            }
            if (map.containsKey("BalticSet")) {
                balticSet = Boolean.parseBoolean((String) map.get("BalticSet"));
            }
        } catch (Throwable t) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(t);
        }
    }
}
