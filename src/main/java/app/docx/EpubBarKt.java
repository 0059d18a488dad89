/*
 * Provides two composables that draw a bar of text. drawLabel wraps a plain string as an annotated
 * string and calls drawBar with fixed values, no select callback and ld.w_2.h as labels. drawBar
 * records a change state for each parameter, fills in defaults chosen by the defaults mask, reads
 * the string theme from barTheme and passes text, modifier, a max-width flag and two composable
 * lambdas, RequestPhase and ChipState, to a.a_2.c. Each one registers a restart lambda,
 * ResourceRelease or Budget, that captures its arguments so a recomposition can call it again.
 */
package app.docx;

import app.opener.DefaultValueProvider;

import java.util.Map;

public abstract class EpubBarKt {

    /**
     * Static local whose default value comes from DefaultValueProvider(18); drawBar casts the
     * current value to String, so any value provided for it must be a string.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal barTheme;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(18);
        barTheme = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(provider);
    }

    public static final void drawBar(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1 onSelect, int lines, boolean selected, int maxWidth, int maxLines, Map labels, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ae.l_2.g(text, "text");
        composer.startRestartGroup(1533341156);
        // Each parameter owns a three-bit slot starting at bit 1: for text 4 means changed and 2
        // means same, and the next slot uses the same codes shifted left by 3, such as 32 and 16
        // for modifier.
        int changedBits = changed;
        if ((changed & 6) == 0) {
            changedBits = (composer.changed(text) ? 4 : 2) | changedBits;
        }
        if ((changed & 0x30) == 0) {
            changedBits |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= composer.changed(style) ? 256 : 128;
        }
        // The defaults mask uses 8 for onSelect, 0x10 lines, 0x20 selected, 0x40 maxWidth, 0x80
        // maxLines and 0x200 the last slot; a defaulted parameter gets both slot bits, such as
        // 0xc00, and is then treated as static.
        int defaultOnSelect = defaults & 8;
        kotlin.jvm.functions.Function1 resolvedOnSelect = onSelect;
        if (defaultOnSelect != 0) {
            changedBits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            changedBits |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        int defaultLines = defaults & 0x10;
        if (defaultLines != 0) {
            changedBits |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            changedBits |= composer.changed(lines) ? 16384 : 8192;
        }
        int defaultSelected = defaults & 0x20;
        if (defaultSelected != 0) {
            changedBits |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            changedBits |= composer.changed(selected) ? 131072 : 65536;
        }
        int defaultMaxWidth = defaults & 0x40;
        if (defaultMaxWidth != 0) {
            changedBits |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            changedBits |= composer.changed(maxWidth) ? 1048576 : 524288;
        }
        int defaultMaxLines = defaults & 0x80;
        if (defaultMaxLines != 0) {
            changedBits |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            changedBits |= composer.changed(maxLines) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            changedBits |= composer.changedInstance(labels) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            changedBits |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            changedBits |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        boolean fallback = false;
        // The mask keeps the middle bit of each slot plus bit 0, so skipping is possible only when
        // no slot reports changed (slot values 2 or 6) and bit 0 is clear.
        if (composer.shouldExecute((changedBits & 0x12492493) != 306783378, changedBits & 1)) {
            // Defaults are substituted only on the executing path, and the restart lambda below
            // receives the values as they stand after this step.
            if (defaultOnSelect != 0) {
                resolvedOnSelect = null;
            }
            if (defaultLines != 0) {
                lines = 1;
            }
            if (defaultSelected != 0) {
                selected = true;
            }
            if (defaultMaxWidth != 0) {
                maxWidth = Integer.MAX_VALUE;
            }
            if (defaultMaxLines != 0) {
                maxLines = 1;
            }
            String theme = (String) composer.consume(barTheme);
            // A maxWidth of Integer.MAX_VALUE counts as no limit, so the flag is true only for a
            // real width.
            boolean hasMaxWidth = maxWidth != Integer.MAX_VALUE ? true : fallback;
            // The forwarded flags keep the text and modifier slots and set 0x6c00, which marks the
            // two lambda slots as static.
            a.a_2.c(text, modifier, hasMaxWidth, p1.l_2.d(-593799901, new RequestPhase(theme, style, 0), composer), p1.l_2.d(-1366383030, new ChipState(style, resolvedOnSelect, lines, selected, maxWidth, maxLines, labels, null), composer), composer, (changedBits & 0xe) | 0x6c00 | (changedBits & 0x70));
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Without this registration, a recomposition of this scope would have nothing to
            // rerun.
            scope.updateScope(new ResourceRelease(text, modifier, style, resolvedOnSelect, lines, selected, maxWidth, maxLines, labels, changed, defaults));
        }
    }

    public static final void drawLabel(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, int lines, boolean selected, int maxWidth, int maxLines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ae.l_2.g(text, "text");
        composer.startRestartGroup(495575860);
        int changedBits = changed;
        if ((changed & 6) == 0) {
            changedBits = (composer.changed(text) ? 4 : 2) | changedBits;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            changedBits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            changedBits |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedBits |= composer.changed(style) ? 256 : 128;
        }
        // The ORed constant marks the slots from lines onward as static, since drawLabel sets
        // those values itself.
        int mergedBits = changedBits | 0x6db6c00;
        androidx.compose.ui.Modifier resolvedModifier = modifier;
        if (composer.shouldExecute((0x2492493 & mergedBits) != 38347922, mergedBits & 1)) {
            // The modifier falls back to v1.o_2.h only when defaults bit 2 is set.
            resolvedModifier = defaultModifier != 0 ? v1.o_2.h : modifier;
            androidx.compose.ui.text.AnnotatedString annotated = g3.AnnotatedStrings.create(text);
            int textLines = 1;
            lines = 1;
            selected = true;
            maxWidth = Integer.MAX_VALUE;
            maxLines = 1;
            // maxWidth stays Integer.MAX_VALUE, so drawBar's max-width flag is false. The flags
            // copy each slot across from this call and shift the last one by 3, and defaults is 0,
            // so drawBar applies none of its own defaults.
            drawBar(annotated, resolvedModifier, style, null, textLines, true, Integer.MAX_VALUE, textLines, ld.w_2.h, composer, (mergedBits & 0x70) | 0x6000000 | (mergedBits & 0x380) | (mergedBits & 0x1c00) | (0xe000 & mergedBits) | (0x70000 & mergedBits) | (0x380000 & mergedBits) | (0x1c00000 & mergedBits) | ((mergedBits << 3) & 0x70000000), 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier, so a defaulted modifier stays
            // v1.o_2.h on rerun.
            scope.updateScope(new Budget(text, resolvedModifier, style, lines, selected, maxWidth, maxLines, changed, defaults));
        }
    }
}
