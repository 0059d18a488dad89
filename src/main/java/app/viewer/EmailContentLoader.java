/*
 * Wraps ArchiveExportUtils.loadEmailContent as a one-argument function object. The shared static
 * loader passes its File argument to that method and returns its result.
 */
package app.viewer;

import java.io.File;

public final class EmailContentLoader extends le.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * The super call gets arity 1, the owner class, the method name, its JVM signature string and
     * flags 1.
     */
    public static final EmailContentLoader loader = new EmailContentLoader(1, ArchiveExportUtils.class, "loadEmailContent", "loadEmailContent(Ljava/io/File;)Lcom/example/universalfileopener/ui/screens/viewer/viewers/EmailContent;", 1);

    public EmailContentLoader(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        le.k_2.g(file, "p0");
        return ArchiveExportUtils.loadEmailContent(file);
    }
}
