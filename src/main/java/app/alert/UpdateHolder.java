package app.alert;

/**
 * Holds one update callback; the field is final.
 */
public final class UpdateHolder {
    public final ke.c_2 update;

    public UpdateHolder(ke.c_2 update) {
        le.k_2.g(update, "update");
        this.update = update;
    }
}
