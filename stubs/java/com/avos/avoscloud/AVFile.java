// Local replacement of the LeanCloud SDK (com.avos.avoscloud) for this project: "uploading" copies
// the bytes into the app's files folder (avfile/), and the URL is the file:// URL of that copy,
// which Glide and the photo viewer load on this machine.
package com.avos.avoscloud;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Saves the file's bytes or its source file to a new file under a random name, and getUrl returns
 * that copy's URL once the save succeeds. saveInBackground differs from the LeanCloud SDK, which
 * returns at once and saves on another thread. Here the whole copy runs on the calling thread
 * before the method returns, and only the callback is posted to the main thread.
 */
public class AVFile {

    private final String name;
    private final File source;
    private final byte[] data;
    private volatile String url;

    public AVFile(String name, byte[] data) {
        this.name = name;
        this.source = null;
        this.data = data;
    }

    private AVFile(String name, File source) {
        this.name = name;
        this.source = source;
        this.data = null;
    }

    public static AVFile withFile(String name, File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        return new AVFile(name, file);
    }

    public static AVFile withAbsoluteLocalPath(String name, String absoluteLocalFilePath) throws FileNotFoundException {
        return withFile(name, absoluteLocalFilePath == null ? null : new File(absoluteLocalFilePath));
    }

    /** Null until the file has been saved. */
    public String getUrl() {
        return url;
    }

    /** Blocking save. */
    public void save() throws AVException {
        File dir = AVOSCloud.applicationContext != null
                ? new File(AVOSCloud.applicationContext.getFilesDir(), "avfile")
                : new File(System.getProperty("java.io.tmpdir"), "avfile");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new AVException("文件上传失败");
        }
        String safeName = name == null ? "file" : name.replace('/', '_').replace('\\', '_');
        File dest = new File(dir, UUID.randomUUID().toString().replace("-", "") + "-" + safeName);
        try (OutputStream out = new FileOutputStream(dest)) {
            if (data != null) {
                out.write(data);
            } else {
                try (InputStream in = new FileInputStream(source)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            dest.delete();
            throw new AVException("文件上传失败", e);
        }
        url = Uri.fromFile(dest).toString();
    }

    /** Saves, then reports on the main thread. */
    public void saveInBackground(final SaveCallback callback) {
        AVException error = null;
        try {
            save();
        } catch (AVException e) {
            error = e;
        }
        final AVException result = error;
        if (callback != null) {
            AVOSCloud.runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.done(result);
                }
            });
        }
    }
}
