/*
 * Exposes one static Mutex2, created at class initialization, for shared use.
 */
package app.document2;

import strings.Mutex2;

public abstract class SharedState {
    public static final Mutex2 shared = new Mutex2();
}
