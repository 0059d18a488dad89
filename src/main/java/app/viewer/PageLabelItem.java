package app.viewer;

import java.util.List;
import java.util.Map;

public final class PageLabelItem implements ke.f_2 {
    public final PdfHandle pageState;
    public final int selectedPage;
    public final t1.u_2 pageModifier;
    public final ke.a_2 onBack;
    public final ke.c_2 pageContent;
    public final List pageLabels;
    public final boolean enabled;
    public final Map labelOverrides;

    public PageLabelItem(PdfHandle pdfHandle, int i, t1.u_2 itemList, ke.a_2 function0, ke.c_2 function1, List list, boolean z, Map map) {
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
    public final Object b(Object obj, Object obj2, Object obj3) {
        int pageIndex = (Integer) obj;
        f1.i0_2 composer = (f1.i0_2) obj2;
        int changed = (Integer) obj3;
        // If the caller did not supply the change bits for pageIndex, they are worked out here
        // before the skip check.
        if ((changed & 6) == 0) {
            changed |= composer.f(pageIndex) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 19) != 18)) {
            boolean selected = pageIndex == this.selectedPage;
            String label = (String) vd.o_2.v0(pageIndex, this.pageLabels);
            // A null label, or one that P0 accepts after L1, is replaced by the page number.
            if (label == null || (label = te.n_2.L1(label).toString()) == null || te.n_2.P0(label)) {
                // Fall back to the one-based page number, never below 1.
                int pageNumber = pageIndex + 1;
                label = String.valueOf(pageNumber < 1 ? 1 : pageNumber);
            }
            final Map overrides = this.labelOverrides;
            // The click action is rebuilt when the overrides map changes or when the page index is
            // flagged as changed ((changed & 14) == 4).
            boolean changedOverrides = ((changed & 14) == 4) | composer.j(overrides);
            Object onLabelClick = composer.T();
            if (changedOverrides || onLabelClick == f1.l_2.a) {
                onLabelClick = new PageLabelAction(overrides, pageIndex, 0);
                composer.q0(onLabelClick);
            }
            ke.a_2 function0 = (ke.a_2) onLabelClick;
            PageThumbnails.thumbnail(this.pageState, pageIndex, selected, this.pageModifier, this.onBack, this.pageContent, label, this.enabled, function0, composer, changed << 3 & 112);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
