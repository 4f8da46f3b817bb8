/*
 * Requests a set of runtime permissions and returns a map from permission name to grant status.
 * getSynchronousResult answers without launching when the list is empty or every permission is
 * already granted, and returns null otherwise so the request goes through the system. createIntent
 * builds the request Intent through the companion, and parseResult reads the names and grant codes
 * back from the returned Intent's extras.
 */
package app.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsContract extends ResultContract {
    public static final Companion COMPANION = new Companion(null);

    @Override
    public Intent createIntent(Context context, Object input) {
        return createPermissionIntent(context, (String[])input);
    }

    @Override
    public SyncResult getSynchronousResult(Context context, Object input) {
        return checkPermissions(context, (String[])input);
    }

    public Intent createPermissionIntent(Context context, String[] strArr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(strArr, "input");
        return COMPANION.buildIntent(strArr);
    }

    public SyncResult checkPermissions(Context context, String[] strArr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(strArr, "input");
        // An empty request resolves immediately to an empty map, with no system dialog.
        if (strArr.length == 0) {
            return new SyncResult(MapsKt.emptyMap());
        }
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            // Any permission not yet granted means the request has to go through the system
            if (ContextCompat.checkSelfPermission(context, strArr[i]) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        int length2 = strArr.length;
        // The map is sized for the permission count with a floor of 16 and keeps the request
        // order.
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(length2), 16));
        int length3 = strArr.length;
        for (int i2 = 0; i2 < length3; i2++) {
            Pair pair = TuplesKt.to(strArr[i2], Boolean.TRUE);
            // Each permission maps to TRUE, since the loop above returned early if any was not
            // granted.
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return new SyncResult(linkedHashMap);
    }

    @Override
    public Map parseResult(int resultCode, Intent intent) {
        // Any result code other than Activity.RESULT_OK, such as a cancelled request, yields the
        // same answer as a missing extra.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Either extra missing gives an empty map, the same as a cancelled request.
        if (intArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        if (stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        int length = intArrayExtra.length;
        Collection<Boolean> arrayList = new ArrayList(length);
        // A grant result of PackageManager.PERMISSION_GRANTED counts as granted, and any other
        // value as denied.
        for (int i2 : intArrayExtra) {
            arrayList.add(i2 == PackageManager.PERMISSION_GRANTED);
        }
        // Pairs names and results by position, and zip stops at the shorter list. For names [A, B]
        // and codes [PERMISSION_GRANTED, PERMISSION_DENIED] the result is {A=true, B=false}, and a
        // repeated name keeps its last value.
        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra), arrayList));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent buildIntent(String[] strArr) {
            Intrinsics.checkNotNullParameter(strArr, "input");
            // Uses the same action and extra keys that parseResult reads back, so requests and
            // results stay in step.
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return putExtra;
        }

        private Companion() {
        }
    }
}
