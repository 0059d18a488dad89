/*
 * Compose content lambda for the image viewer. Each invoke unpacks the held ReadyState into flag
 * and tick arguments and turns the optional Neighbors into previous and next names. It builds four
 * callbacks that the composer caches, so they keep their identity across recompositions, and hands
 * every other stored field to BitmapUtils.ImageViewer unchanged. The four cached values are read
 * from consecutive composer slots, so the order of those reads must stay the same on every
 * composition.
 */
package app.viewer3;

import java.io.File;

import app.opener.Item;
import app.opener.Neighbors;
import app.viewer4.BitmapUtils;
import app.document2.ViewerIntent;

/**
 * Builds the image viewer from the ReadyState fields and the neighbouring items. Most callbacks
 * are passed straight through to BitmapUtils.ImageViewer.
 */
public final class ConverterContent implements kotlin.jvm.functions.Function2 {
    /**
     * Final, so the viewer sees a different document state only through a new ConverterContent; it
     * is also a key for the cached format action.
     */
    public final ReadyState settings;

    /**
     * Parameter names do not match the fields they fill, so go by the assignments: similarFolder
     * becomes inputInfo, onZoom becomes onResult and onSelect becomes the long timeout.
     */
    public ConverterContent(ReadyState doc, Neighbors similarFolder, kotlin.jvm.functions.Function1 view, kotlin.jvm.functions.Function0 filePath, kotlin.jvm.functions.Function1 fullViewerState, kotlin.jvm.functions.Function0 onOrder, kotlin.jvm.functions.Function1 resetZoom, kotlin.jvm.functions.Function2 onUndo, kotlin.jvm.functions.Function1 onPan, kotlin.jvm.functions.Function2 onZoom, String previewUri, int text, kotlin.jvm.functions.Function1 onRedo, kotlin.jvm.functions.Function0 onImageLayoutChanged, boolean keepMetadata, long onSelect, boolean overwrite, kotlin.jvm.functions.Function0 modifier, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 onEvent) {
        this.settings = doc;
        this.inputInfo = similarFolder;
        this.sourceFile = view;
        this.onDone = filePath;
        this.outputFile = fullViewerState;
        this.onCancel = onOrder;
        this.fileName = resetZoom;
        this.onProgress = onUndo;
        this.formatName = onPan;
        this.onResult = onZoom;
        this.label = previewUri;
        this.quality = text;
        this.sizeLimit = onRedo;
        this.onStart = onImageLayoutChanged;
        this.keepMetadata = keepMetadata;
        this.timeout = onSelect;
        this.overwrite = overwrite;
        this.onError = modifier;
        this.onWarning = callback;
        this.onFinish = onEvent;
    }

    /**
     * This field and the others that invoke does not reshape go to ImageViewer untouched; only
     * inputInfo, formatName and onResult are turned into other values.
     */
    public final kotlin.jvm.functions.Function1 fileName;
    public final String label;
    public final int quality;
    public final kotlin.jvm.functions.Function1 sizeLimit;
    public final kotlin.jvm.functions.Function0 onStart;
    public final boolean keepMetadata;
    public final long timeout;
    public final boolean overwrite;
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function0 onWarning;
    public final kotlin.jvm.functions.Function0 onFinish;
    public final Neighbors inputInfo;
    public final kotlin.jvm.functions.Function1 sourceFile;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 outputFile;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * Never passed directly; invoke wraps it with settings in an ActionRunner2 and passes that as
     * the format action.
     */
    public final kotlin.jvm.functions.Function1 formatName;
    public final kotlin.jvm.functions.Function2 onProgress;
    /**
     * Wrapped three times, in a PickerResultHandler and in both UriOpenAction instances, so a new
     * instance of it rebuilds all three cached callbacks.
     */
    public final kotlin.jvm.functions.Function2 onResult;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        // With changed = 2, 2 & 3 is 2, so the first argument is false and the body may be
        // skipped; with changed = 0 it is 0, and the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ReadyState settings = this.settings;
            File file = settings.file;
            ViewerIntent intent = settings.intent;
            boolean editMode = settings.editMode;
            boolean imageEditAsPng = settings.imageEditAsPng;
            boolean defaultEdit = settings.defaultEdit;
            int saveTick = settings.saveTick;
            int discardTick = settings.discardTick;
            Neighbors neighbors = this.inputInfo;
            // Each step tolerates null, so a missing Neighbors or a missing item yields a null
            // name, not an exception.
            Item previousItem = neighbors != null ? neighbors.previous : null;
            String previousName = previousItem != null ? previousItem.name : null;
            Item nextItem = neighbors != null ? neighbors.next : null;
            String nextName = nextItem != null ? nextItem.name : null;
            kotlin.jvm.functions.Function1 formatCallback = this.formatName;
            // The non-short-circuit | runs both checks, so each comparison is made with the
            // composer even when the first already reports a change.
            boolean formatChanged = composer.changed(formatCallback) | composer.changedInstance(settings);
            Object formatRemembered = composer.rememberedValue();
            if (formatChanged || formatRemembered == f1.m_2.a) {
                formatRemembered = new ActionRunner2(11, formatCallback, settings);
                composer.updateRememberedValue(formatRemembered);
            }
            kotlin.jvm.functions.Function0 formatAction = (kotlin.jvm.functions.Function0) formatRemembered;
            kotlin.jvm.functions.Function2 resultCallback = this.onResult;
            boolean resultChanged = composer.changed(resultCallback);
            Object pickerRemembered = composer.rememberedValue();
            if (resultChanged || pickerRemembered == f1.m_2.a) {
                pickerRemembered = new PickerResultHandler(0, resultCallback);
                composer.updateRememberedValue(pickerRemembered);
            }
            kotlin.jvm.functions.Function1 pickerHandler = (kotlin.jvm.functions.Function1) pickerRemembered;
            // Both open actions have the same keys and differ only in the final 0 or 1 given to
            // UriOpenAction.
            boolean previousChanged = composer.changed(neighbors) | composer.changed(resultCallback);
            Object previousRemembered = composer.rememberedValue();
            if (previousChanged || previousRemembered == f1.m_2.a) {
                previousRemembered = new UriOpenAction(neighbors, resultCallback, 0);
                composer.updateRememberedValue(previousRemembered);
            }
            kotlin.jvm.functions.Function0 openPrevious = (kotlin.jvm.functions.Function0) previousRemembered;
            boolean nextChanged = composer.changed(neighbors) | composer.changed(resultCallback);
            Object nextRemembered = composer.rememberedValue();
            if (nextChanged || nextRemembered == f1.m_2.a) {
                nextRemembered = new UriOpenAction(neighbors, resultCallback, 1);
                composer.updateRememberedValue(nextRemembered);
            }
            kotlin.jvm.functions.Function0 openNext = (kotlin.jvm.functions.Function0) nextRemembered;
            // Many arguments here are callbacks of the same type placed next to each other, so a
            // reordering would still compile but would connect the wrong handlers.
            BitmapUtils.ImageViewer(file, intent, editMode, imageEditAsPng, defaultEdit, saveTick, discardTick, this.sourceFile, this.onDone, this.outputFile, this.onCancel, this.fileName, this.onProgress, formatAction, previousName, nextName, pickerHandler, openPrevious, openNext, this.label, this.quality, this.sizeLimit, this.onStart, this.keepMetadata, this.timeout, this.overwrite, this.onError, this.onWarning, this.onFinish, null, null, composer, 0, 0, 0, 0, 1610612736);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
