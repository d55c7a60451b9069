// Stand-in for Minecraft 1.12.2's net.minecraft.util.registry.RegistryNamespaced: objects by name and by numeric id.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> implements IRegistry<K, V>
{
    private final Map<K, V> byName = new LinkedHashMap<>();
    private final Map<V, K> names = new IdentityHashMap<>();
    private final Map<Integer, V> byId = new HashMap<>();
    private final Map<V, Integer> ids = new IdentityHashMap<>();

    /** register under an id and a name */
    public void func_177775_a(int id, K key, V value)
    {
        byId.put(id, value);
        ids.put(value, id);
        func_82595_a(key, value);
    }

    @Override
    public V func_82594_a(K name)
    {
        return byName.get(name);
    }

    /** Puts under a name; an object without an id gets the next free one. */
    @Override
    public void func_82595_a(K key, V value)
    {
        byName.put(key, value);
        names.put(value, key);
        // Minecraft's putObject assigns no id; only register with an id gives one.
        if (!ids.containsKey(value))
        {
            int id = byId.size();
            while (byId.containsKey(id))
            {
                id++;
            }
            byId.put(id, value);
            ids.put(value, id);
        }
    }

    /** getNameForObject */
    public K func_177774_c(V value)
    {
        return names.get(value);
    }

    /** getIDForObject, -1 when unknown */
    public int func_148757_b(V value)
    {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }

    /** getObjectById */
    public V func_148754_a(int id)
    {
        return byId.get(id);
    }

    /** getKeys */
    public Set<K> func_148742_b()
    {
        return byName.keySet();
    }

    @Override
    public Iterator<V> iterator()
    {
        List<V> values = new ArrayList<>(byName.values());
        return values.iterator();
    }
}
