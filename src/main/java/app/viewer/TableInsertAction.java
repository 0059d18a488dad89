/*
 * Runs one of two deferred actions chosen by $action: code 0 inserts a $rows by $cols table at the
 * caret's cell in a DocumentEditor, and any other code skips data in a BinaryReader held in the
 * same $tmp0 field.
 */
package app.viewer;

import odf.BinaryReader;
import document.render.DocCaret;
import document.render.DocumentEditor;
import document.render.IssueCode;
import document.render.TableSpec;
import document.render.TextLayoutInfo;

public final class TableInsertAction implements kotlin.jvm.functions.Function0 {
  public final int $cols;
  public final int $action;
  public final int $rows;
  public final Object $tmp0;

  public TableInsertAction(Object receiver, int rows, int cols, int action) {
    this.$action = action;
    this.$tmp0 = receiver;
    this.$rows = rows;
    this.$cols = cols;
  }

  @Override
  public final Object invoke() {
    switch (this.$action) {
      case 0:{
        DocumentEditor editor = (DocumentEditor) $tmp0;
        if (!editor.isLocked()) {
          if (!editor.capabilities.editingSupported) {
            editor.showMessage(editor.messages.getString(IssueCode.Unsupported, new Object[0]));
          } else {
            TextLayoutInfo cell = DocumentEditor.findCellAtCaret(editor, 2);
            if (cell == null) {
              editor.showMessage(editor.messages.getString(IssueCode.SelectParagraph, new Object[0]));
            } else if (1 > $rows || $rows >= 101 || 1 > $cols || $cols >= 31) {
              editor.showMessage(editor.messages.getString(IssueCode.TableSize, new Object[0]));
            } else {
              // The new caret sits at offset 0 of layout cell.layoutId() + 1.
              DocumentEditor.submitOps(editor, o7.s_2.w(new TableSpec(cell.layoutId(), $rows, $cols)), new DocCaret(cell.layoutId() + 1, 0), false, 12);
            }
          }
        }
        break;
      }
      default:
        ((BinaryReader) $tmp0).skip((((long) $rows) + 1) * ($cols == 119 ? 4 : 2));
        break;
    }
    return ud.o_2.a;
  }
}
