package base;

/**
 * Common type of the app's callback interfaces.
 */
public interface Listener {
}
