package app.browse;

/**
 * Both modes do the same thing: invoke onVolumeSelect with the bound root.
 */
public final class EntryCallback implements ke.a_2 {
    public final int mode;
    public final ke.c_2 onVolumeSelect;
    public final BrowseRoot root;

    public EntryCallback(ke.c_2 function1, BrowseRoot browseRoot, int mode) {
        this.mode = mode;
        this.onVolumeSelect = function1;
        this.root = browseRoot;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.onVolumeSelect.invoke(this.root);
                return ud.o_2.a;
            default:
                this.onVolumeSelect.invoke(this.root);
                return ud.o_2.a;
        }
    }
}
