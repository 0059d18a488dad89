/*
 * Finds the main presentation part of an OOXML package and summarizes its slides. If a root
 * relationships part is present, it must have one unique name and declare exactly one internal
 * officeDocument relationship, and that relationship's resolved target becomes the main part;
 * without it, ppt/presentation.xml is used. The main part is parsed with PresentationXmlHandler,
 * and each slide id is mapped through the main part's relationships to an existing slide part,
 * which is read to detect a hidden root tag. The slide size, font sizes, declared count, slide
 * references and a partial flag are returned as a MainPartResult, and each authority check that
 * fails throws PostScriptException.
 */
package pptx;

import docx.DocumentHelpers;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import ooxml.DecompressionLimitException;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import postscript.PostScriptException;
import textutil.StringConcat;

public abstract class MainPartLocator {
    /**
     * Used only when the package has no root relationships part; it must also be unique among the
     * normalized part names.
     */
    private static final String CANONICAL_MAIN_PART = "ppt/presentation.xml";

    /**
     * Both of these relationship type URIs count as officeDocument.
     */
    public static final Set<String> OFFICE_DOCUMENT_TYPES = ld.m_2.n1(new String[]{
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument",
        "http://purl.oclc.org/ooxml/officeDocument/relationships/officeDocument"
    });

    /**
     * Keeps the original order and includes every entry whose normalized name equals name, so a
     * duplicate or alias shows up as an extra match; name itself is not normalized.
     */
    public static final ArrayList filterPartsByName(String name, ArrayList parts) {
        ArrayList matches = new ArrayList<>();
        for (Object part : parts) {
            if (ae.l_2.c(DocumentHelpers.normalizePartName((String) part), name)) {
                matches.add(part);
            }
        }
        return matches;
    }

    public static MainPartResult resolve(OoxmlPackage pkg) {
        ArrayList entries = OoxmlPackage.listPartNames(pkg, null, null, 3);
        String rootRels = DocumentHelpers.relsPathFor("");
        ArrayList rootRelsMatches = filterPartsByName(rootRels, entries);
        // Any other entry that normalizes to the root relationships name fails the check, so the
        // package cannot carry two competing root relationship parts.
        if (!rootRelsMatches.isEmpty() && !rootRelsMatches.equals(w7.u_2.c0(rootRels))) {
            throw new PostScriptException("Invalid PowerPoint main-part authority: the root relationships part has an alias or duplicate name.");
        }
        String mainPart;
        if (!rootRelsMatches.isEmpty()) {
            Iterable rootRelationships = (Iterable) pkg.getRootRelationships().values();
            ArrayList typeCandidates = new ArrayList<>();
            for (Object candidateObject : rootRelationships) {
                OoxmlRelationship candidate = (OoxmlRelationship) candidateObject;
                // External relationships point outside the package, so they never count as
                // candidates.
                if (!candidate.getExternal() && ld.o_2.S0(OFFICE_DOCUMENT_TYPES, candidate.type)) {
                    typeCandidates.add(candidate);
                }
            }
            // Zero matches and two or more matches both fail, which keeps the main part from
            // depending on the order of the relationship map.
            if (typeCandidates.size() != 1)
                throw new PostScriptException("Invalid PowerPoint main-part authority: the package must declare exactly one officeDocument part.");
            String resolved = ((OoxmlRelationship) ld.o_2.E1(typeCandidates)).resolvedTarget;
            if (resolved == null)
                throw new PostScriptException("Invalid PowerPoint main-part authority: the officeDocument target does not resolve.");
            mainPart = resolved;
        } else {
            mainPart = CANONICAL_MAIN_PART;
        }
        // This check also applies to the fallback, so a package with neither root relationships
        // nor ppt/presentation.xml fails here.
        if (!pkg.hasPart(mainPart))
            throw new PostScriptException(StringConcat.concat("Invalid PowerPoint main-part authority: main part ", mainPart, " is missing."), 7);
        // The alias check runs whenever the canonical name is chosen, whether through the fallback
        // or through the relationship.
        if (mainPart.equals(CANONICAL_MAIN_PART) && !filterPartsByName(CANONICAL_MAIN_PART, entries).equals(w7.u_2.c0(CANONICAL_MAIN_PART)))
            throw new PostScriptException("Invalid PowerPoint main-part authority: the canonical main part has an alias or duplicate name.");

        PresentationXmlHandler handler = new PresentationXmlHandler();
        if (!pkg.parseXmlSmall(mainPart, handler, false))
            throw new PostScriptException(StringConcat.concat("Invalid PowerPoint main-part authority: ", mainPart, " is missing or unreadable."), 7);
        Map rels = pkg.getPartRelationships(mainPart);
        ArrayList slides = new ArrayList<>();
        ArrayList rawIds = handler.slideIds;
        // The counter advances for every raw id, including ids that are skipped, so slide numbers
        // keep their presentation position: for ids r1, r9, r3 where r9 has no relationship, the
        // slides kept are numbered 1 and 3.
        int index = 0;
        for (Object rawId : rawIds) {
            int slideNumber = index + 1;
            String rid = (String) rawId;
            OoxmlRelationship rel = (OoxmlRelationship) rels.get(rid);
            PptxSlideRef slideRef;
            if (rel != null) {
                String target = rel.resolvedTarget;
                if (target != null) {
                    // A relationship whose target part is missing drops the slide instead of
                    // failing, and this later makes the result partial.
                    if (!pkg.hasPart(target)) {
                        slideRef = null;
                    } else {
                        String xml;
                        try {
                            // Reads at most 16777216 bytes (16 MiB) of slide text.
                            xml = (String) pkg.readPartLimited(target, 16777216L, new PartTextReader(27));
                        } catch (Throwable failure) {
                            // Errors, cancellation and decompression-limit failures still
                            // propagate; any other read failure just leaves the slide marked as
                            // visible.
                            if (failure instanceof Error || failure instanceof CancellationException || failure instanceof DecompressionLimitException) {
                                throw failure;
                            }
                            xml = null;
                        }
                        // A slide is hidden when its root <p:sld> tag sets show to 0 or false.
                        boolean hidden;
                        int tagStart;
                        int tagEnd;
                        // Only the text of the opening slide tag is tested, so a show attribute on
                        // a nested element does not hide the slide.
                        if (xml != null && (tagStart = ie.m_2.n1(xml, "<p:sld", 0, false, 6)) >= 0
                                && (tagEnd = ie.m_2.m1(xml, '>', tagStart, false, 4)) >= 0) {
                            String tag = xml.substring(tagStart, tagEnd);
                            ae.l_2.f(tag, "substring(...)");
                            hidden = HIDDEN_SLIDE_PATTERN.containsMatchIn(tag);
                        } else {
                            hidden = false;
                        }
                        slideRef = new PptxSlideRef(slideNumber, target, rid, hidden);
                    }
                } else {
                    slideRef = null;
                }
            } else {
                slideRef = null;
            }
            if (slideRef != null) slides.add(slideRef);
            // Keeps the position counter in step even when slideRef is null.
            index = slideNumber;
        }
        SlideSize slideSize = handler.slideSize;
        Map fontSizes = ld.b0_2.I0(handler.fontSizes);
        int declaredSlideCount = handler.slideCount;
        // Partial when the declared count exceeds the listed ids or any id failed to resolve: for
        // example, a declared count of 5 with 4 ids that all resolve is still partial.
        boolean partial = declaredSlideCount > rawIds.size() || slides.size() < rawIds.size();
        return new MainPartResult(
            slideSize, slides,
            fontSizes,
            declaredSlideCount, partial
        );
    }

    /**
     * Matches show as a whole word, optional spaces around the equals sign, either quote
     * character, and 0 or false, ignoring case: show = 'FALSE' matches, while show="1" does not.
     */
    public static final kotlin.text.Regex HIDDEN_SLIDE_PATTERN = new kotlin.text.Regex("\\bshow\\s*=\\s*[\"'](0|false)[\"']", kotlin.text.RegexOption.IGNORE_CASE);
}
