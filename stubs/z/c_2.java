// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its
// obfuscated name: where children stand along the main axis (0 start/top, 1 center, 2 end/bottom).
package z;

public final class c_2 implements foundation.HorizontalArrangement {
    public final int position;

    c_2(int position) {
        this.position = position;
    }
}
