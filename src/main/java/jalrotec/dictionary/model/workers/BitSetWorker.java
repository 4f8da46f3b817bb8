/*
 * Reads one serialized BitSet from an asset file and stores it in the current DictionarySearch,
 * choosing the setter by the "sets" input value. doWork reads the file name and language flags
 * from the input, deserializes the object and dispatches it. On any failure it trims the
 * activity's image cache, dispatches an empty BitSet and reports failure.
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
import java.util.BitSet;

import jalrotec.dictionary.DictionaryApplication;

public class BitSetWorker extends AbstractWorker {
    private DictionaryApplication app;
    /**
     * This is fetched once, when the worker is built. It stays null if the context is not the
     * DictionaryApplication, or when getCurrentSearch finds no activity.
     */
    private DictionarySearch model;
    private String setName;

    public BitSetWorker(Context context, WorkerParameters workerParams) {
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
     * Each of nine set names maps to one setter; an unknown or null name stores nothing.
     */
    protected void dispatchBitSet(BitSet set) {
        if ("IMAGES".equals(this.setName)) {
            this.model.setMainFlags(set);
        } else if ("WORD_POS".equals(this.setName)) {
            this.model.setPosFlags(set);
        } else if ("GLOSS_POS".equals(this.setName)) {
            this.model.setPosTags(set);
        } else if ("EMPTY_GLOSS".equals(this.setName)) {
            this.model.setExcludedFlags(set);
        } else if ("TRANSLATED_GLOSSES".equals(this.setName)) {
            this.model.setAltPosTags(set);
        } else if ("TRANSLATED_WORDS".equals(this.setName)) {
            this.model.setAltPosFlags(set);
        } else if ("GENDER".equals(this.setName)) {
            this.model.setGenderFlags(set);
        } else if ("TRANSLATED_GENDER".equals(this.setName)) {
            this.model.setAltGenderFlags(set);
        } else if ("TRANSLATED_IMAGES".equals(this.setName)) {
            this.model.setAltFlags(set);
        }

    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Data input = this.getInputData();
            this.setName = input.getString("sets");
            String fileName = input.getString("FILE_NAME");
            // A missing file name fails at once, without the cache trim or the empty dispatch done
            // in the catch block.
            if (fileName == null) {
                return Result.failure();
            }

            // Every occurrence of the text "null" becomes "eng", so a name such as
            // "gender_null.ser" loads "gender_eng.ser".
            fileName = fileName.replace("null", "eng");
            FileInfo fi = this.getLanguageGroups(this.getInputData());
            BitSet set;
            // If openAsset returned null, building the ObjectInputStream throws
            // NullPointerException and the catch block handles it; both streams close when the
            // block ends.
            try (InputStream is = this.openAsset(fileName, fi); ObjectInputStream ois = new ObjectInputStream(is)) {
                set = (BitSet) ois.readObject();
            }
            this.dispatchBitSet(set);
            return Result.success();
        } catch (Throwable e) {
            if (this.app != null && this.app.getActivity() != null) {
                this.app.getActivity().trimImageCache();
            }

            // The empty BitSet gives the model a defined value for this name even when loading
            // fails.
            this.dispatchBitSet(new BitSet());
            FirebaseCrashlytics.getInstance().recordException(e);
            return Result.failure();
        }
    }
}
