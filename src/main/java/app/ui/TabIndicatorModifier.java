/*
 * Node element that configures an AnimationState node from a tab-positions state, a selected index
 * and an animation spec. create builds a new node and update rewrites an existing one with the
 * same four assignments. followContentSize is always forced to true in both. equals, hashCode and
 * toString cover the three stored fields plus that constant.
 */
package app.ui;

import app.compose.animation.Saver;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.ui.LayoutNode;
import app.dispatch2.AnimationSpec;
import app.hash.HashMix;
import app.hashcode.IntHashing;
import app.util.Intrinsics;

public final class TabIndicatorModifier extends Saver {

    public final State tabPositions;

    public final int selectedIndex;

    public final AnimationSpec animationSpec;

    /**
     * The tab positions are held as a MutableState.
     */
    public TabIndicatorModifier(MutableState booleanState, int i, AnimationSpec animationSpec) {
        this.tabPositions = booleanState;
        this.selectedIndex = i;
        this.animationSpec = animationSpec;
    }

    @Override // app.compose.animation.Saver
    public final LayoutNode create() {
        AnimationState animationState = new AnimationState();
        // Keep this in step with update: a field set here but not there would be stale after an
        // update.
        animationState.tabPositions = this.tabPositions;
        animationState.selectedIndex = this.selectedIndex;
        animationState.followContentSize = true;
        animationState.animationSpec = this.animationSpec;
        return animationState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabIndicatorModifier)) {
            return false;
        }
        TabIndicatorModifier tabIndicatorModifier = (TabIndicatorModifier) obj;
        // The state is compared with Intrinsics.equal, and the spec with its own equals, which
        // throws on a null spec.
        return Intrinsics.equal(this.tabPositions, tabIndicatorModifier.tabPositions) && this.selectedIndex == tabIndicatorModifier.selectedIndex && this.animationSpec.equals(tabIndicatorModifier.animationSpec);
    }

    @Override
    public final int hashCode() {
        // The constant true for followContentSize is mixed in, so the hash agrees with equals,
        // which ignores that constant.
        int iHashBoolean = HashMix.hashBoolean(IntHashing.mix(this.selectedIndex, this.tabPositions.hashCode() * 31, 31), 31, true);
        return this.animationSpec.hashCode() + iHashBoolean;
    }

    @Override
    public final String toString() {
        return "TabIndicatorModifier(tabPositionsState=" + this.tabPositions + ", selectedTabIndex=" + this.selectedIndex + ", followContentSize=true, animationSpec=" + this.animationSpec + ")";
    }

    @Override // app.compose.animation.Saver
    public final void update(LayoutNode layoutNode) {
        // The cast assumes the node came from create. Any other node type throws
        // ClassCastException.
        AnimationState animationState = (AnimationState) layoutNode;
        animationState.tabPositions = this.tabPositions;
        animationState.selectedIndex = this.selectedIndex;
        animationState.followContentSize = true;
        animationState.animationSpec = this.animationSpec;
    }
}
