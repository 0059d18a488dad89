/*
 * Fills the accessibility semantics of an image view. It builds one spoken description from the
 * document name, the current image metadata, the status text, the zoom percentage and a hint, then
 * registers three custom actions for reset, zoom in and zoom out. Metadata is read from metaState
 * on each invocation, while the strings and zoomPercent are fixed at construction.
 */
package app.viewer4;

import app.document2.ViewerIntent;
import collections.ResultUtils;
import app.viewer3.SuspendLambdaTask;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;
import lang.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import semantics.DrawerState;
import semantics.DrawerUtils;
import semantics.ProgressListener;

public final class WatermarkSemantics implements Function1 {
    public final ViewerIntent document;
    public final String statusText;
    public final int zoomPercent;
    public final Function1 orientationLabel;
    public final String hintText;
    public final String resetActionLabel;
    public final String zoomInActionLabel;
    public final String zoomOutActionLabel;
    public final MutableState metaState;
    public final MutableState scaleState;
    public final MutableFloatState zoomState;
    public final MutableState offsetState;

    public WatermarkSemantics(ViewerIntent document, String statusText, int zoomPercent,
            Function1 orientationLabel, String hintText, String resetActionLabel, String zoomInActionLabel,
            String zoomOutActionLabel, MutableState metaState, MutableState scaleState, MutableFloatState zoomState,
            MutableState offsetState) {
        this.document = document;
        this.statusText = statusText;
        this.zoomPercent = zoomPercent;
        this.orientationLabel = orientationLabel;
        this.hintText = hintText;
        this.resetActionLabel = resetActionLabel;
        this.zoomInActionLabel = zoomInActionLabel;
        this.zoomOutActionLabel = zoomOutActionLabel;
        this.metaState = metaState;
        this.scaleState = scaleState;
        this.zoomState = zoomState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawerState drawerState = (DrawerState) obj;
        Intrinsics.checkNotNullParameter(drawerState, "$this$semantics");
        String displayName = this.document.displayName;
        MutableState metaState = this.metaState;
        // metaState may hold null, and then size and orientation are left out.
        ImageMeta imageMeta = (ImageMeta) metaState.getValue();
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Function1 orientationLabel = this.orientationLabel;
        Intrinsics.checkNotNullParameter(orientationLabel, "orientationLabel");
        StringBuilder sb = new StringBuilder();
        sb.append(displayName);
        if (imageMeta != null) {
            // Height comes before width: displayHeight 1080 and displayWidth 1920 give ", 1080 by
            // 1920".
            sb.append(", " + imageMeta.getDisplayHeight() + " by " + imageMeta.getDisplayWidth());
            Integer orientation = imageMeta.metadata.orientation;
            if (orientation != null) {
                // The orientation label function may return null for a value, and then nothing is
                // appended.
                String str = (String) orientationLabel.invoke(orientation);
                if (str != null) {
                    sb.append(", ".concat(str));
                }
            }
        }
        String status = this.statusText;
        // An empty status adds nothing, so no doubled comma appears.
        if (status.length() > 0) {
            sb.append(", ".concat(status));
        }
        int percent = this.zoomPercent;
        sb.append(", zoomed " + percent + " percent");
        // For example, name "photo.jpg", no metadata, an empty status and zoomPercent 150 give
        // "photo.jpg, zoomed 150 percent · " followed by the hint.
        DrawerUtils.setContentDescription(drawerState, sb.toString() + " · " + this.hintText);
        // Reset receives the scale, metadata, zoom and offset states, while zoom in and zoom out
        // both use ProgressReset over the zoom and offset states and differ only in variant 1 or
        // 2.
        DrawerUtils.setCustomActions(drawerState, ResultUtils.asList(new ProgressListener[]{new ProgressListener(this.resetActionLabel, new SuspendLambdaTask(this.scaleState, metaState, this.zoomState, this.offsetState, 11)), new ProgressListener(this.zoomInActionLabel, new ProgressReset(this.zoomState, this.offsetState, 1)), new ProgressListener(this.zoomOutActionLabel, new ProgressReset(this.zoomState, this.offsetState, 2))}));
        return Unit.INSTANCE;
    }
}
