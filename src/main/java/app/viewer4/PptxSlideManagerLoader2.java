/*
 * Exposes the static loadPptxSlideManagerModel loader as a one-argument function object, so code
 * that expects a Function1 can pass a File and get the loaded model back.
 */
package app.viewer4;

import java.io.File;

import app.util.FunctionReference;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PptxSlideManagerLoader2 extends FunctionReference implements Function1 {
    public static final PptxSlideManagerLoader2 INSTANCE = new PptxSlideManagerLoader2(1, BookReaderKt.class, "loadPptxSlideManagerModel", "loadPptxSlideManagerModel(Ljava/io/File;)Lcom/examplecorp/universalfileopener/ui/screens/viewer/viewers/PptxSlideManagerModel;", 1);

    public PptxSlideManagerLoader2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-File argument fails this cast with ClassCastException before any loading starts.
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "p0");
        return BookReaderKt.loadPptxSlideManagerModel(file);
    }
}
