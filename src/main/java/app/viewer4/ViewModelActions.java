/*
 * Turns one CsvEditorState action into a no-argument callback chosen by kind. Kinds 0, 1 and 3
 * clear a pending edit, the scroll position or the selection. Kinds 2 and 9 set isPreview false
 * and true, 5 and 6 start and stop recording, 7 and 8 set and clear isSorted, and 4 toggles the
 * lock. Any other kind opens the panel. Each invoke changes only owner's state and returns Unit.
 */
package app.viewer4;

import app.util.Intrinsics;
import kd.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActions implements Function0 {
  public final int kind;
  public final CsvEditorState owner;

  public ViewModelActions(final CsvEditorState owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        owner.setPendingEdit(null);
        break;
      case 1:
        owner.setScrollPosition(null);
        break;
      case 2:
        owner.isPreview.setValue(Boolean.FALSE);
        break;
      case 3:
        owner.setSelection(null);
        break;
      case 4: {
        // Toggles by writing the negation of the current locked() value. If owner.locked() then
        // reports true, the title is copied into searchQuery; unlocking leaves searchQuery as it
        // was.
        owner.isLocked.setValue(Boolean.valueOf(!owner.locked()));
        if (owner.locked()) {
          final String filename = (String) owner.title.getValue();
          Intrinsics.checkNotNullParameter(filename, "<set-?>");
          owner.searchQuery.setValue(filename);
        }
        break;
      }
      case 5:
        // Starting to record also clears lastError.
        owner.isRecording.setValue(Boolean.TRUE);
        owner.lastError.setValue(null);
        break;
      case 6:
        owner.isRecording.setValue(Boolean.FALSE);
        break;
      case 7:
        // Turning sorting on resets sortColumn to null.
        owner.isSorted.setValue(Boolean.TRUE);
        owner.sortColumn.setValue(null);
        break;
      case 8:
        owner.isSorted.setValue(Boolean.FALSE);
        break;
      case 9:
        owner.isPreview.setValue(Boolean.TRUE);
        break;
      default:
        // Kinds of 10 and above, and negative kinds, land here: the panel opens and statusText is
        // cleared.
        owner.isPanelOpen.setValue(Boolean.TRUE);
        owner.statusText.setValue(null);
        break;
    }
    return Unit.INSTANCE;
  }
}
