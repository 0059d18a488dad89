/*
 * Implements a two-argument function whose behaviour is chosen by kind, with two payloads fixed at
 * construction and two arguments supplied on each call. Kind 0 sets flags from archive entry names
 * and lazily read prefixes. Kind 1 turns an allowed XML archive entry into escaped HTML within a
 * byte budget. Kind 2 resolves a picture. Kinds 3 and 4 take a page reference and the next free
 * object number, and return new PDF ink or free-text annotation objects together with the last
 * number used. Any other kind updates a ledger record's commit state, and failures of every kind
 * leave through sneakyThrow unchanged.
 */
package app.document3;

import java.lang.Number;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xml.sax.SAXParseException;

import app.docx.CodePointFilter;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.viewer4.PictureResolver;
import app.viewer4.ViewerUtils;
import app.visio.OfficeXmlHandler;
import builders.StringConcat;
import database.Identity;
import database.ValueHelpers;
import docx.Closeables;
import docx.DocumentUtils;
import docx.OfficeIcons;
import docx.OfficeUtil;
import docx.Picture;
import files.FileNames;
import ooxml.OfficeXmlCodedException;
import ooxml.OfficeXmlParseLimits;
import strings.Strings;

/**
 * Each instance serves one branch of invoke and can be called many times; for kind 0 the captured
 * flags carry state from one call to the next.
 */
public final class PdfAppearanceFunction implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 4 each have their own case; every other value,
     * including the 5 set by the second constructor, goes to the ledger branch.
     */
    public final int kind;
    /**
     * The first captured value. Its type depends on kind and each case casts it without a check,
     * so a mismatched payload fails with ClassCastException on the first invoke.
     */
    public final Object payloadA;
    public final Object payloadB;

    /**
     * Stores the payloads exactly as given, so callers must pair them with the kind that expects
     * them; for example, kind 1 wants a HashSet of allowed paths and a ZipFile.
     */
    public PdfAppearanceFunction(int kind, Object payloadA, Object payloadB) {
        this.kind = kind;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
    }

    /**
     * Builds the ledger-branch function. payloadA holds the render target and payloadB holds the
     * identity whose hash may be written into the record.
     */
    public PdfAppearanceFunction(RenderTarget renderTarget, StreamLedgerCoordinator streamLedgerCoordinator, Identity identity) {
        this.kind = 5;
        this.payloadA = renderTarget;
        this.payloadB = identity;
    }

    /**
     * Casts both arguments to the types the current kind expects. A wrong argument type fails with
     * ClassCastException, and a null numeric argument fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0: {
                    ae.s_2 booleanRef = (ae.s_2) this.payloadA;
                    ae.s_2 booleanRef2 = (ae.s_2) this.payloadB;
                    String str = (String) obj;
                    kotlin.jvm.functions.Function0 prefix = (kotlin.jvm.functions.Function0) obj2;
                    ae.l_2.g(str, "name");
                    ae.l_2.g(prefix, "prefix");
                    // The first flag is set only by names that pass both tests, against "3D/" and
                    // ".model". Once set, it stays set for this instance across calls.
                    if (ie.t_2.R0(str, "3D/", false) && ie.t_2.G0(str, ".model", false)) {
                        booleanRef.h = true;
                    }
                    if (ie.t_2.G0(str, ".usdc", false) || ie.t_2.G0(str, ".usda", false) || ie.t_2.G0(str, ".usd", false)) {
                        // The prefix supplier is invoked only after the name passes one of the
                        // three suffix tests, so it is never called for other names.
                        String str2 = (String) prefix.invoke();
                        if (ie.t_2.R0(str2, "PXR-USDC", false) || ie.t_2.R0(str2, "#usda", false)) {
                            booleanRef2.h = true;
                        }
                    }
                    // Returns the negation of the first flag. The result becomes false as soon as
                    // any call sharing that flag has matched a model name, and stays false after
                    // that.
                    return !booleanRef.h;
                }
                case 1: {
                    HashSet hashSet = (HashSet) this.payloadA;
                    ZipFile zipFile = (ZipFile) this.payloadB;
                    String str3 = (String) obj;
                    long longValue = (Long) obj2;
                    ae.l_2.g(str3, "path");
                    // A path outside the allowed set gives null without touching the archive, and
                    // a path with no matching entry also gives null.
                    if (!hashSet.contains(str3)) {
                        return null;
                    }
                    ZipEntry entry = zipFile.getEntry(str3);
                    if (entry != null) {
                        InputStream inputStream = zipFile.getInputStream(entry);
                        byte[] content;
                        try {
                            ae.l_2.d(inputStream);
                            // The read length is the smaller of the byte budget and 4194304. A
                            // budget of 10,000,000 reads with 4194304, while a budget of 5000
                            // reads with 5000. The int cast cannot overflow because the minimum
                            // never exceeds 4194304.
                            content = OfficeIcons.readAtMost(inputStream, (int) Math.min(longValue, 4194304L));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(inputStream, e);
                            }
                        }
                        inputStream.close();
                        StringBuilder sb2 = new StringBuilder();
                        // Fresh flags are created for each entry. The handler receives both of
                        // them with the text buffer, and the second flag must be set by the end of
                        // parsing.
                        ae.s_2 booleanRef3 = new ae.s_2(0);
                        ae.s_2 booleanRef4 = new ae.s_2(0);
                        try {
                            // the parser does not declare the checked exceptions caught below
                            if (false) {
                                throw (XmlSaxError) null;
                            }
                            if (false) {
                                throw (SAXParseException) null;
                            }
                            // Parsing reads from the bytes already held in memory, so the zip
                            // stream is closed before parsing starts. It runs under
                            // OfficeXmlParseLimits(64, 100000, 12, false).
                            DocumentUtils.parseXmlSecurely(new ByteArrayInputStream(content), new OfficeXmlHandler(booleanRef4, booleanRef3, sb2, 7), new OfficeXmlParseLimits(64, 100000, 12, false));
                        } catch (XmlSaxError ignored) {
                        } catch (SAXParseException e) {
                            if (ie.m_2.q1(sb2)) {
                                throw e;
                            }
                        } catch (OfficeXmlCodedException e10) {
                            if (ie.m_2.q1(sb2)) {
                                throw e10;
                            }
                        }
                        // Output requires the second flag set by the handler. Without it the call
                        // fails with IllegalArgumentException, which sneakyThrow passes on.
                        if (!booleanRef4.h) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // If ie.m_2.r1 yields a high surrogate, the buffer loses its last char.
                        // This way a half surrogate pair left by a stopped parse is not passed to
                        // the escaper.
                        if (sb2.length() > 0 && Character.isHighSurrogate(ie.m_2.r1(sb2))) {
                            sb2.setLength(sb2.length() - 1);
                        }
                        String sb3 = sb2.toString();
                        ae.l_2.f(sb3, "toString(...)");
                        // The text goes through ie.m_2.l2 and then escapeXml, and is wrapped in a
                        // pre block whose white-space:pre-wrap keeps line breaks while letting
                        // long lines wrap. The bytes are produced with the ie.a_2.a charset.
                        byte[] bytes = StringConcat.concat3("<html><body><pre style=\"white-space:pre-wrap\">", OfficeUtil.escapeXml(ie.m_2.l2(sb3).toString()), "</pre></body></html>").getBytes(ie.a_2.a);
                        ae.l_2.f(bytes, "getBytes(...)");
                        // The finished HTML must also fit the budget, and the wrapper counts
                        // toward it. A budget of 1000 gives null when the text plus markup comes
                        // to 1040 bytes.
                        if (bytes.length <= longValue) {
                            return bytes;
                        }
                        return null;
                    } else {
                        return null;
                    }
                }
                case 2: {
                    PictureResolver pictureResolver = (PictureResolver) this.payloadA;
                    ConversionResult conversionResult = (ConversionResult) this.payloadB;
                    Picture picture = (Picture) obj;
                    kotlin.jvm.functions.Function0 active = (kotlin.jvm.functions.Function0) obj2;
                    ae.l_2.g(picture, "picture");
                    ae.l_2.g(active, "active");
                    // The picture's index selects an entry from the conversion result's pictures
                    // list, so an index outside that list throws. The active supplier is handed on
                    // unchanged.
                    return pictureResolver.n(conversionResult.pictures.get(picture.index), active);
                }
                case 3: {
                    ArrayList arrayList = (ArrayList) this.payloadA;
                    Ink ink = (Ink) this.payloadB;
                    ObjectRef objectRef = (ObjectRef) obj;
                    // intValue is the first free PDF object number. The form XObject takes it and
                    // the annotation takes the next one.
                    int intValue = (Integer) obj2;
                    ae.l_2.g(objectRef, "page");
                    PdfUtils pdfUtils = PdfUtils.INSTANCE;
                    RgbColor rgbColor = ink.color;
                    double d = ink.widthPt;
                    String str4 = ink.subject;
                    String str5 = ink.contents;
                    // stroke points alternate x and y coordinates
                    ArrayList xValues = new ArrayList();
                    // Even positions from every stroke go into one list and odd positions into
                    // another, so the box spans all strokes together. For example, strokes
                    // [1,2,3,4] and [5,6] give x values 1,3,5 and y values 2,4,6.
                    for (InkStroke inkStroke : (ArrayList<InkStroke>) arrayList) {
                        ArrayList evenValues = new ArrayList();
                        int index = 0;
                        for (Object point : (Iterable) inkStroke.points) {
                            if (index % 2 == 0) {
                                evenValues.add(point);
                            }
                            index++;
                        }
                        ld.t_2.C0(xValues, evenValues);
                    }
                    ArrayList yValues = new ArrayList();
                    for (InkStroke inkStroke : (ArrayList<InkStroke>) arrayList) {
                        ArrayList oddValues = new ArrayList();
                        int index = 0;
                        for (Object point : (Iterable) inkStroke.points) {
                            if (index % 2 == 1) {
                                oddValues.add(point);
                            }
                            index++;
                        }
                        ld.t_2.C0(yValues, oddValues);
                    }
                    // Each bound from ld.o_2.v1 and p1 is shifted by the line width d: it is
                    // subtracted for the first two bounds and added for the last two. This leaves
                    // room in Rect and BBox for the stroke's own width.
                    double minX = ld.o_2.v1(xValues) - d;
                    double minY = ld.o_2.v1(yValues) - d;
                    double maxX = ld.o_2.p1(xValues) + d;
                    double maxY = ld.o_2.p1(yValues) + d;
                    String strP = StringUtils.finish4(StringConcat.builderOf5("[", PdfUtils.formatNumber2(minX), " ", PdfUtils.formatNumber2(minY), " "), PdfUtils.formatNumber2(maxX), " ", PdfUtils.formatNumber2(maxY), "]");
                    // The InkList is built by ld.o_2.h1 over the strokes, with a space separator
                    // and EditorHelper(2) applied to each stroke.
                    String strK = StringConcat.concat3("[", ld.o_2.h1(arrayList, " ", null, null, new EditorHelper(2), 30), "]");
                    StringBuilder sb4 = new StringBuilder();
                    // Sets the line width to d, round caps with 1 J and round joins with 1 j, then
                    // the RGB stroke colour with RG.
                    sb4.append(PdfUtils.formatNumber2(d) + " w 1 J 1 j\n" + rgbColor.toUnitString() + " RG\n");
                    for (InkStroke inkStroke : (ArrayList<InkStroke>) arrayList) {
                        List list = inkStroke.points;
                        // Each stroke moves to its first pair and draws lines to the later pairs.
                        // A trailing lone coordinate is skipped because the loop needs i11 + 1
                        // inside the list. Every stroke must hold at least two numbers, or get(1)
                        // throws.
                        sb4.append(PdfUtils.formatNumber2(((Number) list.get(0)).doubleValue()) + " " + PdfUtils.formatNumber2(((Number) list.get(1)).doubleValue()) + " m\n");
                        for (int i11 = 2; i11 + 1 < list.size(); i11 += 2) {
                            sb4.append(PdfUtils.formatNumber2(((Number) list.get(i11)).doubleValue()) + " " + PdfUtils.formatNumber2(((Number) list.get(i11 + 1)).doubleValue()) + " l\n");
                        }
                        // S strokes the path without filling it.
                        sb4.append("S\n");
                    }
                    String string = sb4.toString();
                    Charset charset = ie.a_2.f;
                    byte[] bytes2 = string.getBytes(charset);
                    ae.l_2.f(bytes2, "getBytes(...)");
                    // /Length is the byte count of the compressed array, not of the source string.
                    byte[] compressed = HeaderParser.compressBytes(bytes2);
                    int i12 = intValue + 1;
                    // The form's BBox is the same box as the annotation's Rect. Its resources are
                    // empty because the stream only strokes paths.
                    String strC = Strings.concat4(LayoutMath.concatFiveParts(compressed.length, "<< /Type /XObject /Subtype /Form /FormType 1 /BBox ", strP, " /Resources << >> /Length ", " /Filter /FlateDecode >>"), "\nstream\n", new String(compressed, charset), "\nendstream");
                    AnnotEntry annotEntry = new AnnotEntry(intValue, strC, 0);
                    StringBuilder sb5 = new StringBuilder();
                    // Subject and contents are optional, and a null value is left out of the
                    // dictionary entirely.
                    if (str4 != null) {
                        sb5.append(" /Subj " + PdfUtils.encodeString(str4));
                    }
                    if (str5 != null) {
                        sb5.append(" /Contents " + PdfUtils.encodeString(str5));
                    }
                    String string2 = sb5.toString();
                    String unitString = rgbColor.toUnitString();
                    String strFormatNumber2 = PdfUtils.formatNumber2(d);
                    int i13 = objectRef.number;
                    int generation = objectRef.generation;
                    StringBuilder annotBuilder = StringConcat.builderOf5("<< /Type /Annot /Subtype /Ink /Rect ", strP, " /InkList ", strK, " /C [");
                    StringConcat.append4(annotBuilder, unitString, "]", string2, " /BS << /W ");
                    // /F 4 sets the Print flag, and /P refers to the page by its number and
                    // generation. /AP /N points at the form object as the normal appearance.
                    LayoutMath.appendIntParts(i13, strFormatNumber2, " >> /F 4 /P ", " ", annotBuilder);
                    String annot = StringHelper.finishWithInts(annotBuilder, generation, " R /AP << /N ", intValue, " 0 R >> >>");
                    AnnotEntry[] entries = new AnnotEntry[]{annotEntry, new AnnotEntry(i12, annot, 0)};
                    // The result pairs the two new objects, form first, with w7.u_2.c0 applied to
                    // the annotation number, which is the highest number used.
                    return new kotlin.Pair(w7.u_2.d0(entries), w7.u_2.c0(i12));
                }
                case 4: {
                    PdfText pdfText = (PdfText) this.payloadA;
                    Base14Font base14Font = (Base14Font) this.payloadB;
                    String str6 = base14Font.baseFont;
                    ObjectRef objectRef2 = (ObjectRef) obj;
                    // intValue2 starts as the first free object number. It is moved past any font
                    // objects before the form and annotation numbers are chosen.
                    int intValue2 = (Integer) obj2;
                    ae.l_2.g(objectRef2, "page");
                    int generation2 = objectRef2.generation;
                    int i14 = objectRef2.number;
                    PdfUtils pdfUtils2 = PdfUtils.INSTANCE;
                    Rect2 rect2 = pdfText.rect;
                    String str7 = pdfText.text;
                    double d10 = pdfText.fontSizePt;
                    RgbColor rgbColor2 = pdfText.color;
                    int i15 = pdfText.rotation;
                    String str8 = pdfText.fontFamily;
                    boolean z9 = pdfText.bold;
                    boolean z10 = pdfText.italic;
                    // This path writes a single font for the whole text. When the condition fails,
                    // the second path below splits the text into runs, each with its own font.
                    if (PdfUtils.canDecodeBytes(str7) && !FontResolver.fallbackFamilies.contains(str8)) {
                        // Only 0, 90, 180 and 270 get special handling below. Any other nonzero
                        // value gets a [0 0 w h] BBox with no Matrix and starts at the local
                        // origin.
                        int rotation = ViewerUtils.wrapModulo(i15, 360, 360, 360);
                        String strP2 = StringUtils.finish4(StringConcat.builderOf5("[", PdfUtils.formatNumber2(rect2.left()), " ", PdfUtils.formatNumber2(rect2.bottom()), " "), PdfUtils.formatNumber2(rect2.right()), " ", PdfUtils.formatNumber2(rect2.top()), "]");
                        // For 90 and 270, width and height swap. For example, a 200 wide, 50 high
                        // rectangle at 90 gives a [0 0 50 200] BBox.
                        double dF = (rotation != 90 && rotation != 270) ? rect2.width() : rect2.height();
                        double dB = (rotation != 90 && rotation != 270) ? rect2.height() : rect2.width();
                        String strN = rotation == 0 ? strP2 : StringUtils.concat5("[0 0 ", PdfUtils.formatNumber2(dF), " ", PdfUtils.formatNumber2(dB), "]");
                        // The matrices rotate the form counterclockwise by 90, 180 and 270
                        // degrees. The viewer then maps the transformed box onto the annotation's
                        // Rect.
                        String str10 = rotation != 90 ? rotation != 180 ? rotation != 270 ? "" : " /Matrix [0 -1 1 0 0 0]" : " /Matrix [-1 0 0 -1 0 0]" : " /Matrix [0 1 -1 0 0 0]";
                        // At 0 the form shares page coordinates, so text starts at the rect's left
                        // and top. Rotated forms use local coordinates starting at x 0 and at the
                        // local height.
                        double dC = rotation == 0 ? rect2.left() : 0.0d;
                        double dE = rotation == 0 ? rect2.top() : dB;
                        // Line spacing is 1.2 times the font size, so 12 pt text moves down 14.4
                        // for each line.
                        double d11 = d10 * 1.2d;
                        // Lines are split at \n by ie.m_2.N1 and each line is escaped separately,
                        // so arrayList2 stays index-aligned with listN1.
                        List listN1 = ie.m_2.N1(str7, new String[]{"\n"});
                        ArrayList arrayList2 = new ArrayList(ld.p_2.y0(listN1, 10));
                        Iterator it = listN1.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(PdfUtils.escapePdfString((String) it.next()));
                        }
                        // a null entry marks a line that the standard font cannot show
                        boolean anyUnescapable = false;
                        for (Object escaped : arrayList2) {
                            if (escaped == null) {
                                anyUnescapable = true;
                                break;
                            }
                        }
                        PdfFontProgram fontProgram;
                        // A covering font is searched for when some line could not be escaped.
                        // Bold is requested from the text flag, or from ie.m_2.Y0 checking Bold
                        // against the base font name.
                        if (anyUnescapable || FontResolver.fallbackFamilies.contains(str8)) {
                            fontProgram = FontResolver.findFontCoveringText(str7, str8, z9 || ie.m_2.Y0(str6, "Bold", false), z10);
                        } else {
                            fontProgram = null;
                        }
                        FontEncoding fontEncoding = fontProgram != null ? fontProgram.createFont("UfoFree") : null;
                        Iterable emptyList = ld.v_2.h;
                        // Without an encoding that covers every line, the annotation is dropped.
                        // Both halves of the returned pair are the empty list, so the caller
                        // receives no objects.
                        if (anyUnescapable) {
                            boolean encodable = fontEncoding != null;
                            if (encodable) {
                                for (Object line : listN1) {
                                    if (!fontEncoding.containsAll((String) line)) {
                                        encodable = false;
                                        break;
                                    }
                                }
                            }
                            if (!encodable) {
                                return new kotlin.Pair(emptyList, emptyList);
                            }
                        }
                        // The subset font's objects start at intValue2. If a program cannot build
                        // them, the annotation is dropped in the same way.
                        ObjectResult subsetFont = fontProgram != null ? fontProgram.buildSubsetFont(intValue2, str7) : null;
                        if (fontProgram != null && subsetFont == null) {
                            return new kotlin.Pair(emptyList, emptyList);
                        }
                        String resourceName;
                        // The resource name comes from the encoding when it has one, and otherwise
                        // from the base 14 font.
                        if (fontEncoding == null || (resourceName = fontEncoding.resourceName) == null) {
                            resourceName = base14Font.resource;
                        }
                        StringBuilder sb6 = new StringBuilder();
                        // The stream is wrapped in /Tx BMC ... EMC, with q/Q saving the graphics
                        // state. Tf selects the font at the given size and rg sets the fill
                        // colour.
                        ValueHelpers.appendAll(StringConcat.builderOf5("/Tx BMC\nq\nBT\n/", resourceName, " ", PdfUtils.formatNumber2(d10), " Tf\n"), rgbColor2.toUnitString(), " rg\n", sb6);
                        // The first baseline sits one font size below the start point, inset 2
                        // from the left. For example, left 100, top 700 and size 12 at rotation 0
                        // give 102 688 Td.
                        sb6.append(PdfUtils.formatNumber2(dC + 2) + " " + PdfUtils.formatNumber2(dE - d10) + " Td\n");
                        int i17 = 0;
                        for (Object obj3 : listN1) {
                            int i18 = i17 + 1;
                            if (i17 < 0) {
                                w7.u_2.t0();
                                throw null;
                            }
                            String str11 = (String) obj3;
                            // Td is relative, so each later line only moves down by the leading.
                            if (i17 > 0) {
                                Strings.append3("0 ", PdfUtils.formatNumber2(-d11), " Td\n", sb6);
                            }
                            // With an embedded font, each line is written as a hex string of its
                            // encoded bytes. Each byte is two uppercase digits taken unsigned, so
                            // -1 becomes FF. A failed encoding drops the annotation.
                            if (fontEncoding != null) {
                                byte[] encoded = fontEncoding.encode(str11);
                                if (encoded == null) {
                                    return new kotlin.Pair(emptyList, emptyList);
                                }
                                sb6.append('<');
                                for (byte b6 : encoded) {
                                    sb6.append(String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(b6 & 255)}, 1)));
                                }
                                sb6.append("> Tj\n");
                            } else {
                                // Otherwise the escaped literal from arrayList2 at the same index
                                // is written.
                                sb6.append('(');
                                sb6.append((String) arrayList2.get(i17));
                                sb6.append(") Tj\n");
                            }
                            i17 = i18;
                        }
                        String string3 = sb6.append("ET\nQ\nEMC\n").toString();
                        Charset charset2 = ie.a_2.f;
                        byte[] bytes3 = string3.getBytes(charset2);
                        ae.l_2.f(bytes3, "getBytes(...)");
                        byte[] compressed2 = HeaderParser.compressBytes(bytes3);
                        // When a subset font was built, the form takes the number after its
                        // objects and the annotation takes the one after that.
                        if (subsetFont != null) {
                            intValue2 = subsetFont.nextObjectNumber;
                        }
                        int i19 = intValue2 + 1;
                        String fontEntry;
                        // The font resource is either a reference to the subset font object or an
                        // inline Type1 dictionary for the base font using WinAnsiEncoding.
                        if (subsetFont == null || (fontEntry = LayoutMath.concatFiveParts(subsetFont.fontObjectNumber, "/", resourceName, " ", " 0 R")) == null) {
                            fontEntry = StringUtils.concat5("/", resourceName, " << /Type /Font /Subtype /Type1 /BaseFont /", str6, " /Encoding /WinAnsiEncoding >>");
                        }
                        String strC2 = Strings.concat4(FileNames.finishWithInt(compressed2.length, " >> >> /Length ", " /Filter /FlateDecode >>", StringConcat.builderOf5("<< /Type /XObject /Subtype /Form /FormType 1 /BBox ", strN, str10, " /Resources << /Font << ", fontEntry)), "\nstream\n", new String(compressed2, charset2), "\nendstream");
                        AnnotEntry annotEntry2 = new AnnotEntry(intValue2, strC2, 0);
                        // /DA repeats the font, size and fill colour that the appearance stream
                        // uses.
                        String strO = StringUtils.finish2(StringConcat.builderOf5("/", resourceName, " ", PdfUtils.formatNumber2(d10), " Tf "), rgbColor2.toUnitString(), " rg");
                        StringBuilder sb7 = StringConcat.builderOf5("<< /Type /Annot /Subtype /FreeText /Rect ", strP2, " /Contents ", PdfUtils.encodeString(str7), " /DA (");
                        LayoutMath.appendIntParts(i14, strO, ") /F 4 /P ", " ", sb7);
                        String strJ = StringHelper.finishWithInts(sb7, generation2, " R /AP << /N ", intValue2, " 0 R >> >>");
                        Iterable fontObjects = subsetFont != null ? subsetFont.objects : null;
                        if (fontObjects == null) {
                            fontObjects = emptyList;
                        }
                        ArrayList arrayList3 = new ArrayList(ld.p_2.y0(fontObjects, 10));
                        for (PdfObjectBody pdfObjectBody : (Iterable<PdfObjectBody>) fontObjects) {
                            arrayList3.add(new AnnotEntry(pdfObjectBody.number, pdfObjectBody.body, 0));
                        }
                        // Objects are returned in order: font objects, then the form, then the
                        // annotation. The second element carries the annotation number.
                        return new kotlin.Pair(ld.o_2.B1(ld.o_2.B1(arrayList3, annotEntry2), new AnnotEntry(i19, strJ, 0)), w7.u_2.c0(i19));
                    }
                    // This path requires text the resolver can encode, a valid rectangle and a
                    // size from 0.1 to 1000 inclusive; NaN and infinite sizes fail the range
                    // tests. Otherwise emptyPair is returned and nothing is written.
                    if (!PdfUtils.canEncodeText(str7, str8, z9, z10) || !PdfUtils.isValidRectangle(rect2) || !(Math.abs(d10) <= Double.MAX_VALUE && 0.1d <= d10 && d10 <= 1000.0d)) {
                        return PdfUtils.emptyPair();
                    }
                    int rotation2 = ViewerUtils.wrapModulo(i15, 360, 360, 360);
                    double dF2 = (rotation2 != 90 && rotation2 != 270) ? rect2.width() : rect2.height();
                    double dB2 = (rotation2 != 90 && rotation2 != 270) ? rect2.height() : rect2.width();
                    String str12 = rotation2 != 90 ? rotation2 != 180 ? rotation2 != 270 ? "" : " /Matrix [0 -1 1 0 0 0]" : " /Matrix [-1 0 0 -1 0 0]" : " /Matrix [0 1 -1 0 0 0]";
                    // arrayList4 collects the objects to return. arrayList5 holds one font
                    // resource entry per run, and its size also numbers the next run's resource
                    // name.
                    ArrayList arrayList4 = new ArrayList();
                    ArrayList arrayList5 = new ArrayList();
                    String strK2 = StringConcat.concat3("q\n", rgbColor2.toUnitString(), " rg\n");
                    StringBuilder sb8 = new StringBuilder(strK2);
                    Iterator lines = ie.m_2.M1(str7, new char[]{'\n'}, 0, 6).iterator();
                    // These budgets cover the whole text: 16384 glyphs, at most 256 runs, and
                    // 8388608 chars of font object bodies. The object counter must stay at or
                    // below 2147483631, which leaves 16 numbers of headroom under
                    // Integer.MAX_VALUE.
                    int remainingGlyphs = 16384;
                    long totalLength = 0L;
                    int lineIndex = 0;
                    while (lines.hasNext()) {
                        int nextLineIndex = lineIndex + 1;
                        String line = (String) lines.next();
                        // Each line's baseline drops 1.2 font sizes from one size below the top.
                        // Height 100 and size 10 give baselines 90, 78 and 66.
                        double baseline = dB2 - d10 - lineIndex * d10 * 1.2d;
                        // Each line is split into runs, each a font program paired with its text.
                        // If the line cannot be split, the whole annotation is dropped.
                        List runs = FontResolver.splitTextRuns(line, str8, z9, z10);
                        if (runs == null) {
                            return PdfUtils.emptyPair();
                        }
                        // Every line restarts 2 units from the left edge, and penX advances after
                        // each run.
                        double penX = 2.0d;
                        for (kotlin.Pair run : (List<kotlin.Pair>) runs) {
                            PdfFontProgram runFont = (PdfFontProgram) run.getFirst();
                            String runText = (String) run.getSecond();
                            // Slant 0.212556 is added only when italic is requested and
                            // NumberParser.isItalicFontName rejects the run's font name. Bold is
                            // synthesised only when bold is requested and the font is not bold.
                            double skew = (z10 && !NumberParser.isItalicFontName(runFont.fontName)) ? 0.212556d : 0.0d;
                            boolean fakeBold = z9 && !runFont.bold;
                            // Resource names are numbered by the count of runs so far, so each run
                            // gets its own font object even when runs share a program.
                            String runResourceName = "UfoFree" + arrayList5.size();
                            ae.l_2.g(runText, "text");
                            ShapedText shaped;
                            // Only runs containing a code point accepted by CodePointFilter(7) are
                            // shaped. A null shaping result drops the annotation.
                            if (runText.codePoints().anyMatch(new CodePointFilter(7))) {
                                shaped = runFont.validateGlyphs(runText);
                                if (shaped == null) {
                                    return PdfUtils.emptyPair();
                                }
                            } else {
                                shaped = null;
                            }
                            // The glyph budget counts shaped glyphs, or code points for unshaped
                            // runs. For example, a 20 code point run with 16370 left takes the
                            // budget below zero and fails.
                            remainingGlyphs -= shaped != null ? ((List) shaped.glyphs).size() : runText.codePointCount(0, runText.length());
                            if (remainingGlyphs < 0 || arrayList5.size() >= 256 || intValue2 > 2147483631) {
                                return PdfUtils.emptyPair();
                            }
                            ObjectResult runResult;
                            // Shaped glyphs without an outline get a custom subset font whose char
                            // codes 1 to n map to the run's glyphs in order.
                            if (shaped != null && shaped.outline.isEmpty()) {
                                List glyphs = (List) shaped.glyphs;
                                byte[] fontFile = runFont.fontFile;
                                he.v_2 indexedGlyphs = ld.o_2.b2(glyphs);
                                int capacity = ld.c0_2.u0(ld.p_2.y0(indexedGlyphs, 10));
                                if (capacity < 16) {
                                    capacity = 16;
                                }
                                LinkedHashMap glyphIds = new LinkedHashMap(capacity);
                                Iterator indexedIterator = indexedGlyphs.iterator();
                                while (true) {
                                    he.d_2 indexing = (he.d_2) indexedIterator;
                                    if (!indexing.i.hasNext()) {
                                        break;
                                    }
                                    kotlin.collections.IndexedValue indexed = (kotlin.collections.IndexedValue) indexing.next();
                                    // Keys are index + 1 so they match the <%04X> codes written
                                    // later, where glyphIndex is incremented before use.
                                    glyphIds.put(indexed.getIndex() + 1, ((Glyph) indexed.getValue()).id);
                                }
                                // A null subset file leaves runResult null, which drops the
                                // annotation below.
                                byte[] subsetFile = NumberParser.subsetFontFile(fontFile, glyphIds);
                                if (subsetFile == null) {
                                    runResult = null;
                                } else {
                                    he.v_2 indexedGlyphs2 = ld.o_2.b2(glyphs);
                                    int capacity2 = ld.c0_2.u0(ld.p_2.y0(indexedGlyphs2, 10));
                                    if (capacity2 < 16) {
                                        capacity2 = 16;
                                    }
                                    LinkedHashMap unicodes = new LinkedHashMap(capacity2);
                                    Iterator indexedIterator2 = indexedGlyphs2.iterator();
                                    while (true) {
                                        he.d_2 indexing = (he.d_2) indexedIterator2;
                                        if (!indexing.i.hasNext()) {
                                            break;
                                        }
                                        kotlin.collections.IndexedValue indexed = (kotlin.collections.IndexedValue) indexing.next();
                                        unicodes.put(indexed.getIndex() + 1, ((Glyph) indexed.getValue()).unicode);
                                    }
                                    String subsetTag = FontResolver.generateSubsetTag(runFont.fontName, subsetFile);
                                    boolean bold = runFont.bold;
                                    int glyphCount = glyphs.size() + 1;
                                    int[] glyphIdArray = new int[glyphCount];
                                    // Slot 0 holds glyph 0 and slot k holds the id of glyph k - 1,
                                    // in line with the code mapping built above.
                                    for (int k = 0; k < glyphCount; k++) {
                                        glyphIdArray[k] = k == 0 ? 0 : ((Glyph) glyphs.get(k - 1)).id;
                                    }
                                    int advanceCount = glyphs.size() + 1;
                                    int[] advances = new int[advanceCount];
                                    // Every advance entry is 500. The drawing code below places
                                    // each glyph with its own Tm rather than relying on these
                                    // values.
                                    for (int k = 0; k < advanceCount; k++) {
                                        advances[k] = 500;
                                    }
                                    int[] widths = runFont.widths;
                                    int ascent = runFont.ascent;
                                    int descent = runFont.descent;
                                    java.util.Map emptyMap = ld.w_2.h;
                                    // buildSubsetFont receives null text here, unlike the other
                                    // branch, which passes runText.
                                    runResult = new PdfFontProgram(subsetTag, bold, subsetFile, unicodes, emptyMap, glyphIdArray, advances, widths, ascent, descent).buildSubsetFont(intValue2, null);
                                }
                            } else {
                                runResult = runFont.buildSubsetFont(intValue2, runText);
                            }
                            if (runResult == null) {
                                return PdfUtils.emptyPair();
                            }
                            // Each body is checked against the 8388608 char budget before it is
                            // added. Comparing against the remainder keeps totalLength from
                            // overflowing.
                            for (PdfObjectBody pdfObjectBody2 : (List<PdfObjectBody>) runResult.objects) {
                                String body = pdfObjectBody2.body;
                                if (body.length() > 8388608L - totalLength) {
                                    return PdfUtils.emptyPair();
                                }
                                totalLength += (long) body.length();
                                arrayList4.add(new AnnotEntry(pdfObjectBody2.number, body, 0));
                            }
                            // The counter moves past this run's objects, so the next run and the
                            // form get fresh numbers.
                            intValue2 = runResult.nextObjectNumber;
                            arrayList5.add(LayoutMath.concatFiveParts(runResult.fontObjectNumber, "/", runResourceName, " ", " 0 R"));
                            // Each run sits in a /Span marked-content sequence whose /ActualText
                            // holds the run's text. Extraction can read it even where glyphs are
                            // drawn as paths or by glyph code.
                            ValueHelpers.appendAll(StringConcat.builderOf5("/Span << /ActualText ", PdfUtils.encodeString(runText), " >> BDC\nBT\n/", runResourceName, " "), PdfUtils.formatNumber2(d10), " Tf\n", sb8);
                            if (fakeBold) {
                                // Synthetic bold uses render mode 2, fill then stroke, with a
                                // stroke width of 0.025 times the size, so 12 pt gives 0.3.
                                sb8.append(rgbColor2.toUnitString() + " RG\n" + PdfUtils.formatNumber2(0.025d * d10) + " w\n2 Tr\n");
                            }
                            List outline;
                            if (shaped != null && !(outline = shaped.outline).isEmpty()) {
                                // invisible text for extraction, then the glyph outlines drawn as paths
                                byte[] encoded = runFont.createFont(runResourceName).encode(runText);
                                if (encoded == null) {
                                    return PdfUtils.emptyPair();
                                }
                                // Render mode 3 makes this text invisible. It is placed at the pen
                                // position only so it can be selected and extracted.
                                sb8.append(StringUtils.concat5("3 Tr\n1 0 0 1 ", PdfUtils.formatNumber2(penX), " ", PdfUtils.formatNumber2(baseline), " Tm\n<"));
                                for (byte b6 : encoded) {
                                    sb8.append(String.format(Locale.ROOT, "%02X", Arrays.copyOf(new Object[]{b6 & 0xff}, 1)));
                                }
                                // Outline coordinates are in thousandths of the font size. The cm
                                // matrix scales by size/1000, slants by the skew and negates y, so
                                // outline y values grow downward from the baseline.
                                double d14 = 1000;
                                String strFormatNumber28 = PdfUtils.formatNumber2(d10 / d14);
                                String strFormatNumber29 = PdfUtils.formatNumber2(-skew * d10 / d14);
                                String strFormatNumber210 = PdfUtils.formatNumber2(-d10 / d14);
                                String strFormatNumber211 = PdfUtils.formatNumber2(penX);
                                String strFormatNumber212 = PdfUtils.formatNumber2(baseline);
                                StringBuilder sb9 = StringConcat.builderOf5("> Tj\nET\nq\n", strFormatNumber28, " 0 ", strFormatNumber29, " ");
                                StringConcat.append4(sb9, strFormatNumber210, " ", strFormatNumber211, " ");
                                sb8.append(sb9.append(strFormatNumber212).append(" cm\n").toString());
                                for (OutlinePoint outlinePoint : (List<OutlinePoint>) outline) {
                                    sb8.append(StringUtils.builderOf5(PdfUtils.formatNumber2(outlinePoint.xPos), " ", PdfUtils.formatNumber2(outlinePoint.yPos), " ", outlinePoint.move ? "m" : "l").append("\n").toString());
                                }
                                // B fills and strokes with width 25 in outline units, which
                                // becomes 0.025 times the size after scaling, matching synthetic
                                // bold text. BT and 0 Tr reopen a text object so that the shared
                                // ET at the run's end has one to close.
                                sb8.append(fakeBold ? "25 w\nB\nQ\nBT\n0 Tr\n" : "f\nQ\nBT\n0 Tr\n");
                                // The pen advances by the shaped advance scaled by size/1000; an
                                // advance of 1500 at 10 pt moves the pen 15.
                                penX = shaped.advance * d10 / d14 + penX;
                            } else if (shaped != null) {
                                Iterator glyphIterator = ((Iterable) shaped.glyphs).iterator();
                                int glyphIndex = 0;
                                while (glyphIterator.hasNext()) {
                                    // glyphIndex is incremented first, so the first glyph is
                                    // written as code 0001, matching the map built with index + 1.
                                    glyphIndex++;
                                    Glyph glyph = (Glyph) glyphIterator.next();
                                    String skewText = PdfUtils.formatNumber2(skew);
                                    float xOffset = glyph.xOffset;
                                    double yOffset = glyph.yOffset;
                                    double d7 = 1000;
                                    // Each glyph gets its own Tm carrying the slant. Its shaping
                                    // offsets are scaled by size/1000, and the x offset is
                                    // corrected by skew times the y offset so raised glyphs follow
                                    // the slant.
                                    String xText = PdfUtils.formatNumber2((xOffset - skew * yOffset) * d10 / d7 + penX);
                                    String yText = PdfUtils.formatNumber2(baseline - yOffset * d10 / d7);
                                    ValueHelpers.appendAll(StringConcat.builderOf5("1 0 ", skewText, " 1 ", xText, " "), yText, " Tm\n", sb8);
                                    sb8.append(String.format(Locale.ROOT, "<%04X> Tj\n", Arrays.copyOf(new Object[]{glyphIndex}, 1)));
                                }
                                penX = shaped.advance * d10 / 1000 + penX;
                            } else {
                                // Unshaped runs are encoded through a font named after this run's
                                // resource. The pen then advances by the program's textWidth times
                                // the size.
                                byte[] encoded = runFont.createFont(runResourceName).encode(runText);
                                if (encoded == null) {
                                    return PdfUtils.emptyPair();
                                }
                                ValueHelpers.appendAll(StringConcat.builderOf5("1 0 ", PdfUtils.formatNumber2(skew), " 1 ", PdfUtils.formatNumber2(penX), " "), PdfUtils.formatNumber2(baseline), " Tm\n<", sb8);
                                for (byte b6 : encoded) {
                                    sb8.append(String.format(Locale.ROOT, "%02X", Arrays.copyOf(new Object[]{b6 & 0xff}, 1)));
                                }
                                sb8.append("> Tj\n");
                                penX = runFont.textWidth(runText) * d10 + penX;
                            }
                            // For every run, this resets the render mode and closes both the text
                            // object and the span.
                            sb8.append("0 Tr\nET\nEMC\n");
                        }
                        lineIndex = nextLineIndex;
                    }
                    String string4 = sb8.append("Q\n").toString();
                    ae.l_2.f(string4, "toString(...)");
                    Charset charset3 = ie.a_2.f;
                    byte[] bytes4 = string4.getBytes(charset3);
                    ae.l_2.f(bytes4, "getBytes(...)");
                    // Uncompressed content larger than 4194304 bytes drops the annotation.
                    if (bytes4.length > 4194304) {
                        return PdfUtils.emptyPair();
                    }
                    byte[] compressed3 = HeaderParser.compressBytes(bytes4);
                    // The form takes the counter's current value, after all run fonts, and the
                    // annotation takes the next number.
                    int i27 = intValue2 + 1;
                    String widthText = PdfUtils.formatNumber2(dF2);
                    String heightText = PdfUtils.formatNumber2(dB2);
                    // Every run's font entry goes into the form's font resources, joined with
                    // spaces.
                    String strH0 = ld.o_2.h1(arrayList5, " ", null, null, null, 62);
                    int length = compressed3.length;
                    String str15 = new String(compressed3, charset3);
                    StringBuilder sb10 = StringConcat.builderOf5("<< /Type /XObject /Subtype /Form /FormType 1 /BBox [0 0 ", widthText, " ", heightText, "]");
                    StringConcat.append4(sb10, str12, " /Resources << /Font << ", strH0, " >> >> /Length ");
                    arrayList4.add(new AnnotEntry(intValue2, sb10.append(length).append(" /Filter /FlateDecode >>\nstream\n").append(str15).append("\nendstream").toString(), 0));
                    // The /DA font name is taken from the first run's resource entry through
                    // ie.m_2.T1 and a2. Helv is used when no run was added.
                    String firstFont = (String) ld.o_2.b1(arrayList5);
                    String fontName;
                    if (firstFont != null) {
                        String strT1 = ie.m_2.T1(firstFont, '/', firstFont);
                        fontName = ie.m_2.a2(strT1, ' ', strT1);
                    } else {
                        fontName = "Helv";
                    }
                    String strFormatNumber213 = PdfUtils.formatNumber2(d10);
                    String unitString3 = rgbColor2.toUnitString();
                    String strO3 = StringUtils.finish2(StringConcat.builderOf5("/", fontName, " ", strFormatNumber213, " Tf "), unitString3, " rg");
                    String strFormatNumber214 = PdfUtils.formatNumber2(rect2.left());
                    String strFormatNumber215 = PdfUtils.formatNumber2(rect2.bottom());
                    String strFormatNumber216 = PdfUtils.formatNumber2(rect2.right());
                    String strFormatNumber217 = PdfUtils.formatNumber2(rect2.top());
                    String strEncodeString3 = PdfUtils.encodeString(str7);
                    String strEncodeString4 = PdfUtils.encodeString(str8);
                    StringBuilder sb11 = StringConcat.builderOf5("<< /Type /Annot /Subtype /FreeText /Rect [", strFormatNumber214, " ", strFormatNumber215, " ");
                    StringConcat.append4(sb11, strFormatNumber216, " ", strFormatNumber217, "] /Contents ");
                    // /UfoFontFamily, /UfoBold and /UfoItalic store the requested family and style
                    // flags in the annotation dictionary alongside the standard keys.
                    StringConcat.append4(sb11, strEncodeString3, " /DA (", strO3, ") /UfoFontFamily ");
                    LayoutMath.appendMixedParts(sb11, strEncodeString4, " /UfoBold ", z9, " /UfoItalic ");
                    String annotBody = StringHelper.finishWithInts(sb11.append(z10).append(" /F 4 /P ").append(i14).append(" "), generation2, " R /AP << /N ", intValue2, " 0 R >> >>");
                    arrayList4.add(new AnnotEntry(i27, annotBody, 0));
                    // arrayList4 holds the run font objects first, followed by the form and the
                    // annotation.
                    return new kotlin.Pair(arrayList4, w7.u_2.c0(i27));
                }
                default: {
                    RenderTarget renderTarget = (RenderTarget) this.payloadA;
                    Identity identity = (Identity) this.payloadB;
                    LedgerRecord ledgerRecord = (LedgerRecord) obj;
                    FirstContentAuthorizationOutcome firstContentAuthorizationOutcome = (FirstContentAuthorizationOutcome) obj2;
                    ae.l_2.g(ledgerRecord, "current");
                    ae.l_2.g(firstContentAuthorizationOutcome, "outcome");
                    // The render target decides what the admission may be. Active and trial
                    // targets require one; idle and closed targets require none and leave state
                    // and reason null; a rejected target always throws.
                    Admission admission = firstContentAuthorizationOutcome.trial;
                    kotlin.Pair stateAndReason;
                    if (!ae.l_2.c(renderTarget, ActiveTarget.INSTANCE) && !ae.l_2.c(renderTarget, TrialTarget.INSTANCE)) {
                        if (!ae.l_2.c(renderTarget, IdleTarget.INSTANCE) && !ae.l_2.c(renderTarget, ClosedTarget.INSTANCE)) {
                            if (ae.l_2.c(renderTarget, RejectedTarget.INSTANCE)) {
                                throw new IllegalStateException("A rejected trial cannot authorize content");
                            }
                            throw new b3.e_2(0);
                        }
                        if (admission != null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        stateAndReason = new kotlin.Pair(null, null);
                    } else {
                        if (admission == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // ContextCommit and ContextCallback both commit with no reason. Untracked
                        // degrades, with its message passed through sanitizeReason, and any other
                        // admission throws b3.e_2.
                        if (!admission.equals(ContextCommit.INSTANCE) && !admission.equals(ContextCallback.INSTANCE)) {
                            if (!(admission instanceof Untracked)) {
                                throw new b3.e_2(0);
                            }
                            String reason = StreamLedgerCoordinator.sanitizeReason(((Untracked) admission).message);
                            stateAndReason = new kotlin.Pair(CommitState2.DEGRADED, reason);
                        } else {
                            stateAndReason = new kotlin.Pair(CommitState2.COMMITTED, null);
                        }
                    }
                    CommitState2 commitState2 = (CommitState2) stateAndReason.getFirst();
                    String str16 = (String) stateAndReason.getSecond();
                    RecentKind recentKind = firstContentAuthorizationOutcome.recent;
                    NoneMarker noneMarker = NoneMarker.INSTANCE;
                    DimensionsMarker dimensionsMarker = DimensionsMarker.INSTANCE;
                    ItemsMarker itemsMarker = ItemsMarker.INSTANCE;
                    Marker marker;
                    // The recent kind selects the marker: page items and dimensions map to their
                    // own markers, stale or conflict map to none, and anything else throws.
                    if (recentKind.equals(PageItemsBuilder.INSTANCE)) {
                        marker = itemsMarker;
                    } else if (recentKind.equals(Dimensions.INSTANCE)) {
                        marker = dimensionsMarker;
                    } else {
                        if (!recentKind.equals(StaleKind.INSTANCE) && !(recentKind instanceof ConflictError)) {
                            throw new b3.e_2(0);
                        }
                        marker = noneMarker;
                    }
                    String hash;
                    // The identity hash is recorded only with the items or dimensions marker; with
                    // none it becomes null.
                    if (!marker.equals(itemsMarker) && !marker.equals(dimensionsMarker)) {
                        if (!marker.equals(noneMarker)) {
                            throw new b3.e_2(0);
                        }
                        hash = null;
                    } else {
                        hash = identity.hash;
                    }
                    // Sets commit state, reason, marker, hash and a flag that is true only for the
                    // dimensions marker. The zero, false and null arguments go with the final
                    // integer argument 25427455, which is passed as given.
                    return LedgerRecord.copyWith(ledgerRecord, 0L, null, null, 0L, false, false, false, null, false, null, null, null, null, null, commitState2, str16, marker, hash, marker instanceof DimensionsMarker, false, 25427455);
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves unchanged. The throw keyword here never
            // completes, because sneakyThrow throws first.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
