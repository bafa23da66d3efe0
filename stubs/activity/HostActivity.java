// Stand-in for androidx.activity.ComponentActivity seen as ViewModelStoreOwner and
// HasDefaultViewModelProviderFactory, under the app's readable name: modelStore() is
// getViewModelStore(), modelProvider() getDefaultViewModelProviderFactory(), modelArgs()
// getDefaultViewModelCreationExtras().
package activity;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.i1_2;

import models.ModelArgs;

public interface HostActivity extends i1_2 {
    h1_2 modelStore();

    e1_2 modelProvider();

    ModelArgs modelArgs();
}
