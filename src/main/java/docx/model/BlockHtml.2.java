/*
 * Turns a parsed Word package into one self-contained HTML page for a preview. renderHtml first
 * builds a flowing body from the main document, optional chart text, comments and endnotes.
 * Footnote and endnote numbers are assigned before the main body is rendered, so the body can use
 * them. It then cuts that body at `<!--doc-section-break:...-->` markers into section segments and
 * splits each segment into pages, with at most 4096 pages. Each page is wrapped with its header,
 * footer, page-field values and the footnotes it references. Finally it sizes the viewport and
 * off-screen placeholders from the section page styles, and puts a head with inline CSS in front
 * of the pages.
 */
package docx.model;

import app.viewer.mp1;
import app.viewer.xp1;
import odf.LookupFunction;
import grouping.IdentityGrouping;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import markup.Escaping;
import app.office2.InvalidOfficeException;
import ooxml.OpcPackageReader;
import xml.XmlText;

/**
 * Holds the preview entry point and its shared regular expressions; every member shown is static.
 */
public final class BlockHtml {
    /**
     * Matches a footnote reference marker in rendered page HTML and captures its data-note-id in
     * group 1. The attributes must appear in exactly this order: class, then data-note-kind, then
     * data-note-id, with any extra attributes after the id. The marker text must contain no '<'.
     * Example: `<sup class="doc-note-ref" data-note-kind="footnote" data-note-id="3">1</sup>`
     * captures "3", which is then looked up among the rendered footnotes.
     */
    public static final kotlin.text.Regex footnoteRefPattern = new kotlin.text.Regex("<sup class=\"doc-note-ref\" data-note-kind=\"footnote\" data-note-id=\"([^\"]+)\"[^>]*>[^<]*</sup>");
    public static final kotlin.text.Regex bodyPattern;
    public static final kotlin.text.Regex fallbackPattern;
    public static final kotlin.text.Regex backgroundColorPattern;

    /**
     * backgroundColor and textColor are copied as they are into the body CSS rule, so they must
     * already be valid CSS values. PagedCanvas mode changes page splitting, borders, the per-page
     * font CSS and the viewport width. showChangeHighlighting reaches the main body and the
     * header/footer parts but not notes or comments. Throws InvalidOfficeException when the paged
     * HTML is larger than 16,777,216 characters.
     */
    public static String renderHtml(OpcPackageReader zipReader, DocumentContext context, String backgroundColor,
            String textColor, String fontFamily, Long previewCharLimit, DocumentViewMode viewMode,
            boolean includeChartText, boolean showChangeHighlighting) throws IOException {
        List comments = context.comments;
        List notes = context.notes;
        Map relationshipsByPart = context.relationshipsByPart;
        DocxTheme theme = context.theme;
        DocxDocumentPart documentPart = context.document;
        // Paged-canvas mode is decided once here and reused for body rendering, page splitting,
        // borders and the choice of CSS and viewport.
        boolean pagedCanvas = viewMode == DocumentViewMode.PagedCanvas;
        // The same mp1 instance is passed to every renderParts and renderBody call below, so
        // headers, footers, body, notes and comments all share its state.
        mp1 mediaReferences = new mp1(0L, 3);
        StringBuilder bodyBuilder = new StringBuilder();
        // A SingleSectionPageContext is created only when this section has authoritative header,
        // footer and title-page references and hasFieldContent finds none in the body blocks.
        // Whether it is non-null decides later if page numbers, page-field values and even/odd
        // header parity can be computed at all.
        SectionProperties uniformFirstSection = documentPart != null ? (SectionProperties) vd.o_2.Z0(documentPart.sections) : null;
        SingleSectionPageContext pageNumberContext = uniformFirstSection != null
                && uniformFirstSection.hasAuthoritativeHeaderReferences
                && uniformFirstSection.hasAuthoritativeFooterReferences
                && uniformFirstSection.hasAuthoritativeTitlePage
                && !hasFieldContent(documentPart.blocks) ? new SingleSectionPageContext(uniformFirstSection) : null;
        List sections = documentPart != null ? documentPart.sections : null;
        // True only when the document has a sections list that is empty; a missing document part
        // leaves it false. Both header and footer rule resolution receive it.
        boolean missingReliableSections = sections != null && sections.isEmpty();
        List headers = context.headers;
        List headerPaths = context.headerPaths;
        List sections2 = documentPart != null ? documentPart.sections : null;
        // Shared empty fallback used wherever a missing document part leaves a sections list null.
        List emptyList = vd.v_2.g;
        // Header rules are resolved against the sections using mapping functions 21 and 22;
        // footers use 23 and 24 below. The result drives which header or footer part renderParts
        // produces for each section.
        List residualHeaderRules = resolveStyleRules(context, headers, headerPaths, sections2 == null ? emptyList : sections2, new FieldMappingFunction(21), new FieldMappingFunction(22), missingReliableSections);
        List footers = context.footers;
        List footerPaths = context.footerPaths;
        List sections3 = documentPart != null ? documentPart.sections : null;
        List residualFooterRules = resolveStyleRules(context, footers, footerPaths, sections3 == null ? emptyList : sections3, new FieldMappingFunction(23), new FieldMappingFunction(24), missingReliableSections);
        // Headers and footers are rendered once, up front, into part sets. Each page later asks
        // those sets for its section, first-page and even-page variant instead of rendering again.
        // The boolean tells them whether page numbers are available.
        DocxRenderedHeaderFooterParts headerParts = renderParts(zipReader, context, residualHeaderRules, "doc-header", mediaReferences, fontFamily, previewCharLimit, pageNumberContext != null, showChangeHighlighting);
        DocxRenderedHeaderFooterParts footerParts = renderParts(zipReader, context, residualFooterRules, "doc-footer", mediaReferences, fontFamily, previewCharLimit, pageNumberContext != null, showChangeHighlighting);
        // footnoteNumbers and endnoteNumbers are both filled during numbering. Later, note labels
        // are read only from footnoteNumbers, using a Pair of NoteReferenceKind and note id as the
        // key.
        HashMap footnoteNumbers = new HashMap<>();
        HashMap endnoteNumbers = new HashMap<>();
        // One counter is shared by all blocks, so numbering runs on in document order across block
        // boundaries.
        le.u_2 noteCounter = new le.u_2(0);
        if (documentPart != null) {
            Iterable blocks = documentPart.blocks;
            if (blocks != null) {
                for (Block block : (Iterable<Block>) blocks) {
                    // Numbering must finish before renderBody is called, because the main body
                    // receives footnoteNumbers to label its references.
                    assignNoteNumbersInLines(noteCounter, footnoteNumbers, context, endnoteNumbers, block, 0);
                }
            }
        }
        // Fallback relationship map for parts with no relationships entry; it also serves as the
        // empty footnote map when there are no notes.
        Map emptyMap = vd.w_2.g;
        if (documentPart != null) {
            Map orDefault = (Map) relationshipsByPart.get(context.mainPartPath);
            // The main part is rendered with its own relationships, the paging and page-number
            // flags, the footnote numbers and the highlighting switch. Notes and comments below
            // pass false or null for all of these.
            bodyBuilder.append(renderBody(zipReader, context, documentPart, orDefault == null ? emptyMap : orDefault, mediaReferences, fontFamily, previewCharLimit, pagedCanvas, pageNumberContext != null, footnoteNumbers, showChangeHighlighting, 512));
        }
        // Chart text is optional and is appended after the main body. Charts whose part cannot be
        // read are skipped.
        if (includeChartText) {
            Iterable chartPaths = vd.o_2.n0(context.chartPaths);
            ArrayList chartTexts = new ArrayList<>();
            for (String chartPath : (Iterable<String>) chartPaths) {
                String chartXml = zipReader.readPartText(chartPath);
                String chartText;
                if (chartXml != null) {
                    ArrayList values = new ArrayList<>();
                    // All a:t values are collected before all c:v values, because these are two
                    // separate passes over the same chart XML.
                    XmlText.collectText(chartXml, "a:t", values);
                    XmlText.collectText(chartXml, "c:v", values);
                    chartText = vd.o_2.A0(values, "\n", null, null, null, 62);
                } else {
                    chartText = null;
                }
                if (chartText != null) {
                    chartTexts.add(chartText);
                }
            }
            // Chart texts that fail the check are dropped, and the rest are joined with newlines.
            // If the joined value also fails the check, it becomes null and no chart block is
            // appended.
            ArrayList nonBlankTexts = new ArrayList<>();
            int size = chartTexts.size();
            int index = 0;
            while (index < size) {
                Object item = chartTexts.get(index);
                index++;
                if (!te.n_2.P0((String) item)) {
                    nonBlankTexts.add(item);
                }
            }
            String value = vd.o_2.A0(nonBlankTexts, "\n", null, null, null, 62);
            if (te.n_2.P0(value)) {
                value = null;
            }
            if (value != null) {
                String chartHtml;
                if (te.n_2.P0(value)) {
                    chartHtml = "";
                } else {
                    // The text is escaped before newlines and tabs are replaced, so the inserted
                    // <br/> and &emsp; are not escaped themselves.
                    String escapedText = te.u_2.l0(te.u_2.l0(Escaping.escapeXml(value), "\n", "<br/>", false), "\t", "&emsp;", false);
                    // Produces a single "Chart data" panel that holds the text of all charts in
                    // one paragraph.
                    chartHtml = te.o_2.R("\n            <div class=\"chart-text\">\n                <h3>"
                            + Escaping.escapeXml("Chart data") + "</h3>\n                <p>" + escapedText
                            + "</p>\n            </div>\n        ");
                }
                bodyBuilder.append(chartHtml);
            }
        }
        RenderedNotes renderedNotes;
        // With no notes, the result is an empty endnotes section and an empty footnote map, so no
        // page gets a footnote block.
        if (!notes.isEmpty()) {
            ArrayList noteItems = new ArrayList<>();
            Iterator noteIterator = notes.iterator();
            NoteKind endnoteKind;
            while (true) {
                boolean hasNext = noteIterator.hasNext();
                // The Endnote constant is kept in endnoteKind so the filtering after the loop can
                // compare against it.
                endnoteKind = NoteKind.Endnote;
                if (!hasNext) {
                    break;
                }
                Annotation note = (Annotation) noteIterator.next();
                NoteKind kind = note.kind;
                String noteId = note.id;
                // The source part is chosen by enum position: ordinal 0 reads comments.xml, 1
                // reads footnotes.xml and any other ordinal reads endnotes.xml. Reordering
                // NoteKind would therefore point notes at the wrong relationships.
                int ordinal = kind.ordinal();
                String partPath;
                if (ordinal == 0) {
                    partPath = "word/comments.xml";
                } else if (ordinal == 1) {
                    partPath = "word/footnotes.xml";
                } else {
                    partPath = "word/endnotes.xml";
                }
                DocxDocumentPart notePart = note.part;
                Map noteRelationships = (Map) relationshipsByPart.get(partPath);
                if (noteRelationships == null) {
                    noteRelationships = emptyMap;
                }
                // Notes are rendered as plain flowing HTML, with no paging, no page numbers, no
                // footnote map and no change highlighting.
                String noteHtml = renderBody(zipReader, context, notePart, noteRelationships, mediaReferences, fontFamily, previewCharLimit, false, false, null, false, 32320);
                // If the rendered HTML fails the check, the note's escaped plain text is used
                // instead. If that fails as well, the note is dropped entirely.
                if (te.n_2.P0(noteHtml)) {
                    noteHtml = Escaping.escapeXml(note.part.renderedText());
                }
                if (te.n_2.P0(noteHtml)) {
                    noteHtml = null;
                }
                RenderedNoteItem noteItem;
                if (noteHtml != null) {
                    // Only Endnote maps to the endnote reference kind; every other kind is looked
                    // up as a footnote reference.
                    NoteReferenceKind referenceKind = kind == endnoteKind ? NoteReferenceKind.Endnote : NoteReferenceKind.Footnote;
                    // The label is the number assigned during numbering, falling back to the raw
                    // note id. An empty label adds no superscript. Example: note id "7" numbered
                    // "2" gets the prefix "<sup>2</sup> ".
                    String label = (String) footnoteNumbers.get(new kotlin.Pair(referenceKind, noteId));
                    if (label == null) {
                        label = noteId;
                    }
                    if (label.length() <= 0) {
                        label = null;
                    }
                    String labelHtml;
                    if (label != null) {
                        labelHtml = "<sup>" + Escaping.escapeXml(label) + "</sup> ";
                    } else {
                        labelHtml = null;
                    }
                    if (labelHtml == null) {
                        labelHtml = "";
                    }
                    // Footnotes are keyed by the escaped id, so the key matches the data-note-id
                    // text that footnoteRefPattern captures from rendered page HTML.
                    String escapedId = Escaping.escapeXml(noteId);
                    String itemHtml = "<div class=\"doc-note\">" + labelHtml + noteHtml + "</div>";
                    noteItem = new RenderedNoteItem(escapedId, kind, itemHtml);
                } else {
                    noteItem = null;
                }
                if (noteItem != null) {
                    noteItems.add(noteItem);
                }
            }
            // Footnotes are not written here. They go into a map and are placed later on each page
            // whose HTML references them.
            ArrayList footnoteItems = new ArrayList<>();
            int size = noteItems.size();
            int index = 0;
            while (index < size) {
                Object item = noteItems.get(index);
                index++;
                if (((RenderedNoteItem) item).kind == NoteKind.Footnote) {
                    footnoteItems.add(item);
                }
            }
            int capacity = vd.c0_2.S(vd.p_2.R(footnoteItems, 10));
            int mapCapacity = capacity < 16 ? 16 : capacity;
            // A LinkedHashMap keeps the first insertion order. A repeated escaped id keeps its
            // first position but takes the HTML of its last occurrence. The initial capacity is
            // never below 16.
            Map footnotesByEscapedId = new LinkedHashMap<>(mapCapacity);
            int footnoteCount = footnoteItems.size();
            int footnoteIndex = 0;
            while (footnoteIndex < footnoteCount) {
                Object item = footnoteItems.get(footnoteIndex);
                footnoteIndex++;
                RenderedNoteItem footnote = (RenderedNoteItem) item;
                footnotesByEscapedId.put(footnote.id, footnote.html);
            }
            // Endnotes are gathered in note order and written as one "Endnotes" block, which ends
            // up after the comments at the end of the body.
            ArrayList endnoteItems = new ArrayList<>();
            int noteCount = noteItems.size();
            int endnoteIndex = 0;
            while (endnoteIndex < noteCount) {
                Object item = noteItems.get(endnoteIndex);
                endnoteIndex++;
                if (((RenderedNoteItem) item).kind == endnoteKind) {
                    endnoteItems.add(item);
                }
            }
            String joinedEndnotes = vd.o_2.A0(endnoteItems, "\n", null, null, new FieldMappingFunction(11), 30);
            String endnotesHtml = te.n_2.P0(joinedEndnotes) ? ""
                    : te.o_2.R("\n            <div class=\"doc-notes doc-endnotes\">\n                <h3>Endnotes</h3>\n                "
                    + joinedEndnotes + "\n            </div>\n        ");
            renderedNotes = new RenderedNotes(endnotesHtml, footnotesByEscapedId);
        } else {
            renderedNotes = new RenderedNotes("", emptyMap);
        }
        String commentsHtml;
        if (!comments.isEmpty()) {
            ArrayList commentItems = new ArrayList<>();
            // Every comment uses the relationships of word/comments.xml and the same fallback
            // chain as notes: rendered HTML first, then escaped plain text, otherwise the comment
            // is dropped.
            for (Annotation annotation : (List<Annotation>) comments) {
                DocxDocumentPart commentPart = annotation.part;
                Map commentRelationships = (Map) relationshipsByPart.get("word/comments.xml");
                if (commentRelationships == null) {
                    commentRelationships = emptyMap;
                }
                String html = renderBody(zipReader, context, commentPart, commentRelationships, mediaReferences, fontFamily, previewCharLimit, false, false, null, false, 32320);
                if (te.n_2.P0(html)) {
                    html = Escaping.escapeXml(annotation.part.renderedText());
                }
                if (te.n_2.P0(html)) {
                    html = null;
                }
                String commentHtml;
                if (html != null) {
                    // A comment's label is its escaped id in square brackets, for example "[4]",
                    // and is not a number assigned in this method.
                    commentHtml = "<div class=\"doc-comment\"><sup>[" + Escaping.escapeXml(annotation.id) + "]</sup> " + html + "</div>";
                } else {
                    commentHtml = null;
                }
                if (commentHtml != null) {
                    commentItems.add(commentHtml);
                }
            }
            if (!commentItems.isEmpty()) {
                commentsHtml = te.o_2.R("\n            <div class=\"doc-comments\">\n                <h3>Comments</h3>\n                "
                        + vd.o_2.A0(commentItems, "\n", null, null, null, 62) + "\n            </div>\n        ");
            } else {
                commentsHtml = "";
            }
        } else {
            commentsHtml = "";
        }
        // The body order is fixed: main document, chart text, comments, then endnotes. The
        // section-break markers inside it decide which page each part lands on.
        if (te.n_2.P0(commentsHtml)) {
            commentsHtml = null;
        }
        if (commentsHtml != null) {
            bodyBuilder.append(commentsHtml);
        }
        String endnotesHtml = renderedNotes.endnotesHtml;
        if (te.n_2.P0(endnotesHtml)) {
            endnotesHtml = null;
        }
        if (endnotesHtml != null) {
            bodyBuilder.append(endnotesHtml);
        }
        // List-item wrapping runs once over the whole body, before any section or page splitting.
        String normalizedBody = wrapListItems(bodyBuilder.toString());
        // The placeholder text depends on whether the package had a document part at all or only
        // content that could not be previewed.
        String htmlBody = te.n_2.P0(normalizedBody)
                ? documentPart == null ? "<p>No document content found</p>" : "<p>No previewable document content found.</p>"
                : normalizedBody;
        // Segment section numbers are 1-based, so they are looked up at position number - 1 in
        // this list.
        List reliableSections = documentPart != null ? documentPart.sections : null;
        if (reliableSections == null) {
            reliableSections = emptyList;
        }
        List allSections = documentPart != null ? documentPart.sections : null;
        SectionProperties lastSection = allSections != null ? (SectionProperties) vd.o_2.E0(allSections) : null;
        // CSS for the default page comes from the last section. It is used for the trailing
        // segment, for markers whose style fails the check, and for the empty fallback page.
        String pageCss = buildPageCss(documentPart, lastSection, theme, pagedCanvas);
        Integer lastSectionNumber;
        List numberedSections = documentPart != null ? documentPart.sections : null;
        if (numberedSections != null) {
            // lastSectionNumber is lastIndex + 1 when lastIndex is not negative, otherwise null.
            // It serves as the 1-based section number of the trailing segment and of single-part
            // markers.
            int lastIndex = o7.s_2.u(numberedSections);
            lastSectionNumber = lastIndex < 0 ? null : Integer.valueOf(lastIndex + 1);
        } else {
            lastSectionNumber = null;
        }
        PageContext defaultPageContext = new PageContext(lastSectionNumber, pageCss, null);
        // Both delimiters are quoted so they match literally. The lazy group with DOT_MATCHES_ALL
        // lets a marker span lines and still end at its own first "-->".
        String breakStart = Pattern.quote("<!--doc-section-break:");
        String breakEnd = Pattern.quote("-->");
        kotlin.text.Regex breakRegex = new kotlin.text.Regex(breakStart + "(.*?)" + breakEnd, kotlin.text.RegexOption.DOT_MATCHES_ALL);
        StringBuilder pageBodyBuilder = new StringBuilder();
        ArrayList segments = new ArrayList<>();
        ge.i_2 occurrences = te.l_2.c(breakRegex, htmlBody);
        se.l_2 matches = new se.l_2(occurrences);
        int sectionStart = 0;
        // Holds the separate-page flag for the next segment. The first segment is never separate.
        boolean separateFromPrevious = false;
        while (matches.hasNext()) {
            kotlin.text.MatchResult occurrence = (kotlin.text.MatchResult) matches.next();
            // At most 4095 markers are consumed. Any later markers stay as plain text inside the
            // trailing segment, so together with that segment there are never more than 4096
            // segments.
            if (segments.size() >= 4095) {
                break;
            }
            // Marker text is "sectionIndex|breakType|style", or an older "sectionIndex|style" / "style" form.
            String marker = (String) ((List) occurrence.getGroupValues()).get(1);
            List components = te.n_2.l1(marker, new char[]{'|'}, 3, 2);
            PageContext segmentContext;
            // Three-part form example: "2|nextPage|width:816px" gives PageContext(2,
            // "width:816px", "nextPage"). A break type that fails the check becomes null, and a
            // style that fails it falls back to pageCss.
            if (components.size() == 3) {
                Integer parsedIndex = te.u_2.t0((String) components.get(0));
                Object breakTypeValue = components.get(1);
                if (te.n_2.P0((String) breakTypeValue)) {
                    breakTypeValue = null;
                }
                String breakType = (String) breakTypeValue;
                CharSequence style = (CharSequence) components.get(2);
                if (te.n_2.P0(style)) {
                    style = pageCss;
                }
                segmentContext = new PageContext(parsedIndex, (String) style, breakType);
            } else {
                // Without a '|' the whole marker is the style and the section is
                // lastSectionNumber. With one, the text before it is parsed as the section index
                // and the rest is the style.
                int separator = te.n_2.L0(marker, '|', 0, false, 6);
                if (separator < 0) {
                    if (te.n_2.P0(marker)) {
                        marker = pageCss;
                    }
                    segmentContext = new PageContext(lastSectionNumber, marker, null);
                } else {
                    Integer parsedIndex = te.u_2.t0(marker.substring(0, separator));
                    String style = marker.substring(separator + 1);
                    if (te.n_2.P0(style)) {
                        style = pageCss;
                    }
                    segmentContext = new PageContext(parsedIndex, style, null);
                }
            }
            // The segment covers the text from the end of the previous marker to the start of this
            // one, so the marker comment itself never reaches the output.
            String segmentBody = htmlBody.substring(sectionStart, occurrence.getRange().getFirst());
            // The separate flag stored here comes from the previous marker's break type, because a
            // break type describes how the content after the marker starts.
            segments.add(new DocxPreviewPageSegment(segmentBody, segmentContext, separateFromPrevious));
            String nextBreakType = segmentContext.breakType;
            // Content after a continuous or nextColumn break shares page flow with the segment
            // before it; any other break type starts visibly on a new page. Example: "continuous"
            // gives false, so the next segment's first page is joined with only a newline.
            separateFromPrevious = !(te.u_2.h0(nextBreakType, "continuous", true) || te.u_2.h0(nextBreakType, "nextColumn", true));
            sectionStart = occurrence.getRange().getLast() + 1;
        }
        String lastSegmentBody = htmlBody.substring(sectionStart);
        // The trailing segment is always added, even when it is empty, and it uses the last
        // section's context.
        segments.add(new DocxPreviewPageSegment(lastSegmentBody, defaultPageContext, separateFromPrevious));
        ArrayList renderedSegments = new ArrayList<>();
        int segmentCount = segments.size();
        int preparedPageCount = 0;
        int segmentIndex = 0;
        while (segmentIndex < segmentCount) {
            Object element = segments.get(segmentIndex);
            segmentIndex++;
            DocxPreviewPageSegment docxSegment = (DocxPreviewPageSegment) element;
            // Once 4096 pages have been prepared, no more pages are created.
            if (preparedPageCount >= 4096) {
                // Past the page cap, later content is folded into the last prepared page.
                String continuationContent = (String) vd.o_2.u0(splitPages(docxSegment.body, false, 1));
                if (continuationContent == null) {
                    continuationContent = "";
                }
                if (!te.n_2.P0(continuationContent)) {
                    // Overflow text is appended to the last page of the last prepared segment,
                    // joined with a newline after blank parts are dropped. If nothing was prepared
                    // yet, the text is discarded.
                    DocxPreparedPageSegment lastSegment = (DocxPreparedPageSegment) vd.o_2.E0(renderedSegments);
                    ArrayList contentPages;
                    if (lastSegment != null) {
                        contentPages = lastSegment.pages;
                    } else {
                        contentPages = null;
                    }
                    if (contentPages != null && !contentPages.isEmpty()) {
                        int lastPageIndex = o7.s_2.u(contentPages);
                        Iterable items = o7.s_2.x(new String[]{(String) contentPages.get(lastPageIndex), continuationContent});
                        ArrayList nonBlankParts = new ArrayList<>();
                        for (Object part : items) {
                            if (!te.n_2.P0((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        contentPages.set(lastPageIndex, vd.o_2.A0(nonBlankParts, "\n", null, null, null, 62));
                    }
                }
            } else {
                // Each segment may use only the page budget that is still left. A segment that
                // yields no pages is dropped, together with its separate flag.
                ArrayList pages = vd.o_2.q1(splitPages(docxSegment.body, pagedCanvas, 4096 - preparedPageCount));
                if (!pages.isEmpty()) {
                    renderedSegments.add(new DocxPreparedPageSegment(pages, docxSegment.pageContext, docxSegment.separateFromPrevious));
                    preparedPageCount += pages.size();
                }
            }
        }
        int preparedSegmentCount = renderedSegments.size();
        int pageTotal = 0;
        int countIndex = 0;
        while (countIndex < preparedSegmentCount) {
            Object element = renderedSegments.get(countIndex);
            countIndex++;
            pageTotal += ((DocxPreparedPageSegment) element).pages.size();
        }
        // The page total used for the parity check is never below 1, so the empty-document
        // fallback still checks page 0.
        int totalPageNumbers = pageTotal < 1 ? 1 : pageTotal;
        boolean evenAndOddHeaders = context.evenAndOddHeaders;
        // Even/odd headers need a page number for every page; without one the expanded headers are skipped.
        boolean evenPagesUnresolved = false;
        // Even/odd headers count as resolved only when a page context exists and returns a page
        // number for every page index checked. The first null marks them unresolved.
        if (evenAndOddHeaders) {
            evenPagesUnresolved = true;
            if (pageNumberContext != null) {
                evenPagesUnresolved = false;
                kotlin.ranges.IntProgression pageIndexes = o7.t_2.O(0, totalPageNumbers);
                if (!(pageIndexes instanceof Collection && ((Collection) pageIndexes).isEmpty())) {
                    Iterator pageIterator = pageIndexes.iterator();
                    while (pageIterator.hasNext()) {
                        if (pageNumberContext.pageNumberFor(((kotlin.collections.IntIterator) pageIterator).nextInt()) == null) {
                            evenPagesUnresolved = true;
                            break;
                        }
                    }
                }
            }
        }
        long headerLength = headerParts.totalLength();
        boolean fitsExpandedHeaderFooter = false;
        // The expanded header/footer output is capped at 8,000,000 characters. If the parts alone
        // already exceed it, per-page measuring is skipped and the headers and footers are
        // dropped.
        if (footerParts.totalLength() + headerLength <= 8000000L) {
            fitsExpandedHeaderFooter = true;
            long expandedLength = 0L;
            int pageIndex = 0;
            measure:
            for (Object element : renderedSegments) {
                DocxPreparedPageSegment segment = (DocxPreparedPageSegment) element;
                PageContext pageContext = segment.pageContext;
                Number sectionNumber = pageContext.sectionIndex;
                SectionProperties sectionProperties;
                if (sectionNumber != null) {
                    sectionProperties = (SectionProperties) vd.o_2.v0(sectionNumber.intValue() - 1, reliableSections);
                } else {
                    sectionProperties = null;
                }
                boolean usesExplicitFirstPage;
                if (sectionProperties != null) {
                    // A separate first-page variant is used only when the section's title-page
                    // flag is authoritative and also set.
                    usesExplicitFirstPage = sectionProperties.hasAuthoritativeTitlePage && sectionProperties.titlePg;
                } else {
                    usesExplicitFirstPage = false;
                }
                int segmentPages = segment.pages.size();
                for (int pageOffset = 0; pageOffset < segmentPages; pageOffset++) {
                    Long pageNumberValue;
                    if (pageNumberContext != null) {
                        pageNumberValue = pageNumberContext.pageNumberFor(pageIndex);
                    } else {
                        pageNumberValue = null;
                    }
                    // Parity comes from the low bit of the document page number, not the page
                    // position. Example: page number 4 is even and 3 is odd. Without even/odd
                    // headers every page counts as odd.
                    boolean isEvenPage = evenAndOddHeaders && pageNumberValue != null && (pageNumberValue.longValue() & 1L) == 0L;
                    boolean hasPageNumbers = pageNumberContext != null;
                    long pageLength = (long) headerParts.renderedLength(pageContext.sectionIndex, pageOffset == 0, isEvenPage, usesExplicitFirstPage, hasPageNumbers)
                            + footerParts.renderedLength(pageContext.sectionIndex, pageOffset == 0, isEvenPage, usesExplicitFirstPage, hasPageNumbers);
                    // The check is written as pageLength against the budget that remains, so the
                    // running total stops at the first page that would push it past the cap.
                    if (pageLength > 8000000L - expandedLength) {
                        fitsExpandedHeaderFooter = false;
                        break measure;
                    }
                    expandedLength += pageLength;
                    pageIndex++;
                }
            }
        }
        // A single decision covers the whole document: either every page gets its header and
        // footer or no page does.
        boolean skipExpandedHeaderFooter = evenPagesUnresolved || !fitsExpandedHeaderFooter;
        Long bookExpectedPageNumber;
        // The expected total page count comes from the page count the authoring application saved,
        // and is null without a page context or a saved count.
        if (pageNumberContext != null) {
            DocumentProperties documentProperties = context.documentProperties;
            Integer savedPageCount = documentProperties.savedApplicationPageCount;
            if (savedPageCount != null) {
                long pageCount = savedPageCount.intValue();
                SectionProperties currentSection = pageNumberContext.section;
                if (currentSection.titlePg) {
                    DocxPageNumberingSettings numbering = currentSection.pageNumbering;
                    if (numbering.hasAuthoritativeSequence) {
                        Long start = numbering.start;
                        // Example: a saved count of 10 with a titled section numbered from zero
                        // gives 9. A saved count of 0 or less gives null.
                        if (start != null && start.longValue() == 0L) {
                            // A title page numbered from zero is left out of the total.
                            Long positiveCount = pageCount;
                            if (pageCount <= 0L) {
                                positiveCount = null;
                            }
                            if (positiveCount != null) {
                                bookExpectedPageNumber = positiveCount - 1L;
                            } else {
                                bookExpectedPageNumber = null;
                            }
                        } else {
                            bookExpectedPageNumber = pageCount;
                        }
                    } else {
                        bookExpectedPageNumber = pageCount;
                    }
                } else {
                    bookExpectedPageNumber = pageCount;
                }
            } else {
                bookExpectedPageNumber = null;
            }
        } else {
            bookExpectedPageNumber = null;
        }
        // pageNumber is the 1-based number of the current segment's first page. Example: after a
        // three-page segment it becomes 4, and that segment's first page has pageIndex 3.
        int pageNumber = 1;
        for (Object element : renderedSegments) {
            DocxPreparedPageSegment segment = (DocxPreparedPageSegment) element;
            ArrayList pages = segment.pages;
            PageContext pageContext = segment.pageContext;
            boolean separateFromPrevious2 = segment.separateFromPrevious;
            Number sectionNumber = pageContext.sectionIndex;
            SectionProperties sectionProperties;
            if (sectionNumber != null) {
                sectionProperties = (SectionProperties) vd.o_2.v0(sectionNumber.intValue() - 1, reliableSections);
            } else {
                sectionProperties = null;
            }
            boolean usesExplicitFirstPage;
            if (sectionProperties != null) {
                usesExplicitFirstPage = sectionProperties.hasAuthoritativeTitlePage && sectionProperties.titlePg;
            } else {
                usesExplicitFirstPage = false;
            }
            Iterator pageIterator = pages.iterator();
            int segmentOffset = 0;
            while (pageIterator.hasNext()) {
                int nextOffset = segmentOffset + 1;
                String page = (String) pageIterator.next();
                int pageIndex = pageNumber + segmentOffset - 1;
                // First-page header variants apply to the first page of each segment, not only to
                // page one of the document.
                boolean isFirstPage = nextOffset == 1;
                Long pageNumberValue;
                if (pageNumberContext != null) {
                    pageNumberValue = pageNumberContext.pageNumberFor(pageIndex);
                } else {
                    pageNumberValue = null;
                }
                boolean isEvenPage = evenAndOddHeaders && pageNumberValue != null && (pageNumberValue.longValue() & 1L) == 0L;
                String htmlHeader = skipExpandedHeaderFooter ? "" : headerParts.render(pageContext.sectionIndex, isFirstPage, isEvenPage, usesExplicitFirstPage, pageNumberContext != null);
                String htmlFooter = skipExpandedHeaderFooter ? "" : footerParts.render(pageContext.sectionIndex, isFirstPage, isEvenPage, usesExplicitFirstPage, pageNumberContext != null);
                PageFieldValues pageFieldValues;
                if (pageNumberContext != null) {
                    // The page count given to page fields is the number of pages in this segment,
                    // not in the whole document.
                    int sectionPageCount = pages.size();
                    Long fieldPageNumber = pageNumberContext.pageNumberFor(pageIndex);
                    DocxPageNumberingSettings numbering = pageNumberContext.section.pageNumbering;
                    PageNumberFormat format = numbering.format;
                    // The number format is used only when the section marks it authoritative.
                    // Otherwise field replacement gets a null format.
                    if (!numbering.hasAuthoritativeFormat) {
                        format = null;
                    }
                    pageFieldValues = new PageFieldValues(fieldPageNumber, format, bookExpectedPageNumber, sectionPageCount);
                } else {
                    pageFieldValues = null;
                }
                // The very first page gets no separator. The first page of a segment that
                // continues the previous one gets only a newline. Every other page boundary gets a
                // visible page-break divider.
                if (pageBodyBuilder.length() > 0) {
                    if (!separateFromPrevious2 && segmentOffset <= 0) {
                        pageBodyBuilder.append('\n');
                    } else {
                        pageBodyBuilder.append("<div class=\"doc-page-break\" aria-hidden=\"true\"></div>");
                        pageBodyBuilder.append('\n');
                    }
                }
                // The segment's page style is written into the style attribute as it is. Every
                // page is its own doc-page box even when no divider comes before it.
                pageBodyBuilder.append("<div class=\"doc-page\" style=\"" + pageContext.style + "\">");
                if (pagedCanvas) {
                    // Only the paged canvas draws page borders. They follow this segment's section
                    // and whether this is its first page.
                    pageBodyBuilder.append(pageBorderHtml(sectionProperties, theme, isFirstPage));
                }
                // Inside a page the order is: border, header, body, footnotes, footer. Page fields
                // are replaced in the header, body and footer but not in the footnote block.
                pageBodyBuilder.append(replacePageFields(htmlHeader, pageFieldValues));
                String pageHtml = replacePageFields(page, pageFieldValues);
                pageBodyBuilder.append(pageHtml);
                Map footnotesByEscapedId = renderedNotes.footnotesByEscapedId;
                String footnotesHtml;
                List pageFootnotes;
                // Footnote references are searched in the page HTML after field replacement and
                // resolved against the footnote map. A block is added only when at least one
                // reference resolves on this page.
                if (!footnotesByEscapedId.isEmpty() && !(pageFootnotes = se.p_2.f1(se.p_2.S0(se.p_2.Q0(se.p_2.Z0(te.l_2.c(footnoteRefPattern, pageHtml),
                        new FieldMappingFunction(18)), new DataNode(20)), new LookupFunction(8, footnotesByEscapedId)))).isEmpty()) {
                    footnotesHtml = te.o_2.R("\n            <div class=\"doc-notes doc-footnotes\">\n                "
                            + vd.o_2.A0(pageFootnotes, "\n", null, null, new LookupFunction(9, footnotesByEscapedId), 30)
                            + "\n            </div>\n        ");
                } else {
                    footnotesHtml = "";
                }
                pageBodyBuilder.append(footnotesHtml);
                pageBodyBuilder.append(replacePageFields(htmlFooter, pageFieldValues));
                pageBodyBuilder.append("</div>");
                segmentOffset = nextOffset;
            }
            // Moves the start number on by this segment's page count, so the next segment's page
            // indexes continue from here.
            pageNumber = pages.size() + pageNumber;
        }
        String pagesHtml = pageBodyBuilder.toString();
        // Reached when no page produced any output. The single page uses the last section, page
        // index 0 and a field page count of 1, and it has no footnotes.
        if (te.n_2.P0(pagesHtml)) {
            // Nothing was paged: emit one empty page that still carries the header and footer.
            SectionProperties fallbackSection;
            boolean fallbackExplicitFirstPage;
            if (lastSectionNumber != null && (fallbackSection = (SectionProperties) vd.o_2.v0(lastSectionNumber.intValue() - 1, reliableSections)) != null) {
                fallbackExplicitFirstPage = fallbackSection.hasAuthoritativeTitlePage && fallbackSection.titlePg;
            } else {
                fallbackExplicitFirstPage = false;
            }
            PageFieldValues fallbackFieldValues;
            if (pageNumberContext != null) {
                Long fieldPageNumber = pageNumberContext.pageNumberFor(0);
                DocxPageNumberingSettings numbering = pageNumberContext.section.pageNumbering;
                PageNumberFormat format = numbering.format;
                PageNumberFormat effectiveFormat = !numbering.hasAuthoritativeFormat ? null : format;
                fallbackFieldValues = new PageFieldValues(fieldPageNumber, effectiveFormat, bookExpectedPageNumber, 1);
            } else {
                fallbackFieldValues = null;
            }
            Long firstPageNumber;
            if (pageNumberContext != null) {
                firstPageNumber = pageNumberContext.pageNumberFor(0);
            } else {
                firstPageNumber = null;
            }
            boolean isEvenPage = evenAndOddHeaders && firstPageNumber != null && (firstPageNumber.longValue() & 1L) == 0L;
            StringBuilder emptyPage = new StringBuilder();
            emptyPage.append("<div class=\"doc-page\" style=\"" + pageCss + "\">");
            if (pagedCanvas) {
                emptyPage.append(pageBorderHtml(lastSectionNumber != null ? (SectionProperties) vd.o_2.v0(lastSectionNumber.intValue() - 1, reliableSections) : null, theme, true));
            }
            String headerHtml;
            if (skipExpandedHeaderFooter) {
                headerHtml = "";
            } else {
                boolean hasPageNumbers = pageNumberContext != null;
                headerHtml = headerParts.render(defaultPageContext.sectionIndex, true, isEvenPage, fallbackExplicitFirstPage, hasPageNumbers);
            }
            // The empty paragraph gives the fallback page a body between its header and footer.
            StringBuilder withHeader = emptyPage.append(replacePageFields(headerHtml, fallbackFieldValues)).append("<p></p>");
            String footerHtml;
            if (skipExpandedHeaderFooter) {
                footerHtml = "";
            } else {
                boolean hasPageNumbers = pageNumberContext != null;
                footerHtml = footerParts.render(defaultPageContext.sectionIndex, true, isEvenPage, fallbackExplicitFirstPage, hasPageNumbers);
            }
            pagesHtml = withHeader.append(replacePageFields(footerHtml, fallbackFieldValues)).append("</div>").toString();
        }
        // Page widths are collected from every section's page style. The value chosen from them
        // sets the paged-canvas viewport width.
        Iterable widthSections = documentPart != null ? documentPart.sections : null;
        if (widthSections == null) {
            widthSections = emptyList;
        }
        ArrayList pageWidths = new ArrayList<>();
        for (SectionProperties section : (Iterable<SectionProperties>) widthSections) {
            Integer width = buildPageStyle(documentPart, section, theme, true).maxWidthPx;
            if (width != null) {
                pageWidths.add(width);
            }
        }
        Integer widestPage = (Integer) vd.o_2.F0(pageWidths);
        int defaultPageWidth;
        // If no section gives a width, the style built without a section is tried, and 816 is the
        // last fallback. Example: 816 gives the viewport "width=848" with the 32 extra pixels.
        if (widestPage == null && (widestPage = buildPageStyle(documentPart, null, theme, true).maxWidthPx) == null) {
            defaultPageWidth = 816;
        } else {
            defaultPageWidth = widestPage;
        }
        List heightSections = documentPart != null ? documentPart.sections : null;
        if (heightSections == null) {
            heightSections = emptyList;
        }
        ArrayList pageHeights = new ArrayList<>();
        Iterator sectionIterator = heightSections.iterator();
        while (sectionIterator.hasNext()) {
            Integer height = buildPageStyle(documentPart, (SectionProperties) sectionIterator.next(), theme, true).minHeightPx;
            // Only positive minimum heights count. A section with no height or a height of zero or
            // less is left out of the tally.
            if (height == null || height.intValue() <= 0) {
                height = null;
            }
            if (height != null) {
                pageHeights.add(height);
            }
        }
        // The most common section height sizes the placeholders of off-screen pages.
        Map heightCounts = rb.a_2.n(new IdentityGrouping(25, pageHeights));
        // Heights are grouped by count and ordered with this comparator, so ties between equally
        // common heights are settled by mapping functions 12 and 13.
        xp1 heightOrder = ra.d_2.h(new FieldMappingFunction(12), new FieldMappingFunction(13));
        Map.Entry mostCommonHeight = (Map.Entry) vd.o_2.K0((Iterable) heightCounts.entrySet(), heightOrder);
        int documentMinHeightPx;
        if (mostCommonHeight != null) {
            documentMinHeightPx = ((Number) mostCommonHeight.getKey()).intValue();
        } else {
            Integer defaultHeight = buildPageStyle(documentPart, null, theme, true).minHeightPx;
            if (defaultHeight == null || defaultHeight.intValue() <= 0) {
                defaultHeight = null;
            }
            // With no usable section height, the style built without a section is tried, and 1056
            // is the last fallback.
            documentMinHeightPx = defaultHeight != null ? defaultHeight.intValue() : 1056;
        }
        // The typography from the style definitions supplies the page font size and line height
        // used only in paged-canvas CSS.
        DocxTypography layout = buildLayout(context.styles, theme);
        // The limit, 16 × 1024 × 1024 characters, applies to the paged HTML including headers,
        // footers and footnotes. It is checked before the head is built.
        if (pagesHtml.length() > 16777216) {
            throw new InvalidOfficeException("This document is too large or complex to preview on this device. Use Open with\u2026 for a dedicated viewer.");
        }
        // The paged canvas fixes the viewport to the chosen page width plus 32 pixels. Flowing
        // mode follows the device width; both allow zoom from 0.2 to 6.
        String viewportMeta = pagedCanvas ? "width=" + (defaultPageWidth + 32) + ", minimum-scale=0.2, maximum-scale=6, user-scalable=yes"
                : "width=device-width, initial-scale=1, minimum-scale=0.2, maximum-scale=6, user-scalable=yes";
        // The per-page font, line-height and flex column rules are added only for the paged
        // canvas. The flex column lets the footnotes and footer be pushed to the bottom of the
        // page.
        String pagePerformanceCss = pagedCanvas
                ? te.o_2.Q(te.o_2.R("\n                .doc-page { font-size: " + formatDecimal(layout.fontPx)
                + "px;\n                            line-height: " + formatDecimal(layout.lineHeightMultiple)
                + ";\n                            display: flex; flex-direction: column; align-items: stretch; }\n                /* Paragraph spacing now resolves per-paragraph from docDefaults/style props\n                   (inline margins); this reset only strips the browser-default <p> margin. */\n                .doc-page p { margin: 0; }\n                .doc-page p { direction: ltr; }\n                .doc-page > .doc-footnotes { margin-top: auto; }\n                .doc-page > .doc-footer { margin-top: auto; }\n                .doc-page > .doc-footnotes ~ .doc-footer { margin-top: 18px; }\n            "),
                "                ") : "";
        // Only flowing mode overrides the inline page padding and column widths on narrow screens.
        String narrowViewportCss = pagedCanvas ? ""
                : te.n_2.N1("\n                    /* Page geometry is emitted as inline desktop-pixel styles; on narrow\n                       viewports those margins consume nearly the whole column, so the\n                       overrides below must win against the inline declarations. */\n                    .doc-page { padding: 22px 18px !important; min-height: 0 !important; }\n                    .doc-table col { width: auto !important; }\n            ")
                .toString();
        StringBuilder headBuilder = new StringBuilder("\n            <html>\n            <head>\n            <meta charset=\"UTF-8\">\n            <meta name=\"viewport\" content=\"");
        headBuilder.append(viewportMeta);
        headBuilder.append("\">\n            <style>\n                body { font-family: -apple-system, system-ui, sans-serif; padding: 16px;\n                       line-height: 1.7; margin: 0 auto;\n                       background: ");
        headBuilder.append(backgroundColor);
        headBuilder.append("; color: ");
        headBuilder.append(textColor);
        headBuilder.append("; }\n                .doc-page { position: relative; isolation: isolate; margin: 0 auto 24px; box-sizing: border-box;\n                            background: #FFFFFF; color: #111111; border: 1px solid #D7DCE2; border-radius: 0;\n                            padding: 28px 30px; box-shadow: none;\n                            /* Skip layout/paint for off-screen pages on long\n                               documents; they stay searchable via find-in-page.\n                               The intrinsic height tracks the document's modal\n                               page geometry so placeholders match real heights. */\n                            content-visibility: auto; contain-intrinsic-size: auto ");
        // The placeholder height given to off-screen pages is the most common section page height
        // found above.
        headBuilder.append(documentMinHeightPx);
        headBuilder.append("px; }\n                .doc-header, .doc-footer { color: #64748B; border-color: #D7DCE2; }\n                .doc-header { border-bottom: 1px solid #D7DCE2; margin-bottom: 18px; padding-bottom: 10px; }\n                .doc-footer { border-top: 1px solid #D7DCE2; margin-top: 18px; padding-top: 10px; }\n                .doc-header-part + .doc-header-part, .doc-footer-part + .doc-footer-part {\n                    border-top: 1px dashed #D7DCE2; margin-top: 8px; padding-top: 8px;\n                }\n                .doc-comments { border-top: 1px solid #D7DCE2; margin-top: 22px; padding-top: 12px; }\n                .doc-comment { display: flex; gap: 8px; align-items: baseline; margin: 0.35em 0; }\n                .doc-notes { border-top: 1px solid #D7DCE2; margin-top: 22px; padding-top: 12px; color: #64748B; }\n                .doc-note { display: flex; gap: 8px; align-items: baseline; margin: 0.35em 0; }\n                .doc-ins { background: rgba(22, 163, 74, 0.14); text-decoration: underline; text-decoration-color: #16A34A; }\n                .doc-del { background: rgba(220, 38, 38, 0.12); color: #64748B; text-decoration: line-through; }\n                .doc-page-break { display: block; height: 0; border-top: 1px dashed #D7DCE2; margin: 18px 0; }\n                .doc-column-break { display: block; break-after: column; -webkit-column-break-after: always; height: 0; }\n                .doc-tab { display: inline-block; width: 2.25em; }\n                .doc-tab-row { display: flex; align-items: baseline; width: 100%; gap: 0.35em; }\n                .doc-tab-before { min-width: 0; overflow-wrap: break-word; }\n                .doc-tab-leader { flex: 1 1 auto; min-width: 1.5em; }\n                .doc-tab-leader-dot { border-bottom: 1px dotted #94A3B8; transform: translateY(-0.22em); }\n                .doc-tab-after { flex: 0 0 auto; text-align: right; font-variant-numeric: tabular-nums; }\n                .doc-field-placeholder { display: inline-block; padding: 3px 7px; border: 1px solid #D7DCE2;\n                                         border-radius: 5px; background: #F6F8FA; color: #64748B; font-size: 0.9em; }\n                .doc-toc { display: block; border: 1px solid #D7DCE2; background: #F6F8FA; padding: 10px 12px; margin: 8px 0; }\n                .doc-toc-title { display: block; font-weight: 600; margin-bottom: 4px; }\n                .doc-toc-entry { display: block; color: #111111; }\n                .doc-toc-level-2 { padding-left: 18px; }\n                .doc-toc-level-3 { padding-left: 36px; }\n                .doc-toc-level-4, .doc-toc-level-5, .doc-toc-level-6 { padding-left: 54px; }\n                .doc-list-label { display: inline-block; min-width: 1.8em; color: #64748B; font-variant-numeric: tabular-nums; }\n                .chart-text { border: 1px solid #D7DCE2; background: #F6F8FA; border-radius: 8px;\n                              padding: 10px 12px; margin: 12px 0; }\n                .chart-text h3 { margin-top: 0; }\n                .chart-text p { font-family: ui-monospace, monospace; font-size: 0.9em; line-height: 1.45; }\n                .doc-image-fallback { display: inline-block; max-width: 100%; margin: 8px 0; padding: 6px 9px;\n                                      border: 1px dashed #D7DCE2; border-radius: 6px; color: #64748B;\n                                      background: #F6F8FA; font-size: 0.9em; }\n                .doc-image { max-width: 100%; height: auto; display: block; margin: 10px 0; border-radius: 4px; }\n                .doc-figure { margin: 12px 0; text-align: center; break-inside: avoid; page-break-inside: avoid; }\n                .doc-figure .doc-image { margin: 0 auto 6px; }\n                .doc-caption { color: #64748B; font-size: 0.9em; text-align: center; margin-top: -0.1em; }\n                .doc-textbox { display: inline-block; max-width: 100%; margin: 8px 0; padding: 8px 10px;\n                               border: 1px solid #D7DCE2; border-radius: 6px; background: #F6F8FA;\n                               color: #111111; line-height: 1.45; }\n                .doc-equation math { font-size: 1.05em; }\n                .doc-equation-block { display: block; text-align: center; margin: 0.5em 0; }\n                h1 { font-size: 1.6em; margin: 1em 0 0.4em; border-bottom: 2px solid #2F7BFF; padding-bottom: 6px; }\n                h2 { font-size: 1.35em; margin: 1em 0 0.4em; color: #64748B; }\n                h3 { font-size: 1.15em; margin: 0.8em 0 0.3em; color: #64748B; }\n                h4, h5 { font-size: 1em; margin: 0.6em 0 0.3em; color: #64748B; }\n                p { margin: 0.5em 0; }\n                p, li { overflow-wrap: break-word; word-break: normal; }\n                th, td { overflow-wrap: anywhere; }\n                /* The explicit .doc-list-label span carries the computed bullet/number\n                   (decimal, letter, roman, \u2026), so suppress the browser's own marker to\n                   avoid a double marker and wrong glyphs on numbered lists. */\n                ul, ol { padding-left: 1.35em; margin: 0.45em 0 0.65em; list-style: none; }\n                li { margin: 0.25em 0; padding-left: 0.15em; }\n                table { border-collapse: collapse; width: 100%; margin: 12px 0; }\n                .doc-table { break-inside: auto; page-break-inside: auto; direction: ltr; }\n                .doc-table thead { display: table-header-group; }\n                .doc-table tr { break-inside: avoid; page-break-inside: avoid; }\n                /* color is set explicitly because, with no <!DOCTYPE>, WebView renders in quirks\n                   mode where <table> cells don't inherit color from the .doc-page (white paper)\n                   and fall back to the dark-theme <body> color \u2014 light text on the light page.\n                   The paper is always light, so cell text is always dark; explicit run colors on\n                   the inner <span> still override this. */\n                th, td { padding: 6px 10px; text-align: left; font-size: 0.9em; color: #111111; font-weight: inherit; }\n                /* Borders and header formatting come from the file, as in Word. A table whose\n                   named style is missing from the package keeps a light reading grid. */\n                .doc-table-fallback-grid > * > tr > th, .doc-table-fallback-grid > * > tr > td { border: 1px solid #D7DCE2; }\n                .doc-table-fallback-grid > thead > tr > th { background: #F6F8FA; font-weight: 600; }\n                a { color: #2F7BFF; text-decoration-thickness: 1px; text-underline-offset: 2px; }\n                code { background: #F6F8FA; padding: 1px 5px; border-radius: 3px; font-size: 0.88em; font-family: monospace; }\n                u { text-decoration-color: #11111160; }\n                hr { border: none; border-top: 1px solid #D7DCE2; margin: 16px 0; }\n                img { max-width: 100%; height: auto; border-radius: 4px; }\n");
        // The 560px media query always holds the body padding rule. In flowing mode it also holds
        // the narrow-viewport overrides, and the query is closed before the style and head end.
        String head = te.o_2.R(headBuilder.append(pagePerformanceCss)
                .append("\n                @media (max-width: 560px) {\n                    body { padding: 10px; }")
                .append(narrowViewportCss).append("\n                }\n            </style>\n            </head>\n        ")
                .toString());
        // The buffer is sized up front. The extra 32 characters cover the 22 characters of body
        // and html tags added around the pages.
        int capacity = head.length() + 32 + pagesHtml.length();
        return new StringBuilder(capacity).append(head).append("\n<body>").append(pagesHtml).append("</body>\n</html>").toString();
    }
}
