// Local replacement of the LeanCloud IM SDK (com.avos.avoscloud.im.v2) for this project: an image
// message; sending uploads the local file through AVFile, and receivers get only the file URL
// (null on the sender's copy until it is sent).
package com.avos.avoscloud.im.v2.messages;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessageField;
import com.avos.avoscloud.im.v2.AVIMMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

@AVIMMessageType(type = -2)
public class AVIMImageMessage extends AVIMTypedMessage {

    @AVIMMessageField(name = "_lcfile")
    private String fileUrl;
    private String localFilePath;

    AVIMImageMessage() {
    }

    public AVIMImageMessage(String localPath) throws IOException {
        if (localPath == null || !new File(localPath).isFile()) {
            throw new FileNotFoundException(localPath);
        }
        this.localFilePath = localPath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    @Override
    protected void prepareForSend() throws AVIMException {
        if (fileUrl != null || localFilePath == null) {
            return;
        }
        try {
            AVFile file = AVFile.withAbsoluteLocalPath(new File(localFilePath).getName(), localFilePath);
            file.save();
            fileUrl = file.getUrl();
        } catch (FileNotFoundException e) {
            throw new AVIMException("图片不存在", e);
        } catch (AVException e) {
            throw new AVIMException(e.getMessage(), e);
        }
    }
}
