/*
 * Flips the Boolean stored under key in a androidx.compose.runtime.snapshots.SnapshotStateMap map. A missing or null entry counts as false, so
 * the first call stores true and the next call stores false.
 */
package app.viewer4;

public final class FlagToggler implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.snapshots.SnapshotStateMap flags;
    public final int key;

    public FlagToggler(androidx.compose.runtime.snapshots.SnapshotStateMap mutableMap, int key2) {
        this.flags = mutableMap;
        this.key = key2;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.snapshots.SnapshotStateMap $this$set$iv = this.flags;
        Integer num = this.key;
        Integer num2 = this.key;
        Boolean bool = (Boolean) $this$set$iv.get(num2);
        boolean current = false;
        if (bool != null) {
            current = bool.booleanValue();
        }
        $this$set$iv.put(num, Boolean.valueOf(!current));
        return kd.o_2.a;
    }
}
