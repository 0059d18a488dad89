/*
 * Wraps document bytes, an object number and a catalog, and prepares lazy views over them. Seven
 * of these views use ObjectTableInitializer with selectors 0 to 6, and there is one lazy per
 * catalog payload, built with BackgroundTask. The constructor creates the lazies but computes none
 * of them; each one runs its initializer on its first getValue.
 */
package app.document2;

import java.util.ArrayList;

/** Document bytes with lazily computed views; each slot of [annotations] is computed on first use. */
public final class ObjectTable2 {
    public final byte[] bytes;
    public final int objectNumber;
    public final Document4 catalog;

    public final kotlin.Lazy pagesTree;

    public final kotlin.Lazy resources;

    public final kotlin.Lazy fonts;

    public final ArrayList annotations;

    public final kotlin.Lazy images;

    public final kotlin.Lazy metadata;

    public final kotlin.Lazy outlines;

    public final kotlin.Lazy names;

    public ObjectTable2(byte[] bytes, int objectNumber, Document4 catalog) {
        le.k_2.g(bytes, "bytes");
        this.bytes = bytes;
        this.objectNumber = objectNumber;
        this.catalog = catalog;
        // The initializers receive this before the constructor ends, which works only because they
        // run later. Forcing one inside the constructor would see fields such as annotations still
        // null.
        this.pagesTree = app.navigation.ViewerHelpers.createUnsafeLazy(new ObjectTableInitializer(this, 0));
        this.resources = app.navigation.ViewerHelpers.createUnsafeLazy(new ObjectTableInitializer(this, 1));
        this.fonts = app.navigation.ViewerHelpers.createUnsafeLazy(new ObjectTableInitializer(this, 2));
        ArrayList listOf = catalog.payloads;
        ArrayList arrayList = new ArrayList<>(vd.p_2.R(listOf, 10));

        int size = listOf.size();
        int i = 0;

        // Payloads are wrapped in list order, so annotations slot i always belongs to catalog
        // payload i.
        while (i < size) {
            Object object = listOf.get(i);
            i++;
            DecodedPayload2 decodedPayload2 = (DecodedPayload2) object;
            arrayList.add(app.navigation.ViewerHelpers.createUnsafeLazy(new BackgroundTask(6, decodedPayload2)));
        }

        this.annotations = arrayList;
        this.images = app.navigation.ViewerHelpers.createUnsafeLazy(new ObjectTableInitializer(this, 3));
        this.metadata = app.navigation.ViewerHelpers.createUnsafeLazy(new ObjectTableInitializer(this, 4));
        this.outlines = app.navigation.ViewerHelpers.createUnsafeLazy(new ObjectTableInitializer(this, 5));
        this.names = app.navigation.ViewerHelpers.createUnsafeLazy(new ObjectTableInitializer(this, 6));
    }

    /** Value at this slot, or null when the slot is out of range. */
    public String valueAt(int slot) {
        // Reading a slot forces only that payload's lazy, and the other slots stay uncomputed. Its
        // value is cast to String, so a lazy yielding another type throws ClassCastException.
        kotlin.Lazy entry = (kotlin.Lazy) vd.o_2.v0(slot, this.annotations);
        String value;

        if (entry == null) {
            value = null;
        } else {
            value = (String) entry.getValue();
        }

        return value;
    }
}
