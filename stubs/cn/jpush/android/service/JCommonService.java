// Stand-in for the JPush SDK (cn.jpush.android.service): the service an app extends so the push
// SDK can run in the app's process. Nothing binds to it here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
