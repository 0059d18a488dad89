/*
 * Adapts a two-argument function call to one of two page actions, chosen by which constructor
 * built the instance. In mode 0 the arguments are a width and a height, and the call returns a
 * sampled bitmap decoded from the file for the page. In mode 1 the first argument is a Composer,
 * and the call composes the slide for the same file and page and then returns Unit.
 */
package app.viewer4;

import java.io.File;

public final class PageLoader4 implements kotlin.jvm.functions.Function2 {

    public final File file;

    public final int pageIndex;

    public final kotlin.jvm.functions.Function0 onResult;

    public final int mode;

    public PageLoader4(int pageIndex, int variant, File file, kotlin.jvm.functions.Function0 onResult) {
        this.mode = 1;
        this.file = file;
        this.pageIndex = pageIndex;
        this.onResult = onResult;
    }

    public PageLoader4(int pageIndex, File file, kotlin.jvm.functions.Function0 onResult) {
        this.mode = 0;
        this.file = file;
        this.pageIndex = pageIndex;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                int width = (Integer) first;
                int height = (Integer) second;
                return BitmapLoader.decodeSampledBitmapFromFile(this.file, width, height, this.pageIndex, this.onResult);
            }
            default: {
                // Only the composer is read here; the second argument is ignored and a fresh flag
                // value is passed on instead.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changedFlags = f1.t_2.T(1);
                SlideViewKt.showSlide(this.file, this.pageIndex, this.onResult, composer, changedFlags);
                return kd.o_2.a;
            }
        }
    }
}
