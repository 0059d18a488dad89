/*
 * Output-stream callback that writes a list of rows as one sheet named after sheetEntry. Mode 0
 * writes through GridFormatter; any other mode encodes the rows to a byte array with ContentParser
 * and writes those bytes. It returns Unit and leaves the stream open for the caller.
 */
package app.viewer4;

import java.io.OutputStream;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.util.Intrinsics;
import app.document3.ContentParser;
import codec.SheetWriteOptions;
import xlsx.LinkItem;

public final class SheetExportWriter implements Function1 {
    public final int mode;
    public final List rows;
    public final LinkItem sheetEntry;

    public SheetExportWriter(List list, LinkItem linkItem, int mode) {
        this.mode = mode;
        this.rows = list;
        this.sheetEntry = linkItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        OutputStream outputStream = (OutputStream) obj;
        try {
            switch (this.mode) {
                case 0:
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    GridFormatter.write(outputStream, this.rows, this.sheetEntry.name);
                    break;
                default:
                    // The whole encoded result is held in memory before the single write.
                    SheetWriteOptions writeOptions = new SheetWriteOptions(this.sheetEntry.name, 447);
                    byte[] bytes = ContentParser.encode(this.rows, writeOptions);
                    outputStream.write(bytes);
                    break;
            }
            return unit;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
