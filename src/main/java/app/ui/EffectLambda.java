/*
 * Serves several Compose hooks through one callback, with the branch chosen by caseId: it paints a
 * draw area with a color read from state, sets a graphics layer's alpha from a numeric state, or
 * returns a dispose action for a disposable effect. The state is read on every call, so each
 * result follows the latest state value.
 */
package app.ui;

import core.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import graphics.Color3;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.util.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

public final class EffectLambda implements Function1 {
    /**
     * Any value outside 0 to 4 falls to the default alpha branch.
     */
    public final int caseId;
    public final State state;

    public EffectLambda(State state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
            case 0: {
                DrawScope drawScope = (DrawScope) arg;
                long color = Color3.unbox(this.state.getValue());
                // When the color is unspecified, nothing is drawn and the call still returns Unit.
                if (!Color3.sameColor(color, Color3.UNSPECIFIED)) {
                    e2.DrawBridge.rect(drawScope, color, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((GraphicsLayerScope) arg).setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 2: {
                ((GraphicsLayerScope) arg).setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 3: {
                ((GraphicsLayerScope) arg).setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                // The effect scope is only null-checked; the returned action is built from 14 and
                // this same state.
                return new DisposeAction(14, this.state);
            }
            default: {
                GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
