package com.ixdatia.datasdk.utils;

import java.io.File;

/**
 * A file to upload and the share (0..1) of the whole upload it stands for.
 */
public class FilePercent {
    public File mFile;
    public float mPercent;
}
