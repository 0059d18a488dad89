/*
 * Registers, inside a DisposableEffect, a composable lambda under key in one of four snapshot
 * state maps on ItemPickerState, chosen by caseIndex, and gives DisposableEffect a
 * CollectionRemover built from the same state and key. The cases differ in four places: the map,
 * the b1.n_2 selector, the ComposableLambda key and the int passed to CollectionRemover.
 * effectState goes into each b1.n_2 instance, so every registered lambda is built around the same
 * state object.
 */
package app.viewer3;

import p1.ComposableLambdas;

public final class ExportDisposer implements kotlin.jvm.functions.Function1 {
    /**
     * 0 writes to onRetry, 1 to onDismiss and 2 to onSelect; any other value falls to the default
     * branch and writes to onCancel.
     */
    public final int caseIndex;
    public final ItemPickerState pickerState;
    public final Object key;
    public final androidx.compose.runtime.MutableState effectState;

    public ExportDisposer(ItemPickerState pickerState, Object key, androidx.compose.runtime.MutableState effectState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.pickerState = pickerState;
        this.key = key;
        this.effectState = effectState;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        // The argument must be the DisposableEffectScope; any other object makes this cast throw
        // ClassCastException.
        androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) p1;
        switch (caseIndex) {
            case 0:
                {
                    ae.l_2.g(scope, "$this$DisposableEffect");
                    ItemPickerState pickerState = this.pickerState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap entries = pickerState.onRetry;
                    b1.n_2 content = new b1.n_2(17, effectState);
                    // The fixed int is the ComposableLambda key; each case uses its own, so the
                    // four lambdas never share a key.
                    androidx.compose.runtime.internal.ComposableLambda lambda = ComposableLambdas.of(content, true, 967474280);
                    Object key = this.key;
                    // put replaces any lambda already stored under an equal key, so running the
                    // effect again for the same key leaves one entry in the map.
                    entries.put(key, lambda);
                    // The returned object is the effect's result; it carries the same pickerState
                    // and key plus the tag 7, and the other cases use 3, 0 and 8.
                    return new CollectionRemover(pickerState, key, 7);
                }
            case 1:
                {
                    ae.l_2.g(scope, "$this$DisposableEffect");
                    ItemPickerState pickerState = this.pickerState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap entries = pickerState.onDismiss;
                    b1.n_2 content = new b1.n_2(18, effectState);
                    androidx.compose.runtime.internal.ComposableLambda lambda = ComposableLambdas.of(content, true, 832399359);
                    Object key = this.key;
                    entries.put(key, lambda);
                    return new CollectionRemover(pickerState, key, 3);
                }
            case 2:
                {
                    ae.l_2.g(scope, "$this$DisposableEffect");
                    ItemPickerState pickerState = this.pickerState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap entries = pickerState.onSelect;
                    b1.n_2 content = new b1.n_2(19, effectState);
                    androidx.compose.runtime.internal.ComposableLambda lambda = ComposableLambdas.of(content, true, 1780330330);
                    Object key = this.key;
                    entries.put(key, lambda);
                    return new CollectionRemover(pickerState, key, 0);
                }
            default:
                {
                    ae.l_2.g(scope, "$this$DisposableEffect");
                    ItemPickerState pickerState = this.pickerState;
                    androidx.compose.runtime.snapshots.SnapshotStateMap entries = pickerState.onCancel;
                    b1.n_2 content = new b1.n_2(20, effectState);
                    androidx.compose.runtime.internal.ComposableLambda lambda = ComposableLambdas.of(content, true, -1537036820);
                    Object key = this.key;
                    entries.put(key, lambda);
                    return new CollectionRemover(pickerState, key, 8);
                }
        }
    }
}
