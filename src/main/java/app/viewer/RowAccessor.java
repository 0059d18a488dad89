/*
 * Looks up an item by index in a stored list, with kind choosing what is returned: kind 16 returns
 * the element as an int, kind 20 returns the fixed key "data-row", and every other kind returns
 * null after the lookup. The lookup runs in every branch, so an index outside the list throws from
 * List.get whatever the kind.
 */
package app.viewer;

public final class RowAccessor implements kotlin.jvm.functions.Function1 {
    /**
     * The list is read but never changed here; its element type matters only for kinds 16 and 20,
     * which cast elements to Integer and Number.
     */
    public final java.util.List items;
    public final int kind;

    /**
     * This constructor always yields kind 16, so invoke returns list elements as ints.
     */
    public RowAccessor(LambdaDispatcher5 dispatcher, java.util.List items) {
        this.kind = 16;
        this.items = items;
    }

    /**
     * kind may be any int; values above 28 or below 0 fall to the default branch, which returns
     * null like most kinds.
     */
    public RowAccessor(java.util.List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is accepted as any Number and truncated by intValue, so 2.7 looks
                // up index 2.
                int i = ((Number) obj).intValue();
                this.items.get(i);
                // The element is fetched and discarded; the null result is the same for every
                // index in range.
                return null;
            case 1:
                int i2 = ((Number) obj).intValue();
                this.items.get(i2);
                return null;
            case 2:
                int i3 = ((Number) obj).intValue();
                this.items.get(i3);
                return null;
            case 3:
                int i4 = ((Number) obj).intValue();
                this.items.get(i4);
                return null;
            case 4:
                int i5 = ((Number) obj).intValue();
                this.items.get(i5);
                return null;
            case 5:
                int i6 = ((Number) obj).intValue();
                this.items.get(i6);
                return null;
            case 6:
                int i7 = ((Number) obj).intValue();
                this.items.get(i7);
                return null;
            case 7:
                int i8 = ((Number) obj).intValue();
                this.items.get(i8);
                return null;
            case 8:
                int i9 = ((Number) obj).intValue();
                this.items.get(i9);
                return null;
            case 9:
                int i10 = ((Number) obj).intValue();
                this.items.get(i10);
                return null;
            case 10:
                int i11 = ((Number) obj).intValue();
                this.items.get(i11);
                return null;
            case 11:
                int i12 = ((Number) obj).intValue();
                this.items.get(i12);
                return null;
            case 12:
                int i13 = ((Number) obj).intValue();
                this.items.get(i13);
                return null;
            case 13:
                int i14 = ((Number) obj).intValue();
                this.items.get(i14);
                return null;
            case 14:
                int i15 = ((Number) obj).intValue();
                this.items.get(i15);
                return null;
            case 15:
                int i16 = ((Number) obj).intValue();
                this.items.get(i16);
                return null;
            case 16:
                int i17 = ((Number) obj).intValue();
                // Elements must be Integer here: with items [7, 3], invoke(1) returns 3, while a
                // Long element would fail the cast.
                return ((Integer) this.items.get(i17)).intValue();
            case 17:
                int i18 = ((Number) obj).intValue();
                this.items.get(i18);
                return null;
            case 18:
                int i19 = ((Number) obj).intValue();
                this.items.get(i19);
                return null;
            case 19:
                int i20 = ((Number) obj).intValue();
                this.items.get(i20);
                return null;
            case 20:
                // The element is still read as a Number, so a non-numeric element throws even
                // though the returned key is the same for every row.
                int i21 = ((Number) obj).intValue();
                ((Number) this.items.get(i21)).intValue();
                return "data-row";
            case 21:
                int i22 = ((Number) obj).intValue();
                this.items.get(i22);
                return null;
            case 22:
                int i23 = ((Number) obj).intValue();
                this.items.get(i23);
                return null;
            case 23:
                int i24 = ((Number) obj).intValue();
                this.items.get(i24);
                return null;
            case 24:
                int i25 = ((Number) obj).intValue();
                this.items.get(i25);
                return null;
            case 25:
                int i26 = ((Number) obj).intValue();
                this.items.get(i26);
                return null;
            case 26:
                int i27 = ((Number) obj).intValue();
                this.items.get(i27);
                return null;
            case 27:
                int i28 = ((Number) obj).intValue();
                this.items.get(i28);
                return null;
            case 28:
                int i29 = ((Number) obj).intValue();
                this.items.get(i29);
                return null;
            default:
                // An empty list makes every index fail here, as in the other branches.
                int i30 = ((Number) obj).intValue();
                this.items.get(i30);
                return null;
        }
    }
}
