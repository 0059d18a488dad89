/*
 * Composable callback taking a Composer and change flags that draws one of two things chosen by
 * kind. Kind 0 draws a page list from a captured list, and kind 1 draws a return-to-reading button
 * from a captured action, each using the captured seed and mode.
 */
package app.docx;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.viewer4.PdfPageComposablesKt;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final int mode;
    public final Object target;
    public final long seed;

    /**
     * Builds a kind 1 instance whose target is the button action.
     */
    public ActionLambda(Function0 noArgFunction, long seed, int ignored, int mode) {
        this.kind = 1;
        this.target = noArgFunction;
        this.seed = seed;
        this.mode = mode;
    }

    /**
     * Builds a kind 0 instance whose target is the page list.
     */
    public ActionLambda(int mode, int ignored, long seed, List list) {
        this.kind = 0;
        this.seed = seed;
        this.mode = mode;
        this.target = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind decides how target is cast: 0 expects a List, and any other value expects a
        // Function0.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = f1.t_2.T(1);
                MarkdownBlocks.pageList(this.seed, this.mode, (List) this.target, composer, changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = f1.t_2.T(1);
                PdfPageComposablesKt.ReturnToReadingButton((Function0) this.target, this.seed, composer2, changedFlags2, this.mode);
                break;
        }
        return Unit.INSTANCE;
    }
}
