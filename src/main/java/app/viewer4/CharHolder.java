package app.viewer4;

/**
 * Passes the stored character, boxed, to f1.t_2.F on every call.
 */
public final class CharHolder implements zd.a_2 {
    public final char c;

    public CharHolder(char c) {
        this.c = c;
    }

    @Override
    public final Object a() {
        return f1.t_2.F(Character.valueOf(this.c));
    }
}
