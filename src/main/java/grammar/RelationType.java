/*
 * Nine relation kinds as enum constants; their ordinals follow the declaration order, with SYNONYM
 * at 0.
 */
package grammar;

public enum RelationType {
    SYNONYM, ANTONYM, HYPERNYM, HYPONYM, MERONYM, SEE_ALSO, CTS, DTS, RTS
}
