/*
 * Holds a value workbook with first and last index bounds, all set once in the constructor and
 * exposed as final fields.
 */
package app.document3;

import java.util.List;
import xlsx.ValueWorkbook;

public final class SourceDescriptor {
    public final ValueWorkbook workbook;
    public final int firstIndex;
    public final int lastIndex;

    public SourceDescriptor(ValueWorkbook workbook, String sourceSha256, List list, int firstIndex, int lastIndex) {
        ae.l_2.g(sourceSha256, "sourceSha256");
        this.workbook = workbook;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }
}
