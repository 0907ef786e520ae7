/*
 * Server side of AdLoader. g6 receives a code and a Parcel, then reads the arguments in the order
 * AdLoaderProxy writes them. It calls the matching abstract method that a subclass supplies and
 * writes the reply for the proxy to read.
 */
package ads;

import android.os.Parcel;

import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.n5;

public abstract class AdLoaderStub extends m5_2 implements AdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean g6(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                AdData requested = (AdData) n5.a(data, AdData.CREATOR);
                n5.b(data);
                loadAd(requested);
                // No-exception is written only after the call returns, and each getter then writes
                // its value after it, which is the layout the proxy reads.
                reply.writeNoException();
                break;
            case 2:
                String headline = getHeadline();
                reply.writeNoException();
                reply.writeString(headline);
                break;
            case 3:
                boolean isReady = isReady();
                reply.writeNoException();
                ClassLoader classLoader = n5.a;
                reply.writeInt(isReady ? 1 : 0);
                break;
            case 4:
                String message = getMessage();
                reply.writeNoException();
                reply.writeString(message);
                break;
            case 5:
                AdData adData = (AdData) n5.a(data, AdData.CREATOR);
                int readInt = data.readInt();
                n5.b(data);
                onResponse(adData, readInt);
                reply.writeNoException();
                break;
            default:
                // Codes outside 1 to 5 leave reply untouched and return false; handled codes
                // return true.
                return false;
        }
        return true;
    }
}
