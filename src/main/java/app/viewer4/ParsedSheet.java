/*
 * Value holder for a parsed sheet: its rows, facts about the source text such as delimiter,
 * charset, byte order mark, line endings and truncation, and optional attachments that are null
 * unless they are supplied. The constructor applies a bit mask of defaults. equals, hashCode and
 * toString all cover the same sixteen fields in the same order, so two sheets that print alike and
 * compare equal also hash alike.
 */
package app.viewer4;

import access.MenuSource;
import app.document3.CsvPage;
import app.document3.TableWindow;
import app.parquet.Table;
import app.stats.SheetStatistics;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * A parsed sheet: its rows, the details of the source text, and the optional parts that only some
 * formats fill in.
 */
public final class ParsedSheet {
    public final ArrayList rows;
    public final char delimiter;
    public final Charset charset;
    public final boolean hadBom;
    public final boolean bytesTruncated;
    public final boolean crlf;
    public final boolean trailingNewline;
    public final String sourceText;
    public final boolean roundTripSafe;
    public final int deletedRecords;
    public final boolean dbf;
    public final TableWindow tableWindow;
    public final CsvPage delimitedPage;
    public final SheetStatistics statistics;
    public final Table columnar;
    public final MenuSource access;

    // Each set bit of defaults swaps the matching argument for its default; dbf comes from its bit alone.
    public ParsedSheet(ArrayList rows, char delimiter, Charset charset, boolean hadBom, boolean bytesTruncated,
            boolean crlf, boolean trailingNewline, String sourceText, boolean roundTripSafe, int deletedRecords,
            TableWindow tableWindow, CsvPage delimitedPage, SheetStatistics statistics, Table columnar,
            MenuSource access, int defaults) {
        // Only bits 0x20, 0x40, 0x80, 0x200 and 0x400 through 0x8000 are read, and every other bit
        // is ignored. rows, delimiter, charset, hadBom, bytesTruncated and roundTripSafe therefore
        // always keep the value passed in. Example: defaults 0xA0 sets crlf to false and
        // sourceText to empty, while trailingNewline stays as passed and dbf comes out true.
        ae.l_2.g(charset, "charset");
        this.rows = rows;
        this.delimiter = delimiter;
        this.charset = charset;
        this.hadBom = hadBom;
        this.bytesTruncated = bytesTruncated;
        this.crlf = (defaults & 0x20) != 0 ? false : crlf;
        // Unlike the other defaults, bit 0x40 forces true rather than false.
        this.trailingNewline = (defaults & 0x40) != 0 ? true : trailingNewline;
        this.sourceText = (defaults & 0x80) != 0 ? "" : sourceText;
        this.roundTripSafe = roundTripSafe;
        // A set bit 0x200 makes deletedRecords 0 whatever count was passed.
        this.deletedRecords = (defaults & 0x200) != 0 ? 0 : deletedRecords;
        // No dbf argument exists, so defaults 0 gives true and only a set 0x400 gives false.
        this.dbf = (defaults & 0x400) == 0;
        this.tableWindow = (defaults & 0x800) != 0 ? null : tableWindow;
        this.delimitedPage = (defaults & 0x1000) != 0 ? null : delimitedPage;
        this.statistics = (defaults & 0x2000) != 0 ? null : statistics;
        this.columnar = (defaults & 0x4000) != 0 ? null : columnar;
        // The test is written the other way round, but the effect matches the lines above: a set
        // bit 0x8000 means null.
        this.access = (defaults & 0x8000) == 0 ? access : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedSheet)) {
            return false;
        }
        ParsedSheet that = (ParsedSheet) other;
        // rows and sourceText are compared with equals directly, and charset plus the five
        // nullable attachments go through ae.l_2.c.
        return rows.equals(that.rows) &&
                delimiter == that.delimiter &&
                ae.l_2.c(charset, that.charset) &&
                hadBom == that.hadBom &&
                bytesTruncated == that.bytesTruncated &&
                crlf == that.crlf &&
                trailingNewline == that.trailingNewline &&
                sourceText.equals(that.sourceText) &&
                roundTripSafe == that.roundTripSafe &&
                deletedRecords == that.deletedRecords &&
                dbf == that.dbf &&
                ae.l_2.c(tableWindow, that.tableWindow) &&
                ae.l_2.c(delimitedPage, that.delimitedPage) &&
                ae.l_2.c(statistics, that.statistics) &&
                ae.l_2.c(columnar, that.columnar) &&
                ae.l_2.c(access, that.access);
    }

    @Override
    public final int hashCode() {
        // Each absent attachment adds 0, so two sheets whose attachments are both null still agree
        // with equals.
        int h = rows.hashCode();
        h = 31 * h + Character.hashCode(delimiter);
        h = 31 * h + charset.hashCode();
        h = 31 * h + Boolean.hashCode(hadBom);
        h = 31 * h + Boolean.hashCode(bytesTruncated);
        h = 31 * h + Boolean.hashCode(crlf);
        h = 31 * h + Boolean.hashCode(trailingNewline);
        h = 31 * h + sourceText.hashCode();
        h = 31 * h + Boolean.hashCode(roundTripSafe);
        h = 31 * h + Integer.hashCode(deletedRecords);
        h = 31 * h + Boolean.hashCode(dbf);
        h = 31 * h + (tableWindow == null ? 0 : tableWindow.hashCode());
        h = 31 * h + (delimitedPage == null ? 0 : delimitedPage.hashCode());
        h = 31 * h + (statistics == null ? 0 : statistics.hashCode());
        h = 31 * h + (columnar == null ? 0 : columnar.hashCode());
        h = 31 * h + (access == null ? 0 : access.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        // Each field is printed as name=value in declaration order, with rows and the attachments
        // using their own toString.
        StringBuilder builder = new StringBuilder("ParsedSheet(rows=");
        builder.append(rows);
        builder.append(", delimiter=");
        builder.append(delimiter);
        builder.append(", charset=");
        builder.append(charset);
        builder.append(", hadBom=");
        builder.append(hadBom);
        builder.append(", bytesTruncated=");
        builder.append(bytesTruncated);
        builder.append(", crlf=");
        builder.append(crlf);
        builder.append(", trailingNewline=");
        builder.append(trailingNewline);
        builder.append(", sourceText=");
        builder.append(sourceText);
        builder.append(", roundTripSafe=");
        return builder.append(roundTripSafe).append(", deletedRecords=").append(deletedRecords).append(", dbf=")
                .append(dbf).append(", tableWindow=").append(tableWindow).append(", delimitedPage=")
                .append(delimitedPage).append(", statistics=").append(statistics).append(", columnar=")
                .append(columnar).append(", access=").append(access).append(")").toString();
    }
}
