// Stand-in for the Urban Airship 9 SDK (com.urbanairship.push): collects tag edits until apply().
package com.urbanairship.push;

import java.util.HashSet;
import java.util.Set;

public abstract class TagEditor {
    private final Set<String> add = new HashSet<>();
    private final Set<String> remove = new HashSet<>();

    public TagEditor addTag(String tag) { remove.remove(tag); add.add(tag); return this; }
    public TagEditor removeTag(String tag) { add.remove(tag); remove.add(tag); return this; }
    public TagEditor removeTags(Set<String> tags) { for (String t : tags) removeTag(t); return this; }
    /**
     * Tags stay in memory only; the SDK persists and uploads them.
     */
    public void apply() { onApply(add, remove); }

    abstract void onApply(Set<String> add, Set<String> remove);
}
