/*
 * Runs one of fifteen effect bodies chosen by kind. Each body reads the enabled value fixed at
 * construction and the two shared state holders. invoke builds a new instance through create with
 * the same three values and kind, runs invokeSuspend once and returns the kd.o_2.a value whatever
 * the body did. Eleven kinds invoke the Function0 held in targetState when enabled is true and
 * flagState is true. Kind 7 passes targetState to BooleanUtils.setState when the flag is raised
 * and then clears the flag, and kinds 6, 12 and 14 write to the states directly.
 */
package app.viewer4;

import android.webkit.WebView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Effect bodies selected by kind: most run the stored callback when enabled and the flag is set;
 * the others reset the flag or the target state.
 */
public final class TriggerCallbackJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Values 0 to 13 select a body directly; create turns any other value into 14, which runs the
     * default branch.
     */
    public final int kind;
    /**
     * Fixed per instance and copied into each new instance by create, so a different value needs a
     * new job rather than a mutation.
     */
    public final boolean enabled;
    /**
     * Must hold a Boolean whenever a trigger kind or kind 7 runs with enabled true, because the
     * value is cast and unboxed; kind 6 writes null into it.
     */
    public final androidx.compose.runtime.MutableState flagState;
    /**
     * Judged by what each body reads or writes: a Function0 for the trigger kinds, a value set to
     * false by kind 6, a value passed to BooleanUtils.setState by kind 7, a WebView or null for
     * kind 12, and a String slot for kind 14.
     */
    public final androidx.compose.runtime.MutableState targetState;

    public TriggerCallbackJob(boolean bl, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.enabled = bl;
        this.flagState = mutableState;
        this.targetState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: a fresh instance runs its body and the result of
        // invokeSuspend is replaced by kd.o_2.a.
        return switch (kind) {
        case 0 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 1 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 2 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 3 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 4 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 5 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 6 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 7 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 8 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 9 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 10 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 11 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 12 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        case 13 -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        default -> { ((TriggerCallbackJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a); yield kd.o_2.a; }
        };
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is not kept; each copy carries only enabled, the two states, the new
        // completion and the kind.
        return switch (kind) {
        case 0 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 0);
        case 1 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 1);
        case 2 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 2);
        case 3 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 3);
        case 4 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 4);
        case 5 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 5);
        case 6 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 6);
        case 7 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 7);
        case 8 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 8);
        case 9 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 9);
        case 10 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 10);
        case 11 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 11);
        case 12 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 12);
        case 13 -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 13);
        default -> new TriggerCallbackJob(enabled, flagState, targetState, completion, 14);
        };
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final int i = kind;
        // Stays null unless kind 12 finds a DocumentWebView in targetState.
        DocumentWebView webView = null;
        final kotlin.Unit unit = kd.o_2.a;
        final androidx.compose.runtime.MutableState target = this.targetState;
        final androidx.compose.runtime.MutableState flag = this.flagState;
        boolean active = this.enabled;
        switch (i) {
            case 0: {
                w7.u_2.u0(value);
                if (active) {
                    kotlinx.coroutines.sync.Mutex lock = FileUtils.lock;
                    // The Function0 is invoked synchronously inside this body, and a value in
                    // targetState that is not a Function0 throws ClassCastException.
                    if ((Boolean) flag.getValue()) {
                        ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                    }
                }
                break;
            }
            case 1: {
                w7.u_2.u0(value);
                // Because of short-circuit &&, the flag is read only when enabled is true, so a
                // disabled job never touches flagState.
                if (active && (Boolean) flag.getValue()) {
                    ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                }
                break;
            }
            case 2: {
                w7.u_2.u0(value);
                if (active && (Boolean) flag.getValue()) {
                    ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                }
                break;
            }
            case 3: {
                w7.u_2.u0(value);
                if (active) {
                    LinkedHashSet set = FormatHelpers.set;
                    if ((Boolean) flag.getValue()) {
                        ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                    }
                }
                break;
            }
            case 4: {
                w7.u_2.u0(value);
                if (active && (Boolean) flag.getValue()) {
                    ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                }
                break;
            }
            case 5: {
                w7.u_2.u0(value);
                if (active) {
                    kotlinx.coroutines.sync.Mutex lock = CellEditor2.lock;
                    if ((Boolean) flag.getValue()) {
                        ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                    }
                }
                break;
            }
            case 6: {
                w7.u_2.u0(value);
                // Runs only when disabled: the flag is cleared to null rather than false, and the
                // target is set to false.
                if (!active) {
                    Set set = WebViewUtils.set;
                    flag.setValue(null);
                    target.setValue(Boolean.FALSE);
                }
                break;
            }
            case 7: {
                w7.u_2.u0(value);
                // The flag is reset to false after this check whatever the flag or enabled were,
                // so a raised flag is consumed by one run. With enabled false the flag is still
                // cleared, but targetState is not touched.
                if (active && (Boolean) flag.getValue()) {
                    BooleanUtils.setState(target, true);
                }
                flag.setValue(Boolean.FALSE);
                break;
            }
            case 8: {
                w7.u_2.u0(value);
                if (active) {
                    androidx.compose.runtime.saveable.Saver state = PasteHelper.state;
                    if ((Boolean) flag.getValue()) {
                        ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                    }
                }
                break;
            }
            case 9: {
                w7.u_2.u0(value);
                if (active) {
                    kotlinx.coroutines.sync.Mutex lock = AppGlobals.lock;
                    if ((Boolean) flag.getValue()) {
                        ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                    }
                }
                break;
            }
            case 10: {
                w7.u_2.u0(value);
                if (active && (Boolean) flag.getValue()) {
                    ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                }
                break;
            }
            case 11: {
                w7.u_2.u0(value);
                if (active) {
                    androidx.compose.ui.text.AnnotatedString text = EditorDialogs.text;
                    if ((Boolean) flag.getValue()) {
                        ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                    }
                }
                break;
            }
            case 12: {
                w7.u_2.u0(value);
                // Runs only when disabled: the flag becomes false and, if the target holds a
                // DocumentWebView, its selection is cleared; any other WebView or a null target is
                // left as is.
                if (!active) {
                    flag.setValue(Boolean.FALSE);
                    WebView current = (WebView) target.getValue();
                    if (current instanceof DocumentWebView) {
                        webView = (DocumentWebView) current;
                    }
                    if (webView != null) {
                        webView.clearSelection();
                    }
                }
                break;
            }
            case 13: {
                w7.u_2.u0(value);
                if (active) {
                    kotlinx.coroutines.sync.Mutex lock = AsyncUtils.lock;
                    if ((Boolean) flag.getValue()) {
                        ((kotlin.jvm.functions.Function0) target.getValue()).invoke();
                    }
                }
                break;
            }
            default: {
                w7.u_2.u0(value);
                // When enabled is true the flag is cleared to false, and when enabled is false the
                // target is set to the empty string. Since enabled is fixed, exactly one of the
                // two writes happens per run.
                if (active) {
                    kotlinx.coroutines.sync.Mutex lock = AsyncUtils.lock;
                    flag.setValue(Boolean.FALSE);
                }
                if (!active) {
                    kotlinx.coroutines.sync.Mutex lock = AsyncUtils.lock;
                    target.setValue("");
                }
                break;
            }
        }
        // Every kind returns the same unit value, including those whose conditions did nothing.
        return unit;
    }
}
