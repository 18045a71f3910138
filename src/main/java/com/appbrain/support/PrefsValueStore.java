/*
 * Persists lists and maps of protobuf-style messages in SharedPreferences as text, one Base64
 * entry per line under a single key. Both collections load lazily on first use and then keep an
 * in-memory copy. Each mutating call rewrites the whole string with apply(), while reads are
 * served from the copy. decodeValue turns a stored entry back into a message and yields null for
 * anything unusable, so load skips damaged lines instead of failing.
 */
package com.appbrain.support;

import android.content.SharedPreferences;
import android.util.Base64;

import com.appbrain.common.AppBrainPrefs;
import com.appbrain.proto.ProtoMessage;
import com.appbrain.proto.ProtoParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

final class PrefsValueStore {
    /**
     * Returns null for a blank string, or when Base64 decoding or parsing throws. The exception is
     * dropped so that one bad entry cannot stop a load.
     */
    static Object decodeValue(ProtoParser parser, String encodedValue) {
        Object result = null;
        if (!encodedValue.trim().isEmpty()) {
            try {
                result = parser.parseFrom(Base64.decode(encodedValue, Base64.NO_WRAP));
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * List view over one preferences key. Every method loads first, so the stored string is read
     * at most once per instance.
     */
    static final class PersistentList implements List {
        private final String prefsKey;
        private final ProtoParser parser;
        /**
         * Null until load() runs; after that it is the in-memory data that save() writes back.
         */
        private List list;


        PersistentList(String prefsKey, ProtoParser parser) {
            this.prefsKey = prefsKey;
            this.parser = parser;
        }

        private void load() {
            if (list == null) {
                list = new ArrayList();
                SdkGuard.Storage.check();

                SharedPreferences prefs = AppBrainPrefs.getInstance().preferences.get();
                String prefsValue = prefs.getString(prefsKey, "");
                // An empty or missing value splits into one blank string, which decodeValue turns
                // into null, so the list starts empty.
                for (String encodedValue : prefsValue.split("\n")) {
                    ProtoMessage value = (ProtoMessage) decodeValue(parser, encodedValue);
                    if (value != null) {
                        list.add(value);
                    }
                }
            }
        }

        /**
         * Rebuilds the whole stored string from the list in order. It reads list directly, so it
         * must only run after load().
         */
        private void save() {
            StringBuilder sb = new StringBuilder();
            for (Object element : list) {
                ProtoMessage value = (ProtoMessage) element;
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                // NO_WRAP keeps newlines out of encoded values, so none can break the
                // one-entry-per-line format.
                sb.append(Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP));
            }
            SdkGuard.Storage.check();
            // apply() updates the in-memory preferences at once and writes to disk asynchronously,
            // so a process death right afterwards may lose the latest change.
            AppBrainPrefs.getInstance().preferences.get().edit().putString(prefsKey, sb.toString()).apply();
        }

        @Override
        public void add(int location, Object object) {
            // The cast rejects non-message objects with ClassCastException before the list or
            // preferences change.
            ProtoMessage value = (ProtoMessage) object;
            load();
            list.add(location, value);
            save();
        }

        @Override
        public boolean add(Object object) {
            ProtoMessage value = (ProtoMessage) object;
            load();
            boolean result = list.add(value);
            save();
            return result;
        }

        @Override
        public boolean addAll(int location, Collection collection) {
            load();
            boolean result = list.addAll(location, collection);
            // Saves only when elements were added; an empty collection leaves preferences
            // untouched.
            if (result) {
                save();
            }
            return result;
        }

        @Override
        public boolean addAll(Collection collection) {
            load();
            boolean result = list.addAll(collection);
            if (result) {
                save();
            }
            return result;
        }

        public void clear() {
            load();
            list.clear();
            save();
        }

        public boolean contains(Object object) {
            load();
            return list.contains(object);
        }

        public boolean containsAll(Collection collection) {
            load();
            return list.containsAll(collection);
        }

        public Object get(int location) {
            load();
            return list.get(location);
        }

        public int indexOf(Object object) {
            load();
            return list.indexOf(object);
        }

        public boolean isEmpty() {
            load();
            return list.isEmpty();
        }

        /**
         * The iterator reads the live list, so removals made through it are written only when a
         * later mutating method here calls save().
         */
        @Override
        public Iterator iterator() {
            load();
            return list.iterator();
        }

        @Override
        public int lastIndexOf(Object object) {
            load();
            return list.lastIndexOf(object);
        }

        @Override
        public ListIterator listIterator() {
            load();
            return list.listIterator();
        }

        @Override
        public ListIterator listIterator(int location) {
            load();
            return list.listIterator(location);
        }

        @Override
        public Object remove(int location) {
            load();
            // Saves unconditionally; an index out of range throws before save() runs.
            Object result = list.remove(location);
            save();
            return result;
        }

        public boolean remove(Object object) {
            load();
            // Equality decides which element is removed; when none matches, nothing is written.
            boolean result = list.remove(object);
            if (result) {
                save();
            }
            return result;
        }

        public boolean removeAll(Collection collection) {
            load();
            boolean result = list.removeAll(collection);
            if (result) {
                save();
            }
            return result;
        }

        public boolean retainAll(Collection collection) {
            load();
            boolean result = list.retainAll(collection);
            if (result) {
                save();
            }
            return result;
        }

        public Object set(int location, Object object) {
            ProtoMessage value = (ProtoMessage) object;
            load();
            ProtoMessage result = (ProtoMessage) list.set(location, value);
            save();
            return result;
        }

        public int size() {
            load();
            return list.size();
        }

        @Override
        public List subList(int start, int end) {
            // Returns a view of the in-memory list; changes made through it are not saved by
            // themselves.
            load();
            return list.subList(start, end);
        }

        @Override
        public Object[] toArray() {
            load();
            return list.toArray();
        }

        @Override
        public Object[] toArray(Object[] array) {
            load();
            return list.toArray(array);
        }
    }

    /**
     * Map view over one preferences key, stored as lines of "key Base64value", with String keys
     * and message values.
     */
    static final class PersistentMap implements Map {
        private final String prefsKey;
        private final ProtoParser parser;
        private Map map;

        PersistentMap(String prefsKey, ProtoParser parser) {
            this.prefsKey = prefsKey;
            this.parser = parser;
        }

        private void load() {
            if (map == null) {
                // A HashMap backs the data, so the order of the saved lines is unspecified.
                map = new HashMap();
                SdkGuard.Storage.check();
                SharedPreferences prefs = AppBrainPrefs.getInstance().preferences.get();
                String prefsString = prefs.getString(prefsKey, "");
                String[] lines = prefsString.split("\n");
                for (String line : lines) {
                    // The split happens at the first space only, so a key must contain no space or
                    // newline to load back as the same key.
                    String[] parts = line.split(" ", 2);
                    // Lines with no space are skipped, including the blank line that an empty
                    // stored value gives.
                    if (parts.length != 2) continue;
                    String key = parts[0];
                    ProtoMessage value = (ProtoMessage) decodeValue(parser, parts[1]);
                    // Entries with an empty key, or with a value that decodeValue rejects, are
                    // dropped without notice.
                    if (key.length() <= 0 || value == null) continue;
                    map.put(key, value);
                }
            }
        }

        private void save() {
            StringBuilder sb = new StringBuilder();
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append((String) entry.getKey());
                sb.append(" ");
                sb.append(Base64.encodeToString(((ProtoMessage) entry.getValue()).toByteArray(), Base64.NO_WRAP));
            }
            SdkGuard.Storage.check();
            AppBrainPrefs.getInstance().preferences.get().edit().putString(prefsKey, sb.toString()).apply();
        }

        @Override
        public void clear() {
            load();
            map.clear();
            save();
        }

        @Override
        public boolean containsKey(Object key) {
            load();
            return map.containsKey(key);
        }

        @Override
        public boolean containsValue(Object value) {
            load();
            return map.containsValue(value);
        }

        /**
         * entrySet, keySet and values are live views of the in-memory map, so edits through them
         * are not saved until a later put, remove, putAll or clear.
         */
        @Override
        public Set entrySet() {
            load();
            return map.entrySet();
        }

        @Override
        public ProtoMessage get(Object key) {
            load();
            return (ProtoMessage) map.get(key);
        }

        @Override
        public boolean isEmpty() {
            load();
            return map.isEmpty();
        }

        @Override
        public Set keySet() {
            load();
            return map.keySet();
        }

        @Override
        public Object put(Object key, Object value) {
            // A non-String key or non-message value fails the cast with ClassCastException before
            // anything is loaded or stored.
            String stringKey = (String) key;
            ProtoMessage message = (ProtoMessage) value;
            load();
            ProtoMessage result = (ProtoMessage) map.put(stringKey, message);
            save();
            return result;
        }

        @Override
        public void putAll(Map map) {
            load();
            // this.map is the backing field; the parameter of the same name shadows it.
            this.map.putAll(map);
            save();
        }

        @Override
        public Object remove(Object key) {
            load();
            Object result = map.remove(key);
            // Saves even when the key was absent.
            save();
            return result;
        }

        @Override
        public int size() {
            load();
            return map.size();
        }

        @Override
        public Collection values() {
            load();
            return map.values();
        }
    }
}
