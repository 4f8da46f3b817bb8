/*
 * Checks that user choices survive a restart, and how DbState is built from maps and saved by
 * PropertyStore. The first test changes the target language and both toolbar toggles, destroys the
 * activity and starts a fresh one through AppDriver, and the second run must read the choices
 * back. The other tests use MapProvider, DbState, PropertyStore and DbHelper directly, with no
 * activity.
 */
package jalrotec.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.dictionary.DbHelper;
import app.dictionary.DbState;
import app.dictionary.PropertyStore;
import app.lexicon.FileInfo;
import data.Defaults;
import dictionary.state.MapProvider;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void choicesAreKeptBetweenRuns() {
        ActivityController<MainActivity> first = AppDriver.start();
        MainActivity activity = first.get();
        assertEquals("English", activity.getTargetLanguage());
        // First-run defaults: target English, sound on, images off.
        assertTrue(activity.getToolbarMenu().findItem(R.id.action_sound).isChecked());
        assertFalse(activity.getToolbarMenu().findItem(R.id.action_images).isChecked());

        AppDriver.select(activity, R.id.spinner_target, "Français");
        activity.getToolbarMenu().performIdentifierAction(R.id.action_images, 0);
        activity.getToolbarMenu().performIdentifierAction(R.id.action_sound, 0);
        // Waits for the reload before the controller runs the usual pause, stop and destroy steps.
        AppDriver.awaitLoaded(activity);
        first.pause().stop().destroy();

        activity = AppDriver.start().get();
        assertEquals("English", activity.getSourceLanguage());
        assertEquals("Français", activity.getTargetLanguage());
        // Français sits at index 1 of the language list, the same index ShellTest uses for its
        // help URL.
        assertEquals(1, activity.getTargetIndex());
        assertTrue(activity.getToolbarMenu().findItem(R.id.action_images).isChecked());
        assertFalse(activity.getToolbarMenu().findItem(R.id.action_sound).isChecked());
        assertEquals(18, AppDriver.rows(activity).size());
    }

    @Test
    public void providersGetTheDefaults() {
        // The proxy records the map passed to any MapProvider method, so the test can see what
        // withDefaults hands the provider.
        Map[] given = new Map[1];
        MapProvider provider = (MapProvider) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MapProvider.class}, (proxy, method, args) -> given[0] = (Map) args[0]);
        // The map the provider received builds a DbState with an empty source language, sound on
        // and the other flags off.
        assertEquals(Defaults.get(), MapProvider.MapProviders.withDefaults(provider));
        DbState defaults = new DbState(given[0]);
        assertEquals("", defaults.getSourceLanguage());
        assertTrue(defaults.isSound());
        assertFalse(defaults.isImage() || defaults.isBalticSet() || defaults.isUssrSet());
    }

    @Test
    public void stateFromMapsWithMissingNullAndOddValues() {
        // Missing keys fall back to their defaults: an empty target language and sound on.
        DbState empty = new DbState(new HashMap());
        assertEquals("", empty.getTargetLanguage());
        assertTrue(empty.isSound());

        Map map = new HashMap();
        // A stored null stays null instead of falling back. Boolean text parses
        // case-insensitively, so "yes" reads as false and "TRUE" as true.
        map.put("sourceLanguage", null);
        map.put("sound", "yes");
        map.put("image", "TRUE");
        map.put("BalticSet", "true");
        DbState odd = new DbState(map);
        assertNull(odd.getSourceLanguage());
        assertFalse(odd.isSound());
        assertTrue(odd.isImage());
        assertTrue(odd.isBalticSet());

        // The integer under targetLanguage breaks reading at that key, while sourceLanguage, read
        // earlier, is still null.
        map.put("targetLanguage", 7);
        DbState broken = new DbState(map);
        assertNull(broken.getSourceLanguage());
        assertTrue("fields after the failure keep their defaults", broken.isSound());
    }

    @Test
    public void storeInsertsThenUpdatesAndSkipsUnchangedValues() {
        // Only the last of the nine FileInfo flags is set, and DbState reports it as the Baltic
        // set.
        FileInfo groups = new FileInfo(false, false, false, false, false, false, false, false, true);
        PropertyStore store = new PropertyStore(RuntimeEnvironment.getApplication());
        store.saveState(new DbState("English", "Français", false, true, groups));
        store.saveState(new DbState("English", "Deutsch", false, true, groups));
        // The first save inserts, the second changes only the target, and the third repeats the
        // second exactly.
        store.saveState(new DbState("English", "Deutsch", false, true, groups));
        store.close();

        // A new PropertyStore, opened after close, shows that the values come from the database
        // rather than from memory.
        DbState read = new PropertyStore(RuntimeEnvironment.getApplication()).getState();
        assertEquals("Deutsch", read.getTargetLanguage());
        assertFalse(read.isSound());
        assertTrue(read.isBalticSet());
        SQLiteDatabase db = new DbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // The properties table still holds 13 rows after three saves, so the later saves added no
        // rows.
        assertEquals(13, DatabaseUtils.queryNumEntries(db, "properties"));
    }
}
