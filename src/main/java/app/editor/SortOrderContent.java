/*
 * Renders sort options through Compose runtime calls, chosen by variant and driven by a shared
 * state holding a Sorting value. Variant 0 emits a text button whose click handler is built from
 * that state and whose body is EditorComposables.sortButtonContent. Any other variant emits a
 * column of four rows: two for the sort field (name, date) and two for the direction (ascending,
 * descending), separated by a divider. Each row shows a radio button selected from the current
 * Sorting value and a 20 sp label. Every click handler is looked up in the composer's remembered
 * slot and, if absent, made by ComposerHelpers.rememberStateLambda with its own code.
 */
package app.editor;

import androidx.compose.foundation.layout.FillElement;

import app.filebrowser.SortDirection;
import app.filebrowser.SortField;
import app.filebrowser.Sorting;

import com.daltalin.writer.R;

import compose.helpers.ComposeHelpers;

import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.HorizontalArrangement;
import foundation.RowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableLambdaImpl;

import layout.MeasurePolicy;

import material.RadioButtonKt;
import material.TextKt;

import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodeFactory;

import outlined.ComposerHelpers;

import resources.StringResources;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.MutableState;

import slottable.EmptyMarker;

import state.StateFactory;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import units.TextUnits;

import widgets.ComposeSupport;

public final class SortOrderContent extends Lambda implements Function2 {
    /**
     * Picks the layout: 0 for the button, and any other value for the options column.
     */
    public final int variant;
    /**
     * Shared state whose value is read as a Sorting to decide which radio buttons are selected;
     * every click handler is built from it.
     */
    public final MutableState sortState;

    public SortOrderContent(MutableState sortState, int variant) {
        // Arity 2 matches Function2, which receives a composer and the changed flags.
        super(2);
        this.variant = variant;
        this.sortState = sortState;
    }

    /**
     * changed carries the Compose change flags. Nothing is returned; the UI is emitted through the
     * composer as a side effect.
     */
    public final void renderSortOptions(Composer composer, int changed) {
        // Value that rememberedValue returns for a slot not yet filled, used below to decide
        // whether a click handler must be created.
        EmptyMarker empty = ComposerConstants.EMPTY;
        // Boxed zero passed as the changed value to each invokeMaterializer call.
        Integer zero = 0;
        int variant = this.variant;
        MutableState state = this.sortState;
        switch (variant) {
            case 0:
                {
                    // When the flags masked with 0xb equal 2 and the composer allows skipping, the
                    // group is skipped and the UI from the previous composition stays as it is.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Group keys are fixed integers that must stay the same across compositions so
                    // remembered slots line up; each group around a remembered handler closes with
                    // end(false).
                    impl.startReplaceableGroup(-1492150435);
                    // On first composition the slot yields the empty marker, and
                    // rememberStateLambda builds the handler from the state with code 8. Later
                    // compositions use whatever the slot holds.
                    Object remembered = impl.rememberedValue();
                    Function0 onClick = (Function0) (remembered == empty
                            ? ComposerHelpers.rememberStateLambda(state, 8, impl) : remembered);
                    impl.end(false);
                    // The button takes the remembered handler and uses the shared
                    // sortButtonContent lambda as its body; the other parameters are passed as
                    // null or false.
                    ComposeSupport.TextButton(onClick, null, false, null, null, null, null, null, null,
                            EditorComposables.sortButtonContent, impl, 805306374, 510);
                    return;
                }
            default:
                {
                    // Same skip rule as the button variant, applied to the whole options column.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Column holding the sort field and sort direction choices
                    impl.startReplaceableGroup(-483455358);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Column children stack from the top and align to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignments.START, impl);
                    impl.startReplaceableGroup(-1323940314);
                    // The key hash and composition locals are captured before the node is created
                    // or reused, then written onto it below.
                    int columnKeyHash = impl.compoundKeyHash;
                    CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                    NodeConstructor constructor = UiNodeFactory.CONSTRUCTOR;
                    // The lambda from a_2.i(modifier) is run later by invokeMaterializer, after
                    // the node properties are set.
                    ComposableLambdaImpl columnContent = androidx.compose.ui.layout.a_2.i(modifier);
                    // The applier type is checked once and the result is reused for every row
                    // node. A composer whose applier is not an Applier ends in invalidApplier and
                    // a throw.
                    boolean validApplier = impl.applier instanceof Applier;
                    if (!validApplier) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // While inserting, as on first composition, a new node is created from the UI
                    // node constructor; otherwise the existing node at this position is reused.
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeFactory.SET_MEASURE_POLICY;
                    // Measure policy and composition locals are applied on every pass, each
                    // through the matching setter.
                    StateFactory.setNodeProperty(impl, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = UiNodeFactory.SET_LOCAL_MAP;
                    StateFactory.setNodeProperty(impl, columnLocals, setLocalMap);
                    NodeSetter setKeyHash = UiNodeFactory.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is written only on insert or when the stored value
                    // differs from the current hash.
                    if (impl.inserting || !ComposeHelpers.areEqual(impl.rememberedValue(), columnKeyHash)) {
                        ComposerHelpers.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash);
                    }
                    ComposerHelpers.invokeMaterializer(impl, columnContent, impl, zero, 2058660585);
                    // Width element shared by all four rows below.
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;

                    // Row: sort by name
                    impl.startReplaceableGroup(1141686756);
                    Object nameRowRemembered = impl.rememberedValue();
                    Function0 nameRowClick = (Function0) (nameRowRemembered == empty
                            ? ComposerHelpers.rememberStateLambda(state, 15, impl) : nameRowRemembered);
                    impl.end(false);
                    // The row's modifier comes from a_2.f with fillMaxWidth and a row-level
                    // handler (code 15), separate from the radio button's own handler (code 16)
                    // below.
                    Modifier nameRow = androidx.compose.foundation.a_2.f(fillMaxWidth, nameRowClick);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    impl.startReplaceableGroup(693286680);
                    HorizontalArrangement start = Arrangement.START;
                    // Row children start at the start edge and are centered vertically; the same
                    // arrangement and alignment serve all four rows.
                    MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int nameRowKeyHash = impl.compoundKeyHash;
                    CompositionLocalMap nameRowLocals = impl.getCurrentCompositionLocalMap();
                    ComposableLambdaImpl nameRowContent = androidx.compose.ui.layout.a_2.i(nameRow);
                    if (!validApplier) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    StateFactory.setNodeProperty(impl, nameRowPolicy, setMeasurePolicy);
                    StateFactory.setNodeProperty(impl, nameRowLocals, setLocalMap);
                    if (impl.inserting || !ComposeHelpers.areEqual(impl.rememberedValue(), nameRowKeyHash)) {
                        ComposerHelpers.updateCompositeKeyHash(nameRowKeyHash, impl, nameRowKeyHash, setKeyHash);
                    }
                    ComposerHelpers.invokeMaterializer(impl, nameRowContent, impl, zero, 2058660585);
                    // Name is selected when the current Sorting's type is SortField.NAME. The date
                    // row tests SortField.DATE, so at most one of the two field buttons is on.
                    boolean nameSelected = ((Sorting) state.getValue()).type == SortField.NAME;
                    impl.startReplaceableGroup(1606157953);
                    Object nameRemembered = impl.rememberedValue();
                    Function0 nameClick = (Function0) (nameRemembered == empty
                            ? ComposerHelpers.rememberStateLambda(state, 16, impl) : nameRemembered);
                    impl.end(false);
                    // The radio button gets the selection just computed and its own remembered
                    // handler.
                    RadioButtonKt.RadioButton(nameSelected, nameClick, null, false, null, null, impl, 48, 60);
                    // The label text comes from string resources and is drawn at 20 sp.
                    TextKt.Text(StringResources.stringResource(R.string.label_name, impl), null, 0L, TextUnits.sp(20), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131062);
                    // Ends the name row. The date row below repeats the same steps, with handler
                    // codes 17 for the row and 18 for the button.
                    ComposerHelpers.endLayoutNode(impl, false, true, false, false);

                    // Row: sort by date
                    impl.startReplaceableGroup(1141687305);
                    Object dateRowRemembered = impl.rememberedValue();
                    Function0 dateRowClick = (Function0) (dateRowRemembered == empty
                            ? ComposerHelpers.rememberStateLambda(state, 17, impl) : dateRowRemembered);
                    impl.end(false);
                    Modifier dateRow = androidx.compose.foundation.a_2.f(fillMaxWidth, dateRowClick);
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy dateRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int dateRowKeyHash = impl.compoundKeyHash;
                    CompositionLocalMap dateRowLocals = impl.getCurrentCompositionLocalMap();
                    ComposableLambdaImpl dateRowContent = androidx.compose.ui.layout.a_2.i(dateRow);
                    if (!validApplier) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    StateFactory.setNodeProperty(impl, dateRowPolicy, setMeasurePolicy);
                    StateFactory.setNodeProperty(impl, dateRowLocals, setLocalMap);
                    if (impl.inserting || !ComposeHelpers.areEqual(impl.rememberedValue(), dateRowKeyHash)) {
                        ComposerHelpers.updateCompositeKeyHash(dateRowKeyHash, impl, dateRowKeyHash, setKeyHash);
                    }
                    ComposerHelpers.invokeMaterializer(impl, dateRowContent, impl, zero, 2058660585);
                    // Date is selected when the current Sorting's type is SortField.DATE.
                    boolean dateSelected = ((Sorting) state.getValue()).type == SortField.DATE;
                    impl.startReplaceableGroup(1606158502);
                    Object dateRemembered = impl.rememberedValue();
                    Function0 dateClick = (Function0) (dateRemembered == empty
                            ? ComposerHelpers.rememberStateLambda(state, 18, impl) : dateRemembered);
                    impl.end(false);
                    RadioButtonKt.RadioButton(dateSelected, dateClick, null, false, null, null, impl, 48, 60);
                    TextKt.Text(StringResources.stringResource(R.string.label_date, impl), null, 0L, TextUnits.sp(20), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131062);
                    ComposerHelpers.endLayoutNode(impl, false, true, false, false);

                    // The value 10 is passed to c_2.c on both sides of the divider, setting the
                    // direction choices apart from the field choices.
                    float spacing = 10;
                    androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.c(modifier, spacing), impl);
                    // Divider between the field group and the direction group.
                    StateFactory.HorizontalDivider(null, 0.0F, 0L, impl, 0, 7);
                    androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.c(modifier, spacing), impl);

                    // Row: ascending order
                    impl.startReplaceableGroup(1141687975);
                    Object ascendingRowRemembered = impl.rememberedValue();
                    Function0 ascendingRowClick = (Function0) (ascendingRowRemembered == empty
                            ? ComposerHelpers.rememberStateLambda(state, 19, impl) : ascendingRowRemembered);
                    impl.end(false);
                    Modifier ascendingRow = androidx.compose.foundation.a_2.f(fillMaxWidth, ascendingRowClick);
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy ascendingRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int ascendingRowKeyHash = impl.compoundKeyHash;
                    CompositionLocalMap ascendingRowLocals = impl.getCurrentCompositionLocalMap();
                    ComposableLambdaImpl ascendingRowContent = androidx.compose.ui.layout.a_2.i(ascendingRow);
                    if (!validApplier) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    StateFactory.setNodeProperty(impl, ascendingRowPolicy, setMeasurePolicy);
                    StateFactory.setNodeProperty(impl, ascendingRowLocals, setLocalMap);
                    if (impl.inserting || !ComposeHelpers.areEqual(impl.rememberedValue(), ascendingRowKeyHash)) {
                        ComposerHelpers.updateCompositeKeyHash(ascendingRowKeyHash, impl, ascendingRowKeyHash, setKeyHash);
                    }
                    ComposerHelpers.invokeMaterializer(impl, ascendingRowContent, impl, zero, 2058660585);
                    // The direction rows compare Sorting.order against SortDirection, with handler
                    // codes 19 to 22 in the same row-then-button order as the field rows.
                    boolean ascendingSelected = ((Sorting) state.getValue()).order == SortDirection.ASCENDING;
                    impl.startReplaceableGroup(1606159184);
                    Object ascendingRemembered = impl.rememberedValue();
                    Function0 ascendingClick = (Function0) (ascendingRemembered == empty
                            ? ComposerHelpers.rememberStateLambda(state, 20, impl) : ascendingRemembered);
                    impl.end(false);
                    RadioButtonKt.RadioButton(ascendingSelected, ascendingClick, null, false, null, null, impl, 48, 60);
                    TextKt.Text(StringResources.stringResource(R.string.label_ascending, impl), null, 0L, TextUnits.sp(20), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131062);
                    ComposerHelpers.endLayoutNode(impl, false, true, false, false);

                    // Row: descending order
                    impl.startReplaceableGroup(1141688547);
                    Object descendingRowRemembered = impl.rememberedValue();
                    Function0 descendingRowClick = (Function0) (descendingRowRemembered == empty
                            ? ComposerHelpers.rememberStateLambda(state, 21, impl) : descendingRowRemembered);
                    impl.end(false);
                    Modifier descendingRow = androidx.compose.foundation.a_2.f(fillMaxWidth, descendingRowClick);
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy descendingRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int descendingRowKeyHash = impl.compoundKeyHash;
                    CompositionLocalMap descendingRowLocals = impl.getCurrentCompositionLocalMap();
                    ComposableLambdaImpl descendingRowContent = androidx.compose.ui.layout.a_2.i(descendingRow);
                    if (!validApplier) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    StateFactory.setNodeProperty(impl, descendingRowPolicy, setMeasurePolicy);
                    StateFactory.setNodeProperty(impl, descendingRowLocals, setLocalMap);
                    if (impl.inserting || !ComposeHelpers.areEqual(impl.rememberedValue(), descendingRowKeyHash)) {
                        ComposerHelpers.updateCompositeKeyHash(descendingRowKeyHash, impl, descendingRowKeyHash, setKeyHash);
                    }
                    ComposerHelpers.invokeMaterializer(impl, descendingRowContent, impl, zero, 2058660585);
                    // Descending is selected when the order is SortDirection.DESCENDING, so at
                    // most one of the two direction buttons is on.
                    boolean descendingSelected = ((Sorting) state.getValue()).order == SortDirection.DESCENDING;
                    impl.startReplaceableGroup(1606159758);
                    Object descendingRemembered = impl.rememberedValue();
                    Function0 descendingClick = (Function0) (descendingRemembered == empty
                            ? ComposerHelpers.rememberStateLambda(state, 22, impl) : descendingRemembered);
                    impl.end(false);
                    RadioButtonKt.RadioButton(descendingSelected, descendingClick, null, false, null, null, impl, 48, 60);
                    TextKt.Text(StringResources.stringResource(R.string.label_descending, impl), null, 0L, TextUnits.sp(20), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, impl, 3072, 0, 131062);
                    // Ends the descending row.
                    ComposerHelpers.endLayoutNode(impl, false, true, false, false);
                    // This second call ends the column opened at the top.
                    ComposerHelpers.endLayoutNode(impl, false, true, false, false);
                    return;
                }
        }
    }

    /**
     * Both branches call renderSortOptions, which branches on variant itself. changed must be a
     * Number, or the cast fails.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                renderSortOptions((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderSortOptions((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
