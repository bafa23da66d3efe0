// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package helpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds static helpers plus one abstract method, so an instance can only come from a subclass that
 * implements decodeBitmap, while every static member is usable without one.
 */
public abstract class ComposeHelpers {
    // Kotlin Intrinsics
    public static void checkNotNullParameter(Object value, String paramName) {
        // checkParameter below makes the same Intrinsics call; both throw when value is null and
        // put paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both are null or when first.equals(second) holds, so a null first argument
        // never throws.
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException for propertyName, so a call never
        // completes normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // text platform: the span handlers read documents with an AndroidTextPlatform as this type

    public abstract app.cursor.BitmapImage decodeBitmap(java.io.ByteArrayInputStream input);

    /** The unit of that name, in any case; null when there is none. */
    public static units.Axis parseAxis(String name) {
        // Constants are compared in declaration order and the first case-insensitive match is
        // returned; a null name equals no constant's name, so it also yields null.
        for (units.Axis axis : units.Axis.values()) {
            if (axis.name().equalsIgnoreCase(name)) {
                return axis;
            }
        }
        return null;
    }

    // span handlers: AnchorHandler reads an anchor span of its type
    public static text.span.Anchor createAnchor(text.span.AnchorType type) {
        // Only PAGE_ANCHOR yields a PageAnchorSpan; any other type, null included, yields a
        // ParagraphAnchorSpan, and both spans receive the type itself.
        return type == text.span.AnchorType.PAGE_ANCHOR ? new text.span.PageAnchorSpan(type) : new text.span.ParagraphAnchorSpan(type);
    }

    // Files screen

    /**
     * The files screen (FilesActivity): the current folder of the documents (filesDir/Documents)
     * under a top bar with its name, an up arrow below the documents folder (the back key goes up
     * too) and FileTopBar's actions; the list (u/h_2.kt branch 4) once loaded, a progress
     * indicator before; Add (the floating action button) opens the editor on a free document name
     * in the folder shown (BackupTask); the new-folder and sort dialogs while their prompts are on.
     */
    public static void FilesScreen(app.filebrowser.FilesViewModel viewModel, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.U(-1820342367);
        android.content.Context context = (android.content.Context) c.m(u1.y0_2.b);
        // StateFactory.launch runs both the up job and the refresh job in this scope, and the list
        // and both dialogs receive the same scope.
        v9.z_2 scope = w6.d_2.J0(viewModel);
        n0.i3_2 folder = c7.a_2.T0(viewModel.filesState, c);
        n0.i3_2 loaded = c7.a_2.T0(viewModel.fileLoader, c);
        // Selected nodes start as an empty list until getNodesState supplies a value; FileTopBar
        // and the list both read this state.
        n0.e1_2 selectedFiles = v9.a0_2.observeAsState(viewModel.getNodesState(), java.util.Collections.emptyList(), c);
        // Both prompt flags start false and are made through remember, so they keep their value
        // across calls; FileTopBar receives both, and each dialog receives its own.
        n0.e1_2 openPrompt = (n0.e1_2) remember(c, () -> g5.f_2.B0(Boolean.FALSE, n0.l3_2.a));
        n0.e1_2 sortingPrompt = (n0.e1_2) remember(c, () -> g5.f_2.B0(Boolean.FALSE, n0.l3_2.a));
        // The launcher pairs an EditorFileContract with a ViewModelCallback on the view model,
        // both created once. The add button's BackupTask and the list both launch through it.
        b.m_2 launcher = y4.h0_2.p(remember(c, app.editor.EditorFileContract::new),
                remember(c, () -> new app.filebrowser.ViewModelCallback(viewModel, 0)), c, 8);
        app.filebrowser.Directory current = (app.filebrowser.Directory) folder.getValue();
        // below compares the shown folder with the root using equals. It enables the back handler,
        // adds the up icon and picks 50 rather than 54 as the top bar's last argument.
        boolean below = !current.equals(viewModel.getRootDirectory());
        // One up action serves both the back key and the up icon, and each call launches a new
        // openParentDirectory job on the folder state.
        f9.a_2 up = () -> app.state.StateFactory.launch(scope, null, 0, (s, continuation) ->
                app.filebrowser.ParentDirectoryJobKt.openParentDirectory(viewModel, folder,
                        (kotlin.coroutines.Continuation) continuation), 3);
        // At the root the handler is disabled, so this screen does not take the back key there.
        androidx.activity.compose.BackHandlerKt.BackHandler(below, up, c);
        l0.u5_2.b(null, g5.f_2.T(c, 1549876361, (f9.e_2) (bar, barChanged) -> {
            n0.q_2 bc = (n0.q_2) bar;
            l0.a1_2.b(g5.f_2.T(bc, -1307338446, (f9.e_2) (title, titleChanged) -> {
                // The title is the last name segment of the shown folder's file, as File.getName
                // returns it.
                l0.y6_2.b(current.file.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, (n0.m_2) title, 0, 0, 131070);
                return v8.m_2.a;
            }), null, below ? g5.f_2.T(bc, 1863497908, (f9.e_2) (icon, iconChanged) -> {
                c7.a_2.b(upIcon(), "Up", null, null, null, up, (n0.m_2) icon, 0, 28);
                return v8.m_2.a;
            }) : null, g5.f_2.T(bc, -1434416237, new app.filebrowser.FileTopBar(viewModel, context, selectedFiles,
                    openPrompt, sortingPrompt)), null, null, bc, 0, below ? 50 : 54);
            return v8.m_2.a;
        }), null, null, g5.f_2.T(c, 1612085345, (f9.e_2) (fab, fabChanged) -> {
            c7.a_2.b(f6.a_2.B(), o1.s_2.Z(com.daltalin.writer.R.string.action_add, (n0.m_2) fab), null, null, null,
                    new text.span.BackupTask((app.util.FileCallback) launcher::launch, 2, viewModel), (n0.m_2) fab, 0, 28);
            return v8.m_2.a;
        }), 0, 0L, 0L, null, g5.f_2.T(c, 254780218, (f9.f_2) (padding, body, bodyChanged) -> {
            n0.q_2 lc = (n0.q_2) body;
            // A null files value selects the progress indicator branch; any list, even an empty
            // one, goes to the list branch.
            java.util.List files = (java.util.List) c7.ComposableFunctions.F0((u5.e_2) loaded.getValue());
            lc.U(files == null ? 1068437349 : 1068437427);
            if (files == null) {
                l0.i5_2.a(0f, 0, 0, 31, 0L, 0L, lc, null);
            } else {
                new u.h_2(viewModel, selectedFiles, launcher, scope, 4).i(files, lc, 0);
            }
            lc.t(false);
            return v8.m_2.a;
        }), c, 0, 493);
        c.U(1160279453);
        // Each dialog is called only while its flag is true. The c.U and c.t(false) pair around
        // each if stays balanced whether the dialog is called or not.
        if ((Boolean) openPrompt.getValue()) {
            newFolderDialog(viewModel, scope, current, openPrompt, c);
        }
        c.t(false);
        c.U(1160279627);
        if ((Boolean) sortingPrompt.getValue()) {
            sortDialog(viewModel, scope, sortingPrompt, c);
        }
        c.t(false);
        c.t(false);
    }

    /**
     * Built on the first upIcon() call and reused by every later call.
     */
    private static j1.e_2 upIcon;

    // Icons.AutoMirrored.Filled.ArrowBack
    private static j1.e_2 upIcon() {
        if (upIcon == null) {
            upIcon = new j1.d_2("AutoMirrored.Filled.ArrowBack", true).b();
        }
        return upIcon;
    }

    // remember { value() } in a group of its own
    private static Object remember(n0.q_2 c, java.util.function.Supplier<Object> value) {
        // c.K() returns what was stored at this point, and the n0.l_2.l marker means nothing has
        // been stored yet. In that case value runs once and c.f0 stores its result, so later calls
        // return the same object without running value again.
        c.U(-492369756);
        Object remembered = c.K();
        if (remembered == n0.l_2.l) {
            remembered = value.get();
            c.f0(remembered);
        }
        c.t(false);
        return remembered;
    }

    /**
     * The name of a new folder in the current one: OK (while the name is not blank) makes it and
     * reloads the list, or says why it can't; Cancel or dismissing closes the dialog.
     */
    private static void newFolderDialog(app.filebrowser.FilesViewModel viewModel, v9.z_2 scope,
            app.filebrowser.Directory current, n0.e1_2 openPrompt, n0.q_2 c) {
        // form is kept for two of its states only: nameState holds the typed name, and queryState
        // holds the error's string resource id, or null when there is no error.
        app.settings.SettingsState form = (app.settings.SettingsState) remember(c, app.settings.SettingsState::new);
        n0.e1_2 name = (n0.e1_2) form.nameState;
        n0.e1_2 error = (n0.e1_2) form.queryState;
        // close resets the prompt through SortToggleAction with code 13. It serves both as the
        // dismiss action and as Cancel's click.
        Object close = remember(c, () -> new app.settings.SortToggleAction(openPrompt, 13));
        f9.a_2 create = () -> {
            // The name is trimmed before use, so typing "  Notes " makes a folder called Notes
            // inside the shown one.
            java.io.File folder = new java.io.File(current.file, ((String) name.getValue()).trim());
            // Both failures only set an error and leave the dialog open: a file or folder of that
            // name already exists, or mkdir returns false.
            if (folder.exists()) {
                error.setValue(com.daltalin.writer.R.string.error_name_taken);
            } else if (!folder.mkdir()) {
                error.setValue(com.daltalin.writer.R.string.error_occurred);
            } else {
                // On success the prompt is cleared first, and then a refresh job reloads the
                // folder the dialog was opened on.
                openPrompt.setValue(Boolean.FALSE);
                app.state.StateFactory.launch(scope, null, 0, (s, continuation) -> app.filebrowser.RefreshJobKt.refreshJob(
                        viewModel, current, (kotlin.coroutines.Continuation) continuation), 3);
            }
            return v8.m_2.a;
        };
        // named is recomputed from the current name on every call and passed to the OK button.
        boolean named = (Boolean) app.filebrowser.NotBlankPredicate.instance.invoke(name.getValue());
        l0.m0_2.a(close, g5.f_2.T(c, -1788125562, (f9.e_2) (button, buttonChanged) -> {
            v9.a0_2.b(create, null, named, null, null, null, null, null, null, buttonText(com.daltalin.writer.R.string.ok,
                    (n0.m_2) button), (n0.m_2) button, 0, 506);
            return v8.m_2.a;
        }), null, g5.f_2.T(c, 1302893832, (f9.e_2) (button, buttonChanged) -> {
            v9.a0_2.b(close, null, false, null, null, null, null, null, null,
                    buttonText(com.daltalin.writer.R.string.action_cancel, (n0.m_2) button), (n0.m_2) button, 0, 510);
            return v8.m_2.a;
        }), null, g5.f_2.T(c, -101092570, (f9.e_2) (title, titleChanged) -> {
            l0.y6_2.b(o1.s_2.Z(com.daltalin.writer.R.string.action_new_folder, (n0.m_2) title), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (n0.m_2) title, 0, 0, 131070);
            return v8.m_2.a;
        }), g5.f_2.T(c, 1488432806, (f9.e_2) (text, textChanged) -> {
            n0.q_2 tc = (n0.q_2) text;
            layoututil.LayoutFunctions.layout(tc, -483455358, z.t_2.a(z.i_2.c, z0.b_2.s, tc),
                    androidx.compose.foundation.layout.c_2.a, () -> {
                androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(
                        (kotlin.jvm.functions.Function1<Object, Object>) viewContext -> {
                            android.widget.EditText field =
                                    new android.widget.EditText((android.content.Context) viewContext);
                            field.setSingleLine();
                            field.addTextChangedListener(new android.text.TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(android.text.Editable s) {
                                    // Every edit copies the whole text into name and clears any
                                    // shown error, so a name-taken message goes away as soon as
                                    // the name changes.
                                    name.setValue(s.toString());
                                    error.setValue(null);
                                }
                            });
                            return field;
                        }, androidx.compose.foundation.layout.c_2.a, null, tc);
                // The error is read as a string resource id and shown under the field only while
                // it is set; each case passes its own integer to tc.U.
                Object message = error.getValue();
                tc.U(message == null ? 1717282044 : 1717282101);
                if (message != null) {
                    l0.y6_2.b(o1.s_2.Z((Integer) message, tc), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, tc, 0, 0, 131070);
                }
                tc.t(false);
            });
            return v8.m_2.a;
        }), null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0, 16276);
    }

    // A button's label: the string resource as Text
    private static v0.b_2 buttonText(int resId, n0.m_2 composer) {
        return g5.f_2.T(composer, -1105380620, (f9.f_2) (row, label, labelChanged) -> {
            l0.y6_2.b(o1.s_2.Z(resId, (n0.m_2) label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, (n0.m_2) label, 0, 0, 131070);
            return v8.m_2.a;
        });
    }

    /**
     * The sort choice (SortOrderContent), starting from the view model's; closing the dialog (OK
     * or dismissing it) applies it (EffectRunner, as the dialog leaves the composition).
     */
    private static void sortDialog(app.filebrowser.FilesViewModel viewModel, v9.z_2 scope, n0.e1_2 sortingPrompt,
            n0.q_2 c) {
        // The working choice is taken from getSortOrder() only when the state is first created,
        // and SortOrderContent with code 1 receives this same state.
        n0.e1_2 sorting = (n0.e1_2) remember(c, () -> g5.f_2.B0(viewModel.getSortOrder(), n0.l3_2.a));
        // The sorting state object itself is the key. Each run builds an EffectRunner that holds
        // the prompt and the sorting state, and that runner's invoke is the callback returned.
        n0.s_2.a(sorting, (kotlin.jvm.functions.Function1<Object, Object>) effect -> {
            app.filebrowser.EffectRunner apply = new app.filebrowser.EffectRunner(viewModel, scope, sortingPrompt, sorting, 0);
            return (n0.n0_2) apply::invoke;
        }, c);
        // SortToggleAction with code 8 resets the prompt on dismiss, and SortOrderContent with
        // code 0 sits where newFolderDialog passes its OK button. No dismiss button is given, and
        // SortOrderContent with code 1 sits where newFolderDialog passes its text content.
        l0.m0_2.a(remember(c, () -> new app.settings.SortToggleAction(sortingPrompt, 8)),
                g5.f_2.T(c, 1067357313, new app.editor.SortOrderContent(sortingPrompt, 0)), null, null, null,
                g5.f_2.T(c, -1414416445, (f9.e_2) (title, titleChanged) -> {
                    l0.y6_2.b(o1.s_2.Z(com.daltalin.writer.R.string.action_sort, (n0.m_2) title), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (n0.m_2) title, 0, 0, 131070);
                    return v8.m_2.a;
                }), g5.f_2.T(c, 1905166716, new app.editor.SortOrderContent(sorting, 1)), null, 0L, 0L, 0L, 0L, 0f,
                null, c, 0, 0, 16284);
    }
}
