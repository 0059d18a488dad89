package app.ui;

import color.TextStyle;
import compose.util.ComposeUtils;
import errors.ErrorSink;
import function.BinaryFunction;
import function.Function3;
import geom2.Unit;
import measure.Colors;
import measure.Resolver;
import runtime.Composer;

/**
 * Function3 taking the inner content lambda, the composer and a changed-flags int, in that order.
 */
public final class PanelLambda implements Function3 {
    public final Resolver measurePolicy;
    public final boolean enabled;
    public final boolean checked;
    public final Colors colors;
    public final ErrorSink modifier;
    public final boolean readOnly;
    public final BinaryFunction leadingIcon;
    public final BinaryFunction trailingIcon;
    public final BinaryFunction label;
    public final BinaryFunction placeholder;
    public final BinaryFunction supporting;
    public final BinaryFunction prefix;
    public final EncryptedEntry shape;
    public final TextStyle style;

    public PanelLambda(Resolver measurePolicy, boolean enabled, boolean checked,
            Colors colors, ErrorSink modifier, boolean readOnly,
            BinaryFunction leadingIcon, BinaryFunction trailingIcon, BinaryFunction label,
            BinaryFunction placeholder, BinaryFunction supporting, BinaryFunction prefix,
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
        BinaryFunction binaryFunction = (BinaryFunction) object1;
        Composer composer = (Composer) object2;
        int changedInt = ((Number) object3).intValue();
        int value = changedInt;
        // When bits 1–2 are both clear, no change state came in for the lambda, so it is compared
        // here: 4 if changed, 2 if not.
        if ((changedInt & 6) == 0) {
            value |= ((composer.changed(binaryFunction) ? 4 : 2));
        }
        // The body is skipped only when the value masked by 19 equals exactly 18. For example,
        // value 18 skips, while 19 or 20 runs.
        if (composer.shouldExecute((value & 1), (value & 19) != 18)) {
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
            // When skipped, the group ends without running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
