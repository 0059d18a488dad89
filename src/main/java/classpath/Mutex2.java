package classpath;

/** The mutex that the code creates under this name: kotlinx.coroutines' own, unlocked at first. */
public final class Mutex2 extends kotlinx.coroutines.sync.MutexImpl {

    public Mutex2() {
        super(false);
    }
}
