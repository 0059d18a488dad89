/*
 * Runs one of two suspend storage jobs for a SettingsViewModel, picked by the case index set at
 * construction. Both jobs use the shared FileVersions.store with the context's no-backup files
 * directory as the base path. Case 0 removes the document-versions folder under that base while
 * holding the store's lock and returns whether the folder is gone afterwards. Any other index
 * returns the store's blob size for the base path. A thrown failure turns into false or 0
 * respectively, so callers get a Boolean or a Long rather than an exception.
 */
package support;

import app.document2.DocumentPaths;
import app.document2.FileVersions;
import doc.cache.DocumentCache;
import java.io.File;

public final class StorageProbeLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $r8$classId;
    public Object scope;
    public final SettingsViewModel this$0;

    public StorageProbeLambda(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = settingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                StorageProbeLambda storageProbeLambda = new StorageProbeLambda(this.this$0, continuation, 0);
                storageProbeLambda.scope = obj;
                return storageProbeLambda;
            default:
                StorageProbeLambda storageProbeLambda2 = new StorageProbeLambda(this.this$0, continuation, 1);
                storageProbeLambda2.scope = obj;
                return storageProbeLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return ((StorageProbeLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            default:
                return ((StorageProbeLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object wrapFailure;
        Boolean bool;
        Object wrapFailure2;
        switch (this.$r8$classId) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(obj);
                SettingsViewModel settingsViewModel = this.this$0;
                try {
                    FileVersions fileVersions = FileVersions.instance;
                    File noBackupFilesDir = settingsViewModel.context.getNoBackupFilesDir();
                    le.k_2.f(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    DocumentCache store = FileVersions.store;
                    String path = noBackupFilesDir.getPath();
                    le.k_2.f(path, "getPath(...)");
                    boolean cleared;
                    // The lock is held across the availability check, the delete and the recheck,
                    // so other code that synchronises on store.lock cannot run between these
                    // steps.
                    synchronized (store.lock) {
                        // An unavailable store reports false without touching the disk.
                        if (!store.isAvailable()) {
                            cleared = false;
                        } else {
                            DocumentPaths paths = DocumentPaths.INSTANCE;
                            String versionsPath = paths.joinPath(path, "document-versions");
                            // falls back to a recursive file delete while the folder is still there
                            if (!paths.isAbsent(versionsPath)) {
                                ge.k_2.k0(new File(versionsPath));
                            }
                            // The result is whether the folder is absent after the attempt: a
                            // folder that was already absent reports true, and a delete that left
                            // it in place reports false.
                            cleared = paths.isAbsent(versionsPath);
                        }
                    }
                    wrapFailure = Boolean.valueOf(cleared);
                } catch (Throwable th) {
                    wrapFailure = o7.s_2.h(th);
                }
                // A failure value from the catch becomes false, so an exception reads the same as
                // a folder that could not be removed.
                if (wrapFailure instanceof kotlin.Result.Failure) {
                    bool = Boolean.FALSE;
                } else {
                    bool = (Boolean) wrapFailure;
                }
                return bool;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
                o7.s_2.O(obj);
                SettingsViewModel settingsViewModel2 = this.this$0;
                try {
                    FileVersions fileVersions2 = FileVersions.instance;
                    File noBackupFilesDir2 = settingsViewModel2.context.getNoBackupFilesDir();
                    le.k_2.f(noBackupFilesDir2, "getNoBackupFilesDir(...)");
                    wrapFailure2 = Long.valueOf(FileVersions.store.getBlobSize(noBackupFilesDir2.getPath()));
                } catch (Throwable th2) {
                    wrapFailure2 = o7.s_2.h(th2);
                }
                Object l = wrapFailure2;
                // Any failure during the size lookup is reported as 0 bytes, so an error looks the
                // same as an empty store.
                if (l instanceof kotlin.Result.Failure) {
                    return Long.valueOf(0L);
                }
                return l;
        }
    }
}
