package producers;

import android.app.Activity;

import app.editor.EditorViewModelFactory;

import functions.Func0;
import lambdas.ArityLambda;

import java.io.File;

/**
 * The factory producer of the editor's view model (index 20): a factory for the document that the
 * intent names in com.daltalin.writer.editor.key.file.
 */
public final class FactoryProducer extends ArityLambda implements Func0 {
    public final int index;
    public final Activity activity;

    public FactoryProducer(int index, Activity activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        File file = (File) activity.getIntent().getSerializableExtra("com.daltalin.writer.editor.key.file");
        return new EditorViewModelFactory(activity.getApplication(), file);
    }
}
