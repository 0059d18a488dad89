package ra;

/** Static helpers under the name the code uses; each hands on to the Kotlin standard library. */
public final class d_2 {

    private d_2() {
    }

    /** compareValues(a, b): nulls first, otherwise a.compareTo(b). */
    public static int i(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** throwable.addSuppressed(exception). */
    public static void a(Throwable throwable, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(throwable, exception);
    }

    /** throwable.addSuppressed(exception). */
    public static void M(Throwable throwable, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(throwable, exception);
    }

    /** Closes closeable (when there is one), ignoring a checked failure. */
    public static void g(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /** Copies all of in to out; the count of bytes copied. */
    public static int k(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
        int total = 0;
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            total += read;
            out.write(buffer, 0, read);
        }
        return total;
    }

    /** maxOf(first, *others). */
    public static int y(int first, int... others) {
        return kotlin.comparisons.ComparisonsKt.maxOf(first, others);
    }
}
