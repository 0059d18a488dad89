/*
 * Replays one of three composable calls with the arguments captured at construction, picking the
 * call by `variant`. Variant 0 calls `ToggleGroupKt.SwitchThumb`, variant 1 calls
 * `ButtonKt.Button`, and any other value calls `ButtonKt.IconButton`. Several fields are stored as
 * `Object` and cast back in `invoke`, so the constructor used must supply the types that the
 * chosen branch expects. The composer arrives as the first `invoke` argument, and the second
 * argument is not read.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import buttons.ButtonKt;
import foundation.RowScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import graphics.SlotContent;
import androidx.compose.runtime.internal.ComposableLambda;
import lang.Unit;
import material.BodyContent;
import androidx.compose.ui.Modifier;

public final class PanelContentLambda implements Function2 {
    public final int variant;
    public final Function0 descendants;
    public final Modifier changedFlags2;
    public final boolean footer;
    public final Object header;
    public final Object midPoint;
    public final Object root;
    public final RowScope content;
    public final Object changedFlags;
    public final int frontItemIndex;
    public final int size;

    /**
     * Stores `variant` exactly as passed. Variant 1 and the default branch cast `header` to
     * `SlotContent` and `midPoint` to `CacheDirs`, which this constructor's parameter types
     * supply; `root` is stored as a plain `Object`, so it must match the branch's cast
     * (`BiffRecord2` for 1, `BodyContent` otherwise).
     */
    public PanelContentLambda(Function0 descendants, Modifier changedFlags2, boolean footer, SlotContent header,
            CacheDirs midPoint, Object root, RowScope content, Function3 changedFlags, int frontItemIndex,
            int size, int variant) {
        this.variant = variant;
        this.descendants = descendants;
        this.changedFlags2 = changedFlags2;
        this.footer = footer;
        this.header = header;
        this.midPoint = midPoint;
        this.root = root;
        this.content = content;
        this.changedFlags = changedFlags;
        this.frontItemIndex = frontItemIndex;
        this.size = size;
    }

    /**
     * Fixes `variant` at 0, so `invoke` takes the `SwitchThumb` branch and its casts to
     * `Function2` and `LimitExceededException2` match what this constructor accepts.
     */
    public PanelContentLambda(Function2 header, Function0 descendants, Modifier changedFlags2,
            Function2 midPoint, Function2 root, boolean footer, LimitExceededException2 changedFlags,
            RowScope content, int frontItemIndex, int size) {
        this.variant = 0;
        this.header = header;
        this.descendants = descendants;
        this.changedFlags2 = changedFlags2;
        this.midPoint = midPoint;
        this.root = root;
        this.footer = footer;
        this.changedFlags = changedFlags;
        this.content = content;
        this.frontItemIndex = frontItemIndex;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch rebuilds the flags the same way and differs only in casts, argument order
        // and target; after the switch, `Unit.INSTANCE` is returned.
        switch (variant) {
            case 0:
                {
                    Function2 header = (Function2) this.header;
                    Function2 midPoint = (Function2) this.midPoint;
                    Function2 root = (Function2) this.root;
                    LimitExceededException2 changedFlags = (LimitExceededException2) this.changedFlags;
                    Composer composer = (Composer) composerArg;
                    // OR-ing with 1 sets the lowest bit before the flags go to
                    // `updateChangedFlags`. For example, a stored 4 (0b100) becomes 5 (0b101), and
                    // a stored 5 is unchanged.
                    int flags = ComposerKt.updateChangedFlags(frontItemIndex | 1);
                    // `SwitchThumb` takes `header` first and `descendants` second, while the two
                    // button calls below take `descendants` first, so the captured values are not
                    // passed in one shared order.
                    ToggleGroupKt.SwitchThumb(header, descendants, changedFlags2, midPoint, root, footer, changedFlags,
                            content, composer, flags, size);
                    break;
                }
            case 1:
                {
                    SlotContent header = (SlotContent) this.header;
                    CacheDirs midPoint = (CacheDirs) this.midPoint;
                    BiffRecord2 root = (BiffRecord2) this.root;
                    ComposableLambda changedFlags = (ComposableLambda) this.changedFlags;
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(frontItemIndex | 1);
                    // `changedFlags` is passed here as a `ComposableLambda`, while the default
                    // branch passes it as a `Function3`; the cast must match whatever was stored.
                    ButtonKt.Button(descendants, changedFlags2, footer, header, midPoint, root, content, changedFlags,
                            composer, flags, size);
                    break;
                }
            default:
                {
                    SlotContent header = (SlotContent) this.header;
                    CacheDirs midPoint = (CacheDirs) this.midPoint;
                    BodyContent root = (BodyContent) this.root;
                    Function3 changedFlags = (Function3) this.changedFlags;
                    Composer composer = (Composer) composerArg;
                    int flags = ComposerKt.updateChangedFlags(frontItemIndex | 1);
                    ButtonKt.IconButton(descendants, changedFlags2, footer, header, midPoint, root, content,
                            changedFlags, composer, flags, size);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
