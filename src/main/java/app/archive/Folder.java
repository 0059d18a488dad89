/*
 * Describes one 7z folder: its coders, the bindings that route coder outputs into other coders,
 * its packed inputs, and size and CRC lists that start empty and are assigned after construction.
 * findUnboundOutput finds the one coder output that no binding consumes. getUnpackSize uses that
 * index into unpackSizes to give the folder's final decoded size.
 */
package app.archive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import constants.CollectionUtils2;
import constants.EmptyLists;

import document.render.DocxXmlUtils;

import docx.model.ShapeHelpers;

import le.k_2;

import strings.BuilderAppender;

public final class Folder {

    public final ArrayList coders;
    /**
     * Only the values are read here: an output index found among them feeds another coder.
     */
    public final LinkedHashMap bindings;
    public final List packedInputs;
    /**
     * Indexed by coder output index, not by coder position, as getUnpackSize shows.
     */
    public List unpackSizes;
    public Long crc;
    public List subSizes;
    public List subCrcs;

    public Folder(ArrayList coders, LinkedHashMap bindings, List packedInputs) {
        this.coders = coders;
        this.bindings = bindings;
        this.packedInputs = packedInputs;
        // All three lists share one empty list and crc stays null until assigned, so getUnpackSize
        // fails before unpackSizes is filled.
        List list = EmptyLists.EMPTY;
        this.unpackSizes = list;
        this.crc = null;
        this.subSizes = list;
        this.subCrcs = list;
    }

    // Returns the single coder output that is not bound to another coder's input
    public final int findUnboundOutput() {
        ArrayList coderList = this.coders;
        // Gathers the output index of every coder, in coder order.
        ArrayList outputs = new ArrayList(CollectionUtils2.sizeOrDefault(coderList, 10));
        Iterator coderIterator = coderList.iterator();
        while (coderIterator.hasNext()) {
            outputs.add(Integer.valueOf(((Coder) coderIterator.next()).outputIndex));
        }
        // Exactly one output may be missing from the binding values: none throws
        // NoSuchElementException and a second throws IllegalArgumentException. Example: outputs 0
        // and 1 with 1 bound give 0; each check scans all binding values.
        Iterator outputIterator = outputs.iterator();
        Object match = null;
        boolean found = false;
        while (true) {
            if (!outputIterator.hasNext()) {
                if (found) {
                    return ((Number) match).intValue();
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object output = outputIterator.next();
            if (!this.bindings.values().contains(Integer.valueOf(((Number) output).intValue()))) {
                if (!found) {
                    match = output;
                    found = true;
                } else {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
            }
        }
    }

    public final long getUnpackSize() {
        return ((Number) this.unpackSizes.get(findUnboundOutput())).longValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) obj;
        return this.coders.equals(folder.coders) && this.bindings.equals(folder.bindings) && this.packedInputs.equals(folder.packedInputs) && this.unpackSizes.equals(folder.unpackSizes) && k_2.c(this.crc, folder.crc) && this.subSizes.equals(folder.subSizes) && this.subCrcs.equals(folder.subCrcs);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order equals compares them, each step multiplying by 31, with
        // a null crc counting 0.
        int b = BuilderAppender.hashObject(BuilderAppender.hashObject(DocxXmlUtils.hashCombineMap(this.coders.hashCode() * 31, 31, this.bindings), 31, this.packedInputs), 31, this.unpackSizes);
        Long crcValue = this.crc;
        return this.subCrcs.hashCode() + BuilderAppender.hashObject((b + (crcValue == null ? 0 : crcValue.hashCode())) * 31, 31, this.subSizes);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Folder(coders=");
        builder.append(this.coders);
        builder.append(", bindings=");
        builder.append(this.bindings);
        builder.append(", packedInputs=");
        ShapeHelpers.appendLists(builder, this.packedInputs, ", sizes=", this.unpackSizes, ", crc=");
        return BuilderAppender.appendAndClose(")", builder.append(this.crc).append(", subSizes=").append(this.subSizes).append(", subCrcs="), this.subCrcs);
    }
}
