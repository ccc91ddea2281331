// Stand-in for com.google.android.gms.maps.model.RuntimeRemoteException (Play services are not served).
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
