// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: told when a
// client's connection drops or comes back, and when the client is signed out because the same id
// signed in elsewhere. The local store keeps every open client connected and lets one id be open
// only once per process, so it has no occasion to call these.
package com.avos.avoscloud.im.v2;

public abstract class AVIMClientEventHandler {

    public abstract void onConnectionPaused(AVIMClient client);

    public abstract void onConnectionResume(AVIMClient client);

    public abstract void onClientOffline(AVIMClient client, int code);
}
