/*
 * Immutable record of a text field value, its optional text layout, a viewport height and a
 * finger-down flag. Equality, hashing and toString are structural over all four fields, so two
 * watches with the same inputs compare equal.
 */
package app.viewer;

import kotlin.jvm.internal.Intrinsics;

public final class CaretWatch {

    public final androidx.compose.ui.text.input.TextFieldValue value;
    public final androidx.compose.ui.text.TextLayoutResult layout;
    public final int viewportHeight;
    public final boolean fingerDown;

    public CaretWatch(androidx.compose.ui.text.input.TextFieldValue value, androidx.compose.ui.text.TextLayoutResult layout, int viewportHeight, boolean fingerDown) {
        // Only value is null-checked, and a null value throws at construction; layout may be null,
        // and equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.layout = layout;
        this.viewportHeight = viewportHeight;
        this.fingerDown = fingerDown;
    }

    @Override
    public final boolean equals(Object that) {
        CaretWatch that2;
        if (this == that) {
            return true;
        }
        if (!(that instanceof CaretWatch)) {
            return false;
        }
        that2 = (CaretWatch) that;
        if (!Intrinsics.areEqual(this.value, that2.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layout, that2.layout)) {
            return false;
        }
        if (this.viewportHeight != that2.viewportHeight) {
            return false;
        }
        return this.fingerDown == that2.fingerDown;
    }

    @Override
    public final int hashCode() {
        int result = this.value.hashCode();
        // A null layout adds 0, so watches that differ only by having no layout still hash
        // consistently with equals.
        int result2 = ((result * 31) + (this.layout == null ? 0 : this.layout.hashCode())) * 31;
        // combineHash receives viewportHeight, the running hash and 31, and the fingerDown hash is
        // added to its result. Every field that equals compares feeds into the hash.
        int result3 = (app.coroutine.jobs.HashUtil.combineHash(this.viewportHeight, result2, 31) + Boolean.hashCode(this.fingerDown));
        return result3;
    }

    @Override
    public final String toString() {
        return "CaretWatch(value=" + this.value + ", layout=" + this.layout + ", viewportHeight=" + this.viewportHeight + ", fingerDown=" + this.fingerDown + ")";
    }
}
