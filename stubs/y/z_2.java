package y;

/** The Column measure policy under a shrunk name; the members stand in {@link y.y_2}. */
public final class z_2 extends y.y_2 {

    private z_2() {
    }
}
