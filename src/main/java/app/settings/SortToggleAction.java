/*
 * Sets a shared MutableState to a fixed value chosen by kind, for use as a click action. Kinds 0
 * to 14 write a Boolean. Kinds 15 and up replace the current Sorting with a copy that changes
 * either the sort field or the direction. invoke runs applyToggle for every kind and returns
 * Unit.INSTANCE.
 */
package app.settings;

import java.text.SimpleDateFormat;

import app.backup.BackupScreenKt;
import app.common.ContinuationBase;
import app.core.Unit;
import app.filebrowser.SortDirection;
import app.filebrowser.SortField;
import app.filebrowser.Sorting;
import app.functions.Function0;
import compose.runtime.MutableState;

public final class SortToggleAction extends ContinuationBase implements Function0 {
    /**
     * Chooses the value written. Any value outside 0 to 21, negatives included, falls to the
     * descending default.
     */
    public final int kind;
    /**
     * Must hold a Boolean for kinds 0 to 14 and a Sorting for all other kinds, because the sorting
     * cases cast getValue to Sorting.
     */
    public final MutableState state;

    public SortToggleAction(MutableState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Only the sorting cases read the state. The Boolean cases overwrite it without looking at the
     * old value, so repeated calls leave it unchanged.
     */
    public final void applyToggle() {
        SortField nameField = SortField.NAME;
        SortField dateField = SortField.DATE;
        SortDirection ascending = SortDirection.ASCENDING;
        SortDirection descending = SortDirection.DESCENDING;
        switch (this.kind) {
            // Kinds 0, 2, 4, 6, 9, 11 and 12 write TRUE, and kinds 1, 3, 5, 7, 8, 10, 13 and 14
            // write FALSE, so after kind 7 the values no longer follow even and odd.
            case 0:
                Boolean bool1 = Boolean.TRUE;
                this.state.setValue(bool1);
                return;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                return;
            case 2:
                Boolean bool3 = Boolean.TRUE;
                this.state.setValue(bool3);
                return;
            case 3:
                Boolean bool4 = Boolean.FALSE;
                this.state.setValue(bool4);
                return;
            case 4: {
                SimpleDateFormat dateFormat = BackupScreenKt.backupDateFormat;
                Boolean bool5 = Boolean.TRUE;
                this.state.setValue(bool5);
                return;
            }
            case 5: {
                SimpleDateFormat dateFormat = BackupScreenKt.backupDateFormat;
                Boolean bool6 = Boolean.FALSE;
                this.state.setValue(bool6);
                return;
            }
            case 6:
                Boolean bool7 = Boolean.TRUE;
                this.state.setValue(bool7);
                return;
            case 7:
                Boolean bool8 = Boolean.FALSE;
                this.state.setValue(bool8);
                return;
            case 8:
                Boolean bool9 = Boolean.FALSE;
                this.state.setValue(bool9);
                return;
            case 9:
                Boolean bool10 = Boolean.TRUE;
                this.state.setValue(bool10);
                return;
            case 10:
                Boolean bool11 = Boolean.FALSE;
                this.state.setValue(bool11);
                return;
            case 11:
                Boolean bool12 = Boolean.TRUE;
                this.state.setValue(bool12);
                return;
            case 12:
                Boolean bool13 = Boolean.TRUE;
                this.state.setValue(bool13);
                return;
            case 13:
                Boolean bool14 = Boolean.FALSE;
                this.state.setValue(bool14);
                return;
            case 14:
                Boolean bool15 = Boolean.FALSE;
                this.state.setValue(bool15);
                return;
            case 15:
                // Kinds 15 and 16 give the same result, passing NAME with a null direction and 2
                // as the last argument to Sorting.copy.
                this.state.setValue(Sorting.copy((Sorting) this.state.getValue(), nameField, null, 2));
                return;
            case 16:
                this.state.setValue(Sorting.copy((Sorting) this.state.getValue(), nameField, null, 2));
                return;
            case 17:
                // Kinds 17 and 18 likewise both pick DATE.
                this.state.setValue(Sorting.copy((Sorting) this.state.getValue(), dateField, null, 2));
                return;
            case 18:
                this.state.setValue(Sorting.copy((Sorting) this.state.getValue(), dateField, null, 2));
                return;
            case 19:
                // The direction cases pass a null field and 1 instead of 2. Kinds 19 and 20 both
                // choose ASCENDING.
                this.state.setValue(Sorting.copy((Sorting) this.state.getValue(), null, ascending, 1));
                return;
            case 20:
                this.state.setValue(Sorting.copy((Sorting) this.state.getValue(), null, ascending, 1));
                return;
            case 21:
                // Kind 21 and every unlisted kind choose DESCENDING, so a kind such as 30 or -1
                // sorts descending instead of failing.
                this.state.setValue(Sorting.copy((Sorting) this.state.getValue(), null, descending, 1));
                return;
            default:
                this.state.setValue(Sorting.copy((Sorting) this.state.getValue(), null, descending, 1));
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call, so behavior differs only through the switch in
        // applyToggle.
        switch (this.kind) {
            case 0:
                this.applyToggle();
                return Unit.INSTANCE;
            case 1:
                this.applyToggle();
                return Unit.INSTANCE;
            case 2:
                this.applyToggle();
                return Unit.INSTANCE;
            case 3:
                this.applyToggle();
                return Unit.INSTANCE;
            case 4:
                this.applyToggle();
                return Unit.INSTANCE;
            case 5:
                this.applyToggle();
                return Unit.INSTANCE;
            case 6:
                this.applyToggle();
                return Unit.INSTANCE;
            case 7:
                this.applyToggle();
                return Unit.INSTANCE;
            case 8:
                this.applyToggle();
                return Unit.INSTANCE;
            case 9:
                this.applyToggle();
                return Unit.INSTANCE;
            case 10:
                this.applyToggle();
                return Unit.INSTANCE;
            case 11:
                this.applyToggle();
                return Unit.INSTANCE;
            case 12:
                this.applyToggle();
                return Unit.INSTANCE;
            case 13:
                this.applyToggle();
                return Unit.INSTANCE;
            case 14:
                this.applyToggle();
                return Unit.INSTANCE;
            case 15:
                this.applyToggle();
                return Unit.INSTANCE;
            case 16:
                this.applyToggle();
                return Unit.INSTANCE;
            case 17:
                this.applyToggle();
                return Unit.INSTANCE;
            case 18:
                this.applyToggle();
                return Unit.INSTANCE;
            case 19:
                this.applyToggle();
                return Unit.INSTANCE;
            case 20:
                this.applyToggle();
                return Unit.INSTANCE;
            case 21:
                this.applyToggle();
                return Unit.INSTANCE;
            default:
                this.applyToggle();
                return Unit.INSTANCE;
        }
    }
}
