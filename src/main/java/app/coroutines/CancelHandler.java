/*
 * A ListViewModel that can also be invoked with a Throwable.
 */
package app.coroutines;

public interface CancelHandler extends ListViewModel {
    void invoke(Throwable th);
}
