/*
 * Composes one action row. From the captured page state it derives whether the action is selected,
 * a display flag from two predicates, and whether it counts as a Pro action. It then forwards
 * these with the callbacks and describer to ViewerActionsKt.ActionItem with changed 0.
 */
package app.viewer;

import app.document2.ActionDescriber;
import app.document2.ActionId;
import app.document2.LicenseTier;
import app.document2.LocalizedAppAction;
import app.document2.LocalizedPresentedAppAction;

import java.util.Set;

public final class SelectionOverlayContent implements kotlin.jvm.functions.Function2 {
    public final LocalizedPresentedAppAction $pageState;
    public final Set $selectedIds;
    public final kotlin.jvm.functions.Function1 $isFreeTier;
    public final kotlin.jvm.functions.Function1 $canShowOverlay;
    public final kotlin.jvm.functions.Function1 $onAction;
    public final ActionDescriber $settings;
    public final kotlin.jvm.functions.Function1 $showBanner;

    public SelectionOverlayContent(LocalizedPresentedAppAction pageState, Set selectedIds, kotlin.jvm.functions.Function1 isFreeTier, kotlin.jvm.functions.Function1 canShowOverlay, kotlin.jvm.functions.Function1 onAction, ActionDescriber settings, kotlin.jvm.functions.Function1 showBanner) {
        this.$pageState = pageState;
        this.$selectedIds = selectedIds;
        this.$isFreeTier = isFreeTier;
        this.$canShowOverlay = canShowOverlay;
        this.$onAction = onAction;
        this.$settings = settings;
        this.$showBanner = showBanner;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        boolean canShow = true;
        // Skipped with skipToGroupEnd only when the low two bits of changed equal 2 and
        // shouldExecute declines.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LocalizedPresentedAppAction pageState = this.$pageState;
            LocalizedAppAction localizedAppAction = pageState.action;
            LocalizedAppAction localizedAppAction2 = pageState.action;
            ActionId actionId = localizedAppAction.canonical.id;
            // Selection is looked up by the canonical action's id in $selectedIds.
            boolean zContains = this.$selectedIds.contains(actionId);
            // False when $isFreeTier is the same object as ViewerActionsKt.defaultOnSelect, and
            // then $canShowOverlay is never called. Otherwise it is whatever $canShowOverlay
            // returns for the canonical action.
            boolean zShowBanner = this.$isFreeTier == ViewerActionsKt.defaultOnSelect || !((Boolean) this.$canShowOverlay.invoke(localizedAppAction2.canonical)).booleanValue() ? false : canShow;
            // $showBanner is always invoked first. The result is true only if it returns true and
            // the canonical tier is LicenseTier.Pro, so a true answer for a non-Pro action still
            // yields false.
            boolean isProAction = (Boolean) this.$showBanner.invoke(localizedAppAction2.canonical) && localizedAppAction2.canonical.tier == LicenseTier.Pro;
            ViewerActionsKt.ActionItem(pageState, zContains, zShowBanner, this.$onAction, this.$isFreeTier, this.$settings, isProAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
