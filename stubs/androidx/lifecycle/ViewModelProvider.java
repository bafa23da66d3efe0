// Stand-in for androidx.lifecycle.ViewModelProvider with its Factory and AndroidViewModelFactory:
// get() returns the store's view model for the class, or has the factory make and store one.
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

import activity.HostActivity;

public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException(
                    "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }

    /** The activities' default factory: an (Application) constructor for AndroidViewModels, else the no-arg one. */
    public static class AndroidViewModelFactory implements e1_2 {
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        @Override
        public ViewModel a(Class modelClass) {
            try {
                if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                    return (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
                }
                return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }

        @Override
        public ViewModel b(Class modelClass, b4.c_2 extras) {
            // Extras are ignored, so with a null application an AndroidViewModel gets null here,
            // where the library's factory takes the Application from the extras or throws.
            return a(modelClass);
        }
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** The owner's store with its default factory and extras (the owners here are the activities). */
    public ViewModelProvider(ViewModelStoreOwner owner) {
        // An owner that is not a HostActivity throws ClassCastException here, where the library
        // falls back to a plain new-instance factory.
        this(owner.getViewModelStore(), ((HostActivity) owner).modelProvider(), ((HostActivity) owner).modelArgs());
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + canonicalName, modelClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel viewModel = store.get(key);
        if (modelClass.isInstance(viewModel)) {
            return (T) viewModel;
        }
        T created = factory.create(modelClass, extras);
        store.put(key, created);
        return created;
    }
}
