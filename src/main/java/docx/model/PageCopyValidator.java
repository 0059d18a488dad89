/*
 * Receives streamed start, end and text events for Word markup and tallies charts, SmartArt,
 * shapes, pictures and embedded objects into the caller's counts array, indexed by GraphicKind
 * ordinal. Equations and any cropped, rotated or flipped picture throw IllegalArgumentException.
 * Three stacks track open alternate-content groups, open drawing/pict/object containers and open
 * shape elements, and they rely on start and end calls nesting correctly. markShapeFallback
 * advances elementIndex and flags the open shapes, and the Choice/Fallback logic compares
 * elementIndex with its recorded indexes to decide which branch's counts remain. While ceil is
 * non-zero, each event is ignored except for depth counting.
 */
package docx.model;

import constants.ArrayUtils;
import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.PrimitiveIntIterator;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import function.Action;
import geom.RuntimeChecks;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import kotlin.ranges.IntRange;
import text3.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Counts charts, diagrams, pictures, shapes and embedded objects in Word markup and rejects
 * markup that cannot be drawn on a page copy.
 */
public final class PageCopyValidator implements XmlHandler {
    /**
     * Holds one FlagState per open container: drawing and pict push enabled false, object pushes
     * enabled true, and count records the pictures seen directly under the entry.
     */
    public final ArrayDeque objectStack;
    /**
     * Updated in place, so the caller sees the totals; the Choice and Fallback handling takes
     * copies of it and later writes those copies back.
     */
    public final int[] counts;
    /**
     * When true, charts outside the chartex namespace and text-capable shapes call
     * markShapeFallback instead of being counted.
     */
    public final boolean failFast;
    /**
     * Invoked before every start element is examined, including elements being skipped.
     */
    public final Action checkActive;
    /**
     * Holds one TableGrid per open AlternateContent: active marks that a Choice was entered,
     * widths is the counts before that Choice, offsets is the counts at the Fallback start, and
     * startIndex/endIndex record elementIndex at those points.
     */
    public final ArrayDeque alternateStack;
    /**
     * Raised only by markShapeFallback; a difference from a recorded index shows that a fallback
     * was marked inside that branch.
     */
    public int elementIndex;
    /**
     * Holds one ChangeFlags per open shape element; markShapeFallback sets changed on every entry,
     * so none of them is counted when it closes.
     */
    public final ArrayDeque shapeStack;

    // Depth of markup being skipped, such as an alternate content branch that is not used.
    public int ceil;
    /**
     * Nesting depth of txbxContent; pictures inside a text box do not raise their container's
     * picture count.
     */
    public int textBoxDepth;
    public boolean inTextBoxText;
    /**
     * Nesting depth of picture elements; a transform check further down applies only while it is
     * above zero.
     */
    public int pictureDepth;


    public PageCopyValidator(int[] counts, Action checkActive, boolean failFast) {
        RuntimeChecks.checkNotNullParameter(checkActive, "checkActive");

        this.counts = counts;
        this.checkActive = checkActive;
        this.failFast = failFast;

        this.alternateStack = new ArrayDeque();
        this.objectStack = new ArrayDeque();
        this.shapeStack = new ArrayDeque();
    }

    @Override
    public final void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
        this.checkActive.invoke();

        // Each start nested inside a skipped element raises the depth, so the matching ends bring
        // ceil back to zero exactly at the skipped element's own end.
        if (this.ceil > 0) {
            this.ceil++;
            return;
        }

        String namespace = name.namespaceUri;
        String element = name.localName;
        if (namespace.equals("http://schemas.openxmlformats.org/markup-compatibility/2006") && element.equals("AlternateContent")) {
            this.alternateStack.addLast(new TableGrid());
            return;
        }

        // The first Choice of a group is processed: counts are snapshotted into widths and
        // elementIndex into startIndex. Any later Choice in the same group is skipped whole by
        // setting ceil to 1.
        if (namespace.equals("http://schemas.openxmlformats.org/markup-compatibility/2006") && element.equals("Choice")) {
            TableGrid alt = (TableGrid) this.alternateStack.lastOrNull();
            if (alt != null) {
                if (alt.active) {
                    this.ceil = 1;
                    return;
                } else {
                    alt.active = true;
                    int[] copy = Arrays.copyOf(this.counts, this.counts.length);
                    RuntimeChecks.checkNotNullExpressionValue(copy, "copyOf(...)");
                    alt.widths = copy;
                    alt.startIndex = this.elementIndex;
                }
            }
        } else if (namespace.equals("http://schemas.openxmlformats.org/markup-compatibility/2006") && element.equals("Fallback")) {
            TableGrid alt = (TableGrid) this.alternateStack.lastOrNull();
            if (alt != null) {
                int[] chosen = alt.widths;
                // If a fallback was marked while the Choice was processed, elementIndex has moved
                // past startIndex, so the Fallback is skipped and the Choice's counts stand.
                if (alt.active && this.elementIndex > alt.startIndex) {
                    this.ceil = 1;
                    return;
                }
                // Otherwise the counts after the Choice are saved into offsets and the pre-Choice
                // snapshot is restored, so the Fallback is tallied from the same starting point.
                // With no preceding Choice, widths is null and the Fallback is tallied onto the
                // current counts.
                if (chosen != null) {
                    int[] copy = Arrays.copyOf(this.counts, this.counts.length);
                    RuntimeChecks.checkNotNullExpressionValue(copy, "copyOf(...)");
                    alt.offsets = copy;
                    ArrayUtils.copyInto(chosen, this.counts, 0, 0, 0, 14);
                    alt.endIndex = this.elementIndex;
                }
            }
        } else {
            if (RegexUtils.mainNamespaces.contains(namespace) && element.equals("drawing") ||
                RegexUtils.mainNamespaces.contains(namespace) && element.equals("pict")) {
                // drawing and pict open a container that is not enabled; only object pushes an
                // enabled entry, and that flag later marks shapes as contained in an object.
                this.objectStack.addLast(new FlagState(false));
                return;
            }
            if (RegexUtils.mainNamespaces.contains(namespace) && element.equals("object")) {
                this.objectStack.addLast(new FlagState(true));
                return;
            }
            if (RegexUtils.mainNamespaces.contains(namespace) && element.equals("txbxContent")) {
                this.textBoxDepth++;
                return;
            }
            // While inside a text box, this element turns on text scanning in text(); its end in
            // endElement turns it off.
            if (RegexUtils.mainNamespaces.contains(namespace) && element.equals("") && this.textBoxDepth > 0) {
                this.inTextBoxText = true;
                return;
            }
            if (RegexUtils.chartNamespaces.contains(namespace) && element.equals("chart")) {
                // Charts in the chartex namespace are always counted, even when failFast is set.
                if (this.failFast && !namespace.equals("http://schemas.microsoft.com/office/drawing/2014/chartex")) {
                    markShapeFallback();
                } else {
                    countGraphic(GraphicKind.Chart);
                }
                return;
            }
            if (RegexUtils.diagramNamespaces.contains(namespace) && element.equals("")) {
                countGraphic(GraphicKind.SmartArt);
                return;
            }
            boolean shapeElement = namespace.equals("http://schemas.microsoft.com/office/word/2010/wordprocessingShape") && element.equals("") ||
                    namespace.equals("urn:schemas-microsoft-com:vml") && RegexUtils.shapeNames.contains(element) ||
                    RegexUtils.drawingNamespaces.contains(namespace) && ArrayUtils.asSet(new String[]{"", ""}).contains(element);
            if (shapeElement) {
                // A shape is contained when any open container is enabled, that is, when some
                // object element encloses it; with an empty stack it is not contained.
                boolean contained = false;
                if (this.objectStack != null && this.objectStack.isEmpty()) {
                    contained = false;
                } else {
                    for (Object object : this.objectStack) {
                        if (((FlagState) object).enabled) {
                            contained = true;
                            break;
                        }
                    }
                }
                // A VML shape is transformed when its style sets a non-zero rotation or any flip.
                boolean hasTransform = false;
                if (namespace.equals("urn:schemas-microsoft-com:vml")) {
                    String style = attrs.getValueByQName("style");
                    // The style is split into declarations and each declaration into at most a key
                    // and a value, trimmed and lower-cased. The first rotation or flip that
                    // qualifies sets hasTransform, and the labelled break then leaves both loops.
                    List<String> parts = StringUtils.split(style != null ? style : "", new char[]{}, 0, 6);
                    blockInner:
                    {
                        if (!parts.isEmpty()) {
                            for (String part : parts) {
                                List<String> values = StringUtils.split(part, new char[]{}, 2, 2);
                                List<String> trimmed = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(values, 10));
                                for (String s : values) {
                                    s = StringUtils.trim(s).toString();
                                    s = s.toLowerCase(Locale.ROOT);
                                    RuntimeChecks.checkNotNullExpressionValue(s, "toLowerCase(...)");
                                    trimmed.add(s);
                                }
                                String rawValue = (String) CollectionUtils.getOrNullAt(1, trimmed);
                                String key = trimmed.get(0);
                                boolean keyRotation = key.equals("rotation");
                                if (keyRotation) {
                                    // A zero or non-numeric rotation does not end the search; the
                                    // scan moves on to the next declaration.
                                    if (!RegexUtils.isNonZeroNumber(rawValue)) continue;
                                    hasTransform = true;
                                    break blockInner;
                                }
                                String keyFlip = trimmed.get(0);
                                boolean isFlip = keyFlip.equals("flip");
                                if (isFlip) {
                                    if (rawValue == null || StringUtils.isBlank(rawValue)) continue;
                                    hasTransform = true;
                                    break blockInner;
                                }
                            }
                        }
                    }
                }

                // Every shape start pushes exactly one entry, so the pop when the same shape ends
                // stays paired with it.
                this.shapeStack.addLast(new ChangeFlags(contained, hasTransform));
                if (this.failFast) {
                    // Under failFast only wordprocessingShape elements and the listed basic VML
                    // shapes force a fallback; any other shape element is only pushed.
                    boolean isTextShape = namespace.equals("http://schemas.microsoft.com/office/word/2010/wordprocessingShape") ||
                            namespace.equals("urn:schemas-microsoft-com:vml") && ArrayUtils.asSet(new String[]{"shape", "rect", "roundrect", "oval", "line", "polyline"}).contains(element);
                    if (isTextShape) {
                        markShapeFallback();
                        return;
                    }
                    return;
                }
                return;
            }
            if (RegexUtils.pictureNamespaces.contains(namespace) && element.equals("")) {
                this.pictureDepth++;
                return;
            }
            if (RegexUtils.mathNamespaces.contains(namespace) && (element.equals("oMath") || element.equals("oMathPara"))) {
                throw new IllegalArgumentException("Word equations cannot be checked on a page copy.");
            }
            if (RegexUtils.drawingNamespaces.contains(namespace) && element.equals("srcRect")) {
                // Any crop edge with a non-zero number rejects the picture; edges that are missing
                // or zero pass.
                List<String> edges = ComposeUtilsKt.listOfElements(new String[]{"", "", "", ""});
                if (edges.isEmpty()) return;
                for (String edge : edges) {
                    if (RegexUtils.isNonZeroNumber(attrs.getValueByQName(edge))) {
                        throw new IllegalArgumentException("A cropped, rotated or flipped Word picture cannot be drawn.");
                    }
                }
                return;
            }
            // Inside a picture, a non-zero rot or a true flipH or flipV rejects the picture.
            if (RegexUtils.drawingNamespaces.contains(namespace) && element.equals("") && this.pictureDepth > 0) {
                boolean rotation = RegexUtils.isNonZeroNumber(attrs.getValueByQName("rot"));
                boolean flipH = RegexUtils.isTrueValue(attrs.getValueByQName("flipH"));
                boolean flipV = RegexUtils.isTrueValue(attrs.getValueByQName("flipV"));
                if (rotation || flipH || flipV) {
                    throw new IllegalArgumentException("A cropped, rotated or flipped Word picture cannot be drawn.");
                }
                return;
            }
            if (namespace.equals("urn:schemas-microsoft-com:vml") && element.equals("imagedata")) {
                boolean hasCrop = false;
                List<String> cropAttrs = RegexUtils.cropAttributes;
                if (cropAttrs == null || !cropAttrs.isEmpty()) {
                    for (String attr : cropAttrs) {
                        if (RegexUtils.isNonZeroNumber(attrs.getValueByQName(attr))) {
                            hasCrop = true;
                            break;
                        }
                    }
                }
                // An uncropped image is counted unless the innermost open shape's keepText flag is
                // set, in which case it falls through to the same rejection as a crop.
                if (!hasCrop) {
                    ChangeFlags state = (ChangeFlags) this.shapeStack.lastOrNull();
                    if (state == null || !state.keepText) {
                        countPicture();
                        return;
                    }
                }
                throw new IllegalArgumentException("A cropped, rotated or flipped Word picture cannot be drawn.");
            }
            if (RegexUtils.drawingNamespaces.contains(namespace) && element.equals("blip")) {
                countPicture();
            }
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName name) {
        // This mirrors the start-side depth count: for a skipped Choice, ceil is 1 at its start,
        // an inner start makes 2, the inner end makes 1 and the Choice's own end makes 0.
        if (this.ceil > 0) {
            this.ceil--;
            return;
        }

        String namespace = name.namespaceUri;
        String element = name.localName;
        if (namespace.equals("http://schemas.openxmlformats.org/markup-compatibility/2006") && element.equals("AlternateContent")) {
            this.alternateStack.removeLastOrNull();
            return;
        }

        if (namespace.equals("http://schemas.openxmlformats.org/markup-compatibility/2006") && element.equals("Fallback")) {
            TableGrid alt = (TableGrid) this.alternateStack.lastOrNull();
            if (alt != null) {
                int[] saved = alt.offsets;
                // The counts saved after the Choice are written back only if no fallback was
                // marked during the Fallback (elementIndex still equals endIndex); otherwise the
                // Fallback's tally stands.
                if (saved != null && this.elementIndex == alt.endIndex) {
                    ArrayUtils.copyInto(saved, this.counts, 0, 0, 0, 14);
                }
            }
            return;
        }

        if (RegexUtils.mainNamespaces.contains(namespace) && element.equals("")) {
            this.inTextBoxText = false;
            return;
        }
        if (RegexUtils.pictureNamespaces.contains(namespace) && element.equals("")) {
            // Clamping at zero keeps an unmatched end from driving the depth negative.
            this.pictureDepth = Math.max(0, this.pictureDepth - 1);
            return;
        }
        if (RegexUtils.mainNamespaces.contains(namespace) && element.equals("txbxContent")) {
            this.textBoxDepth = Math.max(0, this.textBoxDepth - 1);
            return;
        }

        if (RegexUtils.mainNamespaces.contains(namespace) && ArrayUtils.asSet(new String[]{"drawing", "pict"}).contains(element)) {
            FlagState state = (FlagState) this.objectStack.removeLastOrNull();
            // Only a container that a nested shape or container marked active leads to a count.
            if (state == null || !state.active) return;
            boolean suppressed = false;
            for (Object item : this.objectStack) {
                if (!((FlagState) item).enabled) {
                    suppressed = true;
                    break;
                }
            }
            // If an outer drawing or pict is still open, the first such entry from the bottom of
            // the stack, the outermost, is marked active instead. This defers counting so a nest
            // of containers adds one Shape when the outermost closes.
            if (suppressed) {
                FlagState parent = null;
                for (Object item : this.objectStack) {
                    if (!((FlagState) item).enabled) {
                        parent = (FlagState) item;
                        break;
                    }
                }
                if (parent != null) parent.active = true;
                return;
            }
            countGraphic(GraphicKind.Shape);
            return;
        }

        if (RegexUtils.mainNamespaces.contains(namespace) && element.equals("object")) {
            FlagState state = (FlagState) this.objectStack.removeLastOrNull();
            // An object counts as an embedded object only when no picture was recorded directly
            // under it.
            if (state != null && state.count == 0) {
                countGraphic(GraphicKind.EmbeddedObject);
            }
            return;
        }

        boolean endsShape = namespace.equals("http://schemas.microsoft.com/office/word/2010/wordprocessingShape") && element.equals("") ||
                namespace.equals("urn:schemas-microsoft-com:vml") && RegexUtils.shapeNames.contains(element) ||
                RegexUtils.drawingNamespaces.contains(namespace) && ArrayUtils.asSet(new String[]{"", ""}).contains(element);
        if (endsShape) {
            ChangeFlags entry = (ChangeFlags) this.shapeStack.removeLastOrNull();
            // A shape flagged changed by a fallback, or one whose keepNodes flag is set, is not
            // counted.
            if (entry == null || entry.changed || entry.keepNodes) {
                return;
            }

            boolean suppressed = false;
            for (Object item : this.objectStack) {
                if (!((FlagState) item).enabled) {
                    suppressed = true;
                    break;
                }
            }
            // Inside a drawing or pict, the count is deferred to the outermost enclosing
            // container, as for closing containers above.
            if (suppressed) {
                FlagState parent = null;
                for (Object item : this.objectStack) {
                    if (!((FlagState) item).enabled) {
                        parent = (FlagState) item;
                        break;
                    }
                }
                if (parent != null) parent.active = true;
                return;
            }
            countGraphic(GraphicKind.Shape);
        }
    }

    /**
     * counts must be longer than the largest GraphicKind ordinal passed in, or the increment
     * throws ArrayIndexOutOfBoundsException.
     */
    public final void countGraphic(GraphicKind kind) {
        this.counts[kind.ordinal()]++;
    }

    /**
     * The index bump lets the Choice/Fallback logic detect the event, and flagging every open
     * shape stops each of them from being counted as a shape when it ends.
     */
    public final void markShapeFallback() {
        this.elementIndex++;
        for (Object item : this.shapeStack) {
            ((ChangeFlags) item).changed = true;
        }
    }

    /**
     * Outside text boxes, the picture is credited to the innermost open container, and Picture
     * grows only from that container's second picture on: the first blip makes count 1 with no
     * Picture, and the second makes count 2 and Picture +1. With no open container nothing is
     * counted. The fallback is marked in every case.
     */
    public final void countPicture() {
        if (this.textBoxDepth == 0) {
            FlagState parent = (FlagState) this.objectStack.lastOrNull();
            if (parent != null) {
                parent.count++;
                if (parent.count > 1) {
                    countGraphic(GraphicKind.Picture);
                }
            }
        }
        markShapeFallback();
    }

    @Override
    public final void text(char[] ch, int start, int length) {
        // Text is ignored inside skipped markup and outside text-box text.
        if (this.ceil != 0 || !this.inTextBoxText) {
            return;
        }

        // Any non-blank character inside text box text marks the shapes as changed.
        IntRange range = MathUtils.until(start, start + length);
        // The range covers start up to, but not including, start + length; scanning stops at the
        // first character that is not whitespace.
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            if (!ViewerHelpers.isWhitespaceOrSpace(ch[((PrimitiveIntIterator) iterator).nextInt()])) {
                markShapeFallback();
                return;
            }
        }
    }
}
