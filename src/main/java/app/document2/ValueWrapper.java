/*
 * ValueBase subclass that carries a single MathSource value.
 */
package app.document2;

import values.ValueBase;

public final class ValueWrapper extends ValueBase {

    public final MathSource value;

    public ValueWrapper(MathSource mathSource) {
        this.value = mathSource;
    }
}
