/*
 * Supplies the content of two container scopes chosen by kind, capturing three objects whose
 * meaning depends on kind. Kind 0 fills a navigation bar row with one NavigationBarItem per list
 * entry. The other kind fills a modal drawer sheet by calling a captured four-argument function.
 * Both first settle the changed flags and skip the whole body when the composer allows it.
 */
package app.settings;

import java.util.List;

import app.common.ContinuationBase;
import app.compose.ComposeHelpers;
import app.concurrent.CoroutineScope;
import app.core.Unit;
import app.functions.FourArgFunction;
import app.functions.ThreeArgFunction;
import app.layout.ViewModel;
import app.state.StateFactory;
import app.layout.DocumentTransferTask;
import app.ui.ModalDrawerScope;
import app.ui.RowScope;
import compose.material.NavigationBarFactory;
import compose.material.NavigationItemFactory;
import compose.runtime.ComposerImpl;
import compose.runtime.ComposerScope;

public final class NavigationBarContent extends ContinuationBase implements ThreeArgFunction {
    public final Object items;
    public final Object selected;
    public final Object onSelect;
    public final int kind;

    public NavigationBarContent(Object object, Object object2, Object object3, int i) {
        super(3);
        this.kind = i;
        this.items = object;
        this.selected = object2;
        this.onSelect = object3;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (kind) {
            case 0: {
                RowScope rowScope = (RowScope) object;
                ComposerScope composer = (ComposerScope) object2;
                int intValue = ((Number) object3).intValue();
                ComposeHelpers.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // If (intValue & 14) is 0, the flags gain 4 when the composer reports rowScope
                // changed and 2 otherwise, so intValue 16 with an unchanged scope becomes 18.
                int flags1 = (intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(rowScope) ? 4 : 2) : intValue;
                // Only a masked value of 18 with a skipping composer skips, so 18 from the example
                // can skip while 2 or 4 always renders the items.
                if ((flags1 & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Here items is the entry list, selected is the current entry and onSelect is the
                // ViewModel given to each item's click task.
                List navigableContents = (List) items;
                NavigableContent current = (NavigableContent) selected;
                ViewModel controller = (ViewModel) onSelect;
                for (NavigableContent navigableContent2 : (Iterable<NavigableContent>) navigableContents) {
                    // Selection is tested by reference with ==, so only the same current instance
                    // shows as selected. Each item gets a DocumentTransferTask for clicks and two
                    // StepActionLambda slots of kinds 0 and 1.
                    NavigationBarFactory.NavigationBarItem(rowScope, navigableContent2 == current, new DocumentTransferTask(controller, navigableContent2, current, 9),
                            StateFactory.composableLambda(composer, 167383708, new StepActionLambda(navigableContent2, 0)), null, false,
                            StateFactory.composableLambda(composer, -1506568481, new StepActionLambda(navigableContent2, 1)), false, null, null, composer,
                            flags1 & 14 | 0x180c00, 472);
                }
                return Unit.INSTANCE;
            }
            default: {
                ModalDrawerScope drawerScope = (ModalDrawerScope) object;
                ComposerScope composer = (ComposerScope) object2;
                int flags1 = ((Number) object3).intValue();

                ComposeHelpers.checkNotNullParameter(drawerScope, "$this$ModalDrawerSheet");

                // Uses the same flag rule as kind 0, applied to the drawer scope.
                if ((flags1 & 14) == 0) {
                    flags1 |= ((ComposerImpl) composer).changed(drawerScope) ? 4 : 2;
                }

                // After the skip test, items is called as a four-argument function. It receives
                // the scope, a kind 4 ActionDispatcher that launches the drawer coroutine on
                // selected with onSelect as its factory, the composer and the flags masked with
                // 14.
                if ((flags1 & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                ((FourArgFunction) items).invoke(drawerScope, new ActionDispatcher((CoroutineScope) selected, 4, (NavigationItemFactory) onSelect), composer, flags1 & 14);

                return Unit.INSTANCE;
            }
        }
    }
}
