package app.viewer;

import app.document2.ActionDescriber;
import app.document2.ActionId;
import app.document2.LicenseTier;
import app.document2.LocalizedAppAction;
import app.document2.LocalizedPresentedAppAction;

import java.util.Set;

public final class SelectionOverlayContent implements ke.e_2 {
    public final LocalizedPresentedAppAction $pageState;
    public final Set $selectedIds;
    public final ke.c_2 $isFreeTier;
    public final ke.c_2 $canShowOverlay;
    public final ke.c_2 $onAction;
    public final ActionDescriber $settings;
    public final ke.c_2 $showBanner;

    public SelectionOverlayContent(LocalizedPresentedAppAction pageState, Set selectedIds, ke.c_2 isFreeTier, ke.c_2 canShowOverlay, ke.c_2 onAction, ActionDescriber settings, ke.c_2 showBanner) {
        this.$pageState = pageState;
        this.$selectedIds = selectedIds;
        this.$isFreeTier = isFreeTier;
        this.$canShowOverlay = canShowOverlay;
        this.$onAction = onAction;
        this.$settings = settings;
        this.$showBanner = showBanner;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        f1.i0_2 composer = (f1.i0_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Never reassigned, so the banner flag below depends only on the two tests in its
        // condition.
        boolean canShow = true;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            LocalizedPresentedAppAction pageState = this.$pageState;
            LocalizedAppAction localizedAppAction = pageState.action;
            LocalizedAppAction localizedAppAction2 = pageState.action;
            ActionId actionId = localizedAppAction.canonical.id;
            // Selection is matched by the canonical action id, not by the action object.
            boolean zContains = this.$selectedIds.contains(actionId);
            // False when $isFreeTier is the ViewerActionsKt.defaultOnSelect instance itself
            // (compared with ==), or when $canShowOverlay rejects the canonical action.
            boolean zShowBanner = this.$isFreeTier == ViewerActionsKt.defaultOnSelect || !((Boolean) this.$canShowOverlay.invoke(localizedAppAction2.canonical)).booleanValue() ? false : canShow;
            // True only when the $showBanner callback accepts the canonical action and that
            // action's tier is Pro.
            boolean isProAction = (Boolean) this.$showBanner.invoke(localizedAppAction2.canonical) && localizedAppAction2.canonical.tier == LicenseTier.Pro;
            ViewerActionsKt.ActionItem(pageState, zContains, zShowBanner, this.$onAction, this.$isFreeTier, this.$settings, isProAction, composer, 0);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
