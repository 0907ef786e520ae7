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
        // Code 1 here must match case 1 in AdLoaderStub.g6, which reads one AdData back.
        Parcel data = r0();
        n5.c(data, adData);
        e5(data, 1);
    }
}
