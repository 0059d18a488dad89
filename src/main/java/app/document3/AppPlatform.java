/*
 * Two constants for app platforms, Android and desktop.
 */
package app.document3;

public enum AppPlatform {
    AndroidApp,
    DesktopApp;

    AppPlatform() {}
}
