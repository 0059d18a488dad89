/*
 * Lays out a text area row with a line-number gutter on the left and a DocumentEditField to its
 * right, and wires in focus, pointer input and clipboard handling. Each pass first asks the
 * composer whether the body must run; if it does, the code fetches or builds its remembered
 * helpers, opens a layout node, emits the gutter text, then provides a ClipboardBridge around the
 * edit-field content and closes the node. Every value is set once in the constructor. The
 * MutableState fields are handed on to the pointer handler, the bridge and the edit field, so a
 * write through any of them is seen by all. Each remembered helper is rebuilt only when one of its
 * listed keys reports a change.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.LinkedHashMap;
import java.util.List;

import app.document2.Language;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;

/**
 * Invoked with the Composer and an Integer of change flags; see invoke for the order of slot reads
 * it relies on.
 */
public final class SearchBarContent implements kotlin.jvm.functions.Function2 {
    public final boolean editing;
    public final LinkedHashMap groupedItems;
    /**
     * Declared as Object but always given a List by the constructor, and read back only as an
     * Iterable in invoke.
     */
    public final Object extraItems;
    public final androidx.compose.runtime.MutableState textFieldValue;
    public final androidx.compose.foundation.ScrollState verticalScroll;
    public final androidx.compose.foundation.ScrollState horizontalScroll;
    public final TextLayout textLayout;
    /**
     * Only its decimal digit count is used, to size the gutter, with a floor of 2 digits.
     */
    public final long totalLines;
    public final long lineNumberColor;
    public final androidx.compose.ui.text.TextStyle lineNumberStyle;
    public final androidx.compose.runtime.MutableState layoutResultState;
    public final androidx.compose.runtime.MutableState menuVisible;
    /**
     * Despite its name this holds a CoroutineDispatcher, which is passed unchanged to the
     * ClipboardBridge.
     */
    public final kotlinx.coroutines.CoroutineDispatcher coroutineScope;
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function1 onResult;
    public final LocalizedStrings2 localizedStrings;
    public final androidx.compose.runtime.MutableState pendingPaste;
    public final TextHistory history;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState replaceText;
    public final Language language;
    public final androidx.compose.runtime.MutableState highlightState;
    public final androidx.compose.runtime.MutableState scrollTarget;
    public final String hint;
    public final String title;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState leadingState;
    public final androidx.compose.ui.text.TextStyle placeholderStyle;
    public final androidx.compose.ui.text.input.VisualTransformation keyboardOptions;
    public final boolean singleLine;

    /**
     * Stores each argument as given, with no checks, so a null only fails later when invoke reads
     * it.
     */
    public SearchBarContent(boolean editing, LinkedHashMap groupedItems, List extraItems, androidx.compose.runtime.MutableState textFieldValue,
            androidx.compose.foundation.ScrollState verticalScroll, androidx.compose.foundation.ScrollState horizontalScroll, TextLayout textLayout, long totalLines,
            long lineNumberColor, androidx.compose.ui.text.TextStyle lineNumberStyle, androidx.compose.runtime.MutableState layoutResultState, androidx.compose.runtime.MutableState menuVisible,
            kotlinx.coroutines.CoroutineDispatcher coroutineScope, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function1 onResult, LocalizedStrings2 localizedStrings,
            androidx.compose.runtime.MutableState pendingPaste, TextHistory history, androidx.compose.runtime.MutableState cursorState, androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState searchQuery, androidx.compose.runtime.MutableState replaceText, Language language, androidx.compose.runtime.MutableState highlightState,
            androidx.compose.runtime.MutableState scrollTarget, String hint, String title, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState leadingState,
            androidx.compose.ui.text.TextStyle placeholderStyle, androidx.compose.ui.text.input.VisualTransformation keyboardOptions, boolean singleLine) {
        this.editing = editing;
        this.groupedItems = groupedItems;
        this.extraItems = extraItems;
        this.textFieldValue = textFieldValue;
        this.verticalScroll = verticalScroll;
        this.horizontalScroll = horizontalScroll;
        this.textLayout = textLayout;
        this.totalLines = totalLines;
        this.lineNumberColor = lineNumberColor;
        this.lineNumberStyle = lineNumberStyle;
        this.layoutResultState = layoutResultState;
        this.menuVisible = menuVisible;
        this.coroutineScope = coroutineScope;
        this.onAction = onAction;
        this.onResult = onResult;
        this.localizedStrings = localizedStrings;
        this.pendingPaste = pendingPaste;
        this.history = history;
        this.cursorState = cursorState;
        this.selectionState = selectionState;
        this.searchQuery = searchQuery;
        this.replaceText = replaceText;
        this.language = language;
        this.highlightState = highlightState;
        this.scrollTarget = scrollTarget;
        this.hint = hint;
        this.title = title;
        this.errorState = errorState;
        this.leadingState = leadingState;
        this.placeholderStyle = placeholderStyle;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        TextLayout textLayout = this.textLayout;
        long firstIndex = textLayout.firstPageIndex;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // The body runs unless the composer allows a skip. For example, changed = 2 gives (2 & 3)
        // == 2, so the first argument is false, and changed & 1 is 0; a skip then goes to
        // skipToGroupEnd below.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object focusSlot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Reuses the remembered requester when the slot holds one, and otherwise takes it from
            // ff.f_2.e.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == empty ? ff.f_2.e(composer) : focusSlot);
            Object expandedSlot = composer.rememberedValue();
            // The expanded flag starts as FALSE only when its slot is first filled. Later passes
            // get the same state object back, so its value survives recomposition.
            if (expandedSlot == empty) {
                expandedSlot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) expandedSlot;
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(w2.r1_2.i);
            boolean editing = this.editing;
            Boolean editingKey = editing;
            // The bitwise | makes both changed calls run every time. Each one reads a slot, so
            // short-circuiting would shift the later slot reads out of step.
            boolean effectChanged = composer.changed(editing) | composer.changedInstance(focusManager);
            Object effect = composer.rememberedValue();
            // The EffectLambda is rebuilt when editing flips or a different FocusManager instance
            // is provided, and the new one replaces the remembered one.
            if (effectChanged || effect == empty) {
                effect = new EffectLambda(editing, focusManager, null, 3);
                composer.updateRememberedValue(effect);
            }
            f1.r_2.g(composer, editingKey, (kotlin.jvm.functions.Function2) effect);
            vd.o_2.S0(vd.o_2.p1((Iterable) groupedItems.values()), (Iterable) extraItems);
            LocalizedStrings.getString(ActionKeys.TEXT_VIEWER_LINE, new Object[0], composer);
            ((Boolean) expanded.getValue()).booleanValue();
            androidx.compose.runtime.MutableState textFieldValue = this.textFieldValue;
            boolean valueChanged = composer.changed(textFieldValue);
            Object selectedText = composer.rememberedValue();
            // Rebuilt only when a different textFieldValue state object is passed in; changes to
            // the value inside it do not trigger a rebuild.
            if (valueChanged || selectedText == empty) {
                selectedText = new ToggleAction3(0, textFieldValue);
                composer.updateRememberedValue(selectedText);
            }
            le.k_2.g((kotlin.jvm.functions.Function0) selectedText, "selectedText");
            float weight = 1.0F;
            // The weight is the constant 1.0, so this check passes and the clamp to
            // Float.MAX_VALUE below leaves it at 1.0.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weighted = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true).B(y.q2_2.b);
            androidx.compose.foundation.ScrollState verticalScroll = this.verticalScroll;
            androidx.compose.foundation.ScrollState horizontalScroll = this.horizontalScroll;
            androidx.compose.ui.Modifier scrolled = sa.p_2.P(weighted, verticalScroll, horizontalScroll, composer);
            Boolean pointerKey = editing;
            // The pointer handler is keyed on editing, the textLayout instance and the
            // textFieldValue state object. focusRequester is not a key because it comes from its
            // own remembered slot.
            boolean pointerChanged = composer.changed(editing) | composer.changedInstance(textLayout) | composer.changed(textFieldValue);
            Object pointerHandler = composer.rememberedValue();
            if (pointerChanged || pointerHandler == empty) {
                pointerHandler = new PointerInputHandler2(editing, textLayout, textFieldValue, focusRequester);
                composer.updateRememberedValue(pointerHandler);
            }
            androidx.compose.ui.Modifier modifier = p2.k0_2.a(scrolled, pointerKey, (PointerInputEventHandler) pointerHandler);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // Opens the node that the gutter and the edit field are emitted into. It must be
            // closed by endNode further down, or the composer's node stack goes out of balance.
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Sets the measure policy, composition locals, key hash and modifier on the node.
            f1.r_2.R(composer, rowPolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.runtime.MutableState layoutResultState = this.layoutResultState;
            kotlin.Pair cached = (kotlin.Pair) layoutResultState.getValue();
            androidx.compose.ui.text.TextLayoutResult layoutResult;
            // The cached value is a Pair of a layout result and the text it was measured for.
            if (cached != null) {
                // The cached layout only applies to the text it was made for.
                if (!le.k_2.c(cached.getSecond(), l3.z_2.annotated(textFieldValue.getValue()).h)) {
                    cached = null;
                }
                if (cached != null) {
                    layoutResult = (androidx.compose.ui.text.TextLayoutResult) cached.getFirst();
                } else {
                    layoutResult = null;
                }
            } else {
                layoutResult = null;
            }
            // The gutter width is the digit count of totalLines, but at least 2. So 7 gives 2, and
            // 1234 gives 4.
            int digits = String.valueOf(totalLines).length();
            if (digits < 2) {
                digits = 2;
            }
            // Each of the four keys is checked without short-circuiting, so the gutter string is
            // rebuilt when the text, the layout, the width or firstPageIndex changes.
            boolean numbersChanged = composer.changed(l3.z_2.annotated(textFieldValue.getValue()).h) | composer.changed(layoutResult)
                    | composer.changed(digits) | composer.changed(firstIndex);
            Object lineNumbers = composer.rememberedValue();
            if (numbersChanged || lineNumbers == empty) {
                // Passed firstIndex + 1, so a firstPageIndex of 0 gives a starting value of 1. The
                // result is cast to String when it is read below.
                lineNumbers = TextUtils2.buildNumberedText(l3.z_2.annotated(textFieldValue.getValue()).h, layoutResult,
                        digits, firstIndex + 1L);
                composer.updateRememberedValue(lineNumbers);
            }
            b1.ub_2.b((String) lineNumbers, y.a2_2.z(v1.o_2.g, 10, 2, 6, 8), lineNumberColor, null, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, lineNumberStyle, composer, 0, 0, 131064);
            androidx.compose.runtime.ProvidableCompositionLocal toolbarLocal = w2.r1_2.f;
            // The local read here is the same one that is re-provided with the bridge below, so
            // the child content sees the bridge where this code sees the platform Clipboard.
            androidx.compose.ui.platform.Clipboard clipboard = (androidx.compose.ui.platform.Clipboard) composer.consume(toolbarLocal);
            androidx.compose.ui.platform.ClipboardManager toolbar = (androidx.compose.ui.platform.ClipboardManager) composer.consume(w2.r1_2.e);
            // The bridge is rebuilt only when the clipboard or the ClipboardManager changes. A
            // bridge built earlier keeps the textFieldValue, callbacks and states it was built
            // with, even if this object now holds different ones.
            boolean platformChanged = composer.changed(clipboard) | composer.changed(toolbar);
            Object bridge = composer.rememberedValue();
            androidx.compose.runtime.MutableState menuVisible = this.menuVisible;
            androidx.compose.runtime.MutableState pendingPaste = this.pendingPaste;
            TextHistory history = this.history;
            androidx.compose.runtime.MutableState cursorState = this.cursorState;
            androidx.compose.runtime.MutableState selectionState = this.selectionState;
            androidx.compose.runtime.MutableState searchQuery = this.searchQuery;
            androidx.compose.runtime.MutableState replaceText = this.replaceText;
            androidx.compose.runtime.MutableState menuState;
            // menuState ends up as menuVisible on both branches; only the else branch also builds
            // and stores a new bridge.
            if (!platformChanged && bridge != empty) {
                menuState = menuVisible;
            } else {
                menuState = menuVisible;
                bridge = new ClipboardBridge(clipboard, toolbar, menuState, textFieldValue, this.coroutineScope,
                        onAction, onResult, localizedStrings, pendingPaste, history, cursorState, horizontalScroll,
                        selectionState, searchQuery, replaceText);
                composer.updateRememberedValue(bridge);
            }
            f1.r_2.a(toolbarLocal.a((ClipboardBridge) bridge),
                    p1.k_2.d(1466412760,
                    new DocumentEditField(language, focusRequester, editing, highlightState, scrollTarget, hint,
                            textFieldValue, cursorState, history, searchQuery, replaceText, title, selectionState,
                            horizontalScroll, errorState, menuState, pendingPaste, leadingState, placeholderStyle,
                            keyboardOptions, singleLine, verticalScroll, expanded, layoutResultState),
                    composer), composer, 56);
            // Closes the node opened by startReusableNode after all its children have been
            // emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
