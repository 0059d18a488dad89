package app.docx;

/** Static helpers handing on to the Kotlin standard library. */
public final class ReaderState {

    private ReaderState() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
