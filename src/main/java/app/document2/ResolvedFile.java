/*
 * Holds a requested name, the resolved name, a location and the OperationOutcome it came from.
 */
package app.document2;

public final class ResolvedFile {
    public final String requestedName;
    public final String name;
    public final String location;
    public final OperationOutcome origin;

    public ResolvedFile(String str, String str2, String str3, OperationOutcome operationOutcome) {
        // Delegates to the five-argument constructor, passing an empty string as the last
        // argument.
        this(str, str2, str3, operationOutcome, "");
    }

    public ResolvedFile(String str, String str2, String str3, OperationOutcome operationOutcome, String str4) {
        this.requestedName = str;
        this.name = str2;
        this.location = str3;
        this.origin = operationOutcome;
    }
}
