/*
 * Holds the composition local that LibraryScreen and LibraryFileRow consume as SearchCallbacks;
 * LibraryRoute provides SearchCallbacks.DEFAULT for it.
 */
package app.document6;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.home.ProducerLambda;

public abstract class LibraryLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LibraryViewModelFactory;

    static {
        ProducerLambda defaultValue = new ProducerLambda(10);
        LibraryViewModelFactory = new x2(defaultValue);
    }
}
