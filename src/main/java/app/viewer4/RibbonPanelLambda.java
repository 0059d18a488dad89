/*
 * Two-argument function that calls DocumentInsertKt.SaveDocumentDialog with seventeen captured
 * values and the Composer it receives. The constructor stores fifteen of them in the same order in
 * which invoke forwards them, so changing either order alone would hand values to the wrong dialog
 * parameters. The last two ints go through f1.t_2.T before being passed.
 */
package app.viewer4;

import app.document2.ViewerIntent;
import java.io.File;

public final class RibbonPanelLambda implements kotlin.jvm.functions.Function2 {
    public final File $file;
    public final ViewerIntent $document;
    public final kotlin.jvm.functions.Function0 $ribbonExpanded;
    public final kotlin.jvm.functions.Function1 $content;
    public final int $pageWidth;
    public final int $pageHeight;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final BaseSession $settings;
    public final kotlin.jvm.functions.Function0 $onShareClick;
    public final kotlin.jvm.functions.Function0 $onBookmarkClick;
    public final int $currentPage;
    public final kotlin.jvm.functions.Function1 $onVoiceFilterAlphabet;
    public final kotlin.jvm.functions.Function1 $onRowsPerPageChange;
    public final boolean $onTapToFlipToggle;
    public final int $onTouchStateChanged;
    public final int $totalPages;

    /**
     * Field names do not follow argument positions. For example, the sixth argument lands in
     * $ribbonExpanded and the eleventh in $content, and both go back to the dialog in those same
     * positions.
     */
    public RibbonPanelLambda(File file, ViewerIntent viewerIntent, int i, int i2, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function0 noArgFunction2, BaseSession baseSession, kotlin.jvm.functions.Function0 noArgFunction3, kotlin.jvm.functions.Function1 oneArgFunction3, int i3, kotlin.jvm.functions.Function1 oneArgFunction4, boolean z, kotlin.jvm.functions.Function0 noArgFunction4, int i4, int i5) {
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
    public final Object invoke(Object then, Object itemStack) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) then;
        // The low bit is set before f1.t_2.T, so a $currentPage of 6 is passed in as 7 and 7 stays
        // 7. $totalPages goes to f1.t_2.T unchanged.
        int changed = f1.t_2.T(this.$currentPage | 1);
        DocumentInsertKt.SaveDocumentDialog(this.$file, this.$document, this.$pageWidth, this.$pageHeight, this.$onDismiss, this.$ribbonExpanded, this.$onRowsPerPageChange, this.$onConfirm, this.$settings, this.$onShareClick, this.$content, this.$onTouchStateChanged, this.$onVoiceFilterAlphabet, this.$onTapToFlipToggle, this.$onBookmarkClick, composer, changed, f1.t_2.T(this.$totalPages));
        // The dialog call's result is not kept; invoke returns kd.o_2.a.
        return kd.o_2.a;
    }
}
