/*
 * Dispatches on a fixed integer kind to one of many unrelated behaviours behind a single
 * four-argument function: Compose content lambdas that read the changed bitmask and either run or
 * skip their group, spreadsheet edits on one worksheet part of an OPC package, text extraction
 * from office files with an optional character cap, a no-op, and construction of a view model.
 * Most spreadsheet kinds open the package, refuse legacy workbooks, return null when a part is
 * missing or an edit cannot be made, and collect replaced parts in a map keyed by part path. They
 * then rewrite the archive into a byte array. Each kind casts its four arguments to its own types,
 * so callers must pass them in that kind's order or a ClassCastException follows.
 */
package app.viewer;

import android.content.Context;

import androidx.datastore.preferences.protobuf.TextConverter;
import app.docs2.OfficeUtils;
import app.document2.ChunkedOutputStream;
import app.input.InputUtilsKt;
import app.locale.StateSaver;
import app.office.OfficeDocumentUtils;
import app.office2.DocumentPreviews;
import app.office2.OfficeReadingContent;
import app.rtf.BinaryHelper;
import app.rtf.LegacyOfficePreview;
import app.rtf.LegacyWordImporter;
import app.rtf.SignatureTextReader;
import app.rtf.TextExtractor;
import app.rtf.WordPerfectReader;
import app.shortcut.ActionBar;
import app.zip.ColumnNames;
import constants.ArrayUtils;
import constants.EmptyEntries;
import core2.StateHolder;
import core2.ViewModelImpl;
import support.SettingsScreens;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.XmlParseLimits;
import ooxml.ZipRewriter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import scope.SessionScope;
import text3.StringUtils;
import text3.StringUtils2;
import textutil.TextTruncation;
import xlsx.CellReader;
import xlsx.ColumnLabel;
import xlsx.SheetRowEditor;
import xlsx.SheetXml;
import xlsx.SheetXmlEditor;
import xlsx.SpreadsheetReader;
import xlsx.WorksheetEditor;

/**
 * Holds no state besides kind, so one instance per kind can be reused and called any number of
 * times; every call goes through invoke.
 */
public final class OfficeDispatcher implements Function4 {

    /**
     * Chosen once at construction; values 0 to 20 have their own branch, and any other value falls
     * to the default branch, which draws the settings empty state.
     */
    public final int kind;

    public OfficeDispatcher(int kind) {
        this.kind = kind;
    }


    /**
     * Arguments are a File, its extension, an Integer cap or null, and a Function0 that is handed
     * to every reader. A null cap hands the whole job to extractDocumentText. Otherwise the
     * readers are tried in a fixed order: document preview, signature reader, binary Word,
     * WordPerfect, markup, zip container, and finally RTF. The first one that matches returns its
     * text cut to the cap.
     */
    private final Object readFileText(Object f, Object ext, Object maxChars, Object active) {
        File f2 = (File) f;
        String ext2 = (String) ext;
        Integer max = (Integer) maxChars;
        Function0 active2 = (Function0) active;
        if (max == null) {
            return LegacyOfficePreview.INSTANCE.extractDocumentText(f2, ext2, active2);
        }
        LegacyOfficePreview preview = LegacyOfficePreview.INSTANCE;
        int limit = max;
        // A cap of zero is accepted; only a negative cap throws, with the same message a Kotlin
        // require would give.
        if (limit < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The callback is invoked once before any file is touched, and its result is ignored here.
        active2.invoke();
        // When the preview reader supports the file but returns null content, the method does not
        // stop and the later checks still run.
        if (DocumentPreviews.isSupported(f2, ext2)) {
            OfficeReadingContent content = DocumentPreviews.readContent(f2, ext2, active2);
            if (content != null) {
                return TextTruncation.truncate(limit, content.text);
            }
        }
        // A signature match that yields blank text is not returned empty; the fallback reader is
        // asked instead, and its text is truncated in the same way.
        if (SignatureTextReader.detect(f2, active2) != null) {
            String text = SignatureTextReader.readText(f2, active2);
            return TextTruncation.truncate(limit, StringUtils.isBlank(text) ? SignatureTextReader.readFallbackText(f2, active2) : text);
        }
        if (ext2.equals("doc")) {
            // Only a .doc that is neither a zip container, RTF nor markup reaches the binary Word
            // importer. A null result becomes the empty string before truncation.
            if (!BinaryHelper.isZipContainer(f2) && !LegacyOfficePreview.isRtf(f2) && !LegacyOfficePreview.isMarkupFile(f2)) {
                String wordText = LegacyWordImporter.extractText(f2, active2);
                return TextTruncation.truncate(limit, wordText != null ? wordText : "");
            }
        }
        // Matching is exact against the two listed extensions, so "WPD" does not match; the set is
        // rebuilt on every call.
        if (ArrayUtils.setOf(new String[]{"wpd", "wp"}).contains(ext2)) {
            return TextTruncation.truncate(limit, WordPerfectReader.extractText(f2, active2));
        }
        // True for everything except RTF content. For example, "docx" enters this block, while
        // "rtf", or a "doc" whose bytes are RTF, skips it and reaches the RTF path at the end.
        if (!ext2.equals("rtf") && (!ext2.equals("doc") || !LegacyOfficePreview.isRtf(f2))) {
            Set extensions = LegacyOfficePreview.documentExtensions;
            // Markup is checked before the zip test, so a listed extension holding markup is
            // converted by TextConverter and never opened as an archive.
            if (extensions.contains(ext2) && LegacyOfficePreview.isMarkupFile(f2)) {
                return TextTruncation.truncate(limit, TextConverter.convert(LegacyOfficePreview.readMarkup(f2, active2)));
            }
            // A blank extension is allowed here but only for zip containers, where the extractor
            // receives the blank extension unchanged.
            if (extensions.contains(ext2) || StringUtils.isBlank(ext2)) {
                if (BinaryHelper.isZipContainer(f2)) {
                    return TextTruncation.truncate(limit, TextExtractor.extractText(f2, ext2, active2));
                }
            }
            // Files no reader accepts give an empty string, not null, so callers cannot tell "no
            // text" from "unsupported" by the result.
            return "";
        }
        // RTF content, also .doc files that are really RTF
        return TextTruncation.truncate(limit, LegacyOfficePreview.extractTextLimited(preview, LegacyOfficePreview.readRtf(f2, active2), active2, limit, 56));
    }

    /**
     * Ignores all four arguments and returns Unit, which makes a ready-made do-nothing callback.
     */
    private final Object ignoreChange(Object message, Object cancel, Object clear, Object files) {
        Unit unit = Unit.INSTANCE;
        
        return unit;
    }

    /**
     * Arguments are cast to SessionScope, Context, StateHolder and StateSaver in that order,
     * whatever their parameter names say, and a new ViewModelImpl is built on every call.
     */
    private final Object createSession(Object viewModelScope, Object contextArg, Object productId, Object state) {
        SessionScope sessionScope = (SessionScope) viewModelScope;
        Context context = (Context) contextArg;
        StateHolder state2 = (StateHolder) productId;
        StateSaver saver = (StateSaver) state;
        ViewModelImpl viewModel = new ViewModelImpl(sessionScope, context, state2, saver);
        
        return viewModel;
    }


    /**
     * The meaning of obj to obj4 depends on kind. Unused arguments are never read, so callers may
     * pass anything for them, but the ones a kind does cast must have the expected type.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) obj3;
                int changed = ((Integer) obj4).intValue();
                // The first flag is false only when changed has 128 set and 1 clear. For example,
                // 128 gives false and lets the composer skip, while 0 or 129 give true. Either way
                // this branch emits nothing and just returns Unit.
                if (!$composer.shouldExecute((changed & 129) != 128, changed & 1)) {
                    $composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                
                return unit;
            }
            case 1: {
                Composer $composer2 = (Composer) obj3;
                int changed2 = ((Integer) obj4).intValue();
                // Same test as kind 0; kinds 0, 1 and 3 differ only in their kind number.
                if (!$composer2.shouldExecute((changed2 & 129) != 128, changed2 & 1)) {
                    $composer2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                
                return unit;
            }
            case 2: {
                boolean z2 = ((Boolean) obj).booleanValue();
                Function0 onBack = (Function0) obj2;
                Composer $composer3 = (Composer) obj3;
                int changed3 = ((Integer) obj4).intValue();
                int v = changed3;
                // Bits 1 and 2 of the mask describe the first parameter. When the caller left them
                // clear, the composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((changed3 & 6) == 0) {
                    v = v | ($composer3.changed(z2) ? 4 : 2);
                }
                // Bits 4 and 5 play the same role for the second parameter, with 32 meaning the
                // lambda instance changed and 16 meaning it did not.
                if ((changed3 & 48) == 0) {
                    v |= $composer3.changedInstance(onBack) ? 32 : 16;
                }
                // Skipping needs v & 147 to be 146, meaning both parameters unchanged, bit 7 set
                // and bit 0 clear. Example: changed3 = 0 with z2 changed gives v = 4 | 16 = 20,
                // and 20 & 147 = 16, so the content runs. Only bits 1 to 6 are forwarded to
                // ActionBar.Content.
                if ($composer3.shouldExecute((v & 147) != 146, v & 1)) {
                    ActionBar.Content(z2, onBack, $composer3, (v & 126) | 0, 0);
                } else {
                    $composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                
                return unit;
            }
            case 3: {
                Composer $composer4 = (Composer) obj3;
                int changed4 = ((Integer) obj4).intValue();
                if (!$composer4.shouldExecute((changed4 & 129) != 128, changed4 & 1)) {
                    $composer4.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                
                return unit;
            }
            case 4: {
                CellReader cellReader = CellReader.INSTANCE;
                File f = (File) obj;
                String p = (String) obj2;
                int i = ((Integer) obj3).intValue();
                int i2 = ((Integer) obj4).intValue();
                // The two 1-based numbers are turned 0-based and swapped, so obj4 comes first. For
                // example, obj3 = 3 and obj4 = 2 give freezePanes(1, 2, f, p). Kinds 6 and 14 call
                // the same method with fixed pairs.
                return CellReader.freezePanes(i2 - 1, i - 1, f, p);
            }
            case 5: {
                CellReader cellReader9 = CellReader.INSTANCE;
                File f11 = (File) obj;
                String p9 = (String) obj2;
                int rowIndex = ((Integer) obj3).intValue();
                Map files7 = new LinkedHashMap();
                // Each spreadsheet kind opens the package the same way, with the same numeric
                // argument.
                OpcPackageReader pkg8 = FileOpener.open(14, f11, null, null);
                try {
                    // Throwing inside the try sends the exception through the catch below, so the
                    // package is still closed before the exception propagates.
                    if (SpreadsheetReader.isLegacyWorkbook(pkg8)) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String xml6 = pkg8.readPartText(p9);
                    // A missing sheet part and a locked workbook structure are treated alike:
                    // nothing is written and null is returned.
                    if (xml6 == null || CellReader.isStructureLocked(pkg8, p9)) {
                        // Early returns leave the try without reaching the catch, so each one
                        // closes the package itself first.
                        StringResources.closeFinally(pkg8, null);
                        return null;
                    }
                    // Kind 11 makes the same call with false, and the flag alone separates the two
                    // kinds.
                    String updatedXml5 = SheetRowEditor.insertOrDeleteRows(xml6, true, rowIndex);
                    if (updatedXml5 == null) {
                        StringResources.closeFinally(pkg8, null);
                        return null;
                    }
                    // Unchanged XML leaves the map empty, but the archive is still rewritten
                    // below, so the caller gets bytes rather than null.
                    if (!updatedXml5.equals(xml6)) {
                        files7.put(p9, StringUtils2.encodeToByteArray(updatedXml5));
                    }
                } catch (Throwable th8) {
                    // The throwable is rethrown as is, and the finally hands it to closeFinally so
                    // that the close happens with the failure attached.
                    try {
                        throw th8;
                    } finally {
                        StringResources.closeFinally(pkg8, th8);
                    }
                }
                ChunkedOutputStream errorResult9 = InputUtilsKt.createErrorResult(pkg8, null);
                // Parts listed in the map replace their entries while the rest of the file is
                // copied. The result is the bytes of a whole new archive, not a patch.
                ZipRewriter.rewriteArchive(f11, errorResult9, files7, null, null, false, false, 120);
                return errorResult9.toByteArray();
            }
            case 6: {
                CellReader cellReader2 = CellReader.INSTANCE;
                File f2 = (File) obj;
                String p2 = (String) obj2;
                // Fixed arguments (1, 0), where kind 14 passes (0, 1); neither kind opens the
                // package itself here.
                return CellReader.freezePanes(1, 0, f2, p2);
            }
            case 7: {
                // Removes the comment of one cell; the comments part is deleted once no comment is left
                File f3 = (File) obj;
                String path = (String) obj2;
                int row = ((Integer) obj3).intValue();
                int colIndex = ((Integer) obj4).intValue();
                // The column is lowered by one before conversion. With colIndex 3 and row 5,
                // columnLetters receives 2 and "5" is appended.
                String cellRef = ColumnNames.columnLetters(colIndex - 1) + row;
                String ref = cellRef;
                // A reference that does not parse returns null before the package is opened, so
                // nothing needs closing on that path.
                if (ColumnLabel.parseCellRef(ref) != null) {
                    Map files = new LinkedHashMap();
                    Set deletedParts = new HashSet();
                    OpcPackageReader pkg = FileOpener.open(14, f3, null, null);
                    try {
                        String sheetXml = pkg.readPartText(path);
                        if (sheetXml == null) {
                            StringResources.closeFinally(pkg, null);
                            return null;
                        }
                        String sheetPath = path;
                        String relsPath = OfficeDocumentUtils.relsPathFor(sheetPath);
                        Map rels = pkg.getRelationshipsFor(path);
                        boolean z3 = false;
                        Iterable relValues = (Iterable) rels.values();
                        // Sheets with any relationship whose type mentions threadedComment are
                        // refused outright. The isEmpty test only skips the scan when there are no
                        // relationships.
                        if (!(relValues instanceof Collection) || !((Collection) relValues).isEmpty()) {
                            Iterator it = relValues.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    String str = ((Relationship) it.next()).type;
                                    if (str != null && StringUtils.contains(str, "threadedComment", true)) {
                                        z3 = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (z3) {
                            StringResources.closeFinally(pkg, null);
                            return null;
                        }
                        // The first relationship whose type contains "/comments" is taken, and a
                        // sheet without one yields null.
                        Relationship commentsRel = null;
                        Iterator commentsIt = ((Iterable) rels.values()).iterator();
                        while (commentsIt.hasNext()) {
                            Relationship candidate = (Relationship) commentsIt.next();
                            if (candidate.type != null && StringUtils.contains(candidate.type, "/comments", true)) {
                                commentsRel = candidate;
                                break;
                            }
                        }
                        if (commentsRel == null) {
                            StringResources.closeFinally(pkg, null);
                            return null;
                        }
                        // A relationship whose target could not be resolved gives no part to edit,
                        // so the method gives up.
                        String commentsPath = commentsRel.resolvedTarget;
                        if (commentsPath == null) {
                            StringResources.closeFinally(pkg, null);
                            return null;
                        }
                        String commentsXml = pkg.readPartText(commentsPath);
                        if (commentsXml == null) {
                            StringResources.closeFinally(pkg, null);
                            return null;
                        }
                        Relationship vmlRel = null;
                        // The VML drawing is matched by its exact relationship type, unlike the
                        // comments part, which is matched by substring; it may be absent.
                        Iterator vmlIt = ((Iterable) rels.values()).iterator();
                        while (vmlIt.hasNext()) {
                            Relationship candidate = (Relationship) vmlIt.next();
                            if (Intrinsics.areEqual(candidate.type, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/vmlDrawing")) {
                                vmlRel = candidate;
                                break;
                            }
                        }
                        String vmlPath = vmlRel != null ? vmlRel.resolvedTarget : null;
                        // hasUnsupportedVml receives null when there is no VML part, and a true
                        // result refuses the whole edit.
                        if (ColumnLabel.hasUnsupportedVml(vmlPath != null ? pkg.readPartText(vmlPath) : null)) {
                            StringResources.closeFinally(pkg, null);
                            return null;
                        }
                        // The pair holds the new comments XML and whether a comment was actually
                        // removed. A cell without a comment therefore yields null rather than an
                        // unchanged archive.
                        Pair removal = ColumnLabel.removeCommentAt(commentsXml, ref);
                        if (removal == null) {
                            StringResources.closeFinally(pkg, null);
                            return null;
                        }
                        String updatedComments = (String) removal.getFirst();
                        if (!(Boolean) removal.getSecond()) {
                            StringResources.closeFinally(pkg, null);
                            return null;
                        }
                        List remainingRefs = ColumnLabel.commentCellRefs(updatedComments);
                        // With no comments left, the comments and VML parts are deleted, both
                        // relationships are dropped, the legacy drawing reference is removed from
                        // the sheet, and the content-type override goes. Otherwise both parts are
                        // rewritten.
                        if (remainingRefs.isEmpty()) {
                            deletedParts.add(commentsPath);
                            if (vmlPath != null) {
                                deletedParts.add(vmlPath);
                            }
                            // A missing relationships part aborts even though the comment was
                            // removed in memory, so nothing is written.
                            String relsXml = pkg.readPartText(relsPath);
                            if (relsXml == null) {
                                StringResources.closeFinally(pkg, null);
                                return null;
                            }
                            String updatedRels = FileOpener.removeRelationship(relsXml, commentsRel.id);
                            // The VML relationship is removed from the already-updated text so
                            // that both removals end up in the one entry.
                            files.put(relsPath, StringUtils2.encodeToByteArray(vmlRel != null ? FileOpener.removeRelationship(updatedRels, vmlRel.id) : updatedRels));
                            List list = WorksheetEditor.sheetElementOrder;
                            String cleanedSheet = WorksheetEditor.removeLegacyDrawing(sheetXml);
                            // If removeLegacyDrawing returns null, the original sheet XML is
                            // written back unchanged.
                            files.put(sheetPath, StringUtils2.encodeToByteArray(cleanedSheet != null ? cleanedSheet : sheetXml));
                            String contentTypes = pkg.readPartText("[Content_Types].xml");
                            if (contentTypes != null) {
                                // The override entry uses the part name with a leading slash,
                                // which commentsPath lacks. For example, "xl/comments1.xml" is
                                // removed as "/xl/comments1.xml". A package without a
                                // content-types part skips this step.
                                files.put("[Content_Types].xml", StringUtils2.encodeToByteArray(FileOpener.removeContentTypeOverride(contentTypes, "/" + commentsPath)));
                            }
                        } else {
                            files.put(commentsPath, StringUtils2.encodeToByteArray(updatedComments));
                            if (vmlPath != null) {
                                // The VML drawing is rebuilt from the remaining cell references
                                // rather than edited, so its shapes follow the comments still
                                // present.
                                files.put(vmlPath, StringUtils2.encodeToByteArray(ColumnLabel.buildVmlDrawing(remainingRefs)));
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            StringResources.closeFinally(pkg, th);
                        }
                    }
                    ChunkedOutputStream errorResult = InputUtilsKt.createErrorResult(pkg, null);
                    // Unlike the other kinds, this one passes deletedParts so that emptied parts
                    // leave the archive; it also passes a different final number.
                    ZipRewriter.rewriteArchive(f3, errorResult, files, deletedParts, null, false, false, 112);
                    return errorResult.toByteArray();
                }
                return null;
            }
            case 8: {
                // Removes the hyperlink of one cell and its relationship once no hyperlink refers to it
                File f4 = (File) obj;
                String path2 = (String) obj2;
                int row2 = ((Integer) obj3).intValue();
                int colIndex2 = ((Integer) obj4).intValue();
                // The cell reference is built exactly as in kind 7, but it is not validated before
                // the package is opened.
                String cellRef2 = ColumnNames.columnLetters(colIndex2 - 1) + row2;
                Map files2 = new LinkedHashMap();
                OpcPackageReader pkg2 = FileOpener.open(14, f4, null, null);
                try {
                    String sheetXml2 = pkg2.readPartText(path2);
                    if (sheetXml2 == null) {
                        StringResources.closeFinally(pkg2, null);
                        return null;
                    }
                    List list2 = WorksheetEditor.sheetElementOrder;
                    // The relationship id must be read before the hyperlink is removed, because
                    // afterwards the element holding it is gone.
                    String rId = WorksheetEditor.getHyperlinkRId(sheetXml2, cellRef2);
                    String updated = WorksheetEditor.removeHyperlink(sheetXml2, cellRef2);
                    // Null or unchanged XML means there was no hyperlink at that cell, and the
                    // method returns null.
                    if (updated == null || updated.equals(sheetXml2)) {
                        StringResources.closeFinally(pkg2, null);
                        return null;
                    }
                    files2.put(path2, StringUtils2.encodeToByteArray(updated));
                    if (rId != null) {
                        // Another cell may share the same relationship id, so the remaining
                        // hyperlinks are scanned. If the updated XML does not parse, stillUsed
                        // stays false.
                        Document doc = OoxmlDom.parseOrNull(updated);
                        boolean stillUsed = false;
                        if (doc != null) {
                            Element firstChildNamed = OoxmlDom.firstChildNamed(OfficeUtils.documentRootElement(doc), "hyperlinks");
                            if (firstChildNamed != null) {
                                ArrayList hyperlinks = OoxmlDom.childrenNamed(firstChildNamed, "hyperlink");
                                if (!hyperlinks.isEmpty()) {
                                    int size = hyperlinks.size();
                                    for (int i = 0; i < size; i++) {
                                        if (Intrinsics.areEqual(((Element) hyperlinks.get(i)).getAttribute("r:id"), rId)) {
                                            stillUsed = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // The Relationship element is removed only once no hyperlink refers to it.
                        // A missing or unparseable relationships part is left as it is.
                        if (!stillUsed) {
                            String relsPath2 = OfficeDocumentUtils.relsPathFor(path2);
                            String relsXml2 = pkg2.readPartText(relsPath2);
                            if (relsXml2 != null) {
                                XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                                Document relsDoc = OoxmlDom.parseOrNull(relsXml2);
                                String updatedRels2 = relsXml2;
                                if (relsDoc != null) {
                                    Node relsRoot = OfficeUtils.documentRootElement(relsDoc);
                                    ArrayList children = OoxmlDom.childrenNamed(relsRoot, "Relationship");
                                    Element relationship2 = null;
                                    int size = children.size();
                                    for (int i = 0; i < size; i++) {
                                        Element child = (Element) children.get(i);
                                        if (Intrinsics.areEqual(child.getAttribute("Id"), rId)) {
                                            relationship2 = child;
                                            break;
                                        }
                                    }
                                    if (relationship2 != null) {
                                        relsRoot.removeChild(relationship2);
                                        XmlParseLimits limits2 = OoxmlDom.DEFAULT_LIMITS;
                                        updatedRels2 = OoxmlDom.serialize(relsDoc);
                                    }
                                }
                                // The relationships part is written only when serialization
                                // changed it, which happens only when an element was removed.
                                if (!updatedRels2.equals(relsXml2)) {
                                    files2.put(relsPath2, StringUtils2.encodeToByteArray(updatedRels2));
                                }
                            }
                        }
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        StringResources.closeFinally(pkg2, th2);
                    }
                }
                // This kind closes the package itself on success and builds its own output stream
                // instead of the call the other kinds use.
                StringResources.closeFinally(pkg2, null);
                if (files2.isEmpty()) {
                    return null;
                }
                ChunkedOutputStream output = new ChunkedOutputStream((byte) 0, 1);
                ZipRewriter.rewriteArchive(f4, output, files2, null, null, false, false, 120);
                return output.toByteArray();
            }
            case 9: {
                CellReader cellReader10 = CellReader.INSTANCE;
                File f12 = (File) obj;
                String p10 = (String) obj2;
                int i = 0;
                Map files8 = new LinkedHashMap();
                OpcPackageReader pkg9 = FileOpener.open(14, f12, null, null);
                try {
                    if (SpreadsheetReader.isLegacyWorkbook(pkg9)) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String xml7 = pkg9.readPartText(p10);
                    if (xml7 == null) {
                        StringResources.closeFinally(pkg9, null);
                        return null;
                    }
                    List list5 = WorksheetEditor.sheetElementOrder;
                    Document doc3 = OoxmlDom.parseOrNull(xml7);
                    String withoutFilterColumns;
                    if (doc3 == null) {
                        withoutFilterColumns = null;
                    } else {
                        Node autoFilter = OoxmlDom.firstChildNamed(OfficeUtils.documentRootElement(doc3), "autoFilter");
                        if (autoFilter != null) {
                            ArrayList filterColumns = OoxmlDom.childrenNamed(autoFilter, "filterColumn");
                            // Each filterColumn is removed while the autoFilter element stays.
                            // childrenNamed returns a list collected beforehand, so removing nodes
                            // does not disturb the loop.
                            if (!filterColumns.isEmpty()) {
                                int size = filterColumns.size();
                                while (i < size) {
                                    Object filterColumn = filterColumns.get(i);
                                    i++;
                                    autoFilter.removeChild((Element) filterColumn);
                                }
                                withoutFilterColumns = OoxmlDom.serialize(doc3);
                            } else {
                                withoutFilterColumns = xml7;
                            }
                        } else {
                            withoutFilterColumns = xml7;
                        }
                    }
                    // A null here comes only from XML that failed to parse. A sheet without an
                    // autoFilter or filter columns keeps its original text, and the map stays
                    // empty.
                    if (withoutFilterColumns == null) {
                        StringResources.closeFinally(pkg9, null);
                        return null;
                    }
                    if (!withoutFilterColumns.equals(xml7)) {
                        files8.put(p10, StringUtils2.encodeToByteArray(withoutFilterColumns));
                    }
                } catch (Throwable th9) {
                    try {
                        throw th9;
                    } finally {
                        StringResources.closeFinally(pkg9, th9);
                    }
                }
                ChunkedOutputStream errorResult10 = InputUtilsKt.createErrorResult(pkg9, null);
                ZipRewriter.rewriteArchive(f12, errorResult10, files8, null, null, false, false, 120);
                return errorResult10.toByteArray();
            }
            case 10: {
                CellReader cellReader3 = CellReader.INSTANCE;
                File f5 = (File) obj;
                String p3 = (String) obj2;
                Map marked = new LinkedHashMap();
                OpcPackageReader pkg3 = FileOpener.open(14, f5, null, null);
                try {
                    if (SpreadsheetReader.isLegacyWorkbook(pkg3)) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String xml = pkg3.readPartText(p3);
                    if (xml == null) {
                        StringResources.closeFinally(pkg3, null);
                        return null;
                    }
                    List list3 = WorksheetEditor.sheetElementOrder;
                    // Null from removeSheetPane aborts, while a sheet without a pane gives back
                    // equal text and an archive with no replaced parts.
                    String updatedXml = WorksheetEditor.removeSheetPane(xml);
                    if (updatedXml == null) {
                        StringResources.closeFinally(pkg3, null);
                        return null;
                    }
                    if (!updatedXml.equals(xml)) {
                        marked.put(p3, StringUtils2.encodeToByteArray(updatedXml));
                    }
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        StringResources.closeFinally(pkg3, th3);
                    }
                }
                ChunkedOutputStream errorResult4 = InputUtilsKt.createErrorResult(pkg3, null);
                ZipRewriter.rewriteArchive(f5, errorResult4, marked, null, null, false, false, 120);
                return errorResult4.toByteArray();
            }
            case 11: {
                CellReader cellReader4 = CellReader.INSTANCE;
                File f6 = (File) obj;
                String p4 = (String) obj2;
                int index = ((Integer) obj3).intValue();
                Map files3 = new LinkedHashMap();
                OpcPackageReader pkg4 = FileOpener.open(14, f6, null, null);
                try {
                    if (SpreadsheetReader.isLegacyWorkbook(pkg4)) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String xml2 = pkg4.readPartText(p4);
                    if (xml2 == null || CellReader.isStructureLocked(pkg4, p4)) {
                        StringResources.closeFinally(pkg4, null);
                        return null;
                    }
                    String updatedXml2 = SheetRowEditor.insertOrDeleteRows(xml2, false, index);
                    if (updatedXml2 == null) {
                        StringResources.closeFinally(pkg4, null);
                        return null;
                    }
                    if (!updatedXml2.equals(xml2)) {
                        files3.put(p4, StringUtils2.encodeToByteArray(updatedXml2));
                    }
                } catch (Throwable th4) {
                    try {
                        throw th4;
                    } finally {
                        StringResources.closeFinally(pkg4, th4);
                    }
                }
                ChunkedOutputStream errorResult5 = InputUtilsKt.createErrorResult(pkg4, null);
                ZipRewriter.rewriteArchive(f6, errorResult5, files3, null, null, false, false, 120);
                return errorResult5.toByteArray();
            }
            case 12: {
                CellReader cellReader5 = CellReader.INSTANCE;
                File f7 = (File) obj;
                String p5 = (String) obj2;
                // Only obj4 is read for the column, and obj3 is ignored. Kind 15 is the same edit
                // with true passed to shiftCells.
                int colIndex3 = ((Integer) obj4).intValue();
                Map files4 = new LinkedHashMap();
                OpcPackageReader pkg5 = FileOpener.open(14, f7, null, null);
                try {
                    if (SpreadsheetReader.isLegacyWorkbook(pkg5)) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String xml3 = pkg5.readPartText(p5);
                    if (xml3 == null || CellReader.isStructureLocked(pkg5, p5)) {
                        StringResources.closeFinally(pkg5, null);
                        return null;
                    }
                    String updatedXml3 = SheetXmlEditor.shiftCells(xml3, false, colIndex3);
                    if (updatedXml3 == null) {
                        StringResources.closeFinally(pkg5, null);
                        return null;
                    }
                    if (!updatedXml3.equals(xml3)) {
                        files4.put(p5, StringUtils2.encodeToByteArray(updatedXml3));
                    }
                } catch (Throwable th5) {
                    try {
                        throw th5;
                    } finally {
                        StringResources.closeFinally(pkg5, th5);
                    }
                }
                ChunkedOutputStream errorResult6 = InputUtilsKt.createErrorResult(pkg5, null);
                ZipRewriter.rewriteArchive(f7, errorResult6, files4, null, null, false, false, 120);
                return errorResult6.toByteArray();
            }
            case 13: {
                CellReader cellReader6 = CellReader.INSTANCE;
                File f8 = (File) obj;
                String p6 = (String) obj2;
                EmptyEntries hiddenRows = EmptyEntries.INSTANCE;
                Map files5 = new LinkedHashMap();
                OpcPackageReader pkg6 = FileOpener.open(14, f8, null, null);
                try {
                    if (SpreadsheetReader.isLegacyWorkbook(pkg6)) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String xml4 = pkg6.readPartText(p6);
                    if (xml4 == null) {
                        StringResources.closeFinally(pkg6, null);
                        return null;
                    }
                    List list4 = WorksheetEditor.sheetElementOrder;
                    XmlParseLimits limits3 = OoxmlDom.DEFAULT_LIMITS;
                    Document doc2 = OoxmlDom.parseOrNull(xml4);
                    String withoutFilter;
                    if (doc2 == null) {
                        withoutFilter = null;
                    } else {
                        Node root = OfficeUtils.documentRootElement(doc2);
                        // Unlike kind 9, the whole autoFilter element is removed, not just its
                        // filter columns.
                        Element autoFilter = OoxmlDom.firstChildNamed(root, "autoFilter");
                        if (autoFilter == null) {
                            withoutFilter = xml4;
                        } else {
                            root.removeChild(autoFilter);
                            withoutFilter = OoxmlDom.serialize(doc2);
                        }
                    }
                    String finalXml;
                    if (withoutFilter != null) {
                        // Hidden rows are applied with the EmptyEntries instance. The result is
                        // compared below against the original text, not the filter-free text, so
                        // either change alone is enough to write the part.
                        finalXml = SheetXml.applyHiddenRows(withoutFilter, hiddenRows);
                    } else {
                        finalXml = null;
                    }
                    if (finalXml == null) {
                        StringResources.closeFinally(pkg6, null);
                        return null;
                    }
                    if (!finalXml.equals(xml4)) {
                        files5.put(p6, StringUtils2.encodeToByteArray(finalXml));
                    }
                } catch (Throwable th6) {
                    try {
                        throw th6;
                    } finally {
                        StringResources.closeFinally(pkg6, th6);
                    }
                }
                ChunkedOutputStream errorResult7 = InputUtilsKt.createErrorResult(pkg6, null);
                ZipRewriter.rewriteArchive(f8, errorResult7, files5, null, null, false, false, 120);
                return errorResult7.toByteArray();
            }
            case 14: {
                CellReader cellReader7 = CellReader.INSTANCE;
                File f9 = (File) obj;
                String p7 = (String) obj2;
                return CellReader.freezePanes(0, 1, f9, p7);
            }
            case 15: {
                CellReader cellReader8 = CellReader.INSTANCE;
                File f10 = (File) obj;
                String p8 = (String) obj2;
                int colIndex4 = ((Integer) obj4).intValue();
                Map files6 = new LinkedHashMap();
                OpcPackageReader pkg7 = FileOpener.open(14, f10, null, null);
                try {
                    if (SpreadsheetReader.isLegacyWorkbook(pkg7)) {
                        throw new IllegalArgumentException("Early Excel workbooks are read only.");
                    }
                    String xml5 = pkg7.readPartText(p8);
                    if (xml5 == null || CellReader.isStructureLocked(pkg7, p8)) {
                        StringResources.closeFinally(pkg7, null);
                        return null;
                    }
                    // This is the same flow as kind 12, with true passed to shiftCells for the
                    // same column argument from obj4.
                    String updatedXml4 = SheetXmlEditor.shiftCells(xml5, true, colIndex4);
                    if (updatedXml4 == null) {
                        StringResources.closeFinally(pkg7, null);
                        return null;
                    }
                    if (!updatedXml4.equals(xml5)) {
                        files6.put(p8, StringUtils2.encodeToByteArray(updatedXml4));
                    }
                } catch (Throwable th7) {
                    try {
                        throw th7;
                    } finally {
                        StringResources.closeFinally(pkg7, th7);
                    }
                }
                ChunkedOutputStream errorResult8 = InputUtilsKt.createErrorResult(pkg7, null);
                ZipRewriter.rewriteArchive(f10, errorResult8, files6, null, null, false, false, 120);
                return errorResult8.toByteArray();
            }
            case 16: {
                Function2 item = (Function2) obj2;
                Composer $composer5 = (Composer) obj3;
                int changed5 = ((Integer) obj4).intValue();
                int v2 = changed5;
                // Only the second parameter's bits (16 and 32) are filled in, because obj is never
                // read by this kind.
                if ((changed5 & 48) == 0) {
                    v2 |= $composer5.changedInstance(item) ? 32 : 16;
                }
                // Skipping needs v2 & 145 to equal 144: the lambda unchanged, bit 7 set and bit 0
                // clear. The shift moves the second parameter's bits into the first slot, so v2 =
                // 32 forwards (32 >> 3) & 14 = 4.
                if ($composer5.shouldExecute((v2 & 145) != 144, v2 & 1)) {
                    item.invoke($composer5, (v2 >> 3) & 14);
                } else {
                    $composer5.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                
                return unit;
            }
            case 17: {
                Function2 item2 = (Function2) obj2;
                Composer $composer6 = (Composer) obj3;
                int changed6 = ((Integer) obj4).intValue();
                int v0 = changed6;
                // Same logic as kind 16, with identical masks and the same forwarded flags.
                if ((changed6 & 48) == 0) {
                    v0 = v0 | ($composer6.changedInstance(item2) ? 32 : 16);
                }
                if ($composer6.shouldExecute((v0 & 145) != 144, v0 & 1)) {
                    item2.invoke($composer6, (v0 >> 3) & 14);
                } else {
                    $composer6.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                
                return unit;
            }
            case 18:
                // Kinds 18 to 20 are not Compose lambdas and pass their arguments straight to the
                // private helpers above.
                return readFileText(obj, obj2, obj3, obj4);
            case 19:
                return ignoreChange(obj, obj2, obj3, obj4);
            case 20:
                return createSession(obj, obj2, obj3, obj4);
            default: {
                // Both booleans take part in change tracking, with bits 1 to 2 and 4 to 5 as in
                // kind 2.
                boolean z4 = ((Boolean) obj).booleanValue();
                boolean showError = ((Boolean) obj2).booleanValue();
                Composer $composer7 = (Composer) obj3;
                int changed7 = ((Integer) obj4).intValue();
                int v3 = changed7;
                if ((changed7 & 6) == 0) {
                    v3 |= $composer7.changed(z4) ? 4 : 2;
                }
                if ((changed7 & 48) == 0) {
                    v3 |= $composer7.changed(showError) ? 32 : 16;
                }
                if ($composer7.shouldExecute((v3 & 147) != 146, v3 & 1)) {
                    // The empty state gets true only when z4 is true and showError is false. For
                    // example, z4 = true with showError = true passes false.
                    SettingsScreens.EmptyState(0, $composer7, z4 && !showError);
                } else {
                    $composer7.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                
                return unit;
            }
        }
    }
}
