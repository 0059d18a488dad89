package xlsx;

public final class ClearFlagAction implements zd.a_2 {
  public final int kind;
  public final PageSettings target;

  public ClearFlagAction(PageSettings target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object a() {

    // Every kind calls target.tick with false.
    switch (kind) {
      default:    target.tick(false);
        return kd.o_2.a;
    }
  }

}
