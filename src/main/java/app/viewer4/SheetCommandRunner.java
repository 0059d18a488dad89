/*
 * Turns a fixed menu choice into a call on one of ViewerTheme's callback fields; the variant picks
 * both the field and the constant argument, and each call returns Unit. Variants 6 to 10 send a
 * name such as SUM or MIN through strings. Variants 11 to 13 send a horizontal alignment through
 * fades6, and variants 2 and 3 send -1 and 1 through motion.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import lang.Unit;
import ooxml.HorizontalAlign;

public final class SheetCommandRunner implements Function0 {
    public final int variant;
    public final ViewerTheme theme;

    public SheetCommandRunner(ViewerTheme viewerTheme, int i) {
        this.variant = i;
        this.theme = viewerTheme;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.theme.layoutGrid.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.theme.layoutGrid.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.theme.motion.invoke(-1);
                return Unit.INSTANCE;
            case 3:
                this.theme.motion.invoke(1);
                return Unit.INSTANCE;
            // Variant 4 calls fades1 while variant 5 calls fades2, so these two choices reach
            // different callbacks.
            case 4:
                this.theme.fades1.invoke("auto");
                return Unit.INSTANCE;
            case 5:
                this.theme.fades2.invoke("none");
                return Unit.INSTANCE;
            case 6:
                this.theme.strings.invoke("SUM");
                return Unit.INSTANCE;
            case 7:
                this.theme.strings.invoke("AVERAGE");
                return Unit.INSTANCE;
            case 8:
                this.theme.strings.invoke("COUNT");
                return Unit.INSTANCE;
            case 9:
                this.theme.strings.invoke("MAX");
                return Unit.INSTANCE;
            case 10:
                this.theme.strings.invoke("MIN");
                return Unit.INSTANCE;
            case 11:
                this.theme.fades6.invoke(HorizontalAlign.Left);
                return Unit.INSTANCE;
            case 12:
                this.theme.fades6.invoke(HorizontalAlign.Center);
                return Unit.INSTANCE;
            case 13:
                this.theme.fades6.invoke(HorizontalAlign.Right);
                return Unit.INSTANCE;
            case 14:
                this.theme.fades5.invoke(1);
                return Unit.INSTANCE;
            // Every variant above 14 sends -1 to fades5; only variant 14 sends 1.
            default:
                this.theme.fades5.invoke(-1);
                return Unit.INSTANCE;
        }
    }
}
