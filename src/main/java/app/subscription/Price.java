/*
 * Immutable price holding a display string, an amount in micros (millionths of a unit) and a
 * currency code, with value equality over all three fields.
 */
package app.subscription;

import util.Helpers;

public final class Price {
    public final String amount;
    public final long amountMicros;
    public final String currency;

    public Price(String amount, long amountMicros, String currency) {
        // A null amount or currency is rejected here, so equals and hashCode can dereference both
        // without further checks.
        Helpers.requireParam(amount, "amount");
        Helpers.requireParam(currency, "currency");
        this.amount = amount;
        this.amountMicros = amountMicros;
        this.currency = currency;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        Price price = (Price) other;
        return Helpers.isEqual(this.amount, price.amount) && this.amountMicros == price.amountMicros && Helpers.isEqual(this.currency, price.currency);
    }

    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and the long is folded by
        // xor of its high and low halves. For example, 3000000 micros fits in 32 bits and
        // contributes 3000000 unchanged.
        int amountHash = this.amount.hashCode();
        long micros = this.amountMicros;
        return this.currency.hashCode() + ((((int) (micros ^ (micros >>> 32))) + (amountHash * 31)) * 31);
    }

    public String toString() {
        return "Price(amount=" + this.amount + ", amountMicros=" + this.amountMicros + ", currency=" + this.currency + ")";
    }
}
