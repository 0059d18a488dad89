/*
 * Edits one cell of a spreadsheet package and returns the rewritten archive bytes, or null when
 * the edit cannot be applied. Kind 0 attaches content as a cell comment, and any other kind
 * attaches content as an external hyperlink. Both paths follow the same sequence: open the
 * package, read the sheet part and its relationships, collect changed parts in a map from part
 * path to new bytes, then rewrite the original file with those replacements into a ByteSink built
 * from the same reader. Parts not placed in the map are left for rewriteArchive to carry over.
 */
package app.viewer;

import app.zip.ColumnNames;
import app.office.OfficeDocumentUtils;
import xlsx.ColumnLabel;
import xlsx.WorksheetEditor;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.UrlSanitizer;
import ooxml.ZipRewriter;
import app.output.OutputFactory;
import app.viewer.core.ByteSink;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CellAnnotationWriter implements Function4 {
    /**
     * 0 writes a comment; every other value writes a hyperlink.
     */
    public final int kind;

    /**
     * Holds the comment text for kind 0, or the raw URL, still unsanitized, for other kinds.
     */
    public final String content;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        String str = this.content;
        switch (i) {
            case 0: {
                File f = (File) obj;
                String path = (String) obj2;
                int rowNumber = (Integer) obj3;
                int colNumber = (Integer) obj4;
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(path, "path");
                // The column is shifted from 1-based to 0-based before conversion, and the row is
                // appended unchanged. For example, row 5, column 3 becomes toColumnName(2)
                // followed by "5".
                String cellRef = ColumnNames.toColumnName(colNumber - 1) + rowNumber;
                Intrinsics.checkNotNullParameter(cellRef, "cellRef");
                Intrinsics.checkNotNullParameter(str, "text");
                // The edit continues only when te.n_2.P0 is false for the text and the cell
                // reference parses. Otherwise null is returned and the file is never opened.
                if (!te.n_2.P0(str) && ColumnLabel.parseCellRef(cellRef) != null) {
                    // Maps each part path that must be replaced to its new UTF content bytes.
                    Map<String, byte[]> mutableMapOf = new LinkedHashMap<>();
                    // From here on, every early return closes the reader through closeFinally with
                    // no cause.
                    OpcPackageReader opcPackageReader = FileOpener.open(14, f, null, null);
                    try {
                        String sheetXml = opcPackageReader.readPartText(path);
                        if (sheetXml == null) {
                            CloseableKt.closeFinally(opcPackageReader, null);
                            return null;
                        }
                        // relsXml may be null when the sheet has no relationships part; that null
                        // is later passed to addRelationship.
                        String relsPath = OfficeDocumentUtils.relsPathFor(path);
                        String relsXml = opcPackageReader.readPartText(relsPath);
                        Map<String, Relationship> relationshipsFor = opcPackageReader.getRelationshipsFor(path);
                        // A sheet with any relationship whose type matches "threadedComment" under
                        // te.n_2.x0 is left alone, and null is returned.
                        for (Relationship rel : relationshipsFor.values()) {
                            if (rel.type != null && te.n_2.x0(rel.type, "threadedComment", true)) {
                                CloseableKt.closeFinally(opcPackageReader, null);
                                return null;
                            }
                        }
                        // commentsRel becomes the first relationship whose type matches
                        // "/comments", or null if none does.
                        Iterator<Relationship> it = relationshipsFor.values().iterator();
                        Relationship commentsRel;
                        while (true) {
                            if (!it.hasNext()) {
                                commentsRel = null;
                                break;
                            }
                            commentsRel = it.next();
                            if (commentsRel.type != null && te.n_2.x0(commentsRel.type, "/comments", true)) {
                                break;
                            }
                        }
                        // Unlike the comments search, this one needs an exact match on the full
                        // vmlDrawing type URI, and the first match wins.
                        Iterator<Relationship> it2 = relationshipsFor.values().iterator();
                        Relationship vmlRel = null;
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            Relationship next2 = it2.next();
                            if (Intrinsics.areEqual(next2.type, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/vmlDrawing")) {
                                vmlRel = next2;
                                break;
                            }
                        }
                        String vmlPath = vmlRel != null ? vmlRel.resolvedTarget : null;
                        String existingVml = vmlPath != null ? opcPackageReader.readPartText(vmlPath) : null;
                        // The edit stops when isMissingPart reports true for the VML text. That
                        // text is null when there is no VML relationship.
                        if (ColumnLabel.isMissingPart(existingVml)) {
                            CloseableKt.closeFinally(opcPackageReader, null);
                            return null;
                        }
                        // This is null when there is no comments relationship or it has no
                        // resolved target. The builder then receives null instead of existing
                        // comments.
                        String existingComments = (commentsRel == null || commentsRel.resolvedTarget == null) ? null : opcPackageReader.readPartText(commentsRel.resolvedTarget);
                        // Every comment written here gets the fixed author "Me".
                        String author = "Me";
                        String updatedComments = ColumnLabel.buildCommentsXml(existingComments, cellRef, str, author);
                        // A null result from the builder abandons the whole edit before any part
                        // is recorded.
                        if (updatedComments == null) {
                            CloseableKt.closeFinally(opcPackageReader, null);
                            return null;
                        }
                        // The existing comments target is reused; otherwise a fresh path is
                        // allocated under xl/comments with an .xml suffix.
                        String commentsPart = commentsRel != null ? commentsRel.resolvedTarget : null;
                        if (commentsPart == null) {
                            commentsPart = ColumnLabel.allocatePartPath(opcPackageReader, "xl/comments", ".xml");
                        }
                        // The same approach applies to the drawing: reuse the current VML path or
                        // allocate one under xl/drawings/vmlDrawing with a .vml suffix.
                        String vmlDrawingPart = vmlPath;
                        if (vmlDrawingPart == null) {
                            vmlDrawingPart = ColumnLabel.allocatePartPath(opcPackageReader, "xl/drawings/vmlDrawing", ".vml");
                        }
                        // A comments relationship, with a target relative to the sheet, is added
                        // only when none was found. Only the updated rels text is kept, not the
                        // new id.
                        if (commentsRel == null) {
                            String relTarget = ColumnLabel.relativeTarget(path, commentsPart);
                            relsXml = FileOpener.addRelationship(relsXml, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/comments", relTarget, null).getFirst();
                        }
                        // The sheet's legacy drawing element needs this id, so it is either the
                        // existing VML relationship's id or the id returned when the relationship
                        // is added.
                        String vmlRelId;
                        if (vmlRel != null) {
                            vmlRelId = vmlRel.id;
                        } else {
                            String vmlTarget = ColumnLabel.relativeTarget(path, vmlDrawingPart);
                            Pair<String, String> addRelationship = FileOpener.addRelationship(relsXml, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/vmlDrawing", vmlTarget, null);
                            relsXml = addRelationship.getFirst();
                            vmlRelId = addRelationship.getSecond();
                        }
                        // static read kept so WorksheetEditor is initialised before use
                        List items = WorksheetEditor.items;
                        // The sheet part is replaced only when it has no legacy drawing reference
                        // yet. If addLegacyDrawing returns null, nothing is written.
                        if (WorksheetEditor.getLegacyDrawingRId(sheetXml) == null) {
                            String updatedSheet = WorksheetEditor.addLegacyDrawing(sheetXml, vmlRelId);
                            if (updatedSheet == null) {
                                CloseableKt.closeFinally(opcPackageReader, null);
                                return null;
                            }
                            mutableMapOf.put(path, te.u_2.e0(updatedSheet));
                        }
                        // The content types part is required, and the edit fails without it.
                        String contentTypesXml = opcPackageReader.readPartText("[Content_Types].xml");
                        if (contentTypesXml == null) {
                            CloseableKt.closeFinally(opcPackageReader, null);
                            return null;
                        }
                        // Registers a default content type for the vml extension and an override
                        // for the comments part. A "/" is prefixed because override part names in
                        // the content types part are absolute.
                        String updatedContentTypes = FileOpener.addOverrideType(FileOpener.addDefaultType(contentTypesXml, "vml", "application/vnd.openxmlformats-officedocument.vmlDrawing"), "/" + commentsPart, "application/vnd.openxmlformats-officedocument.spreadsheetml.comments+xml");
                        mutableMapOf.put("[Content_Types].xml", te.u_2.e0(updatedContentTypes));
                        mutableMapOf.put(commentsPart, te.u_2.e0(updatedComments));
                        // The VML is regenerated from the whole updated comments XML rather than
                        // built from existingVml.
                        String serializeXml = ColumnLabel.serializeXml(ColumnLabel.buildVmlFromComments(updatedComments));
                        mutableMapOf.put(vmlDrawingPart, te.u_2.e0(serializeXml));
                        // The relationships part is written only when there is rels text to store.
                        if (relsXml != null) {
                            mutableMapOf.put(relsPath, te.u_2.e0(relsXml));
                        }
                    } catch (Throwable th3) {
                        CloseableKt.closeFinally(opcPackageReader, th3);
                        throw th3;
                    }
                    // The sink comes from the still-open reader. rewriteArchive copies the file f
                    // into it with the mapped parts replaced, and the sink's bytes are the result.
                    ByteSink out = OutputFactory.forReader(opcPackageReader, null);
                    ZipRewriter.rewriteArchive(f, out, mutableMapOf, null, null, false, false, 120);
                    return out.toByteArray();
                }
                return null;
            }
            default: {
                File f = (File) obj;
                String path = (String) obj2;
                int rowNumber = (Integer) obj3;
                int colNumber = (Integer) obj4;
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(path, "path");
                String cellRef2 = ColumnNames.toColumnName(colNumber - 1) + rowNumber;
                Intrinsics.checkNotNullParameter(cellRef2, "cellRef");
                // In this branch the stored content is a URL to link to.
                Intrinsics.checkNotNullParameter(str, "rawUrl");
                // A null result from sanitizeUrl rejects the URL, and null is returned without
                // opening the file.
                String safe = UrlSanitizer.sanitizeUrl(str);
                if (safe != null) {
                    Map<String, byte[]> mutableMapOf2 = new LinkedHashMap<>();
                    OpcPackageReader opcPackageReader2 = FileOpener.open(14, f, null, null);
                    try {
                        String sheetXml2 = opcPackageReader2.readPartText(path);
                        if (sheetXml2 == null) {
                            CloseableKt.closeFinally(opcPackageReader2, null);
                            return null;
                        }
                        String relsPath2 = OfficeDocumentUtils.relsPathFor(path);
                        // Adds a hyperlink relationship with TargetMode External. The first
                        // element is the new rels text; the second is the new id, which the
                        // sheet's hyperlink element references.
                        Pair<String, String> addRelationship2 = FileOpener.addRelationship(opcPackageReader2.readPartText(relsPath2), "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink", safe, "External");
                        String relsXml4 = addRelationship2.getFirst();
                        // A null sheet result discards the new relationship as well, because
                        // nothing has been put in the map yet.
                        String updatedSheet4 = WorksheetEditor.addHyperlink(sheetXml2, cellRef2, addRelationship2.getSecond());
                        if (updatedSheet4 == null) {
                            CloseableKt.closeFinally(opcPackageReader2, null);
                            return null;
                        }
                        // On success both the sheet and its relationships part are replaced.
                        mutableMapOf2.put(path, te.u_2.e0(updatedSheet4));
                        mutableMapOf2.put(relsPath2, te.u_2.e0(relsXml4));
                    } catch (Throwable th22) {
                        CloseableKt.closeFinally(opcPackageReader2, th22);
                        throw th22;
                    }
                    ByteSink out2 = OutputFactory.forReader(opcPackageReader2, null);
                    ZipRewriter.rewriteArchive(f, out2, mutableMapOf2, null, null, false, false, 120);
                    return out2.toByteArray();
                }
                return null;
            }
        }
    }

    public CellAnnotationWriter(String str, int kind) {
        this.kind = kind;
        this.content = str;
    }
}
