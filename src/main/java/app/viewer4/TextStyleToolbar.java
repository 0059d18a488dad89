/*
 * Composable body that emits four toggle buttons in a fixed order: bold, italic, underline, then
 * strikethrough. Each button gets its own on-state flag, the shared enabled flag and its own
 * Function0 from the fields. When shouldExecute reports nothing to run, skipToGroupEnd is called
 * and no button is emitted.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextStyleToolbar implements Function2 {
    public final Function0 $boldIcon;
    public final boolean $bold;
    public final boolean $enabled;
    public final Function0 $italicIcon;
    public final boolean $italic;
    public final Function0 $strikethroughIcon;
    public final boolean $strikethrough;
    public final Function0 $underlineIcon;
    public final boolean $underline;

    /**
     * In the argument list, each style's boolean comes just before its function, and enabled is
     * second.
     */
    public TextStyleToolbar(boolean bold, boolean enabled, Function0 boldIcon, boolean italic, Function0 italicIcon, boolean underline, Function0 underlineIcon, boolean strikethrough, Function0 strikethroughIcon) {
        this.$bold = bold;
        this.$enabled = enabled;
        this.$boldIcon = boldIcon;
        this.$italic = italic;
        this.$italicIcon = italicIcon;
        this.$underline = underline;
        this.$underlineIcon = underlineIcon;
        this.$strikethrough = strikethrough;
        this.$strikethroughIcon = strikethroughIcon;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Each label is the string resource passed through b4.d_2.k0 with the composer. All
            // four calls end with the same trailing 0.
            DimenUtils.toggleButton(pb.o7_2.A(), b4.d_2.k0(R.string.ui_bold, composer), this.$bold, this.$enabled, this.$boldIcon, composer, 0);
            DimenUtils.toggleButton(rg.b_2.t(), b4.d_2.k0(R.string.ui_italic, composer), this.$italic, this.$enabled, this.$italicIcon, composer, 0);
            DimenUtils.toggleButton(pb.jb_2.q(), b4.d_2.k0(R.string.ui_underline, composer), this.$underline, this.$enabled, this.$underlineIcon, composer, 0);
            DimenUtils.toggleButton(pb.fb_2.B(), b4.d_2.k0(R.string.ui_strikethrough, composer), this.$strikethrough, this.$enabled, this.$strikethroughIcon, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
