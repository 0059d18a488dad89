package ie;

/** Static helpers handing on to the Kotlin standard library; the members stand in {@link ie.NumberParser}. */
public final class s_2 extends ie.NumberParser {

    private s_2() {
    }
}
