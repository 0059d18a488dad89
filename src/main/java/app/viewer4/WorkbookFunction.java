/*
 * Three-argument callback whose behaviour is picked by the mode given at construction. Modes 0 to
 * 3 share one flow: open the spreadsheet package from the file, refuse workbooks that
 * WorkbookOps.probeWorkbook flags, read one worksheet part as text, pass it and the ref to a
 * WorksheetEditor method, and, if text comes back, rebuild the whole archive in memory with that
 * part replaced. Any other mode works on an already parsed presentation DOM instead of a file. The
 * package is closed on both normal exits, and on an exception it is handed to pb.jb_2.d together
 * with the error before the rethrow.
 */
package app.viewer4;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import odf.OdfPages;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.ZipWriter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import xlsx.SheetUtils;
import xlsx.WorkbookOps;
import xlsx.WorksheetEditor;

/**
 * Modes 0 to 3 apply one worksheet edit to the part at the given path and return the rewritten file's
 * bytes, or null when the part is missing or the edit does not apply. The default mode appends a copy
 * of the last page to a presentation and reports whether it did.
 */
public final class WorkbookFunction implements kotlin.jvm.functions.Function3 {
    public final int mode;

    public WorkbookFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch(this.mode) {
            // Merge mode: WorksheetEditor.addMergeCell adds the ref as a merged range.
            case 0:
                {
                    File f = (File)first;
                    String p = (String)second;
                    String ref = (String)third;
                    ae.l_2.g(f, "f");
                    ae.l_2.g(p, "p");
                    ae.l_2.g(ref, "ref");
                    SheetUtils sheetUtils = SheetUtils.INSTANCE;
                    // u maps a part path to its replacement bytes. It holds at most this one part
                    // and stays empty when the edit leaves the text unchanged.
                    LinkedHashMap u = new LinkedHashMap();
                    OoxmlPackage ok = PackageOpener.open(14, f, null, null);
                    // Breaking out of this labelled block skips the archive write, so the package
                    // is closed and null returned. Reaching its end writes the archive instead.
                    edit: {
                        try {
                            // A flagged workbook raises IllegalArgumentException, which leaves
                            // through the catch below rather than returning null.
                            if (WorkbookOps.probeWorkbook(ok)) {
                                throw new IllegalArgumentException("Early Excel workbooks are read only.");
                            }
                            // A null text means the package has no part at path p, which leads to
                            // a null return.
                            String utils = ok.readText(p);
                            if (utils == null) {
                                break edit;
                            }
                            List elementOrder = WorksheetEditor.ELEMENT_ORDER;
                            // A null from the editor means the edit was not applied, which also
                            // returns null.
                            String sheet = WorksheetEditor.addMergeCell(utils, ref);
                            if (sheet == null) {
                                break edit;
                            }
                            // Unchanged text records nothing, yet the archive is still rebuilt and
                            // its bytes returned, so callers get non-null output even when nothing
                            // changed.
                            if (!sheet.equals(utils)) {
                                Charset charset = ie.a_2.a;
                                // The new XML is encoded with the charset held in ie.a_2.a before
                                // it is stored under the same path.
                                byte[] bytes = sheet.getBytes(charset);
                                ae.l_2.f(bytes, "getBytes(...)");
                                u.put(p, bytes);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                pb.jb_2.d(ok, th);
                            }
                        }
                        // The package is closed before ZipWriter.write reads f to rebuild the
                        // archive.
                        ok.close();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // Output goes to an in-memory stream whose whole contents become the
                        // return value, with u supplying the replaced part.
                        ZipWriter.write(f, stream, u, null, null, false, false, 120);
                        return stream.toByteArray();
                    }
                    ok.close();
                    return null;
                }
            // Unmerge mode: identical flow, with WorksheetEditor.removeMergedCells taking out
            // merged ranges for the ref.
            case 1:
                {
                    File f = (File)first;
                    String p = (String)second;
                    String ref = (String)third;
                    ae.l_2.g(f, "f");
                    ae.l_2.g(p, "p");
                    ae.l_2.g(ref, "ref");
                    SheetUtils sheetUtils2 = SheetUtils.INSTANCE;
                    LinkedHashMap u2 = new LinkedHashMap();
                    OoxmlPackage ok2 = PackageOpener.open(14, f, null, null);
                    edit: {
                        try {
                            if (WorkbookOps.probeWorkbook(ok2)) {
                                throw new IllegalArgumentException("Early Excel workbooks are read only.");
                            }
                            String utils2 = ok2.readText(p);
                            if (utils2 == null) {
                                break edit;
                            }
                            List elementOrder2 = WorksheetEditor.ELEMENT_ORDER;
                            // A null here returns null, an equal text yields the rebuilt but
                            // unchanged archive, and a different text is stored under p.
                            String sheet2 = WorksheetEditor.removeMergedCells(utils2, ref);
                            if (sheet2 == null) {
                                break edit;
                            }
                            if (!sheet2.equals(utils2)) {
                                Charset charset2 = ie.a_2.a;
                                byte[] bytes2 = sheet2.getBytes(charset2);
                                ae.l_2.f(bytes2, "getBytes(...)");
                                u2.put(p, bytes2);
                            }
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                pb.jb_2.d(ok2, th2);
                            }
                        }
                        ok2.close();
                        ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                        ZipWriter.write(f, stream2, u2, null, null, false, false, 120);
                        return stream2.toByteArray();
                    }
                    ok2.close();
                    return null;
                }
            // Filter mode: identical flow, with WorksheetEditor.setAutoFilter setting the auto
            // filter to the ref.
            case 2:
                {
                    File f = (File)first;
                    String p = (String)second;
                    String ref = (String)third;
                    ae.l_2.g(f, "f");
                    ae.l_2.g(p, "p");
                    ae.l_2.g(ref, "ref");
                    SheetUtils sheetUtils3 = SheetUtils.INSTANCE;
                    LinkedHashMap u3 = new LinkedHashMap();
                    OoxmlPackage ok3 = PackageOpener.open(14, f, null, null);
                    edit: {
                        try {
                            if (WorkbookOps.probeWorkbook(ok3)) {
                                throw new IllegalArgumentException("Early Excel workbooks are read only.");
                            }
                            String utils3 = ok3.readText(p);
                            if (utils3 == null) {
                                break edit;
                            }
                            List elementOrder3 = WorksheetEditor.ELEMENT_ORDER;
                            // As in the other modes, a null result returns null and only a changed
                            // text replaces the part.
                            String sheet3 = WorksheetEditor.setAutoFilter(utils3, ref);
                            if (sheet3 == null) {
                                break edit;
                            }
                            if (!sheet3.equals(utils3)) {
                                Charset charset3 = ie.a_2.a;
                                byte[] bytes3 = sheet3.getBytes(charset3);
                                ae.l_2.f(bytes3, "getBytes(...)");
                                u3.put(p, bytes3);
                            }
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } finally {
                                pb.jb_2.d(ok3, th3);
                            }
                        }
                        ok3.close();
                        ByteArrayOutputStream stream3 = new ByteArrayOutputStream();
                        ZipWriter.write(f, stream3, u3, null, null, false, false, 120);
                        return stream3.toByteArray();
                    }
                    ok3.close();
                    return null;
                }
            // Mode 3 removes conditional formatting for the ref. It follows the same flow, but its
            // part path arrives as path.
            case 3:
                {
                    File f = (File)first;
                    String path = (String)second;
                    String ref = (String)third;
                    ae.l_2.g(f, "f");
                    ae.l_2.g(path, "path");
                    ae.l_2.g(ref, "ref");
                    SheetUtils sheetUtils4 = SheetUtils.INSTANCE;
                    LinkedHashMap u4 = new LinkedHashMap();
                    OoxmlPackage ok4 = PackageOpener.open(14, f, null, null);
                    edit: {
                        try {
                            if (WorkbookOps.probeWorkbook(ok4)) {
                                throw new IllegalArgumentException("Early Excel workbooks are read only.");
                            }
                            String utils4 = ok4.readText(path);
                            if (utils4 == null) {
                                break edit;
                            }
                            List elementOrder4 = WorksheetEditor.ELEMENT_ORDER;
                            // A null result returns null, and changed text is stored under path
                            // before the archive is rebuilt.
                            String sheet4 = WorksheetEditor.removeConditionalFormatting(utils4, ref);
                            if (sheet4 == null) {
                                break edit;
                            }
                            if (!sheet4.equals(utils4)) {
                                Charset charset4 = ie.a_2.a;
                                byte[] bytes4 = sheet4.getBytes(charset4);
                                ae.l_2.f(bytes4, "getBytes(...)");
                                u4.put(path, bytes4);
                            }
                        } catch (Throwable th4) {
                            try {
                                throw th4;
                            } finally {
                                pb.jb_2.d(ok4, th4);
                            }
                        }
                        ok4.close();
                        ByteArrayOutputStream stream4 = new ByteArrayOutputStream();
                        ZipWriter.write(f, stream4, u4, null, null, false, false, 120);
                        return stream4.toByteArray();
                    }
                    ok4.close();
                    return null;
                }
            // Presentation mode: the arguments are the DOM document, the presentation element and
            // the list of existing page elements, and the return value is whether a page was
            // appended.
            default:
                {
                    Document doc = (Document)first;
                    Element presentation = (Element)second;
                    List pages = (List)third;
                    ae.l_2.g(doc, "doc");
                    ae.l_2.g(presentation, "presentation");
                    ae.l_2.g(pages, "pages");
                    boolean appended = false;
                    // Lists holding 500 or more pages get nothing appended and return false. For
                    // example, with 3 pages a copy is added and true is returned.
                    if (pages.size() < 500) {
                        // A null element taken from pages leaves appended false.
                        Element last = (Element)ld.o_2.l1(pages);
                        if (last != null) {
                            // The copy is a fresh element with the same tag and no children, so
                            // only attributes carry over, not the page content.
                            Element copy = doc.createElement(last.getTagName());
                            NamedNodeMap attributes = last.getAttributes();
                            int l = attributes.getLength();
                            for (int i = 0; i < l; ++i) {
                                Node newName = attributes.item(i);
                                Set idAttributes = OdfPages.idAttributes;
                                // Attributes whose names are in OdfPages.idAttributes are skipped,
                                // and every other name and value is copied as is.
                                if (!idAttributes.contains(newName.getNodeName())) {
                                    copy.setAttribute(newName.getNodeName(), newName.getNodeValue());
                                }
                            }
                            Set idAttributes2 = OdfPages.idAttributes;
                            ae.l_2.d(copy);
                            // The name comes from OdfPages.newPageName over the current pages
                            // list, which this code does not update after appending.
                            OdfPages.setNameAttribute(OdfPages.newPageName(pages), copy);
                            // The copy is added as the last child of the presentation element, not
                            // next to the source page.
                            presentation.appendChild(copy);
                            appended = true;
                        }
                    }
                    return Boolean.valueOf(appended);
                }
        }
    }
}
