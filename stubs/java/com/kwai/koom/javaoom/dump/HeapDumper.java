// Stand-in for KOOM's HeapDumper: writes an hprof of this process to a path.
package com.kwai.koom.javaoom.dump;

public interface HeapDumper {
    boolean dump(String path);
}
