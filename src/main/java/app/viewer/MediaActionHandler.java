/*
 * Adapts one single-argument callback to four different media and document actions, with the
 * `kind` value set by each constructor choosing the branch that `invoke` runs. The same fields
 * hold different types depending on the constructor used, so each branch casts them back to the
 * types its constructor stored. Kind 0 starts a job for a string prefix, and kind 1 takes an
 * integer and launches a frame task. Kind 2 takes a picked `Uri` and, if a pending request still
 * matches, opens the media. Kind 3 saves under a file name and shows a toast if the save fails.
 * All branches share Compose state objects and write to them directly.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.StateWork;
import app.document2.EditorReplayBase;
import app.media4.ToastHelper;
import app.review.SafeLauncher;
import app.ui.StateSetterLambda;
import app.navigation.ComposeUtilsKt;
import odf.DefaultValueSupplier;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class MediaActionHandler implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState lastUri;
    public final java.lang.Object uri;
    public final androidx.compose.runtime.MutableState playingFlag;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableState player;
    public final java.lang.Object pendingRequest;
    public final java.lang.Object pendingResult;
    public final androidx.compose.runtime.MutableState lastPosition;
    public final java.lang.Object context;
    public final androidx.compose.runtime.MutableState loading;
    public final java.lang.Object sourceRef;
    /**
     * Fixed by the constructor: 0, 1, 2 or 3. Any value other than 0, 1 or 2 falls into the
     * `default` branch, which expects the field types stored by the kind-3 constructor.
     */
    public final int kind;

    /**
     * Kind 0 stores the scope in `sourceRef`, the replay in `pendingRequest` and the job holder in
     * `pendingResult`, and `invoke` casts them back in that order. Changing these assignments
     * breaks branch 0.
     */
    public MediaActionHandler(String uri, EditorReplayBase replay, JobHolder jobHolder, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, Context context, androidx.compose.runtime.MutableState mutableState7) {
        this.kind = 0;
        this.uri = uri;
        this.pendingRequest = replay;
        this.pendingResult = jobHolder;
        this.sourceRef = scope;
        this.loading = mutableState;
        this.playingFlag = mutableState2;
        this.lastUri = mutableState3;
        this.player = mutableState4;
        this.lastPosition = mutableState5;
        this.errorState = mutableState6;
        this.context = context;
        this.progress = mutableState7;
    }

    /**
     * Kind 3 is served by the `default` branch. Here `sourceRef` holds the message string shown
     * when saving fails, and `uri` holds a string passed to `CacheUtils.resolveName`.
     */
    public MediaActionHandler(String uri, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, ViewerViewModel appContainer, SafeLauncher safeLauncher, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, Context context, String str) {
        this.kind = 3;
        this.uri = uri;
        this.loading = mutableState;
        this.playingFlag = mutableState2;
        this.lastUri = mutableState3;
        this.pendingRequest = appContainer;
        this.pendingResult = safeLauncher;
        this.player = mutableState4;
        this.lastPosition = mutableState5;
        this.errorState = mutableState6;
        this.progress = mutableState7;
        this.context = context;
        this.sourceRef = str;
    }

    /**
     * Kind 2 stores an Android `Uri` in `uri`, and two extra states in `pendingRequest` and
     * `pendingResult`. Branch 2 passes these on to `MediaOpenCoroutine` as states rather than as
     * the objects the other kinds keep there.
     */
    public MediaActionHandler(androidx.compose.runtime.MutableState mutableState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, Context context, Uri uri, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9) {
        this.kind = 2;
        this.loading = mutableState;
        this.sourceRef = scope;
        this.playingFlag = mutableState2;
        this.lastUri = mutableState3;
        this.player = mutableState4;
        this.context = context;
        this.uri = uri;
        this.lastPosition = mutableState5;
        this.errorState = mutableState6;
        this.progress = mutableState7;
        this.pendingRequest = mutableState8;
        this.pendingResult = mutableState9;
    }

    /**
     * Kind 1 stores the `FrameSeeker` in `uri` and a `MutableState` in `context`. These types
     * differ from the other constructors, and branch 1 casts them accordingly.
     */
    public MediaActionHandler(androidx.compose.runtime.MutableState loading, FrameSeeker seeker, kotlinx.coroutines.CoroutineScope scope, FileSource3 source, LazyListState counterState, androidx.compose.runtime.MutableState playingFlag, androidx.compose.runtime.MutableState lastUri, androidx.compose.runtime.MutableState player, androidx.compose.runtime.MutableState lastPosition, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableState context) {
        this.kind = 1;
        this.loading = loading;
        this.uri = seeker;
        this.sourceRef = scope;
        this.pendingRequest = source;
        this.pendingResult = counterState;
        this.playingFlag = playingFlag;
        this.lastUri = lastUri;
        this.player = player;
        this.lastPosition = lastPosition;
        this.errorState = errorState;
        this.progress = progress;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                le.k_2.g(str, "prefix");
                // If the state holds null, `vd.v_2.g` is passed to `ResumableTask2` in its place.
                java.util.List list = (java.util.List) this.loading.getValue();
                if (list == null) {
                    list = vd.v_2.g;
                }
                // A new owner is built on every call from the stored string and replay, so no
                // owner object is shared between invocations.
                ArchivePickerOwner archivePickerOwner = new ArchivePickerOwner((String) this.uri, (EditorReplayBase) this.pendingRequest);
                androidx.compose.runtime.MutableState mutableState = this.playingFlag;
                androidx.compose.runtime.MutableState mutableState2 = this.lastUri;
                androidx.compose.runtime.MutableState mutableState3 = this.player;
                ((JobHolder) this.pendingResult).launch((kotlinx.coroutines.CoroutineScope) this.sourceRef, new StateWork(archivePickerOwner, mutableState, mutableState2, 6), new ResumableTask2(str, list, null, 0), new ResetAction2(1, mutableState3, this.lastPosition, this.errorState), new StateSetterLambda(9, mutableState3), new ToastErrorHandler((Context) this.context, this.progress, 0), new DefaultValueSupplier(18));
                break;
            case 1:
                int intValue = (Integer) obj;
                // `loading` is set to false before the null check, so it is cleared even when no
                // task is launched.
                this.loading.setValue(Boolean.FALSE);
                FrameSeeker frameSeeker = (FrameSeeker) this.uri;
                // A null seeker ends the call with no task started and only the loading flag
                // reset.
                if (frameSeeker != null) {
                    // The integer argument and the stored list state go to `DiscardDraftTask`,
                    // which runs in the stored scope together with every shared state.
                    we.z_2.w((kotlinx.coroutines.CoroutineScope) this.sourceRef, null, null, new DiscardDraftTask((FileSource3) this.pendingRequest, frameSeeker, intValue, (LazyListState) this.pendingResult, this.playingFlag, this.lastUri, this.player, this.lastPosition, this.errorState, this.progress, (androidx.compose.runtime.MutableState) this.context, null), 3);
                    break;
                }
                break;
            case 2:
                Uri uri = (Uri) obj;
                androidx.compose.runtime.MutableState mutableState4 = this.loading;
                // The pending string is read and then set to null at once. It is consumed even if
                // the checks below fail, so a later callback can't act on the same request again.
                String str2 = (String) mutableState4.getValue();
                mutableState4.setValue(null);
                // Opening goes ahead only when the callback delivered a `Uri`, a pending string
                // was present and `playingFlag` is true. After that, `lastUri` must also match the
                // pending string under `le.k_2.c`.
                if (uri != null && str2 != null && ((Boolean) this.playingFlag.getValue()).booleanValue()) {
                    androidx.compose.runtime.MutableState mutableState5 = this.lastUri;
                    if (le.k_2.c((String) mutableState5.getValue(), str2)) {
                        androidx.compose.runtime.MutableState mutableState6 = this.player;
                        // The coroutine gets the `ExoPlayer` currently held in `player` at this
                        // moment, plus both the picked `Uri` and the `Uri` stored at construction.
                        we.z_2.w((kotlinx.coroutines.CoroutineScope) this.sourceRef, null, null, new MediaOpenCoroutine(uri, str2, (ExoPlayer) mutableState6.getValue(), (Context) this.context, (Uri) this.uri, mutableState5, mutableState6, this.playingFlag, this.lastPosition, this.errorState, this.progress, (androidx.compose.runtime.MutableState) this.pendingRequest, (androidx.compose.runtime.MutableState) this.pendingResult, null), 3);
                        break;
                    }
                }
                break;
            default:
                String str3 = (String) obj;
                kotlin.Unit unit = ud.o_2.a;
                String str4 = (String) this.uri;
                ViewerViewModel appContainer = (ViewerViewModel) this.pendingRequest;
                SafeLauncher safeLauncher = (SafeLauncher) this.pendingResult;
                androidx.compose.runtime.MutableState mutableState7 = this.player;
                androidx.compose.runtime.MutableState mutableState8 = this.lastPosition;
                androidx.compose.runtime.MutableState mutableState9 = this.errorState;
                androidx.compose.runtime.MutableState mutableState10 = this.progress;
                Context context = (Context) this.context;
                String str5 = (String) this.sourceRef;
                le.k_2.g(str3, "fileName");
                // The flags are reset and `lastUri` is set to "SaveAsEdits" before the save runs.
                // On failure the marker is set back to null further down.
                CacheUtils.setFlag(this.loading, false);
                this.playingFlag.setValue(Boolean.FALSE);
                androidx.compose.runtime.MutableState mutableState11 = this.lastUri;
                mutableState11.setValue("SaveAsEdits");
                // The name saved under comes from both the callback's file name and the stored
                // string. The pair passed below keeps the resolved name first and the raw file
                // name second.
                String resolvedName = CacheUtils.resolveName(str3, str4);
                // Any throwable from `saveAs` is caught and wrapped, so `invoke` does not throw
                // here. On success `obj2` is the `Unit` value; on failure it is whatever
                // `ComposeUtilsKt.wrapFailure` returns.
                try {
                    CacheUtils.saveAs(appContainer, safeLauncher, mutableState7, mutableState8, mutableState9, mutableState10, new kotlin.Pair(resolvedName, str3));
                    obj2 = unit;
                } catch (Throwable th) {
                    obj2 = ComposeUtilsKt.wrapFailure(th);
                }
                // The failure path runs only when `ud.j_2.a` returns non-null for the result. It
                // clears the "SaveAsEdits" marker and then shows the stored message.
                if (ud.j_2.a(obj2) != null) {
                    mutableState11.setValue(null);
                    le.k_2.g(context, "context");
                    le.k_2.g(str5, "message");
                    // Dismiss the previous toast before showing the new one
                    Reference reference = ToastHelper.currentToast;
                    // The reference is null before any toast has been recorded. Its referent may
                    // also be null once the toast has been collected, and both cases skip the
                    // cancel.
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // It uses the application context with duration 0, which is
                    // `Toast.LENGTH_SHORT`.
                    Toast makeText = Toast.makeText(context.getApplicationContext(), str5, 0);
                    // Only a weak reference is kept, so the helper does not hold the toast alive.
                    // The next failure can still cancel it if it has not been collected.
                    ToastHelper.currentToast = new WeakReference(makeText);
                    makeText.show();
                }
                break;
        }
        // Every branch, including those that launch nothing, returns the same `ud.o_2.a` value.
        return ud.o_2.a;
    }
}
