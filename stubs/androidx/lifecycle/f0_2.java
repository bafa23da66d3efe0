// Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name: d() is getValue,
// j() setValue, h() postValue.
package androidx.lifecycle;

public class f0_2<T> extends MutableLiveData<T> {
    public f0_2(T value) {
        super(value);
    }

    public f0_2() {
        super();
    }

    public final T d() {
        return getValue();
    }

    public final void j(T value) {
        setValue(value);
    }

    public final void h(T value) {
        postValue(value);
    }
}
