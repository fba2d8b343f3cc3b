/*
 * Generic interface with no members, standing for an ad call whose result has type T.
 */
package unnamed;

public interface AdCall<T> {
}
