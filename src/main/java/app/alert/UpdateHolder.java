/*
 * Holds one update function, passed to le.k_2.g with its name before it is stored.
 */
package app.alert;

public final class UpdateHolder {
    public final kotlin.jvm.functions.Function1 update;

    public UpdateHolder(kotlin.jvm.functions.Function1 update) {
        le.k_2.g(update, "update");
        this.update = update;
    }
}
