// Stand-in for Firebase measurement's app data source under the obfuscated name app/ui/click/DispatchTask reads (q5.d0_2).
package q5;

public final class d0_2 {
}
