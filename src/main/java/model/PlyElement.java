/*
 * Describes one named element with a record count and an ordered list of PlyProperty entries,
 * compared and hashed over all three.
 */
package model;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.ArrayList;
import java.util.List;
import le.k_2;
import strings.BuilderAppender;

public final class PlyElement {
    public final int count;
    public final String name;
    /**
     * Starts empty and is public and mutable. Because equals and hashCode include it, adding
     * entries changes both, so an element must not be changed while it sits in a hash-based
     * collection.
     */
    public final List<PlyProperty> properties = new ArrayList();

    public PlyElement(String name, int count) {
        k_2.g(name, "name");
        this.name = name;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlyElement)) {
            return false;
        }
        PlyElement plyElement = (PlyElement) other;
        return k_2.c(this.name, plyElement.name) && this.count == plyElement.count && k_2.c(this.properties, plyElement.properties);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode() + HashUtil.hashWithInt(this.count, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return BuilderAppender.appendListAndClose(")", ConcurrentHelpers.buildString(this.count, "PlyElement(name=", this.name, ", count=", ", properties="), this.properties);
    }
}
