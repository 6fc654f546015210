/*
 * Keeps the given context and, while constructing, hands a value read from that context to a new
 * AgConnectOptionsHolder.
 */
package unnamed;

import android.content.Context;

public class AgConnectInitializer extends BaseInitializer {
    public final Context appContext;

    public AgConnectInitializer(Context context) {
        this.appContext = context;
        com.huawei.agconnect.core.a.b configReader = new com.huawei.agconnect.core.a.b(context);
        new AgConnectOptionsHolder(configReader.b());
    }
}
