/*
 * Streams the SAX events of a Word part and tallies drawing content into the caller's counts
 * array, one slot per BookInfo kind. Three stacks mirror open elements: alternateStack holds one
 * state per markup-compatibility AlternateContent, pictureStack one ParseState per open drawing,
 * pict or object, and shapeStack one FlagPair per open shape. eventCounter only grows, so
 * comparing two readings shows whether anything was drawn in between, and skipDepth swallows whole
 * subtrees of ignored Choice or Fallback branches. startElement pushes and endElement pops, so
 * events must arrive balanced, as a SAX parser delivers them.
 */
package docx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Counts the drawing content of a Word document part by kind and rejects
 * equations and cropped, rotated or flipped pictures.
 */
public final class PictureCheckHandler extends DefaultHandler {
    /**
     * Shared with the caller and updated in place, indexed by BookInfo ordinal; it needs a slot
     * for every kind counted.
     */
    public final int[] counts;
    /**
     * Invoked at the very start of every startElement, even inside skipped subtrees, so it runs
     * once per element in the part.
     */
    public final kotlin.jvm.functions.Function0 checkActive;
    /**
     * When true, classic charts are marked as shape content instead of counted, and some shapes
     * are marked as content as soon as they open.
     */
    public final boolean pageCopy;
    public final kotlin.collections.ArrayDeque alternateStack = new kotlin.collections.ArrayDeque();
    public final kotlin.collections.ArrayDeque pictureStack = new kotlin.collections.ArrayDeque();
    public final kotlin.collections.ArrayDeque shapeStack = new kotlin.collections.ArrayDeque();
    /**
     * Zero while reading; otherwise the nesting depth inside a skipped branch. Example: a skipped
     * Choice with one child goes 1, 2, 1, 0 over its four events, and no other handling runs
     * meanwhile.
     */
    public int skipDepth;
    /**
     * Raised by every markShapeContent call and never reset; only differences between two readings
     * matter.
     */
    public int eventCounter;
    /**
     * Number of open txbxContent elements; endElement clamps it at zero.
     */
    public int textBoxDepth;
    public boolean inDrawingText;
    public int groupDepth;

    public PictureCheckHandler(int[] counts, kotlin.jvm.functions.Function0 checkActive, boolean pageCopy) {
        ae.l_2.g(checkActive, "checkActive");
        this.counts = counts;
        this.checkActive = checkActive;
        this.pageCopy = pageCopy;
    }

    /**
     * An ordinal at or beyond counts.length throws ArrayIndexOutOfBoundsException.
     */
    public final void countKind(BookInfo bookInfo) {
        int[] values = this.counts;
        int ordinal = bookInfo.ordinal();
        values[ordinal] = values[ordinal] + 1;
    }

    /**
     * Flags every open shape as selected, so when each closes endElement does not count it as a
     * bare Shape.
     */
    public final void markShapeContent() {
        this.eventCounter++;
        Iterator it = this.shapeStack.iterator();
        while (it.hasNext()) {
            ((FlagPair) it.next()).selected = true;
        }
    }

    /**
     * Example outside any text box: a drawing holding three pictures raises its count to 1, 2 and
     * 3, adding two Picture entries; inside a text box count stays put. With no open drawing, pict
     * or object nothing is counted, but open shapes are still marked.
     */
    public final void recordPicture() {
        // Outside text boxes, a second picture in the same drawing counts as an extra picture.
        if (this.textBoxDepth == 0) {
            ParseState current = (ParseState) this.pictureStack.lastOrNull();
            if (current != null) {
                int count = current.count + 1;
                current.count = count;
                if (count > 1) {
                    countKind(BookInfo.Picture);
                }
            }
        }
        markShapeContent();
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public final void characters(char[] chars, int start, int length) {
        ae.l_2.g(chars, "");
        if (this.skipDepth != 0 || !this.inDrawingText) {
            return;
        }
        // Any non-whitespace text inside a text box counts as shape content.
        Iterable range = w7.u_2.v0(start, length + start);
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator iterator = range.iterator();
            do {
                if (!((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                    return;
                }
            } while (ce.b_2.D(chars[((kotlin.collections.IntIterator) iterator).nextInt()]));
            markShapeContent();
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public final void endElement(String uri, String localName, String qName) {
        // The skipped element's own end is consumed here too, bringing the depth from 1 back to 0.
        int depth = this.skipDepth;
        if (depth > 0) {
            this.skipDepth = depth - 1;
            return;
        }
        // A null local name is treated as empty so the equals calls below cannot throw.
        if (localName == null) {
            localName = "";
        }
        if (ae.l_2.c(uri, "http://schemas.openxmlformats.org/markup-compatibility/2006") && localName.equals("AlternateContent")) {
            this.alternateStack.removeLastOrNull();
            return;
        }
        // starts is the snapshot of counts taken when this fallback opened and lastLevel the
        // counter value then, so an unchanged counter means nothing in the fallback marked
        // content.
        if (ae.l_2.c(uri, "http://schemas.openxmlformats.org/markup-compatibility/2006") && localName.equals("Fallback")) {
            AlternateState state = (AlternateState) this.alternateStack.lastOrNull();
            if (state != null) {
                int[] starts = state.starts;
                // Nothing was drawn in the fallback: keep the counts of the chosen branch.
                if (starts != null && this.eventCounter == state.lastLevel) {
                    ld.m_2.p0(starts, this.counts, 0, 0, 0, 14);
                    return;
                }
                return;
            }
            return;
        }
        if (ld.o_2.S0(OoxmlUtil.wordNamespaces, uri) && localName.equals("")) {
            this.inDrawingText = false;
            return;
        }
        if (ld.o_2.S0(OoxmlUtil.pictureNamespaces, uri) && localName.equals("")) {
            this.groupDepth = Math.max(0, this.groupDepth - 1);
            return;
        }
        if (ld.o_2.S0(OoxmlUtil.wordNamespaces, uri) && localName.equals("txbxContent")) {
            this.textBoxDepth = Math.max(0, this.textBoxDepth - 1);
            return;
        }
        // A closed drawing or pict marked done passes that mark to the first non-strict entry
        // still open, oldest first; only when none remains is one Shape counted. Example: two
        // nested picts around a shape whose flags are both false: the shape's end marks the outer
        // pict done, the inner one closes unmarked, and closing the outer one finds no open entry
        // and counts one Shape.
        if (ld.o_2.S0(OoxmlUtil.wordNamespaces, uri) && ld.m_2.n1(new String[]{"drawing", "pict"}).contains(localName)) {
            ParseState closed = (ParseState) this.pictureStack.removeLastOrNull();
            if (closed != null && closed.done) {
                ParseState parseState = null;
                Iterator it = this.pictureStack.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ParseState candidate = (ParseState) it.next();
                    if (!candidate.strict) {
                        parseState = candidate;
                        break;
                    }
                }
                if (parseState != null) {
                    parseState.done = true;
                } else {
                    countKind(BookInfo.Shape);
                }
                return;
            }
            return;
        }
        // An object that recorded no picture of its own counts as an EmbeddedObject; pictures
        // inside text boxes never raise its count.
        if (ld.o_2.S0(OoxmlUtil.wordNamespaces, uri) && localName.equals("object")) {
            ParseState closed = (ParseState) this.pictureStack.removeLastOrNull();
            if (closed != null && closed.count == 0) {
                countKind(BookInfo.EmbeddedObject);
                return;
            }
            return;
        }
        // A shape closed with neither selected nor enabled set is charged to the oldest open
        // non-strict entry, or counted as a Shape when none is open; selected shapes are not
        // counted here.
        if ((ae.l_2.c(uri, "http://schemas.microsoft.com/office/word/2010/wordprocessingShape") && localName.equals("")) || ((ae.l_2.c(uri, "urn:schemas-microsoft-com:vml") && OoxmlUtil.shapeNames.contains(localName)) || (ld.o_2.S0(OoxmlUtil.drawingNamespaces, uri) && ld.m_2.n1(new String[]{"", ""}).contains(localName)))) {
            FlagPair closedShape = (FlagPair) this.shapeStack.removeLastOrNull();
            if (closedShape == null || closedShape.selected || closedShape.enabled) {
                return;
            }
            ParseState parseState = null;
            Iterator it = this.pictureStack.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ParseState candidate = (ParseState) it.next();
                if (!candidate.strict) {
                    parseState = candidate;
                    break;
                }
            }
            if (parseState != null) {
                parseState.done = true;
            } else {
                countKind(BookInfo.Shape);
            }
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        ae.l_2.g(attributes, "attributes");
        this.checkActive.invoke();
        int depth = this.skipDepth;
        if (depth > 0) {
            this.skipDepth = depth + 1;
            return;
        }
        if (localName == null) {
            localName = "";
        }
        // Each AlternateContent gets its own state, so nested blocks keep separate snapshots.
        if (ae.l_2.c(uri, "http://schemas.openxmlformats.org/markup-compatibility/2006") && localName.equals("AlternateContent")) {
            this.alternateStack.addLast(new AlternateState());
            return;
        }
        if (ae.l_2.c(uri, "http://schemas.openxmlformats.org/markup-compatibility/2006") && localName.equals("Choice")) {
            AlternateState state = (AlternateState) this.alternateStack.lastOrNull();
            if (state != null) {
                // Only the first choice is read; later ones are skipped.
                if (state.restarted) {
                    this.skipDepth = 1;
                    return;
                }
                // Arrays.copyOf detaches the snapshot, so later changes to the live counts do not
                // reach it; level records the counter before the choice content is read.
                state.restarted = true;
                int[] current = this.counts;
                int[] copyOf = Arrays.copyOf(current, current.length);
                ae.l_2.f(copyOf, "copyOf(...)");
                state.counts = copyOf;
                state.level = this.eventCounter;
                return;
            }
            return;
        }
        // saved is the snapshot from before the choice. Without an earlier Choice it is null, and
        // the fallback is read with no bookkeeping, so its end changes nothing.
        if (ae.l_2.c(uri, "http://schemas.openxmlformats.org/markup-compatibility/2006") && localName.equals("Fallback")) {
            AlternateState state = (AlternateState) this.alternateStack.lastOrNull();
            if (state != null) {
                int[] saved = state.counts;
                // The chosen branch drew something, so the fallback is skipped.
                if (state.restarted && this.eventCounter > state.level) {
                    this.skipDepth = 1;
                    return;
                }
                if (saved != null) {
                    int[] current = this.counts;
                    int[] copyOf = Arrays.copyOf(current, current.length);
                    ae.l_2.f(copyOf, "copyOf(...)");
                    state.starts = copyOf;
                    ld.m_2.p0(saved, this.counts, 0, 0, 0, 14);
                    state.lastLevel = this.eventCounter;
                    return;
                }
                return;
            }
            return;
        }
        // drawing and pict push ParseState(false), object ParseState(true); the shape start treats
        // any open strict entry as being inside an object.
        if ((ld.o_2.S0(OoxmlUtil.wordNamespaces, uri) && localName.equals("drawing")) || (ld.o_2.S0(OoxmlUtil.wordNamespaces, uri) && localName.equals("pict"))) {
            this.pictureStack.addLast(new ParseState(false));
            return;
        }
        if (ld.o_2.S0(OoxmlUtil.wordNamespaces, uri) && localName.equals("object")) {
            this.pictureStack.addLast(new ParseState(true));
            return;
        }
        // Nested text boxes raise the depth further; recordPicture ignores pictures while it is
        // above zero.
        if (ld.o_2.S0(OoxmlUtil.wordNamespaces, uri) && localName.equals("txbxContent")) {
            this.textBoxDepth++;
            return;
        }
        if (ld.o_2.S0(OoxmlUtil.wordNamespaces, uri) && localName.equals("") && this.textBoxDepth > 0) {
            this.inDrawingText = true;
            return;
        }
        // Example: with pageCopy true, a chart in a classic chart namespace only marks content,
        // while one in the chartex namespace is still counted as Chart; with pageCopy false every
        // chart is counted.
        if (ld.o_2.S0(OoxmlUtil.chartNamespaces, uri) && localName.equals("chart")) {
            if (!this.pageCopy || ae.l_2.c(uri, "http://schemas.microsoft.com/office/drawing/2014/chartex")) {
                countKind(BookInfo.Chart);
                return;
            } else {
                markShapeContent();
                return;
            }
        }
        if (ld.o_2.S0(OoxmlUtil.diagramNamespaces, uri) && localName.equals("")) {
            countKind(BookInfo.SmartArt);
            return;
        }
        if ((ae.l_2.c(uri, "http://schemas.microsoft.com/office/word/2010/wordprocessingShape") && localName.equals("")) || ((ae.l_2.c(uri, "urn:schemas-microsoft-com:vml") && OoxmlUtil.shapeNames.contains(localName)) || (ld.o_2.S0(OoxmlUtil.drawingNamespaces, uri) && ld.m_2.n1(new String[]{"", ""}).contains(localName)))) {
            // insideObject is true when any open pictureStack entry is strict, however deep.
            boolean insideObject = false;
            Iterator pictures = this.pictureStack.iterator();
            while (pictures.hasNext()) {
                if (((ParseState) pictures.next()).strict) {
                    insideObject = true;
                    break;
                }
            }
            // A VML shape is transformed when its style sets a non-zero rotation or a flip.
            boolean transformed = false;
            if (ae.l_2.c(uri, "urn:schemas-microsoft-com:vml")) {
                String style = attributes.getValue("style");
                List declarations = ie.m_2.M1(style != null ? style : "", new char[]{}, 0, 6);
                for (Object declaration : declarations) {
                    Iterable parts = ie.m_2.M1((String) declaration, new char[]{}, 2, 2);
                    ArrayList<String> tokens = new ArrayList<>(ld.p_2.y0(parts, 10));
                    for (Object part : parts) {
                        // Tokens are lowercased with Locale.ROOT so matching "rotation" and "flip"
                        // does not depend on the default locale.
                        tokens.add(ie.m_2.l2((String) part).toString().toLowerCase(Locale.ROOT));
                    }
                    String value = (String) ld.o_2.c1(1, tokens);
                    if ((ae.l_2.c(tokens.get(0), "rotation") && OoxmlUtil.isNonZeroNumber(value))
                            || (ae.l_2.c(tokens.get(0), "flip") && value != null && !ie.m_2.q1(value))) {
                        transformed = true;
                        break;
                    }
                }
            }
            // The new entry becomes the innermost shape, the one an imagedata element checks for a
            // transform.
            this.shapeStack.addLast(new FlagPair(insideObject, transformed));
            // On a page copy, wordprocessingShape shapes and the six listed VML kinds are marked
            // as content at once, so their own end never counts them as a bare Shape.
            if (this.pageCopy && (ae.l_2.c(uri, "http://schemas.microsoft.com/office/word/2010/wordprocessingShape") || (ae.l_2.c(uri, "urn:schemas-microsoft-com:vml") && ld.m_2.n1(new String[]{"shape", "rect", "roundrect", "oval", "line", "polyline"}).contains(localName)))) {
                markShapeContent();
                return;
            }
            return;
        }
        if (ld.o_2.S0(OoxmlUtil.pictureNamespaces, uri) && localName.equals("")) {
            this.groupDepth++;
            return;
        }
        // Equations end the whole parse: the exception leaves startElement and no further events
        // are counted.
        if (ld.o_2.S0(OoxmlUtil.mathNamespaces, uri) && (localName.equals("oMath") || localName.equals("oMathPara"))) {
            throw new IllegalArgumentException("Word equations cannot be checked on a page copy.");
        }
        if (ld.o_2.S0(OoxmlUtil.drawingNamespaces, uri) && localName.equals("srcRect")) {
            for (String name : (List<String>) w7.u_2.d0(new String[]{"", "", "", ""})) {
                if (OoxmlUtil.isNonZeroNumber(attributes.getValue(name))) {
                    throw new IllegalArgumentException("A cropped, rotated or flipped Word picture cannot be drawn.");
                }
            }
            return;
        }
        if (ld.o_2.S0(OoxmlUtil.drawingNamespaces, uri) && localName.equals("") && this.groupDepth > 0) {
            if (OoxmlUtil.isNonZeroNumber(attributes.getValue("rot")) || OoxmlUtil.isTrueValue(attributes.getValue("flipH")) || OoxmlUtil.isTrueValue(attributes.getValue("flipV"))) {
                throw new IllegalArgumentException("A cropped, rotated or flipped Word picture cannot be drawn.");
            }
            return;
        }
        // Outside VML imagedata, only a drawing blip records a picture; every other element is
        // ignored.
        if (!ae.l_2.c(uri, "urn:schemas-microsoft-com:vml") || !localName.equals("imagedata")) {
            if (ld.o_2.S0(OoxmlUtil.drawingNamespaces, uri) && localName.equals("blip")) {
                recordPicture();
                return;
            }
            return;
        }
        // imagedata is rejected when any crop field holds a non-zero number or the innermost open
        // shape is transformed; a null or empty cropFields means not cropped, and with no open
        // shape the picture is simply recorded.
        List<String> list = OoxmlUtil.cropFields;
        boolean cropped = false;
        if (list != null && !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                if (OoxmlUtil.isNonZeroNumber(attributes.getValue(it.next()))) {
                    cropped = true;
                    break;
                }
            }
        }
        if (!cropped) {
            FlagPair shape = (FlagPair) this.shapeStack.lastOrNull();
            if (shape == null || !shape.transformed) {
                recordPicture();
                return;
            }
        }
        throw new IllegalArgumentException("A cropped, rotated or flipped Word picture cannot be drawn.");
    }
}
