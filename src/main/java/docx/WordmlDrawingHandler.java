/*
 * Translates SAX events from Word drawing markup (shapes, groups and textbox content) into
 * DrawingML events for an internal DrawingMlHandler. Elements are renamed, passed through or
 * dropped, and Word paragraph and run settings are converted into DrawingML pPr and rPr with unit
 * conversion. handleStartElement and handleEndElement must be called in matched pairs, because
 * each start pushes one entry on elementStack and each end pops one. Along the way the handler
 * gathers diagram relationship ids and image references keyed by paragraph. addInline separately
 * gathers positioned shapes and pictures for getShapes. Once the events are fed, collectParagraphs
 * builds the output and normalises its font sizes.
 */
package docx;
import docx.model.RunProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.CollectionsKt;
import app.kotlin.collections.DispatchFunction;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.StringUtils2;
import app.regex.RegexUtils;
import app.sets.SetUtils;
import app.util.ResultUtils;
import iwork.ParseBudget;
import kotlin.jvm.internal.Intrinsics;
import pptx.ChartItem;
import pptx.TextBody;
import pptx.PptxSlideContent;
import pptx.DrawingMlHandler;
import pptx.PendingParagraph;
import pptx.PictureCrop;
import pptx.PictureFill;
import pptx.PptxColorSpec;
import pptx.PptxElementBox;
import pptx.PptxParagraph;
import pptx.PptxTextRun;
import pptx.ShapeProperties;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Converts Word drawing shapes and their textbox content into DrawingML elements.
 */
public final class WordmlDrawingHandler {

   /**
    * Limits passed to the output handler; also charged for the length of every diagram
    * relationship id recorded.
    */
   public final ParseBudget budget;
   /**
    * Invoked on demand and cast to ByteUtils to resolve styles; writeRunProperties emits nothing
    * when it yields null.
    */
   public final Function0 contextSupplier;
   /**
    * Relationship ids from diagram relIds elements, at most 16, in document order.
    */
   public final ArrayList diagramRelIds = new ArrayList();
   /**
    * Filled only by addInline; each entry's index is the list size at the moment it was added.
    */
   public final ArrayList shapes = new ArrayList();
   public final LinkedHashSet uniqueRefs = new LinkedHashSet();

   public final ArrayList bufferedItems = new ArrayList();
   public final ArrayList deferredItems = new ArrayList();

   /**
    * Pairs of blip embed id and paragraphIndex, recorded only inside textbox content once a
    * paragraph has started, and capped at 256 entries.
    */
   public final ArrayList imageRefs = new ArrayList();
   /**
    * One entry per open element: the name forwarded to outputHandler, or null when the element was
    * not forwarded.
    */
   public final ArrayList elementStack = new ArrayList();
   /**
    * Set once a wordprocessingShape wsp element starts; nothing in this class resets it.
    */
   public boolean hasWordShape;
   /**
    * While above zero, every element is inside a skipped extLst subtree; it counts the elements
    * still open there, the extLst included.
    */
   public int skipDepth;
   /**
    * Nesting count of open txbxContent elements; most Word-to-DrawingML translation runs only
    * while it is above zero.
    */
   public int textboxDepth;
   /**
    * Starts at -1 and rises by one on each textbox paragraph start, so the first paragraph is 0
    * and image refs seen before any paragraph are ignored.
    */
   public int paragraphIndex;
   /**
    * Non-null only between a textbox run's start and end, which is how an rPr inside a run is told
    * apart from a paragraph-mark rPr.
    */
   public RunProperties runStyle;
   /**
    * Value of the current paragraph's pStyle, cleared at each paragraph start and used when
    * resolving paragraph and run properties.
    */
   public String paragraphStyle;
   /**
    * Raw jc value of the current paragraph, resolved into algn when pPr ends.
    */
   public String alignment;
   /**
    * Attributes gathered between a pPr start and end, then written as one DrawingML pPr.
    */
   public DrawingAttributes paragraphProperties;
   /**
    * Whether the current paragraph has produced any non-empty text; decides whether defRPr is
    * written at its end.
    */
   public boolean hasText;
   /**
    * Receives every translated element; its result is read back by collectParagraphs.
    */
   public final DrawingMlHandler outputHandler;
   /**
    * Attributes gathered between an rPr start and end.
    */
   public DrawingAttributes runProperties;
   /**
    * An rPr seen outside any run, kept so an empty paragraph can still carry it as defRPr.
    */
   public DrawingAttributes defaultRunProperties;

   /**
    * Namespace of Word 2010 drawing groups, whose wgp, grpSp and grpSpPr map onto DrawingML group
    * elements.
    */
   public static final Set wpGroupNamespaces = SetUtils.setOf("http://schemas.microsoft.com/office/word/2010/wordprocessingGroup");

   /**
    * Both the transitional and strict WordprocessingML namespaces, so either flavour of document
    * is recognised.
    */
   public static final Set wordprocessingNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main", "http://purl.oclc.org/ooxml/wordprocessingml/main"});

   /**
    * Both DrawingML namespaces; elements in them mostly pass through under their own local names.
    */
   public static final Set drawingmlNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/main", "http://purl.oclc.org/ooxml/drawingml/main"});

   public WordmlDrawingHandler(ParseBudget budget, Function0 contextSupplier) {

      super();
      // The supplier is not checked and may be null; writeRunProperties and pPr resolution invoke
      // it without a guard.
      Intrinsics.checkNotNullParameter(budget, "budget");
      this.budget = budget;
      this.contextSupplier = contextSupplier;
      // -1 means no textbox paragraph has started yet.
      this.paragraphIndex = -1;
      // The output handler is given the same budget, so both share one set of limits.
      this.outputHandler = new DrawingMlHandler(budget, null);
      // Installs a colour transform callback bound to this handler on the output handler.
      this.outputHandler.colorTransformFn = new DispatchFunction(25, this);
   }

   /**
    * Shifts a nested shape coordinate by the inline offset, rejecting results beyond 1e9.
    */
   public static final long offsetCoordinate(long offset, Long value) {
      // Adds as double so the range check cannot be defeated by long overflow; for example an
      // offset of 2 and a value of 999999999 gives 1000000001, which fails the check below. A null
      // value fails on unboxing.
      double sum = (double) value + offset;
      // The first test rejects a non-finite sum; the second bounds the shifted coordinate to plus
      // or minus one billion.
      if(!(Math.abs(sum) <= Double.MAX_VALUE) || !(Math.abs(sum) <= 1E09)) {
         throw new IllegalArgumentException("Word nested shape coordinate limit");
      }
      return (long) sum;
   }

   /**
    * Gives every run without a size 1100 and sizes the end run like the largest run.
    */
   public static PptxParagraph withDefaultLevel(PptxParagraph paragraph) {
      // New runs are built into a fresh list, and the paragraph is copied with that list, not
      // changed in place.
      Iterable runs = paragraph.runs;
      ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(runs, 10));
      Iterator iterator = runs.iterator();
      int fontSize;
      while(true) {
         boolean hasNext = iterator.hasNext();
         // Reset on every pass, so when the loop exits fontSize holds 1100 again and serves as the
         // fallback for the end run.
         fontSize = 1100;
         if(!hasNext) {
            break;
         }
         PptxTextRun run = (PptxTextRun)iterator.next();
         Integer runSize = run.fontSize;
         if(runSize != null) {
            fontSize = runSize;
         }
         // Copies the run, overriding only its font size.
         list.add(PptxTextRun.copy$default(run, null, false, false, null, null, Integer.valueOf(fontSize), null, null, null, null, null,
               null, false, 4194175));
      }
      // A paragraph with no end run properties gets an empty run so a size can still be set on it.
      PptxTextRun endRun = paragraph.endRunProperties;
      if(endRun == null) {
         endRun = new PptxTextRun("", false, false, false, false, null, null, null, null, null, null, null, null, null, null,
               null, false, false, null, null, null, 4194302);
      }
      // An end run that already has a size keeps it.
      Integer endSize = endRun.fontSize;
      if(endSize == null) {
         Iterator sizes = list.iterator();
         // With no runs at all, endSize stays null and the end run gets 1100.
         if(!sizes.hasNext()) {
            endSize = null;
         } else {
            // Every run in list already has a size after the first loop, so the 1100 fallbacks
            // here are not reached. Example: runs sized null and 1400 become 1100 and 1400, and
            // the end run gets 1400.
            Integer first = ((PptxTextRun)sizes.next()).fontSize;
            endSize = first != null ? first.intValue() : 1100;
            while(sizes.hasNext()) {
               Integer next = ((PptxTextRun)sizes.next()).fontSize;
               Integer candidate = next != null ? next.intValue() : 1100;
               if(endSize.compareTo(candidate) < 0) {
                  endSize = candidate;
               }
            }
         }
         if(endSize != null) {
            fontSize = endSize;
         }
      } else {
         fontSize = endSize;
      }
      // Copies the paragraph with the normalised runs and an end run carrying the chosen size.
      return PptxParagraph.copy$default(paragraph, false, null, null, null, null, null, list, null, null, null, null, null, null, null, null,
            null, null, null, false, null, null, false,
            PptxTextRun.copy$default(endRun, null, false, false, null, null, fontSize, null, null, null, null, null, null, false, 4194175),
            null, 117440383);
   }

   /**
    * Reads a Word on/off value: only "0", "false" and "off" are false, and null counts as true,
    * matching a toggle element that has no val.
    */
   public static final boolean parseBooleanValue(String value) {
      return !CollectionUtils.contains((Iterable)ArrayUtils.toSet(new String[]{"0", "false", "off"}), value);
   }

   /**
    * Writes a name element wrapping spcPts. The Word value is in twentieths of a point and
    * DrawingML wants hundredths, hence the factor 5.
    */
   public static final void writeSpacing(WordmlDrawingHandler handler, String name, int value) throws SAXException {
      DrawingMlHandler output = handler.outputHandler;
      output.startElement((String)null, name, name, new DrawingAttributes());
      DrawingAttributes attributes = new DrawingAttributes();
      // Multiplies as long so large twip values cannot overflow int; the result is clamped to
      // 0..158400. Example: 240 twips (12 pt) becomes 1200.
      attributes.addAttribute("val", String.valueOf(ResultUtils.clamp((long)value * 5, 0L, 158400L)));
      output.startElement((String)null, "spcPts", "spcPts", attributes);
      output.endElement((String)null, "spcPts", "spcPts");
      output.endElement((String)null, name, name);
   }

   /**
    * Adds positioned content for one inline: text bodies from a drawing, or a rectangle filled
    * with a picture. Any other inline kind is ignored.
    */
   public final void addInline(DrawingInline inline) {
      Intrinsics.checkNotNullParameter(inline, "inline");
      // Both kinds carry a placement whose offsets shift everything this inline adds.
      boolean isDrawing = inline instanceof InlineDrawing;
      InlinePlacement placement;
      if(isDrawing) {
         placement = ((InlineDrawing)inline).placement;
      } else {
         if(!(inline instanceof InlinePicture)) {
            return;
         }
         placement = ((InlinePicture)inline).placement;
      }
      // A missing offset counts as 0, so the content keeps its own coordinates.
      Long offsetXValue = placement.offsetX;
      long offsetX;
      if(offsetXValue != null) {
         offsetX = offsetXValue;
      } else {
         offsetX = 0L;
      }
      Long offsetYValue = placement.offsetY;
      long offsetY = offsetYValue != null ? offsetYValue.longValue() : 0L;
      List empty = EmptyList.INSTANCE;
      ArrayList shapes = this.shapes;
      if(isDrawing) {
         InlineGraphic graphic = ((InlineDrawing)inline).graphic;
         PptxSlideContent content;
         List items;
         if(graphic != null && (content = graphic.content) != null) {
            items = content.items;
         } else {
            items = null;
         }
         // Only TextBody items are kept. A drawing with no graphic or content adds nothing.
         for(Iterator iterator = (items == null ? empty : items).iterator(); iterator.hasNext();) {
            ChartItem item = (ChartItem)iterator.next();
            if(item instanceof TextBody) {
               TextBody shape = (TextBody)item;
               PptxElementBox box = shape.box;
               // Each text body is copied with its box moved by the inline offset and its index
               // set to the current list position; a body without a box is added with no box.
               shapes.add(TextBody.copy$default(shape,
                     box != null
                     ? PptxElementBox.copy$default(box, offsetCoordinate(offsetX, Long.valueOf(box.x)), offsetCoordinate(offsetY, Long.valueOf(box.y)), null, null,
                     null, null, 252) : null, shapes.size(), null, null, null, null, null, 764));
            }
         }
      }
      if(inline instanceof InlinePicture) {
         InlinePicture picture = (InlinePicture)inline;
         PictureTransform transform = picture.transform;
         Long width = picture.width;
         Long height = picture.height;
         // DrawingML angles are stored in 60000ths of a degree, so 5400000 becomes 90.0 degrees.
         Double rotation = transform.rotation / 60000.0;
         boolean flipHorizontal = transform.flipHorizontal;
         boolean flipVertical = transform.flipVertical;
         // The picture box sits at the inline offset itself, with the picture's own width and
         // height.
         PptxElementBox box = new PptxElementBox(offsetX, offsetY, width, height, rotation, flipHorizontal, flipVertical, null, 128);
         int index = shapes.size();
         String embedId = picture.embedId;
         CropRect crop = picture.crop;
         // Crop edges are copied unchanged into the fill.
         PictureCrop pictureCrop = new PictureCrop(crop.left, crop.top, crop.right, crop.bottom);
         PictureFill fill = new PictureFill(embedId, pictureCrop, 28);
         // The picture is shown as a "rect" shape whose fill is the embedded image.
         ShapeProperties properties = new ShapeProperties(null, null, null, null, null, null, null, null, null, "rect", null, false, fill, null,
               false, false, null, 2092543);
         // Added as a text body with no paragraphs so pictures and shapes share one list and one
         // index sequence.
         shapes.add(new TextBody(box, index, null, properties, empty, null, null, 712));
         return;
      }
   }

   /**
    * Handles one element start. It may record diagram or image references, updates paragraph and
    * run state inside textboxes, converts Word properties into DrawingML output, and pushes
    * exactly one elementStack entry.
    */
   public final void handleStartElement(String localName, String uri, Attributes attrs) throws SAXException {
      Intrinsics.checkNotNullParameter(attrs, "attrs");
      // Inside a skipped subtree, nothing is translated; the null push keeps the later pop
      // balanced.
      if(this.skipDepth > 0) {
         ++this.skipDepth;
         this.elementStack.add((Object)null);
      } else {
         String element;
         // Extension lists are skipped together with all their children.
         if(CollectionUtils.contains((Iterable)drawingmlNamespaces, uri) && localName.equals("extLst")) {
            ++this.skipDepth;
            this.elementStack.add((Object)null);
         } else {
            // Only a relIds element in a diagram namespace records relationship ids.
            if(localName.equals("relIds")) {
               Set diagramNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/diagram", "http://purl.oclc.org/ooxml/drawingml/diagram"});
               if(CollectionUtils.contains((Iterable)diagramNamespaces, uri)) {
                  // Each of the four attributes is looked up with and without the r: prefix, and
                  // every one present is recorded.
                  List relTypes = ResultUtils.listOf(new String[]{"dm", "lo", "qs", "cs"});
                  Iterator iterator = relTypes.iterator();

                  while(iterator.hasNext()) {
                     String relType = (String)iterator.next();
                     String relationId = DocumentUtils.getAttributeValue(attrs, new String[]{"r:" + relType, relType});
                     if(relationId != null) {
                        // Checked before each add, so the 17th id across the whole document
                        // throws.
                        if(this.diagramRelIds.size() >= 16) {

                           throw new IllegalArgumentException("Word diagram relationship limit");
                        }

                        // The id's length is charged to the budget before it is stored.
                        this.budget.countTextUnits(relationId.length());
                        this.diagramRelIds.add(relationId);
                     }
                  }
               }
            }

            if(Intrinsics.areEqual(uri, "http://schemas.microsoft.com/office/word/2010/wordprocessingShape") && localName.equals("wsp")) {
               this.hasWordShape = true;
            }

            boolean isWordNamespace = CollectionUtils.contains((Iterable)wordprocessingNamespaces, uri);
            // Raised before the checks below, so the txbxContent start itself already counts as
            // inside a textbox.
            if(isWordNamespace && localName.equals("txbxContent")) {
               ++this.textboxDepth;
            }

            String attributeValue;
            // A blip inside textbox content ties its image to the paragraph it appears in.
            if(this.textboxDepth > 0 && CollectionUtils.contains((Iterable)drawingmlNamespaces, uri) && localName.equals("blip")) {
               attributeValue = DocumentUtils.getAttributeValue(attrs, "r:embed", "embed");
               if(attributeValue != null && this.paragraphIndex >= 0 && this.imageRefs.size() < 256) {
                  Integer paragraphIndex = this.paragraphIndex;
                  this.imageRefs.add(new kotlin.Pair(attributeValue, paragraphIndex));
               }
            }

            // Chooses the output name: Word shape and group elements map onto DrawingML names, and
            // textOutline becomes ln.
            if(Intrinsics.areEqual(uri, "http://schemas.microsoft.com/office/word/2010/wordprocessingShape") && localName.equals("wsp")) {
               element = "sp";
            } else if(CollectionUtils.contains((Iterable)wpGroupNamespaces, uri) && ArrayUtils.toSet(new String[]{"wgp", "grpSp"}).contains(localName)) {
               element = "grpSp";
            } else if(CollectionUtils.contains((Iterable)wpGroupNamespaces, uri) && localName.equals("grpSpPr")) {
               element = "grpSpPr";
            } else if(Intrinsics.areEqual(uri, "http://schemas.microsoft.com/office/word/2010/wordprocessingShape") && ArrayUtils.toSet(new String[]{"spPr", "style", "bodyPr"}).contains(localName)) {
               element = localName;
            } else if(CollectionUtils.contains((Iterable)SetUtils.setOf("http://schemas.microsoft.com/office/word/2010/wordml"), uri) && localName.equals("textFill")) {
               element = "textFill";
            } else if(CollectionUtils.contains((Iterable)SetUtils.setOf("http://schemas.microsoft.com/office/word/2010/wordml"), uri) && localName.equals("textOutline")) {
               element = "ln";
            } else if(!Intrinsics.areEqual(uri, "http://schemas.microsoft.com/office/word/2010/wordml") && !CollectionUtils.contains((Iterable)drawingmlNamespaces, uri)) {
               element = isWordNamespace && this.textboxDepth > 0 && ArrayUtils.toSet(new String[]{"p", "r", "t", "br", "rPr"}).contains(localName)?localName:null;
            } else {
               // Word 2010 and DrawingML elements not matched above keep their local name.
               element = localName;
            }

            DrawingMlHandler handler = this.outputHandler;
            DrawingAttributes attrsCopy;
            // Textbox WordprocessingML elements drive the paragraph and run state and the property
            // conversion below.
            if(isWordNamespace && this.textboxDepth > 0) {
               // A new paragraph clears all per-paragraph state.
               if(localName.equals("p")) {
                  ++this.paragraphIndex;
                  this.paragraphStyle = null;
                  this.alignment = null;
                  this.defaultRunProperties = null;
                  this.hasText = false;
               }

               // A fresh RunProperties marks that a run is open, which the rPr end handling
               // depends on.
               if(localName.equals("r")) {
                  this.runStyle = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
               }


               // A new rPr or pPr starts an empty attribute set that later property elements fill.
               if(localName.equals("rPr")) {
                  this.runProperties = new DrawingAttributes();
               }

               if(localName.equals("pPr")) {
                  this.paragraphProperties = new DrawingAttributes();
               }

               // Most property elements carry their setting in val.
               String value = DocumentUtils.getAttributeValue(attrs, "val");
               RunProperties style = this.runStyle;
               // The run style is updated only while a run is open; outside a run it stays null.
               if(style != null) {
                  switch(localName) {
                  case "rFonts": {
                     String typeface = DocumentUtils.getAttributeValue(attrs, "ascii", "hAnsi");
                     style = RunProperties.copy$default(style, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null,
                           null, DocumentUtils.getAttributeValue(attrs, "cs"), null, DocumentUtils.getAttributeValue(attrs, "eastAsia"), null,
                           DocumentUtils.getAttributeValue(attrs, "hint"), null, null, typeface, null, null, null, null, null,
                           null, null, null, 1795162111, 255);
                     break;
                  }
                  case "rStyle":
                     style = RunProperties.copy$default(style, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, value,
                           null, null, -1, 223);
                     break;
                  case "b":
                     style = RunProperties.copy$default(style, parseBooleanValue(value), null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, -2, 255);
                     break;
                  case "i":
                     style = RunProperties.copy$default(style, null, parseBooleanValue(value), null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, -3, 255);
                     break;
                  case "cs":
                     style = RunProperties.copy$default(style, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, parseBooleanValue(value), null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, -8388609, 255);
                     break;
                  // Half-point sizes from 1 to 3276 inclusive are kept; anything else, non-numeric
                  // text or a missing value becomes null. Example: "24" stays 24, while "0" or
                  // "4000" become null.
                  case "sz": {
                     Integer fontSize;
                     if(value != null) {
                        fontSize = StringUtils2.toIntOrNull(value);
                        if(fontSize != null) {
                           int size = fontSize.intValue();
                           if(1 > size || size >= 3277) {
                              fontSize = null;
                           }
                        } else {
                           fontSize = null;
                        }
                     } else {
                        fontSize = null;
                     }
                     style = RunProperties.copy$default(style, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, fontSize, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, -524289, 255);
                     break;
                  }
                  case "bCs":
                     style = RunProperties.copy$default(style, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, parseBooleanValue(value), null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, -2097153, 255);
                     break;
                  case "iCs":
                     style = RunProperties.copy$default(style, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, parseBooleanValue(value), null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, -4194305, 255);
                     break;
                  case "rtl":
                     style = RunProperties.copy$default(style, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, parseBooleanValue(value), null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, -32769, 255);
                     break;
                  case "szCs": {
                     Integer fontSize;
                     if(value != null) {
                        fontSize = StringUtils2.toIntOrNull(value);
                        if(fontSize != null) {
                           int size = fontSize.intValue();
                           if(1 > size || size >= 3277) {
                              fontSize = null;
                           }
                        } else {
                           fontSize = null;
                        }
                     } else {
                        fontSize = null;
                     }
                     style = RunProperties.copy$default(style, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, fontSize, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, -1048577, 255);
                     break;
                  }
                  default:
                     break;
                  }
               } else {
                  // Outside a run the style stays null, so paragraph-mark properties never look
                  // like run properties.
                  style = null;
               }
               // Stored back because every change above produces a new copy.
               this.runStyle = style;

               switch(localName) {
               // Spacing can arrive in a paragraph or a run, so each of its attributes is handled
               // separately and written straight to the output.
               case "spacing": {
                  attributeValue = DocumentUtils.getAttributeValue(attrs, "before");
                  Integer number;
                  if(attributeValue != null && (number = StringUtils2.toIntOrNull(attributeValue)) != null) {
                     // before and after become spcBef and spcAft through writeSpacing.
                     writeSpacing(this, "spcBef", number.intValue());
                  }

                  attributeValue = DocumentUtils.getAttributeValue(attrs, "after");
                  if(attributeValue != null && (number = StringUtils2.toIntOrNull(attributeValue)) != null) {
                     writeSpacing(this, "spcAft", number.intValue());
                  }

                  // An exact line height becomes a fixed lnSpc in points.
                  if(Intrinsics.areEqual(DocumentUtils.getAttributeValue(attrs, "lineRule"), "exact")) {
                     attributeValue = DocumentUtils.getAttributeValue(attrs, "line");
                     if(attributeValue != null && (number = StringUtils2.toIntOrNull(attributeValue)) != null) {
                        writeSpacing(this, "lnSpc", number.intValue());
                     }
                  }

                  // A val here is character spacing in twentieths of a point, stored as spc in
                  // hundredths and clamped to plus or minus 400000; it is dropped when no rPr is
                  // open.
                  attributeValue = DocumentUtils.getAttributeValue(attrs, "val");
                  if(attributeValue != null && (number = StringUtils2.toIntOrNull(attributeValue)) != null) {
                     int spacingValue = number.intValue();
                     attrsCopy = this.runProperties;
                     if(attrsCopy != null) {
                        attrsCopy.addAttribute("spc", String.valueOf(ResultUtils.clamp((long)spacingValue * 5, -400000L, 400000L)));
                     }
                  }

                  attributeValue = DocumentUtils.getAttributeValue(attrs, "line");
                  if(attributeValue != null && (number = StringUtils2.toIntOrNull(attributeValue)) != null) {
                     // An auto line rule expresses line height in 240ths of a single line.
                     Integer autoLine = Intrinsics.areEqual(DocumentUtils.getAttributeValue(attrs, "lineRule"), "auto")?number:null;
                     if(autoLine != null) {
                        int lineValue = autoLine.intValue();
                        handler.startElement((String)null, "lnSpc", "lnSpc", new DrawingAttributes());
                        DrawingAttributes percentAttributes = new DrawingAttributes();

                        // Converted to DrawingML thousandths of a percent: 360 gives 360 * 100000
                        // / 240 = 150000, or 150 percent, clamped to 1..1000000.
                        percentAttributes.addAttribute("val", String.valueOf(ResultUtils.clamp((long)lineValue * 100000 / 240, 1L, 1000000L)));
                        handler.startElement((String)null, "spcPct", "spcPct", percentAttributes);
                        handler.endElement((String)null, "spcPct", "spcPct");
                        handler.endElement((String)null, "lnSpc", "lnSpc");
                     }
                  }
                  break;
               }
               // Recorded for style resolution in writeRunProperties and at pPr end.
               case "pStyle":
                  this.paragraphStyle = value;
                  break;
               // The typeface is written straight away as a latin element; ascii is preferred over
               // hAnsi.
               case "rFonts":
                  attributeValue = DocumentUtils.getAttributeValue(attrs, "ascii", "hAnsi");
                  if(attributeValue != null) {
                     attrsCopy = new DrawingAttributes();

                     attrsCopy.addAttribute("typeface", attributeValue);
                     handler.startElement((String)null, "latin", "latin", attrsCopy);
                     handler.endElement((String)null, "latin", "latin");
                  }
                  break;
               // A character style is resolved and written as a full rPr through
               // writeRunProperties.
               case "rStyle":
                  this.writeRunProperties(value);
                  break;
               // Bold and italic become "1" or "0" on the open rPr; with no rPr open they are
               // dropped.
               case "b":
                  attrsCopy = this.runProperties;
                  if(attrsCopy != null) {
                     attrsCopy.addAttribute("b", parseBooleanValue(value)?"1":"0");
                  }
                  break;
               case "i":
                  attrsCopy = this.runProperties;
                  if(attrsCopy != null) {
                     attrsCopy.addAttribute("i", parseBooleanValue(value)?"1":"0");
                  }
                  break;
               case "u":
                  attrsCopy = this.runProperties;
                  if(attrsCopy != null) {
                     // Any underline other than "none", including a missing value, becomes single.
                     attrsCopy.addAttribute("u", !Intrinsics.areEqual(value, "none")?"sng":"none");
                  }
                  break;
               // Kept raw and mapped to algn only when pPr ends.
               case "jc":
                  this.alignment = value;
                  break;
               case "sz":
                  attrsCopy = this.runProperties;
                  if(attrsCopy != null) {
                     Integer parsedSize;
                     // Half points are clamped to 1..3276 and multiplied by 50 to give hundredths
                     // of a point, so 24 becomes 1200; non-numeric text gives a null value.
                     String sizeValue = value != null && (parsedSize = StringUtils2.toIntOrNull(value)) != null?String.valueOf(ResultUtils.clamp(parsedSize.intValue(), 1, 3276) * 50):null;

                     attrsCopy.addAttribute("sz", sizeValue);
                  }
                  break;
               // Indents are twips and DrawingML wants EMU, and one twip is 635 EMU.
               case "ind": {
                  attributeValue = DocumentUtils.getAttributeValue(attrs, "left", "start");
                  DrawingAttributes properties;
                  if(attributeValue != null) {
                     Integer left = StringUtils2.toIntOrNull(attributeValue);
                     if(left != null) {
                        properties = this.paragraphProperties;
                        if(properties != null) {
                           // Left margin clamped to 0..20116800 EMU; 720 twips becomes 457200.
                           properties.addAttribute("marL", String.valueOf(ResultUtils.clamp((long)left.intValue() * 635, 0L, 20116800L)));
                        }
                     }
                  }

                  attributeValue = DocumentUtils.getAttributeValue(attrs, "right", "end");
                  if(attributeValue != null) {
                     Integer right = StringUtils2.toIntOrNull(attributeValue);
                     if(right != null) {
                        properties = this.paragraphProperties;
                        if(properties != null) {
                           properties.addAttribute("marR", String.valueOf(ResultUtils.clamp((long)right.intValue() * 635, 0L, 20116800L)));
                        }
                     }
                  }

                  // firstLine and hanging are combined into one signed indent.
                  attributeValue = DocumentUtils.getAttributeValue(attrs, "firstLine");
                  Integer firstLine = attributeValue != null?StringUtils2.toIntOrNull(attributeValue):null;
                  attributeValue = DocumentUtils.getAttributeValue(attrs, "hanging");
                  Integer hanging = attributeValue != null?StringUtils2.toIntOrNull(attributeValue):null;
                  // Only written when at least one of the two is present.
                  if(firstLine != null || hanging != null) {
                     attrsCopy = this.paragraphProperties;
                     if(attrsCopy != null) {
                        long firstLineValue = firstLine != null?(long)firstLine.intValue():0L;
                        long hangingValue = hanging != null?(long)hanging.intValue():0L;

                        // Hanging counts negative: a hanging of 360 with no firstLine gives
                        // -228600 EMU.
                        attrsCopy.addAttribute("indent", String.valueOf(ResultUtils.clamp((firstLineValue - hangingValue) * 635, -20116800L, 20116800L)));
                     }
                  }
                  break;
               }
               case "shd": {
                  // Only paragraph shading is converted: a pPr must be open and no rPr.
                  if(this.paragraphProperties == null || this.runProperties != null) {
                     break;
                  }
                  attributeValue = DocumentUtils.getAttributeValue(attrs, "fill");
                  String themeFill = DocumentUtils.getAttributeValue(attrs, "themeFill");
                  PptxColorSpec background;
                  // themeFill takes precedence over fill.
                  if(themeFill != null) {
                     // Word theme colour names map to DrawingML scheme names.
                     switch(themeFill) {
                     case "text1":
                        themeFill = "dk1";
                        break;
                     case "text2":
                        themeFill = "dk2";
                        break;
                     case "background1":
                        themeFill = "lt1";
                        break;
                     case "background2":
                        themeFill = "lt2";
                        break;
                     default:
                        break;
                     }

                     // Names outside the mapped set are passed on unchanged as scheme names.
                     background = new PptxColorSpec(null, themeFill, 0, 0, 0, 0, 0, 509);
                  } else {
                     // A fill is used only when it is six hexadecimal digits; otherwise the
                     // paragraph gets a null background.
                     background = attributeValue != null && RegexUtils.matches("[0-9A-Fa-f]{6}", "compile(...)", attributeValue)
                           ? new PptxColorSpec(attributeValue, null, 0, 0, 0, 0, 0, 510) : null;
                  }

                  // The background goes onto the paragraph the output handler is building, if it
                  // has one.
                  PendingParagraph current = handler.currentParagraph;
                  if(current != null) {
                     current.background = background;
                  }
                  break;
               }
               // Direction is stored as "1" or "0" and later combined with style resolution at pPr
               // end.
               case "bidi":
                  attrsCopy = this.paragraphProperties;
                  if(attrsCopy != null) {
                     attrsCopy.addAttribute("rtl", parseBooleanValue(value)?"1":"0");
                  }
                  break;
               default:
                  break;
               }

               // A six-digit hex colour is written straight away as solidFill with srgbClr; other
               // values are ignored.
               if(localName.equals("color") && value != null && RegexUtils.matches("[0-9A-Fa-f]{6}", "compile(...)", value)) {
                  handler.startElement((String)null, "solidFill", "solidFill", new DrawingAttributes());
                  attrsCopy = new DrawingAttributes();

                  attrsCopy.addAttribute("val", value);
                  handler.startElement((String)null, "srgbClr", "srgbClr", attrsCopy);
                  handler.endElement((String)null, "srgbClr", "srgbClr");
                  handler.endElement((String)null, "solidFill", "solidFill");
               }
            }

            // Inside a textbox, picture framing elements are not forwarded, but their children are
            // still processed.
            if(this.textboxDepth > 0 && CollectionUtils.contains((Iterable)drawingmlNamespaces, uri)) {
               if(ArrayUtils.toSet(new String[]{"graphic", "graphicData", "pic", "xfrm", "off", "ext"}).contains(localName)) {
                  element = null;
               }
            }

            // Pushed even when null, so handleEndElement can pop without knowing why the element
            // was dropped.
            this.elementStack.add(element);
            if(element != null) {
               this.outputHandler.startElement(uri, element, element, attrs);
            }

            // Just after the run starts, the run properties resolved from the paragraph style
            // alone are written.
            if(isWordNamespace && this.textboxDepth > 0 && localName.equals("r")) {
               this.writeRunProperties((String)null);
            }

         }
      }
   }

   /**
    * Closes one element. It finishes gathered rPr and pPr, emits defRPr for empty paragraphs, pops
    * the stack entry and unwinds run and textbox state.
    */
   public final void handleEndElement(String localName, String uri) throws SAXException {
      // The extLst end itself brings skipDepth back to zero, after which normal handling resumes.
      if(this.skipDepth > 0) {
         --this.skipDepth;
         ListUtils.removeLast(this.elementStack);
      } else {
         boolean isWordNamespace = CollectionUtils.contains((Iterable)wordprocessingNamespaces, uri);
         if(isWordNamespace && localName.equals("rPr")) {
            // No open run means this rPr belongs to the paragraph mark, so it is kept as the
            // paragraph's default rather than written.
            if(this.runStyle == null) {
               this.defaultRunProperties = this.runProperties;
            } else if(this.runProperties != null) {
               this.outputHandler.startElement((String)null, "rPr", "rPr", this.runProperties);
               this.outputHandler.endElement((String)null, "rPr", "rPr");
            }

            // Cleared so property elements after this rPr no longer add to it.
            this.runProperties = null;
         }

         // A paragraph that produced no text keeps its formatting through defRPr.
         if(isWordNamespace && localName.equals("p") && !this.hasText && this.defaultRunProperties != null) {
            this.outputHandler.startElement((String)null, "defRPr", "defRPr", this.defaultRunProperties);
            this.outputHandler.endElement((String)null, "defRPr", "defRPr");
         }

         if(isWordNamespace && localName.equals("pPr")) {
            DrawingAttributes current = this.paragraphProperties;
            String rtlValue;
            Boolean rightToLeft;
            // Direction is taken from a bidi value gathered in this pPr, if any.
            if(current != null && (rtlValue = current.getValue("rtl")) != null) {
               rightToLeft = !rtlValue.equals("0");
            } else {
               rightToLeft = null;
            }

            // Builds Word paragraph properties from the gathered style, alignment and direction to
            // resolve them through styles.
            DocxParagraphProperties paragraphProperties = new DocxParagraphProperties(this.paragraphStyle, this.alignment, rightToLeft, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -8);

            // Resolution fills in direction and alignment inherited from the paragraph style.
            DocxParagraphProperties resolved = DocxTextEditor.resolveParagraphProperties$default(new Paragraph("", paragraphProperties, null, 46), (ByteUtils)this.contextSupplier.invoke()).properties;
            // Only an explicit true counts as right-to-left.
            boolean rtl = Intrinsics.areEqual(resolved.rightToLeft, Boolean.TRUE);
            DrawingAttributes paragraphProperties1 = this.paragraphProperties;
            if(paragraphProperties1 != null) {
               paragraphProperties1.addAttribute("rtl", !rtl?"0":"1");
            }

            paragraphProperties1 = this.paragraphProperties;
            if(paragraphProperties1 != null) {
               String resolvedAlignment = resolved.alignment;
               String alignValue;
               if(resolvedAlignment != null) {
                  // Word alignments map to DrawingML: both or distribute become just, and center
                  // becomes ctr.
                  switch(resolvedAlignment) {
                  case "distribute":
                  case "both":
                     alignValue = "just";
                     break;
                  case "center":
                     alignValue = "ctr";
                     break;
                  case "end":
                  case "right":
                     // start and end are logical sides and left and right are swapped under
                     // right-to-left: in an RTL paragraph, left becomes r.
                     alignValue = rtl?"l":"r";
                     break;
                  case "left":
                  case "start":
                     alignValue = rtl?"r":"l";
                     break;
                  default:
                     // Unknown or missing alignment is written only for right-to-left, as r;
                     // otherwise algn gets null.
                     alignValue = rtl?"r":null;
                  }
               } else {
                  alignValue = rtl?"r":null;
               }

               paragraphProperties1.addAttribute("algn", alignValue);
            }

            paragraphProperties1 = this.paragraphProperties;
            if(paragraphProperties1 != null) {
               // The pPr start was never forwarded, so it is written here once, with all gathered
               // attributes.
               this.outputHandler.startElement((String)null, "pPr", "pPr", paragraphProperties1);
               this.outputHandler.endElement((String)null, "pPr", "pPr");
            }

            this.paragraphProperties = null;
         }

         // Pops the entry pushed at the start; only forwarded elements are closed on the output.
         String element = (String)ListUtils.removeLast(this.elementStack);
         if(element != null) {
            this.outputHandler.endElement(uri, element, element);
         }

         // Cleared after the pop so the run's own end is still handled as inside a run.
         if(isWordNamespace && localName.equals("r")) {
            this.runStyle = null;
         }

         // Lowered last, so the txbxContent end is still handled as inside the textbox.
         if(isWordNamespace && localName.equals("txbxContent")) {
            --this.textboxDepth;
         }

      }
   }

   /**
    * Text is forwarded only when the innermost open element is a forwarded t; text under any
    * dropped element is discarded.
    */
   public final void characters(char[] ch, int start, int length) {
      if(Intrinsics.areEqual(CollectionUtils.lastOrNull(this.elementStack), "t")) {
         if(length > 0) {
            this.hasText = true;
         }

         // Forwarded even when empty, but only non-empty text marks the paragraph as having text.
         this.outputHandler.characters(ch, start, length);
      }
   }

   /**
    * Writes a complete rPr from a style resolved against the current paragraph style; a null style
    * gives the paragraph-style defaults.
    */
   public final void writeRunProperties(String style) throws SAXException {
      ByteUtils resources = (ByteUtils)this.contextSupplier.invoke();
      // Without a style context, nothing is written.
      if(resources != null) {
         RunProperties source = new RunProperties(null, null, null, null, null, null, null, style, -1, 223);
         RunProperties properties = DocxTextEditor.resolveRunProperties$default(source, resources, this.paragraphStyle, 8);
         DrawingAttributes attributes = new DrawingAttributes();
         Boolean bold = properties.bold;
         if(bold != null) {
            attributes.addAttribute("b", bold.booleanValue()?"1":"0");
         }

         Boolean italic = properties.italic;
         if(italic != null) {
            attributes.addAttribute("i", italic.booleanValue()?"1":"0");
         }

         // Half points times 50 give hundredths of a point: 22 becomes 1100.
         Number fontSize = properties.fontSizeHalfPoints;
         if(fontSize != null) {
            attributes.addAttribute("sz", String.valueOf(fontSize.intValue() * 50));
         }

         // Character spacing uses the same factor and range as a spacing val inside a run.
         Number spacing = properties.characterSpacing;
         if(spacing != null) {
            attributes.addAttribute("spc", String.valueOf(ResultUtils.clamp((long)spacing.intValue() * 5, -400000L, 400000L)));
         }

         // The rPr start is written before its latin and fill children so they nest inside it.
         this.outputHandler.startElement((String)null, "rPr", "rPr", attributes);
         String typeface = properties.typeface;
         if(typeface != null) {
            DrawingAttributes latinAttributes = new DrawingAttributes();

            latinAttributes.addAttribute("typeface", typeface);
            this.outputHandler.startElement((String)null, "latin", "latin", latinAttributes);
            this.outputHandler.endElement((String)null, "latin", "latin");
         }

         String color = properties.color;
         if(color != null) {
            // A colour that is not six hex digits is dropped, not passed on.
            if(!RegexUtils.matches("[0-9A-Fa-f]{6}", "compile(...)", color)) {
               color = null;
            }

            if(color != null) {
               this.outputHandler.startElement((String)null, "solidFill", "solidFill", new DrawingAttributes());
               DrawingAttributes colorAttributes = new DrawingAttributes();

               colorAttributes.addAttribute("val", color);
               this.outputHandler.startElement((String)null, "srgbClr", "srgbClr", colorAttributes);
               this.outputHandler.endElement((String)null, "srgbClr", "srgbClr");
               this.outputHandler.endElement((String)null, "solidFill", "solidFill");
            }
         }

         this.outputHandler.endElement((String)null, "rPr", "rPr");
      }
   }

   /**
    * Returns the shapes added by addInline, in the order they were added.
    */
   public final List getShapes() {
      return CollectionUtils.toList(this.shapes);
   }

   /**
    * Meant for use after all events have been fed: it builds the output handler's result, keeps
    * only text body items and normalises run sizes.
    */
   public final ArrayList collectParagraphs() {
      Iterable items = this.outputHandler.buildResult().items;
      ArrayList models = new ArrayList();
      for(Object item : items) {
         if(item instanceof TextBody) {
            models.add(item);
         }
      }

      // Only the first TextBody in the output contributes paragraphs. If there is none, the
      // result is an empty list.
      TextBody chart = (TextBody)CollectionUtils.firstOrNull(models);
      Iterable paragraphs;
      if(chart != null) {
         paragraphs = chart.paragraphs;
      } else {
         paragraphs = null;
      }
      if(paragraphs == null) {
         paragraphs = EmptyList.INSTANCE;
      }

      // Each paragraph goes through withDefaultLevel, so every run and end run leaves with a font
      // size.
      ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(paragraphs, 10));
      for(PptxParagraph paragraph : (Iterable<PptxParagraph>)paragraphs) {
         result.add(withDefaultLevel(paragraph));
      }

      return result;
   }
}
