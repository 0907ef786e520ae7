// Stand-in for androidx.media.MediaSessionManager.RemoteUserInfo (obfuscated name kept, as app/tasks2/DispatchTask2 names it).
package v1;

public final class Y_2 {
    public final String packageName;
    public final int pid;
    public final int uid;

    public Y_2(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
