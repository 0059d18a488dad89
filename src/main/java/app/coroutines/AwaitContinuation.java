/*
 * Answers why the job was cancelled by first asking job itself and only then the CellValue passed
 * in. It reads job's state through CellValue.stateUpdater and checks two state shapes in turn.
 */
package app.coroutines;

public final class AwaitContinuation extends ResourceRelease {
    public final CellValue job;

    public AwaitContinuation(kotlin.coroutines.Continuation continuation, CellValue cellValue) {
        super(1, continuation);
        this.job = cellValue;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(CellValue cellValue) {
        CellValue cellValue2 = this.job;
        cellValue2.getClass();
        Object obj = CellValue.stateUpdater.get(cellValue2);
        // An ActionId state supplies its root cause only when that cause is non-null; otherwise
        // the checks go on.
        if (obj instanceof ActionId) {
            Throwable thC = ((ActionId) obj).rootCause();
            if (thC != null) {
                return thC;
            }
        }
        if (obj instanceof DicomDataset) {
            return ((DicomDataset) obj).cause;
        }
        // Neither state shape gave a cause, so the answer comes from the argument, not from job.
        return cellValue.cancellationCause();
    }
}
