/*
 * Edits one worksheet of an XLSX package on disk and returns the whole rewritten package as bytes,
 * or null when the edit is refused. Kind 0 turns the stored content into an external hyperlink
 * relationship anchored to a cell. Any other kind stores the content as a legacy cell comment,
 * creating the comments part, its VML drawing, relationships and content-type entries as needed.
 * Both paths collect replacement parts in an ordered map of part path to bytes and hand that map
 * to ZipWriter.rewrite.
 */
package app.viewer4;

import archive.PackageBuffers;
import docx.Closeables;
import docx.DocumentHelpers;
import ooxml.HyperlinkSanitizer;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.ZipWriter;
import xlsx.AttributeParser;
import xlsx.WorksheetEditor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Invoked with the package file, the worksheet part path inside it, a row number and a column
 * number; kind and content are fixed at construction, so one instance serves any cell.
 */
public final class XlsxCommentWriter implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final String content;

    public XlsxCommentWriter(String str, int i) {
        this.kind = i;
        this.content = str;
    }

    // kind 0 links a cell to a URL, any other kind adds a note to a cell; returns the rewritten file or null
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        String value = this.content;
        File file = (File) obj;
        String path = (String) obj2;
        int row = (Integer) obj3;
        int column = (Integer) obj4;
        switch (i) {
            case 0: {
                ae.l_2.g(file, "f");
                ae.l_2.g(path, "path");
                // The column is lowered by one before fromIndex names it, and the row is appended
                // unchanged, so column 3 and row 5 give fromIndex(2) followed by 5.
                String cellRef = ColumnNames.fromIndex(column - 1) + row;
                ae.l_2.g(cellRef, "cellRef");
                ae.l_2.g(value, "rawUrl");
                // A null from sanitize rejects the URL before the package is opened, so nothing is
                // read or written.
                String url = HyperlinkSanitizer.sanitize(value);
                if (url == null) {
                    return null;
                }
                // Only the parts put into this ordered map are handed to the rewrite as
                // replacements.
                Map linkedHashMap = new LinkedHashMap();
                OoxmlPackage pkg = PackageOpener.open(14, file, null, null);
                // Each break abort jumps past the rewrite to close the package and return null;
                // leaving the try normally means the map is complete.
                abort:
                {
                    try {
                        String sheetXml = pkg.readText(path);
                        if (sheetXml == null) {
                            break abort;
                        }
                        String relsPath = DocumentHelpers.relsPath(path);
                        // The Pair carries the updated rels XML first and the new relationship id
                        // second; the sheet's hyperlink must reference that id, so the rels edit
                        // comes before addHyperlink.
                        kotlin.Pair relationship = PackageOpener.addRelationship(pkg.readText(relsPath), "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink", url, "External");
                        String relsXml = (String) relationship.getFirst();
                        String updatedSheet = WorksheetEditor.addHyperlink(sheetXml, cellRef, (String) relationship.getSecond());
                        // Nothing has been written yet, so a null sheet also drops the
                        // relationship added above.
                        if (updatedSheet == null) {
                            break abort;
                        }
                        Charset charset = ie.a_2.a;
                        byte[] bytes = updatedSheet.getBytes(charset);
                        ae.l_2.f(bytes, "getBytes(...)");
                        // The sheet and its rels part are replaced together so the hyperlink and
                        // the relationship id it references land in the same rewrite.
                        linkedHashMap.put(path, bytes);
                        byte[] bytes2 = relsXml.getBytes(charset);
                        ae.l_2.f(bytes2, "getBytes(...)");
                        linkedHashMap.put(relsPath, bytes2);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(pkg, e);
                        }
                    }
                    // The output buffer is obtained from the open package, and rewrite fills it
                    // from the file plus the collected parts before the bytes are returned.
                    ByteArrayOutputStream stream = PackageBuffers.bufferFor(pkg);
                    ZipWriter.rewrite(file, stream, linkedHashMap, null, null, false, false, 120);
                    return stream.toByteArray();
                }
                pkg.close();
                return null;
            }
            default: {
                ae.l_2.g(file, "f");
                ae.l_2.g(path, "path");
                String cellRef2 = ColumnNames.fromIndex(column - 1) + row;
                ae.l_2.g(cellRef2, "cellRef");
                ae.l_2.g(value, "text");
                // Returns null before opening the package when the text fails the ie.m_2.q1 check
                // or parseCellRef cannot parse the built reference.
                if (ie.m_2.q1(value) || AttributeParser.parseCellRef(cellRef2) == null) {
                    return null;
                }
                Map linkedHashMap2 = new LinkedHashMap();
                OoxmlPackage pkg2 = PackageOpener.open(14, file, null, null);
                abort:
                {
                    try {
                        String sheetXml2 = pkg2.readText(path);
                        if (sheetXml2 == null) {
                            break abort;
                        }
                        String relsPath2 = DocumentHelpers.relsPath(path);
                        String relsXml2 = pkg2.readText(relsPath2);
                        // The sheet's relationships are scanned three times below: to refuse
                        // threaded comments, then for the first comments relationship, then for
                        // the first VML drawing relationship.
                        Map relationships = pkg2.relationshipsOf(path);
                        // threaded comments are not supported
                        Iterable iterable = (Iterable) relationships.values();
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                String relType = ((OoxmlRelationship) it.next()).type;
                                if (relType != null && ie.m_2.Y0(relType, "threadedComment", true)) {
                                    break abort;
                                }
                            }
                        }
                        Object commentsEntry;
                        Iterator it2 = ((Iterable) relationships.values()).iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                commentsEntry = it2.next();
                                String relType2 = ((OoxmlRelationship) commentsEntry).type;
                                // The first type matching "/comments" becomes commentsRel; when
                                // none matches it stays null and a new comments part is created
                                // further down.
                                if (relType2 != null && ie.m_2.Y0(relType2, "/comments", true)) {
                                    break;
                                }
                            } else {
                                commentsEntry = null;
                                break;
                            }
                        }
                        OoxmlRelationship commentsRel = (OoxmlRelationship) commentsEntry;
                        Object vmlEntry;
                        Iterator it3 = ((Iterable) relationships.values()).iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                vmlEntry = null;
                                break;
                            }
                            vmlEntry = it3.next();
                            if (ae.l_2.c(((OoxmlRelationship) vmlEntry).type, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/vmlDrawing")) {
                                break;
                            }
                        }
                        OoxmlRelationship vmlRel = (OoxmlRelationship) vmlEntry;
                        String vmlPath = vmlRel != null ? vmlRel.resolvedTarget : null;
                        // The VML part is regenerated below from comment cells alone, so a drawing
                        // that hasForeignShapes flags aborts instead of having its other shapes
                        // overwritten; a missing drawing passes null.
                        if (AttributeParser.hasForeignShapes(vmlPath != null ? pkg2.readText(vmlPath) : null)) {
                            break abort;
                        }
                        String existingComments = commentsRel != null && commentsRel.resolvedTarget != null ? pkg2.readText(commentsRel.resolvedTarget) : null;
                        // addComment receives the current comments XML or null and returns the
                        // full new comments XML with the author fixed to "Me"; a null result
                        // aborts.
                        String commentsXml = AttributeParser.addComment(existingComments, cellRef2, value, "Me");
                        if (commentsXml == null) {
                            break abort;
                        }
                        // Existing targets are reused; otherwise nextPartName derives a name from
                        // the prefix, the extension and the open package.
                        String commentsPath = commentsRel != null && commentsRel.resolvedTarget != null ? commentsRel.resolvedTarget : AttributeParser.nextPartName("xl/comments", ".xml", pkg2);
                        if (vmlPath == null) {
                            vmlPath = AttributeParser.nextPartName("xl/drawings/vmlDrawing", ".vml", pkg2);
                        }
                        // Relationships are added only for parts that had none, so further notes
                        // on the same sheet keep reusing one comments part and one VML part.
                        if (commentsRel == null) {
                            relsXml2 = (String) PackageOpener.addRelationship(relsXml2, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/comments", AttributeParser.relativeTarget(path, commentsPath), null).h;
                        }
                        String vmlRelId;
                        // addLegacyDrawing needs the VML relationship id, which is why the id is
                        // resolved before the sheet is edited.
                        if (vmlRel != null) {
                            vmlRelId = vmlRel.id;
                        } else {
                            kotlin.Pair addedVml = PackageOpener.addRelationship(relsXml2, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/vmlDrawing", AttributeParser.relativeTarget(path, vmlPath), null);
                            relsXml2 = (String) addedVml.getFirst();
                            vmlRelId = (String) addedVml.getSecond();
                        }
                        // The sheet part is rewritten only when it has no legacy drawing element
                        // yet; otherwise it stays out of the map and is kept as is.
                        if (WorksheetEditor.findLegacyDrawing(sheetXml2) == null) {
                            String updatedSheet2 = WorksheetEditor.addLegacyDrawing(sheetXml2, vmlRelId);
                            if (updatedSheet2 == null) {
                                break abort;
                            }
                            byte[] bytes3 = updatedSheet2.getBytes(ie.a_2.a);
                            ae.l_2.f(bytes3, "getBytes(...)");
                            linkedHashMap2.put(path, bytes3);
                        }
                        String contentTypes = pkg2.readText("[Content_Types].xml");
                        if (contentTypes == null) {
                            break abort;
                        }
                        // The vml extension gets a default content type and the comments part an
                        // override whose part name needs a leading slash, e.g. xl/comments1.xml
                        // becomes /xl/comments1.xml.
                        String updatedTypes = PackageOpener.addOverrideContentType(PackageOpener.addDefaultContentType(contentTypes, "vml", "application/vnd.openxmlformats-officedocument.vmlDrawing"), "/" + commentsPath, "application/vnd.openxmlformats-officedocument.spreadsheetml.comments+xml");
                        Charset charset2 = ie.a_2.a;
                        byte[] bytes4 = updatedTypes.getBytes(charset2);
                        ae.l_2.f(bytes4, "getBytes(...)");
                        linkedHashMap2.put("[Content_Types].xml", bytes4);
                        byte[] bytes5 = commentsXml.getBytes(charset2);
                        ae.l_2.f(bytes5, "getBytes(...)");
                        linkedHashMap2.put(commentsPath, bytes5);
                        // The VML is built from every cell listed in the new comments XML, so it
                        // covers all commented cells, not only the one just added.
                        byte[] bytes6 = AttributeParser.buildVml(AttributeParser.commentCells(commentsXml)).getBytes(charset2);
                        ae.l_2.f(bytes6, "getBytes(...)");
                        linkedHashMap2.put(vmlPath, bytes6);
                        // Null means no rels text was read and the steps above produced none, so
                        // no rels part is written.
                        if (relsXml2 != null) {
                            byte[] bytes7 = relsXml2.getBytes(charset2);
                            ae.l_2.f(bytes7, "getBytes(...)");
                            linkedHashMap2.put(relsPath2, bytes7);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(pkg2, e);
                        }
                    }
                    ByteArrayOutputStream stream2 = PackageBuffers.bufferFor(pkg2);
                    // Same rewrite as the hyperlink path, now with the content types, comments,
                    // VML and any sheet or rels parts collected in linkedHashMap2.
                    ZipWriter.rewrite(file, stream2, linkedHashMap2, null, null, false, false, 120);
                    return stream2.toByteArray();
                }
                // Reached only through break abort; the package is closed before null is returned.
                pkg2.close();
                return null;
            }
        }
    }
}
