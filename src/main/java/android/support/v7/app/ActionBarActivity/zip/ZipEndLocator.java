package android.support.v7.app.ActionBarActivity.zip;

import android.support.v7.app.ActionBarActivity.common.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipEndLocator {

    /**
     * Returns the End Of Central Directory record and its file offset. Returns null if the file is
     * under the 22-byte minimum record or no record is found.
     */
    public static Pair<ByteBuffer, Long> findEndRecord(RandomAccessFile raf) throws IOException {
        if (raf.length() < 22L) {
            return null;
        }

        /*
         * Scan back, looking for the End Of Central Directory field. If
         * the zip file doesn't contain a comment, it should show up on
         * the first iteration.
         */
        Pair<ByteBuffer, Long> result = findEndRecordWithComment(raf, 0);
        if (result != null) {
            return result;
        }
        // The second pass reads up to the last 22 + 65535 bytes, which covers the longest comment
        // the record allows.
        return findEndRecordWithComment(raf, 0xffff);
    }

    /**
     * Returns the offset of the End Of Central Directory record in the buffer,
     * or -1 if it wasn't found.
     */
    public static int findEndOffset(ByteBuffer in) {
        assertByteOrderLittleEndian(in);
        int capacity = in.capacity();
        if (capacity < 22) {
            return -1;
        }
        // The record is 22 bytes, so a record with no comment starts exactly 22 bytes before the
        // end.
        int lastRecordStart = capacity - 22;
        int maxCommentLength = Math.min(lastRecordStart, 0xffff);
        // Scans backwards from the end, e.g. capacity 100 tries offsets 78 down to 0. The
        // comment-length check rejects signature bytes that merely appear inside a comment.
        for (int commentLength = 0; commentLength <= maxCommentLength; commentLength++) {
            int recordStart = lastRecordStart - commentLength;
            // End Of Central Directory signature followed by a matching comment length
            if (in.getInt(recordStart) == 0x06054b50 && readUnsignedShort(in, recordStart + 20) == commentLength) {
                return recordStart;
            }
        }
        return -1;
    }

    /**
     * Obtains the offset of the start of the central directory.
     *
     * @param eocd
     *            the buffer position must be at the start of the end of
     *            central directory record
     * @return the offset
     */
    public static long readCentralDirOffset(ByteBuffer eocd){
        assertByteOrderLittleEndian(eocd);
        // Reads the unsigned 32-bit field at byte 16 of the record.
        return readUnsignedInt(eocd, eocd.position() + 16);
    }

    /**
     * Obtains the size of zip entry central directory.
     *
     * @param eocd
     *            the buffer position must be at the start of the end of
     *            central directory record
     * @return the size
     */
    public static long readCentralDirSize(ByteBuffer eocd){
        assertByteOrderLittleEndian(eocd);
        // Reads the unsigned 32-bit field at byte 12 of the record.
        return readUnsignedInt(eocd, eocd.position() + 12);
    }

    public static Pair<ByteBuffer, Long> findEndRecordWithComment(RandomAccessFile raf, int commentSize) throws IOException {
        if (commentSize < 0 || commentSize > 0xffff) {
            throw new IllegalArgumentException("maxCommentSize: " + commentSize);
        }
        long fileLength = raf.length();
        if (fileLength < 22L) {
            return null;
        }

        // Caps the read at the file size, e.g. a 100-byte file with commentSize 65535 reads all
        // 100 bytes.
        int readByteCount = (int) Math.min(commentSize, fileLength - 22L);
        ByteBuffer buffer = ByteBuffer.allocate(readByteCount + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        // The buffer mirrors the file's last bytes, so a buffer index plus this start gives the
        // file offset.
        long read = fileLength - buffer.capacity();
        raf.seek(read);
        raf.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());

        int result = findEndOffset(buffer);
        if (result == -1) {
            return null;
        }
        ((Buffer) buffer).position(result);
        // The slice starts at the record, so callers see it at position 0. A new slice is big
        // endian, hence the order is set again.
        ByteBuffer cutted = buffer.slice();
        cutted.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.of(cutted, read + result);
    }

    /**
     * Reads an unsigned 32-bit value from {@code bytes} at {@code offset}.
     */
    public static long readUnsignedInt(ByteBuffer bytes, int offset) {
        // Masks to avoid sign extension, e.g. bytes ff ff ff ff give 4294967295, not -1.
        return bytes.getInt(offset) & 0xffffffffL;
    }

    /**
     * Checks for the ZIP64 End Of Central Directory locator signature
     * 20 bytes before the given End Of Central Directory record offset.
     */
    public static final boolean hasZip64Locator(RandomAccessFile raf, long endRecordOffset) throws IOException {
        // The ZIP64 locator is 20 bytes long and sits right before the End Of Central Directory
        // record.
        long locatorOffset = endRecordOffset - 20L;
        if (locatorOffset < 0L) {
            return false;
        }
        raf.seek(locatorOffset);
        return raf.readInt() == 0x504b0607;
    }

    public static void assertByteOrderLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * Reads an unsigned 16-bit value from {@code bytes} at {@code offset}.
     */
    public static int readUnsignedShort(ByteBuffer bytes, int offset) {
        // Masks to avoid sign extension, e.g. a stored -1 gives 65535.
        return (bytes.getShort(offset) & 0xffff);
    }
}
