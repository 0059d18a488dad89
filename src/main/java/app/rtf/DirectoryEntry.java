/*
 * Holds one directory entry as a value object: an entry number, a name, a type, a color, three
 * link ids (left sibling, right sibling and child), a starting sector and a size. Equality,
 * hashing and the text form use every field except the duplicate id field.
 */
package app.rtf;

import java.util.Objects;

public final class DirectoryEntry {

    public final int entryId;
    /**
     * The constructor always sets this to entryId, so equals and hashCode do not check it
     * separately.
     */
    public final int id;
    public final String name;
    public final int type;
    public final int color;
    public final int leftSiblingId;
    public final int rightSiblingId;
    public final int childId;
    public final int startSector;
    /**
     * The only non-final field, so it can change after construction; equals and hashCode both read
     * it, so an entry's hash follows its current size.
     */
    public long size;

    public DirectoryEntry(int entryId, String name, int type, int color, int leftSiblingId, int rightSiblingId, int childId, int startSector, long size) {
        this.entryId = entryId;
        this.id = entryId;
        this.name = name;
        this.type = type;
        this.color = color;
        this.leftSiblingId = leftSiblingId;
        this.rightSiblingId = rightSiblingId;
        this.childId = childId;
        this.startSector = startSector;
        this.size = size;
    }

    public int getEntryId() {
        return entryId;
    }

    /**
     * Returns entryId rather than id; the constructor keeps the two equal.
     */
    public int getId() {
        return entryId;
    }

    public long getSize() {
        return size;
    }

    public int getStartSector() {
        return startSector;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DirectoryEntry)) {
            return false;
        }
        DirectoryEntry other = (DirectoryEntry) o;
        if (entryId != other.entryId) {
            return false;
        }
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (color != other.color) {
            return false;
        }
        if (leftSiblingId != other.leftSiblingId) {
            return false;
        }
        if (rightSiblingId != other.rightSiblingId) {
            return false;
        }
        if (childId != other.childId) {
            return false;
        }
        if (startSector != other.startSector) {
            return false;
        }
        return size == other.size;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them. name must be
        // non-null here, while equals accepts a null name.
        int result = (Integer.hashCode(entryId) * 31 + name.hashCode()) * 31;
        result = (result + Integer.hashCode(type)) * 31;
        result = (result + Integer.hashCode(color)) * 31;
        result = (result + Integer.hashCode(leftSiblingId)) * 31;
        result = (result + Integer.hashCode(rightSiblingId)) * 31;
        result = (result + Integer.hashCode(childId)) * 31;
        result = (result + Integer.hashCode(startSector)) * 31;
        return Long.hashCode(size) + result;
    }

    @Override
    public String toString() {
        return "DirectoryEntry(id=" + entryId + ", name=" + name + ", type=" + type
                + ", color=" + color + ", leftSiblingId=" + leftSiblingId
                + ", rightSiblingId=" + rightSiblingId + ", childId=" + childId
                + ", startSector=" + startSector + ", size=" + size + ")";
    }
}
