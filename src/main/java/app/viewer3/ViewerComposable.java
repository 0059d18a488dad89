/*
 * Composable body that shows a ready document. It holds a ReadyState plus the path, a delay value
 * and event callbacks, and on each composition the composer lets run it pulls file, intent, font
 * scale, web appearance and night-mode flag from the state and passes them with the callbacks to
 * DocumentScreenKt.ShowDocument. A ReaderCallback built from the state and onRefresh is kept in
 * the composition and passed as ShowDocument's Function1 argument.
 */
package app.viewer3;

import app.data.FileLocation;
import app.data.WebAppearance;
import app.document2.ViewerIntent;
import app.viewer.DocumentScreenKt;
import java.io.File;

public final class ViewerComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final ReadyState state;
    public final boolean readOnly;
    public final boolean editMode;
    public final String path;
    public final kotlin.jvm.functions.Function0 onReady;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final FileLocation titleFlow;
    public final FileLocation statusFlow;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onTap;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onResize;
    public final kotlin.jvm.functions.Function0 onScroll;
    public final long delayMillis;
    public final kotlin.jvm.functions.Function0 onLoad;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function1 onPrint;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onDismiss;

    public ViewerComposable(ReadyState state, boolean readOnly, boolean editMode, String path, kotlin.jvm.functions.Function0 onReady, kotlin.jvm.functions.Function1 onEdit, FileLocation titleFlow, FileLocation statusFlow, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function1 onLongPress, kotlin.jvm.functions.Function1 onResize, kotlin.jvm.functions.Function0 onScroll, long delayMillis, kotlin.jvm.functions.Function0 onLoad, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 onPrint, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function2 content) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The first argument is true unless the low two bits of changedFlags are 2; e.g.
        // changedFlags 6 gives 6 & 3 = 2, so false is passed and the composer may skip the body.
        // Bit 0 goes in as the second argument.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ReadyState readyState = this.state;
            File file = readyState.file;
            ViewerIntent intent = readyState.intent;
            float fontScale = readyState.textFontScale;
            boolean readOnly = this.readOnly;
            // editable is true whenever the viewer is not read-only, and in read-only mode only if
            // editMode is set; e.g. readOnly true with editMode false gives false. readOnly is
            // still passed on its own as well.
            boolean editable = !readOnly || this.editMode;
            WebAppearance webAppearance = readyState.webAppearance;
            boolean docNightMode = readyState.docNightMode;
            boolean stateChanged = composer.changedInstance(readyState);
            kotlin.jvm.functions.Function0 onRefresh = this.onRefresh;
            // The | operator, unlike ||, always calls composer.changed(onRefresh); each changed
            // call reads a composer slot, so skipping one on some passes would shift the slots
            // that later calls read.
            boolean changed = stateChanged | composer.changed(onRefresh);
            Object callback = composer.rememberedValue();
            // Rebuild the remembered callback only when its inputs changed.
            if (changed || callback == f1.l_2.a) {
                // The new ReaderCallback takes 9, the current state and onRefresh, and the same
                // instance is reused until the state or onRefresh changes.
                callback = new ReaderCallback(9, readyState, onRefresh);
                composer.updateRememberedValue(callback);
            }
            // Argument order matters: path comes from this object while file and intent come from
            // the state, fontScale sits after onTap, editable before readOnly, and the remembered
            // callback between docNightMode and onShare.
            DocumentScreenKt.ShowDocument(file, intent, this.path, this.onReady, this.onEdit, this.titleFlow, this.statusFlow, this.onClose, this.onTap, fontScale, this.onLongPress, this.onResize, this.onScroll, editable, readOnly, this.delayMillis, this.onLoad, this.onError, webAppearance, this.onPrint, docNightMode, (kotlin.jvm.functions.Function1) callback, this.onShare, this.onDismiss, this.content, composer, 0);
        } else {
            // When the body does not run, the composer skips this group and keeps its previous
            // content.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
