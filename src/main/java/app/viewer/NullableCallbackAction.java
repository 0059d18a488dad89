/*
 * Hands a stored, possibly null Integer to a callback when run, and does nothing when it is null.
 * Selector 1 first converts the int through c2.e0_2.c and wraps the resulting long in c2.v_2
 * before calling back. Every other selector passes the Integer itself.
 */
package app.viewer;

/**
 * Passes the value to the callback when it is present; selector 1 passes it on as a color.
 */
public final class NullableCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final Integer value;
    public final kotlin.jvm.functions.Function1 callback;

    public NullableCallbackAction(Integer value, kotlin.jvm.functions.Function1 callback, int selector) {
        this.selector = selector;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    Integer value = this.value;
                    // A null value skips the callback entirely; the method still returns ud.o_2.a.
                    if (value != null) {
                        callback.invoke(value);
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    Number value = this.value;
                    if (value != null) {
                        // intValue unboxes the stored Integer here; turning it into a long is left
                        // to c2.e0_2.c.
                        long colorValue = c2.e0_2.c(value.intValue());
                        c2.v_2 color = new c2.v_2(colorValue);
                        callback.invoke(color);
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    Integer value = this.value;
                    if (value != null) {
                        callback.invoke(value);
                    }
                    return ud.o_2.a;
                }
        }
    }
}
