/*
 * Links every run of one slide paragraph to an external URL, and reads such a link back, working
 * on slide XML inside an OOXML package. stampHyperlink checks and sanitizes the URL and adds a
 * hyperlink relationship to the slide's relationships part. It passes the new id to
 * setRunHyperlink to rewrite the slide XML, then rebuilds the package with both replaced parts.
 * readHyperlinkUrl walks the same paragraph's runs, collects their hlinkClick ids and resolves the
 * result against the slide part's relationships. A null from setRunHyperlink makes stampHyperlink
 * return null without writing anything.
 */
package pptx;

import app.office2.OfficeDocument;
import app.opener.StringHelper;
import buffers.HashMix;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import ooxml.HyperlinkSanitizer;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import strings.Strings;

/**
 * Sets and reads external hyperlinks on all runs of one paragraph of a slide, with the URL
 * resolved through the slide part's relationships.
 */
public abstract class SlideHyperlinks {
    /** Schema order of the run property children, used to place hlinkClick. */
    public static final List RUN_PROPERTY_ORDER = w7.u_2.d0(new String[]{
        "ln",
        "noFill",
        "solidFill",
        "gradFill",
        "blipFill",
        "pattFill",
        "grpFill",
        "effectLst",
        "effectDag",
        "highlight",
        "uLnTx",
        "uLn",
        "uFillTx",
        "uFill",
        "latin",
        "ea",
        "cs",
        "sym",
        "hlinkClick",
        "hlinkMouseOver",
        "rtl",
        "extLst"
    });

    /**
     * Returns the rewritten slide part, or null when the paragraph is absent, holds text outside
     * plain runs, or is already linked and overwrite is disabled.
     */
    public static String setRunHyperlink(int runIndex, String slideXml,
                                         String relId, boolean overwrite) {
        Intrinsics.checkNotNullParameter(relId, "rId");
        Document doc = XmlDom.parse(slideXml);
        if (doc == null) return null;
        Element root = doc.getDocumentElement();
        if (root == null) return null;

        // The paragraph is looked up by runIndex among every descendant p element of the slide,
        // not only direct children, so the index counts paragraphs across all shapes in document
        // order.
        Element paragraph = (Element) ld.o_2.c1(runIndex, XmlDom.findDescendants(root, "p"));
        if (paragraph == null) return null;
        if (!StringHelper.localNameEquals(paragraph, "getTagName(...)", ':', "p")) {
            return null;
        }

        // Only direct r children are treated as runs; an empty list means there is nothing to
        // link, so the slide is left alone.
        List runs = XmlDom.childElementsNamed(paragraph, "r");
        if (runs.isEmpty()) return null;
        // Every text node of the paragraph has to sit in a plain run.
        int paragraphText = XmlDom.findDescendants(paragraph, "t").size();
        int runText = 0;
        for (Object item : runs) {
            Element run = (Element) item;
            runText += XmlDom.findDescendants(run, "t").size();
        }

        if (paragraphText != runText) return null;

        // With overwrite off, a single run that already has hlinkClick rejects the whole
        // paragraph, before any run is modified.
        if (!overwrite && !runs.isEmpty()) {
            for (Object item : runs) {
                Element run = (Element) item;
                Element runProperties = XmlDom.findChildElement(run, "rPr");
                if ((runProperties != null ? XmlDom.findChildElement(runProperties, "hlinkClick") : null) != null) {
                    return null;
                }
            }
        }

        for (Object item : runs) {
            Element run = (Element) item;
            Element runProperties = XmlDom.findChildElement(run, "rPr");
            // A run without properties gets a new rPr as its first child, because run properties
            // precede the text element in a run.
            if (runProperties == null) {
                runProperties = OfficeDocument.createElement("rPr", doc, run);
                OfficeDocument.prependChild(run, runProperties);
            }

            // Clearing any existing hlinkClick first keeps exactly one link per run when overwrite
            // replaces an old one.
            XmlDom.removeChildrenNamed(runProperties, "hlinkClick");
            Element hyperlink = OfficeDocument.createElement("hlinkClick", doc, runProperties);
            // Declaring the relationships namespace on the element itself lets the r:id prefix
            // resolve even if the slide root does not declare r.
            hyperlink.setAttribute(
                "xmlns:r",
                "http://schemas.openxmlformats.org/officeDocument/2006/relationships"
            );
            hyperlink.setAttribute("r:id", relId);
            // Placement follows RUN_PROPERTY_ORDER, so with solidFill and extLst already present,
            // hlinkClick lands between them, after any latin, ea, cs or sym and before
            // hlinkMouseOver, rtl and extLst.
            OfficeDocument.insertOrdered(runProperties, hyperlink, "hlinkClick", RUN_PROPERTY_ORDER);
        }

        return XmlDom.toXmlString(doc);
    }

    /**
     * Reads the external URL that all runs of paragraph {@code runIndex} link to. Returns null when
     * a run has no hyperlink, the runs link to different relationships, or the relationship is not
     * an external hyperlink.
     */
    public static String readHyperlinkUrl(int runIndex, File source,
                                          String slidePart) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(slidePart, "slidePart");
        String url = null;
        OoxmlPackage pkg = PackageOpener.open(14, source, null, null);

        try {
            // A missing slide part reads as null and leaves url null, so the package is still
            // closed and null returned.
            String slideXml = pkg.readText(slidePart);
            if (slideXml != null) {
                Document doc = XmlDom.parse(slideXml);
                if (doc != null) {
                    Element root = doc.getDocumentElement();
                    if (root != null) {
                        Element paragraph = (Element) ld.o_2.c1(runIndex, XmlDom.findDescendants(root, "p"));
                        if (paragraph != null) {
                            List runs = XmlDom.childElementsNamed(paragraph, "r");
                            List relIds = new ArrayList(ld.p_2.y0(runs,
                                10));
                            Iterator iterator = runs.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    String relId = (String) ld.o_2.G1(ld.o_2.U0(relIds));
                                    if (relId == null) {
                                        break;
                                    }
                                    // The collected id is looked up in the slide part's own
                                    // relationships; an unknown id leaves url null.
                                    OoxmlRelationship resolved =
                                        (OoxmlRelationship) pkg.getPartRelationships(slidePart).get(relId);
                                    if (resolved != null) {
                                        // Both the hyperlink relationship type and External target
                                        // mode are required; any other relationship type, or an
                                        // internal target, is discarded.
                                        if (!Intrinsics.areEqual(resolved.type,
                                                "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink")
                                            || !Intrinsics.areEqual(resolved.targetMode, "External")) {
                                            resolved = null;
                                        }
                                        if (resolved != null) {
                                            url = resolved.target;
                                        }
                                    }
                                    break;
                                }
                                // The first run without rPr or without hlinkClick ends the walk
                                // early, skipping resolution, so url stays null.
                                Element run = (Element) iterator.next();
                                Element runProperties = XmlDom.findChildElement(run, "rPr");
                                if (runProperties == null) {
                                    break;
                                }
                                Element hyperlink = XmlDom.findChildElement(runProperties, "hlinkClick");
                                if (hyperlink == null) {
                                    break;
                                }
                                relIds.add(hyperlink.getAttribute("r:id"));
                            }
                        }
                    }
                }
            }
        } catch (Throwable error) {
            // On any failure the package is closed with the error attached and the error is
            // rethrown; the normal path closes it afterwards.
            CloseableKt.closeFinally(pkg, error);
            throw error;
        }

        pkg.close();
        return url;
    }

    /**
     * Stamps a sanitized external hyperlink on all runs of one paragraph. Null means the URL is
     * too long or not a sanitized hyperlink, the index is negative, the slide part is missing, or
     * the paragraph cannot be linked (see {@link #setRunHyperlink}).
     */
    public static byte[] stampHyperlink(File source, String slidePart,
                                        int runIndex, String rawUrl, boolean allowOverwrite) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(slidePart, "slidePart");
        Intrinsics.checkNotNullParameter(rawUrl, "rawUrl");
        // Input limits come before any package access: a 4,096-character URL passes, 4,097 is
        // refused, as is any negative paragraph index.
        if (rawUrl.length() > 4_096 || runIndex < 0) {
            return null;
        }
        // Only the sanitized form of the URL is ever written; a null from the sanitizer rejects
        // the URL.
        String rawUrlHyperlinkSanitizer = HyperlinkSanitizer.sanitizeHyperlink(rawUrl);
        if (rawUrlHyperlinkSanitizer == null) {
            return null;
        }
        // Builds the path of the slide's relationships part from two pieces of slidePart split at
        // '/', joined with /_rels/ and ending in .rels; this is the part read and replaced below.
        String relsPath = Strings.concat(ie.m_2.d2(slidePart, '/', slidePart), "/_rels/",
            ie.m_2.X1(slidePart, '/', slidePart), ".rels");
        // Collects replacement part contents keyed by part path, in insertion order, for the zip
        // rewrite.
        Map parts = new LinkedHashMap();
        OoxmlPackage openedPackage = PackageOpener.open(14, source, null, null);

        boolean stamped = false;
        try {
            String slideXml = openedPackage.readText(slidePart);
            if (slideXml != null) {
                String relsXml = openedPackage.readText(relsPath);
                // The returned pair carries the updated relationships XML first and the id of the
                // added hyperlink relationship second.
                Pair existingRelIds = PackageOpener.addRelationship(
                    relsXml,
                    "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
                    rawUrlHyperlinkSanitizer,
                    "External"
                );
                relsXml = (String) existingRelIds.getFirst();
                String relId = (String) existingRelIds.getSecond();
                // The new id is used only if the slide rewrite succeeds; otherwise neither part is
                // stored and the added relationship is dropped with the unused XML.
                String rewritten = setRunHyperlink(runIndex, slideXml, relId, allowOverwrite);
                if (rewritten != null) {
                    Charset utf8 = Charsets.UTF_8;
                    byte[] slideBytesForZipWriter = rewritten.getBytes(utf8);
                    Intrinsics.checkNotNullExpressionValue(slideBytesForZipWriter, "getBytes(...)");
                    // Both parts are stored as UTF-8 bytes, the slide first and its relationships
                    // second.
                    parts.put(slidePart, slideBytesForZipWriter);
                    byte[] relsBytesForZipWriter = relsXml.getBytes(utf8);
                    Intrinsics.checkNotNullExpressionValue(relsBytesForZipWriter, "getBytes(...)");
                    parts.put(relsPath, relsBytesForZipWriter);
                    stamped = true;
                }
            }
        } catch (Throwable error) {
            CloseableKt.closeFinally(openedPackage, error);
            throw error;
        }

        // Nothing was stamped, either because the slide part was missing or because
        // setRunHyperlink refused, so the package is closed and null returned.
        if (!stamped) {
            openedPackage.close();
            return null;
        }

        ByteArrayOutputStream rewritten1 = HashMix.bufferFor(openedPackage);
        // The source package is recomposed into the buffer with the two replaced parts; the
        // returned bytes are the whole new package.
        ZipWriter.recompose(source, rewritten1, parts, null, null, false, false, 120);
        return rewritten1.toByteArray();
    }
}
