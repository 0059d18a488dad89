/*
 * Zero-argument callback that updates a pair of state holders in one of fourteen numbered ways, or
 * a default, picked by kind. Most kinds clear the primary text and set the secondary to a size
 * dimension, a flag or an edit kind. Others reset the secondary only when the primary allows it.
 * The values stored and read differ by kind, so each kind must be built with states of matching
 * types, or the casts fail.
 */
package app.viewer4;

import android.content.res.Resources;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.kotlin.Unit;
import np.NPFog;

public final class ViewerStateUpdater implements Function0 {
    public final int kind;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public ViewerStateUpdater(int kind, MutableState primaryState, MutableState secondaryState) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState secondary = this.secondaryState;
        MutableState primary = this.primaryState;
        switch (kind) {
            case 0:
                // The primary is set to true before the Function0 held by the secondary runs, so
                // the flag is already set when that action runs.
                primary.setValue(Boolean.TRUE);
                ((Function0) secondary.getValue()).invoke();
                return Unit.INSTANCE;
            case 1:
                primary.setValue("");
                secondary.setValue(SizeDimension.ColumnWidth);
                return Unit.INSTANCE;
            case 2:
                primary.setValue("");
                secondary.setValue(SizeDimension.RowHeight);
                return Unit.INSTANCE;
            case 3:
                primary.setValue("");
                secondary.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                primary.setValue("");
                secondary.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                primary.setValue("");
                secondary.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                primary.setValue("");
                secondary.setValue(EditKind2.Add);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7, 8 and 11 reset the secondary to false only while the primary flag is
                // false; a true primary leaves it as it is.
                if (!((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 8:
                if (!((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 clear the secondary unless EditSessionKt.isEditing reports the
                // primary as editing.
                if (!EditSessionKt.isEditing(primary)) {
                    secondary.setValue(null);
                }
                return Unit.INSTANCE;
            case 10:
                if (!EditSessionKt.isEditing(primary)) {
                    secondary.setValue(null);
                }
                return Unit.INSTANCE;
            case 11:
                if (!((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 12:
                // In this case the primary holds Resources, and the secondary receives a string
                // looked up from them.
                secondary.setValue(((Resources) primary.getValue()).getString(NPFog.d(2143492327)));
                return Unit.INSTANCE;
            case 13:
                primary.setValue(Boolean.TRUE);
                secondary.setValue(null);
                return Unit.INSTANCE;
            default:
                // Any kind above 13 lands here: the primary becomes false and the secondary is
                // emptied.
                primary.setValue(Boolean.FALSE);
                secondary.setValue("");
                return Unit.INSTANCE;
        }
    }
}
