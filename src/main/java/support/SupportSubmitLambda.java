/*
 * Two-argument callback class with three bodies, selected by kind. Kinds 0 and 1 are restart
 * callbacks that recompose SupportScreensKt.SupportComposer with the draft, flags and functions
 * stored by the second constructor. The first constructor fixes kind at 2, which reaches the
 * default branch: it takes a ConvertRequest and an int, clears two states and, when
 * CacheUtils.hasValidInputs returns false, starts an ImageConvertTask through CacheUtils.runTask
 * on the stored coroutine scope. The fields are typed Object because the two constructors store
 * different types in them, and each branch casts them back to the types its constructor stored.
 */
package support;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import np.NPFog;

import app.scan2.ConvertRequest;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.ImageConvertTask;
import app.viewer3.RecorderHandle;
import app.viewer3.ViewerReadyFileHandoffEpoch;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom.Intrinsics;
import geom2.AnyFunction;
import geom2.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class SupportSubmitLambda implements Function2 {
    // Selects which body invoke runs.
    public final int kind;
    /**
     * Holds a MutableState or a SupportDraft depending on the constructor; the other Object fields
     * likewise change meaning.
     */
    public final Object state;
    public final Object limit;
    public final Object draft;
    public final Object sendState;
    public final Object diagnostics;
    public final Object sendResult;
    public final Object launcher;
    public final Object repository;
    public final Object context;
    public final boolean includeLogs;
    public final AnyFunction callback;
    public final Object file;
    public final Object onDone;
    public final Object onError;
    public final Object sender;

    /**
     * Conversion form: kind is always 2, so invoke takes the default branch.
     */
    public SupportSubmitLambda(MutableState state, MutableState limit, RecorderHandle draft, MutableState sendState, MutableState diagnostics, MutableState sendResult, ViewerViewModel launcher, ViewerReadyFileHandoffEpoch repository, Context context, boolean includeLogs, Function5 callback, File file, MutableState onDone, MutableState onError, CoroutineScope sender) {
        this.kind = 2;
        this.state = state;
        this.limit = limit;
        this.draft = draft;
        this.sendState = sendState;
        this.diagnostics = diagnostics;
        this.sendResult = sendResult;
        this.launcher = launcher;
        this.repository = repository;
        this.context = context;
        this.includeLogs = includeLogs;
        this.callback = callback;
        this.file = file;
        this.onDone = onDone;
        this.onError = onError;
        this.sender = sender;
    }

    /**
     * Recomposition form: kind is taken from the caller, and 0 or 1 recompose SupportComposer with
     * these values.
     */
    public SupportSubmitLambda(SupportDraft state, boolean includeLogs, Integer limit, Function1 draft, Function0 sendResult, Function1 sendState, Function1 diagnostics, Function0 launcher, Function0 repository, Function0 context, Function0 callback, Function0 file, Function0 onDone, Function0 onError, Function0 sender, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.includeLogs = includeLogs;
        this.limit = limit;
        this.draft = draft;
        this.sendResult = sendResult;
        this.sendState = sendState;
        this.diagnostics = diagnostics;
        this.launcher = launcher;
        this.repository = repository;
        this.context = context;
        this.callback = callback;
        this.file = file;
        this.onDone = onDone;
        this.onError = onError;
        this.sender = sender;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    SupportDraft state = (SupportDraft) this.state;
                    Integer limit = (Integer) this.limit;
                    Function1 draft = (Function1) this.draft;
                    Function0 sendResult = (Function0) this.sendResult;
                    Function1 sendState = (Function1) this.sendState;
                    Function1 diagnostics = (Function1) this.diagnostics;
                    Function0 launcher = (Function0) this.launcher;
                    Function0 repository = (Function0) this.repository;
                    Function0 context = (Function0) this.context;
                    Function0 callback = (Function0) this.callback;
                    Function0 file = (Function0) this.file;
                    Function0 onDone = (Function0) this.onDone;
                    Function0 onError = (Function0) this.onError;
                    Function0 sender = (Function0) this.sender;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changed = ComposerKt.updateChangedFlags(1);
                    SupportScreensKt.SupportComposer(state, this.includeLogs, limit, draft, sendResult, sendState, diagnostics, launcher, repository, context, callback, file, onDone, onError, sender, composer, changed);
                    break;
                }
            // Identical to kind 0, so either key recomposes the same composer.
            case 1:
                {
                    SupportDraft state = (SupportDraft) this.state;
                    Integer limit = (Integer) this.limit;
                    Function1 draft = (Function1) this.draft;
                    Function0 sendResult = (Function0) this.sendResult;
                    Function1 sendState = (Function1) this.sendState;
                    Function1 diagnostics = (Function1) this.diagnostics;
                    Function0 launcher = (Function0) this.launcher;
                    Function0 repository = (Function0) this.repository;
                    Function0 context = (Function0) this.context;
                    Function0 callback = (Function0) this.callback;
                    Function0 file = (Function0) this.file;
                    Function0 onDone = (Function0) this.onDone;
                    Function0 onError = (Function0) this.onError;
                    Function0 sender = (Function0) this.sender;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changed = ComposerKt.updateChangedFlags(1);
                    SupportScreensKt.SupportComposer(state, this.includeLogs, limit, draft, sendResult, sendState, diagnostics, launcher, repository, context, callback, file, onDone, onError, sender, composer, changed);
                    break;
                }
            default:
                {
                    MutableState state = (MutableState) this.state;
                    MutableState limit = (MutableState) this.limit;
                    RecorderHandle draft = (RecorderHandle) this.draft;
                    MutableState sendState = (MutableState) this.sendState;
                    MutableState diagnostics = (MutableState) this.diagnostics;
                    MutableState sendResult = (MutableState) this.sendResult;
                    ViewerViewModel launcher = (ViewerViewModel) this.launcher;
                    ViewerReadyFileHandoffEpoch repository = (ViewerReadyFileHandoffEpoch) this.repository;
                    Context context = (Context) this.context;
                    Function5 callback = (Function5) this.callback;
                    File file = (File) this.file;
                    MutableState onDone = (MutableState) this.onDone;
                    MutableState onError = (MutableState) this.onError;
                    CoroutineScope sender = (CoroutineScope) this.sender;
                    // p1 is the chosen conversion format, and p2 is an int passed on to
                    // ImageConvertTask.
                    ConvertRequest request = (ConvertRequest) p1;
                    int intValue = (Integer) p2;
                    // A null request throws before any state is touched.
                    Intrinsics.checkNotNullParameter(request, "format");
                    // Both states are cleared before the check, so they are reset even when no
                    // task starts.
                    state.setValue(null);
                    limit.setValue(null);
                    // The task starts only when hasValidInputs returns false for the recorder
                    // handle and the two states.
                    if (!CacheUtils.hasValidInputs(draft, sendState, diagnostics)) {
                        // The message is looked up through the Resources object held as the
                        // current value of sendResult.
                        String string = ((Resources) sendResult.getValue()).getString(NPFog.d(2132455736));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // runTask receives the scope, both states, the message and a new
                        // ImageConvertTask. The task is built from the stored viewer objects,
                        // context, request, includeLogs, callback, file, handle, the int, and the
                        // done, send, result and error states.
                        CacheUtils.runTask(sender, diagnostics, sendState, string, null,
                                new ImageConvertTask(launcher, repository, context, request, this.includeLogs, callback, file, draft, intValue, onDone, sendState, sendResult, onError, null));
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached after kinds 0 and 1; the conversion branch returns on its own.
        return Unit.INSTANCE;
    }
}
