// Stand-in for the Baidu location SDK (com.baidu.location), a device. There is no positioning here:
// the location is taken from the system property "baidu.location", written
// "latitude,longitude,city" (e.g. -Dbaidu.location=31.2304,121.4737,上海市). Each start() reports
// one result to every registered listener on the main thread: that location, or without the
// setting (or with an unreadable one) a result with no fix, as the SDK reports when it can't locate.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = readSetting();
                List<BDLocationListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (BDLocationListener listener : copy) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation readSetting() {
        String value = System.getProperty("baidu.location");
        if (value != null) {
            String[] parts = value.split(",", 3);
            if (parts.length == 3) {
                try {
                    Double.parseDouble(parts[0].trim());
                    Double.parseDouble(parts[1].trim());
                    return new BDLocation(parts[2].trim());
                } catch (NumberFormatException ignored) {
                    // an unreadable setting gives no fix
                }
            }
        }
        return new BDLocation(null);
    }
}
