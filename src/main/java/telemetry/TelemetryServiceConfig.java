/*
 * Declares a final subclass of api.ApiBase that adds no members.
 */
package telemetry;

public final class TelemetryServiceConfig extends api.ApiBase {
}
