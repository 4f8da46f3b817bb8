/*
 * Checks the activity's shell around the word screens: which menus and controls are available on
 * the home list, the help link, the network callback, and that failures leave the app running. The
 * UI tests start through AppDriver and call awaitLoaded after each action that may load. The last
 * two tests exercise ExtendableSavedState and the activity-result contracts directly, with no
 * activity.
 */
package jalrotec.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcel;

import androidx.activity.result.ActivityResult;
import androidx.customview.view.AbsSavedState;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import R1.g_2;
import ads.interstitial.InterstitialAd;
import ads.interstitial.InterstitialAdLoadCallback;
import app.result.contract.PassThroughContract;
import app.result.contract.PermissionsContract;
import app.state.ExtendableSavedState;
import dictionary.ui.Languages;
import dictionary.ui.WordLookupClickListener;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * On the home list, the sound item, help item, search button and source spinner are visible or
     * enabled, and the drawer is unlocked. On any other screen each of them is hidden or disabled,
     * and the drawer is locked closed.
     */
    private static void assertHome(MainActivity activity, boolean home) {
        assertEquals(home, activity.getToolbarMenu().findItem(R.id.action_sound).isVisible());
        assertEquals(home, activity.getNavigationMenu().findItem(R.id.nav_help).isVisible());
        assertEquals(home, activity.findViewById(R.id.button_search).isEnabled());
        assertEquals(home, activity.findViewById(R.id.spinner_source).isEnabled());
        assertEquals(home ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).getDrawerLockMode(android.view.Gravity.START));
    }

    @Test
    public void menusAndControlsStepAsideOffTheHomeList() {
        MainActivity activity = AppDriver.start().get();
        assertHome(activity, true);
        // Opening a word leaves the home list, so every control steps aside, and navigating up
        // brings all of them back.
        AppDriver.open(activity, "dog");
        assertHome(activity, false);
        activity.getNavController().navigateUp();
        AppDriver.awaitLoaded(activity);
        assertHome(activity, true);
    }

    @Test
    public void helpOpensTheSourceLanguagesPage() {
        MainActivity activity = AppDriver.start().get();
        // Français is at index 1 of the language list, so help must open the URL at that same
        // index.
        AppDriver.select(activity, R.id.spinner_source, "Français");
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_help, 0);
        // Robolectric records the started ACTION_VIEW intent instead of launching it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Languages.helpUrls[1], intent.getDataString());
    }

    @Test
    public void networkComingBackRedrawsTheList() {
        MainActivity activity = AppDriver.start().get();
        boolean[] redrawn = {false};
        // The observer notes any whole-list change notice from the adapter.
        activity.getStringFragment().getRecyclerView().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Exactly one callback is registered, so calling it with a null network acts as the
        // network coming back.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onAvailable(null);
        AppDriver.awaitLoaded(activity);
        assertTrue(redrawn[0]);
    }

    @Test
    public void failuresAreRecordedAndTheAppGoesOn() {
        MainActivity activity = AppDriver.start().get();
        // Clicking a listener built with a null second argument, with a null view, must neither
        // crash nor navigate, so the app stays on the home list.
        new WordLookupClickListener("cat", null, activity).onClick(null);
        AppDriver.awaitLoaded(activity);
        assertEquals(R.id.nav_english, activity.getNavController().getCurrentDestination().getId());

        String[] answer = {null};
        // The message is read right after load returns, so the callback, which stores it in
        // answer, must already have run.
        InterstitialAd.load(activity, activity.getString(R.string.ad_unit_id), new g_2(), new InterstitialAdLoadCallback() {
            @Override
            public void a(String message) {
                answer[0] = message;
            }
        });
        assertTrue(answer[0].startsWith("No ad"));
    }

    @Test
    public void savedStateKeepsItsBundles() {
        // Round-trips the state through a Parcel by writing it, rewinding and reading it back
        // through CREATOR. The nested Bundle must keep its key and value.
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle bundle = new Bundle();
        bundle.putString("word", "cat");
        state.states.put("list", bundle);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Without rewinding, createFromParcel would start reading at the end of the written data.
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(1, read.states.size());
        assertEquals("cat", ((Bundle) read.states.get("list")).getString("word"));
    }

    @Test
    public void contractsAnswerAndParse() {
        PermissionsContract permissions = new PermissionsContract();
        // An empty permission list is answered at once with an empty map.
        assertEquals(Collections.emptyMap(), permissions.getSynchronousResult(RuntimeEnvironment.getApplication(), new String[0]).getValue());
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // Permissions not yet granted give a null synchronous result, so a real request is needed.
        // Once they are granted, the result marks RECORD_AUDIO as TRUE.
        assertNull(permissions.getSynchronousResult(RuntimeEnvironment.getApplication(), asked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        Map granted = (Map) permissions.getSynchronousResult(RuntimeEnvironment.getApplication(), asked).getValue();
        assertEquals(Boolean.TRUE, granted.get(Manifest.permission.RECORD_AUDIO));

        // Grant results match the asked array by position: 0 (granted) for CAMERA and -1 (denied)
        // for RECORD_AUDIO.
        Intent result = permissions.createIntent(RuntimeEnvironment.getApplication(), asked)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{0, -1});
        Map parsed = permissions.parseResult(-1, result);
        assertEquals(Boolean.TRUE, parsed.get(Manifest.permission.CAMERA));
        assertEquals(Boolean.FALSE, parsed.get(Manifest.permission.RECORD_AUDIO));
        // Result code 0 (cancelled) yields an empty map, whatever the grant results are.
        assertTrue(permissions.parseResult(0, result).isEmpty());

        PassThroughContract passThrough = new PassThroughContract();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // PassThroughContract returns the given intent itself and wraps the result code and data
        // unchanged.
        assertSame(intent, passThrough.createIntent(RuntimeEnvironment.getApplication(), intent));
        ActivityResult activityResult = passThrough.parseResult(-1, intent);
        assertEquals(-1, activityResult.getResultCode());
        assertSame(intent, activityResult.getData());
        // A null result intent with result code -1 still parses, just without a CAMERA entry.
        assertFalse(permissions.parseResult(-1, null).containsKey(Manifest.permission.CAMERA));
    }
}
