/*
 * Holds the ten values needed to call DocumentViewerKt.CsvImportPanel and repeats that call
 * whenever invoke receives a Composer. The file, the parsing choices (delimiter, charset, header
 * and trimming flags), the dismiss callback, the content lambda and the texts are fixed at
 * construction. Only the Composer and the recomputed change flags come from the caller.
 */
package app.viewer;

import java.io.File;
import java.nio.charset.Charset;

public final class CsvImportPanelLambda implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final char delimiter;
    public final Charset charset;
    public final boolean hasHeader;
    public final boolean trimWhitespace;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 content;
    public final String title;
    public final String subtitle;
    public final int changedBits;

    /**
     * All fields are final and assigned once here, so each repeated call uses the same captured
     * arguments.
     */
    public CsvImportPanelLambda(File file, char delimiter, Charset charset, boolean hasHeader,
        boolean trimWhitespace, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 content,
        String title, String subtitle, int changedBits) {
        this.file = file;
        this.delimiter = delimiter;
        this.charset = charset;
        this.hasHeader = hasHeader;
        this.trimWhitespace = trimWhitespace;
        this.onDismiss = onDismiss;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object c, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        ((Integer) p1).getClass();
        // The cast on the line above throws unless the second argument is an Integer; its value is
        // not used, and the flags come only from the stored changedBits with bit 0 set.
        int changedBits = f1.r_2.T(this.changedBits | 1);
        File file = this.file;
        char delimiter = this.delimiter;
        Charset charset = this.charset;
        boolean hasHeader = this.hasHeader;
        boolean trimWhitespace = this.trimWhitespace;
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        kotlin.jvm.functions.Function2 content = this.content;
        String title = this.title;
        String subtitle = this.subtitle;
        // The argument order must match CsvImportPanel's parameter list, with the Composer and the
        // flags last.
        DocumentViewerKt.CsvImportPanel(file, delimiter, charset, hasHeader, trimWhitespace, onDismiss, content, title, subtitle, composer, changedBits);
        return ud.o_2.a;
    }
}
