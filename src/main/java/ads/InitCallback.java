/*
 * Remote callback given a map of initialization details; it may throw RemoteException.
 */
package ads;

import android.os.RemoteException;

import java.util.Map;

public interface InitCallback {
  void onInitialized(Map<String, String> details) throws RemoteException;
}
