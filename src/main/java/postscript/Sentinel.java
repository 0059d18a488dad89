/*
 * Two unique marker objects; with no equals override they compare by identity.
 */
package postscript;

public final class Sentinel {
    public static final Sentinel MARK = new Sentinel();
    public static final Sentinel NULL = new Sentinel();
}
