/*
 * Composable callback that draws a label with composable content, either as a section or as a
 * preference label, depending on mode.
 */
package app.viewer;

import app.ui2.PreferenceScreenKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class TimelineRunner implements Function2 {
    public final int mode;
    public final String label;
    public final ComposableLambda content;

    public TimelineRunner(String str, ComposableLambda composableLambda, int i, int mode) {
        this.mode = mode;
        this.label = str;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Mode 0 renders through SectionRenderer and every other mode renders through
        // PreferenceLabel; both branches pass the same label, content and flag value, so only the
        // renderer differs.
        return switch (mode) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                final int runtimeFlags = ComposerKt.T(49);
                SectionRenderer.renderSection(label, content, composer, runtimeFlags);
                yield Unit.a;
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                final int runtimeFlags = ComposerKt.T(49);
                PreferenceScreenKt.PreferenceLabel(label, content, composer, runtimeFlags);
                yield Unit.a;
            }
        };
    }
}
