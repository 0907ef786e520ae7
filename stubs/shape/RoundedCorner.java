// Stand-in for com.google.android.material.shape.RoundedCornerTreatment, named only by com/bumptech/glide/MiscHelpers.kt (createByType, no caller).
package shape;

public class RoundedCorner extends com.bumptech.glide.CornerTreatment {
    public RoundedCorner(int size) {
        super(size);
    }
}
