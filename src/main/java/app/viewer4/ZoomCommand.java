/*
 * Defers one action on a DocumentEditor using a stored double, chosen by mode. Mode 0 or 2 calls
 * setZoom with false or true, mode 1 calls applyToCaretNode with a ScaleOption, and any other mode
 * calls applyRunChanges with a GridState and ScaleOption built from the value.
 */
package app.viewer4;

import app.docx.DocumentEditor;
import ooxml.GridState;
import reach.ScaleOption;

public final class ZoomCommand implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final double zoom;
    public final DocumentEditor chartView;

    public ZoomCommand(DocumentEditor editor, double d, int i) {
        this.mode = i;
        this.chartView = editor;
        this.zoom = d;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.chartView.setZoom(this.zoom, false);
                break;
            case 1:
                // The value passes through w7.u_2.y with bounds 6.0 and 96.0 before being wrapped
                // with option 3.
                double clamped = w7.u_2.y(this.zoom, 6.0d, 96.0d);
                this.chartView.applyToCaretNode(new ScaleOption(clamped, 3));
                break;
            case 2:
                this.chartView.setZoom(this.zoom, true);
                break;
            default:
                this.chartView.applyRunChanges(new GridState(null, null, null, Double.valueOf(this.zoom), null, null, null, 119), new ScaleOption(this.zoom, 4));
                break;
        }
        return kd.o_2.a;
    }
}
