/*
 * Composes the editable field of a text document and wires its shared editor state into one
 * text-field call. The keyboard options come from the display language. The modifier chain adds
 * weight and padding, then ribbon scrolling unless `compact`, then the focus requester, the test
 * tag and a callback that writes `onChange`. A key handler, a value-change handler and an action
 * handler are remembered, and each is rebuilt only when its own set of inputs changes. The field's
 * value is read from `documentState`, so updates made to it by the handlers appear on the next
 * composition.
 */
package app.viewer;

import app.document2.Language;
import app.review.PaywallKt;
import app.ui2.RibbonKt;

public final class DocumentEditField implements kotlin.jvm.functions.Function2 {
    /**
     * Only `Plain` and `Markdown` get the first keyboard option set. Every other language gets
     * `PaywallKt.newPlanCounter(1)`.
     */
    public final Language displayMode;
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final boolean editable;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final String text;
    public final androidx.compose.runtime.MutableState documentState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final TextHistory focusManager;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final String tag;
    public final androidx.compose.runtime.MutableState visibleState;
    /**
     * Despite its name, this is a scroll state handed to the key handler, which receives it as
     * `horizontalScrollState`.
     */
    public final androidx.compose.foundation.ScrollState onEdit;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;
    public final androidx.compose.runtime.MutableState highlightState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.ui.text.input.VisualTransformation keyboardOptions;
    public final boolean compact;
    /**
     * Used only when `compact` is false, as the scroll state given to `ribbonScrollable`.
     */
    public final androidx.compose.foundation.ScrollState onCommit;
    public final androidx.compose.runtime.MutableState onChange;
    public final androidx.compose.runtime.MutableState onCancel;

    public DocumentEditField(Language displayMode, androidx.compose.ui.focus.FocusRequester modifier, boolean editable, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState selectionState, String text, androidx.compose.runtime.MutableState documentState, androidx.compose.runtime.MutableState cursorState, TextHistory focusManager, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState scrollState, String tag, androidx.compose.runtime.MutableState visibleState, androidx.compose.foundation.ScrollState onEdit, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState searchState, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.input.VisualTransformation keyboardOptions, boolean compact, androidx.compose.foundation.ScrollState onCommit, androidx.compose.runtime.MutableState onChange, androidx.compose.runtime.MutableState onCancel) {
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
    public final Object invoke(Object obj, Object obj2) {
        BitmapProcessor loader = BitmapProcessor.Default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Composes only when the flags, masked with 3, differ from 2. Otherwise the earlier field
        // is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.runtime.MutableState mutableState = this.documentState;
            // Reading the state during composition subscribes to it, so any write to
            // `documentState` recomposes the field.
            androidx.compose.ui.text.input.TextFieldValue resolver = (androidx.compose.ui.text.input.TextFieldValue) mutableState.getValue();
            Language language = Language.Plain;
            Language language2 = this.displayMode;
            androidx.compose.foundation.text.KeyboardOptions textOptions = (language2 == language || language2 == Language.Markdown) ? h0.KeyboardBridge.keyboardOptions(3, Boolean.TRUE, 0, 1, 116) : PaywallKt.newPlanCounter(1);
            // Wraps the theme's `o` colour, the same field `ButtonRowContent` reads as its primary
            // colour. It is passed to the text field as `pathBuilder`.
            c2.w0_2 pathBuilder = new c2.w0_2(((b1.a2_2) composer.consume(b1.c2_2.a)).o);
            composer.startReplaceGroup(473419615);
            // The weight is the constant 1.0, so this check always passes.
            if (!(1.0f > 0.0f)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier modifier = y.a2_2.A(new y.s1_2(1.0f, true), 0.0f, 2, 12, 8, 1);
            // The compact branch opens an empty group so that both branches keep the same group
            // shape. Only the non-compact branch wraps the modifier with ribbon scrolling.
            if (this.compact) {
                composer.startReplaceGroup(-798324343);
            } else {
                composer.startReplaceGroup(-798323951);
                modifier = RibbonKt.ribbonScrollable(modifier, this.onCommit, false, composer, 4);
            }
            // The first call closes the compact or non-compact group, and the second closes group
            // 473419615. Swapping them would unbalance the composer's groups.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifierM = w2.x2.M(sa.p_2.I(a2.d_2.k(modifier, this.modifier)), "text-document-edit-field");
            // Built once, when the slot still holds the empty marker, and never rebuilt. The
            // callback keeps the `onChange` state it received first.
            Object object = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (object == emptyMarker) {
                object = new StateUpdateLambda(25, this.onChange);
                composer.updateRememberedValue(object);
            }
            androidx.compose.ui.Modifier modifierA = a2.d_2.A(modifierM, (kotlin.jvm.functions.Function1) object);
            // Each `changed` or `changedInstance` result is ORed in, so a change in any one input
            // rebuilds the key handler below. When none changes, the remembered instance is
            // reused.
            boolean zJ = composer.changedInstance(loader);
            boolean z = this.editable;
            boolean zI = zJ | composer.changed(z);
            androidx.compose.runtime.MutableState mutableState2 = this.textState;
            boolean zH = zI | composer.changed(mutableState2);
            androidx.compose.runtime.MutableState mutableState3 = this.selectionState;
            boolean zH2 = zH | composer.changed(mutableState3);
            String str = this.text;
            boolean zH3 = zH2 | (composer.changed(str) | composer.changed(mutableState));
            androidx.compose.runtime.MutableState mutableState4 = this.cursorState;
            boolean zH4 = zH3 | composer.changed(mutableState4);
            TextHistory textHistory = this.focusManager;
            boolean zJ2 = zH4 | composer.changedInstance(textHistory);
            androidx.compose.runtime.MutableState mutableState5 = this.errorState;
            boolean zH5 = zJ2 | composer.changed(mutableState5);
            androidx.compose.runtime.MutableState mutableState6 = this.scrollState;
            boolean zH6 = zH5 | composer.changed(mutableState6);
            String str2 = this.tag;
            boolean zH7 = zH6 | composer.changed(str2) | composer.changed(false);
            androidx.compose.runtime.MutableState mutableState7 = this.visibleState;
            boolean zH8 = zH7 | composer.changed(mutableState7);
            androidx.compose.foundation.ScrollState horizontalScrollState = this.onEdit;
            boolean zH9 = zH8 | composer.changed(horizontalScrollState);
            Object object2 = composer.rememberedValue();
            if (zH9 || object2 == emptyMarker) {
                object2 = new EditorKeyHandler3(z, str, str2, mutableState2, mutableState3, mutableState, textHistory, mutableState4, mutableState5, mutableState6, horizontalScrollState, mutableState7);
                composer.updateRememberedValue(object2);
            }
            // Attaches the remembered key handler through `n2.e_2.w` after the `onChange` callback
            // in the modifier chain.
            androidx.compose.ui.Modifier modifierE = n2.e_2.w(modifierA, (kotlin.jvm.functions.Function1) object2);
            // A separate set of keys for the value-change handler: undo, redo, highlight and
            // search state join the shared editor inputs. The visible state and the horizontal
            // scroll state are not keys here.
            boolean zH10 = composer.changed(mutableState4) | composer.changed(z) | composer.changed(mutableState);
            androidx.compose.runtime.MutableState mutableState8 = this.undoState;
            boolean zH11 = zH10 | composer.changed(mutableState8);
            androidx.compose.runtime.MutableState mutableState9 = this.redoState;
            boolean zH12 = zH11 | composer.changed(mutableState9);
            androidx.compose.runtime.MutableState mutableState10 = this.highlightState;
            boolean zHighlight = (zH12 | composer.changed(mutableState10)) | composer.changedInstance(textHistory);
            androidx.compose.runtime.MutableState mutableState11 = this.onCancel;
            boolean zH13 = zHighlight | composer.changed(mutableState5) | composer.changed(mutableState6);
            androidx.compose.runtime.MutableState mutableState12 = this.searchState;
            boolean zH14 = zH13 | composer.changed(mutableState12) | composer.changed(str2);
            Object object3 = composer.rememberedValue();
            if (zH14 || object3 == emptyMarker) {
                // The trailing 1 is an argument of `EditorFieldHandler` passed as it stands.
                object3 = new EditorFieldHandler(z, textHistory, str2, mutableState4, mutableState, mutableState8, mutableState9, mutableState10, mutableState5, mutableState6, mutableState12, 1);
                composer.updateRememberedValue(object3);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) object3;
            // Keyed only on `documentState`, so a different `onCancel` state alone does not
            // rebuild this handler.
            boolean zH15 = composer.changed(mutableState);
            Object object4 = composer.rememberedValue();
            if (zH15 || object4 == emptyMarker) {
                object4 = new ActionHandler3(14, mutableState, mutableState11);
                composer.updateRememberedValue(object4);
            }
            // Passes `function1` as the value-change handler, `editable` as the enabled and
            // editable flag, and the visual transformation field named `keyboardOptions` in the
            // same argument position as before.
            h0.t_2.b(resolver, function1, modifierE, z, false, textStyle, textOptions, null, false, 0, 0, keyboardOptions, (kotlin.jvm.functions.Function1) object4, null, pathBuilder, null, composer, 0, 0, 42896);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
