/*
 * Lists two target platforms: an Android app and a desktop app.
 */
package app.document2;

public enum TargetPlatform {
    AndroidApp,
    DesktopApp;

}
