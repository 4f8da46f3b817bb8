package app.result.contract;

import android.content.Context;
import android.content.Intent;

import x4.k_2;
import x4.t_2;

/**
 * Launches the given Intent unchanged and hands the raw result code and returned Intent to e.a_2
 * without inspecting them.
 */
public final class PassThroughContract extends ResultContract {
    public static final Companion COMPANION = new Companion(null);

    @Override
    public Intent createIntent(Context context, Object input) {
        // Any input that is not an Intent throws ClassCastException.
        return passThrough(context, (Intent)input);
    }

    @Override
    public e.a_2 parseResult(int i, Intent intent) {
        return new e.a_2(i, intent);
    }

    public Intent passThrough(Context context, Intent intent) {
        t_2.e(context, "context");
        t_2.e(intent, "input");
        return intent;
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
