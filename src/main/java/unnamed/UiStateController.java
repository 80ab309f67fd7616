package unnamed;

/** Holds a state that is marked done on the UI thread. */
public final class UiStateController {
    public final State state = new State();

    public static final class State {
        public boolean done;
    }
}
