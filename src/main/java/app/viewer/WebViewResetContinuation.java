/*
 * Runs one of fifteen short coroutine bodies, chosen by classId, over a captured boolean flag and
 * two Compose MutableState holders, value and target, which it shares with whoever built the
 * instance. Most bodies act when the flag is true and value holds true, then invoke the Function0
 * currently stored in target. The rest reset value or target, set target through
 * StateUtils.setBoolean, or clear the selection of a ReaderWebView held in target. invoke always
 * clones through create and runs the body at once. No body suspends, so every call finishes
 * synchronously and returns Unit, and writes to either holder are seen by every reader of that
 * state.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import logging.LogTag;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WebViewResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which of the merged lambda bodies this instance runs
    public final int classId;
    /**
     * Gate read by every body. Most bodies act only when it is true, cases 6 and 12 act only when
     * it is false, and the default body picks one of two writes by it.
     */
    public final boolean $specimen;
    /**
     * Its content depends on the body: a Function0 callback in most cases, a Boolean in cases 6
     * and 7, possibly a ReaderWebView in case 12, and a String in the default body.
     */
    public final MutableState target;
    /**
     * Mostly read as a Boolean trigger, so those bodies need a non-null Boolean here whenever the
     * flag is true, or the unboxing throws. Case 6 stores null in it.
     */
    public final MutableState value;

    /**
     * classId is the last parameter, and the first holder becomes value while the second becomes
     * target.
     */
    public WebViewResetContinuation(boolean z, MutableState mutableState, MutableState mutableState2, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.$specimen = z;
        this.value = mutableState;
        this.target = mutableState2;
    }

    /**
     * Every branch does the same thing: make a fresh copy with create, run its body with Unit, and
     * return Unit regardless of the body's result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                WebViewResetContinuation webViewResetContinuation = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                webViewResetContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                WebViewResetContinuation webViewResetContinuation2 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit2 = Unit.INSTANCE;
                webViewResetContinuation2.invokeSuspend(unit2);
                return unit2;
            case 2:
                WebViewResetContinuation webViewResetContinuation3 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit3 = Unit.INSTANCE;
                webViewResetContinuation3.invokeSuspend(unit3);
                return unit3;
            case 3:
                WebViewResetContinuation webViewResetContinuation4 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit4 = Unit.INSTANCE;
                webViewResetContinuation4.invokeSuspend(unit4);
                return unit4;
            case 4:
                WebViewResetContinuation webViewResetContinuation5 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit5 = Unit.INSTANCE;
                webViewResetContinuation5.invokeSuspend(unit5);
                return unit5;
            case 5:
                WebViewResetContinuation webViewResetContinuation6 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit6 = Unit.INSTANCE;
                webViewResetContinuation6.invokeSuspend(unit6);
                return unit6;
            case 6:
                WebViewResetContinuation webViewResetContinuation7 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit7 = Unit.INSTANCE;
                webViewResetContinuation7.invokeSuspend(unit7);
                return unit7;
            case 7:
                WebViewResetContinuation webViewResetContinuation8 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit8 = Unit.INSTANCE;
                webViewResetContinuation8.invokeSuspend(unit8);
                return unit8;
            case 8:
                WebViewResetContinuation webViewResetContinuation9 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit9 = Unit.INSTANCE;
                webViewResetContinuation9.invokeSuspend(unit9);
                return unit9;
            case 9:
                WebViewResetContinuation webViewResetContinuation10 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit10 = Unit.INSTANCE;
                webViewResetContinuation10.invokeSuspend(unit10);
                return unit10;
            case 10:
                WebViewResetContinuation webViewResetContinuation11 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit11 = Unit.INSTANCE;
                webViewResetContinuation11.invokeSuspend(unit11);
                return unit11;
            case 11:
                WebViewResetContinuation webViewResetContinuation12 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit12 = Unit.INSTANCE;
                webViewResetContinuation12.invokeSuspend(unit12);
                return unit12;
            case 12:
                WebViewResetContinuation webViewResetContinuation13 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit13 = Unit.INSTANCE;
                webViewResetContinuation13.invokeSuspend(unit13);
                return unit13;
            case 13:
                WebViewResetContinuation webViewResetContinuation14 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit14 = Unit.INSTANCE;
                webViewResetContinuation14.invokeSuspend(unit14);
                return unit14;
            default:
                WebViewResetContinuation webViewResetContinuation15 = (WebViewResetContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit15 = Unit.INSTANCE;
                webViewResetContinuation15.invokeSuspend(unit15);
                return unit15;
        }
    }

    /**
     * Copies the flag and both holders into a new instance with the same classId, so all copies
     * share the same MutableState objects. Any classId below 0 or above 13 yields a copy with id
     * 14, which still runs the default body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                boolean z = this.$specimen;
                MutableState mutableState = this.value;
                MutableState mutableState2 = this.target;
                return new WebViewResetContinuation(z, mutableState, mutableState2, continuation, 0);
            case 1:
                boolean z2 = this.$specimen;
                MutableState mutableState3 = this.value;
                MutableState mutableState4 = this.target;
                return new WebViewResetContinuation(z2, mutableState3, mutableState4, continuation, 1);
            case 2:
                boolean z3 = this.$specimen;
                MutableState mutableState5 = this.value;
                MutableState mutableState6 = this.target;
                return new WebViewResetContinuation(z3, mutableState5, mutableState6, continuation, 2);
            case 3:
                boolean z4 = this.$specimen;
                MutableState mutableState7 = this.value;
                MutableState mutableState8 = this.target;
                return new WebViewResetContinuation(z4, mutableState7, mutableState8, continuation, 3);
            case 4:
                boolean z5 = this.$specimen;
                MutableState mutableState9 = this.value;
                MutableState mutableState10 = this.target;
                return new WebViewResetContinuation(z5, mutableState9, mutableState10, continuation, 4);
            case 5:
                boolean z6 = this.$specimen;
                MutableState mutableState11 = this.value;
                MutableState mutableState12 = this.target;
                return new WebViewResetContinuation(z6, mutableState11, mutableState12, continuation, 5);
            case 6:
                boolean z7 = this.$specimen;
                MutableState mutableState13 = this.value;
                MutableState mutableState14 = this.target;
                return new WebViewResetContinuation(z7, mutableState13, mutableState14, continuation, 6);
            case 7:
                boolean z8 = this.$specimen;
                MutableState mutableState15 = this.value;
                MutableState mutableState16 = this.target;
                return new WebViewResetContinuation(z8, mutableState15, mutableState16, continuation, 7);
            case 8:
                boolean z9 = this.$specimen;
                MutableState mutableState17 = this.value;
                MutableState mutableState18 = this.target;
                return new WebViewResetContinuation(z9, mutableState17, mutableState18, continuation, 8);
            case 9:
                boolean z10 = this.$specimen;
                MutableState mutableState19 = this.value;
                MutableState mutableState20 = this.target;
                return new WebViewResetContinuation(z10, mutableState19, mutableState20, continuation, 9);
            case 10:
                boolean z11 = this.$specimen;
                MutableState mutableState21 = this.value;
                MutableState mutableState22 = this.target;
                return new WebViewResetContinuation(z11, mutableState21, mutableState22, continuation, 10);
            case 11:
                boolean z12 = this.$specimen;
                MutableState mutableState23 = this.value;
                MutableState mutableState24 = this.target;
                return new WebViewResetContinuation(z12, mutableState23, mutableState24, continuation, 11);
            case 12:
                boolean z13 = this.$specimen;
                MutableState mutableState25 = this.value;
                MutableState mutableState26 = this.target;
                return new WebViewResetContinuation(z13, mutableState25, mutableState26, continuation, 12);
            case 13:
                boolean z14 = this.$specimen;
                MutableState mutableState27 = this.value;
                MutableState mutableState28 = this.target;
                return new WebViewResetContinuation(z14, mutableState27, mutableState28, continuation, 13);
            default:
                boolean z15 = this.$specimen;
                MutableState mutableState29 = this.value;
                MutableState mutableState30 = this.target;
                return new WebViewResetContinuation(z15, mutableState29, mutableState30, continuation, 14);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        MutableState mutableState = this.target;
        boolean z = this.$specimen;
        MutableState mutableState2 = this.value;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            // target is read only after the checks pass, so the callback stored at run time is the
            // one invoked, not one seen when the coroutine was created. For example, a true flag
            // with value true calls the callback once, while a false flag never reads value.
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z) {
                    LogTag browserHeightState = ArchiveEditor.browserHeightState;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        ((Function0) mutableState.getValue()).invoke();
                    }
                }
                return unit;
            // Short-circuit order matters here: value is read only when the flag is true, so a
            // false flag tolerates any content in value.
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z && ((Boolean) mutableState2.getValue()).booleanValue()) {
                    ((Function0) mutableState.getValue()).invoke();
                }
                return unit;
            // Nothing is written back, so value stays true after the callback, and the callback
            // runs again each time this body is launched while the state is unchanged.
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z && ((Boolean) mutableState2.getValue()).booleanValue()) {
                    ((Function0) mutableState.getValue()).invoke();
                }
                return unit;
            // An exception thrown by the callback propagates out of invoke to the coroutine that
            // launched this body.
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z) {
                    LinkedHashSet linkedHashSet = GifInspector.looksLikeOdf;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        ((Function0) mutableState.getValue()).invoke();
                    }
                }
                return unit;
            // target must hold a Function0 when both checks pass, or the cast throws a
            // ClassCastException.
            case 4:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z && ((Boolean) mutableState2.getValue()).booleanValue()) {
                    ((Function0) mutableState.getValue()).invoke();
                }
                return unit;
            case 5:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z) {
                    LogTag cellStyles = CellActions.cellStyles;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        ((Function0) mutableState.getValue()).invoke();
                    }
                }
                return unit;
            // Runs only when the flag is false: value is cleared to null first, then target is set
            // to false. With the flag true, nothing changes.
            case 6:
                ComposeUtilsKt.throwIfFailure(obj);
                if (!z) {
                    Set set = DocumentViewerKt.officeExtensions;
                    mutableState2.setValue(null);
                    mutableState.setValue(Boolean.FALSE);
                }
                return unit;
            // value is reset to false after the check whatever the flag, which consumes the
            // trigger. A true flag with value true sets target to true and value to false; a false
            // flag with value true leaves target alone but still clears value.
            case 7:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z && ((Boolean) mutableState2.getValue()).booleanValue()) {
                    StateUtils.setBoolean(mutableState, true);
                }
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 8:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z) {
                    float f = DocumentUtils4.ROW_SPACING;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        ((Function0) mutableState.getValue()).invoke();
                    }
                }
                return unit;
            case 9:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z) {
                    LogTag bufferDimensions = CellEditor.bufferDimensions;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        ((Function0) mutableState.getValue()).invoke();
                    }
                }
                return unit;
            case 10:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z && ((Boolean) mutableState2.getValue()).booleanValue()) {
                    ((Function0) mutableState.getValue()).invoke();
                }
                return unit;
            case 11:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z && ((Boolean) mutableState2.getValue()).booleanValue()) {
                    ((Function0) mutableState.getValue()).invoke();
                }
                return unit;
            // With the flag false, value is set to false before the selection is cleared. The
            // instanceof check skips the clearing when target holds null or anything other than a
            // ReaderWebView.
            case 12:
                ComposeUtilsKt.throwIfFailure(obj);
                if (!z) {
                    mutableState2.setValue(Boolean.FALSE);
                    Object value = mutableState.getValue();
                    ReaderWebView readerWebView = value instanceof ReaderWebView ? (ReaderWebView) value : null;
                    if (readerWebView != null) {
                        readerWebView.clearSelection();
                    }
                }
                return unit;
            // Cases 0 to 5, 8 to 11 and 13 share this callback gate and differ only in the classId
            // that selects them.
            case 13:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z) {
                    LogTag presets = SheetEditUtils.presets;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        ((Function0) mutableState.getValue()).invoke();
                    }
                }
                return unit;
            // Exactly one write happens. A true flag resets value to false, and a false flag sets
            // target to the empty string, so target holds a String for this body.
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z) {
                    LogTag presets2 = SheetEditUtils.presets;
                    mutableState2.setValue(Boolean.FALSE);
                }
                if (!z) {
                    LogTag presets3 = SheetEditUtils.presets;
                    mutableState.setValue("");
                }
                return unit;
        }
    }
}
