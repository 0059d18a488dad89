/*
 * Holds a full set of arguments for ByteSource.render and replays that call each time it is
 * invoked with a Composer; the second invoke argument is ignored. The width and height fields are
 * used as change masks, not as sizes. The padding field is forwarded unchanged as the final
 * argument.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import interaction.ErrorSink;
import androidx.compose.ui.Modifier;
import ranges.FloatBounds;
import ranges.FloatValueRange;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ForwardingLambda implements Function2 {
    public final FloatValueRange scope;
    public final Function1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final FloatBounds shape;
    public final ButtonColors2 colors;
    public final ErrorSink leadingIcon;
    public final ErrorSink trailingIcon;
    public final Function3 content;
    public final Function3 label;
    public final ComposableLambda background;
    public final int width;
    public final int height;
    public final int padding;

    public ForwardingLambda(FloatValueRange scope, Function1 onChange, Modifier modifier, boolean enabled, FloatBounds shape, ButtonColors2 colors, ErrorSink leadingIcon, ErrorSink trailingIcon, Function3 content, Function3 label, ComposableLambda background, int width, int height, int padding) {
        this.scope = scope;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.label = label;
        this.background = background;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is forced on before the mask is adjusted, so a stored width of 4 reaches
        // updateChangedFlags as 5. The height mask gets no such bit.
        int changed = ComposerKt.updateChangedFlags(this.width | 1);
        int changed2 = ComposerKt.updateChangedFlags(this.height);
        ByteSource.render(this.scope, this.onChange, this.modifier, this.enabled, this.shape, this.colors, this.leadingIcon, this.trailingIcon, this.content, this.label, this.background, composer, changed, changed2, this.padding);
        // Whatever render produces is discarded, and Unit is returned to satisfy the Function2
        // interface.
        return Unit.INSTANCE;
    }
}
