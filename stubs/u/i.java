// Stand-in for androidx.collection.ArrayMap under the obfuscated name app/ui/click/DispatchTask's kind 14 reads (u.i): a map.
package u;

public class i<K, V> extends java.util.HashMap<K, V> {
}
