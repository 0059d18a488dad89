package app.viewer;

import app.document2.Language;
import app.review.PaywallKt;
import app.ui2.RibbonKt;

/**
 * Draws a document edit field. Text options follow displayMode, scrolling is added unless compact,
 * and three handlers are kept across passes and rebuilt only when the inputs they capture change.
 */
public final class DocumentEditField implements ke.e_2 {
    public final Language displayMode;
    public final a2.x_2 modifier;
    public final boolean editable;
    public final f1.d1_2 textState;
    public final f1.d1_2 selectionState;
    public final String text;
    public final f1.d1_2 documentState;
    public final f1.d1_2 cursorState;
    public final TextHistory focusManager;
    public final f1.d1_2 errorState;
    public final f1.d1_2 scrollState;
    public final String tag;
    public final f1.d1_2 visibleState;
    public final q.d2_2 onEdit;
    public final f1.d1_2 undoState;
    public final f1.d1_2 redoState;
    public final f1.d1_2 highlightState;
    public final f1.d1_2 searchState;
    public final g3.p0_2 textStyle;
    public final l3.i0_2 keyboardOptions;
    public final boolean compact;
    public final q.d2_2 onCommit;
    public final f1.d1_2 onChange;
    public final f1.d1_2 onCancel;

    public DocumentEditField(Language displayMode, a2.x_2 modifier, boolean editable, f1.d1_2 textState, f1.d1_2 selectionState, String text, f1.d1_2 documentState, f1.d1_2 cursorState, TextHistory focusManager, f1.d1_2 errorState, f1.d1_2 scrollState, String tag, f1.d1_2 visibleState, q.d2_2 onEdit, f1.d1_2 undoState, f1.d1_2 redoState, f1.d1_2 highlightState, f1.d1_2 searchState, g3.p0_2 textStyle, l3.i0_2 keyboardOptions, boolean compact, q.d2_2 onCommit, f1.d1_2 onChange, f1.d1_2 onCancel) {
        this.displayMode = displayMode;
        this.modifier = modifier;
        this.editable = editable;
        this.textState = textState;
        this.selectionState = selectionState;
        this.text = text;
        this.documentState = documentState;
        this.cursorState = cursorState;
        this.focusManager = focusManager;
        this.errorState = errorState;
        this.scrollState = scrollState;
        this.tag = tag;
        this.visibleState = visibleState;
        this.onEdit = onEdit;
        this.undoState = undoState;
        this.redoState = redoState;
        this.highlightState = highlightState;
        this.searchState = searchState;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.compact = compact;
        this.onCommit = onCommit;
        this.onChange = onChange;
        this.onCancel = onCancel;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        BitmapProcessor loader = BitmapProcessor.Default;
        f1.i0_2 composer = (f1.i0_2) obj;
        int changed = ((Number) obj2).intValue();
        // The low bits of changed go to W; when it returns false the whole body is skipped and Z()
        // is called instead.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            f1.d1_2 mutableState = this.documentState;
            l3.z_2 resolver = (l3.z_2) mutableState.getValue();
            Language language = Language.Plain;
            Language language2 = this.displayMode;
            // Plain and Markdown share one fixed option set; every other language takes its
            // options from PaywallKt.newPlanCounter(1).
            h0.d1_2 textOptions = (language2 == language || language2 == Language.Markdown) ? new h0.d1_2(3, Boolean.TRUE, 0, 1, 116) : PaywallKt.newPlanCounter(1);
            c2.w0_2 pathBuilder = new c2.w0_2(((b1.a2_2) composer.l(b1.c2_2.a)).o);
            composer.f0(473419615);
            if (!(1.0f > 0.0f)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            v1.r_2 modifier = y.a2_2.A(new y.s1_2(1.0f, true), 0.0f, 2, 12, 8, 1);
            // In compact mode onCommit is never attached; only the non-compact arm wraps the
            // modifier with ribbonScrollable.
            if (this.compact) {
                composer.f0(-798324343);
            } else {
                composer.f0(-798323951);
                modifier = RibbonKt.ribbonScrollable(modifier, this.onCommit, false, composer, 4);
            }
            // Closes the group opened in either arm above; the second call closes the group opened
            // before the weight check. Each arm opens exactly one group, so the counts stay
            // balanced.
            composer.r(false);
            composer.r(false);
            v1.r_2 modifierM = w2.x2.M(sa.p_2.I(a2.d_2.k(modifier, this.modifier)), "text-document-edit-field");
            Object object = composer.T();
            f1.w0_2 emptyMarker = f1.l_2.a;
            if (object == emptyMarker) {
                // Built only while the slot is empty and never compared again, so this lambda
                // keeps the first onChange it saw.
                object = new StateUpdateLambda(25, this.onChange);
                composer.q0(object);
            }
            v1.r_2 modifierA = a2.d_2.A(modifierM, (ke.c_2) object);
            boolean zJ = composer.j(loader);
            boolean z = this.editable;
            boolean zI = zJ | composer.i(z);
            f1.d1_2 mutableState2 = this.textState;
            boolean zH = zI | composer.h(mutableState2);
            f1.d1_2 mutableState3 = this.selectionState;
            boolean zH2 = zH | composer.h(mutableState3);
            String str = this.text;
            boolean zH3 = zH2 | (composer.h(str) | composer.h(mutableState));
            f1.d1_2 mutableState4 = this.cursorState;
            boolean zH4 = zH3 | composer.h(mutableState4);
            TextHistory textHistory = this.focusManager;
            boolean zJ2 = zH4 | composer.j(textHistory);
            f1.d1_2 mutableState5 = this.errorState;
            boolean zH5 = zJ2 | composer.h(mutableState5);
            f1.d1_2 mutableState6 = this.scrollState;
            boolean zH6 = zH5 | composer.h(mutableState6);
            String str2 = this.tag;
            boolean zH7 = zH6 | composer.h(str2) | composer.i(false);
            f1.d1_2 mutableState7 = this.visibleState;
            boolean zH8 = zH7 | composer.h(mutableState7);
            q.d2_2 horizontalScrollState = this.onEdit;
            boolean zH9 = zH8 | composer.h(horizontalScrollState);
            Object object2 = composer.T();
            // Rebuilt when any input compared above reports a change or nothing is stored yet;
            // otherwise the stored handler is reused. Every value passed to the constructor is
            // part of that comparison.
            if (zH9 || object2 == emptyMarker) {
                object2 = new EditorKeyHandler3(z, str, str2, mutableState2, mutableState3, mutableState, textHistory, mutableState4, mutableState5, mutableState6, horizontalScrollState, mutableState7);
                composer.q0(object2);
            }
            v1.r_2 modifierE = n2.e_2.w(modifierA, (ke.c_2) object2);
            boolean zH10 = composer.h(mutableState4) | composer.i(z) | composer.h(mutableState);
            f1.d1_2 mutableState8 = this.undoState;
            boolean zH11 = zH10 | composer.h(mutableState8);
            f1.d1_2 mutableState9 = this.redoState;
            boolean zH12 = zH11 | composer.h(mutableState9);
            f1.d1_2 mutableState10 = this.highlightState;
            boolean zHighlight = (zH12 | composer.h(mutableState10)) | composer.j(textHistory);
            f1.d1_2 mutableState11 = this.onCancel;
            boolean zH13 = zHighlight | composer.h(mutableState5) | composer.h(mutableState6);
            f1.d1_2 mutableState12 = this.searchState;
            boolean zH14 = zH13 | composer.h(mutableState12) | composer.h(str2);
            Object object3 = composer.T();
            // Same rule for the field handler. Its comparison covers exactly the values passed to
            // it, so a new constructor argument needs a matching check.
            if (zH14 || object3 == emptyMarker) {
                object3 = new EditorFieldHandler(z, textHistory, str2, mutableState4, mutableState, mutableState8, mutableState9, mutableState10, mutableState5, mutableState6, mutableState12, 1);
                composer.q0(object3);
            }
            ke.c_2 function1 = (ke.c_2) object3;
            boolean zH15 = composer.h(mutableState);
            Object object4 = composer.T();
            // Only documentState is compared, so a new onCancel alone does not replace the stored
            // ActionHandler3.
            if (zH15 || object4 == emptyMarker) {
                object4 = new ActionHandler3(14, mutableState, mutableState11);
                composer.q0(object4);
            }
            // resolver is the value read from documentState at the start of this pass.
            h0.t_2.b(resolver, function1, modifierE, z, false, textStyle, textOptions, null, false, 0, 0, keyboardOptions, (ke.c_2) object4, null, pathBuilder, null, composer, 0, 0, 42896);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
