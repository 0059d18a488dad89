/*
 * Helpers that prepare a parsed DOCX model for rendering. createImagePlacement turns an image's
 * EMU extent, or else its decoded bitmap, into a display size limited to 1400 px per side.
 * collectHeaderFooterNames gathers the header and footer part paths that the chosen sections
 * resolve to. forEachImageInBlocks walks paragraphs and nested tables and hands each image it
 * finds to an ImageResolver, including images referenced only by id inside text boxes.
 */
package document.render;

import analysis.Assertions;
import docx.model.Block;
import docx.model.DocxDocumentPart;
import docx.model.DocxPackageModel;
import docx.model.DocxTableCell;
import docx.model.DocxTableRow;
import docx.model.DocxWordDrawing;
import docx.model.Drawable2;
import docx.model.DrawingRefs;
import docx.model.Field2;
import docx.model.Hyperlink;
import docx.model.Image2;
import docx.model.Paragraph;
import docx.model.Table;
import docx.model.TextBox;
import drawing.DrawingScan;
import app.vector.ContextException;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class LayoutHelpers {
    /**
     * Image relationship type URIs in both the transitional and the strict OOXML namespace;
     * holding both lets one membership check match either form.
     */
    public static final Set imageRelationshipTypes = ArraysKt.toSet(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/image", "http://purl.oclc.org/ooxml/officeDocument/relationships/image"});

    /**
     * Each axis takes its size from the positive EMU extent first, then from the bitmap's pixels,
     * and otherwise falls back to 96 by 24. A single shared scale, never above 1, then fits the
     * image within 1400 on both axes and within maxWidth clamped to 1 to 1400. The alt text falls
     * back to the title when it is null.
     */
    public static final PictureSpec createImagePlacement(Image2 source, ImageBitmap bitmap, float maxWidth, ScaledImageLoader placement) {
        double width;
        double height;
        Intrinsics.checkNotNullParameter(source, "image");

        // An EMU value of zero or below counts as missing. 9525 EMU make one pixel at 96 DPI, so
        // 952500 EMU gives 100 px.
        Long l = source.widthEmu;
        Double widthPx = null;
        if (l != null) {
            Long l2 = l.longValue() > 0 ? l : null;
            if (l2 != null) {
                widthPx = l2.longValue() / 9525.0d;
            }
        }


        Long l3 = source.heightEmu;
        Double heightPx = null;
        if (l3 != null) {
            Long l4 = l3.longValue() > 0 ? l3 : null;
            if (l4 != null) {
                heightPx = l4.longValue() / 9525.0d;
            }
        }


        if (widthPx != null) {
            width = widthPx.doubleValue();
        } else if (bitmap != null) {
            width = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getWidth();
        } else {
            width = 96;
        }

        if (heightPx != null) {
            height = heightPx.doubleValue();
        } else if (bitmap != null) {
            height = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getHeight();
        } else {
            height = 24;
        }

        double maxDim = 1400;

        double scale = 1.0d;


        // Example: width 2800, height 700 and maxWidth 700 give the scales 0.5, 2 and 0.25, so the
        // scale is 0.25 and the result is 700 by 175. Because the loop starts from 1, small images
        // are never enlarged.
        double[] scales = new double[]{
                maxDim / width,
                maxDim / height,
                MathUtils.clamp(maxWidth, 1.0f, 1400.0f) / width
        };
        int length = scales.length;
        for (int i = 0; i < length; i++) {
            scale = Math.min(scale, scales[i]);
        }


        // Each side is clamped on its own, so a very thin image can have one side raised to 1 and
        // lose its exact aspect ratio.
        float finalWidth = MathUtils.clamp((float) (width * scale), 1.0f, 1400.0f);
        float finalHeight = MathUtils.clamp((float) (height * scale), 1.0f, 1400.0f);

        return new PictureSpec(
                bitmap,
                finalWidth,
                finalHeight,
                source.altText != null ? source.altText : source.title,
                source.title,
                source.layout,
                source.transform,
                source.crop,
                source.adjustments,
                DrawingRefs.toNumberedRef(source),
                source.widthEmu,
                source.heightEmu,
                null,
                null,
                false,
                placement,
                28672
        );
    }

    /**
     * Returns empty sets when the document part is null or when no section qualifies. The
     * insertion-ordered sets drop duplicate paths, since several sections or page kinds may
     * resolve to the same part.
     */
    public static final ReferencedChromePaths collectHeaderFooterNames(DocxPackageModel model) {
        Set headers = new LinkedHashSet();
        Set footers = new LinkedHashSet();
        DocxDocumentPart doc = model.document;
        if (doc == null) {
            return new ReferencedChromePaths(headers, footers);
        } else {

            List blocks = doc.blocks;
            List sections = doc.sections;

            Iterable<Integer> sectionIndices;
            // Only section 0 is used when there is exactly one section, either the main-story
            // provenance was not parsed or the topology reports a single section, and the blocks
            // hold no markers or bookmarks.
            if (sections.size() == 1 && (!doc.hasParsedMainStoryProvenance || doc.sectionTopology.singleSection) && !Assertions.containsAnyMarker(blocks) && !Assertions.containsAnyBookmark(blocks)) {
                sectionIndices = ComposeUtilsKt.singletonListOf(0);
            } else if (Assertions.findEnclosing(doc, true) != null) {
                sectionIndices = ComposeUtilsKt.indicesOf(sections);
            } else {

                Set hyperlinkTypes = DocumentTextLayout.HYPERLINK_TYPES;
                boolean hasContent = DocumentTextLayout.hasVisibleContent(doc);
                sectionIndices = hasContent ? ComposeUtilsKt.singletonListOf(0) : null;
                if (sectionIndices == null) {
                    return new ReferencedChromePaths(headers, footers);
                }
            }

            // Each section is probed for all four combinations of the first-page and even-page
            // flags, for both headers and footers, so it yields up to eight references. Null
            // references and null paths are skipped.
            for (int sectionIndex : sectionIndices) {
                List<Boolean> firstPageFlags = ComposeUtilsKt.listOfElements(new Boolean[]{false, true});
                for (boolean firstPage : firstPageFlags) {
                    List<Boolean> evenPageFlags = ComposeUtilsKt.listOfElements(new Boolean[]{false, true});
                    for (boolean evenPage : evenPageFlags) {
                        HeaderFooterPartRef headerRef = ClickHandler.resolveRef(model, HeaderFooterKind.Header, sectionIndex, firstPage, evenPage);
                        if (headerRef != null) {
                            String headerPath = headerRef.path;
                            if (headerPath != null) {
                                headers.add(headerPath);
                            }
                        }
                        HeaderFooterPartRef footerRef = ClickHandler.resolveRef(model, HeaderFooterKind.Footer, sectionIndex, firstPage, evenPage);
                        if (footerRef != null) {
                            String footerPath = footerRef.path;
                            if (footerPath != null) {
                                footers.add(footerPath);
                            }
                        }
                    }
                }
            }
            return new ReferencedChromePaths(headers, footers);
        }
    }

    /**
     * Walks inline content depth first and recurses into the children of hyperlinks and fields.
     * Any inline kind other than an image, text box, hyperlink or field is ignored.
     */
    public static final void forEachImage(List list, ImageResolver resolver) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Drawable2 inline = (Drawable2) iterator.next();
            if (inline instanceof Image2) {
                resolver.invoke(inline);
            } else if (inline instanceof TextBox) {
                DocxWordDrawing drawing = ((TextBox) inline).drawing;
                Iterable ids;
                if (drawing != null) {
                    ids = DrawingScan.inlineImageIds(drawing);
                } else {
                    ids = null;
                }
                // A text box without a drawing contributes no images.
                if (ids == null) {
                    ids = EmptyList.INSTANCE;
                }
                Iterator iterator2 = ids.iterator();

                while (iterator2.hasNext()) {
                    String imageId = (String) iterator2.next();
                    // Text-box images are known only by id, so each id is wrapped in a fresh
                    // Image2 that carries just that id and leaves its other properties at their
                    // defaults.
                    resolver.invoke(new Image2(imageId, null, null, null, null, null, null, null, null, 0, false, 4094));
                }
            } else if (inline instanceof Hyperlink) {
                forEachImage(((Hyperlink) inline).inlines, resolver);
            } else if (inline instanceof Field2) {
                forEachImage(((Field2) inline).inlines, resolver);
            }
        }
    }

    public static final void forEachImageInBlocks(List blocks, ImageResolver resolver) {
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        Iterator iterator = blocks.iterator();
        while (iterator.hasNext()) {
            Block stmt = (Block) iterator.next();
            if (stmt instanceof Paragraph) {
                forEachImage(((Paragraph) stmt).inlines, resolver);
            } else {
                // Only paragraphs and tables are accepted; any other block throws
                // ContextException.
                if (!(stmt instanceof Table)) {
                    throw new ContextException(0);
                }
                Iterator iterator2 = ((Table) stmt).rows.iterator();

                while (iterator2.hasNext()) {
                    Iterator iterator3 = ((DocxTableRow) iterator2.next()).cells.iterator();

                    while (iterator3.hasNext()) {
                        // Cell content is itself a block list, so nested tables are reached
                        // through recursion.
                        forEachImageInBlocks(((DocxTableCell) iterator3.next()).blocks, resolver);
                    }
                }
            }
        }
    }

}
