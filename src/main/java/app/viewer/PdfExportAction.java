/*
 * Exports a page range of a document to a PDF file when invoked, returning whatever
 * PdfExporter.exportPages produces.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import java.io.File;
import ooxml.RunFormat;
import pptx.PdfExporter;
import kotlin.text.Regex;

public final class PdfExportAction
implements Function0 {
    public final File outputFile;
    public final PptxEditTarget document;
    public final int firstPage;
    public final int lastPage;
    public final int dpi;
    public final double scale;
    public final String password;

    public PdfExportAction(File file, PptxEditTarget pptxEditTarget, int n, int n2, int n3, double d, String string2) {
        this.outputFile = file;
        this.document = pptxEditTarget;
        this.firstPage = n;
        this.lastPage = n2;
        this.dpi = n3;
        this.scale = d;
        this.password = string2;
    }

    @Override
    public final Object invoke() {
        Regex regex = PdfExporter.pattern;
        String string2 = this.document.partPath;
        // Only the scale slot is filled; every other RunFormat field is passed as null.
        RunFormat runFormat = new RunFormat(null, null, null, null, null, Double.valueOf(this.scale), null, null, null, 2015);
        // The exporter receives the document's part path, not the document object, together with
        // the page bounds, dpi, output file and password.
        return PdfExporter.exportPages(this.firstPage, this.lastPage, this.dpi, runFormat, this.outputFile, string2, this.password);
    }
}
