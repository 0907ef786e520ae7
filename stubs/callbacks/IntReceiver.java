// Stand-in for an R8-renamed int consumer (java.util.function.IntConsumer shape; DispatchTask kind 15).
package callbacks;

public interface IntReceiver {
    void accept(int value);
}
