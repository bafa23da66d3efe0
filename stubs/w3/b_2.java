// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList under its obfuscated name: b(position,
// buffer) is __init, the table's start in the buffer.
package w3;

public final class b_2 {
    public int position;
    public java.nio.ByteBuffer buffer;

    public void b(int position, java.nio.ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
    }
}
