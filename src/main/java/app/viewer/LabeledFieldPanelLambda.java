/*
 * Repeats FieldLayouts.LabeledField with a stored title, subtitle, content lambda and trailing
 * content whenever it is invoked with a Composer. Case 0 and the default branch do the same cast
 * and make the same call, so mode never changes the result.
 */
package app.viewer;

public final class LabeledFieldPanelLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.runtime.internal.ComposableLambda trailingContent;
    public final int changedBits;

    /**
     * As in the other panel lambdas, changedBits comes before mode in the parameter list.
     */
    public LabeledFieldPanelLambda(String title, String subtitle, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.internal.ComposableLambda trailingContent, int changedBits, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.trailingContent = trailingContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The change flags are rebuilt from the stored changedBits with bit 0 forced on;
                // the Integer argument only has to pass the cast.
                int changed = f1.r_2.T(this.changedBits | 0x1);
                FieldLayouts.LabeledField(title, subtitle, content, trailingContent, composer, changed);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int changed = f1.r_2.T(this.changedBits | 0x1);
                FieldLayouts.LabeledField(title, subtitle, content, trailingContent, composer, changed);
                break;
            }
        }
        return ud.o_2.a;
    }
}
