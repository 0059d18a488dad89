/*
 * Runs as a composable four-argument function over a text and a baseline string. It merges the
 * caller's change bits with its own checks. When the composer does not skip, it passes the text to
 * CaptionLayout.showPreparingMessage, or null when showLabel is false. It then remembers a
 * CaptionLoader built from all captured inputs and hands it to ComposerKt.j, keyed by a
 * five-element array. The loader is rebuilt only when an input changed or nothing was remembered
 * yet.
 */
package app.viewer;

import android.content.Context;

import app.document2.ClockSync;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;

public final class CaptionPainter implements Function4 {
    public final CaptionStyle config;
    public final Function1 draw;
    public final String title;
    public final String subtitle;
    public final boolean showLabel;
    public final ClockSync source;
    public final Context context;
    public final File file;

    public CaptionPainter(CaptionStyle config, Function1 draw, String title, String subtitle,
                          boolean showLabel, ClockSync source, Context context, File file) {
        this.config = config;
        this.draw = draw;
        this.title = title;
        this.subtitle = subtitle;
        this.showLabel = showLabel;
        this.source = source;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object h(Object arg1, Object arg2, Object arg3, Object arg4) {
        String text = (String) arg1;
        String baseline = (String) arg2;
        Composer composer = (Composer) arg3;
        // i carries the caller's packed change bits; the bits the caller left at zero are filled
        // in below.
        int i = ((Number) arg4).intValue();
        Intrinsics.g(text, "text");
        Intrinsics.g(baseline, "baseline");
        // When text's bits (mask 6) are zero, they are set to 4 if composer.changed(text) is true, else
        // 2; baseline uses mask 48 with 32 or 16.
        int necessaryChanges = i;
        if ((i & 6) == 0) {
            necessaryChanges = (composer.changed(text) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            necessaryChanges |= composer.changed(baseline) ? 32 : 16;
        }
        int changedBit = necessaryChanges & 1;
        // Mask 147 keeps bits 0, 1, 4 and 7, and the result is false only when bits 1, 4 and 7 are
        // set with bit 0 clear, e.g. flags 2|16|128 = 146.
        boolean excluded = (necessaryChanges & 147) != 146;
        if (composer.shouldExecute(excluded, changedBit)) {
            boolean labelShown = this.showLabel;
            CaptionLayout.showPreparingMessage(0, composer, labelShown ? text : null, this.draw, this.config.truncated);
            Object[] array = new Object[5];
            String title = this.title;
            String subtitle = this.subtitle;
            array[0] = text;
            array[1] = baseline;
            array[2] = title;
            array[3] = subtitle;
            array[4] = labelShown;
            CaptionStyle config = this.config;
            // Text bits equal to 4 mark the text as changed, so flags 4 or 5 give true while flags
            // 2 give false.
            boolean truthy = (necessaryChanges & 14) == 4 | composer.changedInstance(this.source);
            int mask = necessaryChanges & 112;
            // Bits 4 to 6 equal to 32 mark the baseline as changed, while 16 does not.
            int truthy2 = mask == 32 ? 1 : 0;
            boolean result = truthy | (truthy2 != 0) | composer.changed(config) | composer.changedInstance(this.context) | composer.changed(title) | composer.changed(subtitle) | composer.changedInstance(this.file);
            Object remembered = composer.rememberedValue();
            // It is also rebuilt when composer.rememberedValue() returns ComposerCompanion.a.
            if (result || remembered == ComposerCompanion.a) {
                Object loader = new CaptionLoader(source, text, baseline, config, context, title, subtitle, file, null);
                composer.updateRememberedValue(loader);
                remembered = loader;
            }
            // The same five keys and the remembered loader go to ComposerKt.j on every executed
            // pass.
            ComposerKt.j(array, (Function2) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
