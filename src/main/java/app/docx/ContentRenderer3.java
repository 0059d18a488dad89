/*
 * Holds the arguments for a themed content render. When invoked with a Compose composer, it passes
 * them all to DocumentUtils.RenderThemedContent and returns Unit, so the render can be handed
 * around as a two-argument function.
 */
package app.docx;

import app.document.DocumentUtils;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pptx.TextBody;

public final class ContentRenderer3 implements Function2 {
    public final TextBody chartModel;
    public final List itemList;
    public final ColorScheme colorScheme;
    public final Map valueMap;
    public final float scale;
    public final long packedValue;

    public ContentRenderer3(TextBody chartModel, List itemList, ColorScheme colorScheme, Map valueMap, float scale, long packedValue, int flags) {
        this.chartModel = chartModel;
        this.itemList = itemList;
        this.colorScheme = colorScheme;
        this.valueMap = valueMap;
        this.scale = scale;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The changed argument is not passed on; f1.t_2.T(1) is supplied in its place.
        DocumentUtils.RenderThemedContent(this.chartModel, this.itemList, this.colorScheme, this.valueMap, this.scale, this.packedValue, composer, f1.t_2.T(1));
        return Unit.INSTANCE;
    }
}
