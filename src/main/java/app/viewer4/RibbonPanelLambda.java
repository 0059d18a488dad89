package app.viewer4;

import app.document3.ViewerIntent;
import java.io.File;

/**
 * Holds every argument of one SaveDocumentDialog call and replays it through n; the second
 * argument of n is ignored.
 */
public final class RibbonPanelLambda implements zd.e_2 {
    public final File $file;
    public final ViewerIntent $document;
    public final zd.a_2 $ribbonExpanded;
    public final zd.c_2 $content;
    public final int $pageWidth;
    public final int $pageHeight;
    public final zd.c_2 $onDismiss;
    public final zd.a_2 $onConfirm;
    public final BaseSession $settings;
    public final zd.a_2 $onShareClick;
    public final zd.a_2 $onBookmarkClick;
    public final int $currentPage;
    public final zd.c_2 $onVoiceFilterAlphabet;
    public final zd.c_2 $onRowsPerPageChange;
    public final boolean $onTapToFlipToggle;
    public final int $onTouchStateChanged;
    public final int $totalPages;

    /**
     * i3 is stored as $onTouchStateChanged, while i4 and i5 become $currentPage and $totalPages,
     * the two ints passed last to the dialog.
     */
    public RibbonPanelLambda(File file, ViewerIntent viewerIntent, int i, int i2, zd.c_2 oneArgFunction, zd.a_2 noArgFunction, zd.c_2 oneArgFunction2, zd.a_2 noArgFunction2, BaseSession baseSession, zd.a_2 noArgFunction3, zd.c_2 oneArgFunction3, int i3, zd.c_2 oneArgFunction4, boolean z, zd.a_2 noArgFunction4, int i4, int i5) {
        this.$file = file;
        this.$document = viewerIntent;
        this.$pageWidth = i;
        this.$pageHeight = i2;
        this.$onDismiss = oneArgFunction;
        this.$ribbonExpanded = noArgFunction;
        this.$onRowsPerPageChange = oneArgFunction2;
        this.$onConfirm = noArgFunction2;
        this.$settings = baseSession;
        this.$onShareClick = noArgFunction3;
        this.$content = oneArgFunction3;
        this.$onTouchStateChanged = i3;
        this.$onVoiceFilterAlphabet = oneArgFunction4;
        this.$onTapToFlipToggle = z;
        this.$onBookmarkClick = noArgFunction4;
        this.$currentPage = i4;
        this.$totalPages = i5;
    }

    @Override
    public final Object n(Object then, Object itemStack) {
        f1.l0_2 composer = (f1.l0_2) then;
        // $currentPage is forced odd before T, so 4 becomes 5 and 5 stays 5; $totalPages goes to T
        // unchanged.
        int changed = f1.t_2.T(this.$currentPage | 1);
        DocumentInsertKt.SaveDocumentDialog(this.$file, this.$document, this.$pageWidth, this.$pageHeight, this.$onDismiss, this.$ribbonExpanded, this.$onRowsPerPageChange, this.$onConfirm, this.$settings, this.$onShareClick, this.$content, this.$onTouchStateChanged, this.$onVoiceFilterAlphabet, this.$onTapToFlipToggle, this.$onBookmarkClick, composer, changed, f1.t_2.T(this.$totalPages));
        return kd.o_2.a;
    }
}
