/*
 * First page of the subscription flow. renderContent emits one horizontally centered column node,
 * built by hand through the composer. The column holds, in order, the subscription icon, a card
 * whose body is a ContentLambda over the view model, a button wired to a DispatchLambda over the
 * view model and navigator, and a small disclaimer text. Weighted elements are placed between
 * these items. renderToolbar only passes the navigator to u0_2.i. Both methods register a
 * SubscriptionPageLambda as their restart block.
 */
package app.subscription;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.u0_2;

import com.daltalin.writer.R;

import app.dispatch.DispatchLambda;
import app.settings.NavigableContent;
import app.settings.ScreenActions;
import app.ui.ContentLambda;

import async.AsyncFunctions;
import cards.Cards;
import column.Arrangements;
import column.ColumnPolicies;
import content.NodeContent;
import fonts.Weights;
import layoututil.LayoutFunctions;
import material.ColorLocals;
import material.ColorPalette;
import material.IconViews;
import material.TextViews;
import measure.MeasureRule;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.HorizontalAlignment;
import modifier.UiModifier;
import node.KeyHashSetter;
import node.ModifierElement;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import platform.StringResources;
import runtime.ComposeContext;
import runtime.ComposerState;
import runtime.LocalsMap;
import runtime.NodeApplier;
import runtime.RestartScope;
import runtime.UpdateScope;
import shapes.RoundedShape;
import shapes.ShapeFunctions;
import uikit.UiFunctions;
import units.Units;
import util.Helpers;

public final class SubscriptionPage extends NavigableContent {
    public static final SubscriptionPage INSTANCE = new SubscriptionPage();

    @Override
    public final void render(Object viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        renderContent((SubscriptionViewModel) viewModel, navigator, composerScope, changed);
    }

    @Override
    public final void renderSecondary(Object viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        renderToolbar((SubscriptionViewModel) viewModel, navigator, composerScope, changed);
    }

    public final void renderContent(SubscriptionViewModel viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        Helpers.requireParam(viewModel, "viewModel");
        Helpers.requireParam(navigator, "navigator");
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(1241990372);
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        FillElement fullSize = androidx.compose.foundation.layout.c_2.c;
        // Shared spacing values. largeSpacing goes into the column modifier and into the element
        // after the button. smallSpacing goes into the column modifier, the card modifier and the
        // button's corner rounding.
        float largeSpacing = 20;
        float smallSpacing = 10;
        UiModifier columnModifier = androidx.compose.foundation.a_2.j(
                androidx.compose.foundation.layout.b_2.k(fullSize, largeSpacing, smallSpacing),
                androidx.compose.foundation.a_2.h(composer));
        HorizontalAlignment alignment = Alignments.centerHorizontally;
        // Two replace groups, a node and an inner replace group are opened from here on. The four
        // endGroup calls after the last child close them in reverse order, and each start must
        // keep its matching end.
        composer.startReplaceGroup(-483455358);
        // Measure rule for a column with top arrangement and horizontally centered children,
        // written to the node below.
        MeasureRule measureRule = ColumnPolicies.create(Arrangements.top, alignment, composer);
        composer.startReplaceGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        LocalsMap locals = composer.currentLocals();
        UiNode.companion.getClass();
        NodeFactory factory = NodeSetters.constructor;
        NodeContent nodeContent = androidx.compose.ui.layout.a_2.i(columnModifier);
        // The node can only be emitted into a NodeApplier; with any other applier, invalidApplier
        // fails the composition.
        if (!(composer.applier instanceof NodeApplier)) {
            AsyncFunctions.invalidApplier();
            throw null;
        }
        composer.startNode();
        // While inserting, a new node comes from the factory. On recomposition the existing node
        // is reused.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The measure rule and composition locals are written to the node through their
        // NodeSetters.
        UiFunctions.update(composer, measureRule, NodeSetters.setMeasurePolicy);
        UiFunctions.update(composer, locals, NodeSetters.setLocals);
        KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
        // The key hash is written only when inserting or when the remembered value differs from
        // the current compoundKeyHash, which avoids repeated writes on recomposition.
        if (composer.inserting || !Helpers.isEqual(composer.rememberedValue(), keyHash)) {
            LayoutFunctions.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        // The content derived from the column modifier is applied to the node through an
        // UpdateScope before the children are added.
        nodeContent.render(new UpdateScope(composer), composer, 0);
        composer.startReplaceGroup(2058660585);
        // The title string serves as the icon's description, and its tint is the palette's primary
        // color read from the composition local.
        IconViews.icon(UiFunctions.subscriptionIcon(), StringResources.string(R.string.title_subscription, composer),
                androidx.compose.foundation.layout.c_2.g(baseModifier, 100),
                ((ColorPalette) composer.consume(ColorLocals.localPalette)).primary, composer, 384, 0);
        androidx.compose.foundation.layout.b_2.b(LayoutFunctions.weight(baseModifier, 1.0F), composer);
        UiModifier widthLimit = androidx.compose.foundation.layout.c_2.k(500);
        FillElement fullWidth = androidx.compose.foundation.layout.c_2.a;
        // The card's modifier chains widthLimit then fullWidth and takes smallSpacing. Its body is
        // a ContentLambda built from 8 and the view model, wrapped as composable content.
        Cards.card(androidx.compose.foundation.layout.b_2.l(((ModifierElement) widthLimit).then(fullWidth), 0.0F, smallSpacing, 1),
                null, null, null, null,
                UiFunctions.wrapContent(composer, -792673284, new ContentLambda(8, viewModel)), composer, 196614, 30);
        androidx.compose.foundation.layout.b_2.b(LayoutFunctions.weight(baseModifier, 1.0F), composer);
        UiModifier buttonModifier = androidx.compose.foundation.layout.c_2.j(baseModifier, 300);
        RoundedShape buttonShape = ShapeFunctions.rounded(smallSpacing);
        // The button's action is a DispatchLambda built from the view model, 17 and the navigator.
        // Its label is the shared PageContents.buttonLabel, and its shape is rounded by
        // smallSpacing.
        AsyncFunctions.button(new DispatchLambda(viewModel, 17, navigator), buttonModifier, false, buttonShape, null, null, null,
                null, null, PageContents.buttonLabel, composer, 805306416, 500);
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.c(baseModifier, largeSpacing), composer);
        // The disclaimer spans the full width, uses the body font weight and is sized 12 sp, with
        // a second size argument of 15 sp.
        TextViews.text(StringResources.string(R.string.message_subscription_disclaimer, composer), fullWidth, 0L, Units.sp(12),
                null, Weights.bodyWeight, null, 0L, null, null, Units.sp(15), 0, false, 0, 0, null, null, composer, 199728, 6,
                130004);
        androidx.compose.foundation.layout.b_2.b(LayoutFunctions.weight(baseModifier, 1.0F), composer);
        // Closes the inner content group, then the node (passed true), then the two outer replace
        // groups, the reverse of their opening order.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
        composer.endGroup(false);
        RestartScope restartScope = composer.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise the same arguments are
        // replayed into renderContent.
        if (restartScope != null) {
            restartScope.updateBlock = new SubscriptionPageLambda(this, viewModel, navigator, changed, 0);
        }
    }

    public final void renderToolbar(SubscriptionViewModel viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        Helpers.requireParam(viewModel, "viewModel");
        Helpers.requireParam(navigator, "navigator");
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(963919971);
        u0_2.i(navigator, composer, 8);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SubscriptionPageLambda(this, viewModel, navigator, changed, 1);
        }
    }
}
