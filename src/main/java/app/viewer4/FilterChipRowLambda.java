/*
 * Composable content for a FlowRow. It shows a dimmed fill label, then one FilterChip per entry in
 * ImageEditorDialogs.colorOptions. A chip is marked selected when its pair equals the value
 * currently held in hslAdjust. Clicking a chip runs an ActionRunner2 built from that pair and the
 * shared hslAdjust state. Entries whose second value is 0 are left out unless highlightSlope is
 * true. currentColorMatrix is passed to every chip that is rendered, in the same argument
 * position.
 */
package app.viewer4;

import app.compose.internal.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.dispatch2.ComposeContentRenderer;
import app.flow.FlowRowScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.graphics.Color3;
import kotlin.Pair;
import app.kotlin.Unit;
import app.text.TextStyle2;
import app.ui.AppColors;
import app.ui.FilterChip;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer3.ActionRunner2;
import app.viewer3.Button;
import com.cynevex.universalfileopener.R;

import java.util.List;

public final class FilterChipRowLambda implements Function3 {
    public final boolean highlightSlope;
    public final boolean currentColorMatrix;
    public final MutableState hslAdjust;

    public FilterChipRowLambda(boolean z, boolean z2, MutableState mutableState) {
        this.highlightSlope = z;
        this.currentColorMatrix = z2;
        this.hslAdjust = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope FlowRow = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // This is the Compose skip check. When the change bits show nothing new and the composer
        // allows skipping, the whole row is skipped through skipToGroupEnd.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String stringRes = ViewerUtils.getStringRes(R.string.editor_fill, composer);
            androidx.compose.ui.text.TextStyle textStyle2 = ((ThemeColors) composer.consume(LocalTheme.INSTANCE)).typography;
            // The label uses the theme's onSurface colour at 70% alpha and the typography taken
            // from LocalTheme.
            Button.render(stringRes, null, Color3.withAlpha(0.7f, ((AppColors) composer.consume(LocalColors.INSTANCE)).onSurface), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            for (kotlin.Pair pair2 : (List<kotlin.Pair>) ImageEditorDialogs.colorOptions) {
                // Filtered-out entries still open and close an empty replace group under their own
                // key. This keeps the slot structure consistent whether or not highlightSlope lets
                // them show.
                if (((Number) pair2.second).intValue() == 0 && !this.highlightSlope) {
                    composer.startReplaceGroup(923628116);
                    composer.endReplaceGroup();
                    continue;
                }
                composer.startReplaceGroup(923291797);
                State hslAdjust = this.hslAdjust;
                boolean selected = Intrinsics.areEqual((kotlin.Pair) hslAdjust.getValue(), pair2);
                // The click handler is remembered per pair. It is rebuilt only when the pair
                // changes or nothing is cached yet, so recompositions reuse the same instance.
                boolean changed = composer.changed(pair2);
                Object nextSlotForCache = composer.rememberedValue();
                if (changed || nextSlotForCache == ComposerEmpty.Empty) {
                    nextSlotForCache = new ActionRunner2(29, pair2, hslAdjust);
                    composer.updateRememberedValue(nextSlotForCache);
                }
                FilterChip.chip(selected, (Function0) nextSlotForCache, ComposableLambdaFactory.rememberComposableLambda(-21387908, new ComposeContentRenderer(23, pair2), composer), null, this.currentColorMatrix, null, null, null, null,
                        null, composer, 384, 4072);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
