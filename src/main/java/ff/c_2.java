package ff;

/** The mutex that the code creates under this name: kotlinx.coroutines' own, unlocked at first. */
public final class c_2 extends kotlinx.coroutines.sync.MutexImpl {

    public c_2() {
        super(false);
    }
}
