/*
 * Lifecycle observer registered by AuthStateLambda kind 0 that counts calls to its method i in a
 * shared integer state. The shared skipFirst flag makes the first i call only clear the flag; each
 * later call increments counter by one. The other lifecycle callbacks have empty bodies.
 */
package app.settings;

import kotlin.jvm.internal.Ref;

public final class ResumeCounterObserver implements androidx.lifecycle.h_2 {
    public final Ref.BooleanRef skipFirst;
    public final n0.e1_2 counter;

    public ResumeCounterObserver(Ref.BooleanRef booleanRef, n0.e1_2 mutableState) {
        this.skipFirst = booleanRef;
        this.counter = mutableState;
    }

    @Override
    public final void b(androidx.lifecycle.w_2 owner) {
    }

    @Override
    public final void c(androidx.lifecycle.w_2 owner) {
    }

    @Override
    public final void d(androidx.lifecycle.w_2 owner) {
    }

    @Override
    public final void g(androidx.lifecycle.w_2 owner) {
    }

    @Override
    public final void h(androidx.lifecycle.w_2 owner) {
    }

    @Override
    public final void i(androidx.lifecycle.w_2 owner) {
        Ref.BooleanRef booleanRef = this.skipFirst;
        if (booleanRef.element) {
            booleanRef.element = false;
            return;
        }
        n0.e1_2 mutableState = this.counter;
        // Reads, increments and writes back, so the state must already hold a Number or the cast
        // fails; starting from 0, the second i call sets it to 1.
        mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
        ((Number) mutableState.getValue()).intValue();
    }
}
