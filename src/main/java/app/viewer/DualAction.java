/*
 * Wraps two no-argument Kotlin functions as one, so that each invoke runs first and then second
 * and returns the shared Unit value.
 */
package app.viewer;

public final class DualAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    public DualAction(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // first always runs before second, and an exception thrown by first stops second from
        // running.
        switch (mode) {
            case 0: first.invoke(); second.invoke(); break;
            case 1: first.invoke(); second.invoke(); break;
            case 2: first.invoke(); second.invoke(); break;
            case 3: first.invoke(); second.invoke(); break;
            case 4: first.invoke(); second.invoke(); break;
            case 5: first.invoke(); second.invoke(); break;
            default: first.invoke(); second.invoke(); break;
        }
        return ud.o_2.a;
    }
}
