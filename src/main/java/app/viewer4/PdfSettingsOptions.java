/*
 * Builds one row of appearance choices inside a FlowRow, covering FontFamily, LineSpacing or
 * NightMode as chosen by the constructor's int. Each enum entry becomes a labeled toggle drawn by
 * ActionUtils.labeledToggle. For each entry the code picks a string resource id and marks the
 * toggle selected when the entry equals the matching field of the PdfAppearance. It also remembers
 * an OptionClick that captures onChange, that appearance and the entry. The handler is rebuilt
 * only when one of those inputs changed or the remembered slot holds m_2.a. Every branch returns
 * o_2.a.
 */
package app.viewer4;

import app.util.l_2;
import b3.e_2;
import app.viewer.d_2;
import com.cynevex.universalfileopener.R;
import database.FontFamily;
import database.LineSpacing;
import database.NightMode;
import database.PdfAppearance;
import androidx.compose.runtime.Composer;
import app.compose.runtime.m_2;

import kd.o_2;
import y.y0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Both fields are final, so the selection shown always reflects the appearance given at
 * construction; showing a different PdfAppearance needs a new instance.
 */
public final class PdfSettingsOptions implements kotlin.jvm.functions.Function3 {
    // Selects which option row (font, spacing or night mode) this instance renders.
    public final int variant;
    public final PdfAppearance appearance;
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * Any int other than 0 or 1 selects the night-mode row.
     */
    public PdfSettingsOptions(PdfAppearance pdfAppearance, kotlin.jvm.functions.Function1 oneArgFunction, int i) {
        this.variant = i;
        this.appearance = pdfAppearance;
        this.onChange = oneArgFunction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                final androidx.compose.foundation.layout.RowScope FlowRow = (androidx.compose.foundation.layout.RowScope) obj;
                Composer ComposeNode = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                l_2.g(FlowRow, "$this$FlowRow");
                // The mask is tested against 17. For intValue 16, 16 & 17 gives 16, so false is
                // passed and the row is skipped if the Composer allows. For intValue 17 the result
                // 17 differs from 16, so true is passed.
                if (!ComposeNode.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ComposeNode.skipToGroupEnd();
                    return o_2.a;
                }
                Iterable iterable = FontFamily.entries;
                // Entries are visited in declaration order. Each iteration reads and writes the
                // Composer's next remembered value, so an entry's stored handler is tied to its
                // position in this loop.
                for (FontFamily fontFamily : (Iterable<FontFamily>) iterable) {
                    FontFamily target = fontFamily;
                    int id;
                    switch (target.ordinal()) {
                        case 0:
                            id = R.string.pdf_font_default;
                            break;
                        case 1:
                            id = R.string.pdf_font_serif;
                            break;
                        case 2:
                            id = R.string.pdf_font_sans;
                            break;
                        case 3:
                            id = R.string.pdf_font_mono;
                            break;
                        // Only FontFamily ordinals 0 to 3 have labels; any further entry throws
                        // e_2(0) here until it gets a case.
                        default:
                            throw new e_2(0);
                    }
                    String label = d_2.k0(id, ComposeNode);
                    boolean selected = this.appearance.font == target;
                    // Only the font row passes a value from ActionUtils.toContentScale to
                    // labeledToggle. The spacing and night rows pass null there and 4 as the last
                    // int.
                    androidx.compose.ui.text.font.FontFamily fontStyle = ActionUtils.toContentScale(target);
                    // Reuse the remembered click handler unless its inputs changed.
                    boolean changed = ComposeNode.changed(this.onChange) | ComposeNode.changed(this.appearance) | ComposeNode.changed(target.ordinal());
                    Object onClick = ComposeNode.rememberedValue();
                    // The changed calls above are joined with | rather than ||. All three
                    // therefore run on every pass and record their inputs, even after an earlier
                    // one has already reported a change.
                    if (changed || onClick == m_2.a) {
                        // Each row builds OptionClick with its own trailing int: 20 for fonts, 19
                        // for spacing and 18 for night mode. The stored handler is reused on later
                        // passes whose inputs are unchanged.
                        onClick = new OptionClick(this.onChange, this.appearance, target, 20);
                        ComposeNode.updateRememberedValue(onClick);
                    }
                    ActionUtils.labeledToggle(label, selected, fontStyle, (kotlin.jvm.functions.Function0) onClick, ComposeNode, 0, 0);
                }
                return o_2.a;
            case 1:
                final androidx.compose.foundation.layout.RowScope FlowRow2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer ComposeNode2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                l_2.g(FlowRow2, "$this$FlowRow");
                if (!ComposeNode2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ComposeNode2.skipToGroupEnd();
                    return o_2.a;
                }
                Iterable iterable2 = LineSpacing.entries;
                for (LineSpacing lineSpacing : (Iterable<LineSpacing>) iterable2) {
                    LineSpacing target2 = lineSpacing;
                    int id;
                    switch (target2.ordinal()) {
                        case 0:
                            id = R.string.pdf_spacing_compact;
                            break;
                        case 1:
                            id = R.string.pdf_spacing_comfortable;
                            break;
                        case 2:
                            id = R.string.pdf_spacing_wide;
                            break;
                        default:
                            // LineSpacing has labels only for ordinals 0 to 2; any further entry
                            // throws e_2(0).
                            throw new e_2(0);
                    }
                    String label = d_2.k0(id, ComposeNode2);
                    // Selection compares by identity with appearance.lineSpacing, so exactly the
                    // entry equal to that field shows as selected.
                    boolean selected = this.appearance.lineSpacing == target2;
                    boolean changed = ComposeNode2.changed(this.onChange) | ComposeNode2.changed(this.appearance) | ComposeNode2.changed(target2.ordinal());
                    Object onClick = ComposeNode2.rememberedValue();
                    if (changed || onClick == m_2.a) {
                        onClick = new OptionClick(this.onChange, this.appearance, target2, 19);
                        ComposeNode2.updateRememberedValue(onClick);
                    }
                    ActionUtils.labeledToggle(label, selected, null, (kotlin.jvm.functions.Function0) onClick, ComposeNode2, 0, 4);
                }
                return o_2.a;
            default:
                final androidx.compose.foundation.layout.RowScope FlowRow3 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer ComposeNode3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                l_2.g(FlowRow3, "$this$FlowRow");
                if (!ComposeNode3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    ComposeNode3.skipToGroupEnd();
                    return o_2.a;
                }
                Iterable iterable3 = NightMode.entries;
                for (NightMode nightMode2 : (Iterable<NightMode>) iterable3) {
                    NightMode target3 = nightMode2;
                    int id;
                    // Only Invert is tested, so every other NightMode entry gets the dim label and
                    // this row never throws.
                    if (target3 == NightMode.Invert) {
                        id = R.string.pdf_night_invert;
                    } else {
                        id = R.string.pdf_night_dim;
                    }
                    String label = d_2.k0(id, ComposeNode3);
                    boolean selected = this.appearance.nightMode == target3;
                    boolean changed = ComposeNode3.changed(this.onChange) | ComposeNode3.changed(this.appearance) | ComposeNode3.changed(target3.ordinal());
                    Object onClick = ComposeNode3.rememberedValue();
                    if (changed || onClick == m_2.a) {
                        onClick = new OptionClick(this.onChange, this.appearance, target3, 18);
                        ComposeNode3.updateRememberedValue(onClick);
                    }
                    // Uses the same null style and trailing 4 as the spacing row; only the label,
                    // the selection and the handler differ per entry.
                    ActionUtils.labeledToggle(label, selected, null, (kotlin.jvm.functions.Function0) onClick, ComposeNode3, 0, 4);
                }
                return o_2.a;
        }
    }
}
