/*
 * Defines providers of parameter maps; the nested helper withDefaults passes Defaults.get() to a
 * provider's withParams and returns the map that comes back.
 */
package dictionary.state;

import java.util.Map;

import data.Defaults;

public interface MapProvider
{
	boolean accepts(Map params);

	boolean matches(Map params);

	void clear();

	String describe();

	Map getParams();

	Map withParams(Map params);

	abstract class MapProviders
	{
		public static Map withDefaults(MapProvider mapProvider)
		{
			return mapProvider.withParams(Defaults.get());
		}
	}
}
