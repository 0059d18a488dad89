/*
 * Draws four format toggles in a fixed order: bold, italic, underline, then strikethrough. Each
 * toggle gets an icon, a localized label, its current state, a shared enabled flag and its own
 * change callback. All values are captured at construction and invoke only reads them, so showing
 * new states needs a new instance. Every toggle receives the same $enabled, so the whole row is
 * enabled or disabled together.
 */
package app.viewer;

import app.docs.DocUtils;
import app.docs2.DocumentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.cynevex.universalfileopener.R;
import geom2.Unit;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import style.StyleResolver;

// Row of bold, italic, underline and strikethrough toggles.
public final class FormatToggleRow implements Function2 {
    public final boolean $bold;
    public final boolean $enabled;
    public final Function0<kotlin.Unit> $onBoldChange;
    public final Function0<kotlin.Unit> $onItalicChange;
    public final Function0<kotlin.Unit> $onStrikethroughChange;
    public final Function0<kotlin.Unit> $onUnderlineChange;
    public final boolean $strikethrough;
    public final boolean $underline;

    /**
     * Arguments run bold, enabled, onBold, then state and callback for italic, underline and
     * strikethrough in turn. Swapping two booleans or two callbacks still compiles but wires the
     * wrong toggle.
     */
    public FormatToggleRow(boolean z, boolean z2, Function0<kotlin.Unit> function0, boolean z3, Function0<kotlin.Unit> function02, boolean z4, Function0<kotlin.Unit> function03, boolean z5, Function0<kotlin.Unit> function04) {
        this.$bold = z;
        this.$enabled = z2;
        this.$onBoldChange = function0;
        this.$italic = z3;
        this.$onItalicChange = function02;
        this.$underline = z4;
        this.$onUnderlineChange = function03;
        this.$strikethrough = z5;
        this.$onStrikethroughChange = function04;
    }

    /**
     * Declared after the constructor but assigned in it like the other final fields. Java allows
     * this because field position does not affect constructor assignment.
     */
    public final boolean $italic;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        // This is a two-argument form of the run test. With $changed 2, 2 & 3 is 2 and the first
        // argument is false; with 0 or 3 it is true.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The toggles are drawn in call order, so reordering these lines reorders the row.
            AppUtilsKt2.ToggleItem(DocumentUtils.getFormatBoldIcon(), StringResources.stringResource(R.string.ui_bold, $composer), this.$bold, this.$enabled, this.$onBoldChange, $composer, 0);
            AppUtilsKt2.ToggleItem(StyleResolver.getFormatItalicIcon(), StringResources.stringResource(R.string.ui_italic, $composer), this.$italic, this.$enabled, this.$onItalicChange, $composer, 0);
            AppUtilsKt2.ToggleItem(app.document4.DocumentUtils.getFormatUnderlinedIcon(), StringResources.stringResource(R.string.ui_underline, $composer), this.$underline, this.$enabled, this.$onUnderlineChange, $composer, 0);
            AppUtilsKt2.ToggleItem(DocUtils.getFormatStrikethroughIcon(), StringResources.stringResource(R.string.ui_strikethrough, $composer), this.$strikethrough, this.$enabled, this.$onStrikethroughChange, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
