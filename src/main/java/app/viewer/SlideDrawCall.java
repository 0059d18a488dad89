/*
 * Repeats one ResourceHelper.drawSlide call with stored arguments, as a two-argument function
 * taking the Composer and an int. The switch on variant has three cases, and every case makes the
 * same call with the 28 stored values, the Composer and f1.r_2.T(1). The int argument is only
 * cast, never passed on. All fields are final, so repeated invokes repeat the same call.
 */
package app.viewer;

import app.data.FileLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class SlideDrawCall implements Function2 {
    /**
     * Picks a case in invoke; cases 0, 1 and the default make identical calls.
     */
    public final int variant;
    public final File file;
    public final ed.l61 document;
    public final String fileName;
    public final boolean editable;
    public final int pageIndex;
    public final int pageCount;
    public final Function1 onPageChange;
    public final Function0 onBack;
    public final Function1 onTitleChange;
    public final Function0 onShare;
    public final FileLocation location;
    public final FileLocation saveLocation;
    public final Function0 onSave;
    public final Function1 onEvent;
    public final Function2 content;
    public final String label;
    public final int zoomPercent;
    public final Function1 onZoomChange;
    public final Function1 onScroll;
    public final Function1 onSelect;
    public final Function1 onFind;
    public final Function0 onClose;
    public final Function1 onProgress;
    public final boolean fullScreen;
    public final boolean darkMode;
    public final long lastModified;
    public final Function0 onReload;
    public final Function1 onLayout;

    /**
     * variant is the last argument here but the first field set; the other stored values follow
     * the order drawSlide receives them in.
     */
    public SlideDrawCall(File file, ed.l61 document, String fileName, boolean editable, int pageIndex, int pageCount, Function1 onPageChange, Function0 onBack, Function1 onTitleChange, Function0 onShare, FileLocation location, FileLocation saveLocation, Function0 onSave, Function1 onEvent, Function2 content, String label, int zoomPercent, Function1 onZoomChange, Function1 onScroll, Function1 onSelect, Function1 onFind, Function0 onClose, Function1 onProgress, boolean fullScreen, boolean darkMode, long lastModified, Function0 onReload, Function1 onLayout, int changedFlags, int variant) {
        this.variant = variant;
        this.file = file;
        this.document = document;
        this.fileName = fileName;
        this.editable = editable;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.onTitleChange = onTitleChange;
        this.onShare = onShare;
        this.location = location;
        this.saveLocation = saveLocation;
        this.onSave = onSave;
        this.onEvent = onEvent;
        this.content = content;
        this.label = label;
        this.zoomPercent = zoomPercent;
        this.onZoomChange = onZoomChange;
        this.onScroll = onScroll;
        this.onSelect = onSelect;
        this.onFind = onFind;
        this.onClose = onClose;
        this.onProgress = onProgress;
        this.fullScreen = fullScreen;
        this.darkMode = darkMode;
        this.lastModified = lastModified;
        this.onReload = onReload;
        this.onLayout = onLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (variant) {
            case 0: {
                ((Integer) obj2).intValue();
                // The caller's int only has to survive the Integer cast above, or a
                // ClassCastException is thrown; the flag passed on is always f1.r_2.T(1).
                int changed = f1.r_2.T(1);
                // The Composer and the converted flag follow the 28 stored values.
                ResourceHelper.drawSlide(file, document, fileName, editable, pageIndex, pageCount, onPageChange, onBack, onTitleChange, onShare, location, saveLocation, onSave, onEvent, content, label, zoomPercent, onZoomChange, onScroll, onSelect, onFind, onClose, onProgress, fullScreen, darkMode, lastModified, onReload, onLayout, composer, changed);
                break;
            }
            // Same call as case 0.
            case 1: {
                ((Integer) obj2).intValue();
                int changed = f1.r_2.T(1);
                ResourceHelper.drawSlide(file, document, fileName, editable, pageIndex, pageCount, onPageChange, onBack, onTitleChange, onShare, location, saveLocation, onSave, onEvent, content, label, zoomPercent, onZoomChange, onScroll, onSelect, onFind, onClose, onProgress, fullScreen, darkMode, lastModified, onReload, onLayout, composer, changed);
                break;
            }
            // Any variant other than 0 or 1 lands here, again with the same call.
            default: {
                ((Integer) obj2).intValue();
                int changed = f1.r_2.T(1);
                ResourceHelper.drawSlide(file, document, fileName, editable, pageIndex, pageCount, onPageChange, onBack, onTitleChange, onShare, location, saveLocation, onSave, onEvent, content, label, zoomPercent, onZoomChange, onScroll, onSelect, onFind, onClose, onProgress, fullScreen, darkMode, lastModified, onReload, onLayout, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
