/*
 * Composable content lambda that passes its captured appearance model, content callback, dismiss
 * callback and elevation to one of two composables, chosen by kind. Kind 0 checks the change flags
 * and skips when the composer allows it. Kind 1 calls SectionRenderer.renderSection, and other
 * kinds call ComposeHelpersKt.appearanceDialog. Both of these pass ComposerKt.keyAt(1) as the last
 * argument and have no skip check.
 */
package app.viewer;

import app.data.PdfAppearance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ImageGridContent implements Function2 {
    public final Function1 content;
    public final float elevation;
    public final int kind;
    public final PdfAppearance model;
    public final Function0 onDismiss;

    public ImageGridContent(PdfAppearance pdfAppearance, Function1 function1, Function0 function0, float f) {
        this.kind = 0;
        this.model = pdfAppearance;
        this.content = function1;
        this.onDismiss = function0;
        this.elevation = f;
    }

    /**
     * Of the two trailing ints, only the second is used, as the kind.
     */
    public ImageGridContent(PdfAppearance pdfAppearance, Function1 function1, Function0 function0, float f, int i, int i2) {
        this.kind = i2;
        this.model = pdfAppearance;
        this.content = function1;
        this.onDismiss = function0;
        this.elevation = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When (flags & 3) equals 2 and the composer permits skipping, the earlier output
                // is kept through skipToGroupEnd instead of recomposing the dialog.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeHelpersKt.appearanceDialog(this.model, this.content, this.onDismiss, this.elevation, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 1:
                ((Integer) obj2).intValue();
                SectionRenderer.renderSection(this.model, this.content, this.onDismiss, this.elevation, (Composer) obj, ComposerKt.keyAt(1));
                break;
            default:
                ((Integer) obj2).intValue();
                ComposeHelpersKt.appearanceDialog(this.model, this.content, this.onDismiss, this.elevation, (Composer) obj, ComposerKt.keyAt(1));
                break;
        }
        return Unit.a;
    }
}
