/*
 * Packs three unrelated coroutine bodies into one SuspendLambda, selected by the classId each
 * constructor sets. Variant 0 highlights a window of source text around a requested range and
 * returns a TextChunk or null. Variant 1 moves a pending flag between two boolean states and then
 * makes a call on a FocusRequester. Variant 2 runs a stored callback once a loaded TrialState and
 * two flags allow it. The generic fields hold different types per variant, so create must rebuild
 * through the matching constructor to keep the casts in invokeSuspend valid.
 */
package app.viewer;

import app.data.TrialState;
import app.data.ViewerDefaults;

import java.util.ArrayList;

public final class PageTextLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int classId;
    public final boolean $readOnly;
    public final boolean $trialExpired;
    public final Object $value;
    public final Object $webViewStack;
    public final Object $webViewStack$delegate;
    /**
     * For variants 0 and 1, create puts the coroutine scope here. Variant 2 keeps its callback
     * here instead, so create must not overwrite it.
     */
    public Object store;

    /**
     * Variant 0: the range goes into $webViewStack$delegate, the text into $webViewStack and the
     * highlighter into $value, while z and z2 become the two line-snapping flags.
     */
    public PageTextLoader(kotlin.ranges.IntRange intRange, String str, boolean z, boolean z2, SyntaxHighlighter syntaxHighlighter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 0;
        this.$webViewStack$delegate = intRange;
        this.$webViewStack = str;
        this.$trialExpired = z;
        this.$readOnly = z2;
        this.$value = syntaxHighlighter;
    }

    /**
     * Variant 1: the first MutableState holds the active boolean and the second the pending
     * boolean, and the FocusRequester goes into $value.
     */
    public PageTextLoader(boolean z, boolean z2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.ui.focus.FocusRequester controller, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.$trialExpired = z;
        this.$readOnly = z2;
        this.$webViewStack$delegate = mutableState;
        this.$webViewStack = mutableState2;
        this.$value = controller;
    }

    /**
     * Variant 2: the callback is kept in store, and the three states are a boolean, a TrialState
     * and a blocking boolean, in that order.
     */
    public PageTextLoader(boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.classId = 2;
        this.$trialExpired = z;
        this.$readOnly = z2;
        this.store = function0;
        this.$webViewStack$delegate = mutableState;
        this.$webViewStack = mutableState2;
        this.$value = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((PageTextLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 1: {
                PageTextLoader pageTextLoader = (PageTextLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ud.o_2.a;
                pageTextLoader.invokeSuspend(unit);
                return unit;
            }
            default: {
                PageTextLoader pageTextLoader2 = (PageTextLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = ud.o_2.a;
                pageTextLoader2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.classId) {
            case 0: {
                PageTextLoader pageTextLoader = new PageTextLoader((kotlin.ranges.IntRange) this.$webViewStack$delegate, (String) this.$webViewStack, this.$trialExpired, this.$readOnly, (SyntaxHighlighter) this.$value, continuation);
                pageTextLoader.store = obj;
                return pageTextLoader;
            }
            case 1: {
                PageTextLoader pageTextLoader2 = new PageTextLoader(this.$trialExpired, this.$readOnly, (androidx.compose.runtime.MutableState) this.$webViewStack$delegate, (androidx.compose.runtime.MutableState) this.$webViewStack, (androidx.compose.ui.focus.FocusRequester) this.$value, continuation);
                pageTextLoader2.store = obj;
                return pageTextLoader2;
            }
            default:
                return new PageTextLoader(this.$trialExpired, this.$readOnly, (kotlin.jvm.functions.Function0) this.store, (androidx.compose.runtime.MutableState) this.$webViewStack$delegate, (androidx.compose.runtime.MutableState) this.$webViewStack, (androidx.compose.runtime.MutableState) this.$value, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.classId) {
            case 0: {
                o7.s_2.O(obj);
                kotlin.ranges.IntProgression range = (kotlin.ranges.IntRange) this.$webViewStack$delegate;
                String text = (String) this.$webViewStack;
                int start = o7.t_2.t(range.getFirst(), 0, text.length());
                // getLast() + 1 turns the inclusive IntRange end into an exclusive one.
                int end = o7.t_2.t(range.getLast() + 1, start, text.length());
                // Widen the requested range by up to 1024 characters on each side, at most 4096 in total.
                int from = start - 1024;
                if (from < 0) {
                    from = 0;
                }
                // For a 10000-character text with start 5000 and end 5100, from is 3976 and to is
                // min(10000, 6124, 8072) = 6124. With start 100 and end 3900, from clamps to 0 and
                // the 4096 cap gives to = 4096, trimming the trailing margin.
                int to = Math.min(text.length(), Math.min(end + 1024, from + 4096));
                // Snap both ends to line boundaries.
                for (; from < to && (from == 0 ? this.$trialExpired : text.charAt(from - 1) != '\n'); from++) {
                }
                // to moves back until the character before it is a newline. At the very end of the
                // text it stays put unless $readOnly is true. If either loop meets the other end,
                // from equals to and no chunk is produced.
                for (; to > from && (to < text.length() || this.$readOnly) && text.charAt(to - 1) != '\n'; to--) {
                }
                TextChunk chunk = null;
                if (from != to) {
                    SyntaxHighlighter syntaxHighlighter = (SyntaxHighlighter) this.$value;
                    Object parsed;
                    try {
                        // Only the window substring is highlighted, which keeps the work bounded
                        // by the 4096-character window rather than by the whole text.
                        parsed = (androidx.compose.ui.text.AnnotatedString) syntaxHighlighter.highlight.b(text.substring(from, to), syntaxHighlighter.language, syntaxHighlighter.palette);
                    } catch (Throwable e) {
                        parsed = o7.s_2.h(e);
                    }
                    // A Result.Failure value counts as no highlight, so a throwing highlighter
                    // leads to a null chunk instead of an exception.
                    androidx.compose.ui.text.AnnotatedString highlighted = (androidx.compose.ui.text.AnnotatedString) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    if (highlighted != null) {
                        Iterable tokens = highlighted.getSpanStyles();
                        ArrayList list = new ArrayList<>(vd.p_2.R(tokens, 10));
                        // Shift token offsets from the substring back to the whole text.
                        for (androidx.compose.ui.text.AnnotatedString.Range token : (Iterable<androidx.compose.ui.text.AnnotatedString.Range>) tokens) {
                            list.add(g3.e_2.a(token, null, token.getStart() + from, token.getEnd() + from, 9));
                        }
                        // The chunk keeps the full text plus the window bounds, and its span
                        // offsets are already shifted to whole-text positions.
                        chunk = new TextChunk(from, to, text, list);
                    }
                }
                // A null here means either an empty window or a failed highlight; callers can't
                // tell which.
                return chunk;
            }
            case 1: {
                androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) this.$webViewStack;
                o7.s_2.O(obj);
                androidx.compose.runtime.MutableState activeState = (androidx.compose.runtime.MutableState) this.$webViewStack$delegate;
                ViewerDefaults defaults = ViewerDefaultsKt.DEFAULTS;
                // While the active state is true, the pending flag is raised. The call below
                // happens only after active turns false and both flags are true.
                if ((Boolean) activeState.getValue()) {
                    pendingState.setValue(Boolean.TRUE);
                } else if ((Boolean) pendingState.getValue() && this.$trialExpired && this.$readOnly) {
                    // Clearing pending before the call means it runs at most once per raised flag,
                    // even if it throws.
                    pendingState.setValue(Boolean.FALSE);
                    androidx.compose.ui.focus.FocusRequester controller = (androidx.compose.ui.focus.FocusRequester) this.$value;
                    try {
                        a2.x_2.b(controller);
                    } catch (Throwable e) {
                        // Any throwable from that call is dropped, so this variant completes
                        // normally.
                        o7.s_2.h(e);
                    }
                }
                return unit;
            }
            default: {
                o7.s_2.O(obj);
                // When $trialExpired is true the flag comes from the first state; otherwise
                // $readOnly is used directly. For example, $trialExpired false and $readOnly true
                // leaves the condition depending only on the TrialState and the blocking state.
                boolean booleanValue = this.$trialExpired ? ((Boolean) ((androidx.compose.runtime.MutableState) this.$webViewStack$delegate).getValue()).booleanValue() : this.$readOnly;
                // The callback runs only when the TrialState is loaded, the chosen flag is true
                // and the third state is false. Nothing is changed afterwards, so another run
                // under the same conditions calls it again.
                if (((TrialState) ((androidx.compose.runtime.MutableState) this.$webViewStack).getValue()).loaded && booleanValue && !((Boolean) ((androidx.compose.runtime.MutableState) this.$value).getValue()).booleanValue()) {
                    ((kotlin.jvm.functions.Function0) this.store).invoke();
                }
                return unit;
            }
        }
    }
}
