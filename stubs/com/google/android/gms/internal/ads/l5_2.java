// Stand-in for the Play services binder proxy base (obfuscated in the SDKs as well): writes calls to a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class l5_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public l5_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel for a call, starting with the interface token. */
    public final Parcel r0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call with this code and waits for its reply (a failed call is thrown unchecked, as the callers catch nothing). */
    public final void e5(Parcel data, int code) {
        transactAndReadReply(data, code).recycle();
    }

    /** Sends the call with this code and returns its reply, past the exception header; the caller recycles it. */
    public final Parcel transactAndReadReply(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
