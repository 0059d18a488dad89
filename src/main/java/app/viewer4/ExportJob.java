/*
 * Compose content lambda that draws SearchNavigationBar from seven captured values and the
 * composer it is invoked with. The integer argument is only null-checked, and the flags are always
 * taken from f1.t_2.T(1).
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExportJob implements Function2 {
    public final int kind;
    public final PageEvent document;
    public final int pageStart;
    public final int pageEnd;
    public final Function0 onStart;
    public final Function0 onDone;
    public final androidx.compose.ui.Modifier options;
    public final String outputName;

    /**
     * kind is the last parameter, after an int that is not stored, so positional callers must keep
     * that order.
     */
    public ExportJob(PageEvent document, int pageStart, int pageEnd, Function0 onStart,
            Function0 onDone, androidx.compose.ui.Modifier options, String outputName, int unused, int kind) {
        this.kind = kind;
        this.document = document;
        this.pageStart = pageStart;
        this.pageEnd = pageEnd;
        this.onStart = onStart;
        this.onDone = onDone;
        this.options = options;
        this.outputName = outputName;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch makes the same call with the same arguments, so the value of kind does not
        // change what is drawn.
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int flags = f1.t_2.T(1);
                PdfPageComposablesKt.SearchNavigationBar(document, pageStart,
                    pageEnd, onStart, onDone, options, outputName, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int flags = f1.t_2.T(1);
                PdfPageComposablesKt.SearchNavigationBar(document, pageStart,
                    pageEnd, onStart, onDone, options, outputName, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int flags = f1.t_2.T(1);
                PdfPageComposablesKt.SearchNavigationBar(document, pageStart,
                    pageEnd, onStart, onDone, options, outputName, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
