/*
 * Three priority levels whose value runs from 1 (Low) to 3 (High).
 */
package app.document2;

public enum Priority {
    Low(1),
    Medium(2),
    High(3);

    public final int value;

    Priority(int value) {
        this.value = value;
    }
}
