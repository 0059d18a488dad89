/*
 * A function reference, held as one shared static instance, that turns a File into a slide manager
 * model by calling SlideEditorKt.loadPptxSlideManagerModel. The name and signature strings passed
 * to the superclass describe that target.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.Intrinsics;

import java.io.File;

public final class PptxSlideLoader extends FunctionReference implements Function1 {
    public static final PptxSlideLoader loader = new PptxSlideLoader(1, SlideEditorKt.class,
            "loadPptxSlideManagerModel",
            "loadPptxSlideManagerModel(Ljava/io/File;)Lcom/example/universalfileopener/ui/screens/viewer/viewers/PptxSlideManagerModel;",
            1);

    @Override
    public final Object invoke(Object p0) {
        File file = (File) p0;
        // A null file is rejected here under the name p0 before loading starts.
        Intrinsics.checkNotNullParameter(file, "p0");
        return SlideEditorKt.loadPptxSlideManagerModel(file);
    }

    public PptxSlideLoader(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
