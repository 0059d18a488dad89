/*
 * Three processing-time levels, each with a short label and a lower-case description phrase; the
 * constructor takes the label first.
 */
package app.document3;

public enum ProcessingTime {
    Instant("Instant", "usually instant"), Brief("A few seconds", "usually takes a few seconds"), LongRunning("May take a while", "may take a while");

    public final String description;
    public final String label;

    ProcessingTime(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
