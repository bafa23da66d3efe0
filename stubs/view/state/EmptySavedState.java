// Stand-in for androidx.customview.view.AbsSavedState.EMPTY_STATE's class under a readable name: a
// saved state with nothing in it.
package view.state;

public final class EmptySavedState implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
