/*
 * Composable callback that draws one option row from a label, a selected flag and a click handler.
 * The variant fixed at construction picks which of three OptionRow implementations gets them, and
 * the second invoke argument is not used.
 */
package app.viewer;

public final class ComposableRenderer implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final String label;

    public final boolean selected;

    public final kotlin.jvm.functions.Function0 onClick;

    public final int changedFlags;

    public ComposableRenderer(int changedFlags, int variant, String label, kotlin.jvm.functions.Function0 onClick, boolean selected) {
        this.variant = variant;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Variant 0 goes to ImagePickerKt, 1 goes to PdfFileEditorContent, and any other value
        // goes to SectionRenderer.
        switch (this.variant) {
            case 0: {
                // Bit 0 is forced on before the flags pass through f1.r_2.T; for example,
                // changedFlags 6 becomes 7.
                int updatedFlags = f1.r_2.T(this.changedFlags | 1);
                ImagePickerKt.OptionRow(this.label, this.selected, this.onClick, composer, updatedFlags);
                break;
            }
            case 1: {
                int updatedFlags = f1.r_2.T(this.changedFlags | 1);
                PdfFileEditorContent.OptionRow(this.label, this.selected, this.onClick, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = f1.r_2.T(this.changedFlags | 1);
                SectionRenderer.OptionRow(this.label, this.selected, this.onClick, composer, updatedFlags);
                break;
            }
        }
        return ud.o_2.a;
    }
}
