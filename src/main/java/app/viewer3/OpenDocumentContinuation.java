/*
 * Carries ViewerViewModel.openDocument's state across suspensions in numbered fields: object
 * references in L$ fields, booleans in Z$ and ints in I$, with the resumed value in result and the
 * step in label.
 */
package app.viewer3;

import android.net.Uri;
import app.document2.Artifact;
import app.document2.ViewerIntent;
import app.office2.OfficeRenderPlan;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import geom.ObjectRef;
import kotlin.text.Regex;

public final class OpenDocumentContinuation extends ContinuationImpl {
    public ReadyState L$17;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public int I$8;
    public Object result;
    public int label;
    public ReadyState L$0;
    public String L$1;
    public ViewerViewModel L$2;
    public OpenOptions L$3;
    public Artifact L$4;
    public Uri L$5;
    public String L$6;
    public SaveSession L$7;
    public ObjectRef L$8;
    public ObjectRef L$9;
    public Object L$10;
    public ReadyState L$11;
    public String L$12;
    public String L$13;
    public ViewerIntent L$14;
    public OfficeRenderPlan L$15;
    public String L$16;
    public final ViewerViewModel owner;

    public OpenDocumentContinuation(ViewerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks a resumption. openDocument is then re-entered with a null
        // first argument and false, so its state comes from the fields above rather than from
        // these arguments.
        this.label |= Integer.MIN_VALUE;
        Regex regex = ViewerViewModel.PATTERN;
        return owner.openDocument(null, false, this);
    }
}
