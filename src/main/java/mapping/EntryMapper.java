/*
 * Maps an entry object to some result; implementations decide how.
 */
package mapping;

public interface EntryMapper {
    Object apply(Object entry);
}
