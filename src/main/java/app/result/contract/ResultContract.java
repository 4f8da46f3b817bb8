/*
 * Defines the two steps of a result contract, building the launch Intent and turning a result code
 * and Intent into a value. getSynchronousResult returns null unless a subclass overrides it.
 */
package app.result.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract {

    public abstract Intent createIntent(Context context, Object obj);

    public abstract Object parseResult(int resultCode, Intent intent);

    public SyncResult getSynchronousResult(Context context, Object obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public static final class SyncResult {
        private final Object value;

        /**
         * The wrapped value may be any object, including null.
         */
        public SyncResult(Object obj) {
            this.value = obj;
        }

        public final Object getValue() {
            return this.value;
        }
    }
}
