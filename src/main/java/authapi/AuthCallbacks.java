/*
 * Extends the success callback with a failure path that carries a CredentialFailure.
 */
package authapi;

import android.os.RemoteException;

public interface AuthCallbacks extends AuthResultCallback {
  void onFailureWithCredential(CredentialFailure failure) throws RemoteException;
}
