package u5;

/**
 * The result of a finished WorkerViewModel action.
 */
public class c_2 extends e_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }
}
