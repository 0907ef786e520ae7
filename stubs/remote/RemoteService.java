// Stand-in for the binder interface (an AIDL service type of a library; which one does not show) that
// app.util.AppUtils.readService reads from a Parcel, under the callers' name remote.RemoteService.
package remote;

import android.os.IInterface;

public interface RemoteService extends IInterface {}
