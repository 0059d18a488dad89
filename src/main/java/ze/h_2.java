package ze;

/** Flow helpers under the name the code uses; each hands on to kotlinx.coroutines.flow; the members stand in {@link ne.h_2}. */
public final class h_2 extends ne.h_2 {

    private h_2() {
    }
}
