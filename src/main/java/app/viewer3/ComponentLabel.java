/*
 * Value holder that pairs a required display label with an Android ComponentName, with equality,
 * hash and string form built from both fields.
 */
package app.viewer3;

import android.content.ComponentName;
import util.Checks;

public final class ComponentLabel {
    public final String label;
    public final ComponentName component;

    public ComponentLabel(String label, ComponentName component) {
        Checks.checkParameterNotNull(label, "label");
        this.label = label;
        this.component = component;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentLabel)) {
            return false;
        }
        ComponentLabel that = (ComponentLabel) obj;
        return Checks.areEqual(this.label, that.label) && Checks.areEqual(this.component, that.component);
    }

    public final int hashCode() {
        // The hash is the label hash times 31 plus the component hash, so component must be
        // non-null here even though only label is checked in the constructor.
        return this.component.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "TextProcessor(label=" + this.label + ", component=" + this.component + ")";
    }
}
