/*
 * Parcelable base for saved view state wrapping a parent state, with EMPTY_STATE as a sentinel for
 * having none.
 */
package view.state;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableCreator;

public abstract class AbsSavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public final Parcelable superState;
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new ParcelableCreator(4);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public AbsSavedState(Parcel parcel, ClassLoader loader) {
        Parcelable readParcelable = parcel.readParcelable(loader);
        // A null read from the parcel becomes EMPTY_STATE, so superState is non-null after
        // unparcelling even when null was written.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public AbsSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Null is refused, while passing EMPTY_STATE stores null, the reverse of the parcel
        // constructor's mapping.
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public AbsSavedState() {
        this.superState = null;
    }
}
