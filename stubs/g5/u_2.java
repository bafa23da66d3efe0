// Stand-in for androidx.lifecycle.ViewModelProvider under its obfuscated name: h(Class) is get(Class).
package g5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.i1_2;

public class u_2 extends ViewModelProvider {
    public u_2(i1_2 owner) {
        super(owner);
    }

    public <T extends ViewModel> T h(Class<T> modelClass) {
        return get(modelClass);
    }
}
