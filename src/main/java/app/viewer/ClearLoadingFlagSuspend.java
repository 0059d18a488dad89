package app.viewer;

import document.render.DocumentEditor;
import app.viewer3.UiState;

/**
 * Both kinds run the same body. The kind is kept only so that s copies it into each new instance.
 */
public final class ClearLoadingFlagSuspend extends be.i_2 implements ke.e_2 {
    public final UiState $loadingState;
    public final DocumentEditor $this_awaitSuspended;
    public final int kind;

    public ClearLoadingFlagSuspend(DocumentEditor documentEditor, UiState uiState, zd.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$this_awaitSuspended = documentEditor;
        this.$loadingState = uiState;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ClearLoadingFlagSuspend clearLoadingFlagSuspend = (ClearLoadingFlagSuspend) s((we.x_2) obj, (zd.c_2) obj2);
                ud.o_2 unit = ud.o_2.a;
                clearLoadingFlagSuspend.v(unit);
                return unit;
            default:
                ClearLoadingFlagSuspend clearLoadingFlagSuspend2 = (ClearLoadingFlagSuspend) s((we.x_2) obj, (zd.c_2) obj2);
                ud.o_2 unit2 = ud.o_2.a;
                clearLoadingFlagSuspend2.v(unit2);
                return unit2;
        }
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new ClearLoadingFlagSuspend(this.$this_awaitSuspended, this.$loadingState, continuation, 0);
            default:
                return new ClearLoadingFlagSuspend(this.$this_awaitSuspended, this.$loadingState, continuation, 1);
        }
    }

    @Override
    public final Object v(Object obj) {
        // The loading flag is cleared only when the editor has a selection and a UiState was
        // given. Otherwise the call changes nothing.
        switch (this.kind) {
            case 0:
                o7.s_2.O(obj);
                if (this.$this_awaitSuspended.getSelection() != null) {
                    UiState uiState = this.$loadingState;
                    if (uiState != null) {
                        uiState.loading.setValue(Boolean.FALSE);
                    }
                }
                return ud.o_2.a;
            default:
                o7.s_2.O(obj);
                if (this.$this_awaitSuspended.getSelection() != null) {
                    UiState uiState2 = this.$loadingState;
                    if (uiState2 != null) {
                        uiState2.loading.setValue(Boolean.FALSE);
                    }
                }
                return ud.o_2.a;
        }
    }
}
