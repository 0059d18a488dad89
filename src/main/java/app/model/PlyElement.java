/*
 * Holds one element's name, a count and a property list that starts empty; the constructor takes
 * no properties, so the list can only be filled after construction. Equality and hashing cover all
 * three fields.
 */
package app.model;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import database.ValueHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlyElement {
    public final String name;
    public final int count;
    public final List properties;
    public PlyElement(String name, int count) {
        // Each instance gets a fresh ArrayList, so two elements never share a property list.
        ArrayList properties = new ArrayList();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.count = count;
        this.properties = properties;
    }
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlyElement)) {
            return false;
        }
        PlyElement plyElement = (PlyElement) other;
        if (!Intrinsics.areEqual(this.name, plyElement.name)) {
            return false;
        }
        if (this.count != plyElement.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.properties, plyElement.properties)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        // The hash includes the mutable property list, so adding a property changes it; an element
        // used as a hash key must not be changed afterwards.
        return this.properties.hashCode() + StringUtils.mixHash(this.count, this.name.hashCode() * 31, 31);
    }
    public final String toString() {
        StringBuilder sb = LayoutMath.buildStringBuilder(this.count, "PlyElement(name=", this.name, ", count=", ", properties=");
        return ValueHelpers.appendListAndClose(")", sb, this.properties);
    }}
