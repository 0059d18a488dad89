/*
 * Static helpers and an abstract reading-and-visiting contract for a document viewer live together
 * here. Word-processing XML is parsed into per-text-element run formats and per-paragraph formats.
 * Each layer is the element's own properties, then the properties along its style's basedOn chain,
 * then the document defaults, joined through FormatMerging. Other parts hold stream reading,
 * scanners for link destinations, labels and titles, AES-CBC decryption with key fitting, a
 * Compose popup and layout node, and vector icons. Each icon is built on first request and kept in
 * a static field. Subclasses supply the abstract byte-reading methods and the visit overloads that
 * have no default.
 */
package app.docs2;

import android.view.View;

import ooxml.FormatMerging;
import ooxml.OoxmlDom;
import ooxml.OoxmlDomConfig;
import ooxml.ParagraphAlignment;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;
import ooxml.VertAlign;

import androidx.compose.runtime.MutableState;
import f1.g0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import f1.r_2;
import f1.w0_2;
import androidx.compose.runtime.ScopeUpdateScope;

import i2.h0_2;
import i2.z_2;

import j7.f0_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;

import app.navigation.s_2;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import q5.PathSteps;

import androidx.compose.ui.unit.LayoutDirection;

import docx.model.ParagraphProperties;
import docx.model.ParagraphPropertiesParser;
import docx.model.PathShapes;
import docx.model.RunProperties;
import docx.model.RunPropertiesParser;
import docx.model.StyleDefinition;
import docx.model.StyledParagraph;
import docx.model.Styles;

import t2.x0;

import te.n_2;

import vd.l_2;
import vd.o_2;
import vd.p_2;
import vd.v_2;

import vh.a0_2;
import vh.b0_2;
import vh.c0_2;
import vh.q_2;

import w2.m0_2;
import w2.n2_2;
import w2.r1_2;

import w3.t_2;
import w3.u_2;
import w3.w_2;

/**
 * Subclasses implement the abstract read, length, readiness, release and three visit methods;
 * every static helper works without an instance.
 */
public abstract class DocumentSupport {
    public static Boolean flag;
    /**
     * Each icon field is null until its getter runs; the getter then stores the built vector here
     * and returns it on every later call.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector notesIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector formatIndentIncreaseIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector undoIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector approvalIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector extraIcon1;
    public static androidx.compose.ui.graphics.vector.ImageVector descriptionIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector formatColorFillIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector extraIcon2;
    public static androidx.compose.ui.graphics.vector.ImageVector rectangleIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector extraIcon3;
    public static androidx.compose.ui.graphics.vector.ImageVector extraIcon4;
    public static androidx.compose.ui.graphics.vector.ImageVector cleaningServicesIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector deleteIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector extraIcon5;
    public static androidx.compose.ui.graphics.vector.ImageVector gridViewIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector extraIcon6;
    public static androidx.compose.ui.graphics.vector.ImageVector pictureInPictureAltIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector rotate90DegreesCwIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector extraIcon7;

    // Twips are converted to points (1/20).
    public static ParagraphFormat toParagraphStyle(ParagraphProperties paragraphProperties) {
        // The start-side value wins when present; the left-side value is only the fallback, and
        // the same order holds for end and right below.
        Number startIndent = paragraphProperties.startIndentTwips;
        if (startIndent == null) {
            startIndent = paragraphProperties.leftIndentTwips;
        }
        // intValue drops any fraction before dividing, so 720 twips gives 36.0 points and 30 twips
        // gives 1.5; a missing indent stays null instead of becoming zero.
        Double startIndentPoints = startIndent != null ? Double.valueOf(startIndent.intValue() / 20.0) : null;
        Number endIndent = paragraphProperties.endIndentTwips;
        if (endIndent == null) {
            endIndent = paragraphProperties.rightIndentTwips;
        }
        Double endIndentPoints = endIndent != null ? Double.valueOf(endIndent.intValue() / 20.0) : null;
        List values = ParagraphPropertiesParser.values;
        // Alignment text is turned into a ParagraphAlignment by the parser, so what an unknown or
        // absent value yields is decided there.
        ParagraphAlignment alignment = ParagraphPropertiesParser.parseAlignment(paragraphProperties.alignment);
        Number spacingBefore = paragraphProperties.spacingBeforeTwips;
        Double spacingBeforePoints = spacingBefore != null ? Double.valueOf(spacingBefore.intValue() / 20.0) : null;
        Number spacingAfter = paragraphProperties.spacingAfterTwips;
        Double spacingAfterPoints = spacingAfter != null ? Double.valueOf(spacingAfter.intValue() / 20.0) : null;
        // The line spacing multiple is passed on unchanged, because unlike the twip fields above
        // it is not a length to convert.
        Double lineSpacing = paragraphProperties.lineSpacingMultiple;
        return new ParagraphFormat(alignment, spacingBeforePoints, spacingAfterPoints, lineSpacing, startIndentPoints,
                endIndentPoints, null);
    }

    // Reads up to count bytes into the buffer and returns how many were read.
    public static final int readBytesInto(InputStream stream, byte[] buffer, int count) throws IOException {
        int length = buffer.length;
        int total = 0;
        // checkRange(0, count, buffer.length) throws IndexOutOfBoundsException before any byte is
        // read when count is negative or larger than the buffer.
        checkRange(0, count, length);
        int read;
        // Each pass asks only for the bytes still missing; with count 10 and reads of 4 then 6,
        // total ends at 10 after two passes.
        for (; total < count; total += read) {
            read = stream.read(buffer, total, count - total);
            // A negative read ends the loop early, so the returned total can be smaller than count
            // and the tail of the buffer keeps its old contents.
            if (read < 0) {
                break;
            }
        }
        return total;
    }

    // Reads at most length bytes from the stream, in chunks of up to 8192 bytes.
    public static final byte[] readBytes(InputStream stream, int length) {
        try {
            // The argument check sits inside the try, so this exception also leaves through the
            // catch below and reaches the caller as the same object.
            if (length < 0) {
                throw new IllegalArgumentException("len < 0");
            }
            ArrayList chunks = new ArrayList<>(1);
            int total = 0;
            int read;
            do {
                // length counts the bytes still wanted, so each chunk is at most 8192 bytes and
                // never larger than what remains.
                int chunkSize = Math.min(length, 8192);
                byte[] chunk = new byte[chunkSize];
                int filled = 0;
                // The inner loop stops on end of stream (-1) or on a read of 0; once the chunk is
                // full the request is for zero bytes, and InputStream.read returns 0 for that,
                // which ends the loop.
                do {
                    read = stream.read(chunk, filled, chunkSize - filled);
                    if (read > 0) {
                        filled += read;
                    }
                } while (read > 0);
                length -= filled;
                // 2147483639 is Integer.MAX_VALUE minus 8. Comparing filled against that limit
                // minus total keeps the running total from passing it without the addition itself
                // overflowing.
                if (filled > 2147483639 - total) {
                    throw new OutOfMemoryError("Required array size too large");
                }
                total += filled;
                // A short chunk is trimmed so that total, the sum of the chunk lengths, equals the
                // size of the final array.
                if (filled != chunkSize) {
                    chunk = Arrays.copyOf(chunk, filled);
                }
                chunks.add(chunk);
            } while (read >= 0 && length > 0);
            // A single chunk is returned as is, with no extra copy; this also covers length 0,
            // which yields one empty chunk.
            if (chunks.size() == 1) {
                return (byte[]) chunks.get(0);
            }
            byte[] result = new byte[total];
            Iterator iterator = chunks.iterator();
            int offset = 0;
            while (iterator.hasNext()) {
                byte[] chunk = (byte[]) iterator.next();
                // offset grows by each chunk's length after its l_2.Y0 call, so chunks are placed
                // back to back and offset finishes at total.
                l_2.Y0(offset, 0, 0, 12, chunk, result);
                offset += chunk.length;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Math.round on a float rounds halves toward positive infinity, so 1.5 becomes 2 and -1.5
     * becomes -1; edges are rounded one by one, not by position and size.
     */
    public static final s3.k_2 roundToIntRect(androidx.compose.ui.geometry.Rect rect) {
        return new s3.k_2(Math.round(rect.getLeft()), Math.round(rect.getTop()), Math.round(rect.getRight()), Math.round(rect.getBottom()));
    }

    // Resolves the run format of every text element, merging run, paragraph style and document defaults.
    public static List parseRunFormats(String xml, Styles styles) {
        OoxmlDomConfig config = OoxmlDom.config;
        Document document = OoxmlDom.parse(xml);
        // When parsing gives no document the method returns v_2.g and inspects nothing else.
        if (document == null) {
            return v_2.g;
        }
        Element root = XmlNodes.rootElement(document);
        RunProperties defaultRunProperties;
        RunFormat defaultFormat;
        // Document-default run properties are converted once here and reused for every text
        // element.
        if (styles != null && (defaultRunProperties = styles.defaultRunProperties) != null) {
            defaultFormat = toRunStyle(defaultRunProperties);
        } else {
            defaultFormat = null;
        }
        // The cache is keyed by paragraph element, so a paragraph's style chain is resolved once
        // however many text elements it holds.
        HashMap paragraphFormats = new HashMap<>();
        // The result gets exactly one format per text element, in the order OoxmlDom.textElements
        // returns them, so callers can pair the two lists by index.
        ArrayList textElements = OoxmlDom.textElements(root);
        ArrayList formats = new ArrayList<>(p_2.R(textElements, 10));
        int size = textElements.size();
        int index = 0;
        while (index < size) {
            Object item = textElements.get(index);
            index++;
            Node textNode = (Element) item;
            // Starting from XmlNodes.enclosingNode, the walk climbs parent by parent until it
            // meets an element named "p"; if it reaches the top first, paragraph is null.
            Node current = XmlNodes.enclosingNode(textNode);
            Element paragraph;
            while (true) {
                if (current == null) {
                    paragraph = null;
                    break;
                }
                if (current instanceof Element) {
                    OoxmlDomConfig innerConfig = OoxmlDom.config;
                    paragraph = (Element) current;
                    if (app.input.ElementNames.hasName("p", paragraph)) {
                        break;
                    }
                }
                current = current.getParentNode();
            }
            RunFormat paragraphFormat;
            if (paragraph != null) {
                Object cached = paragraphFormats.get(paragraph);
                // A null cached value and a missing key look the same here, so a paragraph whose
                // merged format is null is resolved again for each of its text elements.
                if (cached == null) {
                    OoxmlDomConfig innerConfig = OoxmlDom.config;
                    Element paragraphProps = OoxmlDom.child(paragraph, "pPr");
                    // The paragraph's styleId comes from its pPr child; without pPr the style id
                    // is null, resolveRunFormat returns null and only the document defaults
                    // remain.
                    cached = FormatMerging.mergeRun(resolveRunFormat(
                            paragraphProps != null ? ParagraphPropertiesParser.parse(paragraphProps).styleId : null,
                            styles), defaultFormat);
                    paragraphFormats.put(paragraph, cached);
                }
                paragraphFormat = (RunFormat) cached;
            } else {
                // Text found outside any paragraph gets only the document default run format.
                paragraphFormat = defaultFormat;
            }
            // Only the direct parent of the text element is taken as its run, and only if that
            // parent is named "r". A text element nested one level deeper in a run gets no
            // run-level format.
            Node parentNode = textNode.getParentNode();
            Element run;
            if (parentNode instanceof Element) {
                run = (Element) parentNode;
            } else {
                run = null;
            }
            RunFormat runFormat;
            if (run != null) {
                OoxmlDomConfig innerConfig = OoxmlDom.config;
                if (!app.input.ElementNames.hasName("r", run)) {
                    run = null;
                }
                if (run != null) {
                    Element runProps = OoxmlDom.child(run, "rPr");
                    if (runProps != null) {
                        runFormat = RunPropertiesParser.parse(runProps);
                    } else {
                        runFormat = null;
                    }
                } else {
                    runFormat = null;
                }
            } else {
                runFormat = null;
            }
            // The run's own format goes first and the paragraph-plus-defaults format second, the
            // same argument order used at every merge level in this class.
            RunFormat merged = FormatMerging.mergeRun(runFormat, paragraphFormat);
            if (merged == null) {
                // When no layer supplied anything, a RunFormat built from nulls is added so that
                // no list entry is null.
                merged = new RunFormat(null, null, null, null, null, null, null, null, null, 2047);
            }
            formats.add(merged);
        }
        return formats;
    }

    public static RunFormat toRunStyle(RunProperties runProperties) {
        String colorHex;
        String validHex;
        // Only an explicit TRUE survives for bold, italic and strike; FALSE and null both become
        // null. Underline, in contrast, is passed on as given, FALSE included.
        Boolean bold = Intrinsics(runProperties.bold) ? Boolean.TRUE : null;
        Boolean italic = Intrinsics(runProperties.italic) ? Boolean.TRUE : null;
        Boolean underline = runProperties.underline;
        Boolean strike = Intrinsics(runProperties.strike) ? Boolean.TRUE : null;
        String fontFamily = runProperties.fontFamily;
        // A null family, or one for which n_2.P0 returns true, is stored as null.
        if (fontFamily == null || n_2.P0(fontFamily)) {
            fontFamily = null;
        }
        Number size = runProperties.sizeHalfPoints;
        // Sizes come in half-points, so 24 gives 12.0 and 21 gives 10.5; the intValue call drops
        // any fraction first.
        Double fontSize = size != null ? Double.valueOf(size.intValue() / 2.0) : null;
        String color = runProperties.color;
        if (color != null) {
            // The prepared text is upper-cased with Locale.ROOT, so the hex check below does not
            // depend on the device locale.
            String hex = n_2.c1("#", n_2.L1(color).toString()).toUpperCase(Locale.ROOT);
            // The color is kept only if the text is exactly six characters, each one of 0-9 or
            // A-F. For example "00FF7F" passes, while a five-character value or one containing "G"
            // becomes null.
            if (hex.length() == 6) {
                int i = 0;
                while (true) {
                    if (i >= hex.length()) {
                        validHex = hex;
                        break;
                    }
                    if (!n_2.y0("0123456789ABCDEF", hex.charAt(i))) {
                        validHex = null;
                        break;
                    }
                    i++;
                }
            } else {
                validHex = null;
            }
            colorHex = validHex;
        } else {
            colorHex = null;
        }
        List values = RunPropertiesParser.values;
        // Highlight names are turned into a hex string by the parser; this method does not
        // validate that result.
        String highlightHex = RunPropertiesParser.highlightColor(runProperties.highlight);
        String verticalAlign = runProperties.verticalAlign;
        // Lower-casing with Locale.ROOT lets "Superscript" and "SUPERSCRIPT" both reach the
        // literal checks below.
        if (verticalAlign != null) {
            verticalAlign = verticalAlign.toLowerCase(Locale.ROOT);
        }
        // The lower-cased value and "superscript" go to le.k_2.c first, then "subscript"; when
        // neither call returns true the vertical alignment is null, and allCaps and smallCaps pass
        // through untouched.
        return new RunFormat(bold, italic, underline, strike, fontFamily, fontSize, colorHex, highlightHex,
                le.k_2.c(verticalAlign, "superscript") ? VertAlign.Superscript
                        : le.k_2.c(verticalAlign, "subscript") ? VertAlign.Subscript : null,
                runProperties.allCaps, runProperties.smallCaps);
    }

    private static boolean Intrinsics(Boolean value) {
        // The argument order mirrors the literal checks in toRunStyle, with the value first and
        // Boolean.TRUE second.
        return le.k_2.c(value, Boolean.TRUE);
    }

    // Scans a link destination: either <...> or text with balanced parentheses nested at most 32 deep.
    public static boolean scanLinkDestination(f0_2 scanner) {
        // When the first scanner.h() call returns false there is nothing to scan and the
        // destination fails at once.
        if (!scanner.h()) {
            return false;
        }
        // The angle-bracket form ends successfully only at '>'. A newline or a second '<' before
        // it fails, and running out of input also fails.
        if (scanner.q('<')) {
            while (scanner.h()) {
                char c = scanner.s();
                if (c == '\n' || c == '<') {
                    return false;
                }
                if (c == '>') {
                    scanner.p();
                    return true;
                }
                // Ordinary characters are stepped over one at a time; only a backslash gets the
                // escape handling below.
                if (c != '\\') {
                    scanner.p();
                    continue;
                }
                scanner.p();
                char escaped = scanner.s();
                // These four ranges together are every ASCII punctuation character. A backslash
                // before punctuation is handled as a pair, so an escaped '>' does not end the
                // destination. Before any other character only the backslash is stepped over.
                if ((escaped >= '!' && escaped <= '/') || (escaped >= ':' && escaped <= '@')
                        || (escaped >= '[' && escaped <= '`') || (escaped >= '{' && escaped <= '~')) {
                    scanner.p();
                }
            }
            return false;
        }
        // In the plain form depth counts unmatched '(' characters and empty records whether any
        // character has been processed yet.
        int depth = 0;
        boolean empty = true;
        while (scanner.h()) {
            char c = scanner.s();
            // A space ends the destination, and it counts as success only if at least one
            // character came before it.
            if (c == ' ') {
                return !empty;
            }
            if (c == '\\') {
                scanner.p();
                char escaped = scanner.s();
                if ((escaped >= '!' && escaped <= '/') || (escaped >= ':' && escaped <= '@')
                        || (escaped >= '[' && escaped <= '`') || (escaped >= '{' && escaped <= '~')) {
                    scanner.p();
                }
            } else if (c == '(') {
                // Depth is raised before the check, so the 33rd unmatched '(' fails the scan. For
                // "a(b(c))d e" depth goes 1, 2, 1, 0, and the space then returns true.
                if (++depth > 32) {
                    return false;
                }
                scanner.p();
            } else if (c == ')') {
                // A ')' with no open '(' ends the destination with a true result, before
                // scanner.p() is called for it.
                if (depth == 0) {
                    return true;
                }
                depth--;
                scanner.p();
            } else {
                // Any ISO control character ends the destination the same way a space does.
                if (Character.isISOControl(c)) {
                    return !empty;
                }
                scanner.p();
            }
            // This is reached only after a character was handled, so it marks the destination as
            // non-empty for the space and control checks.
            empty = false;
        }
        // Running out of input in the plain form returns true whatever the current depth.
        return true;
    }

    // Scans link label content up to the closing ']'; an unescaped '[' fails the scan.
    public static boolean scanLinkLabelContent(f0_2 scanner) {
        // Running out of input before a ']' also returns true; only an unescaped '[' makes the
        // scan fail.
        while (scanner.h()) {
            char c = scanner.s();
            // An opening bracket preceded by a backslash never reaches this check, because the
            // escape branch below handles it as a pair.
            if (c == '[') {
                return false;
            }
            if (c == '\\') {
                scanner.p();
                char escaped = scanner.s();
                if ((escaped >= '!' && escaped <= '/') || (escaped >= ':' && escaped <= '@')
                        || (escaped >= '[' && escaped <= '`') || (escaped >= '{' && escaped <= '~')) {
                    scanner.p();
                }
                continue;
            }
            // The loop stops at ']' without calling scanner.p() for it.
            if (c == ']') {
                break;
            }
            scanner.p();
        }
        return true;
    }

    // Scans link title content up to the closing delimiter; for ')' titles an unescaped '(' fails the scan.
    public static boolean scanLinkTitleContent(f0_2 scanner, char endDelimiter) {
        while (scanner.h()) {
            char c = scanner.s();
            // The escape handling matches the label scanner, so an escaped delimiter does not end
            // the title.
            if (c == '\\') {
                scanner.p();
                char escaped = scanner.s();
                if ((escaped >= '!' && escaped <= '/') || (escaped >= ':' && escaped <= '@')
                        || (escaped >= '[' && escaped <= '`') || (escaped >= '{' && escaped <= '~')) {
                    scanner.p();
                }
                continue;
            }
            // The loop stops on the delimiter without calling scanner.p() for it; end of input
            // before it still returns true.
            if (c == endDelimiter) {
                break;
            }
            // Only titles closed by ')' reject an inner unescaped '('; titles delimited by quotes
            // accept it.
            if (endDelimiter == ')' && c == '(') {
                return false;
            }
            scanner.p();
        }
        return true;
    }

    public static RunFormat resolveRunFormat(String styleId, Styles styles) {
        // The chain is empty when styleId or styles is null, and also when the first style cannot
        // be found; each of these cases returns null.
        List chain = styleChain(styleId, styles);
        boolean empty = chain.isEmpty();
        RunFormat result = null;
        if (empty) {
            return null;
        }
        Iterator iterator = chain.iterator();
        while (iterator.hasNext()) {
            // The accumulator starts at null, and each step merges the next style's converted run
            // properties (first argument) with the result so far (second argument).
            result = FormatMerging.mergeRun(toRunStyle(((StyleDefinition) iterator.next()).runProperties), result);
        }
        return result;
    }

    public static final androidx.compose.ui.geometry.Rect toRect(s3.k_2 rect) {
        // a, b, c and d go to Rect's left, top, right and bottom in the same order roundToIntRect
        // fills them, so the two conversions agree up to rounding.
        return new androidx.compose.ui.geometry.Rect(rect.a, rect.b, rect.c, rect.d);
    }

    public static final CancellationException cancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        // CancellationException has no constructor that takes a cause, so the cause is attached
        // with initCause on the new, causeless exception.
        exception.initCause(cause);
        return exception;
    }

    // Composable popup hosted in its own window layout.
    public static final void popup(kotlin.jvm.functions.Function0 onDismissRequest, u_2 properties, androidx.compose.runtime.internal.ComposableLambda content, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(826668973);
        int dirty;
        // Compose packs three change bits per parameter into changed. For onDismissRequest, 4
        // marks it changed and 2 unchanged, and the comparison runs only when the caller left
        // those bits at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted properties; the slot is then marked as known
        // (0x30) and the default is built once the body runs.
        int propertiesDefault = defaults & 2;
        u_2 popupProperties;
        if (propertiesDefault != 0) {
            dirty |= 0x30;
            popupProperties = properties;
        } else if ((changed & 0x30) == 0) {
            popupProperties = properties;
            dirty |= composer.changed(properties) ? 32 : 16;
        } else {
            popupProperties = properties;
        }
        // The content lambda takes bits 0x180, with 256 for changed and 128 for unchanged.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        // (dirtyAll & 0x93) equals 146 only when all three parameters reported unchanged (2, 16,
        // 128) and bit 0 is clear; then shouldExecute may let the body be skipped.
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            if (propertiesDefault != 0) {
                // The default u_2 is made inside the executed branch, so its value is what the
                // popup layout and the restart lambda receive.
                popupProperties = new u_2(7, false, false);
            }
            // View, density and layout direction are read from composition locals, so a change to
            // any of them reaches this popup on recomposition.
            View view = (View) composer.consume(m0_2.f);
            s3.c_2 density = (s3.c_2) composer.consume(r1_2.h);
            m_2 layoutDirection = (m_2) composer.consume(r1_2.n);
            g0_2 parentComposition = r_2.O(composer);
            // Content reaches the popup view only through currentContent, wrapped in v1.n_2, so
            // the view does not hold the lambda passed in.
            MutableState currentContent = r_2.P(content, composer);
            Object[] inputs = new Object[0];
            // Each remembered slot is compared with f1.l_2.a, and on a match it is filled; the
            // same pattern guards the layout and both effects below.
            Object idFactory = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (idFactory == emptyMarker) {
                idFactory = w3.e_2.h;
                composer.updateRememberedValue(idFactory);
            }
            // The popup id comes from s1.k_2.d with no inputs and the stored factory w3.e_2.h.
            UUID popupId = (UUID) s1.k_2.d(inputs, (kotlin.jvm.functions.Function0) idFactory, composer, 48);
            int flags = popupProperties.g;
            // Both changed calls run on every pass because the bitwise | does not short-circuit,
            // which keeps the slot order the same each time.
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            boolean invalid = composer.changed(flags) | viewChanged | composer.changed(null);
            Object cachedLayout = composer.rememberedValue();
            // The window layout is rebuilt only when the property flags, view or density change or
            // the slot is empty; otherwise the stored w_2 is reused.
            if (invalid || cachedLayout == emptyMarker) {
                w_2 layout = new w_2(onDismissRequest, popupProperties, view, layoutDirection, density, popupId);
                v1.n_2 contentWrapper = new v1.n_2(1, currentContent);
                androidx.compose.runtime.internal.ComposableLambda wrappedContent = p1.ComposableLambdas.of(contentWrapper, true, -1338939603);
                t_2 popupView = layout.n;
                // The parent composition is attached before the wrapped content is set, so the
                // popup view composes inside this composition.
                popupView.setParentCompositionContext(parentComposition);
                popupView.q.setValue(wrappedContent);
                popupView.u = true;
                popupView.e();
                composer.updateRememberedValue(layout);
                cachedLayout = layout;
            }
            w_2 popupLayout = (w_2) cachedLayout;
            boolean layoutChanged = composer.changedInstance(popupLayout);
            Object disposeEffect = composer.rememberedValue();
            // The disposal effect is recreated only when the layout object itself changes.
            if (layoutChanged || disposeEffect == emptyMarker) {
                disposeEffect = new w3.a_2(popupLayout, 0);
                composer.updateRememberedValue(disposeEffect);
            }
            r_2.e(popupLayout, (kotlin.jvm.functions.Function1) disposeEffect, composer);
            // The update effect is recreated when the layout changes, or when dirtyAll shows
            // onDismissRequest (4) or properties (32) as changed, or when the layout direction's
            // ordinal changes.
            boolean updateNeeded = composer.changedInstance(popupLayout) | (dirtyAll & 0xe) == 4 | (dirtyAll & 0x70) == 32
                    | composer.changed(layoutDirection.ordinal());
            Object updateEffect = composer.rememberedValue();
            if (updateNeeded || updateEffect == emptyMarker) {
                updateEffect = new w3.b_2(popupLayout, onDismissRequest, popupProperties, layoutDirection);
                composer.updateRememberedValue(updateEffect);
            }
            r_2.k((kotlin.jvm.functions.Function0) updateEffect, composer);
        } else {
            // When skipped, the previously composed popup stays as it was.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the resolved popupProperties with the original changed and
            // defaults, so a restart rebuilds the same call.
            scope.updateScope(new w3.c_2(onDismissRequest, popupProperties, content, changed, defaults));
        }
    }

    // Builds a rectangle from a packed offset and a packed size.
    public static final s3.k_2 intRectOf(long offset, long size) {
        // The high 32 bits hold x or width and the low 32 bits y or height. An offset of (3, 5)
        // with a size of (10, 2) gives left 3, top 5, right 13 and bottom 7.
        int left = (int) (offset >> 32);
        int top = (int) (offset & 0xffffffffL);
        return new s3.k_2(left, top, (int) (size >> 32) + left, (int) (size & 0xffffffffL) + top);
    }

    // Emits a layout node with the given modifier and content.
    public static final void layoutContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        // The group key identifies this call's slot in the composition and has to stay fixed
        // between runs.
        composer.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content lambda occupies change bits 0x30, with 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 18 is 2 plus 16, both parameters unchanged; with bit 0 also clear, shouldExecute may
        // skip the node.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The measure policy w3.f_2.b is stored on first composition and reused after that.
            Object cachedPolicy = composer.rememberedValue();
            if (cachedPolicy == f1.l_2.a) {
                cachedPolicy = w3.f_2.b;
                composer.updateRememberedValue(cachedPolicy);
            }
            x0 measurePolicy = (x0) cachedPolicy;
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = s_2.B(composer, modifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The shifts move the content parameter's change bits down into the first slot. If
            // content changed, dirty holds 32, and 32 >> 3 & 0xe gives 4, which is the value
            // content.invoke receives below.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            // A new node is created only while inserting; during recomposition the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are written to the node before
            // content runs, so children compose into a fully set-up node.
            r_2.R(composer, measurePolicy, v2.h_2.f);
            r_2.R(composer, localMap, v2.h_2.e);
            r_2.R(composer, compositeKeyHash, v2.h_2.g);
            r_2.N(composer, v2.h_2.h);
            r_2.R(composer, materializedModifier, v2.h_2.d);
            content.invoke(composer, contentChanged >> 6 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new n2_2(modifier, content, changed, 1));
        }
    }

    // Lower-cases the text and keeps only letters and digits; returns null when nothing is left.
    public static final String normalizeKey(String text) {
        // Lower-casing with Locale.ROOT keeps the key the same on every device locale.
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        int length = lower.length();
        for (int index = 0; index < length; index++) {
            char ch = lower.charAt(index);
            // Character.isLetterOrDigit accepts Unicode letters and digits, not only ASCII. For
            // example "Heading 1" becomes "heading1", while "--" leaves an empty builder.
            if (Character.isLetterOrDigit(ch)) {
                builder.append(ch);
            }
        }
        String result = builder.toString();
        // A result for which n_2.P0 returns true is reported as null.
        if (!n_2.P0(result)) {
            return result;
        }
        return null;
    }

    // Resolves paragraph and first-run formats for every paragraph, merged with its styles and the defaults.
    public static List parseParagraphs(String xml, Styles styles) {
        OoxmlDomConfig config = OoxmlDom.config;
        Document document = OoxmlDom.parse(xml);
        if (document == null) {
            // When parsing fails, v_2.g is returned and no paragraph is looked at.
            return v_2.g;
        }
        // Every element named "p" under the root is collected, and the result holds one
        // StyledParagraph per element in that order.
        ArrayList paragraphs = OoxmlDom.descendants(XmlNodes.rootElement(document), "p");
        ArrayList result = new ArrayList<>(p_2.R(paragraphs, 10));
        int size = paragraphs.size();
        int index = 0;
        while (index < size) {
            Object item = paragraphs.get(index);
            index++;
            Element paragraph = (Element) item;
            OoxmlDomConfig innerConfig = OoxmlDom.config;
            Element paragraphProps = OoxmlDom.child(paragraph, "pPr");
            ParagraphFormat ownFormat;
            if (paragraphProps != null) {
                ownFormat = ParagraphPropertiesParser.parse(paragraphProps);
            } else {
                // Without pPr an all-null ParagraphFormat is used, so its styleId is null and only
                // the document defaults apply.
                ownFormat = new ParagraphFormat(null, null, null, null, null, null, null, 127);
            }
            // Run formatting comes from the element o_2.u0 picks among the paragraph's "r"
            // descendants; if it is null or lacks rPr, an all-null RunFormat takes its place.
            Element firstRun = (Element) o_2.u0(OoxmlDom.descendants(paragraph, "r"));
            Element runProps;
            RunFormat runFormat;
            if (firstRun != null && (runProps = OoxmlDom.child(firstRun, "rPr")) != null) {
                runFormat = RunPropertiesParser.parse(runProps);
            } else {
                runFormat = new RunFormat(null, null, null, null, null, null, null, null, null, 2047);
            }
            String styleId = ownFormat.styleId;
            List chain = styleChain(styleId, styles);
            boolean empty = chain.isEmpty();
            RunFormat defaultRunFormat = null;
            ParagraphFormat styleFormat;
            if (empty) {
                styleFormat = null;
            } else {
                Iterator iterator = chain.iterator();
                styleFormat = null;
                while (iterator.hasNext()) {
                    // Each style's paragraph properties are converted with toParagraphStyle and
                    // merged with the result so far, the same fold resolveRunFormat uses for runs.
                    styleFormat = FormatMerging.mergeParagraph(
                            toParagraphStyle(((StyleDefinition) iterator.next()).paragraphProperties), styleFormat);
                }
            }
            // The run side of the same style chain is resolved separately and joins the run
            // formats below.
            RunFormat styleRunFormat = resolveRunFormat(styleId, styles);
            ParagraphProperties defaultParagraphProperties;
            ParagraphFormat defaultFormat;
            // Document defaults depend only on styles but are converted again for each paragraph.
            if (styles != null && (defaultParagraphProperties = styles.defaultParagraphProperties) != null) {
                defaultFormat = toParagraphStyle(defaultParagraphProperties);
            } else {
                defaultFormat = null;
            }
            if (styles != null) {
                RunProperties defaultRunProperties = styles.defaultRunProperties;
                if (defaultRunProperties != null) {
                    defaultRunFormat = toRunStyle(defaultRunProperties);
                }
            }
            // Layers are merged inside out: the style over the defaults first, then the
            // paragraph's own format over that result.
            ParagraphFormat paragraphFormat = FormatMerging.mergeParagraph(ownFormat,
                    FormatMerging.mergeParagraph(styleFormat, defaultFormat));
            if (paragraphFormat == null) {
                // An all-null fallback keeps every StyledParagraph free of null formats.
                paragraphFormat = new ParagraphFormat(null, null, null, null, null, null, null, 127);
            }
            // The run side follows the same order: the run's own format, then the style's run
            // format, then the document default.
            RunFormat mergedRunFormat = FormatMerging.mergeRun(runFormat,
                    FormatMerging.mergeRun(styleRunFormat, defaultRunFormat));
            if (mergedRunFormat == null) {
                mergedRunFormat = new RunFormat(null, null, null, null, null, null, null, null, null, 2047);
            }
            result.add(new StyledParagraph(mergedRunFormat, paragraphFormat));
        }
        return result;
    }

    // Copies the key into a buffer of the given length, filling missing bytes with 0x36.
    public static byte[] fitKeyLength(int length, byte[] key) {
        // The output always has exactly length bytes.
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            Byte value = l_2.w1(index, key);
            // Each index for which l_2.w1 returns null is filled with 54, which is 0x36. With
            // length 4 and a two-byte key for which w1 returns null past the end, the last two
            // bytes are 0x36.
            result[index] = value != null ? value.byteValue() : (byte) 54;
        }
        return result;
    }

    // Follows the basedOn links of a style, stopping at cycles, missing styles or after 32 steps.
    public static List styleChain(String styleId, Styles styles) {
        // A null style id or null styles gives v_2.g and no lookup happens.
        if (styleId != null && styles != null) {
            ArrayList chain = new ArrayList<>();
            HashSet seen = new HashSet<>();
            int depth = 0;
            // seen.add returns false for an id already visited, so a loop such as A based on B
            // based on A stops after [A, B].
            while (styleId != null && seen.add(styleId)) {
                int nextDepth = depth + 1;
                // depth equals the number of styles already added, so the chain never holds more
                // than 32 entries.
                if (depth >= 32) {
                    break;
                }
                StyleDefinition style = styles.find(styleId);
                // A basedOn naming a style that styles.find cannot find ends the chain at the last
                // style found.
                if (style == null) {
                    break;
                }
                chain.add(style);
                styleId = style.basedOn;
                depth = nextDepth;
            }
            // The collected chain is passed through o_2.g0 before it is returned.
            return o_2.g0(chain);
        }
        return v_2.g;
    }

    public static final void checkRange(int offset, int length, int size) {
        // length > size - offset avoids computing offset + length, which could overflow. With
        // offset 4, length 10 and size 12, 10 > 8 and it throws.
        if (offset < 0 || length < 0 || length > size - offset) {
            throw new IndexOutOfBoundsException(shared.reader.TextBuilders.newRangeBuilder(offset, offset, "Range [", ", ", " + ")
                    .append(length).append(") out of bounds for length ").append(size).toString());
        }
    }

    // Returns null when the data is empty, not a whole number of blocks, or cannot be decrypted.
    public static byte[] decryptAesCbc(byte[] key, byte[] iv, byte[] encrypted) {
        int length = encrypted.length;
        // Empty input skips the cipher entirely and returns null.
        if (length > 0) {
            try {
                // 16 is the AES block size, and with no padding only whole blocks can be
                // decrypted; for example 40 bytes returns null without building a cipher.
                if (length % 16 == 0) {
                    // With no padding the plaintext has the same length as the input; any padding
                    // inside it is left for the caller to strip.
                    byte[] decrypted = ((Cipher) CipherFactory.create(CipherMode.AesCbcNoPadding, false, key, iv).cipher)
                            .doFinal(encrypted, 0, length);
                    return decrypted;
                }
            } catch (Exception ignored) {}
        }
        return null;
    }

    public static byte[] deriveKey(HashAlgorithm algorithm, byte[] secret, byte[] salt, int length) {
        // Without a salt the secret is not hashed; it is only fitted to length.
        if (salt == null) {
            return fitKeyLength(length, secret);
        }
        // The buffer from l_2.M1(secret, salt) is what gets digested; its layout is decided by M1.
        byte[] salted = l_2.M1(secret, salt);
        byte[] digest;
        try {
            digest = Digests.digest(algorithm, salted);
        } finally {
            l_2.i1(salted);
        }
        try {
            return fitKeyLength(length, digest);
        } finally {
            l_2.i1(digest);
        }
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getApprovalIcon() {
        // The cached vector is returned directly, so later calls do no path work.
        androidx.compose.ui.graphics.vector.ImageVector cached = approvalIcon;
        if (cached != null) {
            return cached;
        }
        // All icons share a 24 by 24 size and viewport; the name passed here is the icon's
        // identifying label.
        i2.e_2 builder = new i2.e_2("Filled.Approval", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(4.0F, 16.0F);
        path.R(6.0F);
        path.z(16.0F);
        path.R(-6.0F);
        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.B(6.0F, 14.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        PathSteps.closeAndMove(path, 18.0F, 18.0F, 6.0F, 18.0F);
        w0.PathSegments.stepsAndClose(path, -2.0F, 12.0F, 2.0F);
        path.E(12.0F, 2.0F);
        path.r(9.24F, 2.0F, 7.0F, 4.24F, 7.0F, 7.0F);
        path.C(5.0F, 7.0F);
        path.C(5.0F, -7.0F);
        path.s(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
        PathSteps.closeAndMove(path, 12.0F, 11.0F, 9.0F, 7.0F);
        path.s(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
        path.K(3.0F, 1.34F, 3.0F, 3.0F);
        path.C(-3.0F, 4.0F);
        path.n();
        // The finished path is added with the solid fill built above, and the vector is then built
        // and cached in one step.
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return approvalIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getCleaningServicesIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = cleaningServicesIcon;
        if (cached != null) {
            return cached;
        }
        // Built from one outline path with several closed subpaths, all drawn with the same fill.
        i2.e_2 builder = new i2.e_2("Outlined.CleaningServices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(16.0F, 11.0F);
        path.z(-1.0F);
        path.Q(3.0F);
        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.z(-2.0F);
        path.r(9.9F, 1.0F, 9.0F, 1.9F, 9.0F, 3.0F);
        path.R(8.0F);
        path.y(8.0F);
        path.s(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
        path.R(7.0F);
        path.z(18.0F);
        path.R(-7.0F);
        path.r(21.0F, 13.24F, 18.76F, 11.0F, 16.0F, 11.0F);
        path.n();
        path.E(11.0F, 3.0F);
        path.z(2.0F);
        path.R(8.0F);
        path.z(-2.0F);
        path.Q(3.0F);
        path.n();
        // Each n() call closes the current subpath before the next move starts a new one.
        path.E(19.0F, 21.0F);
        path.z(-2.0F);
        path.R(-3.0F);
        path.s(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.K(-1.0F, 0.45F, -1.0F, 1.0F);
        path.R(3.0F);
        path.z(-2.0F);
        path.R(-3.0F);
        path.s(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.K(-1.0F, 0.45F, -1.0F, 1.0F);
        path.R(3.0F);
        path.y(9.0F);
        path.R(-3.0F);
        path.s(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.K(-1.0F, 0.45F, -1.0F, 1.0F);
        path.R(3.0F);
        path.y(5.0F);
        path.R(-5.0F);
        path.s(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
        path.z(8.0F);
        path.s(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
        path.Q(21.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return cleaningServicesIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getDeleteIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = deleteIcon;
        if (cached != null) {
            return cached;
        }
        // The first subpath here is closed with n() before the second starts at the move to (18,
        // 7).
        i2.e_2 builder = new i2.e_2("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(16.0F, 9.0F);
        path.R(10.0F);
        path.y(8.0F);
        path.Q(9.0F);
        path.z(8.0F);
        path.F(-1.5F, -6.0F);
        path.z(-5.0F);
        path.C(-1.0F, 1.0F);
        path.y(5.0F);
        path.R(2.0F);
        path.z(14.0F);
        path.Q(4.0F);
        path.z(-3.5F);
        path.C(-1.0F, -1.0F);
        path.n();
        path.E(18.0F, 7.0F);
        path.y(6.0F);
        path.R(12.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(8.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.Q(7.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return deleteIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getDescriptionIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = descriptionIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        // PathSteps.startPath sets up the path and its first points, replacing the plain
        // constructor and first move used in other getters.
        androidx.lifecycle.b_2 path = PathSteps.startPath(14.0F, 2.0F, 6.0F, 2.0F);
        path.s(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.B(4.0F, 20.0F);
        path.s(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
        path.B(18.0F, 22.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.B(20.0F, 8.0F);
        path.C(-6.0F, -6.0F);
        path.n();
        path.E(16.0F, 18.0F);
        PathShapes.addLines(path, 8.0F, 18.0F, -2.0F, 8.0F);
        path.R(2.0F);
        path.n();
        path.E(16.0F, 14.0F);
        PathShapes.addLines(path, 8.0F, 14.0F, -2.0F, 8.0F);
        path.R(2.0F);
        path.n();
        path.E(13.0F, 9.0F);
        path.B(13.0F, 3.5F);
        PathSteps.lineAndClose(path, 18.5F, 9.0F, 13.0F, 9.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return descriptionIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getFormatColorFillIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = formatColorFillIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.FormatColorFill", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        // Built the same way, with PathSteps.startPath giving the opening points.
        androidx.lifecycle.b_2 path = PathSteps.startPath(16.56F, 8.94F, 7.62F, 0.0F);
        path.B(6.21F, 1.41F);
        path.C(2.38F, 2.38F);
        path.B(3.44F, 8.94F);
        path.s(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
        path.C(5.5F, 5.5F);
        path.r(9.23F, 16.85F, 9.62F, 17.0F, 10.0F, 17.0F);
        path.K(0.77F, -0.15F, 1.06F, -0.44F);
        path.C(5.5F, -5.5F);
        path.r(17.15F, 10.48F, 17.15F, 9.53F, 16.56F, 8.94F);
        PathSteps.closeAndMove(path, 5.21F, 10.0F, 10.0F, 5.21F);
        path.B(14.79F, 10.0F);
        path.y(5.21F);
        path.n();
        path.E(19.0F, 11.5F);
        path.s(0.0F, 0.0F, -2.0F, 2.17F, -2.0F, 3.5F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.K(2.0F, -0.9F, 2.0F, -2.0F);
        path.r(21.0F, 13.67F, 19.0F, 11.5F, 19.0F, 11.5F);
        path.n();
        path.E(2.0F, 20.0F);
        path.z(20.0F);
        path.R(4.0F);
        path.y(2.0F);
        path.Q(20.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return formatColorFillIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getFormatIndentIncreaseIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = formatIndentIncreaseIcon;
        if (cached != null) {
            return cached;
        }
        // Names starting with AutoMirrored pass true in the eighth constructor position; the other
        // icons pass false.
        i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.FormatIndentIncrease", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                0, true, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(3.0F, 21.0F);
        path.z(18.0F);
        path.R(-2.0F);
        w0.PathSegments.lineToAndClose(path, 3.0F, 19.0F, 2.0F);
        path.E(3.0F, 8.0F);
        path.R(8.0F);
        w0.PathSegments.relativeLinesAndClose(path, 4.0F, -4.0F, -4.0F, -4.0F);
        PathSteps.moveAndLines(path, 11.0F, 17.0F, 10.0F, -2.0F);
        w0.PathSegments.lineToAndClose(path, 11.0F, 15.0F, 2.0F);
        PathShapes.moveAndAddLines(path, 3.0F, 3.0F, 2.0F, 18.0F);
        PathSteps.lineAndClose(path, 21.0F, 3.0F, 3.0F, 3.0F);
        path.E(11.0F, 9.0F);
        path.z(10.0F);
        path.B(21.0F, 7.0F);
        w0.PathSegments.lineToAndClose(path, 11.0F, 7.0F, 2.0F);
        PathSteps.moveAndLines(path, 11.0F, 13.0F, 10.0F, -2.0F);
        w0.PathSegments.lineToAndClose(path, 11.0F, 11.0F, 2.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return formatIndentIncreaseIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getGridViewIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = gridViewIcon;
        if (cached != null) {
            return cached;
        }
        // Grid squares are drawn as separate closed subpaths, some through
        // PathShapes.moveAndAddLines, the rest step by step.
        i2.e_2 builder = new i2.e_2("Outlined.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(3.0F, 3.0F);
        path.R(8.0F);
        path.z(8.0F);
        path.Q(3.0F);
        path.y(3.0F);
        path.n();
        path.E(9.0F, 9.0F);
        path.y(5.0F);
        path.Q(5.0F);
        path.z(4.0F);
        path.Q(9.0F);
        path.n();
        PathShapes.moveAndAddLines(path, 3.0F, 13.0F, 8.0F, 8.0F);
        path.R(-8.0F);
        path.y(3.0F);
        path.n();
        path.E(9.0F, 19.0F);
        path.y(5.0F);
        path.R(-4.0F);
        path.z(4.0F);
        path.Q(19.0F);
        path.n();
        PathShapes.moveAndAddLines(path, 13.0F, 3.0F, 8.0F, 8.0F);
        path.Q(3.0F);
        path.y(13.0F);
        path.n();
        path.E(19.0F, 9.0F);
        path.z(-4.0F);
        path.Q(5.0F);
        path.z(4.0F);
        path.Q(9.0F);
        path.n();
        PathShapes.moveAndAddLines(path, 13.0F, 13.0F, 8.0F, 8.0F);
        path.R(-8.0F);
        path.y(13.0F);
        path.n();
        path.E(19.0F, 19.0F);
        path.z(-4.0F);
        path.R(-4.0F);
        path.z(4.0F);
        path.Q(19.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return gridViewIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getNotesIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = notesIcon;
        if (cached != null) {
            return cached;
        }
        // Also passes true in the eighth position, like the other AutoMirrored icons.
        i2.e_2 builder = new i2.e_2("AutoMirrored.Filled.Notes", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(3.0F, 18.0F);
        path.z(12.0F);
        path.R(-2.0F);
        w0.PathSegments.lineToAndClose(path, 3.0F, 16.0F, 2.0F);
        PathShapes.moveAndAddLines(path, 3.0F, 6.0F, 2.0F, 18.0F);
        PathSteps.lineAndClose(path, 21.0F, 6.0F, 3.0F, 6.0F);
        PathSteps.moveAndLines(path, 3.0F, 13.0F, 18.0F, -2.0F);
        w0.PathSegments.lineToAndClose(path, 3.0F, 11.0F, 2.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return notesIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getPictureInPictureAltIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = pictureInPictureAltIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.PictureInPictureAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        // The path begins with PathSteps.startPathWithLines before the outline steps below.
        androidx.lifecycle.b_2 path = PathSteps.startPathWithLines(19.0F, 11.0F, -8.0F, 6.0F, 8.0F);
        path.R(-6.0F);
        path.n();
        path.E(17.0F, 15.0F);
        path.z(-4.0F);
        w0.PathSegments.stepsAndClose(path, -2.0F, 4.0F, 2.0F);
        path.E(21.0F, 3.0F);
        path.B(3.0F, 3.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.88F, -2.0F, 1.98F);
        path.B(1.0F, 19.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(18.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.B(23.0F, 4.98F);
        path.r(23.0F, 3.88F, 22.1F, 3.0F, 21.0F, 3.0F);
        PathSteps.closeAndMove(path, 21.0F, 19.02F, 3.0F, 19.02F);
        PathSteps.linesAndClose(path, 3.0F, 4.97F, 18.0F, 14.05F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return pictureInPictureAltIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getRectangleIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = rectangleIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.Rectangle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        // This icon fills its node list directly instead of through a path helper; the ArrayList
        // is given a starting capacity of 32.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new i2.n_2(2.0F, 4.0F));
        nodes.add(new i2.t_2(20.0F));
        nodes.add(new z_2(16.0F));
        nodes.add(new i2.t_2(-20.0F));
        nodes.add(i2.j_2.c);
        i2.e_2.a(builder, nodes, 0, fill, 1.0F, 2, 1.0F);
        return rectangleIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getRotate90DegreesCwIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = rotate90DegreesCwIcon;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.Rotate90DegreesCw", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        // Both rotate and undo start their paths through w0.PathSegments.startAt.
        androidx.lifecycle.b_2 path = w0.PathSegments.startAt(2.0F, 13.0F);
        path.s(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
        path.s(1.76F, 0.0F, 3.4F, -0.51F, 4.79F, -1.38F);
        path.C(-1.46F, -1.46F);
        path.r(13.34F, 19.69F, 12.2F, 20.0F, 11.0F, 20.0F);
        path.s(-3.86F, 0.0F, -7.0F, -3.14F, -7.0F, -7.0F);
        path.K(3.14F, -7.0F, 7.0F, -7.0F);
        path.z(0.17F);
        path.B(9.59F, 7.59F);
        path.B(11.0F, 9.0F);
        path.C(4.0F, -4.0F);
        path.C(-4.0F, -4.0F);
        path.B(9.58F, 2.41F);
        path.B(11.17F, 4.0F);
        path.y(11.0F);
        path.r(6.03F, 4.0F, 2.0F, 8.03F, 2.0F, 13.0F);
        path.n();
        path.E(11.0F, 13.0F);
        path.C(6.0F, 6.0F);
        path.C(6.0F, -6.0F);
        w0.PathSegments.segmentsAndClose(path, -6.0F, -6.0F, 11.0F, 13.0F);
        path.E(17.0F, 16.17F);
        path.B(13.83F, 13.0F);
        path.B(17.0F, 9.83F);
        PathSteps.lineAndClose(path, 20.17F, 13.0F, 17.0F, 16.17F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return rotate90DegreesCwIcon = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getUndoIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = undoIcon;
        if (cached != null) {
            return cached;
        }
        // Also an AutoMirrored icon, so it passes true like the other two.
        i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = h0_2.a;
        c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
        androidx.lifecycle.b_2 path = w0.PathSegments.startAt(12.5F, 8.0F);
        path.s(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
        PathShapes.addLines(path, 2.0F, 7.0F, 9.0F, 9.0F);
        path.C(-3.62F, -3.62F);
        path.s(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
        path.s(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
        path.C(2.37F, -0.78F);
        path.r(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return undoIcon = builder.b();
    }

    /**
     * Subclasses report here whether they can be used; the class itself never calls this.
     */
    public abstract boolean isReady();

    /**
     * Abstract bulk read; implementations decide what the return value means at end of data.
     */
    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract int length();

    /**
     * Every overload with a body only descends into the node's children, so a subclass overrides
     * the ones it cares about and the rest are walked through.
     */
    public void visit(vh.b_2 node) {
        visitChildren(node);
    }

    public void visit(vh.c_2 node) {
        visitChildren(node);
    }

    /**
     * Three node types (vh.d_2, vh.k_2 and b0_2) have no default, so each subclass must decide for
     * itself whether to descend into them.
     */
    public abstract void visit(vh.d_2 node);

    public void visit(vh.h_2 node) {
        visitChildren(node);
    }

    public void visit(vh.i_2 node) {
        visitChildren(node);
    }

    public void visit(vh.j_2 node) {
        visitChildren(node);
    }

    public abstract void visit(vh.k_2 node);

    public void visit(vh.l_2 node) {
        visitChildren(node);
    }

    public void visit(vh.m_2 node) {
        visitChildren(node);
    }

    public void visit(vh.n_2 node) {
        visitChildren(node);
    }

    public void visit(vh.o_2 node) {
        visitChildren(node);
    }

    public void visit(vh.p_2 node) {
        visitChildren(node);
    }

    public void visit(q_2 node) {
        visitChildren(node);
    }

    public void visit(vh.t_2 node) {
        visitChildren(node);
    }

    public void visit(vh.w_2 node) {
        visitChildren(node);
    }

    public void visit(vh.x_2 node) {
        visitChildren(node);
    }

    public void visit(a0_2 node) {
        visitChildren(node);
    }

    public abstract void visit(b0_2 node);

    public void visit(c0_2 node) {
        visitChildren(node);
    }

    public abstract int read() throws IOException;

    /**
     * Subclasses free whatever they hold here; nothing in the class calls it.
     */
    public abstract void release();

    // The next sibling is read before visiting, so a visit may detach the current child.
    public void visitChildren(vh.u_2 parent) {
        vh.u_2 next;
        // The loop starts at parent.b and follows e from each child; e is read before
        // child.a(this), so changes to the current child during its visit do not change where the
        // loop goes next.
        for (vh.u_2 child = parent.b; child != null; child = next) {
            next = child.e;
            child.a(this);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is inferred as RuntimeException at the call site, so checked
        // exceptions pass through undeclared. The RuntimeException return type lets callers write
        // throw and end that branch.
        throw (T) thrown;
    }
}
