package app.document3;

/**
 * One instance, created when the class is initialised and shared by all users.
 */
public abstract class SharedState {
    public static final se.c_2 defaultInstance = new se.c_2();
}
