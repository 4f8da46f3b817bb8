/*
 * Loads a serialized String array from an asset and passes it to the current DictionarySearch,
 * chosen by the "sets" name. Unlike the other asset workers, it reads through readStrings, which
 * catches its own errors and returns null. doWork then closes the stream and turns a null result
 * into an exception so the shared failure path runs.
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
import java.io.StreamCorruptedException;

import jalrotec.dictionary.DictionaryApplication;

public class StringArrayWorker extends AbstractWorker {
    private DictionaryApplication app;
    /**
     * Set once in the constructor; it is null if the context is not the DictionaryApplication or
     * getCurrentSearch found no activity.
     */
    private DictionarySearch model;
    private String setName;

    public StringArrayWorker(Context context, WorkerParameters workerParams) {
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
     * Returns null on any failure, including a null stream or an asset that is not a String array,
     * after trimming the image cache and logging the error.
     */
    private String[] readStrings(InputStream is) {
        String[] set = null;

        try {
            ObjectInputStream ois = new ObjectInputStream(is);
            set = (String[]) ois.readObject();
            ois.close();
        } catch (Throwable e) {
            if (this.app != null && this.app.getActivity() != null) {
                this.app.getActivity().trimImageCache();
            }

            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return set;
    }

    /**
     * Only WORD, GLOSS, TRANSLATED_WORD and TRANSLATED_GLOSS are handled; other names are ignored.
     */
    protected void dispatchStrings(String[] set) {
        if ("WORD".equals(this.setName)) {
            this.model.setEntries(set);
        } else if ("GLOSS".equals(this.setName)) {
            this.model.setDisplayWords(set);
        } else if ("TRANSLATED_WORD".equals(this.setName)) {
            this.model.setKeys(set);
        } else if ("TRANSLATED_GLOSS".equals(this.setName)) {
            this.model.setExtraWords(set);
        }

    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Data input = this.getInputData();
            this.setName = input.getString("sets");
            String fileName = input.getString("FILE_NAME");
            if (fileName == null) {
                return Result.failure();
            }

            // Every "null" substring in the name becomes "eng", for example "gloss_null.ser"
            // becomes "gloss_eng.ser".
            fileName = fileName.replace("null", "eng");
            FileInfo fi = this.getLanguageGroups(this.getInputData());
            InputStream is = this.openAsset(fileName, fi);
            // A failed read yields null, not an exception; once the stream is closed, a null set
            // is thrown so that it ends in the catch below with an empty array.
            String[] set = this.readStrings(is);
            // When openAsset returned null, this close throws NullPointerException, which also
            // lands in the catch block.
            is.close();
            if (set == null) throw new StreamCorruptedException(fileName);
            this.dispatchStrings(set);
            return Result.success();
        } catch (Throwable e) {
            if (this.app != null && this.app.getActivity() != null) {
                this.app.getActivity().trimImageCache();
            }

            // An empty array, not null, is handed to the model when loading fails.
            this.dispatchStrings(new String[0]);
            FirebaseCrashlytics.getInstance().recordException(e);
            return Result.failure();
        }
    }
}
