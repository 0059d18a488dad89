package aa;

/** Static helpers handing on to Play services' Preconditions. */
public final class AboutContentKt {

	private AboutContentKt() {
	}

	public static <T> T checkNotNull(T reference, Object errorMessage) {
		return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, errorMessage);
	}
}
