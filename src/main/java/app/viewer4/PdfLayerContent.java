/*
 * Captures sixteen arguments for ActionUtils.cutoutToolPanel and repeats that call each time it is
 * invoked with a Composer. The stored values are forwarded unchanged, in constructor order.
 */
package app.viewer4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PdfLayerContent implements kotlin.jvm.functions.Function2 {
    public final ShareTarget mode;
    public final Function1 header;
    public final long delay;
    public final int columns;
    public final Function1 footer;
    public final float spacing;
    public final Function1 trailing;
    public final boolean dense;
    public final boolean bordered;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean pinned;
    public final boolean enabled;
    public final boolean focusable;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onSwipe;

    /**
     * Parameter names differ from the fields they fill, and assignment is positional. For example,
     * content becomes mode, spacerSize becomes delay, windowInsets becomes spacing and pageContent
     * becomes onClick.
     */
    public PdfLayerContent(
        ShareTarget content, Function1 modifier, long spacerSize,
        int verticalArrangement, Function1 horizontalAlignment, float windowInsets,
        Function1 showIndicator, boolean flingBehavior, boolean bordered, kotlin.jvm.functions.Function0 pageContent,
        boolean pinned, boolean enabled, boolean focusable, kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onDismiss,
        kotlin.jvm.functions.Function0 onSwipe, int changed) {
        this.mode = content;
        this.header = modifier;
        this.delay = spacerSize;
        this.columns = verticalArrangement;
        this.footer = horizontalAlignment;
        this.spacing = windowInsets;
        this.trailing = showIndicator;
        this.dense = flingBehavior;
        this.bordered = bordered;
        this.onClick = pageContent;
        this.pinned = pinned;
        this.enabled = enabled;
        this.focusable = focusable;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSwipe = onSwipe;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from f1.t_2.T(1) alone, not from the changed value passed to invoke, so
        // every call uses the same flags.
        int updateChangedFlags = f1.t_2.T(1);
        // Arguments follow field declaration order. cutoutToolPanel has several Function1,
        // Function0 and boolean parameters in a row, so swapping two of them still compiles.
        ActionUtils.cutoutToolPanel(this.mode, this.header, this.delay, this.columns, this.footer, this.spacing, this.trailing, this.dense, this.bordered, this.onClick, this.pinned, this.enabled, this.focusable, this.onLongClick, this.onDismiss, this.onSwipe, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
