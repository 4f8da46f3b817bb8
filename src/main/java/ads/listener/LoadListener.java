/*
 * Marker type: a Listener subtype with no members of its own.
 */
package ads.listener;

import base.Listener;

public interface LoadListener extends Listener {
}
