package sync;

import androidx.lifecycle.b_2;

/** The shared sentinel a CAS field holds until a throwable replaces it; only its identity counts. */
public final class Placeholder {
    public static final b_2 SENTINEL = new b_2(0);

    private Placeholder() {
    }
}
