// Stand-in for androidx.lifecycle.ViewModelLazy (what `by viewModels()` builds): the first
// getValue() asks the producers for store, factory and extras and gets the view model through a
// ViewModelProvider; later calls return the same one.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
    private final KClass<VM> viewModelClass;
    private final Function0<? extends ViewModelStore> storeProducer;
    private final Function0<? extends ViewModelProvider.Factory> factoryProducer;
    private final Function0<? extends CreationExtras> extrasProducer;
    private VM cached;

    public ViewModelLazy(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer,
            Function0<? extends CreationExtras> extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public VM getValue() {
        VM viewModel = cached;
        if (viewModel == null) {
            viewModel = new ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke(), extrasProducer.invoke())
                    .get(JvmClassMappingKt.getJavaClass(viewModelClass));
            cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
