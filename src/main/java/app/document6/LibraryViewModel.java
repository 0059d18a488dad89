/*
 * Holds the library folder and file lists in state flows, loads them from a JSON cache on the IO
 * dispatcher at construction through LibraryTask kind 0, and writes them back with saveIndex. The
 * files flow is combined with the repository's mapped files and the video history into the state
 * flow through ItemMerger. Syncing runs as one SaveTaskCoroutine job at a time and is allowed only
 * after the initial load has set synced.
 */
package app.document6;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v0_2;

import app.data.FileEntryRepository;
import app.data.HistoryRepository;
import app.media4.JsonFileStore;
import app.viewer.SaveTaskCoroutine;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import we.z_2;

import kotlinx.coroutines.flow.StateFlow;
import ze.q0_2;
import ze.x_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LibraryViewModel extends ViewModel implements SearchViewModel {
    public final Context context;
    public final kotlinx.coroutines.flow.MutableStateFlow failed;
    public final kotlinx.coroutines.flow.MutableStateFlow files;
    public final kotlinx.coroutines.flow.MutableStateFlow folders;
    public final JsonFileStore indexCache;
    public final kotlinx.coroutines.Job initJob;
    public final kotlinx.coroutines.flow.StateFlow state;
    public final kotlinx.coroutines.flow.MutableStateFlow loading;
    public kotlinx.coroutines.Job pendingJob;

    /**
     * Set from the IO load task and read by startSync, possibly on another thread, hence volatile.
     */
    public volatile boolean synced;
    public kotlinx.coroutines.Job syncJob;

    public LibraryViewModel(Context context, FileEntryRepository repository, HistoryRepository videoHistory) {
        super();
        le.k_2.g(context, "context");
        le.k_2.g(repository, "repository");
        le.k_2.g(videoHistory, "videoHistory");
        this.context = context;
        this.files = ze.h_2.b(vd.v_2.g);
        // State merges three sources with ItemMerger inside the view model's scope, starting from
        // vd.v_2.g.
        this.state = ze.h_2.q(new x_2(new kotlinx.coroutines.flow.Flow[]{this.files, new ze.m_2(repository.mappedFiles, new MappedFilesTransform(3, null)), videoHistory.entries}, new ItemMerger(4, null)), v0_2.g(this), q0_2.a(2), vd.v_2.g);
        this.loading = ze.h_2.b(Boolean.FALSE);
        this.failed = ze.h_2.b(Boolean.FALSE);
        this.folders = ze.h_2.b(vd.v_2.g);
        this.indexCache = new JsonFileStore(context, "library-index", 12582912);
        // Launched last, after every field it reads (context, indexCache, folders, files, failed)
        // has been assigned.
        this.initJob = z_2.w(v0_2.g(this), kotlinx.coroutines.Dispatchers.getIO(), null, new LibraryTask(this, null, 0), 2);
    }

    public static final void requireContentUri(LibraryViewModel viewModel, String uri) {
        if (!te.u_2.p0(uri, "content://", false) || uri.length() > 8192) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Writes the same keys the kind 0 loader reads: uri, name and failed for folders; uri, name,
     * size, modified and folder for files.
     */
    public static final void saveIndex(LibraryViewModel viewModel) {
        try {
            JSONObject index = new JSONObject();
            JSONArray foldersList = new JSONArray();
            for (LibraryFolder folder : (Iterable<LibraryFolder>) viewModel.folders.getValue()) {
                JSONObject entry = new JSONObject();
                entry.put("uri", folder.uri);
                entry.put("name", folder.name);
                entry.put("failed", folder.failed);
                foldersList.put(entry);
            }
            index.put("folders", foldersList);
            JSONArray filesList = new JSONArray();
            for (LibraryFile file : (Iterable<LibraryFile>) viewModel.files.getValue()) {
                JSONObject fileEntry = new JSONObject();
                fileEntry.put("uri", file.uri);
                fileEntry.put("name", file.name);
                fileEntry.put("size", file.size);
                fileEntry.put("modified", file.modified);
                // A null folder is passed to org.json put, which removes the key, so the loader
                // later reads it back through optString as no folder.
                fileEntry.put("folder", file.folder);
                filesList.put(fileEntry);
            }
            index.put("files", filesList);
            try {
                // A failed write only raises the failed flag; errors while building the JSON go
                // through rethrow instead.
                viewModel.indexCache.writeJson(index);
            } catch (Exception e) {
                viewModel.failed.setValue(Boolean.TRUE);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing until the initial load has set synced.
     */
    public final void startSync() {
        if (!this.synced) {
            return;
        }
        kotlinx.coroutines.Job activeJob = this.syncJob;
        // A new sync job starts only when there is none, or when activeJob.isActive() is false.
        if (activeJob == null || !activeJob.isActive()) {
            g5.a_2 scope = v0_2.g(this);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // The job is kept in syncJob, so calls made while it is active start nothing new.
            this.syncJob = z_2.w(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new SaveTaskCoroutine(this, null), 2);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
