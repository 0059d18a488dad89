/*
 * Renders one page thumbnail entry for a page index inside a composition, passing the page label,
 * a selection flag and a remembered click action to PageThumbnails.thumbnail. The label comes from
 * pageLabels at that index, with a numeric fallback. Recomposition can be skipped when the
 * composer reports the index unchanged.
 */
package app.viewer;

import java.util.List;
import java.util.Map;

public final class PageLabelItem implements kotlin.jvm.functions.Function3 {
    public final PdfHandle pageState;
    public final int selectedPage;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pageModifier;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 pageContent;
    public final List pageLabels;
    public final boolean enabled;
    public final Map labelOverrides;

    public PageLabelItem(PdfHandle pdfHandle, int i, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, List list, boolean z, Map map) {
        this.pageState = pdfHandle;
        this.selectedPage = i;
        this.pageModifier = itemList;
        this.onBack = function0;
        this.pageContent = function1;
        this.pageLabels = list;
        this.enabled = z;
        this.labelOverrides = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int pageIndex = (Integer) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        if ((changed & 6) == 0) {
            // If the caller left the index's change bits unset, the composer decides: 4 means
            // changed, 2 means the same.
            changed |= composer.changed(pageIndex) ? 4 : 2;
        }
        // The first argument is false only when changed & 19 equals 18, for example changed = 18.
        // In that case the body may be skipped and skipToGroupEnd runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            boolean selected = pageIndex == this.selectedPage;
            String label = (String) vd.o_2.v0(pageIndex, this.pageLabels);
            // The looked-up label is kept only when it is non-null and te.n_2.P0 rejects its
            // te.n_2.L1 form; otherwise the page number below replaces it.
            if (label == null || (label = te.n_2.L1(label).toString()) == null || te.n_2.P0(label)) {
                // Fall back to the one-based page number, never below 1.
                int pageNumber = pageIndex + 1;
                label = String.valueOf(pageNumber < 1 ? 1 : pageNumber);
            }
            final Map overrides = this.labelOverrides;
            // The click action is rebuilt when the index bits read 4 (changed) or the overrides
            // map is a different instance; otherwise the remembered one is reused.
            boolean changedOverrides = ((changed & 14) == 4) | composer.changedInstance(overrides);
            Object onLabelClick = composer.rememberedValue();
            if (changedOverrides || onLabelClick == f1.l_2.a) {
                onLabelClick = new PageLabelAction(overrides, pageIndex, 0);
                composer.updateRememberedValue(onLabelClick);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) onLabelClick;
            // Shifting left by 3 and masking with 112 moves the index bits into the slot thumbnail
            // expects; for example, changed = 4 becomes 32.
            PageThumbnails.thumbnail(this.pageState, pageIndex, selected, this.pageModifier, this.onBack, this.pageContent, label, this.enabled, function0, composer, changed << 3 & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
