// Stand-in for com.google.android.material.shape.CutCornerTreatment, named only by com/bumptech/glide/MiscHelpers.kt (createByType, no caller).
package shape;

public class CutCorner extends com.bumptech.glide.CornerTreatment {
    public CutCorner() {
        super(0);
    }
}
