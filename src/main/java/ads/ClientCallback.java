/*
 * Remote callback that receives a ParcelFileDescriptor on success or an ErrorInfo on failure.
 */
package ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import common.ErrorInfo;

public interface ClientCallback {
  void onFileReady(ParcelFileDescriptor descriptor) throws RemoteException;

  void onFailure(ErrorInfo error) throws RemoteException;
}
