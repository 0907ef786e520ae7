/*
 * Relays each listener callback to an optional delegate, which is read under a private lock; the
 * call is dropped when the delegate is null. Callbacks b and h first ask the owner's adapter for
 * AdInfo and pass the result to the owner's controller through J, then forward. The other four
 * callbacks only forward. Code that writes delegate while holding the same lock cannot swap it in
 * the middle of a forward.
 */
package ads;

import android.os.RemoteException;

public final class ForwardingAdListener extends u4.b_2 {
    /**
     * May be null; it is set from outside, and this class reads it only inside synchronized
     * (lock).
     */
    public u4.b_2 delegate;
    public final AdContext owner;
    public final Object lock;

    public ForwardingAdListener(AdContext adContext) {
        this.owner = adContext;
        this.lock = new Object();
    }

    @Override
    public final void a() {
        synchronized (this.lock) {
            u4.b_2 current = this.delegate;
            if (current != null) {
                current.a();
            }
        }
    }

    @Override
    public final void b(u4.j error) {
        c2.o_2 controller = this.owner.controller;
        Adapter adapter = this.owner.adapter;
        // Stays null when there is no adapter or when getAdInfo throws RemoteException; the
        // exception goes to E4.i.k and J still runs with null.
        AdInfo adInfo = null;
        if (adapter != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adInfo = adapter.getAdInfo();
            } catch (RemoteException e) {
                E4.i.k("#007 Could not call remote method.", e);
            }
        }
        // J is called before the lock is taken and outside it, so it runs even when no delegate is
        // set.
        controller.J(adInfo);
        synchronized (this.lock) {
            u4.b_2 current = this.delegate;
            if (current != null) {
                current.b(error);
            }
        }
    }

    @Override
    public final void e() {
        synchronized (this.lock) {
            u4.b_2 current = this.delegate;
            if (current != null) {
                current.e();
            }
        }
    }

    @Override
    public final void h() {
        c2.o_2 controller = this.owner.controller;
        Adapter adapter = this.owner.adapter;
        AdInfo adInfo = null;
        if (adapter != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adInfo = adapter.getAdInfo();
            } catch (RemoteException e) {
                E4.i.k("#007 Could not call remote method.", e);
            }
        }
        controller.J(adInfo);
        synchronized (this.lock) {
            u4.b_2 current = this.delegate;
            if (current != null) {
                current.h();
            }
        }
    }

    @Override
    public final void j() {
        synchronized (this.lock) {
            u4.b_2 current = this.delegate;
            if (current != null) {
                current.j();
            }
        }
    }

    @Override
    public final void l() {
        synchronized (this.lock) {
            u4.b_2 current = this.delegate;
            if (current != null) {
                current.l();
            }
        }
    }
}
