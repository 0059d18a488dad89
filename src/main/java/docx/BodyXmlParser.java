/*
 * Holds the running state of a streamed Word body parse, as public fields that the element
 * handlers read and update, plus static helpers that read `org.xml.sax.Attributes` values. The
 * twips readers turn bounded integers into EMU. The table readers write width, floating position
 * and side margins onto the top entry of `tableStack`, but only when that entry is tracked.
 * `startTextBoxElement` and `endTextBoxElement` must see every start and end event while a text
 * box is open, so that `textBoxDepth` climbs and falls in step. When the closing `txbxContent`
 * arrives, the gathered text becomes a `TextBoxElement`, and each pending image goes either to
 * `addElement` or to the active `ShapeCollector`.
 */
package docx;
import docx.model.RunProperties;

import app.emf.RetainedLimits;
import drawing.DrawingContext;
import iwork.ParseBudget;
import java.util.ArrayList;
import java.util.List;
import lambdas.LineLambda;
import org.xml.sax.Attributes;
import pptx.BlipFill;
import pptx.CellProperties;
import pptx.GraphicFrame;
import pptx.PictureShape;
import pptx.PptxRetentionLimits;
import pptx.Shape;
import pptx.Table;
import pptx.TableCell;
import pptx.TableRow;

public final class BodyXmlParser {
   public StringBuilder fieldInstruction;
   public Integer fieldStartIndex;
   public SectionInfo sectionInfo;
   public boolean inField;
   /**
    * Positive while inside a frame. Text boxes that close then take the frame's style and position
    * and set `frameHasContent`.
    */
   public int frameDepth;
   public FrameProperties frameProperties;
   public int fieldDepth;
   public int hyperlinkDepth;
   public StringBuilder footnoteText;
   public StringBuilder endnoteText;
   public StringBuilder commentText;
   public boolean frameHasContent;
   public PictStyle shapeStyle;
   public int shapeDepth;
   public int rowDepth;
   public int cellDepth;
   public int bookmarkCount;
   public CommentInfo commentInfo;
   /**
    * Positive while inside a picture. Text boxes and images that close under it are not emitted
    * here; only `pictHasContent` is set.
    */
   public int pictDepth;
   public FrameProperties pendingFrameProperties;
   public PictStyle pictStyle;
   public boolean pictHasContent;
   /**
    * Zero outside a text box. It becomes 1 at `txbxContent` and rises by one for every element
    * started inside it, so a matching end event lowers it again.
    */
   public int textBoxDepth;
   /**
    * Null outside a text box. It gathers run text, tabs and line breaks until the closing
    * `txbxContent` turns it into an element's text.
    */
   public StringBuilder textBoxText;
   public boolean deletedTextSeen;
   /**
    * Non-null only between the start and end of a `t` or `delText` element inside a text box; its
    * content is copied into `textBoxText` at the end.
    */
   public StringBuilder runText;
   /**
    * Positive EMU width and height from the last `extent` inside the current text box, or null
    * when absent or not positive; both are reset on entering a text box.
    */
   public Long extentCx;
   public Long extentCy;
   public String imageDescription;
   public StyleInfo styleInfo;
   public String backgroundColor;
   public String mainNamespace;
   public Integer limitSize;
   public ShapeCollector shapeCollector;
   public NoteInfo noteInfo;
   public int nesting;
   public HyperlinkInfo hyperlinkInfo;
   public ListInfo listInfo;
   public int listLevel;
   public boolean inBody;
   public boolean flagged;
   public int changeCount;
   public boolean frameDone;
   public DrawingContext drawingContext;
   public boolean hasLink;
   public boolean inRun;
   public int spPrDepth;
   public boolean inParagraph;
   public int skipDepth;
   public boolean inTable;
   public int auxDepth;
   public int depth;
   public String imageTarget;
   public StringBuilder elementText;
   public final boolean isMainDocument;
   public final kotlin.jvm.functions.Function0 callback;
   public final ArrayList blocks;
   public final RetainedLimits retainedLimits;
   public final ArrayList containerStack;
   public final ArrayList sections;
   /**
    * The last entry is the table being parsed. The table readers change it only when its `tracked`
    * flag is set.
    */
   public final ArrayList tableStack;
   public final ArrayList rowStack;
   public final ArrayList cellStack;
   public final ParseBudget parseBudget;
   public final VmlShapeParser vmlShapeParser;
   public final ArrayList emittedValues;
   public final ArrayList anchors;
   public final ArrayList listInfoStack;
   public final ArrayList pendingMarks;
   public final ArrayList textStack;
   public RunProperties runProperties;
   public final ArrayList elements;
   /**
    * Non-blank texts of the text boxes that closed while inside a frame.
    */
   public final ArrayList textBoxTexts;
   public final int maxExcerptWords;
   /**
    * Images gathered within the current text box. The list is cleared on entering `txbxContent`
    * and again after its end has placed them.
    */
   public final ArrayList pendingImages;
   public int lastIndex;
   public final ArrayList complexFieldStack;
   public final ArrayList elementStack;

   /**
    * Starts with all collections empty and `lastIndex` at -1. `containerStack` is built from an
    * array holding `blocks`, so the top-level block list is its starting container.
    * `vmlShapeParser` gets the same `ParseBudget` instance and callback as this parser.
    */
   public BodyXmlParser(boolean isMainDocument, ReaderState state, kotlin.jvm.functions.Function0 callback) {
      this.isMainDocument = isMainDocument;
      this.callback = callback;
      this.blocks = new ArrayList<>();
      this.retainedLimits = new RetainedLimits();
      this.containerStack = w7.u_2.g0(new List[]{this.blocks});
      this.sections = new ArrayList<>();
      this.tableStack = new ArrayList<>();
      this.rowStack = new ArrayList<>();
      this.cellStack = new ArrayList<>();
      this.parseBudget = new ParseBudget(new PptxRetentionLimits());
      this.vmlShapeParser = new VmlShapeParser(this.parseBudget, callback);
      this.emittedValues = new ArrayList<>();
      this.anchors = new ArrayList<>();
      this.listInfoStack = new ArrayList<>();
      this.pendingMarks = new ArrayList<>();
      this.textStack = new ArrayList<>();
      this.runProperties = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
      this.elements = new ArrayList<>();
      this.textBoxTexts = new ArrayList<>();
      this.maxExcerptWords = 32;
      this.pendingImages = new ArrayList<>();
      this.lastIndex = -1;
      this.complexFieldStack = new ArrayList<>();
      this.elementStack = new ArrayList<>();
   }

   // Reads a twips value in the range -65520..65520 and converts it to EMU (635 EMU per twip).
   public static final Long readTwipsAsEmu(String name, Attributes attributes) {
      String value = DocumentUtils.getAttributeValue(attributes, name);
      if (value != null) {
         Integer twips = ie.t_2.U0(value);
         if (twips != null) {
            int intValue = twips.intValue();
            // Values outside -65520..65520 become null rather than being clamped, so the caller
            // cannot tell them apart from a missing attribute.
            if (-65520 > intValue || intValue >= 65521) {
               twips = null;
            }
            if (twips != null) {
               // The multiply is done in long arithmetic. For example, 1440 twips gives 1440 * 635
               // = 914400 EMU.
               return twips.intValue() * 635L;
            }
         }
      }
      return null;
   }

   public static final Long readNonNegativeEmu(String name, Attributes attributes) {
      // Missing, out-of-range and negative values all give null; zero is kept.
      Long value = readTwipsAsEmu(name, attributes);
      if (value != null && value.longValue() >= 0L) {
         return value;
      }
      return null;
   }

   // True for document/body, or for body followed by one or more nested tbl/tr/tc triples.
   public static boolean matchesBodyPath(String namespaceUri, ArrayList elementStack) {
      // A null namespace never matches, even for a well-formed stack.
      if (namespaceUri != null) {
         // The quick case is a stack of exactly document then body. Anything else must end in a
         // table cell to qualify.
         if (elementStack.size() != 2 || !matchesElementAt(0, namespaceUri, "document", elementStack)
               || !matchesElementAt(1, namespaceUri, "body", elementStack)) {
            if (!matchesElementAt(w7.u_2.U(elementStack), namespaceUri, "tc", elementStack)) {
               return false;
            }
            int index = w7.u_2.U(elementStack);
            // Walks backward over tc, tr and tbl triples. Any gap, wrong name or running out of
            // entries returns false.
            do {
               if (index < 0 || !matchesElementAt(index, namespaceUri, "tc", elementStack) || index < 2
                     || !matchesElementAt(index - 1, namespaceUri, "tr", elementStack)
                     || !matchesElementAt(index - 2, namespaceUri, "tbl", elementStack)) {
                  return false;
               }
               index -= 3;
            } while (index < 0 || !matchesElementAt(index, namespaceUri, "body", elementStack));
            // Body must sit at index 1 with document below it, so extra elements such as a
            // paragraph between nested tables fail earlier because that slot is not tc.
            return index == 1 && matchesElementAt(0, namespaceUri, "document", elementStack);
         }
         return true;
      }
      return false;
   }

   public static final boolean matchesElementAt(int index, String namespaceUri, String localName, List elementStack) {
      // A missing entry at that index gives false through the null check; both the local name and
      // the namespace must agree.
      ElementEntry entry = (ElementEntry) ld.o_2.c1(index, elementStack);
      return entry != null && entry.localName.equals(localName) && ae.l_2.c(entry.namespaceUri, namespaceUri);
   }

   public static final boolean readBooleanAttr(int flags, int mask, String name, Attributes attributes) {
      String value = DocumentUtils.getAttributeValue(attributes, name);
      if (value != null) {
         // A present attribute wins over the flags. "0" or "false" gives false even when the mask
         // bit is set, and only a missing attribute falls back to `flags & mask`.
         return ld.m_2.n1(new String[]{"1", "true", "on"}).contains(value);
      }
      return (flags & mask) != 0;
   }

   public static final ParseState createDefaultState() {
      return new ParseState(false, 1);
   }

   // Formats an EMU length as CSS pixels (9525 EMU per pixel).
   public static String emuToPxString(long emu) {
      // Uses floating division, so 914400 EMU gives 96.0 before formatting and 4762 EMU gives
      // about 0.5.
      return Texts.concat(XmlValues.formatNumber(emu / 9525.0), "px");
   }

   /**
    * Same test as `matchesElementAt`, but it reads the parser's own `elementStack`.
    */
   public static final boolean matchesStackAt(BodyXmlParser parser, String namespaceUri, int index, String localName) {
      ElementEntry entry = (ElementEntry) ld.o_2.c1(index, parser.elementStack);
      return entry != null && entry.localName.equals(localName) && ae.l_2.c(entry.namespaceUri, namespaceUri);
   }

   public final void readTableWidth(Attributes attributes) {
      // Only the innermost table is updated. The width is read only when the type attribute
      // matches "dxa" under the helper's case-insensitive flag.
      TableState table = (TableState) ld.o_2.l1(tableStack);
      if (table == null || !table.tracked
            || !ie.t_2.I0(DocumentUtils.getAttributeValue(attributes, "w:type", "type"), "dxa", true)) {
         return;
      }
      String value = DocumentUtils.getAttributeValue(attributes, "w:w", "w");
      Integer width = null;
      if (value != null) {
         Integer parsed = ie.t_2.U0(value);
         if (parsed != null) {
            int intValue = parsed.intValue();
            if (-65520 <= intValue && intValue < 65521) {
               width = parsed;
            }
         }
      }
      // Always overwrites, so a missing or out-of-range `w` clears a width set earlier.
      table.widthTwips = width;
   }

   public final void readTablePosition(Attributes attributes) {
      TableState table = (TableState) ld.o_2.l1(tableStack);
      if (table != null) {
         if (!table.tracked) {
            table = null;
         }
         if (table != null) {
            // Cleared first, so any attribute set that fails a check below leaves the table with
            // no floating position.
            table.position = null;
            String horizontalAnchor = DocumentUtils.getAttributeValue(attributes, "horzAnchor");
            if (horizontalAnchor != null) {
               if (!ld.m_2.n1(new String[]{"page", "margin", "text"}).contains(horizontalAnchor)) {
                  horizontalAnchor = null;
               }
               if (horizontalAnchor != null) {
                  String verticalAnchor = DocumentUtils.getAttributeValue(attributes, "vertAnchor");
                  if (verticalAnchor != null) {
                     if (!ld.m_2.n1(new String[]{"page", "margin", "text"}).contains(verticalAnchor)) {
                        verticalAnchor = null;
                     }
                     if (verticalAnchor != null) {
                        Long x = readTwipsAsEmu("tblpX", attributes);
                        Long y = readTwipsAsEmu("tblpY", attributes);
                        String xAlign = DocumentUtils.getAttributeValue(attributes, "tblpXSpec");
                        if (xAlign == null || !ld.m_2.n1(new String[]{"left", "center", "right", "inside",
                              "outside"}).contains(xAlign)) {
                           xAlign = null;
                        }
                        String yAlign = DocumentUtils.getAttributeValue(attributes, "tblpYSpec");
                        if (yAlign == null || !ld.m_2.n1(new String[]{"top", "center", "bottom"}).contains(yAlign)) {
                           yAlign = null;
                        }
                        // Each axis needs either an offset or a valid alignment. For example,
                        // `tblpX` with only `tblpYSpec`="top" is accepted, while `tblpX` alone is
                        // not.
                        if ((x != null || xAlign != null) && (y != null || yAlign != null)) {
                           // The anchor value "text" is stored as "column" on the horizontal axis
                           // and as "paragraph" on the vertical one; "page" and "margin" pass
                           // through unchanged.
                           String horizontalRelative = horizontalAnchor.equals("text") ? "column" : horizontalAnchor;
                           String verticalRelative = verticalAnchor.equals("text") ? "paragraph" : verticalAnchor;
                           // Distances from the surrounding text are kept only when they are zero
                           // or positive; otherwise that side is null.
                           Long left = readNonNegativeEmu("leftFromText", attributes);
                           Long right = readNonNegativeEmu("rightFromText", attributes);
                           Long top = readNonNegativeEmu("topFromText", attributes);
                           Long bottom = readNonNegativeEmu("bottomFromText", attributes);
                           table.position = new FramePosition(true, xAlign, x, y, top, right, bottom, left, false,
                                 horizontalRelative, verticalRelative, yAlign, 0L, 8704);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   public final void readTableMargins(Attributes attributes) {
      TableState table = (TableState) ld.o_2.l1(tableStack);
      if (table != null && table.tracked) {
         Margins margins = XmlValues.readMargins(attributes);
         // Only the left and right margins are copied. When no margins can be read, the earlier
         // values stay.
         if (margins != null) {
            table.marginLeft = margins.left;
            table.marginRight = margins.right;
         }
      }
   }

   public final boolean endTextBoxElement(String localName) {
      // Returning false tells the caller that the event lies outside any text box and is its to
      // handle.
      if (textBoxDepth <= 0) {
         return false;
      }
      switch (localName) {
         case "txbxContent": {
            StringBuilder builder = textBoxText;
            String text = null;
            if (builder != null) {
               text = he.q_2.A0(he.q_2.w0(he.q_2.C0(ie.m_2.x1(builder.toString()), new LineLambda(26)),
                     new LineLambda(27)), "\n", null, 62);
            }
            // The text comes from the builder's content; a missing builder gives an empty string,
            // so later blank checks still work.
            if (text == null) {
               text = "";
            }
            // Only text boxes inside a frame feed `textBoxTexts`, and blank ones are skipped.
            if (frameDepth > 0 && !ie.m_2.q1(text)) {
               textBoxTexts.add(text);
            }
            BoxStyle style;
            // A frame's style wins over a picture's; outside both, the text box has no style.
            if (frameDepth > 0) {
               style = currentFrameStyle();
            } else if (pictDepth > 0) {
               PictStyle pict = pictStyle;
               style = pict != null ? pict.toBoxStyle() : null;
            } else {
               style = null;
            }
            addTextBox: {
               // Inside a picture, or while a shape collector is collecting, no `TextBoxElement`
               // is made here.
               if (pictDepth == 0) {
                  ShapeCollector collector = shapeCollector;
                  if (collector == null || !collector.collecting) {
                     // A blank text box is only added when it has a non-transparent background.
                     if (ie.m_2.q1(text)) {
                        if ((style != null ? style.border : null) == null) {
                           break addTextBox;
                        }
                        String background = style.backgroundColor;
                        if (background == null || background.equals("transparent")) {
                           break addTextBox;
                        }
                     }
                     // Outside a frame, or with no frame properties, the text box gets a default
                     // unpositioned `FramePosition`.
                     FramePosition position;
                     if (frameDepth > 0) {
                        FrameProperties properties = frameProperties;
                        position = properties != null ? properties.toPosition()
                              : new FramePosition(false, null, null, null, null, null, null, null, false, null,
                              null, null, 0L, 16383);
                     } else {
                        position = new FramePosition(false, null, null, null, null, null, null, null, false, null,
                              null, null, 0L, 16383);
                     }
                     addElement(new TextBoxElement(text, style, position, null, 24));
                     if (frameDepth > 0) {
                        frameHasContent = true;
                     }
                     if (pictDepth > 0) {
                        pictHasContent = true;
                     }
                  }
               }
            }
            // Each pending image is placed or skipped here, whether or not a text box element was
            // emitted.
            ArrayList images = this.pendingImages;
            for (ImageElement image : (ArrayList<ImageElement>) images) {
               handled: {
                  // Inside a picture the image is neither placed nor added; it only sets the
                  // content flags below.
                  if (pictDepth == 0) {
                     ShapeCollector collector = shapeCollector;
                     if (collector != null) {
                        // Images already referenced by the collected shapes are not added again.
                        String id = image.id;
                        // These checks compare the image id with the table fill, each cell fill,
                        // each picture child of the frame and each collected picture shape. The
                        // first match skips the image.
                        GraphicFrame frame = collector.frame;
                        Table table = frame.table;
                        if (ae.l_2.c(table != null ? table.fillImageId : null, id)) {
                           break handled;
                        }
                        List rows = table != null ? table.rows : null;
                        if (rows == null) {
                           rows = ld.v_2.h;
                        }
                        for (Object row : rows) {
                           List cells = ((TableRow) row).cells;
                           for (Object cell : cells) {
                              CellProperties properties = ((TableCell) cell).properties;
                              BlipFill fill = properties != null ? properties.blipFill : null;
                              if (ae.l_2.c(fill != null ? fill.imageId : null, id)) {
                                 break handled;
                              }
                           }
                        }
                        for (Object child : frame.children) {
                           if (child instanceof PictureShape) {
                              ArrayList fills = ShapeUtils.collectBlipFills((PictureShape) child);
                              for (Object fill : fills) {
                                 if (ae.l_2.c(((BlipFill) fill).imageId, id)) {
                                    break handled;
                                 }
                              }
                           }
                        }
                        for (Shape shape : (ArrayList<Shape>) collector.shapes) {
                           if (shape instanceof PictureShape) {
                              BlipFill fill = ((PictureShape) shape).properties.blipFill;
                              if (ae.l_2.c(fill != null ? fill.imageId : null, id)) {
                                 break handled;
                              }
                           }
                        }
                     }
                     ShapeCollector target = shapeCollector;
                     if (target != null && target.collecting) {
                        target.owner.flush();
                        // The image's position is recorded as the current shape count after the
                        // flush, which places it among the shapes collected so far.
                        target.imagePositions.add(target.shapes.size());
                        target.images.add(image);
                        // Take the slot reserved for this image id, if there is one.
                        ArrayList reserved = target.reservedSlots;
                        int index = -1;
                        for (int n = 0; n < reserved.size(); n++) {
                           if (ae.l_2.c(((kotlin.Pair) reserved.get(n)).getFirst(), image.id)) {
                              index = n;
                              break;
                           }
                        }
                        // A slot reserved for this id is removed even when the image turns out to
                        // be inline, and the inline check then forces -1.
                        int slot = index >= 0 ? ((Number) ((kotlin.Pair) reserved.remove(index)).getSecond()).intValue() : -1;
                        ArrayList slots = target.imageSlots;
                        if (image.placement.inline) {
                           slot = -1;
                        }
                        // `imageSlots` gains exactly one entry per image, in step with
                        // `imagePositions` and `images`.
                        slots.add(Integer.valueOf(slot));
                        target.addImage(image);
                     } else {
                        addElement(image);
                     }
                  }
               }
               // These flags are set for every pending image, including those skipped as
               // duplicates or held back inside a picture.
               if (frameDepth > 0) {
                  frameHasContent = true;
               }
               if (pictDepth > 0) {
                  pictHasContent = true;
               }
            }
            images.clear();
            textBoxText = null;
            this.runText = null;
            // This case returns early, so `textBoxDepth` drops only once and reaches zero for the
            // outer `txbxContent`.
            textBoxDepth--;
            return true;
         }
         case "t":
         case "delText": {
            // Deleted text inside a frame sets `deletedTextSeen` only when the run holds non-blank
            // text; the text is still appended like normal text.
            if (localName.equals("delText") && frameDepth > 0) {
               StringBuilder run = this.runText;
               if (run != null && !ie.m_2.q1(run)) {
                  deletedTextSeen = true;
               }
            }
            StringBuilder builder = textBoxText;
            if (builder != null) {
               StringBuilder run = this.runText;
               String value = run != null ? run.toString() : null;
               builder.append(value != null ? value : "");
            }
            // Reset so that characters outside the next `t` or `delText` are not gathered.
            this.runText = null;
            break;
         }
         // Each paragraph end adds a line break, so consecutive paragraphs stay on separate lines.
         case "p": {
            StringBuilder builder = textBoxText;
            if (builder != null) {
               builder.append('\n');
            }
            break;
         }
         default:
            break;
      }
      // Every other end event inside the text box only lowers the depth, mirroring the increment
      // in `startTextBoxElement`.
      textBoxDepth--;
      return true;
   }

   public final boolean startTextBoxElement(String localName, Attributes attributes) {
      // Entering a text box resets text, run, images, extent and description, so no state leaks
      // from a previous box.
      if (localName.equals("txbxContent") && textBoxDepth == 0) {
         textBoxDepth = 1;
         textBoxText = new StringBuilder();
         runText = null;
         pendingImages.clear();
         extentCx = null;
         extentCy = null;
         imageDescription = null;
         return true;
      }
      // A nested `txbxContent` while already inside a box is not reset; it only raises the depth
      // like any other element.
      int current = textBoxDepth;
      if (current <= 0) {
         return false;
      }
      // The depth is raised before the switch, so elements with no handler are still counted and
      // their end events balance.
      textBoxDepth = current + 1;
      switch (localName) {
         case "extent": {
            String cx = DocumentUtils.getAttributeValue(attributes, "cx");
            Long width = cx != null ? ie.t_2.W0(cx) : null;
            if (width != null && width.longValue() <= 0L) {
               width = null;
            }
            extentCx = width;
            String cy = DocumentUtils.getAttributeValue(attributes, "cy");
            Long height = cy != null ? ie.t_2.W0(cy) : null;
            if (height != null && height.longValue() <= 0L) {
               height = null;
            }
            extentCy = height;
            return true;
         }
         case "imagedata": {
            // The picture id comes from `r:id`, or from `id` when that is absent, and a missing id
            // adds nothing.
            String id = DocumentUtils.getAttributeValue(attributes, "r:id", "id");
            if (id != null) {
               addImageReference(id);
            }
            return true;
         }
         case "t":
         case "delText":
            runText = new StringBuilder();
            return true;
         case "br":
         case "cr": {
            StringBuilder builder = textBoxText;
            if (builder != null) {
               builder.append('\n');
            }
            return true;
         }
         case "tab": {
            StringBuilder builder = textBoxText;
            if (builder != null) {
               builder.append('\t');
            }
            return true;
         }
         case "blip": {
            // The embedded image id is read from `r:embed`, or from `embed`, and handed to
            // `addImageReference`.
            String id = DocumentUtils.getAttributeValue(attributes, "r:embed", "embed");
            if (id != null) {
               addImageReference(id);
            }
            return true;
         }
         case "docPr": {
            String description = DocumentUtils.getAttributeValue(attributes, "descr");
            // A blank description is stored as null, the same as a missing one.
            imageDescription = description != null && !ie.m_2.q1(description) ? description : null;
            return true;
         }
         default:
            return true;
      }
   }

   // True when the parent of the current element is a run ("r") in the given namespace.
   public final boolean isDirectlyInRun(String namespaceUri) {
      ArrayList stack = this.elementStack;
      // The last stack entry is the current element, so its parent is the one before it. With a
      // single entry there is no parent and the result is false.
      ElementEntry parent = (ElementEntry) ld.o_2.c1(w7.u_2.U(stack) - 1, stack);
      return parent != null && parent.localName.equals("r") && ae.l_2.c(parent.namespaceUri, namespaceUri);
   }

   public final void emitPendingMark() {
      // Acts only on the most recent mark, which stays on the stack.
      PendingMark mark = (PendingMark) ld.o_2.l1(pendingMarks);
      if (mark != null) {
         mark.pending = false;
         // The `emitted` flag makes repeated calls add the mark's value to `emittedValues` only
         // once, while `pending` is cleared on every call.
         if (!mark.emitted) {
            mark.emitted = true;
            emittedValues.add(mark.value);
         }
      }
   }
}
