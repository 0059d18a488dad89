/*
 * Converts parsed Word paragraph properties into inline CSS, selects the header and footer parts a
 * document renders, and renders a package file to HTML. buildStyleString appends declarations in a
 * fixed order, takes its alignment rules from buildAlignmentRules and its borders side by side,
 * and then joins everything into one style string. resolveStyleRules resolves each section's
 * references through the main part's relationships to the supplied parts, removes duplicates, and
 * can fall back to every listed part. renderFile reads the package model and passes it, with the
 * reader, to renderHtml; the reader goes to DocumentUtils.closeFinally on failure and to close()
 * on success.
 */
package docx.model;

import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import constants.ListUtils;
import constants.MapUtils;
import constants.MapUtils2;
import kotlin.Triple;
import kotlin.Pair;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import lists.ActionList;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import ooxml.Relationship;

public final class BlockHtml {
    public static final kotlin.text.Regex bodyPattern;

    /**
     * Maps the paragraph alignment to text-align declarations, and left and right swap in the
     * branch where the rightToLeft check holds. If that check holds and alignment is null, the
     * result is text-align:right. Otherwise a null or unrecognised alignment gives an empty list.
     */
    public static ActionList buildAlignmentRules(ParagraphProperties properties) {
        ActionList rules = ComposeUtilsKt.newDefaultBuilder();
        String alignment = properties.alignment;
        if (le.k_2.c(properties.rightToLeft, Boolean.TRUE) && alignment == null) {
           rules.add("text-align:right");
        }
        // Lower-casing with Locale.ROOT makes the match independent of the device locale, so a
        // value such as "Center" still reaches the center case.
        String normalized = alignment != null ? alignment.toLowerCase(Locale.ROOT) : null;
        if (normalized != null) {
        switch (normalized)
{
case "center":{rules.add("text-align:center");
break;
}case "right":{rules.add(le.k_2.c(properties.rightToLeft, Boolean.TRUE) ? "text-align:left" : "text-align:right");
break;
}case "left":{rules.add(le.k_2.c(properties.rightToLeft, Boolean.TRUE) ? "text-align:right" : "text-align:left");
break;
}case "both":{rules.add("text-align:justify");
break;
}case "distribute":{
}case "mediumkashida":{
}case "highkashida":{
}case "lowkashida":{
}case "thaidistribute":{rules.add("text-align:justify");
// This branch is reached by the distribute and kashida values falling through. text-align-last
// also spreads the final line, which plain justify leaves unjustified.
rules.add("text-align-last:justify");
break;
}case "start":{rules.add("text-align:start");
break;
}case "end":{rules.add("text-align:end");
break;
}}
        }
        return ComposeUtilsKt.buildPersistentList(rules);
    }

    /**
     * Null properties emit nothing. In CSS a later declaration of the same property wins. So a
     * hanging indent overrides a first-line indent, and a line-spacing multiple overrides exact
     * line spacing. Under right-to-left, startIndent also overrides leftIndent, because both write
     * margin-inline-start.
     */
    public static String buildStyleString(ParagraphProperties properties, DocxTheme theme) {
        List<String> parts = new ArrayList<>();
        Boolean rightToLeft = properties.rightToLeft;
        Boolean keepNext = properties.keepNext;
        Boolean keepLines = properties.keepLines;
        Boolean wordWrap = properties.wordWrap;
        // Named allowOverlap but read from suppressAutoHyphens: its TRUE branch gives hyphens:none
        // and its FALSE branch gives hyphens:auto.
        Boolean allowOverlap = properties.suppressAutoHyphens;
        // Named overflowPunct but read from widowControl; it drives the orphans and widows
        // declarations further down.
        Boolean overflowPunct = properties.widowControl;

        if (le.k_2.c(rightToLeft, Boolean.TRUE)) {
            parts.add("direction:rtl");
            parts.add("unicode-bidi:plaintext");
        }

        parts.addAll(buildAlignmentRules(properties));

        String shadingColor = parseColor(properties.shadingFill, theme);
        // A null result from parseColor, or plain white, adds nothing. Any other fill adds a
        // background together with padding and rounded corners.
        if (shadingColor != null && !shadingColor.equals("#FFFFFF")) {
            String bgColor = shadingColor;
            parts.add("background:" + bgColor);
            parts.add("padding:4px 6px");
            parts.add("border-radius:4px");
        }

        ParagraphBorders borders = properties.borders;
        Collection borderRules;
        // When hasAnyBorder is false the border list stays empty. Otherwise appendBorderRule runs
        // once per side, in CSS order: top, right, bottom, left.
        if (!borders.hasAnyBorder()) {
            borderRules = EmptyLists.EMPTY;
        } else {
            ActionList borderBuilder = ComposeUtilsKt.newDefaultBuilder();
            appendBorderRule(borderBuilder, "top", borders.top, theme);
            appendBorderRule(borderBuilder, "right", borders.right, theme);
            appendBorderRule(borderBuilder, "bottom", borders.bottom, theme);
            appendBorderRule(borderBuilder, "left", borders.left, theme);
            borderRules = ComposeUtilsKt.buildPersistentList(borderBuilder);
        }
        parts.addAll(borderRules);

        // Under right-to-left, the physical left and right indents map to logical inline margins,
        // so each indent stays on the paragraph's leading or trailing edge.
        boolean isRtl = le.k_2.c(rightToLeft, Boolean.TRUE);
        String leadingEdge = isRtl ? "margin-inline-start" : "margin-left";
        String trailingEdge = isRtl ? "margin-inline-end" : "margin-right";
        if (properties.leftIndentTwips != null) {
            parts.add(leadingEdge + ":" + minWidthStyle(properties.leftIndentTwips.intValue(), 45));
        }

        if (properties.rightIndentTwips != null) {
            parts.add(trailingEdge + ":" + minWidthStyle(properties.rightIndentTwips.intValue(), 20));
        }

        if (properties.startIndentTwips != null) {
            parts.add("margin-inline-start:" + minWidthStyle(properties.startIndentTwips.intValue(), 45));
        }

        if (properties.endIndentTwips != null) {
            parts.add("margin-inline-end:" + minWidthStyle(properties.endIndentTwips.intValue(), 20));
        }

        if (properties.firstLineIndentTwips != null) {
            parts.add("text-indent:" + minWidthStyle(properties.firstLineIndentTwips.intValue(), 25));
        }

        if (properties.hangingIndentTwips != null) {
            // A hanging indent is written as a negative text-indent, made by subtracting the
            // converted width from zero, which pulls the first line out past the rest.
            parts.add("text-indent:calc(0px - " + minWidthStyle(properties.hangingIndentTwips.intValue(), 45) + ")");
        }

        if (properties.spacingBeforeTwips != null) {
            parts.add("margin-top:" + twipsToPx(properties.spacingBeforeTwips.intValue()) + "px");
        }

        if (properties.spacingAfterTwips != null) {
            parts.add("margin-bottom:" + twipsToPx(properties.spacingAfterTwips.intValue()) + "px");
        }

        if (properties.lineSpacingTwips != null) {
            parts.add("line-height:" + twipsToPx(properties.lineSpacingTwips.intValue()) + "px");
        }

        // A multiple is emitted without a unit, so line-height scales with the font size instead
        // of being fixed in pixels.
        if (properties.lineSpacingMultiple != null) {
            parts.add("line-height:" + formatDecimal(properties.lineSpacingMultiple.doubleValue()));
        }

        // Both the break-* properties and the legacy page-break-* properties are written, so
        // engines that know only one of them still keep the paragraph with the next.
        if (le.k_2.c(keepNext, Boolean.TRUE)) {
            parts.add("break-after:avoid");
            parts.add("page-break-after:avoid");
        }

        if (le.k_2.c(keepLines, Boolean.TRUE)) {
            parts.add("break-inside:avoid");
            parts.add("page-break-inside:avoid");
        }

        // The TRUE branch requires at least two lines on each side of a page break, the FALSE
        // branch allows single lines, and null emits neither.
        if (le.k_2.c(overflowPunct, Boolean.TRUE)) {
            parts.add("orphans:2");
            parts.add("widows:2");
        } else if (le.k_2.c(overflowPunct, Boolean.FALSE)) {
            parts.add("orphans:1");
            parts.add("widows:1");
        }

        if (le.k_2.c(allowOverlap, Boolean.TRUE)) {
            parts.add("hyphens:none");
        } else if (le.k_2.c(allowOverlap, Boolean.FALSE)) {
            parts.add("hyphens:auto");
        }

        if (le.k_2.c(wordWrap, Boolean.TRUE)) {
            parts.add("overflow-wrap:anywhere");
            parts.add("word-break:break-word");
        } else if (le.k_2.c(wordWrap, Boolean.FALSE)) {
            parts.add("overflow-wrap:normal");
            parts.add("word-break:normal");
        }

        if (le.k_2.c(properties.kinsoku, Boolean.TRUE)) {
            parts.add("line-break:strict");
        } else if (le.k_2.c(properties.kinsoku, Boolean.FALSE)) {
            parts.add("line-break:auto");
        }

        return CollectionUtils.joinToString(parts, ";", null, null, null, 62);
    }

    /**
     * Returns header or footer render parts for the given sections. Each section's references,
     * chosen by referencesSelector, are resolved to a target path that must be one of partPaths.
     * The result is ordered by section and then by reference, and of any entries sharing the same
     * path, type and section number only the first is kept. When nothing resolves and
     * includeFallback is set, the result holds one part, with no type or section, for each listed
     * path that has a part.
     */
    public static List<HeaderFooterRenderPart> resolveStyleRules(DocxPackageModel document, List<DocxDocumentPart> parts, List<String> partPaths, List<SectionProperties> prefix,
                                                          kotlin.jvm.functions.Function1 referencesSelector,
                                                          kotlin.jvm.functions.Function1 sectionFilter, boolean includeFallback) {
        // The merged elements are pairs of path and part. partLookup keeps their order, and a
        // repeated path keeps the last part put for it.
        ArrayList orderedParts = CollectionUtils.mergeLists(partPaths, parts);
        int capacity = MapUtils2.tableCapacity(CollectionUtils2.limitSize(orderedParts, 10));
        // A floor of 16 keeps small inputs at the usual default hash table size.
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap partLookup = new LinkedHashMap(capacity);
        for (Object element : orderedParts) {
            kotlin.Pair part = (kotlin.Pair) element;
            partLookup.put(part.getFirst(), part.getSecond());
        }

        // A main part with no relationship map counts as having none, so no reference resolves and
        // the outcome is the fallback or an empty list.
        Map relationships = (Map) document.relationshipsByPart.get(document.mainPartPath);
        if (relationships == null) {
            relationships = EmptyMap.EMPTY;
        }

        // Every section has to pass the filter, otherwise nothing is rendered
        boolean allSectionsMatch = true;
        // An empty prefix passes the filter trivially and then yields no references.
        if (!prefix.isEmpty()) {
            for (Object element : prefix) {
                SectionProperties section = (SectionProperties) element;
                if (!(Boolean) sectionFilter.invoke(section)) {
                    allSectionsMatch = false;
                    break;
                }
            }
        }
        if (!allSectionsMatch) {
            return EmptyLists.EMPTY;
        }

        List allRefs = new ArrayList();
        int sectionIndex = 0;
        for (Object item : prefix) {
            // Section numbers start at one: the first section in prefix is 1 and the third is 3.
            int sectionNumber = sectionIndex + 1;
            // Guards the int counter against wrapping to a negative value after Integer.MAX_VALUE
            // sections.
            if (sectionIndex < 0) {
                ComposeUtilsKt.throwIndexOverflow();
            }

            SectionProperties section = (SectionProperties) item;
            Iterable refs = (Iterable) referencesSelector.invoke(section);
            List sectionParts = new ArrayList();

            for (Object refElement : refs) {
                HeaderFooterReference ref = (HeaderFooterReference) refElement;
                Object relResult = relationships.get(ref.relationshipId);
                HeaderFooterRenderPart part = null;
                if (relResult != null) {
                    Relationship relationship = (Relationship) relResult;
                    String target = relationship.resolvedTarget;
                    if (target != null) {
                        // A target outside partLookup is dropped even when its relationship
                        // exists, so only supplied parts are rendered.
                        if (!partLookup.containsKey(target)) {
                            target = null;
                        }

                        if (target != null) {
                            DocxDocumentPart docPart = (DocxDocumentPart) MapUtils.getFromMap(target, partLookup);
                            part = new HeaderFooterRenderPart(docPart, target, ref.type, sectionNumber);
                        }
                    }
                }

                if (part != null) {
                    sectionParts.add(part);
                }
            }

            ListUtils.addAllInto(allRefs, sectionParts);
            sectionIndex = sectionNumber;
        }

        HashSet seen = new HashSet();
        List uniqueParts = new ArrayList();

        for (Object itemElement : allRefs) {
            HeaderFooterRenderPart renderPart = (HeaderFooterRenderPart) itemElement;
            // HashSet.add returns false for a triple it has already seen. For example, two
            // references to the same header path with the same type in section 2 give one part,
            // while the same path in section 3 is kept separately.
            if (seen.add(new Triple(renderPart.path, renderPart.type, renderPart.sectionIndex))) {
                uniqueParts.add(itemElement);
            }
        }

        if (!uniqueParts.isEmpty()) {
            return uniqueParts;
        } else if (includeFallback) {
            List fallback = new ArrayList();
            // The fallback follows partPaths order and is not deduplicated, so a path listed twice
            // appears twice.
            for (String key : partPaths) {
                Object partResult = partLookup.get(key);
                HeaderFooterRenderPart fallbackPart = null;
                if (partResult != null) {
                    DocxDocumentPart docPart = (DocxDocumentPart) partResult;
                    fallbackPart = new HeaderFooterRenderPart((DocxDocumentPart) docPart, key, null, null);
                }

                if (fallbackPart != null) {
                    fallback.add(fallbackPart);
                }
            }
            return fallback;
        } else {
            return EmptyLists.EMPTY;
        }
    }

    /**
     * Opens the file as a package, reads its document model and renders it with the given styling
     * and view options, also passing the file's size in bytes. An IOException from opening or
     * reading propagates to the caller.
     */
    public static String renderFile(
            File file,
            String displayName,
            String css,
            String baseUrl,
            DocumentViewMode viewMode,
            boolean showRevisions,
            boolean showComments
    ) throws IOException {
        le.k_2.g(file, "file");
        le.k_2.g(displayName, "displayName");
        OpcPackageReader reader = FileOpener.open(14, file, null, null);
        String html = null;
        try {
            Set headerRelTypes = WordDocumentLoader.headerRelTypes;
            DocxPackageModel document = WordDocumentLoader.readDocumentModel(reader);
            html = renderHtml(reader, document, css, baseUrl, displayName, file.length(), viewMode, showRevisions, showComments);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                DocumentUtils.closeFinally(reader, error);
            }
        }

        reader.close();
        return html;
    }
}
