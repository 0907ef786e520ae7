// Stand-in for an R8-merged media3 session lambda class (obfuscated name kept, as app/tasks2/DispatchTask2 builds it): kind 0 = MediaController.Builder.buildAsync's holder.setController(controller).
package u1;

public final class s_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public s_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((playback.y_2) first).setController((playback.w_2) second);
        }
    }
}
