package app.lexicon;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.x_2;

public class StatusViewModel extends Q_2 {
    private x_2 flag;

    /**
     * Created on first access with false, so this never returns null.
     */
    public x_2 getFlag() {
        if (flag == null) {
            flag = new x_2();
            flag.n(false);
        }
        return flag;
    }

    public void setFlag(Boolean flag) {
        if (this.flag == null) {
            this.flag = new x_2();
            this.flag.n(false);
        }

        this.flag.n(flag);
    }
}
