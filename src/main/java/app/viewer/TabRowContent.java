/*
 * Per-index item content for a list of tabs. For each index it looks up the tab, works out whether
 * the item is first or last, and passes a SelectionOverlayContent for that tab to
 * ViewerActionsKt.SectionCard. The captured pinned set, palette and request callbacks go unchanged
 * to every item's content, so all items share them.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.Set;

import app.async.AnimPair;

import app.document2.ActionDescriber;
import app.document2.LocalizedPresentedAppAction;

import app.navigation.ComposeUtilsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import geom2.Unit;

public final class TabRowContent implements Function4 {
    public final ArrayList $tabs;
    public final boolean $canReorder;
    public final ArrayList $orderedTabs;
    public final Set $pinned;
    public final Function1 $requestClose;
    public final Function1 $requestTogglePin;
    public final Function1 $requestUnpin;
    public final ActionDescriber $palette;
    public final Function1 $requestOpenContextMenu;

    public TabRowContent(ArrayList $tabs, boolean $canReorder, ArrayList $orderedTabs, Set $pinned, Function1 $requestClose, Function1 $requestTogglePin, Function1 $requestUnpin, ActionDescriber $palette, Function1 $requestOpenContextMenu) {
        this.$tabs = $tabs;
        this.$canReorder = $canReorder;
        this.$orderedTabs = $orderedTabs;
        this.$pinned = $pinned;
        this.$requestClose = $requestClose;
        this.$requestTogglePin = $requestTogglePin;
        this.$requestUnpin = $requestUnpin;
        this.$palette = $palette;
        this.$requestOpenContextMenu = $requestOpenContextMenu;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int $dirty;
        AnimPair itemScope = (AnimPair) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        // When bits 1 and 2 of $changed are both clear, the item scope is compared here: 4 means
        // it changed and 2 means it did not. For example, $changed = 0 with an unchanged scope
        // gives $dirty = 2.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        // The index is handled the same way in bits 4 and 5: 32 if it changed and 16 if it did
        // not.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }

        // The mask 147 keeps bits 0, 1, 4 and 7. The first argument is false only when bits 1, 4
        // and 7 are set and bit 0 is clear, as in $dirty = 146.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // The lookup throws if index falls outside $tabs. isLast is measured against
            // $orderedTabs, not $tabs, so if the two lists differ in size the last flag follows
            // $orderedTabs.
            LocalizedPresentedAppAction tab = (LocalizedPresentedAppAction) this.$tabs.get(index);
            // This replace group is opened and closed only on the executing path. The skip path
            // leaves it out entirely.
            $composer.startReplaceGroup(596838988);
            boolean isFirst = index == 0;
            boolean isLast = index == ComposeUtilsKt.lastIndexOf(this.$orderedTabs);
            ComposableLambda content = ComposeUtils.composableLambda(-1674185848, new SelectionOverlayContent(tab, this.$pinned, this.$requestClose, this.$requestTogglePin, this.$requestUnpin, this.$palette, this.$requestOpenContextMenu), $composer);
            ViewerActionsKt.SectionCard(this.$canReorder, isFirst, isLast, content, $composer, 3072);
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
