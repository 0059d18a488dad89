/*
 * Wraps one Kotlin Lazy built from the given initializer through a viewer helper.
 */
package model;

import app.navigation.ViewerHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ValueRef {
    public final Lazy value;

    public ValueRef(Function0 initializer) {
        this.value = ViewerHelpers.createUnsafeLazy(initializer);
    }
}
