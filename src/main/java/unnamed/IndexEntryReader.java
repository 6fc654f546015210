/*
 * Reads one index entry as two 4-byte words, first the key and then the value, in the byte order
 * the header selects.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 读取文件索引入口项
 */
public class IndexEntryReader extends IndexEntry {

    public IndexEntryReader(BinaryStream binaryStream, ByteOrderHeader byteOrderHeader, long indexEntryStart, int indexEntryId) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(byteOrderHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries are 8 bytes apart. Example: start 100 and id 3 read the key at 124 and the value
        // at 128.
        long startPosition = indexEntryStart + indexEntryId * 8;
        super.key = binaryStream.readWord(buffer, startPosition);
        super.value = binaryStream.readWord(buffer, startPosition + 4L);
    }
}
