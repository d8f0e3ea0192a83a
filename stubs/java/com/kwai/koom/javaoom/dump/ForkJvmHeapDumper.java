// Stand-in for KOOM's ForkJvmHeapDumper, which no registry serves (it forks the process natively):
// here the dump is taken in process with android.os.Debug.dumpHprofData.
package com.kwai.koom.javaoom.dump;

import android.os.Debug;

import java.io.IOException;

public class ForkJvmHeapDumper implements HeapDumper {
    @Override
    public boolean dump(String path) {
        try {
            Debug.dumpHprofData(path);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
