/*
 * Detaches handlers from an ActionFlows when its single callback a() runs, and kind chooses which
 * handlers are set to null. Some kinds clear only the primary and secondary handlers, some also
 * clear the extra handler, and some clear only start, move and end. Two kinds clear all six
 * handlers and also set enabledState to false. Kind 0 instead replaces handlerMap with ld.w_2.h. A
 * null target makes every kind do nothing.
 */
package app.viewer4;

import app.viewer3.ActionFlows;

public final class ClearActions implements f1.c0_2 {
    /**
     * Values 0 to 11 have their own cases; any other value, negatives included, uses the default
     * group.
     */
    public final int kind;
    /**
     * May be null, and each step checks for that, so a null target turns the call into a no-op.
     */
    public final ActionFlows target;

    public ClearActions(ActionFlows actionFlows, int i7) {
        this.kind = i7;
        this.target = actionFlows;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ActionFlows actionFlows = this.target;
                if (actionFlows != null) {
                    // Kind 0 calls no individual handler setter; it replaces only the whole map.
                    actionFlows.handlerMap.setValue(ld.w_2.h);
                    break;
                }
                break;
            // Kinds 1, 3, 4, 8 and 11 all clear exactly the primary and secondary handlers.
            case 1:
                ActionFlows actionFlows2 = this.target;
                if (actionFlows2 != null) {
                    actionFlows2.setPrimaryHandler(null);
                }
                if (actionFlows2 != null) {
                    actionFlows2.setSecondaryHandler(null);
                }
                break;
            // Kinds 2 and 7 are the only ones that clear all six handlers and disable
            // enabledState. The flag is set last, after every handler is gone.
            case 2:
                ActionFlows actionFlows3 = this.target;
                if (actionFlows3 != null) {
                    actionFlows3.setPrimaryHandler(null);
                }
                if (actionFlows3 != null) {
                    actionFlows3.setSecondaryHandler(null);
                }
                if (actionFlows3 != null) {
                    actionFlows3.setExtraHandler(null);
                }
                if (actionFlows3 != null) {
                    actionFlows3.setStartHandler(null);
                }
                if (actionFlows3 != null) {
                    actionFlows3.setMoveHandler(null);
                }
                if (actionFlows3 != null) {
                    actionFlows3.setEndHandler(null);
                }
                if (actionFlows3 != null) {
                    actionFlows3.enabledState.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 3:
                ActionFlows actionFlows4 = this.target;
                if (actionFlows4 != null) {
                    actionFlows4.setPrimaryHandler(null);
                }
                if (actionFlows4 != null) {
                    actionFlows4.setSecondaryHandler(null);
                }
                break;
            case 4:
                ActionFlows actionFlows5 = this.target;
                if (actionFlows5 != null) {
                    actionFlows5.setPrimaryHandler(null);
                }
                if (actionFlows5 != null) {
                    actionFlows5.setSecondaryHandler(null);
                }
                break;
            // Kinds 5 and 10 clear the extra handler as well as the primary and secondary pair.
            case 5:
                ActionFlows actionFlows6 = this.target;
                if (actionFlows6 != null) {
                    actionFlows6.setPrimaryHandler(null);
                }
                if (actionFlows6 != null) {
                    actionFlows6.setSecondaryHandler(null);
                }
                if (actionFlows6 != null) {
                    actionFlows6.setExtraHandler(null);
                    break;
                }
                break;
            // Kinds 6 and 9 clear only the start, move and end handlers, leaving primary,
            // secondary and extra in place.
            case 6:
                ActionFlows actionFlows7 = this.target;
                if (actionFlows7 != null) {
                    actionFlows7.setStartHandler(null);
                }
                if (actionFlows7 != null) {
                    actionFlows7.setMoveHandler(null);
                }
                if (actionFlows7 != null) {
                    actionFlows7.setEndHandler(null);
                    break;
                }
                break;
            case 7:
                ActionFlows actionFlows8 = this.target;
                if (actionFlows8 != null) {
                    actionFlows8.setPrimaryHandler(null);
                }
                if (actionFlows8 != null) {
                    actionFlows8.setSecondaryHandler(null);
                }
                if (actionFlows8 != null) {
                    actionFlows8.setExtraHandler(null);
                }
                if (actionFlows8 != null) {
                    actionFlows8.setStartHandler(null);
                }
                if (actionFlows8 != null) {
                    actionFlows8.setMoveHandler(null);
                }
                if (actionFlows8 != null) {
                    actionFlows8.setEndHandler(null);
                }
                if (actionFlows8 != null) {
                    actionFlows8.enabledState.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 8:
                ActionFlows actionFlows9 = this.target;
                if (actionFlows9 != null) {
                    actionFlows9.setPrimaryHandler(null);
                }
                if (actionFlows9 != null) {
                    actionFlows9.setSecondaryHandler(null);
                }
                break;
            case 9:
                ActionFlows actionFlows10 = this.target;
                if (actionFlows10 != null) {
                    actionFlows10.setStartHandler(null);
                }
                if (actionFlows10 != null) {
                    actionFlows10.setMoveHandler(null);
                }
                if (actionFlows10 != null) {
                    actionFlows10.setEndHandler(null);
                    break;
                }
                break;
            case 10:
                ActionFlows actionFlows11 = this.target;
                if (actionFlows11 != null) {
                    actionFlows11.setPrimaryHandler(null);
                }
                if (actionFlows11 != null) {
                    actionFlows11.setSecondaryHandler(null);
                }
                if (actionFlows11 != null) {
                    actionFlows11.setExtraHandler(null);
                    break;
                }
                break;
            case 11:
                ActionFlows actionFlows12 = this.target;
                if (actionFlows12 != null) {
                    actionFlows12.setPrimaryHandler(null);
                }
                if (actionFlows12 != null) {
                    actionFlows12.setSecondaryHandler(null);
                    break;
                }
                break;
            // The default group clears primary, secondary, start, move and end, but keeps the
            // extra handler and enabledState.
            default:
                ActionFlows actionFlows13 = this.target;
                if (actionFlows13 != null) {
                    actionFlows13.setPrimaryHandler(null);
                }
                if (actionFlows13 != null) {
                    actionFlows13.setSecondaryHandler(null);
                }
                if (actionFlows13 != null) {
                    actionFlows13.setStartHandler(null);
                }
                if (actionFlows13 != null) {
                    actionFlows13.setMoveHandler(null);
                }
                if (actionFlows13 != null) {
                    actionFlows13.setEndHandler(null);
                    break;
                }
                break;
        }
    }
}
