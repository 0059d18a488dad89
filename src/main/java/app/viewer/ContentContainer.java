package app.viewer;

/**
 * Captures every argument of one ByteCheck.pdfFormPanel call so it can be replayed. All fields are
 * final, so each replay passes the same values.
 */
public final class ContentContainer implements ke.e_2 {
    public final v1.r_2 modifier;
    public final float width;
    public final float height;
    public final p1.f_2 primaryPainter;
    public final p1.f_2 secondaryPainter;
    public final p1.f_2 tertiaryPainter;
    public final ke.e_2 content;
    public final int changedBits;
    public final int flagBits;

    public ContentContainer(v1.r_2 modifier, float width, float height, p1.f_2 primaryPainter, p1.f_2 secondaryPainter, p1.f_2 tertiaryPainter, ke.e_2 content, int changedBits, int flagBits) {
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
    public final Object m(Object composerArg, Object changedArg) {
        // The incoming changed value is unboxed and then dropped, so it must still be a non-null
        // Integer. Only the stored changedBits feed the call.
        f1.i0_2 composer = (f1.i0_2) composerArg;
        ((Integer) changedArg).intValue();
        // Re-invokes the panel with the stored arguments and updated change flags
        int updatedChanged = f1.r_2.T(changedBits | 1);
        ByteCheck.pdfFormPanel(this.modifier, this.width, this.height, this.primaryPainter, this.secondaryPainter, this.tertiaryPainter, this.content, composer, updatedChanged, this.flagBits);
        return ud.o_2.a;
    }
}
