package u;

/** Foundation's drag gesture detector under a shrunk name; a bit set in defaults means "callback left out"; the members stand in {@link u.j0_2}. */
public final class k0_2 extends u.j0_2 {

    private k0_2() {
    }
}
