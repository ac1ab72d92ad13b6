/*
 * Uploads a local file with a PUT request by streaming it as the request body. The caller picks
 * the file with setFile; openStream then opens a fresh stream over it, or logs the problem and
 * returns null.
 */
package app.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import app.log.Logger;

/**
 * 用于读本地文件并上传
 */
public class FileUploadRequest extends Request2 {
    /**
     * Starts as an empty path, so openStream gives null until setFile names a file.
     */
    public File file = new File("");

    public FileUploadRequest(@NonNull String path) {
        super(HttpMethod.PUT, path);
    }

    @Override
    @Nullable
    public InputStream openStream() {
        if (file.exists()) {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                Logger.error("UploadRequest", "file open failed");
            }
        } else {
            Logger.error("UploadRequest", "file not exist");
        }
        // Null means there is no body to send; each call opens a new stream that the caller must
        // close.
        return null;
    }

    public FileUploadRequest setFile(@NonNull String path) {
        this.file = new File(path);
        return this;
    }
}
