/*
 * A task handle with two no-argument, no-result operations: run it or cancel it.
 */
package app.dispatch;

public interface Disposable {
    void run();

    void cancel();
}
