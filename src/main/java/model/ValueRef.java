package model;

import app.navigation.ViewerHelpers;
import functions.Producer;
import lazy.LazyValue;

public final class ValueRef {
    public final LazyValue value;

    /**
     * The initializer is handed to createUnsafeLazy instead of being run in the constructor.
     */
    public ValueRef(Function0 initializer) {
        this.value = ViewerHelpers.createUnsafeLazy(initializer);
    }
}
