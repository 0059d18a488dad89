/*
 * When invoked, moves the completion of job on to a child after the stored one, or completes job
 * if no child is left to wait on. The attempt, child and proposed update are fixed at construction
 * and reused for each step.
 */
package app.coroutines;

public final class ChildResumeNode extends Highlight {
    public final ActionId attempt;
    public final AboutContentKt child;
    public final CellValue job;
    public final Object proposedUpdate;

    public ChildResumeNode(CellValue cellValue, ActionId actionId, AboutContentKt aboutContentKt, Object obj) {
        this.job = cellValue;
        this.attempt = actionId;
        this.child = aboutContentKt;
        this.proposedUpdate = obj;
    }

    @Override
    public final boolean isBlocking() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        AboutContentKt aboutContentKtU2 = CellValue.nextChild(this.child);
        CellValue cellValue = this.job;
        ActionId actionId = this.attempt;
        Object obj = this.proposedUpdate;
        if (aboutContentKtU2 != null && cellValue.tryWaitForChild(actionId, aboutContentKtU2, obj)) {
            return;
        }
        // The list is closed and the next child is looked up again, so a child added between the
        // first lookup and the close is still waited on before the final state is built.
        actionId.list.close(new ResumeFailure(2), 2);
        AboutContentKt aboutContentKtU = CellValue.nextChild(this.child);
        if (aboutContentKtU != null && cellValue.tryWaitForChild(actionId, aboutContentKtU, obj)) {
            return;
        }
        cellValue.afterCompletion(cellValue.finalState(actionId, obj));
    }
}
