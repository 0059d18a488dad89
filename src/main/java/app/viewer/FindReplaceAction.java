/*
 * Runs find-and-replace work as a suspend lambda, in one of two modes chosen by kind. Kind 0 takes
 * a TextFieldValue with find and replacement strings. It returns a Pair of a new field and a
 * replacement count, or null when nothing was replaced. With replaceAll it routes through
 * ArchiveParser.replaceLimited; otherwise ArchiveParser.replaceFirst makes one replacement
 * starting from the selection and wraps to the start once. Kind 1 holds two callbacks and a
 * MutableState, and may reset them based on its three flags; create copies every field into a new
 * instance bound to the given continuation.
 */
package app.viewer;

import app.document2.ArchiveParser;

public final class FindReplaceAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set to 0 by the text-field constructor and 1 by the callback constructor; every method
     * branches on it, and any value other than 0 takes the kind 1 path.
     */
    public final int kind;
    /**
     * In kind 1 this holds the constructor's first flag, so the name fits only kind 0.
     */
    public final boolean replaceAll;
    /**
     * Reused per kind: in kind 0 source holds the TextFieldValue and the next two fields hold the
     * find and replacement strings; in kind 1 the three hold two Function1 callbacks and a
     * MutableState.
     */
    public final Object source;
    public final Object onFind;
    public final Object stateHolder;
    public final boolean ignoreCase;
    public final boolean wholeWord;

    public FindReplaceAction(boolean z, androidx.compose.ui.text.input.TextFieldValue resolver, String str, String str2, boolean z3, boolean z4, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.replaceAll = z;
        this.source = resolver;
        this.onFind = str;
        this.stateHolder = str2;
        this.ignoreCase = z3;
        this.wholeWord = z4;
    }

    public FindReplaceAction(boolean z, boolean z3, boolean z4, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.replaceAll = z;
        this.ignoreCase = z3;
        this.wholeWord = z4;
        this.source = function1;
        this.onFind = function12;
        this.stateHolder = mutableState;
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs it; kind 0 returns
     * invokeSuspend's result, the Pair or null, while kind 1 drops that result and returns the
     * Unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((FindReplaceAction) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default: {
                FindReplaceAction findReplaceAction = (FindReplaceAction) create(scope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                findReplaceAction.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Ignores the result argument and rebuilds the instance from the captured values, casting the
     * shared Object fields back to the types the matching constructor took.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new FindReplaceAction(this.replaceAll, (androidx.compose.ui.text.input.TextFieldValue) this.source, (String) this.onFind, (String) this.stateHolder, this.ignoreCase, this.wholeWord, continuation);
            default:
                return new FindReplaceAction(this.replaceAll, this.ignoreCase, this.wholeWord, (kotlin.jvm.functions.Function1) this.source, (kotlin.jvm.functions.Function1) this.onFind, (androidx.compose.runtime.MutableState) this.stateHolder, continuation);
        }
    }

    /**
     * Both branches pass the incoming result to o7.s_2.O before doing any work.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj3 = this.source;
        boolean z = this.replaceAll;
        Object obj2 = this.onFind;
        Object mutableState = this.stateHolder;
        switch (i) {
            case 0: {
                androidx.compose.ui.text.input.TextFieldValue field = (androidx.compose.ui.text.input.TextFieldValue) obj3;
                o7.s_2.O(obj);
                kotlin.Pair outcome;
                if (z) {
                    String text = field.getAnnotatedString().getText();
                    String find = (String) obj2;
                    String replace = (String) mutableState;
                    boolean wholeWord = this.wholeWord;
                    // The Pair's first value is the whole new text and its second the number of
                    // replacements; the count is returned with a field built from that text by
                    // l3.z_2.create.
                    kotlin.Pair result = ArchiveParser.replaceLimited(200000, text, find, replace, this.ignoreCase, wholeWord);
                    String nextText = (String) result.getFirst();
                    int count = ((Number) result.getSecond()).intValue();
                    long j = b4.d_2.l(0, 0);
                    androidx.compose.ui.text.input.TextFieldValue resolver = l3.z_2.create(4, j, nextText);
                    Integer countValue = new Integer(count);
                    outcome = new kotlin.Pair(resolver, countValue);
                } else {
                    String find2 = (String) obj2;
                    String replace2 = (String) mutableState;
                    le.k_2.g(field, "field");
                    androidx.compose.ui.text.AnnotatedString content = field.getAnnotatedString();
                    le.k_2.g(find2, "find");
                    le.k_2.g(replace2, "replacement");
                    androidx.compose.ui.text.input.TextFieldValue nextField;
                    // An empty find string leaves nextField null, so the method returns null
                    // rather than a Pair.
                    if (find2.length() != 0) {
                        long selection = l3.z_2.selection(field);
                        int selectionLength = g3.o0_2.e(selection);
                        int findLength = find2.length();
                        boolean ignoreCase = this.ignoreCase;
                        boolean wholeWord = this.wholeWord;
                        // Replace the current selection if it already holds a match, otherwise continue after it
                        int startIndex;
                        // Example with wholeWord on: find "cat", text "cats", and a
                        // three-character selection matching at g3.o0_2.g(selection); the
                        // character after the run is 's', so the search starts at
                        // g3.o0_2.f(selection) and the selected run is not replaced.
                        if (selectionLength == findLength) {
                            String text2 = content.getText();
                            if (te.u_2.j0(g3.o0_2.g(selection), 0, find2.length(), text2, find2, ignoreCase)) {
                                if (wholeWord) {
                                    String text3 = content.getText();
                                    int start2 = g3.o0_2.g(selection);
                                    int endMinus = find2.length();
                                    le.k_2.g(text3, "text");
                                    // Both neighbours of the matched run are checked; a non-null
                                    // letter or digit on either side means the run sits inside a
                                    // longer word.
                                    Character before = te.n_2.I0(text3, start2 - 1);
                                    Character after = te.n_2.I0(text3, start2 + endMinus);
                                    if (before != null && Character.isLetterOrDigit(before.charValue())
                                            || after != null && Character.isLetterOrDigit(after.charValue())) {
                                        startIndex = g3.o0_2.f(selection);
                                    } else {
                                        startIndex = g3.o0_2.g(selection);
                                    }
                                } else {
                                    startIndex = g3.o0_2.g(selection);
                                }
                            } else {
                                startIndex = g3.o0_2.f(selection);
                            }
                        } else {
                            startIndex = g3.o0_2.f(selection);
                        }
                        // replaceFirst returns null when it finds no match from startIndex;
                        // otherwise its second value is passed twice to b4.d_2.l to build the new
                        // selection.
                        kotlin.Pair result2 = ArchiveParser.replaceFirst(startIndex, content.getText(), find2, replace2, ignoreCase, wholeWord);
                        // Wrap around to the start of the text when nothing follows the selection
                        if (result2 == null && (result2 = ArchiveParser.replaceFirst(0, content.getText(), find2, replace2, ignoreCase, wholeWord)) == null) {
                            // Null after the retry from index 0 means no match was found anywhere
                            // in the text.
                            nextField = null;
                        } else {
                            String nextText2 = (String) result2.getFirst();
                            int nextCursor = ((Number) result2.getSecond()).intValue();
                            long nextSelection = b4.d_2.l(nextCursor, nextCursor);
                            nextField = l3.z_2.create(4, nextSelection, nextText2);
                        }
                    } else {
                        nextField = null;
                    }
                    if (nextField != null) {
                        // A single replacement always reports a count of 1.
                        Integer count2 = new Integer(1);
                        outcome = new kotlin.Pair(nextField, count2);
                    } else {
                        outcome = null;
                    }
                }
                return outcome;
            }
            default:
                o7.s_2.O(obj);
                // Acts only when the first flag is true and at least one of the other two is
                // false; for example true, true, false acts, while true, true, true returns with
                // no side effects.
                if (z && (!this.ignoreCase || !this.wholeWord)) {
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) mutableState;
                    Boolean bool = Boolean.FALSE;
                    mutableState2.setValue(bool);
                    ((kotlin.jvm.functions.Function1) obj3).invoke(bool);
                    ((kotlin.jvm.functions.Function1) obj2).invoke("");
                }
                return ud.o_2.a;
        }
    }
}
