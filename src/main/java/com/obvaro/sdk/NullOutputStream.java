/*
 * An OutputStream whose write ignores each byte, so all output is discarded.
 */
package com.obvaro.sdk;

import java.io.IOException;
import java.io.OutputStream;

final class NullOutputStream extends OutputStream {
    NullOutputStream() {
    }

    public void write(int i) throws IOException {
    }
}
