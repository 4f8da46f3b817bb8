/*
 * Loads a serialized int[][] from an asset and stores it in the current DictionarySearch as one of
 * the word and synset index tables, selected by the "sets" input value. It follows the same read,
 * deserialize and dispatch sequence as the other asset workers. On failure it trims the image
 * cache and dispatches an empty matrix before reporting failure.
 */
package jalrotec.dictionary.model.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.lexicon.DictionarySearch;
import app.lexicon.FileInfo;

import java.io.InputStream;
import java.io.ObjectInputStream;

import jalrotec.dictionary.DictionaryApplication;

public class IntegerMatrixWorker extends AbstractWorker {
    private DictionaryApplication app;
    private DictionarySearch model;
    private String setName;

    public IntegerMatrixWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        try {
            if (context instanceof DictionaryApplication) {
                this.app = (DictionaryApplication) context;
                this.model = this.app.getCurrentSearch();
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Only four names are handled, two for the main index tables and two for their translated
     * counterparts; any other name stores nothing.
     */
    protected void dispatchIntMatrix(int[][] set) {
        if ("WORD_SYNSET".equals(this.setName)) {
            this.model.setFormIndex(set);
        } else if ("TRANSLATED_WORD_SYNSET".equals(this.setName)) {
            this.model.setAltFormIndex(set);
        } else if ("SYNSET_WORD".equals(this.setName)) {
            this.model.setSynonymIndex(set);
        } else if ("TRANSLATED_SYNSET_WORD".equals(this.setName)) {
            this.model.setAltSynonymIndex(set);
        }

    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Data input = this.getInputData();
            this.setName = input.getString("sets");
            String fileName = input.getString("FILE_NAME");
            // Returning here skips the catch block, so no empty matrix is dispatched for a job
            // without a file name.
            if (fileName == null) {
                return Result.failure();
            }

            // The text "null" anywhere in the name is swapped for "eng", so "ws_null.dat" opens
            // "ws_eng.dat".
            fileName = fileName.replace("null", "eng");
            FileInfo fi = this.getLanguageGroups(this.getInputData());
            int[][] set;
            try (InputStream is = this.openAsset(fileName, fi); ObjectInputStream ois = new ObjectInputStream(is)) {
                // A null stream from openAsset or an asset of another type throws here, and the
                // catch block handles both.
                set = (int[][]) ois.readObject();
            }
            this.dispatchIntMatrix(set);
            return Result.success();
        } catch (Throwable e) {
            if (this.app != null && this.app.getActivity() != null) {
                this.app.getActivity().trimImageCache();
            }

            // new int[0][0] has zero rows, giving the model an empty index instead of leaving the
            // previous one.
            this.dispatchIntMatrix(new int[0][0]);
            FirebaseCrashlytics.getInstance().recordException(e);
            return Result.failure();
        }
    }
}
