/*
 * Resolves a route by calling the router's invoke operator and returning its result unchanged.
 */
package routing

fun Router.resolve(target: Route): Router.Resolution? = this(target)
