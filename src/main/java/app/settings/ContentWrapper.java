/*
 * Composes ComposableFunctions.NavigationContent from captured values in one of two ways chosen by
 * kind. Kind 0 uses the incoming flags to decide whether to skip and builds its own flag value.
 * Every other kind disregards the incoming flags and reuses the captured ones. invoke forwards
 * both arguments to render in either case.
 */
package app.settings;

import java.util.List;

import app.common.ContinuationBase;
import app.composables.ComposableFunctions;
import app.core.Unit;
import app.functions.Consumer2;
import app.layout.ViewModel;
import compose.runtime.ComposerImpl;
import compose.runtime.ComposerScope;
import compose.runtime.ComposerUtils;

public final class ContentWrapper extends ContinuationBase implements Consumer2 {
    public final Object value;
    public final ContentOwner owner;
    public final ViewModel controller;
    public final List items;
    public final NavigableContent first;
    public final NavigableContent second;
    public final boolean selected;
    public final int flags;
    public final int kind;

    public ContentWrapper(Object object, ContentOwner contentOwner, ViewModel viewModel, List list, NavigableContent navigableContent, NavigableContent navigableContent2, boolean z, int i, int i2) {
        super(2);
        this.kind = i2;
        this.value = object;
        this.owner = contentOwner;
        this.controller = viewModel;
        this.items = list;
        this.first = navigableContent;
        this.second = navigableContent2;
        this.selected = z;
        this.flags = i;
    }

    public final void render(ComposerScope composer, int flags) {
        switch (this.kind) {
            case 0:
                // A masked value of 2 with a skipping composer ends the group without composing,
                // for example incoming flags 2 or 6.
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }

                // Owner must be a ContentProvider here. Only the 8 bit of the captured flags is
                // kept and combined with 4656, so captured 8 gives 4664 and captured 0 gives 4656.
                ComposableFunctions.NavigationContent(value, (ContentProvider) owner, controller, items, first, second, selected, composer, (this.flags & 8) | 4656);
                return;
            default:
                // Owner is passed without a cast, and the captured flags ORed with 1 go through
                // updateChangedFlags, so 4 becomes 5.
                ComposableFunctions.NavigationContent(value, owner, controller, items, first, second, selected, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                this.render((ComposerScope) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            default:
                this.render((ComposerScope) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
        }
    }
}
