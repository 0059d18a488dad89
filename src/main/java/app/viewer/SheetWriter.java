/*
 * Writes one sheet's rows to a given output stream in one of two ways, chosen by variant. Variant
 * 0 streams the sheet through SectionRenderer.writeSheet with a callback that supplies the rows.
 * Any other variant encodes the rows with ArchiveParser into one byte array and writes it in a
 * single call. Any throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.viewer;

import java.io.OutputStream;
import java.util.List;

import app.document2.ArchiveParser;
import app.document2.TableRenderOptions;
import xlsx.XlsxSheet;

public final class SheetWriter implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final List rows;
    public final XlsxSheet sheet;

    public SheetWriter(List rows, XlsxSheet sheet, int variant) {
        this.variant = variant;
        this.rows = rows;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int variant = this.variant;
            OutputStream output = (OutputStream) obj;
            switch (variant) {
                case 0:
                    {
                        Intrinsics(output, "output");
                        String tableName = this.sheet.name;
                        List rows = this.rows;
                        le.k_2.g(rows, "rows");
                        le.k_2.g(tableName, "sheetName");
                        // The rows reach the writer only through the MultiLambda3 built here with
                        // variant 14.
                        SectionRenderer.writeSheet(output, tableName, new MultiLambda3(rows, 14));
                        break;
                    }
                default:
                    {
                        // The whole encoding is built in memory before the single write, so memory
                        // use grows with the number of rows.
                        TableRenderOptions options = new TableRenderOptions(this.sheet.name, 0, 447);
                        output.write(ArchiveParser.encode(this.rows, options));
                        break;
                    }
            }
            return ud.o_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void Intrinsics(Object value, String name) {
        le.k_2.g(value, name);
    }

    // Rethrows checked exceptions from the stream without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the declared
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
