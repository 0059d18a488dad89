package app.document2;

import ui.BaseState;

/**
 * Holds one formula entry; the constructor does not check source for null.
 */
public final class StateHolder extends BaseState {
    public final FormulaEntry source;

    public StateHolder(FormulaEntry source) {
        this.source = source;
    }
}
