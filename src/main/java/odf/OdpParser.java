/*
 * Turns an ODF presentation's content and styles XML into an OdpPreview of slides. read loads the
 * parts from the package, and parse checks the tree with withinLimits, takes the page size from
 * the styles' first master-page layout, and builds each page with its own SlideBuilder. Running
 * totals of blocks, runs, text and paragraphs are shared across pages, and the loop stops at the
 * first page that would exceed them. In strict mode any failure gives null; with allowPartial,
 * limits are checked page by page and what was read so far is kept and flagged partial.
 */
package odf;

import doc.Block;
import doc.NoticeBlock;
import doc.Paragraph;
import doc.ShapeBlock;
import doc.TableBlock;
import doc.TableCell;
import pptx.TableRow;
import pptx.TextRun;
import dom.Dom;
import names.ElementNames;
import nodes.NodeNames;
import textutil.RawText;
import xml.SafeXml;
import xml.XmlLimits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public final class OdpParser {
   public static final OdpParser INSTANCE = new OdpParser();
   /**
    * Used by countParagraphs to skip whole subtrees of these elements.
    */
   public static final Set<String> SKIPPED_CONTAINERS = ArraysKt.toSet(new String[]{"note", "annotation", "tracked-changes"});
   public static final Set<String> PARAGRAPH_TAGS = ArraysKt.toSet(new String[]{"p", "h"});

   public static String attribute(String name, Element element) {
      // The first attribute whose node matches the name supplies the value; null when none
      // matches.
      NamedNodeMap attributes = Dom.attributes(element);
      int length = attributes.getLength();
      for (int i = 0; i < length; i++) {
         Node node = attributes.item(i);
         if (NodeNames.matches(node, name)) {
            return Dom.value(node);
         }
      }
      return null;
   }

   // Counts paragraphs below the node, skipping notes, annotations and tracked changes.
   public static final void countParagraphs(Ref.IntRef count, Node node) {
      // A p or h element is counted once and its contents are not searched, so paragraphs nested
      // inside it add nothing; the caller's IntRef carries the running total.
      for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
         if (child instanceof Element) {
            String name = SafeXml.localName(((Element) child).getTagName());
            if (PARAGRAPH_TAGS.contains(name)) {
               count.element++;
            } else if (!SKIPPED_CONTAINERS.contains(name)) {
               countParagraphs(count, child);
            }
         }
      }
   }

   public static Element childElement(String name, Element element) {
      // Looks only at direct children and returns the first match, or null.
      for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
         if (child instanceof Element) {
            Element childElement = (Element) child;
            if (ElementNames.matches(name, childElement)) {
               return childElement;
            }
         }
      }
      return null;
   }

   // Collects the text of custom shapes, keyed by the order in which the shapes occur.
   public static final void collectCustomShapes(LinkedHashMap shapes, Ref.IntRef shapeIndex, boolean includeAll, StyleSheet styles, Element element, int depth) {
      // Each recursive call passes depth + 1, so a call that starts at 0 throws
      // IllegalArgumentException once it reaches an element 65 levels down.
      if (depth > 64) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      // Once 512 shapes are stored, neither this element nor its subtree is visited.
      if (shapes.size() < 512) {
         if (OdfElements.localName(element).equals("custom-shape")) {
            // The index advances for every custom shape, stored or not, so keys keep document
            // position: the third shape gets key 2 even if the first two were skipped.
            int index = shapeIndex.element++;
            if (includeAll || OdfElements.shapeText(element) != null) {
               // Each shape gets its own builder with no chart reader or media resolver.
               SlideBuilder builder = new SlideBuilder(styles, null, new TextStyles(styles), new RenderLimits(), null);
               builder.readShape(element, 0);
               Iterable blocks = builder.build().content.blocks;
               ArrayList textShapes = new ArrayList<>();
               for (Object block : blocks) {
                  if (block instanceof ShapeBlock) {
                     textShapes.add(block);
                  }
               }
               ShapeBlock shape = (ShapeBlock) vd.o_2.Z0(textShapes);
               // When no ShapeBlock results, nothing is stored, but the index has still been used.
               if (shape != null) {
                  Iterator iterator = shape.paragraphs.iterator();
                  int textLength = 0;
                  while (iterator.hasNext()) {
                     textLength += ((Paragraph) iterator.next()).text.length();
                  }
                  // Shapes whose paragraphs hold more than 1024 characters in all are dropped.
                  if (textLength <= 1024) {
                     shapes.put(index, shape);
                  }
               }
            }
         }
         // Children are walked even below a custom shape, so nested shapes are collected too.
         ListIterator iterator = OdfElements.childElements(element).listIterator(0);
         while (iterator.hasNext()) {
            collectCustomShapes(shapes, shapeIndex, includeAll, styles, (Element) iterator.next(), depth + 1);
         }
      }
   }

   // Converts an ODF length such as "2.5cm" to EMUs; returns null for unknown units or out-of-range values.
   public static Long parseLengthEmu(String value) {
      String raw = RawText.normalize(value, "raw", value);
      int index = StringsKt.getLastIndex(raw);
      String unitPart;
      // Steps back over the trailing letters: for "12pt" the scan stops at '2' and the unit is
      // "pt"; if every character is a letter, the whole string is the unit.
      while (true) {
         if (-1 >= index) {
            unitPart = raw;
            break;
         }
         if (!Character.isLetter(raw.charAt(index))) {
            unitPart = raw.substring(index + 1);
            break;
         }
         index--;
      }
      // Lowercasing with Locale.ROOT lets "CM" or "Pt" match the cases below.
      String unit = unitPart.toLowerCase(Locale.ROOT);
      Double number = StringsKt.toDoubleOrNull(te.n_2.B0(unit.length(), raw));
      if (number != null) {
         double amount = number;
         double emuPerUnit;
         // EMU per unit: 360000 per cm, 914400 per inch, 36000 per mm, 152400 per pica, 12700 per
         // point. If the numeric part is 2.5 with unit cm, the result is 2.5 * 360000 = 900000.
         switch (unit) {
            case "cm":
               emuPerUnit = 360000.0;
               break;
            case "in":
               emuPerUnit = 914400.0;
               break;
            case "mm":
               emuPerUnit = 36000.0;
               break;
            case "pc":
               emuPerUnit = 152400.0;
               break;
            case "pt":
               emuPerUnit = 12700.0;
               break;
            // Any other unit, including an empty suffix, yields null.
            default:
               return null;
         }
         double emu = amount * emuPerUnit;
         Double bounded = emu;
         // NaN and infinite results fail the first test, and magnitudes above 1E12 fail the
         // second; negative values pass and the cast to long drops the fraction toward zero.
         if (!(Math.abs(emu) <= Double.MAX_VALUE) || !(Math.abs(emu) <= 1E12)) {
            bounded = null;
         }
         if (bounded != null) {
            return (long) bounded.doubleValue();
         }
      }
      return null;
   }

   // Searches the page layout with the given name (any layout when null) for a positive page size.
   public static final void findPageSize(Ref.ObjectRef pageSize, String layoutName, Node node) {
      // The loop stops once a size is set, so the first usable size in document order wins.
      for (Node child = node.getFirstChild(); child != null && pageSize.element == null; child = child.getNextSibling()) {
         if (child instanceof Element) {
            Element element = (Element) child;
            // A page-layout with a different name is skipped along with its subtree; every other
            // element is searched whatever its name.
            if (!ElementNames.matches("page-layout", element) || layoutName == null || Intrinsics.areEqual(attribute("name", element), layoutName)) {
               if (ElementNames.matches("page-layout-properties", element)) {
                  String widthValue = attribute("page-width", element);
                  Long height = null;
                  Long width;
                  if (widthValue != null) {
                     width = parseLengthEmu(widthValue);
                  } else {
                     width = null;
                  }
                  String heightValue = attribute("page-height", element);
                  if (heightValue != null) {
                     height = parseLengthEmu(heightValue);
                  }
                  // Both sizes must parse and be positive, otherwise the search goes on; the
                  // properties element's own children are never searched.
                  if (width != null && height != null && width > 0L && height > 0L) {
                     pageSize.element = new Pair(width, height);
                  }
               } else {
                  findPageSize(pageSize, layoutName, child);
               }
            }
         }
      }
   }

   /**
    * Bits of defaults override arguments: 8 turns notes off, 0x10 drops the chart reader and 0x40
    * drops the media resolver.
    */
   public static OdpPreview parse(OdpParser parser, String contentXml, String stylesXml, boolean includeNotes, ChartReadFunction chartReader, boolean allowPartial, MediaResolver mediaResolver, int defaults) {
      ScanContext scan = new ScanContext();
      if ((defaults & 8) != 0) {
         includeNotes = false;
      }
      ChartReadFunction charts = (defaults & 0x10) != 0 ? null : chartReader;
      MediaResolver media = (defaults & 0x40) != 0 ? null : mediaResolver;
      // Partial reading and notes cannot be combined; this is checked after the bits above are
      // applied.
      if (allowPartial && includeNotes) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      Document document;
      try {
         // A content document that fails to parse gives null.
         document = SafeXml.parseDocument(contentXml, new XmlLimits(0, 50000, 13, false), 4);
      } catch (Exception e) {
         return null;
      }
      Element root = Dom.root(document);
      // In strict mode the whole tree must pass the limit scan first; in partial mode each page is
      // scanned on its own below.
      if (allowPartial || withinLimits(root, scan)) {
         Element body = childElement("body", root);
         if (body != null) {
            Node presentation = childElement("presentation", body);
            if (presentation != null) {
               // Default slide size is 10 in by 7.5 in: 9144000 / 914400 = 10 and 6858000 / 914400
               // = 7.5.
               Long defaultWidth = 9144000L;
               Long defaultHeight = 6858000L;
               Pair pageSize = new Pair(defaultWidth, defaultHeight);
               readStyles: {
                  if (stylesXml != null) {
                     Document stylesDocument;
                     try {
                        // If styles.xml fails to parse, only the page-size lookup is abandoned and
                        // the default size stays.
                        stylesDocument = SafeXml.parse(stylesXml, new XmlLimits(0, Math.min(50000, 10000), 13, false), 1000000);
                     } catch (Exception e) {
                        break readStyles;
                     }
                     Element stylesRoot = Dom.root(stylesDocument);
                     Element masterStyles = childElement("master-styles", stylesRoot);
                     Element masterPage;
                     String layoutName;
                     // The layout name comes from the first master-page only; without one, any
                     // page layout in the styles tree may supply the size.
                     if (masterStyles != null && (masterPage = childElement("master-page", masterStyles)) != null) {
                        layoutName = attribute("page-layout-name", masterPage);
                     } else {
                        layoutName = null;
                     }
                     Ref.ObjectRef found = new Ref.ObjectRef();
                     findPageSize(found, layoutName, stylesRoot);
                     Pair foundSize = (Pair) found.element;
                     if (foundSize != null) {
                        pageSize = foundSize;
                     }
                  }
               }
               long width = ((Number) pageSize.getFirst()).longValue();
               long height = ((Number) pageSize.getSecond()).longValue();
               Element stylesRoot;
               // The styles root goes first in the stylesheet, ahead of the content root; a parse
               // failure leaves it null, and filterNotNull then drops it.
               if (stylesXml != null) {
                  Element parsed;
                  try {
                     parsed = Dom.root(SafeXml.parse(stylesXml, new XmlLimits(0, Math.min(50000, 10000), 13, false), 1000000));
                  } catch (Throwable e) {
                     parsed = null;
                  }
                  stylesRoot = parsed;
               } else {
                  stylesRoot = null;
               }
               StyleSheet styles = new StyleSheet(ArraysKt.filterNotNull(new Element[]{stylesRoot, root}));
               TextStyles textStyles = new TextStyles(styles);
               RenderLimits limits = new RenderLimits();
               ArrayList slides = new ArrayList<>();
               // Only direct children of the presentation element are visited.
               Node child = presentation.getFirstChild();
               int paragraphs = 0;
               boolean truncated = false;
               int blockCount = 0;
               int runCount = 0;
               long textLength = 0L;
               while (child != null) {
                  boolean isElement = child instanceof Element;
                  next: {
                     if (isElement && ElementNames.matches("page", (Element) child)) {
                        Element page = (Element) child;
                        // More than 500 slides, or a page failing its own scan, ends reading at
                        // the else branch, which in strict mode returns null.
                        if (slides.size() < 500 && (!allowPartial || withinLimits(page, scan))) {
                           SlideBuilder builder = new SlideBuilder(styles, charts, textStyles, limits, media);
                           SlidePreview slide;
                           // Set when a partially read page is kept as the last one.
                           boolean last;
                           try {
                              // Slide numbers passed to the builder start at 1.
                              builder.readPage(page, width, height, slides.size() + 1);
                              paragraphs = builder.countParagraphs(child, paragraphs);
                              slide = builder.build();
                              last = false;
                           } catch (CancellationException e) {
                              throw e;
                           } catch (Exception e) {
                              if (!allowPartial) {
                                 return null;
                              }
                              // In partial mode the blocks gathered before the failure are kept; a
                              // page with none ends reading as truncated.
                              slide = builder.build();
                              if (slide.content.blocks.isEmpty()) {
                                 truncated = true;
                                 break;
                              }
                              last = true;
                              truncated = true;
                           }
                           List blocks = slide.content.blocks;
                           truncated = truncated || builder.truncated;
                           // A truncated page holding only notice blocks, or no blocks at all, is
                           // not added and ends the loop.
                           if (builder.truncated) {
                              boolean onlyNotices = true;
                              for (Object block : blocks) {
                                 if (!(block instanceof NoticeBlock)) {
                                    onlyNotices = false;
                                    break;
                                 }
                              }
                              if (onlyNotices) {
                                 break;
                              }
                           }
                           // Totals include the current slide before the check, so a slide that
                           // pushes any total over its cap is not added.
                           blockCount = blocks.size() + blockCount;
                           // Only shape and table paragraphs add to the run and text totals; other
                           // block types count only as blocks.
                           for (Block block : (List<Block>) blocks) {
                              List blockParagraphs;
                              if (block instanceof ShapeBlock) {
                                 blockParagraphs = ((ShapeBlock) block).paragraphs;
                              } else if (block instanceof TableBlock) {
                                 Iterable rows = ((TableBlock) block).rows;
                                 ArrayList cells = new ArrayList<>();
                                 for (TableRow row : (Iterable<TableRow>) rows) {
                                    CollectionsKt.addAll(cells, row.cells);
                                 }
                                 ArrayList tableParagraphs = new ArrayList<>();
                                 int size = cells.size();
                                 int index = 0;
                                 while (index < size) {
                                    Object cell = cells.get(index);
                                    index++;
                                    CollectionsKt.addAll(tableParagraphs, ((TableCell) cell).paragraphs);
                                 }
                                 blockParagraphs = tableParagraphs;
                              } else {
                                 blockParagraphs = CollectionsKt.emptyList();
                              }
                              for (Paragraph paragraph : (List<Paragraph>) blockParagraphs) {
                                 runCount += paragraph.runs.size();
                                 Iterator iterator = paragraph.runs.iterator();
                                 long paragraphLength = 0L;
                                 while (iterator.hasNext()) {
                                    paragraphLength += (long) ((TextRun) iterator.next()).text.length();
                                 }
                                 textLength += paragraphLength;
                              }
                           }
                           // Caps: 50000 blocks, 50000 runs, 2000000 characters and 10000
                           // paragraphs across all kept slides.
                           if (blockCount <= 50000 && runCount <= 50000 && textLength <= 2000000 && paragraphs <= 10000) {
                              slides.add(slide);
                              // A page that failed partway is added and then ends the loop.
                              if (last) {
                                 break;
                              }
                              break next;
                           }
                           if (!allowPartial) {
                              return null;
                           }
                        } else if (!allowPartial) {
                           return null;
                        }
                        // Reached in partial mode when a slide is refused; what was read so far is
                        // kept and marked truncated.
                        truncated = true;
                        break;
                     }
                     // Only non-page elements get here, so paragraphs outside pages still count
                     // toward the 10000 cap.
                     if (isElement) {
                        Ref.IntRef counter = new Ref.IntRef();
                        counter.element = paragraphs;
                        countParagraphs(counter, (Element) child);
                        paragraphs = counter.element;
                     }
                  }
                  child = child.getNextSibling();
               }
               boolean partial;
               // Partial if a page was cut short or the text-style or render limits were exceeded.
               if (!truncated && !textStyles.exceeded && !limits.exceeded) {
                  partial = false;
               } else {
                  partial = true;
               }
               // A partial result is refused in strict mode, and a preview with no slides is
               // always refused.
               if (partial && !allowPartial || slides.isEmpty()) {
                  return null;
               }
               // Notes are taken from the content document only.
               List notes = includeNotes ? DocumentNotes.collect(document) : CollectionsKt.emptyList();
               return new OdpPreview(width, height, slides, notes, partial);
            }
         }
      }
      return null;
   }

   // Walks the whole tree and checks element, page, paragraph and text limits before parsing.
   public static boolean withinLimits(Element element, ScanContext context) {
      // An explicit stack keeps deep trees from overflowing the call stack; the order nodes are
      // popped in does not change the totals.
      ArrayDeque<PendingNode> stack = new ArrayDeque<>();
      stack.addLast(new PendingNode(element, false));
      long textLength = 0L;
      int elements = 0;
      int pages = 0;
      int paragraphs = 0;
      int textItems = 0;
      while (!stack.isEmpty()) {
         PendingNode pending = stack.removeLast();
         Node node = pending.node;
         boolean inParagraph = pending.inParagraph;
         boolean isElement = node instanceof Element;
         if (isElement) {
            if (++elements > 50000) {
               return false;
            }
            Element current = (Element) node;
            String name = SafeXml.localName(current.getTagName());
            boolean paragraph = PARAGRAPH_TAGS.contains(name);
            // Pages are counted only for page elements and paragraphs only for p and h, through
            // short-circuit evaluation; either cap being passed fails the scan.
            if (ElementNames.matches("page", current) && ++pages > 500 || paragraph && ++paragraphs > 10000) {
               return false;
            }
            // Once inside a paragraph the flag stays set for every descendant.
            if (!inParagraph && !paragraph) {
               inParagraph = false;
            } else {
               inParagraph = true;
            }
         }
         if (isElement && inParagraph) {
            // Inside a paragraph, space, tab and line-break elements count as text. Example: an s
            // element with c="4" adds 1 text item and 4 characters, while a non-numeric c, a count
            // outside 1 to 100000, or any child node fails the scan.
            Set spacing = ArraysKt.toSet(new String[]{"s", "tab", "line-break"});
            Element current = (Element) node;
            if (spacing.contains(SafeXml.localName(current.getTagName()))) {
               int repeat;
               if (ElementNames.matches("s", current)) {
                  String countValue = attribute("c", current);
                  if (countValue != null) {
                     Integer parsed = StringsKt.toIntOrNull(countValue);
                     if (parsed == null) {
                        return false;
                     }
                     repeat = parsed;
                  } else {
                     repeat = 1;
                  }
               } else {
                  repeat = 1;
               }
               if (1 > repeat || repeat >= 100001 || node.hasChildNodes()) {
                  return false;
               }
               textItems++;
               textLength += (long) repeat;
               if (textItems > 50000 || textLength > 2000000) {
                  return false;
               }
            }
         }
         if (node instanceof Text && inParagraph) {
            CharacterData data = (CharacterData) node;
            // Empty text nodes are ignored; each other one counts as one item plus its length.
            if (data.getData().length() > 0) {
               if (++textItems > 50000) {
                  return false;
               }
               textLength += (long) data.getData().length();
               if (textLength > 2000000) {
                  return false;
               }
            }
         }
         for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Each child inherits whether it lies inside a paragraph.
            stack.addLast(new PendingNode(child, inParagraph));
         }
      }
      return true;
   }

   public final OdpPreview read(OdfPackage odfPackage, boolean includeNotes, boolean allowPartial) {
      try {
         // content.xml is read up to 16777216 bytes (16 MiB); without it the result is null.
         String contentXml = odfPackage.readText(16777216L, "content.xml");
         if (contentXml != null) {
            // styles.xml is optional and read up to 1048576 bytes (1 MiB).
            String stylesXml = odfPackage.readText(1048576L, "styles.xml");
            ChartPartReader chartPartReader = new ChartPartReader(odfPackage);
            HashMap media = new HashMap<>();
            Ref.BooleanRef mediaSkipped = new Ref.BooleanRef();
            OdpPreview preview = parse(this, contentXml, stylesXml, includeNotes,
                    new ChartReadFunction(1, chartPartReader, ChartPartReader.class, "read",
                    "read(Ljava/lang/String;)Lcom/cynevex/universalfileopener/office/xlsx/XlsxChartPreview;", 0, 0, 3),
                    allowPartial, new MediaResolver(media, odfPackage, mediaSkipped, 0), 4);
            if (preview != null) {
               boolean skipped = mediaSkipped.element;
               // If any media was skipped, strict mode gives null and partial mode marks the
               // preview truncated.
               if (!skipped || allowPartial) {
                  return OdpPreview.copy(preview, null, preview.truncated || skipped, 15);
               }
            }
         }
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
      }
      return null;
   }
}
