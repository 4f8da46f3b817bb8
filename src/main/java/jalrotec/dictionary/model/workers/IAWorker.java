/*
 * Loads a serialized three-level int array from an asset and hands it to the current
 * DictionarySearch, picking the target by the "sets" input value among translation and relation
 * tables such as SYNONYM or HYPERNYM. The steps match the other asset workers: read the file name
 * and language flags, deserialize, and dispatch. On failure it trims the image cache, dispatches
 * an empty array and returns failure.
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

public class IAWorker extends AbstractWorker {
    private DictionaryApplication app;
    /**
     * Taken from the application at construction; it stays null when the context is not the
     * DictionaryApplication or no activity is available.
     */
    private DictionarySearch model;
    private String setName;

    public IAWorker(Context context, WorkerParameters workerParams) {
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
     * Eleven names are recognized: TRANSLATION goes to loadFromSource and each of the others goes
     * to its own setter, while any other name leaves the model unchanged.
     */
    protected void dispatchIntArray3(int[][][] set) {
        if ("TRANSLATION".equals(this.setName)) {
            this.model.loadFromSource(set);
        } else if ("TRANSLATION_WORDS".equals(this.setName)) {
            this.model.setKeyForms(set);
        } else if ("SYNONYM".equals(this.setName)) {
            this.model.setSynonymRelations(set);
        } else if ("ANTONYM".equals(this.setName)) {
            this.model.setAntonymRelations(set);
        } else if ("HYPERNYM".equals(this.setName)) {
            this.model.setHypernymRelations(set);
        } else if ("HYPONYM".equals(this.setName)) {
            this.model.setHyponymRelations(set);
        } else if ("MERONYM".equals(this.setName)) {
            this.model.setMeronymRelations(set);
        } else if ("SEE_ALSO".equals(this.setName)) {
            this.model.setSeeAlsoRelations(set);
        } else if ("DTS".equals(this.setName)) {
            this.model.setDtsRelations(set);
        } else if ("CTS".equals(this.setName)) {
            this.model.setCtsRelations(set);
        } else if ("RTS".equals(this.setName)) {
            this.model.setRtsRelations(set);
        }

    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Data input = this.getInputData();
            this.setName = input.getString("sets");
            String fileName = input.getString("FILE_NAME");
            // Without a file name the job fails directly, and the model receives nothing for this
            // set.
            if (fileName == null) {
                return Result.failure();
            }

            // Each "null" inside the name is replaced with "eng", for example "syn_null.ser"
            // becomes "syn_eng.ser".
            fileName = fileName.replace("null", "eng");
            FileInfo fi = this.getLanguageGroups(this.getInputData());
            int[][][] set;
            try (InputStream is = this.openAsset(fileName, fi); ObjectInputStream ois = new ObjectInputStream(is)) {
                // The cast expects an int[][][], so an asset holding any other type throws
                // ClassCastException and ends in the failure path.
                set = (int[][][]) ois.readObject();
            }
            this.dispatchIntArray3(set);
            return Result.success();
        } catch (Throwable e) {
            if (this.app != null && this.app.getActivity() != null) {
                this.app.getActivity().trimImageCache();
            }

            // new int[0][0][0] is an outer array of length zero, so the model receives an empty
            // table rather than null.
            this.dispatchIntArray3(new int[0][0][0]);
            FirebaseCrashlytics.getInstance().recordException(e);
            return Result.failure();
        }
    }
}
