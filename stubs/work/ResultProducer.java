// Stand-in for java.util.concurrent.Callable as R8 renamed it in the Tasks call helper (DispatchTask kind 12).
package work;

public interface ResultProducer {
    Object produce() throws Exception;
}
