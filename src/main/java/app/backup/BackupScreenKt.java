/*
 * Draws the backup and restore screen and its dialogs. backupRestoreBody lays out a column with a
 * status area and two buttons. It registers two activity-result launchers whose
 * ActivityResultHandler instances feed the returned stream into BackupViewModel, and it opens
 * confirmDialog while its remembered flag is true. documentsScreen shows fileNameRow whenever
 * selectedUri holds a URI. Each function stores, in the d field of the non-null scope from v(), a
 * lambda that calls it again with the same arguments.
 */
package app.backup;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;

import app.settings.LauncherAction;
import app.settings.MessageDialogContent;
import app.text.ContentLambda;
import text.span.BackupTask;

import b0.e0_2;

import com.daltalin.writer.R;

import c7.ComposableFunctions;

import f6.ArrayUtils;

import g5.StateFactory;

import java.text.SimpleDateFormat;

import k0.b0_2;

import l0.a1_2;
import l0.i5_2;
import l0.m0_2;
import l0.m1_2;
import l0.o1_2;
import l0.u2_2;
import l0.u5_2;
import l0.y6_2;

import n0.e1_2;
import n0.i2_2;
import n0.i3_2;
import n0.l3_2;
import n0.m_2;
import n0.p1_2;
import n0.q_2;
import n0.v1_2;

import o1.s_2;

import r1.j0;

import u1.y0_2;
import u1.z0_2;

import v.n0_2;

import v9.a0_2;

import w6.ComposeHelpers;

import y4.h0_2;

import z.t_2;

import z0.n_2;

public abstract class BackupScreenKt {

    /**
     * Pattern dd-MM-yyyy-HH-mm yields two-digit day and month, a four-digit year, and 24-hour hour
     * and minute, separated only by hyphens. It is one shared static instance.
     */
    public static final SimpleDateFormat backupDateFormat;

    static {
        backupDateFormat = new SimpleDateFormat("dd-MM-yyyy-HH-mm");
    }

    /**
     * Shows the confirmation dialog through m0_2.a with two buttons: ActionButtonsLambda variant 0
     * around confirmAction and variant 1 around launchAction. onDismiss goes to both buttons and
     * is also the dialog's own first argument.
     */
    public static final void confirmDialog(f9.a_2 launchAction, f9.a_2 confirmAction, f9.a_2 onDismiss, m_2 composerScope, int changed) {
        q_2 composer = (q_2) composerScope;
        composer.V(-1165123715);
        // dirty merges changed with one i() result per parameter: bits 0xe for launchAction (4 if
        // true, 2 if not), 0x70 for confirmAction (32 or 16), and 0x380 for onDismiss (256 or
        // 128). Each field is only computed when changed leaves it zero. backupRestoreBody passes
        // 384, which already fills the 0x380 field. With no i() returning true, dirty = 2 | 16 |
        // 384 = 402.
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.i(launchAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(confirmAction) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        // For 402, 402 & 0x2db = 146, so the dialog is skipped if B() also returns true. If
        // i(launchAction) returned true, dirty would be 404, and 404 & 0x2db = 144, so the dialog
        // is drawn.
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            // dirty >> 6 & 0xe shifts the onDismiss field down to the first flag field for m0_2.a;
            // for 402 that gives 6 before 0x1b0c30 is added.
            m0_2.a(onDismiss, StateFactory.T(composer, -22396875, new ActionButtonsLambda(confirmAction, onDismiss, 0)), null,
                    StateFactory.T(composer, -1115032077, new ActionButtonsLambda(launchAction, onDismiss, 1)), null,
                    BackupScreenSingletons.g, BackupScreenSingletons.h, null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }

        // When v() returns null, no rerun callback is stored. e0_2 mode 13 captures the original
        // changed, not dirty.
        v1_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new e0_2(launchAction, confirmAction, onDismiss, changed, 13);
        }
    }

    /**
     * Shows a dialog naming the picked file. ActionButtonsLambda variant 2 gives the confirm
     * button, ContentLambda mode 1 wraps onDismiss for the second slot, and MessageDialogContent
     * mode 2 receives the resolved name.
     */
    public static final void fileNameRow(Uri uri, f9.a_2 confirmAction, f9.a_2 onDismiss, m_2 composerScope, int changed) {
        q_2 composer = (q_2) composerScope;
        composer.V(-1695411015);

        Context context = (Context) composer.m(y0_2.b);

        composer.U(-2222379);
        boolean uriChanged = composer.g(uri);
        Object savedFileName = composer.K();
        // The name is recomputed only when g(uri) returns true or K() returned the sentinel. For
        // an unchanged URI the stored string is reused and the content resolver is not queried
        // again.
        if (uriChanged || savedFileName == n0.l_2.l) {
            String fileName = null;
            boolean nameFound = false;
            // Content URIs carry their display name in the provider; others fall back to the last path segment.
            if (!ComposeHelpers.O(uri.getScheme(), "file") && ComposeHelpers.O(uri.getScheme(), "content")) {
                try {
                    // Only the _display_name column is requested. A cursor with no rows leaves
                    // nameFound false, which leads to the path-segment fallback.
                    Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        Throwable failure = null;
                        try {
                            int nameColumnIndex = cursor.getColumnIndex("_display_name");
                            if (cursor.moveToFirst()) {
                                fileName = cursor.getString(nameColumnIndex);
                                nameFound = true;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            throw th;
                        } finally {
                            StateFactory.P(cursor, failure);
                        }
                    }
                } catch (Throwable e) {
                    // Any failure during the query, including one rethrown from the inner block,
                    // is printed and then falls back to the last path segment instead of aborting
                    // the dialog.
                    nameFound = false;
                    e.printStackTrace();
                }
            }
            if (!nameFound) {
                fileName = uri.getLastPathSegment();
            }
            // A URI with no last path segment still yields a non-null name: the empty string is
            // stored and passed on.
            savedFileName = fileName == null ? "" : fileName;
            composer.f0(savedFileName);
        }
        String fileUri = (String) savedFileName;
        composer.t(false);

        // No dirty flags are computed here; changed >> 6 & 0xe is forwarded directly, which is 0
        // for the changed = 8 that documentsScreen passes.
        m0_2.a(onDismiss, StateFactory.T(composer, -843980543, new ActionButtonsLambda(confirmAction, onDismiss, 2)), null,
                StateFactory.T(composer, 1084951683, new ContentLambda(onDismiss, 1)), null, BackupScreenSingletons.k,
                StateFactory.T(composer, 1830866374, new MessageDialogContent(fileUri, 2)), null, 0L, 0L, 0L, 0L, 0.0f,
                null, composer, changed >> 6 & 0xe | 0x1b0c30, 0, 16276);

        v1_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new e0_2(uri, confirmAction, onDismiss, changed, 14);
        }
    }

    /**
     * Draws the documents page via u5_2.b. While selectedUri holds a URI, it adds fileNameRow,
     * with DocumentTransferTask mode 10 as the confirm action and z0_2 mode 19 as the dismiss
     * action, both built over this view model.
     */
    public static final void documentsScreen(BackupViewModel backupViewModel, f9.a_2 content, m_2 composerScope, int changed) {
        q_2 composer = (q_2) composerScope;
        composer.V(694931322);

        u5_2.b(null, StateFactory.T(composer, -447531458, new x.o0_2(backupViewModel, 16, content)), null, null, null, 0, 0L, 0L, null,
                StateFactory.T(composer, -309911927, new u.e_2(10, backupViewModel)), composer, 805306416, 509);

        Context context = (Context) composer.m(y0_2.b);
        Uri uri = (Uri) a0_2.Y(backupViewModel.selectedUri, composer).getValue();

        // A null URI leaves out the file name dialog entirely. Both actions are new objects on
        // each call, so fileNameRow receives fresh instances every time.
        if (uri != null) {
            fileNameRow(uri, new app.layout.DocumentTransferTask(context, uri, backupViewModel, 10), new z0_2(19, backupViewModel), composer, 8);
        }
        v1_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new BackupScreenLambda(backupViewModel, content, changed, 0);
        }
    }

    /**
     * Lays out the main column: a fixed header, a status area that appears only while status holds
     * a mode, a backup button that opens a confirmation dialog, and a restore button that starts
     * the restore launcher.
     */
    public static final void backupRestoreBody(BackupViewModel viewModel, m_2 composerScope, int changed) {
        q_2 composer = (q_2) composerScope;
        composer.V(506042040);
        Context context = (Context) composer.m(y0_2.b);
        i3_2 documentsState = ComposableFunctions.T0(viewModel.documentManager, composer);
        i3_2 status = a0_2.Y(viewModel.status, composer);
        // backUpLauncher's handler (variant 0) writes a backup to the returned URI;
        // restoreLauncher's handler (variant 1) reads a restore from it.
        b.m_2 backUpLauncher = h0_2.p(new e.d_2(), new ActivityResultHandler(context, viewModel, 0), composer, 8);
        b.m_2 restoreLauncher = h0_2.p(new e.d_2(), new ActivityResultHandler(context, viewModel, 1), composer, 8);
        composer.U(-328476148);
        Object rememberedState = composer.K();
        b0_2 empty = n0.l_2.l;
        // The dialog flag is created as false only when K() returns the sentinel. Later calls get
        // the same stored object back from K(), so the flag keeps its value between calls.
        if (rememberedState == empty) {
            rememberedState = StateFactory.B0(Boolean.FALSE, l3_2.a);
            composer.f0(rememberedState);
        }
        e1_2 showDialog = (e1_2) rememberedState;
        composer.t(false);
        n_2 n_2Var = n_2.b;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        z0.q_2 modifier = androidx.compose.foundation.layout.b_2.n(fillMaxSize, 0.0f, 20.0f, 0.0f, 30.0f, 5);
        z0.g_2 horizontalAlignment = z0.b_2.t;
        composer.U(-483455358);
        j0 columnMeasurePolicy = t_2.a(z.i_2.c, horizontalAlignment, composer);
        composer.U(-1323940314);
        int compositeKeyHash = composer.P;
        p1_2 currentCompositionLocalMap = composer.p();
        t1.j_2 constructor = t1.k_2.b;
        v0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(modifier);
        // validApplier is computed once and checked before each of the two nested layouts. If it
        // is false, a0_2.M() is called, and throw null raises a NullPointerException if that
        // returns.
        boolean validApplier = composer.a_3 instanceof n0.d_2;
        Integer messageRes = null;
        if (!validApplier) {
            a0_2.M();
            throw null;
        }

        composer.X();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.i0();
        }

        t1.i_2 setMeasurePolicy = t1.k_2.e;
        StateFactory.U0(composer, columnMeasurePolicy, setMeasurePolicy);
        t1.i_2 setCompositionLocalMap = t1.k_2.d;
        StateFactory.U0(composer, currentCompositionLocalMap, setCompositionLocalMap);
        t1.i_2 setCompositeKeyHash = t1.k_2.f;

        // The key hash is passed to n6.a_2.y only when O is set or the value from K() does not
        // match it.
        if (composer.O || !ComposeHelpers.O(composer.K(), compositeKeyHash)) {
            n6.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }

        columnContent.i(new i2_2(composer), composer, 0);
        composer.U(2058660585);

        u2_2.b(ArrayUtils.L(), null, androidx.compose.foundation.layout.c_2.g(n_2Var, 120), ((m1_2) composer.m(o1_2.a)).a, composer, 432, 0);
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.c(n_2Var, 30.0f), composer);

        h0_2.a(androidx.compose.foundation.layout.b_2.l(n_2Var, 0.0f, 10.0f, 1), null, null, null, null, BackupScreenSingletons.b, composer, 196614, 30);

        z0.q_2 statusModifier = n6.a_2.Q(n_2Var, 1.0f);

        z.c_2 statusArrangement = z.i_2.e;
        composer.U(-483455358);
        j0 statusMeasurePolicy = t_2.a(statusArrangement, horizontalAlignment, composer);
        composer.U(-1323940314);

        int statusKeyHash = composer.P;
        p1_2 statusCompositionLocalMap = composer.p();
        v0.b_2 statusContent = androidx.compose.ui.layout.a_2.i(statusModifier);
        if (!validApplier) {
            a0_2.M();
            throw null;
        }

        composer.X();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.i0();
        }

        StateFactory.U0(composer, statusMeasurePolicy, setMeasurePolicy);
        StateFactory.U0(composer, statusCompositionLocalMap, setCompositionLocalMap);

        if (composer.O || !ComposeHelpers.O(composer.K(), statusKeyHash)) {
            n6.a_2.y(statusKeyHash, composer, statusKeyHash, setCompositeKeyHash);
        }
        a.b_2.y(0, statusContent, new i2_2(composer), composer, 2058660585);

        // Maps status to a message. null gives modeCase -1 and no message, BACKUP maps to 1 and
        // message_backing_up_documents, and RESTORE maps to 2 and message_restoring_documents. Any
        // other case value throws v8.l_2, but the two-entry table only yields 1 or 2.
        BackupMode mode = (BackupMode) status.getValue();
        int modeCase;
        if (mode == null) {
            modeCase = -1;
        } else {
            modeCase = RestoreModeSwitchMap.$EnumSwitchMapping$0[mode.ordinal()];
        }
        if (modeCase != -1) {
            int res;
            if (modeCase != 1) {
                if (modeCase != 2) {
                    throw new v8.l_2();
                }
                res = R.string.message_restoring_documents;
            } else {
                res = R.string.message_backing_up_documents;
            }
            messageRes = res;
        }
        composer.U(-874667958);

        // i5_2.a, a 20.0f spacer and the message text are added only while messageRes is set, that
        // is, while status is non-null.
        if (messageRes != null) {
            i5_2.a(0.0f, 0, 0, 31, 0L, 0L, composer, null);
            androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.c(n_2Var, 20.0f), composer);

            y6_2.b(s_2.Z(messageRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }

        n6.a_2.D(composer, false, false, true, false);
        composer.t(false);

        z0.q_2 backupButtonModifier = androidx.compose.foundation.layout.c_2.j(n_2Var, 300.0f);
        // Backup needs both conditions: the O comparison of F0 on the document state against
        // Boolean.FALSE must hold, and status must be null.
        boolean isEnabled = ComposeHelpers.O(ComposableFunctions.F0((u5.e_2) documentsState.getValue()), Boolean.FALSE) && (BackupMode) status.getValue() == null;
        composer.U(-874667608);
        Object showDialogAction = composer.K();
        // A new click action is made from showDialog with mode 4 only when K() returns the
        // sentinel; otherwise the value from K() is used.
        if (showDialogAction == empty) {
            showDialogAction = n6.a_2.w(showDialog, 4, composer);
        }
        f9.a_2 onBackupClick = (f9.a_2) showDialogAction;
        composer.t(false);

        a0_2.b(onBackupClick, backupButtonModifier, isEnabled, null, null, null, null, null, null, BackupScreenSingletons.c, composer, 805306422, 504);
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.c(n_2Var, 10.0f), composer);

        z0.q_2 selectFileModifier = androidx.compose.foundation.layout.c_2.j(n_2Var, 300.0f);

        // Restore depends only on status being null, regardless of document state. Its click
        // action is LauncherAction mode 1 over restoreLauncher.
        boolean restoreEnabled = (BackupMode) status.getValue() == null;
        a0_2.b(new LauncherAction(restoreLauncher, 1), selectFileModifier, restoreEnabled, null, null, null, null, null, null, BackupScreenSingletons.d, composer, 805306416, 504);

        n6.a_2.D(composer, false, true, false, false);
        // While the flag is true, confirmDialog gets LauncherAction mode 2 over backUpLauncher as
        // launchAction and BackupTask mode 1 as confirmAction. The dismiss action comes from
        // showDialog mode 5 under the same sentinel rule. Passing 384 fills the 0x380 field, so
        // confirmDialog skips the i() check for onDismiss.
        if ((Boolean) showDialog.getValue()) {
            LauncherAction launchBackup = new LauncherAction(backUpLauncher, 2);
            BackupTask backupTask = new BackupTask(context, 1, viewModel);
            composer.U(-328472637);
            Object dismissAction = composer.K();
            f9.a_2 onDismiss = (f9.a_2) (dismissAction == empty ? n6.a_2.w(showDialog, 5, composer) : dismissAction);
            composer.t(false);

            confirmDialog(launchBackup, backupTask, onDismiss, composer, 384);
        }

        v1_2 updateScope = composer.v();
        if (updateScope != null) {
            // The rerun callback n0_2 mode 11 captures only changed and the view model.
            updateScope.d = new n0_2(changed, 11, viewModel);
        }
    }

    /**
     * Wraps the screen in a1_2.b with BackupScreenSingletons.a in its first slot. Its body is
     * l0.c_2 mode 6, which receives content, the context and the status state read through a0_2.Y.
     */
    public static final void scaffoldContent(BackupViewModel viewModel, f9.a_2 content, m_2 composerScope, int changed) {
        q_2 composer = (q_2) composerScope;
        composer.V(-1602356117);
        Context context = (Context) composer.m(y0_2.b);
        e1_2 status = a0_2.Y(viewModel.status, composer);

        a1_2.b(BackupScreenSingletons.a, null, StateFactory.T(composer, -1859754779, new l0.c_2(content, context, status, 6)), null, null, null, composer, 390, 122);
        v1_2 updateScope = composer.v();
        if (updateScope != null) {
            updateScope.d = new BackupScreenLambda(viewModel, content, changed, 1);
        }
    }
}
