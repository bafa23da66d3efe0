// Stand-in for androidx.emoji2.text.MetadataListReader.ByteBufferReader under a readable name:
// reads big-endian values from buffer.
package binary;

public final class BufferReader {
    public final java.nio.ByteBuffer buffer;

    public BufferReader(java.nio.ByteBuffer buffer) {
        this.buffer = buffer;
        buffer.order(java.nio.ByteOrder.BIG_ENDIAN);
    }

    public void skip(int count) {
        buffer.position(buffer.position() + count);
    }

    public long readUnsignedInt() {
        return buffer.getInt() & 0xffffffffL;
    }
}
