/*
 * Turns on the images option and follows pictures through the home list thumbnails, the detail
 * picture, relation chip icons and a translated word's details. AppDriver routes image requests to
 * a local host, and awaitLoaded waits until no Glide request is running, so each assertion sees
 * finished loads. The test also clears a shown picture and fires the network callback, to check
 * that the picture is requested again.
 */
package jalrotec.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    @Test
    public void imagesShowPicturesInRowsDetailsChipsAndTranslations() {
        MainActivity activity = AppDriver.start().get();
        // The images option must be switched on before searching, so the rows load thumbnails.
        activity.getToolbarMenu().performIdentifierAction(R.id.action_images, 0);
        AppDriver.search(activity, "c?t");
        assertEquals("[1. cat]", AppDriver.rows(activity).toString());
        // holder() scrolls the row into view and idles the looper, so the view holder exists
        // before its drawable is read.
        assertNotNull(AppDriver.holder(activity.getStringFragment().getRecyclerView(), 0).thumbnail.getDrawable());
        AppDriver.open(activity, "cat");
        assertTrue(AppDriver.screen(activity).startsWith("ImageView: cat, picture shown\nMaterialTextView: cat\n"));
        ChipGroup hyponyms = (ChipGroup) AppDriver.shown(activity).getView().findViewById(R.id.hyo_fra);
        assertNotNull("kitten has a picture", ((Chip) hyponyms.getChildAt(0)).getChipIcon());
        ChipGroup hypernyms = (ChipGroup) AppDriver.shown(activity).getView().findViewById(R.id.hyp_fra);
        // A word without a picture still gets a chip, just with no icon.
        assertNull("animal has none", ((Chip) hypernyms.getChildAt(0)).getChipIcon());
        // A lost picture comes back with the network.
        ImageView picture = AppDriver.shown(activity).getView().findViewById(R.id.imageDetails);
        // Clearing through Glide empties the view. Calling the first registered network callback
        // then reports the network as back.
        Glide.with(AppDriver.shown(activity)).clear(picture);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onAvailable(null);
        AppDriver.awaitLoaded(activity);
        assertNotNull(picture.getDrawable());

        // The test goes back to the home list first, because the search controls are disabled on
        // other screens.
        activity.getNavController().navigateUp();
        AppDriver.search(activity, "string");
        // For a word with no picture, the thumbnail is hidden rather than left as an empty slot.
        assertEquals(View.GONE, AppDriver.holder(activity.getStringFragment().getRecyclerView(), 0).thumbnail.getVisibility());
        AppDriver.open(activity, "string");
        assertTrue(AppDriver.screen(activity).startsWith("MaterialTextView: string\n"));

        activity.getNavController().navigateUp();
        // The French word reached through the chat chip has a picture of its own.
        AppDriver.select(activity, R.id.spinner_target, "Français");
        AppDriver.search(activity, "cat");
        AppDriver.open(activity, "cat");
        LanguagesTest.findChip(activity.getWindow().getDecorView(), "chat").performClick();
        AppDriver.awaitLoaded(activity);
        assertTrue(AppDriver.screen(activity).startsWith("ImageView: chat, picture shown\nMaterialTextView: chat\n"));
    }
}
