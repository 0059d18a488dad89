/*
 * Holds two observable flags created through f1.t_2.F, enabled seeded by the constructor and
 * pending starting false, plus one shared Saver built from BiffRecord and ValueMapper.
 */
package app.browse;

public final class BrowseStateHolder {
    public final androidx.compose.runtime.MutableState enabled;
    public final androidx.compose.runtime.MutableState pending;
    public static final androidx.compose.runtime.saveable.Saver stateSaver;
    static {
        BiffRecord biffRecord = new BiffRecord((byte) 0, 21);
        ValueMapper valueMapper = new ValueMapper(3);
        stateSaver = androidx.compose.runtime.saveable.SaverKt.Saver(biffRecord, valueMapper);
    }
    public BrowseStateHolder(boolean initiallyEnabled) {
        this.enabled = f1.t_2.F(Boolean.valueOf(initiallyEnabled));
        this.pending = f1.t_2.F(Boolean.FALSE);
    }
}
