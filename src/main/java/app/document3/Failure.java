/*
 * Carries a required failure reason with an optional numeric code as a ContentMarker.
 */
package app.document3;

public final class Failure implements ContentMarker {
    public final String reason;
    public final Integer code;

    public Failure(Integer code, String reason) {
        ae.l_2.g(reason, "reason");
        this.reason = reason;
        this.code = code;
    }
}
