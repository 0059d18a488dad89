/*
 * Moves a pager one page back for kind 0 or one page forward for any other kind, clamping the
 * result before writing it into pageState.
 */
package app.viewer;

public final class PageStepAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PreviewPage pager;
    public final androidx.compose.runtime.MutableIntState pageState;

    public PageStepAction2(PreviewPage pager, androidx.compose.runtime.MutableIntState pageState, int kind) {
        this.kind = kind;
        this.pager = pager;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Starts from pager.pageIndex rather than from pageState, and floors at 0: index 0
                // gives -1, which is stored as 0.
                int calculation = this.pager.pageIndex - 1;
                int ifcalc = calculation < 0 ? 0 : calculation;
                this.pageState.setIntValue(ifcalc);
                break;
            }
            default: {
                PreviewPage pager10 = this.pager;
                int calculation = pager10.pageIndex + 1;
                // Caps at the last page: with pageCount 5, index 4 would become 5 and is stored as
                // 4.
                int prev = pager10.pageCount - 1;
                int ifcalc = calculation > prev ? prev : calculation;
                this.pageState.setIntValue(ifcalc);
                break;
            }
        }
        return geom2.Unit.INSTANCE;
    }
}
