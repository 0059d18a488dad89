/*
 * Adapts PreviewUtils.loadEmailContent to a one-argument Function1, so a File can be passed where
 * a function is expected and the loaded email content comes back; the shared static instance
 * carries arity 1 plus owner, name and signature metadata.
 */
package app.viewer4;

import java.io.File;

import kotlin.jvm.functions.Function1;
import app.util.FunctionReference;
import app.util.Intrinsics;

public final class EmailContentLoader extends FunctionReference implements Function1 {
    public static final EmailContentLoader loader = new EmailContentLoader(1, PreviewUtils.class, "loadEmailContent",
            "loadEmailContent(Ljava/io/File;)Lcom/example/universalfileopener/ui/screens/viewer/viewers/EmailContent;", 1);

    public EmailContentLoader(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        File file = (File) p0;
        // The argument is null-checked here before it reaches the loader.
        Intrinsics.checkNotNullParameter(file, "p0");
        return PreviewUtils.loadEmailContent(file);
    }
}
