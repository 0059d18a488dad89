package app.viewer;

/**
 * Id 0 passes content to ThemedContent and every other id passes it to AppUtils.viewerSurface.
 * Both send the stored flags with bit 0 set through f1.r_2.T.
 */
public final class ContentBinder implements ke.e_2 {
    public final int id;
    public final p1.f_2 content;
    public final int flags;

    public ContentBinder(p1.f_2 content, int flags, int id) {
        this.id = id;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        int id = this.id;
        f1.i0_2 composer = (f1.i0_2) composerObj;
        switch (id) {
            case 0:
                {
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
