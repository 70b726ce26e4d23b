package routing

/** A place that a [Router] can be asked to resolve. */
interface Route
