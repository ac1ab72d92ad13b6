/*
 * Wraps a File by passing it to the ResourceBase<File> constructor and adds nothing else.
 */
package app.filecache;

import java.io.File;

import base.ResourceBase;

public class FileResource extends ResourceBase<File> {

    public FileResource(File file) {
        super(file);
    }
}
