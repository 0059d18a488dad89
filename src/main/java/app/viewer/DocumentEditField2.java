/*
 * Builds a composable body that lays out an editable text field inside one layout node, with a
 * line of derived text drawn beside it. A single FocusRequester is remembered at the start and
 * shared by several remembered effect lambdas, pointer handlers and the field modifier, so all of
 * them act on the same field. The selection state holds the TextFieldValue being edited and the
 * textFieldValue state holds the last TextLayoutResult. Both feed the derived text and the field
 * callbacks. Each lambda is rebuilt only when one of its listed keys reports a change.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.document2.Language;
import app.document2.SizeLimitedDeque;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Composable lambda invoked with a Composer and packed change flags. Its fields are fixed at
 * construction and read on every composition.
 */
public final class DocumentEditField2 implements kotlin.jvm.functions.Function2 {
    public final String text;
    /**
     * Holds a Boolean, read with a cast before being handed to the first effect.
     */
    public final androidx.compose.runtime.MutableState textState;
    public final boolean enabled;
    public final boolean active;
    /**
     * Holds the TextFieldValue shown and edited by the field. Its text also feeds the derived line
     * text.
     */
    public final androidx.compose.runtime.MutableState selection;
    public final TextCaretRequest layoutState;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * A ScrollState despite its name. It is used as a key and passed to the pointer and scroll
     * modifiers.
     */
    public final androidx.compose.foundation.ScrollState focusRequester;
    public final LinkedHashMap items;
    /**
     * Typed Object but set from a List, and read back as an Iterable.
     */
    public final Object suggestions;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * A second ScrollState. It goes to the pointer task and the scroll modifier, and to
     * ribbonScrollable when fillWidth is false.
     */
    public final androidx.compose.foundation.ScrollState relocationRequester;
    /**
     * Holds a nullable TextLayoutResult. Null means no layout has been stored yet.
     */
    public final androidx.compose.runtime.MutableState textFieldValue;
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final androidx.compose.runtime.MutableState hasFocus;
    public final androidx.compose.runtime.MutableState pointerHandle;
    public final int maxLines;
    public final long color;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final e0.c_2 shape;
    public final Language textFormat;
    public final androidx.compose.runtime.MutableState textInputState;
    public final String placeholder;
    public final SizeLimitedDeque textActions;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState cursorVisibility;
    public final String contentDescription;
    public final androidx.compose.ui.text.TextStyle placeholderStyle;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    public final boolean fillWidth;

    /**
     * Stores every argument by reference, so the maps and states passed in stay shared with the
     * caller.
     */
    public DocumentEditField2(String text, androidx.compose.runtime.MutableState textState, boolean enabled, boolean active, androidx.compose.runtime.MutableState selection, TextCaretRequest layoutState, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.foundation.ScrollState focusRequester, LinkedHashMap items, List suggestions, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.ScrollState relocationRequester, androidx.compose.runtime.MutableState textFieldValue, androidx.compose.runtime.MutableIntState scrollState, androidx.compose.runtime.MutableState hasFocus, androidx.compose.runtime.MutableState pointerHandle, int maxLines, long color, androidx.compose.ui.text.TextStyle textStyle, e0.c_2 shape, Language textFormat, androidx.compose.runtime.MutableState textInputState, String placeholder, SizeLimitedDeque textActions, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState cursorVisibility, String contentDescription, androidx.compose.ui.text.TextStyle placeholderStyle, androidx.compose.ui.text.input.VisualTransformation visualTransformation, boolean fillWidth) {
        this.text = text;
        this.textState = textState;
        this.enabled = enabled;
        this.active = active;
        this.selection = selection;
        this.layoutState = layoutState;
        this.onDismiss = onDismiss;
        this.focusRequester = focusRequester;
        this.items = items;
        this.suggestions = suggestions;
        this.scope = scope;
        this.relocationRequester = relocationRequester;
        this.textFieldValue = textFieldValue;
        this.scrollState = scrollState;
        this.hasFocus = hasFocus;
        this.pointerHandle = pointerHandle;
        this.maxLines = maxLines;
        this.color = color;
        this.textStyle = textStyle;
        this.shape = shape;
        this.textFormat = textFormat;
        this.textInputState = textInputState;
        this.placeholder = placeholder;
        this.textActions = textActions;
        this.errorState = errorState;
        this.cursorVisibility = cursorVisibility;
        this.contentDescription = contentDescription;
        this.placeholderStyle = placeholderStyle;
        this.visualTransformation = visualTransformation;
        this.fillWidth = fillWidth;
    }

    /**
     * Emits the field on each composition, or skips when the composer allows it. In both cases it
     * returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        EditFieldKey keyToken = EditFieldKey.INSTANCE;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        kotlin.Unit unit = ud.o_2.a;
        // Compose packs change bits into changedFlags. When the low two bits equal 2 and the
        // composer agrees, the whole body is skipped and earlier content is kept.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Created on first composition and reused afterwards. Every effect below and the field
            // modifier get this same instance.
            androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) (rememberedValue == empty ? ff.f_2.e(composer) : rememberedValue);
            boolean changed = composer.changed(this.text);
            Object rememberedValue2 = composer.rememberedValue();
            // A fresh MutableState built from FALSE replaces the remembered one whenever text
            // differs from the previous composition. This resets the flag for each new text.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) rememberedValue2;
            androidx.compose.runtime.MutableState mutableState2 = this.textState;
            Boolean textStateValue = (Boolean) mutableState2.getValue();
            boolean changed2 = composer.changed(mutableState2) | composer.changed(mutableState);
            boolean isEnabled = this.enabled;
            boolean changed3 = changed2 | composer.changed(isEnabled);
            boolean isActive = this.active;
            boolean changed4 = changed3 | composer.changed(isActive);
            Object rememberedValue3 = composer.rememberedValue();
            // Rebuilt when textState, the per-text flag, enabled or active changes. A rebuilt
            // lambda captures the new flag object.
            if (changed4 || rememberedValue3 == empty) {
                rememberedValue3 = new PageTextLoader(isEnabled, isActive, mutableState2, mutableState, requester, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The current Boolean of textState goes in next to the lambda.
            f1.r_2.g(composer, textStateValue, (kotlin.jvm.functions.Function2) rememberedValue3);
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(w2.r1_2.i);
            // Window focus is only consulted while the field is enabled.
            boolean windowFocused;
            if (isEnabled) {
                // Distinct replace-group keys for the two branches keep the slot table aligned
                // when enabled toggles. A disabled field counts as window-focused (true).
                composer.startReplaceGroup(506960172);
                windowFocused = ((w2.f2_2) composer.consume(w2.r1_2.u)).b();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1464140472);
                composer.endReplaceGroup();
                windowFocused = true;
            }
            boolean changed5 = composer.changed(isActive) | composer.changedInstance(focusManager) | composer.changed(windowFocused);
            androidx.compose.runtime.MutableState mutableState3 = this.selection;
            boolean changed6 = changed5 | composer.changed(mutableState3) | composer.changedInstance(null) | composer.changed(isEnabled) | composer.changed(mutableState2);
            Object rememberedValue4 = composer.rememberedValue();
            // Keys include active, the focus manager instance, window focus, selection, enabled
            // and textState. A change in any of them gives the lambda fresh captured values.
            if (changed6 || rememberedValue4 == empty) {
                rememberedValue4 = new ConnectionRefresher(isActive, focusManager, windowFocused, isEnabled, mutableState3, mutableState2, requester, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The lambda is handed over with active and window focus as the two values that
            // accompany it.
            f1.r_2.i(Boolean.valueOf(isActive), Boolean.valueOf(windowFocused), (kotlin.jvm.functions.Function2) rememberedValue4, composer);
            androidx.compose.runtime.MutableState mutableState4 = this.textFieldValue;
            // True once a TextLayoutResult has been stored in textFieldValue. For example, on the
            // first composition before any layout, this is false.
            Boolean valueOf = Boolean.valueOf(mutableState4.getValue() != null);
            boolean changed7 = composer.changed(this.layoutState) | composer.changed(isActive);
            kotlin.jvm.functions.Function0 function0 = this.onDismiss;
            boolean changed8 = changed7 | composer.changed(function0);
            boolean changed9 = changed8 | composer.changed(mutableState3);
            androidx.compose.foundation.ScrollState horizontalScrollState = this.focusRequester;
            boolean changed10 = changed9 | composer.changed(horizontalScrollState);
            Object rememberedValue5 = composer.rememberedValue();
            // The keys are layoutState, active, onDismiss, selection and the first ScrollState.
            // textFieldValue and scrollState are captured but are not keys, so a change in them
            // alone does not rebuild the lambda.
            if (changed10 || rememberedValue5 == empty) {
                rememberedValue5 = new ContentLoader(this.layoutState, isActive, function0, horizontalScrollState, mutableState4, mutableState3, requester, this.scrollState, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            f1.r_2.h(this.layoutState, valueOf, Boolean.valueOf(isActive), (kotlin.jvm.functions.Function2) rememberedValue5, composer);
            vd.o_2.S0(vd.o_2.p1((Iterable) this.items.values()), (Iterable) this.suggestions);
            oc.c3_2.c(oc.p1_2.m0, new Object[0], composer);
            androidx.compose.runtime.MutableState mutableState5 = this.hasFocus;
            ((Boolean) mutableState5.getValue()).booleanValue();
            boolean changed11 = composer.changed(mutableState3);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed11 || rememberedValue6 == empty) {
                rememberedValue6 = new StateUpdater7(29, mutableState3);
                composer.updateRememberedValue(rememberedValue6);
            }
            le.k_2.g((kotlin.jvm.functions.Function0) rememberedValue6, "selectedText");
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier weight = y.q2_2.e(companion, 1.0f);
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier fillWeight = w0.a_2.h(1.0f, weight, true);
            Object rememberedValue7 = composer.rememberedValue();
            // Remembered with no keys. Later compositions reuse the first instance, built from the
            // first scrollState seen.
            if (rememberedValue7 == empty) {
                rememberedValue7 = new IntValueAction(this.scrollState, 16);
                composer.updateRememberedValue(rememberedValue7);
            }
            androidx.compose.ui.Modifier onFocusChanged = t2.d0_2.j(fillWeight, (kotlin.jvm.functions.Function1) rememberedValue7);
            boolean changed12 = composer.changedInstance(this.scope) | composer.changed(horizontalScrollState);
            androidx.compose.foundation.ScrollState horizontalScrollState2 = this.relocationRequester;
            boolean changed13 = changed12 | composer.changed(horizontalScrollState2);
            Object rememberedValue8 = composer.rememberedValue();
            // Rebuilt when the scope instance or either ScrollState changes. pointerHandle is
            // captured but is not a key.
            if (changed13 || rememberedValue8 == empty) {
                rememberedValue8 = new PointerInputTask(this.scope, this.pointerHandle, horizontalScrollState, horizontalScrollState2, 1);
                composer.updateRememberedValue(rememberedValue8);
            }
            // The pointer handler is installed with Unit as its key, so only a new handler
            // instance replaces it. The result is then combined with both ScrollStates.
            androidx.compose.ui.Modifier applyScrollState = sa.p_2.P(p2.k0_2.a(onFocusChanged, unit, (PointerInputEventHandler) rememberedValue8), horizontalScrollState2, horizontalScrollState, composer);
            boolean changed14 = composer.changed(isActive) | composer.changed(mutableState3);
            Object rememberedValue9 = composer.rememberedValue();
            // Rebuilt on active or selection changes. active is also the pointer-input key below,
            // so toggling it installs the handler again.
            if (changed14 || rememberedValue9 == empty) {
                rememberedValue9 = new PointerInputHandler3(isActive, mutableState3, requester, 2);
                composer.updateRememberedValue(rememberedValue9);
            }
            androidx.compose.ui.Modifier pointerInput = p2.k0_2.a(applyScrollState, Boolean.valueOf(isActive), (PointerInputEventHandler) rememberedValue9);
            // From here until endNode, every child emitted (the derived text and the text field)
            // belongs to this one node.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, pointerInput);
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            // Create the node on first insertion; on recomposition, reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and the materialized modifier are
            // written into the node in that order.
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // The text is read out now so it can serve as a change key for the remembered line
            // string.
            String str = l3.z_2.annotated(mutableState3.getValue()).getText();
            androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) mutableState4.getValue();
            boolean changed15 = composer.changed(str) | composer.changed(layoutResult);
            int lineLimit = this.maxLines;
            boolean changed16 = changed15 | composer.changed(lineLimit);
            Object rememberedValue10 = composer.rememberedValue();
            // Recomputed only when the edited text, the stored layout result or maxLines changes.
            // The layout result may be null before the first layout.
            if (changed16 || rememberedValue10 == empty) {
                rememberedValue10 = TextUtils2.buildNumberedText(l3.z_2.annotated(mutableState3.getValue()).getText(), (androidx.compose.ui.text.TextLayoutResult) mutableState4.getValue(), lineLimit, 1L);
                composer.updateRememberedValue(rememberedValue10);
            }
            String str2 = (String) rememberedValue10;
            // The 2 and 8 values are shared by the derived text modifier and the field modifier
            // below.
            float f2 = 2;
            float f3 = 8;
            // The derived string is drawn with the field's color and textStyle.
            b1.ub_2.b(str2, y.a2_2.z(companion, 10, f2, 6, f3), this.color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 131064);
            // This group stays open across the fillWidth branch. It is closed by the second
            // endReplaceGroup below.
            composer.startReplaceGroup(-1208676256);
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true, combined with the shared 2 and 8 values.
            androidx.compose.ui.Modifier sized = y.a2_2.A(new y.s1_2(1.0f, true), 0.0f, f2, 12, f3, 1);
            // With fillWidth false, the field is also wrapped with relocationRequester through
            // ribbonScrollable. With fillWidth true, it keeps the modifier built above. The outer f0 above
            // and this branch's f0 are matched by the two r(false) calls that follow.
            if (this.fillWidth) {
                composer.startReplaceGroup(-310214692);
            } else {
                composer.startReplaceGroup(-310214300);
                sized = app.ui2.RibbonKt.ribbonScrollable(sized, horizontalScrollState2, false, composer, 4);
            }
            // The first call closes the fillWidth branch group and the second closes the group
            // opened before the weight check.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // Attaches the shared FocusRequester and the shape, then appends the spreadsheet edit
            // element.
            androidx.compose.ui.Modifier then = e0.d_2.c(a2.d_2.k(sized, requester), this.shape).B(SpreadsheetEditElement.instance);
            androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue) mutableState3.getValue();
            Language language = this.textFormat;
            // Plain and Markdown get the KeyboardBridge options. Every other language gets the
            // alternative options built from 1.
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = (language == Language.Plain || language == Language.Markdown) ? h0.KeyboardBridge.keyboardOptions(3, Boolean.TRUE, 0, 1, 116) : pc.f0_2.y(1);
            // The cursor brush takes its color from a field of a value read from the composition.
            c2.w0_2 cursorBrush = new c2.w0_2(((b1.a2_2) composer.consume(b1.c2_2.a)).o);
            androidx.compose.ui.Modifier testTag = w2.x2.M(sa.p_2.I(then), "text-document-edit-field");
            Object rememberedValue11 = composer.rememberedValue();
            // Remembered with no keys. It keeps the hasFocus state object captured on first
            // composition.
            if (rememberedValue11 == empty) {
                rememberedValue11 = new ActionStateUpdater(11, mutableState5);
                composer.updateRememberedValue(rememberedValue11);
            }
            androidx.compose.ui.Modifier onSemantics = a2.d_2.A(testTag, (kotlin.jvm.functions.Function1) rememberedValue11);
            // keyToken is a singleton, and changed(false) sees the same constant each time.
            // Neither of them forces a rebuild by itself after the first composition.
            boolean changed17 = composer.changedInstance(keyToken) | composer.changed(isActive);
            androidx.compose.runtime.MutableState mutableState6 = this.textInputState;
            boolean changed18 = changed17 | composer.changed(mutableState6) | composer.changed(mutableState2);
            String str3 = this.placeholder;
            boolean changed19 = changed18 | composer.changed(str3) | composer.changed(mutableState3);
            SizeLimitedDeque sizeLimitedDeque = this.textActions;
            boolean changedInstance = changed19 | composer.changedInstance(sizeLimitedDeque);
            androidx.compose.runtime.MutableState mutableState7 = this.errorState;
            boolean changed20 = changedInstance | composer.changed(mutableState7);
            androidx.compose.runtime.MutableState mutableState8 = this.cursorVisibility;
            boolean changed21 = changed20 | composer.changed(mutableState8);
            String str4 = this.contentDescription;
            boolean changed22 = changed21 | composer.changed(str4);
            boolean changed23 = composer.changed(false) | changed22;
            Object rememberedValue12 = composer.rememberedValue();
            // Rebuilt when active, textInputState, textState, placeholder, selection, textActions,
            // errorState, cursorVisibility or contentDescription changes.
            if (changed23 || rememberedValue12 == empty) {
                rememberedValue12 = new EditorKeyHandler2(isActive, str3, str4, mutableState6, mutableState2, mutableState3, sizeLimitedDeque, mutableState7, mutableState8);
                composer.updateRememberedValue(rememberedValue12);
            }
            androidx.compose.ui.Modifier keyEventModifier = n2.e_2.w(onSemantics, (kotlin.jvm.functions.Function1) rememberedValue12);
            boolean changed24 = composer.changed(isActive) | composer.changed(mutableState3) | composer.changedInstance(sizeLimitedDeque) | composer.changed(mutableState7) | composer.changed(mutableState8) | composer.changed(str4);
            Object rememberedValue13 = composer.rememberedValue();
            // This lambda becomes the field's update callback. Its keys omit placeholder and
            // textState, which it does not capture.
            if (changed24 || rememberedValue13 == empty) {
                rememberedValue13 = new StateUpdater6(str4, mutableState3, isActive, sizeLimitedDeque, mutableState7, mutableState8, 1);
                composer.updateRememberedValue(rememberedValue13);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue13;
            Object rememberedValue14 = composer.rememberedValue();
            // Remembered once. It captures the textFieldValue state that the derived line text
            // reads.
            if (rememberedValue14 == empty) {
                rememberedValue14 = new ActionStateUpdater(12, mutableState4);
                composer.updateRememberedValue(rememberedValue14);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberedValue14;
            // The field shows the TextFieldValue held in selection. It gets the update callback,
            // the key-handling modifier, active, placeholderStyle, the keyboard options,
            // visualTransformation, the layout callback and the cursor brush.
            h0.t_2.b(fieldValue, function1, keyEventModifier, isActive, false, this.placeholderStyle, keyboardOptions, null, false, 0, 0, this.visualTransformation, function12, null, cursorBrush, null, composer, 0, 384, 42896);
            // Closes the layout node opened above. Without it, later siblings would be nested
            // inside this node.
            composer.endNode();
            return unit;
        }
        // Skipped path: the composer moves past this group without emitting, so the previous
        // output stays in place.
        composer.skipToGroupEnd();
        return unit;
    }
}
