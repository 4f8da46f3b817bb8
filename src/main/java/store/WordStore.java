package store;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.lexicon.FileInfo;
import data.DataSource;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import jalrotec.dictionary.model.workers.BitSetWorker;
import jalrotec.dictionary.model.workers.IAWorker;
import jalrotec.dictionary.model.workers.IntegerMatrixWorker;
import jalrotec.dictionary.model.workers.StringArrayWorker;

/**
 * Loads data files through WorkManager, one slot per key. A load is cached once its work has
 * finished, whether it succeeded or failed, since the workers hand on a value either way.
 */
public class WordStore {
    private final WorkManager workManager;
    private final Map<String, UUID> loads = new HashMap<>();
    private final Map<String, String> files = new HashMap<>();
    private final Set<UUID> finished = new HashSet<>();

    public WordStore(DataSource dataSource) {
        this.workManager = dataSource.getWorkManager();
    }

    public synchronized UUID loadEntries(String key, FileInfo fileInfo, boolean forceReload) {
        return load(StringArrayWorker.class, key, fileInfo, forceReload);
    }

    public synchronized UUID loadIndex(String key, FileInfo fileInfo, boolean forceReload) {
        return load(IntegerMatrixWorker.class, key, fileInfo, forceReload);
    }

    public synchronized UUID loadRelations(String key, FileInfo fileInfo, boolean forceReload) {
        return load(IAWorker.class, key, fileInfo, forceReload);
    }

    public synchronized UUID loadSet(String key, FileInfo fileInfo, boolean forceReload) {
        return load(BitSetWorker.class, key, fileInfo, forceReload);
    }

    /**
     * A pending load of the same key is replaced, unless this unforced load reads the same file:
     * then the pending load stays and its id is returned.
     */
    private UUID load(Class<? extends ListenableWorker> worker, String key, FileInfo fileInfo, boolean forceReload) {
        String fileName = fileInfo.getPrefix() + "/" + fileInfo.getFileName();
        UUID pending = loads.get(key);
        if (pending != null && !isCached(pending)) {
            if (!forceReload && fileName.equals(files.get(key))) {
                return pending;
            }
            workManager.cancelWorkById(pending);
        }
        Data input = new Data.Builder()
                .putString("sets", key)
                .putString("FILE_NAME", fileName)
                .putBoolean("isOriental", fileInfo.isOriental())
                .putBoolean("isScandinavian", fileInfo.isScandinavian())
                .putBoolean("isEuropean", fileInfo.isEuropean())
                .putBoolean("isAsiatic", fileInfo.isAsiatic())
                .putBoolean("isEasternEuropean", fileInfo.isEasternEuropean())
                .putBoolean("isSouthEasternEuropean", fileInfo.isSouthEasternEuropean())
                .putBoolean("isCaucasus", fileInfo.isCaucasus())
                .putBoolean("isUSSR", fileInfo.isUSSR())
                .putBoolean("isBaltic", fileInfo.isBaltic())
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).setInputData(input).build();
        workManager.enqueue(request);
        loads.put(key, request.getId());
        files.put(key, fileName);
        return request.getId();
    }

    /**
     * Work that WorkManager no longer knows was pruned by reset, which only prunes finished work.
     */
    public boolean isCached(UUID id) {
        if (id == null) return false;
        synchronized (finished) {
            if (finished.contains(id)) return true;
        }
        try {
            WorkInfo info = workManager.getWorkInfoById(id).get();
            if (info == null || info.getState().isFinished()) {
                synchronized (finished) {
                    finished.add(id);
                }
                return true;
            }
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Frees the finished work in WorkManager; the loads it finished stay cached.
     */
    public synchronized void reset() {
        for (UUID id : loads.values()) {
            isCached(id);
        }
        workManager.pruneWork();
    }

    /**
     * Cancels every load and forgets them.
     */
    public synchronized void clear() {
        for (UUID id : loads.values()) {
            workManager.cancelWorkById(id);
        }
        loads.clear();
        files.clear();
        synchronized (finished) {
            finished.clear();
        }
    }
}
