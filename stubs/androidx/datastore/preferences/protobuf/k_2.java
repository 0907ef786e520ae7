// Stand-in for the datastore-shaded protobuf CodedOutputStream (androidx.datastore.preferences.protobuf) under the
// callers' obfuscated name k_2: M(value) = computeUInt32SizeNoTag, the bytes a varint of value takes (inferred).
package androidx.datastore.preferences.protobuf;

public abstract class k_2 {
  private k_2() {}

  /** computeUInt32SizeNoTag (only ever called by this name). */
  public static int M(int value) {
    if ((value & (~0 << 7)) == 0) {
      return 1;
    }
    if ((value & (~0 << 14)) == 0) {
      return 2;
    }
    if ((value & (~0 << 21)) == 0) {
      return 3;
    }
    if ((value & (~0 << 28)) == 0) {
      return 4;
    }
    return 5;
  }
}
