package app.result.contract;

import D4.d_2;

import android.content.Context;
import android.content.Intent;

import i4.r_2;
import i4.w_2;

import j4.G_2;
import j4.h_2;
import j4.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import x4.k_2;
import x4.t_2;

/**
 * Input is a String[] of permission names. The result maps each name to whether it was granted.
 */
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
        t_2.e(context, "context");
        t_2.e(strArr, "input");
        return COMPANION.buildIntent(strArr);
    }

    public SyncResult checkPermissions(Context context, String[] strArr) {
        t_2.e(context, "context");
        t_2.e(strArr, "input");
        // Empty input is answered at once, so no request is launched.
        if (strArr.length == 0) {
            return new SyncResult(G_2.h());
        }
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            // Any permission not yet granted means the request has to go through the system
            if (D.b_2.a(context, strArr[i]) != 0) {
                return null;
            }
        }
        // Reached only when every permission is already granted, so each maps to TRUE. The map
        // keeps input order, and a repeated name keeps a single entry.
        int length2 = strArr.length;
        int capacity;
        Map linkedHashMap = new LinkedHashMap(capacity = d_2.b(G_2.e(length2), 16));
        int length3 = strArr.length;
        for (int i2 = 0; i2 < length3; i2++) {
            r_2 pair = w_2.a(strArr[i2], Boolean.TRUE);
            linkedHashMap.put(pair.c(), pair.d());
        }
        return new SyncResult(linkedHashMap);
    }

    @Override
    public Map parseResult(int i, Intent intent) {
        // Any result code other than -1 (Activity.RESULT_OK), such as a cancelled request, yields
        // the same answer as a missing extra.
        if (i != -1) {
            return G_2.h();
        }
        if (intent == null) {
            return G_2.h();
        }
        // These keys must match the extra written by buildIntent.
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null) {
            return G_2.h();
        }
        if (stringArrayExtra == null) {
            return G_2.h();
        }
        int length = intArrayExtra.length;
        Collection<Boolean> arrayList = new ArrayList(length);
        // A grant result of 0 (PackageManager.PERMISSION_GRANTED) counts as granted, and any other
        // value as denied.
        for (int i2 : intArrayExtra) {
            arrayList.add(i2 == 0);
        }
        return G_2.p(n_2.z0(h_2.G(stringArrayExtra), arrayList));
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        public final Intent buildIntent(String[] strArr) {
            t_2.e(strArr, "input");
            Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
            t_2.d(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
            return putExtra;
        }

        private Companion() {
        }
    }
}
