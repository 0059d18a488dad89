package app.viewer;

/**
 * Redraws StatsPanel with the captured arguments. Both kinds take the same path.
 */
public final class ButtonBarContent implements ke.e_2 {
    public final int kind;
    public final int progress;
    public final int bytesRead;
    public final String tag;
    public final float titleHeight;
    public final ke.a_2 onBack;
    public final ke.a_2 onForward;
    public final ke.a_2 onAddBookmark;
    public final ke.c_2 onPageOpen;
    public final ke.a_2 onDismiss;
    public final int changedFlags;

    public ButtonBarContent(int progress, int bytesRead, String tag, float titleHeight, ke.a_2 onBack,
            ke.a_2 onForward, ke.a_2 onAddBookmark, ke.c_2 onPageOpen, ke.a_2 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.bytesRead = bytesRead;
        this.tag = tag;
        this.titleHeight = titleHeight;
        this.onBack = onBack;
        this.onForward = onForward;
        this.onAddBookmark = onAddBookmark;
        this.onPageOpen = onPageOpen;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    f1.i0_2 composer = (f1.i0_2) obj;
                    // Bit 0 is forced on in the flags passed through f1.r_2.T.
                    int flags = f1.r_2.T(changedFlags | 1);
                    StatsPanelKt.StatsPanel(progress, bytesRead, tag, titleHeight, onBack, onForward, onAddBookmark,
                            onPageOpen, onDismiss, composer, flags);
                    break;
                }
            default:
                {
                    f1.i0_2 composer = (f1.i0_2) obj;
                    int flags = f1.r_2.T(changedFlags | 1);
                    StatsPanelKt.StatsPanel(progress, bytesRead, tag, titleHeight, onBack, onForward, onAddBookmark,
                            onPageOpen, onDismiss, composer, flags);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
