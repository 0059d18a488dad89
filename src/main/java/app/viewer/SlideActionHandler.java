/*
 * Handles a value picked by the user in one of three modes, clears the isLoading state and ends by
 * calling onDismiss. Mode 0 selects a position built from an integer index. Mode 1 tries
 * tryMergeTyping on an issue and, when that returns a target, selects the span it reports. Every
 * other mode runs a TextCommandAction with a string target.
 */
package app.viewer;

import app.docx.DocPosition;
import document.render.DocumentEditor;
import document.render.LazyCacheKey;
import document.render.ProofingTarget;
import document.render.RangeBounds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class SlideActionHandler implements Function1 {
    public final int mode;
    public final MutableState isLoading;
    public final DocumentEditor viewModel;
    public final Function0 onDismiss;

    public SlideActionHandler(DocumentEditor viewModel, MutableState isLoading, Function0 onDismiss) {
        // This constructor always gives mode 2, which falls to the default branch.
        this.mode = 2;
        this.isLoading = isLoading;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
    }

    public SlideActionHandler(DocumentEditor viewModel, Function0 onDismiss, MutableState isLoading, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                int index = (Integer) value;
                Boolean loading = Boolean.FALSE;
                this.isLoading.setValue(loading);
                DocPosition position = new DocPosition(index, 0);
                this.viewModel.selectPosition(position, false);
                this.onDismiss.invoke();
                break;
            }
            case 1: {
                LazyCacheKey issue = (LazyCacheKey) value;
                Intrinsics.checkNotNullParameter(issue, "issue");
                DocumentEditor viewModel = this.viewModel;
                // The lock is checked before and after beginEdit, so the merge runs only if the
                // editor is still unlocked once editing began; otherwise the issue is dropped and
                // onDismiss still runs.
                if (!viewModel.isLocked()) {
                    viewModel.beginEdit();
                    if (!viewModel.isLocked()) {
                        ProofingTarget target = viewModel.tryMergeTyping(issue);
                        if (target != null) {
                            viewModel.pendingStyle = null;
                            int start;
                            // Both ends share target.segment.start and take issue.height and
                            // issue.count as their second values: start 4, height 2 and count 7
                            // give a range from (4, 2) to (4, 7).
                            viewModel.setSelection(new RangeBounds(new DocPosition(start = target.segment.start, issue.height), new DocPosition(start, issue.count)));
                            viewModel.setErrorMessage(null);
                            viewModel.resetEditCount();
                            // Both version counters rise by one after the new selection is set, so
                            // observers see a new edit and a new selection.
                            viewModel.setEditVersion(viewModel.getEditVersion() + 1);
                            viewModel.setSelectionVersion(viewModel.getSelectionVersion() + 1);
                        }
                    }
                }
                // In this mode isLoading is cleared after the edit attempt; mode 0 and the default
                // mode clear it before acting.
                Boolean loading = Boolean.FALSE;
                this.isLoading.setValue(loading);
                this.onDismiss.invoke();
                break;
            }
            default: {
                String target = (String) value;
                Intrinsics.checkNotNullParameter(target, "target");
                Boolean loading = Boolean.FALSE;
                this.isLoading.setValue(loading);
                new TextCommandAction(this.viewModel, target, 6).invoke();
                this.onDismiss.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
