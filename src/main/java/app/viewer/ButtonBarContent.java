/*
 * Holds the arguments of one StatsPanel call and replays that call when invoked as a two-argument
 * function. The constructor stores the panel values, five callbacks, a changed-flags integer and a
 * kind selector. invoke casts its first argument to a Composer, ignores the second, and passes
 * everything back to StatsPanelKt.StatsPanel in its original order.
 */
package app.viewer;

public final class ButtonBarContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int progress;
    public final int bytesRead;
    public final String tag;
    public final float titleHeight;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onForward;
    public final kotlin.jvm.functions.Function0 onAddBookmark;
    public final kotlin.jvm.functions.Function1 onPageOpen;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changedFlags;

    /**
     * kind is the last parameter but the first field assigned, so call sites must pass it after
     * changedFlags. No argument is checked for null here.
     */
    public ButtonBarContent(int progress, int bytesRead, String tag, float titleHeight, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onForward, kotlin.jvm.functions.Function0 onAddBookmark, kotlin.jvm.functions.Function1 onPageOpen, kotlin.jvm.functions.Function0 onDismiss, int changedFlags, int kind) {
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
    public final Object invoke(Object obj, Object obj2) {
        // The case 0 branch and the default branch make the same StatsPanel call, so the value of
        // kind does not change what is drawn.
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Bit 0 is set before f1.r_2.T sees the flags, whatever the caller stored; for
                    // example, changedFlags 6 becomes 7.
                    int flags = f1.r_2.T(changedFlags | 1);
                    StatsPanelKt.StatsPanel(progress, bytesRead, tag, titleHeight, onBack, onForward, onAddBookmark,
                            onPageOpen, onDismiss, composer, flags);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int flags = f1.r_2.T(changedFlags | 1);
                    StatsPanelKt.StatsPanel(progress, bytesRead, tag, titleHeight, onBack, onForward, onAddBookmark,
                            onPageOpen, onDismiss, composer, flags);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
