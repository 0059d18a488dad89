package e5;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Obfuscated name of lifecycle's empty CreationExtras, as the compiled code reads it. */
public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
