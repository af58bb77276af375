// Stand-in for com.project.ls.IScanInterface, the binder interface of the Sunmi scanner service
// (bound with action "com.sunmi.scanner.IScanInterface", package "com.sunmi.scanner"); no
// registry serves it. Written the way the AIDL tool lays out an interface, with the one method the
// app calls: sendKeyEvent (the scan key, passed on so the service starts a scan).
package com.project.ls;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

public interface IScanInterface extends IInterface {

    /** Hands a key event to the scanner service. */
    void sendKeyEvent(KeyEvent key) throws RemoteException;

    /** Service side: unpacks calls. asInterface wraps a remote binder for the client side. */
    abstract class Stub extends Binder implements IScanInterface {

        private static final String DESCRIPTOR = "com.project.ls.IScanInterface";
        static final int TRANSACTION_sendKeyEvent = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when in the same process, otherwise a proxy (null for null). */
        public static IScanInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IScanInterface) {
                return (IScanInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendKeyEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    KeyEvent key = data.readInt() != 0 ? KeyEvent.CREATOR.createFromParcel(data) : null;
                    sendKeyEvent(key);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IScanInterface {

            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void sendKeyEvent(KeyEvent key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (key != null) {
                        data.writeInt(1);
                        key.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_sendKeyEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
