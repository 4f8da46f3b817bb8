/*
 * Base class for the asset-loading workers: it turns nine boolean input flags into a FileInfo and
 * opens a named file from the app's assets.
 */
package jalrotec.dictionary.model.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.lexicon.FileInfo;

import java.io.InputStream;

public abstract class AbstractWorker extends Worker {

    public AbstractWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public FileInfo getLanguageGroups(Data input) {
        // Each flag defaults to false when the input lacks its key.
        boolean isOriental = input.getBoolean("isOriental", false);
        boolean isScandinavian = input.getBoolean("isScandinavian", false);
        boolean isEuropean = input.getBoolean("isEuropean", false);
        boolean isEasternEuropean = input.getBoolean("isEasternEuropean", false);
        boolean isSouthEasternEuropean = input.getBoolean("isSouthEasternEuropean", false);
        boolean isAsiatic = input.getBoolean("isAsiatic", false);
        boolean isCaucasus = input.getBoolean("isCaucasus", false);
        boolean isUSSR = input.getBoolean("isUSSR", false);
        boolean isBaltic = input.getBoolean("isBaltic", false);
        // The argument order differs from the read order above: isAsiatic goes fourth, before the
        // Eastern and South-Eastern European flags, so any edit must keep each flag in its
        // position.
        return new FileInfo(isOriental, isScandinavian, isEuropean, isAsiatic, isEasternEuropean, isSouthEasternEuropean, isCaucasus, isUSSR, isBaltic);
    }

    public InputStream openAsset(String fileName, FileInfo fi) {
        try {
            // Any failure to open is logged and returns null instead of throwing, so callers must
            // expect a null stream.
            return this.getApplicationContext().getAssets().open(fileName);
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }
}
