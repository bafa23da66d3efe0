/*
 * Mutable left-to-right pair with value equality. Its hashCode is right + 31·left, so left 2 and
 * right 5 give 67. Changing a field changes the hash, which breaks lookups of an Obstacle stored
 * in a hash set.
 */
package app.rendering;

public final class Obstacle {
    public int left;
    public int right;
    public Obstacle(int i, int i2) {
        this.left = i;
        this.right = i2;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Obstacle)) {
            return false;
        }
        Obstacle obstacle = (Obstacle)object;
        if (this.left != obstacle.left) {
            return false;
        }
        return this.right == obstacle.right;
    }

    public int hashCode() {
        return this.right + this.left * 31;
    }

    public String toString() {
        return "Obstacle(left=" + this.left + ", right=" + this.right + ")";
    }
}
