package app.viewer2;

/**
 * Keeps result and label of an openStoreAsync call across a resume.
 */
public final class SuspendResultHolder extends be.c_2 {
public Object result;
public int label;

public SuspendResultHolder(zd.c_2 continuation) {
            super(continuation);
        }

@Override
    public final Object v(Object $result) {
            this.result = $result;
            // Sign bit marks this continuation as resumed.
            this.label |= Integer.MIN_VALUE;
            // Re-enters openStoreAsync with this holder carrying result and label.
            return SavedPasswordsKt.openStoreAsync(null, null, null, null, null, this);
        }
}
