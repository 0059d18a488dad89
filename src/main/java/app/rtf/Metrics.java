/*
 * Mutable holder of seven int counters, each starting at zero.
 */
package app.rtf;

public final class Metrics {

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
    public int seventh;
}
