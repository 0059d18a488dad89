/*
 * Captures every argument of one ByteCheck.pdfFormPanel call and repeats that call each time it is
 * invoked with a Composer. The modifier, size, three painters, content and flags stay fixed from
 * construction.
 */
package app.viewer;

public final class ContentContainer implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final float height;
    public final androidx.compose.runtime.internal.ComposableLambda primaryPainter;
    public final androidx.compose.runtime.internal.ComposableLambda secondaryPainter;
    public final androidx.compose.runtime.internal.ComposableLambda tertiaryPainter;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * Change flags of the original call; invoke sets their lowest bit before passing them through
     * f1.r_2.T.
     */
    public final int changedBits;
    /**
     * Passed on unchanged as the last argument of pdfFormPanel.
     */
    public final int flagBits;

    public ContentContainer(androidx.compose.ui.Modifier modifier, float width, float height, androidx.compose.runtime.internal.ComposableLambda primaryPainter, androidx.compose.runtime.internal.ComposableLambda secondaryPainter, androidx.compose.runtime.internal.ComposableLambda tertiaryPainter, kotlin.jvm.functions.Function2 content, int changedBits, int flagBits) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.primaryPainter = primaryPainter;
        this.secondaryPainter = secondaryPainter;
        this.tertiaryPainter = tertiaryPainter;
        this.content = content;
        this.changedBits = changedBits;
        this.flagBits = flagBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Re-invokes the panel with the stored arguments and updated change flags
        int updatedChanged = f1.r_2.T(changedBits | 1);
        // The arguments must stay in pdfFormPanel's parameter order; width and height are both
        // floats, so swapping them would still compile.
        ByteCheck.pdfFormPanel(this.modifier, this.width, this.height, this.primaryPainter, this.secondaryPainter, this.tertiaryPainter, this.content, composer, updatedChanged, this.flagBits);
        return ud.o_2.a;
    }
}
