/*
 * Implements a() by passing a DocumentCloseAction for the held EditorReplayBase to we.z_2.w,
 * together with a scope chosen by kind. Kinds 0 to 4 each name one screen's scope and a
 * DocumentCloseAction variant; any other kind uses SheetEditUtils.scope with variant 16.
 */
package app.viewer;

import app.document2.EditorReplayBase;

public final class LaunchTask2 implements androidx.compose.runtime.State {
    public final int kind;
    public final EditorReplayBase task;

    public LaunchTask2(EditorReplayBase editorReplayBase, int i) {
        this.kind = i;
        this.task = editorReplayBase;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                // Each kind pairs one scope with a fixed DocumentCloseAction variant number (0, 2,
                // 4, 9, 10 or 16); change the two together.
                we.z_2.w(ArchiveEditor.scope, null, null, new DocumentCloseAction(this.task, null, 0), 3);
                break;
            case 1:
                we.z_2.w(HexViewerScreen.scope, null, null, new DocumentCloseAction(this.task, null, 2), 3);
                break;
            case 2:
                we.z_2.w(CellActions.scope, null, null, new DocumentCloseAction(this.task, null, 4), 3);
                break;
            case 3:
                we.z_2.w(PdfViewer.scope, null, null, new DocumentCloseAction(this.task, null, 9), 3);
                break;
            case 4:
                we.z_2.w(SheetPicker.scope, null, null, new DocumentCloseAction(this.task, null, 10), 3);
                break;
            default:
                we.z_2.w(SheetEditUtils.scope, null, null, new DocumentCloseAction(this.task, null, 16), 3);
                break;
        }
    }
}
