/*
 * Wraps BookReaderKt.loadPptxSlideManagerModel as a one-argument function object, so that a File
 * passed to invoke is turned into the slide manager model. The shared INSTANCE carries the
 * target's owner class, name and JVM signature.
 */
package app.viewer4;

import java.io.File;

public final class PptxSlideManagerLoader extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final PptxSlideManagerLoader INSTANCE = new PptxSlideManagerLoader(1, BookReaderKt.class,
            "loadPptxSlideManagerModel",
            "loadPptxSlideManagerModel(Ljava/io/File;)Lcom/example/universalfileopener/ui/screens/viewer/viewers/PptxSlideManagerModel;",
            1);

    public PptxSlideManagerLoader(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast fails with ClassCastException for anything other than a File.
        File file = (File) arg;
        ae.l_2.g(file, "p0");
        return BookReaderKt.loadPptxSlideManagerModel(file);
    }
}
