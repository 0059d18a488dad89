/*
 * Composable body for a tab row with optional page content. It builds the tab list from the items,
 * clamps the selected index into range, and remembers a label getter plus two interaction
 * handlers, so they are rebuilt only when their captured inputs change. On tablets it then renders
 * $content through a CaseRunner lambda: inline inside a movable group keyed by the selected index
 * when compact, or through $style.d under a string key otherwise. On other devices only the tab
 * row is drawn.
 */
package app.viewer;

import app.ui.CaseRunner;
import app.ui.TabSelectLambda;
import app.ui2.ComponentsKt;
import java.util.List;

public final class TabletPaneContent implements kotlin.jvm.functions.Function2 {
  public final boolean $isCompact;
  public final boolean $isEditable;
  public final boolean $isTablet;
  public final s1.c_2 $style;
  public final kotlin.jvm.functions.Function2 $content;
  public final kotlin.jvm.functions.Function3 $header;
  public final List $items;
  public final int $selectedIndex;
  public final kotlin.jvm.functions.Function1 $onPageSelected;
  public final kotlin.jvm.functions.Function1 $onDismiss;
  public final androidx.compose.ui.Modifier $modifier;
  public final androidx.compose.runtime.MutableState $state;

  public TabletPaneContent(List items,
                    int selectedIndex,
                    boolean isTablet,
                    kotlin.jvm.functions.Function1 onPageSelected,
                    boolean isEditable,
                    kotlin.jvm.functions.Function1 onDismiss,
                    androidx.compose.ui.Modifier modifier,
                    kotlin.jvm.functions.Function3 header,
                    boolean isCompact,
                    s1.d_2 style,
                    androidx.compose.runtime.MutableState state,
                    kotlin.jvm.functions.Function2 content) {
    this.$items = items;
    this.$selectedIndex = selectedIndex;
    this.$isTablet = isTablet;
    this.$onPageSelected = onPageSelected;
    this.$isEditable = isEditable;
    this.$onDismiss = onDismiss;
    this.$modifier = modifier;
    this.$header = header;
    this.$isCompact = isCompact;
    this.$style = style;
    this.$state = state;
    this.$content = content;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    int intValue = (Integer) obj2;
    // Compose skip check; a skipped call keeps the previous output through skipToGroupEnd.
    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      List items = $items;
      List indices = vd.o_2.p1(o7.s_2.r(items));
      // The upper bound stays at 0 or above, so an empty list clamps any index to 0; with three
      // items a selected index of 5 becomes 2.
      int size = items.size() - 1;
      if (size < 0) {
        size = 0;
      }

      int clampedIndex = o7.t_2.t($selectedIndex, 0, size);
      boolean notTablet = !$isTablet;
      boolean itemsChanged = composer.changedInstance(items);
      Object labelGetter = composer.rememberedValue();
      Object empty = f1.l_2.a;
      // The label lambda captures only items, so it is rebuilt only when the list instance
      // changes.
      if (itemsChanged || labelGetter == empty) {
        labelGetter = new ItemLabelLambda(items, 7);
        composer.updateRememberedValue(labelGetter);
      }
      kotlin.jvm.functions.Function1 tabLabelGetter = (kotlin.jvm.functions.Function1) labelGetter;
      kotlin.jvm.functions.Function1 onPageSelected = $onPageSelected;
      boolean selectChanged = composer.changed(onPageSelected) | composer.changed($isEditable);
      kotlin.jvm.functions.Function1 onDismiss = $onDismiss;
      selectChanged = selectChanged | composer.changed(onDismiss);
      Object selectHandler = composer.rememberedValue();
      // The select handler is rebuilt when onPageSelected, isEditable or onDismiss changes.
      if (selectChanged || selectHandler == empty) {
        selectHandler = new TabSelectLambda(onPageSelected, $isEditable, onDismiss, $state);
        composer.updateRememberedValue(selectHandler);
      }
      kotlin.jvm.functions.Function1 tabRowOnInteraction = (kotlin.jvm.functions.Function1) selectHandler;
      boolean stateChanged = composer.changed($isEditable) | composer.changed(onDismiss);
      Object stateHandler = composer.rememberedValue();
      // The second handler depends on isEditable and onDismiss and is rebuilt only when either of
      // them changes.
      if (stateChanged || stateHandler == empty) {
        stateHandler = new TabStateLambda($isEditable, onDismiss, $state, 1);
        composer.updateRememberedValue(stateHandler);
      }
      kotlin.jvm.functions.Function1 tabRowOnInteraction2 = (kotlin.jvm.functions.Function1) stateHandler;
      // TabRow gets the clamped index, while the group keys below use the raw $selectedIndex.
      ComponentsKt.TabRow(indices, Integer.valueOf(clampedIndex), tabLabelGetter, tabRowOnInteraction, $modifier, null, null, false, Boolean.valueOf(notTablet), tabRowOnInteraction2, $header, composer, 0, 224);
      if ($isTablet) {
        // Separate replace-group keys for the tablet and non-tablet branches keep their slots
        // apart when $isTablet changes.
        composer.startReplaceGroup(1252103367);
        androidx.compose.runtime.internal.ComposableLambda tabletContent = p1.k_2.d(1102310556, new CaseRunner($content, 3, (byte) 0), composer);
        if ($isCompact) {
          composer.startReplaceGroup(1237498337);
          // Keying the movable group by $selectedIndex gives each page its own identity, so
          // switching pages does not carry remembered state from one page's content to another.
          composer.startMovableGroup(-98148259, $selectedIndex);
          tabletContent.invoke(composer, 6);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-98146220);
          // The key embeds the raw index, as in "tablet-2", so $style.d sees a distinct key for
          // each page.
          String key = "tablet-" + $selectedIndex;
          $style.d(key, tabletContent, composer, 48);
          composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(1252497377);
        composer.endReplaceGroup();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return ud.o_2.a;
  }
}
