/*
 * Drives the word detail screen through AppDriver. Each test starts the app, opens one word from
 * the home list and checks which relation cards and chips the screen shows. Views are looked up
 * only inside the fragment that AppDriver.shown returns, and chip rows are read as their labels
 * joined in child order. The first test also follows a chip to another word, then pops back to the
 * home list to check that the detail screens release their observer.
 */
package jalrotec.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.lexicon.StatusViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * Searches only the open screen's view tree, not the whole activity, so ids are resolved
     * within the current destination.
     */
    private static View view(MainActivity activity, int id) {
        return AppDriver.shown(activity).getView().findViewById(id);
    }

    /**
     * Joins the chip labels with single spaces in child order and trims the trailing space, so
     * chips paw and tail give "paw tail" and an empty group gives "". Every child is cast to Chip.
     */
    private static String chips(MainActivity activity, int id) {
        ChipGroup group = (ChipGroup) view(activity, id);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) texts.append(((Chip) group.getChildAt(i)).getText()).append(' ');
        return texts.toString().trim();
    }

    @Test
    public void showsSensesAndRelationCardsWhoseChipsOpenWords() {
        // start() waits for the first list, and open() taps the cat row and waits again, so the
        // detail screen is fully loaded before it is read.
        MainActivity activity = AppDriver.start().get();
        AppDriver.open(activity, "cat");
        String screen = AppDriver.screen(activity);
        // screen() walks the visible views depth-first and writes one "Class: text" line for each.
        // The prefix fixes the order: the word, the part-of-speech heading, the sense number
        // button, then the gloss with its synonym in parentheses.
        assertTrue(screen, screen.startsWith("MaterialTextView: cat\nMaterialTextView: Nouns\n"
                + "MaterialButton: 1. \nMaterialTextView: A small domesticated feline (feline) \n"));
        assertEquals("feline", chips(activity, R.id.syn_fra));
        assertEquals("animal", chips(activity, R.id.hyp_fra));
        assertEquals("kitten", chips(activity, R.id.hyo_fra));
        assertEquals("paw tail", chips(activity, R.id.mer_fra));
        assertEquals("catch", chips(activity, R.id.cts_fra));
        // Relation kinds that cat lacks must hide their whole card, not just leave it empty.
        for (int card : new int[]{R.id.card_antonyms, R.id.card_plurals, R.id.card_dtses, R.id.card_spellings}) {
            assertEquals(View.GONE, view(activity, card).getVisibility());
        }

        CheckBox check = (CheckBox) view(activity, R.id.check_synonyms);
        // The checkbox sits two levels below the card, and that ancestor's second child is the
        // body it collapses.
        View body = ((ViewGroup) check.getParent().getParent()).getChildAt(1);
        // Checking the box hides the body and unchecking it shows the body again, so the toggle is
        // checked in both directions.
        check.setChecked(true);
        assertEquals(View.GONE, body.getVisibility());
        check.setChecked(false);
        assertEquals(View.VISIBLE, body.getVisibility());

        ((ChipGroup) view(activity, R.id.syn_fra)).getChildAt(0).performClick();
        // The chip navigates to feline's own details, so the test waits for that screen to load
        // before reading it.
        AppDriver.awaitLoaded(activity);
        assertTrue(AppDriver.screen(activity).startsWith("MaterialTextView: feline\n"));

        // Closed detail screens stop watching the sound switch.
        activity.getNavController().popBackStack(R.id.nav_english, false);
        AppDriver.awaitLoaded(activity);
        // The ViewModel is scoped to the activity and outlives the detail screens, so an observer
        // still attached here would come from a closed screen.
        assertFalse(new ViewModelProvider(activity).get(StatusViewModel.class).getFlag().hasObservers());
    }

    @Test
    public void filesRelationsUnderTheirPartOfSpeech() {
        MainActivity activity = AppDriver.start().get();
        AppDriver.open(activity, "fast");
        // fast is an adjective and an adverb: its adjective synonym and antonym go to the adjective row.
        assertEquals("quick", chips(activity, R.id.syn_rus));
        assertEquals("slow", chips(activity, R.id.ant_rus));
        // For fast, one of these rows is visible and the other hidden, so which rows show depends
        // on the word rather than on the layout.
        assertEquals(View.VISIBLE, view(activity, R.id.syn_ita).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.syn_pol).getVisibility());
    }

    @Test
    public void meronymCardNeedsNouns() {
        MainActivity activity = AppDriver.start().get();
        AppDriver.open(activity, "run");
        // The meronym card is hidden for run, while its see_esp row still lists running.
        assertEquals(View.GONE, view(activity, R.id.card_meronyms).getVisibility());
        assertEquals("running", chips(activity, R.id.see_esp));
    }

    @Test
    public void rowsLeaveOutTheWordItself() {
        MainActivity activity = AppDriver.start().get();
        AppDriver.open(activity, "catch");
        String screen = AppDriver.screen(activity);
        assertTrue(screen, screen.contains("MaterialButton: 1. \nMaterialTextView: To capture something moving \n"));
        // The capitalised form of the word must appear nowhere on its own screen.
        assertFalse(screen, screen.contains("Catch"));
        // With no noun rows left for catch, the whole noun section is hidden.
        assertEquals(View.GONE, view(activity, R.id.noun_section).getVisibility());
    }

    @Test
    public void wordWithoutRelationsShowsNoRelationCard() {
        MainActivity activity = AppDriver.start().get();
        AppDriver.open(activity, "string");
        // Lists all nine relation cards. A word with no relations must hide every one of them.
        for (int card : new int[]{R.id.card_synonyms, R.id.card_antonyms, R.id.card_hypernyms, R.id.card_hyponyms,
                R.id.card_meronyms, R.id.card_plurals, R.id.card_ctses, R.id.card_dtses, R.id.card_spellings}) {
            assertEquals(View.GONE, view(activity, card).getVisibility());
        }
    }
}
