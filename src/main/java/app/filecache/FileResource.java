/*
 * Wraps a File by passing it to the ResourceBase<File> constructor and adds nothing else.
 */
package app.filecache;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileResource extends SimpleResource<File> {

    public FileResource(File file) {
        super(file);
    }
}
