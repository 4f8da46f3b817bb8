/*
 * Checks language pairs end to end through the UI and directly in LanguageResolver. The first test
 * drives the app through AppDriver: it picks a target language, opens a translation, follows a
 * translated chip to that word's details, then swaps the pair and picks an unrelated pair,
 * counting list rows at each step. The other two tests call LanguageResolver directly, with no
 * activity, for compatibility, ranking and code conversion. findChip is a depth-first search that
 * PicturesTest also uses.
 */
package jalrotec.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import app.lang.LanguageResolver;
import app.lexicon.FileInfo;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {

    @Test
    public void translatesSwapsAndGoesBackToOneLanguage() {
        MainActivity activity = AppDriver.start().get();
        AppDriver.select(activity, R.id.spinner_target, "Français");
        // With French as the target, the list keeps only the words that have a French translation.
        assertEquals(18, AppDriver.rows(activity).size());
        assertFalse("string has no French translation", AppDriver.rows(activity).toString().contains("string"));

        AppDriver.open(activity, "cat");
        // A row tapped while two languages are set opens the translation screen, not the detail
        // screen.
        assertEquals(R.id.nav_translation, activity.getNavController().getCurrentDestination().getId());
        assertEquals("MaterialTextView: cat\nMaterialTextView: Nouns\nMaterialTextView: A small domesticated feline\n"
                + "Chip: chat\nChip: félin\n", AppDriver.screen(activity));
        // The chat chip opens the French word's own details, which add a gender line under the
        // part-of-speech heading.
        findChip(activity.getWindow().getDecorView(), "chat").performClick();
        AppDriver.awaitLoaded(activity);
        String details = AppDriver.screen(activity);
        assertTrue(details, details.startsWith("MaterialTextView: chat\nMaterialTextView: Nouns\nMaterialTextView: masculine\n"
                + "MaterialButton: 1. \nMaterialTextView: Petit félin domestique (félin) \n"));
        activity.getNavController().popBackStack(R.id.nav_english, false);
        AppDriver.awaitLoaded(activity);

        // Swapping exchanges source and target and reloads the list, which now shows French
        // headwords.
        activity.findViewById(R.id.button_swap).performClick();
        AppDriver.awaitLoaded(activity);
        assertEquals("Français", activity.getSourceLanguage());
        assertEquals("English", activity.getTargetLanguage());
        assertEquals(Arrays.asList("1. animal", "2. attraper", "3. carte"), AppDriver.rows(activity).subList(0, 3));
        assertEquals(17, AppDriver.rows(activity).size());

        AppDriver.select(activity, R.id.spinner_target, "Français");
        assertEquals(18, AppDriver.rows(activity).size());
        assertTrue(AppDriver.rows(activity).toString(), AppDriver.rows(activity).contains("10. ficelle"));

        // This pair also fails areCompatibleLanguages in the next test, and the list comes up
        // empty instead of failing.
        AppDriver.select(activity, R.id.spinner_source, "Lietuvių");
        AppDriver.select(activity, R.id.spinner_target, "Čeština");
        assertTrue(AppDriver.rows(activity).isEmpty());
    }

    /**
     * Returns the first Chip in depth-first order whose text matches exactly, or null when none
     * does. Callers click the result directly, so a missing chip ends the test with a
     * NullPointerException.
     */
    static View findChip(View view, String text) {
        if (view instanceof Chip && ((Chip) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findChip(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void languageFamiliesDecideWhichPairsTranslate() {
        LanguageResolver resolver = new LanguageResolver();
        // Compatibility accepts mixed code lengths, with a three-letter code on one side and a
        // two-letter code on the other.
        assertTrue(resolver.areCompatibleLanguages("eng", "fr"));
        assertTrue(resolver.areCompatibleLanguages("lit", "en"));
        assertTrue(resolver.areCompatibleLanguages("lit", "lv"));
        assertFalse(resolver.areCompatibleLanguages("lit", "cs"));
        // An unknown code is never compatible, not even with English.
        assertFalse(resolver.areCompatibleLanguages("eng", "xx"));
        // Norwegian ranks by its group and file features, as "nb" or "no".
        FileInfo oriented = new FileInfo(true, false, false, false, false, false, false, false, false);
        // Only the first of the nine FileInfo flags is set. The rank must come out as 24 for both
        // ways of building the locale.
        assertEquals(24, resolver.computeRank(LanguageResolver.localeFromIso3("nor"), oriented));
        assertEquals(24, resolver.computeRank(new Locale("no"), oriented));
    }

    @Test
    public void convertsBetweenNamesAndCodes() {
        LanguageResolver resolver = new LanguageResolver();
        assertEquals("fr", resolver.codeOf("Français"));
        assertEquals("fra", resolver.iso3CodeOf("Français"));
        assertEquals("fra", resolver.iso2ToIso3("fr"));
        // Both iso2ToIso3 here and toIso3Code below fall back to eng for a code they do not know.
        assertEquals("eng", resolver.iso2ToIso3("xx"));
        assertEquals("en", resolver.iso3ToIso2("eng"));
        // The country is ignored, so Spanish in Mexico maps by its language alone.
        assertEquals("esp", resolver.toIso3Code(new Locale("es", "MX")));
        assertEquals("eng", resolver.toIso3Code(new Locale("xx")));
        // A native name resolves to a full locale that includes the country.
        assertEquals(Locale.FRANCE, LanguageResolver.localeFromNativeName("Français"));
    }
}
