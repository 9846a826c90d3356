// Stand-in for the Mobile Ads SDK's settings service interface.
package b.d.b.a.e.a;

import android.os.RemoteException;

import b.d.b.a.c.b_2;

public interface dj2 {

    void U1(mk2.a_2 listener) throws RemoteException;

    void e2(ua adapterCreator) throws RemoteException;

    void Q() throws RemoteException;

    void r7(Object unused, b_2<?> wrapper) throws RemoteException;

    void Z6(jl2 configuration) throws RemoteException;
}
