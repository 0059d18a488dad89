/*
 * A three-argument composable lambda that takes a content function, a Composer and a changed-flag
 * word, then renders Spec with the captured field settings. It first works out whether the content
 * function changed, then either renders or skips the group.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;
import compose.util.ComposeUtils;
import errors.ErrorSink;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import measure.Colors;
import measure.Resolver;
import androidx.compose.runtime.Composer;

public final class PanelLambda implements Function3 {
    public final Resolver measurePolicy;
    public final boolean enabled;
    public final boolean checked;
    public final Colors colors;
    public final ErrorSink modifier;
    public final boolean readOnly;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 supporting;
    public final Function2 prefix;
    public final EncryptedEntry shape;
    public final TextStyle style;

    public PanelLambda(Resolver measurePolicy, boolean enabled, boolean checked,
            Colors colors, ErrorSink modifier, boolean readOnly,
            Function2 leadingIcon, Function2 trailingIcon, Function2 label,
            Function2 placeholder, Function2 supporting, Function2 prefix,
            EncryptedEntry shape, TextStyle style) {
        this.measurePolicy = measurePolicy;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.prefix = prefix;
        this.shape = shape;
        this.style = style;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        Function2 binaryFunction = (Function2) object1;
        Composer composer = (Composer) object2;
        int changedInt = ((Number) object3).intValue();
        int value = changedInt;
        // When the two low parameter bits are clear, the state is not yet known, so it is filled
        // in with 4 if the composer sees the function as changed and 2 if it does not. Incoming
        // bits, when present, are kept.
        if ((changedInt & 6) == 0) {
            value |= ((composer.changed(binaryFunction) ? 4 : 2));
        }
        // The group is skipped only when the masked bits equal 18, which is the unchanged value 2
        // plus bit 16, with bit 1 clear. For example, a value of 18 skips and 20 renders. Bit 1 is
        // passed as the second argument.
        if (composer.shouldExecute((value & 19) != 18, (value & 1))) {
            // The text comes from measurePolicy.state at render time. The final argument shifts
            // the content function's flag bits three places left and masks them with 112, so 4
            // becomes 32.
            Spec.INSTANCE.render(measurePolicy.state.text, binaryFunction,
                    enabled, checked,
                    colors, modifier,
                    readOnly, leadingIcon,
                    trailingIcon, label,
                    placeholder, null,
                    supporting, prefix,
                    shape, null,
                    ComposeUtils.rememberKeyedState(1409265477, new ActionContent(enabled, readOnly, modifier, shape, style, 1), composer), composer, (value << 3 & 112));
        } else {
            // Skipping leaves the previously composed output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
