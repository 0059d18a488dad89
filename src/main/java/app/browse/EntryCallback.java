/*
 * No-argument callback that forwards the stored BrowseRoot to onVolumeSelect and returns Unit;
 * every mode value takes the same path.
 */
package app.browse;

public final class EntryCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onVolumeSelect;
    public final BrowseRoot root;

    public EntryCallback(kotlin.jvm.functions.Function1 function1, BrowseRoot browseRoot, int mode) {
        this.mode = mode;
        this.onVolumeSelect = function1;
        this.root = browseRoot;
    }

    @Override
    public final Object invoke() {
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
