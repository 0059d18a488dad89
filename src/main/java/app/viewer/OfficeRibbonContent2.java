/*
 * Supplies two composable bodies of the office editing ribbon as two-argument functions that take
 * a Composer and a change mask. With kind 0 it lays out three sections (history, font and format),
 * each built from a content object that carries the matching flags and callbacks. With kind 1 it
 * calls OfficeRibbonKt.OfficeRibbon again with every stored value. The first constructor yields
 * kind 0 and the second kind 1, and both store the same values from different parameter orders.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

public final class OfficeRibbonContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the section layout; any other value selects the OfficeRibbon call.
     */
    public final int kind;
    public final boolean showHistory;
    public final kotlin.jvm.functions.Function0 onHistory;
    public final boolean showFont;
    public final kotlin.jvm.functions.Function0 onFont;
    public final boolean showGroup;
    /**
     * Shared by the font and format sections: it is given to both FormatToggleRow and
     * FormatPanelContent.
     */
    public final boolean fontFlag;
    public final kotlin.jvm.functions.Function0 onFontAlt;
    public final boolean firstOptionOn;
    public final kotlin.jvm.functions.Function0 onFirstOption;
    public final boolean secondOptionOn;
    public final kotlin.jvm.functions.Function0 onSecondOption;
    public final boolean thirdOptionOn;
    public final kotlin.jvm.functions.Function0 onThirdOption;
    public final kotlin.jvm.functions.Function1 onFirstFormatChange;
    public final kotlin.jvm.functions.Function1 onSecondFormatChange;
    public final kotlin.jvm.functions.Function1 onThirdFormatChange;

    /**
     * Builds the section-layout variant (kind 0).
     */
    public OfficeRibbonContent2(boolean showHistory, kotlin.jvm.functions.Function0 onHistory, boolean showFont, kotlin.jvm.functions.Function0 onFont, boolean showGroup,
            boolean fontFlag, kotlin.jvm.functions.Function0 onFontAlt, boolean firstOptionOn, kotlin.jvm.functions.Function0 onFirstOption, boolean secondOptionOn,
            kotlin.jvm.functions.Function0 onSecondOption, boolean thirdOptionOn, kotlin.jvm.functions.Function0 onThirdOption, kotlin.jvm.functions.Function1 onFirstFormatChange,
            kotlin.jvm.functions.Function1 onSecondFormatChange, kotlin.jvm.functions.Function1 onThirdFormatChange) {
        this.kind = 0;
        this.showHistory = showHistory;
        this.onHistory = onHistory;
        this.showFont = showFont;
        this.onFont = onFont;
        this.showGroup = showGroup;
        this.fontFlag = fontFlag;
        this.onFontAlt = onFontAlt;
        this.firstOptionOn = firstOptionOn;
        this.onFirstOption = onFirstOption;
        this.secondOptionOn = secondOptionOn;
        this.onSecondOption = onSecondOption;
        this.thirdOptionOn = thirdOptionOn;
        this.onThirdOption = onThirdOption;
        this.onFirstFormatChange = onFirstFormatChange;
        this.onSecondFormatChange = onSecondFormatChange;
        this.onThirdFormatChange = onThirdFormatChange;
    }

    /**
     * Builds the OfficeRibbon-call variant (kind 1). Its parameter order matches the argument
     * order of the OfficeRibbon call in invoke.
     */
    public OfficeRibbonContent2(boolean showHistory, boolean showFont, boolean showGroup, kotlin.jvm.functions.Function0 onHistory, kotlin.jvm.functions.Function0 onFont,
            boolean fontFlag, boolean firstOptionOn, boolean secondOptionOn, boolean thirdOptionOn, kotlin.jvm.functions.Function0 onFontAlt,
            kotlin.jvm.functions.Function0 onFirstOption, kotlin.jvm.functions.Function0 onSecondOption, kotlin.jvm.functions.Function0 onThirdOption, kotlin.jvm.functions.Function1 onFirstFormatChange,
            kotlin.jvm.functions.Function1 onSecondFormatChange, kotlin.jvm.functions.Function1 onThirdFormatChange, int mask) {
        this.kind = 1;
        this.showHistory = showHistory;
        this.showFont = showFont;
        this.showGroup = showGroup;
        this.onHistory = onHistory;
        this.onFont = onFont;
        this.fontFlag = fontFlag;
        this.firstOptionOn = firstOptionOn;
        this.secondOptionOn = secondOptionOn;
        this.thirdOptionOn = thirdOptionOn;
        this.onFontAlt = onFontAlt;
        this.onFirstOption = onFirstOption;
        this.onSecondOption = onSecondOption;
        this.onThirdOption = onThirdOption;
        this.onFirstFormatChange = onFirstFormatChange;
        this.onSecondFormatChange = onSecondFormatChange;
        this.onThirdFormatChange = onThirdFormatChange;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                // The first flag is true when the low two bits of changed are not 2, and bit 0 is
                // passed unchanged. For example, changed = 2 gives false and 0, which lets the
                // composer skip the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // History section: built from its title string, false as the second flag, and
                    // a LazyListItem over the history and font callbacks and their visibility
                    // flags.
                    EventSectionKt.EventSection(ne.b_2.d0(R.string.editor_ribbon_group_history, composer), false,
                            p1.k_2.d(675769539, new LazyListItem(this.onHistory, this.onFont, this.showHistory, this.showFont), composer),
                            composer, 384, 2);
                    // The font and format sections pass true as the second flag, unlike the
                    // history section.
                    EventSectionKt.EventSection(ne.b_2.d0(R.string.office_fmt_font, composer), true,
                            p1.k_2.d(-1444545606, new FormatToggleRow(this.showGroup, this.fontFlag, this.onFontAlt,
                                    this.firstOptionOn, this.onFirstOption, this.secondOptionOn, this.onSecondOption,
                                    this.thirdOptionOn, this.onThirdOption), composer),
                            composer, 432, 0);
                    EventSectionKt.EventSection(ne.b_2.d0(R.string.office_group_format, composer), true,
                            p1.k_2.d(646983931, new FormatPanelContent(this.fontFlag, this.onFirstFormatChange,
                                    this.onSecondFormatChange, this.onThirdFormatChange), composer),
                            composer, 432, 0);
                } else {
                    // When the body is skipped, skipToGroupEnd moves the composer past this group
                    // so the composition's structure stays intact.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                int changed = f1.r_2.T(1);
                // Passes every stored value, in stored order, to OfficeRibbon along with the
                // current composer.
                OfficeRibbonKt.OfficeRibbon(this.showHistory, this.showFont, this.showGroup, this.onHistory, this.onFont,
                        this.fontFlag, this.firstOptionOn, this.secondOptionOn, this.thirdOptionOn, this.onFontAlt,
                        this.onFirstOption, this.onSecondOption, this.onThirdOption, this.onFirstFormatChange,
                        this.onSecondFormatChange, this.onThirdFormatChange, composer, changed);
                return ud.o_2.a;
            }
        }
    }
}
