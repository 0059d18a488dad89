/*
 * Item content for a lazy list of actions. For the item at index it reads the ActionItem from
 * items and works out whether its action is pinned, enabled and marked with a pro badge. It then
 * draws the item through ComposeActions.renderPinnableItem with the click and pin callbacks.
 * Compose change bits let it skip items whose scope and index did not change.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.Set;

import app.document3.ActionDescriber;
import app.document3.ActionId;
import app.document3.ActionItem;
import app.document3.AppAction;
import app.document3.LicenseTier;

public final class ItemContentRenderer implements kotlin.jvm.functions.Function4 {
    public final ArrayList items;
    public final Set pinnedIds;
    public final kotlin.jvm.functions.Function1 onTogglePin;
    public final kotlin.jvm.functions.Function1 isEnabled;
    public final kotlin.jvm.functions.Function1 onClick;
    public final ActionDescriber describer;
    public final kotlin.jvm.functions.Function1 isProOnly;

    public ItemContentRenderer(ArrayList items, Set pinnedIds, kotlin.jvm.functions.Function1 onTogglePin, kotlin.jvm.functions.Function1 isEnabled, kotlin.jvm.functions.Function1 onClick, ActionDescriber describer, kotlin.jvm.functions.Function1 isProOnly) {
        this.items = items;
        this.pinnedIds = pinnedIds;
        this.onTogglePin = onTogglePin;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.describer = describer;
        this.isProOnly = isProOnly;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int badge = 2;
        // Unless the caller already supplied them, the low bits record whether itemScope changed
        // (4) or not (2), and bits 32 and 16 record the same for index.
        int dirty = (changed & 6) == 0 ? (composer.changed(itemScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // index must lie within items, because ArrayList.get throws IndexOutOfBoundsException
            // otherwise.
            ActionItem actionItem = (ActionItem) this.items.get(index);
            composer.startReplaceGroup(-986970175);
            AppAction appAction = actionItem.entry.action;
            ActionId actionId = appAction.id;
            boolean pinned = this.pinnedIds.contains(actionId);
            // An item is disabled whenever onTogglePin is the very ComposeActions.sharedSlots
            // instance, which is a reference check. In that case isEnabled is never called.
            boolean enabled = this.onTogglePin != ComposeActions.sharedSlots && ((Boolean) this.isEnabled.invoke(appAction)).booleanValue();
            // badge becomes 3 only when isProOnly accepts the action and its tier is
            // LicenseTier.Pro. renderPinnableItem receives only that yes-or-no result.
            if (((Boolean) this.isProOnly.invoke(appAction)).booleanValue() && appAction.tier == LicenseTier.Pro) {
                badge = 3;
            }
            ComposeActions.renderPinnableItem(actionItem, pinned, enabled, this.onClick, this.onTogglePin, this.describer, badge == 3, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
