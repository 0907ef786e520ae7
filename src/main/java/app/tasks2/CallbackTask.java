package app.tasks2;

import playback.f0_2;
import playback.g0_2;
import playback.o0_2;
import playback.w_2;
import playback.y_2;

// Runs when a session's controller future completes (DispatchTask2 kind 16 adds it as the future's listener,
// kind 3): a connected controller is handed to the session's listener; a future that failed removes the
// session from the notification manager, so the next call builds a new controller.
public final class CallbackTask implements Runnable {
    private final g0_2 manager;
    private final y_2 future;
    private final f0_2 listener;
    private final o0_2 session;
    private final int kind;

    public CallbackTask(g0_2 manager, y_2 future, f0_2 listener, o0_2 session, int kind) {
        this.manager = manager;
        this.future = future;
        this.listener = listener;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            return;
        }
        try {
            w_2 controller = future.get();
            listener.controller = controller;
        } catch (Exception e) {
            manager.g.remove(session);
        }
    }
}
