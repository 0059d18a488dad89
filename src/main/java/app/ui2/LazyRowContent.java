package app.ui2;

public final class LazyRowContent implements ke.c_2 {
    public final int itemCount;
    public final int startIndex;
    public final ke.c_2 itemContent;
    public final boolean reverseLayout;
    public LazyRowContent(int i, int i2, ke.c_2 function1, boolean z) {
        this.itemCount = i;
        this.startIndex = i2;
        this.itemContent = function1;
        this.reverseLayout = z;
    }
    @Override
    public final Object invoke(Object obj) {
        a0.l_2 groupBuilder = (a0.l_2) obj;
        le.k_2.g(groupBuilder, "$this$LazyRow");
        // The row shows at most 100000 items.
        int i = this.itemCount;
        // Item counts above the cap are cut to it: 250000 items show as 100000. Smaller counts,
        // including 0, pass unchanged.
        if (i > 100000) {
            i = 100000;
        }
        int i2 = this.startIndex;
        ke.c_2 function1 = this.itemContent;
        RibbonItemsContent ribbonItemsContent = new RibbonItemsContent(i2, function1, this.reverseLayout);
        // The content lambda has a fixed key, so it stays the same across recompositions.
        a0.l_2.t(groupBuilder, i, null, new p1.f_2(ribbonItemsContent, true, -1998052926), 6);
        return ud.o_2.a;
    }
}
