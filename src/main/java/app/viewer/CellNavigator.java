package app.viewer;

// Stages 0 and 2 reload at the previous index, 1 and 3 at the next one;
// stage 4 launches a ContentLoader2 job in the scope.
public final class CellNavigator implements ke.a_2 {
    /**
     * This selects the branch in a(). The first constructor passes 0 to 3; the second always sets
     * 4.
     */
    public final int stage;
    public final int index;
    /**
     * These fields are typed Object because the two constructors store different types in them,
     * and a() casts them per stage.
     */
    public final Object sheet;
    public final f1.d1_2 primary;
    public final f1.d1_2 secondary;
    public final Object rowLayout;
    public final Object colLayout;
    public final Object rowScroll;
    public final Object colScroll;
    public final we.x_2 scope;
    public final Object selection;

    /**
     * stage must be 0 to 3 here. Any other value reaches the default branch, whose casts expect
     * the second constructor's types and would throw ClassCastException on an EpubBookIndex.
     */
    public CellNavigator(int index, EpubBookIndex sheet, f1.d1_2 primary, f1.d1_2 secondary, f1.j1_2 rowLayout, f1.j1_2 colLayout, f1.d1_2 rowScroll, f1.d1_2 colScroll, we.x_2 scope, f1.k1_2 selection, int stage) {
        this.stage = stage;
        this.index = index;
        this.sheet = sheet;
        this.primary = primary;
        this.secondary = secondary;
        this.rowLayout = rowLayout;
        this.colLayout = colLayout;
        this.rowScroll = rowScroll;
        this.colScroll = colScroll;
        this.scope = scope;
        this.selection = selection;
    }

    public CellNavigator(we.x_2 scope, ke.c_2 sheet, ke.c_2 rowScroll, ke.e_2 colScroll, int index, PdfHandle rowLayout, PdfTextSelection colLayout, ke.e_2 selection, f1.d1_2 primary, f1.d1_2 secondary) {
        this.stage = 4;
        this.scope = scope;
        this.sheet = sheet;
        this.rowScroll = rowScroll;
        this.colScroll = colScroll;
        this.index = index;
        this.rowLayout = rowLayout;
        this.colLayout = colLayout;
        this.selection = selection;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object a() {
        switch (stage) {
            case 0: {
                EpubBookIndex book = (EpubBookIndex) this.sheet;
                // Stages 0 and 2 are identical, as are 1 and 3; the pairs differ only in the
                // target index. With index 5, one pair loads 4 and the other loads 6.
                JsonArrayParser.requestPageLoad(book, this.primary, this.secondary, (f1.j1_2) this.rowLayout, (f1.j1_2) this.colLayout, (f1.d1_2) this.rowScroll, (f1.d1_2) this.colScroll, this.scope, (f1.k1_2) this.selection, this.index - 1, 0, null, null, 15360);
                return ud.o_2.a;
            }
            case 1: {
                EpubBookIndex book = (EpubBookIndex) this.sheet;
                JsonArrayParser.requestPageLoad(book, this.primary, this.secondary, (f1.j1_2) this.rowLayout, (f1.j1_2) this.colLayout, (f1.d1_2) this.rowScroll, (f1.d1_2) this.colScroll, this.scope, (f1.k1_2) this.selection, this.index + 1, 0, null, null, 15360);
                return ud.o_2.a;
            }
            case 2: {
                EpubBookIndex book = (EpubBookIndex) this.sheet;
                JsonArrayParser.requestPageLoad(book, this.primary, this.secondary, (f1.j1_2) this.rowLayout, (f1.j1_2) this.colLayout, (f1.d1_2) this.rowScroll, (f1.d1_2) this.colScroll, this.scope, (f1.k1_2) this.selection, this.index - 1, 0, null, null, 15360);
                return ud.o_2.a;
            }
            case 3: {
                EpubBookIndex book = (EpubBookIndex) this.sheet;
                JsonArrayParser.requestPageLoad(book, this.primary, this.secondary, (f1.j1_2) this.rowLayout, (f1.j1_2) this.colLayout, (f1.d1_2) this.rowScroll, (f1.d1_2) this.colScroll, this.scope, (f1.k1_2) this.selection, this.index + 1, 0, null, null, 15360);
                return ud.o_2.a;
            }
            default: {
                ke.c_2 sheetHandler = (ke.c_2) this.sheet;
                ke.c_2 rowScrollHandler = (ke.c_2) this.rowScroll;
                ke.e_2 colScrollHandler = (ke.e_2) this.colScroll;
                ContentLoader2 loader = new ContentLoader2(sheetHandler, rowScrollHandler, colScrollHandler, this.index, (PdfHandle) this.rowLayout, (PdfTextSelection) this.colLayout, (ke.e_2) this.selection, this.primary, this.secondary, null);
                we.z_2.w(this.scope, null, null, loader, 3);
                return ud.o_2.a;
            }
        }
    }
}
