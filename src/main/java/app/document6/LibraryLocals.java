package app.document6;

import f1.x2;

import app.home.ProducerLambda;

public abstract class LibraryLocals {
    public static final x2 LibraryViewModelFactory;

    static {
        // Used when nothing is bound. LibraryRoute binds SearchCallbacks.DEFAULT.
        ProducerLambda defaultValue = new ProducerLambda(10);
        LibraryViewModelFactory = new x2(defaultValue);
    }
}
