/*
 * Hands the DrawHost received in onAttach to one of three targets chosen by kind: kind 0 stores it
 * in an ArithmeticDecoder, kind 1 in a ScrollCell, and any other kind writes it to a
 * PagerScrollController's offset state.
 */
package app.async;

import app.coroutine2.ScrollCell;
import geometry.Triangle;
import node.DrawHost;
import ui.FormatResult;
import viewer.layout.PagerScrollController;

public final class StateSetterAdapter implements Triangle {
    public final int kind;
    public final FormatResult target;

    /**
     * The target's runtime class must match kind, or onAttach throws ClassCastException.
     */
    public StateSetterAdapter(FormatResult formatResult, int kind) {
        this.kind = kind;
        this.target = formatResult;
    }

    @Override
    public final void onAttach(DrawHost drawHost) {
        switch (this.kind) {
            case 0:
                ((ArithmeticDecoder) this.target).decoderState = drawHost;
                return;
            case 1:
                ((ScrollCell) this.target).scrollNode = drawHost;
                return;
            default:
                ((PagerScrollController) this.target).offset.setValue(drawHost);
                return;
        }
    }
}
