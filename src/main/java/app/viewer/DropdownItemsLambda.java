/*
 * Builds the rows of a dropdown menu from a map of tool actions to action items, in one of two
 * layouts chosen by kind. Each composition first copies the entries whose action is visible into a
 * new insertion-ordered map. It then emits one MenuItem per copied entry, with a label from
 * ScaffoldContentLambda and a remembered click handler from DismissExportAction that shares the
 * onSelect state. Kind 0 adds a trailing sync icon to SyncTiming and a spacer after SyncTiming and
 * MinifyJson. Any other kind emits plain items.
 */
package app.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui.MenuItemKt;
import app.ui.RibbonSpacer;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

/**
 * One class serves two menus: kind 0 runs the first branch and builds its label and click handler
 * with variant 0, while any other value falls to the default branch, which always uses variant 1.
 */
public final class DropdownItemsLambda implements Function3 {
  public final int kind;
  /**
   * Keys are cast to ToolAction and values to ActionItem in invoke, so an entry of any other type
   * fails with a ClassCastException during composition.
   */
  public final LinkedHashMap items;
  public final MutableState onSelect;

  public DropdownItemsLambda(LinkedHashMap items, MutableState onSelect, int kind) {
    this.kind = kind;
    this.items = items;
    this.onSelect = onSelect;
  }

  /** Adds one menu item per visible entry to the dropdown menu. */
  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    switch (this.kind) {
      case 0: {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // When the changed flags equal 16 and the composer allows skipping, the body is not re-run
        // and the composer jumps to the end of the group.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          // A LinkedHashMap keeps the source order, so hidden entries drop out without reordering
          // the rest; an empty or all-hidden source emits no items at all.
          LinkedHashMap visibleItems = new LinkedHashMap();
          Iterator iterator = this.items.entrySet().iterator();

          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((ToolAction) entry.getKey()).visible) {
              visibleItems.put(entry.getKey(), entry.getValue());
            }
          }

          iterator = visibleItems.entrySet().iterator();

          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ToolAction action = (ToolAction) entry.getKey();
            ActionItem item = (ActionItem) entry.getValue();
            boolean enabled = item.enabled;
            ToolAction syncTiming = ToolAction.SyncTiming;
            ComposableLambda trailing = null;
            if (action == syncTiming) {
              trailing = ArchiveExportUtils.syncIcon;
            }

            ComposableLambda label = ComposeUtils.rememberKeyedState(-1031448834, new ScaffoldContentLambda(item, 0), composer);
            boolean itemChanged = composer.changed(item);
            Object onClick = composer.rememberedValue();
            // The click handler is rebuilt only when the item differs from the last composition or
            // nothing was remembered yet, so an unchanged item keeps the same callback instance
            // across recompositions.
            if (itemChanged || onClick == ComposerCompanion.EMPTY) {
              onClick = new DismissExportAction(item, this.onSelect, 0);
              composer.updateRememberedValue(onClick);
            }
            MenuItemKt.MenuItem(label, (Function0) onClick, null, trailing, null, enabled, null, null, composer, 6, 468);
            // Both paths open a replace group with its own key, so an item that moves between the
            // spacer and no-spacer cases keeps the composer's slots aligned. Example: visible
            // entries SyncTiming, MinifyJson, X emit item, spacer, item, spacer, item.
            if (action != syncTiming && action != ToolAction.MinifyJson) {
              composer.startReplaceGroup(1197032235);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(38613354);
              RibbonSpacer.Spacer(null, 0.0F, 0L, composer, 0, 7);
              composer.endReplaceGroup();
            }
          }
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }

      default: {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          LinkedHashMap visibleItems = new LinkedHashMap();
          Iterator iterator = this.items.entrySet().iterator();

          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((ToolAction) entry.getKey()).visible) {
              visibleItems.put(entry.getKey(), entry.getValue());
            }
          }

          iterator = visibleItems.entrySet().iterator();

          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ActionItem item = (ActionItem) entry.getValue();
            boolean enabled = item.enabled;
            ComposableLambda label = ComposeUtils.rememberKeyedState(-1502072492, new ScaffoldContentLambda(item, 1), composer);
            boolean itemChanged = composer.changed(item);
            Object onClick = composer.rememberedValue();
            if (itemChanged || onClick == ComposerCompanion.EMPTY) {
              onClick = new DismissExportAction(item, this.onSelect, 1);
              composer.updateRememberedValue(onClick);
            }
            // The default branch passes no trailing content and emits no spacer, so its items
            // follow one another directly.
            MenuItemKt.MenuItem(label, (Function0) onClick, null, null, null, enabled, null, null, composer, 6, 476);
          }
        } else {
          composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }

}
