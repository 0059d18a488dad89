/*
 * Applies a picked Rgb to the viewer's color state and, when a target row is known, sends the
 * updated ChartItem to colorSink as (index, item). isPrimaryMode is fixed at construction and
 * picks the path. In primary mode, primaryRoleState decides between the primary and the secondary
 * color, and the fixed selectedIndex names the row. Otherwise highlightModeState decides which
 * state is written, and the row comes from selectedIndexState and must pass a range and kind
 * check.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.document2.ChartItem;
import app.document2.Rgb;

public final class ColorPickHandler implements Function1 {
    public final List colorRules;
    public final kotlin.jvm.functions.Function2 colorSink;
    public final boolean isPrimaryMode;
    public final MutableState primaryRgbState;
    public final MutableState primaryRoleState;
    public final Integer selectedIndex;
    public final MutableState secondaryRgbState;
    public final int downsampleMaxDim;
    public final int algorithmSignature;
    public final MutableState highlightRgbState;
    public final MutableState selectedIndexState;

    /**
     * The last two int arguments become algorithmSignature and downsampleMaxDim. The non-primary
     * path uses them as the lowest accepted index and the required colorKind.
     */
    public ColorPickHandler(boolean isPrimaryMode, Integer selectedIndex, MutableState primaryRoleState, MutableState primaryRgbState, kotlin.jvm.functions.Function2 colorSink, List colorRules, MutableState secondaryRgbState, MutableState highlightModeState, MutableState highlightRgbState, MutableState selectedIndexState, int i, int i2) {
        this.isPrimaryMode = isPrimaryMode;
        this.selectedIndex = selectedIndex;
        this.primaryRoleState = primaryRoleState;
        this.primaryRgbState = primaryRgbState;
        this.colorSink = colorSink;
        this.colorRules = colorRules;
        this.secondaryRgbState = secondaryRgbState;
        this.highlightModeState = highlightModeState;
        this.highlightRgbState = highlightRgbState;
        this.selectedIndexState = selectedIndexState;
        this.algorithmSignature = i;
        this.downsampleMaxDim = i2;
    }

    public final MutableState highlightModeState;

    @Override
    public final Object invoke(Object obj) {
        Rgb rgb = (Rgb) obj;
        Intrinsics.checkNotNullParameter(rgb, "rgb");
        if (this.isPrimaryMode) {
            if (this.primaryRoleState.getValue() == ColorRole.Primary) {
                this.primaryRgbState.setValue(rgb);
                Integer num = this.selectedIndex;
                if (num != null) {
                    final int iIntValue = num.intValue();
                    // selectedIndex is used as given here, so it must be a valid index into
                    // colorRules.
                    this.colorSink.invoke(iIntValue, ((ChartItem) this.colorRules.get(iIntValue)).withPrimary(rgb));
                }
            } else {
                this.secondaryRgbState.setValue(rgb);
                Integer num2 = this.selectedIndex;
                if (num2 != null) {
                    final int iIntValue2 = num2.intValue();
                    this.colorSink.invoke(iIntValue2, ((ChartItem) this.colorRules.get(iIntValue2)).withSecondary(rgb));
                }
            }
        } else {
            if (this.highlightModeState.getValue() == DragMode.Highlight) {
                this.highlightRgbState.setValue(rgb);
            } else {
                this.primaryRgbState.setValue(rgb);
            }
            Integer num3 = (Integer) this.selectedIndexState.getValue();
            if (num3 != null) {
                int iIntValue3 = num3.intValue();
                // The index is kept only if algorithmSignature <= index < colorRules.size() and
                // that item's colorKind equals downsampleMaxDim. For example, with
                // algorithmSignature 0 and three rules, index 3 is dropped and colorSink is not
                // called, although the color state was already set above.
                Integer num4 = (this.algorithmSignature <= iIntValue3 && iIntValue3 < this.colorRules.size() && ((ChartItem) this.colorRules.get(iIntValue3)).colorKind() == this.downsampleMaxDim) ? num3 : null;
                if (num4 != null) {
                    final int iIntValue4 = num4.intValue();
                    this.colorSink.invoke(iIntValue4, ((ChartItem) this.colorRules.get(iIntValue4)).withSecondary(rgb));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
