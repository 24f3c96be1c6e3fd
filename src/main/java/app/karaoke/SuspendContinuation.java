/*
 * Stores the resumed result, sets the top bit of resultFlags, and calls owner.E(0, this),
 * returning its value.
 */
package app.karaoke;

public final class SuspendContinuation extends V2.c_2 {
    public final A.G_2 owner;
    public Object result;
    public int resultFlags;

    public SuspendContinuation(A.G_2 owner, T2.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) throws StatusException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.E(0, this);
    }
}
