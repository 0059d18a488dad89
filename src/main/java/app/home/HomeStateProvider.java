/*
 * Supplier interface whose single method returns a Task on each call.
 */
package app.home;

public interface HomeStateProvider {
    Task get();
}
