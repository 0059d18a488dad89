/*
 * Abstract base class that declares no fields or methods of its own.
 */
package app.viewer4;

public abstract class BaseSession {
}
