package data;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * The app's WorkManager, through which the data files are loaded.
 */
public class DataSource {
    private final WorkManager workManager;

    public DataSource(Context context) {
        this.workManager = WorkManager.getInstance(context);
    }

    public WorkManager getWorkManager() {
        return workManager;
    }
}
