// Stand-in for androidx.work.ListenableWorker.Result.Retry under the obfuscated name app/ui/click/DispatchTask builds (c2.k_2).
package c2;

public final class k_2 extends androidx.work.ListenableWorker.Result {
}
