/*
 * Turns failed conditions into OneNoteException. Limit marks a size or budget cap, and Structure
 * marks malformed or out-of-bounds data. The class also holds the shared nil ID.
 */
package app.onenote;

public abstract class OneNoteChecks {
    public static final OneId NIL_ID = new OneId(0L, "00000000-0000-0000-0000-000000000000");

    public static final void checkLimit(boolean z) {
        if (!z) {
            throw new OneNoteException(ErrorReason.Limit);
        }
    }

    public static final void checkStructure(boolean z) {
        if (!z) {
            throw new OneNoteException(ErrorReason.Structure);
        }
    }
}
