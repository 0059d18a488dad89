/*
 * Wraps a stored text, click callback and change-flag integer as a two-argument function. When
 * invoked with a composer, it forwards them to one of three composable calls, chosen by a variant
 * number fixed at construction.
 */
package app.viewer;

import app.scan2.PhotoPdfFiles;
import app.home.ComposeHelpers;

public final class ContentRenderer implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;
    public final int changed;

    /**
     * Always sets variant 0, so instances built this way take the showPlaceholder path.
     */
    public ContentRenderer(int changed, String text, kotlin.jvm.functions.Function0 onClick) {
        variant = 0;
        this.onClick = onClick;
        this.text = text;
        this.changed = changed;
    }

    public ContentRenderer(String text, kotlin.jvm.functions.Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        // The second argument is only cast and checked above, so a null there throws
        // NullPointerException before dispatch. Variants 1 and 2 reach the same call, and any
        // value other than 0, 1 or 2, negatives included, reaches ErrorDialog.
        switch (variant) {
            case 0:
                // Bit 1 is set on a copy of the stored flags before they go to f1.r_2.T; the field
                // itself never changes.
                PdfViewStatesKt.showPlaceholder(f1.r_2.T(changed | 1), composer, text, onClick);
                break;
            case 1:
                ComposeHelpers.showTemplateDialog(f1.r_2.T(changed | 1), composer, text, onClick);
                break;
            case 2:
                ComposeHelpers.showTemplateDialog(f1.r_2.T(changed | 1), composer, text, onClick);
                break;
            default:
                PhotoPdfFiles.ErrorDialog(f1.r_2.T(changed | 1), composer, text, onClick);
                break;
        }
        return ud.o_2.a;
    }
}
