// Stand-in for a library resource that is released when the work using it completes (DispatchLambda kind 5 calls release() as a completion handler; the library is not identified).
package completion;

public interface Releasable {
    void release();
}
