package aa;

/** Static helpers handing on to Play services' Preconditions; the members stand in {@link checks.CompareResult}. */
public final class AboutContentKt extends checks.CompareResult {

	private AboutContentKt() {
	}
}
