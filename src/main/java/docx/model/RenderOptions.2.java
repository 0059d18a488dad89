/*
 * Turns a parsed Word document model into HTML fragments. renderBody first works out, section by
 * section, the block indexes where measured page breaks fall, when that is enabled. It then
 * renders each paragraph or table in order, joins an image paragraph and the caption paragraph
 * after it into a figure, and adds page-break and section markers around each block. A shared
 * DocumentContext carries the current section, the block index, the table depth and the options
 * into the paragraph and table renderers. renderParts runs renderBody on each referenced part with
 * a fixed option mask and wraps each non-blank result in a div. renderImageFallback builds the
 * labelled span used in place of an image.
 */
package docx.model;

import app.layout.StaticLayoutTextMeasurer;
import app.viewer.MathContext;
import app.viewer.MemoryBudget2;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyMap;
import constants.EmptySet;
import constants.MapUtils2;
import errors.NoBranchMatchedException;
import geom.Intrinsics;
import html.HtmlEscaper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import media.ContentTypes;
import odf.Holder;
import ooxml.OpcPackageReader;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

public final class RenderOptions {
   public static final Regex fallbackPattern;

   /**
    * Returns the joined HTML of every block in part. The mask overrides some arguments: a set bit
    * replaces companion, includeNotes, imageHrefs or localImageUris with false or an empty map, so
    * callers may pass any value for an argument whose bit they set.
    */
   public static String renderBody(OpcPackageReader reader, DocxPackageModel model, DocxDocumentPart part, Map relationships, MemoryBudget2 budget, String inputName, Long sourceSizeBytes, boolean companion, boolean includeNotes, HashMap imageHrefs, boolean localImageUris, int mask) throws IOException {
      DocxTheme theme = model.theme;
      // Each set bit of the mask selects the default value of its option.
      boolean emitSectionMarkers = (mask & 0x40) == 0;
      // pageBreakMarkers only goes into the DocumentContext; whether measured breaks are computed
      // here depends on emitSectionMarkers instead.
      boolean pageBreakMarkers = (mask & 0x200) == 0;
      // With no measurer, no MathContext layout cache is built and addPageBreaks receives null for
      // it.
      StaticLayoutTextMeasurer measurer = (mask & 0x400) != 0 ? null : StaticLayoutTextMeasurer.INSTANCE;
      // Forcing companion off here also changes what is stored in document.flagged and what is
      // passed to addPageBreaks and appendSectionBreak.
      if ((mask & 0x800) != 0) {
         companion = false;
      }

      boolean notesEnabled = (mask & 0x1000) != 0 ? false : includeNotes;
      Map hrefs = (mask & 0x2000) != 0 ? EmptyMap.INSTANCE : imageHrefs;
      boolean localUris = (mask & 0x4000) != 0 ? false : localImageUris;
      Holder holder = new Holder(model.media);
      DocumentProperties properties = model.properties;
      Map bookmarks = model.bookmarks;
      Styles styles = model.styles;
      ArrayList tocEntries = DocxFieldText.collectTocEntries(part, styles);
      List sections = part.sections;
      List blocks = part.blocks;
      DocumentContext document = new DocumentContext(properties, bookmarks, tocEntries, inputName, sourceSizeBytes, pageBreakMarkers, notesEnabled, hrefs, localUris);
      DocxDocumentPart mainDocument = model.document;
      // pending is true only when this part is the model's main document, compared by reference.
      document.pending = part == mainDocument;
      document.flagged = companion;
      SectionProperties firstSection = (SectionProperties)CollectionUtils.firstOrNull(sections);
      // A part with no sections of its own borrows the main document's first section, so
      // document.section is null only if neither has one.
      if (firstSection == null && mainDocument != null && mainDocument.sections != null) {
         firstSection = (SectionProperties)CollectionUtils.firstOrNull(mainDocument.sections);
      }

      document.section = firstSection;
      Set pageBreaksByIndex = EmptySet.INSTANCE;
      // Breaks are measured only when section markers are on and the part records no saved page
      // breaks; otherwise pageBreaksByIndex stays empty and no break comes from it.
      if (emitSectionMarkers && part.savedPageBreakCount == 0) {
         DocxTheme noteTheme = model.theme;
         Styles noteStyles = model.styles;
         Iterable notes = model.notes;
         // Only footnotes are kept, and their plain text keyed by note id goes to addPageBreaks; a
         // repeated id keeps the later text.
         ArrayList footnotes = new ArrayList<>();
         for (Object note : notes) {
            if (((Annotation)note).kind == NoteKind.Footnote) {
               footnotes.add(note);
            }
         }

         int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(footnotes, 10));
         // The map is sized by mapCapacity from the footnote count and raised to 16 whenever that
         // comes out lower.
         LinkedHashMap footnoteTexts = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
         for (int noteIndex = 0; noteIndex < footnotes.size(); noteIndex++) {
            Annotation footnote = (Annotation)footnotes.get(noteIndex);
            footnoteTexts.put(footnote.id, footnote.content.text());
         }

         // A part with fewer than two blocks gets no measured breaks.
         if (blocks.size() >= 2) {
            MathContext layoutCache = null;
            if (measurer != null) {
               layoutCache = new MathContext(new HashMap<>(), measurer);
            }

            LinkedHashSet breaks = new LinkedHashSet<>();
            SectionProperties currentSection = (SectionProperties)CollectionUtils.getOrNull(0, sections);
            if (currentSection == null) {
               currentSection = (SectionProperties)CollectionUtils.lastOrNull(sections);
            }

            // Collects page breaks section by section, from the start block up to the block that ends the section.
            Iterator iterator = blocks.iterator();
            int start = 0;
            int end = 0;
            int sectionIndex = 0;
            while (iterator.hasNext()) {
               // end counts the blocks seen so far, so when a block ends a section, end is one
               // past it and the range from start to end includes that block.
               end++;
               SectionProperties blockSection = getSectionOf((Block)iterator.next());
               if (blockSection == null) {
                  continue;
               }

               addPageBreaks(breaks, part, noteTheme, start, end, currentSection, layoutCache, noteStyles, footnoteTexts, companion);
               // The next section index comes from pageNumberOf, or is the previous index plus one
               // when that is null; an index past the list falls back to the last section. With
               // sections [S0, S1] and block 3 ending S0, the range 0 to 4 is measured with S0,
               // then S1 becomes current and start becomes 4.
               Integer number = pageNumberOf(part, blockSection);
               if (number != null) {
                  sectionIndex = number;
               } else {
                  sectionIndex++;
               }

               currentSection = (SectionProperties)CollectionUtils.getOrNull(sectionIndex, sections);
               if (currentSection == null) {
                  currentSection = (SectionProperties)CollectionUtils.lastOrNull(sections);
               }

               start = end;
            }

            // Blocks after the last section-ending block form the final range and are measured
            // with the current section.
            addPageBreaks(breaks, part, noteTheme, start, blocks.size(), currentSection, layoutCache, noteStyles, footnoteTexts, companion);
            pageBreaksByIndex = breaks;
         }
      }

      StringBuilder builder = new StringBuilder();
      int index = 0;
      // hasContent becomes true after the first non-blank output and gates every break inserted
      // before a block, so no break from pageBreaksByIndex or pageBreakBefore precedes the first
      // visible content.
      boolean hasContent = false;
      // sectionCursor counts the section-ending blocks rendered so far and picks the section
      // stored in document.section.
      int sectionCursor = 0;
      while (index < blocks.size()) {
         // Set before any rendering so the paragraph and table renderers see which block they are
         // on.
         document.blockIndex = index;
         Block block = (Block)blocks.get(index);
         int nextIndex = index + 1;
         Block next = (Block)CollectionUtils.getOrNull(nextIndex, blocks);
         boolean isParagraph = block instanceof Paragraph;
         Paragraph paragraph = isParagraph ? (Paragraph)block : null;
         String figureHtml = null;
         if (paragraph != null) {
            List inlines = paragraph.inlines;
            // Only a paragraph followed directly by another paragraph can start a figure.
            Paragraph caption = next instanceof Paragraph ? (Paragraph)next : null;
            if (caption != null) {
               ParagraphProperties figureProperties = resolveSpan(paragraph, styles).properties;
               ResolvedParagraph resolvedCaption = resolveSpan(caption, styles);
               ParagraphProperties captionProperties = resolvedCaption.properties;
               String styleName = resolvedCaption.styleName;
               String styleId = captionProperties.styleId;
               // A figure paragraph holds drawn content but no visible text and is followed by a caption.
               boolean hasLeaf = false;
               for (Object inline : inlines) {
                  if (containsLeaf((Inline)inline)) {
                     hasLeaf = true;
                     break;
                  }
               }

               boolean hasVisible = false;
               if (hasLeaf) {
                  for (Object inline : inlines) {
                     if (hasVisibleContent((Inline)inline)) {
                        hasVisible = true;
                        break;
                     }
                  }
               }

               // The caption qualifies when either its style id or its resolved style name equals
               // caption, ignoring case.
               if (hasLeaf && !hasVisible && (StringUtils2.equalsIgnoreCase(styleId, "Caption", true) || StringUtils2.equalsIgnoreCase(styleName, "caption", true))) {
                  String imageHtml = renderLineContent(reader, paragraph.inlines, relationships, budget, model.styles, figureProperties, model.theme, document);
                  String captionHtml = renderLineContent(reader, caption.inlines, relationships, budget, model.styles, captionProperties, model.theme, document);
                  // If either side renders blank, figureHtml stays null, the paragraph renders
                  // alone below, and the caption follows as its own block.
                  if (!StringUtils.isBlank(imageHtml) && !StringUtils.isBlank(captionHtml)) {
                     String captionText = caption.text;
                     // The caption is registered only once the figure will surely be emitted.
                     document.registry.register(styleId, styleName, captionText);
                     // A break before the figure needs earlier content and pageBreakBefore exactly
                     // TRUE; a null value counts as false.
                     String pageBreak = hasContent && Intrinsics.areEqual(figureProperties.pageBreakBefore, Boolean.TRUE)
                           ? "<div class=\"doc-page-break\" data-doc-page-break=\"measured\" aria-hidden=\"true\"></div>\n"
                           : "";
                     String styleValue = buildStyleString(captionProperties, theme);
                     if (StringUtils.isBlank(styleValue)) {
                        styleValue = null;
                     }

                     String styleAttr = styleValue != null ? " style=\"" + styleValue + "\"" : "";
                     figureHtml = pageBreak + "<figure class=\"doc-figure\">" + imageHtml + "<figcaption class=\"doc-caption\"" + styleAttr + ">" + captionHtml + "</figcaption></figure>\n";
                  }
               }
            }
         }

         if (figureHtml != null) {
            String trimmed = StringUtils.trim(figureHtml).toString();
            // These are the plain and the measured break divs; a figure that already opens with
            // either gets no second break.
            boolean startsWithBreak = StringUtils2.startsWith(trimmed, "<div class=\"doc-page-break\" aria-hidden=\"true\"></div>", false)
                  || StringUtils2.startsWith(trimmed, "<div class=\"doc-page-break\" data-doc-page-break=\"measured\" aria-hidden=\"true\"></div>", false);
            boolean breakBefore = hasContent && pageBreaksByIndex.contains(Integer.valueOf(index));
            // A break is also added when the block after the figure starts a measured page or is a
            // renderable field, but still only after earlier content.
            boolean breakAfter = hasContent && (pageBreaksByIndex.contains(Integer.valueOf(nextIndex)) || next != null && isRenderableField(next));
            if (!startsWithBreak && (breakBefore || breakAfter)) {
               builder.append("<div class=\"doc-page-break\" data-doc-page-break=\"measured\" aria-hidden=\"true\"></div>");
               builder.append('\n');
            }

            builder.append(figureHtml);
            if (emitSectionMarkers) {
               // The caption is the next block, so its sectionBreakAfter decides the section
               // marker written after the figure.
               SectionProperties nextBreak = null;
               if (next instanceof Paragraph && ((Paragraph)next).properties != null) {
                  nextBreak = ((Paragraph)next).properties.sectionBreakAfter;
               }

               appendSectionBreak(builder, nextBreak, part, theme, companion);
            }

            if (!StringUtils.isBlank(figureHtml)) {
               hasContent = true;
            }

            // The figure consumes its caption paragraph too.
            index += 2;
            continue;
         }

         String html;
         if (isParagraph) {
            Paragraph current = (Paragraph)block;
            List inlines = current.inlines;
            boolean hasPageBreak = false;
            for (Object inline : inlines) {
               // Bookmark2 and NoOpElement inlines act as break markers: the first becomes a plain
               // break div and the second a measured one.
               if (inline instanceof Bookmark2 || inline instanceof NoOpElement) {
                  hasPageBreak = true;
                  break;
               }
            }

            if (hasPageBreak) {
               // Splits the paragraph at its page breaks and renders each run on its own.
               StringBuilder pieces = new StringBuilder();
               ArrayList run = new ArrayList<>();
               int breakCount = 0;
               boolean first = true;
               for (Object item : inlines) {
                  Inline inline = (Inline)item;
                  boolean plainBreak = inline instanceof Bookmark2;
                  if (!plainBreak && !(inline instanceof NoOpElement)) {
                     run.add(inline);
                  } else if (breakCount < 4095) {
                     if (!run.isEmpty()) {
                        // Only the first run can receive hasContent; runs after a break get false.
                        // For inlines [A, break, B] this renders A with hasContent, writes one
                        // break div, then renders B with false.
                        pieces.append(renderParagraph(reader, model, current, run, relationships, budget, holder, document, first && hasContent));
                        run.clear();
                     }

                     pieces.append(plainBreak ? "<div class=\"doc-page-break\" aria-hidden=\"true\"></div>"
                           : "<div class=\"doc-page-break\" data-doc-page-break=\"measured\" aria-hidden=\"true\"></div>");
                     pieces.append('\n');
                     breakCount++;
                     first = false;
                  }
               }

               // The run after the last break, or the whole paragraph when nothing was flushed, is
               // rendered here.
               if (!run.isEmpty()) {
                  pieces.append(renderParagraph(reader, model, current, run, relationships, budget, holder, document, first && hasContent));
                  run.clear();
               }

               html = pieces.toString();
            } else {
               html = renderParagraph(reader, model, current, current.inlines, relationships, budget, holder, document, hasContent);
            }
         } else {
            // Blocks are expected to be paragraphs or tables; any other kind throws
            // NoBranchMatchedException.
            if (!(block instanceof Table)) {
               throw new NoBranchMatchedException(0);
            }

            // The finally block restores tableDepth even when renderTable throws, so the shared
            // context is not left one level deeper.
            document.tableDepth++;
            try {
               html = renderTable(reader, model, (Table)block, relationships, budget, document);
            } finally {
               document.tableDepth--;
            }
         }

         if (hasContent && pageBreaksByIndex.contains(Integer.valueOf(index))) {
            String trimmed = StringUtils.trim(html).toString();
            // A block already opening with a break div is not given a second one.
            if (!StringUtils2.startsWith(trimmed, "<div class=\"doc-page-break\" aria-hidden=\"true\"></div>", false)
                  && !StringUtils2.startsWith(trimmed, "<div class=\"doc-page-break\" data-doc-page-break=\"measured\" aria-hidden=\"true\"></div>", false)) {
               builder.append("<div class=\"doc-page-break\" data-doc-page-break=\"measured\" aria-hidden=\"true\"></div>");
               builder.append('\n');
            }
         }

         builder.append(html);
         if (emitSectionMarkers) {
            // getSectionOf gives null for a block that does not end a section, and that null is
            // passed on to appendSectionBreak.
            appendSectionBreak(builder, getSectionOf(block), part, theme, companion);
         }

         if (!StringUtils.isBlank(html)) {
            hasContent = true;
         }

         // Past the last section, getOrNull makes document.section null.
         if (getSectionOf(block) != null) {
            sectionCursor++;
            document.section = (SectionProperties)CollectionUtils.getOrNull(sectionCursor, sections);
         }

         index = nextIndex;
      }

      return builder.toString();
   }

   /**
    * Renders each referenced part in list order and keeps only the non-blank ones; relationships
    * come from model.partRelationships by the reference's key and default to an empty map.
    */
   public static RenderedParts renderParts(OpcPackageReader reader, DocxPackageModel model, List parts, String prefix, MemoryBudget2 budget, String inputName, Long sourceSizeBytes, boolean includeNotes, boolean localImageUris) throws IOException {
      ArrayList rendered = new ArrayList<>();
      for (PartReference reference : (List<PartReference>)parts) {
         DocxDocumentPart part = reference.part;
         String type = reference.type;
         Integer sectionIndex = reference.sectionIndex;
         Map relationships = (Map)model.partRelationships.get(reference.relationshipKey);
         if (relationships == null) {
            relationships = EmptyMap.INSTANCE;
         }

         // Mask 11328 sets bits 0x40, 0x400, 0x800 and 0x2000. Parts therefore render without
         // measured breaks, section markers or a measurer, as non-companion, and with an empty
         // href map, which is why null can be passed for imageHrefs.
         String body = renderBody(reader, model, part, relationships, budget, inputName, sourceSizeBytes, false, includeNotes, null, localImageUris, 11328);
         RenderedPart renderedPart = null;
         if (!StringUtils.isBlank(body)) {
            ArrayList attributes = new ArrayList<>();
            if (sectionIndex != null) {
               // The section index is an integer and is written as is; the type is HTML-escaped
               // and left out when blank.
               attributes.add("data-section=\"" + sectionIndex.intValue() + "\"");
            }

            if (type != null) {
               String typeValue = null;
               if (!StringUtils.isBlank(type)) {
                  typeValue = type;
               }

               if (typeValue != null) {
                  attributes.add("data-type=\"" + HtmlEscaper.escape(typeValue) + "\"");
               }
            }

            // The attributes are joined by spaces after one leading space, so with prefix docx and
            // no attributes the wrapper is a div with class docx-part only.
            String attributeText = attributes.isEmpty() ? "" : " " + CollectionUtils.joinToString(attributes, " ", null, null, null, 62);
            String content = normalizePartHtml(body);
            String html = "<div class=\"" + prefix + "-part\"" + attributeText + ">" + content + "</div>";
            renderedPart = new RenderedPart(sectionIndex, html, type);
         }

         if (renderedPart != null) {
            rendered.add(renderedPart);
         }
      }

      return new RenderedParts(prefix, rendered);
   }

   /**
    * Builds a text placeholder span. The label is the described content type, or Unsupported image
    * when the type is null, with the image name appended after a colon when one is found.
    */
   public static String renderImageFallback(ImageElement image, String contentType, ImageLayout layout) {
      String label;
      if (contentType != null) {
         label = ContentTypes.describe(contentType);
      } else {
         label = "Unsupported image";
      }

      String name = DocxFieldText.imageName(image);
      if (name == null && contentType != null) {
         // When the image has no name, the subtype after the last slash is used, so image/x-emf
         // gives x-emf; a type with no slash is used whole, and a blank result adds no name.
         name = StringUtils.substringAfterLast(contentType, '/', contentType);
         if (StringUtils.isBlank(name)) {
            name = null;
         }
      }

      if (name != null) {
         label = label + ": " + name;
      }

      // A blank style string drops the style attribute entirely.
      String styleValue = buildImageStyle(image, layout);
      if (StringUtils.isBlank(styleValue)) {
         styleValue = null;
      }

      String styleAttr = styleValue != null ? " style=\"" + styleValue + "\"" : "";
      // The same escaped label fills the title, the aria-label and the visible text.
      String title = HtmlEscaper.escape(label);
      String ariaLabel = HtmlEscaper.escape(label);
      String text = HtmlEscaper.escape(label);
      return "<span class=\"doc-image-fallback\" role=\"img\" title=\"" + title + "\" aria-label=\"" + ariaLabel + "\"" + styleAttr + ">" + text + "</span>";
   }
}
