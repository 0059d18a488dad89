/*
 * Wraps a one-argument callback and a string into a no-argument action that passes the string to
 * the callback when invoked. Both constructors store the same two fields and differ only in
 * parameter order. Most kinds call the callback directly and return Unit. A few add null handling
 * or return the callback's own result.
 */
package app.viewer;

public final class StringCallbackAction implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 8 and 12 handle nulls, 17 passes the value through le.k_2.d first, and 18 and 20
     * return the callback's result. Every other value, including numbers above 28, makes the plain
     * call.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 $callback;
    public final String $value;

    /**
     * Takes the value first, then the callback; the second constructor takes them the other way
     * round.
     */
    public StringCallbackAction(String str, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.$value = str;
        this.$callback = function1;
    }

    public StringCallbackAction(kotlin.jvm.functions.Function1 function1, String str, int i) {
        this.kind = i;
        this.$callback = function1;
        this.$value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 1:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 2:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 3:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 4:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 5:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 6:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 7:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 8:
                kotlin.jvm.functions.Function1 function1 = this.$callback;
                // A null callback makes this kind do nothing but return Unit; a null value is
                // still passed on.
                if (function1 != null) {
                    function1.invoke(this.$value);
                }
                return ud.o_2.a;
            case 9:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 10:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 11:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 12:
                String str = this.$value;
                // Skips the call when either the value or the callback is null, so the callback
                // never receives null here.
                if (str != null) {
                    kotlin.jvm.functions.Function1 function12 = this.$callback;
                    if (function12 != null) {
                        function12.invoke(str);
                    }
                }
                return ud.o_2.a;
            case 13:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 14:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 15:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 16:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 17:
                kotlin.jvm.functions.Function1 function13 = this.$callback;
                String str2 = this.$value;
                le.k_2.d(str2);
                function13.invoke(str2);
                return ud.o_2.a;
            case 18:
                String str3 = this.$value;
                // A null value returns null without calling the callback. Otherwise the result is
                // cast to byte[], so any other result type throws ClassCastException.
                return str3 != null ? (byte[]) this.$callback.invoke(str3) : null;
            case 19:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 20:
                // The result must be a Boolean. A null result throws NullPointerException at
                // booleanValue, and another type throws ClassCastException.
                Boolean bool = (Boolean) this.$callback.invoke(this.$value);
                bool.booleanValue();
                return bool;
            case 21:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 22:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 23:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 24:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 25:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 26:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 27:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            case 28:
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
            default:
                // Kinds without a null guard throw NullPointerException when the callback is null.
                this.$callback.invoke(this.$value);
                return ud.o_2.a;
        }
    }
}
