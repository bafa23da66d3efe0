/*
 * Content provider whose only customization is pointing the base provider at the file_paths XML
 * resource.
 */
package com.daltalin.writer.app;

import provider.FileProviderBase;

import com.daltalin.writer.R;

public final class FileProvider extends FileProviderBase {
    public FileProvider() {
        resourceId = R.xml.file_paths;
    }
}
