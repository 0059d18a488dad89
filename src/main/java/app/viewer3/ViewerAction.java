/*
 * A no-argument UI action that does one of six jobs, chosen by kind and fed by four untyped slots
 * whose meaning depends on the kind. The typed constructors set kinds 0, 1, 3 and 4 and put each
 * argument in a fixed slot; kind 2 and anything higher come only from the generic constructor.
 * Kind 0 hides a panel and records a chosen category. Kind 1 starts a task for the current
 * location and toasts the bookmark-saved message. Kind 2 returns an inspection report, kind 3
 * hands off a ready file, kind 4 passes a link string to a UriHandler, and other kinds promote a
 * staged file into an ArchiveCache.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.data.FileIdentity;
import app.data.FileLocation;
import app.document2.CacheFileOps;
import app.document2.FileFormats;
import app.document2.ArchiveCache;
import app.document2.StringResolver;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.viewer.DocumentCommand;
import app.viewer.SuspendTask2;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewerAction implements kotlin.jvm.functions.Function0 {
    /**
     * Read only by invoke's switch; the typed constructors fix it to 0, 1, 3 or 4, and the generic
     * constructor stores whatever value it is given.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 3 slots, in order: the two states, the handoff epoch and the model, passed to
     * DraftHelpers.handOffReadyFile in that same order.
     */
    public ViewerAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch, ViewerViewModel viewerViewModel) {
        this.kind = 3;
        this.third = viewerReadyFileHandoffEpoch;
        this.first = mutableState;
        this.fourth = viewerViewModel;
        this.second = mutableState2;
    }

    /**
     * This is the only way to build kinds 2 and 5 or higher. Any kind outside 0 to 4 runs the
     * cache-promotion branch, so the four objects must be a ArchiveCache, a File, a FileIdentity
     * and a String in that order.
     */
    public ViewerAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 0 slots: first is the visibility state, fourth a category that may be null, second
     * receives the category and third receives TRUE.
     */
    public ViewerAction(androidx.compose.runtime.MutableState mutableState, ActionCategory actionCategory, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 0;
        this.first = mutableState;
        this.fourth = actionCategory;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Kind 1 slots: third is the model, fourth the context, first the visibility state, and second
     * a state holding the Resources used for the message.
     */
    public ViewerAction(ViewerViewModel viewerViewModel, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 1;
        this.third = viewerViewModel;
        this.fourth = context;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * Kind 4 slots: second is a State of a nullable link string, third the UriHandler, fourth the
     * context, and first a state holding Resources.
     */
    public ViewerAction(androidx.compose.runtime.State resourcesState, androidx.compose.ui.platform.UriHandler linkLauncher, Context context, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 4;
        this.second = resourcesState;
        this.third = linkLauncher;
        this.fourth = context;
        this.first = mutableState;
    }

    @Override
    public final Object invoke() {
        // The slots are read once here and each branch casts them to the types its constructor
        // stored; a generic construction with the wrong types fails with ClassCastException.
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        kotlin.Unit unit = ud.o_2.a;
        switch (i) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj4;
                ActionCategory actionCategory = (ActionCategory) obj;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj2;
                DraftHelpers.setVisible(mutableState, false);
                // With a null category the panel is still hidden, but neither the category state
                // nor the flag state changes.
                if (actionCategory != null) {
                    mutableState2.setValue(actionCategory);
                    mutableState3.setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                ViewerViewModel viewerViewModel = (ViewerViewModel) obj2;
                Context context = (Context) obj;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) obj4;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) obj3;
                DraftHelpers.setVisible(mutableState4, false);
                // The task is started only from a ReadyState; in any other UI state no task runs,
                // yet the saved-bookmark toast below is still shown.
                Object value = viewerViewModel.uiState.getValue();
                ReadyState readyState2 = value instanceof ReadyState ? (ReadyState) value : null;
                if (readyState2 != null) {
                    FileLocation fileLocation = readyState2.currentLocation;
                    // Prefers the normalized current location. If currentLocation is null, or
                    // normalizes to null, the normalized lastLocation is used, and that can also
                    // end up null.
                    if (fileLocation == null || (fileLocation = fileLocation.normalized()) == null) {
                        FileLocation fileLocation2 = readyState2.lastLocation;
                        fileLocation = fileLocation2 != null ? fileLocation2.normalized() : null;
                    }
                    if (fileLocation != null) {
                        // With no usable location no task is launched; otherwise the task gets the
                        // model, the ready state and the chosen location.
                        we.z_2.w(androidx.lifecycle.v0_2.g(viewerViewModel), null, null, new SuspendTask2(28, viewerViewModel, readyState2, fileLocation, null, false), 3);
                    }
                }
                String message = InputUtilsKt.getStringChecked((Resources) mutableState5.getValue(), R.string.viewer_msg_bookmark_saved, "getString(...)", context, "context");
                Reference reference = ToastHelper.currentToast;
                // Any toast still referenced is cancelled before the new one appears, so messages
                // replace each other instead of queueing.
                if (reference != null) {
                    Toast toast = (Toast) reference.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // Duration 0 is Toast.LENGTH_SHORT; the link-failure toast in kind 4 uses 1,
                // LENGTH_LONG.
                Toast makeText = Toast.makeText(context.getApplicationContext(), message, 0);
                // Only a WeakReference is stored, so the helper does not keep the toast alive
                // after the system releases it.
                ToastHelper.currentToast = new WeakReference<>(makeText);
                makeText.show();
                return unit;
            case 2:
                ReadyState readyState3 = (ReadyState) obj4;
                StringResolver stringResolver = (StringResolver) obj3;
                // Kind 2 slots: first is a ReadyState, second a StringResolver, third a
                // PassportInspectionOwner whose editableInApp flag is passed, and fourth a
                // CoroutineScope wrapped in a DocumentCommand. The report is returned as the
                // action's value instead of Unit.
                return FileFormats.buildInspectionReport(readyState3.file, readyState3.intent, readyState3.effectiveKind, stringResolver, ((PassportInspectionOwner) obj2).editableInApp, new DocumentCommand((kotlinx.coroutines.CoroutineScope) obj, 15));
            case 3:
                ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch = (ViewerReadyFileHandoffEpoch) obj2;
                return DraftHelpers.handOffReadyFile((androidx.compose.runtime.MutableState) obj4, (androidx.compose.runtime.MutableState) obj3, viewerReadyFileHandoffEpoch, (ViewerViewModel) obj);
            case 4:
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) obj4;
                androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.State) obj3;
                androidx.compose.ui.platform.UriHandler linkLauncher = (androidx.compose.ui.platform.UriHandler) obj2;
                Context context2 = (Context) obj;
                // A null link string ends the action with no call and no toast.
                String str = (String) resourcesState.getValue();
                if (str != null) {
                    Object result;
                    try {
                        // Any Throwable from the handler is caught here rather than thrown out of
                        // invoke; the check below then decides whether the no-app toast is shown.
                        linkLauncher.a(str);
                        result = unit;
                    } catch (Throwable th) {
                        result = o7.s_2.h(th);
                    }
                    if (ud.j_2.a(result) != null) {
                        String message2 = InputUtilsKt.getStringChecked((Resources) mutableState6.getValue(), R.string.viewer_no_app_for_link, "getString(...)", context2, "context");
                        Reference reference2 = ToastHelper.currentToast;
                        if (reference2 != null) {
                            Toast toast2 = (Toast) reference2.get();
                            if (toast2 != null) {
                                toast2.cancel();
                            }
                        }
                        Toast makeText2 = Toast.makeText(context2.getApplicationContext(), message2, 1);
                        ToastHelper.currentToast = new WeakReference<>(makeText2);
                        makeText2.show();
                    }
                }
                return unit;
            default:
                ArchiveCache protectedCache = (ArchiveCache) obj4;
                File file = (File) obj3;
                FileIdentity fileIdentity = (FileIdentity) obj2;
                String str2 = (String) obj;
                // getClass is called only so that a null cache throws NullPointerException here,
                // before any file work starts.
                protectedCache.getClass();
                le.k_2.g(file, "stagedFile");
                le.k_2.g(str2, "displayName");
                File cacheFileFor = protectedCache.cacheFileFor(fileIdentity, str2);
                // Paths are compared as absolute strings, so a staged file already at the cache
                // location is returned as-is, with no lock, move or registry change.
                if (le.k_2.c(file.getAbsolutePath(), cacheFileFor.getAbsolutePath())) {
                    return file;
                }
                // The cache directory is created before the lock is taken so the move below has a
                // destination.
                File parentFile = cacheFileFor.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                protectedCache.isCompleteFile(cacheFileFor, fileIdentity);
                Object obj5 = protectedCache.registry.lock;
                // The verification check, replacement and registry update all run under the
                // registry lock, so two calls on the same cache go through this section one at a
                // time.
                synchronized (obj5) {
                    if (protectedCache.isVerified(cacheFileFor, fileIdentity)) {
                        // The cached copy is already valid, so the staged file is dropped.
                        protectedCache.registry.fingerprints.remove(ArchiveCache.canonicalPath(file));
                        file.delete();
                        // The staged file's folder is deleted only when listFiles returns an empty
                        // array; a null listing or any remaining entry keeps it.
                        File parentFile2 = file.getParentFile();
                        if (parentFile2 != null) {
                            File[] files = parentFile2.listFiles();
                            if (files == null || files.length != 0) {
                                parentFile2 = null;
                            }
                            if (parentFile2 != null) {
                                parentFile2.delete();
                            }
                        }
                        return cacheFileFor;
                    }
                    // From here the cached copy is stale or missing, so its fingerprint entry is
                    // dropped first and the registry keeps no fingerprint for content about to be
                    // replaced.
                    protectedCache.registry.fingerprints.remove(ArchiveCache.canonicalPath(cacheFileFor));
                    if (cacheFileFor.exists()) {
                        // A stale file that cannot be deleted stops the promotion with
                        // IllegalStateException; the staged file is left where it was and the lock
                        // is released as the exception leaves the block.
                        if (!cacheFileFor.delete()) {
                            throw new IllegalStateException(("Couldn't replace stale cache object " + cacheFileFor.getName()).toString());
                        }
                    }
                    // A rename is tried first because it can fail, for example across file
                    // systems. The fallback calls ge.k_2.j0 on the two files and then deletes the
                    // staged file.
                    if (!file.renameTo(cacheFileFor)) {
                        ge.k_2.j0(file, cacheFileFor, true);
                        file.delete();
                    }
                    // The registry is re-keyed: the staged path loses its entry, and the cache
                    // path gets a fingerprint read from the file now on disk.
                    protectedCache.registry.fingerprints.remove(ArchiveCache.canonicalPath(file));
                    ConcurrentHashMap concurrentHashMap = protectedCache.registry.fingerprints;
                    String canonicalPath = ArchiveCache.canonicalPath(cacheFileFor);
                    kotlin.text.Regex hashPattern = ArchiveCache.HASH_PATTERN;
                    concurrentHashMap.put(canonicalPath, ArchiveCache.toFingerprint(CacheFileOps.readFingerprint(cacheFileFor)));
                }
                // Same empty-folder cleanup as in the verified case, done after the lock is
                // released; the returned file is always the cache path.
                File parentFile3 = file.getParentFile();
                if (parentFile3 != null) {
                    File[] files2 = parentFile3.listFiles();
                    if (files2 == null || files2.length != 0) {
                        parentFile3 = null;
                    }
                    if (parentFile3 != null) {
                        parentFile3.delete();
                    }
                }
                return cacheFileFor;
        }
    }
}
