/*
 * Background job that resets a LanguageListener and, after a pause, gives it the locale of the
 * current MainActivity. The constructor takes both the listener and the activity from the
 * application object. doWork then clears the listener, waits the requested interval and sets the
 * locale.
 */
package jalrotec.dictionary.controller;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import language.LanguageListener;

import jalrotec.dictionary.DictionaryApplication;
import jalrotec.dictionary.MainActivity;

public class LanguageSetter extends Worker {
    private LanguageListener listener;
    /**
     * Because this field is static, each new instance overwrites the provider that every other
     * instance sees.
     */
    private static ActivityProvider activityProvider;

    public LanguageSetter(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        try {
            if (context instanceof DictionaryApplication) {
                DictionaryApplication app = (DictionaryApplication) context;
                activityProvider = app.getActivity();
                this.listener = app.getLanguageListener();
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * synchronized is required because Object.wait throws IllegalMonitorStateException unless the
     * caller holds this object's monitor; an interrupt is logged and ends the wait early.
     */
    private synchronized void waitFor(int millis) {
        try {
            this.wait(millis);
        } catch (InterruptedException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // With no listener nothing is done, and the method still returns Result.success().
            if (this.listener != null) {
                Data input = this.getInputData();
                // The pause length in milliseconds comes from the "getInterval" input key and is
                // 500 when the key is absent.
                int interval = input.getInt("getInterval", 500);
                this.listener.clear();
                this.waitFor(interval);
                // A null provider or activity throws here, and the job logs the error and reports
                // failure.
                this.listener.setLocale(activityProvider.getActivity().getLocale());
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return Result.failure();
        }

        return Result.success();
    }

    public interface ActivityProvider {
        MainActivity getActivity();
    }
}
