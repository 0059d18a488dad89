/*
 * Lists three expected-duration levels, each pairing a short display label with a lowercase
 * description phrase.
 */
package app.document2;

public enum ExpectedDuration {

  Instant("Instant", "usually instant"),

  Brief("A few seconds", "usually takes a few seconds"),

  LongRunning("May take a while", "may take a while");

  public final String label;
  public final String description;


  ExpectedDuration(String label, String description) {
    this.label = label;
    this.description = description;
  }

}
