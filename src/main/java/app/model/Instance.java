/*
 * Holds an integer instance id with a mutable map of values; two instances are equal only when
 * their ids match and their maps hold equal entries, and the hash combines both.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public final class Instance {
    public final Map values = new HashMap<>();
    public final int instanceId;

    public Instance(final int instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Instance))
            return false;
        final Instance other = (Instance) o;
        return instanceId == other.instanceId && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode() + Integer.hashCode(instanceId) * 31;
    }

    @Override
    public String toString() {
        return "Instance(id=" + instanceId + ", values=" + values + ")";
    }
}
