/*
 * Holds one toolbar action: title, description, icon, click callback, and flags for enabled state,
 * destructive style, read-mode use and a pro marker. All fields are final; changed versions are
 * built as new instances by copy$default. equals, hashCode and toString all cover the same nine
 * fields. copy$default reads a bit mask: a set bit keeps the value from the source action, and a
 * clear bit takes the new argument, or false for enabled.
 */
package app.viewer;

public final class ViewerToolAction {
    public final String title;
    public final String description;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean enabled;
    /**
     * May be null; hashCode counts a null value as 0.
     */
    public final String disabledReason;
    public final boolean destructive;
    public final boolean readModeSafe;
    public final boolean proMarked;
    public final kotlin.jvm.functions.Function0 onClick;

    // Set bits of mask replace the matching argument with its default value.
    public ViewerToolAction(String title, String description, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, String disabledReason, boolean destructive, boolean proMarked, kotlin.jvm.functions.Function0 onClick, int mask) {
        // readModeSafe has no parameter of its own: it is true when bit 64 is clear and false when
        // it is set. Example: mask 24 (8|16) gives enabled true, disabledReason null, destructive
        // and proMarked as passed, and readModeSafe true.
        this(title, description, icon, (mask & 8) != 0 ? true : enabled, (mask & 16) != 0 ? null : disabledReason, (mask & 32) != 0 ? false : destructive, (mask & 64) == 0, (mask & 128) != 0 ? false : proMarked, onClick);
    }

    public ViewerToolAction(String title, String description, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, String disabledReason, boolean destructive, boolean readModeSafe, boolean proMarked, kotlin.jvm.functions.Function0 onClick) {
        le.k_2.g(title, "title");
        le.k_2.g(description, "description");
        le.k_2.g(icon, "icon");
        le.k_2.g(onClick, "onClick");
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.enabled = enabled;
        this.disabledReason = disabledReason;
        this.destructive = destructive;
        this.readModeSafe = readModeSafe;
        this.proMarked = proMarked;
        this.onClick = onClick;
    }

    /**
     * Example: mask 266 (2|8|256) keeps description, enabled and onClick from action and takes
     * newDisabledReason. With mask 0 every new argument is used and enabled becomes false. Title,
     * icon, destructive, readModeSafe and proMarked are always copied.
     */
    public static ViewerToolAction copy$default(ViewerToolAction action, String newDescription, String newDisabledReason, kotlin.jvm.functions.Function0 newOnClick, int mask) {
        String title = action.title;
        String description = (mask & 2) != 0 ? action.description : newDescription;
        androidx.compose.ui.graphics.vector.ImageVector icon = action.icon;
        boolean enabled = (mask & 8) != 0 ? action.enabled : false;
        String disabledReason = (mask & 16) != 0 ? action.disabledReason : newDisabledReason;
        boolean destructive = action.destructive;
        boolean readModeSafe = action.readModeSafe;
        boolean proMarked = action.proMarked;
        kotlin.jvm.functions.Function0 onClick = (mask & 256) != 0 ? action.onClick : newOnClick;
        le.k_2.g(title, "title");
        le.k_2.g(description, "description");
        le.k_2.g(icon, "icon");
        le.k_2.g(onClick, "onClick");
        return new ViewerToolAction(title, description, icon, enabled, disabledReason, destructive, readModeSafe, proMarked, onClick);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewerToolAction)) return false;
        ViewerToolAction that = (ViewerToolAction) other;
        if (!le.k_2.c(this.title, that.title)) return false;
        if (!le.k_2.c(this.description, that.description)) return false;
        if (!le.k_2.c(this.icon, that.icon)) return false;
        if (this.enabled != that.enabled) return false;
        if (!le.k_2.c(this.disabledReason, that.disabledReason)) return false;
        if (this.destructive != that.destructive) return false;
        if (this.readModeSafe != that.readModeSafe) return false;
        if (this.proMarked != that.proMarked) return false;
        return le.k_2.c(this.onClick, that.onClick);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields as equals, so equal actions hash alike. A null
        // disabledReason adds 0, while hashCode is called directly on title, description, icon and
        // onClick.
        int hashCode = k5.e_2.i((this.icon.hashCode() + q5.x_2.c(this.title.hashCode() * 31, 31, this.description)) * 31, 31, this.enabled);
        String disabledReason = this.disabledReason;
        int combined = k5.e_2.i(k5.e_2.i(k5.e_2.i((hashCode + (disabledReason == null ? 0 : disabledReason.hashCode())) * 31, 31, this.destructive), 31, this.readModeSafe), 31, this.proMarked);
        return this.onClick.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order inside ViewerToolAction( ... ).
        StringBuilder builder = q5.x_2.m("ViewerToolAction(title=", this.title, ", description=", this.description, ", icon=");
        builder.append(this.icon);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", disabledReason=");
        cb.i_2.w(builder, this.disabledReason, ", destructive=", this.destructive, ", readModeSafe=");
        cb.i_2.y(builder, this.readModeSafe, ", proMarked=", this.proMarked, ", onClick=");
        return builder.append(this.onClick).append(")").toString();
    }
}
