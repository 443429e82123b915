// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { tags.put(key, StringTag.m_129297_(value)); }

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    public Tag get(String key) { return tags.get(key); }

    public void m_128405_(String key, int value) { tags.put(key, new IntTag(value)); }

    public int m_128451_(String key) { return tags.get(key) instanceof IntTag tag ? tag.value() : 0; }

    /**
     * Stores an IntTag here, unlike Minecraft, which stores a byte tag.
     */
    public void m_128379_(String key, boolean value) { m_128405_(key, value ? 1 : 0); }

    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
}
