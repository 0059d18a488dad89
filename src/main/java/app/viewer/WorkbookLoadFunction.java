/*
 * Wraps a call to SectionRenderer.renderSection as a two-argument function that Compose invokes
 * with a Composer and a change-flag integer. The marker, view range, two EncodeResult values,
 * modifier and view-port string are captured at construction and passed unchanged on every call.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class WorkbookLoadFunction implements Function2 {
    public final int kind;
    public final EncodeResult $maxTop;
    public final Modifier $modifier;
    public final EncodeResult $startLeft;
    public final ReaderMarker2 $marker;
    public final int $viewEnd;
    public final String $viewPort;
    public final int $viewStart;

    public WorkbookLoadFunction(ReaderMarker2 readerMarker, int i, int i2, EncodeResult startLeft, EncodeResult maxTop, Modifier modifier, String str, int i3, int i4) {
        // kind is taken from the last constructor argument.
        this.kind = i4;
        this.$marker = readerMarker;
        this.$viewStart = i;
        this.$viewEnd = i2;
        this.$startLeft = startLeft;
        this.$maxTop = maxTop;
        this.$modifier = modifier;
        this.$viewPort = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches make the same call, so kind does not change what is rendered.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT2 = ComposerKt.changedFlags(1);
                SectionRenderer.renderSection(this.$marker, this.$viewStart, this.$viewEnd, this.$startLeft, this.$maxTop, this.$modifier, this.$viewPort, composer, iT2);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT3 = ComposerKt.changedFlags(1);
                SectionRenderer.renderSection(this.$marker, this.$viewStart, this.$viewEnd, this.$startLeft, this.$maxTop, this.$modifier, this.$viewPort, composer2, iT3);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT4 = ComposerKt.changedFlags(1);
                SectionRenderer.renderSection(this.$marker, this.$viewStart, this.$viewEnd, this.$startLeft, this.$maxTop, this.$modifier, this.$viewPort, composer3, iT4);
                break;
        }
        return Unit.INSTANCE;
    }
}
