package app.document2;

public final class DetectContinuation extends be.c_2 {
    public FileHandle reader;
    public ArchiveCache stream;
    public Object result;
    public int labelBits;

    @Override
    public final Object v(Object obj) {
        // Keeps the resumed result and sets the sign bit of labelBits before re-entering
        // recoverSavedEntry.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return ArchiveEntryAuthorities.recoverSavedEntry(null, null, this);
    }

    public DetectContinuation(zd.c_2 completion) {
        super(completion);
    }
}
