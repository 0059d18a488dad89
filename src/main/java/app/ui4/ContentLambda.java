/*
 * Renders one string in one of many ways, chosen by the variant number fixed at construction,
 * inside a single three-argument function object. Most variants are composable blocks that take a
 * scope or other first argument, a Composer and a change-flags int, and draw the stored string as
 * text, a label, an uppercase chip, a fitted brand heading or a hint inside a bordered box.
 * Variant 22 instead turns rows of packed ARGB pixels into a complete Netpbm file, with the string
 * as the extension that picks the format. Variant 23 merges probed media properties into a
 * metadata document and shows a details panel built from it. invoke does all the dispatching, and
 * the encoder's exceptions leave through sneakyThrow unchanged.
 */
package app.ui4;

import android.content.Context;

import app.brand.BrandText;
import app.fonts.AppFonts;
import app.labels.LabelLambda;
import app.strings.StringJoin;
import app.text.HeaderText;
import app.viewer.ViewerUtils;
import app.viewer3.Button;

import app.ui.ac_2;
import b1.b2_2;
import b1.ea_2;
import b1.ic_2;
import b1.jc_2;
import b1.m3_2;
import b1.pb_2;
import app.ui.s8_2;
import b1.y7_2;
import app.ui.yb_2;
import b1.z1_2;
import app.ui.z7;

import app.document2.MetadataSource;
import app.document3.Bits;
import app.document3.ByteSize;
import codec.CodecNames;
import codec.CodecUtils;
import codec.CountedList;
import app.document3.Duration2;
import app.document2.MetadataLevel;
import codec.FormatChanges;
import app.document3.Marker4;
import app.document3.MetadataDocument;
import codec.MetadataEntry;
import app.document3.MetadataLambda;
import codec.PartialMediaDocument;
import app.document3.TextValue;

import com.cynevex.universalfileopener.R;

import database.ValueHelpers;

import androidx.compose.runtime.CompositionLocalMap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import w2.x2;

import androidx.compose.foundation.layout.RowScope;
import y.n2_2;
import y.x1_2;

/**
 * Both fields are final, so one instance always runs the same branch on the same string. Every
 * variant from 0 to 28 has its own case in invoke, and any other value falls to the default
 * branch.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Branch selector read by invoke. Several values share a branch: 2 to 4 share one, and 10, 12,
     * 13, 21, 24, 26 and 27 share another.
     */
    public final int variant;
    /**
     * For variant 22 this is the file extension, for variant 23 it is passed first to
     * DetailPanels.showFileDetails, and every other branch displays it or builds its text from it.
     */
    public final String text;

    /**
     * The string comes first and the variant second.
     */
    public ContentLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * o1 and o2 are the width and height as Integers. o3 is called once per row, from y = 0 up to
     * height - 1, with the row index and a reusable int array that it must fill with that row's
     * pixels. The result is the whole file as one byte array, header included.
     */
    private Object encodeNetpbm(Object o1, Object o2, Object o3) {
        try {
            int width = (Integer) o1;
            int height = (Integer) o2;
            kotlin.jvm.functions.Function2 readRow = (kotlin.jvm.functions.Function2) o3;
            String ext = text;
            // A zero or negative size is rejected before any header bytes are produced.
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("empty image");
            }
            // Locale.ROOT keeps the match independent of the device language, so "PGM" and "pgm"
            // both select the graymap case.
            String lowerExt = ext.toLowerCase(Locale.ROOT);
            // The labelled block lets "pnm" and "ppm" leave the switch through a plain break and
            // reach the shared P6 code below it. Any other extension uses "break formats" to jump
            // past that code to the throw.
            formats: {
                switch (lowerExt) {
                    case "pam":
                        {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // The header text declares four channels, each with a maximum value of
                            // 255, and the tuple type RGB_ALPHA.
                            CodecUtils.writeAscii(stream,
                                    HeaderText.join(width, height, "P7\nWIDTH ", "\nHEIGHT ",
                                    "\nDEPTH 4\nMAXVAL 255\nTUPLTYPE RGB_ALPHA\nENDHDR\n"));
                            // One row array and one output buffer serve every row, and the
                            // callback overwrites the row array each time.
                            int[] row = new int[width];
                            byte[] out = new byte[width * 4];
                            for (int y = 0; y < height; y++) {
                                readRow.invoke(y, row);
                                int offset = 0;
                                for (int x = 0; x < width; x++) {
                                    int argb = row[x];
                                    // Each pixel is split into four bytes in red, green, blue,
                                    // alpha order. For example, 0x80FF2010 becomes FF 20 10 80.
                                    out[offset] = (byte) (argb >>> 16 & 0xff);
                                    out[offset + 1] = (byte) (argb >>> 8 & 0xff);
                                    out[offset + 2] = (byte) (argb & 0xff);
                                    out[offset + 3] = (byte) (argb >>> 24 & 0xff);
                                    offset += 4;
                                }
                                // Each row adds exactly width * 4 bytes, and no padding is added
                                // between rows.
                                stream.write(out);
                            }
                            return stream.toByteArray();
                        }
                    case "pbm":
                        {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // P4 is the packed bitmap format, which has no maximum-value line.
                            CodecUtils.writeAscii(stream, HeaderText.join(width, height, "P4\n", " ", "\n"));
                            int[] row = new int[width];
                            // The byte count rounds up. A width of 10 needs (10 + 7) / 8 = 2
                            // bytes, and the last 6 bits of the second byte are not used by any
                            // pixel.
                            byte[] out = new byte[(width + 7) / 8];
                            for (int y = 0; y < height; y++) {
                                readRow.invoke(y, row);
                                ld.m_2.w0(out);
                                // Dark pixels become set bits, most significant bit first.
                                for (int x = 0; x < width; x++) {
                                    // The threshold is strict, so a luminance of 127 sets a bit
                                    // and 128 leaves it clear.
                                    if (CodecUtils.luminance(row[x]) < 128) {
                                        // The subtraction is evaluated before the shift. For x =
                                        // 10 this gives byte 1 and 1 << 5, which is 0x20.
                                        out[x / 8] |= 1 << 7 - x % 8;
                                    }
                                }
                                stream.write(out);
                            }
                            return stream.toByteArray();
                        }
                    case "pgm":
                        {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // P5 stores one byte per pixel, with 255 as the maximum value.
                            CodecUtils.writeAscii(stream, HeaderText.join(width, height, "P5\n", " ", "\n255\n"));
                            int[] row = new int[width];
                            byte[] out = new byte[width];
                            for (int y = 0; y < height; y++) {
                                readRow.invoke(y, row);
                                for (int x = 0; x < width; x++) {
                                    // The int is narrowed to a byte, so a value such as 200 is
                                    // stored as the byte 0xC8, keeping its bit pattern.
                                    out[x] = (byte) CodecUtils.luminance(row[x]);
                                }
                                stream.write(out);
                            }
                            return stream.toByteArray();
                        }
                    case "pnm":
                        // Only leaves the switch, so execution continues into the P6 encoder
                        // below.
                        break;
                    case "ppm":
                        break;
                    default:
                        // Leaves the whole labelled block and skips the P6 code, so the method
                        // ends in the throw for unsupported extensions.
                        break formats;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // P6 stores three bytes per pixel, with 255 as the maximum value. Both "pnm" and
                // "ppm" produce this format.
                CodecUtils.writeAscii(stream, HeaderText.join(width, height, "P6\n", " ", "\n255\n"));
                int[] row = new int[width];
                byte[] out = new byte[width * 3];
                for (int y = 0; y < height; y++) {
                    readRow.invoke(y, row);
                    int offset = 0;
                    for (int x = 0; x < width; x++) {
                        // The shifts 16, 8 and 0 are the bit positions the PAM branch reads red,
                        // green and blue from. The top byte is not written here, so the output has
                        // no alpha channel.
                        out[offset] = CodecUtils.channelByte(row[x], 16);
                        out[offset + 1] = CodecUtils.channelByte(row[x], 8);
                        out[offset + 2] = CodecUtils.channelByte(row[x], 0);
                        offset += 3;
                    }
                    stream.write(out);
                }
                return stream.toByteArray();
            }
            // Only reachable through "break formats". The message keeps the extension exactly as
            // given, before lowercasing.
            throw new IllegalArgumentException("unsupported Netpbm extension: ".concat(ext));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * o1 is the partial media document and o2 the Composer, while o3 is not read. The steps are:
     * turn probed properties into typed entries, normalise the document's codec text, add probed
     * entries whose keys the document lacks, build rows from the result, and show them in a panel
     * with a subtitle.
     */
    private Object mediaDetailsPanel(Object o1, Object o2, Object o3) {
        PartialMediaDocument document = (PartialMediaDocument) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        Context context = (Context) composer.consume(w2.m0_2.b);
        MetadataDocument metadataDocument = document.metadata;
        Iterable properties = document.properties;
        ArrayList list = new ArrayList<>();
        // A pair is kept only when ae.l_2.c(first, "Header") returns false.
        for (Object property : properties) {
            if (!ae.l_2.c(((kotlin.Pair) property).getFirst(), "Header")) {
                list.add(property);
            }
        }
        ArrayList entries = new ArrayList<>(ld.p_2.y0(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            kotlin.Pair property = (kotlin.Pair) iterator.next();
            String name = (String) property.getFirst();
            String value = (String) property.getSecond();
            // "Bytes" gets the key "size" and "Encoding" gets "codec". Every other name is
            // lowercased with Locale.ROOT and then passed through ie.t_2.N0 with a space and an
            // underscore.
            String key = ae.l_2.c(name, "Bytes") ? "size" : ae.l_2.c(name, "Encoding") ? "codec" : ie.t_2.N0(ValueHelpers.lowercase(Locale.ROOT, "ROOT", name, Locale.ROOT, "toLowerCase(...)"), ' ', '_');
            Marker4 marker4;
            // Names listed here get typed values. When the numeric conversion returns null,
            // marker4 stays null and the raw text fallback below takes over. Unlisted names go
            // straight to that fallback.
            switch (name) {
                case "Duration":
                    {
                        // The " ms" suffix is handled by ie.m_2.F1 before conversion, and the
                        // duration is kept as a whole long.
                        Number number = ie.t_2.W0(ie.m_2.F1(value, " ms"));
                        marker4 = number != null ? new Duration2(number.longValue()) : null;
                        break;
                    }
                case "Bits per sample":
                    {
                        Number number = ie.t_2.U0(value);
                        marker4 = number != null ? new Bits(number.intValue()) : null;
                        break;
                    }
                case "Bytes":
                    {
                        Number number = ie.t_2.W0(value);
                        marker4 = number != null ? new ByteSize(number.longValue()) : null;
                        break;
                    }
                case "Channels":
                    {
                        Number number = ie.t_2.W0(value);
                        marker4 = number != null ? new CountedList(number.longValue()) : null;
                        break;
                    }
                case "Sample rate":
                    {
                        // Sample rate is the only value converted as a double, after ie.m_2.F1
                        // handles its " Hz" suffix.
                        Number number = ie.s_2.z0(ie.m_2.F1(value, " Hz"));
                        marker4 = number != null ? new FormatChanges(number.doubleValue()) : null;
                        break;
                    }
                case "Encoding":
                    // This case always produces a TextValue, so an Encoding property never reaches
                    // the null fallback.
                    marker4 = new TextValue(ld.o_2.h1(ie.m_2.M1(value, new char[]{','}, 0, 6), ", ", null, null, new MetadataLambda(13), 30));
                    break;
                default:
                    marker4 = null;
                    break;
            }
            // Every remaining property still produces exactly one entry, carrying its string
            // unchanged.
            if (marker4 == null) {
                marker4 = new TextValue(value);
            }
            // Only the "size" entry is filed as MetadataLevel.File; every other probed entry is
            // Technical.
            entries.add(new MetadataEntry(key, marker4, key.equals("size") ? MetadataLevel.File : MetadataLevel.Technical, new MetadataSource(6, "media", null), null, 112));
        }
        Iterable distinctEntries = ld.o_2.U0(entries);
        Iterable fields = metadataDocument.fields;
        ArrayList normalized = new ArrayList<>(ld.p_2.y0(fields, 10));
        // Document fields keep their order. Only an entry matched against the "codec" key whose
        // value is a TextValue is replaced, by a copy whose text has gone through
        // CodecNames.prettify. Every other field is added as it is.
        for (MetadataEntry metadataEntry : (Iterable<MetadataEntry>) fields) {
            if (ae.l_2.c(metadataEntry.key, "codec")) {
                Marker4 current = metadataEntry.value;
                if (current instanceof TextValue) {
                    metadataEntry = MetadataEntry.copy(metadataEntry, new TextValue(CodecNames.prettify(((TextValue) current).text)), null, 125);
                }
            }
            normalized.add(metadataEntry);
        }
        // Keep only probed entries whose key is not already present in the document.
        ArrayList additions = new ArrayList<>();
        // The labelled continue drops a candidate at its first key match. Document fields
        // therefore take precedence over probed values with the same key.
        candidates: for (Object candidate : distinctEntries) {
            MetadataEntry metadataEntry = (MetadataEntry) candidate;
            if (!normalized.isEmpty()) {
                for (MetadataEntry existing : (ArrayList<MetadataEntry>) normalized) {
                    if (ae.l_2.c(existing.key, metadataEntry.key)) {
                        continue candidates;
                    }
                }
            }
            additions.add(candidate);
        }
        ArrayList combined = ld.o_2.A1(normalized, additions);
        List issues = metadataDocument.issues;
        // The merged fields are wrapped in a new document together with the original issues list,
        // so the issues reach the rows unchanged.
        ArrayList rows = Button.metadataRows(new MetadataDocument(combined, issues), context, false);
        String stringRes = ViewerUtils.getStringRes(R.string.partial_media_codec, composer);
        String suffix;
        // Both branches open and close a replace group, each with its own key, so the Compose
        // group structure stays consistent when the incomplete flag changes between
        // recompositions.
        if (document.incomplete) {
            composer.startReplaceGroup(1960632714);
            // The leading space separates the codec text from the incomplete notice once
            // StringJoin.concat joins them. When the document is complete, the subtitle is the
            // codec text alone.
            suffix = " " + ViewerUtils.getStringRes(R.string.partial_details_incomplete, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(650132781);
            composer.endReplaceGroup();
            suffix = "";
        }
        String subtitle = StringJoin.concat(stringRes, suffix);
        androidx.compose.runtime.internal.ComposableLambda content = p1.l_2.d(-1576330251, new s8_2(26, document), composer);
        DetailPanels.showFileDetails(text, rows, null, subtitle, null, false, null, content, composer, 0, 6, 500);
        // Returns the same Unit value that invoke returns for its composable branches.
        return kd.o_2.a;
    }

    /**
     * Used by variant 28. o1 is not read, and the stored text is drawn with Button.label.
     */
    private Object textButtonContent(Object o1, Object o2, Object o3) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = (Integer) o3;
        // Under the Compose flag convention, a masked value of 16 means "no change, may skip". The
        // body runs for any other value, and bit 0 is passed along as the force flag.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Button.label(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Values shared by many branches are read once here: the base Modifier companion, the
        // string, and the Unit that each composable branch returns.
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        String label = text;
        kotlin.Unit unit = kd.o_2.a;
        switch (variant) {
            case 0:
                {
                    ac_2 tooltipScope = (ac_2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    // Only bits 1 to 3 of changed are forwarded; these carry the flags for the
                    // first argument. The fixed constant 0x30000000 is added to them.
                    yb_2.a(tooltipScope, null, 0.0F, null, 0L, 0L, 0.0F, 0.0F, p1.l_2.d(379685286, new LabelLambda(label, 7), composer), composer,
                            changed & 0xe | 0x30000000);
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    // When bits 1 and 2 are both zero, the caller gave no information about
                    // rowScope, so the composer is asked: 4 means changed and 2 means same. That
                    // is why this check masks with 0x13 and treats 18 (16 | 2) as skippable.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        androidx.compose.ui.Modifier weighted = rowScope.b(modifier, 1.0F);
                        pb_2.b(text, weighted, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Three variants share this branch, which draws the text with pb_2.b and no modifier.
            case 2:
            case 3:
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    // Same as variant 1, but the first argument is a BoxWithConstraintsScope whose
                    // constraints are read when measuring.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraintsScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        g3.q0_2 measurer = g3.i0_2.h(0, composer, 0, 1);
                        androidx.compose.ui.text.TextStyle headline = ((ic_2) composer.consume(jc_2.a)).h;
                        k3.u_2 fontFamily = AppFonts.brand;
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        long letterSpacing = me.u_2.F((float) -0.012, 8589934592L);
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b2_2.a;
                        // The base style reads its colour and accent from the same composition
                        // local, and the accent colour is applied to the label through
                        // BrandText.styled.
                        androidx.compose.ui.text.TextStyle baseStyle = g3.s0_2.a(headline, ((z1_2) composer.consume(localColors)).q, 0L, fontWeight, null, fontFamily, null, letterSpacing, null, null, null, 0,
                                0L, null, null, 0, 16777050);
                        long accent = ((z1_2) composer.consume(localColors)).s;
                        // Largest font size from 21 down to 14 at which the brand name fits on one line.
                        Iterator sizes = w7.u_2.P(21, 14).iterator();
                        Object fitting;
                        int size;
                        // Each pass takes the next size and measures the styled label at that font
                        // size, with a line height of size + 4 and constraintsScope.b as the
                        // constraints. The loop repeats while the measurement's e() is true. If
                        // the sizes run out, fitting is null.
                        do {
                            if (!((kotlin.ranges.IntProgressionIterator) sizes).hasNext()) {
                                fitting = null;
                                break;
                            }
                            fitting = ((kotlin.collections.IntIterator) sizes).next();
                            size = ((Number) fitting).intValue();
                        } while (g3.q0_2.b(measurer, BrandText.styled(accent, label),
                                g3.s0_2.a(baseStyle, 0L, me.u_2.C(size), null, null, null, null, 0L, null, null, null, 0,
                                me.u_2.C(size + 4), null, null, 0, 16646141), false, 1, null, constraintsScope.b, null, null,
                                null, false, 1956).e());
                        Integer fittingSize = (Integer) fitting;
                        int fontSize;
                        // A null fitting means no size from the range passed, so size 14 is used.
                        if (fittingSize != null) {
                            fontSize = fittingSize;
                        } else {
                            fontSize = 14;
                        }
                        // BrandText.fallback(label) replaces the label only when no size passed
                        // the measurement.
                        androidx.compose.ui.text.AnnotatedString brandName = BrandText.styled(accent, fittingSize == null ? BrandText.fallback(label) : label);
                        androidx.compose.ui.text.TextStyle style = g3.s0_2.a(baseStyle, 0L, me.u_2.C(fontSize), null, null, null, null, 0L, null, null, null, 0,
                                me.u_2.C(fontSize + 4), null, null, 0, 16646141);
                        // A size that passed allows one line. The fallback text at size 14 gets up
                        // to two lines.
                        int maxLines = fittingSize != null ? 1 : 2;
                        pb_2.c(brandName, x2.L(modifier, "home-brand-name"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                maxLines, 0, null, null, style, composer, 48, 3072, 237564);
                        return unit;
                    }
                    // Reached only when shouldExecute returns false, because the drawing path
                    // returns above.
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The label is the single format argument of the search-action string
                        // resource, so the text shown follows the current resources.
                        pb_2.b(ViewerUtils.getFormattedStringRes(R.string.home_content_search_action, new Object[]{label}, composer), null, 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Starts from the theme style at field m and changes only the weight, to
                        // semi-bold, and the value from me.u_2.C(0).
                        androidx.compose.ui.text.TextStyle style = g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).m, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null,
                                me.u_2.C(0), null, null, null, 0, 0L, null, null, 0, 16777083);
                        pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                                0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The text passes through Button.localize before it is drawn, which
                        // differs from the plain label branches.
                        Button.label(Button.localize(label, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // This branch reads no change flags and never calls skipToGroupEnd, so it
                    // always emits its content.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    g0.c_2 corner = new g0.c_2(50);
                    // All four corners use the same corner object. The label reaches the nested
                    // content through LabelLambda with variant 24.
                    ea_2.a(null, new g0.d_2(corner, corner, corner, corner), ((z1_2) composer.consume(b2_2.a)).G, 0L, 0.0F, 2, null,
                            p1.l_2.d(96747275, new LabelLambda(label, 24), composer), composer, 12779520, 89);
                    return unit;
                }
            case 11:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Emits three children in a fixed order: m3_2.b with a modifier from
                        // n2_2.o(modifier, 18), then x1_2.i with n2_2.s(modifier, 8), then the
                        // label.
                        m3_2.b(z0.d_2.f(), null, n2_2.o(modifier, 18), 0L, composer, 432, 8);
                        x1_2.i(composer, n2_2.s(modifier, 8));
                        Button.label(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Seven variants share this branch, which draws the string with Button.label and
            // default arguments only.
            case 10:
            case 12:
            case 13:
            case 21:
            case 24:
            case 26:
            case 27:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Button.label(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
            case 25:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Locale.ROOT keeps uppercasing independent of the device locale, so
                        // letters are not changed by language-specific casing rules.
                        String upperCase = label.toUpperCase(Locale.ROOT);
                        Button.chip(upperCase, null, null, composer, 0, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // When ae.l_2.c(label, "gif") holds, the label is shown as a chip.
                        // Otherwise it is shown as plain uppercase text. Each branch opens a group
                        // with its own key, and the single endReplaceGroup after the if closes
                        // whichever one was opened.
                        if (ae.l_2.c(label, "gif")) {
                            composer.startReplaceGroup(714294161);
                            String upperCase = label.toUpperCase(Locale.ROOT);
                            Button.chip(upperCase, null, null, composer, 0, 6);
                        } else {
                            composer.startReplaceGroup(714295555);
                            String upperCase = label.toUpperCase(Locale.ROOT);
                            pb_2.b(upperCase, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 262142);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Same logic as variant 15. Only the group keys differ, so the two
                        // variants never share group identity.
                        if (ae.l_2.c(label, "gif")) {
                            composer.startReplaceGroup(1269540090);
                            String upperCase = label.toUpperCase(Locale.ROOT);
                            Button.chip(upperCase, null, null, composer, 0, 6);
                        } else {
                            composer.startReplaceGroup(1269541484);
                            String upperCase = label.toUpperCase(Locale.ROOT);
                            pb_2.b(upperCase, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 262142);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Modifier padded = x1_2.w(modifier, 8);
                        androidx.compose.ui.text.TextStyle style = ((ic_2) composer.consume(jc_2.a)).h;
                        long color = ((z1_2) composer.consume(b2_2.a)).a;
                        // The flag value 48 describes the second argument, the padded modifier, to
                        // pb_2.b.
                        pb_2.b(text, padded, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48,
                                0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Modifier padded = x1_2.w(modifier, 8);
                        pb_2.b(text, padded, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48,
                                0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.text.TextStyle style = ((ic_2) composer.consume(jc_2.a)).n;
                        long color = ((z1_2) composer.consume(b2_2.a)).w;
                        pb_2.b(text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                                0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.text.TextStyle style = ((ic_2) composer.consume(jc_2.a)).n;
                        // The colour is c2.v_2.c applied with 0.62 to the theme colour o. The same
                        // call appears in the default branch's hint.
                        long color = c2.v_2.c(0.62F, ((z1_2) composer.consume(b2_2.a)).o);
                        Button.label(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0,
                                0, 65530);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // These three variants take the raw arguments, which are not composable flags, and
            // return whatever their helper returns.
            case 22:
                return encodeNetpbm(o1, o2, o3);
            case 23:
                return mediaDetailsPanel(o1, o2, o3);
            case 28:
                return textButtonContent(o1, o2, o3);
            default:
                {
                    // Default branch: o1 is a composable content function. Its change bits come
                    // from changedInstance when the caller left bits 1 and 2 empty, with the same
                    // 4/2 encoding as variant 1.
                    kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) o1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                    int changed = (Integer) o3;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(inner) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        androidx.compose.ui.Modifier fillWidth = n2_2.e(modifier, 1.0F);
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b2_2.a;
                        androidx.compose.ui.Modifier boxModifier = x1_2.x(q.o_2.g(fillWidth, 1, c2.v_2.c(0.65F, ((z1_2) composer.consume(localColors)).B),
                                ((y7_2) composer.consume(z7.a)).b), 10, 8);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        // Long.hashCode folds the 64-bit composite key hash into the int that the
                        // node setter at 609 takes.
                        int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, boxModifier);
                        v2.g_2 factory = v2.h_2.b;
                        // In the Compose runtime, emitting a layout node works this way: open a
                        // reusable node, create it only while inserting, otherwise reuse the
                        // existing one, then set its properties. The endNode call below must close
                        // the node after its children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, compositeKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // Placeholder hint while the search text is blank.
                        if (ie.m_2.q1(label)) {
                            composer.startReplaceGroup(-772506317);
                            String stringRes = ViewerUtils.getStringRes(R.string.sqlite_search_table, composer);
                            androidx.compose.ui.text.TextStyle style = g3.s0_2.a(((ic_2) composer.consume(jc_2.a)).l, 0L, 0L, null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L,
                                    null, null, null, 0, 0L, null, null, 0, 16777183);
                            Button.label(stringRes, null, c2.v_2.c(0.62F, ((z1_2) composer.consume(localColors)).o), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-772183700);
                            composer.endReplaceGroup();
                        }
                        // Only bits 1 to 3, the inner function's own change flags, are forwarded
                        // to it.
                        inner.invoke(composer, changed & 0xe);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
     * without being wrapped and without a throws clause at the call site. The RuntimeException
     * return type lets callers write "throw sneakyThrow(e)" to end a path. The method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
