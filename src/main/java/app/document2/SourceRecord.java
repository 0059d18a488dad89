/*
 * Holds an XlsxWorkbook together with two ints, n and count, as given to the constructor.
 */
package app.document2;

import java.util.List;
import xlsx.XlsxWorkbook;

public final class SourceRecord {
    public final XlsxWorkbook source;
    public final int count;
    public final int n;

    public SourceRecord(XlsxWorkbook source, String sourceSha256, List<?> items, int n, int count) {
        le.k_2.g(sourceSha256, "sourceSha256");
        this.source = source;
        this.n = n;
        this.count = count;
    }
}
