package app.files;

import java.util.Objects;

/**
 * A place in the settings tree: the screen's root (no parent), or a named child of another path
 * (a category). Nodes belong to the path they were added under.
 */
public final class FilePath implements q9.c_2 {
    public final FilePath parent;
    public final String name;

    public FilePath(FilePath parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && Objects.equals(parent, ((FilePath) other).parent)
                && Objects.equals(name, ((FilePath) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(parent, name);
    }

    @Override
    public String toString() {
        return parent == null ? name : parent + "/" + name;
    }
}
