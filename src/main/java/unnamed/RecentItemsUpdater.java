/*
 * Updates a preferences snapshot to record that item was used, and keeps a running count of stored
 * items plus the last item seen. Items live in string sets under various keys. setKey names the
 * set this call adds to, COUNT_KEY holds the total as a Long, and LAST_ITEM_KEY holds the most
 * recent item. Repeating the last item moves it into setKey's set instead of counting it again.
 * The method returns null and changes prefs in place.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RecentItemsUpdater implements PreferencesTransform {
   public RecentItemsHelper keyHelper;
   public ItemKey setKey;
   public String item;
   public String ignoredValue;

   @Override
   public final Object apply(Object input) {
      MutablePreferences prefs = (MutablePreferences) input;
      keyHelper.getClass();
      Object zero = 0L;
      ItemKey lastItemKey = RecentItemsHelper.LAST_ITEM_KEY;
      Object lastItem = prefs.get(lastItemKey);
      String smallestKeyName = "";
      if (((String) (lastItem == null ? "" : lastItem)).equals(item)) {
         ItemKey itemKey = RecentItemsHelper.findKey(prefs, item);
         // The item moves only if some key already holds it and that key's name differs from
         // ignoredValue; in every case the count and the last item stay unchanged.
         if (itemKey != null && !itemKey.name.equals(ignoredValue)) {
            RecentItemsHelper.removeItem(prefs, item);
            Object emptySet = new HashSet<>();
            Object storedSet = prefs.get(setKey);
            Collection collection = (Collection) (storedSet != null ? storedSet : emptySet);
            HashSet set = new HashSet<>(collection);
            set.add(item);
            prefs.set(setKey, set);
         }
         return null;
      }
      ItemKey countKey = RecentItemsHelper.COUNT_KEY;
      Object storedCount = prefs.get(countKey);
      long count = (Long) (storedCount == null ? zero : storedCount);
      // At the limit, the lexicographically smallest stored item is dropped.
      if (count + 1L == 30L) {
         Object currentCount = prefs.get(countKey);
         long countValue = (Long) (currentCount != null ? currentCount : zero);
         Set smallestSet = new HashSet<>();
         String smallest = null;
         // Every Set-valued preference is scanned, including setKey's own set; only strictly
         // smaller strings replace the current candidate, so on a tie the first one found is kept.
         for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
            if (entry.getValue() instanceof Set) {
               Set value = (Set) entry.getValue();
               for (String candidate : (Set<String>) value) {
                  if (smallest != null && smallest.compareTo(candidate) <= 0) {
                     continue;
                  }
                  smallestKeyName = ((ItemKey) entry.getKey()).name;
                  smallest = candidate;
                  smallestSet = value;
               }
            }
         }
         // The chosen set is copied before the removal, so prefs receives a new set instead of a
         // changed stored one.
         HashSet remaining = new HashSet<>(smallestSet);
         remaining.remove(smallest);
         prefs.set(new ItemKey(smallestKeyName), remaining);
         count = countValue - 1L;
         prefs.set(countKey, count);
      }
      Object emptySet = new HashSet<>();
      Object storedSet = prefs.get(setKey);
      Collection collection = (Collection) (storedSet != null ? storedSet : emptySet);
      HashSet set = new HashSet<>(collection);
      set.add(item);
      prefs.set(setKey, set);
      prefs.set(countKey, count + 1L);
      prefs.set(lastItemKey, item);
      return null;
   }
}
