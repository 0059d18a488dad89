/*
 * Zero-argument callbacks that, when run, invoke a captured two-argument callback with the server
 * value first and the port value second, then return Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import text3.StringUtils;

/**
 * Zero-argument adapters, each forwarding two string values to a two-argument callback.
 * Kind 0 trims the first string before forwarding; the other kinds forward as-is.
 */
public final class StringCallbackAction2 implements Function0 {
    public final Function2 $callback;
    public final int $kind;
    public final String $portValue;
    public final String $serverValue;

    /**
     * The kind comes last in the parameter list, after the callback and both strings.
     */
    public StringCallbackAction2(Function2 function2, String str, String str2, int i) {
        this.$kind = i;
        this.$callback = function2;
        this.$serverValue = str;
        this.$portValue = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object run() {
        switch (this.$kind) {
            case 0:
                // Only kind 0 changes input, and only the server value: it is trimmed, then turned
                // back into a String with toString before the call.
                String obj = StringUtils.trim(this.$serverValue).toString();
                this.$callback.invoke(obj, this.$portValue);
                break;
            // Kinds 1 and 2 and any other value behave identically and forward both strings
            // unchanged.
            case 1:
                String str = this.$serverValue;
                this.$callback.invoke(str, this.$portValue);
                break;
            case 2:
                this.$callback.invoke(this.$serverValue, this.$portValue);
                break;
            default:
                this.$callback.invoke(this.$serverValue, this.$portValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
