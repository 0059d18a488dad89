/*
 * Two-argument composable callback that invokes ViewerUiKt.ActionList with eleven captured values
 * and the Composer passed in. Every variant makes the identical call with the same constant
 * changed flags. The second argument is only cast to Number, and its value is discarded.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ShareOptionsAction implements Function2 {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    public final boolean checked;
    public final List options;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onMap;
    public final Function1 onSelect;
    public final Map playerState;
    public final boolean selected;
    public final Modifier modifier;
    public final ResourceIndex type;
    public final PlayerActionLambda urlRewriteRules;

    /**
     * The first eleven parameters map one-to-one onto ActionList's arguments in the same order. A
     * change to ActionList's signature therefore means changing this constructor and both calls
     * below together; the last int is the variant.
     */
    public ShareOptionsAction(List list, boolean z, PlayerActionLambda playerActionLambda, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, boolean z2, ResourceIndex resourceIndex, Function1 function1, Map map, int i, int i2) {
        this.variant = i2;
        this.options = list;
        this.checked = z;
        this.urlRewriteRules = playerActionLambda;
        this.onMap = function0;
        this.onDismiss = function02;
        this.onConfirm = function03;
        this.modifier = modifier;
        this.selected = z2;
        this.type = resourceIndex;
        this.onSelect = function1;
        this.playerState = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                // ActionList receives the values captured when this instance was built, because
                // every field is final.
                ViewerUiKt.ActionList(this.options, this.checked, this.urlRewriteRules, this.onMap, this.onDismiss, this.onConfirm, this.modifier, this.selected, this.type, this.onSelect, this.playerState, (Composer) obj, ComposerKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                ViewerUiKt.ActionList(this.options, this.checked, this.urlRewriteRules, this.onMap, this.onDismiss, this.onConfirm, this.modifier, this.selected, this.type, this.onSelect, this.playerState, (Composer) obj, ComposerKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
        }
    }
}
