/*
 * Checks word search from the list down to its storage layers. Two tests drive the UI through
 * AppDriver: one for pattern matching and one for the Enter key opening the first result. The
 * others call WordStore and IndexLookup directly. WordStore hands out WorkManager work ids per
 * named slot, reusing, replacing or cancelling that work as the calls below show, and IndexLookup
 * finds a row by its key.
 */
package jalrotec.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.index.IndexLookup;
import app.lexicon.FileInfo;
import data.DataSource;
import store.WordStore;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void listsTheMatchingWordsNumbered() {
        MainActivity activity = AppDriver.start().get();
        // With no query, the list after start holds 20 rows.
        assertEquals(20, AppDriver.rows(activity).size());
        assertFalse("cab is flagged in emptyglosses.set", AppDriver.rows(activity).contains("2. cab"));

        AppDriver.search(activity, "ca");
        assertEquals(Arrays.asList("1. car", "2. card", "3. cat", "4. catch"), AppDriver.rows(activity));
        // * matches any run of letters and ? matches exactly one. A plain query matches as a
        // prefix, so ca and ca* give the same four words.
        AppDriver.search(activity, "*ing");
        assertEquals(Arrays.asList("1. running", "2. sing", "3. string"), AppDriver.rows(activity));
        AppDriver.search(activity, "c?t");
        assertEquals(Arrays.asList("1. cat"), AppDriver.rows(activity));
        AppDriver.search(activity, "ca*");
        assertEquals(Arrays.asList("1. car", "2. card", "3. cat", "4. catch"), AppDriver.rows(activity));
        // A query with no match leaves an empty list, not an error.
        AppDriver.search(activity, "zebra");
        assertTrue(AppDriver.rows(activity).isEmpty());

        // The image-only option narrows even an empty query to the words that have a picture.
        activity.getToolbarMenu().performIdentifierAction(R.id.action_image_only, 0);
        AppDriver.search(activity, "");
        assertEquals(Arrays.asList("1. car", "2. cat", "3. dog", "4. kitten"), AppDriver.rows(activity));
    }

    @Test
    public void enterOpensTheFirstResult() {
        MainActivity activity = AppDriver.start().get();
        AppDriver.search(activity, "do");
        EditText searchText = activity.findViewById(R.id.search_text);
        // Sending the search action from the field opens the first row, dog, on the detail screen.
        searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.awaitLoaded(activity);
        assertEquals(R.id.nav_detail, activity.getNavController().getCurrentDestination().getId());
        assertTrue(AppDriver.screen(activity).startsWith("MaterialTextView: dog\n"));
    }

    @Test
    public void wordStoreKeepsOneLoadPerSlot() throws Exception {
        // newProcess resets WorkManager's default instance, so work ids from earlier tests do not
        // carry over.
        AppDriver.newProcess();
        WordStore store = new WordStore(new DataSource(RuntimeEnvironment.getApplication()));
        FileInfo images = new FileInfo("image.set", "eng", new FileInfo());
        UUID first = store.loadSet("IMAGES", images, false);
        // A second unforced call for the same slot and file returns the running work's id instead
        // of enqueuing again. isCached is false both for unfinished work and for null.
        assertEquals(first, store.loadSet("IMAGES", images, false));
        assertFalse(store.isCached(first));
        assertFalse(store.isCached(null));

        // Forcing a reload, or asking for another file, enqueues new work under a new id. The
        // slot's first work ends cancelled, while the GENDER slot gets work of its own.
        UUID forced = store.loadSet("IMAGES", images, true);
        assertNotEquals(first, forced);
        UUID other = store.loadSet("IMAGES", new FileInfo("word.set", "eng", images), false);
        assertNotEquals(forced, other);
        UUID elsewhere = store.loadSet("GENDER", images, false);
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfoById(first).get().getState());

        // Idling the main looper lets both loads finish. This loop has no deadline of its own.
        while (!store.isCached(other) || !store.isCached(elsewhere)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A finished load is not reused: the same request gets a new id. reset() then keeps
        // other's result cached.
        assertNotEquals(other, store.loadSet("IMAGES", new FileInfo("word.set", "eng", images), false));
        store.reset();
        assertTrue(store.isCached(other));

        UUID pending = store.loadSet("GENDER", images, false);
        // clear() cancels the work still pending in a slot.
        store.clear();
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfoById(pending).get().getState());
    }

    @Test
    public void indexLookupFindsRowsByTheirKey() {
        // Each row is {{key}, {value}}. find matches only the key, so 5, which appears only as a
        // value, is not found, and it returns a negative number for a miss or an empty table.
        int[][][] rows = {{{2}, {5}}, {{4}, {1}}, {{9}, {3}}};
        assertEquals(0, IndexLookup.find(rows, 2));
        assertEquals(2, IndexLookup.find(rows, 9));
        assertTrue(IndexLookup.find(rows, 5) < 0);
        assertTrue(IndexLookup.find(rows, 10) < 0);
        assertTrue(IndexLookup.find(new int[0][][], 1) < 0);
    }
}
