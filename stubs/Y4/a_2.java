// Stand-in name for Play services' AbstractSafeParcelable (see safeparcel.ParcelBase), as ads/IntParcelable extends it.
package Y4;

public abstract class a_2 extends safeparcel.ParcelBase {
}
