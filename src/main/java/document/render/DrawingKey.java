/*
 * Key naming a drawing by the path of its owner part together with its DrawingOccurrence. Equality
 * and hashing cover both fields, so the same occurrence under two different part paths gives two
 * distinct keys.
 */
package document.render;

import docx.model.DrawingOccurrence;

public final class DrawingKey {
    public final String ownerPartPath;
    public final DrawingOccurrence occurrence;

    public DrawingKey(String ownerPartPath, DrawingOccurrence occurrence) {
        // Only ownerPartPath goes through le.k_2.g; occurrence is stored as given.
        le.k_2.g(ownerPartPath, "ownerPartPath");
        this.ownerPartPath = ownerPartPath;
        this.occurrence = occurrence;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrawingKey)) {
            return false;
        }
        DrawingKey drawingKey = (DrawingKey) o;
        if (!le.k_2.c(this.ownerPartPath, drawingKey.ownerPartPath)) {
            return false;
        }
        if (!le.k_2.c(this.occurrence, drawingKey.occurrence)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // occurrence.hashCode() is called directly, so a key built with a null occurrence throws
        // NullPointerException once it is hashed.
        return this.occurrence.hashCode() + (this.ownerPartPath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled "Drawing" rather than with the class name.
        return "Drawing(ownerPartPath=" + this.ownerPartPath + ", occurrence=" + this.occurrence + ")";
    }
}
