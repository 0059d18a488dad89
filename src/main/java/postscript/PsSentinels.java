/*
 * Two distinct marker objects with no state; PsContext fills every slot of a new array with
 * sentinelB.
 */
package postscript;

public final class PsSentinels {
    public static final PsSentinels sentinelA = new PsSentinels();
    public static final PsSentinels sentinelB = new PsSentinels();
}
