/*
 * Boxes the stored char and returns whatever f1.t_2.F yields for it on each invoke.
 */
package app.viewer4;

public final class CharHolder implements kotlin.jvm.functions.Function0 {
    public final char c;

    public CharHolder(char c) {
        this.c = c;
    }

    @Override
    public final Object invoke() {
        return f1.t_2.F(Character.valueOf(this.c));
    }
}
