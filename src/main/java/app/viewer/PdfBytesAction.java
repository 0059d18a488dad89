/*
 * Runs one PdfObjectParser call on the held bytes and list when invoked, picked by mode: 0
 * reorders, 1 extracts, any other value rotates by 90. The parser's result is returned as is.
 */
package app.viewer;

import app.document2.PdfObjectParser;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PdfBytesAction implements Function0 {
    public final int mode;
    public final byte[] $value;
    public final List $swappedNote;

    public PdfBytesAction(byte[] bArr, List list, int i) {
        this.mode = i;
        this.$value = bArr;
        this.$swappedNote = list;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return PdfObjectParser.INSTANCE.reorderPages(this.$value, this.$swappedNote);
            case 1:
                return PdfObjectParser.INSTANCE.extractPages(this.$value, this.$swappedNote);
            default:
                // Rotates the listed pages by 90 degrees.
                PdfObjectParser parser = PdfObjectParser.INSTANCE;
                // Only this branch transforms the list before use; modes 0 and 1 hand it over as
                // given.
                List list = vd.o_2.a1(vd.o_2.n0(this.$swappedNote));
                return parser.rotatePages(this.$value, list, 90);
        }
    }
}
