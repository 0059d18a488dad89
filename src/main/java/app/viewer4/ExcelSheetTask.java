/*
 * Rewrites one worksheet XML part inside a workbook file and returns the whole rebuilt package as
 * bytes, or null when no edit could be applied. Mode 0 sets a custom column width, and every other
 * mode sets a row height through WorksheetEditor2.setRowHeight. Both paths open the package,
 * reject workbooks that WorkbookOps.probeWorkbook flags, and read the part named by the path
 * argument. They then store the edited text in a map under that path and pass the map with the
 * original file to ZipWriter.write.
 */
package app.viewer4;

import app.util.l_2;
import docx.Closeables;
import kotlin.jvm.functions.Function4;
import ie.a_2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import lf.HashMix;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import xlsx.SheetColumns;
import xlsx.SheetUtils;
import xlsx.WorkbookOps;
import xlsx.WorksheetEditor2;

public final class ExcelSheetTask implements Function4 {
    /**
     * 0 picks the column-width edit; any other value picks the row-height edit.
     */
    public final int mode;
    /**
     * Holds the column width in mode 0 and the row height otherwise; both paths unbox it, so it
     * must be non-null.
     */
    public final Double width;

    public ExcelSheetTask(int mode, Double d) {
        this.mode = mode;
        this.width = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int mode = this.mode;
        byte[] val = null;
        Double d = width;
        switch (mode) {
            case 0: {
                File f = (File) obj;
                String p = (String) obj2;

                ((Integer) obj3).intValue();
                int row = ((Integer) obj4).intValue();
                l_2.g(f, "f");
                l_2.g(p, "p");
                SheetUtils sheetUtils = SheetUtils.INSTANCE;
                double w = d.doubleValue();
                int i = row;
                Map<String, byte[]> map = new LinkedHashMap<>();
                // An exception inside the try closes this package through Closeables.closeFinally
                // before it is rethrown, and a null result closes it directly.
                OoxmlPackage openZip = PackageOpener.open(14, f, null, null);
                String xml = null;
                try {
                    // The check runs before any part is read, so such workbooks throw instead of
                    // being edited.
                    if (WorkbookOps.probeWorkbook(openZip)) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String readText = openZip.readText(p);
                    // A missing part leaves xml null, so the call returns null.
                    if (readText != null) {
                        List<String> list = SheetColumns.ENTRIES;
                        // A column index below 1 or a negative width skips the edit and gives a
                        // null result.
                        if (i >= 1 && !(w < 0.0d)) {
                            Document parse = XmlDom.tryParse(readText);
                            // XML that tryParse cannot parse gives null here, and the call then
                            // returns null.
                            if (parse != null) {
                                Element documentElement = parse.getDocumentElement();
                                if (documentElement != null) {
                                    Element columnElement = SheetColumns.getColumnElement(parse, documentElement, i);
                                    double d2 = d.doubleValue();
                                    // Rounds to four decimals and drops a zero fraction. 12.34567
                                    // becomes 12.3457 and is written as "12.3457", while 8.0
                                    // equals the long 8 and is written as "8".
                                    double rounded = Math.rint(d2 * 10000.0d) / 10000.0d;
                                    long j = (long) rounded;
                                    columnElement.setAttribute("width", rounded == ((double) j) ? String.valueOf(j) : String.valueOf(rounded));
                                    // In the SpreadsheetML format, this marks the width as set by
                                    // hand.
                                    columnElement.setAttribute("customWidth", "1");
                                    xml = XmlDom.toXmlString(parse);
                                }
                            }
                        }
                        // Only changed text is encoded and put in the map under its own path p.
                        if (xml != null && !xml.equals(readText)) {
                            Charset ch7 = a_2.a;
                            byte[] bytes = xml.getBytes(ch7);
                            l_2.f(bytes, "getBytes(...)");
                            map.put(p, bytes);
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(openZip, e);
                    }
                }
                // Null means no edit was possible, so the caller gets null rather than package
                // bytes.
                if (xml == null) {
                    openZip.close();
                    return val;
                }
                ByteArrayOutputStream byteArrayOutputStream = HashMix.newBuffer(openZip);
                ZipWriter.write(f, byteArrayOutputStream, map, null, null, false, false, 120);
                return byteArrayOutputStream.toByteArray();
            }
            default: {
                File f2 = (File) obj;
                String p2 = (String) obj2;

                int row2 = ((Integer) obj3).intValue();


                ((Integer) obj4).intValue();
                l_2.g(f2, "f");
                l_2.g(p2, "p");
                SheetUtils sheetUtils2 = SheetUtils.INSTANCE;
                double w2 = d.doubleValue();
                int i2 = row2;
                Map<String, byte[]> map2 = new LinkedHashMap<>();
                OoxmlPackage openZip2 = PackageOpener.open(14, f2, null, null);
                String str = null;
                try {
                    // Applies the same workbook guard as the column path.
                    if (WorkbookOps.probeWorkbook(openZip2)) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String readText2 = openZip2.readText(p2);
                    if (readText2 != null) {
                        // setRowHeight receives the full sheet text, the row and the height. A
                        // null result makes the call return null.
                        str = WorksheetEditor2.setRowHeight(readText2, i2, w2);
                        // If the text comes back unchanged, the map stays empty, but the package
                        // is still rebuilt because str is non-null.
                        if (str != null && !str.equals(readText2)) {
                            Charset ch8 = a_2.a;
                            byte[] bytes2 = str.getBytes(ch8);
                            l_2.f(bytes2, "getBytes(...)");
                            map2.put(p2, bytes2);
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(openZip2, e);
                    }
                }
                if (str == null) {
                    openZip2.close();
                    return val;
                }
                ByteArrayOutputStream byteArrayOutputStream2 = HashMix.newBuffer(openZip2);
                ZipWriter.write(f2, byteArrayOutputStream2, map2, null, null, false, false, 120);
                return byteArrayOutputStream2.toByteArray();
            }
        }
    }
}
