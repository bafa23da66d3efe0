/*
 * Renders settings screen content, with $id choosing what is drawn. Id 0 builds an overflow menu;
 * every other id calls renderCategory, which switches on the same $id to draw one group of
 * preference rows. Id 1 gives the dark theme row, 2 the editor rows, 3 the about rows, and any
 * other value the app lock rows. Preference values are read from stored string or boolean
 * preferences on each pass, and each row's click handler is a ContextAction or ContextToggle built
 * from the context and a fixed number.
 */
package app.filebrowser;

import android.content.Context;

import com.daltalin.writer.R;

import java.util.Arrays;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.compose.ComposableFunctions;

import app.editor2.ContextAction;
import app.editor2.ContextToggle;

import app.settings.PathProvider;
import app.settings.StateHolder;

import app.state.StateFactory;

import modes.AutoMode;

import app.ui.ComposeHelpers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import n0.i3_2;

import o1.s_2;

import text.span.TextSpanProvider;

import u1.y0_2;

public final class SettingsPage extends Lambda implements Function3 {
    public final Context $ctx;
    public final int $id;

    /**
     * One class serves several lambdas; the id passed here fixes the content for the object's
     * lifetime.
     */
    public SettingsPage(Context context, int i) {
        super(3);
        this.$id = i;
        this.$ctx = context;
    }

    /**
     * The provider is the receiver the rows are added to and must not be null. invoke never calls
     * this for id 0, but a direct call with 0 would run the default branch.
     */
    public final void renderCategory(PathProvider provider, Composer composer) {
        switch (this.$id) {
            case 1:
                {
                    ComposeHelpers.checkNotNullParameter(provider, "$this$Category");
                    String title = s_2.Z(R.string.pref_dark_theme, composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(-1351833783);
                    // The stored dark mode string is read fresh on each pass and turned into an
                    // AutoMode through TextSpanProvider.parseAutoMode.
                    i3_2 state = ComposableFunctions.rememberStringPreference(
                            ComposableFunctions.rememberPreferences(composerImpl), "com.daltalin.writer.pref.dark_mode",
                            composerImpl, 440);
                    String value = (String) state.getValue();
                    AutoMode darkMode = TextSpanProvider.parseAutoMode(value);
                    composerImpl.t(false);
                    // Ordinal 0 maps to pref_auto, 1 to pref_on and 2 to pref_off; a value with
                    // any other ordinal closes its group and throws NoWhenBranchMatchedException,
                    // so a new AutoMode constant needs its own branch here.
                    int ordinal = darkMode.ordinal();
                    int summaryId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composerImpl.U(-1070543128);
                                composerImpl.t(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composerImpl.U(-1070542297);
                            summaryId = R.string.pref_off;
                        } else {
                            composerImpl.U(-1070542353);
                            summaryId = R.string.pref_on;
                        }
                    } else {
                        composerImpl.U(-1070542410);
                        summaryId = R.string.pref_auto;
                    }
                    String summary = s_2.Z(summaryId, composerImpl);
                    // Closes the group opened by whichever ordinal branch ran.
                    composerImpl.t(false);
                    ComposeHelpers.Preference(provider, title, summary, null, 0, new ContextAction(this.$ctx, 6),
                            composer, 8, 12);
                    return;
                }
            case 2:
                {
                    ComposeHelpers.checkNotNullParameter(provider, "$this$Category");
                    // The summary is the remembered text size turned into a String, so a size of
                    // 16 shows as "16".
                    ComposeHelpers.Preference(provider, s_2.Z(R.string.pref_text_size, composer),
                            String.valueOf(StateFactory.rememberTextSize(composer)), null, 0,
                            new ContextAction(this.$ctx, 7), composer, 8, 12);
                    ComposeHelpers.SwitchPreference(provider, s_2.Z(R.string.pref_word_wrap, composer), null,
                            StateFactory.rememberWordWrap(composer), 0, new ContextToggle(this.$ctx, 3), composer, 8,
                            10);
                    String title = s_2.Z(R.string.pref_show_count, composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(1722966983);
                    // The preference defaults to false when nothing is stored, and the boxed
                    // result is unboxed here.
                    boolean showCount = (Boolean) ComposableFunctions.rememberBooleanPreference(
                            ComposableFunctions.rememberPreferences(composerImpl), "com.daltalin.writer.pref.show_count",
                            false, composerImpl).getValue();
                    composerImpl.t(false);
                    ComposeHelpers.SwitchPreference(provider, title, null, showCount, 0,
                            new ContextToggle(this.$ctx, 4), composer, 8, 10);
                    // Each toggle row uses its own ContextToggle number, 3 to 5 in this category,
                    // paired with the preference it displays.
                    ComposeHelpers.SwitchPreference(provider, s_2.Z(R.string.pref_line_numbers, composer), null,
                            StateFactory.rememberLineNumbers(composer), 0, new ContextToggle(this.$ctx, 5), composer,
                            8, 10);
                    return;
                }
            case 3:
                ComposeHelpers.checkNotNullParameter(provider, "$this$Category");
                // Both rows in this category have a title and a click handler but no summary.
                ComposeHelpers.Preference(
                        provider,
                        s_2.Z(R.string.pref_about, composer),
                        null,
                        null,
                        0,
                        new ContextAction(
                                this.$ctx,
                                8
                        ),
                        composer,
                        8,
                        14
                );
                ComposeHelpers.Preference(
                        provider,
                        s_2.Z(R.string.pref_third_party, composer),
                        null,
                        null,
                        0,
                        new ContextAction(
                                this.$ctx,
                                9
                        ),
                        composer,
                        8,
                        14
                );
                return;
            default:
                {
                    ComposeHelpers.checkNotNullParameter(provider, "$this$Category");
                    String title = s_2.Z(R.string.pref_app_lock, composer);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(1284029729);
                    // The app lock switch reads its stored boolean preference, with false when
                    // nothing is stored.
                    boolean appLock = (Boolean) ComposableFunctions.rememberBooleanPreference(
                            ComposableFunctions.rememberPreferences(composerImpl), "com.daltalin.writer.pref.app_lock",
                            false, composerImpl).getValue();
                    composerImpl.t(false);
                    ComposeHelpers.SwitchPreference(provider, title, null, appLock, 0,
                            new ContextToggle(this.$ctx, 6), composer, 8, 10);
                    String lockTimeTitle = s_2.Z(R.string.pref_lock_time, composer);
                    composerImpl.U(-1955506378);
                    String value = (String) ComposableFunctions.rememberStringPreference(
                            ComposableFunctions.rememberPreferences(composerImpl), "com.daltalin.writer.pref.lock_time",
                            composerImpl, 440).getValue();
                    Integer integer;
                    int minutes;
                    // A null preference or a null result from p9.h_2.M both leave minutes at 0.
                    if (value != null && (integer = p9.h_2.M(value)) != null) {
                        minutes = integer;
                    } else {
                        minutes = 0;
                    }
                    composerImpl.t(false);
                    String summary;
                    // Only values 1 to 5 give a minutes label, so "3" shows label_minutes with 3,
                    // while 0, negative values and 6 or more all show label_immediately.
                    if (1 <= minutes && minutes < 6) {
                        composerImpl.U(1201812899);
                        // The single value is boxed into an array, and Arrays.copyOf passes a copy
                        // of it as the format arguments.
                        Object[] args = {minutes};
                        composerImpl.consume(y0_2.a);
                        // The resources come from the Context returned by consume(y0_2.b), not
                        // from $ctx.
                        summary = ((Context) composerImpl.consume(y0_2.b)).getResources()
                                .getString(R.string.label_minutes, Arrays.copyOf(args, 1));
                    } else {
                        composerImpl.U(1201812972);
                        summary = s_2.Z(R.string.label_immediately, composerImpl);
                    }
                    // Closes the group opened in whichever summary branch ran.
                    composerImpl.t(false);
                    ComposeHelpers.Preference(provider, lockTimeTitle, summary, null, 0,
                            new ContextAction(this.$ctx, 10), composer, 8, 12);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        switch (this.$id) {
            case 0:
                StateHolder holder = (StateHolder) object1;
                Composer composer = (Composer) object2;
                ((Number) object3).intValue();
                ComposeHelpers.checkNotNullParameter(holder, "$this$OverflowMenu");
                ComposableFunctions.MenuItem(
                        holder,
                        MenuSingletons.firstText,
                        new ContextAction(
                                this.$ctx,
                                4
                        ),
                        null,
                        MenuSingletons.firstIcon,
                        null,
                        false,
                        composer,
                        24632,
                        52
                );
                ComposerImpl composer2 = (ComposerImpl) composer;
                // Two groups open here; the inner one closes right after the preference read and
                // the outer one after the optional subscribe item.
                composer2.U(1995772494);
                composer2.U(1454512532);
                // The subscription flag is read from its own stored preference, with false when
                // nothing is stored.
                boolean hasSubscription = (Boolean) ComposableFunctions.rememberBooleanPreference(
                        ComposableFunctions.rememberPreferences(composer2), "com.daltalin.vault.key.has_subscription",
                        false, composer2).getValue();
                composer2.t(false);
                // The subscribe item appears only without a subscription; the remembered
                // canSubscribe value is captured into its b.f_2 handler.
                if (!hasSubscription) {
                    boolean canSubscribe = StateFactory.rememberCanSubscribe(composer2);
                    ComposableFunctions.MenuItem(
                            holder,
                            MenuSingletons.subscribeText,
                            new b.f_2(
                                    2,
                                    this.$ctx,
                                    canSubscribe
                            ),
                            null,
                            MenuSingletons.subscribeIcon,
                            null,
                            false,
                            composer2,
                            24632,
                            52
                    );
                }
                composer2.t(false);
                // The divider separates the first items from the final menu item whether or not
                // the subscribe item was shown.
                ComposableFunctions.MenuDivider(holder, null, composer2, 8, 1);
                ComposableFunctions.MenuItem(
                        holder,
                        MenuSingletons.lastText,
                        new ContextAction(
                                this.$ctx,
                                5
                        ),
                        null,
                        MenuSingletons.lastIcon,
                        null,
                        false,
                        composer2,
                        24632,
                        52
                );
                break;
            // Each non-zero id takes the same path into renderCategory, which switches on $id
            // again to pick the rows.
            case 1:
                ((Number) object3).intValue();
                renderCategory((PathProvider) object1, (Composer) object2);
                break;
            case 2:
                ((Number) object3).intValue();
                renderCategory((PathProvider) object1, (Composer) object2);
                break;
            case 3:
                ((Number) object3).intValue();
                renderCategory((PathProvider) object1, (Composer) object2);
                break;
            default:
                ((Number) object3).intValue();
                renderCategory((PathProvider) object1, (Composer) object2);
        }

        return Unit.INSTANCE;
    }
}
