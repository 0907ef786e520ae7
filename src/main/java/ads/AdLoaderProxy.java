/*
 * Client side of AdLoader over an IBinder. Each method packs its arguments into a Parcel and
 * passes it with a fixed code from 1 to 5. AdLoaderStub.g6 maps each code back to the same method,
 * so argument and reply order must match on both sides.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.n5;

public final class AdLoaderProxy extends l5_2 implements AdLoader {
    public AdLoaderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void loadAd(AdData adData) {
        Parcel data = r0();
        n5.c(data, adData);
        e5(data, 1);
    }

    // The interface's other calls, with the codes AdLoaderStub.g6 answers.
    @Override
    public final String getHeadline() {
        Parcel reply = transactAndReadReply(r0(), 2);
        String headline = reply.readString();
        reply.recycle();
        return headline;
    }

    @Override
    public final boolean isReady() {
        Parcel reply = transactAndReadReply(r0(), 3);
        // The stub writes 1 or 0, so any non-zero int means ready.
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    public final String getMessage() {
        Parcel reply = transactAndReadReply(r0(), 4);
        String message = reply.readString();
        reply.recycle();
        return message;
    }

    @Override
    public final void onResponse(AdData adData, int code) {
        Parcel data = r0();
        n5.c(data, adData);
        // Written after adData because case 5 of the stub reads the AdData first, then the int.
        data.writeInt(code);
        e5(data, 5);
    }
}
