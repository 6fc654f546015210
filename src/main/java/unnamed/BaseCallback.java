/*
 * Declares a Binder callback interface and its receiving stub: a remote caller sends
 * FIRST_CALL_TRANSACTION carrying an int event type followed by a map, and the stub unpacks them
 * and dispatches to onEvent, which a subclass implements. The same descriptor string is attached
 * in the constructor, returned for INTERFACE_TRANSACTION and checked by enforceInterface, so all
 * three must stay identical or calls are rejected.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface BaseCallback extends IInterface {

    void onEvent(int eventType, Map eventInfo) throws RemoteException;

    abstract class BaseCallbackStub extends Binder implements BaseCallback {
        public BaseCallbackStub() {
            attachInterface(this, "com.huawei.hihealth.IBaseCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString("com.huawei.hihealth.IBaseCallback");
                return true;
            } else if (code == FIRST_CALL_TRANSACTION) {
                //reads incoming parameters from Parcel data, invokes the actual onEvent method defined in the interface, and then writes any necessary return values back into the reply Parcel.

                data.enforceInterface("com.huawei.hihealth.IBaseCallback");
                int eventType = data.readInt();
                // Reads with this class's loader so that custom values inside the map can be
                // unmarshalled; the fields must be read in the order the sender wrote them.
                Map eventInfo = data.readHashMap(getClass().getClassLoader());
                onEvent(eventType, eventInfo);
                reply.writeNoException();
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
