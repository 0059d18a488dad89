/*
 * Holds the list of file-type labels and a composable chip that draws one label. The chip measures
 * each whitespace-separated word of its label with a text measurer and remembers the widest width.
 * That width goes into a remembered ChipMeasurePolicy and into the chip content, so layout and
 * drawing share one value. Both cached values are rebuilt only when the label, style, density or
 * measurer changes.
 */
package app.home;

import app.navigation.ComposeUtilsKt;
import app.strings.CapabilityStrings;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.text.Regex;

public abstract class FileTypes {
    /**
     * Pairs each upper-case extension label with a CapabilityStrings entry; the six entries keep
     * this order: PDF, XLSX, PNG, MP4, ZIP, TXT.
     */
    public static final List<Pair> fileTypes = ComposeUtilsKt.listOfElements(new Pair[]{new Pair("PDF", CapabilityStrings.pdf), new Pair("XLSX", CapabilityStrings.xlsx), new Pair("PNG", CapabilityStrings.png), new Pair("MP4", CapabilityStrings.mp4), new Pair("ZIP", CapabilityStrings.zip), new Pair("TXT", CapabilityStrings.txt)});

    /**
     * Compose-lowered function: changed carries the caller's per-parameter change bits, and
     * defaults marks which of modifier, color and extraText were omitted and must take default
     * values.
     */
    public static final void FileTypeChip(String label, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, long color, String extraText, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1211447942);
        // Builds dirty from the caller bits plus composer.changed checks, one bit slot per
        // parameter; defaulted parameters are marked as static instead of being compared.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int dirty2 = dirty | (composer.changed(textStyle) ? 256 : 128);
        int colorDefault = defaults & 8;
        int dirty3;
        if (colorDefault != 0) {
            dirty3 = dirty2 | 3072;
        } else {
            dirty3 = dirty2 | (composer.changed(color) ? 2048 : 1024);
        }
        int extraTextDefault = defaults & 16;
        int dirty4;
        String extraText2;
        if (extraTextDefault != 0) {
            dirty4 = dirty3 | 24576;
            extraText2 = extraText;
        } else {
            extraText2 = extraText;
            dirty4 = dirty3 | (composer.changed(extraText) ? 16384 : 8192);
        }
        // The whole body is skipped and the previous output kept when shouldExecute reports that
        // nothing needs running.
        if (composer.shouldExecute((dirty4 & 9363) != 9362, dirty4 & 1)) {
            composer.startDefaults();
            // If the caller already resolved defaults and they are still valid, default resolution
            // is skipped; otherwise only parameters whose defaults bit is set are replaced.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier2 = modifierDefault != 0 ? v1.o_2.g : modifier2;
                if (colorDefault != 0) {
                    color = c2.v_2.j;
                }
                if (extraTextDefault != 0) {
                    extraText2 = null;
                }
            }
            composer.endDefaults();
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            androidx.compose.ui.text.TextMeasurer textMeasurer = g3.f0_2.h(0, composer, 0, 1);
            int labelFlags = dirty4 & 14;
            int textStyleFlags = dirty4 & 896 ^ 384;
            // The width cache is stale when the label, textStyle, density or text measurer
            // changed, since each of these can alter measured word widths.
            boolean invalid = labelFlags == 4 | (textStyleFlags > 256 && composer.changed(textStyle) || (dirty4 & 384) == 256) | composer.changed(density) | composer.changed(textMeasurer);
            Object maxWordWidth = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (invalid || maxWordWidth == empty) {
                // Width of the widest whitespace-separated word of the label
                Iterator it = new Regex("\\s+").i(label, 0).iterator();
                Integer widest;
                // A label with no words yields null, which is stored as 0; otherwise the high 32
                // bits of each measured size are taken as that word's width.
                if (!it.hasNext()) {
                    widest = null;
                } else {
                    widest = (int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, (String) it.next(), textStyle, 0, 0L, null, 1012)) >> 32);
                    while (it.hasNext()) {
                        String word = (String) it.next();
                        Integer width = (int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, word, textStyle, 0, 0L, null, 1012)) >> 32);
                        // Keeps only strictly larger widths, so on a tie the earlier word wins;
                        // for example, widths 40, 55, 55 leave 55 from the second word.
                        if (widest.compareTo(width) < 0) {
                            widest = width;
                        }
                    }
                }
                maxWordWidth = widest != null ? widest.intValue() : 0;
                composer.updateRememberedValue(maxWordWidth);
            }
            final int maxWidth = ((Number) maxWordWidth).intValue();
            // Adds maxWidth to the checks, so a new widest word also replaces the remembered
            // measure policy.
            boolean invalid2 = labelFlags == 4 | (textStyleFlags > 256 && composer.changed(textStyle) || (dirty4 & 384) == 256) | composer.changed(density) | composer.changed(textMeasurer) | composer.changed(maxWidth);
            Object measurePolicy = composer.rememberedValue();
            if (invalid2 || measurePolicy == empty) {
                measurePolicy = new ChipMeasurePolicy(maxWidth, textMeasurer, label, textStyle);
                composer.updateRememberedValue(measurePolicy);
            }
            ChipMeasurePolicy chipMeasurePolicy = (ChipMeasurePolicy) measurePolicy;
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, modifier2);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // On first composition a fresh layout node is created; on recomposition the existing
            // node is reused, and then its policy, locals, key hash and modifier are set.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, chipMeasurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // The content receives the resolved color and extraText, which is null when defaulted,
            // plus the same maxWidth the measure policy uses.
            FileTypeChipContent content = new FileTypeChipContent(density, maxWidth, extraText2, label, color, textStyle);
            y.a2_2.a(null, null, p1.k_2.d(-276548025, content, composer), composer, 3072, 7);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // A non-null scope means this call can recompose; it is given the resolved modifier and
        // extraText, with the original changed and defaults bits, to restart with.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ImageLabelContent(label, modifier2, textStyle, color, extraText2, changed, defaults));
        }
    }
}
