/*
 * Value holding an object number, a generation and a non-null text value. Through IndexRange,
 * start() returns the generation and end() returns the object number. Equality and hashing use all
 * three fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class PdfTextObjectRef implements IndexRange {
    public final int generation;
    public final int objectNumber;
    public final String value;

    public PdfTextObjectRef(int i, int i2, String str) {
        Intrinsics.g(str, "value");
        this.objectNumber = i;
        this.generation = i2;
        this.value = str;
    }

    @Override // app.viewer.IndexRange
    public final int start() {
        return this.generation;
    }

    @Override // app.viewer.IndexRange
    public final int end() {
        return this.objectNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfTextObjectRef)) {
            return false;
        }
        PdfTextObjectRef pdfTextObjectRef = (PdfTextObjectRef) obj;
        return this.objectNumber == pdfTextObjectRef.objectNumber && this.generation == pdfTextObjectRef.generation && Intrinsics.c(this.value, pdfTextObjectRef.value);
    }

    @Override
    public final int hashCode() {
        // The hash of value is added to the result of HashUtil.mixHash. mixHash is given the
        // generation, objectNumber × 31, and 31.
        return this.value.hashCode() + HashUtil.mixHash(this.generation, Integer.hashCode(this.objectNumber) * 31, 31);
    }

    @Override
    public final String toString() {
        // Passes the labels objectNumber, generation and value, with a closing parenthesis, to the
        // helpers that assemble the text.
        return HashUtil.appendAll(HashCombiner.formatFields(this.objectNumber, this.generation, "Text(objectNumber=", ", generation=", ", value="), this.value, ")");
    }
}
