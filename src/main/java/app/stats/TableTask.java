/*
 * Runs one of two unrelated actions chosen by mode, giving this$0, row and column different
 * meanings in each. Mode 0 skips entries in a ContentHit. Any other mode inserts a rows-by-columns
 * table into a DocumentEditor and reports a refusal through setStatusMessage.
 */
package app.stats;

import app.docx.CellBorders;
import app.docx.DocCaret;
import app.docx.DocumentEditor;
import app.docx.DocumentIssueKind;
import app.docx.TextLayoutInfo;

public final class TableTask implements kotlin.jvm.functions.Function0 {
    public final int mode;

    public final Object this$0;

    public final int row;

    public final int column;

    public TableTask(Object target, int row, int column, int mode) {
        this.mode = mode;
        this.this$0 = target;
        this.row = row;
        this.column = column;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ContentHit reader = (ContentHit) this.this$0;
                // Skips row + 1 entries of 4 when column is 119 and of 2 otherwise. The long casts
                // keep the product from overflowing int. Example: row 9 with column 119 skips 40.
                reader.skip(((long) (this.column == 119 ? 4 : 2)) * ((long) (this.row + 1)));
                return kd.o_2.a;
            default:
                final DocumentEditor host = (DocumentEditor) this.this$0;
                final int rows = this.row;
                final int columns = this.column;
                // A busy editor drops the request without any message.
                if (!host.isBusy()) {
                    if (!host.capabilities.supportsTables) {
                        host.setStatusMessage(host.messages.format(DocumentIssueKind.Unsupported, new Object[0]));
                    } else {
                        final TextLayoutInfo block = DocumentEditor.findAdjacentCell(host, 2);
                        if (block == null) {
                            host.setStatusMessage(host.messages.format(DocumentIssueKind.SelectParagraph, new Object[0]));
                        } else if (1 > rows || rows >= 101 || 1 > columns || columns >= 31) {
                            host.setStatusMessage(host.messages.format(DocumentIssueKind.TableSize, new Object[0]));
                        } else {
                            // After the edit, the caret moves to column 0 of the line after the
                            // block's start line.
                            host.applyOperations(w7.u_2.c0(new CellBorders(block.getStartLine(), rows, columns)), new DocCaret(block.getStartLine() + 1, 0), false);
                        }
                    }
                }
                return kd.o_2.a;
        }
    }
}
