/*
 * Composes one editing row for a grid cell: a label, a text field bound to the edit target's
 * TextFieldValue, an optional action control, and two more calls to b4.d_2.c with remembered click
 * handlers. Every handler object (key handler, done and next actions, text change, action task,
 * extra and continue actions) is cached in the composer's slot table. Each is rebuilt only when
 * one of the inputs it captures reports a change. The label, field and controls are emitted as
 * children of a single reusable layout node, which is opened before them and closed by endNode at
 * the end.
 */
package app.viewer;

import app.viewer.EditTargetState;

public final class GridCellEditor implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final EditTargetState editTarget;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final ib.y_2 textController;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.runtime.MutableState editingState;
    public final kotlin.jvm.functions.Function2 onNavigate;
    public final GridEditor editor;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
    public final kotlin.jvm.functions.Function0 onExtraAction;
    public final kotlin.jvm.functions.Function2 onTextChange;
    public final boolean numeric;
    public final String columnName;
    public final String placeholder;
    public final boolean hasNextCell;
    public final boolean transparentBackground;
    public final boolean autoAdvance;
    public final String actionLabel;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean secondaryEnabled;

    public GridCellEditor(String label, EditTargetState editTarget, androidx.compose.ui.focus.FocusRequester focusRequester, ib.y_2 textController,
            kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.runtime.MutableState editingState, kotlin.jvm.functions.Function2 onNavigate, GridEditor editor,
            androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function0 onExtraAction, kotlin.jvm.functions.Function2 onTextChange,
            boolean numeric, String columnName, String placeholder, boolean hasNextCell,
            boolean transparentBackground, boolean autoAdvance, String actionLabel, kotlin.jvm.functions.Function0 onAction,
            boolean secondaryEnabled) {
        this.label = label;
        this.editTarget = editTarget;
        this.focusRequester = focusRequester;
        this.textController = textController;
        this.onSubmit = onSubmit;
        this.onValueChange = onValueChange;
        this.editingState = editingState;
        this.onNavigate = onNavigate;
        this.editor = editor;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onExtraAction = onExtraAction;
        this.onTextChange = onTextChange;
        this.numeric = numeric;
        this.columnName = columnName;
        this.placeholder = placeholder;
        this.hasNextCell = hasNextCell;
        this.transparentBackground = transparentBackground;
        this.autoAdvance = autoAdvance;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.secondaryEnabled = secondaryEnabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg carries the caller's change bits; only its low two bits and bit 0 are read
        // here.
        int changed = (Integer) changedArg;
        // The body runs when the low two bits are not 2 or when the composer decides it cannot
        // skip. Otherwise skipToGroupEnd in the else branch keeps the previously composed content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier rowModifier = y.a2_2.x(y.q2_2.e(modifier, 1.0F), 8, 4);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
            // The key hash, the current composition locals and the materialized modifier are
            // captured before the node is started, because they are handed to the node right after
            // it is created or reused.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // While inserting, a new node is created with nodeFactory; on recomposition the
            // existing node is reused. Either way the set-up calls below run in the same order.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are each passed to f1.r_2.R, paired
            // with a different v2.h_2 field, and f1.r_2.N is called between the hash and the
            // modifier. endNode at the bottom closes this node, so every child emitted below
            // belongs to it.
            f1.r_2.R(composer, rowPolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(((b1.oc_2) composer.consume(typographyLocal)).n, 0L, 0L, k3.d0_2.m, null, null,
                    null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            // primaryColor is the colour scheme's a field; the same field also serves as the
            // field's container colour when the background is not transparent.
            long primaryColor = ((b1.a2_2) composer.consume(colorSchemeLocal)).a;
            kotlin.text.Regex compactPattern = CellLabels.compactLabel;
            String label = this.label;
            // Labels that match CellLabels.compactLabel keep the bare modifier. Any other label
            // first goes through y.q2_2.u with 96, and both cases then pass through y.a2_2.y with
            // 6.
            androidx.compose.ui.Modifier labelModifier = y.a2_2.y(compactPattern.matches(label) ? modifier : y.q2_2.u(modifier, 0.0F, 96, 1), 6,
                    0.0F, 2);
            // 6 is the value given to pc.f0_2.y when another cell follows; 7 is used when
            // hasNextCell is false.
            int nextImeAction = 6;
            zc.x_2.b(label, labelModifier, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, labelStyle, composer, 0, 3504, 51192);
            EditTargetState editTarget = this.editTarget;
            // The field shows whatever TextFieldValue the edit target currently holds; the cast
            // fails if the target holds any other type.
            androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue) editTarget.value;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 weight = new y.s1_2(1.0F, true);
            androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
            // The same focus requester built into this field modifier is also captured by the key
            // handler and by the done, next, action and continue handlers.
            androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(w2.x2.M(a2.d_2.k(weight, focusRequester).B(modifier),
                    "grid-cell-edit-field"));
            kotlin.jvm.functions.Function1 onSubmit = this.onSubmit;
            // Every composer.changed call runs on each composition, joined with |= rather than ||,
            // because each call reads and updates its own slot; short-circuiting would skip slots
            // and misalign later reads.
            boolean keyHandlerChanged = composer.changed(onSubmit);
            kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
            keyHandlerChanged |= composer.changed(onValueChange);
            androidx.compose.runtime.MutableState editingState = this.editingState;
            keyHandlerChanged |= composer.changed(editingState);
            kotlin.jvm.functions.Function2 onNavigate = this.onNavigate;
            keyHandlerChanged |= composer.changed(onNavigate);
            GridEditor editor = this.editor;
            keyHandlerChanged |= composer.changed(editor);
            androidx.compose.ui.focus.FocusManager focusManager = this.focusManager;
            keyHandlerChanged |= composer.changedInstance(focusManager);
            androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = this.keyboardController;
            keyHandlerChanged |= composer.changed(keyboardController);
            kotlin.jvm.functions.Function0 onExtraAction = this.onExtraAction;
            keyHandlerChanged |= composer.changed(onExtraAction);
            kotlin.jvm.functions.Function2 onTextChange = this.onTextChange;
            keyHandlerChanged |= composer.changed(onTextChange);
            boolean numeric = this.numeric;
            keyHandlerChanged = keyHandlerChanged | composer.changed(numeric) | composer.changedInstance(editTarget);
            String columnName = this.columnName;
            keyHandlerChanged |= composer.changed(columnName);
            // rememberedValue is read after the change checks. f1.l_2.a marks a slot with nothing
            // stored yet, so the first composition always builds the handler.
            Object keyHandler = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The key handler is rebuilt when any of the twelve checked inputs changes, then
            // stored back so the next composition reuses it.
            if (keyHandlerChanged || keyHandler == empty) {
                keyHandler = new EditorKeyHandler(onSubmit, onValueChange, editor, onTextChange, numeric, editTarget,
                        focusRequester, onNavigate, editingState, focusManager, keyboardController, onExtraAction,
                        columnName);
                composer.updateRememberedValue(keyHandler);
            }
            // The cached key handler is attached on top of the field modifier built above.
            androidx.compose.ui.Modifier keyModifier = n2.e_2.w(fieldModifier, (kotlin.jvm.functions.Function1) keyHandler);
            androidx.compose.ui.text.TextStyle fieldStyle = ((b1.oc_2) composer.consume(typographyLocal)).k;
            String placeholder = this.placeholder;
            // hasPlaceholder and placeholderContent both follow whether placeholder is null, so a
            // missing placeholder passes null content and false to the field.
            boolean hasPlaceholder = placeholder != null;
            androidx.compose.runtime.internal.ComposableLambda placeholderContent;
            if (placeholder == null) {
                // Each branch opens a replace group with its own key, so the composer can tell the
                // two shapes apart when placeholder switches between null and non-null. The null
                // branch still opens and closes an empty group.
                composer.startReplaceGroup(2134888501);
                composer.endReplaceGroup();
                placeholderContent = null;
            } else {
                composer.startReplaceGroup(2134888502);
                placeholderContent = p1.k_2.d(-639743790, new TextContent(placeholder, 11, (byte) 0), composer);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = pc.f0_2.y(!hasNextCell ? 7 : nextImeAction);
            // The done handler is a ContinuationDispatcher with label 2. Unlike the key handler,
            // it does not depend on onSubmit, numeric, onExtraAction, onTextChange, editTarget or
            // columnName.
            boolean doneChanged = composer.changed(onValueChange) | composer.changed(editingState) | composer.changed(onNavigate)
                    | composer.changed(editor) | composer.changedInstance(focusManager) | composer.changed(keyboardController);
            Object doneValue = composer.rememberedValue();
            if (doneChanged || doneValue == empty) {
                doneValue = new ContinuationDispatcher(onValueChange, focusRequester, onNavigate, editor, editingState,
                        focusManager, keyboardController, 2);
                composer.updateRememberedValue(doneValue);
            }
            kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) doneValue;
            // The next handler is a SingleSelectHeader; unlike the done handler, it also depends
            // on onSubmit and numeric.
            boolean nextChanged = composer.changed(onSubmit) | composer.changed(numeric) | composer.changed(onValueChange)
                    | composer.changed(editingState) | composer.changed(editor) | composer.changed(onNavigate)
                    | composer.changedInstance(focusManager) | composer.changed(keyboardController);
            Object nextValue = composer.rememberedValue();
            if (nextChanged || nextValue == empty) {
                nextValue = new SingleSelectHeader(onSubmit, numeric, onValueChange, editor, editingState,
                        focusRequester, onNavigate, focusManager, keyboardController);
                composer.updateRememberedValue(nextValue);
            }
            kotlin.jvm.functions.Function1 onNext = (kotlin.jvm.functions.Function1) nextValue;
            // Only the first and third handler slots are filled; the other two are null.
            h0.c1_2 keyboardActions = new h0.c1_2(onDone, null, onNext, null, 58);
            b1.h6_2 textFieldDefaults = b1.h6_2.a;
            // Focused, unfocused and disabled text colours all read the same p field of the colour
            // scheme.
            long focusedTextColor = ((b1.a2_2) composer.consume(colorSchemeLocal)).p;
            long unfocusedTextColor = ((b1.a2_2) composer.consume(colorSchemeLocal)).p;
            long disabledTextColor = ((b1.a2_2) composer.consume(colorSchemeLocal)).p;
            long containerColor;
            // A transparent background takes c2.v_2.j, and otherwise the container uses the
            // scheme's a field. The two branches use distinct group keys for the same reason as
            // the placeholder branches.
            if (transparentBackground) {
                composer.startReplaceGroup(1177289763);
                composer.endReplaceGroup();
                containerColor = c2.v_2.j;
            } else {
                composer.startReplaceGroup(1177291135);
                containerColor = ((b1.a2_2) composer.consume(colorSchemeLocal)).a;
                composer.endReplaceGroup();
            }
            b1.eb_2 fieldColors = b1.h6_2.d(focusedTextColor, unfocusedTextColor, disabledTextColor, 0L,
                    containerColor, 0L, 0L, composer, 2147479375);
            // The text change handler is a ComposeLambda8 with label 3. It is rebuilt when the
            // edit target, onTextChange, autoAdvance, onValueChange, editor or textController
            // changes.
            boolean changeChanged = composer.changedInstance(editTarget) | composer.changed(onTextChange);
            boolean autoAdvance = this.autoAdvance;
            changeChanged = changeChanged | composer.changed(autoAdvance) | composer.changed(onValueChange) | composer.changed(editor);
            ib.y_2 textController = this.textController;
            changeChanged |= composer.changedInstance(textController);
            Object changeValue = composer.rememberedValue();
            if (changeChanged || changeValue == empty) {
                ComposeLambda8 changeLambda = new ComposeLambda8(editTarget, onTextChange, autoAdvance, onValueChange,
                        editor, textController, 3);
                composer.updateRememberedValue(changeLambda);
                changeValue = changeLambda;
            }
            b1.p6_2.b(fieldValue, (kotlin.jvm.functions.Function1) changeValue, keyModifier, false, fieldStyle, null, null, null, null, null,
                    placeholderContent, hasPlaceholder, null, keyboardOptions, keyboardActions, false, 3, 0, null,
                    fieldColors, composer, 0, 100663296, 0, 3821528);
            String actionLabel = this.actionLabel;
            kotlin.jvm.functions.Function0 onAction;
            // The action control appears only when both actionLabel and onAction are non-null, and
            // onAction is only read once actionLabel is known to be non-null. Its remembered
            // SuspendTask3 lives inside this group, so leaving the branch drops it and re-entering
            // builds a new one.
            if (actionLabel != null && (onAction = this.onAction) != null) {
                composer.startReplaceGroup(2136402728);
                boolean actionChanged = composer.changed(onAction) | composer.changed(editor) | composer.changedInstance(focusManager)
                        | composer.changed(keyboardController);
                Object actionValue = composer.rememberedValue();
                if (actionChanged || actionValue == empty) {
                    SuspendTask3 actionTask = new SuspendTask3(onAction, editor, focusRequester, focusManager,
                            keyboardController, 3);
                    composer.updateRememberedValue(actionTask);
                    actionValue = actionTask;
                }
                ib.n_2.f((kotlin.jvm.functions.Function0) actionValue, null, false, null, null, null,
                        p1.k_2.d(-732238448, new LabelContent(actionLabel, 5), composer), composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2136650666);
                composer.endReplaceGroup();
            }
            boolean extraChanged = composer.changed(editor) | composer.changedInstance(focusManager) | composer.changed(keyboardController)
                    | composer.changed(onExtraAction);
            Object extraValue = composer.rememberedValue();
            if (extraChanged || extraValue == empty) {
                // ClearFocusAction is rebuilt when editor, focusManager, keyboardController or
                // onExtraAction changes, and it is handed to b4.d_2.c with the fixed content
                // CellEditors.lambda1.
                extraValue = new ClearFocusAction(editor, onExtraAction, focusManager, keyboardController);
                composer.updateRememberedValue(extraValue);
            }
            b4.d_2.c((kotlin.jvm.functions.Function0) extraValue, null, false, null, null, CellEditors.lambda1, composer, 1572864, 62);
            boolean continueChanged = composer.changed(onValueChange) | composer.changed(editingState) | composer.changed(onNavigate)
                    | composer.changed(editor) | composer.changedInstance(focusManager) | composer.changed(keyboardController);
            Object continueValue = composer.rememberedValue();
            if (continueChanged || continueValue == empty) {
                // The continue handler is a ContinueLambda with label 0, built from the same seven
                // inputs as the done handler; its own slot keeps the two cached separately.
                continueValue = new ContinueLambda(onValueChange, focusRequester, onNavigate, editor, editingState,
                        focusManager, keyboardController, 0);
                composer.updateRememberedValue(continueValue);
            }
            kotlin.jvm.functions.Function0 onContinue = (kotlin.jvm.functions.Function0) continueValue;
            boolean secondaryEnabled = this.secondaryEnabled;
            // secondaryEnabled is passed both to b4.d_2.c and to the ToolbarContent3 content built
            // with 7.
            b4.d_2.c(onContinue, null, secondaryEnabled, null, null,
                    p1.k_2.d(1155057613, new ToolbarContent3(7, secondaryEnabled), composer), composer, 1572864, 58);
            // Closes the reusable node opened above; it must stay the last call in the executing
            // branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
