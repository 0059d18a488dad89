/*
 * Supplies one value per call as a Function0, choosing the branch by kind. Most branches only read
 * a static member so that its class initializes, then return the Unit value or false. The others
 * compute a value each time: a heap-derived size, a configured codec builder, an interruption
 * check, one of three bundled fonts, the PDF glyph-name map, two font contexts, a main-looper
 * check or the text-warp font tables. Nothing is cached here, and any Throwable propagates
 * unchanged through rethrowUnchecked.
 */
package app.document3;

import android.os.Looper;
import access.AccessFormat;
import app.parquet.TableReader;
import b7.h_2;
import format.builder.FormatCodec;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import ooxml.FontFace;
import ooxml.Glyph;
import ooxml.OfficeEncryptionCheck;
import ooxml.TextWarpLayout;
import publisher.PublisherFiles;
import xlsx.CellCallback;

public final class ResourceLoader implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Values 0 to 21 have their own branches, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;

    public ResourceLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            kotlin.Unit unit = kd.o_2.a;
            // Several cases only read a static member so that its owning class gets initialized.
            switch (this.kind) {
                case 0:
                    DecodeLimits limits = HeifDecoderKt.defaultLimits;
                    return unit;
                case 1:
                    // Passes one sixteenth of the maximum heap, along with 8,000,000 and
                    // 48,000,000, to w7.u_2.C. For example, a maximum heap of 536,870,912 bytes
                    // gives 33,554,432; maxMemory returns Long.MAX_VALUE when there is no limit.
                    long maxHeap = Runtime.getRuntime().maxMemory();
                    return Long.valueOf(w7.u_2.C(maxHeap / 16, 8_000_000L, 48_000_000L));
                case 2:
                    byte[] header = IndexedTextReader2.header;
                    return unit;
                case 3:
                    kotlin.text.Regex fromLinePattern = MboxParser.fromLinePattern;
                    return unit;
                case 4:
                    // The two FormatCodec instances, built with 1 and then 0, are passed as a list
                    // in that order, and the builder's a field is set to 3 before the builder is
                    // wrapped.
                    h_2 builder = new h_2();
                    builder.a(w7.u_2.d0(new zg.a_2[]{new FormatCodec(1), new FormatCodec(0)}));
                    builder.a = 3;
                    return new jh.a_2(builder);
                case 5:
                    // isInterrupted leaves the interrupt flag set, so later blocking calls on this
                    // thread still see it.
                    if (Thread.currentThread().isInterrupted()) throw new CancellationException();
                    return unit;
                case 6:
                    // Each font branch passes a resource file name, a face name and a flag; only
                    // the bold face passes true.
                    return BinaryDecoders.loadFont("Roboto-Medium.ttf", "Roboto-Medium", false);
                case 7:
                    return BinaryDecoders.loadFont("Roboto-Bold.ttf", "Roboto-Bold", true);
                case 8:
                    return BinaryDecoders.loadFont("NotoSansDevanagari-Regular.ttf", "NotoSansDevanagari", false);
                case 9:
                    PdfDescriber pdfDescriber = PdfDescriber.INSTANCE;
                    return Boolean.valueOf(false);
                case 10: {
                    // The leading slash makes the lookup relative to the classpath root. When the
                    // resource is absent, ld.w_2.h is returned instead of a map.
                    InputStream fileInputStream =
                            GlyphNames.class.getResourceAsStream("/pdf/adobe-glyph-list.txt");
                    Object result;
                    if (fileInputStream == null) {
                        result = ld.w_2.h;
                    } else {
                        HashMap glyphMap = new HashMap<>(6144);
                        InputStreamReader glyphStreamReader = new InputStreamReader(fileInputStream, ie.a_2.a);
                        BufferedReader glyphReader = new BufferedReader(glyphStreamReader, 8192);
                        // The reader is closed on both paths. On failure it is handed to pb.jb_2.d
                        // together with the exception before that exception propagates; on success
                        // close() runs once reading ends.
                        try {
                            pb.j7_2.w(glyphReader, new CellCallback(2, glyphMap));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                pb.jb_2.d(glyphReader, e);
                            }
                        }
                        glyphReader.close();
                        result = glyphMap;
                    }
                    return result;
                }
                case 11:
                    kotlin.text.Regex objStmPattern = PdfDocumentIndex.objStmPattern;
                    return unit;
                case 12: {
                    // Reading regularFontHolder initializes FontResolver first. Then the base font
                    // and the fallback font, in that order, each get a font created under the name
                    // UfoOcrFont and are paired with it in an EncryptionContext.
                    Object holder = FontResolver.regularFontHolder;
                    List programs =
                            ld.m_2.B0(
                                    new PdfFontProgram[]{
                                            FontResolver.getBaseFont(false), FontResolver.getFallbackFont()
                                    });
                    ArrayList fonts = new ArrayList<>(ld.p_2.y0(programs, 10));
                    for (PdfFontProgram program : (List<PdfFontProgram>) programs) {
                        fonts.add(new EncryptionContext(program, program.createFont("UfoOcrFont")));
                    }
                    return fonts;
                }
                case 13:
                    PdfUtils pdf = PdfUtils.INSTANCE;
                    return unit;
                case 14:
                    // Looper.myLooper() is null on a thread that never prepared a looper; the
                    // result comes from comparing it with the main looper.
                    Looper looper = Looper.myLooper();
                    return !ae.l_2.c(looper, Looper.getMainLooper());
                case 15:
                    Set operators = ContentStreamInterpreter.OPERATORS;
                    return unit;
                case 16:
                    kotlin.text.Regex partPattern = MultiVolumeArchive.PART_PATTERN;
                    return Boolean.valueOf(false);
                case 17:
                    String charsetName = ZipRecovery.DEFAULT_CHARSET_NAME;
                    return unit;
                case 18:
                    Set encryptedNames = OfficeEncryptionCheck.ENCRYPTED_ENTRY_NAMES_LOWER;
                    return unit;
                case 19:
                    // Builds two faces from two tab-separated resources read in list order. The
                    // primary file creates faces with their glyphs, and the fallback file adds
                    // glyphs to faces it selects by index, so the fallback file must come second.
                    ArrayList<FontFace> faces = new ArrayList<>();
                    LinkedHashMap<Integer, Glyph> currentGlyphs = new LinkedHashMap<>();
                    int totalBytesRead = 0;
                    for (String fileName : (List<String>) w7.u_2.d0(new String[]{"wordart-fonts.tsv",
                            "wordart-fallback.tsv"})) {
                        InputStream inputStream =
                                TextWarpLayout.class.getResourceAsStream("/drawingml/" + fileName);
                        if (inputStream == null) {
                            // A missing resource fails the whole load instead of skipping that
                            // file.
                            throw new IllegalStateException("Required value was null.");
                        }
                        Charset charset = ie.a_2.a;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                        Closeable bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            he.r_2 stringWindow = new he.r_2(4, bufferedReader);
                            for (Iterator iterator = new he.a_2(stringWindow).iterator(); iterator.hasNext();) {
                                String line = (String) iterator.next();
                                totalBytesRead = line.length() + 1 + totalBytesRead;
                                // The running total counts characters plus one per line across
                                // both files and may reach 1,048,576; a single line may reach
                                // 16,384 characters. For example, a 100-character line adds 101 to
                                // the total.
                                if (totalBytesRead > 1_048_576 || line.length() > 16384) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                if (ie.m_2.P1(line, '#') || ie.m_2.q1(line)) continue;
                                List<String> parts =
                                        ie.m_2.M1(
                                                line,
                                                new char[]{
                                                        '\t'
                                                }, 0, 6);
                                String prefix = parts.get(0);
                                // A row whose first field is f switches the glyph map that later
                                // glyph rows fill.
                                boolean isFace = ae.l_2.c(prefix, "f");
                                if (isFace) {
                                    boolean primaryFile = ae.l_2.c(fileName, "wordart-fonts.tsv");
                                    if (primaryFile) {
                                        // In the primary file each face row starts a new map and a
                                        // new FontFace, whose first argument is parsed from the
                                        // fourth field.
                                        LinkedHashMap<Integer, Glyph> newGlyphs = new LinkedHashMap<>();
                                        currentGlyphs = newGlyphs;
                                        FontFace face =
                                                new FontFace(Double.parseDouble(parts.get(3)), currentGlyphs);
                                        faces.add(face);
                                    } else {
                                        // In the fallback file the second field is an index into
                                        // the faces built so far; an index past the end throws
                                        // IndexOutOfBoundsException.
                                        int index = Integer.parseInt(parts.get(1));
                                        FontFace targetFace = faces.get(index);
                                        currentGlyphs = targetFace.glyphs;
                                    }
                                } else {
                                    // A map already holding 8192 glyphs accepts no more, so each
                                    // face gets at most 8192 entries across both files.
                                    if (currentGlyphs.size() >= 8192) {
                                        throw new IllegalStateException("Check failed.");
                                    }
                                    // Glyph rows carry code point, advance and glyph string in the
                                    // first three fields; a malformed number throws
                                    // NumberFormatException.
                                    int cp = Integer.parseInt(parts.get(0));
                                    double adv = Double.parseDouble(parts.get(1));
                                    String gly = parts.get(2);
                                    Glyph glyphEntry = new Glyph(adv, gly);
                                    // A code point that appears again later, including in the
                                    // fallback file, replaces the earlier Glyph.
                                    currentGlyphs.put(cp, glyphEntry);
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                pb.jb_2.d(bufferedReader, e);
                            }
                        }
                        bufferedReader.close();
                    }
                    int ffLength = faces.size();
                    // Exactly two faces must have come from the primary file; otherwise the load
                    // fails.
                    if (ffLength == 2) return faces;
                    throw new IllegalStateException("Check failed.");
                case 20:
                    AccessFormat accessFormat = AccessFormat.INSTANCE;
                    return unit;
                case 21:
                    Set supportedFormats = TableReader.supportedFormats;
                    return unit;
                default:
                    List contentStreamNames = PublisherFiles.contentStreamNames;
                    return unit;
            }
        } catch (Throwable thrown) {
            // The original Throwable propagates unwrapped. rethrowUnchecked never returns, and
            // this throw only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from close()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
