/*
 * Four grammatical gender values; their ordinals run in declaration order, with UNDEFINED at 0.
 */
package grammar;

public enum Gender {
    UNDEFINED, MASCULINE, FEMININE, NEUTRAL
}
