/*
 * Five secret categories, each carrying a human-readable label string in label.
 */
package app.document2;

public enum SecretKind {
    AwsAccessKey("AWS access key"),
    PrivateKeyBlock("private key block"),
    GitHubToken("GitHub token"),
    CredentialAssignment("credential assignment"),
    JsonWebToken("JWT");

    public final String label;

    SecretKind(String label) {
        this.label = label;
    }
}
