package routing

/** Resolves a [Route] to where it leads, or to null when it knows none. */
fun interface Router {
    operator fun invoke(target: Route): Resolution?

    /** What a router answered for a route. */
    interface Resolution
}
