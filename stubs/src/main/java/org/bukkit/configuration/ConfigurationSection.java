/*
 * Keeps values in nested maps along dot-split paths; set with null stores a null and keeps the
 * key, unlike Bukkit, which removes it.
 */
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Bukkit's ConfigurationSection: nested maps, whose paths are split at '.'. */
public class ConfigurationSection {

	protected final Map<Object, Object> map;

	protected ConfigurationSection(Map<Object, Object> map) {
		this.map = map;
	}

	/** The keys of this section; deep adds those of the sections below as "key.subkey". */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		for (Object key : map.keySet()) {
			keys.add(key.toString());
			ConfigurationSection section = getConfigurationSection(key.toString());
			if (deep && section != null) {
				for (String sub : section.getKeys(true)) {
					keys.add(key + "." + sub);
				}
			}
		}
		return keys;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<Object, Object> at = map;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(at.get(keys[i]) instanceof Map)) {
				at.put(keys[i], new LinkedHashMap<>());
			}
			at = (Map<Object, Object>) at.get(keys[i]);
		}
		at.put(keys[keys.length - 1], value);
	}

	private Object get(String path) {
		Object at = map;
		for (String key : path.split("\\.")) {
			at = at instanceof Map ? ((Map<?, ?>) at).get(key) : null;
		}
		return at;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object section = get(path);
		return section instanceof Map ? new ConfigurationSection((Map<Object, Object>) section) : null;
	}
}
