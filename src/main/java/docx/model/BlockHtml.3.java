/*
 * Turns a list of parsed Word inline items into one HTML string, walking the list in order and
 * appending the markup for each item. Hyperlinks and fields recurse into their own inline lists
 * through the same method, so nested content shares the caller's relationship map, styles, theme,
 * memory budget and document context. The context is mutable shared state: its depth counter is
 * raised around each nested field and is checked and lowered again afterwards, even when rendering
 * throws. Text runs, fields, bookmarks, note references, images, charts, text boxes, equations,
 * tabs and break markers each get their own markup, with fallbacks when a resource cannot be read
 * or converted.
 */
package docx.model;

import app.document5.DocumentSignatureUtils;
import app.office.OfficeDocumentUtils;
import app.vector.ContextException;
import app.viewer.EmbeddedImageResolver;
import app.viewer.MemoryBudget2;
import app.zip.ColumnNames;
import document.render.ActionLambda;
import graphics3.AssetRequest;
import graphics3.Cacheable;
import graphics3.EmbeddedDataUri;
import graphics3.GlyphLayout;
import graphics3.ImageConverter;
import graphics3.PixelSize;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import ooxml.ChartData;
import ooxml.ChartParser;
import ooxml.ColorTransform;
import ooxml.DrawingMlGeometry;
import ooxml.DrawingMlGeometryPath;
import ooxml.OpcPackageReader;
import ooxml.PresetShapes;
import ooxml.Relationship;
import ooxml.SvgRenderer;
import pptx.BytesLoader;
import pptx.PptxSlideContent;
import render.Assertions;
import render.SvgPaint;

/**
 * All members shown are static; the renderer keeps its working state in the passed-in context
 * rather than in fields.
 */
public final class BlockHtml {
    /**
     * The five section break kinds, held as a read-only set for membership tests.
     */
    public static final Set<String> sectionBreakTypes = SetsKt.setOf("nextPage", "nextColumn", "continuous", "evenPage", "oddPage");
    /**
     * Matches the footnote reference markup that the NoteReference branch below emits and captures
     * the note id in group 1. The [^>]* part lets the trailing role attribute through, and [^<]*
     * accepts any label, including the empty label of a custom-mark note. Endnote references do
     * not match because the kind attribute is fixed to footnote.
     */
    public static final Regex footnoteRefPattern = new Regex("<sup class=\"doc-note-ref\" data-note-kind=\"footnote\" data-note-id=\"([^\"]+)\"[^>]*>[^<]*</sup>");
    public static final Regex fallbackPattern;
    public static final Regex cleanupPattern;

    /**
     * Each item is rendered inside a labelled block so a branch can break out early once its HTML
     * is final. Any item type not handled below ends in a ContextException. bodyWrapperClass is
     * passed unchanged to run-property resolution and to nested calls. Pieces are joined with no
     * separator, so an empty list yields an empty string.
     */
    public static String renderContent(OpcPackageReader reader, List<? extends Drawable2> list, Map<String, Relationship> relationships, MemoryBudget2 memory, Styles styles, DocxTheme wordTheme, DocumentContext context, DisplayMode mode, String bodyWrapperClass) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        for (Drawable2 drawable : list) {
            String html;
            // Branches that settle early break out of this block; every path leaves html assigned
            // before the append at the end of the loop.
            render: {
                if (drawable instanceof TextRun) {
                    html = toHtml((TextRun) drawable, styles, wordTheme, bodyWrapperClass);
                } else if (drawable instanceof Hyperlink) {
                    Hyperlink hyperlink = (Hyperlink) drawable;
                    // The link text is rendered first so that a link is added only around
                    // non-blank output.
                    html = renderContent(reader, hyperlink.inlines, relationships, memory, styles, wordTheme, context, mode, bodyWrapperClass);
                    String relationshipId = hyperlink.relationshipId;
                    String anchor = hyperlink.anchor;
                    Relationship relationship;
                    String target;
                    String url;
                    // A relationship target wins. The anchor is used only when the id is missing
                    // or unknown, or when its relationship has no target. Anchor names go through
                    // the same toBookmarkName conversion as the Bookmark branch, so "#name" links
                    // point at the ids generated there.
                    if (relationshipId == null || (relationship = relationships.get(relationshipId)) == null || (target = relationship.target) == null) {
                        if (anchor == null) {
                            url = null;
                        } else {
                            target = "#".concat(FieldCodeEvaluator.toBookmarkName(anchor));
                            url = FieldCodeEvaluator.asUrlTarget(target);
                        }
                    } else {
                        url = FieldCodeEvaluator.asUrlTarget(target);
                    }
                    // A link with no destination, or with nothing visible inside, stays plain
                    // content rather than becoming an empty anchor.
                    if (url != null && !StringsKt.isBlank(html)) {
                        html = "<a href=\"" + OfficeDocumentUtils.escapeXml(url) + "\">" + html + "</a>";
                    }
                } else if (drawable instanceof NodeGroup) {
                    NodeGroup field = (NodeGroup) drawable;
                    // context.last serves as the field nesting depth; zero means this field is not
                    // inside another field.
                    int depth = context.last;
                    List tocEntries = context.tocEntries;
                    boolean hasHeaders = context.hasHeaders;
                    boolean outermost = depth == 0;
                    // Nested field results are rendered with the depth counter raised.
                    context.last = depth + 1;
                    String content;
                    List inlines;
                    String instruction;
                    // If the nested result throws, the counter is lowered before rethrowing so the
                    // shared context stays balanced for later items; a counter that is not
                    // positive fails the check instead.
                    try {
                        inlines = field.inlines;
                        instruction = field.instruction;
                        content = renderContent(reader, inlines, relationships, memory, styles, wordTheme, context, mode, bodyWrapperClass);
                    } catch (Throwable e) {
                        if (context.last > 0) {
                            context.last--;
                            throw e;
                        }
                        throw new IllegalStateException("Check failed.");
                    }
                    // The same check guards the normal path, and then the depth goes back to its
                    // value from before this field.
                    if (context.last <= 0) {
                        throw new IllegalStateException("Check failed.");
                    }
                    context.last--;
                    // hasContent is computed from the raw inlines, separately from whether the
                    // rendered content string is blank.
                    PageFieldType pageFieldType = FieldNumbers.parseFieldType(instruction);
                    boolean hasContent = hasContent(inlines);
                    // A field keeps its rendered result unchanged only when headers are present,
                    // the instruction parses as a page field, and the field is either nested or
                    // already has content. Every other case goes through the resolution below.
                    // Example: a PAGE field inside another field, with hasHeaders true, renders
                    // its inner content as is.
                    if (!hasHeaders || pageFieldType == null || outermost && !hasContent) {
                        // SECTIONPAGES is the default name for the live span; the switch below
                        // overrides it only for the other three kinds.
                        String pageField = "SECTIONPAGES";
                        // With headers present, an empty field that did not parse, but whose first
                        // word still names a page field, is dropped entirely. Instructions over
                        // 256 characters are not inspected. Example: " numpages \* Arabic" trims
                        // to "numpages \* Arabic", is cut at the first space to "numpages", and
                        // upper-cases to NUMPAGES, so the field renders as empty text.
                        if (hasHeaders && StringsKt.isBlank(content) && pageFieldType == null) {
                            boolean isPageField;
                            if (instruction != null) {
                                String bounded;
                                if (instruction.length() <= 256) {
                                    bounded = instruction;
                                } else {
                                    bounded = null;
                                }
                                if (bounded != null) {
                                    String fieldName = StringsKt.trim((CharSequence) bounded).toString();
                                    int length = fieldName.length();
                                    for (int i = 0; i < length; i++) {
                                        if (CharsKt.isWhitespace(fieldName.charAt(i))) {
                                            fieldName = fieldName.substring(0, i);
                                            break;
                                        }
                                    }
                                    String upperName = fieldName.toUpperCase(Locale.ROOT);
                                    isPageField = SetsKt.setOf("PAGE", "NUMPAGES", "SECTION", "SECTIONPAGES").contains(upperName);
                                } else {
                                    isPageField = false;
                                }
                            } else {
                                isPageField = false;
                            }
                            if (isPageField) {
                                html = "";
                                break render;
                            }
                        }
                        // For an outermost field with no content and live page fields enabled, a
                        // span is built. It carries the field name in data-doc-page-field, a
                        // styled placeholder value, and the rendered result between the fallback
                        // and end comment markers.
                        if (context.livePageFields && outermost && !hasContent) {
                            List runBuilder = CollectionsKt.createListBuilder();
                            // Runs are gathered from the field's inlines so that the placeholder
                            // can take on the style of a real run.
                            collectParagraphs(runBuilder, inlines);
                            List runs = CollectionsKt.build(runBuilder);
                            ListIterator iterator = runs.listIterator(0);
                            Object candidate;
                            // Picks the first run whose resolved properties are not hidden. If all
                            // runs are hidden, the first run is used; with no runs at all, the
                            // bare marker text is kept without styling.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (Intrinsics.areEqual(DocxTextEditor.resolveRunPropsDefault(((TextRun) candidate).properties, styles, bodyWrapperClass, 8).hidden, Boolean.TRUE));
                            TextRun visibleRun = (TextRun) candidate;
                            String pageValue = "\ue000DOCX_LIVE_PAGE_VALUE\ue001";
                            if (visibleRun != null || (visibleRun = (TextRun) CollectionsKt.firstOrNull(runs)) != null) {
                                // The run is copied with the marker as its text, so the marker
                                // renders with that run's style.
                                pageValue = toHtml(TextRun.copy$default(visibleRun, "\ue000DOCX_LIVE_PAGE_VALUE\ue001", null, 6), styles, wordTheme, bodyWrapperClass);
                            }
                            // The type is parsed again from the same instruction. When it is null,
                            // no span is made and html stays null, so the resolvers below run.
                            PageFieldType liveFieldType = FieldNumbers.parseFieldType(instruction);
                            if (liveFieldType != null) {
                                switch (liveFieldType) {
                                    case PAGE:
                                        pageField = "PAGE";
                                        break;
                                    case NUMPAGES:
                                        pageField = "NUMPAGES";
                                        break;
                                    case SECTION:
                                        pageField = "SECTION";
                                        break;
                                    case SECTIONPAGES:
                                        break;
                                    default:
                                        // An enum value outside the four page kinds throws.
                                        throw new ContextException(0);
                                }
                                html = "<span class=\"doc-preview-page-field\" data-doc-page-field=\"" + pageField + "\">" + pageValue
                                        + "<!--doc-preview-page-field-fallback-->" + content + "<!--doc-preview-page-field-end--></span>";
                            } else {
                                html = null;
                            }
                        } else {
                            html = null;
                        }
                        // Resolution runs when headers are absent or when no live span was made.
                        // Each resolver takes the raw instruction and returns null when it does
                        // not apply; the first non-null result is kept, so this order sets
                        // precedence, with the context's registry as the last resort.
                        if (!hasHeaders || html == null) {
                            DocumentProperties documentProperties = context.documentProperties;
                            String fieldValue = DocxTextEditor.listNumberField(instruction, context.sectionsByName);
                            if (fieldValue == null) {
                                fieldValue = DocxTextEditor.sequenceField(instruction, context.partsByName);
                                if (fieldValue == null) {
                                    fieldValue = FieldCodeEvaluator.resolveDocumentField(instruction, documentProperties);
                                    if (fieldValue == null) {
                                        fieldValue = FieldCodeEvaluator.resolveDocVariable(instruction, documentProperties);
                                        if (fieldValue == null) {
                                            fieldValue = DocumentSignatureUtils.resolveFieldResult(instruction, context.bookmarkTexts);
                                            if (fieldValue == null) {
                                                fieldValue = DocxFieldText.buildTocText(instruction, tocEntries);
                                                if (fieldValue == null) {
                                                    fieldValue = FieldCodeEvaluator.resolveFileName(instruction, context.title);
                                                    if (fieldValue == null) {
                                                        fieldValue = FieldCodeEvaluator.formatFileSize(context.revision, instruction);
                                                        if (fieldValue == null) {
                                                            fieldValue = FieldCodeEvaluator.resolveQuote(instruction);
                                                            if (fieldValue == null) {
                                                                fieldValue = FieldCodeEvaluator.resolveMacroButton(instruction);
                                                                if (fieldValue == null) {
                                                                    fieldValue = FieldCodeEvaluator.resolveSymbol(instruction);
                                                                    if (fieldValue == null) {
                                                                        fieldValue = FieldCodeEvaluator.resolveMergeField(instruction);
                                                                        if (fieldValue == null) {
                                                                            fieldValue = context.registry.resolve(instruction);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A blank rendered result means there is no cached text to show, so a
                            // generated form or the resolved value is used. Otherwise the cached
                            // text wins and fieldValue is ignored, even over a live span built
                            // above.
                            if (StringsKt.isBlank(content)) {
                                String tocHtml;
                                // Table of contents output needs collected entries. The
                                // instruction is unescaped, and every run of whitespace, tabs and
                                // newlines included, becomes one space before the first token is
                                // compared case-insensitively with TOC.
                                if (!tocEntries.isEmpty() && instruction != null) {
                                    String unescaped = OfficeDocumentUtils.unescapeXml(instruction);
                                    if (unescaped != null) {
                                        String normalized = Pattern.compile("\\s+").matcher(unescaped).replaceAll(" ");
                                        String firstToken = (String) CollectionsKt.firstOrNull(FieldCodeEvaluator.instruction(normalized));
                                        String keyword;
                                        if (firstToken != null) {
                                            keyword = firstToken.toUpperCase(Locale.ROOT);
                                        } else {
                                            keyword = null;
                                        }
                                        if (Intrinsics.areEqual(keyword, "TOC")) {
                                            // A limit of -1 means no truncation, so every entry is
                                            // mapped and concatenated with no separator after the
                                            // fixed title.
                                            tocHtml = "<span class=\"doc-toc\"><span class=\"doc-toc-title\">Table of contents</span>"
                                                    + CollectionsKt.joinToString(context.tocEntries, "", "", "", -1, "...", new FieldMappingFunction(25))
                                                    + "</span>";
                                        } else {
                                            tocHtml = null;
                                        }
                                    } else {
                                        tocHtml = null;
                                    }
                                } else {
                                    tocHtml = null;
                                }
                                if (tocHtml != null) {
                                    html = tocHtml;
                                } else {
                                    // When parseHyperlink recognises the instruction, an anchor
                                    // with escaped href and text is made; this takes precedence
                                    // over fieldValue.
                                    HyperlinkTarget link = FieldCodeEvaluator.parseHyperlink(instruction);
                                    if (link != null) {
                                        html = "<a href=\"" + OfficeDocumentUtils.escapeXml(link.href) + "\">" + OfficeDocumentUtils.escapeXml(link.displayText) + "</a>";
                                    } else if (fieldValue != null) {
                                        html = OfficeDocumentUtils.escapeXml(fieldValue);
                                    } else if (html == null) {
                                        String placeholder = DocxFieldText.fieldPlaceholderText(field);
                                        if (placeholder != null) {
                                            // removeSurrounding strips the brackets only when both
                                            // are present, so "[Date]" shows as Date while "Date]"
                                            // stays unchanged.
                                            html = "<span class=\"doc-field-placeholder\">" + OfficeDocumentUtils.escapeXml(StringsKt.removeSurrounding(placeholder, "[", "]")) + "</span>";
                                        } else {
                                            html = null;
                                        }
                                        if (html == null) {
                                            // With no placeholder either, the field renders as
                                            // nothing.
                                            html = "";
                                        }
                                    }
                                }
                            } else {
                                // With cached text, a hyperlink instruction wraps that text in an
                                // anchor. The content is already HTML, so it is not escaped again.
                                HyperlinkTarget link = FieldCodeEvaluator.parseHyperlink(instruction);
                                String target;
                                if (link != null) {
                                    target = link.href;
                                } else {
                                    target = null;
                                }
                                if (target != null && !StringsKt.isBlank(content)) {
                                    html = "<a href=\"" + OfficeDocumentUtils.escapeXml(target) + "\">" + content + "</a>";
                                } else {
                                    html = content;
                                }
                            }
                        }
                    } else {
                        // Page fields with headers, whether nested or with content, keep their
                        // rendered result.
                        html = content;
                    }
                } else if (drawable instanceof Bookmark) {
                    String name = ((Bookmark) drawable).name;
                    // A blank name emits nothing; otherwise an empty anchor carries the converted
                    // name as its id, which serves as a link target.
                    if (StringsKt.isBlank(name)) {
                        html = null;
                    } else {
                        html = "<a id=\"" + OfficeDocumentUtils.escapeXml(FieldCodeEvaluator.toBookmarkName(name)) + "\"></a>";
                    }
                    if (html == null) {
                        html = "";
                    }
                } else if (drawable instanceof NoteReference) {
                    NoteReference note = (NoteReference) drawable;
                    NoteKind2 kind = note.kind;
                    Map noteLabels = context.noteLabels;
                    String id = note.id;
                    // Ordinal 0 maps to footnote and 1 to endnote; any other kind throws.
                    int ordinal = kind.ordinal();
                    String kindName;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new ContextException(0);
                        }
                        kindName = "endnote";
                    } else {
                        kindName = "footnote";
                    }
                    // data-note-id keeps the original id even when the visible label is remapped.
                    String escapedId = OfficeDocumentUtils.escapeXml(id);
                    String label = "";
                    // A custom mark gets an empty label. Otherwise the label comes from noteLabels
                    // keyed by kind and id, falling back to the id itself. Example: footnote id 4
                    // mapped to "*" gives data-note-id="4" with label *, while an unmapped endnote
                    // 2 shows 2.
                    if (!note.customMark) {
                        String mappedLabel = (String) noteLabels.get(new Pair<>(kind, id));
                        if (mappedLabel != null) {
                            id = mappedLabel;
                        }
                        label = OfficeDocumentUtils.escapeXml(id);
                    }
                    html = "<sup class=\"doc-note-ref\" data-note-kind=\"" + kindName + "\" data-note-id=\"" + escapedId + "\" role=\"doc-noteref\">" + label + "</sup>";
                } else if (drawable instanceof Image2) {
                    Image2 image = (Image2) drawable;
                    String relationshipId = image.relationshipId;
                    // A missing relationship, or one without a resolved target, goes straight to
                    // the fallback with no target.
                    Relationship relationship = relationships.get(relationshipId);
                    String resolvedTarget;
                    if (relationship != null && (resolvedTarget = relationship.resolvedTarget) != null) {
                        // Charts are drawn as inline SVG only for parts that are not external, and
                        // reading is capped at 8388608 bytes. If the part cannot be read, parsed
                        // or drawn, control falls through to image conversion with the same
                        // target.
                        if (image.isChart) {
                            Relationship chartRelationship = relationships.get(relationshipId);
                            if (chartRelationship != null && !chartRelationship.isExternal()) {
                                String chartXml = (String) reader.readPartBounded(resolvedTarget, 8388608L, new FieldMappingFunction(19));
                                ChartData chart;
                                String chartSvg;
                                if (chartXml != null && (chart = ChartParser.parseChartWithValues(chartXml)) != null) {
                                    chartSvg = Assertions.toMarkup(ColumnNames.buildChart(reader, resolvedTarget, chart));
                                } else {
                                    chartSvg = null;
                                }
                                if (chartSvg != null) {
                                    html = "<span class=\"doc-image\" style=\"display:inline-block;" + sizeCss(image, mode) + "\">" + chartSvg + "</span>";
                                    break render;
                                }
                            }
                        }
                        ImageConverter converter = ImageConverter.INSTANCE;
                        // Sizes are converted from EMU by emuToWidth; a missing dimension stays
                        // null in the PixelSize request.
                        String mimeType = GlyphLayout.getMimeType(resolvedTarget);
                        Number widthEmu = image.widthEmu;
                        Integer width = widthEmu != null ? Integer.valueOf(emuToWidth(widthEmu.longValue())) : null;
                        Number heightEmu = image.heightEmu;
                        Integer height = heightEmu != null ? Integer.valueOf(emuToWidth(heightEmu.longValue())) : null;
                        PixelSize pixelSize = new PixelSize(width, height);
                        // Conversion is charged against the shared memory budget and loads bytes
                        // through the package reader. Only an EmbeddedDataUri result that has a
                        // URI is used; any other result goes to the fallback with the resolved
                        // target.
                        Cacheable converted = GlyphLayout.convertAsset(new AssetRequest(resolvedTarget, mimeType, pixelSize, 0L, 0L, 0L, false, 248), memory, converter,
                                new BytesLoader(reader, 3));
                        EmbeddedDataUri embedded;
                        if (converted instanceof EmbeddedDataUri) {
                            embedded = (EmbeddedDataUri) converted;
                        } else {
                            embedded = null;
                        }
                        String dataUri;
                        if (embedded != null && (dataUri = embedded.dataUri) != null) {
                            String sizeStyle = sizeCss(image, mode);
                            String alt = DocxFieldText.altText(image);
                            StringBuilder attributes = new StringBuilder();
                            // alt is added whenever alt text exists. The title is added only when
                            // it is non-blank and differs from the alt, so the same text does not
                            // appear twice.
                            if (alt != null) {
                                attributes.append(" alt=\"").append(OfficeDocumentUtils.escapeXml(alt)).append("\"");
                            }
                            String title = image.title;
                            if (title != null) {
                                if (StringsKt.isBlank(title) || title.equals(alt)) {
                                    title = null;
                                }
                                if (title != null) {
                                    attributes.append(" title=\"").append(OfficeDocumentUtils.escapeXml(title)).append("\"");
                                }
                            }
                            html = "<img class=\"doc-image\"" + attributes.toString() + " loading=\"lazy\" decoding=\"async\" src=\"" + dataUri + "\" style=\"" + sizeStyle + "\">";
                        } else {
                            html = renderImageFallback(image, resolvedTarget, mode);
                        }
                    } else {
                        html = renderImageFallback(image, null, mode);
                    }
                } else if (drawable instanceof TextBox) {
                    TextBox textBox = (TextBox) drawable;
                    DocxWordDrawing drawing = textBox.drawing;
                    ImageLayout layout = textBox.layout;
                    TextBoxStyle style = textBox.style;
                    String shapeSvg;
                    // A DrawingML drawing is rendered to SVG first. Theme colours come from the
                    // Word theme, embedded pictures resolve through the relationships and the
                    // memory budget, and the id prefix includes the budget's current used-byte
                    // count.
                    if (drawing != null) {
                        PptxSlideContent drawingContent = drawing.content;
                        long drawingWidth = drawing.widthEmu;
                        long drawingHeight = drawing.heightEmu;
                        ActionLambda themeColors = new ActionLambda(24, wordTheme);
                        shapeSvg = null;
                        String renderSvg = SvgRenderer.renderSvg(drawingContent, drawingWidth, drawingHeight, themeColors,
                                new EmbeddedImageResolver(relationships, drawing, reader, memory, 28), "word-" + memory.usedBytes);
                        // The SVG is kept only if the budget can reserve twice its character
                        // count, two bytes per Java char. If the reservation fails, or rendering
                        // returns null, the text box falls back to its text form below.
                        if (renderSvg != null && memory.tryReserve((long) 2 * renderSvg.length())) {
                            String boxCss = buildBoxCss(style, layout, true);
                            String position = isNoWrap(layout) ? "" : "position:relative;";
                            ShapeType2 kind;
                            String kindAttribute;
                            if (style != null && (kind = style.kind) != null) {
                                kindAttribute = " data-shape-kind=\"" + kind.xmlName + "\"";
                            } else {
                                kindAttribute = null;
                            }
                            if (kindAttribute == null) {
                                kindAttribute = "";
                            }
                            // Floating boxes that are centred or wrap top-and-bottom become block
                            // elements on their own line; all others stay inline-block. When
                            // isNoWrap holds, position:relative is left out.
                            String display = layout.floating && (Intrinsics.areEqual(layout.horizontalAlign, "center") || Intrinsics.areEqual(layout.wrap, "wrapTopAndBottom"))
                                    ? "block" : "inline-block";
                            // The pixel width and height come from the drawing's EMU size, not
                            // from the box style.
                            int width = emuToWidth(drawing.widthEmu);
                            int height = emuToWidth(drawing.heightEmu);
                            html = "<span class=\"doc-textbox\"" + kindAttribute + " style=\"" + boxCss + ";display:" + display + ";" + position
                                    + "box-sizing:border-box;padding:0;border:0;background:none;width:" + width + "px;height:" + height + "px\">"
                                    + renderSvg + "</span>";
                            break render;
                        }
                    } else {
                        shapeSvg = null;
                    }
                    // Escaping runs before the newline replacement, so the inserted br tags stay
                    // markup instead of being escaped.
                    String text = StringsKt.replace(OfficeDocumentUtils.escapeXml(textBox.text), "\n", "<br/>", false);
                    ShapeType2 kind;
                    String kindAttribute;
                    if (style != null && (kind = style.kind) != null) {
                        kindAttribute = " data-shape-kind=\"" + kind.xmlName + "\"";
                    } else {
                        kindAttribute = null;
                    }
                    if (kindAttribute == null) {
                        kindAttribute = "";
                    }
                    String boxCss = buildBoxCss(style, layout, false);
                    // Blank box CSS produces no style attribute at all rather than an empty one.
                    if (StringsKt.isBlank(boxCss)) {
                        boxCss = null;
                    }
                    String styleAttribute;
                    if (boxCss != null) {
                        styleAttribute = " style=\"" + boxCss + "\"";
                    } else {
                        styleAttribute = null;
                    }
                    if (styleAttribute == null) {
                        styleAttribute = "";
                    }
                    String geometryPreset;
                    if (style != null) {
                        geometryPreset = style.geometryPreset;
                    } else {
                        geometryPreset = null;
                    }
                    // A preset geometry is built at the box's CSS size, using 200 by 100 when a
                    // length cannot be parsed.
                    if (geometryPreset != null) {
                        Object shapeCache = PresetShapes.cache;
                        DrawingMlGeometry geometry = PresetShapes.presetShape(geometryPreset, parseLengthOrDefault(200.0, style.widthCss),
                                parseLengthOrDefault(100.0, style.heightCss), style.geometryAdjustments);
                        // A stroke style of none drops the stroke colour.
                        String strokeColor = Intrinsics.areEqual(style.strokeStyle, "none") ? null : style.strokeColor;
                        String strokeWidthCss = style.strokeWidthCss;
                        Double strokePoints;
                        double strokeWidth;
                        // Point widths convert to pixels at 4/3, so "1.5pt" gives 1.5 × 1.3333 =
                        // 2.0 px. A bare number such as "2" is converted the same way, to 2.667
                        // px, and text with no parsable number falls back to 1.0 px.
                        if (strokeWidthCss != null && (strokePoints = StringsKt.toDoubleOrNull(StringsKt.removeSuffix(strokeWidthCss, "pt"))) != null) {
                            strokeWidth = strokePoints * 1.3333333333333333;
                        } else {
                            strokeWidth = 1.0;
                        }
                        if (geometry != null) {
                            String fillColor = style.fillColor;
                            double viewHeight = geometry.height;
                            ArrayList paths = geometry.paths;
                            double viewWidth = geometry.width;
                            // The geometry is used only when both sizes are finite, greater than
                            // zero and at most 1E07, and there are at most eight paths. NaN fails
                            // the first test; any rejection leaves shapeSvg null, and the plain
                            // text box is used.
                            if (Math.abs(viewWidth) <= Double.MAX_VALUE && Math.abs(viewHeight) <= Double.MAX_VALUE
                                    && !(viewWidth <= 0.0) && !(viewHeight <= 0.0) && !(viewWidth > 1E07) && !(viewHeight > 1E07)
                                    && paths.size() <= 8) {
                                int pathCount = paths.size();
                                // Path data is capped at 65536 characters in total across all
                                // paths, checked before the per-character scan.
                                long totalLength = 0L;
                                int index = 0;
                                while (index < pathCount) {
                                    Object path = paths.get(index);
                                    index++;
                                    totalLength += (long) ((DrawingMlGeometryPath) path).pathData.length();
                                }
                                validPaths: {
                                    if (totalLength <= 65536L) {
                                        // Only plain path commands and numbers are written into the SVG.
                                        if (!paths.isEmpty()) {
                                            int checkCount = paths.size();
                                            int checkIndex = 0;
                                            while (checkIndex < checkCount) {
                                                Object path = paths.get(checkIndex);
                                                checkIndex++;
                                                String pathData = ((DrawingMlGeometryPath) path).pathData;
                                                for (int i = 0; i < pathData.length(); i++) {
                                                    if (!StringsKt.contains((CharSequence) "MLAQCZ0123456789+-. ,", pathData.charAt(i), false)) {
                                                        break validPaths;
                                                    }
                                                }
                                            }
                                        }
                                        String fillPaint = SvgPaint.toSvgPaint(fillColor);
                                        String strokePaint = SvgPaint.toSvgPaint(strokeColor);
                                        Double boundedStroke = strokeWidth;
                                        // The stroke width must be finite and between 0 and 1000
                                        // px, or no SVG is built.
                                        if (!(Math.abs(strokeWidth) <= Double.MAX_VALUE) || !(0.0 <= strokeWidth)
                                                || !(strokeWidth <= 1000.0)) {
                                            boundedStroke = null;
                                        }
                                        if (boundedStroke != null) {
                                            double strokePx = boundedStroke;
                                            StringBuilder svg = new StringBuilder();
                                            // preserveAspectRatio none stretches the geometry to
                                            // fill the box, and absolute positioning places it
                                            // behind the text span that follows.
                                            svg.append("<svg xmlns=\"http://www.w3.org/2000/svg\" aria-hidden=\"true\" viewBox=\"0 0 " + viewWidth + " " + viewHeight
                                                    + "\" preserveAspectRatio=\"none\" style=\"position:absolute;inset:0;width:100%;height:100%;overflow:visible\">");
                                            int drawCount = paths.size();
                                            int drawIndex = 0;
                                            while (drawIndex < drawCount) {
                                                Object item = paths.get(drawIndex);
                                                drawIndex++;
                                                DrawingMlGeometryPath path = (DrawingMlGeometryPath) item;
                                                // Fill is drawn per path unless the paint is none or
                                                // the path's fillMode is None. Ordinals 2 and 3
                                                // lighten through invert, brightness, invert: at .6
                                                // a channel c becomes 1 − 0.6(1 − c), so black turns
                                                // to 0.4 grey. Ordinals 4 and 5 darken to 60% and
                                                // 80%, and any other ordinal gets no filter.
                                                if (!fillPaint.equals("none")) {
                                                    ColorTransform fillMode = path.fillMode;
                                                    if (fillMode != ColorTransform.None) {
                                                        int ordinal = fillMode.ordinal();
                                                        String filter = ordinal != 2
                                                                ? ordinal != 3
                                                                ? ordinal != 4
                                                                ? ordinal != 5 ? "none" : "brightness(.8)"
                                                                : "brightness(.6)"
                                                                : "invert(1) brightness(.8) invert(1)"
                                                                : "invert(1) brightness(.6) invert(1)";
                                                        svg.append("<path d=\"" + path.pathData + "\" fill=\"" + fillPaint
                                                                + "\" stroke=\"none\" style=\"filter:" + filter + "\"/>");
                                                    }
                                                }
                                                // Strokes are drawn as a separate path without fill.
                                                // non-scaling-stroke keeps the pixel width despite
                                                // the stretched viewBox, and a zero width draws
                                                // nothing.
                                                if (path.stroked && !strokePaint.equals("none") && strokePx > 0.0) {
                                                    svg.append("<path d=\"" + path.pathData + "\" fill=\"none\" stroke=\"" + strokePaint
                                                            + "\" stroke-width=\"" + strokePx + "\" vector-effect=\"non-scaling-stroke\"/>");
                                                }
                                            }
                                            shapeSvg = svg.append("</svg>").toString();
                                        }
                                    }
                                }
                            }
                        }
                        // With a shape, the outer span is relatively positioned so that the
                        // absolute SVG fills it. The text sits in a later, relatively positioned
                        // inner span with its own padding, so it paints over the shape.
                        if (shapeSvg != null) {
                            html = "<span class=\"doc-textbox\"" + kindAttribute + " style=\"" + buildBoxCss(style, layout, true)
                                    + ";position:relative;box-sizing:border-box;padding:0;background:none;border:0;border-radius:0\">"
                                    + shapeSvg
                                    + "<span style=\"position:relative;display:block;box-sizing:border-box;padding:8px 10px\">"
                                    + text + "</span></span>";
                        } else {
                            // Without usable geometry, the text box is a plain span with its box
                            // CSS.
                            html = "<span class=\"doc-textbox\"" + kindAttribute + styleAttribute + ">" + text + "</span>";
                        }
                    } else {
                        html = "<span class=\"doc-textbox\"" + kindAttribute + styleAttribute + ">" + text + "</span>";
                    }
                } else if (drawable instanceof Equation) {
                    Equation equation = (Equation) drawable;
                    // The MathML is inserted as is; block equations get an extra class.
                    html = "<span class=\"" + (equation.block ? "doc-equation doc-equation-block" : "doc-equation") + "\">" + equation.mathMl + "</span>";
                } else if (drawable instanceof FormattedTab) {
                    // A tab resolves its run properties so the span carries the run's style. An
                    // underline is drawn as a bottom border under the single non-breaking space.
                    ResolvedRunProperties runProperties = DocxTextEditor.resolveRunPropsDefault(((FormattedTab) drawable).properties, styles, bodyWrapperClass, 8);
                    String underline = "";
                    if (Intrinsics.areEqual(runProperties.underline, Boolean.TRUE)) {
                        underline = ";border-bottom:1px solid currentColor";
                    }
                    html = "<span class=\"doc-tab\" aria-hidden=\"true\" style=\"" + toCssStyle(runProperties, wordTheme) + underline + "\">&#160;</span>";
                } else if (Intrinsics.areEqual(drawable, EmptyValue.INSTANCE)) {
                    html = "<span class=\"doc-tab\" aria-hidden=\"true\"></span>";
                } else if (Intrinsics.areEqual(drawable, SentinelKind.first)) {
                    html = "<br/>";
                } else if (Intrinsics.areEqual(drawable, Bookmark2.instance)) {
                    html = "<div class=\"doc-page-break\" aria-hidden=\"true\"></div>";
                } else if (Intrinsics.areEqual(drawable, NoOpElement.INSTANCE)) {
                    html = "<div class=\"doc-page-break\" data-doc-page-break=\"measured\" aria-hidden=\"true\"></div>";
                } else if (Intrinsics.areEqual(drawable, SingletonHolder.instance)) {
                    html = "<span class=\"doc-column-break\" aria-hidden=\"true\"></span>";
                } else if (Intrinsics.areEqual(drawable, SentinelKind.second)) {
                    // Numeric entity for a non-breaking hyphen.
                    html = "&#8209;";
                } else {
                    // Anything not matched above throws rather than being skipped.
                    if (!Intrinsics.areEqual(drawable, SentinelKind.third)) {
                        throw new ContextException(0);
                    }
                    // Soft hyphen entity, which shows only where the browser breaks the word.
                    html = "&shy;";
                }
            }
            stringBuilder.append(html);
        }
        return stringBuilder.toString();
    }
}
