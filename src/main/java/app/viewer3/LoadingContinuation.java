/*
 * Carries the suspended state of ViewerViewModel.load between suspension points. The L$, Z$, I$
 * and F$ fields keep object, boolean, int and float locals, and label records where to resume. On
 * resume, invokeSuspend stores the incoming result, marks label, and calls load again with this
 * object as its continuation. Field names and types must stay in step with what load reads and
 * writes.
 */
package app.viewer3;

import android.net.Uri;
import app.data.PdfAppearance;
import app.data.WebAppearance;
import app.document2.ViewerIntent;
import app.document2.FileKind2;
import app.document2.Recovery;
import app.ledger.FileEntry;
import app.office2.OfficeRenderPlan;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadingContinuation extends ContinuationImpl {
    public File L$0;
    public ViewerIntent L$1;
    public le.w_2 L$10;
    public PdfAppearance L$11;
    public WebAppearance L$12;
    public String L$13;
    public Object L$14;
    public OfficeRenderPlan L$15;
    public String L$16;
    public Recovery L$17;
    public String L$18;
    public FileKind2 L$2;
    public FileKind2 L$3;
    public FileEntry L$4;
    public Uri L$5;
    public Object L$6;
    public le.w_2 L$7;
    public le.w_2 L$8;
    public le.r_2 L$9;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public boolean Z$5;
    public boolean Z$6;
    public final ViewerViewModel this$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int I$7;
    public int I$8;
    public int I$9;
    public float F$0;
    public float F$1;
    public int label;
    public Object result;

    public LoadingContinuation(ViewerViewModel viewerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker that lets load tell this
        // resume call apart from a fresh call with a new continuation.
        this.label |= Integer.MIN_VALUE;
        kotlin.text.Regex regex = ViewerViewModel.DEFAULT_REGEX;
        // The null and false arguments carry no data; load receives this continuation, whose
        // fields and label carry what it needs to continue.
        return this.this$0.load(null, null, false, null, null, null, this);
    }
}
