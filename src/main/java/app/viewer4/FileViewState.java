/*
 * Holds the observable Compose state for viewing one file and classifies the file once, at
 * construction. The constructor matches the extension str and probes the file's contents to set
 * the fixed flags supported, isLargeText, isTabular and hasPreview, then seeds the enabled state
 * from them. Every other field starts as a state with a fixed initial value. Getters either return
 * a state holder itself or unwrap its current value.
 */
package app.viewer4;

import access.AccessFormat;
import app.parquet.TableReader;
import app.stats.DataFiles;
import app.stats.FileStats;
import app.document3.DbfParser;
import codec.ParsedTable;
import java.io.File;

public final class FileViewState {
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState fileStats;
    public final boolean hasPreview;
    public final boolean isLargeText;
    public final boolean isTabular;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableIntState lock;
    public final androidx.compose.runtime.MutableState metadata;
    public final androidx.compose.runtime.MutableState parsedTable;
    public final androidx.compose.runtime.MutableState position;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState selectedFile;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState showHeader;
    public final boolean supported;
    public final androidx.compose.runtime.MutableState tables;

    /**
     * str is compared with each extension list as given, and content checks on file can still set
     * a flag when the extension does not match.
     */
    public FileViewState(File file, String str) {
        ae.l_2.g(file, "file");
        boolean z = ld.o_2.S0((Iterable) AccessFormat.extensions, str) || AccessFormat.isAccessFile(file);
        this.supported = z;
        this.selectedFile = f1.t_2.F(null);
        this.searchQuery = f1.t_2.F(null);
        this.loading = f1.t_2.F(Boolean.FALSE);
        // CSV/TSV files above 2 MiB are treated as large text.
        boolean z2 = ld.o_2.S0((Iterable) ld.m_2.n1(new String[]{"csv", "tsv"}), str) && file.length() > 2097152L;
        // Example: a 3,000,000-byte "tsv" file exceeds 2,097,152 bytes and counts as large text,
        // while a "txt" file of the same size does not.
        this.isLargeText = z2;
        this.selection = f1.t_2.F(ld.c0_2.v0(new kotlin.Pair(0L, 0L)));
        boolean z3 = ae.l_2.c(str, "dbf") || DbfParser.isValidFile(file);
        this.isTabular = z3;
        // The || chain stops at the first true term, so TableReader.detectFormat reads the file
        // only when no earlier flag or extension matched.
        boolean z4 = z3 || z2 || z || ld.o_2.S0((Iterable) TableReader.supportedFormats, str) || TableReader.detectFormat(file) != null;
        this.hasPreview = z4;
        this.position = f1.t_2.F(0L);
        this.metadata = f1.t_2.F(null);
        this.tables = f1.t_2.F(ld.v_2.h);
        // Unlike the final flags, enabled is a state and can change later. It starts true for
        // "dbf", for any previewable file, or for an extension in DataFiles.fileExtensions.
        this.enabled = f1.t_2.F(ae.l_2.c(str, "dbf") || z4 || ld.o_2.S0((Iterable) DataFiles.fileExtensions, str));
        this.fileStats = f1.t_2.F(null);
        this.progress = f1.t_2.F(0L);
        this.showHeader = f1.t_2.F(Boolean.TRUE);
        this.parsedTable = f1.t_2.F(null);
        this.lock = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }

    public final androidx.compose.runtime.CompositionLocalMap getLoading() {
        return this.loading;
    }

    public final androidx.compose.runtime.CompositionLocalMap getSearchQuery() {
        return this.searchQuery;
    }

    public final androidx.compose.runtime.CompositionLocalMap getTables() {
        return this.tables;
    }

    /**
     * Unwraps the current value of position, which must be a Number, as the initial 0L is.
     */
    public final long getPositionValue() {
        return ((Number) this.position.getValue()).longValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap getPosition() {
        return this.position;
    }

    public final boolean isLargeText() {
        return this.isLargeText;
    }

    /**
     * Returns null until fileStats is set, since it starts as null; getParsedTable behaves the
     * same way.
     */
    public final FileStats getFileStats() {
        return (FileStats) this.fileStats.getValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap getShowHeader() {
        return this.showHeader;
    }

    public final androidx.compose.runtime.CompositionLocalMap getProgress() {
        return this.progress;
    }

    public final ParsedTable getParsedTable() {
        return (ParsedTable) this.parsedTable.getValue();
    }

    public final boolean getEnabled() {
        return (Boolean) this.enabled.getValue();
    }
}
