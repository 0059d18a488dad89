package d3;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

/**
 * The semantics property setters (SemanticsPropertiesKt) under their shrunk names. Two shrunk builds share this
 * name with letters shifted by one, so most setters stand here twice; the argument type tells the rest apart.
 */
public final class b0_2 {
    /** The delegated-property table of the shrunk file (read, never indexed, by the callers). */
    public static final KProperty[] a = new KProperty[0];

    private b0_2() {
    }

    /** contentDescription */
    public static void o(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }

    public static void n(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setContentDescription(receiver, value);
    }

    /** stateDescription */
    public static void C(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setStateDescription(receiver, value);
    }

    public static void B(SemanticsPropertyReceiver receiver, String value) {
        SemanticsPropertiesKt.setStateDescription(receiver, value);
    }

    /** selected */
    public static void z(SemanticsPropertyReceiver receiver, boolean value) {
        SemanticsPropertiesKt.setSelected(receiver, value);
    }

    public static void y(SemanticsPropertyReceiver receiver, boolean value) {
        SemanticsPropertiesKt.setSelected(receiver, value);
    }

    /** role (Role as its int) */
    public static void y(SemanticsPropertyReceiver receiver, int role) {
        SemanticsBridge.role(receiver, role);
    }

    public static void x(SemanticsPropertyReceiver receiver, int role) {
        SemanticsBridge.role(receiver, role);
    }

    /** liveRegion (LiveRegionMode as its int) */
    public static void v(SemanticsPropertyReceiver receiver, int mode) {
        // The mode goes through SemanticsBridge.liveRegion, so any int but 1 gives Polite here,
        // while LiveRegionMode keeps whatever int it wraps.
        SemanticsBridge.liveRegion(receiver, mode);
    }

    public static void u(SemanticsPropertyReceiver receiver, int mode) {
        SemanticsBridge.liveRegion(receiver, mode);
    }

    /** progressBarRangeInfo */
    public static void x(SemanticsPropertyReceiver receiver, ProgressBarRangeInfo info) {
        SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, info);
    }

    public static void w(SemanticsPropertyReceiver receiver, ProgressBarRangeInfo info) {
        SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, info);
    }

    /** setProgress action */
    public static void w(SemanticsPropertyReceiver receiver, Object action) {
        SemanticsPropertiesKt.setProgress(receiver, null, (Function1) action);
    }

    /** customActions */
    public static void q(SemanticsPropertyReceiver receiver, List actions) {
        SemanticsPropertiesKt.setCustomActions(receiver, actions);
    }

    public static void p(SemanticsPropertyReceiver receiver, List actions) {
        SemanticsPropertiesKt.setCustomActions(receiver, actions);
    }

    /** isEditable */
    public static void q(SemanticsPropertyReceiver receiver, boolean editable) {
        SemanticsPropertiesKt.setEditable(receiver, editable);
    }

    public static void r(SemanticsPropertyReceiver receiver, boolean editable) {
        SemanticsPropertiesKt.setEditable(receiver, editable);
    }

    /** editableText */
    public static void s(SemanticsPropertyReceiver receiver, AnnotatedString text) {
        SemanticsPropertiesKt.setEditableText(receiver, text);
    }

    public static void r(SemanticsPropertyReceiver receiver, AnnotatedString text) {
        SemanticsPropertiesKt.setEditableText(receiver, text);
    }

    /** text */
    public static void D(SemanticsPropertyReceiver receiver, AnnotatedString text) {
        SemanticsPropertiesKt.setText(receiver, text);
    }

    /** heading() and disabled() */
    public static void e(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.heading(receiver);
    }

    public static void G(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.disabled(receiver);
    }

    /** setText action */
    public static void k(SemanticsPropertyReceiver receiver, Object action) {
        SemanticsPropertiesKt.setText(receiver, null, (Function1) action);
    }

    /** setSelection action */
    public static void f(SemanticsPropertyReceiver receiver, Object action) {
        SemanticsPropertiesKt.setSelection(receiver, null, (Function3) action);
    }

    /** copyText and cutText actions */
    public static void a(SemanticsPropertyReceiver receiver, Object action) {
        SemanticsPropertiesKt.copyText(receiver, null, (Function0) action);
    }

    public static void b(SemanticsPropertyReceiver receiver, Object action) {
        SemanticsPropertiesKt.cutText(receiver, null, (Function0) action);
    }
}
