/*
 * Renders one button as a composable lambda. It runs only when the composer does not skip the
 * group. The button is enabled when the Boolean held by syncManager is false, and its click action
 * is a GltfLoadTask built from all sixteen captured values. The task is stored in the composer's
 * remembered slot. It is rebuilt only when a captured value reports a change or nothing has been
 * remembered yet, so recompositions with unchanged inputs reuse the same callback.
 */
package app.viewer4;

import android.content.Context;
import buttons.ButtonKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.DocumentSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import app.model.GltfLoadTask;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ToolbarActionHandler implements Function2 {

   public final MutableState syncManager;
   public final Context context;
   public final MutableState format;
   public final MutableState rowCount;
   public final SnapshotStateMap colCount;
   public final SnapshotStateList font;
   public final SnapshotStateMap border;
   public final SnapshotStateMap align;
   public final SnapshotStateMap justifyH;
   public final MutableState wrapVertical;
   public final SnapshotStateList invertValue;
   public final DocumentSession alignV;
   public final MutableIntState undoStack;
   public final GridController mergeCell;
   public final MutableState sortFilter;
   public final MutableState insertMode;

   public ToolbarActionHandler(MutableState syncManager, Context context, MutableState format, MutableState rowCount, SnapshotStateMap colCount, SnapshotStateList font, SnapshotStateMap border, SnapshotStateMap align, SnapshotStateMap justifyH, MutableState wrapVertical, SnapshotStateList invertValue, DocumentSession alignV, MutableIntState undoStack, GridController mergeCell, MutableState sortFilter, MutableState insertMode) {
      this.syncManager = syncManager;
      this.context = context;
      this.format = format;
      this.rowCount = rowCount;
      this.colCount = colCount;
      this.font = font;
      this.border = border;
      this.align = align;
      this.justifyH = justifyH;
      this.wrapVertical = wrapVertical;
      this.invertValue = invertValue;
      this.alignV = alignV;
      this.undoStack = undoStack;
      this.mergeCell = mergeCell;
      this.sortFilter = sortFilter;
      this.insertMode = insertMode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      int changed = (Integer)second;
      // With (changed & 3) == 2 the first argument is false and the composer may take
      // skipToGroupEnd instead of building the button; other values force execution.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         MutableState syncManager = this.syncManager;
         // A null value throws on unboxing, and a true value disables the button.
         boolean enabled = !(Boolean)syncManager.getValue();
         // Each check uses |= rather than || so that every changed or changedInstance call runs.
         // These calls read and update the composer's slots, so their number and order must stay
         // the same across compositions. Context, DocumentSession and GridController are checked
         // by instance; the state holders and collections use changed.
         boolean invalid = composer.changed(syncManager);
         Context context = this.context;
         invalid |= composer.changedInstance(context);
         MutableState format = this.format;
         invalid |= composer.changed(format);
         MutableState rowCount = this.rowCount;
         invalid |= composer.changed(rowCount);
         SnapshotStateMap colCount = this.colCount;
         invalid |= composer.changed(colCount);
         SnapshotStateList font = this.font;
         invalid |= composer.changed(font);
         SnapshotStateMap border = this.border;
         invalid |= composer.changed(border);
         SnapshotStateMap align = this.align;
         invalid |= composer.changed(align);
         SnapshotStateMap justifyH = this.justifyH;
         invalid |= composer.changed(justifyH);
         MutableState wrapVertical = this.wrapVertical;
         invalid |= composer.changed(wrapVertical);
         SnapshotStateList invertValue = this.invertValue;
         invalid |= composer.changed(invertValue);
         DocumentSession alignV = this.alignV;
         invalid |= composer.changedInstance(alignV);
         MutableIntState undoStack = this.undoStack;
         invalid |= composer.changed(undoStack);
         GridController mergeCell = this.mergeCell;
         invalid |= composer.changedInstance(mergeCell);
         MutableState sortFilter = this.sortFilter;
         invalid |= composer.changed(sortFilter);
         MutableState insertMode = this.insertMode;
         invalid |= composer.changed(insertMode);
         Object remembered = composer.rememberedValue();
         // ComposerEmpty.EMPTY marks a slot with nothing stored yet, so the first composition
         // always builds and stores the task.
         if (invalid || remembered == ComposerEmpty.EMPTY) {
            // The task receives the captured values in its own order, which differs from the field
            // order, plus a trailing 4. Any edit must keep that order.
            GltfLoadTask task = new GltfLoadTask(mergeCell, sortFilter, colCount, border, context, syncManager, format, rowCount, font, invertValue, alignV, align, justifyH, wrapVertical, undoStack, insertMode, 4);
            composer.updateRememberedValue(task);
            remembered = task;
         }

         // The remembered object is cast to Function0 and passed as the click action.
         // PreviewUtils.actionButtonContent supplies the content, and the two trailing ints are
         // passed as fixed values.
         ButtonKt.Button((Function0)remembered, null, enabled, null, null, null, PreviewUtils.actionButtonContent, composer, 805306368, 506);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
