/*
 * Opens a Word package and turns it into a BlockLayout, first walking the body and every header or
 * footer part that some section actually references so their images are collected before layout.
 * loadDocument$default drives the flow: it reads the main part, picks a layout width, then calls
 * collectPart for the body and for each referenced header and footer. collectPart hands each part
 * to walkBlocks and walkParagraphs, which send every image reference to an ImageResolver. Each
 * resolver writes into the same two maps, and the second map later backs the CachedImageLookup
 * passed to DocxBodyWriter.buildSection. On failure, a layout that the progress sink already
 * published is returned instead, marked through the BlockLayout flags.
 */
package app.docx;

import djvu.UndoHistory;
import docx.Block;
import docx.Closeables;
import docx.DocxBlock;
import docx.DocxDocumentPart;
import docx.DocxField;
import docx.DocxPackageModel;
import docx.DocxTableCell;
import docx.Hyperlink;
import docx.MetaNode;
import docx.OfficeIcons;
import docx.Paragraph;
import docx.model.SectionProperties;
import docx.Table;
import docx.TableRow;
import docx.TextBox;
import docx.WordDrawing;
import docx.WordMainPartReader;
import app.emf.OutputLimit;
import formula.ByteBudget;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import pptx.TextBody;
import pptx.PptxSlideContent;
import pptx.PictureFill;
import preview.ProgressSink;
import app.ui.LambdaTask;
import app.document.util.BitmapUtils;
import app.viewer4.MultiLambda;

/** Loads a Word document package into a [BlockLayout], resolving images used by the body, headers and footers. */
public final class OdtReader {
    /**
     * Chart relationship types under both the transitional and the strict OOXML namespaces, so
     * packages saved in either form match.
     */
    public static final Set chartRelTypes = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart",
            "http://purl.oclc.org/ooxml/officeDocument/relationships/chart"});
    /**
     * Image relationship types, again listed once for each of the transitional and strict OOXML
     * namespaces.
     */
    public static final Set imageRelTypes = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/image",
            "http://purl.oclc.org/ooxml/officeDocument/relationships/image"});

    /**
     * Bits in mask select defaults: 16 keeps the encoded-image pixel reservation, 32 sets maxBytes
     * to 16777216 and 64 drops the progress target. For example, mask 96 ignores both maxBytes and
     * multiLambda but still uses oneArgFunction2. The package is closed on every path. A
     * CancellationException always propagates. Any other Exception falls back to the partial
     * layout held in objectRef.
     */
    public static FailureInfo loadDocument$default(File file, kotlin.jvm.functions.Function1 oneArgFunction, ActionId actionId, kotlin.jvm.functions.Function1 oneArgFunction2, long maxBytes, MultiLambda multiLambda, int mask) {
        try {
            kotlin.jvm.functions.Function1 oneArgFunction3 = (mask & 16) != 0 ? EncodedImagePixelReservation.ENCODED_IMAGE_PIXEL_RESERVATION : oneArgFunction2;
            long j2 = 16777216;
            long j3 = (mask & 32) != 0 ? j2 : maxBytes;
            MultiLambda progressTarget = (mask & 64) != 0 ? null : multiLambda;
            ae.l_2.g(file, "file");
            ae.l_2.g(actionId, "colors");
            // objectRef is shared with the ProgressSink built below, and after a failure it is
            // read back as the last published layout.
            ae.x_2 objectRef = new ae.x_2(0);
            try {
                // If anything inside the try throws, the package is closed by closeFinally before
                // rethrowing; on success it is closed explicitly below.
                OoxmlPackage ooxmlPackageK = PackageOpener.open(14, file, null, null);
                FailureInfo result;
                try {
                    Set set = WordMainPartReader.headerRelTypes;
                    DocxPackageModel model = WordMainPartReader.readMainPart(ooxmlPackageK);
                    DocxDocumentPart document = model.document;
                    // A package with no main document part gives a message-only FailureInfo rather
                    // than an exception.
                    if (document == null) {
                        result = new FailureInfo(null, "No document content found.", null);
                    } else {
                        OutputLimit outputLimit = new OutputLimit(0L, 3);
                        LambdaTask lambdaTask = new LambdaTask(oneArgFunction3, new ByteBudget(w7.u_2.C(j3, 1L, j2), 2), oneArgFunction, 20);
                        float width;
                        // With no section breaks, the document's single page size sets the width;
                        // otherwise every section is measured.
                        if (BitmapUtils.findSectionBreaks(document, true) == null) {
                            Set set2 = DocxBodyWriter.hyperlinkRelTypes;
                            width = DocxBodyWriter.documentPageSize(model).contentWidth();
                        } else {
                            // Widest section decides the layout width
                            Iterator sectionIterator = document.sections.iterator();
                            // A document reported as having section breaks but an empty sections
                            // list throws here. The outer catch turns that into the fallback
                            // result.
                            if (!sectionIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            SectionProperties firstSection = (SectionProperties) sectionIterator.next();
                            Set set3 = DocxBodyWriter.hyperlinkRelTypes;
                            width = DocxBodyWriter.sectionPageSize(firstSection).contentWidth();
                            while (sectionIterator.hasNext()) {
                                SectionProperties section = (SectionProperties) sectionIterator.next();
                                Set set4 = DocxBodyWriter.hyperlinkRelTypes;
                                // Example: sections with content widths 450 and 620 give a width
                                // of 620, so images are sized for the widest page.
                                width = Math.max(width, DocxBodyWriter.sectionPageSize(section).contentWidth());
                            }
                        }
                        // linkedHashMap and linkedHashMap2 are filled by every ImageResolver
                        // created through collectPart. linkedHashMap2 becomes the image lookup for
                        // layout.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        UndoHistory undoHistory = new UndoHistory(ooxmlPackageK);
                        // The body is collected first under its own part path, so its relationship
                        // map is the one used to resolve its image ids.
                        collectPart(model, linkedHashMap2, undoHistory, width, ooxmlPackageK, outputLimit, lambdaTask, linkedHashMap, model.mainPartPath, document);
                        // Only header and footer parts that some section can show are walked, so
                        // images in unused parts are never loaded.
                        ReferencedChromePaths referencedChromePathsCollectHeaderFooterIds = collectHeaderFooterIds(model);
                        int i2 = 0;
                        // headerPaths and model.headers are read as parallel lists: the path at
                        // position i is paired with the part at the same index, and a null part is
                        // skipped.
                        for (Object obj : model.headerPaths) {
                            int i3 = i2 + 1;
                            // The counter starts at 0 and only increments, so this branch is never
                            // taken by this loop.
                            if (i2 < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            String str = (String) obj;
                            if (referencedChromePathsCollectHeaderFooterIds.headers.contains(str)) {
                                DocxDocumentPart part = (DocxDocumentPart) ld.o_2.c1(i2, model.headers);
                                if (part != null) {
                                    collectPart(model, linkedHashMap2, undoHistory, width, ooxmlPackageK, outputLimit, lambdaTask, linkedHashMap, str, part);
                                }
                            }
                            i2 = i3;
                        }
                        int i4 = 0;
                        // Footers are paired by index in the same way, using footerPaths and
                        // model.footers.
                        for (Object obj2 : model.footerPaths) {
                            int i5 = i4 + 1;
                            if (i4 < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            String str2 = (String) obj2;
                            if (referencedChromePathsCollectHeaderFooterIds.footers.contains(str2)) {
                                DocxDocumentPart part2 = (DocxDocumentPart) ld.o_2.c1(i4, model.footers);
                                if (part2 != null) {
                                    collectPart(model, linkedHashMap2, undoHistory, width, ooxmlPackageK, outputLimit, lambdaTask, linkedHashMap, str2, part2);
                                }
                            }
                            i4 = i5;
                        }
                        Set set5 = DocxBodyWriter.hyperlinkRelTypes;
                        // Layout runs only after all images are collected, because
                        // CachedImageLookup reads from the now-complete map.
                        BlockLayout layout = DocxBodyWriter.buildSection(model, actionId, new ProgressSink(objectRef, progressTarget, 1), new CachedImageLookup(linkedHashMap2, 0));
                        result = new FailureInfo(layout, null, null);
                    }
                } catch (Throwable th) {
                    Closeables.closeFinally(ooxmlPackageK, th);
                    throw th;
                }
                // Closing here, and not in a finally block, keeps the single close on the success
                // path; the catch above already closed on failure.
                ooxmlPackageK.close();
                return result;
            } catch (CancellationException e) {
                // Rethrown before the generic catch, so a cancelled load is not mistaken for a
                // broken file.
                throw e;
            } catch (Exception e2) {
                // Falls back to whatever layout was published before the failure
            }
            // This is non-null only if the ProgressSink stored a layout before the exception was
            // thrown.
            BlockLayout blockLayout = (BlockLayout) objectRef.h;
            // The partial layout keeps its blocks, page layout and settings, with both lists
            // replaced by ld.v_2.h. When nothing was published, the result is
            // FailureKind.Unreadable.
            return blockLayout != null ? new FailureInfo(new BlockLayout(blockLayout.blocks, ld.v_2.h, ld.v_2.h, blockLayout.pageLayout, blockLayout.documentSettings, true, false, true, false, 832), null, null) : new FailureInfo(null, null, FailureKind.Unreadable);
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged through rethrow$, without wrapping it or declaring
            // it.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The part path str chooses both the relationship map used to resolve image ids and the key
     * the resolver records under. All parts share map, map2, undoHistory, outputLimit and
     * lambdaTask.
     */
    public static final void collectPart(DocxPackageModel docxPackageModel, LinkedHashMap map, UndoHistory undoHistory, float f, OoxmlPackage ooxmlPackage, OutputLimit outputLimit, LambdaTask lambdaTask, LinkedHashMap map2, String str, DocxDocumentPart docxDocumentPart) {
        Map map3 = (Map) docxPackageModel.relationshipsByPart.get(str);
        // A part with no relationship entry still gets walked, using ld.w_2.h as its relationship
        // map.
        if (map3 == null) {
            map3 = ld.w_2.h;
        }
        walkBlocks(docxDocumentPart.blocks, new ImageResolver(str, map, undoHistory, map3, f, ooxmlPackage, outputLimit, lambdaTask, map2));
    }

    /**
     * Gathers the header and footer part paths that some section can reference, and returns them
     * as two insertion-ordered sets.
     */
    public static ReferencedChromePaths collectHeaderFooterIds(DocxPackageModel docxPackageModel) {
        Integer firstSection = 0;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        DocxDocumentPart docxDocumentPart = docxPackageModel.document;
        if (docxDocumentPart == null) {
            return new ReferencedChromePaths(linkedHashSet, linkedHashSet2);
        }
        List list = docxDocumentPart.blocks;
        List list2 = docxDocumentPart.sections;
        Iterable sectionIndices;
        // A single section with no section or page breaks, and without a title-page-only setup,
        // needs only section 0. Here title-page-only means titlePage set while evenAndOddHeaders
        // is false.
        if (list2.size() == 1 && (!docxDocumentPart.titlePage || docxDocumentPart.pageSettings.evenAndOddHeaders) && !BitmapUtils.hasSectionBreak(list) && !BitmapUtils.hasPageBreak(list)) {
            sectionIndices = w7.u_2.c0(firstSection);
        } else if (BitmapUtils.findSectionBreaks(docxDocumentPart, true) != null) {
            sectionIndices = w7.u_2.S(list2);
        } else {
            Set set = DocxBodyWriter.hyperlinkRelTypes;
            // If there are no breaks of that kind and no header or footer at all, the sets stay
            // empty and nothing extra is walked.
            if (!DocxBodyWriter.hasHeaderFooter(docxDocumentPart)) {
                return new ReferencedChromePaths(linkedHashSet, linkedHashSet2);
            }
            sectionIndices = w7.u_2.c0(firstSection);
        }
        Iterator it = sectionIndices.iterator();
        while (it.hasNext()) {
            int iIntValue = ((Number) it.next()).intValue();
            // Each section is probed for all four combinations of the two boolean flags, so
            // first-page, even and odd variants can all be found. Example: one section gives four
            // header lookups and four footer lookups.
            for (Boolean bool : (List<Boolean>) w7.u_2.d0(new Boolean[]{Boolean.FALSE, Boolean.TRUE})) {
                boolean zBooleanValue = bool.booleanValue();
                Iterator it2 = ((List) w7.u_2.d0(new Boolean[]{Boolean.FALSE, Boolean.TRUE})).iterator();
                while (it2.hasNext()) {
                    boolean zBooleanValue2 = ((Boolean) it2.next()).booleanValue();
                    DocxHeaderFooterRenderPartRef refB = HeaderFooterFactory.resolvePart(docxPackageModel, HeaderFooterType.Header, iIntValue, zBooleanValue, zBooleanValue2);
                    if (refB != null) {
                        String str = refB.path;
                        if (str != null) {
                            // The LinkedHashSet keeps a part shared by several sections or
                            // variants only once, so it is walked once.
                            linkedHashSet.add(str);
                        }
                    }
                    DocxHeaderFooterRenderPartRef refB2 = HeaderFooterFactory.resolvePart(docxPackageModel, HeaderFooterType.Footer, iIntValue, zBooleanValue, zBooleanValue2);
                    if (refB2 != null) {
                        String str2 = refB2.path;
                        if (str2 != null) {
                            linkedHashSet2.add(str2);
                        }
                    }
                }
            }
        }
        return new ReferencedChromePaths(linkedHashSet, linkedHashSet2);
    }

    /**
     * Walks blocks depth-first in document order: a paragraph sends its inlines to walkParagraphs,
     * and a table recurses into each cell's blocks row by row. Any other block kind throws.
     */
    public static void walkBlocks(List list, ImageResolver imageResolver) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Block block = (Block) it.next();
            if (block instanceof Paragraph) {
                walkParagraphs(((Paragraph) block).inlines, imageResolver);
            } else {
                if (!(block instanceof Table)) {
                    throw new b3.e_2(0);
                }
                Iterator it2 = ((Table) block).rows.iterator();
                while (it2.hasNext()) {
                    Iterator it3 = ((TableRow) it2.next()).cells.iterator();
                    while (it3.hasNext()) {
                        walkBlocks(((DocxTableCell) it3.next()).blocks, imageResolver);
                    }
                }
            }
        }
    }

    /**
     * Sends each MetaNode straight to the resolver and recurses into hyperlink and field children.
     * Inline kinds other than those handled here are skipped.
     */
    public static void walkParagraphs(List list, ImageResolver imageResolver) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DocxBlock docxBlock = (DocxBlock) it.next();
            if (docxBlock instanceof MetaNode) {
                imageResolver.invoke(docxBlock);
            } else {
                // Text boxes carry their pictures inside drawing text bodies; a missing drawing or
                // content is treated as an empty item list.
                if (docxBlock instanceof TextBox) {
                    WordDrawing wordDrawing = ((TextBox) docxBlock).drawing;
                    PptxSlideContent drawingContent;
                    Iterable iterableH;
                    if (wordDrawing != null && (drawingContent = wordDrawing.content) != null) {
                        iterableH = drawingContent.items;
                    } else {
                        iterableH = null;
                    }
                    if (iterableH == null) {
                        iterableH = ld.v_2.h;
                    }
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterableH) {
                        if (obj instanceof TextBody) {
                            arrayList.add(obj);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Iterator it3 = OfficeIcons.collectPictures((TextBody) it2.next()).iterator();
                        while (it3.hasNext()) {
                            // Each picture fill becomes a synthetic MetaNode carrying only its
                            // relationship id, so the resolver handles it like any inline image.
                            imageResolver.invoke(new MetaNode(((PictureFill) it3.next()).relationshipId, null, null, null, null, null, null, null, null, 0, false, 4094));
                        }
                    }
                } else if (docxBlock instanceof Hyperlink) {
                    walkParagraphs(((Hyperlink) docxBlock).children, imageResolver);
                } else if (docxBlock instanceof DocxField) {
                    walkParagraphs(((DocxField) docxBlock).children, imageResolver);
                }
            }
        }
    }

    /**
     * Casting to the unchecked type parameter lets a checked Throwable escape a method that does
     * not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
