// Stand-in for an R8-renamed int supplier (java.util.function.IntSupplier shape; DispatchTask kind 15).
package util;

public interface CountSupplier {
    int count();
}
