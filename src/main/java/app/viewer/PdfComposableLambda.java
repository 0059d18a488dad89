/*
 * A two-argument function object that, when invoked with a Composer, renders page controls or a
 * page navigator depending on mode. It forwards the captured width, page count, changed mask and
 * two content lambdas. Modes 0 and 1 both call AppUtils.showPageControls, and every other mode
 * calls DocumentUtils3.showPageNavigator.
 */
package app.viewer;

public final class PdfComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int $screenWidth;
    public final int $pages;
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $content;
    public final kotlin.jvm.functions.Function0 $trailingContent;

    /**
     * Always sets mode 2 and does not store the trailing int. Its argument order puts changed
     * before the two lambdas, unlike the other constructor.
     */
    public PdfComposableLambda(int screenWidth, int pages, int changed, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 trailingContent, int i) {
        this.mode = 2;
        this.$screenWidth = screenWidth;
        this.$pages = pages;
        this.$$changed = changed;
        this.$content = content;
        this.$trailingContent = trailingContent;
    }

    /**
     * Takes mode from the last argument, so callers pick the branch here; changed comes after the
     * lambdas in this signature.
     */
    public PdfComposableLambda(int screenWidth, int pages, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 trailingContent, int changed, int i) {
        this.mode = i;
        this.$screenWidth = screenWidth;
        this.$pages = pages;
        this.$content = content;
        this.$trailingContent = trailingContent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // The captured mask is OR-ed with 1 before it is passed to f1.r_2.T; for
                    // example, a mask of 6 becomes 7.
                    int flags = f1.r_2.T(this.$$changed | 1);
                    AppUtils.showPageControls(this.$screenWidth, this.$pages, this.$content, this.$trailingContent, v1.o_2.g, composer, flags);
                    break;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = f1.r_2.T(this.$$changed | 1);
                    AppUtils.showPageControls(this.$screenWidth, this.$pages, this.$content, this.$trailingContent, v1.o_2.g, composer, flags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // In the navigator path $$changed goes in as an ordinary argument, and the
                    // flags come from f1.r_2.T(1) rather than from the captured mask.
                    int flags = f1.r_2.T(1);
                    DocumentUtils3.showPageNavigator(this.$screenWidth, this.$pages, this.$$changed, this.$content, this.$trailingContent, composer, flags);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
