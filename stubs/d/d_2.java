// Stand-in for a class into which R8 merged members of several libraries; each part adds its
// members in its own section. Not final, with a no-arg constructor, in case an app class must
// extend it (DocumentTransferTask tests a d_2 for app.text gesture events).
package d;

public class d_2 {
    public d_2() {
    }

    // Compose UI: material icon caches (the callers build the vectors on first use)
    public static j1.e_2 d;
    public static j1.e_2 k;
}
