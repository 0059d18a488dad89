/*
 * Carries ViewerViewModel.exportFile's state across suspensions: a ViewerIntent, Mutex2, FileKind2
 * and File, plus the resumed value and the step label.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import app.document2.FileKind2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import strings.Mutex2;
import kotlin.text.Regex;

import java.io.File;

public final class ExportFileContinuation extends ContinuationImpl {

    public ViewerIntent item;

    public Mutex2 mut;

    public FileKind2 kind;

    public File file;

    public Object input;

    public int label;

    public final ViewerViewModel owner;

    public ExportFileContinuation(ViewerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Marks a resumption by setting label's sign bit before re-entering exportFile with null
        // arguments and this object.
        this.label |= Integer.MIN_VALUE;
        Regex regex = ViewerViewModel.PATTERN;
        return owner.exportFile(null, null, null, this);
    }
}
