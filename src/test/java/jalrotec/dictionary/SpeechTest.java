/*
 * Robolectric tests check that the app's text-to-speech engine follows the chosen target language,
 * reads a row aloud only while sound is on, and keeps its voice when no language listener is set.
 * Each test starts MainActivity through AppDriver, takes the engine ShadowTextToSpeech last
 * created, and reads the spoken text and current language back from its shadow.
 */
package jalrotec.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {

    /**
     * Returns the first child of the noun_section layout in the view that AppDriver.shown gives,
     * so it is the top noun row of whatever entry is open.
     */
    private static View firstRow(MainActivity activity) {
        return ((LinearLayout) AppDriver.shown(activity).getView().findViewById(R.id.noun_section)).getChildAt(0);
    }

    @Test
    public void speaksRowsInTheTargetLanguageWhileSoundIsOn() {
        MainActivity activity = AppDriver.start().get();
        // The engine last created is taken to be the one the activity made while starting, so no
        // other engine may be created before this line.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        AppDriver.select(activity, R.id.spinner_target, "Français");
        // The target is switched back to English before opening cat, so the spoken text is the
        // English gloss followed by the row's other word in brackets.
        assertEquals(Locale.FRANCE, shadowOf(tts).getCurrentLanguage());
        AppDriver.select(activity, R.id.spinner_target, "English");

        AppDriver.open(activity, "cat");
        firstRow(activity).findViewById(R.id.button_link).performClick();
        assertEquals("A small domesticated feline (feline)", shadowOf(tts).getLastSpokenText());

        // Clearing makes the later assertNull prove that the second click spoke nothing, rather
        // than failing on the first click's text.
        shadowOf(tts).clearLastSpokenText();
        // Toggling sound reloads the list, so awaitLoaded must run before the row is read; with
        // sound off the speak button is hidden and the item number shows instead.
        activity.getToolbarMenu().performIdentifierAction(R.id.action_sound, 0);
        AppDriver.awaitLoaded(activity);
        assertEquals(View.GONE, firstRow(activity).findViewById(R.id.button_link).getVisibility());
        assertEquals(View.VISIBLE, firstRow(activity).findViewById(R.id.text_item_number).getVisibility());
        // performClick runs the click listener even on a hidden view, so the null checks that the
        // listener itself stays silent.
        firstRow(activity).findViewById(R.id.button_link).performClick();
        assertNull(shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void languageSetterWithoutListenerLeavesTheVoice() {
        MainActivity activity = AppDriver.start().get();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ((DictionaryApplication) activity.getApplication()).setLanguageListener(null);
        // With the listener removed, choosing French must leave the engine at Locale.US, the
        // language it had after start.
        activity.setLocaleFromName("Français");
        AppDriver.awaitLoaded(activity);
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
    }
}
