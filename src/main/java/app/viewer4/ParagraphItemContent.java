package app.viewer4;

/**
 * Holds the arguments of one JsonTreeFooter call so it can be run again with the same values.
 */
public final class ParagraphItemContent implements zd.e_2 {
    public final int paragraphIndex;
    public final boolean selected;
    public final float spacing;
    public final zd.a_2 onFirstAction;
    public final zd.a_2 onSecondAction;
    public final zd.a_2 onThirdAction;
    public final zd.a_2 onFourthAction;
    public final zd.a_2 onFifthAction;
    public final int changedFlags;

    public ParagraphItemContent(int paragraphIndex, boolean selected, float spacing, zd.a_2 onFirstAction, zd.a_2 onSecondAction, zd.a_2 onThirdAction, zd.a_2 onFourthAction, zd.a_2 onFifthAction, int changedFlags) {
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
    public final Object n(Object $composer, Object $changed) {
        f1.l0_2 composer = (f1.l0_2) $composer;
        // The incoming $changed is ignored; the stored changedFlags, with bit 0 set, go through
        // f1.t_2.T instead.
        int updateChangedFlags = f1.t_2.T(changedFlags | 1);
        int paragraphIndex2 = paragraphIndex;
        boolean selected2 = selected;
        float spacing2 = spacing;
        zd.a_2 onFirstAction2 = onFirstAction;
        zd.a_2 onSecondAction2 = onSecondAction;
        zd.a_2 onThirdAction2 = onThirdAction;
        zd.a_2 onFourthAction2 = onFourthAction;
        zd.a_2 onFifthAction2 = onFifthAction;
        JsonTreeViewKt.JsonTreeFooter(paragraphIndex2, selected2, spacing2, onFirstAction2, onSecondAction2, onThirdAction2, onFourthAction2, onFifthAction2, composer, updateChangedFlags);
        return kd.o_2.a;
    }
}
