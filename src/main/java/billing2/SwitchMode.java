/*
 * Two ways to apply a plan switch, each holding a fixed integer code.
 */
package billing2;

public enum SwitchMode {
    SwitchNow(4),
    BillAtNextRenewal(3);

    public final int code;

    SwitchMode(int code) {
        this.code = code;
    }
}
