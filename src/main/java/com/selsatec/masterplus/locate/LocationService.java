/*
 * Wraps a Baidu LocationClient that is created once, with the application context and a preset
 * option. Listeners are added or removed directly on the client, and start() and stop() check the
 * client's started state under objLock, so a repeated start or stop does nothing.
 * setLocationOption stops a running client before it swaps the option and does not restart it, so
 * the caller must call start() again afterwards.
 */
package com.selsatec.masterplus.locate;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One location client for the whole app (made by MrApplication); screens register a listener,
 * start it, and stop it on the first fix.
 */
public class LocationService {
    /**
     * Guards the creation of the client and its start and stop transitions.
     */
    private final Object objLock = new Object();
    private LocationClient client;
    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        synchronized (objLock) {
            if (client == null) {
                // Uses the application context, so the client does not keep an Activity reachable.
                client = new LocationClient(context.getApplicationContext());
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    /**
     * Returns false and registers nothing when the listener is null.
     */
    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * Returns false and changes nothing when the option is null; otherwise the client is left
     * stopped.
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /**
     * High accuracy, with the address (the city is what the callers read), one fix per start.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built on the first call; later calls return that same instance.
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            defaultOption.setScanSpan(0);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setOpenGps(true);
        }
        return defaultOption;
    }

    /**
     * Has no effect while the client is already running, so several screens calling start() do not
     * restart it.
     */
    public void start() {
        synchronized (objLock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
