/*
 * Calls JsonTreeViewKt.JsonTreeFooter again with the paragraph index, selection flag, spacing and
 * five callbacks captured at construction. It is shaped as a Function2 that takes a composer and
 * changed flags. The changed argument passed in is ignored; the stored changedFlags are used
 * instead.
 */
package app.viewer4;

public final class ParagraphItemContent implements kotlin.jvm.functions.Function2 {
    public final int paragraphIndex;
    public final boolean selected;
    public final float spacing;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;
    public final kotlin.jvm.functions.Function0 onFourthAction;
    public final kotlin.jvm.functions.Function0 onFifthAction;
    /**
     * The flags captured at construction, which are reused on every invoke.
     */
    public final int changedFlags;

    public ParagraphItemContent(int paragraphIndex, boolean selected, float spacing, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function0 onThirdAction, kotlin.jvm.functions.Function0 onFourthAction, kotlin.jvm.functions.Function0 onFifthAction, int changedFlags) {
        this.paragraphIndex = paragraphIndex;
        this.selected = selected;
        this.spacing = spacing;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        // OR 1 sets the lowest bit before f1.t_2.T. For example, stored flags 6 become 7.
        int updateChangedFlags = f1.t_2.T(changedFlags | 1);
        int paragraphIndex2 = paragraphIndex;
        boolean selected2 = selected;
        float spacing2 = spacing;
        kotlin.jvm.functions.Function0 onFirstAction2 = onFirstAction;
        kotlin.jvm.functions.Function0 onSecondAction2 = onSecondAction;
        kotlin.jvm.functions.Function0 onThirdAction2 = onThirdAction;
        kotlin.jvm.functions.Function0 onFourthAction2 = onFourthAction;
        kotlin.jvm.functions.Function0 onFifthAction2 = onFifthAction;
        // The locals copied from the fields are passed in the same order as the constructor
        // parameters, followed by the composer and the adjusted flags.
        JsonTreeViewKt.JsonTreeFooter(paragraphIndex2, selected2, spacing2, onFirstAction2, onSecondAction2, onThirdAction2, onFourthAction2, onFifthAction2, composer, updateChangedFlags);
        return kd.o_2.a;
    }
}
