/*
 * Exposes the shared PackageFormatDetector instance as the constant defaults.
 */
package app.document2;

public interface Constants {
    public static final PackageFormatDetector defaults = PackageFormatDetector.INSTANCE;
}
