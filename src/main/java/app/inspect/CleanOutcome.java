package app.inspect;

public interface CleanOutcome {
}
