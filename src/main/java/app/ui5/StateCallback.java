/*
 * Applies one of several updates to three Compose MutableState holders, picked by the kind fixed
 * at construction. The argument type, and the type each holder must contain, depend on the kind:
 * Booleans, strings, a Uri, a TextTypeface, a FileFilter or callbacks. Every kind except 6 returns
 * kotlin.Unit; kind 6 returns whatever ArchiveOpener.open gives. Any exception, including a failed
 * cast from an argument or state of the wrong type, leaves through rethrow unchanged.
 */
package app.ui5;

import android.net.Uri;

import java.io.File;

import app.viewer3.ArtifactRecovery;
import app.viewer4.FormFieldMessages;
import app.viewer4.ViewerUtils;
import app.document3.TextTypeface;
import pptx.ArchiveOpener;

// Shared callback; kind selects which state update runs.
public final class StateCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 7 select a case, and any other value, negatives included, runs the default; the
     * holder names fit kind 0 only, since other kinds keep unrelated values in them.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState activeState;
    public final androidx.compose.runtime.MutableState queryState;
    public final androidx.compose.runtime.MutableState resultState;

    public StateCallback(int kind, androidx.compose.runtime.MutableState activeState, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState resultState) {
        this.kind = kind;
        this.activeState = activeState;
        this.queryState = queryState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            kotlin.Unit unit = kd.o_2.a;
            switch (this.kind) {
                case 0: {
                    Boolean value = (Boolean) obj;
                    boolean booleanValue = value;
                    this.activeState.setValue(value);
                    // A true value leaves query and result alone, while false resets them to ""
                    // and FileFilter.All; a null argument fails on unboxing before any state is
                    // set.
                    if (!booleanValue) {
                        this.queryState.setValue("");
                        this.resultState.setValue(FileFilter.All);
                    }
                    return unit;
                }
                case 1: {
                    Uri uri = (Uri) obj;
                    // For this kind, queryState must hold a Boolean; the uri is stored only when
                    // both flags are true.
                    if ((Boolean) this.activeState.getValue() && (Boolean) this.queryState.getValue()) {
                        this.resultState.setValue(uri);
                    }
                    return unit;
                }
                case 2: {
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                    ae.l_2.g(scope, "$this$drawWithContent");
                    // Content is drawn first, whatever the state holds; result is then set to TRUE
                    // when active is true and query is false. Kind 7 does the same.
                    scope.drawContent();
                    if ((Boolean) this.activeState.getValue() && !(Boolean) this.queryState.getValue()) {
                        this.resultState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 3: {
                    String it = (String) obj;
                    this.activeState.setValue(Boolean.FALSE);
                    this.queryState.setValue(it);
                    // A null string is still stored in query, and only then is result cleared as
                    // well.
                    if (it == null) {
                        this.resultState.setValue(null);
                    }
                    return unit;
                }
                case 4: {
                    TextTypeface textTypeface = (TextTypeface) obj;
                    // updateSelectionRect runs on the first two holders before result takes the
                    // typeface.
                    FormFieldMessages.updateSelectionRect(this.activeState, this.queryState);
                    this.resultState.setValue(textTypeface);
                    return unit;
                }
                case 5: {
                    String input = (String) obj;
                    StringBuilder digits = ViewerUtils.newCheckedBuilder(input, "it");
                    int length = input.length();
                    // Only characters passing Character.isDigit are kept, which includes non-ASCII
                    // digits; for example, "a1-2b3" yields "123" before it is passed with 6 to
                    // ie.m_2.h2.
                    for (int i = 0; i < length; i++) {
                        char c = input.charAt(i);
                        if (Character.isDigit(c)) {
                            ((Appendable) digits).append(c);
                        }
                    }
                    this.activeState.setValue(ie.m_2.h2(6, digits.toString()));
                    this.queryState.setValue(null);
                    this.resultState.setValue(Boolean.FALSE);
                    return unit;
                }
                case 6: {
                    File base = (File) obj;
                    ae.l_2.g(base, "base");
                    kotlin.text.Regex pattern = ArchiveOpener.pattern;
                    // This is the only case that returns something other than Unit; the Boolean in
                    // resultState is negated before it is passed.
                    return ArchiveOpener.open(base, ie.m_2.l2((String) this.activeState.getValue()).toString(),
                            (String) this.queryState.getValue(), !(Boolean) this.resultState.getValue());
                }
                case 7: {
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                    ae.l_2.g(scope, "$this$drawWithContent");
                    scope.drawContent();
                    if ((Boolean) this.activeState.getValue() && !(Boolean) this.queryState.getValue()) {
                        this.resultState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                default: {
                    String message = (String) obj;
                    ae.l_2.g(message, "reason");
                    // active is set to TRUE before reporting; query must hold a Function1 and
                    // result a Function0, or the casts throw.
                    this.activeState.setValue(Boolean.TRUE);
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.queryState.getValue();
                    ArtifactRecovery.reportInterruption(message, (kotlin.jvm.functions.Function0) this.resultState.getValue(), callback);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as is, checked ones included, with no wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast always succeeds; the RuntimeException return type
        // only lets callers write throw rethrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
