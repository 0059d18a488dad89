/*
 * Value that pairs a label with an Android ComponentName and is compared and hashed on both
 * fields. The label is checked non-null in the constructor, and toString prints the pair under the
 * TextProcessor name.
 */
package app.viewer3;

import android.content.ComponentName;
import kotlin.jvm.internal.Intrinsics;

public final class LabeledComponent {
    public final ComponentName component;
    public final String label;

    public LabeledComponent(String str, ComponentName componentName) {
        Intrinsics.checkNotNullParameter(str, "label");
        this.label = str;
        this.component = componentName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabeledComponent)) {
            return false;
        }
        LabeledComponent textProcessor = (LabeledComponent) obj;
        if (!Intrinsics.areEqual(this.label, textProcessor.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.component, textProcessor.component)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * label hash + component hash, which agrees with equals since both fields
        // take part.
        return this.component.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "TextProcessor(label=" + this.label + ", component=" + this.component + ")";
    }
}
