/*
 * Tracks the most recent MainActivity through a weak reference that its own lifecycle callbacks
 * update, and hands that activity, its current DictionarySearch and a shared LanguageListener to
 * the background workers. onCreate registers the callbacks. Created, started and resumed events
 * store the activity, and a destroyed event replaces the reference with an empty one and clears
 * the listener. It also supplies the WorkManager configuration on demand.
 */
package jalrotec.dictionary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.work.Configuration;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.lexicon.DictionarySearch;

import language.LanguageListener;

import java.lang.ref.WeakReference;

import base.BaseApplication;

public class DictionaryApplication extends BaseApplication
        implements Configuration.Provider,
        Application.ActivityLifecycleCallbacks{

    private WeakReference<MainActivity> activityRef;
    private LanguageListener listener;

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Logging is limited to Log.ASSERT, so WorkManager's lower-level messages are dropped, and
        // up to 100 jobs may be handed to the scheduler.
        return new Configuration.Builder()
                .setMinimumLoggingLevel(Log.ASSERT)
                .setMaxSchedulerLimit(100)
                .build();
    }

    /**
     * There are three cases. Before any MainActivity event, the static MainActivity.getInstance()
     * is used. After the activity is destroyed or collected, the reference is empty and null is
     * returned. Otherwise the live activity's search is returned. Any exception, such as
     * getInstance() yielding null, also gives null, with nothing logged.
     */
    public synchronized DictionarySearch getCurrentSearch() {
        try {
            if (this.activityRef == null) {
                return MainActivity.getInstance().getCurrentSearch();
            } else if (this.activityRef.get() == null) {
                return null;
            } else {
                return this.activityRef.get().getCurrentSearch();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the same fallback as getCurrentSearch, but failures are recorded with Crashlytics
     * before null is returned.
     */
    public synchronized MainActivity getActivity() {
        try {
            return this.activityRef == null ? MainActivity.getInstance() : this.activityRef.get();
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public synchronized LanguageListener getLanguageListener() {
        return this.listener;
    }

    public void setLanguageListener(LanguageListener listener) {
        this.listener = listener;
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            if (activity instanceof MainActivity) {
                // Storing the reference again on create, start and resume keeps it pointing at the
                // latest MainActivity instance.
                this.activityRef = new WeakReference<>((MainActivity) activity);
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        try {
            if (activity instanceof MainActivity) {
                this.activityRef = new WeakReference<>((MainActivity) activity);
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityStarted(Activity activity) {
        try {
            if (activity instanceof MainActivity) {
                this.activityRef = new WeakReference<>((MainActivity) activity);
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void onActivityStopped(Activity activity) {
    }

    public void onCreate() {
        try {
            super.onCreate();
            // Registration lets this object receive the activity events below; until the first one
            // arrives, activityRef stays null and the getters fall back to
            // MainActivity.getInstance().
            this.registerActivityLifecycleCallbacks(this);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void onActivityDestroyed(Activity activity) {
        try {
            if (activity instanceof MainActivity) {
                // This is an empty reference rather than null, so later getters return null
                // instead of falling back to MainActivity.getInstance().
                this.activityRef = new WeakReference<>(null);
                // The listener is cleared and then dropped, so a LanguageSetter built afterwards
                // finds none and does nothing until setLanguageListener is called again.
                if (this.listener != null) {
                    this.listener.clear();
                }

                this.listener = null;
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }
}
