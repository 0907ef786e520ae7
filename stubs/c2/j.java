// Stand-in for androidx.work.ListenableWorker.Result.Failure under the obfuscated name app/ui/click/DispatchTask builds (c2.j).
package c2;

public final class j extends androidx.work.ListenableWorker.Result {
}
