/*
 * Runs one of several unrelated jobs from a four-argument call, chosen by an integer kind that is
 * fixed at construction. The jobs are two identical Compose content wrappers, a set of worksheet
 * edits on an OOXML spreadsheet package, three range reads, and a Renderer factory for every other
 * kind. Most worksheet edits follow one path: open the package from the file, read the sheet part
 * at the given path, transform its XML, and collect the replaced parts in a path-to-bytes map that
 * ZipWriter turns into the returned archive bytes. A step that finds nothing to work on closes the
 * package and returns null, and any exception closes the package before it propagates. Callers get
 * back archive bytes, null, a range result, Unit or a Renderer, depending on the kind they built.
 */
package app.ui4;

import android.content.Context;

import app.kotlin.collections.EmptyMap;
import app.util.Intrinsics;
import app.viewer4.ColumnNames;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.CoroutineContext;

import kotlin.Pair;
import core.Unit;

import docx.Closeables;
import docx.DocumentHelpers;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

import helpers.HashMix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;

import render.RenderState;
import render.Renderer;

import res.Resources2;

import text.Charsets;
import text.StringUtils;

import xlsx.AttributeParser;
import xlsx.SheetColumns;
import xlsx.SheetUtils;
import xlsx.WorkbookOps;
import xlsx.WorksheetEditor;
import xlsx.WorksheetEditor2;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Arguments arrive untyped; each branch of invoke casts them to the types it expects, so passing
 * the wrong types for the chosen kind fails with a ClassCastException.
 */
public final class ExcelRewriteTask implements Function4 {
    /**
     * Picks the branch of invoke: 0 through 13 each name a specific job, and any other value falls
     * to the Renderer factory. The field is final, so an instance always runs the same job.
     */
    public final int kind;

    /**
     * Stores only the kind; no package or sheet is opened until invoke runs.
     */
    public ExcelRewriteTask(int kind) {
        this.kind = kind;
    }

    /**
     * Integer arguments that a branch does not need are still cast and unboxed, so a null there
     * throws NullPointerException even though the value is then ignored.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (this.kind) {
            case 0: {
                // The first argument is only null-checked and takes no further part.
                String ignored = (String) arg1;
                Function2 content = (Function2) arg2;
                Composer $composer = (Composer) arg3;
                int $changed = (Integer) arg4;
                Intrinsics.checkNotNullParameter(ignored, "$unused$var$");
                Intrinsics.checkNotNullParameter(content, "body");
                // When neither bit of 48 is set, the composer is asked whether content differs
                // from the one it saw last, and 32 (differs) or 16 (same) is ORed in. For example,
                // $changed 0 with an unchanged lambda becomes 16.
                if (($changed & 48) == 0) {
                    $changed |= ($composer.changed(content) ? 32 : 16);
                }
                // 145 masks the bits worth 1, 16 and 128, so the first argument is false only for
                // 144, where 128 and 16 are set and 1 is clear. For example, 16 masks to 16, which
                // is not 144, so the body runs.
                if ($composer.shouldExecute(($changed & 145) != 144, 1 & $changed)) {
                    // Shifting right by 3 and masking with 14 moves the 16 flag to 2 and the 32
                    // flag to 4 before the flags are passed to content.
                    content.invoke($composer, 14 & ($changed >> 3));
                } else {
                    // Moves the composer to the end of the current group without invoking content.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, with identical checks and flags.
            case 1: {
                String ignored = (String) arg1;
                Function2 content2 = (Function2) arg2;
                Composer $composer2 = (Composer) arg3;
                int $changed2 = (Integer) arg4;
                Intrinsics.checkNotNullParameter(ignored, "$unused$var$");
                Intrinsics.checkNotNullParameter(content2, "body");
                if (($changed2 & 48) == 0) {
                    $changed2 |= ($composer2.changed(content2) ? 32 : 16);
                }
                if ($composer2.shouldExecute(($changed2 & 145) != 144, 1 & $changed2)) {
                    content2.invoke($composer2, 14 & ($changed2 >> 3));
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Rewrites one sheet through WorksheetEditor.clearFilterColumns and uses neither
            // integer argument.
            case 2: {
                File f = (File) arg1;
                String p = (String) arg2;
                ((Integer) arg3).intValue();
                ((Integer) arg4).intValue();
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(p, "p");
                SheetUtils sheetUtils = SheetUtils.INSTANCE;
                // Holds replacement parts keyed by package path, in the order they were added, for
                // ZipWriter.
                Map created0 = new LinkedHashMap();
                // The package is opened outside the try, so an exception from open itself leaves
                // nothing to close.
                OoxmlPackage pkg = PackageOpener.open(14, f, null, null);
                // Leaving this block early closes the package and returns null.
                unchanged:
                {
                    try {
                        // A legacy workbook produces an exception rather than null, so the caller
                        // sees a failure instead of an unchanged result; the catch below closes
                        // the package first.
                        if (WorkbookOps.isLegacyWorkbook(pkg)) {
                            throw new IllegalArgumentException("Early Excel workbooks are read only.");
                        }
                        String sheetXml = pkg.readText(p);
                        // A missing sheet part means there is nothing to rewrite.
                        if (sheetXml == null) {
                            break unchanged;
                        }
                        List elementOrder = WorksheetEditor.SHEET_ELEMENT_ORDER;
                        String sheetXml2 = WorksheetEditor.clearFilterColumns(sheetXml);
                        if (sheetXml2 == null) {
                            break unchanged;
                        }
                        // Only a sheet whose text actually differs is queued. If the transform
                        // leaves it identical, the map stays empty and the archive is still
                        // rebuilt and returned, not null.
                        if (!sheetXml2.equals(sheetXml)) {
                            byte[] bytes = sheetXml2.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            created0.put(p, bytes);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(pkg, e);
                        throw e;
                    }
                    // Reached only after every check passed. ZipWriter receives the original file
                    // and the map of replacement parts, writes into out, and out's bytes are the
                    // result.
                    ByteArrayOutputStream out = HashMix.newOutputStream(pkg);
                    ZipWriter.write(f, out, created0, null, null, false, false, 120);
                    return out.toByteArray();
                }
                pkg.close();
                return null;
            }
            // Like kind 2, but the transform is WorksheetEditor2.shiftRows with false and the row
            // argument, and a protected sheet returns null just as a missing one does.
            case 3: {
                File f3 = (File) arg1;
                String p2 = (String) arg2;
                int row = (Integer) arg3;
                ((Integer) arg4).intValue();
                Intrinsics.checkNotNullParameter(f3, "f");
                Intrinsics.checkNotNullParameter(p2, "p");
                SheetUtils sheetUtils2 = SheetUtils.INSTANCE;
                Map created02 = new LinkedHashMap();
                OoxmlPackage pkg2 = PackageOpener.open(14, f3, null, null);
                unchanged:
                {
                    try {
                        if (WorkbookOps.isLegacyWorkbook(pkg2)) {
                            throw new IllegalArgumentException("Early Excel workbooks are read only.");
                        }
                        String sheetXml3 = pkg2.readText(p2);
                        // The protection check runs only when the sheet text exists, and either
                        // condition ends the branch with null.
                        if (sheetXml3 == null || SheetUtils.isProtectedPart(pkg2, p2)) {
                            break unchanged;
                        }
                        // Kind 6 makes the same call with true in place of false.
                        String sheetXml4 = WorksheetEditor2.shiftRows(sheetXml3, false, row);
                        if (sheetXml4 == null) {
                            break unchanged;
                        }
                        if (!sheetXml4.equals(sheetXml3)) {
                            byte[] bytes2 = sheetXml4.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                            created02.put(p2, bytes2);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(pkg2, e);
                        throw e;
                    }
                    ByteArrayOutputStream out = HashMix.newOutputStream(pkg2);
                    ZipWriter.write(f3, out, created02, null, null, false, false, 120);
                    return out.toByteArray();
                }
                pkg2.close();
                return null;
            }
            // Like kind 3, but the transform is SheetColumns.shiftColumns with false and the
            // column taken from arg4; kind 12 passes true instead.
            case 4: {
                File f4 = (File) arg1;
                String p3 = (String) arg2;
                ((Integer) arg3).intValue();
                int col = (Integer) arg4;
                Intrinsics.checkNotNullParameter(f4, "f");
                Intrinsics.checkNotNullParameter(p3, "p");
                SheetUtils sheetUtils3 = SheetUtils.INSTANCE;
                Map created03 = new LinkedHashMap();
                OoxmlPackage pkg3 = PackageOpener.open(14, f4, null, null);
                unchanged:
                {
                    try {
                        if (WorkbookOps.isLegacyWorkbook(pkg3)) {
                            throw new IllegalArgumentException("Early Excel workbooks are read only.");
                        }
                        String sheetXml5 = pkg3.readText(p3);
                        // A protected sheet is left untouched and the branch returns null.
                        if (sheetXml5 == null || SheetUtils.isProtectedPart(pkg3, p3)) {
                            break unchanged;
                        }
                        String sheetXml6 = SheetColumns.shiftColumns(sheetXml5, false, col);
                        if (sheetXml6 == null) {
                            break unchanged;
                        }
                        if (!sheetXml6.equals(sheetXml5)) {
                            byte[] bytes3 = sheetXml6.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                            created03.put(p3, bytes3);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(pkg3, e);
                        throw e;
                    }
                    ByteArrayOutputStream out = HashMix.newOutputStream(pkg3);
                    ZipWriter.write(f4, out, created03, null, null, false, false, 120);
                    return out.toByteArray();
                }
                pkg3.close();
                return null;
            }
            // Calls SheetUtils.readRange with the fixed values 1 and 0 and ignores both integers;
            // kinds 8 and 13 make the same call with other values.
            case 5: {
                File f5 = (File) arg1;
                String p4 = (String) arg2;
                ((Integer) arg3).intValue();
                ((Integer) arg4).intValue();
                Intrinsics.checkNotNullParameter(f5, "f");
                Intrinsics.checkNotNullParameter(p4, "p");
                return SheetUtils.readRange(1, 0, f5, p4);
            }
            // Same flow as kind 3, but it passes true to shiftRows with the row from arg3.
            case 6: {
                File f6 = (File) arg1;
                String p5 = (String) arg2;
                int row2 = (Integer) arg3;
                ((Integer) arg4).intValue();
                Intrinsics.checkNotNullParameter(f6, "f");
                Intrinsics.checkNotNullParameter(p5, "p");
                SheetUtils sheetUtils4 = SheetUtils.INSTANCE;
                Map created04 = new LinkedHashMap();
                OoxmlPackage pkg4 = PackageOpener.open(14, f6, null, null);
                unchanged:
                {
                    try {
                        if (WorkbookOps.isLegacyWorkbook(pkg4)) {
                            throw new IllegalArgumentException("Early Excel workbooks are read only.");
                        }
                        String sheetXml7 = pkg4.readText(p5);
                        if (sheetXml7 == null || SheetUtils.isProtectedPart(pkg4, p5)) {
                            break unchanged;
                        }
                        String sheetXml8 = WorksheetEditor2.shiftRows(sheetXml7, true, row2);
                        if (sheetXml8 == null) {
                            break unchanged;
                        }
                        if (!sheetXml8.equals(sheetXml7)) {
                            byte[] bytes4 = sheetXml8.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                            created04.put(p5, bytes4);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(pkg4, e);
                        throw e;
                    }
                    ByteArrayOutputStream out = HashMix.newOutputStream(pkg4);
                    ZipWriter.write(f6, out, created04, null, null, false, false, 120);
                    return out.toByteArray();
                }
                pkg4.close();
                return null;
            }
            // Removes the legacy comment at one cell of a sheet. For example, row 4 and column 2
            // give the reference toLetters(1) followed by "4". If AttributeParser.parseCellRef
            // rejects that reference, null is returned before any package is opened.
            case 7: {
                File f7 = (File) arg1;
                String p6 = (String) arg2;
                int row3 = (Integer) arg3;
                int col2 = (Integer) arg4;
                Intrinsics.checkNotNullParameter(f7, "f");
                Intrinsics.checkNotNullParameter(p6, "path");
                String ref = ColumnNames.toLetters(col2 - 1) + row3;
                Intrinsics.checkNotNullParameter(ref, "cellRef");
                if (AttributeParser.parseCellRef(ref) == null) {
                    return null;
                }
                // Removes the comment at the cell; once no comments remain, the comment parts go too.
                Map created05 = new LinkedHashMap();
                // Parts to delete from the archive; it is filled only when the last comment on the
                // sheet goes.
                Set removeParts = new HashSet();
                // Unlike the other edit branches, this one does not check for a legacy workbook.
                OoxmlPackage pkg5 = PackageOpener.open(14, f7, null, null);
                unchanged:
                {
                    try {
                        String sheetXml9 = pkg5.readText(p6);
                        if (sheetXml9 == null) {
                            break unchanged;
                        }
                        // The rels part path is needed later, when the comment and drawing
                        // relationships are removed from it.
                        String relsPath = DocumentHelpers.relsPathFor(p6);
                        Map rels = pkg5.getPartRelationships(p6);
                        // Every relationship of the sheet is scanned. A type containing
                        // threadedComment, ignoring case, makes the branch return null, so sheets
                        // with threaded comments are never edited here.
                        boolean hasThreaded = false;
                        Iterator it = rels.values().iterator();
                        while (true) {
                            boolean isThreaded = true;
                            if (!it.hasNext()) {
                                break;
                            }
                            String str = ((OoxmlRelationship) it.next()).type;
                            if (str == null || !StringUtils.containsIgnoreCase(str, "threadedComment", true)) {
                                isThreaded = false;
                            }
                            if (isThreaded) {
                                hasThreaded = true;
                            }
                        }
                        // Takes the first relationship whose type contains /comments, ignoring
                        // case. The map's iteration order decides which one wins if there are
                        // several.
                        OoxmlRelationship commentRel = null;
                        Iterator it2 = rels.values().iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                String str2 = ((OoxmlRelationship) next).type;
                                if (str2 != null && StringUtils.containsIgnoreCase(str2, "/comments", true)) {
                                    commentRel = (OoxmlRelationship) next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (hasThreaded || commentRel == null) {
                            break unchanged;
                        }
                        // The target is used directly as a package path for readText, and later
                        // with a leading slash added for the content-type override.
                        String commentPath = commentRel.target;
                        if (commentPath == null) {
                            break unchanged;
                        }
                        String commentXml = pkg5.readText(commentPath);
                        if (commentXml == null) {
                            break unchanged;
                        }
                        // Unlike the comments lookup, the drawing relationship must match the full
                        // type URI exactly.
                        OoxmlRelationship vmlRel = null;
                        Iterator it3 = rels.values().iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                Object next2 = it3.next();
                                if (Intrinsics.areEqual(((OoxmlRelationship) next2).type, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/vmlDrawing")) {
                                    vmlRel = (OoxmlRelationship) next2;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        OoxmlRelationship vmlRel2 = vmlRel;
                        String vmlPath = vmlRel2 != null ? vmlRel2.target : null;
                        // With no drawing relationship, blocksCommentEdit receives null. When it
                        // returns true, the edit is abandoned.
                        if (AttributeParser.blocksCommentEdit(vmlPath != null ? pkg5.readText(vmlPath) : null)) {
                            break unchanged;
                        }
                        // removeComment returns the new comments XML and whether anything was
                        // removed. A null pair or a false flag both end the branch with null.
                        Pair pair = AttributeParser.removeComment(commentXml, ref);
                        if (pair == null) {
                            break unchanged;
                        }
                        String updatedComments = (String) pair.getFirst();
                        boolean changed = (Boolean) pair.getSecond();
                        if (!changed) {
                            break unchanged;
                        }
                        // The updated XML is parsed again to choose between dropping the comment
                        // parts and rewriting them.
                        List remaining = AttributeParser.parseComments(updatedComments);
                        if (remaining.isEmpty()) {
                            // Deleting only the parts would leave the sheet still referring to
                            // them, so the rels part, the sheet's legacy drawing element and the
                            // content-type override are also rewritten below.
                            removeParts.add(commentPath);
                            if (vmlPath != null) {
                                removeParts.add(vmlPath);
                            }
                            // Without the sheet's rels part the whole removal is abandoned,
                            // including the parts already queued for deletion, because nothing is
                            // written on this path.
                            String relsXml = pkg5.readText(relsPath);
                            if (relsXml == null) {
                                break unchanged;
                            }
                            // Both relationships are removed by id from the same text; the drawing
                            // one is removed only if it was found.
                            String relsXml2 = PackageOpener.removeRelationship(relsXml, commentRel.id);
                            if (vmlRel2 != null) {
                                relsXml2 = PackageOpener.removeRelationship(relsXml2, vmlRel2.id);
                            }
                            byte[] bytes5 = relsXml2.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes5, "getBytes(...)");
                            created05.put(relsPath, bytes5);
                            List elementOrder = WorksheetEditor.SHEET_ELEMENT_ORDER;
                            // If removeLegacyDrawing returns null, the original sheet text is
                            // kept. The sheet is written back in either case.
                            String sheetXml10 = WorksheetEditor.removeLegacyDrawing(sheetXml9);
                            if (sheetXml10 != null) {
                                sheetXml9 = sheetXml10;
                            }
                            byte[] bytes6 = sheetXml9.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes6, "getBytes(...)");
                            created05.put(p6, bytes6);
                            // A missing [Content_Types].xml does not stop the edit; only the
                            // override removal is skipped.
                            String contentTypes = pkg5.readText("[Content_Types].xml");
                            if (contentTypes != null) {
                                byte[] bytes7 = PackageOpener.removeOverride(contentTypes, "/" + commentPath).getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes7, "getBytes(...)");
                                created05.put("[Content_Types].xml", bytes7);
                            }
                        } else {
                            // Some comments remain, so the comments part is replaced. When a
                            // drawing exists, its VML is rebuilt from the remaining comments.
                            byte[] bytes8 = updatedComments.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes8, "getBytes(...)");
                            created05.put(commentPath, bytes8);
                            if (vmlPath != null) {
                                String updatedVml = AttributeParser.buildVml(remaining);
                                byte[] bytes9 = updatedVml.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes9, "getBytes(...)");
                                created05.put(vmlPath, bytes9);
                            }
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(pkg5, e);
                        throw e;
                    }
                    ByteArrayOutputStream out = HashMix.newOutputStream(pkg5);
                    // Passes the set of parts to remove along with the replacements; the last
                    // argument differs from the one the other edit branches pass.
                    ZipWriter.write(f7, out, created05, removeParts, null, false, false, 112);
                    return out.toByteArray();
                }
                pkg5.close();
                return null;
            }
            // Reads a range with the column and row each lowered by one. Here arg3 is the column,
            // while kinds 7 and 9 take the row from arg3. For example, column 3 and row 2 call
            // readRange(1, 2, ...).
            case 8: {
                File f8 = (File) arg1;
                String p7 = (String) arg2;
                int col3 = (Integer) arg3;
                int row4 = (Integer) arg4;
                Intrinsics.checkNotNullParameter(f8, "f");
                Intrinsics.checkNotNullParameter(p7, "p");
                return SheetUtils.readRange(row4 - 1, col3 - 1, f8, p7);
            }
            // Removes the hyperlink at the cell built as in kind 7 (the letters for col4 - 1, then
            // row5), but skips the parseCellRef check. It returns null when removeHyperlink gives
            // null or leaves the text unchanged.
            case 9: {
                File f9 = (File) arg1;
                String p8 = (String) arg2;
                int row5 = (Integer) arg3;
                int col4 = (Integer) arg4;
                Intrinsics.checkNotNullParameter(f9, "f");
                Intrinsics.checkNotNullParameter(p8, "path");
                String ref2 = ColumnNames.toLetters(col4 - 1) + row5;
                Intrinsics.checkNotNullParameter(ref2, "cellRef");
                Map created06 = new LinkedHashMap();
                OoxmlPackage pkg6 = PackageOpener.open(14, f9, null, null);
                unchanged:
                {
                    try {
                        String sheetXml11 = pkg6.readText(p8);
                        if (sheetXml11 == null) {
                            break unchanged;
                        }
                        List elementOrder = WorksheetEditor.SHEET_ELEMENT_ORDER;
                        // The relationship id is read before removal, because the hyperlink
                        // element that carries it is gone afterwards.
                        String relId = WorksheetEditor.getHyperlinkRelationId(sheetXml11, ref2);
                        String sheetXml12 = WorksheetEditor.removeHyperlink(sheetXml11, ref2);
                        if (sheetXml12 == null || sheetXml12.equals(sheetXml11)) {
                            break unchanged;
                        }
                        byte[] bytes10 = sheetXml12.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes10, "getBytes(...)");
                        created06.put(p8, bytes10);
                        // Drop the hyperlink's relationship once nothing in the sheet refers to it.
                        if (relId != null && !WorksheetEditor.hasHyperlinkRelationship(sheetXml12, relId)) {
                            String relsPath2 = DocumentHelpers.relsPathFor(p8);
                            String relsXml2 = pkg6.readText(relsPath2);
                            if (relsXml2 != null) {
                                String updatedRels = relsXml2;
                                // The rels XML is edited through a DOM so that only the matching
                                // Relationship element is dropped. If parsing fails or no element
                                // has that Id, updatedRels stays equal to the original and the
                                // rels part is not queued.
                                Document relsDoc = XmlDom.tryParse(relsXml2);
                                if (relsDoc != null) {
                                    Element relsRoot = relsDoc.getDocumentElement();
                                    if (relsRoot != null) {
                                        List rels2 = XmlDom.childElementsNamed(relsRoot, "Relationship");
                                        Iterator it4 = rels2.iterator();
                                        Element matching = null;
                                        // Only the first Relationship with that Id is removed.
                                        while (it4.hasNext()) {
                                            Object obj2 = it4.next();
                                            if (Intrinsics.areEqual(((Element) obj2).getAttribute("Id"), relId)) {
                                                matching = (Element) obj2;
                                                break;
                                            }
                                        }
                                        if (matching != null) {
                                            relsRoot.removeChild(matching);
                                            updatedRels = XmlDom.toXmlString(relsDoc);
                                        }
                                    }
                                }
                                if (!updatedRels.equals(relsXml2)) {
                                    byte[] bytes11 = updatedRels.getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes11, "getBytes(...)");
                                    created06.put(relsPath2, bytes11);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(pkg6, e);
                        throw e;
                    }
                    // This branch closes the package before the archive is rebuilt, and it writes
                    // to a plain ByteArrayOutputStream instead of one from
                    // HashMix.newOutputStream.
                    pkg6.close();
                    if (created06.isEmpty()) {
                        return null;
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    ZipWriter.write(f9, out, created06, null, null, false, false, 120);
                    return out.toByteArray();
                }
                pkg6.close();
                return null;
            }
            // Removes the worksheet's autoFilter element through a DOM, then passes the text
            // through AttributeParser.updateRows. If the sheet fails to parse or has no document
            // element, rewritten stays null and the branch returns null.
            case 10: {
                File f10 = (File) arg1;
                String p9 = (String) arg2;
                ((Integer) arg3).intValue();
                ((Integer) arg4).intValue();
                Intrinsics.checkNotNullParameter(f10, "f");
                Intrinsics.checkNotNullParameter(p9, "p");
                SheetUtils sheetUtils5 = SheetUtils.INSTANCE;
                // Passed to updateRows, so no row entries are supplied.
                java.util.Map emptyMap = EmptyMap.INSTANCE;
                Map created07 = new LinkedHashMap();
                OoxmlPackage pkg7 = PackageOpener.open(14, f10, null, null);
                unchanged:
                {
                    try {
                        if (WorkbookOps.isLegacyWorkbook(pkg7)) {
                            throw new IllegalArgumentException("Early Excel workbooks are read only.");
                        }
                        String sheetXml13 = pkg7.readText(p9);
                        if (sheetXml13 == null) {
                            break unchanged;
                        }
                        List elementOrder = WorksheetEditor.SHEET_ELEMENT_ORDER;
                        String rewritten = null;
                        Document document = XmlDom.tryParse(sheetXml13);
                        if (document != null) {
                            Element root = document.getDocumentElement();
                            if (root != null) {
                                // Only the first direct child named autoFilter is removed. A sheet
                                // without one still goes through updateRows and is queued only if
                                // the result differs.
                                Element autoFilter = XmlDom.findChildElement(root, "autoFilter");
                                if (autoFilter != null) {
                                    root.removeChild(autoFilter);
                                    rewritten = XmlDom.toXmlString(document);
                                } else {
                                    rewritten = sheetXml13;
                                }
                            } else {
                                rewritten = null;
                            }
                        }
                        String sheetXml14 = rewritten != null ? AttributeParser.updateRows(rewritten, emptyMap) : null;
                        if (sheetXml14 == null) {
                            break unchanged;
                        }
                        if (!sheetXml14.equals(sheetXml13)) {
                            byte[] bytes12 = sheetXml14.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes12, "getBytes(...)");
                            created07.put(p9, bytes12);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(pkg7, e);
                        throw e;
                    }
                    ByteArrayOutputStream out = HashMix.newOutputStream(pkg7);
                    ZipWriter.write(f10, out, created07, null, null, false, false, 120);
                    return out.toByteArray();
                }
                pkg7.close();
                return null;
            }
            // Same flow as kind 2, with WorksheetEditor.removePane as the transform and no
            // protection check.
            case 11: {
                File f12 = (File) arg1;
                String p10 = (String) arg2;
                ((Integer) arg3).intValue();
                ((Integer) arg4).intValue();
                Intrinsics.checkNotNullParameter(f12, "f");
                Intrinsics.checkNotNullParameter(p10, "p");
                SheetUtils sheetUtils6 = SheetUtils.INSTANCE;
                Map created08 = new LinkedHashMap();
                OoxmlPackage pkg8 = PackageOpener.open(14, f12, null, null);
                unchanged:
                {
                    try {
                        if (WorkbookOps.isLegacyWorkbook(pkg8)) {
                            throw new IllegalArgumentException("Early Excel workbooks are read only.");
                        }
                        String sheetXml15 = pkg8.readText(p10);
                        if (sheetXml15 == null) {
                            break unchanged;
                        }
                        List elementOrder = WorksheetEditor.SHEET_ELEMENT_ORDER;
                        String sheetXml16 = WorksheetEditor.removePane(sheetXml15);
                        if (sheetXml16 == null) {
                            break unchanged;
                        }
                        if (!sheetXml16.equals(sheetXml15)) {
                            byte[] bytes13 = sheetXml16.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes13, "getBytes(...)");
                            created08.put(p10, bytes13);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(pkg8, e);
                        throw e;
                    }
                    ByteArrayOutputStream out = HashMix.newOutputStream(pkg8);
                    ZipWriter.write(f12, out, created08, null, null, false, false, 120);
                    return out.toByteArray();
                }
                pkg8.close();
                return null;
            }
            // Same flow as kind 4, but it passes true to shiftColumns with the column from arg4.
            case 12: {
                File f13 = (File) arg1;
                String p11 = (String) arg2;
                ((Integer) arg3).intValue();
                int col5 = (Integer) arg4;
                Intrinsics.checkNotNullParameter(f13, "f");
                Intrinsics.checkNotNullParameter(p11, "p");
                SheetUtils sheetUtils7 = SheetUtils.INSTANCE;
                Map created09 = new LinkedHashMap();
                OoxmlPackage pkg9 = PackageOpener.open(14, f13, null, null);
                unchanged:
                {
                    try {
                        if (WorkbookOps.isLegacyWorkbook(pkg9)) {
                            throw new IllegalArgumentException("Early Excel workbooks are read only.");
                        }
                        String sheetXml17 = pkg9.readText(p11);
                        if (sheetXml17 == null || SheetUtils.isProtectedPart(pkg9, p11)) {
                            break unchanged;
                        }
                        String sheetXml18 = SheetColumns.shiftColumns(sheetXml17, true, col5);
                        if (sheetXml18 == null) {
                            break unchanged;
                        }
                        if (!sheetXml18.equals(sheetXml17)) {
                            byte[] bytes14 = sheetXml18.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes14, "getBytes(...)");
                            created09.put(p11, bytes14);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(pkg9, e);
                        throw e;
                    }
                    ByteArrayOutputStream out = HashMix.newOutputStream(pkg9);
                    ZipWriter.write(f13, out, created09, null, null, false, false, 120);
                    return out.toByteArray();
                }
                pkg9.close();
                return null;
            }
            // Calls readRange with the fixed values 0 and 1, the reverse of kind 5's 1 and 0.
            case 13: {
                File f14 = (File) arg1;
                String p12 = (String) arg2;
                ((Integer) arg3).intValue();
                ((Integer) arg4).intValue();
                Intrinsics.checkNotNullParameter(f14, "f");
                Intrinsics.checkNotNullParameter(p12, "p");
                return SheetUtils.readRange(0, 1, f14, p12);
            }
            // Every kind outside 0 to 13 comes here and returns a new Renderer built from a
            // coroutine context, an Android Context, a render state and resources, cast from the
            // four arguments in that order.
            default: {
                CoroutineContext backgroundDispatcher = (CoroutineContext) arg1;
                Context ctx = (Context) arg2;
                RenderState state = (RenderState) arg3;
                Resources2 resources = (Resources2) arg4;
                return new Renderer(backgroundDispatcher, ctx, state, resources);
            }
        }
    }
}
