/*
 * Holds the arguments for one ComponentsKt.RibbonRow call and repeats that call each time invoke
 * runs with a Composer. The changedArg parameter is never read, and the other values come only
 * from the final fields set in the constructor.
 */
package app.ui2;

/**
 * Both switch branches make the same RibbonRow call, so variant has no effect on the output.
 */
public final class SectionContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final float size;
    public final Integer count;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Passed to f1.r_2.T only after its lowest bit is forced on with | 1.
     */
    public final int changedFlags;
    /**
     * Passed to RibbonRow exactly as stored.
     */
    public final int flags;

    public SectionContent(
        androidx.compose.ui.Modifier modifier, String label, float size, Integer count, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags, int flags,
        int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.size = size;
        this.count = count;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 reaches the first case; any other value, negative ones included, takes default.
        switch (this.variant) {
            case 0:
                // A composerArg that is not a Composer throws ClassCastException here.
                androidx.compose.runtime.Composer ps = (androidx.compose.runtime.Composer) composerArg;
                // For example, a changedFlags of 6 becomes 7 before f1.r_2.T receives it, while 7
                // stays 7.
                ComponentsKt.RibbonRow(
                    this.modifier, this.label, this.size, this.count, this.content, ps, f1.r_2.T(this.changedFlags | 1), this.flags);
                break;
            default:
                androidx.compose.runtime.Composer ps2 = (androidx.compose.runtime.Composer) composerArg;
                ComponentsKt.RibbonRow(
                    this.modifier, this.label, this.size, this.count, this.content, ps2, f1.r_2.T(this.changedFlags | 1), this.flags);
                break;
        }
        // The same value is returned whichever branch ran.
        return ud.o_2.a;
    }
}
