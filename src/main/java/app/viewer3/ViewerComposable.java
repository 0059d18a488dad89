package app.viewer3;

import app.data.FileLocation;
import app.data.WebAppearance;
import app.document2.ArchiveItem;
import app.viewer.DocumentScreenKt;
import java.io.File;

/**
 * Forwards its captured values to ShowDocument. File, intent, font scale, web appearance and night
 * mode are read from the ready state on each run.
 */
public final class ViewerComposable implements ke.e_2 {
    public final ke.e_2 content;
    public final ReadyState state;
    public final boolean readOnly;
    public final boolean editMode;
    public final String path;
    public final ke.a_2 onReady;
    public final ke.c_2 onEdit;
    public final FileLocation titleFlow;
    public final FileLocation statusFlow;
    public final ke.a_2 onClose;
    public final ke.c_2 onTap;
    public final ke.c_2 onLongPress;
    public final ke.c_2 onResize;
    public final ke.a_2 onScroll;
    public final long delayMillis;
    public final ke.a_2 onLoad;
    public final ke.c_2 onError;
    public final ke.c_2 onPrint;
    public final ke.a_2 onRefresh;
    public final ke.c_2 onShare;
    public final ke.c_2 onDismiss;

    public ViewerComposable(ReadyState state, boolean readOnly, boolean editMode, String path, ke.a_2 onReady, ke.c_2 onEdit, FileLocation titleFlow, FileLocation statusFlow, ke.a_2 onClose, ke.c_2 onTap, ke.c_2 onLongPress, ke.c_2 onResize, ke.a_2 onScroll, long delayMillis, ke.a_2 onLoad, ke.c_2 onError, ke.c_2 onPrint, ke.a_2 onRefresh, ke.c_2 onShare, ke.c_2 onDismiss, ke.e_2 content) {
        this.state = state;
        this.readOnly = readOnly;
        this.editMode = editMode;
        this.path = path;
        this.onReady = onReady;
        this.onEdit = onEdit;
        this.titleFlow = titleFlow;
        this.statusFlow = statusFlow;
        this.onClose = onClose;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onResize = onResize;
        this.onScroll = onScroll;
        this.delayMillis = delayMillis;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onPrint = onPrint;
        this.onRefresh = onRefresh;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changedFlags = (Integer) changedArg;
        // The low two bits of changedFlags decide the second argument: a value of 2 in those bits
        // passes false. When the check fails, only the else branch runs and ShowDocument is not
        // called.
        if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
            ReadyState readyState = this.state;
            File file = readyState.file;
            ArchiveItem intent = readyState.intent;
            float fontScale = readyState.textFontScale;
            boolean readOnly = this.readOnly;
            // Edit mode overrides read-only. For example, readOnly true with editMode true gives
            // editable true, while readOnly false is always editable.
            boolean editable = !readOnly || this.editMode;
            WebAppearance webAppearance = readyState.webAppearance;
            boolean docNightMode = readyState.docNightMode;
            boolean stateChanged = composer.j(readyState);
            ke.a_2 onRefresh = this.onRefresh;
            // Uses | rather than || so the onRefresh check is still made when the state already
            // changed.
            boolean changed = stateChanged | composer.h(onRefresh);
            Object callback = composer.T();
            // Rebuild the remembered callback only when its inputs changed.
            if (changed || callback == f1.l_2.a) {
                callback = new ReaderCallback(9, readyState, onRefresh);
                composer.q0(callback);
            }
            // Both the derived editable flag and the raw readOnly flag are passed, so read-only
            // documents opened in edit mode stay distinguishable.
            DocumentScreenKt.ShowDocument(file, intent, this.path, this.onReady, this.onEdit, this.titleFlow, this.statusFlow, this.onClose, this.onTap, fontScale, this.onLongPress, this.onResize, this.onScroll, editable, readOnly, this.delayMillis, this.onLoad, this.onError, webAppearance, this.onPrint, docNightMode, (ke.c_2) callback, this.onShare, this.onDismiss, this.content, composer, 0);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
