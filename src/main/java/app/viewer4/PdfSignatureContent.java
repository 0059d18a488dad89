/*
 * Holds a full argument set for BitmapUtils.ImageViewer and, when invoked with a Composer, calls
 * ImageViewer again with those stored values. The first four stored flag words pass through
 * ComposerKt.updateChangedFlags before the call, the first with bit 1 forced on, while changed4 is
 * passed as stored. Each branch of the switch on kind makes the same call with the same arguments.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.kotlin.Unit;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.File;

public final class PdfSignatureContent implements Function2 {
    /**
     * Chooses a switch branch in invoke; every branch issues the same ImageViewer call.
     */
    public final int kind;
    /**
     * File, document, display options and size are stored as given and forwarded unchanged.
     */
    public final File file;
    public final ViewerIntent document;
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean showDetails;
    public final boolean showThumbnails;
    public final boolean showLabels;
    public final int width;
    public final int height;
    public final boolean isEnabled;
    public final boolean isActive;
    /**
     * Callbacks are held only to be forwarded to ImageViewer; nothing here calls them.
     */
    public final Function1 onExpand;
    public final Function1 onOpen;
    public final Function0 onZoomInDone;
    public final Function0 onZoomOutDone;
    public final Function0 onPageRenderDone;
    public final Function0 onSelectDone;
    public final Function0 onDismiss;
    public final Function0 onExpandDone;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onRefresh;
    /**
     * Forwarded as is, in the slot between isEnabled and isActive.
     */
    public final long timestamp;
    /**
     * First flag word; invoke ORs in bit 1 and then passes it through updateChangedFlags, for
     * example stored 6 becomes 7 first.
     */
    public final int changed;
    /**
     * Passed through updateChangedFlags without extra bits, as are changed2 and changed3.
     */
    public final int changed1;
    public final Function1 onZoomIn;
    public final int changed2;
    public final int changed3;
    /**
     * The fifth flag word bypasses updateChangedFlags and reaches ImageViewer exactly as stored.
     */
    public final int changed4;
    public final Function1 onZoomOut;
    public final Function1 onPageChange;
    public final Function2 onPageRender;
    public final Function1 onSelect;
    public final int count;

    /**
     * Parameters follow ImageViewer's argument order, with the five flag words and kind last.
     */
    public PdfSignatureContent(File file, ViewerIntent document, boolean showDetails, boolean showThumbnails, boolean showLabels, int width, int height, Function1 onZoomIn, Function0 onZoomInDone, Function1 onZoomOut, Function0 onZoomOutDone, Function1 onPageChange, Function2 onPageRender, Function0 onPageRenderDone, String title, String subtitle, Function1 onSelect, Function0 onSelectDone, Function0 onDismiss, String label, int count, Function1 onExpand, Function0 onExpandDone, boolean isEnabled, long timestamp, boolean isActive, Function0 onBack, Function0 onNext, Function0 onPrevious, Function0 onRefresh, Function1 onOpen, int changed, int changed1, int changed2, int changed3, int changed4, int kind) {
        this.kind = kind;
        this.file = file;
        this.document = document;
        this.showDetails = showDetails;
        this.showThumbnails = showThumbnails;
        this.showLabels = showLabels;
        this.width = width;
        this.height = height;
        this.onZoomIn = onZoomIn;
        this.onZoomInDone = onZoomInDone;
        this.onZoomOut = onZoomOut;
        this.onZoomOutDone = onZoomOutDone;
        this.onPageChange = onPageChange;
        this.onPageRender = onPageRender;
        this.onPageRenderDone = onPageRenderDone;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.onSelectDone = onSelectDone;
        this.onDismiss = onDismiss;
        this.label = label;
        this.count = count;
        this.onExpand = onExpand;
        this.onExpandDone = onExpandDone;
        this.isEnabled = isEnabled;
        this.timestamp = timestamp;
        this.isActive = isActive;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    /**
     * composer must be a Composer and changed an Integer; the stored flag words, not the incoming
     * Integer, are what reach ImageViewer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int flags = ComposerKt.updateChangedFlags(this.changed | 1);
        int flags1 = ComposerKt.updateChangedFlags(this.changed1);
        int flags2 = ComposerKt.updateChangedFlags(this.changed2);
        int flags3 = ComposerKt.updateChangedFlags(this.changed3);
        switch (this.kind) {
            case 0:
                // The arguments must line up with ImageViewer's parameter list, ending with the
                // Composer and the five flag words in order.
                BitmapUtils.ImageViewer(this.file, this.document, this.showDetails, this.showThumbnails, this.showLabels, this.width, this.height, this.onZoomIn, this.onZoomInDone, this.onZoomOut, this.onZoomOutDone, this.onPageChange, this.onPageRender, this.onPageRenderDone, this.title, this.subtitle, this.onSelect, this.onSelectDone, this.onDismiss, this.label, this.count, this.onExpand, this.onExpandDone, this.isEnabled, this.timestamp, this.isActive, this.onBack, this.onNext, this.onPrevious, this.onRefresh, this.onOpen, (Composer) composer, flags, flags1, flags2, flags3, this.changed4);
                break;
            case 1:
                BitmapUtils.ImageViewer(this.file, this.document, this.showDetails, this.showThumbnails, this.showLabels, this.width, this.height, this.onZoomIn, this.onZoomInDone, this.onZoomOut, this.onZoomOutDone, this.onPageChange, this.onPageRender, this.onPageRenderDone, this.title, this.subtitle, this.onSelect, this.onSelectDone, this.onDismiss, this.label, this.count, this.onExpand, this.onExpandDone, this.isEnabled, this.timestamp, this.isActive, this.onBack, this.onNext, this.onPrevious, this.onRefresh, this.onOpen, (Composer) composer, flags, flags1, flags2, flags3, this.changed4);
                break;
            case 2:
                BitmapUtils.ImageViewer(this.file, this.document, this.showDetails, this.showThumbnails, this.showLabels, this.width, this.height, this.onZoomIn, this.onZoomInDone, this.onZoomOut, this.onZoomOutDone, this.onPageChange, this.onPageRender, this.onPageRenderDone, this.title, this.subtitle, this.onSelect, this.onSelectDone, this.onDismiss, this.label, this.count, this.onExpand, this.onExpandDone, this.isEnabled, this.timestamp, this.isActive, this.onBack, this.onNext, this.onPrevious, this.onRefresh, this.onOpen, (Composer) composer, flags, flags1, flags2, flags3, this.changed4);
                break;
            default:
                BitmapUtils.ImageViewer(this.file, this.document, this.showDetails, this.showThumbnails, this.showLabels, this.width, this.height, this.onZoomIn, this.onZoomInDone, this.onZoomOut, this.onZoomOutDone, this.onPageChange, this.onPageRender, this.onPageRenderDone, this.title, this.subtitle, this.onSelect, this.onSelectDone, this.onDismiss, this.label, this.count, this.onExpand, this.onExpandDone, this.isEnabled, this.timestamp, this.isActive, this.onBack, this.onNext, this.onPrevious, this.onRefresh, this.onOpen, (Composer) composer, flags, flags1, flags2, flags3, this.changed4);
                break;
        }
        return Unit.INSTANCE;
    }
}
