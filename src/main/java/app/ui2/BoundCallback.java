/*
 * Adapts one-argument calls to many different targets, chosen by an int kind fixed at
 * construction. The first two constructors derive the receiver, owning class, method name and JVM
 * signature from the kind, and the third takes them directly; each passes them to the superclass.
 * invoke casts the argument and the stored receiver this.i to the types each kind needs, and then
 * forwards the call. Kinds 2 to 16 all report an int to DracoLimits, while string kinds rank
 * names, escape XML, claim a pending value or schedule coordinator work. Kind 26 handles key
 * events for a text field.
 */
package app.ui2;

import android.view.KeyEvent;

import app.model.DracoLimits;
import app.opener.PendingValue;
import app.values.LongValueSink;
import app.ui.i5_2;
import app.document3.ExactOpenCoordinator;
import app.document3.StreamLedgerCoordinator;
import g3.r0_2;
import app.ui3.a2_2;
import app.ui3.j0_2;
import app.ui3.j1_2;
import app.ui3.r2;
import l3.y_2;
import v0.c1_2;
import v0.m1_2;
import xlsx.ChartRangeEditor;
import xlsx.PivotWorkbookBuilder;

/**
 * One-argument bound function references; {@link #kind} selects the target.
 */
public final class BoundCallback extends ae.j_2 implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke, so it must match the receiver type given to the superclass, or
     * invoke fails its casts.
     */
    public final int kind;

    public BoundCallback(int kind) {
        // Kind 25 binds to PivotWorkbookBuilder.INSTANCE and every other kind to
        // ChartRangeEditor.INSTANCE; for example, kind 24 passes the name "plotAreaRank" and the
        // signature "plotAreaRank(Ljava/lang/String;)I".
        super(1, kind == 25 ? PivotWorkbookBuilder.INSTANCE : ChartRangeEditor.INSTANCE,
                kind == 25 ? PivotWorkbookBuilder.class : ChartRangeEditor.class,
                rankName(kind), rankSignature(kind), 0, 0);
        this.kind = kind;
    }

    public BoundCallback(int kind, Object receiver) {
        // The owner class follows the kind: 28 gives StreamLedgerCoordinator, 29 gives
        // ExactOpenCoordinator, and any other kind gives PendingValue, with the matching name and
        // signature from the helpers below.
        super(1, receiver,
                kind == 28 ? StreamLedgerCoordinator.class : kind == 29 ? ExactOpenCoordinator.class : PendingValue.class,
                receiverMethodName(kind), receiverMethodSignature(kind), 0, 0);
        this.kind = kind;
    }

    public BoundCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode,
            int kind) {
        // Passes every superclass argument through unchanged, so the caller must keep arity,
        // receiver and kind consistent.
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }

    /**
     * Kinds 22 and 23 share a name; any kind not listed, such as 17, falls back to "seriesRank".
     */
    private static String rankName(int kind) {
        switch (kind) {
            case 22:
            case 23:
                return "groupRank";
            case 24:
                return "plotAreaRank";
            case 25:
                return "xml";
            default:
                return "seriesRank";
        }
    }

    /**
     * Must stay in step with rankName: each signature begins with the name returned for the same
     * kind.
     */
    private static String rankSignature(int kind) {
        switch (kind) {
            case 22:
            case 23:
                return "groupRank(Ljava/lang/String;)I";
            case 24:
                return "plotAreaRank(Ljava/lang/String;)I";
            case 25:
                return "xml(Ljava/lang/String;)Ljava/lang/String;";
            default:
                return "seriesRank(Ljava/lang/String;)I";
        }
    }

    /**
     * Only 28 and 29 have their own names; every other kind is reported as "claim".
     */
    private static String receiverMethodName(int kind) {
        switch (kind) {
            case 28:
                return "detachEventually";
            case 29:
                return "cancel";
            default:
                return "claim";
        }
    }

    /**
     * Mirrors receiverMethodName case for case, so the name and the signature always agree.
     */
    private static String receiverMethodSignature(int kind) {
        switch (kind) {
            case 28:
                return "detachEventually(Ljava/lang/String;)V";
            case 29:
                return "cancel(Ljava/lang/String;)V";
            default:
                return "claim(Ljava/lang/String;)V";
        }
    }

    @Override
    public final Object invoke(Object p) {
        String str;
        switch (kind) {
        // Runs the block through the session's job, passing a fresh holder built with 0; the
        // session is released only if that holder's h flag is set once d returns.
        case 0: {
            kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) p;
            ReporterSession session = (ReporterSession) this.i;
            ae.s_2 active = new ae.s_2(0);
            t1.x_2 runningJob = session.job;
            BoundCallback reporter = session.reporter;
            runningJob.d(new b0.n_2(5, active, block), reporter, block);
            if (active.h) {
                session.release();
            }
            return kd.o_2.a;
        }
        case 1: {
            // longValue truncates toward zero, so a Double of 3.9 reaches the sink as 3.
            long value = ((Number) p).longValue();
            ((LongValueSink) this.i).accept(value);
            return kd.o_2.a;
        }
        case 2: {
            // intValue narrows without a range check; a Long of 4294967301 (2^32 + 5) arrives as
            // 5. Cases 2 through 16 all take this same path.
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 3: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 4: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 5: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 6: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 7: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 8: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 9: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 10: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 11: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 12: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 13: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 14: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 15: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 16: {
            int n = ((Number) p).intValue();
            ((DracoLimits) this.i).consumeStorage(n);
            return kd.o_2.a;
        }
        case 17: {
            str = (String) p; ae.l_2.g(str, "p0");
            // Delegates to the static rank helper and passes the bound editor explicitly; kind 24
            // takes the same route.
            return ChartRangeEditor.rank((ChartRangeEditor) this.i, str);
        }
        case 18: {
            str = (String) p; ae.l_2.g(str, "p0");
            ChartRangeEditor self = (ChartRangeEditor) this.i;
            // getClass() throws NullPointerException on a null receiver, even though the lookup
            // itself is static. indexOf gives -1 for a name that is not in the list, and the
            // result is boxed to Integer.
            self.getClass(); return ChartRangeEditor.GROUP_CHILD_ORDER.indexOf(str);
        }
        case 19: {
            str = (String) p; ae.l_2.g(str, "p0");
            ChartRangeEditor self = (ChartRangeEditor) this.i;
            // Kinds 19 to 21 look up the series order; kinds 18, 22 and 23 use the group order.
            self.getClass(); return ChartRangeEditor.SERIES_CHILD_ORDER.indexOf(str);
        }
        case 20: {
            str = (String) p; ae.l_2.g(str, "p0");
            ChartRangeEditor self = (ChartRangeEditor) this.i;
            self.getClass(); return ChartRangeEditor.SERIES_CHILD_ORDER.indexOf(str);
        }
        case 21: {
            str = (String) p; ae.l_2.g(str, "p0");
            ChartRangeEditor self = (ChartRangeEditor) this.i;
            self.getClass(); return ChartRangeEditor.SERIES_CHILD_ORDER.indexOf(str);
        }
        case 22: {
            str = (String) p; ae.l_2.g(str, "p0");
            ChartRangeEditor self = (ChartRangeEditor) this.i;
            self.getClass(); return ChartRangeEditor.GROUP_CHILD_ORDER.indexOf(str);
        }
        case 23: {
            str = (String) p; ae.l_2.g(str, "p0");
            ChartRangeEditor self = (ChartRangeEditor) this.i;
            self.getClass(); return ChartRangeEditor.GROUP_CHILD_ORDER.indexOf(str);
        }
        case 24: {
            str = (String) p; ae.l_2.g(str, "p0");
            return ChartRangeEditor.rank((ChartRangeEditor) this.i, str);
        }
        case 25: {
            str = (String) p; ae.l_2.g(str, "p0");
            ((PivotWorkbookBuilder) this.i).getClass();
            // The builder is null-checked through getClass(), then the static escape runs on the
            // string.
            return PivotWorkbookBuilder.escapeXml(str);
        }
        case 26: { // key input of a text field: typed characters and mapped edit commands
            KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) p).getNativeKeyEvent();
            a2_2 input = (a2_2) this.i;
            m1_2 selectionState = input.f;
            boolean editable = input.d;
            boolean typed = j0_2.v(event);
            boolean handled = true;
            Integer codePoint;
            l3.a_2 command;
            // A code point is taken only for events that j0_2.v accepts; appendCodePoint writes a
            // supplementary code point such as 0x1F600 as two chars.
            if (typed && (codePoint = input.i.a(event)) != null) {
                int value = codePoint;
                String text = new StringBuilder().appendCodePoint(value).toString();
                command = new l3.a_2(text, 1);
            } else {
                command = null;
            }
            if (command != null) {
                // Typed text on a read-only field leaves handled false, so the event goes back to
                // other handlers.
                if (editable) {
                    input.a(w7.u_2.c0(command));
                    selectionState.a = null;
                } else {
                    handled = false;
                }
            } else if (n2.d_2.s(event) == 2) {
                j1_2 action = input.j.b(event);
                // An action whose h flag is set is applied only when the field is editable.
                if (action != null && (!action.h || editable)) {
                    ae.s_2 consumed = new ae.s_2(0);
                    // Starts as true; the value returned below is whatever consumed.h holds after
                    // applyAction has run.
                    consumed.h = true;
                    i5_2 applyAction = new i5_2(action, input, consumed, 13);
                    androidx.compose.ui.text.input.TextFieldValue current;
                    c1_2 selection = new c1_2(current = input.c, input.g, input.a.d(), selectionState);
                    applyAction.invoke(selection);
                    // Sends a new value to input.k only when the selection or the text differs
                    // from the current value, so unchanged fields issue no update.
                    if (!r0_2.c(selection.f, l3.z_2.selection(current)) || !ae.l_2.c(selection.g, current.getAnnotatedString())) {
                        input.k.invoke(y_2.a(current, selection.g, selection.f, 4));
                    }
                    r2 undo = input.h;
                    if (undo != null) {
                        // Flags the undo state after every applied action, whether or not the
                        // value changed.
                        undo.e = true;
                    }
                    handled = consumed.h;
                } else {
                    handled = false;
                }
            } else {
                handled = false;
            }
            return handled;
        }
        case 27: {
            str = (String) p; ae.l_2.g(str, "p0");
            PendingValue pending = (PendingValue) this.i;
            // Locks on the holder so that concurrent claims see a consistent value. A repeat claim
            // is accepted: with "a" pending, claiming "a" again succeeds, while claiming "b"
            // throws.
            synchronized (pending) {
                String existing = pending.pending;
                if (existing != null && !ae.l_2.c(existing, str))
                    throw new IllegalStateException("A different exact-open session is already owned by the picker");
                pending.pending = str;
            }
            return kd.o_2.a;
        }
        case 28: {
            str = (String) p; ae.l_2.g(str, "p0");
            ((StreamLedgerCoordinator) this.i).scheduleRecovery(str);
            return kd.o_2.a;
        }
        default: {
            // Reached for every kind above 28, including 29; the receiver must be an
            // ExactOpenCoordinator, or the cast throws ClassCastException.
            str = (String) p; ae.l_2.g(str, "p0");
            ExactOpenCoordinator self = (ExactOpenCoordinator) this.i;
            self.getClass(); self.scheduleCleanup(str);
            return kd.o_2.a;
        }
        }
    }
}
