/*
 * A two-argument function object that holds every argument of HomeScreenKt.HomeScreen and, when
 * invoked with a Composer, calls HomeScreen again with exactly those values. The 27 fields are set
 * once in the constructor and only read in invoke, so each invocation renders the same arguments.
 * Only the composer comes from the call, and the change flags are derived inside invoke.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ScreenContent implements Function2 {
   public final Function0 $onBack;
   public final Function1 $title;
   public final boolean $enabled;
   public final int $count;
   public final int $limit;
   public final Function1 $subtitle;
   public final Function0 $onConfirm;
   public final Function0 $onCancel;
   public final Function0 $onSelect;
   public final Function0 $onRetry;
   public final Function0 $onOpen;
   public final Function0 $onClose;
   public final Function0 $onShare;
   public final Function0 $onEdit;
   public final Function0 $onDelete;
   public final Function0 $onRefresh;
   public final Function0 $onSave;
   public final Function0 $onToggle;
   public final Function1 $banner;
   public final Function2 $actions;
   public final Function1 $footer;
   public final Function1 $extra;
   public final int $layoutMode;
   public final Function0 $emptyContent;
   public final HomeRepository $uiState;
   public final boolean $showDialog;
   public final HomeState $navigator;

   /**
    * Arguments are stored field for field in the order HomeScreen takes them. Many share the type
    * Function0, so a swapped pair would still compile but wire the wrong callback.
    */
   public ScreenContent(Function0 onBack, Function1 title, boolean enabled, int count, int limit, Function1 subtitle,
         Function0 onConfirm, Function0 onCancel, Function0 onSelect, Function0 onRetry, Function0 onOpen,
         Function0 onClose, Function0 onShare, Function0 onEdit, Function0 onDelete, Function0 onRefresh,
         Function0 onSave, Function0 onToggle, Function1 banner, Function2 actions, Function1 footer,
         Function1 extra, int layoutMode, Function0 emptyContent, HomeRepository uiState, boolean showDialog,
         HomeState navigator, int changed) {
      this.$onBack = onBack;
      this.$title = title;
      this.$enabled = enabled;
      this.$count = count;
      this.$limit = limit;
      this.$subtitle = subtitle;
      this.$onConfirm = onConfirm;
      this.$onCancel = onCancel;
      this.$onSelect = onSelect;
      this.$onRetry = onRetry;
      this.$onOpen = onOpen;
      this.$onClose = onClose;
      this.$onShare = onShare;
      this.$onEdit = onEdit;
      this.$onDelete = onDelete;
      this.$onRefresh = onRefresh;
      this.$onSave = onSave;
      this.$onToggle = onToggle;
      this.$banner = banner;
      this.$actions = actions;
      this.$footer = footer;
      this.$extra = extra;
      this.$layoutMode = layoutMode;
      this.$emptyContent = emptyContent;
      this.$uiState = uiState;
      this.$showDialog = showDialog;
      this.$navigator = navigator;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int updatedFlags = ComposerKt.updateChangedFlags(1);
      // This is a positional call: its order must match both the fields and HomeScreen's parameter
      // list.
      HomeScreenKt.HomeScreen(
         this.$onBack,
         this.$title,
         this.$enabled,
         this.$count,
         this.$limit,
         this.$subtitle,
         this.$onConfirm,
         this.$onCancel,
         this.$onSelect,
         this.$onRetry,
         this.$onOpen,
         this.$onClose,
         this.$onShare,
         this.$onEdit,
         this.$onDelete,
         this.$onRefresh,
         this.$onSave,
         this.$onToggle,
         this.$banner,
         this.$actions,
         this.$footer,
         this.$extra,
         this.$layoutMode,
         this.$emptyContent,
         this.$uiState,
         this.$showDialog,
         this.$navigator,
         composer,
         updatedFlags
      );
      // Returns Unit because Function2 requires an Object result.
      return Unit.INSTANCE;
   }
}
