// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its obfuscated name: a(Class) is
// create(Class), b(Class, extras) is create(Class, CreationExtras).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface e1_2 extends ViewModelProvider.Factory {
    ViewModel a(Class modelClass);

    ViewModel b(Class modelClass, b4.c_2 extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) b(modelClass, (b4.c_2) extras);
    }
}
