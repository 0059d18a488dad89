/*
 * Draws one editable row of a text document: a line-number gutter on the left and a text field
 * taking the remaining width, both inside a vertically scrolling row node. Each call first checks
 * the Compose changed flags and skips the whole body when nothing relevant changed. Otherwise it
 * remembers a focus requester, launches an effect keyed on enabled, and builds the row's modifier
 * chain from the two scroll states and a pointer handler. It then emits the gutter string from
 * withLineNumbers and the BasicTextField, whose focus, key and value-change handlers are
 * remembered lambdas over the shared MutableState fields. The gutter reads its TextLayoutResult
 * from valueState, and the field's layout callback wraps that same state.
 */
package app.viewer4;

import a2.FocusManager;
import a2.FocusModifiers;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.docx.PointerHandler;
import app.document.util.DocumentUtils;
import app.document3.SlidingWindow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.mapping.AppUtils;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui3.EffectLambda;
import app.util3.BatchActions;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import c2.SolidColor;
import database.ValueHelpers;
import androidx.compose.ui.text.TextLayoutResult;
import g3.TextStyle2;
import app.ui3.BasicTextFieldKt;
import app.ui3.TextChangeLambda;
import kd.Unit;
import androidx.compose.ui.text.input.TextFieldValue;
import l3.VisualTransformation;
import n2.KeyInput;
import p2.PointerInputKt;
import q.ScrollKt;
import q.ScrollState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import v2.ComposeNode;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import w2.CompositionLocalsKt;
import w2.TestTags;
import y.Arrangement;
import y.MeasurePolicy2;
import y.Padding;
import y.RowKt;
import y.RowScopeWeight;
import y.SizeKt;
import z.Preconditions;

// Row with a line-number gutter and the editable text field of a text document
public final class EditFieldContent implements Function2 {
    /**
     * The constructor's parameter names differ from these field names; the assignments below map
     * each parameter to its field by position.
     */
    public final boolean enabled;
    public final MutableState textState;
    public final ScrollState pointerState;
    public final ScrollState hoverState;
    public final int maxLines;
    public final long textColor;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final MutableState focusState;
    public final MutableState selectionState;
    public final String placeholder;
    public final SlidingWindow interactionSource;
    public final MutableState errorState;
    public final MutableState selectedState;
    public final String label;
    public final androidx.compose.ui.text.TextStyle labelStyle;
    public final VisualTransformation colors;
    public final MutableState valueState;
    public final boolean singleLine;
    public final MutableState onTextChanged;

    public EditFieldContent(boolean enabled, MutableState textDocument, ScrollState focusRequester, ScrollState interactionSource, int maxLines, long color, androidx.compose.ui.text.TextStyle textStyle, MutableState editorState, MutableState cursorState, String desc, SlidingWindow transformer, MutableState wrap, MutableState scroll, String hint, androidx.compose.ui.text.TextStyle hintStyle, VisualTransformation hintColor, MutableState onDocumentChanged, boolean singleLine, MutableState onWrapChange) {
        this.enabled = enabled;
        this.textState = textDocument;
        this.pointerState = focusRequester;
        this.hoverState = interactionSource;
        this.maxLines = maxLines;
        this.textColor = color;
        this.textStyle = textStyle;
        this.focusState = editorState;
        this.selectionState = cursorState;
        this.placeholder = desc;
        this.interactionSource = transformer;
        this.errorState = wrap;
        this.selectedState = scroll;
        this.label = hint;
        this.labelStyle = hintStyle;
        this.colors = hintColor;
        this.valueState = onDocumentChanged;
        this.singleLine = singleLine;
        this.onTextChanged = onWrapChange;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) num;
        // Bit 0 of the flags allows skipping, and the low two bits equal to 2 mean no parameter
        // changed. When both hold, the else branch jumps to the group end and the previous output
        // is kept.
        if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Object objT = composer2.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            // The same requester must survive recompositions, because both the launched effect and
            // the pointer handler move focus through it. A fresh instance is created only while
            // the slot still holds the empty marker.
            FocusRequester focusRequester = (FocusRequester) (objT == emptyMarker ? ValueHelpers.createAccumulator(composer2) : objT);

            FocusManager focusManager = (FocusManager) composer2.consume(CompositionLocalsKt.LocalFocusManager);

            boolean zI = composer2.changed(this.enabled);
            boolean changed = zI | composer2.changedInstance(focusManager) | composer2.changed(this.textState);
            Object objT2 = composer2.rememberedValue();
            // The effect lambda is rebuilt when enabled, the focus manager instance or the text
            // state object changes. Otherwise the remembered lambda is reused.
            if (changed || objT2 == emptyMarker) {
                objT2 = new EffectLambda(11, focusManager, this.textState, focusRequester, null, this.enabled);
                composer2.updateRememberedValue(objT2);
            }
            // The effect is keyed on enabled only, so it restarts when enabled flips between true
            // and false. It does not restart for the other inputs of the lambda.
            ComposerKt.launchedEffect(composer2, Boolean.valueOf(this.enabled), (Function2) objT2);

            Modifier companion = Modifier.Companion;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier modifierE = SizeKt.fillMax(companion, 1.0f).then(new RowScopeWeight(1.0f, true));
            ScrollState scrollState = this.pointerState;
            // The row's vertical scroll uses pointerState. hoverState is passed with it to
            // applyPointerModifier and is also used below for the field's horizontal scroll.
            androidx.compose.ui.Modifier modifierApply = ScrollKt.verticalScroll(modifierE, scrollState, 12);
            ScrollState scrollState2 = this.hoverState;
            androidx.compose.ui.Modifier modifierApplyPointerModifier = DocumentUtils.applyPointerModifier(modifierApply, scrollState2, scrollState, composer2);
            boolean zI2 = composer2.changed(this.enabled);
            boolean zH = composer2.changed(this.textState);
            Object objT3 = composer2.rememberedValue();
            if (zI2 || zH || objT3 == emptyMarker) {
                // This is rebuilt only when enabled or the text state object changes. pointerInput
                // is keyed on enabled, so its input handling restarts when that flag changes.
                objT3 = new PointerHandler(this.enabled, this.textState, focusRequester, 3);
                composer2.updateRememberedValue(objT3);
            }
            androidx.compose.ui.Modifier modifierA = PointerInputKt.pointerInput(modifierApplyPointerModifier, Boolean.valueOf(this.enabled), (PointerInputEventHandler) objT3);
            MeasurePolicy2 measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.DEFAULT, Alignment.VERTICAL, composer2, 0);
            // The key hash and the current locals are written into the node below, so they must be
            // read before the node is started.
            int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierU0 = BatchActions.materializeModifier(composer2, modifierA);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
            // On the first composition a new layout node is created from the factory; on later
            // ones the existing node is reused. The setters that follow then update the reused
            // node in place.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerKt.set(composer2, measurePolicyA, ComposeNode.SET_MEASURE_POLICY);
            ComposerKt.set(composer2, localMap, ComposeNode.SET_COMPOSITION_LOCALS);
            ComposerKt.set(composer2, Integer.valueOf(iHashCode), ComposeNode.SET_KEY_HASH);
            // Node initialisation runs after the measure policy, locals and key hash are set and
            // before the modifier is applied. Keep this order when adding setters.
            ComposerKt.initNode(composer2, ComposeNode.INIT_NODE);
            ComposerKt.set(composer2, modifierU0, ComposeNode.SET_MODIFIER);

            // Line-number gutter, recomputed when the text, its layout or the line count changes
            String str = ((TextFieldValue) this.textState.getValue()).getAnnotatedString().getText();
            MutableState mutableState = this.valueState;
            TextLayoutResult textLayoutResult = (TextLayoutResult) mutableState.getValue();
            // The gutter string depends on three inputs: the current text, the last layout result
            // and maxLines. A change in any one of them recomputes it. Otherwise the remembered
            // string is reused.
            boolean zH2 = composer2.changed(str) | composer2.changed(textLayoutResult);
            int lineCount = this.maxLines;
            boolean zF = zH2 | composer2.changed(lineCount);
            Object objT4 = composer2.rememberedValue();
            if (zF || objT4 == emptyMarker) {
                objT4 = EditorTextKt.withLineNumbers(((TextFieldValue) this.textState.getValue()).getAnnotatedString().getText(), (TextLayoutResult) mutableState.getValue(), lineCount);
                composer2.updateRememberedValue(objT4);
            }
            String str2 = (String) objT4;
            float f = 2;
            float f2 = 8;
            // The gutter uses the caller's text color and text style. Its padding uses 2 and 8,
            // the same two values that the field's padding uses below.
            AlertDialog2.text(str2, Padding.padding(companion, 10, f, 6, f2), this.textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer2, 0, 0, 131064);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier modifierA2 = Padding.paddingWithDefaults(new RowScopeWeight(1.0f, true), 0.0f, f, 12, f2, 1);
            // Horizontal scrolling is added only in multi-line mode. In single-line mode the field
            // gets just its weight and padding.
            if (!this.singleLine) {
                modifierA2 = ScrollKt.horizontalScroll(modifierA2, scrollState2, false, 12);
            }
            androidx.compose.ui.Modifier focusModifier = FocusModifiers.focusRequester(modifierA2, focusRequester);
            TextFieldValue textFieldValue = (TextFieldValue) this.textState.getValue();
            SolidColor solidColor = new SolidColor(((AppColors) composer2.consume(LocalColors.LOCAL)).accentColor);
            // The test tag is applied after the focus requester, so tests locate the focused field
            // by this tag.
            androidx.compose.ui.Modifier modifierTagged = TestTags.testTag(AppUtils.wrapWithEmptyAction(focusModifier), "text-document-edit-field");
            Object objT5 = composer2.rememberedValue();
            // This focus-change callback is created once, on the first composition, and is never
            // rebuilt for later values of onTextChanged.
            if (objT5 == emptyMarker) {
                objT5 = new SettingsUpdater(10, this.onTextChanged);
                composer2.updateRememberedValue(objT5);
            }
            androidx.compose.ui.Modifier modifierFocus = FocusModifiers.onFocusChanged(modifierTagged, (Function1) objT5);

            // changed on a MutableState compares the state object, not its value. Typing therefore
            // does not rebuild the key handler, and the handler reads the live value through the
            // state.
            boolean keysChanged = composer2.changed(this.enabled) | composer2.changed(this.focusState) | composer2.changed(this.selectionState) | composer2.changed(this.placeholder) | composer2.changed(this.textState) | composer2.changedInstance(this.interactionSource) | composer2.changed(this.errorState) | composer2.changed(this.selectedState) | composer2.changed(this.label);
            Object objT6 = composer2.rememberedValue();
            if (keysChanged || objT6 == emptyMarker) {
                objT6 = new KeyEventHandler(this.enabled, this.placeholder, this.label, this.focusState, this.selectionState, this.textState, this.interactionSource, this.errorState, this.selectedState);
                composer2.updateRememberedValue(objT6);
            }
            androidx.compose.ui.Modifier modifierW = KeyInput.onKeyEvent(modifierFocus, (Function1) objT6);

            boolean zH3 = composer2.changed(this.enabled) | composer2.changed(this.textState) | composer2.changedInstance(this.interactionSource) | composer2.changed(this.errorState) | composer2.changed(this.selectedState) | composer2.changed(this.label);
            Object objT7 = composer2.rememberedValue();
            // The value-change lambda is rebuilt for the same kinds of input changes as the key
            // handler, minus focusState, selectionState and placeholder.
            if (zH3 || objT7 == emptyMarker) {
                objT7 = new TextChangeLambda(this.label, this.textState, this.enabled, this.interactionSource, this.errorState, this.selectedState, 4);
                composer2.updateRememberedValue(objT7);
            }
            Function1 oneArgFunction = (Function1) objT7;

            Object objT8 = composer2.rememberedValue();
            if (objT8 == emptyMarker) {
                // The layout callback wraps valueState, the same state that the gutter reads its
                // TextLayoutResult from above.
                objT8 = new SettingsUpdater(11, mutableState);
                composer2.updateRememberedValue(objT8);
            }
            // The cursor is drawn with the theme's accent color as a solid brush. colors is passed
            // as the field's visual transformation.
            BasicTextFieldKt.BasicTextField(textFieldValue, oneArgFunction, modifierW, this.enabled, false, this.labelStyle, null, null, false, 0, 0, this.colors, (Function1) objT8, null, solidColor, null, composer2, 0, 384, 42960);
            // Closes the row node started above. The gutter text and the text field were emitted
            // as its two children.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
