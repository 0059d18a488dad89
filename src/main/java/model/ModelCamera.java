/*
 * Immutable camera state for viewing a model: yaw and pitch angles, a zoom factor and a two-axis
 * pan. Changes produce new instances through copy$default, whose bit mask chooses which fields
 * keep their current values. zoomBy is built on that copy.
 */
package model;

import app.async.ConcurrentHelpers;
import app.navigation.MathUtils;
import billing2.Helpers;
import document.render.DocxXmlUtils;
import docx.model.ShapeHelpers;

public final class ModelCamera {
    public final double panX;
    public final double panY;
    public final double pitch;
    public final double yaw;
    public final double zoom;

    public ModelCamera(double yaw, double pitch, double zoom, double panX, double panY) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.zoom = zoom;
        this.panX = panX;
        this.panY = panY;
    }

    public ModelCamera(double yaw, double pitch, int mask) {
        // Bit 1 of mask replaces the yaw with 0.65 and bit 2 replaces the pitch with 0.4. Zoom
        // starts at 1 and pan at 0, so mask 3 gives the default view.
        this((mask & 1) != 0 ? 0.65d : yaw, (mask & 2) != 0 ? 0.4d : pitch, 1.0d, 0.0d, 0.0d);
    }

    public static ModelCamera copy$default(ModelCamera modelCamera, double yaw, double pitch, double zoom, double panX, double panY, int mask) {
        // A set bit keeps the existing value and a clear bit takes the argument: 1 is yaw, 2
        // pitch, 4 zoom, 8 panX and 16 panY.
        double newYaw = (mask & 1) != 0 ? modelCamera.yaw : yaw;
        double newPitch = (mask & 2) != 0 ? modelCamera.pitch : pitch;
        double newZoom = (mask & 4) != 0 ? modelCamera.zoom : zoom;
        double newPanX = (mask & 8) != 0 ? modelCamera.panX : panX;
        double newPanY = (mask & 16) != 0 ? modelCamera.panY : panY;
        return new ModelCamera(newYaw, newPitch, newZoom, newPanX, newPanY);
    }

    // Scales the zoom, clamped to [0.05, 40], keeping the other values.
    public final ModelCamera zoomBy(double factor) {
        // Mask 27 is 1+2+8+16, which leaves only the zoom bit clear. For example, zoom 30 times 2
        // gives 60, clamped to 40, and zoom 0.1 times 0.25 gives 0.025, raised to 0.05.
        return copy$default(this, 0.0d, 0.0d, MathUtils.clamp(this.zoom * factor, 0.05d, 40.0d), 0.0d, 0.0d, 27);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelCamera)) {
            return false;
        }
        ModelCamera modelCamera = (ModelCamera) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches how Double.hashCode distinguishes values.
        return Double.compare(this.yaw, modelCamera.yaw) == 0 && Double.compare(this.pitch, modelCamera.pitch) == 0 && Double.compare(this.zoom, modelCamera.zoom) == 0 && Double.compare(this.panX, modelCamera.panX) == 0 && Double.compare(this.panY, modelCamera.panY) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Double.hashCode(this.panY) + Helpers.hashDoubleMix(this.panX, Helpers.hashDoubleMix(this.zoom, Helpers.hashDoubleMix(this.pitch, Double.hashCode(this.yaw) * 31, 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = ShapeHelpers.newBuilderWithDouble(this.yaw, "ModelCamera(yaw=", ", pitch=");
        sb.append(this.pitch);
        ConcurrentHelpers.appendDouble(sb, ", zoom=", this.zoom, ", panX=");
        return DocxXmlUtils.finishWithDouble(sb.append(this.panX), ", panY=", this.panY, ")");
    }
}
