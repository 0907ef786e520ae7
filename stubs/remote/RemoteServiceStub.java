// Stand-in for the AIDL Stub of remote.RemoteService under the callers' name: asInterface(binder) as AIDL writes it.
package remote;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceStub {
  private static final String DESCRIPTOR = "remote.RemoteService";

  private RemoteServiceStub() {}

  public static RemoteService asInterface(IBinder obj) {
    if (obj == null) {
      return null;
    }
    IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    if (iin instanceof RemoteService) {
      return (RemoteService) iin;
    }
    return new Proxy(obj);
  }

  private static final class Proxy implements RemoteService {
    private final IBinder remote;

    Proxy(IBinder remote) {
      this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
      return remote;
    }
  }
}
