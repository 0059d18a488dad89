/*
 * Empty interface that declares no methods and adds only a type.
 */
package app.viewer4;

public interface ViewerCallback {
}
