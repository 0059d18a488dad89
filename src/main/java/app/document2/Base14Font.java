/*
 * Holds a standard-14 font resource and its base font name as a final pair of fields. equals
 * compares both fields through le.k_2.c. hashCode computes resource.hashCode() * 31 +
 * baseFontName.hashCode(), so it throws if either field is null. toString labels baseFontName as
 * "baseFont".
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

/** A standard-14 font resource with its base font name. */
public final class Base14Font {
  public final String resource;
  public final String baseFontName;

  public Base14Font(String resource, String baseFontName) {
    this.resource = resource;
    this.baseFontName = baseFontName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Base14Font)) {
      return false;
    }
    Base14Font base14Font = (Base14Font) other;
    if (!le.k_2.c(resource, base14Font.resource)) {
      return false;
    }
    if (!le.k_2.c(baseFontName, base14Font.baseFontName)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return (resource.hashCode() * 31) + baseFontName.hashCode();
  }

  @Override
  public final String toString() {
    return HashUtil.concat("Base14Font(resource=", resource, ", baseFont=", baseFontName, ")");
  }

}
