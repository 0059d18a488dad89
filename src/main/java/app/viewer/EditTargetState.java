package app.viewer;

import app.data.KeyedLockPool;
import app.docs2.NameListUtils;
import geom.Intrinsics;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;

import java.util.List;

public final class EditTargetState {
    public static final KeyedLockPool lockPool = NameListUtils.createLockPool(new PoolFactoryLambda(27), new PoolKeyLambda(26));
    public final MutableState targetState;
    public final MutableState textState;
    public final MutableState pendingState;

    public EditTargetState(String target, String text, String pending) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.targetState = ComposerKt.mutableStateOf(target);
        this.textState = ComposerKt.mutableStateOf(text);
        this.pendingState = ComposerKt.mutableStateOf(pending);
    }

    public final void clearState() {
        this.targetState.setValue(null);
        this.textState.setValue("");
    }

    public final String getTarget() {
        return (String) this.targetState.getValue();
    }

    public final String getText() {
        return (String) this.textState.getValue();
    }

    public final List splitTextLines() {
        String target = getTarget();
        if (target != null) {
            return StringUtils.splitToList(target, new char[]{'\u0000'}, 0, 6);
        }
        return null;
    }

    public final void setTargetAndText(String target, String text) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(text, "text");
        // Texts longer than 20000 characters are not kept; the state is cleared instead.
        if (text.length() > 20000) {
            clearState();
            return;
        }
        this.targetState.setValue(target);
        this.textState.setValue(text);
    }

    public final void setPendingTarget(String target) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.pendingState.setValue(target);
    }

    public final List splitPendingLines() {
        String str = (String) this.pendingState.getValue();
        if (str != null) {
            return StringUtils.splitToList(str, new char[]{'\u0000'}, 0, 6);
        }
        return null;
    }
}
