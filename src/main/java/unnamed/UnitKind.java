package unnamed;

/** The unit of a FloatValue: POINT is density-independent (dp). */
public enum UnitKind {
    PIXEL, POINT
}
