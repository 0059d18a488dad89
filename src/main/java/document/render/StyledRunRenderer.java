/*
 * Composable content lambda that draws one text paragraph. It remembers the run text prepared by
 * ImageDecoder2.resolveRun and recomputes it only when the paragraph text or the style key id
 * changes. It then builds a painter for each inline image with createImagePainter. Finally it
 * passes the text, style, tab stops, left indent and painters to StyledText.renderStyledText,
 * filling the full width.
 */
package document.render;

import app.cache.ImageDecoder2;
import docx.model.DrawingOccurrence;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;
import ui.Alignment2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StyledRunRenderer implements Function2 {
    public final TextParagraph paragraph;
    public final androidx.compose.ui.text.TextStyle spans;
    public final ParagraphVisual frame;
    public final DrawingOccurrence crop;
    public final Set keys;
    public final Function1 transform;
    public final long seed;

    public StyledRunRenderer(TextParagraph paragraph, androidx.compose.ui.text.TextStyle spanStyle, ParagraphVisual frame, DrawingOccurrence crop, Set sideEffect, Function1 decodeBitmap, long referenceColor) {
        this.paragraph = paragraph;
        this.spans = spanStyle;
        this.frame = frame;
        this.crop = crop;
        this.keys = sideEffect;
        this.transform = decodeBitmap;
        this.seed = referenceColor;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int n = ((Integer) o2).intValue();
        boolean resolveEnabled = false;
        // When the low two bits of the change mask equal 2, the composer may skip this group and
        // end it with skipToGroupEnd.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            // The non-short-circuit | makes both changed calls run, so each key is recorded in the
            // slot table on every pass. With || a changed text would leave the style key
            // unrecorded.
            boolean changed = composer.changed(this.paragraph.text) | composer.changed(this.spans.key.id);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY means nothing has been remembered yet, as on the first composition.
            if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                // Legacy layout only resolves when the viewer flag is on; otherwise always
                if (this.frame.legacyWordLayout) {
                    if (ViewerComposables.enabled) {
                        resolveEnabled = true;
                    }
                } else {
                    resolveEnabled = true;
                }
                rememberedValue = ImageDecoder2.resolveRun(this.paragraph.text, this.spans.key.id, resolveEnabled);
                composer.updateRememberedValue(rememberedValue);
            }
            AnnotatedString prepared = (AnnotatedString) rememberedValue;
            TextParagraph paragraph = this.paragraph;
            androidx.compose.ui.text.TextStyle spans = this.spans;
            List tabStops = this.frame.tabStops;
            float leftIndentDp = this.frame.leftIndentDp;
            boolean z = this.frame.legacyWordLayout;
            Map<String, PictureSpec> inlineImages = paragraph.inlineImages;
            // The presized map keeps the image keys in the order inlineImages iterates them.
            // Painters are rebuilt on every recomposition rather than remembered.
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(inlineImages.size()));
            for (Map.Entry<String, PictureSpec> entry : inlineImages.entrySet()) {
                linkedHashMap.put(entry.getKey(), PictureContentKt.createImagePainter(this.seed, this.keys, this.transform, entry.getValue(), this.crop));
            }
            StyledText.renderStyledText(prepared, spans, SizeModifiers.fillFraction(Alignment2.CENTER, 1.0f), linkedHashMap, tabStops, leftIndentDp, false, z, null, null, composer, 384, 832);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
