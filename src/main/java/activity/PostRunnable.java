package activity;

import android.content.Context;

import java.io.File;

/**
 * Background jobs of the activities, by kind: 16, as FilesActivity starts, makes sure the documents
 * folder exists.
 */
public class PostRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public PostRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                new File(((Context) owner).getFilesDir(), "Documents").mkdirs();
                break;
        }
    }
}
