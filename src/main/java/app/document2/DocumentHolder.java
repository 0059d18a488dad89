package app.document2;

/**
 * Tag2 holder for an ImageDecodeRequest, with getDocument reading the request's source on every
 * call.
 */
public final class DocumentHolder implements Tag2 {
  public final ImageDecodeRequest session;

  public DocumentHolder(ImageDecodeRequest session) {
    this.session = session;
  }

  public final ImageDecodeRequest getSession() {
    return this.session;
  }

  public final FileFormat getDocument() {
    return this.session.source;
  }
}
