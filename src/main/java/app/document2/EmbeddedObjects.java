/*
 * Immutable value holding a font object number, a list of objects and a next object number.
 * Equality, hashing and the debug string each cover exactly these three fields.
 */
package app.document2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;
import text2.HashUtils;

public final class EmbeddedObjects {
    public final int fontObjectNumber;
    public final List objects;
    public final int nextObjectNumber;

    public EmbeddedObjects(int fontObjectNumber, int nextObjectNumber, List objects) {
        this.fontObjectNumber = fontObjectNumber;
        this.objects = objects;
        this.nextObjectNumber = nextObjectNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EmbeddedObjects)) {
                return false;
            }
            final EmbeddedObjects embeddedObjects = (EmbeddedObjects) other;
            if (this.fontObjectNumber != embeddedObjects.fontObjectNumber) {
                return false;
            }
            // Intrinsics.areEqual treats two null lists as equal and otherwise defers to the
            // list's own equals, so element order and contents decide equality.
            if (!Intrinsics.areEqual(this.objects, embeddedObjects.objects)) {
                return false;
            }
            return this.nextObjectNumber == embeddedObjects.nextObjectNumber;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result2 = BuilderAppender.mixObjectHash(Integer.hashCode(this.fontObjectNumber) * 31, 31, this.objects);
        return Integer.hashCode(this.nextObjectNumber) + result2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmbeddedObjects(fontObjectNumber=").append(this.fontObjectNumber)
                .append(", objects=").append(this.objects).append(", nextObjectNumber=");
        return HashUtils.appendIntAndFinish(this.nextObjectNumber, ")", builder);
    }
}
