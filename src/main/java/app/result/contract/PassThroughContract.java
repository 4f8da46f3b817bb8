/*
 * Forwards an Intent to launch as is and wraps the returned result code and Intent in an
 * ActivityResult.
 */
package app.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launches the given Intent unchanged and hands the raw result code and returned Intent to ActivityResult
 * without inspecting them.
 */
public final class PassThroughContract extends ResultContract {
    public static final Companion COMPANION = new Companion(null);

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be an Intent, or the cast throws ClassCastException.
        return passThrough(context, (Intent)input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    public Intent passThrough(Context context, Intent intent) {
        // Both checks throw before anything is returned when the context or the Intent is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    /**
     * Has no members besides its constructors.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
