/*
 * Wraps one MutableState in a Function0 whose invoke performs a single action chosen by kind,
 * which is fixed at construction. Most kinds write a constant into the state: true, false, null,
 * an empty string, PresentationMode.Default or one AnnotationTool. Kinds 0 and 1 step a WebView
 * text search, and kinds 14, 20 and 22 flip the current value. Any kind not listed returns a value
 * derived from the current annotation tool instead of ud.o_2.a.
 */
package app.viewer;

import android.webkit.WebView;

public final class ReaderStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The type held here depends on kind: a nullable WebView for 0 and 1, a DocumentViewMode for
     * 14, an AnnotationTool for 23 to 28 and the default, and a Boolean, a String or null for the
     * other kinds.
     */
    public final androidx.compose.runtime.MutableState state;

    public ReaderStateAction(int n, androidx.compose.runtime.MutableState state) {
        this.kind = n;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // When the state holds no WebView, the search step is skipped silently.
                    // findNext(false) moves to the previous match, and findNext(true) in kind 1
                    // moves to the next.
                    WebView value = (WebView) this.state.getValue();
                    if (value != null) {
                        value.findNext(false);
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    WebView value2 = (WebView) this.state.getValue();
                    if (value2 != null) {
                        value2.findNext(true);
                    }
                    return ud.o_2.a;
                }
            case 2:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 4:
                this.state.setValue(null);
                return ud.o_2.a;
            case 5:
                this.state.setValue(PresentationMode.Default);
                return ud.o_2.a;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 8:
                this.state.setValue(null);
                return ud.o_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 10:
                this.state.setValue(null);
                return ud.o_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 13:
                this.state.setValue(null);
                return ud.o_2.a;
            case 14:
                {
                    // Toggle between reflow and paged view
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    docx.model.DocumentViewMode current = (docx.model.DocumentViewMode) mutableState.getValue();
                    le.k_2.g(current, "<this>");
                    // Only the first two declared constants are handled: ordinal 0 becomes
                    // ReflowReading and ordinal 1 becomes PagedCanvas. Any other ordinal reaches
                    // the throw before setValue, so the state is left unchanged.
                    int ordinal = current.ordinal();
                    docx.model.DocumentViewMode next;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new b3.e_2(0);
                        }
                        next = docx.model.DocumentViewMode.PagedCanvas;
                    } else {
                        next = docx.model.DocumentViewMode.ReflowReading;
                    }
                    mutableState.setValue(next);
                    return ud.o_2.a;
                }
            case 15:
                this.state.setValue("");
                return ud.o_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 18:
                this.state.setValue("");
                return ud.o_2.a;
            case 19:
                this.state.setValue("");
                return ud.o_2.a;
            case 20:
                {
                    androidx.compose.runtime.MutableState mutableState2 = this.state;
                    // Reads the current flag through DefaultStyles.isDragging on this same state
                    // and writes its negation, so each call turns true into false and false into
                    // true.
                    mutableState2.setValue(!DefaultStyles.isDragging(mutableState2));
                    return ud.o_2.a;
                }
            case 21:
                this.state.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 22:
                {
                    androidx.compose.runtime.MutableState mutableState3 = this.state;
                    // Same toggle as kind 20, but the current value is read through
                    // DefaultStyles.isResizing.
                    mutableState3.setValue(!DefaultStyles.isResizing(mutableState3));
                    return ud.o_2.a;
                }
            case 23:
                // Kinds 23 to 28 each select one annotation tool, overwriting whatever tool the
                // state held.
                this.state.setValue(AnnotationTool.Form);
                return ud.o_2.a;
            case 24:
                this.state.setValue(AnnotationTool.Text);
                return ud.o_2.a;
            case 25:
                this.state.setValue(AnnotationTool.Draw);
                return ud.o_2.a;
            case 26:
                this.state.setValue(AnnotationTool.Note);
                return ud.o_2.a;
            case 27:
                this.state.setValue(AnnotationTool.Line);
                return ud.o_2.a;
            case 28:
                this.state.setValue(AnnotationTool.Arrow);
                return ud.o_2.a;
            default:
                // The only branch whose result is not ud.o_2.a: the current tool is mapped by
                // DocumentUtils.toolToMode, and the result of f1.r_2.F on that mode is returned.
                // The state itself is not changed.
                return f1.r_2.F(DocumentUtils.toolToMode((AnnotationTool) this.state.getValue()));
        }
    }
}
