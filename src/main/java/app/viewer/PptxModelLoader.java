/*
 * Wraps SlideEditorKt.loadPptxSlideManagerModel as a Kotlin function reference. The shared
 * INSTANCE takes a File, rejects null and returns whatever the loader returns.
 */
package app.viewer;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PptxModelLoader extends FunctionReferenceImpl implements Function1 {
    /**
     * The name and signature strings describe the referenced function to the Kotlin runtime and
     * must match it.
     */
    public static final PptxModelLoader INSTANCE = new PptxModelLoader(1, SlideEditorKt.class, "loadPptxSlideManagerModel", "loadPptxSlideManagerModel(Ljava/io/File;)Lcom/example/universalfileopener/ui/screens/viewer/viewers/PptxSlideManagerModel;", 1);

    public PptxModelLoader(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "p0");
        return SlideEditorKt.loadPptxSlideManagerModel(file);
    }
}
