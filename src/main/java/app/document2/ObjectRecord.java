/*
 * Mutable record for one object number, starting with no label or text and not dirty.
 */
package app.document2;

public final class ObjectRecord {
    public final int objectNumber;
    public String label;
    public String text;
    public boolean dirty;

    public ObjectRecord(int objectNumber) {
        this.objectNumber = objectNumber;
        this.label = null;
        this.text = null;
        this.dirty = false;
    }
}
