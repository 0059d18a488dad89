package app.viewer4;

import com.cynevex.universalfileopener.PageBoundsLambda;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageLabelItem implements kotlin.jvm.functions.Function3 {
    public final PdfHandle document;
    public final int currentPage;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textStyle;
    public final kotlin.jvm.functions.Function0 onPageClick;
    public final Function1 pageContent;
    public final List pageLabels;
    public final boolean showLabels;
    public final Map pageBounds;

    public PageLabelItem(
        PdfHandle pdfSync, int pageIndex, androidx.compose.runtime.snapshots.SnapshotStateMap boundsTracker,
        kotlin.jvm.functions.Function0 onClick, Function1 ovalPath, List pageLabels,
        boolean showLabels, Map map) {
        this.document = pdfSync;
        this.currentPage = pageIndex;
        this.textStyle = boundsTracker;
        this.onPageClick = onClick;
        this.pageContent = ovalPath;
        this.pageLabels = pageLabels;
        this.showLabels = showLabels;
        this.pageBounds = map;
    }

    @Override
    public final Object invoke(Object pageArg, Object composerArg, Object changedArg) {
        int page = ((Number) pageArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the two page bits (mask 6) are clear, they are filled in from composer.changed(page) as 4
        // or 2. This must happen before the mask-19 test below.
        if ((changed & 6) == 0) {
            changed |= composer.changed(page) ? 4 : 2;
        }
        // When this test fails, nothing is drawn and composer.skipToGroupEnd() is called instead.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            boolean selected = page == this.currentPage;
            // Reading the field makes sure PdfHelpersKt is initialised.
            androidx.compose.ui.graphics.ColorFilter colorFilter = PdfHelpersKt.invertColorMatrix;
            List list = this.pageLabels;
            Intrinsics.checkNotNullParameter(list, "pageLabels");
            String label = (String) ld.o_2.c1(page, list);
            // A null label, or one that ie.m_2.q1 accepts once reduced by ie.m_2.l2, falls back to
            // the page number.
            String trimmed = label != null ? ie.m_2.l2(label).toString() : null;
            String text = trimmed;
            if (trimmed != null && ie.m_2.q1(trimmed)) {
                text = null;
            }
            // Without a usable label the 1-based page number is shown.
            if (text == null) {
                int number = page + 1;
                // The number is clamped so that a negative index never shows 0 or less. For
                // example, page -5 shows "1", and page 0 also shows "1".
                if (number < 1) {
                    number = 1;
                }
                text = String.valueOf(number);
            }
            Map map = this.pageBounds;
            // A new PageBoundsLambda is stored when the page bits equal 4, when composer.changedInstance(map) is
            // true, or when nothing is stored yet. Otherwise the stored one is reused.
            boolean stateChanged = ((changed & 14) == 4) | composer.changedInstance(map);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == f1.m_2.a) {
                remembered = new PageBoundsLambda(map, page, 5);
                composer.updateRememberedValue(remembered);
            }
            // The page bits move three places left, and 8 is always added. For example, changed 4
            // gives 32 | 8 = 40.
            PdfPageComposablesKt.PageThumbnail(this.document, page, selected, this.textStyle, this.onPageClick, this.pageContent, text, this.showLabels, (kotlin.jvm.functions.Function0) remembered, composer, ((changed << 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
