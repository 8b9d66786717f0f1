/*
 * Writes the given files into one zip archive, each as a flat entry under its bare file name,
 * copying the bytes through an 8 KB buffer.
 */
package com.lorlanex.android.tiku.utils.local_log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    /** Zips the files that exist (null entries are left out) into zip, each under its name. */
    public static void compress(File[] files, File zip) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buf = new byte[8192];
            for (File file : files) {
                // Nulls, missing paths and directories are skipped without error.
                if (file == null || !file.isFile()) {
                    continue;
                }
                // Two files with the same name from different folders give the same entry name,
                // which ZipOutputStream rejects with an exception.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    // read returns -1 at end of file, which ends the loop; n is the count actually
                    // read, for example 8192 and then a shorter tail.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                out.closeEntry();
            }
        }
    }
}
