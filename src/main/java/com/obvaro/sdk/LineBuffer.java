/*
 * Collects the bytes of one line and turns them into a String in the reader's charset.
 */
package com.obvaro.sdk;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

class LineBuffer extends ByteArrayOutputStream {
    final DiskLruCache.StrictLineReader reader;

    LineBuffer(DiskLruCache.StrictLineReader strictLineReader, int i) {
        super(i);
        this.reader = strictLineReader;
    }

    // Drops a trailing carriage return from the buffered line
    public String toString() {
        // For the bytes a, b, CR the count is 3 and the last byte is CR, so 2 bytes are decoded to
        // ab; an empty buffer decodes 0 bytes.
        int i = (this.count <= 0 || this.buf[this.count + -1] != '\r') ? this.count : this.count - 1;
        try {
            return new String(this.buf, 0, i, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from an existing Charset, so an unsupported name is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }
}
