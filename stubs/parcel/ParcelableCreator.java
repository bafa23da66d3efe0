// Stand-in for androidx.customview.view.AbsSavedState's CREATOR under a readable name (shape only:
// nothing here unparcels an AbsSavedState, whose class is abstract).
package parcel;

public final class ParcelableCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(android.os.Parcel source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] newArray(int size) {
        return new android.os.Parcelable[size];
    }
}
