/*
 * Finds the package's main presentation part, checks that it is named once and present, and parses
 * it to collect slide relationship ids, slide size and text style sizes. Each id is then resolved
 * to a slide part, and each slide's root tag is scanned for a hidden flag. A problem with the main
 * part raises RenderException, while a problem with one slide only drops that slide or leaves it
 * unflagged.
 */
package pptx;

import app.office.OfficeDocumentUtils;
import app.viewer.RenderException;
import ooxml.DecompressedSizeExceededException;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import text2.HashUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/** Reads the slide order of a PowerPoint package from its main part, rejecting packages whose main part is ambiguous or missing. */
public abstract class PresentationReader {

    /**
     * Relationship types accepted as the main document, in both namespaces; a relationship
     * qualifies if its type equals either one.
     */
    public static final Set officeDocumentTypes = vd.l_2.a2(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument",
            "http://purl.oclc.org/ooxml/officeDocument/relationships/officeDocument"});
    /**
     * Matches show="0" or show='false' in any case, with any spacing around the equals sign.
     */
    public static final kotlin.text.Regex showHiddenPattern = new kotlin.text.Regex("\\bshow\\s*=\\s*[\"'](0|false)[\"']", kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * Keeps the entries whose normalized path equals targetPart, so callers can spot two spellings
     * that resolve to one part.
     */
    public static final ArrayList filterRelationshipsByTarget(String targetPart, ArrayList relationships) {
        ArrayList result = new ArrayList();

        for(Object element : relationships) {
            if (le.k_2.c(OfficeDocumentUtils.normalizePath((String)element), targetPart)) result.add(element);
        }

        return result;
    }

    /** Reads the slides in presentation order; throws RenderException when the main part cannot be trusted. */
    public static Presentation readPresentation(OpcPackageReader archive) {
        ArrayList rootRelations = OpcPackageReader.listParts(archive, (String)null, (String)null, 3);
        String canonicalRoot = OfficeDocumentUtils.relsPathFor("");
        ArrayList namedRoot = filterRelationshipsByTarget(canonicalRoot, rootRelations);
        // Accepted only when exactly one entry normalizes to the root relationships path and it is
        // spelled that way. For example, two such entries, or one with another spelling, both
        // throw.
        if (!namedRoot.isEmpty() && !namedRoot.equals(o7.s_2.w(canonicalRoot))) {
            throw new RenderException("Invalid PowerPoint main-part authority: the root relationships part has an alias or duplicate name.");
        } else {
            String dynamicTarget;
            // With no root relationships part, the conventional main part path is used.
            if (namedRoot.isEmpty()) {
                dynamicTarget = "ppt/presentation.xml";
            } else {
                ArrayList officeDocuments = new ArrayList();

                for (Object element : (Iterable)((Map)archive.getRootRelationships()).values()) {
                    Relationship relationship = (Relationship)element;
                    // External relationships never count, so only an internal officeDocument link
                    // can name the main part.
                    if (!relationship.isExternal() && vd.o_2.l0((Iterable)officeDocumentTypes, relationship.type)) {
                        officeDocuments.add(element);
                    }
                }

                if (officeDocuments.size() != 1) {
                    throw new RenderException("Invalid PowerPoint main-part authority: the package must declare exactly one officeDocument part.");
                }

                dynamicTarget = ((Relationship)vd.o_2.X0(officeDocuments)).resolvedTarget;
                if (dynamicTarget == null) {
                    throw new RenderException("Invalid PowerPoint main-part authority: the officeDocument target does not resolve.");
                }
            }

            if (!archive.hasPart(dynamicTarget)) {
                throw new RenderException(HashUtils.concat("Invalid PowerPoint main-part authority: main part ", dynamicTarget, " is missing."), 1);
            } else if (dynamicTarget.equals("ppt/presentation.xml") && !filterRelationshipsByTarget("ppt/presentation.xml", rootRelations).equals(o7.s_2.w("ppt/presentation.xml"))) {
                throw new RenderException("Invalid PowerPoint main-part authority: the canonical main part has an alias or duplicate name.");
            } else {
                PresentationThemeHandler handler = new PresentationThemeHandler();
                ArrayList refs = (ArrayList)handler.context;
                // A false result throws; refs and the handler's other fields are read only after
                // this call succeeds.
                if (!archive.isPartMatchingSmall(dynamicTarget, handler, false)) {
                    throw new RenderException(HashUtils.concat("Invalid PowerPoint main-part authority: ", dynamicTarget, " is missing or unreadable."), 1);
                } else {
                    Map relations = archive.getRelationshipsFor(dynamicTarget);
                    ArrayList slides = new ArrayList();
                    int index = 0;

                    for (Object item : refs) {
                        // Order is 1-based and counts every declared reference, so a dropped one
                        // leaves a gap. For example, if the second id has no relation, the slides
                        // get orders 1 and 3.
                        int order = index + 1;
                        String relationshipId = (String)item;
                        Relationship relation = (Relationship)relations.get(relationshipId);
                        PptxSlideRef result = null;
                        if (relation != null) {
                            String target = relation.resolvedTarget;
                            if (target != null) {
                                if (!archive.hasPart(target)) {
                                    result = null;
                                } else {
                                    String xml;
                                    try {
                                        xml = (String)archive.readPartBounded(target, 16777216L, new PartDecoders(20));
                                    } catch (Throwable throwable) {
                                        // Errors, cancellation and decompressed-size overruns
                                        // abort the whole read instead of affecting a single
                                        // slide.
                                        if (throwable instanceof Error || throwable instanceof CancellationException || throwable instanceof DecompressedSizeExceededException) {
                                            throw throwable;
                                        }
                                        // Any other read failure only leaves the slide's hidden flag unset.
                                        xml = null;
                                    }

                                    boolean hidden = false;
                                    if (xml != null) {
                                        // Only the text from "<p:sld" up to the next '>' is
                                        // searched, so only the root tag's show attribute counts.
                                        // For example, <p:sld show="0"> gives hidden true.
                                        int start = te.n_2.M0(xml, "<p:sld", 0, false, 6);
                                        if (start >= 0) {
                                            int end = te.n_2.L0(xml, '>', start, false, 4);
                                            if (end >= 0) {
                                                String slideTag = xml.substring(start, end);
                                                hidden = showHiddenPattern.containsMatchIn(slideTag);
                                            }
                                        }
                                    }

                                    result = new PptxSlideRef(target, hidden, relationshipId, order);
                                }
                            }
                        }

                        // A reference with no relation, no resolved target or no existing part is
                        // dropped here, which makes isTruncated true.
                        if (result != null) slides.add(result);
                        index = order;
                    }

                    SlideSize slideSize = (SlideSize)handler.slideSize;
                    Map defaultTextStyleSizes = vd.b0_2.g0(handler.results);
                    int totalSlideReferences = handler.depth;
                    // For example, 5 declared, 5 kept and 4 slides gives true, because one
                    // reference was dropped.
                    boolean isTruncated = totalSlideReferences > refs.size() || slides.size() < refs.size();
                    return new Presentation(slideSize, slides, defaultTextStyleSizes, totalSlideReferences, isTruncated);
                }
            }
        }
    }
}
