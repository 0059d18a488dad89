/*
 * Composable content for a PDF reading-appearance panel, emitted inside one reusable layout node.
 * In order it shows a reading note, a reading-font label with a flow row of options, an opacity
 * label with its flow row, a live text preview, and a night-style label with its row and note. The
 * three flow rows all use FlowRowOptions2 over the same PdfAppearance and page callback, differing
 * only in the index 0, 1 or 2. The preview text takes its font from the appearance's font when
 * PdfFontMapping knows it, and otherwise from the theme style. Its size and line height scale with
 * $previewScale and the appearance's spacing multiplier.
 */
package app.viewer;

import app.data.PdfAppearance;
import app.strings.PdfDocumentStrings;
import app.strings.PdfMarkupStrings;
import app.strings.PdfOptionStrings;
import app.strings.PdfStrings;
import app.ui2.RibbonKt;

public final class PdfAppearancePreview implements kotlin.jvm.functions.Function2 {
    public final PdfAppearance $document;
    /**
     * Passed through a helper together with bounds 0.6 and 4.0, and the result is multiplied by 16
     * for the preview font size.
     */
    public final float $previewScale;
    public final kotlin.jvm.functions.Function1 $onPageSelected;

    public PdfAppearancePreview(PdfAppearance pdfAppearance, float f, kotlin.jvm.functions.Function1 onPageSelected) {
        this.$document = pdfAppearance;
        this.$previewScale = f;
        this.$onPageSelected = onPageSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two bits of the changed int equal 2, the case in which the
        // composer may skip. When it does skip, skipToGroupEnd keeps the composition's group
        // structure intact.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier modifier = RibbonKt.e(y.q2_2.i(companion, 0.0F, 480, 1), q.o_2.r(composer), composer);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.g(12), v1.b_2.s, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
            v2.g_2 factory = v2.h_2.b;
            // Opens the node that endNode closes at the end of the body. A new node is created
            // only while the composer is inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            String string = oc.c3_2.c(PdfDocumentStrings.pdfAppearanceReadingNote, new Object[0], composer);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
            zc.x_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((b1.oc_2) composer.consume(localTypography)).l, composer, 0, 0, 65534);
            zc.x_2.b(oc.c3_2.c(PdfStrings.readingFont, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((b1.oc_2) composer.consume(localTypography)).i, composer, 0, 0, 65534);
            androidx.compose.ui.Modifier fillWidth = f0.c_2.c(companion);
            float gap = 8;
            PdfAppearance document = this.$document;
            kotlin.jvm.functions.Function1 onPageSelected = this.$onPageSelected;
            // Every flow row uses the same gap of 8 and a composable lambda keyed by its own fixed
            // int. Only the trailing FlowRowOptions2 index changes between the three rows.
            y.a2_2.d(fillWidth, y.k_2.g(gap), null, null, 0, 0, p1.k_2.d(-1030199084, new FlowRowOptions2(document, onPageSelected, 0), composer),
                    composer, 1572918, 60);
            zc.x_2.b(oc.c3_2.c(PdfOptionStrings.pdfOpacityPercent, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((b1.oc_2) composer.consume(localTypography)).i, composer, 0, 0, 65534);
            y.a2_2.d(f0.c_2.c(companion), y.k_2.g(gap), null, null, 0, 0, p1.k_2.d(2103065163, new FlowRowOptions2(document, onPageSelected, 1), composer),
                    composer, 1572918, 60);
            String string2 = oc.c3_2.c(PdfStrings.readingPreview, new Object[0], composer);
            // The "pdf-appearance-preview" string is attached to the preview text's modifier, so
            // it identifies that element separately from the other texts.
            androidx.compose.ui.Modifier previewModifier = w2.x2.M(companion, "pdf-appearance-preview");
            androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(localTypography)).k;
            // Null means the appearance's font has no mapping, so the theme style's own font
            // family is used instead.
            androidx.compose.ui.text.font.FontFamily fontFamily = PdfFontMapping.fontFamilyOf(document.font);
            if (fontFamily == null) {
                // The two branches open different replace groups so composition can tell which
                // path ran, even though only the null branch reads anything inside its group.
                composer.startReplaceGroup(-1403310375);
                fontFamily = ((b1.oc_2) composer.consume(localTypography)).k.a.f;
            } else {
                composer.startReplaceGroup(-1403312359);
            }
            composer.endReplaceGroup();
            float baseSize = PreviewMetrics.size;
            float previewScale = this.$previewScale;
            // Font size is the scaled value times 16, and line height is that same size times
            // document.spacing.multiplier. For example, a scale of 1.0 with a multiplier of 1.5
            // gives size 16 and line height 24.
            zc.x_2.b(string2, previewModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    g3.p0_2.a(textStyle, 0L, o7.r_2.y0(o7.t_2.s(previewScale, 0.6F, 4.0F) * 16.0F, 4294967296L), null, null, fontFamily, null,
                    0L, null, null, 0L, null, 0, o7.r_2.y0(o7.t_2.s(previewScale, 0.6F, 4.0F) * 16.0F * document.spacing.multiplier, 4294967296L),
                    null, null, 0, 16646109), composer, 48, 3120, 55292);
            zc.x_2.b(oc.c3_2.c(PdfMarkupStrings.pdfNightStyle, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((b1.oc_2) composer.consume(localTypography)).i, composer, 0, 0, 65534);
            y.a2_2.d(f0.c_2.c(companion), y.k_2.g(gap), null, null, 0, 0, p1.k_2.d(1592053004, new FlowRowOptions2(document, onPageSelected, 2), composer), composer,
                    1572918, 60);
            zc.x_2.b(oc.c3_2.c(PdfMarkupStrings.pdfNightStyleNote, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((b1.oc_2) composer.consume(localTypography)).l, composer, 0, 0, 65534);
            // Closes the node opened by startReusableNode; skipping this would leave the node
            // unbalanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
