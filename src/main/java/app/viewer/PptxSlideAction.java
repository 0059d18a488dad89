/*
 * No-argument callback that captures every argument SlideImageExporter.exportImage needs and
 * forwards them on invoke, returning Unit. Both branches of the kind switch make the same call, so
 * the kind value does not change what happens.
 */
package app.viewer;

import app.document2.ViewerIntent;
import app.viewer3.RecorderHandle;
import dicom.DicomPixelData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PptxSlideAction implements Function0 {
    public final int kind;
    public final String tag;
    public final DicomPixelData model;
    public final RecorderHandle config;
    public final ViewerIntent source;
    public final MutableIntState counter;
    public final MutableState selection;
    public final MutableState hover;
    public final MutableState focus;
    public final MutableState valueA;
    public final MutableState valueB;

    /**
     * kind is the last parameter. tag comes first here but is passed last to exportImage.
     */
    public PptxSlideAction(String tag, DicomPixelData model, RecorderHandle config, ViewerIntent source, MutableIntState counter, MutableState selection, MutableState hover, MutableState focus, MutableState valueA, MutableState valueB, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.model = model;
        this.config = config;
        this.source = source;
        this.counter = counter;
        this.selection = selection;
        this.hover = hover;
        this.focus = focus;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The MutableState and MutableIntState instances the caller passed are handed over
                // as they are, not snapshots of their values.
                SlideImageExporter.exportImage(model, config, source, counter, selection, hover, focus, valueA, valueB, tag);
                break;
            }
            default: {
                SlideImageExporter.exportImage(model, config, source, counter, selection, hover, focus, valueA, valueB, tag);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
