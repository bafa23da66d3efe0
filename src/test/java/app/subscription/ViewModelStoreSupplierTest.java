/*
 * Creates a view model through a lazy bound to an activity, then drives the activity through
 * recreation and final destruction. The test checks that one instance serves every lookup until
 * the activity is gone for good, and that its coroutine job stops then.
 */
package app.subscription;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import viewmodel.ExtrasProducer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A view model made the way BackupActivity and FilesActivity make theirs: a ViewModelLazy over the
 * activity's store and default factory (ViewModelStoreSupplier) and extras (ExtrasProducer).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelStoreSupplierTest {

    public static class DocumentsViewModel extends AndroidViewModel {
        public final v9.z_2 scope = w6.d_2.J0(this);

        public DocumentsViewModel(Application application) {
            super(application);
        }
    }

    public static class Host extends z3.t_2 {
        /**
         * The two supplier instances differ only in their number argument; ViewModelLazy takes the
         * store producer first, then the factory producer.
         */
        public final ViewModelLazy vm$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DocumentsViewModel.class),
                new ViewModelStoreSupplier(this, 2), new ViewModelStoreSupplier(this, 1), new ExtrasProducer(this, 1));
    }

    @Test
    public void viewModelLivesInTheActivityStoreUntilTheLastDestroy() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        DocumentsViewModel viewModel = (DocumentsViewModel) controller.get().vm$delegate.getValue();
        assertSame(RuntimeEnvironment.getApplication(), viewModel.getApplication());
        assertSame(viewModel, controller.get().vm$delegate.getValue());

        // A configuration change keeps the store, so the new activity's lazy finds the same model.
        controller.recreate();
        // recreate replaces the activity but keeps its store, so the new Host's own lazy returns
        // the first instance and the scope's job is still active.
        assertSame(viewModel, controller.get().vm$delegate.getValue());
        assertTrue(JobKt.isActive(viewModel.scope.getCoroutineContext()));

        // A destroy that is not a configuration change clears the store and the view model with
        // it; the job must then be inactive.
        controller.pause().stop().destroy();
        assertFalse(JobKt.isActive(viewModel.scope.getCoroutineContext()));
    }
}
