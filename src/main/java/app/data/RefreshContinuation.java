package app.data;

public final class RefreshContinuation extends be.c_2 {
    public le.w_2 ref;
    public Object result;
    public int bits;
    public final AppPreferences prefs;

    public RefreshContinuation(AppPreferences appPreferences,
                               be.c_2 continuation) {
        super(continuation);
        this.prefs = appPreferences;
    }

    @Override
    public final Object v(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        // Sets the top bit of bits without clearing the others, then re-enters fetchFirstValue
        // with this object.
        return this.prefs.fetchFirstValue(this);
    }
}
