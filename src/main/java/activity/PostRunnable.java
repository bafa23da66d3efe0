package activity;

import android.content.Context;

import java.io.File;

/**
 * Background jobs of the activities, by kind: 16, as FilesActivity starts, makes sure the documents
 * folder exists; 15 closes the editor's action popup after one of its actions.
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
            // app/cursor: after a popup action has run, the popup closes.
            case 15:
                ((editor.EditorContainer) owner).popupWindow.dismiss();
                break;
        }
    }
}
