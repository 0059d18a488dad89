/*
 * Creates and updates b1.ma_2 modifier nodes. b() builds a fresh node and c() rewrites an existing
 * one, both copying the same state, index, fixed true flag and animation spec. equals and hashCode
 * cover those same three inputs, so an element that compares equal to the previous one carries
 * identical node settings.
 */
package app.ui;

public final class TabIndicatorElement extends v2.c1_2 {
    public final int selectedTabIndex;
    public final o.z0_2 animationSpec;
    public final androidx.compose.runtime.State tabPositionsState;

    /**
     * The constructor requires a MutableFloatState, but the field is typed as State, so only reads
     * are available through it here.
     */
    public TabIndicatorElement(androidx.compose.runtime.MutableFloatState tabPositionsState, int selectedTabIndex, o.z0_2 animationSpec) {
        this.tabPositionsState = tabPositionsState;
        this.selectedTabIndex = selectedTabIndex;
        this.animationSpec = animationSpec;
    }

    @Override // v2.c1_2
    public final androidx.compose.ui.Modifier.Node b() {
        b1.ma_2 node = new b1.ma_2();
        node.u = this.tabPositionsState;
        node.v = this.selectedTabIndex;
        // w is always true, matching followContentSize=true in toString. As a constant, it never
        // makes two elements differ.
        node.w = true;
        node.x = this.animationSpec;
        return node;
    }

    @Override // v2.c1_2
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TabIndicatorElement) {
            TabIndicatorElement tabIndicatorElement = (TabIndicatorElement) obj;
            return le.k_2.c(this.tabPositionsState, tabIndicatorElement.tabPositionsState) && this.selectedTabIndex == tabIndicatorElement.selectedTabIndex && this.animationSpec.equals(tabIndicatorElement.animationSpec);
        }
        return false;
    }

    @Override // v2.c1_2
    public final int hashCode() {
        // Mixes the state's hash, the index and the constant true, then adds the spec's hash. It
        // uses the same inputs as equals, so equal elements hash alike.
        return this.animationSpec.hashCode() + k5.e_2.i(a1.j_2.b(this.selectedTabIndex, this.tabPositionsState.hashCode() * 31, 31), 31, true);
    }

    @Override // v2.c1_2
    public final String toString() {
        return "TabIndicatorModifier(tabPositionsState=" + this.tabPositionsState + ", selectedTabIndex=" + this.selectedTabIndex + ", followContentSize=true, animationSpec=" + this.animationSpec + ')';
    }

    @Override // v2.c1_2
    public final void c(androidx.compose.ui.Modifier.Node modifierNode) {
        b1.ma_2 node = (b1.ma_2) modifierNode;
        // c() must set every field that b() sets, so that a reused node ends up identical to a
        // freshly created one.
        node.u = this.tabPositionsState;
        node.v = this.selectedTabIndex;
        node.w = true;
        node.x = this.animationSpec;
    }
}
