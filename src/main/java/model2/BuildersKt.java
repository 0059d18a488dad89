package model2;

/** Coroutine helpers under the name the code uses; each hands on to kotlinx.coroutines through we.z_2. */
public final class BuildersKt {

    private BuildersKt() {
    }

    public static kotlinx.coroutines.Job w(Object scope, Object context, Object start, Object block, int mask) {
        return we.z_2.w(scope, context, start, block, mask);
    }
}
