/*
 * Represents a record with a numeric id, a numeric kind and an ordered list of Property entries,
 * compared and hashed by value. Lookup scans the list for a property id, and equality uses the
 * list's order-sensitive element comparison, so the same properties in a different order make a
 * different record.
 */
package publisher;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObjectRecord {
    public final ArrayList fields;
    public final int id;
    public final int kind;

    public ObjectRecord(ArrayList fields, int id, int kind) {
        this.id = id;
        this.kind = kind;
        // The list is kept by reference, so later changes made through the caller's list show up
        // in lookups, equality and the hash.
        this.fields = fields;
    }

    /**
     * Linear scan that returns the first entry whose id matches, or null when none does; with
     * duplicate ids the earlier entry wins.
     */
    public final Property findPropertyById(int propertyId) {
        Object obj;
        Iterator it = this.fields.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((Property) obj).id == propertyId) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (Property) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectRecord)) {
            return false;
        }
        ObjectRecord objectRecord = (ObjectRecord) obj;
        if (this.id != objectRecord.id) {
            return false;
        }
        if (this.kind != objectRecord.kind) {
            return false;
        }
        return this.fields.equals(objectRecord.fields);
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id) * 31;
        int kindHash = HashUtil.hashInt(this.kind, idHash, 31);
        return this.fields.hashCode() + kindHash;
    }

    @Override
    public final String toString() {
        return HashCombiner.startWithTwoInts2(this.id, this.kind, "ObjectRecord(id=", ", kind=", ", fields=").append(this.fields).append(")").toString();
    }
}
