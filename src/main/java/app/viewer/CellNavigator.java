/*
 * Zero-argument action with two forms. The first constructor takes an EPUB book index, Compose
 * state holders and an explicit stage, and invoke requests a page load one position before or
 * after index. The second constructor fixes stage at 4 and stores handler functions with a
 * PdfHandle and a PdfTextSelection. In that form, invoke passes a new ContentLoader2 built from
 * those fields to we.z_2.w together with the scope. Fields are typed Object because their meaning
 * depends on which constructor filled them, and invoke casts them back according to stage.
 */
package app.viewer;

// Stages 0 and 2 reload at the previous index, 1 and 3 at the next one;
// stage 4 launches a ContentLoader2 job in the scope.
public final class CellNavigator implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke: 0 to 3 expect the first constructor's field types, any other
     * value expects the second's.
     */
    public final int stage;
    public final int index;
    /**
     * Holds the EpubBookIndex in the first form and a Function1 handler in the second; rowLayout,
     * colLayout, rowScroll, colScroll and selection change type the same way.
     */
    public final Object sheet;
    public final androidx.compose.runtime.MutableState primary;
    public final androidx.compose.runtime.MutableState secondary;
    public final Object rowLayout;
    public final Object colLayout;
    public final Object rowScroll;
    public final Object colScroll;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object selection;

    /**
     * With this constructor, stage should be 0 to 3, since the default branch of invoke casts
     * sheet to Function1 and rowLayout to PdfHandle.
     */
    public CellNavigator(int index, EpubBookIndex sheet, androidx.compose.runtime.MutableState primary, androidx.compose.runtime.MutableState secondary, androidx.compose.runtime.MutableIntState rowLayout, androidx.compose.runtime.MutableIntState colLayout, androidx.compose.runtime.MutableState rowScroll, androidx.compose.runtime.MutableState colScroll, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableLongState selection, int stage) {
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

    /**
     * Here rowScroll, colScroll and selection hold handler functions rather than scroll or
     * selection state, and rowLayout and colLayout hold the PDF objects.
     */
    public CellNavigator(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 sheet, kotlin.jvm.functions.Function1 rowScroll, kotlin.jvm.functions.Function2 colScroll, int index, PdfHandle rowLayout, PdfTextSelection colLayout, kotlin.jvm.functions.Function2 selection, androidx.compose.runtime.MutableState primary, androidx.compose.runtime.MutableState secondary) {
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
    public final Object invoke() {
        switch (stage) {
            case 0: {
                EpubBookIndex book = (EpubBookIndex) this.sheet;
                // Example: index 5 requests position 4. This class does no bounds check, so index
                // 0 passes -1 on to requestPageLoad. The trailing 0, nulls and 15360 are identical
                // in all four stage branches.
                JsonArrayParser.requestPageLoad(book, this.primary, this.secondary, (androidx.compose.runtime.MutableIntState) this.rowLayout, (androidx.compose.runtime.MutableIntState) this.colLayout, (androidx.compose.runtime.MutableState) this.rowScroll, (androidx.compose.runtime.MutableState) this.colScroll, this.scope, (androidx.compose.runtime.MutableLongState) this.selection, this.index - 1, 0, null, null, 15360);
                return ud.o_2.a;
            }
            case 1: {
                EpubBookIndex book = (EpubBookIndex) this.sheet;
                // Example: index 5 requests position 6. Stages 1 and 3 make identical calls, as do
                // stages 0 and 2.
                JsonArrayParser.requestPageLoad(book, this.primary, this.secondary, (androidx.compose.runtime.MutableIntState) this.rowLayout, (androidx.compose.runtime.MutableIntState) this.colLayout, (androidx.compose.runtime.MutableState) this.rowScroll, (androidx.compose.runtime.MutableState) this.colScroll, this.scope, (androidx.compose.runtime.MutableLongState) this.selection, this.index + 1, 0, null, null, 15360);
                return ud.o_2.a;
            }
            case 2: {
                EpubBookIndex book = (EpubBookIndex) this.sheet;
                JsonArrayParser.requestPageLoad(book, this.primary, this.secondary, (androidx.compose.runtime.MutableIntState) this.rowLayout, (androidx.compose.runtime.MutableIntState) this.colLayout, (androidx.compose.runtime.MutableState) this.rowScroll, (androidx.compose.runtime.MutableState) this.colScroll, this.scope, (androidx.compose.runtime.MutableLongState) this.selection, this.index - 1, 0, null, null, 15360);
                return ud.o_2.a;
            }
            case 3: {
                EpubBookIndex book = (EpubBookIndex) this.sheet;
                JsonArrayParser.requestPageLoad(book, this.primary, this.secondary, (androidx.compose.runtime.MutableIntState) this.rowLayout, (androidx.compose.runtime.MutableIntState) this.colLayout, (androidx.compose.runtime.MutableState) this.rowScroll, (androidx.compose.runtime.MutableState) this.colScroll, this.scope, (androidx.compose.runtime.MutableLongState) this.selection, this.index + 1, 0, null, null, 15360);
                return ud.o_2.a;
            }
            default: {
                kotlin.jvm.functions.Function1 sheetHandler = (kotlin.jvm.functions.Function1) this.sheet;
                kotlin.jvm.functions.Function1 rowScrollHandler = (kotlin.jvm.functions.Function1) this.rowScroll;
                kotlin.jvm.functions.Function2 colScrollHandler = (kotlin.jvm.functions.Function2) this.colScroll;
                // A fresh loader is built on every invoke, so two calls hand two separate
                // ContentLoader2 objects to we.z_2.w.
                ContentLoader2 loader = new ContentLoader2(sheetHandler, rowScrollHandler, colScrollHandler, this.index, (PdfHandle) this.rowLayout, (PdfTextSelection) this.colLayout, (kotlin.jvm.functions.Function2) this.selection, this.primary, this.secondary, null);
                we.z_2.w(this.scope, null, null, loader, 3);
                return ud.o_2.a;
            }
        }
    }
}
