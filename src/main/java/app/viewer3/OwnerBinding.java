/*
 * Holds a ViewerPendingInputOwner and a CutoutMode in final fields that the constructor sets once.
 */
package app.viewer3;

public final class OwnerBinding {
    public final ViewerPendingInputOwner owner;
    public final CutoutMode passport;

    public OwnerBinding(ViewerPendingInputOwner owner, CutoutMode passport) {
        ae.l_2.g(owner, "owner");
        this.owner = owner;
        this.passport = passport;
    }
}
