/*
 * Exposes app.ui.ToastHolder under this package as the identical type.
 */
package app.media4

typealias ToastHolder = app.ui.ToastHolder
