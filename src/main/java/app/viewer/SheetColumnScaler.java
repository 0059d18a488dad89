/*
 * Rewrites one worksheet part inside a spreadsheet package file and returns the rewritten archive
 * as bytes. Kind 0 sets a column's width and any other kind sets a row's height, both from the
 * stored $scale; the unused row or column argument is only cast to Integer. Each branch opens the
 * file with FileOpener and rejects workbooks that SpreadsheetReader.readFlag reports. It then
 * edits the part text, records the part in a map only when it changed, and hands that map to
 * ZipRewriter.rewriteArchive. A missing part or a failed edit returns null instead of bytes.
 */
package app.viewer;

import app.docs2.OfficeUtils;
import app.document2.ChunkedOutputStream;
import app.input.InputUtilsKt;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.ZipRewriter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import xlsx.CellReader;
import xlsx.SheetRowEditor;
import xlsx.SheetXmlEditor;
import xlsx.SpreadsheetReader;

public final class SheetColumnScaler implements kotlin.jvm.functions.Function4 {
    public final int kind;
    /**
     * Unboxed into a double in both branches, so a null $scale throws NullPointerException once
     * invoke runs.
     */
    public final Double $scale;

    public SheetColumnScaler(int kind, Double scale) {
        this.kind = kind;
        this.$scale = scale;
    }

    @Override
    public final Object invoke(Object fileArg, Object partArg, Object rowArg, Object columnArg) {
        Double scale = this.$scale;
        switch (this.kind) {
            case 0: {
                // Sets the width of one column in the sheet part.
                File file = (File) fileArg;
                String part = (String) partArg;
                ((Integer) rowArg).getClass();
                int column = (Integer) columnArg;
                le.k_2.g(file, "f");
                le.k_2.g(part, "p");
                CellReader cellReader = CellReader.INSTANCE;
                double width = scale;
                Map map = new LinkedHashMap<>();
                // FileOpener.open is given 14 and the file. The returned reader supplies the part
                // text and, later, the source for the output stream.
                OpcPackageReader reader = FileOpener.open(14, file, null, null);
                columnEdit: {
                    try {
                        // This check comes before any part is read. Such a workbook fails with
                        // IllegalArgumentException, which the catch passes on after ne.b_2.s runs.
                        if (SpreadsheetReader.readFlag(reader)) {
                            throw new IllegalArgumentException("Early Excel workbooks are read only.");
                        }
                        String original = reader.readPartText(part);
                        // A part absent from the package leaves columnEdit, so the method returns
                        // null rather than archive bytes.
                        if (original == null) {
                            break columnEdit;
                        }
                        List childOrder = SheetXmlEditor.CHILD_ORDER;
                        String updated;
                        Document document;
                        // Columns start at 1. A column of 0 or less, a negative width, or a
                        // document OoxmlDom.parse cannot read each makes updated null and the
                        // result null.
                        if (column >= 1 && !(width < 0.0) && (document = OoxmlDom.parse(original)) != null) {
                            Element element = SheetXmlEditor.findOrCreateColumn(document, OfficeUtils.rootElement(document), column);
                            // The width is rounded to four decimals and written without a fraction
                            // when whole. For example, 12.345678 becomes rint(123456.78) / 10000 =
                            // 12.3457, while 10.0 equals its long value 10 and is written as "10".
                            double rounded = Math.rint(width * 10000.0) / 10000.0;
                            long whole = (long) rounded;
                            element.setAttribute("width", rounded == whole ? String.valueOf(whole) : String.valueOf(rounded));
                            // Per OOXML, customWidth set to 1 marks the column width as set
                            // explicitly rather than left at the default.
                            element.setAttribute("customWidth", "1");
                            updated = OoxmlDom.serialize(document);
                        } else {
                            updated = null;
                        }
                        if (updated == null) {
                            break columnEdit;
                        }
                        // An unchanged part is left out of the map. The archive is still rewritten
                        // and its bytes are still returned.
                        if (!updated.equals(original)) {
                            map.put(part, te.u_2.e0(updated));
                        }
                    } catch (Throwable e) {
                        // The finally makes ne.b_2.s run with the reader and the throwable before
                        // that same throwable propagates out of invoke.
                        try {
                            throw e;
                        } finally {
                            ne.b_2.s(reader, e);
                        }
                    }
                    ChunkedOutputStream output = InputUtilsKt.createErrorResult(reader, null);
                    // ZipRewriter.rewriteArchive gets the source file, the output from
                    // createErrorResult and the map of changed parts, with fixed flags false,
                    // false and 120. The output's bytes are the result.
                    ZipRewriter.rewriteArchive(file, output, map, null, null, false, false, 120);
                    return output.toByteArray();
                }
                ne.b_2.s(reader, null);
                return null;
            }
            default: {
                // Sets the height of one row in the sheet part.
                File file = (File) fileArg;
                String part = (String) partArg;
                int row = (Integer) rowArg;
                ((Integer) columnArg).getClass();
                le.k_2.g(file, "f");
                le.k_2.g(part, "p");
                CellReader cellReader = CellReader.INSTANCE;
                double height = scale;
                Map map = new LinkedHashMap<>();
                OpcPackageReader reader = FileOpener.open(14, file, null, null);
                rowEdit: {
                    try {
                        if (SpreadsheetReader.readFlag(reader)) {
                            throw new IllegalArgumentException("Early Excel workbooks are read only.");
                        }
                        String original = reader.readPartText(part);
                        if (original == null) {
                            break rowEdit;
                        }
                        // SheetRowEditor.setRowHeight edits the raw part text directly. A null
                        // from it returns null, just as a missing part does.
                        String updated = SheetRowEditor.setRowHeight(original, row, height);
                        if (updated == null) {
                            break rowEdit;
                        }
                        if (!updated.equals(original)) {
                            map.put(part, te.u_2.e0(updated));
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            ne.b_2.s(reader, e);
                        }
                    }
                    ChunkedOutputStream output = InputUtilsKt.createErrorResult(reader, null);
                    ZipRewriter.rewriteArchive(file, output, map, null, null, false, false, 120);
                    return output.toByteArray();
                }
                ne.b_2.s(reader, null);
                return null;
            }
        }
    }
}
