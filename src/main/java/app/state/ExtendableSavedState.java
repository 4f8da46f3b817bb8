/*
 * Carries a map of string keys to Bundles alongside a parent view state through a Parcel, so
 * several parts of a view can each keep their own Bundle under a key. writeToParcel writes the
 * parent state, the entry count, the key array and the Bundle array. The private Parcel
 * constructor reads them back in exactly that order and rebuilds the map pair by pair. CREATOR
 * sends both createFromParcel forms to that constructor.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * Keys must be Strings and values Bundles, because writeToParcel casts each entry and any
     * other type fails with ClassCastException when saving.
     */
    public final SimpleArrayMap states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // The count goes first because the reading constructor uses it to size both arrays; for
        // example {"a"=b1, "b"=b2} is written as 2, then ["a","b"], then [b1, b2].
        int N = this.states.size();
        dest.writeInt(N);
        String[] keys = new String[N];
        Bundle[] values = new Bundle[N];

        for(int i = 0; i < N; ++i) {
            keys[i] = (String) this.states.keyAt(i);
            values[i] = (Bundle) this.states.valueAt(i);
        }

        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);

        // Run through and collect out all of the set key values for the model.
        int N = in.readInt();
        String[] keys = new String[N];

        in.readStringArray(keys);

        // Then read out the saved state bundles for those keys.
        Bundle[] values = new Bundle[N];

        // Keys and values pair up by index, so position i of both arrays becomes one map entry.
        in.readTypedArray(values, Bundle.CREATOR);

        // Then put all of these into our model.
        this.states = new SimpleArrayMap(N);

        for(int i = 0; i < N; ++i) {
            this.states.put(keys[i], values[i]);
        }

    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        public ExtendableSavedState createFromParcel(Parcel in) {
            // Without a loader, null is passed on to the parent constructor.
            return new ExtendableSavedState(in, null);
        }

        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }
}
