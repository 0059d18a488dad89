/*
 * Contract for objects that supply a value for a composition local map through provide.
 */
package app.compose.runtime;

public interface ValueProvider {
   Object provide(androidx.compose.runtime.CompositionLocalMap scope);
}
