package app.viewer3;

import java.io.File;

import app.opener.Item;
import app.opener.Neighbors;
import app.viewer4.BitmapUtils;
import app.document3.ViewerIntent;

/**
 * Builds the image viewer from the DocumentState fields and the neighbouring items. Most callbacks
 * are passed straight through to BitmapUtils.ImageViewer.
 */
public final class ConverterContent implements zd.e_2 {
    public final DocumentState settings;

    public ConverterContent(DocumentState doc, Neighbors similarFolder, zd.c_2 view, zd.a_2 filePath, zd.c_2 fullViewerState, zd.a_2 onOrder, zd.c_2 resetZoom, zd.e_2 onUndo, zd.c_2 onPan, zd.e_2 onZoom, String previewUri, int text, zd.c_2 onRedo, zd.a_2 onImageLayoutChanged, boolean keepMetadata, long onSelect, boolean overwrite, zd.a_2 modifier, zd.a_2 callback, zd.a_2 onEvent) {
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

    public final zd.c_2 fileName;
    public final String label;
    public final int quality;
    public final zd.c_2 sizeLimit;
    public final zd.a_2 onStart;
    public final boolean keepMetadata;
    public final long timeout;
    public final boolean overwrite;
    public final zd.a_2 onError;
    public final zd.a_2 onWarning;
    public final zd.a_2 onFinish;
    public final Neighbors inputInfo;
    public final zd.c_2 sourceFile;
    public final zd.a_2 onDone;
    public final zd.c_2 outputFile;
    public final zd.a_2 onCancel;
    public final zd.c_2 formatName;
    public final zd.e_2 onProgress;
    public final zd.e_2 onResult;

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        f1.l0_2 composer = (f1.l0_2) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        // The check receives bit 0 of intValue and whether the low two bits differ from 2; for
        // example, intValue 2 gives false. When it returns false, Z is called and nothing is
        // rebuilt or forwarded.
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            DocumentState settings = this.settings;
            File file = settings.file;
            ViewerIntent intent = settings.intent;
            boolean editMode = settings.editMode;
            boolean imageEditAsPng = settings.imageEditAsPng;
            boolean defaultEdit = settings.defaultEdit;
            int saveTick = settings.saveTick;
            int discardTick = settings.discardTick;
            Neighbors neighbors = this.inputInfo;
            // neighbors may be null. In that case previousName and nextName are null, and
            // ImageViewer receives null names.
            Item previousItem = neighbors != null ? neighbors.previous : null;
            String previousName = previousItem != null ? previousItem.name : null;
            Item nextItem = neighbors != null ? neighbors.next : null;
            String nextName = nextItem != null ? nextItem.name : null;
            zd.c_2 formatCallback = this.formatName;
            // The non-short-circuit | makes both checks run every time, even when the first
            // already reports a change.
            boolean formatChanged = composer.h(formatCallback) | composer.j(settings);
            Object formatRemembered = composer.T();
            // The stored value is replaced only when a captured input changed or the slot still
            // holds the f1.m_2.a sentinel. Otherwise the earlier object is reused.
            if (formatChanged || formatRemembered == f1.m_2.a) {
                formatRemembered = new ActionRunner2(11, formatCallback, settings);
                composer.q0(formatRemembered);
            }
            zd.a_2 formatAction = (zd.a_2) formatRemembered;
            zd.e_2 resultCallback = this.onResult;
            boolean resultChanged = composer.h(resultCallback);
            Object pickerRemembered = composer.T();
            if (resultChanged || pickerRemembered == f1.m_2.a) {
                pickerRemembered = new PickerResultHandler(0, resultCallback);
                composer.q0(pickerRemembered);
            }
            zd.c_2 pickerHandler = (zd.c_2) pickerRemembered;
            // The previous and next actions capture the same inputs and differ only in the final 0
            // or 1. Each is kept in its own stored slot.
            boolean previousChanged = composer.h(neighbors) | composer.h(resultCallback);
            Object previousRemembered = composer.T();
            if (previousChanged || previousRemembered == f1.m_2.a) {
                previousRemembered = new UriOpenAction(neighbors, resultCallback, 0);
                composer.q0(previousRemembered);
            }
            zd.a_2 openPrevious = (zd.a_2) previousRemembered;
            boolean nextChanged = composer.h(neighbors) | composer.h(resultCallback);
            Object nextRemembered = composer.T();
            if (nextChanged || nextRemembered == f1.m_2.a) {
                nextRemembered = new UriOpenAction(neighbors, resultCallback, 1);
                composer.q0(nextRemembered);
            }
            zd.a_2 openNext = (zd.a_2) nextRemembered;
            BitmapUtils.ImageViewer(file, intent, editMode, imageEditAsPng, defaultEdit, saveTick, discardTick, this.sourceFile, this.onDone, this.outputFile, this.onCancel, this.fileName, this.onProgress, formatAction, previousName, nextName, pickerHandler, openPrevious, openNext, this.label, this.quality, this.sizeLimit, this.onStart, this.keepMetadata, this.timeout, this.overwrite, this.onError, this.onWarning, this.onFinish, null, null, composer, 0, 0, 0, 0, 1610612736);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
