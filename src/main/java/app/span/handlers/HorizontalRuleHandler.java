package app.span.handlers;

import app.text.SpanDispatcher;
import app.text.SpanCharSequence;

import text.span.BaseSpan;

import helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;

import text.span.HorizontalRuleSpan;

public final class HorizontalRuleHandler extends SpanHandler {
    public static final HorizontalRuleHandler HORIZONTAL_RULE = new HorizontalRuleHandler("HorizontalRule", HorizontalRuleSpan.class);

    @Override
    public final BaseSpan parse(ComposeHelpers context, SpanDispatcher text, ElementReader reader) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(reader, "reader");
        return new HorizontalRuleSpan('\u0001');
    }

    @Override
    public final void write(AndroidTextPlatform platform, SpanCharSequence text, BaseSpan span, ElementWriter writer) {
        HorizontalRuleSpan s = (HorizontalRuleSpan)span;
        ComposeHelpers.checkNotNullParameter(text, "text");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalRuleHandler)) {
            return false;
        }
        HorizontalRuleHandler other = (HorizontalRuleHandler) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 239128360;
    }

    @Override
    public final String toString() {
        return "HorizontalRuleSpanHandler";
    }

    public HorizontalRuleHandler(String name, Class spanClass) {
        super(name, spanClass);
    }
}
