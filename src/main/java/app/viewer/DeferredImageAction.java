/*
 * Holds the arguments for one DocumentLoader.createEntry call so it can run later as a no-argument
 * function. invoke forwards every stored field unchanged and in constructor order, and returns
 * whatever createEntry returns.
 */
package app.viewer;

import app.document2.ViewerIntent;
import document.render.DocumentEditor;
import document.render.SectionData;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DeferredImageAction implements Function0 {
    public final SectionData imageProvider;
    public final DocumentEditor action;
    public final ViewerIntent captured;
    /**
     * owner and pager are plain ints, passed as createEntry's fourth and fifth arguments.
     */
    public final int owner;
    public final int pager;
    /**
     * The two state holders are passed by reference, so createEntry reads their values when the
     * action runs, not when it is built.
     */
    public final MutableState left;
    public final MutableState right;

    public DeferredImageAction(SectionData imageProvider, DocumentEditor action, ViewerIntent captured, int owner,
            int pager, MutableState left, MutableState right) {
        this.imageProvider = imageProvider;
        this.action = action;
        this.captured = captured;
        this.owner = owner;
        this.pager = pager;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke() {
        MutableState left = this.left;
        MutableState right = this.right;
        return DocumentLoader.createEntry(this.imageProvider, this.action, this.captured, this.owner, this.pager, left,
                right);
    }
}
