package database;

/**
 * Holds the suspended state of AppPreferences.readFirstInt. Resuming stores the result and
 * re-enters readFirstInt with this object.
 */
public final class ValueContinuation extends rd.c_2 {
    public ae.v_2 ref;
    public Object value;
    public int state;
    public final AppPreferences owner;

    public ValueContinuation(AppPreferences appPreferences, rd.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = appPreferences;
    }

    @Override
    public final Object t(Object obj) {
        Object readFirstInt;
        this.value = obj;
        // The sign bit tells the owner that this call resumes a suspension
        this.state |= Integer.MIN_VALUE;
        readFirstInt = this.owner.readFirstInt(this);
        return readFirstInt;
    }
}
