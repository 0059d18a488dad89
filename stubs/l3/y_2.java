package l3;

/** l3.z_2 under the other shrunk name. */
public final class y_2 extends z_2 {
    private y_2() {
    }
}
