/*
 * Two composable bodies share one Function2 that takes a Composer and change flags. Kind 0 draws
 * the file upsell, and any other kind draws a pinnable action item. Each constructor stores its
 * values in fixed fields, which invoke passes through unchanged. Both branches ignore the incoming
 * changed argument and pass updateChangedFlags(1) instead.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.viewer4.ComposeActions;
import app.document3.ActionDescriber;
import app.document3.ActionItem;
import app.document2.FileKind2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaywallDispatcher implements Function2 {
    public final Object subject;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    /**
     * The three flags are passed on in first, second, third order by both branches.
     */
    public final boolean secondFlag;
    public final boolean firstFlag;
    public final int kind;
    public final boolean thirdFlag;

    public PaywallDispatcher(String name, FileKind2 fileKind, String label, boolean firstFlag, boolean secondFlag, boolean thirdFlag, PaywallViewModel viewModel, int changed) {
        this.kind = 0;
        this.subject = name;
        this.secondary = fileKind;
        this.tertiary = label;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.extra = viewModel;
    }

    /**
     * The secondary action is stored in secondary and the primary in tertiary. invoke passes
     * tertiary first, so the item still receives the actions in their original order.
     */
    public PaywallDispatcher(ActionItem item, boolean firstFlag, boolean secondFlag, Function1 primaryAction, Function1 secondaryAction, ActionDescriber describer, boolean thirdFlag, int changed) {
        this.kind = 1;
        this.subject = item;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.tertiary = primaryAction;
        this.secondary = secondaryAction;
        this.extra = describer;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result;
        switch (this.kind) {
            case 0: {
                Composer upsellComposer = (Composer) composer;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BillingUiKt.showFileUpsell((String) this.subject, (FileKind2) this.secondary, (String) this.tertiary, this.firstFlag, this.secondFlag, this.thirdFlag, (PaywallViewModel) this.extra, upsellComposer, flags);
                result = Unit.INSTANCE;
                break;
            }

            default: {
                Composer itemComposer = (Composer) composer;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeActions.renderPinnableItem((ActionItem) this.subject, this.firstFlag, this.secondFlag, (Function1) this.tertiary, (Function1) this.secondary, (ActionDescriber) this.extra, this.thirdFlag, itemComposer, flags);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}
