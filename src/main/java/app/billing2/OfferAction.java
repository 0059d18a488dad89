/*
 * Two offer actions, each with an integer priority: SwitchNow has 4 and BillAtNextRenewal has 3.
 */
package app.billing2;

public enum OfferAction {

    SwitchNow(4),

    BillAtNextRenewal(3);

    public final int priority;

    OfferAction(int priority) {
        this.priority = priority;
    }
}
