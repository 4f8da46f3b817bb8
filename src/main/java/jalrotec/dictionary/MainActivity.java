/*
 * Runs the single dictionary screen and serves as the hub that listeners and fragments reach
 * through getInstance or the host interfaces. onCreate wires the views, restores the languages and
 * toggles from PropertyStore, then sets the locale and queues the first load. Every load, language
 * switch and search goes onto one single-thread executor, so they run in submission order off the
 * UI thread, and each first shows the progress bar. currentSearch is replaced there and read from
 * the UI thread, which is why it is volatile. Menu toggles and language-name changes write
 * settings back through saveState, which writes nothing until a search exists.
 */
package jalrotec.dictionary;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import R1.g_2;
import ads.interstitial.InterstitialAd;
import ads.interstitial.InterstitialAdLoadCallback;
import app.dictionary.DbState;
import app.dictionary.PropertyStore;
import app.lang.LanguageResolver;
import app.lexicon.DictionarySearch;
import app.lexicon.StatusViewModel;
import app.lexicon.WordEntry;
import data.DataSource;
import dictionary.ui.ActivityClickListener;
import dictionary.ui.Languages;
import dictionary.ui.NetworkRefreshCallback;
import dictionary.ui.SearchEditorActionListener;
import dictionary.ui.SpinnerSelectionListener;
import dictionary.ui.SwapLanguagesClickListener;
import dictionary.ui.ToolbarSelectionListener;
import dictionary.ui.WordLookupClickListener;
import language.LanguageListener;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jalrotec.dictionary.controller.LanguageSetter;
import jalrotec.dictionary.view.DetailsFragment;
import jalrotec.dictionary.view.StringFragment;
import jalrotec.dictionary.view.TranslationFragment;

/**
 * The one screen: language pickers, search box and the navigation host with the result list, the
 * word details and the translations. Loads and searches run on a background thread, one at a time.
 */
public class MainActivity extends AppCompatActivity
        implements StringFragment.ListListener, DetailsFragment.Host, LanguageSetter.ActivityProvider {

    /**
     * Set in onCreate and cleared in onDestroy only if it still points to this activity, so a
     * newer instance created before the old one is destroyed keeps its reference.
     */
    private static MainActivity instance;

    /**
     * One worker thread: tasks run one after another in the order queued, so a search queued after
     * a load sees the search that load assigned.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final LanguageResolver languageResolver = new LanguageResolver();
    /**
     * Null until the first loadSource task assigns it; tasks queued later on the same executor run
     * after that assignment.
     */
    private volatile DictionarySearch currentSearch = null;
    private DataSource dataSource;
    private PropertyStore propertyStore;
    private LanguageListener languageListener;
    private NetworkRefreshCallback networkCallback;
    private NavHostFragment navHost;
    private NavController navController;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private EditText searchText;
    private View searchButton;
    private View swapButton;
    private Spinner sourceSpinner;
    private Spinner targetSpinner;
    private ProgressBar progress;
    private StringFragment stringFragment;
    private DetailsFragment detailsFragment;
    /**
     * Null whenever no fragment has reported an active list; onMenuItemClick checks for that
     * before refreshing.
     */
    private volatile RecyclerView resultList;
    private String sourceLanguage;
    private String targetLanguage;
    /**
     * Positions in Languages.languageNames, kept in step with the spinners by selectSourceIndex
     * and selectTargetIndex; sourceIndex also picks the entry in Languages.helpUrls.
     */
    private int sourceIndex;
    private int targetIndex;
    private Locale locale;
    /**
     * Read by loadSource to decide whether to swap the current search, and by translateInto to
     * choose useAltWords; changed only through setCompactMode.
     */
    private volatile boolean compactMode = false;
    private volatile boolean imageOnly = false;
    /**
     * Mirrors the images menu item and the stored image setting; adapters read it through
     * isThumbnailsEnabled.
     */
    private volatile boolean thumbnails;
    private boolean sound;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Assigned before any other setup step, so code reached during setup through
            // getInstance already finds this activity.
            instance = this;
            setContentView(R.layout.activity_main);
            // The cast requires DictionaryApplication to be the application class; otherwise a
            // ClassCastException ends setup here and is only recorded.
            DictionaryApplication app = (DictionaryApplication) getApplication();
            dataSource = new DataSource(getApplicationContext());
            toolbar = findViewById(R.id.toolbar);
            drawerLayout = findViewById(R.id.drawer_layout);
            navigationView = findViewById(R.id.nav_view);
            searchText = findViewById(R.id.search_text);
            searchButton = findViewById(R.id.button_search);
            swapButton = findViewById(R.id.button_swap);
            sourceSpinner = findViewById(R.id.spinner_source);
            targetSpinner = findViewById(R.id.spinner_target);
            progress = findViewById(R.id.progress);

            // An empty language is a first start: the source follows the device and the target the source.
            propertyStore = new PropertyStore(this);
            DbState state = propertyStore.getState();
            sourceLanguage = state.getSourceLanguage();
            if (sourceLanguage.isEmpty()) {
                // The code that toIso3Code gives for the device locale is looked up in
                // Languages.iso3Codes, and the name at that same index is taken, so iso3Codes and
                // languageNames must stay parallel arrays.
                sourceLanguage = Languages.languageNames[Languages.indexOf(Languages.iso3Codes, languageResolver.toIso3Code(Locale.getDefault()))];
            }
            // Worked case: on a first start both stored languages are empty, so a device in
            // language X gives source X and target X, which loadSource then treats as the
            // one-language dictionary.
            targetLanguage = state.getTargetLanguage().isEmpty() ? sourceLanguage : state.getTargetLanguage();
            // The indexes come from the final names, so they match the spinner adapter built from
            // the same languageNames array below.
            sourceIndex = Languages.indexOf(Languages.languageNames, sourceLanguage);
            targetIndex = Languages.indexOf(Languages.languageNames, targetLanguage);
            sound = state.isSound();
            thumbnails = state.isImage();

            toolbar.inflateMenu(R.menu.main);
            // The check marks show the stored sound and image settings; onMenuItemClick later
            // flips them and copies the new state into the fields.
            toolbar.getMenu().findItem(R.id.action_sound).setChecked(sound);
            toolbar.getMenu().findItem(R.id.action_images).setChecked(thumbnails);
            toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
            navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

            navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            navController = navHost.getNavController();
            // The graph's start destination is the top-level destination and the drawer is the
            // openable layout, so the toolbar shows the drawer button there and an up arrow on
            // deeper screens.
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph())
                    .setOpenableLayout(drawerLayout).build();
            NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
            navController.addOnDestinationChangedListener(new ToolbarSelectionListener(app));

            ArrayAdapter<String> sources = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Languages.languageNames);
            sources.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sourceSpinner.setAdapter(sources);
            // Both spinners share one adapter over languageNames, so a position means the same
            // language in each and equals the index kept in sourceIndex and targetIndex.
            targetSpinner.setAdapter(sources);
            // The initial positions come from the stored languages; the true and false first
            // arguments are what tell the two spinners' listeners apart.
            sourceSpinner.setSelection(sourceIndex, false);
            targetSpinner.setSelection(targetIndex, false);
            sourceSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(true, 0, this));
            targetSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(false, 0, this));
            swapButton.setOnClickListener(new SwapLanguagesClickListener(app));
            searchButton.setOnClickListener(new ActivityClickListener(app));
            searchText.setOnEditorActionListener(new SearchEditorActionListener(app));

            // The view model is scoped to this activity; LanguageListener writes its
            // speech-availability flag into it and starts with sound taken from the stored
            // setting.
            StatusViewModel status = new ViewModelProvider(this).get(StatusViewModel.class);
            languageListener = new LanguageListener(getApplicationContext(), status, sound);
            app.setLanguageListener(languageListener);

            networkCallback = new NetworkRefreshCallback(app);
            // Registered here and unregistered in onDestroy; the same callback object must be
            // passed to both calls.
            getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);

            InterstitialAd.load(this, getString(R.string.ad_unit_id), new g_2(), new InterstitialAdLoadCallback() {
            });

            // The locale follows the target language; then the first load is queued, and that load
            // is what creates currentSearch.
            setLocaleFromName(targetLanguage);
            loadSource(sourceLanguage);
        } catch (Throwable e) {
            // Setup stops at the first failing step; the error is recorded to Crashlytics and the
            // activity stays open with whatever was set up by then.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Teardown mirrors onCreate: it unregisters the network callback, closes the settings
            // store, stops taking new loader tasks (shutdown lets queued ones finish), then drops
            // the static reference.
            getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
            propertyStore.close();
            loader.shutdown();
            if (instance == this) {
                instance = null;
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Placed outside the try so it is reached even when teardown throws.
        super.onDestroy();
    }

    /**
     * Returns true for every item, consuming the click, and ends with saveState so the toggles are
     * written back.
     */
    private boolean onMenuItemClick(MenuItem item) {
        // Every item handled here is a toggle: its check is flipped first and the new state drives
        // the matching field. For example, tapping sound while checked unchecks it, sets sound to
        // false and tells LanguageListener, whose availability flag then turns false.
        item.setChecked(!item.isChecked());
        if (item.getItemId() == R.id.action_sound) {
            sound = item.isChecked();
            languageListener.setSoundOn(sound);
        } else if (item.getItemId() == R.id.action_images) {
            thumbnails = item.isChecked();
            // Rebinding the rows lets the adapter pick up the new thumbnail setting; this is
            // skipped while no list is active or the list has no adapter yet.
            if (resultList != null && resultList.getAdapter() != null) {
                resultList.getAdapter().notifyDataSetChanged();
            }
        } else if (item.getItemId() == R.id.action_image_only) {
            imageOnly = item.isChecked();
            // Unlike the images toggle, this one queues the current query again instead of only
            // redrawing the list.
            search();
        }
        // The saved state holds sound and thumbnails but not imageOnly, which starts false on each
        // launch.
        saveState();
        return true;
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        // Help opens the URL at the source index in Languages.helpUrls, so that array must follow
        // languageNames' order; any other item pops back to nav_english and keeps that
        // destination.
        if (item.getItemId() == R.id.nav_help) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Languages.helpUrls[sourceIndex])));
        } else {
            navController.popBackStack(R.id.nav_english, false);
        }
        drawerLayout.closeDrawers();
        return true;
    }

    private void saveState() {
        // Nothing is written before the first search exists, because the language groups come from
        // it; changes made before then live only in the fields.
        if (currentSearch != null) {
            propertyStore.saveState(new DbState(sourceLanguage, targetLanguage, sound, thumbnails, currentSearch.getLanguageGroups()));
        }
    }

    /**
     * A new source language. After a swap the current search exchanges its two sides where it
     * holds the new source already; otherwise a new search loads it against the current target.
     */
    public void loadSource(final String name) {
        hideLoading(false);
        final String target = targetLanguage;
        // Captured on the UI thread at call time, so a later setCompactMode does not affect this
        // load once it is queued.
        final boolean swap = isCompactMode();
        loader.execute(() -> {
            try {
                DictionarySearch previous = currentSearch;
                // Swap path: in compact mode, if the current search's variant already has the new
                // source's code, its two sides are exchanged in place and nothing is reloaded. For
                // example, with source A and target B, a swap to source B finds the variant name
                // equal to B's code, so swapVariant runs and the task returns.
                if (swap && previous != null && previous.getVariantName().equals(languageResolver.codeOf(name))) {
                    previous.swapVariant();
                    return;
                }
                if (previous != null) {
                    // The old search is persisted before it is replaced, while it is still
                    // reachable.
                    previous.persist();
                }
                // Published through the volatile field at once, so UI-thread readers may see it
                // before its base or variant has loaded.
                currentSearch = new DictionarySearch(languageResolver.iso3CodeOf(name), this);
                // The same name on both sides means the one-language dictionary, so only the base
                // is loaded; otherwise the target's code is loaded as the variant, with the flag
                // set to true.
                if (name.equals(target)) {
                    currentSearch.reloadBase();
                } else {
                    currentSearch.switchVariant(languageResolver.codeOf(target), true);
                }
            } catch (Throwable e) {
                // Caught here so that one failed load does not end the worker thread; the error is
                // only recorded.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * Translates into the named language.
     */
    public void translateInto(final String name) {
        hideLoading(false);
        // useAltWords is the negation of compact mode, fixed at the moment of the call.
        final boolean useAltWords = !isCompactMode();
        // Runs after any load queued before it, so currentSearch is whatever the last of those
        // loads assigned.
        loader.execute(() -> currentSearch.switchVariant(languageResolver.codeOf(name), useAltWords));
    }

    /**
     * Back to the one-language dictionary of the current source.
     */
    public void loadSourceOnly(String code) {
        hideLoading(false);
        // Reloads the base of the search that the last queued load set up.
        loader.execute(() -> currentSearch.reloadBase());
    }

    public void search() {
        hideLoading(false);
        final String query = getQueryText();
        // The query is read now on the UI thread, since the EditText must not be touched from the
        // loader thread.
        loader.execute(() -> currentSearch.search(query));
    }

    public void setLocaleFromName(String name) {
        locale = LanguageResolver.localeFromNativeName(name);
        Data input = new Data.Builder().putInt("getInterval", 100).build();
        // The locale field is set at once, but the LanguageSetter worker enqueued on WorkManager
        // runs later, so its part is not yet done when this method returns.
        dataSource.getWorkManager().enqueue(new OneTimeWorkRequest.Builder(LanguageSetter.class).setInputData(input).build());
    }

    @Override
    public void onItemClick(WordEntry item) {
        // Same language on both sides: tapping a result opens its details through
        // WordLookupClickListener; otherwise the word goes as the "word" argument to the
        // translation screen, which TranslationFragment reads back.
        if (targetLanguage.equals(sourceLanguage)) {
            new WordLookupClickListener(item.word, false, this).onClick(null);
        } else {
            Bundle args = new Bundle();
            args.putString("word", item.word);
            navController.navigate(R.id.nav_translation, args);
        }
    }

    public void setControlsEnabled(boolean enabled, RecyclerView list, boolean listEnabled, boolean focusSearch) {
        // The five input controls always share one state; the list has its own flag, so it can
        // differ from them.
        for (View control : new View[]{searchText, searchButton, sourceSpinner, targetSpinner, swapButton}) {
            control.setEnabled(enabled);
        }
        if (list != null) {
            list.setEnabled(listEnabled);
        }
        if (focusSearch) {
            searchText.requestFocus();
        }
    }

    public void updateMenuVisibility(Menu menu, boolean visible) {
        // Applies to every item of the given menu, which can be the toolbar's or the drawer's (see
        // getToolbarMenu and getNavigationMenu).
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(visible);
        }
    }

    public void setMenuVisible(boolean visible) {
        // Hiding locks the drawer closed so it cannot be swiped open; showing unlocks it.
        drawerLayout.setDrawerLockMode(visible ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public Menu getToolbarMenu() {
        return toolbar.getMenu();
    }

    public Menu getNavigationMenu() {
        return navigationView.getMenu();
    }

    public void hideLoading(boolean hide) {
        // true hides the progress bar with GONE, keeping no space for it; false shows it, as every
        // queued task does first.
        progress.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public String getQueryText() {
        return searchText.getText().toString();
    }

    public void setQueryText(String text) {
        // Setting the text only when it differs avoids moving the cursor and firing text watchers
        // when nothing has changed.
        if (!text.equals(getQueryText())) {
            searchText.setText(text);
        }
    }

    public void trimImageCache() {
        // Glide's memory cache must be cleared on the main thread, so this may be called from the
        // loader thread.
        runOnUiThread(() -> Glide.get(this).clearMemory());
    }

    public boolean isLowMemory() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        getSystemService(ActivityManager.class).getMemoryInfo(memoryInfo);
        // Reports the system-wide low-memory state, not how much memory this app uses.
        return memoryInfo.lowMemory;
    }

    public void showOfflineMessage() {
        Snackbar.make(drawerLayout, R.string.offline_message, Snackbar.LENGTH_SHORT).show();
    }

    public TranslationFragment getTranslationFragment() {
        // The host's primary navigation fragment is the one on screen; the result is null unless
        // that is the translation screen.
        Fragment shown = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof TranslationFragment ? (TranslationFragment) shown : null;
    }

    public void selectSourceIndex(int index) {
        // Updates the stored index and the spinner position without animation; the language name
        // is set separately through setSourceLanguageName.
        sourceIndex = index;
        sourceSpinner.setSelection(index, false);
    }

    public void selectTargetIndex(int index) {
        targetIndex = index;
        targetSpinner.setSelection(index, false);
    }

    public void setSourceLanguageName(String name) {
        // Each name change is saved at once, provided a search exists yet.
        sourceLanguage = name;
        saveState();
    }

    public void setTargetLanguageName(String name) {
        targetLanguage = name;
        saveState();
    }

    @Override
    public void setRecyclerViewActive(boolean active, RecyclerView recyclerView) {
        // Only an active list is kept; passing false clears the field, whichever list reported it.
        resultList = active ? recyclerView : null;
    }

    @Override
    public void registerFragment(StringFragment fragment) {
        stringFragment = fragment;
    }

    @Override
    public int getHeight() {
        // Half the screen height in pixels, using integer division: for example, 1000 for a
        // display 2001 pixels high.
        return getResources().getDisplayMetrics().heightPixels / 2;
    }

    @Override
    public MainActivity getHostActivity() {
        return this;
    }

    /**
     * getHostActivity and getActivity both return this activity, for the interfaces that declare
     * them.
     */
    @Override
    public MainActivity getActivity() {
        return this;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public boolean isThumbnailsEnabled() {
        return thumbnails;
    }

    public boolean isImageOnly() {
        return imageOnly;
    }

    public boolean isCompactMode() {
        return compactMode;
    }

    public void setCompactMode(boolean compactMode) {
        // Affects only later loadSource and translateInto calls; tasks already queued captured the
        // old value.
        this.compactMode = compactMode;
    }

    public DictionarySearch getCurrentSearch() {
        // Null before the first load task has run, and it can be replaced at any moment by the
        // loader thread.
        return currentSearch;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public StringFragment getStringFragment() {
        return stringFragment;
    }

    public DetailsFragment getDetailsFragment() {
        // Null until a details fragment registers itself through setDetailsFragment.
        return detailsFragment;
    }

    public void setDetailsFragment(DetailsFragment fragment) {
        detailsFragment = fragment;
    }

    public NavController getNavController() {
        return navController;
    }

    public RecyclerView getResultList() {
        return resultList;
    }

    public LanguageResolver getLanguageResolver() {
        return languageResolver;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public int getSourceIndex() {
        return sourceIndex;
    }

    public int getTargetIndex() {
        return targetIndex;
    }

    public Locale getLocale() {
        // Set by setLocaleFromName, which first runs during onCreate.
        return locale;
    }
}
