/*
 * Runs a toggle callback and then flips one boolean in the ReadyState held by
 * appContainer.stateFlow, with variant choosing the flag. Variant 0 flips jsonTreeView and variant
 * 1 flips jsonFormatted. Any other value flips wrapLines and also launches BookSyncCoroutine with
 * the new value. onToggle always runs first, even when the state is not a ReadyState, and in that
 * case nothing else happens.
 */
package app.viewer3;

public final class ViewerToggleAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final ViewerViewModel appContainer;

    public ViewerToggleAction(kotlin.jvm.functions.Function0 onToggle, ViewerViewModel appContainer, int variant) {
        this.variant = variant;
        this.onToggle = onToggle;
        this.appContainer = appContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onToggle.invoke();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.appContainer.stateFlow;
                ViewerMarker2 viewerMarker2 = (ViewerMarker2) stateFlow.getValue();
                if (viewerMarker2 instanceof ReadyState) {
                    ReadyState readyState = (ReadyState) viewerMarker2;
                    // The new value is computed from the state read just above, so two toggles in
                    // a row flip the flag twice rather than setting a fixed value.
                    boolean z = !readyState.jsonTreeView;
                    // -16777217 equals ~(1 << 24), which clears only bit 24, the same position
                    // that z holds among copy's arguments after readyState. The other variants
                    // pair -8388609, which is ~(1 << 23), with position 23, and -9, which is ~(1
                    // << 3), with position 3. Moving a flag in this call means moving its cleared
                    // bit with it.
                    stateFlow.setValue(ReadyState.copy(readyState, null, null, null, false, false, null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, z, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -16777217, -1, 1));
                }
                return ud.o_2.a;
            case 1:
                this.onToggle.invoke();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = this.appContainer.stateFlow;
                ViewerMarker2 viewerMarker22 = (ViewerMarker2) stateFlow2.getValue();
                if (viewerMarker22 instanceof ReadyState) {
                    ReadyState readyState2 = (ReadyState) viewerMarker22;
                    boolean z2 = !readyState2.jsonFormatted;
                    stateFlow2.setValue(ReadyState.copy(readyState2, null, null, null, false, false, null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, z2, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -8388609, -1, 1));
                }
                return ud.o_2.a;
            default:
                this.onToggle.invoke();
                ViewerViewModel appContainer2 = this.appContainer;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow3 = appContainer2.stateFlow;
                ViewerMarker2 viewerMarker23 = (ViewerMarker2) stateFlow3.getValue();
                if (viewerMarker23 instanceof ReadyState) {
                    ReadyState readyState3 = (ReadyState) viewerMarker23;
                    boolean z3 = !readyState3.wrapLines;
                    stateFlow3.setValue(ReadyState.copy(readyState3, null, null, null, z3, false, null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -9, -1, 1));
                    // Launched only on the ReadyState path and only after the new state is
                    // published, receiving the flipped value z3.
                    we.z_2.w(androidx.lifecycle.v0_2.g(appContainer2), null, null, new BookSyncCoroutine(appContainer2, z3, null, 5), 3);
                }
                return ud.o_2.a;
        }
    }
}
