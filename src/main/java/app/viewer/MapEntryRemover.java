package app.viewer;

public final class MapEntryRemover implements ke.a_2 {
    public final int kind;
    public final t1.u_2 map;
    public final PptxEditTarget item;
    public final int key;

    public MapEntryRemover(t1.u_2 map, PptxEditTarget item, int key, int kind) {
        this.kind = kind;
        this.map = map;
        this.item = item;
        this.key = key;
    }

    @Override
    public final Object a() {
        // Both kinds remove the same (partPath, key) pair. The pair must be built the same way as
        // the one used to add the entry.
        switch (this.kind) {
            case 0:
                t1.u_2 entries = this.map;
                ud.g_2 entryKey = new ud.g_2(this.item.partPath, this.key);
                entries.remove(entryKey);
                break;
            default:
                t1.u_2 entries2 = this.map;
                ud.g_2 entryKey2 = new ud.g_2(this.item.partPath, this.key);
                entries2.remove(entryKey2);
                break;
        }
        return ud.o_2.a;
    }
}
