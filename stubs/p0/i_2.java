// Stand-in for androidx.compose.runtime.collection.MutableVector under its obfuscated name (for
// dead Compose-internal code): l the content array, n the size; b add, a insert, l remove.
package p0;

public final class i_2<T> {
    public Object[] l;
    public int n;

    public i_2(T[] content) {
        this.l = content;
    }

    public void b(T element) {
        if (n == l.length) {
            l = java.util.Arrays.copyOf(l, Math.max(1, n * 2));
        }
        l[n++] = element;
    }

    public void a(int index, T element) {
        b(element);
        System.arraycopy(l, index, l, index + 1, n - 1 - index);
        l[index] = element;
    }

    public boolean l(T element) {
        for (int i = 0; i < n; i++) {
            if (java.util.Objects.equals(l[i], element)) {
                System.arraycopy(l, i + 1, l, i, n - 1 - i);
                l[--n] = null;
                return true;
            }
        }
        return false;
    }
}
