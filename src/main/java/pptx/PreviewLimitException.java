/*
 * Signals that slide HTML outgrew the preview limit, with a message built from maxLength and two
 * fixed phrases.
 */
package pptx;

import app.ripple.StringUtils;

public final class PreviewLimitException extends IllegalArgumentException {
  public PreviewLimitException(int maxLength) {
    super(StringUtils.surround(maxLength, "PowerPoint slide HTML exceeds the ", "-character preview limit."));
  }
}
