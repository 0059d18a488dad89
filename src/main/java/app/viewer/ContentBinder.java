/*
 * A Function2 that, when invoked with a Composer, passes the stored content to
 * ThemedContentKt.ThemedContent if id is 0, or to AppUtils.viewerSurface for any other id.
 */
package app.viewer;

public final class ContentBinder implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int flags;

    public ContentBinder(androidx.compose.runtime.internal.ComposableLambda content, int flags, int id) {
        this.id = id;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int id = this.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        switch (id) {
            case 0:
                {
                    // Bit 0 of flags is forced on before f1.r_2.T; changedObj is never read in
                    // either branch.
                    int changed = f1.r_2.T(this.flags | 1);
                    ThemedContentKt.ThemedContent(content, composer, changed);
                    break;
                }
            default:
                {
                    int changed = f1.r_2.T(this.flags | 1);
                    AppUtils.viewerSurface(content, composer, changed);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
