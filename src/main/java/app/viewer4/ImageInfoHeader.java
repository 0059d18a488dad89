/*
 * Draws an image info header as a Compose lambda: invoke receives a Composer and a changed-flags
 * int, and either composes the whole body or skips it. When BitmapUtils.isNotJpeg accepts the
 * format, a section first lists every BackdropMode as a selectable row, each with a remembered
 * click callback built from that mode and backdropState. A row follows holding a summary of size,
 * orientation and quality, and a second text built from the file name, the format (with frame
 * count and timing added for multi-frame formats) and an optional PSD layer count. Every
 * MutableState field is read with getValue during composition, so a change to any of them
 * recomposes the header.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Locale;

import app.document3.BackdropMode;
import app.document3.PsdImageInfo;

public final class ImageInfoHeader implements kotlin.jvm.functions.Function2 {
    /**
     * Format name, matched case-insensitively against GIF, PNG, WEBP, ICO, CUR, TIF and TIFF. It
     * decides whether the backdrop section appears and which frame count and timing states are
     * used; it is also the base of the format text in the last line.
     */
    public final String format;
    /**
     * Compared by identity with each BackdropMode entry to mark the selected row.
     */
    public final BackdropMode selectedBackdrop;
    public final androidx.compose.runtime.MutableState backdropState;
    /**
     * When true, the summary text is the empty string, so size, orientation and quality are all
     * left out.
     */
    public final boolean hideSize;
    /**
     * Shown as "N%" in the summary unless it is exactly 100.
     */
    public final int quality;
    /**
     * Maps an orientation code to a label, or to null when no label should be shown.
     */
    public final kotlin.jvm.functions.Function1 orientationLabel;
    public final String fileName;
    public final androidx.compose.runtime.MutableState imageSize;
    public final androidx.compose.runtime.MutableState psdInfo;
    public final androidx.compose.runtime.MutableState gifCount;
    public final androidx.compose.runtime.MutableState pngCount;
    public final androidx.compose.runtime.MutableState webpCount;
    public final androidx.compose.runtime.MutableState iconCount;
    /**
     * Survives only for TIF and TIFF. GIF, PNG, WEBP and ICO/CUR substitute their own count, and
     * every other format gets null.
     */
    public final androidx.compose.runtime.MutableState frameCount;
    public final androidx.compose.runtime.MutableState gifDelay;
    public final androidx.compose.runtime.MutableState gifLoopCount;
    public final androidx.compose.runtime.MutableState pngDelay;
    public final androidx.compose.runtime.MutableState pngLoopCount;
    public final androidx.compose.runtime.MutableState webpDelay;
    public final androidx.compose.runtime.MutableState webpLoopCount;

    /**
     * Stores the MutableState objects themselves rather than their values, so invoke always reads
     * the current values.
     */
    public ImageInfoHeader(String str, BackdropMode backdropMode, androidx.compose.runtime.MutableState mutableState, boolean hideSize, int i, kotlin.jvm.functions.Function1 oneArgFunction, String str2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14) {
        this.format = str;
        this.selectedBackdrop = backdropMode;
        this.backdropState = mutableState;
        this.hideSize = hideSize;
        this.quality = i;
        this.orientationLabel = oneArgFunction;
        this.fileName = str2;
        this.imageSize = mutableState2;
        this.psdInfo = mutableState3;
        this.gifCount = mutableState4;
        this.pngCount = mutableState5;
        this.webpCount = mutableState6;
        this.iconCount = mutableState7;
        this.frameCount = mutableState8;
        this.gifDelay = mutableState9;
        this.gifLoopCount = mutableState10;
        this.pngDelay = mutableState11;
        this.pngLoopCount = mutableState12;
        this.webpDelay = mutableState13;
        this.webpLoopCount = mutableState14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Changed-flags bitmask supplied by Compose; only bits 0 and 1 are used here.
        int intValue = ((Number) obj2).intValue();
        // The body is skipped via composer.skipToGroupEnd() only when (intValue & 3) == 2.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String str2 = this.format;
            // The backdrop picker is built only when this returns true for the format; otherwise
            // an empty group is emitted.
            boolean showBackdrop = BitmapUtils.isNotJpeg(str2);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            Object empty = f1.m_2.a;
            if (showBackdrop) {
                // The two branches use different replace-group keys, so Compose can tell which
                // branch ran in the previous composition. The else branch opens and closes an
                // empty group to keep the group structure aligned.
                composer.startReplaceGroup(853447480);
                androidx.compose.ui.Modifier L = w2.x2.L(f0.c_2.c(y.n2_2.e(modifier, 1.0f)), "image-backdrop-options");
                androidx.compose.ui.layout.MeasurePolicy a = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier u0 = me.j_2.u0(composer, L);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // A node is created on the first composition (inserting) and reused on later ones;
                // its settings are then applied in the same order in both cases.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, a, v2.h_2.f);
                f1.t_2.R(composer, n, v2.h_2.e);
                f1.t_2.R(composer, Integer.valueOf(hashCode), v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, u0, v2.h_2.d);
                sc.x_2.a(b4.d_2.k0(R.string.image_backdrop, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).m, composer, 0, 0, 65534);
                composer.startReplaceGroup(-604143440);
                sd.b_2 entries = BackdropMode.entries;
                he.z_2 wrapWithCount = a0.t_2.l(entries, entries);
                while (wrapWithCount.hasNext()) {
                    BackdropMode backdropMode = (BackdropMode) wrapWithCount.next();
                    androidx.compose.ui.Modifier e = y.n2_2.e(modifier, 1.0f);
                    BackdropMode backdropMode2 = this.selectedBackdrop;
                    // True for the currently selected mode; it is passed both as the row's
                    // selected flag and to the control drawn at the row's start.
                    boolean z2 = backdropMode2 == backdropMode;
                    d3.m_2 selectableOptions = new d3.m_2(3);
                    androidx.compose.runtime.MutableState mutableState = this.backdropState;
                    // The click callback is rebuilt when the state object or this mode's ordinal
                    // changes, or when nothing is remembered yet. Otherwise the same instance is
                    // reused across recompositions.
                    boolean f = composer.changed(mutableState) | composer.changed(backdropMode.ordinal());
                    Object T2 = composer.rememberedValue();
                    if (f || T2 == empty) {
                        T2 = new IdentityPair(12, backdropMode, mutableState);
                        composer.updateRememberedValue(T2);
                    }
                    // Each row gets a test tag made from the mode name, so the tags stay unique as
                    // long as mode names differ.
                    androidx.compose.ui.Modifier L2 = w2.x2.L(f0.c_2.b(e, z2, false, selectableOptions, (kotlin.jvm.functions.Function0) T2, 10), "image-backdrop-".concat(backdropMode.name()));
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy a2 = y.i2_2.a(y.k_2.a, alignment, composer, 48);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier u02 = me.j_2.u0(composer, L2);
                    v2.i_2.e.getClass();
                    v2.g_2 rowNodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, a2, v2.h_2.f);
                    f1.t_2.R(composer, n2, v2.h_2.e);
                    f1.t_2.R(composer, Integer.valueOf(hashCode2), v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, u02, v2.h_2.d);
                    b1.c7_2.a(backdropMode2 == backdropMode, null, false, null, composer, 48, 60);
                    // Maps the ordinal to a label resource: 0 gives checkerboard, 1 light, and 2
                    // theme, so the second entry shows image_backdrop_light. Any other ordinal
                    // throws, so a new BackdropMode entry needs a case here.
                    int ordinal = backdropMode.ordinal();
                    int i2;
                    if (ordinal == 0) {
                        i2 = R.string.image_backdrop_checkerboard;
                    } else if (ordinal == 1) {
                        i2 = R.string.image_backdrop_light;
                    } else {
                        if (ordinal != 2) {
                            throw new b3.e_2(0);
                        }
                        i2 = R.string.image_backdrop_theme;
                    }
                    sc.x_2.a(b4.d_2.k0(i2, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Closes the row node opened for this mode; each loop pass opens and closes
                    // exactly one node.
                    composer.endNode();
                }
                pb.g8_2.p(composer, false, true, false);
            } else {
                // Key differs from the one used in the backdrop branch; the group is intentionally
                // empty.
                composer.startReplaceGroup(854517073);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier x = y.x1_2.x(y.n2_2.e(modifier, 1.0f), 12, 4);
            // Remembered with no keys, so the RenderHandler is created once and kept for the life
            // of this composition slot.
            Object T3 = composer.rememberedValue();
            if (T3 == empty) {
                T3 = new RenderHandler(8);
                composer.updateRememberedValue(T3);
            }
            androidx.compose.ui.Modifier a3 = d3.s_2.a(x, (kotlin.jvm.functions.Function1) T3);
            androidx.compose.ui.layout.MeasurePolicy a4 = y.i2_2.a(y.k_2.f, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap n3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier u03 = me.j_2.u0(composer, a3);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory2 = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory2);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, a4, v2.h_2.f);
            f1.t_2.R(composer, n3, v2.h_2.e);
            f1.t_2.R(composer, Integer.valueOf(hashCode3), v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, u03, v2.h_2.d);
            long textColor = c2.v_2.c(0.65f, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
            androidx.compose.ui.text.TextStyle textStyle2 = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            String sb2;
            // Summary text is built from up to three parts joined by "  ·  ": dimensions,
            // orientation label and quality.
            if (this.hideSize) {
                sb2 = "";
            } else {
                ImageMeta imageMeta = (ImageMeta) this.imageSize.getValue();
                kotlin.jvm.functions.Function1 oneArgFunction = this.orientationLabel;
                ae.l_2.g(oneArgFunction, "orientationLabel");
                StringBuilder sb = new StringBuilder();
                if (imageMeta != null) {
                    // Height is written before width. For example, getDisplayHeight 1080 and
                    // getDisplayWidth 1920 give "1080 × 1920".
                    sb.append(imageMeta.getDisplayHeight() + " × " + imageMeta.getDisplayWidth());
                    Integer num = imageMeta.orientation.code;
                    if (num != null) {
                        // The label is appended only when the orientation code is non-null and
                        // orientationLabel returns non-null for it.
                        String str7 = (String) oneArgFunction.invoke(num);
                        if (str7 != null) {
                            sb.append("  ·  ");
                            sb.append(str7);
                        }
                    }
                }
                int i4 = this.quality;
                // A separator is added only if something precedes the quality. With no image meta
                // and quality 85 the summary is just "85%"; with meta present it becomes "<h> ×
                // <w>  ·  85%".
                if (i4 != 100) {
                    if (sb.length() > 0) {
                        sb.append("  ·  ");
                    }
                    sb.append(i4 + "%");
                }
                sb2 = sb.toString();
            }
            if (!(Float.compare(1.0f, 0.0f) > 0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            sc.x_2.a(sb2, y.x1_2.A(new y.p1_2(1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 3120, 55288);
            PsdImageInfo psdImageInfo = (PsdImageInfo) this.psdInfo.getValue();
            // Null both when there is no PSD info and when its layerCount is null; either case
            // leaves the layer text null.
            Number valueOf2 = psdImageInfo != null ? psdImageInfo.layerCount : null;
            String valueOf;
            if (valueOf2 == null) {
                // Keys 692234892 and 692234893 distinguish the no-layer and layer branches for
                // Compose's group tracking.
                composer.startReplaceGroup(692234892);
                composer.endReplaceGroup();
                valueOf = null;
            } else {
                composer.startReplaceGroup(692234893);
                // The count selects the plural form and also fills the format argument, e.g. 3
                // layers uses the plural quantity for 3 with 3 inserted.
                valueOf = b4.d_2.T(R.plurals.image_psd_layers, valueOf2.intValue(), new Object[]{Integer.valueOf(valueOf2.intValue())}, composer);
                composer.endReplaceGroup();
            }
            Integer num2 = (Integer) this.gifCount.getValue();
            Integer num3 = (Integer) this.pngCount.getValue();
            Integer num4 = (Integer) this.webpCount.getValue();
            Integer num5 = (Integer) this.iconCount.getValue();
            Integer num6 = (Integer) this.frameCount.getValue();
            Long l = (Long) this.gifDelay.getValue();
            Integer num7 = (Integer) this.gifLoopCount.getValue();
            Long l2 = (Long) this.pngDelay.getValue();
            Integer num8 = (Integer) this.pngLoopCount.getValue();
            Long l3 = (Long) this.webpDelay.getValue();
            Integer num9 = (Integer) this.webpLoopCount.getValue();
            // Chooses which frame count applies for the format; the timing states are likewise
            // matched to the format below.
            if (str2.equalsIgnoreCase("GIF")) {
                num6 = num2;
            } else if (str2.equalsIgnoreCase("PNG")) {
                num6 = num3;
            } else if (str2.equalsIgnoreCase("WEBP")) {
                num6 = num4;
            } else if (str2.equalsIgnoreCase("ICO") || str2.equalsIgnoreCase("CUR")) {
                num6 = num5;
            } else if (!str2.equalsIgnoreCase("TIF") && !str2.equalsIgnoreCase("TIFF")) {
                num6 = null;
            }
            // Single-frame or unknown counts (null, 0, 1) leave the format text unchanged. Only a
            // count above 1 expands it into a list of parts.
            if (num6 != null && num6.intValue() > 1) {
                // Unit word: "images" for ICO/CUR, "pages" for TIF/TIFF, and "frames" for GIF, PNG
                // and WEBP.
                String str5 = "frames";
                if (str2.equalsIgnoreCase("ICO") || str2.equalsIgnoreCase("CUR")) {
                    str5 = "images";
                } else if (str2.equalsIgnoreCase("TIF") || str2.equalsIgnoreCase("TIFF")) {
                    str5 = "pages";
                }
                String[] strArr = new String[1];
                // Locale.ROOT keeps the upper-casing independent of the device locale; for
                // example, a Turkish locale would otherwise map "i" to a dotted capital.
                String upperCase = str2.toUpperCase(Locale.ROOT);
                ae.l_2.f(upperCase, "toUpperCase(...)");
                // The first part is built from the upper-cased format and the count (e.g. "ICO ·
                // 5" for an ICO with 5 images), passed together with " " and the unit word.
                strArr[0] = a1.j_2.o3(new StringBuilder(upperCase + " · " + num6), " ", str5);
                ArrayList g0 = w7.u_2.g0(strArr);
                // Duration and loop entries are added only for GIF, PNG and WEBP, and only when
                // the BitmapUtils formatter returns non-null. ICO, CUR and TIFF lists keep just
                // the count entry.
                if (str2.equalsIgnoreCase("GIF")) {
                    String formatDuration = BitmapUtils.formatDuration(l);
                    if (formatDuration != null) {
                        g0.add(formatDuration);
                    }
                    String formatLoopCount = BitmapUtils.formatLoopCount(num7);
                    if (formatLoopCount != null) {
                        g0.add(formatLoopCount);
                    }
                } else if (str2.equalsIgnoreCase("PNG")) {
                    String formatDuration2 = BitmapUtils.formatDuration(l2);
                    if (formatDuration2 != null) {
                        g0.add(formatDuration2);
                    }
                    String formatLoopCount2 = BitmapUtils.formatLoopCount(num8);
                    if (formatLoopCount2 != null) {
                        g0.add(formatLoopCount2);
                    }
                } else if (str2.equalsIgnoreCase("WEBP")) {
                    String formatDuration3 = BitmapUtils.formatDuration(l3);
                    if (formatDuration3 != null) {
                        g0.add(formatDuration3);
                    }
                    String formatLoopCount3 = BitmapUtils.formatLoopCount(num9);
                    if (formatLoopCount3 != null) {
                        g0.add(formatLoopCount3);
                    }
                }
                // The part list replaces str2, passed with the separator " · ". Because the
                // expanded text is assigned back to str2, the final line uses it in place of the
                // bare format.
                str2 = ld.o_2.h1(g0, " · ", null, null, null, 62);
            }
            // The file name, the format text and the layer text (null when there is no PSD layer
            // count) are passed together with the separator " · " to form the second text.
            sc.x_2.a(ld.o_2.h1(ld.m_2.B0(new String[]{this.fileName, str2, valueOf}), " · ", null, null, null, 62), y.n2_2.u(modifier, 0.0f, 200, 1), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle2, composer, 48, 3120, 55288);
            composer.endNode();
        } else {
            // Reached when Compose reports the inputs unchanged and skipping is allowed; nothing
            // in the group is recomposed.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
