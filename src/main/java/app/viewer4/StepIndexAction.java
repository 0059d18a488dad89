/*
 * Moves a page index one step, back for kind 0 and forward for any other kind, and writes the
 * clamped result into indexState.
 */
package app.viewer4;

public final class StepIndexAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PreviewPage range;
    public final androidx.compose.runtime.MutableIntState indexState;

    public StepIndexAction(PreviewPage range, androidx.compose.runtime.MutableIntState indexState, int kind) {
        this.kind = kind;
        this.range = range;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The step starts from range.pageIndex, not from indexState, and from page 0 the
                // result stays 0.
                int i = this.range.pageIndex - 1;
                if (i < 0) {
                    i = 0;
                }
                this.indexState.setIntValue(i);
                return kd.o_2.a;
            default:
                PreviewPage previewPage = this.range;
                int i2 = previewPage.pageIndex + 1;
                // Example: pageIndex 4 of pageCount 5 gives 5, which is clamped to 4. With
                // pageCount 0 the bound is -1, so -1 is written.
                int i3 = previewPage.pageCount - 1;
                if (i2 > i3) {
                    i2 = i3;
                }
                this.indexState.setIntValue(i2);
                return kd.o_2.a;
        }
    }
}
