/*
 * Draws a panel by passing a height, width and background modifier chain to Padding.spacer inside
 * a restartable group. Thickness, color and shape come from PanelTokens unless the caller's
 * defaults are still valid. A FloatPanelRecompose is registered so the group can be rerun later
 * with the resolved values.
 */
package app.ui;

import foundation.Brushes;
import androidx.compose.ui.graphics.Shape;
import layout.Padding;
import layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import tokens.PanelTokens;

public final class FloatPanel {
    public static final FloatPanel instance = new FloatPanel();
    public static final float defaultWidth;

    static {
        defaultWidth = 90;
    }

    public final void Content(float width, float thickness, int changed, long color, Shape shape, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1895596205);
        // The modifier contributes 4 when it changed and 2 otherwise, merged with the caller's
        // flags.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 0x6580;
        Shape cardShape;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                cardShape = shape;
            } else {
                thickness = PanelTokens.thickness;
                color = LocalColors.fromToken(PanelTokens.color, composer);
                cardShape = PanelTokens.shape;
            }
            composer.endDefaults();
            // Height is set to thickness and width to width before the background is applied with
            // the resolved color and shape.
            Padding.spacer(composer, Brushes.background(SizeKt.width(SizeKt.height(modifier, thickness), width), color, cardShape));
        } else {
            composer.skipToGroupEnd();
            cardShape = shape;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Passes the original changed flags, not dirty, along with the resolved values.
            scopeUpdate.updateScope(new FloatPanelRecompose(this, modifier, width, thickness, color, cardShape, changed));
        }
    }
}
