/*
 * Runs one of two callbacks, chosen by mode, that both write to stateHolder. Mode 0 receives an
 * ArchiveNode and may store it. Any other mode runs as a drawWithContent block that draws the
 * content and may then store true.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.runtime.MutableState;

public final class NodeStateAction implements Function1 {
    public final int mode;
    /**
     * Mode 0 stores nodes only while this is false; the other mode stores true only while it is
     * true.
     */
    public final boolean isActive;
    public final MutableState stateFlag;
    public final MutableState stateHolder;

    public NodeStateAction(int i, MutableState mutableState, MutableState mutableState2, boolean z) {
        this.mode = i;
        this.isActive = z;
        this.stateFlag = mutableState;
        this.stateHolder = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ArchiveNode node = (ArchiveNode) obj;
                Intrinsics.g(node, "node");
                // The node is stored only when isActive is false,
                // ArchiveFilter.isFlagSet(stateFlag) is false and the node has no ambiguous names;
                // otherwise nothing changes.
                if (!this.isActive && !ArchiveFilter.isFlagSet(this.stateFlag) && !node.hasAmbiguousNames) {
                    this.stateHolder.setValue(node);
                }
                return Unit.a;
            default:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                Intrinsics.g(contentDrawScope, "$this$drawWithContent");
                // Content is drawn first. True is then stored only when isActive is set and
                // stateFlag holds false, and stateFlag must hold a Boolean for the cast to
                // succeed.
                contentDrawScope.drawContent();
                boolean z = this.isActive;
                MutableState mutableState = this.stateFlag;
                if (z && !((Boolean) mutableState.getValue()).booleanValue()) {
                    this.stateHolder.setValue(Boolean.TRUE);
                }
                return Unit.a;
        }
    }
}
