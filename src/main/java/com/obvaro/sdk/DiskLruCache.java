package com.obvaro.sdk;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A small cache of text values in a directory, one file per key, least recently used first out
 * once the total size passes maxSize. A journal records each write (CLEAN key length), removal
 * (REMOVE key) and read (READ key); it is rebuilt from the live entries when it holds too many
 * redundant lines. Keys must be usable as file names.
 */
class DiskLruCache implements Closeable {
    static final String JOURNAL_FILE = "journal";
    static final String JOURNAL_FILE_TMP = "journal.tmp";
    static final String MAGIC = "obvaro.DiskLruCache";
    static final String VERSION = "1";
    static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String CLEAN = "CLEAN";
    private static final String REMOVE = "REMOVE";
    private static final String READ = "READ";

    private final File directory;
    private final File journalFile;
    private final File journalFileTmp;
    private final long maxSize;
    private long size = 0;
    /** key -> length in bytes, in access order. */
    private final LinkedHashMap<String, Long> lruEntries = new LinkedHashMap<String, Long>(0, 0.75f, true);
    Writer journalWriter;
    int redundantOpCount;
    final ExecutorService executorService = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    private final CleanupCallable cleanupCallable = new CleanupCallable(this);

    private DiskLruCache(File directory, long maxSize) {
        this.directory = directory;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.journalFileTmp = new File(directory, JOURNAL_FILE_TMP);
        this.maxSize = maxSize;
    }

    static DiskLruCache open(File directory, long maxSize) throws IOException {
        directory.mkdirs();
        DiskLruCache cache = new DiskLruCache(directory, maxSize);
        if (cache.journalFile.exists()) {
            try {
                cache.readJournal();
                cache.journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(cache.journalFile, true), UTF_8));
                return cache;
            } catch (IOException e) {
                // A broken journal starts the cache over.
                cache.lruEntries.clear();
                cache.size = 0;
            }
        }
        cache.rebuildJournal();
        return cache;
    }

    private void readJournal() throws IOException {
        StrictLineReader reader = new StrictLineReader(new FileInputStream(journalFile), UTF_8);
        try {
            if (!MAGIC.equals(reader.readLine()) || !VERSION.equals(reader.readLine())) {
                throw new IOException("unexpected journal header");
            }
            int lineCount = 0;
            while (true) {
                String line;
                try {
                    line = reader.readLine();
                } catch (EOFException endOfJournal) {
                    break;
                }
                String[] parts = line.split(" ");
                if (parts.length < 2) {
                    throw new IOException("unexpected journal line: " + line);
                }
                if (CLEAN.equals(parts[0]) && parts.length == 3) {
                    Long old = lruEntries.put(parts[1], Long.parseLong(parts[2]));
                    size += Long.parseLong(parts[2]) - (old == null ? 0 : old);
                } else if (REMOVE.equals(parts[0])) {
                    Long old = lruEntries.remove(parts[1]);
                    size -= old == null ? 0 : old;
                } else if (READ.equals(parts[0])) {
                    lruEntries.get(parts[1]);
                } else {
                    throw new IOException("unexpected journal line: " + line);
                }
                lineCount++;
            }
            redundantOpCount = lineCount - lruEntries.size();
        } finally {
            reader.close();
        }
    }

    /** Writes a journal holding only the live entries and puts it in place of the old one. */
    synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFileTmp), UTF_8));
        try {
            writer.write(MAGIC + "\n" + VERSION + "\n");
            for (Map.Entry<String, Long> entry : lruEntries.entrySet()) {
                writer.write(CLEAN + ' ' + entry.getKey() + ' ' + entry.getValue() + '\n');
            }
        } finally {
            writer.close();
        }
        if (!journalFileTmp.renameTo(journalFile)) {
            throw new IOException("could not replace the journal");
        }
        journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), UTF_8));
    }

    /** The value of key, or null when there is none. */
    synchronized String get(String key) throws IOException {
        if (lruEntries.get(key) == null) {
            return null;
        }
        File file = new File(directory, key);
        InputStream in;
        try {
            in = new FileInputStream(file);
        } catch (IOException e) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        redundantOpCount++;
        journalWriter.append(READ + ' ' + key + '\n');
        journalWriter.flush();
        if (journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }
        return new String(out.toByteArray(), UTF_8);
    }

    synchronized void put(String key, String value) throws IOException {
        byte[] bytes = value.getBytes(UTF_8);
        File tmp = new File(directory, key + ".tmp");
        FileOutputStream out = new FileOutputStream(tmp);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        File file = new File(directory, key);
        file.delete();
        if (!tmp.renameTo(file)) {
            throw new IOException("could not write " + key);
        }
        Long old = lruEntries.put(key, (long) bytes.length);
        if (old != null) {
            redundantOpCount++;
        }
        size += bytes.length - (old == null ? 0 : old);
        journalWriter.write(CLEAN + ' ' + key + ' ' + bytes.length + '\n');
        journalWriter.flush();
        if (size > maxSize || journalRebuildRequired()) {
            executorService.submit(cleanupCallable);
        }
    }

    synchronized boolean remove(String key) throws IOException {
        Long old = lruEntries.remove(key);
        if (old == null) {
            return false;
        }
        new File(directory, key).delete();
        size -= old;
        redundantOpCount++;
        journalWriter.append(REMOVE + ' ' + key + '\n');
        journalWriter.flush();
        return true;
    }

    synchronized long size() {
        return size;
    }

    /** Drops the least recently used entries until the cache fits maxSize. */
    void trimToSize() throws IOException {
        while (size > maxSize) {
            Iterator<String> eldest = lruEntries.keySet().iterator();
            if (!eldest.hasNext()) {
                return;
            }
            remove(eldest.next());
        }
    }

    /** The journal is rebuilt once it holds at least 2000 redundant lines, and more than live ones. */
    boolean journalRebuildRequired() {
        return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
    }

    @Override
    public synchronized void close() throws IOException {
        if (journalWriter != null) {
            trimToSize();
            journalWriter.close();
            journalWriter = null;
        }
    }

    /**
     * Reads lines ending in "\n" or "\r\n" from a stream; readLine throws EOFException at the end
     * of the stream, and a last line without its "\n" counts as cut off.
     */
    static class StrictLineReader implements Closeable {
        private final InputStream in;
        final Charset charset;
        private final byte[] buf = new byte[8192];
        private int pos;
        private int end;

        StrictLineReader(InputStream in, Charset charset) {
            this.in = in;
            this.charset = charset;
        }

        String readLine() throws IOException {
            LineBuffer line = new LineBuffer(this, 80);
            while (true) {
                if (pos >= end) {
                    int n = in.read(buf, 0, buf.length);
                    if (n == -1) {
                        throw new EOFException();
                    }
                    pos = 0;
                    end = n;
                }
                for (int i = pos; i < end; i++) {
                    if (buf[i] == '\n') {
                        line.write(buf, pos, i - pos);
                        pos = i + 1;
                        return line.toString();
                    }
                }
                line.write(buf, pos, end - pos);
                pos = end;
            }
        }

        @Override
        public void close() throws IOException {
            in.close();
        }
    }
}
