package data;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings a first start uses, keyed and valued as PropertyStore writes them.
 */
public abstract class Defaults {

    public static Map get() {
        Map defaults = new HashMap();
        defaults.put("sourceLanguage", "");
        defaults.put("targetLanguage", "");
        defaults.put("sound", "true");
        defaults.put("image", "false");
        for (String flag : new String[]{"orientalSet", "scandinavianSet", "europeanSet", "easternEuropeanSet",
                "southEasternEuropeanSet", "caucasusSet", "USSRSet", "BalticSet", "asianSet"}) {
            defaults.put(flag, "false");
        }
        return defaults;
    }
}
