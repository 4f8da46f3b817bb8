/*
 * Holds one observable Boolean that starts as false and is created on first use by either the
 * getter or the setter.
 */
package app.lexicon;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class StatusViewModel extends ViewModel {
    private MutableLiveData flag;

    public MutableLiveData getFlag() {
        if (flag == null) {
            flag = new MutableLiveData();
            flag.setValue(false);
        }
        return flag;
    }

    public void setFlag(Boolean flag) {
        if (this.flag == null) {
            this.flag = new MutableLiveData();
            this.flag.setValue(false);
        }

        // setValue must run on the main thread, and a null argument is stored as null.
        this.flag.setValue(flag);
    }
}
