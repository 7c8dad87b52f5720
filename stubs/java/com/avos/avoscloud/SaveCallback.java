// Local replacement of the LeanCloud SDK (com.avos.avoscloud) for this project: result of a
// background save, called on the main thread (e is null on success).
package com.avos.avoscloud;

public abstract class SaveCallback {
    public abstract void done(AVException e);
}
