/*
 * A no-argument callback whose behaviour is fixed by the constructor that built it. Both
 * behaviours set the boolean state to false first and call onDone last. Mode 0 clears the editor's
 * search in between, while mode 1 calls removeHyperlink on the editor through a function-reference
 * wrapper.
 */
package app.viewer;

import classpath.FunctionReferenceAdapter;
import document.render.DocumentEditor;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetHyperlinkAction implements Function0 {
    /**
     * 0 when built with (editor, onDone, state), 1 when built with (editor, state, onDone); the
     * argument order alone selects the behaviour.
     */
    public final int mode;
    public final DocumentEditor hyperlinks;
    public final Function0 onDone;
    public final MutableState state;

    public ResetHyperlinkAction(DocumentEditor hyperlinks, Function0 onDone, MutableState state) {
        this.mode = 0;
        this.hyperlinks = hyperlinks;
        this.onDone = onDone;
        this.state = state;
    }

    public ResetHyperlinkAction(DocumentEditor hyperlinks, MutableState state, Function0 onDone) {
        this.mode = 1;
        this.hyperlinks = hyperlinks;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // State is reset before the editor work so the flag is already false when onDone
                // runs.
                this.state.setValue(Boolean.FALSE);
                this.hyperlinks.clearSearch();
                this.onDone.invoke();
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                new FunctionReferenceAdapter(0, this.hyperlinks, DocumentEditor.class, "removeHyperlink", "removeHyperlink()V", 0, 0, 3).invoke();
                this.onDone.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
