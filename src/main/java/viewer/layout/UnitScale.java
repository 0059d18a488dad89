/*
 * Implements s3.c_2 with both b() and e0() returning the constant 1.0.
 */
package viewer.layout;

public final class UnitScale implements s3.c_2 {
    @Override
    public final float b() {
        return 1.0F;
    }

    @Override
    public final float e0() {
        return 1.0F;
    }
}
