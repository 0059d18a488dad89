/*
 * Static helpers for a document viewer's Compose UI and its Office parsing. Two helpers harden a
 * JAXP DocumentBuilderFactory by setting a feature or attribute and reading it back. Two more sort
 * text into Latin, EastAsia or Complex theme-font scripts, redoing the run split when font metrics
 * are found. The icon builders fill the static ImageVector fields on first call and return the
 * cached vector afterwards. The rest place a text-field magnifier, measure layout bounds,
 * interpolate, convert durations, hash bytes, and parse a document part with one retry on repaired
 * XML; every checked exception leaves through sneakyThrow.
 */
package app.docs2;

import android.view.View;
import android.view.autofill.AutofillManager;

import app.viewer.ez1;

import c2.v_2;
import c2.w0_2;

import ooxml.OpcPackageReader;
import ooxml.XmlParseLimits;
import ooxml.FormulaException;

import app.document2.LazyValueSupplier;

import androidx.compose.ui.text.TextLayoutResult;

import ge.m_2;

import text.grapheme.GraphemeUtils;

import app.dispatch.s0_2;

import i2.n_2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.ui.core.MultiLambda;

import app.navigation.t_2;

import app.office.OfficeDocumentUtils;

import org.xml.sax.SAXParseException;

import pptx.PptxFormatScheme;

import q5.x_2;

import r0.c0_2;
import r0.g1_2;
import r0.j1_2;

import app.docs.CommonUtils;
import app.docs.DocUtils;

import s3.l_2;

import docx.model.ShapeHelpers;
import docx.model.DocxTheme;
import docx.model.DocxDocumentPart;
import docx.model.FontMetricsTable;
import docx.model.DocxSaxHandler;
import docx.model.DocumentTooComplexException;
import docx.model.RetentionLimits;
import docx.model.RunProperties;
import docx.model.DocxScriptRun;
import docx.model.ThemeFontScript;
import docx.model.DocxFontMetrics;
import docx.RunRange;

import app.sequence.p_2;
import app.sequence.r_2;

import app.strings.TaskRunner;

import androidx.compose.ui.layout.LayoutCoordinates;

import v0.t0_2;

import androidx.compose.ui.Modifier.Node;

import v2.f2_2;
import v2.n1_2;

import vd.h0_2;
import vd.o_2;
import vd.u_2;

/**
 * Holds only static members and is abstract, so it is never instantiated. The fields below are
 * shared mutable state for the icon builders.
 */
public abstract class AppUtilsKt {
    /**
     * Icon cache fields: each stays null until the builder method that reads it first runs, then
     * holds that vector for all later calls; a builder never rebuilds once its field is non-null.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector formatListBulleted;
    public static androidx.compose.ui.graphics.vector.ImageVector homeIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector redo;
    public static androidx.compose.ui.graphics.vector.ImageVector addComment;
    public static androidx.compose.ui.graphics.vector.ImageVector borderColor;
    public static androidx.compose.ui.graphics.vector.ImageVector cropPortrait;
    public static androidx.compose.ui.graphics.vector.ImageVector formatAlignJustify;
    public static androidx.compose.ui.graphics.vector.ImageVector placeholder;
    public static androidx.compose.ui.graphics.vector.ImageVector infoIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector listIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector checkCircle;
    public static androidx.compose.ui.graphics.vector.ImageVector lockIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector expandLess;
    public static androidx.compose.ui.graphics.vector.ImageVector fullscreen;
    public static androidx.compose.ui.graphics.vector.ImageVector openIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector photoCamera;
    public static androidx.compose.ui.graphics.vector.ImageVector repeatOne;
    public static androidx.compose.ui.graphics.vector.ImageVector rowIcon;

    /**
     * Turns on or off a parser feature and checks that the factory kept the value; a factory that
     * accepts the call but reads back another value is rejected with FormulaException rather than
     * ignored.
     */
    public static final void setSecureFeature(DocumentBuilderFactory factory, String feature, boolean enabled) {
        try {
            factory.setFeature(feature, enabled);
            // Read-back guard: a mismatch means the setting had no effect. A
            // ParserConfigurationException from either setFeature or getFeature is swallowed
            // below, so only factories that accept the feature are held to it.
            if (factory.getFeature(feature) != enabled) {
                throw new FormulaException("The XML DOM parser did not retain security feature " + feature + "=" + enabled + ".", 0);
            }
        } catch (ParserConfigurationException e) {
            // features the parser does not support are skipped
        }
    }

    /**
     * Picks the theme-font script for one code point. Fixed ranges are tested before the hint, so
     * the hint only matters for code points outside them; combining marks return fallback instead
     * of being judged on their own.
     */
    public static ThemeFontScript scriptForCodePoint(int codePoint, String hint, ThemeFontScript fallback) {
        ThemeFontScript eastAsia = ThemeFontScript.EastAsia;
        // Fixed East Asian ranges win over any hint: for example code point 20000 lies in
        // 11904..42191 and returns EastAsia even when hint asks for "cs".
        if (11904 <= codePoint && codePoint < 42192 || 44032 <= codePoint && codePoint < 55296 || 63744 <= codePoint && codePoint < 64256 || 4352 <= codePoint && codePoint < 4608
                || 43360 <= codePoint && codePoint < 43392 || 110592 <= codePoint && codePoint < 111360 || 131072 <= codePoint && codePoint < 205744
                || 65280 <= codePoint && codePoint < 65520) {
            return eastAsia;
        }
        ThemeFontScript complex = ThemeFontScript.Complex;
        // Fixed complex-script ranges, checked only after the East Asian ones failed; code point
        // 1500 falls in 1424..4255 and returns Complex.
        if (1424 <= codePoint && codePoint < 4256 || 6016 <= codePoint && codePoint < 6320 || 6400 <= codePoint && codePoint < 7424 || 43008 <= codePoint && codePoint < 43360
                || 43392 <= codePoint && codePoint < 43776 || 43968 <= codePoint && codePoint < 44032 || 64285 <= codePoint && codePoint < 65024
                || 65136 <= codePoint && codePoint < 65280 || 68096 <= codePoint && codePoint < 73728 || 124928 <= codePoint && codePoint < 126720) {
            return complex;
        }
        // With the "eastAsia" hint, code points 160..1327 count as EastAsia unless they are
        // enclosing or spacing marks; code point 65 is below 160 and skips this branch.
        if (le.k_2.c(hint, "eastAsia") && 160 <= codePoint && codePoint < 1328 && !GraphemeUtils.isEnclosingMark(codePoint) && !GraphemeUtils.isSpacingMark(codePoint)) {
            return eastAsia;
        }
        boolean enclosingMark = GraphemeUtils.isEnclosingMark(codePoint);
        ThemeFontScript latin = ThemeFontScript.Latin;
        // Only code points that are no kind of mark reach the letter test; any mark goes straight
        // to the fallback at the end.
        if (!enclosingMark && !GraphemeUtils.isSpacingMark(codePoint) && !GraphemeUtils.isNonSpacingMark(codePoint)) {
            // Non-letters such as punctuation or digits follow the hint: with "eastAsia" anything
            // from 128 up is EastAsia, with "cs" it is Complex, otherwise the caller's fallback
            // (Latin when none was given). For example code point 33 with hint "cs" returns
            // Complex, with a null hint and null fallback Latin.
            if (!Character.isLetter(codePoint)) {
                if (le.k_2.c(hint, "eastAsia") && codePoint >= 128) {
                    return eastAsia;
                }
                if (le.k_2.c(hint, "cs")) {
                    return complex;
                }
                if (fallback == null) {
                    return latin;
                }
                return fallback;
            }
            // Any letter outside the fixed ranges is Latin regardless of hint; code point 65
            // returns Latin even with the "eastAsia" hint.
            return latin;
        }
        // Mark code points take the caller's fallback so they keep whatever script the caller
        // supplies, defaulting to Latin when that is null.
        if (fallback == null) {
            return latin;
        }
        return fallback;
    }

    /**
     * Splits text into script runs; the first pass uses a RunRange built with its third argument
     * false. If any run's font (family, bold, italic) has non-empty metrics in FontMetricsTable,
     * the whole text is split again with that argument true and the second result replaces all
     * runs.
     */
    public static r_2 splitRuns(String text, RunProperties properties, DocxTheme theme) {
        le.k_2.g(text, "text");
        le.k_2.g(properties, "properties");
        RunRange runRange = new RunRange(text, properties, false, theme, null);
        List runs = p_2.f1(new m_2(runRange));
        // An empty run list skips the metrics lookup and goes straight to the final return.
        if (!runs.isEmpty()) {
            // The loop stops at the first run whose font has metrics entries; later runs are not
            // looked at because the retry covers the whole text.
            for (DocxScriptRun run : (List<DocxScriptRun>) runs) {
                kotlin.collections.builders.MapBuilder registry = FontMetricsTable.registry;
                RunProperties runProperties = run.properties;
                String fontFamily = runProperties.fontFamily;
                Boolean bold = runProperties.bold;
                Boolean trueValue = Boolean.TRUE;
                // Bold and italic are nullable Booleans tested against TRUE, so a null style is
                // looked up like false.
                DocxFontMetrics metrics = FontMetricsTable.lookupFont(fontFamily, le.k_2.c(bold, trueValue), le.k_2.c(run.properties.italic, trueValue));
                // A font missing from the table (null) or one with no entries leaves the
                // first-pass runs in place.
                if (metrics != null && !metrics.entries.isEmpty()) {
                    List retriedRuns;
                    try {
                        RunRange retryRange = new RunRange(text, properties, true, theme, null);
                        retriedRuns = p_2.f1(new m_2(retryRange));
                    } catch (DocumentTooComplexException e) {
                        return o_2.h0(runs);
                    }
                    return o_2.h0(retriedRuns);
                }
            }
        }
        return o_2.h0(runs);
    }

    /**
     * Gives an iterator over windows of the given size and step. An empty source returns the
     * shared u_2.g at once, without creating the h0_2 generator.
     */
    public static final Iterator windowedIterator(Iterator iterator, int size, int step) {
        le.k_2.g(iterator, "iterator");
        if (!iterator.hasNext()) {
            return u_2.g;
        }
        return o7.r_2.p0(new h0_2(size, step, iterator, null));
    }

    public static final androidx.compose.ui.geometry.Rect boundsInRoot(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        // Asks the coordinator from t2.h0_2.h for these coordinates' rectangle with the flag
        // false; nodeBounds below passes its clipBounds value in the same slot.
        return t2.h0_2.h(coordinates).e(coordinates, false);
    }

    /**
     * Returns the packed offset for a text-field magnifier: x is the drag x clamped to the
     * handle's line, y is the vertical middle of that line. The result is converted through the
     * field's coordinate spaces; the packed unspecified value means no magnifier.
     */
    public static final long magnifierCenter(j1_2 state, s0.u_2 manager, g1_2 fieldState, long magnifierSize) {
        long dragPosition = manager.n();
        // 9205357640488583168L is the packed unspecified offset
        if ((0x7fffffff7fffffffL & dragPosition) != 9205357640488583168L && state.d().i.length() != 0) {
            long selection = state.d().j;
            s0_2 handle = manager.l();
            int handleIndex;
            // No dragged handle maps to -1, which skips straight to the unspecified return.
            if (handle == null) {
                handleIndex = -1;
            } else {
                handleIndex = s0.e_2.$SwitchMap$h0$s0_2[handle.ordinal()];
            }
            if (handleIndex != -1) {
                long packedOffset;
                // Switch-map entries 1 and 2 take the high 32 bits of the packed selection and
                // entry 3 the low 32 bits; any other entry throws b3.e_2. For example a selection
                // packed as 5 << 32 | 9 yields offset 5 for entries 1 or 2 and 9 for entry 3.
                if (handleIndex != 1 && handleIndex != 2) {
                    if (handleIndex != 3) {
                        throw new b3.e_2(0);
                    }
                    int ignoredRange = g3.o0_2.c;
                    packedOffset = selection & 0xffffffffL;
                } else {
                    int ignoredRange = g3.o0_2.c;
                    packedOffset = selection >> 32;
                }
                int offset = (int) packedOffset;
                androidx.compose.ui.text.TextLayoutResult layoutResult = fieldState.c();
                // Without a layout result there is no line to measure, so the unspecified value is
                // returned.
                if (layoutResult != null) {
                    g3.o_2 paragraph = layoutResult.getMultiParagraph();
                    // The drag x is the float stored in the high 32 bits of the packed drag
                    // position.
                    float dragX = Float.intBitsToFloat((int) (dragPosition >> 32));
                    int line = paragraph.d(offset);
                    float lineLeft = layoutResult.getLineLeft(line);
                    float lineRight = layoutResult.getLineRight(line);
                    // Line left and right are passed ordered min-first, since for right-to-left
                    // lines the left value can exceed the right.
                    float centerX = t_2.s(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                    // Hides the magnifier when the finger is more than half the magnifier width
                    // past the clamped x; the width is the high 32 bits of magnifierSize read as
                    // an int. For example width 100, dragX 310 and clamped x 250 differ by 60 >
                    // 50, so unspecified is returned; at dragX 300 the gap is 50 and the center is
                    // kept. A magnifierSize equal to 0 per l_2.b skips this distance test.
                    if (l_2.b(magnifierSize, 0L) || !(Math.abs(dragX - centerX) > (int) (magnifierSize >> 32) / 2)) {
                        float lineTop = paragraph.f(line);
                        // Vertical center is the midpoint between paragraph.f(line) and
                        // paragraph.b(line): values 40 and 60 give 50.
                        float centerY = (paragraph.b(line) - lineTop) / 2 + lineTop;
                        long xBits = Float.floatToRawIntBits(centerX);
                        // Packs x into the high 32 bits and y into the low 32 bits, the same
                        // layout used to read dragX above.
                        long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
                        androidx.compose.ui.layout.LayoutCoordinates textCoordinates = fieldState.e();
                        b2.b_2 converted = null;
                        if (textCoordinates != null) {
                            // Detached coordinates are treated like missing ones, so the offset
                            // shift and the space conversion below each run only while their
                            // coordinates are attached.
                            if (!textCoordinates.isAttached()) {
                                textCoordinates = null;
                            }
                            if (textCoordinates != null) {
                                // First shifts the center by the offset c0_2.j gets from t0_2.B of
                                // the text coordinates.
                                center = c0_2.j(center, t0_2.B(textCoordinates));
                            }
                        }
                        androidx.compose.ui.layout.LayoutCoordinates sourceCoordinates = fieldState.e();
                        if (sourceCoordinates != null) {
                            if (!sourceCoordinates.isAttached()) {
                                sourceCoordinates = null;
                            }
                            if (sourceCoordinates != null) {
                                // Then maps the point from the source coordinates into the
                                // coordinates held in fieldState.d; if either side is missing or
                                // detached the shifted center is returned unconverted.
                                androidx.compose.ui.layout.LayoutCoordinates targetCoordinates = (androidx.compose.ui.layout.LayoutCoordinates) fieldState.d.getValue();
                                if (targetCoordinates != null) {
                                    if (!targetCoordinates.isAttached()) {
                                        targetCoordinates = null;
                                    }
                                    if (targetCoordinates != null) {
                                        long localPosition = targetCoordinates.H(sourceCoordinates, center);
                                        converted = new b2.b_2(localPosition);
                                    }
                                }
                                if (converted != null) {
                                    center = converted.a;
                                }
                            }
                        }
                        return center;
                    }
                }
            }
        }
        // Packed unspecified offset, returned whenever any precondition above fails.
        return 9205357640488583168L;
    }

    public static void cancelJob(kotlinx.coroutines.CancellableContinuationImpl job) {
        job.cancel(null);
    }

    /**
     * Rejects a zero or negative size or step with IllegalArgumentException. When both are equal
     * the message built from the "size " fragment names size alone; otherwise the message names
     * both size and step.
     */
    public static final void checkWindowSizeStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            String message = size != step ? a1.j_2.g(size, step, "Both size ", " and step ", " must be greater than zero.")
                    : a1.j_2.i(size, "size ", " must be greater than zero.");
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static float lerpInRange(float start, float stop, float from, float to, float value) {
        // Maps value from [from, to] to a fraction clamped to [0, 1] and passes it to lerp. For
        // example from 10, to 20, value 15 gives 0.5; value 25 gives 1.5, clamped to 1. Equal from
        // and to give 0 instead of dividing by zero.
        return lerp(start, stop, Math.max(0.0F, Math.min(1.0F, from == to ? 0.0F : (value - from) / (to - from))));
    }

    public static final long convertDurationUnit(long value, ue.c_2 sourceUnit, ue.c_2 targetUnit) {
        le.k_2.g(sourceUnit, "sourceUnit");
        le.k_2.g(targetUnit, "targetUnit");
        // Converts by calling convert on the target unit's g with the source unit's g, so overflow
        // and rounding follow that convert method.
        return targetUnit.g.convert(value, sourceUnit.g);
    }

    /**
     * Same body and result as convertDurationUnit.
     */
    public static final long convertDurationUnitOverflow(long value, ue.c_2 sourceUnit, ue.c_2 targetUnit) {
        le.k_2.g(sourceUnit, "sourceUnit");
        le.k_2.g(targetUnit, "targetUnit");
        return targetUnit.g.convert(value, sourceUnit.g);
    }

    /**
     * Hashes input with the named algorithm via MessageDigest.getInstance; an unknown algorithm
     * name raises a checked NoSuchAlgorithmException that leaves through sneakyThrow undeclared.
     */
    public static final byte[] digest(HashAlgorithm algorithm, byte[] input) {
        try {
            le.k_2.g(input, "input");
            kotlin.Lazy provider = Digests.provider;
            // getInstance returns a new MessageDigest each call, so concurrent calls share no
            // digest state.
            byte[] hash = MessageDigest.getInstance(algorithm.algorithmName).digest(input);
            le.k_2.f(hash, "digest(...)");
            return hash;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets a JAXP attribute to the empty string and reads it back, rejecting with FormulaException
     * a factory that accepts the call but keeps another value.
     */
    public static final void disableAttribute(DocumentBuilderFactory factory, String attribute) {
        try {
            factory.setAttribute(attribute, "");
            if (!le.k_2.c(factory.getAttribute(attribute), "")) {
                throw new FormulaException("The XML DOM parser did not disable " + attribute + ".", 0);
            }
        } catch (IllegalArgumentException e) {
            // attributes the parser does not support are skipped
        }
    }

    /**
     * Returns a node's rectangle from the coordinator that v2.m_2.n gives for the node and 8. When
     * node.g.t is false it returns Rect.Zero without touching any coordinator.
     */
    public static final androidx.compose.ui.geometry.Rect nodeBounds(androidx.compose.ui.Modifier.Node node, boolean direct, boolean clipBounds) {
        if (!node.g.t) {
            return androidx.compose.ui.geometry.Rect.Companion.getZero();
        }
        // clipBounds only matters here; the direct path asks the coordinator's y1 and ignores it.
        if (!direct) {
            n1_2 coordinator = v2.m_2.n(node, 8);
            return t2.h0_2.h(coordinator).e(coordinator, clipBounds);
        }
        return v2.m_2.n(node, 8).y1();
    }

    /**
     * Icon builders: each returns its cached field when set, otherwise builds the vector on a 24
     * by 24 viewport, stores it in the field and returns it. The path calls and numbers are
     * drawing data, and changing them changes only the drawn shape.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector addCommentIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = addComment;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.AddComment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = w0.a_2.a(21.99F, 4.0F);
        path.s(0.0F, -1.1F, -0.89F, -2.0F, -1.99F, -2.0F);
        path.y(4.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.R(12.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(14.0F);
        w0.a_2.j(path, 4.0F, 4.0F, -0.01F, -18.0F);
        x_2.s(path, 17.0F, 11.0F, -4.0F, 4.0F);
        path.z(-2.0F);
        path.R(-4.0F);
        path.y(7.0F);
        path.Q(9.0F);
        path.z(4.0F);
        path.Q(5.0F);
        path.z(2.0F);
        path.R(4.0F);
        path.z(4.0F);
        path.R(2.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        // The assignment both caches the built vector and returns it, so later calls hit the early
        // return above.
        return addComment = builder.b();
    }

    /**
     * Starts from an empty path builder instead of a helper that opens with a move, so the first
     * path command must be the move at the next line.
     */
    public static final androidx.compose.ui.graphics.vector.ImageVector borderColorIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = borderColor;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.BorderColor", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(22.0F, 24.0F);
        path.y(2.0F);
        path.R(-4.0F);
        path.z(20.0F);
        path.Q(24.0F);
        path.n();
        path.E(13.06F, 5.19F);
        path.C(3.75F, 3.75F);
        path.B(7.75F, 18.0F);
        path.y(4.0F);
        path.R(-3.75F);
        ShapeHelpers.lineToCloseMoveTo(path, 13.06F, 5.19F, 17.88F, 7.87F);
        path.C(-3.75F, -3.75F);
        path.C(1.83F, -1.83F);
        path.s(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
        path.C(2.34F, 2.34F);
        path.s(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
        path.B(17.88F, 7.87F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return borderColor = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector checkCircleIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = checkCircle;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = w0.a_2.a(12.0F, 2.0F);
        path.r(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.K(4.48F, 10.0F, 10.0F, 10.0F);
        path.K(10.0F, -4.48F, 10.0F, -10.0F);
        path.J(17.52F, 2.0F, 12.0F, 2.0F);
        path.n();
        path.E(12.0F, 20.0F);
        path.s(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.K(3.59F, -8.0F, 8.0F, -8.0F);
        path.K(8.0F, 3.59F, 8.0F, 8.0F);
        path.K(-3.59F, 8.0F, -8.0F, 8.0F);
        x_2.t(path, 16.59F, 7.58F, 10.0F, 14.17F);
        path.C(-2.59F, -2.58F);
        path.B(6.0F, 13.0F);
        w0.a_2.j(path, 4.0F, 4.0F, 8.0F, -8.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return checkCircle = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector cropPortraitIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = cropPortrait;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.CropPortrait", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = x_2.d(17.0F, 3.0F, 7.0F, 3.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.R(14.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(10.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.B(19.0F, 5.0F);
        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        x_2.t(path, 17.0F, 19.0F, 7.0F, 19.0F);
        x_2.u(path, 7.0F, 5.0F, 10.0F, 14.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return cropPortrait = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector expandLessIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = expandLess;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        // Assembles the path node list directly instead of through a path builder; the list ends
        // with i2.j_2.c, the same object the other builders add via their n() call.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new n_2(12.0F, 8.0F));
        nodes.add(new i2.u_2(-6.0F, 6.0F));
        nodes.add(new i2.u_2(1.41F, 1.41F));
        nodes.add(new i2.m_2(12.0F, 10.83F));
        nodes.add(new i2.u_2(4.59F, 4.58F));
        nodes.add(new i2.m_2(18.0F, 14.0F));
        nodes.add(new i2.u_2(-6.0F, -6.0F));
        nodes.add(i2.j_2.c);
        i2.e_2.a(builder, nodes, 0, fill, 1.0F, 2, 1.0F);
        return expandLess = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector formatAlignJustifyIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = formatAlignJustify;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Filled.FormatAlignJustify", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(3.0F, 21.0F);
        path.z(18.0F);
        path.R(-2.0F);
        w0.a_2.i(path, 3.0F, 19.0F, 2.0F);
        x_2.s(path, 3.0F, 17.0F, 18.0F, -2.0F);
        w0.a_2.i(path, 3.0F, 15.0F, 2.0F);
        x_2.s(path, 3.0F, 13.0F, 18.0F, -2.0F);
        w0.a_2.i(path, 3.0F, 11.0F, 2.0F);
        path.E(3.0F, 9.0F);
        path.z(18.0F);
        path.B(21.0F, 7.0F);
        w0.a_2.i(path, 3.0F, 7.0F, 2.0F);
        ShapeHelpers.moveToWithLines(path, 3.0F, 3.0F, 2.0F, 18.0F);
        x_2.q(path, 21.0F, 3.0F, 3.0F, 3.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return formatAlignJustify = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector formatListBulletedIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = formatListBulleted;
        if (cached != null) {
            return cached;
        }
        // The boolean argument is true only in builders whose names begin with AutoMirrored; here
        // and in redoIcon.
        i2.e_2 builder = new i2.e_2("AutoMirrored.Filled.FormatListBulleted", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = w0.a_2.a(4.0F, 10.5F);
        path.s(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
        path.K(0.67F, 1.5F, 1.5F, 1.5F);
        path.K(1.5F, -0.67F, 1.5F, -1.5F);
        path.K(-0.67F, -1.5F, -1.5F, -1.5F);
        path.n();
        path.E(4.0F, 4.5F);
        path.s(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
        path.J(3.17F, 7.5F, 4.0F, 7.5F);
        path.J(5.5F, 6.83F, 5.5F, 6.0F);
        path.J(4.83F, 4.5F, 4.0F, 4.5F);
        path.n();
        path.E(4.0F, 16.5F);
        path.s(-0.83F, 0.0F, -1.5F, 0.68F, -1.5F, 1.5F);
        path.K(0.68F, 1.5F, 1.5F, 1.5F);
        path.K(1.5F, -0.68F, 1.5F, -1.5F);
        path.K(-0.67F, -1.5F, -1.5F, -1.5F);
        path.n();
        path.E(7.0F, 19.0F);
        path.z(14.0F);
        path.R(-2.0F);
        w0.a_2.i(path, 7.0F, 17.0F, 2.0F);
        x_2.s(path, 7.0F, 13.0F, 14.0F, -2.0F);
        w0.a_2.i(path, 7.0F, 11.0F, 2.0F);
        ShapeHelpers.moveToWithLines(path, 7.0F, 5.0F, 2.0F, 14.0F);
        x_2.q(path, 21.0F, 5.0F, 7.0F, 5.0F);
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return formatListBulleted = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector fullscreenIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = fullscreen;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(7.0F, 14.0F);
        path.B(5.0F, 14.0F);
        path.R(5.0F);
        ShapeHelpers.appendRelativeLines(path, 5.0F, -2.0F, 7.0F, 17.0F);
        path.R(-3.0F);
        path.n();
        path.E(5.0F, 10.0F);
        path.z(2.0F);
        path.B(7.0F, 7.0F);
        path.z(3.0F);
        path.B(10.0F, 5.0F);
        w0.a_2.i(path, 5.0F, 5.0F, 5.0F);
        x_2.s(path, 17.0F, 17.0F, -3.0F, 2.0F);
        path.z(5.0F);
        path.R(-5.0F);
        path.z(-2.0F);
        path.R(3.0F);
        path.n();
        ShapeHelpers.moveToWithLines(path, 14.0F, 5.0F, 2.0F, 3.0F);
        path.R(3.0F);
        path.z(2.0F);
        path.B(19.0F, 5.0F);
        path.z(-5.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return fullscreen = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector photoCameraIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = photoCamera;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.PhotoCamera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = w0.a_2.b(14.12F, 4.0F, 1.83F, 2.0F);
        path.B(20.0F, 6.0F);
        path.R(12.0F);
        path.B(4.0F, 18.0F);
        path.B(4.0F, 6.0F);
        w0.a_2.s(path, 4.05F, 1.83F, -2.0F, 4.24F);
        path.E(15.0F, 2.0F);
        path.B(9.0F, 2.0F);
        path.B(7.17F, 4.0F);
        path.B(4.0F, 4.0F);
        path.s(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.R(12.0F);
        path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.z(16.0F);
        path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.B(22.0F, 6.0F);
        path.s(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.z(-3.17F);
        path.B(15.0F, 2.0F);
        path.n();
        path.E(12.0F, 9.0F);
        path.s(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
        path.K(-1.35F, 3.0F, -3.0F, 3.0F);
        path.K(-3.0F, -1.35F, -3.0F, -3.0F);
        path.K(1.35F, -3.0F, 3.0F, -3.0F);
        path.F(0.0F, -2.0F);
        path.s(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
        path.K(2.24F, 5.0F, 5.0F, 5.0F);
        path.K(5.0F, -2.24F, 5.0F, -5.0F);
        path.K(-2.24F, -5.0F, -5.0F, -5.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return photoCamera = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector redoIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = redo;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("AutoMirrored.Outlined.Redo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = w0.a_2.a(18.4F, 10.6F);
        path.r(16.55F, 8.99F, 14.15F, 8.0F, 11.5F, 8.0F);
        path.s(-4.65F, 0.0F, -8.58F, 3.03F, -9.96F, 7.22F);
        path.B(3.9F, 16.0F);
        path.s(1.05F, -3.19F, 4.05F, -5.5F, 7.6F, -5.5F);
        path.s(1.95F, 0.0F, 3.73F, 0.72F, 5.12F, 1.88F);
        path.B(13.0F, 16.0F);
        path.z(9.0F);
        path.Q(7.0F);
        path.C(-3.6F, 3.6F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return redo = builder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector repeatOneIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = repeatOne;
        if (cached != null) {
            return cached;
        }
        i2.e_2 builder = new i2.e_2("Outlined.RepeatOne", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = i2.h0_2.a;
        w0_2 fill = new w0_2(v_2.b);
        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
        path.E(7.0F, 7.0F);
        path.z(10.0F);
        path.R(3.0F);
        path.C(4.0F, -4.0F);
        path.C(-4.0F, -4.0F);
        path.R(3.0F);
        path.B(5.0F, 5.0F);
        path.R(6.0F);
        path.z(2.0F);
        path.B(7.0F, 7.0F);
        path.n();
        path.E(17.0F, 17.0F);
        path.B(7.0F, 17.0F);
        path.R(-3.0F);
        path.C(-4.0F, 4.0F);
        path.C(4.0F, 4.0F);
        path.R(-3.0F);
        path.z(12.0F);
        w0.a_2.p(path, -6.0F, -2.0F, 4.0F);
        path.E(13.0F, 15.0F);
        path.B(13.0F, 9.0F);
        path.z(-1.0F);
        path.C(-2.0F, 1.0F);
        path.R(1.0F);
        path.z(1.5F);
        path.R(4.0F);
        path.B(13.0F, 15.0F);
        path.n();
        i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
        return repeatOne = builder.b();
    }

    /**
     * True when node.g holds a non-null value under key d3.p_2.b; a node lacking the key gives
     * false.
     */
    public static final boolean hasSemanticsProperty(d3.q_2 node) {
        androidx.compose.ui.semantics.SemanticsPropertyKey key = d3.p_2.b;
        Object value = node.g.g(key);
        return (value == null ? null : value) != null;
    }

    public static final void requestNodeUpdate(f2_2 node) {
        // Calls F on the object v2.m_2.p returns for this node.
        v2.m_2.p(node).F();
    }

    public static float lerp(float start, float stop, float fraction) {
        // Passes stop, start, fraction and start to k5.e_2.c in that order; lerpInRange relies on
        // this with its clamped fraction.
        return k5.e_2.c(stop, start, fraction, start);
    }

    /**
     * Forwards the virtual id, view, autofill manager and visibility flag unchanged to ez1.c.
     */
    public static void notifyAutofill(int virtualId, View view, AutofillManager manager, boolean visible) {
        ez1.c(virtualId, view, manager, visible);
    }

    /**
     * Parses one XML part of a package into a DocxDocumentPart and finishes it with a new
     * PptxFormatScheme. A SAX error triggers one retry on repaired text; readEntry returning
     * anything but TRUE yields null, and every Throwable is rethrown unchecked.
     */
    public static DocxDocumentPart parseDocument(OpcPackageReader reader, String path) {
        try {
            le.k_2.g(path, "path");
            // One RetentionLimits instance and one lazy TaskRunner value are shared by the first
            // parse and the retry, so limits counted during a failed pass still apply to the
            // retry.
            RetentionLimits limits = new RetentionLimits();
            kotlin.Lazy lazyValue = o7.r_2.r0(new TaskRunner(13, reader));
            XmlParseLimits parseLimits = new XmlParseLimits(0, 0, 3, true);
            DocxDocumentPart missing = null;
            DocxDocumentPart part;
            try {
                // lets the SAXParseException handler below compile
                if (false) {
                    throw (SAXParseException) null;
                }
                // The first handler argument is the result of testing the normalized path against
                // "word/document.xml".
                DocxSaxHandler handler = new DocxSaxHandler(le.k_2.c(OfficeDocumentUtils.normalizePath(path), "word/document.xml"), limits, new LazyValueSupplier(lazyValue, 1));
                // readEntry gets the path, a size cap and a MultiLambda wrapping the handler and
                // parse limits; only a TRUE result lets the builder's output be used.
                if (le.k_2.c(reader.readEntry(path, 16777216L, new MultiLambda(1, handler, parseLimits)), Boolean.TRUE)) {
                    part = handler.builder.build();
                } else {
                    part = null;
                }
            } catch (SAXParseException e) {
                // retry once with the repaired XML text
                String rawXml = reader.readText(path);
                if (rawXml == null) {
                    throw e;
                }
                // A null result from repairXml means no repair is possible, so the original
                // exception is rethrown.
                String repairedXml = DocUtils.repairXml(rawXml);
                if (repairedXml == null) {
                    throw e;
                }
                // A fresh handler is built for the retry so that no partial state from the failed
                // pass reaches the builder; a second parse error here propagates without another
                // retry.
                DocxSaxHandler handler = new DocxSaxHandler(le.k_2.c(OfficeDocumentUtils.normalizePath(path), "word/document.xml"), limits, new LazyValueSupplier(lazyValue, 1));
                android.support.v4.media.session.b_2.U(CommonUtils.openStream(te.u_2.e0(repairedXml)), handler, parseLimits, 8);
                part = handler.builder.build();
            }
            // A null part, from a non-TRUE readEntry result, is returned as null without
            // finishing.
            return part != null ? DocumentUtils.finishDocument(part, new PptxFormatScheme(), reader, path) : missing;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it: the cast to T is erased at
     * runtime. It never returns; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
