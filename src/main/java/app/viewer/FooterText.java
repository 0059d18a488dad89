/*
 * Compose content lambda that draws one icon in an attachment footer. Mode 0 draws the share icon
 * with the share-attachment label, and every other mode draws the save icon with the
 * save-attachment label. Both labels are localized with the attachment's name as the format
 * argument. Both icons get the same size value 18 and a color built with 0.6f from a value
 * consumed from the composer.
 */
package app.viewer;

import app.docs.CommonUtils;
import app.document2.Attachment2;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.ui.icon.IconRenderer;
import app.util.MiscUtils;

public final class FooterText implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Attachment2 item;

    public FooterText(int i, Attachment2 attachment2) {
        this.mode = i;
        this.item = attachment2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Draws only when shouldExecute allows it; its first argument is false exactly
                // when the low two flag bits equal 2, and a skipped call falls through to
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.drawIcon(CommonUtils.shareIcon(), LocalizedStrings.getString(AccessibilityStrings.shareAttachment, new Object[]{this.item.name}, composer), y.q2_2.o(v1.o_2.g, 18), c2.v_2.c(0.6f, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.drawIcon(MiscUtils.getSaveAltIcon(), LocalizedStrings.getString(AccessibilityStrings.saveAttachment, new Object[]{this.item.name}, composer), y.q2_2.o(v1.o_2.g, 18), c2.v_2.c(0.6f, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
